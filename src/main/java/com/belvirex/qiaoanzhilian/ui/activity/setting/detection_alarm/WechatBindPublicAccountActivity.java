/*
 * Shows a QR code for binding the device's alarm pushes to a WeChat public account, and lets the
 * user save that code to the gallery. The QR code is built from the "url" intent extra. onCreate
 * reads the extras and creates the presenter and QR bitmap before onResume first asks the
 * presenter for the binding state, so the presenter must exist by then. Each resume queries again.
 * Once queryWxBindInfoSuccess reports a bound account, the screen returns result code 103 with an
 * "isBindWx" extra and closes. The other presenter callbacks are left empty here.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.detection_alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz_am.wx.callback.WxPubBindPushView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.WxBindPushPresenter;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.WxBindPushPresenterImpl;
import com.raldatro.lib_common_data.bean.v3.QueryWxPublicBindInfoResponse;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WechatBindPublicAccountActivity extends BaseActivity implements WxPubBindPushView {

    @BindView(R.id.iv_qr_code)
    public ImageView iv_qr_code;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    public String url;
    public String deviceId;
    /**
     * Holds the QR image built in initView. It stays null when the url extra is empty, and save
     * then does nothing.
     */
    public Bitmap bitmap;
    public WxBindPushPresenter wxBindPushPresenter;

    /**
     * The presenter is created first because onResume relies on it even when no QR code is drawn.
     * The QR side is 200 dp converted to pixels, so it keeps the same physical size at any screen
     * density.
     */
    private void initView() {
        wxBindPushPresenter=new WxBindPushPresenterImpl(this);
        title_tv.setText(R.string.bind_wechat_public_account);
        if (!TextUtils.isEmpty(url)){
            int QR_WIDTH = (int) MainUtil.dip2px(this, 200);
            int QR_HEIGHT = (int) MainUtil.dip2px(this, 200);
            bitmap = EncodingUtils.createQRCode(url, QR_WIDTH, QR_HEIGHT, null);
            MyBitmapUtil.savePhoto(bitmap, PathConfig.PATH_ROOT + "/" + PathConfig.ACCOUNT_NAME + "/", url);
            if (bitmap!=null){
                iv_qr_code.setImageBitmap(bitmap);
            }
        }
    }

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tx_save)
    public void save() {
        // The image is written only if the write-permission check passes at this moment; otherwise
        // this click saves nothing.
        boolean hasPermission = hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0);
        if (hasPermission){
            if (bitmap!=null){
                saveImageToGallery(this, bitmap);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_wechat_public_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be null. A missing or empty url leaves the screen without a QR image.
        url = getIntent().getStringExtra("url");
        deviceId = getIntent().getStringExtra("deviceId");
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a binding made while this screen was in the
        // background is detected when the user comes back.
        wxBindPushPresenter.queryWxPubBindInfo(deviceId);
    }

    /**
     * Reports the binding outcome to the caller with result code 103 and the flag under
     * "isBindWx", then closes the screen.
     */
    private void exit(boolean isBind){
        Intent intent=new Intent();
        intent.putExtra("isBindWx",isBind);
        setResult(103,intent);
        finish();
    }

    @Override
    public void queryWxBindInfoSuccess(QueryWxPublicBindInfoResponse response){
        // A null response or an unbound state leaves the screen open until the next resume queries
        // again.
        if (response!=null&&response.getIs_bind()){
            //已经绑定了微信公众号，退出当前界面
            exit(response.getIs_bind());
        }
    }


    @Override
    public void queryWxBindInfoFail(String code) {

    }

    @Override
    public void wxDeviceUnbindSuccess() {

    }

    @Override
    public void wxDeviceUnbindFail() {

    }

    @Override
    public void applyWxPubBindAuthSuccess(String wxLoginUrl, String wxWhiteUrl) {

    }

    @Override
    public void applyWxPubBindAuthFail() {

    }


    /**
     * 把图片保存添加到系统图库至指定目录
     *
     * @param bitmap    图片对应的Bitmap
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        // Always writes the same file, qrcode/wxbindqrcode.jpg under PathConfig.PATH_ROOT, so each
        // save replaces the previous image.
        File appDir = new File(PathConfig.PATH_ROOT + File.separator + "qrcode");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, "wxbindqrcode.jpg");
        if (file.exists()) {
            file.delete();
        }
        // 保存图片
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality. Try-with-resources closes the stream even
            // when writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed write returns before the gallery steps and the success toast.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 通知系统图库更新
        String filePath = file.getAbsolutePath();
        try {
            // Copies the saved file into the system image store. A failure here is only logged,
            // and the scan broadcast and toast still follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, "wxbindqrcode.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Asks the media scanner to index the file itself so it appears in the gallery.
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
        ToastUtil.showShort(getResources().getString(R.string.picture_save_success));
    }
}
