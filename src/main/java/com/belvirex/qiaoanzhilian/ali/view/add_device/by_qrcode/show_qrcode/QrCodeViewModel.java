/*
 * Holds the enlarged QR bitmap for the layout and calls notifyChange on each update. Taps on the
 * code are forwarded to the navigator when one is attached.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode;

import android.graphics.Bitmap;

import com.belvirex.basic.arch.mvvm.BaseViewModel;

/**
 * 放大显示的二维码
 */
public class QrCodeViewModel extends BaseViewModel<QrCodeNavigator> {

    private Bitmap qrCode;

    public void updateQrCode(Bitmap bitmap) {
        qrCode = bitmap;
        notifyChange();
    }

    public Bitmap getQrCode() {
        return qrCode;
    }

    public void onQrCodeClick() {
        if (getNavigator() != null) {
            getNavigator().onQrCodeClick();
        }
    }
}
