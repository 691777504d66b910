/*
 * Runs the SD-card settings screen. It builds an SDCardSettingAdapter that talks to the device,
 * receives the adapter's results through the SDCardWrapperCallback methods, writes them into the
 * shared SDCardSettingEntity and into the widgets of SDCardUserInterface, and passes format
 * outcomes to the hosting activity. initAdapter must run before any method that delegates to
 * mAdapter, or those calls hit a null adapter. Formatting runs in a fixed order: a confirm dialog,
 * then a loading dialog with a five-second timeout, then the adapter's format call. Finally
 * sdcardFormatCallback or showSdCardProgressDialog closes the loading dialog.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BasePlatformAdapter;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.dialog.CommonDialog1;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class SDCardSettingInteractor extends BaseInteractor implements SDCardSettingFunction, SDCardWrapperCallback {
    private Activity mActivity;
    private SDCardSettingEntity mEntity;
    private SDCardUserInterface mInterface;
    private SDCardSettingAdapter mAdapter;
    private CommonOptionDialog optionDialog;
    /**
     * Created with no looper argument, so it is bound to the thread that builds the interactor,
     * and the timeout runnable runs on that thread's looper.
     */
    public Handler handler = new Handler();
    /**
     * Holds at most one format wait dialog at a time; the field is kept so that later callbacks
     * can test isShowing and dismiss it.
     */
    public LoadingDialog loadingDialog;
    private CommonDialog1 mCommonDialog;
    private SDCardActivityCallback mCallback;
    /**
     * Posted 5000 ms after the wait dialog appears. If the dialog is still showing then, no format
     * result arrived in time, so the runnable closes it and shows a connection-timeout toast. Any
     * other dismissal removes this runnable first, so the toast appears only on a real timeout.
     */
    public Runnable runnableTimeOut = new Runnable() {
        @Override
        public void run() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                ToastUtil.showShort(R.string.device_connect_time_out);
            }
        }
    };

    public SDCardSettingInteractor(Activity activity, SDCardSettingEntity entity,SDCardUserInterface userInterface){
        this.mActivity = activity;
        this.mEntity = entity;
        this.mInterface = userInterface;
        // The hosting activity must implement SDCardActivityCallback; any other activity fails
        // here with a ClassCastException.
        mCallback = (SDCardActivityCallback) activity;
    }

    @Override
    public void sdCardFormatResult() {
        mCallback.sdCardFormatResult();
    }

    @Override
    public void dismissFormatSdWaitDialog() {
        // The null check is needed because loadingDialog exists only after showWaitFormatDialog
        // has run at least once.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public BasePlatformAdapter initAdapter() {
        // Passes this interactor as the adapter's callback, so device results come back into the
        // SDCardWrapperCallback methods below. querySDCard, setRecordPlan, doSDCardFormat,
        // getSDCardFormatProgress and setRunnable all dereference mAdapter, so they depend on this
        // call having run first.
        mAdapter = new SDCardSettingAdapter(mActivity,mEntity,this);
        return mAdapter;
    }

    @Override
    public void querySDCard() {
        mAdapter.querySDCard();
    }

    @Override
    public void setRecordPlan() {
        mAdapter.setRecordPlan();
    }

    @Override
    public void setRecordQuality() {
        // Maps the record-quality code to a label. Codes 0 and -1 give the top label, 2 gives the
        // high-resolution label, and any other code gives the lowest label. Devices that lack auto
        // clarity and either lack three-level clarity or are panoramic use the HD/SD pair. Other
        // devices use super-clear for the top label and SD for the lowest, and isCowelf switches
        // that lowest label to HD. Example: quality 1 on a three-level, non-panoramic device
        // without isCowelf shows SD.
        int quality = mEntity.mSetting.mDevice.getRecordQuality();
        Log.e("TAG", "recordQuality:" + quality);
        if (quality == 0 || quality ==-1) {
            if (!DeviceConfig.supportClarityAuto(mEntity.mSetting.mDevice) && (!DeviceConfig.supportClarity3(mEntity.mSetting.mDevice) || DeviceConfig.panoDevice(mEntity.mSetting.mDevice)))
                mInterface.enterItemResolution.setRightArrowText(mActivity.getString(R.string.hd_mode));
            else
                mInterface.enterItemResolution.setRightArrowText(mActivity.getString(R.string.super_clear_mode));
        } else {
            if (quality == 2) {
                mInterface.enterItemResolution.setRightArrowText(mActivity.getString(R.string.high_resolution_mode));
            } else {
                if (!DeviceConfig.supportClarityAuto(mEntity.mSetting.mDevice) && (!DeviceConfig.supportClarity3(mEntity.mSetting.mDevice) || DeviceConfig.panoDevice(mEntity.mSetting.mDevice))) {
                    mInterface.enterItemResolution.setRightArrowText(mActivity.getString(R.string.sd_mode));
                } else {
                    if (CommonManager.isCowelf())
                        mInterface.enterItemResolution.setRightArrowText(mActivity.getString(R.string.hd_mode));
                    else
                        mInterface.enterItemResolution.setRightArrowText(mActivity.getString(R.string.sd_mode));
                }
            }
        }
    }

    @Override
    public void doSDCardFormat() {
        mAdapter.doSDCardFormat();
    }

    @Override
    public void setRecordSwitchBackground() {

    }

    @Override
    public void startFormatSDCard(String title, String content, boolean isCancelable) {
        NormalDialog dialog = NormalDialog.getInstance();
        // The OK listener shows the wait dialog before it calls doSDCardFormat. The loading dialog
        // and its timeout therefore exist before any format result tries to dismiss them.
        dialog.showFunctionDialog(mActivity,title,content,
                mActivity.getString(R.string.ok),
                mActivity.getString(R.string.cancel),isCancelable);
        dialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                // 格式化时，展示对话框
                showWaitFormatDialog();
                // 格式化SD卡
                doSDCardFormat();
            }
        });
    }

    public void newStartFormatSDCard(){
        // Returns while an earlier option dialog is still showing, so repeated taps do not stack
        // confirm dialogs.
        if (optionDialog != null && optionDialog.isShowing())
            return;
        optionDialog = new CommonOptionDialog(mActivity);
        optionDialog.setContent(mActivity.getResources().getString(R.string.delete_sd_remind));
        optionDialog.setTitle(mActivity.getResources().getString(R.string.format_sd_card));
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                // The work is wrapped in runOnUiThread so that dismissing and creating dialogs
                // happens on the main thread, whatever thread invokes okClick.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        optionDialog.dismissDialog();
                        showWaitFormatDialog();
                        doSDCardFormat();
                    }
                });
            }
        });
        optionDialog.newShowDialog();
    }

    @Override
    public void showSdCardFormatSuccess() {
        mCallback.showSdCardFormatSuccess();
    }

    // 显示SD卡格式化的等待对话框
    public void showWaitFormatDialog() {
        // If a wait dialog is already showing, the method returns without posting a second
        // timeout, so the original five-second window stands.
        if (loadingDialog != null && loadingDialog.isShowing())
            return;
        loadingDialog = new LoadingDialog(mActivity, mActivity.getString(R.string.format));
        // Every dismissal, whether by a result callback or by the timeout itself, cancels the
        // pending timeout. A stale runnable cannot then fire against a later dialog.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (handler != null) {
                    handler.removeCallbacks(runnableTimeOut);
                }
            }
        });
        loadingDialog.show();
        if (handler != null) {
            handler.postDelayed(runnableTimeOut, 5000);
        }
    }

    @Override
    public void getSdCardCallBack(float total, float useage) {
        // Marks the query as answered, then decodes total. A positive value is a usable card of
        // that size. -1 means an unusable card, with useage carrying an error code. -2 means
        // formatting is in progress. Any other value, including 0, is treated as no card.
        this.mEntity.mSDCardIsGet = true;
        if (total > 0) {
            mEntity.mSDCardExist = true;
            mInterface.sd_use_capacity_tv.setText(R.string.memory_card_has_been_recognized);
            mInterface.tx_sd_status.setText(R.string.memory_card_has_been_recognized);
            // When isSetSdCard is true the capacity refresh is skipped, leaving the figures
            // already on screen untouched.
            if (!this.mEntity.isSetSdCard) {
                mEntity.refreshSDCardData(total, useage);
                refreshViewsData();
            }
        } else if (total == -1) { // SD卡不可用，第二个参数为错误码
            mEntity.mSDCardExist = true;
            // Error codes 2 and 20 show a card error. Any other code asks for a format and opens
            // the confirm dialog, unless isFormatSd already marks a format.
            if (useage == 2 || useage == 20) {
                mInterface.sd_use_capacity_tv.setText(R.string.sd_error);
                mInterface.tx_sd_status.setText(R.string.sd_error);
            } else {
                mInterface.sd_use_capacity_tv.setText(R.string.please_format_memory_card);
                mInterface.tx_sd_status.setText(R.string.please_format_memory_card);
                if(!mEntity.isFormatSd){
                    startFormatSDCard(mActivity.getString(R.string.format_sd_card),mActivity.getString(R.string.delete_sd_remind),true);
                }
            }
        } else if (total == -2) { // SD卡正在被格式化
            mEntity.mSDCardExist = true;
            mInterface.sd_use_capacity_tv.setText(R.string.formatting_memory_card);
            mInterface.tx_sd_status.setText(R.string.formatting_memory_card);
        } else { // SD卡不存在
            mEntity.mSDCardExist = false;
            mInterface.sd_use_capacity_tv.setText(R.string.memory_card_not_recognized);
            mInterface.tx_sd_status.setText(R.string.memory_card_not_recognized);
            mInterface.sd_residual_capacity_tv.setText("0");
            mInterface.sd_total_capacity_tv.setText("0");
            // The not-recognized dialog is built on the first callback and reshown on later ones
            // instead of being rebuilt; its know listener has an empty body.
            if(mCommonDialog == null){
                mCommonDialog = DialogHelper.showCommonDialog1(mActivity, ResUtils.getString(R.string.memory_card_not_recognized),
                        ResUtils.getString(R.string.device_haven_memory_card), ResUtils.getString(R.string.got_it), new CommonDialog1.KnowListener() {
                            @Override
                            public void clickKnow() {
                            }
                        });
            }else {
                mCommonDialog.show();
            }
        }
        // Both capacity spinners are hidden after every status, since an answer has now arrived.
        mInterface.pbTotalCapacity.setVisibility(View.GONE);
        mInterface.pbRemainingCapacity.setVisibility(View.GONE);
    }

    @Override
    public void getSdCardCallBack(float total, float useage, int sdCardStatus, int errStatus) {
        // Shows the same labels as the two-float overload, but the state comes from sdCardStatus.
        // 0 is usable, 1 is formatting, 2 is unusable, 3 is recognized but needs an optimizing
        // format, and 4 is absent. Any other value changes no labels.
        this.mEntity.mSDCardIsGet = true;
        if (sdCardStatus == 0) {
            mEntity.mSDCardExist = true;
            mInterface.sd_use_capacity_tv.setText(R.string.memory_card_has_been_recognized);
            mInterface.tx_sd_status.setText(R.string.memory_card_has_been_recognized);
            if (!this.mEntity.isSetSdCard) {
                mEntity.refreshSDCardData(total, useage);
                refreshViewsData();
            }
        } else if (sdCardStatus == 1) { // SD卡正在被格式化
            mEntity.mSDCardExist = true;
            mInterface.sd_use_capacity_tv.setText(R.string.formatting_memory_card);
            mInterface.tx_sd_status.setText(R.string.formatting_memory_card);
        } else if (sdCardStatus == 2) { // SD卡不可用
            mEntity.mSDCardExist = true;
            // For status 2, errStatus 1 or 7 shows a card error; any other code asks for a format
            // and may open the confirm dialog.
            if (errStatus == 1 || errStatus == 7) {
                mInterface.sd_use_capacity_tv.setText(R.string.sd_error);
                mInterface.tx_sd_status.setText(R.string.sd_error);
            } else {
                mInterface.sd_use_capacity_tv.setText(R.string.please_format_memory_card);
                mInterface.tx_sd_status.setText(R.string.please_format_memory_card);
                if(!mEntity.isFormatSd){
                    startFormatSDCard(mActivity.getString(R.string.format_sd_card),mActivity.getString(R.string.delete_sd_remind),true);
                }
            }
        } else if (sdCardStatus == 3) {
            mEntity.mSDCardExist = true;
            mInterface.sd_use_capacity_tv.setText(R.string.memory_card_has_been_recognized);
            mInterface.tx_sd_status.setText(R.string.memory_card_has_been_recognized);
            // For status 3 the confirm dialog uses the tips title and the clear-videos warning
            // instead of the format-card title.
            if(!mEntity.isFormatSd){
                startFormatSDCard(mActivity.getString(R.string.tips), mActivity.getString(R.string.this_optimization_clear_videos_please_confirm), true);
            }
        } else if (sdCardStatus == 4) { // SD卡不存在
            mEntity.mSDCardExist = false;
            mInterface.sd_use_capacity_tv.setText(R.string.memory_card_not_recognized);
            mInterface.tx_sd_status.setText(R.string.memory_card_not_recognized);
            mInterface.sd_residual_capacity_tv.setText("0");
            mInterface.sd_total_capacity_tv.setText("0");
            if(mCommonDialog == null){

                mCommonDialog = DialogHelper.showCommonDialog1(mActivity, ResUtils.getString(R.string.memory_card_not_recognized),
                        ResUtils.getString(R.string.device_haven_memory_card), ResUtils.getString(R.string.got_it), new CommonDialog1.KnowListener() {
                            @Override
                            public void clickKnow() {
                            }
                        });
            }else {
                mCommonDialog.show();
            }
        }
        // This refresh runs after the status branch for every sdCardStatus value. Whenever
        // isSetSdCard is false, the capacity figures and the progress view are rewritten from
        // total and useage.
        if (!mEntity.isSetSdCard) {
            mEntity.refreshSDCardData(total, useage);
            refreshViewsData();
        }
        mInterface.pbTotalCapacity.setVisibility(View.GONE);
        mInterface.pbRemainingCapacity.setVisibility(View.GONE);
    }

    @Override
    public void getSDCardFormatProgress() {
        mAdapter.getSDCardFormatProgress();
    }

    @Override
    public void setRunnable(Runnable runnable) {
        mAdapter.setRunnable(runnable);
    }

    public void refreshViewsData(){
        // 4X升级平台的SD卡，需要将写入的容量变成4倍展示
        if(isShow4XSdCapacity(mEntity.mTotalSize)){
            mInterface.sd_total_capacity_tv.setText(mEntity.mTotalSize * 4 + " G");
            mInterface.sd_residual_capacity_tv.setText(mEntity.mFreeSize * 4 + " G");
            mInterface.myProgressView.setmShowProgress(mEntity.mProgress);
        }else{
            mInterface.sd_total_capacity_tv.setText(mEntity.mTotalSize + " G");
            mInterface.sd_residual_capacity_tv.setText(mEntity.mFreeSize + " G");
            mInterface.myProgressView.setmShowProgress(mEntity.mProgress);
        }
    }

    @Override
    public void sdcardFormatCallback(int errStatus) {
        // The wait dialog is dismissed first, so every outcome closes it and, through its dismiss
        // listener, cancels the timeout.
        dismissFormatSdWaitDialog();
        // Exceptions from the toasts or callbacks are caught and printed, so a format result never
        // propagates an exception out of this callback.
        try {
            // 格式化成功
            if (errStatus == 0) {
                showSdCardFormatSuccess();
            } else {
                if (errStatus == -1) {
                    ToastUtil.showToast(R.string.format_not_supported, Toast.LENGTH_SHORT);
                } else if (errStatus == -2) {
                    sdCardFormatResult();
                } else {
                    ToastUtil.showToast(mActivity.getString(R.string.tips_format_sdcard_failed), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sdcardFormatProgress(int progress, boolean isSD) {
        mCallback.sdcardFormatProgress(progress,isSD);
    }

    @Override
    public void sdcardFormatProgressFail() {
        mCallback.sdcardFormatProgressFail();
    }

    @Override
    public void showSdCardProgressDialog(String title) {
        // The wait dialog is closed before the activity shows its own progress dialog. Closing it
        // also cancels the five-second timeout, so a longer format does not trigger the timeout
        // toast.
        dismissFormatSdWaitDialog();
        mCallback.showSdCardProgressDialog(title);
    }

    public void initView() {
        // The title text depends on the app package: the F360 app shows the memory-card-status
        // title, and every other package shows the SD-card-settings title.
        if(CommonManager.isF360App(mActivity.getPackageName())){
            mInterface.titleName.setText(R.string.memory_card_status);
        }else{
            mInterface.titleName.setText(R.string.sd_card_set);
        }

        if (!mEntity.mSetting.mDevice.isLocalMode()) {
            if (mEntity.mSetting.mDevice != null && DeviceConfig.isS1Device(mEntity.mSetting.mDevice.getDeviceModel())) {
                mInterface.record_time_rl.setVisibility(View.GONE);
            } else{
                mInterface.record_time_rl.setVisibility(View.VISIBLE);
            }
        }
        // The resolution label is filled only in local mode.
        if (mEntity.mSetting.mLocalMode) {
            setRecordQuality();
        }

        // Devices with the event/full-day video setting show the record-mode entry and hide record
        // time. Other devices hide the entry and show record time only when showVideoTime allows
        // it.
        if(DeviceConfig.supportEventVideoFullDayVideoSet(mEntity.mSetting.mDevice)){
            mInterface.enterItemRecordMode.setVisibility(View.VISIBLE);
            mInterface.record_time_rl.setVisibility(View.GONE);
        }else {
            mInterface.enterItemRecordMode.setVisibility(View.GONE);
            if (DeviceConfig.showVideoTime(mEntity.mSetting.mDevice)){
                mInterface.record_time_rl.setVisibility(View.VISIBLE);
            }else{
                mInterface.record_time_rl.setVisibility(View.GONE);
            }
        }
        // Predistribution devices show the status row in place of the capacity progress view;
        // other devices do the reverse.
        if(DeviceConfig.supportPredistribution(mEntity.mSetting.mDevice)){
            mInterface.fl_progress.setVisibility(View.GONE);
            mInterface.rl_sd_status.setVisibility(View.VISIBLE);
        }else{
            mInterface.fl_progress.setVisibility(View.VISIBLE);
            mInterface.rl_sd_status.setVisibility(View.GONE);
        }
        // The video mark-red row is visible only when the software-framework flag is false,
        // mark-red is supported, and the device lacks the event/full-day video setting.
        if (!mEntity.mSetting.mDevice.getSoftwareFramework()){
            if(DeviceConfig.isSupportVideoMarkRed(mEntity.mSetting.mDevice)) {
                if(DeviceConfig.supportEventVideoFullDayVideoSet(mEntity.mSetting.mDevice)){
                    mInterface.rl_video_mark_red.setVisibility(View.GONE);
                }else{
                    mInterface.rl_video_mark_red.setVisibility(View.VISIBLE);
                }
            }else{
                mInterface.rl_video_mark_red.setVisibility(View.GONE);
            }
        }else{
            mInterface.rl_video_mark_red.setVisibility(View.GONE);
        }
        // The two capacity rows are hidden on every device, whatever the branches above decided.
        mInterface.rl_sd_remaining_capacity.setVisibility(View.GONE);
        mInterface.rl_sd_total_capacity.setVisibility(View.GONE);
        setVideoMarkRedUI();
    }

    public void setVideoMarkRedUI() {
        // The row reads open only when the device both has mark-red and reports it as open; every
        // other case reads close.
        if (DeviceConfig.isVideoMarkRed(mEntity.mSetting.mDevice)) {
            if (DeviceConfig.videoMarkRedIsOpen(mEntity.mSetting.mDevice)) {
                mInterface.rl_video_mark_red.setRightArrowText(R.string.open);
            } else {
                mInterface.rl_video_mark_red.setRightArrowText(R.string.close);
            }
        } else {
            mInterface.rl_video_mark_red.setRightArrowText(R.string.close);
        }
        // 设置低功耗模式的相关数据
        if(DeviceConfig.supportLowPowerPowerSavingMode(mEntity.mSetting.mDevice)){
            // With low-power support, record type 2 is intelligent power saving and type 1 is
            // super power saving. Any other type leaves the entry's text as it was.
            if(mEntity.mSetting.mDevice.getRecordType() == 2){
                mInterface.enterItemRecordMode.setRightArrowText(R.string.intelligent_power_saving_mode);
            }else if(mEntity.mSetting.mDevice.getRecordType() == 1){
                mInterface.enterItemRecordMode.setRightArrowText(R.string.super_power_saving_mode);
            }
        }else{
            // Without low-power support, types 1 to 3 map to detect, all-day and timed recording.
            // Type 4 shows smart recording only when both the app and the device support it, and
            // otherwise clears the text. Other types leave the text as it was.
            if (mEntity.mSetting.mDevice.getRecordType() == 1) {
                mInterface.enterItemRecordMode.setRightArrowText(R.string.detect_video);
            } else if (mEntity.mSetting.mDevice.getRecordType() == 2) {
                mInterface.enterItemRecordMode.setRightArrowText(R.string.all_day_video);
            } else if (mEntity.mSetting.mDevice.getRecordType() == 3) {
                mInterface.enterItemRecordMode.setRightArrowText(R.string.time_video_record);
            } else if (mEntity.mSetting.mDevice.getRecordType() == 4) {
                if (ControlFunctionsHelp.supportSmartRecord() && NewDeviceConfig.getSupportSmartRecord(mEntity.mSetting.mDevice)) { /* 判断是否支持智能录像 */
                    mInterface.enterItemRecordMode.setRightArrowText(R.string.smart_video_record);
                } else {
                    mInterface.enterItemRecordMode.setRightArrowText("");
                }
            }
        }
    }

    /**
     * 是否显示4X标记的SD卡容量
     */
    private boolean isShow4XSdCapacity(float totalSize) {
        NewDeviceInfo deviceInfo = mEntity.mSetting.mDevice;
        // True only when the device info is present, its sdcard feature is exactly "2", and
        // totalSize is at most 64. For example, 64 qualifies and 65 does not.
        return null != deviceInfo && "2".equals(deviceInfo.getSdcardFeature()) && totalSize <= 64;
    }

    private boolean isShowSdCapacity(){
        // False in local mode, and false when the sdcard feature is null or empty. Otherwise true
        // unless the feature is exactly "0", so "2" returns true.
        DeviceSettingEntity entity = mEntity.mSetting;
        if (entity.mLocalMode) {
            return false;
        } else {
            if(TextUtils.isEmpty(entity.mDevice.getSdcardFeature())){
                return false;
            }else{
                return !entity.mDevice.getSdcardFeature().equals("0");
            }
        }
    }
}
