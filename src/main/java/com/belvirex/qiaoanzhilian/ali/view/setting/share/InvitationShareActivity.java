/*
 * Shows an invitation card holding a QR code for an invitation URL and lets the user share the
 * card as an image or save it. The card layout rl_share is captured from its drawing cache into a
 * PNG at PathConfig.getSharePath(). sharePath then either hands that file to the system share
 * sheet or saves it through SnapshotHelper. path() writes the same file and decodes it back to a
 * Bitmap for the WeChat and QQ share helpers. The URL is chosen by comparing one fixed package
 * string against PlatformConstant package constants, once in initView and again in save.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.AndroidShare;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class InvitationShareActivity extends BelvirexBaseActivity {

    private String TAG = "InvitationActivity";
    /**
     * The card captured as the share image; it is null until initView runs, which is why the click
     * handlers check it.
     */
    public ConstraintLayout rl_share;
    /**
     * Used only to remove pending delayRun posts in onDestroy.
     */
    private Handler mHandle = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_share;
    }

    public ImageView iv_share, return_back;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.title_yelleow);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandle != null) {
            // Removes any pending delayRun so it cannot run after the activity is destroyed.
            mHandle.removeCallbacks(delayRun);
        }
    }

    private void initView() {

        return_back = (ImageView) findViewById(R.id.return_back);
        return_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rl_share != null) {
                    // Type 1 captures the card and opens the system share sheet.
                    sharePath(rl_share, "1");
                }
            }
        });
        ImageView imgQrCodeUrl = (ImageView) findViewById(R.id.img_qrcode_url);
        TextView tvIn_tips = (TextView) findViewById(R.id.tv_in_tips);
        rl_share = (ConstraintLayout) findViewById(R.id.rl_share);

        String tplUrl = "";
        // The first package constant equal to this literal picks its URL; if none match, the last
        // branch's URL is used. This chain checks four constants, while save checks six and has
        // its own fallback.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ZHI_LIAN)) {
            tplUrl = CommonConstant.INVITE_SHARE_ZHILIAN_URL;
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_MAO_YAN)) {
            tplUrl = CommonConstant.INVITE_SHARE_MAOYAN_URL;
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ESCANU)) {
            tplUrl = CommonConstant.INVITE_SHARE_ESCANU_URL;
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_COWELF)) {
            tplUrl = CommonConstant.INVITE_SHARE_COWELF_URL;
        } else {
            tplUrl = CommonConstant.INVITE_SHARE_LENOVO_URL;
        }

        // The tip text is the invitation prompt followed by the app name and the suffix App.
        String appName = getString(R.string.invitation_tips) + getString(R.string.app_name) + "App";
        tvIn_tips.setText(appName);//邀请您使用

        // With an empty URL no QR bitmap is set, and the image keeps what the layout gives it.
        if (!TextUtils.isEmpty(tplUrl)) {
            // 165 dp is converted to pixels, so the square QR bitmap is 165 dp on each side at the
            // screen's density.
            int size = (int) MainUtil.dip2px(this, 165);
            Bitmap qrcode = EncodingUtils.createQRCode(tplUrl, size, size, null);
            imgQrCodeUrl.setImageBitmap(qrcode);
        }

        rl_share.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press saves the card as a picture (type 2). Returning false leaves the
                // long-press event unconsumed.
                sharePath(rl_share, "2");
                return false;
            }
        });
    }

    /**
     * Writes the current look of rl_share to the share file and returns that file decoded afresh.
     * It does not return the cache bitmap, because the drawing cache is switched off before
     * returning.
     */
    private Bitmap path() {
        Bitmap bufferedBitmap = null;
        String QR_CODE_PATH = PathConfig.getSharePath();
        File qrCodeFile = new File(QR_CODE_PATH);
        // Missing parent folders are created first, then the file. An IOException here is only
        // logged, and writing is still attempted.
        if (!qrCodeFile.getParentFile().exists()) {
            qrCodeFile.getParentFile().mkdirs();
        }
        try {
            qrCodeFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "qrCodePath:" + QR_CODE_PATH);
        // The cache is enabled only if it is off, then rebuilt so it reflects the current content,
        // and switched off again once the PNG is written.
        if (!rl_share.isDrawingCacheEnabled()) {
            rl_share.setDrawingCacheEnabled(true);
        }
        rl_share.buildDrawingCache();
        bufferedBitmap = rl_share.getDrawingCache();

        String path = qrCodeFile.getAbsolutePath();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            // The quality value 100 has no effect for PNG, which is lossless.
            bufferedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        rl_share.setDrawingCacheEnabled(false);
        File file = new File(path);
        // decodeFile returns null when the file cannot be decoded, so the share helpers can
        // receive null.
        return BitmapFactory.decodeFile(String.valueOf(file));
    }

    /**
     * When run, shares the card through the system sheet; onDestroy removes it from mHandle.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
//分享的内容
            if (rl_share != null) {
                sharePath(rl_share, "1");
            }
        }
    };

    /**
     * Resolves the color resource and sets it on the window's status bar; Window.setStatusBarColor
     * needs API 21 or later.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.setStatusBarColor(activity.getResources().getColor(statusColor));///设置状态栏颜色
    }


    @OnClick(R.id.back_finish)
    public void back(){
        super.finish();
    }

    @OnClick(R.id.iv_cloud_storage_video)
    public void save() {
            // Looks up the views again and redraws the QR code before saving the card as a picture
            // (type 2).
            ImageView imgQrCodeUrl = (ImageView) findViewById(R.id.img_qrcode_url);
            rl_share = (ConstraintLayout) findViewById(R.id.rl_share);

            String tplUrl = "";
            // This chain checks two more package constants than initView's and has a different
            // fallback URL, so the saved card can carry a different link from the one first shown.
            if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ZHI_LIAN)) {
                tplUrl = CommonConstant.INVITE_SHARE_ZHILIAN_URL;
            } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_MAO_YAN)) {
                tplUrl = CommonConstant.INVITE_SHARE_MAOYAN_URL;
            } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ESCANU)) {
                tplUrl = CommonConstant.INVITE_SHARE_ESCANU_URL;
            } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_COWELF)) {
                tplUrl = CommonConstant.INVITE_SHARE_COWELF_URL;
            } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DELI)) {
                tplUrl = CommonConstant.INVITE_SHARE_DELI_URL;
            } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
                tplUrl = CommonConstant.INVITE_SHARE_ARMYSEECLOUD_URL;
            } else {
                tplUrl = "https://sj.qq.com/appdetail/com.belvirex.smarteye.lenovo";
            }

            if (!TextUtils.isEmpty(tplUrl)) {
                int size = (int) MainUtil.dip2px(this, 165);
                Bitmap qrcode = EncodingUtils.createQRCode(tplUrl, size, size, null);
                imgQrCodeUrl.setImageBitmap(qrcode);
            }
            sharePath(rl_share, "2");
    }

    @OnClick(R.id.iv_save_picture)
    public void shareWetch() {
        AndroidShare shareDialog = new AndroidShare(this);
        // Captures the card through path() and passes the decoded bitmap to the WeChat friend
        // share with no title or text.
        Bitmap bitmap = path();
        shareDialog.shareWeChatFriend(null, null, AndroidShare.DRAWABLE, bitmap);
    }


    @OnClick(R.id.iv_share_picture)
    public void shareQq() {
        AndroidShare shareDialog = new AndroidShare(this);
        // Same as shareWetch, but sends the captured card to the QQ friend share.
        shareDialog.shareQQFriend(null, null, AndroidShare.DRAWABLE, path());
    }

    /**
     * Captures the given view into the share file in the same way as path(), then acts on type.
     * Type 1 opens the system share sheet and type 2 saves the picture; any other value only
     * writes the file.
     */
    private void sharePath(ConstraintLayout view, String type) {
        Bitmap bufferedBitmap = null;
        String QR_CODE_PATH = PathConfig.getSharePath();
        File qrCodeFile = new File(QR_CODE_PATH);
        if (!qrCodeFile.getParentFile().exists()) {
            qrCodeFile.getParentFile().mkdirs();
        }
        try {
            qrCodeFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "qrCodePath:" + QR_CODE_PATH);
        if (!view.isDrawingCacheEnabled()) {
            view.setDrawingCacheEnabled(true);
        }
        view.buildDrawingCache();
        bufferedBitmap = view.getDrawingCache();
        String path = qrCodeFile.getAbsolutePath();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            bufferedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        view.setDrawingCacheEnabled(false);
        File file = new File(path);

        if (type.equals("1")) {
            //分享图片
            if (file.exists()) {
                Uri uri = null;
                // From API 29 the URI comes from ShareUtil's FileProvider helper; older versions
                // use Share2's FileUtil.
                if ( Build.VERSION.SDK_INT >= 29){
                    uri = ShareUtil.getFileProvider(this, file);
                }else{
                    uri = FileUtil.getFileUri(InvitationShareActivity.this,  "image/*", file);
                }
                // When this check returns true, a no-app toast is shown and sharing stops.
                if(ShareUtil.checkShareUriCanResolve(InvitationShareActivity.this, uri,  "image/*")){
                    ToastUtil.showShort(R.string.not_found_app_to_share);
                    return;
                }

                // Opens the system share chooser for the image with request code 10 for the
                // activity result.
                new Share2.Builder(this)
                .setContentType("image/*")
                .setShareFileUri(uri)
                .setTitle("Share Image")
                        .setOnActivityResult(10)
                .build()
                        .shareBySystem();
            }
        } else if (type.equals("2")) {
            // The success toast is shown only when the save helper returns true.
            if (SnapshotHelper.handleMsgSnapshotPic(this, file)) {
                ToastUtil.showLong(getString(R.string.picture_save_success));
            }
        }
    }
}
