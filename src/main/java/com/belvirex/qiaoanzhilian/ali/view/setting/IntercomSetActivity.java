/*
 * Lets the user choose between two intercom modes for one device, shown as a pair of check items
 * that are kept mutually exclusive. When the page opens, DeviceConfig.isTalkSimplex sets the
 * initial choice. A tap updates the checks at once, shows a waiting dialog and uploads an
 * intercom_mode habit through UserHabitsPresenter. The presenter replies through the
 * UploadUserHabitsView callbacks: success caches the habit and closes the page, while failure
 * keeps it open with the new choice still shown.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.person_info.UserHabitsPresenter;
import com.belvirex.biz_am.person_info.UserHabitsPresenterImpl;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 音频通话模式
 */
public class IntercomSetActivity extends BelvirexBaseActivity implements UploadUserHabitsView {
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.rl_speak)
    public CheckItemView iv_select1;
    @BindView(R.id.rl_call_mode)
    public CheckItemView iv_select2;

    /**
     * Taken from the DEVICE_INFO extra; the click branches read its uid when building the habit.
     */
    private NewDeviceInfo deviceBean;
    private UserHabitsPresenter userHabitsPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intercom_set;
    }

    private void initView() {
        title_tv.setText(R.string.call_mode);
        // A simplex device starts with the speak item checked; any other device starts with the
        // call-mode item checked.
        if (DeviceConfig.isTalkSimplex(deviceBean)) {
            iv_select1.check();
            iv_select2.unCheck();
        } else {
            iv_select1.unCheck();
            iv_select2.check();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceBean = (NewDeviceInfo) this.getIntent().getSerializableExtra("DEVICE_INFO");
        // A missing DEVICE_INFO extra closes the page.
        if (deviceBean == null) {
            finish();
        }
        userHabitsPresenter = new UserHabitsPresenterImpl(this);
        initView();
    }

    @OnClick({R.id.return_back, R.id.rl_call_mode, R.id.rl_speak})
    public void onClick(View v) {
        UserHabitInfoBean userHabitInfoBean;
        switch (v.getId()) {
            case R.id.return_back:
                finish();
                break;
            case R.id.rl_call_mode:
                iv_select1.unCheck();
                iv_select2.check();
                // The second argument is "0" for call mode and "1" for speak mode. The checks flip
                // before the upload, so after a failure they still show the unsaved choice.
                userHabitInfoBean = new UserHabitInfoBean("intercom_mode", "0", "1", deviceBean.getUId());
                NormalDialog.getInstance().showWaitingDialog(this, "", true);
                userHabitsPresenter.uploadUserHabits(userHabitInfoBean);
                //BI
                MainEventClsLogger.reportEvent("2", "devices_setting_telephone", "devices_setting");
                break;
            case R.id.rl_speak:
                iv_select1.check();
                iv_select2.unCheck();
                userHabitInfoBean = new UserHabitInfoBean("intercom_mode", "1", "1", deviceBean.getUId());
                NormalDialog.getInstance().showWaitingDialog(this, "", true);
                userHabitsPresenter.uploadUserHabits(userHabitInfoBean);
                //BI
                MainEventClsLogger.reportEvent("2", "devices_setting_talkback", "devices_setting");
                break;
        }
    }

    @Override
    public void uploadUserHabitsSuccess(UserHabitInfoBean userHabitInfoBean) {
        LogUtil.e("uploadUserHabitsSuccess ");
        NormalDialog.getInstance().dismissWaitingDialog();
        if (userHabitInfoBean != null) {
            LogUtil.e("uploadUserHabitsSuccess mHabitInfoBeanList.put " + new Gson().toJson(userHabitInfoBean));
            // The cache key is the habit name joined to the device id, for example intercom_mode
            // followed by the uid, so each device keeps one entry per habit and a new upload
            // replaces the old one.
            OldDeviceConfig.mHabitInfoBeanList.put(userHabitInfoBean.getHabit_name() + userHabitInfoBean.getDevice_id(), userHabitInfoBean);
        }
        ToastUtil.showShort(R.string.set_save_success);
        finish();
    }

    @Override
    public void uploadUserHabitsFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        // The page stays open so the user can tap again; the checks are not rolled back.
        ToastUtil.showShort(R.string.save_fail_try_again_later);
    }
}
