/*
 * Lets the user pick one of three fill-light modes (0, 1, 2) for a device passed in through the
 * intent, and marks the current mode's row. A tap on a row other than the current mode goes to
 * setFillLightModel; mode 1 first passes through a confirmation dialog. A request is sent through
 * SettingHelp only for Belvirex-platform devices that are not in local mode and have a network.
 * The reply reaches setFillLightModeResponse, which on status 0 stores the reported mode in
 * mDevice and redraws. Leaving by the back arrow or the back key returns the device to the caller.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.fill_light;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetFillLightModeResp;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityFillLightSettingBinding;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.lang.ref.WeakReference;

public class FillLightActivity extends BelvirexBaseActivity {
    private ActivityFillLightSettingBinding binding;
    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    /**
     * Main-looper handler whose messages show a timeout failure; onDestroy removes all of its
     * pending messages.
     */
    private TimeOutHandler mTimeOutHandler;
    /**
     * Created on the first auto-mode tap and reused after that; dismissed and cleared in
     * onDestroy.
     */
    private FillLightAlertDialog mTipsDialog;

    private void dismissLoadingDialog() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    private void initData() {
        mTimeOutHandler = new TimeOutHandler(this);
        // SettingHelp is built from mDevice, so loadIntentData must have run before this.
        mSettingHelp = new SettingHelp(mDevice);
    }

    private void initView() {
        binding.include2.titleTv.setText(getString(R.string.fill_light_vision_mode));

        binding.include2.returnBack.setOnClickListener(view -> {
            quit();
        });

        // Each row acts only when its mode differs from mDevice's current one, so tapping the
        // already selected row sends nothing.
        binding.clFillLightModeDetect.setOnClickListener(view -> {
            // 检测模式
            if (mDevice.getFillLightMode() != 2) {
                setFillLightModel(2);
            }
        });

        binding.clFillLightModeClose.setOnClickListener(view -> {
            // 关闭模式
            if (mDevice.getFillLightMode() != 0) {
                setFillLightModel(0);
            }
        });

        // Mode 1 is not sent directly: the tips dialog's confirm action calls
        // setFillLightModel(1).
        binding.clFillLightModeAuto.setOnClickListener(view -> {
            // 自动模式
            if (mDevice.getFillLightMode() != 1) {
                showTipsDialog();
            }
        });
    }

    private void loadIntentData() {
        // Any exception thrown while reading the extra or redrawing is caught and ignored, and the
        // screen stays as laid out.
        try {
            mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
            if (mDevice == null) finish();

            // 更新UI
            updateLightModeUI();

        } catch (Exception e) {
        }
    }

    private void quit() {
        Intent intent = new Intent();
        // The caller receives both the mode and the whole device, with result code 258.
        intent.putExtra("fillLightMode", mDevice.getFillLightMode());
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(258, intent);
        finish();
    }

    private void setFillLightModel(int i) {

        // The network is checked only for devices not in local mode; local-mode devices then
        // return below without sending a request.
        if (!mDevice.isLocalMode()) {
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showToast(getString(R.string.current_network_unavailable));
                return;
            }
        }

        if (mDevice.isLocalMode()) {
            //本地模式下不允许点击
            return;
        }

        // Only Belvirex-platform devices get a request. Ali-platform devices and any other platform
        // fall through with no effect.
        if (mDevice.isPlatformAli()) {
            //阿里平台设备不处理

        } else if (mDevice.isPlatformBelvirex()) {
            //Jooan平台设备

            String modeStr = "";
            // The mode number selects the event name for MainEventClsLogger; a value other than 0,
            // 1 or 2 logs an empty name.
            if (i == 1) {
                //自动
                modeStr = "devices_setting_fill_light_automatic";
            } else if (i == 0) {
                //关闭
                modeStr = "devices_setting_fill_light_close";
            } else if (i == 2) {
                //定时
                modeStr = "devices_setting_timed_light_up";
            }

            MainEventClsLogger.reportEvent("2", modeStr, "devices_setting");


            // The reply is delivered to setFillLightModeResponse; null is passed as the second
            // argument.
            mSettingHelp.setFillLightMode(i, null, this::setFillLightModeResponse);
        }
    }

    private void showTipsDialog() {
        if (mTipsDialog == null) {
            // The confirm callback sends mode 1 and then closes the dialog.
            mTipsDialog = new FillLightAlertDialog(this, () -> {
                setFillLightModel(1);  //自动模式
                mTipsDialog.dismiss();
            });
        }
        mTipsDialog.show();
    }

    private void updateLightModeUI() {
        //刷新UI界面
        int fillLightMode = mDevice.getFillLightMode(); //当前补光灯模式
        // Exactly one icon gets icon_select21: imageView211 for 0, imageView2 for 1, imageView21
        // for 2. Any other value leaves all three on icon_select22, so no row appears selected.
        switch (fillLightMode) {
            case 0:
                //关闭模式
                binding.imageView2.setImageResource(R.drawable.icon_select22);
                binding.imageView21.setImageResource(R.drawable.icon_select22);
                binding.imageView211.setImageResource(R.drawable.icon_select21);
                break;
            case 1:
                //自动模式
                binding.imageView2.setImageResource(R.drawable.icon_select21);
                binding.imageView21.setImageResource(R.drawable.icon_select22);
                binding.imageView211.setImageResource(R.drawable.icon_select22);
                break;
            case 2:
                //定时模式
                binding.imageView2.setImageResource(R.drawable.icon_select22);
                binding.imageView21.setImageResource(R.drawable.icon_select21);
                binding.imageView211.setImageResource(R.drawable.icon_select22);
                break;
            default:
                //其他模式
                binding.imageView2.setImageResource(R.drawable.icon_select22);
                binding.imageView21.setImageResource(R.drawable.icon_select22);
                binding.imageView211.setImageResource(R.drawable.icon_select22);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only request code 1 is handled. Its returned device replaces mDevice when present,
            // and the screen is redrawn either way.
            if (requestCode == 1) {
                NewDeviceInfo device = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (device != null) {
                    mDevice = device;
                }
                updateLightModeUI();
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view comes from data binding here rather than from getLayoutId, which
        // returns 0; binding has to exist before loadIntentData redraws the icons.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fill_light_setting);
        // loadIntentData must come before initData, which builds SettingHelp from mDevice, and
        // before initView, whose listeners read mDevice.
        loadIntentData();
        initData();
        initView();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tips dialog, the waiting dialog and any queued timeout messages are cleared, so
        // nothing shows or fires for the destroyed activity.
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        dismissLoadingDialog();
        if (mTimeOutHandler != null) {
            mTimeOutHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置补光灯模式回复
     *
     * @param resp 补光灯模式回复对象
     */
    public void setFillLightModeResponse(SetFillLightModeResp resp) {
        // Replies that arrive while another activity is on top are dropped without touching
        // mDevice.
        if (!AppUtil.isTopActivity(this)) {
            return;
        }
        if (resp != null) {
            // Status 0 means success. The stored mode comes from the reply, not from the requested
            // value. A null reply is ignored, and loading is dismissed here only in the success
            // branch.
            if (resp.status == 0) {
                //设置消息成功
                ToastUtil.showToast(getString(R.string.set_success));
                //更新Device
                mDevice.setFillLightMode(resp.getFilllight_mode());
                //刷新界面
                updateLightModeUI();
                mSettingHelp.dismissLoading();
            } else {
                ToastUtil.showToast(getString(R.string.set_fail));
            }
        }
    }

    public static class TimeOutHandler extends Handler {
        /**
         * Held weakly so that a queued message does not keep the activity reachable.
         */
        private WeakReference<FillLightActivity> mWeakReference = null;

        public TimeOutHandler(FillLightActivity activity) {
            // Bound to the main looper so that handleMessage can touch dialogs and toasts.
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Does nothing once the activity is collected, finishing or destroyed. Otherwise it
            // hides the waiting dialog and shows a retry-later failure toast.
            if (mWeakReference == null || mWeakReference.get() == null) {
                return;
            }

            FillLightActivity activity = mWeakReference.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(activity.getString(R.string.set_fail_try_again_later));
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }
}
