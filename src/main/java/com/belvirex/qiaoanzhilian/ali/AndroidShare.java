/*
 * Shares text or a bitmap with one named app, WeChat or QQ, by aiming an ACTION_SEND intent at its
 * package. The public methods only pick the package. share checks that the package is installed,
 * then builds an image intent or a plain-text intent. For an image, it first inserts the bitmap
 * into the gallery to get a URI.
 */
package com.belvirex.qiaoanzhilian.ali;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;

/**
 * 分享: hands a text or a picture to WeChat or QQ through the system's share intent; a phone
 * without that app gets a toast.
 */
public class AndroidShare {

    /**
     * Values for the type argument: any other value, or DRAWABLE with a null bitmap, shares the
     * content as text.
     */
    public static final int TEXT = 0;
    public static final int DRAWABLE = 1;

    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";

    private final Activity mActivity;

    public AndroidShare(Activity activity) {
        mActivity = activity;
    }

    public void shareWeChatFriend(String title, String content, int type, Bitmap bitmap) {
        share(PACKAGE_WECHAT, title, content, type, bitmap);
    }

    public void shareQQFriend(String title, String content, int type, Bitmap bitmap) {
        share(PACKAGE_QQ, title, content, type, bitmap);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and only
     * that exception counts as absent.
     */
    private boolean isInstalled(String packageName) {
        try {
            mActivity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void share(String packageName, String title, String content, int type, Bitmap bitmap) {
        if (!isInstalled(packageName)) {
            ToastUtil.showShort(R.string.not_found_app_to_share);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        if (type == DRAWABLE && bitmap != null) {
            // The bitmap has to be in the gallery to get a URI another app can open; insertImage
            // returns null when the insert fails, and the not-found toast is shown then too.
            String url = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bitmap, title, content);
            if (url == null) {
                ToastUtil.showShort(R.string.not_found_app_to_share);
                return;
            }
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, content);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        // Lets the receiving app read the image URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivity(intent);
    }
}
