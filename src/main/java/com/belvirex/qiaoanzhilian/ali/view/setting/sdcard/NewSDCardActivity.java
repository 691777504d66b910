/*
 * Shows and changes a camera's memory-card settings: card state, formatting, record quality,
 * record plan, record mode and red-mark screens. Setup runs in a fixed order: initVariable builds
 * the shared SDCardSettingEntity from the intent, initInteractor hands that entity and this
 * activity, as the callback, to an SDCardSettingInteractor, and onCreate then uses that
 * interactor. The interactor reports format progress, success, failure and card errors back
 * through the callback methods here, and the card is queried again on each resume. Sub-screens
 * return an updated NewDeviceInfo, which onActivityResult copies into the entity, and quit hands
 * that device back to the caller. For Ali-platform devices, a channel listener applies record-mode
 * pushes while the activity lives.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.basic.arch.ext.NewBaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.Buglys;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.CommonDialog1;
import com.belvirex.lib_common_ui.dialog.ConfirmDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.low_power_saving.LowPowerPowerSavingModeActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_mode.RecordModeSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_plan.NewRecordPlanActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.TimePlanSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.belvirex.sdk.logger.LogUtils;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class NewSDCardActivity extends NewBaseActivity implements SDCardActivityCallback {

    private String TAG = NewSDCardActivity.class.getSimpleName();

    /**
     * Setting state shared with the interactor. It is created only in parseIntent, and every other
     * method dereferences it without a check.
     */
    private SDCardSettingEntity mEntity;
    private SDCardSettingInteractor mInteractor;
    public NewDeviceInfo mDevice;
    /**
     * Built from the device in the launching intent. saveMode uses it to send the record stream,
     * and the channel listener uses it to close its loading indicator.
     */
    private SettingHelp mSettingHelp;
    /**
     * Settings row whose right-hand text shows the label of the confirmed record quality. It is
     * looked up in onCreate.
     */
    private EnterItemView enterItemResolution;
    /**
     * Created by showSdCardProgressDialog. Every other use first checks that it is non-null and
     * showing, so progress, timeout or failure callbacks that arrive after it has closed change
     * nothing on screen.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so that showSdCardErrorDialog can skip building a second dialog while one is still
     * visible.
     */
    private ConfirmDialog sdCardErrorDialog;

    /**
     * Timeout action handed to the interactor in onCreate. It only acts if the progress dialog is
     * still open: it closes the dialog and shows the timeout toast. If the format already finished
     * or failed, it does nothing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                ToastUtil.showLong(getString(R.string.sd_card_format_time_out));
            }
        }
    };

    private void initCameraAndDevice() {
        // Registration depends on the same platform check that onDestroy uses for unregistering,
        // so the add and remove calls stay paired.
        if (mEntity.mSetting.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Same extra key that is used to pass the setting on to NewRecordPlanActivity and
            // RecordModeSetActivity.
            DeviceSettingEntity settingEntity = (DeviceSettingEntity) intent.getSerializableExtra("DEVICE_SETTING_ENTITY");
            mEntity = new SDCardSettingEntity(settingEntity);
            // Defaults to false. When true, onCreate shows the waiting dialog and starts
            // formatting at once, without the user pressing anything.
            mEntity.isFormatSd = intent.getBooleanExtra("IsFormatSD", false);
            mSettingHelp = new SettingHelp(mEntity.mSetting.mDevice);
        }
    }

    public void formatSDCard(View view) {

        // Formatting only starts once card state has been fetched and the card exists. In either
        // other case the user gets a toast and nothing is sent.
        if (!mEntity.mSDCardIsGet) {
            ToastUtil.showToast(R.string.memory_card_status_is_being_obtained, Toast.LENGTH_SHORT);
        } else if (!mEntity.mSDCardExist) {
            ToastUtil.showToast(R.string.sd_no_exist, Toast.LENGTH_SHORT);
        } else {

            MainEventClsLogger.reportEvent("2", "devices_setting_formatting_click", "devices_setting");
            //Bugly上报日志
            Buglys.LogInString("info", "SD卡设置（2002005）", "格式化SD卡");
            // Progress, success and failure come back through sdcardFormatProgress,
            // showSdCardFormatSuccess and sdcardFormatProgressFail.
            mInteractor.newStartFormatSDCard();
        }
    }

    /**
     * Sends the quality the device currently holds, whether or not the user picked a new one. A
     * value of -1 means the quality is not known, so a toast is shown and nothing is sent.
     */
    private void saveMode() {
        if (mEntity.mSetting.mDevice.getRecordQuality() != -1) {
            // The success callback stores the quality it receives back on the device, so the
            // device keeps whatever value the callback confirms.
            mSettingHelp.setRecStream(mEntity.mSetting.mDevice.getRecordQuality(), quality -> {
                ToastUtil.showToast(getResources().getString(R.string.set_success));
                mEntity.mSetting.mDevice.setRecordQuality(quality);
            });
        } else {
            ToastUtil.showToast(R.string.not_get_record_mode_not_save, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Notice dialog for quality level 2. setDialog resets it to null, so each sheet builds its own
     * notice.
     */
    public CommonDialog1 commonDialog1 = null;

    //根据分辨率控制生成条目的样式
    private void setDialog() {
        // The reset matters because clickKnow presses the confirm button of the sheet it was built
        // with. A notice kept from an earlier sheet would press that old sheet's button.
        commonDialog1 = null;
        // Bottom sheet for picking quality level 0, 1 or 2. The confirmed level is written to the
        // device and then sent through saveMode.
        final Dialog dialog = new Dialog(this, R.style.Bottom_Dialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_mode_selection, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // A 0 spec means UNSPECIFIED with size 0, so the measured height is the layout's natural
        // height. That height becomes the window height.
        view.measure(0, 0);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 3.0f;
        window.setAttributes(lp);
        dialog.show();

        View mode_selection_false = view.findViewById(R.id.mode_selection_false);
        View mode_selection_true = view.findViewById(R.id.mode_selection_true);
        TextView mode_fhd = view.findViewById(R.id.mode_selection_fhd);
        TextView mode_hd = view.findViewById(R.id.mode_selection_hd);
        TextView mode_hrm = view.findViewById(R.id.mode_selection_hrm);


        // The third option appears only on devices that support record clarity. The same check
        // decides, in the first option's listener, whether picking it needs a confirmation.
        if (DeviceConfig.supportRecordClarity(mEntity.mSetting.mDevice)) {
            mode_hrm.setVisibility(View.VISIBLE);
        } else {
            mode_hrm.setVisibility(View.GONE);
        }

        // On auto or three-level clarity devices that are not panoramic, the labels change only
        // for Cowelf. On all other devices the first two options become HD and SD. The old-model
        // check below runs afterwards and overrides both cases.
        if (DeviceConfig.supportClarityAuto(this.mEntity.mSetting.mDevice) || (DeviceConfig.supportClarity3(this.mEntity.mSetting.mDevice) && !DeviceConfig.panoDevice(this.mEntity.mSetting.mDevice))) {
            if (CommonManager.isCowelf()) {
                mode_fhd.setText(R.string.super_clear_mode);
                mode_hd.setText(R.string.hd_mode);
            }
        } else {
            mode_fhd.setText(R.string.hd_mode);
            mode_hd.setText(R.string.sd_mode);
        }

        if (OldDeviceConfig.isShowOldDefinitionText(mEntity.mSetting.mDevice.getDeviceModel())) {
            mode_fhd.setText(R.string.hd_mode2);
            mode_hd.setText(R.string.sd_mode2);
        }

        // The labels are read after relabeling, so the settings row later shows exactly the text
        // the user saw in the sheet.
        String modeStr_fhd = mode_fhd.getText().toString();
        String modeStr_hd = mode_hd.getText().toString();
        String modeStr_hrm = mode_hrm.getText().toString();
        // A one-element array so the listeners can change the choice. null means nothing has been
        // picked, and confirming then writes nothing new but still resends the current quality
        // through saveMode.
        final String[] mode_true = new String[1];

        // Levels 0, 1 and 2 each highlight one option. Any other value, such as -1, highlights
        // nothing.
        int recqlt = this.mEntity.mSetting.mDevice.getRecordQuality();
        LogUtils.d(TAG, "recordQuality is : " + recqlt);
        //SD卡状态仍在获取中时，默认高亮第一档
        if (CommonManager.isDuoDuoJianKong(getPackageName()) || CommonManager.isLenovoApp()) {
            TextView isExistSDTV = (TextView) findViewById(R.id.tx_sd_status);
            String word = isExistSDTV.getText().toString();
            if (word.equals(getResources().getString(R.string.getting_memory_card_status))) {
                recqlt = 0;
            }
        }

        // Example: level 0 gives the first option the grey rounded background, the default text
        // colour and bold type, while the other two get the white selector and the secondary
        // colour. Only this branch also presets the choice to "0".
        if (recqlt == 0) {
            mode_true[0] = "0";
            mode_hrm.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_fhd.setBackgroundResource(R.drawable.btn_gray_round1);
            mode_hd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_fhd.setTextColor(getResources().getColor(R.color.default_text_color));
            mode_hd.setTextColor(getResources().getColor(R.color.second_text_color_66));
            mode_hrm.setTextColor(getResources().getColor(R.color.second_text_color_66));
            setIsBold(mode_fhd, true);
            setIsBold(mode_hd, false);
            setIsBold(mode_hrm, false);
        }

        // This branch only highlights the option and leaves the choice null. Confirming without a
        // tap therefore leaves the quality at 1 and resends 1 through saveMode.
        if (recqlt == 1) {
            mode_hrm.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_hd.setBackgroundResource(R.drawable.btn_gray_round1);
            mode_fhd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_hd.setTextColor(getResources().getColor(R.color.default_text_color));
            mode_fhd.setTextColor(getResources().getColor(R.color.second_text_color_66));
            mode_hrm.setTextColor(getResources().getColor(R.color.second_text_color_66));
            setIsBold(mode_fhd, false);
            setIsBold(mode_hd, true);
            setIsBold(mode_hrm, false);
        }

        if (recqlt == 2) {
            mode_hrm.setBackgroundResource(R.drawable.btn_gray_round1);
            mode_hd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_fhd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_hd.setTextColor(getResources().getColor(R.color.second_text_color_66));
            mode_fhd.setTextColor(getResources().getColor(R.color.second_text_color_66));
            mode_hrm.setTextColor(getResources().getColor(R.color.default_text_color));
            setIsBold(mode_fhd, false);
            setIsBold(mode_hd, false);
            setIsBold(mode_hrm, true);
        }

        mode_selection_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without changing or sending anything.
                dialog.dismiss();
            }
        });

        mode_selection_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maps the choice to its label and quality. The label goes into the settings row
                // before saveMode sends the value.
                if (mode_true[0] != null) {
                    if (mode_true[0].equals("0")) {
                        enterItemResolution.setRightArrowText(modeStr_fhd);
                        mEntity.mSetting.mDevice.setRecordQuality(0);
                    } else if (mode_true[0].equals("1")) {
                        enterItemResolution.setRightArrowText(modeStr_hd);
                        mEntity.mSetting.mDevice.setRecordQuality(1);
                    } else if (mode_true[0].equals("2")) {
                        enterItemResolution.setRightArrowText(modeStr_hrm);
                        mEntity.mSetting.mDevice.setRecordQuality(2);
                    }
                }
                // Runs even when nothing was picked, and so resends the device's current quality.
                saveMode();
                dialog.dismiss();
            }
        });

        mode_fhd.setOnClickListener(v -> {
            // Tapping the option that is already chosen does nothing.
            if (TextUtils.equals(mode_true[0], "0")) {
                return;
            }
            // On devices with record clarity, the first option is simply selected. Otherwise a
            // confirmation is shown first, and its OK button selects the option and saves it at
            // once.
            if (DeviceConfig.supportRecordClarity(NewSDCardActivity.this.mEntity.mSetting.mDevice)) {
                mode_hrm.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
                mode_fhd.setBackgroundResource(R.drawable.btn_gray_round1);
                mode_hd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
                mode_fhd.setTextColor(getResources().getColor(R.color.default_text_color));
                mode_hd.setTextColor(getResources().getColor(R.color.second_text_color_66));
                mode_hrm.setTextColor(getResources().getColor(R.color.second_text_color_66));
                setIsBold(mode_fhd, true);
                setIsBold(mode_hd, false);
                setIsBold(mode_hrm, false);
                mode_true[0] = "0";
            } else {
                // Cowelf is checked first, then old models; all other devices get the generic tip.
                String tip = getString(R.string.ultra_hd_mode);
                if (CommonManager.isCowelf(getPackageName())) {
                    tip = getString(R.string.ultra_hd_mode_cowelf);
                } else if (OldDeviceConfig.isShowOldDefinitionText(mEntity.mSetting.mDevice.getDeviceModel())) {
                    tip = getString(R.string.ultra_hd_mode_old_model);
                }
                new CommonDialog(this, getString(R.string.tips),
                        tip,
                        getString(R.string.ok), getString(R.string.cancel),
                        false, Gravity.CENTER, new NormalDialog.OnButtonCancelListener() {
                    @Override
                    public void onClick() {

                    }
                }, new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        mode_hrm.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
                        mode_fhd.setBackgroundResource(R.drawable.btn_gray_round1);
                        mode_hd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
                        mode_fhd.setTextColor(getResources().getColor(R.color.default_text_color));
                        mode_hd.setTextColor(getResources().getColor(R.color.second_text_color_66));
                        mode_hrm.setTextColor(getResources().getColor(R.color.second_text_color_66));
                        setIsBold(mode_fhd, true);
                        setIsBold(mode_hd, false);
                        setIsBold(mode_hrm, false);
                        mode_true[0] = "0";

                        View true_true = view.findViewById(R.id.mode_selection_true);
                        // Runs the confirm listener, which writes level 0, sends it and closes the
                        // sheet. Cancel in the tip dialog leaves the earlier choice as it was.
                        true_true.performClick();
                    }
                }, true).show();
            }

        });

        mode_hd.setOnClickListener(v -> {
            // The middle option needs no prompt: it is only selected, and it is saved when the
            // user confirms.
            mode_hrm.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_hd.setBackgroundResource(R.drawable.btn_gray_round1);
            mode_fhd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_hd.setTextColor(getResources().getColor(R.color.default_text_color));
            mode_fhd.setTextColor(getResources().getColor(R.color.second_text_color_66));
            mode_hrm.setTextColor(getResources().getColor(R.color.second_text_color_66));
            setIsBold(mode_fhd, false);
            setIsBold(mode_hd, true);
            setIsBold(mode_hrm, false);
            mode_true[0] = "1";
        });

        // The notice dialog is built once per selection dialog and then kept in the field for
        // reuse. Pressing "know" on it presses the confirm button, so reading the notice also
        // saves level 2.
        mode_hrm.setOnClickListener(v -> {
            mode_hrm.setBackgroundResource(R.drawable.btn_gray_round1);
            mode_hd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_fhd.setBackgroundResource(R.drawable.btn_clickable_white_selecter);
            mode_hrm.setTextColor(getResources().getColor(R.color.default_text_color));
            mode_hd.setTextColor(getResources().getColor(R.color.second_text_color_66));
            mode_fhd.setTextColor(getResources().getColor(R.color.second_text_color_66));
            setIsBold(mode_fhd, false);
            setIsBold(mode_hd, false);
            setIsBold(mode_hrm, true);
            mode_true[0] = "2";
            if (commonDialog1 == null) {
                commonDialog1 = DialogHelper.showCommonDialog2(NewSDCardActivity.this, getString(R.string.tips),
                        getString(R.string.jiqing_stuttering),
                        getString(R.string.understatnd),
                        new CommonDialog1.KnowListener() {
                            @Override
                            public void clickKnow() {
                                commonDialog1.dismiss();
                                View true_true = view.findViewById(R.id.mode_selection_true);
                                true_true.performClick();
                            }
                        });
            }
            // Re-tapping the third option while its notice is still open does not show the notice
            // a second time.
            if (!commonDialog1.isShowing()) {
                commonDialog1.show();
            }
        });
    }

    /**
     * 设置字体是否加粗
     */
    private void setIsBold(TextView textView, boolean isBold) {
        // A null view is ignored, so a missing layout id does not throw here.
        if (textView == null) return;
        if (isBold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void gotoRecordModelActivity() {

        //防止快速重复点击
        if (System.currentTimeMillis() - lastUpTime <= 1300) {
            return;
        }
        lastUpTime = System.currentTimeMillis();
        setDialog();
    }

    @Override
    public void setRecordSwitch() {
    }

    /**
     * Time of the last accepted call, in milliseconds from System.currentTimeMillis.
     */
    private long lastUpTime;//用于判断图标是否点击过快
    public void gotoRecordTimeActivity(View view) {
        // The first capability that matches picks the screen. The new time-period and multi-period
        // screens both return under request 103. All other devices use NewRecordPlanActivity under
        // request 102.
        if (DeviceConfig.supportNewVideoTimePeriodSet(this.mEntity.mSetting.mDevice)) {
            Intent intent = new Intent();
            intent.setClass(this, TimePeriodPlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", this.mEntity.mSetting.mDevice);
            intent.putExtra("title_name", 8);
            intent.putExtra("type", 2);
            startActivityForResult(intent, 103);
            return;
        }
        if (DeviceConfig.supportRecordMultiTimePeroidSet(this.mEntity.mSetting.mDevice)) {
            Intent intent = new Intent();
            intent.setClass(this, TimePlanSetActivity.class);
            intent.putExtra("DEVICE_INFO", this.mEntity.mSetting.mDevice);
            intent.putExtra("schedule_type", 0);
            startActivityForResult(intent, 103);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_SETTING_ENTITY", this.mEntity.mSetting);
        intent.setClass(this, NewRecordPlanActivity.class);
        startActivityForResult(intent, 102);
        // Cleared only on the 102 path, just after that screen is launched.
        this.mEntity.recordData = null;
        this.mEntity.recordType = -1;
    }

    @Override
    public BaseInteractor initInteractor() {
        // Casts mInterface to SDCardUserInterface, so it depends on initUI having returned that
        // type.
        mInteractor = new SDCardSettingInteractor(this, mEntity, (SDCardUserInterface) mInterface);
        return mInteractor;
    }

    @Override
    public BaseUserInterface initUI() {
        return new SDCardUserInterface();
    }

    @Override
    public boolean initVariable(Intent intent) {
        // The entity must exist before the listener step, because initCameraAndDevice reads the
        // device's platform from it.
        parseIntent();
        initCameraAndDevice();
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For 100, the quality from the "recordeQuality" extra defaults to -1, and
        // setRecordQuality runs even when no data came back.
        if (requestCode == 100) { // 录像设置
            if (data != null) {
                int recordQuality = data.getIntExtra("recordeQuality", -1);
                mEntity.mSetting.mDevice.setRecordQuality(recordQuality);
            }
            mInteractor.setRecordQuality();

        } else if (requestCode == 101) {
            //录像模式
            if (data != null) {
                NewDeviceInfo curDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (curDevice != null) {
                    // After the record-mode screen, the red-mark part of the screen is refreshed
                    // to match the returned device. Requests 104 and 105 do the same.
                    mEntity.mSetting.mDevice = curDevice;
                    mInteractor.setVideoMarkRedUI();
                }
            }
        } else if (requestCode == 102) {
            //录像计划
            if (data != null) {
                // For 102, the returned extra is assigned as it comes, with no check for null.
                mEntity.mSetting.mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
            }
        } else if (requestCode == 103) {
            //录像计划
            if (data != null) {
                NewDeviceInfo curDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (curDevice != null) {
                    // For 103, the device is replaced but no view is refreshed.
                    mEntity.mSetting.mDevice = curDevice;
                }
            }
        } else if (requestCode == 104) {
            if (data != null) {
                NewDeviceInfo curDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (curDevice != null) {
                    mEntity.mSetting.mDevice = curDevice;
                    mInteractor.setVideoMarkRedUI();
                }
            }
        } else if (requestCode == 105) {
            //低功耗省电模式
            if (data != null) {
                NewDeviceInfo curDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (curDevice != null) {
                    mEntity.mSetting.mDevice = curDevice;
                    mInteractor.setVideoMarkRedUI();
                }
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back from the support layer leaves through quit, so the caller always gets the current
        // device.
        quit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enterItemResolution = findViewById(R.id.enterItemResolution);

        // mInteractor must already exist after super.onCreate. The timeout is set before any
        // format can start, so the format started below is covered by it.
        this.mInteractor.initView();
        mInteractor.setRunnable(runnable);
        if (mEntity.isFormatSd) {
            mInteractor.showWaitFormatDialog();
            mInteractor.doSDCardFormat();
        }

        if (CommonManager.isDuoDuoJianKong(getPackageName()) || CommonManager.isLenovoApp()) {
            // For these two apps the current record quality is pushed when the screen opens.
            mInteractor.setRecordQuality();
        }
    }

    @Override
    public void sdcardFormatProgressFail() {
        // Posted to the UI thread, since the callback may come from another thread. The waiting
        // dialog always closes, but the failure toast shows only if the progress dialog was still
        // open.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    ToastUtil.showShort(R.string.tips_format_sdcard_failed);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Undoes the registration made in initCameraAndDevice, under the same platform condition.
        if (mEntity.mSetting.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back runs quit, and the event is still passed on to the base class afterwards.
            quit();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no setting there is nothing to show, so the activity closes. Otherwise card state
        // is queried on every resume, including after sub-screens return.
        if(mEntity.mSetting==null){
            finish();
            return;
        }
        mInteractor.querySDCard();
    }

    public void quit() {

        Intent intent = new Intent();
        // The caller receives the device as it stands now, including any quality or plan changes
        // made on this screen.
        intent.putExtra("DEVICE_INFO", mEntity.mSetting.mDevice);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void returnBackClick() {
        quit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sdcard_state;
    }

    @Override
    public void sdCardFormatResult() {
        // Used when the interactor reports the format as started rather than tracked. The user
        // sees a formatting toast, and the screen closes through quit.
        ToastUtil.showShort(R.string.formatting);
        quit();
    }

    /**
     * Progress values from 0 to 100 move the bar. -1 means the format failed and shows a message.
     * Any other value outside 0 to 100 closes the dialog silently. Below 100 it waits and then
     * polls again: 4 seconds when isSD is true, 1 second otherwise. For example, 40 with isSD false
     * sets the bar to 40 and asks again after one second.
     */
    @Override
    public void sdcardFormatProgress(int progress, boolean isSD) {
        if (progress < 0 || progress > 100) {
            if (progress == -1) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtil.showShort(R.string.sd_card_format_fail);
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } else {
            // If the dialog was closed by the timeout or by cancelling, the value is ignored and
            // no further poll is made, which ends the polling chain.
            if (progressDialog == null || !progressDialog.isShowing()) return;
            progressDialog.setProgress(progress);
            if (progress == 100) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The dialog closes before the success prompt, which returns the device to the
                // caller with a format flag.
                showSdCardFormatSuccess();
            } else {
                if (isSD) {
                    // Sleeps on whichever thread delivered the callback, then asks for the next
                    // value. Each reply re-enters this method, so polling continues until 100, an
                    // out-of-range value, or the dialog closes.
                    try {
                        Thread.sleep(4 * 1000);
                        LogUtil.e("AliSDCardWrapper", "获取格式化进度--4秒查询一次");
                        mInteractor.getSDCardFormatProgress();
                    } catch (InterruptedException e) {
                        // On the 4-second path an interrupt is rethrown unchecked. The 1-second
                        // path below only prints it.
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        Thread.sleep(1000);
                        LogUtil.e("TutkSDCardWrapper", "获取格式化进度--1秒查询一次");
                        mInteractor.getSDCardFormatProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    @Override
    public void showSdCardProgressDialog(String title) {
        // An open dialog is reused, so repeated calls during one format keep a single bar.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setTitle(title);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Only the apps listed here get the custom bar drawable.
        if (CommonManager.isQiaoAn() || CommonManager.isDuYan(getPackageName()) || CommonManager.isMiaoyanjingling(getPackageName()) || CommonManager.isDuoDuoJianKong(getPackageName()) || CommonManager.isLenovoApp()) {
            progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.progress_drawable));
        }
        // The dialog can be cancelled with back but not by touching outside. Cancelling stops
        // polling through the check in sdcardFormatProgress.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMax(100);
        progressDialog.show();
        // Starts from 0 on a 0 to 100 scale, which matches the range that sdcardFormatProgress
        // accepts.
        progressDialog.setProgress(0);
    }

    @Override
    public void showSdCardFormatSuccess() {
        // Posted to the UI thread. The waiting dialog closes, and OK on the prompt returns the
        // device with SDCARD_FORMAT_RESULT set to true before finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                NormalDialog.getInstance().promptDialog(NewSDCardActivity.this, getString(R.string.formatted_success), getString(R.string.got_it));
                NormalDialog.getInstance().setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent();
                        intent.putExtra("DEVICE_INFO", mEntity.mSetting.mDevice);
                        intent.putExtra("SDCARD_FORMAT_RESULT", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });

    }

    @Override
    public void setRecordMode() {

        // Devices with low-power saving open that screen under 105, and all others open the
        // record-mode screen under 101. Both results refresh the red-mark part of the screen.
        if (DeviceConfig.supportLowPowerPowerSavingMode(mEntity.mSetting.mDevice)) {
            Intent intent = new Intent(this, LowPowerPowerSavingModeActivity.class);
            intent.putExtra("DEVICE_INFO", mEntity.mSetting.mDevice);
            startActivityForResult(intent, 105);
        } else {
            Intent intent = new Intent(this, RecordModeSetActivity.class);
            intent.putExtra("DEVICE_INFO", mEntity.mSetting.mDevice);
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mSetting);
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public void showSdCardErrorDialog() {
        // A dialog that is still showing is kept, so repeated error reports do not stack dialogs.
        if (sdCardErrorDialog != null && sdCardErrorDialog.isShowing()) {
            return;
        }
        sdCardErrorDialog = new ConfirmDialog(NewSDCardActivity.this);
        sdCardErrorDialog.setContent(getString(R.string.please_replace_the_power_supply));
        sdCardErrorDialog.setOnClickLister(new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick() {
                // Both the button and the back key close the activity, so this error leaves the
                // screen.
                finish();
            }

            @Override
            public void onKeyBack() {
                finish();
            }
        });
        sdCardErrorDialog.showDialog();
        // Applied after the dialog is shown, on the dialog that is now visible.
        sdCardErrorDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void videoMarkRedSet() {
        // The result comes back under 104 and refreshes the red-mark part of the screen.
        Intent intent = new Intent(this, VideoMarkRedSetActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mSetting.mDevice);
        startActivityForResult(intent, 104);
    }

    // 监听设备属性消息
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            // Posted to the UI thread because it changes the device state and shows toasts.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Acts only on "/thing/properties" messages whose "items" object holds
                    // StorageRecordSelect. Example: {"items":{"StorageRecordSelect":{"value":1}}}
                    // sets quality 1 on the device, stores 1 in preferences and shows a success
                    // toast.
                    if ("/thing/properties".equals(topic)) {
                        JSONObject object = JSON.parseObject(msg);
                        JSONObject properties = (JSONObject) object.get("items");
                        if (properties != null && properties.containsKey("StorageRecordSelect")) {
                            JSONObject jsonObject = (JSONObject) properties.get("StorageRecordSelect");
                            if (jsonObject != null) {
                                int settingMode = (int) jsonObject.get("value");
                                mEntity.mSetting.mDevice.setRecordQuality(settingMode);
                                SharePreferenceManager.getInstance().setStorageRecordMode(settingMode);
                                ToastUtil.showToast(getString(R.string.set_success));
                            } else {
                                ToastUtil.showToast(getString(R.string.set_fail));
                            }

                            // Runs for any StorageRecordSelect message, whether the value applied
                            // or not, so the loading indicator closes either way.
                            if (mSettingHelp != null) {
                                mSettingHelp.dismissLoading();
                            }
                        }
                    }
                }
            });

        }
    };
}
