/*
 * Lets the user pick a device's night-vision light mode and keeps the on-screen selection in step
 * with the device. Each row click stores the wanted mode in tempLightMode and sends it through
 * SettingHelp.setLightPattern. The mode is only committed to lightModel and mDevice when
 * setLightPatternResponse gets status 0 or, on the Ali platform, when an MQTT "/thing/properties"
 * push carries LightModeSwitch. updateLightModeUI then moves the selected icon, and
 * showTimeSetting decides which schedule rows are visible. Plan and detection screens return a
 * possibly updated device through onActivityResult. Leaving through quit hands the confirmed mode
 * and device back with result code 137.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.light_mode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.CommonTipsDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewDetectionAlarmActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.CharacteristicUtil;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallDetectionAlarmActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.TimePlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class NewLightModelActivity extends BelvirexBaseActivity {

    /**
     * Static, so every instance shares it; initOptionItems rebuilds it on each start. Only its
     * size is read: 2 entries when the device supports low-power night mode and 3 otherwise, which
     * picks the branch in showTimeSetting.
     */
    private static final List<String> options1Items = new ArrayList<>();

    private final static String TAG = "NewLightModelActivity";

    @BindView(R.id.cl_light_model)  public ConstraintLayout cl_light_model;
    @BindView(R.id.cl_light_model1) public ConstraintLayout    cl_light_model1;
    @BindView(R.id.cl_light_model2) public ConstraintLayout    cl_light_model2;

    @BindView(R.id.imageView2)   public ImageView  imageView2;
    @BindView(R.id.imageView21)  public ImageView  imageView21;
    @BindView(R.id.imageView211) public ImageView  imageView211;

    @BindView(R.id.cl_light_plan)         public ConstraintLayout    cl_light_plan;
    @BindView(R.id.cl_time_show)          public ConstraintLayout    cl_time_show;
    @BindView(R.id.cl_night_mode_close)   public ConstraintLayout    cl_night_mode_close;
    @BindView(R.id.tv_night_mode_open)    public TextView tv_night_mode_open;
    @BindView(R.id.tv_night_mode_close)   public TextView tv_night_mode_close;
    @BindView(R.id.cl_full_color_model)   public ConstraintLayout    cl_full_color_model;
    @BindView(R.id.tv_light_tart_time)    public TextView start_time_tv;
    @BindView(R.id.tv_light_control_select) public TextView tv_light_control_select;
    @BindView(R.id.img_full_color)        public AppCompatImageView img_full_color;
    @BindView(R.id.tv_night_vision_describe)        public TextView tv_night_vision_describe;
    @BindView(R.id.tv_mode1)        public TextView tv_mode1;
    @BindView(R.id.tv_mode2)        public TextView tv_mode2;
    @BindView(R.id.imgv_night_close) public ImageView   imageView2111;


    @BindView(R.id.title_tv)              public TextView tv_title;
    private int                      tempLightMode;//点击时就赋值，控制图标变化
    private int                      lightModel;//指令收到就确定这个模式是否被选中
    private NewDeviceInfo            mDevice;
    private DeviceSettingEntity      mEntity;
    private SettingHelp              mSettingHelp;

    /**
     * Set just before a plan screen is opened, so that onActivityResult for request 1 knows to
     * resend the mode once that screen returns.
     */
    private boolean isClickLightPlan = false;
    private CommonDialog mDialog;
    private CommonTipsDialog     mTipsDialog;


    /**
     * Used only on the Ali platform, registered in onResume and removed in onPause. Work is moved
     * to the UI thread because it touches views. For example, a message
     * {"items":{"LightModeSwitch":{"value":2}}} cancels the timeout, sets lightModel and the
     * device mode to 2, redraws and shows the success toast. Any message with items dismisses the
     * loading indicator, even one without LightModeSwitch.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = JSON.parseObject(msg);
                        JSONObject items = (JSONObject)jsonObject.get("items");
                        if (items != null) {
                            if (items.containsKey("LightModeSwitch")) {
                                removeLinkageTimeOut();
                                JSONObject lightModelObj = (JSONObject)items.get("LightModeSwitch");
                                if (lightModelObj != null) {
                                    int value = lightModelObj.getIntValue("value");
                                    lightModel = value;
                                    mDevice.setLightMode(value);
                                    setLightModeUI();

                                    ToastUtil.showToast(getString(R.string.set_success));
                                }else{

                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                            }

                            if(mSettingHelp != null){
                                mSettingHelp.dismissLoading();
                            }

                        }

                    }
                }
            });
        }
    };

    /**
     * Must run before initView, which reads mDevice. Both tempLightMode and lightModel start from
     * the device's current mode, so the first redraw shows what the device reports.
     */
    private void initData() {
        try{
            mEntity = (DeviceSettingEntity) getIntent().getSerializableExtra("DEVICE_INFO");
            if (mEntity == null) {
                finish();
            }
            mDevice = mEntity.mDevice;
            if (mDevice == null) {
                finish();
                return;
            }

            mSettingHelp = new SettingHelp(mDevice);
            initOptionItems();
            tempLightMode = lightModel = mDevice.getLightMode();
            updateLightModeUI();
            showTimeSetting();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initOptionItems() {
        options1Items.clear();
        options1Items.add(getString(R.string.normal_night_vision));
        // Low-power night-mode devices get no full-day full-colour entry. That leaves two entries,
        // the size showTimeSetting tests for.
        if (!DeviceConfig.supportLowPowerNightMode(mDevice)) {
            options1Items.add(getString(R.string.full_day_full_color));
        }
        options1Items.add(getString(R.string.intelligent_full_color));
    }

    /**
     * The close-night-mode row is shown only when the device supports turning night mode off, and
     * the full-colour row (mode 4) only for isLingDouble devices.
     */
    private void initView() {
        tv_title.setText(R.string.night_vision_mode);

        tv_light_control_select = findViewById(R.id.tv_light_control_select);
        cl_time_show = findViewById(R.id.cl_time_show);

        if (NewDeviceConfig.getSupportNightModeOff(mDevice)) {
            cl_night_mode_close.setVisibility(View.VISIBLE);
            tv_night_vision_describe.setVisibility(View.VISIBLE);
            tv_night_mode_open.setVisibility(View.VISIBLE);
            tv_night_mode_close.setVisibility(View.VISIBLE);
            tv_mode1.setText(R.string.night_mode_title);
            tv_mode2.setText(R.string.night_mode_title);
        } else {
            cl_night_mode_close.setVisibility(View.GONE);
        }

        if (DeviceConfig.isLingDouble(mDevice)) {
            cl_full_color_model.setVisibility(View.VISIBLE);
        } else {
            cl_full_color_model.setVisibility(View.GONE);
        }

    }

    /**
     * Returns lightModel, the last confirmed mode, not tempLightMode. A click whose response never
     * arrived is therefore not reported back.
     */
    private void quit() {
        Intent intent = new Intent();
        intent.putExtra("lightModel", lightModel);
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(137, intent);
        finish();
    }

    /**
     * Cancels the pending 20-second failure runnable. Called whenever a result arrives and before
     * a new timeout is posted, so that at most one stays pending.
     */
    private void removeLinkageTimeOut() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Runs 20 seconds after showToDismissDialog if no LightModeSwitch push or successful response
     * cancels it.
     */
    public Runnable runnable = () -> {
        ToastUtil.showToast(getString(R.string.set_fail_try_again_later));
        NormalDialog.getInstance().dismissWaitingDialog();

    };

    /**
     * Used here only to post the timeout runnable. handleMessage just dismisses the waiting dialog
     * if a message is ever sent to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };

    private void setLightModeUI() {
        // Returns quietly when the views are not bound yet, because the redraw below touches them.
        if (tv_light_control_select == null) {
            return;
        }
        // Modes above 4 pushed by the device update lightModel and mDevice, but the icons and time
        // views are left as they are.
        if (mDevice.getLightMode() <= 4) {
            updateLightModeUI();
            showTimeSetting();
        }
    }

    /**
     * 设置灯的模式：
     * 点击完成回来后更新
     * @param mode
     */
    private void setLightModel(int mode) {
        // The mode is not stored here. It takes effect only in setLightPatternResponse or in the
        // MQTT listener.
        mSettingHelp.setLightPattern(mode, this::setLightPatternResponse);
    }


    /**
     * The dialog is built once and reused. Its negative button only dismisses it, and its positive
     * button calls toSenseWarmSet. The guards stop it from showing on a finishing activity or from
     * opening twice.
     */
    private void showOpenMoveDetectDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new CommonDialog(this,
                    getString(R.string.tips),
                    getString(R.string.need_open_move_detect),
                    getString(R.string.open_move_detect),
                    getString(R.string.thinking), false, Gravity.CENTER,
                    () -> mDialog.dismiss(),
                    this::toSenseWarmSet, true);
        }
        mDialog.show();
    }


    /**
     * In mode 1 this method shows cl_light_plan and cl_time_show before hiding the one not used.
     * Other modes hide both.
     */
    private void showTimeSetting() {
        // Two entries means a low-power night-mode device. The mode 0 and mode 2 rows show, the
        // mode 1 row (cl_light_model2) is hidden, and neither schedule row is used.
        if (options1Items.size() == 2) {
            cl_light_model.setVisibility(View.VISIBLE);
            cl_light_model1.setVisibility(View.VISIBLE);
            cl_light_model2.setVisibility(View.GONE);
            cl_light_plan.setVisibility(View.GONE);
            cl_time_show.setVisibility(View.GONE);

        } else {
            cl_light_model.setVisibility(View.VISIBLE);
            cl_light_model1.setVisibility(View.VISIBLE);
            // AOV and isLingDouble devices never offer mode 1.
            if (DeviceConfig.isAov(mDevice) || DeviceConfig.isLingDouble(mDevice)) {
                cl_light_model2.setVisibility(View.GONE);
            } else {
                cl_light_model2.setVisibility(View.VISIBLE);
            }
            // In mode 1, one time control stays: on the Belvirex platform, newer white-light
            // scheduling keeps the plan row, older keeps the time row. On Ali, only the plan row
            // is kept.
            if (lightModel == 1) {
                cl_light_plan.setVisibility(View.VISIBLE);
                cl_time_show.setVisibility(View.VISIBLE);
                if (mDevice.isPlatformBelvirex()) {
                    if (DeviceConfig.supportNewWhiteLightTimeSet(mDevice)) {
                        cl_time_show.setVisibility(View.GONE);
                    } else {
                        cl_light_plan.setVisibility(View.GONE);
                    }
                }
                if (mDevice.isPlatformAli()) {
                    cl_time_show.setVisibility(View.GONE);
                }
            } else {
                cl_light_plan.setVisibility(View.GONE);
                cl_time_show.setVisibility(View.GONE);
            }
        }
        //low_power_night_mode
        if (DeviceConfig.supportLowPowerNightMode(mDevice)) {
            cl_light_plan.setVisibility(View.GONE);
            cl_time_show.setVisibility(View.GONE);
        }
    }


    /**
     * The dialog is built only on the first call, so a later call shows the message it was first
     * built with. Its confirm button sends mode 3 (night mode off), and cancel only closes it.
     */
    private void showTipsDialog(String message) {
        if (mTipsDialog == null) {
            mTipsDialog = new CommonTipsDialog(this,
                    getString(R.string.tips),
                    message,
                    getString(R.string.close),
                    getString(R.string.cancel), true, true, new NormalDialog.OnButtonOkListener() {
                @Override
                public void onClick() {
                    tempLightMode = 3;
                    setLightModel(tempLightMode);

                    mTipsDialog.dismiss();
                }
            }, new NormalDialog.OnButtonCancelListener() {
                @Override
                public void onClick() {
                    mTipsDialog.dismiss();
                }
            });
            mTipsDialog.setShowImage(true);
            mTipsDialog.setImageResource(R.drawable.close_night_mode, true);
        }
        mTipsDialog.show();
    }

    /**
     * 显示暂时要设置成功的等待弹窗
     */
    private void showToDismissDialog(String title) {
        // Shows the waiting dialog, then restarts the 20000 ms timeout. Removing the old callback
        // first keeps repeated calls from stacking runnables.
        NormalDialog.getInstance().showWaitingDialog(NewLightModelActivity.this, title, true);
        removeLinkageTimeOut();
        if (handler != null) {
            handler.postDelayed(runnable, 20000);
        }
    }


    @Override
    public void onBackPressedSupport() {
        // quit sets the result before the default back handling runs.
        quit();
        super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        // The tips dialog is cleared only if it is showing. Otherwise the reference stays set.
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }

    @OnClick(R.id.iv_exit)
    public void onExit() {
        quit();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_model;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only the Ali platform listens for pushes. Other platforms learn of the result only
        // through setLightPatternResponse.
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // Order matters: initData loads mDevice and the option list that initView and
        // showTimeSetting depend on.
        initData();
        initView();
    }

    /**
     * A null bean does nothing. Status 0 commits tempLightMode; for example, after tapping full
     * colour tempLightMode is 4, so lightModel becomes 4 and img_full_color gets the selected
     * icon. A non-zero status shows only the failure toast. The waiting dialog and any pending
     * timeout stay until the timeout fires.
     */
    public void setLightPatternResponse(CommonPublicMqttRespBean bean) {
        if (bean != null) {
            if (bean.status == 0) {
                LogUtil.i("Drew", "收到信息");
                removeLinkageTimeOut();
                NormalDialog.getInstance().dismissWaitingDialog();
                lightModel = tempLightMode;
                mDevice.setLightMode(lightModel);
                updateLightModeUI();
                showTimeSetting();
                ToastUtil.showToast(getString(R.string.set_success));
            } else {
                ToastUtil.showToast(getString(R.string.set_fail));
            }
        }
    }

    @OnClick(R.id.cl_night_mode_close)
    public void showCloseDialog() {
        // Night mode can only be switched off from modes 0, 1, 2 or 4. In mode 3 or any other
        // value the click does nothing.
        if (lightModel == 0 ||
                lightModel == 1 ||
                lightModel == 2 ||
                lightModel == 4) {
            // The flag is written before the user answers the dialog, so even a cancelled first
            // dialog counts as shown. From then on taps send mode 3 directly.
            boolean closeDialogShown = SharedPrefsManager.getBoolean("is_show_night_mode_close_dialog", false);


            if (!closeDialogShown) {
                SharedPrefsManager.putBoolean("is_show_night_mode_close_dialog", true);
                if (DeviceConfig.isLingDouble(mDevice)) {
                    showTipsDialog(getString(R.string.language_code_3579));
                } else {
                    showTipsDialog(getString(R.string.night_mode_close_detail_describe_subtitle));
                }
            } else {
                tempLightMode = 3;
                setLightModel(3);
            }
        }
    }

    @OnClick(R.id.cl_light_model)
    public void showPopWindow() {
        // When the PTZ cover state is 1 (privacy masking), a toast explains and no command is
        // sent. The other click handlers use the same guard.
        if (mDevice.getPtzCoverState() == 1) {
            ToastUtil.showShort(getString(R.string.privacy_masking_open_function_no_use));
            return;
        }
        tempLightMode = 0;
        setLightModel(tempLightMode);

    }


    @OnClick(R.id.cl_light_model1)
    public void showPopWindow1() {
        if (mDevice.getPtzCoverState() == 1) {
            ToastUtil.showShort(getString(R.string.privacy_masking_open_function_no_use));
            return;
        }

        //判断移动侦测开关和检测类型来判断是否需要弹窗
        int mdSensitivity = mEntity.mDevice.getMdSensitivity();
        int detectionType = mEntity.mDevice.getDetectionType();
        if (CharacteristicUtil.getInstance().switchIsOpen(mdSensitivity) && (detectionType == 0 || detectionType == -1)) {
            tempLightMode = 2;
            setLightModel(tempLightMode);
        } else {
            //弹窗去设置
            showOpenMoveDetectDialog();
        }
    }

    @OnClick(R.id.cl_light_model2)
    public void showPopWindow2() {
        if (mDevice.getPtzCoverState() == 1) {
            ToastUtil.showShort(getString(R.string.privacy_masking_open_function_no_use));
            return;
        }

        // lightModel has not changed yet, so this redraw uses the old mode. The schedule rows for
        // mode 1 appear only after the response commits it.
        showTimeSetting();
        tempLightMode = 1;
        setLightModel(tempLightMode);
    }

    @OnClick(R.id.cl_full_color_model)
    public void showPopWindow3() {
        if (mDevice.getPtzCoverState() == 1) {
            ToastUtil.showShort(getString(R.string.privacy_masking_open_function_no_use));
            return;
        }
        tempLightMode = 4;
        // Only the full-colour click shows the waiting dialog and starts the 20-second timeout
        // before sending. The other rows send without them.
        showToDismissDialog(getString(R.string.setting));
        setLightModel(tempLightMode);
    }

    /**
     * 更新各灯光模式的选中图标
     */
    private void updateLightModeUI() {
        // Reads the mode stored on mDevice, not lightModel. The matching row gets icon_select21
        // and every other row icon_select22. Rows: imageView2 = 0, imageView211 = 1, imageView21 =
        // 2, imageView2111 = 3, img_full_color = 4. Any other value leaves all rows unselected.
        switch (mDevice.getLightMode()) {
            case 0:
                imageView2.setImageResource(R.drawable.icon_select21);
                imageView21.setImageResource(R.drawable.icon_select22);
                imageView211.setImageResource(R.drawable.icon_select22);
                imageView2111.setImageResource(R.drawable.icon_select22);
                img_full_color.setImageResource(R.drawable.icon_select22);
                break;
            case 1:
                imageView2.setImageResource(R.drawable.icon_select22);
                imageView21.setImageResource(R.drawable.icon_select22);
                imageView211.setImageResource(R.drawable.icon_select21);
                imageView2111.setImageResource(R.drawable.icon_select22);
                img_full_color.setImageResource(R.drawable.icon_select22);
                break;
            case 2:
                imageView2.setImageResource(R.drawable.icon_select22);
                imageView21.setImageResource(R.drawable.icon_select21);
                imageView211.setImageResource(R.drawable.icon_select22);
                imageView2111.setImageResource(R.drawable.icon_select22);
                img_full_color.setImageResource(R.drawable.icon_select22);
                break;
            case 3:
                imageView2.setImageResource(R.drawable.icon_select22);
                imageView21.setImageResource(R.drawable.icon_select22);
                imageView211.setImageResource(R.drawable.icon_select22);
                imageView2111.setImageResource(R.drawable.icon_select21);
                img_full_color.setImageResource(R.drawable.icon_select22);
                break;
            case 4:
                imageView2.setImageResource(R.drawable.icon_select22);
                imageView21.setImageResource(R.drawable.icon_select22);
                imageView211.setImageResource(R.drawable.icon_select22);
                imageView2111.setImageResource(R.drawable.icon_select22);
                img_full_color.setImageResource(R.drawable.icon_select21);
                break;
            default:
                imageView2.setImageResource(R.drawable.icon_select22);
                imageView21.setImageResource(R.drawable.icon_select22);
                imageView211.setImageResource(R.drawable.icon_select22);
                imageView2111.setImageResource(R.drawable.icon_select22);
                img_full_color.setImageResource(R.drawable.icon_select22);
                break;
        }
    }

    @OnClick(R.id.tv_light_time)
    public void jump() {
        if (mDevice.getPtzCoverState() == 1) {
            ToastUtil.showShort(getString(R.string.privacy_masking_open_function_no_use));
            return;
        }
        // Uses request code 1 without setting isClickLightPlan, so the result only replaces
        // mDevice and sends no command.
        Intent intent = new Intent();
        intent.setClass(this, TimeSelectorActivity.class);
        intent.putExtra("DEVICE_INFO", mDevice);
        intent.putExtra("type", 5);
        startActivityForResult(intent, 1);
    }


    /**
     * 夜视模式计划设置
     */
    @OnClick(R.id.cl_light_plan)
    public void lightModePlan() {
        if (mDevice.getPtzCoverState() == 1) {
            ToastUtil.showShort(getString(R.string.privacy_masking_open_function_no_use));
            return;
        }
        // Devices with the newer white-light time setting open TimePeriodPlanSetActivity (title 7,
        // type 5). Others open TimePlanSetActivity with schedule_type 2. Both use request code 1
        // with isClickLightPlan set.
        if (DeviceConfig.supportNewWhiteLightTimeSet(mDevice)) {
            isClickLightPlan = true;
            Intent intent = new Intent();
            intent.setClass(this, TimePeriodPlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            intent.putExtra("title_name", 7);  //给定标题
            intent.putExtra("type", 5);  //设置项
            startActivityForResult(intent, 1);
        } else {
            isClickLightPlan = true;
            Intent intent = new Intent();
            intent.setClass(this, TimePlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            intent.putExtra("schedule_type", 2);
            startActivityForResult(intent, 1);
        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data intent are ignored, so mDevice keeps its old value.
        if (data != null) {
            if (requestCode == 1) {
                NewDeviceInfo deviceBean = (NewDeviceInfo) data
                        .getSerializableExtra("DEVICE_INFO");
                if (isClickLightPlan) {
                    isClickLightPlan = false;
                    if (deviceBean != null) {
                        this.mDevice = deviceBean;
                    }
                    // Uses DialogHelper's waiting dialog, not this class's showToDismissDialog. No
                    // 20-second runnable is posted on this path. The current tempLightMode is then
                    // resent after a plan screen returns.
                    DialogHelper.showToDismissDialog(NewLightModelActivity.this, getString(R.string.setting));
                    setLightModel(tempLightMode);
                } else {
                    // Request 1 replaces only mDevice, not mEntity.mDevice.
                    if (deviceBean != null) {
                        this.mDevice = deviceBean;
                    }
                }

            } else if (requestCode == 8) {
                // Request 8 comes from the detection alarm screens. It updates both references so
                // the next mode 2 check sees the new motion detection settings.
                NewDeviceInfo deviceBean = (NewDeviceInfo) data
                        .getSerializableExtra("DEVICE_INFO");
                if (deviceBean != null) {
                    this.mDevice = deviceBean;
                    mEntity.mDevice = deviceBean;
                }
            }
        }
    }

    /**
     * Reached from the motion detection dialog's confirm button. Power-save-mode locks are refused
     * with a toast. Lock doors go through IntentUtil, and everything else opens a detection screen
     * with request code 8: the gun-ball screen only when SupportAlgorithm is positive and the
     * device is not isLing, otherwise NewDetectionAlarmActivity.
     */
    public void toSenseWarmSet() {
        if (this.mDevice == null) {
            return;
        }

        if (this.mDevice.isLockSavePowerMode()) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint));
            return;
        }

        if (DeviceConfig.isLockDoor(this.mDevice)) {
            IntentUtil.enterDetectionAlarmSettingsActivity(this, mDevice);
        } else {
            if (DeviceConfig.SupportAlgorithm(this.mDevice) > 0) {
                if (DeviceConfig.isLing(mDevice)) {
                    toStartActivity(NewDetectionAlarmActivity.class, 8);
                } else {
                    toStartActivity(GunBallDetectionAlarmActivity.class, 8);
                }
            } else {
                toStartActivity(NewDetectionAlarmActivity.class, 8);
            }
        }
    }

    /**
     * Passes the settings entity with its time zone data and the current device, and uses
     * requestCode to route the result in onActivityResult.
     */
    private void toStartActivity(Class clz, int requestCode) {
        if (this.mDevice == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("timeZoneData", mEntity.timeZoneData);
        intent.putExtra("timeZone", mEntity.timeZone);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
        intent.putExtra("DEVICE_INFO", mDevice);
        intent.setClass(this, clz);
        startActivityForResult(intent, requestCode);
    }

}
