/*
 * Needs the device passed as "DEVICE_INFO" and closes at once without one. The initial rest time
 * and wallpaper type come from the device record's lcd_auto_lock and lcd_wallpaper_type, while the
 * wallpaper id and url start empty. Choosing a rest time or the sunrise wallpaper sends the
 * setting straight away. A custom picture runs a chain instead: pick it with the system picker,
 * copy it into the cache, ask the presenter for an upload url, upload it, then send the setting
 * with the object key and url. One waiting dialog spans that chain, and each failing step
 * dismisses it.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.screen_setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.androidmysdk.setting.bean.videoCall.SetLcdDisplayResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceScreenImageResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen settings of a device with a display: how long the screen stays on (the rest time) and its
 * wallpaper, either the built-in sunrise and sunset one or a picture of the user's. A picture is
 * uploaded to the url the cloud hands out, then the device is told to show it. Every change goes
 * to the device as one LCD display setting (main page, wallpaper type, wallpaper id and url, idle
 * time), and the device goes back to the settings hub as "DEVICE_INFO".
 */
public class ScreenSettingActivity extends BelvirexBaseActivity implements ScreenSettingView {

    private static final String TAG = "ScreenSettingActivity";
    /**
     * Request code of the picture picker, checked again in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /** The display's main page, as opposed to its ringtone page (2). */
    private static final int SHOW_TYPE_MAIN = 1;
    /**
     * The wallpaper type is sent to the device and read from lcd_wallpaper_type; only the values 0
     * and 1 are told apart here.
     */
    private static final int WALLPAPER_SUNRISE = 0;
    private static final int WALLPAPER_CUSTOM = 1;
    /** Idle times offered, seconds; 0 keeps the screen on. */
    private static final int[] IDLE_TIMES = {15, 30, 60, 180, 0};

    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    private ScreenSettingPresenter mPresenter;
    private ScreenRestTimeAdapter mAdapter;
    private TextView tvWallpaper;

