/*
 * Adds two AliZoomableTextureView fields to the gun-ball interface; Butter Knife fills them from
 * the ids in the BindView annotations when the interface is bound.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.three_eye;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ali.view.play.gun_ball.PlayerGunBallUserInterface;

import butterknife.BindView;

/**
 * 枪球三目播放页的界面：枪球双目页的全部控件，另加第二个枪机镜头的直播与卡回放画面
 */
public class PlayerGunBallUserInterfaceThree extends PlayerGunBallUserInterface {
    @BindView(R.id.ali_live_gun2_textureview)
    public AliZoomableTextureView aliLiveGun2Textureview;
    @BindView(R.id.card_gun2_player_texture_view)
    public AliZoomableTextureView cardGun2PlayerTextureView;
}
