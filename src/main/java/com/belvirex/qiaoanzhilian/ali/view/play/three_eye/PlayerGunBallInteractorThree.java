package com.belvirex.qiaoanzhilian.ali.view.play.three_eye;

import android.view.TextureView;

import com.belvirex.qiaoanzhilian.ali.view.play.gun_ball.PlayerGunBallInteractor;

/**
 * 枪球三目播放页的逻辑：同枪球双目页，另外第二个枪机镜头也拉直播与卡回放（画在它自己的小窗里）
 */
public class PlayerGunBallInteractorThree extends PlayerGunBallInteractor {

    private PlayerGunBallUserInterfaceThree mInterfaceThree;

    public void initViews(PlayerGunBallUserInterfaceThree userInterface, TokenErrorCallback tokenErrorCallback, RefreshListCallback refreshListCallback) {
        mInterfaceThree = userInterface;
        super.initViews(userInterface, tokenErrorCallback, refreshListCallback);
    }

    @Override
    protected boolean isThreeEye() {
        return true;
    }

    @Override
    protected TextureView getGun2LiveView() {
        return mInterfaceThree.aliLiveGun2Textureview;
    }

    @Override
    protected TextureView getGun2CardView() {
        return mInterfaceThree.cardGun2PlayerTextureView;
    }
}
