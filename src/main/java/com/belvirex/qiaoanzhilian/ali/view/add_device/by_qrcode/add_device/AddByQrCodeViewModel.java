/*
 * Holds the state that the QR-code adding page binds to, and turns the page's clicks into
 * navigator calls. Each update method stores its value and then calls notifyChange, so bound views
 * read the getters again. Each click handler forwards to the attached navigator and does nothing
 * while no navigator is attached.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belvirex.basic.arch.mvvm.BaseViewModel;

/**
 * 二维码添加页面的数据: 二维码图片、提示文字、"已听到提示音"勾选状态和下一步按钮状态
 */
public class AddByQrCodeViewModel extends BaseViewModel<AddByQrCodeNavigator> {

    private Bitmap qrCode;

    /**
     * Starts as an empty string, not null. initialize leaves it unchanged, and it also leaves
     * is4GAdd unchanged.
     */
    private String tips = "";

    /**
     * Set only together with drawableOn, through updateDrawableLeft, so the icon and the checked
     * flag always change in the same call.
     */
    private Drawable drawableLeft;

    private boolean drawableOn;

    /**
     * False after initialize and stays false until updateNextBg(true) is called.
     */
    private boolean nextBg;

    private boolean is4GAdd;

    /**
     * 页面创建时: 还没有二维码, 未勾选
     */
    public void initialize() {
        qrCode = null;
        drawableLeft = null;
        drawableOn = false;
        nextBg = false;
        // One notification covers all four resets.
        notifyChange();
    }

    public void setIs4GAdd(boolean is4GAdd) {
        this.is4GAdd = is4GAdd;
        notifyChange();
    }

    public boolean isIs4GAdd() {
        return is4GAdd;
    }

    public void updateQrCode(Bitmap bitmap) {
        qrCode = bitmap;
        notifyChange();
    }

    public Bitmap getQrCode() {
        return qrCode;
    }

    public void updateTips(String tips) {
        this.tips = tips;
        notifyChange();
    }

    public String getTips() {
        return tips;
    }

    public void updateDrawableLeft(Drawable drawable, boolean on) {
        drawableLeft = drawable;
        drawableOn = on;
        notifyChange();
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public boolean isDrawableOn() {
        return drawableOn;
    }

    public void updateNextBg(boolean enable) {
        nextBg = enable;
        notifyChange();
    }

    public boolean isNextBg() {
        return nextBg;
    }

    public void onHearClick() {
        if (getNavigator() != null) {
            getNavigator().hearClick();
        }
    }

    public void onHearNothingClick() {
        if (getNavigator() != null) {
            getNavigator().hearNothingClick();
        }
    }

    public void onNextStepClick() {
        if (getNavigator() != null) {
            getNavigator().nextStepActivity();
        }
    }

    public void onQrcodeClick() {
        if (getNavigator() != null) {
            getNavigator().onQrcodeClick();
        }
    }

    /**
     * The retry click is reported to the navigator as webPageCantOpenClick.
     */
    public void onRetryClick() {
        if (getNavigator() != null) {
            getNavigator().webPageCantOpenClick();
        }
    }
}
