/*
 * Pop-up menu for choosing a panorama display mode (values 1, 2, 4, 5 and 6) over a portrait or
 * landscape play view, told apart by the parent view's id. setupPopup must run first: it inflates
 * the matching menu layout and binds the five mode buttons into this object. startPopWindow then
 * records the popup, the external mode buttons and the callback, and highlights the current mode.
 * A mode button click dismisses the popup, updates the external button icons and reports the new
 * mode and a default speed through PanoPopupCallback.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.pano;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.lib_common_ui.view.leftslide.DPIUtil;
import com.belvirex.qiaoanzhilian.R;
import com.zyyoona7.popup.EasyPopup;

public class PanoPopup extends EasyPopup implements View.OnClickListener {

    @BindView(R.id.fish_eye_btn)
    public ImageView mFishEyeModeBtn;
    @BindView(R.id.circle_mode_btn)
    public ImageView mCircleModeBtn;
    @BindView(R.id.navi_mode_btn)
    public ImageView mNaviModeBtn;
    @BindView(R.id.double_img_btn)
    public ImageView mDoubleImgModeBtn;
    @BindView(R.id.four_img_btn)
    public ImageView mFourImgModeBtn;

    /**
     * External buttons owned by the play screen; mPortBottomBtn is looked up inside the popup only
     * for the portrait layout and mLandModeBtn is set only for the landscape layout, so either may
     * stay null.
     */
    private ImageView mPortModeBtn, mPortBottomBtn, mLandModeBtn;

    private PanoPopup mPopupWindow;
    private PanoPopupCallback mPanoPopupCallback;
    /**
     * Mode that was active when the popup opened; clicks compare against it but never change it.
     */
    private int mCurrentPanoMode;

    public static PanoPopup create() {
        return new PanoPopup();
    }

    public final void startPopWindow(PanoPopup popupWindow, View playViewParent,
                                     ImageView playModeBtn, ImageView landModeBtn,
                                     PanoPopupCallback callback, int currentPanoMode) {
        mPopupWindow = popupWindow;
        mPortModeBtn = playModeBtn;
        mCurrentPanoMode = currentPanoMode;
        mPanoPopupCallback = callback;

        // In portrait, the popup's own bottom button gets this object as its click listener, so
        // tapping it just dismisses the popup; a parent id matching neither layout sets up neither
        // button.
        if (isPortLayout(playViewParent)) {
            mPortBottomBtn = mPopupWindow.findViewById(R.id.port_pano_mode_btn);
            mPortBottomBtn.setOnClickListener(this);
        } else if (isLandLayout(playViewParent)) {
            mLandModeBtn = landModeBtn;
        }
        // The mode button fields must already be bound by setupPopup before this highlight step
        // runs.
        handleBottomBtnClick(playViewParent, currentPanoMode);
    }

    @OnClick(R.id.fish_eye_btn)
    public void fish_eye_btn() {
        handleModeBtnClick(R.drawable.yuyan_normal, 1, R.drawable.pano_mode_btn_unpressed, 0.3f);
    }

    @OnClick(R.id.circle_mode_btn)
    public void circle_mode_btn() {
        handleModeBtnClick(R.drawable.yuanzhu_normal, 4, R.drawable.cylinder_mode_btn_unpressed, 1.f);
    }

    @OnClick(R.id.navi_mode_btn)
    public void navi_mode_btn() {
        handleModeBtnClick(R.drawable.yuyansi_normal, 6, R.drawable.pano_navi_mode_btn_unpressed, 0.3f);
    }

    @OnClick(R.id.double_img_btn)
    public void double_img_btn() {
        handleModeBtnClick(R.drawable.ershitu_normal, 2, R.drawable.double_pic_mode_btn_unpressed, 0.003f);
    }

    @OnClick(R.id.four_img_btn)
    public void four_img_btn() {
        handleModeBtnClick(R.drawable.sishitu_normal, 5, R.drawable.four_pic_mode_btn_unpressed, 0.3f);
    }

    /**
     * 处理全景模式按钮点击
     */
    private void handleModeBtnClick(int normalId, int newPanoMode, int pressedId, float defaultSpeed) {
        mPopupWindow.dismiss();
        // Re-selecting the current mode skips the icon change and setPlayMode but still resets the
        // speed; e.g. with mode 1 open, tapping circle_mode_btn shows yuanzhu_normal, sets the
        // landscape button to cylinder_mode_btn_unpressed, calls setPlayMode(4), then
        // setSpeed(1.0).
        if (mCurrentPanoMode != newPanoMode) {
            mPortModeBtn.setImageResource(normalId);
            if (mLandModeBtn != null) {
                mLandModeBtn.setImageResource(pressedId);
            }
            mPanoPopupCallback.setPlayMode(newPanoMode);
        }
        mPanoPopupCallback.setSpeed(defaultSpeed);
    }


    private void handleBottomBtnClick(View view, int currentPanoMode) {
        // Marks the button for the current mode with its pressed drawable; mode 3 or any other
        // value matches no case and leaves every button as inflated.
        switch (currentPanoMode) {
            case 1:
                updateBottomBtnUI(mFishEyeModeBtn, R.drawable.pano_mode_btn_pressed, view, R.drawable.yuyan);
                break;
            case 2:
                updateBottomBtnUI(mDoubleImgModeBtn, R.drawable.double_pic_mode_btn_pressed, view, R.drawable.ershitu);
                break;
            case 4:
                updateBottomBtnUI(mCircleModeBtn, R.drawable.cylinder_mode_btn_pressed, view, R.drawable.yuanzhu);
                break;
            case 5:
                updateBottomBtnUI(mFourImgModeBtn, R.drawable.four_pic_mode_btn_pressed, view, R.drawable.sishitu);
                break;
            case 6:
                updateBottomBtnUI(mNaviModeBtn, R.drawable.pano_navi_mode_btn_pressed, view, R.drawable.yuyansi);
                break;
        }
    }


    private void updateBottomBtnUI(ImageView bottom, int portResId, View playViewParent, int landResId) {
        bottom.setImageResource(portResId);
        // Only the portrait layout has a bottom button, which is set to show the icon of the
        // current mode.
        if (isPortLayout(playViewParent)) {
            mPortBottomBtn.setImageResource(landResId);
        }
    }

    public final boolean isPortLayout(View playViewParent) {
        return playViewParent.getId() == R.id.pano_mode_port_layout;
    }

    public final boolean isLandLayout(View playViewParent) {
        return playViewParent.getId() == R.id.pano_mode_land_layout;
    }

    /**
     * 显示popup的基本设置
     */

    public final void setupPopup(@NonNull Context context, @NonNull PanoPopup popupWindow, @NonNull View playViewParent) {
        View contentView = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isPortLayout(playViewParent)) {
            contentView = inflater.inflate(R.layout.pano_mode_popup_menu_port, null);
        } else if (isLandLayout(playViewParent)) {
            contentView = inflater.inflate(R.layout.pano_mode_popup_menu_land, null);
        }
        popupWindow.setContentView(contentView);
        // Under this platform check the popup is widened to the full display width; otherwise no
        // width is set here.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD) || CommonManager.isTCLCamera()) {
            popupWindow.setWidth(DPIUtil.getDefaultDisplay(context).getWidth());
        }
        popupWindow.setFocusAndOutsideEnable(true);
        // Called after the content and width are set so that the shown popup uses them.
        popupWindow.apply();//刷新布局展示出来
        // Binds the inflated buttons to this instance's fields and click methods; those methods
        // rely on the state that startPopWindow sets on this same instance.
        ButterKnife.bind(this, contentView);
    }


    @Override
    public void onClick(View v) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Resets the landscape button to the unpressed icon for the given mode; a null button or an
     * unlisted mode leaves it unchanged.
     */
    public final void switchLandUI(ImageView landBtn, int mode) {
        if (landBtn == null) {
            return;
        }
        switch (mode) {
            case 1:
                landBtn.setImageResource(R.drawable.pano_mode_btn_unpressed);
                break;
            case 4:
                landBtn.setImageResource(R.drawable.cylinder_mode_btn_unpressed);
                break;
            case 6:
                landBtn.setImageResource(R.drawable.pano_navi_mode_btn_unpressed);
                break;
            case 2:
                landBtn.setImageResource(R.drawable.double_pic_mode_btn_unpressed);
                break;
            case 5:
                landBtn.setImageResource(R.drawable.four_pic_mode_btn_unpressed);
                break;
        }
    }
}
