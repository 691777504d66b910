/*
 * Shows a device's phone reminder settings (remaining calls, expiry, first number, time window and
 * on/off switch) and lets the user change the time window and the switch. onCreateView binds the
 * views, fills the hour and minute lists and asks the presenter for current call info;
 * queryCallInfoSuccess then stores the device, fills the views and builds the time picker. Picker
 * submits and switch taps show a waiting dialog and go to the presenter, whose set callbacks close
 * it, copy the returned values into mDevice and redraw. Phone and service-description taps go to
 * the host activity through OnClickListener, and package taps open the value-added service page.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvirex.basic.util.BasicConstants;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.picker.listener.OnOptionsSelectListener;
import com.belvirex.qiaoanzhilian.ali.view.picker.view.OptionsPickerBuilder;
import com.belvirex.qiaoanzhilian.ali.view.picker.view.OptionsPickerView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.PhoneReminderSetResponse;
import com.raldatro.lib_common_data.constant.LocalUIConstant;

import java.util.ArrayList;
import java.util.List;

public class PhoneReminderSetFragment extends Fragment implements PhoneReminderPresenterImpl.PhoneReminderSetCallBack {

    @BindView(R.id.tx_remaining_number_calls)
    public TextView tx_remaining_number_calls;
    @BindView(R.id.tx_expire_time)
    public TextView tx_expire_time;
    @BindView(R.id.tx_time)
    public TextView tx_time;
    @BindView(R.id.v_reminder_switch)
    public View v_reminder_switch;
    @BindView(R.id.tx_phone)
    public TextView tx_phone;

    /**
     * Host activity, used as the context for the waiting dialog, the picker and the service pages.
     */
    private Activity mActivity;
    /**
     * Created in onCreateView with this fragment as its callback, so its results arrive in the
     * four callback methods below.
     */
    private PhoneReminderPresenterImpl presenter;

    /**
     * 设备的信息
     */
    public NewDeviceInfo mDevice;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Built only after a successful query, so it stays null until then.
     */
    public OptionsPickerView pvNoLinkOptions;
    /**
     * Hour labels "00" to "23"; the list index equals the hour, so picker positions map straight
     * to numbers.
     */
    public List<String> options1Items = new ArrayList();
    /**
     * Minute labels "00" to "59", indexed the same way.
     */
    public List<String> options2Items = new ArrayList();
    /**
     * The host activity, cast in onAttach; it handles the phone-number and service-description
     * taps.
     */
    private OnClickListener listener;
    /**
     * Starting picker positions for start hour, start minute, end hour and end minute, filled by
     * initSelectOption; any not reached before a parse failure keep their earlier value, initially
     * 0.
     */
    private int selectPosition1;
    private int selectPosition2;
    private int selectPosition3;
    private int selectPosition4;

    /**
     * The host activity must implement this, because onAttach casts the context to it.
     */
    public interface OnClickListener {
        void onAnswerPhoneClick();

        void onServiceDescription();
    }

    /**
     * Passes the device through the arguments under "DEVICE_INFO", which onAttach reads back;
     * creating the fragment any other way leaves getArguments null there.
     */
    public static PhoneReminderSetFragment newInstance(NewDeviceInfo newDeviceInfo) {
        PhoneReminderSetFragment detectionFragment = new PhoneReminderSetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", newDeviceInfo);
        detectionFragment.setArguments(bundle);
        return detectionFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host is an Activity implementing
        // OnClickListener.
        listener = (OnClickListener) context;
        mActivity = (Activity) context;
        mDevice = (NewDeviceInfo) getArguments().getSerializable("DEVICE_INFO");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_phone_reminder_set, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The lists are filled before any picker is built, since setNPicker and the select
        // listener index into them.
        initOptionsItems();
        presenter = new PhoneReminderPresenterImpl(this);
        // The result comes back through queryCallInfoSuccess or queryCallInfoFail.
        presenter.queryCallInfo(mDevice.getDeviceid());
        return v;
    }

    /**
     * Turns "HH:mm" start and end times into picker indices; for 08:30 to 22:05 the positions
     * become 8, 30, 22 and 5. Integer.parseInt accepts a leading zero, so "08" gives 8 on either
     * branch.
     */
    private void initSelectOption() {
        try {
            String telephone_start_time = mDevice.getTelephoneStartTime();
            String telephone_end_time = mDevice.getTelephoneEndTime();
            String[] starts = telephone_start_time.split(":");
            String[] ends = telephone_end_time.split(":");

            if (starts[0].startsWith("0")) {
                selectPosition1 = Integer.parseInt(starts[0].substring(0));
            } else {
                selectPosition1 = Integer.parseInt(starts[0]);
            }
            if (starts[1].startsWith("0")) {
                selectPosition2 = Integer.parseInt(starts[1].substring(0));
            } else {
                selectPosition2 = Integer.parseInt(starts[1]);
            }

            if (ends[0].startsWith("0")) {
                selectPosition3 = Integer.parseInt(ends[0].substring(0));
            } else {
                selectPosition3 = Integer.parseInt(ends[0]);
            }

            if (ends[1].startsWith("0")) {
                selectPosition4 = Integer.parseInt(ends[1].substring(0));
            } else {
                selectPosition4 = Integer.parseInt(ends[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 时间选择
     */
    private void initNoLinkOptionsPicker() {  //条件选择器初始化
        // Reads the current times first so the picker opens on them.
        initSelectOption();
        pvNoLinkOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, int option4, View v) {
                //返回的分别是四个级别的选中位置
                String select1 = options1Items.get(options1);

                String select2 = options2Items.get(option2);
                String select3 = options1Items.get(options3);
                String select4 = options2Items.get(option4);

                String time1 = select1 + ":" + select2;
                String time2 = select3 + ":" + select4;
                // Minutes since midnight: 08:00 to 08:05 gives 480 and 485, a gap of 5, which is
                // refused. Only an end at or after the start and less than 10 minutes later is
                // refused; an end before the start, such as 22:00 to 06:00, is sent as is.
                int temp1 = options1 * 60 + option2;
                int temp2 = options3 * 60 + option4;
                if (temp2 >= temp1 && Math.abs(temp2 - temp1) < 10) {
                    ToastUtil.showShort(R.string.time_interval_no_less_than_10_minute);
                } else {
                    // The waiting dialog is closed by onPhoneReminderSetSuccess or
                    // onPhoneReminderSetFail.
                    NormalDialog.getInstance().showWaitingDialog(mActivity, getString(R.string.setting), true);
                    // The current phone list is sent along unchanged with the new window.
                    presenter.setPhoneRemindTime(mDevice.getUId(), time1, time2, mDevice.getTelephonePhoneListStr());
                }
            }

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        }).setItemVisibleCount(5).setTitleColor(getResources().getColor(R.color.black_title1)).setTitleText(getString(R.string.choose_time_period))
                .setSubmitColor(getResources().getColor(R.color.mainThemeColor))//设置左边和右边文字的颜色
                .setCancelColor(getResources().getColor(R.color.mainThemeColor)).build();
        // Hour, minute, hour, minute: columns one and two are the start, three and four the end.
        pvNoLinkOptions.setNPicker(options1Items, options2Items, options1Items, options2Items);//四级选择器
        pvNoLinkOptions.setSelectOptions(selectPosition1, selectPosition2, selectPosition3, selectPosition4);
    }

    /**
     * Builds the labels, e.g. 5 becomes "05" and 12 stays "12".
     */
    private void initOptionsItems() {
        for (int i = 0; i < 24; i++) {
            String number = i < 10 ? ("0" + i) : (i + "");//数字小于10前面加零
            options1Items.add(number);
        }

        for (int i = 0; i < 60; i++) {
            String number = i < 10 ? ("0" + i) : (i + "");//数字小于10前面加零
            options2Items.add(number);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields and detaches their click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();

    }

    /**
     * Writes to the bound views, so callers run it only while getView() is non-null.
     */
    private void initView() {
        tx_remaining_number_calls.setText(mDevice.getTelephoneCallLeftCallCount());
        tx_expire_time.setText(mDevice.getTelephoneCallExpiredTime());
        tx_phone.setText(mDevice.getTelephoneFirstNumber());
        tx_time.setText(mDevice.getTelephoneStartTime() + "-" + TimeUtil.getStopTimeStr(mActivity, mDevice.getTelephoneStartTime(), mDevice.getTelephoneEndTime()));
        // Only the exact string "open" shows the on state; any other value, null included, shows
        // off.
        if ("open".equals(mDevice.getTelephoneSwitch())) {
            v_reminder_switch.setBackgroundResource(R.drawable.show_turn);
        } else {
            v_reminder_switch.setBackgroundResource(R.drawable.show_off);
        }
    }

    @OnClick({R.id.tx_time_arrow, R.id.tx_time})
    public void timeSet() {
        // 查询成功前选择器尚未创建
        if (pvNoLinkOptions != null) {
            pvNoLinkOptions.show();
        }
    }

    @OnClick({R.id.tx_phone, R.id.tx_phone_arrow})
    public void phoneSet() {
        if (listener != null) {
            listener.onAnswerPhoneClick();
        }
    }

    /**
     * The three package entries all open the same phone reminder service page for this device.
     */
    @OnClick(R.id.tx_extended_use)
    public void phoneReminderBuy() {
        VasProvisionModelImpl.getInstance().phoneReminderH5(mActivity, mDevice);
    }

    @OnClick(R.id.rl_phone_reminder_pkg)
    public void phoneReminderPkg() {
        VasProvisionModelImpl.getInstance().phoneReminderH5(mActivity, mDevice);
    }

    @OnClick(R.id.ll_call_package)
    public void callPackageH5() {
        VasProvisionModelImpl.getInstance().phoneReminderH5(mActivity, mDevice);
    }


    @OnClick(R.id.v_reminder_switch)
    public void reminderSwitch() {
        // Requests the opposite of the current state; mDevice keeps the old value until
        // onPhoneReminderSetSuccess copies the server's switch back.
        NormalDialog.getInstance().showWaitingDialog(mActivity, getString(R.string.setting), true);
        if ("open".equals(mDevice.getTelephoneSwitch())) {
            presenter.setPhoneRemindSwitch(mDevice.getUId(), "close", mDevice.getTelephonePhoneListStr());
        } else {
            presenter.setPhoneRemindSwitch(mDevice.getUId(), "open", mDevice.getTelephonePhoneListStr());
        }
    }

    @OnClick(R.id.tx_service_description)
    public void serviceSescription() {
        if (listener != null) {
            listener.onServiceDescription();
        }
    }

    @OnClick(R.id.ll_service_introduction)
    public void serviceIntroductionH5() {
        // The bundle from getBundle gets the page URL, package name and title added before the
        // page activity starts.
        Bundle bundle = VasProvisionModelImpl.getBundle(mDevice, getString(R.string.phone_reminder), "0", LocalUIConstant.HOME_NAME, "6");
        Intent intent = new Intent(getContext(), CloudToH5Activity.class);
        bundle.putString("page_url", BasicConstants.SERVICE_INTRODUCTION_H5);
        bundle.putString("page_name", getActivity().getPackageName());
        bundle.putString("page_title", getString(R.string.service_introduction));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void queryCallInfoSuccess(NewDeviceInfo newDeviceInfo) {
        // Stored even when the view is gone, so later actions use the fresh data.
        mDevice = newDeviceInfo;
        // After onDestroyView there are no views to fill, so the refresh and picker build are
        // skipped.
        if (getView() == null) {
            return;
        }
        initView();
        // Built after initView so it opens on the times just received.
        initNoLinkOptionsPicker();
    }

    @Override
    public void queryCallInfoFail(String errCode, String errMsg) {
        // An empty message is ignored. "E_000_003" sends the user to login through the host, which
        // must be a PhoneReminderSetActivity; any other code shows the message.
        if (!TextUtils.isEmpty(errMsg)) {
            if ("E_000_003".equals(errCode)) {
                PhoneReminderSetActivity mActivity = (PhoneReminderSetActivity) getActivity();
                if (mActivity != null) {
                    mActivity.tokenErrorToLogin();
                }
            } else {
                ToastUtil.showShort(errMsg);
            }
        }
    }

    @Override
    public void onPhoneReminderSetSuccess(PhoneReminderSetResponse phoneReminderSetResponse) {
        // Closed first so the dialog goes away even when the response is null.
        NormalDialog.getInstance().dismissWaitingDialog();
        if (phoneReminderSetResponse != null) {
            // Copies the server's time window, switch state and phone list into the device's
            // telephone info before redrawing.
            mDevice.getTelephoneInfo().setBegin_time_str(phoneReminderSetResponse.getBegin_time_str());
            mDevice.getTelephoneInfo().setEnd_time_str(phoneReminderSetResponse.getEnd_time_str());
            mDevice.getTelephoneInfo().setCall_phone_switch(phoneReminderSetResponse.getCall_phone_switch());
            mDevice.getTelephoneInfo().setPhone_list_str(phoneReminderSetResponse.getPhone_list_str());
            if (getView() != null) {
                initView();
            }
        }
    }

    @Override
    public void onPhoneReminderSetFail(String errCode, String errMsg) {
        // Same handling as queryCallInfoFail, after closing the waiting dialog the request opened.
        NormalDialog.getInstance().dismissWaitingDialog();

        if (!TextUtils.isEmpty(errMsg)) {
            if ("E_000_003".equals(errCode)) {
                PhoneReminderSetActivity mActivity = (PhoneReminderSetActivity) getActivity();
                if (mActivity != null) {
                    mActivity.tokenErrorToLogin();
                }
            } else {
                ToastUtil.showShort(errMsg);
            }
        }
    }
}
