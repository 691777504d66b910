package com.belvirex.qiaoanzhilian.ali.data.repo;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.MultiThreadExecutor;
import com.belvirex.biz_am.person_info.PersonalInformationView;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;

/**
 * The account's QR code on the profile page: another user scans it to share a device with this
 * account. The code holds the account name and is drawn off the main thread.
 */
public class PersonInformationPresenterImpl {

    private static final String TAG = "PersonInformationPresenterImpl";

    private final PersonalInformationView mView;

    public PersonInformationPresenterImpl(PersonalInformationView view) {
        this.mView = view;
    }

    public void onQrCodeClick(final String account, Context context) {
        if (TextUtils.isEmpty(account)) {
            mView.onQrCodeShowFailed();
            return;
        }
        final int size = Math.round(200 * context.getResources().getDisplayMetrics().density);
        MultiThreadExecutor.getInstance().addTask(new MultiThreadExecutor.Task() {
            @Override
            public void execute() {
                Bitmap bitmap = null;
                try {
                    bitmap = EncodingUtils.createQRCode(account, size, size, null);
                } catch (Exception e) {
                    LogUtil.e(TAG, "createQRCode failed: " + e);
                }
                // onQrCodeShow posts to the UI thread itself and shows the failure for null.
                mView.onQrCodeShow(bitmap);
            }
        });
        MultiThreadExecutor.getInstance().executeAll();
    }
}
