// Generated code from Butter Knife. Do not modify!
package com.belvirex.qiaoanzhilian.ali.view.play.three_eye;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ali.view.play.gun_ball.PlayerGunBallUserInterface_ViewBinding;

/**
 * Binds what PlayerGunBallUserInterface_ViewBinding binds, then the second gun lens views of the three-lens page.
 */
public class PlayerGunBallUserInterfaceThree_ViewBinding extends PlayerGunBallUserInterface_ViewBinding {
  /**
   * Kept so that unbind can null the fields and refuse a second call.
   */
  private PlayerGunBallUserInterfaceThree target;

  @UiThread
  public PlayerGunBallUserInterfaceThree_ViewBinding(PlayerGunBallUserInterfaceThree target, View source) {
    // The parent binding runs first, filling the base gun-ball views before the two added here.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not an
    // AliZoomableTextureView.
    target.aliLiveGun2Textureview = Utils.findRequiredViewAsType(source, R.id.ali_live_gun2_textureview, "field 'aliLiveGun2Textureview'", AliZoomableTextureView.class);
    target.cardGun2PlayerTextureView = Utils.findRequiredViewAsType(source, R.id.card_gun2_player_texture_view, "field 'cardGun2PlayerTextureView'", AliZoomableTextureView.class);
  }

  @Override
  public void unbind() {
    PlayerGunBallUserInterfaceThree target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliLiveGun2Textureview = null;
    target.cardGun2PlayerTextureView = null;

    // The subclass fields are cleared first, then the parent clears its own.
    super.unbind();
  }
}