    /**
     * The rest time defaults to 30 s (index 1) when the device record holds none.
     */
    private int mIdleTime = IDLE_TIMES[1];
    private int mWallpaperType = WALLPAPER_SUNRISE;
    /**
     * Stays empty for the sunrise wallpaper and is set from mUploadTarget only after an upload
     * succeeds.
     */
    private String mWallpaperId = "";
    private String mWallpaperUrl = "";
    private File mPickedImage;
    /**
     * Holds the upload-url answer so that upLoadImgSuccess can read its object key and url.
     */
    private GetPhotoUrlRsp mUploadTarget;

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDevice);
        mPresenter = new ScreenSettingPresenter(this);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.screen_setting);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        tvWallpaper = findViewById(R.id.tv_wallpaper);
        // what the doorbell reported last (the device record): its rest time and wallpaper
        BelvirexDeviceProperties held = mDevice.getBelvirexDeviceBean();
        if (held != null && held.lcd_auto_lock != null) {
            mIdleTime = held.lcd_auto_lock;
        }
        if (held != null && held.lcd_wallpaper_type != null) {
            mWallpaperType = held.lcd_wallpaper_type;
        }
        findViewById(R.id.rl_wallpaper_sunrise).setOnClickListener(v -> {
            mWallpaperType = WALLPAPER_SUNRISE;
            mWallpaperId = "";
            mWallpaperUrl = "";
            // The wallpaper label and highlights change only after the device accepts, in
            // setLcdDisplayResponse.
            sendLcdDisplay();
        });
        findViewById(R.id.rl_wallpaper_custom).setOnClickListener(v -> pickImage());

        List<ScreenRestTimeInfo> list = new ArrayList<>();
        for (int idle : IDLE_TIMES) {
            // A row is checked only when its time equals mIdleTime, so a device value outside
            // IDLE_TIMES, such as 120, checks no row.
            list.add(new ScreenRestTimeInfo(idleTitle(idle), idle, idle == mIdleTime));
        }
        mAdapter = new ScreenRestTimeAdapter(this, list);
        mAdapter.setOnItemClick(new ScreenRestTimeAdapter.onItemClick() {
            @Override
            public void onDeleteClick(int position) {
            }

            @Override
            public void onCheckClick(int position) {
                // The new idle time is kept before the request and is not reverted if the device
                // rejects it, so the next send carries it.
                mIdleTime = mAdapter.getStringList().get(position).getIdleTime();
                mAdapter.notifyDataSetChanged();
                sendLcdDisplay();
            }
        });
        ((ListView) findViewById(R.id.lv_rest_time)).setAdapter(mAdapter);
        showWallpaper();
        // The query result is only logged in shareSuccess.
        mPresenter.queryDeviceScreenImage(mDevice.getUId(), false);
    }

    private String idleTitle(int seconds) {
        if (seconds == 0) {
            return getString(R.string.screen_always_on);
        }
        // Times under 60 s are shown in seconds, others in whole minutes: 15 gives 15 seconds and
        // 180 gives 3 minutes. The integer division would turn 90 into 1 minute.
        return seconds < 60 ? getString(R.string.screen_seconds, seconds) : getString(R.string.screen_minutes, seconds / 60);
    }

    private void showWallpaper() {
        tvWallpaper.setText(mWallpaperType == WALLPAPER_CUSTOM ? R.string.screen_wallpaper_custom : R.string.screen_wallpaper_sunrise);
        findViewById(R.id.rl_wallpaper_sunrise).setSelected(mWallpaperType == WALLPAPER_SUNRISE);
        findViewById(R.id.rl_wallpaper_custom).setSelected(mWallpaperType == WALLPAPER_CUSTOM);
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            // startActivityForResult throws when no app handles ACTION_GET_CONTENT, and the toast
            // covers that case.
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            ToastUtil.showShort(R.string.unknown_error);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Every pick overwrites the same cache file for this device, named by its UId.
        mPickedImage = copyToCache(data.getData());
        if (mPickedImage == null) {
            ToastUtil.showShort(R.string.set_fail);
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        // Only the file name goes with the url request; the file is uploaded once the url arrives
        // in getPhotoUrlSuccess.
        mPresenter.applyPhotoUploadUrl(mDevice.getUId(), mPickedImage.getName());
    }

    /** The upload takes a file, so the picked picture is copied into the cache first. */
    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "screen_wallpaper_" + mDevice.getUId() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // A null stream produces no file, and the caller shows set_fail.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; the loop also stops on a read of 0 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            LogUtil.e(TAG, "copy picture: " + e.getMessage());
            return null;
        }
    }

    private void sendLcdDisplay() {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        // Every send carries all five values together, so changing the rest time also resends the
        // current wallpaper, and changing the wallpaper resends the rest time.
        mSettingHelp.setLcdDisplay(SHOW_TYPE_MAIN, mWallpaperType, mWallpaperId, mWallpaperUrl, mIdleTime, this::setLcdDisplayResponse);
    }

    public void setLcdDisplayResponse(SetLcdDisplayResp resp) {
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        if (resp == null || resp.status != 0) {
            ToastUtil.showShort(R.string.set_fail);
            return;
        }
        ToastUtil.showShort(R.string.set_save_success);
        // The field mWallpaperType already holds the new type; only the label and highlights wait
        // for this success.
        showWallpaper();
    }

    @Override
    public void getPhotoUrlSuccess(GetPhotoUrlRsp rsp) {
        mUploadTarget = rsp;
        // The waiting dialog opened in onActivityResult stays up through the upload.
        mPresenter.uploadImage(rsp.getUpload_url(), mPickedImage.getAbsolutePath());
    }

    @Override
    public void getPhotoUrlFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        ToastUtil.showShort(R.string.request_fail);
    }

    @Override
    public void getPhotoUrlFail(GetPhotoUrlRsp rsp) {
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        // This error code sends the user to tokenErrorToLogin instead of showing a toast.
        if ("E_000_003".equals(rsp.getError_code())) {
            tokenErrorToLogin();
        } else {
            ToastUtil.showShort(R.string.request_fail);
        }
    }

    /** The uploaded picture becomes the wallpaper: its object key is the id the device fetches it by. */
    @Override
    public void upLoadImgSuccess() {
        mWallpaperType = WALLPAPER_CUSTOM;
        // The url sent to the device is the same upload url the picture was put to.
        mWallpaperId = mUploadTarget.getPhoto_object_key();
        mWallpaperUrl = mUploadTarget.getUpload_url();
        sendLcdDisplay();
    }

    @Override
    public void upLoadImgFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        mSettingHelp.dismissLoading();
        ToastUtil.showShort(R.string.set_fail);
    }

    @Override
    public void shareSuccess(QueryDeviceScreenImageResponse response, boolean isAddpicture) {
        LogUtil.i(TAG, "screen picture queried, from add picture: " + isAddpicture);
    }

    @Override
    public void shareError(String message, String errorCode) {
        // Same handling as getPhotoUrlFail for this code. Any other error is only logged, with no
        // message to the user.
        if ("E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        } else {
            LogUtil.i(TAG, "screen picture query: " + message);
        }
    }

    @Override
    public void finish() {
        // Because finish is overridden, every exit, including the title bar's back button, returns
        // the device with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
