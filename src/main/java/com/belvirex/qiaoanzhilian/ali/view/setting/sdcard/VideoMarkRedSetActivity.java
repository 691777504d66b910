/*
 * Lets the user switch red marking of recorded video on or off for one device and saves the
 * choice. onCreate reads the device from the intent, and initView preselects one of two check
 * items from the device's current setting. Tapping open or close only changes isShow; nothing is
 * sent until save. Save routes the choice either to the device through SettingHelp or, for some
 * Belvirex devices, to the user-habit presenter, and both success paths end in
 * setVideoRedMarkResponse, which updates the device object. For Ali devices a ChannelManager
 * listener also applies property reports carrying the new value, and finish always hands the
 * device object back to the caller.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.person_info.UserHabitsPresenter;
import com.belvirex.biz_am.person_info.UserHabitsPresenterImpl;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 录制视频是否打标
 */
public class VideoMarkRedSetActivity extends BaseActivity implements UploadUserHabitsView  {

    /**
     * The two check items act as a radio pair: each click checks one and unchecks the other.
     */
    @BindView(R.id.rl_open)
    public CheckItemView iv_open;
    @BindView(R.id.rl_close)
    public CheckItemView iv_close;

    @BindView(R.id.title_tv)
    public TextView title_tv;

    private NewDeviceInfo deviceBean;

    private final static int HIDE = 0;
    private final static int SHOW = 1;
    /**
     * Pending choice, SHOW or HIDE; only save turns it into the mark value 1 or 0.
     */
    private int isShow = HIDE;
    public UserHabitsPresenter userHabitsPresenter;
    private SettingHelp mSettingHelp;
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_mark_red_set;
    }

    /**
     * Must run after deviceBean is set. Open is checked only when the device supports red marking
     * and has it switched on; every other case, including an unsupported device, shows close.
     */
    private void initView() {
        title_tv.setText(R.string.video_mark_red_set);
        if (DeviceConfig.isVideoMarkRed(deviceBean)&&DeviceConfig.videoMarkRedIsOpen(deviceBean)) {
            iv_open.check();
            iv_close.unCheck();
            isShow = SHOW;

        }else{
            iv_open.unCheck();
            iv_close.check();
        }
    }

    @OnClick({R.id.return_back, R.id.rl_open, R.id.rl_close, R.id.tx_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_back:
                finish();
                break;
            case R.id.rl_open:
                iv_open.check();
                iv_close.unCheck();
                isShow = SHOW;
                break;
            case R.id.rl_close:
                iv_open.unCheck();
                iv_close.check();
                isShow = HIDE;
                break;
            case R.id.tx_save:
                // Example: open selected gives isShow SHOW and mark 1; close gives 0.
                int mark = isShow==SHOW?1:0;
                if(deviceBean==null){
                    finish();
                    return;
                }
                // Local-mode devices go straight to SettingHelp whatever their platform.
                if(deviceBean.isLocalMode()){
                    setVideoRedMark(mark);
                    return;
                }
                // For a device that is neither Ali nor Belvirex nothing is sent and the screen
                // stays open.
                if(deviceBean.isPlatformAli()){
                    setVideoRedMark(mark);
                }else if(deviceBean.isPlatformBelvirex()){
                    // feature 2049: device sets the red mark itself, otherwise it is stored as a user habit
                    if(deviceBean.getFeatureList()!=null&&deviceBean.getFeatureList().contains(2049)) {
                        setVideoRedMark(mark);
                    }else{
                        // Stored under habit name video_mark_red with the mark as a string; on
                        // success the habit value is parsed back to an int.
                        UserHabitInfoBean userHabitInfoBean = new UserHabitInfoBean("video_mark_red", String.valueOf(mark),"1",deviceBean.getUId());
                        userHabitsPresenter.uploadUserHabits(userHabitInfoBean);
                    }
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device travels under the DEVICE_INFO key both in and out; without it the screen
        // closes at once.
        deviceBean = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (deviceBean == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(deviceBean);
        // Only Ali devices register the listener, and onDestroy applies the same test so the
        // unregister matches.
        if(deviceBean.isPlatformAli())ChannelManager.getInstance().registerListener(iMobileMsgListener);

        userHabitsPresenter = new UserHabitsPresenterImpl(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // deviceBean is null here when onCreate finished early, hence the null check.
        if(deviceBean != null && deviceBean.isPlatformAli())ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
    }
    private void setVideoRedMark(int mark) {
        // setVideoRedMarkResponse is passed as the callback so the device object records the saved
        // mark.
        mSettingHelp.setVideoRedMark(mark,this::setVideoRedMarkResponse);
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every exit, including back, so the caller always receives the
        // possibly updated device object, or null when none was supplied.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", deviceBean);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public void setVideoRedMarkResponse(int mark){
        ToastUtil.showShort(R.string.set_save_success);
        // The mark is stored as a string; for example, 1 becomes "1".
        if (deviceBean != null) deviceBean.setVideoStandardRed(String.valueOf(mark));
    }

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String cmd,String data) {
            // The handling is posted with runOnUiThread because it shows a toast and touches
            // SettingHelp's loading indicator.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(cmd)) {
                        // Example: data {"items":{"AlarmLabelRed":{"value":1}}} sets the device's
                        // red mark to "1", shows success and hides the loading indicator; reports
                        // without AlarmLabelRed are ignored.
                        JSONObject dataObj = (JSONObject) JSON.parseObject(data).get("items");
                        if (dataObj != null && dataObj.containsKey("AlarmLabelRed")) {
                            JSONObject MotionDetection = (JSONObject) dataObj.get("AlarmLabelRed");
                            if(MotionDetection!=null){
                                int mark = (Integer)MotionDetection.get("value");
                                if (deviceBean != null) deviceBean.setVideoStandardRed(String.valueOf(mark));
                                ToastUtil.showShort(R.string.set_save_success);
                                mSettingHelp.dismissLoading();
                            }
                        }
                    }
                }
            });

        }
    };

    @Override
    public void uploadUserHabitsFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.save_fail_try_again_later);
    }

    @Override
    public void uploadUserHabitsSuccess(UserHabitInfoBean userInfoBean) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if(userInfoBean!=null) {
            // Caches the habit under its name followed by the device id, for example
            // video_mark_red then the uid, before reporting success with the parsed value.
            OldDeviceConfig.mHabitInfoBeanList.put(userInfoBean.getHabit_name()+userInfoBean.getDevice_id(), userInfoBean);
            setVideoRedMarkResponse(Integer.parseInt(userInfoBean.getHabit_value()));
        }
    }


}
