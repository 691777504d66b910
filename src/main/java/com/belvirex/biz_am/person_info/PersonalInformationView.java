/*
 * Screen callbacks for the logout result and for showing a QR code bitmap.
 */
package com.belvirex.biz_am.person_info;

import android.graphics.Bitmap;

public interface PersonalInformationView {

    void onLogoutSuccess();

    void onLogoutFailed(String errorCode);

    void onQrCodeShow(Bitmap bitmap);

    void onQrCodeShowFailed();
}
