/*
 * Extends PlayerGunBallInteractor for three lenses: isThreeEye answers true, and the second gun
 * lens's live and card views come from PlayerGunBallUserInterfaceThree. A single tap on either
 * view enlarges the live view's parent window to fill its container and raises it above its
 * siblings. returnBackUi puts back the saved width and height. isShowFullScreen records the
 * current state, so enlarging twice, or restoring when nothing is enlarged, does nothing.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.three_eye;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.belvirex.qiaoanzhilian.ali.view.play.gun_ball.PlayerGunBallInteractor;

/**
 * 枪球三目播放页的逻辑：同枪球双目页，另外第二个枪机镜头也拉直播与卡回放（画在它自己的小窗里）。
 * 竖屏时点第二个枪机的小窗，它铺满播放区（isShowFullScreen 为 2），返回键或 returnBackUi 还原成小窗
 */
public class PlayerGunBallInteractorThree extends PlayerGunBallInteractor {

    /** 横屏时点了退出全屏：转回竖屏后由页面清掉 */
    public boolean clickCancelFullScreen;

    /** 竖屏下铺满播放区的小窗：0 没有，2 第二个枪机 */
    public int isShowFullScreen;

    private PlayerGunBallUserInterfaceThree mInterfaceThree;
    /**
     * The width and height the window had before enlarging, copied so that later edits to the live
     * params leave them unchanged.
     */
    private ViewGroup.LayoutParams mGun2WindowParams;

    public void initViews(PlayerGunBallUserInterfaceThree userInterface, TokenErrorCallback tokenErrorCallback, RefreshListCallback refreshListCallback) {
        // The three-lens interface is stored before super.initViews runs, so the overridden view
        // getters can already return its views.
        mInterfaceThree = userInterface;
        super.initViews(userInterface, tokenErrorCallback, refreshListCallback);
        userInterface.aliLiveGun2Textureview.OnSingleClickListener(this::showGun2FullScreen);
        userInterface.cardGun2PlayerTextureView.OnSingleClickListener(this::showGun2FullScreen);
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

    @Override
    public void exitFullScreen() {
        clickCancelFullScreen = true;
        super.exitFullScreen();
    }

    /**
     * 第二个枪机的小窗铺满播放区
     */
    private void showGun2FullScreen() {
        if (isShowFullScreen != 0) {
            return;
        }
        View window = (View) mInterfaceThree.aliLiveGun2Textureview.getParent();
        // Only the width and height are saved and later restored; other layout fields are left as
        // they are.
        mGun2WindowParams = new ViewGroup.LayoutParams(window.getLayoutParams());
        ViewGroup.LayoutParams params = window.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setLayoutParams(params);
        // bringToFront draws the enlarged window above its siblings, so it covers the other views.
        window.bringToFront();
        isShowFullScreen = 2;
    }

    /**
     * 铺满播放区的小窗还原
     */
    public void returnBackUi() {
        // Without saved params there is nothing to restore, so the call returns.
        if (isShowFullScreen == 0 || mGun2WindowParams == null) {
            return;
        }
        View window = (View) mInterfaceThree.aliLiveGun2Textureview.getParent();
        ViewGroup.LayoutParams params = window.getLayoutParams();
        params.width = mGun2WindowParams.width;
        params.height = mGun2WindowParams.height;
        window.setLayoutParams(params);
        isShowFullScreen = 0;
    }
}
