/*
 * Shows and edits a camera's scheduled-restart setting and offers an immediate restart. The device
 * record arrives as a fragment argument; onAttach reads it and builds the weekday labels, and
 * onBindView fills the time-slot labels, draws the current FixedTimeRebootBean through initView
 * and registers a channel listener that onDestroyView removes. Every edit (switch, weekday, time
 * slot) builds or changes a FixedTimeRebootBean and passes it through sendCmdSet to SettingHelp. A
 * successful reply or a pushed property change replaces the device's bean and calls initView
 * again. The host activity must implement BaseFragmentListener, which receives the device when the
 * user leaves.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.restart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean;
import com.belvirex.androidmysdk.setting.bean.rebootCamera.RebootCameraListener;
import com.belvirex.androidmysdk.setting.bean.rebootCamera.RebootCameraResp;
import com.belvirex.basic.arch.BackHandleFragment;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.picker.view.TimeModel;
import com.belvirex.qiaoanzhilian.ali.view.picker.view.TimeModelInfo;
import com.belvirex.qiaoanzhilian.ali.view.picker.view.TimePopupWindow;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RebootSetFragment extends BackHandleFragment {

    @BindView(R.id.cl_restart_switch)//重启开关
    public SwitchItemView restart_switch;
    @BindView(R.id.cl_restart_time)//重启时间段item
    public EnterItemView cl_restart_time;
    @BindView(R.id.cl_restart_week)//重启周期item
    public EnterItemView cl_restart_week;

    @BindView(R.id.title_tv)//标题
    public TextView title_tv;
    /**
     * Created again on every initPopupWindow call; the row's replacement click listener reuses the
     * last one.
     */
    private TimePopupWindow popupWindow;
    /**
     * Time-slot entries parsed from the timeInfo.json asset; stays null, or keeps its previous
     * value, if reading fails.
     */
    private List<TimeModel> mData;

    /**
     * Eight three-hour labels such as "00:00~03:00", appended in onBindView by initOptionsItems;
     * getSelectPosition searches them by start time.
     */
    public List<String> options1Items = new ArrayList<>();
    /**
     * Indexes 0 to 6 hold the labels for device day values 1 to 7 (value d is shown as
     * weeks[d-1]), and index 7 holds the every-day label.
     */
    public String[] weeks;//周几
    private Activity mActivity;
    /**
     * Read from the DEVICE_INFO argument in initData; the methods below dereference it without
     * checking.
     */
    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;

    /**
     * Callback contract with the host activity; onAttach casts the context to it, so a host that
     * does not implement it fails with ClassCastException.
     */
    public interface BaseFragmentListener {
        void exitRebootFragment(NewDeviceInfo deviceInfo);

        void selectDate(NewDeviceInfo deviceInfo);
    }

    private BaseFragmentListener listener;

    public RebootSetFragment() {

    }

    /**
     * Stores the device under "DEVICE_INFO", the same key initData reads back, so the fragment
     * should be built through this method.
     */
    public static RebootSetFragment newInstance(NewDeviceInfo deviceInfo) {
        RebootSetFragment fragment = new RebootSetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", deviceInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initData(context);
    }

    /**
     * Runs from onAttach after super.onAttach, so getString can resolve resources here, and
     * mDevice, listener and weeks are set before onBindView uses them.
     */
    private void initData(Context context) {
        mActivity = (Activity) context;
        listener = (BaseFragmentListener) context;
        Bundle savedInstanceState = getArguments();
        if (savedInstanceState != null) {
            mDevice = (NewDeviceInfo) savedInstanceState.getSerializable("DEVICE_INFO");
        }
        // Built from mDevice, so a fragment created without arguments gets a helper holding null.
        mSettingHelp = new SettingHelp(mDevice);
        weeks = new String[]{getString(R.string.every_week1), getString(R.string.every_week2), getString(R.string.every_week3), getString(R.string.every_week4), getString(R.string.every_week5), getString(R.string.every_week6), getString(R.string.every_week7), getString(R.string.every_day)};
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_restart;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {

        title_tv.setText(R.string.restart_camera);

        initOptionsItems();
        initView();

        // Pushed device messages reach iMobileMsgListener from here until onDestroyView
        // unregisters it.
        ChannelManager.getInstance().registerListener(iMobileMsgListener);
    }

    @OnClick(R.id.add_iv)
    public void back() {
        // Both the back arrow and the system back key hand the device, including any bean updated
        // on this screen, back to the host.
        listener.exitRebootFragment(mDevice);
    }

    @Override
    public boolean onBackPressed() {
        listener.exitRebootFragment(mDevice);
        // Returning true tells the back handling that the press was consumed here.
        return true;
    }

    /**
     * 初始化选项数据
     */
    private void initOptionsItems() {


        // i takes 0, 3, ..., 21, giving eight slots; for example i = 21 produces "21:00~24:00".
        for (int i = 0; i < 24; i += 3) {
            //选项1
            options1Items.add(getStrByNumber(i) + ":00~" + getStrByNumber(i + 3) + ":00");
        }

    }

    /**
     * 初始化显示数据
     */
    private void initView() {
        // Called from onBindView, after a successful set reply and after a pushed property change,
        // so it redraws from whatever bean the device holds now.
        FixedTimeRebootBean bean = mDevice.getFixedTimeRebootBean();
        if (null != bean) {
            // Times shaped "HH:00:00" are shortened to "HH:00", so "03:00:00" and "06:00:00" are
            // shown as "03:00-06:00"; other shapes pass through unchanged.
            String startTime = bean.getStart_time().replace(":00:00", ":00");
            String stopTime = bean.getStop_time().replace(":00:00", ":00");
            String timeStr = startTime + "-" + stopTime;
            cl_restart_time.setRightArrowText(timeStr);
            if (bean.getWeek() != null) {
                // A seven-entry list is shown as every day; otherwise only the first entry is
                // used, e.g. [3] shows weeks[2], and a value outside 1 to 8 leaves the label as it
                // was.
                if (bean.getWeek().size() == 7) {
                    cl_restart_week.setRightArrowText(weeks[7]);
                } else if (bean.getWeek().size() > 0) {
                    int number = bean.getWeek().get(0) - 1;
                    if (number >= 0 && number < weeks.length) {
                        cl_restart_week.setRightArrowText(weeks[number]);
                    }
                }
            }

            // The chosen restart time inside the slot is put into the hint text under the time
            // row.
            String rebootTime = bean.getFixed_reboot_time();
            if (!TextUtils.isEmpty(rebootTime)) {
                cl_restart_time.setItemViewContent(String.format(getString(R.string.device_will_restart_around_selected_time_period), rebootTime));
            }
        }

        // Status 1 means the schedule is on, and only then are the time and week rows visible.
        if (mDevice.getFixedTimeRebootSwitchStatus() == 1) {
            restart_switch.setIsOpen(true);
            cl_restart_time.setVisibility(View.VISIBLE);
            cl_restart_week.setVisibility(View.VISIBLE);
        } else {
            restart_switch.setIsOpen(false);
            cl_restart_time.setVisibility(View.GONE);
            cl_restart_week.setVisibility(View.GONE);
        }

        // The command is sent from clickCallBack; onSwitchStateChange is left empty.
        restart_switch.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOn) {

            }

            @Override
            public void clickCallBack(@NonNull View view) {
                // weekList is the device bean's own list, so the chosen days go out unchanged and a
                // day added to an empty list changes the stored bean before any reply arrives; this
                // also requires the device to already hold a bean.
                List<Integer> weekList = mDevice.getFixedTimeRebootBean().getWeek();
                // The value DeviceListUtil.switchValues returns for the current status is sent as
                // switch_enable, and 1 selects the open event name for reporting.
                int openStatus = DeviceListUtil.getInstance().switchValues(mDevice.getFixedTimeRebootSwitchStatus());

                MainEventClsLogger.reportEvent("2", openStatus == 1 ? "devices_setting_scheduled_restart_open" : "devices_setting_scheduled_restart_close", "devices_setting"); //设置-设备设置-定时重启开关


                FixedTimeRebootBean bean = new FixedTimeRebootBean();
                bean.setStart_time(mDevice.getFixedTimeRebootBean().getStart_time());
                bean.setStop_time(mDevice.getFixedTimeRebootBean().getStop_time());
                bean.setWeek(mDevice.getFixedTimeRebootBean().getWeek());
                bean.setSwitch_enable(openStatus);
                bean.setFixed_reboot_time(mDevice.getFixedTimeRebootBean().getFixed_reboot_time());
                if (weekList.isEmpty()) {
                    weekList.add(7);
                }
                bean.setWeek(weekList);
                sendCmdSet(bean);
            }

        });

    }

    /**
     * 发送命令
     *
     * @param bean 设置重启参数
     */
    private void sendCmdSet(FixedTimeRebootBean bean) {

        // The bean is logged as the JSON Gson produces for it.
        LogUtil.d("TimeScrollView:", "reboot bean:" + new Gson().toJson(bean));
        // Every reply from SettingHelp is routed to rebootCameraSystemResponse.
        mSettingHelp.rebootCameraSystem(bean, new RebootCameraListener() {
            @Override
            public void getResultData(@NonNull RebootCameraResp resp) {
                rebootCameraSystemResponse(resp);
            }
        });

    }

    /**
     * Status 0 means success: the returned setting replaces the device's bean and the screen is
     * redrawn; any other status only shows the failure toast. A null reply is ignored, and an
     * exception while redrawing is printed, not rethrown.
     */
    public void rebootCameraSystemResponse(RebootCameraResp resp) {
        if (null != resp) {
            try {
                if (resp.status == 0) {
                    //刷新设备
                    mDevice.setFixedTimeRebootBean(resp.getFixed_time_reboot_setting());
                    initView();
                    ToastUtil.showShort(R.string.set_success);

                } else {
                    ToastUtil.showShort(R.string.set_fail);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks for confirmation first; the OK handler then chooses the restart path by platform. A
     * device that is neither Belvirex nor Ali platform only gets the dialog closed.
     */
    public void rebootDevice() {
        CommonOptionDialog optionDialog = new CommonOptionDialog(mActivity);
        optionDialog.setTitle(mActivity.getResources().getString(R.string.reboot_device_tips));
        optionDialog.setContent(mActivity.getResources().getString(R.string.reboot_device_content));
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                optionDialog.dismissDialog();
                if (mDevice.isPlatformBelvirex()) {
                    // A null bean is passed for an immediate restart; any reply that arrives is
                    // treated as success without reading its fields.
                    mSettingHelp.rebootCameraSystem(null, new RebootCameraListener() {
                        @Override
                        public void getResultData(@NonNull RebootCameraResp info) {
                            LogUtil.d("TimeScrollView:", "重启设备成功！");
                            rebootSuccess();
                        }
                    });
                } else if (mDevice.isPlatformAli()) {
                    // Shows a waiting dialog until the Ali reboot callback reports success.
                    NormalDialog.getInstance().showWaitingDialog(mActivity, getString(R.string.please_wait), true);
                    IPCManager.getInstance().getDevice(mDevice.getUId()).reboot(new IPanelCallback() {
                        @Override
                        public void onComplete(boolean success, Object result) {
                            if (success) {
                                // The callback may arrive off the main thread, so dismissing the
                                // dialog and starting the activity are posted to the UI thread; a
                                // false result leads to no action here.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        NormalDialog.getInstance().dismissWaitingDialog();
                                        rebootSuccess();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
        optionDialog.showDialog();
    }

    /**
     * Records the restart time for this device id in AccountManager, then returns to the device
     * list; FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing list instance, and
     * the OnRefresh extra is handed to it.
     */
    private void rebootSuccess() {
        ToastUtil.showShort(mActivity.getResources().getString(R.string.ipc_setting_reboot_success));
        Intent intent = new Intent(mActivity, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        AccountManager.saveDeviceRebootTime(mDevice.getDeviceid(), System.currentTimeMillis());
        mActivity.startActivity(intent);
    }

    @OnClick(R.id.reboot_now_ll)
    public void restartImmediately() {

        // Reports the immediate-restart event before the confirmation dialog is shown.
        MainEventClsLogger.reportEvent("2", "devices_setting_restart_immediately", "devices_setting"); //设置-设备设置-立即重启

        rebootDevice();
    }

    @OnClick(R.id.cl_restart_week)
    public void restartWeek() {

        weekDialog();

    }

    /**
     * @param models 数据选择
     */
    public void setDate(List<Integer> models) {

        LogUtil.e("leleTest", "weeks==" + Arrays.toString(models.toArray()));

        FixedTimeRebootBean bean = new FixedTimeRebootBean();
        bean.setStart_time(mDevice.getFixedTimeRebootBean().getStart_time());
        bean.setStop_time(mDevice.getFixedTimeRebootBean().getStop_time());
        bean.setSwitch_enable(mDevice.getFixedTimeRebootBean().getSwitch_enable());
        bean.setWeek(models);
        bean.setFixed_reboot_time(mDevice.getFixedTimeRebootBean().getFixed_reboot_time());
        sendCmdSet(bean);

    }

    /**
     * 重启时间段
     */
    @OnClick(R.id.cl_restart_time)
    public void timeRestartSet() {

        initPopupWindow();
        cl_restart_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.setData(mData);
                popupWindow.show();
            }
        });

    }

    /**
     * Reloads the slot data from the asset on every call, then wires the confirm handler that
     * turns a chosen slot into a command.
     */
    private void initPopupWindow() {
        initData();
        popupWindow = new TimePopupWindow(mActivity);
        // 监听确定选择按钮
        popupWindow.setOnBankSelectListener(new TimePopupWindow.OnBankSelectListener() {
            @Override
            public void onBankSelect(TimeModel time) {
                if (time == null) return;
                // The chosen name is parsed as start~stop, e.g. "03:00~06:00" gives "03:00" and
                // "06:00"; a name without "~" would fail at strings[1].
                String[] strings = time.bankName.split("~");
                String startTimeStr = strings[0];
                String stopTimeStr = strings[1];
                // The hour part before ":" is parsed, so "03:00" gives 3 and "06:00" gives 6.
                int startTime = getNumberByStr(startTimeStr.split(":")[0]);
                int stopTime = getNumberByStr(stopTimeStr.split(":")[0]);
                cl_restart_time.setRightArrowText(time.bankName);
                int min = startTime;
                int max = stopTime;
                // Picks a random hour from start up to stop minus one and a minute from 0 to 59;
                // for slot 03~06 this could give 4 and 7.
                int randomResult = getRandomNumberByMinAndMax(min, max);
                int randomMinute = getRandomNumberByMinAndMax(0, 60);
                FixedTimeRebootBean bean = new FixedTimeRebootBean();
                bean.setStart_time(startTimeStr);
                bean.setStop_time(stopTimeStr);
                bean.setSwitch_enable(mDevice.getFixedTimeRebootBean().getSwitch_enable());
                bean.setWeek(mDevice.getFixedTimeRebootBean().getWeek());

                // Both parts are padded to two digits, so hour 4 and minute 7 are sent as "04:07".
                bean.setFixed_reboot_time(getStrByNumber(randomResult) + ":" + getStrByNumber(randomMinute));

                sendCmdSet(bean);
            }
        });
        popupWindow.setData(mData);

        // Preselects the first slot whose name begins with the stored start time; if none matches,
        // setCurPosition receives null.
        FixedTimeRebootBean bean = mDevice.getFixedTimeRebootBean();
        if (null != bean && null != mData && !mData.isEmpty()) {
            TimeModel timeModel = null;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).bankName.startsWith(bean.getStart_time())) {
                    timeModel = mData.get(i);
                    break;
                }
            }
            popupWindow.setCurPosition(timeModel);
        }

        popupWindow.show();
    }

    /**
     * Returns the index of the first label beginning with the stored start time, or 0 when there
     * is no bean or no match.
     */
    private int getSelectPosition() {
        if (null != mDevice.getFixedTimeRebootBean()) {
            for (int i = 0; i < options1Items.size(); i++) {
                if (options1Items.get(i).startsWith(mDevice.getFixedTimeRebootBean().getStart_time())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Drops one leading zero before parsing, so "08" gives 8 and "0" gives 0 through the caught
     * exception; empty or non-numeric text also gives 0.
     */
    public int getNumberByStr(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                if (str.startsWith("0")) {

                    return Integer.parseInt(str.substring(1));
                } else {
                    return Integer.parseInt(str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    private int getRandomNumberByMinAndMax(int startTime, int stopTime) {
        LogUtil.e("leleTest", "randomResult min=" + startTime + "max=" + stopTime);
        // Math.random is in [0, 1), so after scaling and truncation the result runs from startTime
        // to stopTime - 1; equal bounds return startTime, e.g. (0, 60) yields 0 to 59.
        int randomResult = (int) (Math.random() * (stopTime - startTime)) + startTime;
        LogUtil.e("leleTest", "randomResult=" + randomResult);

        return randomResult;
    }

    /**
     * Pads values below 10 to two digits: 7 becomes "07" and 21 stays "21".
     */
    private String getStrByNumber(int number) {
        if (number < 10) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    @SuppressLint("MissingInflatedId")
    private void weekDialog() {
        // Bottom dialog with eight rows, seven single weekdays and every day; a tap sends the new
        // days and closes the dialog.
        final Dialog dialog = new Dialog(mActivity, R.style.Bottom_Dialog);
        View v = getLayoutInflater().inflate(R.layout.data_selection_dialog, null);
        dialog.setContentView(v);
        View ew_check_week1 = v.findViewById(R.id.ew_check_week1);
        View ew_check_week2 = v.findViewById(R.id.ew_check_week2);
        View ew_check_week3 = v.findViewById(R.id.ew_check_week3);
        View ew_check_week4 = v.findViewById(R.id.ew_check_week4);
        View ew_check_week5 = v.findViewById(R.id.ew_check_week5);
        View ew_check_week6 = v.findViewById(R.id.ew_check_week6);
        View ew_check_week7 = v.findViewById(R.id.ew_check_week7);
        View ew_check_week8 = v.findViewById(R.id.ew_check_week8);
        LinearLayout bk_check_week8 = v.findViewById(R.id.bk_check_week8);
        LinearLayout bk_check_week7 = v.findViewById(R.id.bk_check_week7);
        LinearLayout bk_check_week6 = v.findViewById(R.id.bk_check_week6);
        LinearLayout bk_check_week5 = v.findViewById(R.id.bk_check_week5);
        LinearLayout bk_check_week4 = v.findViewById(R.id.bk_check_week4);
        LinearLayout bk_check_week3 = v.findViewById(R.id.bk_check_week3);
        LinearLayout bk_check_week2 = v.findViewById(R.id.bk_check_week2);
        LinearLayout bk_check_week1 = v.findViewById(R.id.bk_check_week1);
        ImageView check_week1 = v.findViewById(R.id.check_week1);
        ImageView check_week2 = v.findViewById(R.id.check_week2);
        ImageView check_week3 = v.findViewById(R.id.check_week3);
        ImageView check_week4 = v.findViewById(R.id.check_week4);
        ImageView check_week5 = v.findViewById(R.id.check_week5);
        ImageView check_week6 = v.findViewById(R.id.check_week6);
        ImageView check_week7 = v.findViewById(R.id.check_week7);
        ImageView check_week8 = v.findViewById(R.id.check_week8);
        // This local list shadows the weeks label array and is the device bean's own list, so the
        // clear() calls below change the stored bean directly.
        List<Integer> weeks = mDevice.getFixedTimeRebootBean().getWeek();
        // The row to highlight is found by comparing the displayed week label text, not the stored
        // day list.
        String weekStr = cl_restart_week.getRightArrowText();
        if (weekStr.equals(getResources().getString(R.string.every_week1))) {
            check_week1.setVisibility(View.VISIBLE);
            bk_check_week1.setBackgroundResource(R.color.color_week_press);
        }
        if (weekStr.equals(getResources().getString(R.string.every_week2))) {
            check_week2.setVisibility(View.VISIBLE);
            bk_check_week2.setBackgroundResource(R.color.color_week_press);
        }
        if (weekStr.equals(getResources().getString(R.string.every_week3))) {
            check_week3.setVisibility(View.VISIBLE);
            bk_check_week3.setBackgroundResource(R.color.color_week_press);
        }
        if (weekStr.equals(getResources().getString(R.string.every_week4))) {
            check_week4.setVisibility(View.VISIBLE);
            bk_check_week4.setBackgroundResource(R.color.color_week_press);
        }
        if (weekStr.equals(getResources().getString(R.string.every_week5))) {
            check_week5.setVisibility(View.VISIBLE);
            bk_check_week5.setBackgroundResource(R.color.color_week_press);
        }
        if (weekStr.equals(getResources().getString(R.string.every_week6))) {
            check_week6.setVisibility(View.VISIBLE);
            bk_check_week6.setBackgroundResource(R.color.color_week_press);
        }
        if (weekStr.equals(getResources().getString(R.string.every_week7))) {
            check_week7.setVisibility(View.VISIBLE);
            bk_check_week7.setBackgroundResource(R.color.color_week_press);
        }
        if (weekStr.equals(getResources().getString(R.string.every_day))) {
            check_week8.setVisibility(View.VISIBLE);
            bk_check_week8.setBackgroundResource(R.color.color_week_press);
        }
        // The device's own bean is sent rather than a copy, so its start time, stop time and
        // switch state go out unchanged with the new days.
        FixedTimeRebootBean bean = mDevice.getFixedTimeRebootBean();
        v.findViewById(R.id.ew_check_week1).setOnClickListener(new View.OnClickListener() {//周一
            @Override
            public void onClick(View v) {
                // Every row handler follows the same steps: empty the shared list, update the
                // label and highlight, add its day value, send, then dismiss.
                weeks.clear();
                cl_restart_week.setRightArrowText(R.string.every_week1);
                check_week1.setVisibility(View.VISIBLE);
                bk_check_week1.setBackgroundResource(R.color.color_week_press);
                weeks.add(1);
                bean.setWeek(weeks);
                sendCmdSet(bean);
                dialog.dismiss();
            }
        });

        v.findViewById(R.id.ew_check_week2).setOnClickListener(new View.OnClickListener() {//周二
            @Override
            public void onClick(View v) {
                weeks.clear();
                cl_restart_week.setRightArrowText(R.string.every_week2);
                check_week2.setVisibility(View.VISIBLE);
                bk_check_week2.setBackgroundResource(R.color.color_week_press);
                weeks.add(2);
                bean.setWeek(weeks);
                sendCmdSet(bean);
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.ew_check_week3).setOnClickListener(new View.OnClickListener() {//周三
            @Override
            public void onClick(View v) {
                weeks.clear();
                cl_restart_week.setRightArrowText(R.string.every_week3);
                check_week3.setVisibility(View.VISIBLE);
                bk_check_week3.setBackgroundResource(R.color.color_week_press);
                weeks.add(3);
                bean.setWeek(weeks);
                sendCmdSet(bean);
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.ew_check_week4).setOnClickListener(new View.OnClickListener() {//周四
            @Override
            public void onClick(View v) {
                weeks.clear();
                cl_restart_week.setRightArrowText(R.string.every_week4);
                check_week4.setVisibility(View.VISIBLE);
                bk_check_week4.setBackgroundResource(R.color.color_week_press);
                weeks.add(4);
                bean.setWeek(weeks);
                sendCmdSet(bean);
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.ew_check_week5).setOnClickListener(new View.OnClickListener() {//周五
            @Override
            public void onClick(View v) {
                weeks.clear();
                cl_restart_week.setRightArrowText(R.string.every_week5);
                check_week5.setVisibility(View.VISIBLE);
                bk_check_week5.setBackgroundResource(R.color.color_week_press);
                weeks.add(5);
                bean.setWeek(weeks);
                sendCmdSet(bean);
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.ew_check_week6).setOnClickListener(new View.OnClickListener() {//周六
            @Override
            public void onClick(View v) {
                weeks.clear();
                cl_restart_week.setRightArrowText(R.string.every_week6);
                check_week6.setVisibility(View.VISIBLE);
                bk_check_week6.setBackgroundResource(R.color.color_week_press);
                weeks.add(6);
                bean.setWeek(weeks);
                sendCmdSet(bean);
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.ew_check_week7).setOnClickListener(new View.OnClickListener() {//周日
            @Override
            public void onClick(View v) {
                weeks.clear();
                cl_restart_week.setRightArrowText(R.string.every_week7);
                check_week7.setVisibility(View.VISIBLE);
                bk_check_week7.setBackgroundResource(R.color.color_week_press);
                weeks.add(7);
                bean.setWeek(weeks);
                sendCmdSet(bean);
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.ew_check_week8).setOnClickListener(new View.OnClickListener() {//每天
            @Override
            public void onClick(View v) {
                // Every day is sent as all seven values 1 to 7, which initView recognises by the
                // list size of 7.
                weeks.clear();
                cl_restart_week.setRightArrowText(R.string.every_day);
                check_week8.setVisibility(View.VISIBLE);
                bk_check_week8.setBackgroundResource(R.color.color_week_press);
                weeks.add(1);
                weeks.add(2);
                weeks.add(3);
                weeks.add(4);
                weeks.add(5);
                weeks.add(6);
                weeks.add(7);
                bean.setWeek(weeks);
                sendCmdSet(bean);
                dialog.dismiss();
            }
        });
        // The dialog sits at the bottom, spans the full screen width and takes the height the
        // content view measures with unspecified size specs.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        v.measure(0, 0);
        lp.height = v.getMeasuredHeight();
        lp.alpha = 3f; //设置本身透明度
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Sizes the buffer from available() and reads the asset once, decodes it as UTF-8 and maps it
     * with Gson onto TimeModelInfo; on any exception mData keeps its previous value.
     */
    private void initData() {
        try {
            InputStream is = mActivity.getAssets().open("timeInfo.json");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            String result = new String(buffer, "utf8");
            TimeModelInfo info = new Gson().fromJson(result, TimeModelInfo.class);
            mData = info.data;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("TimeScrollView:", e.getMessage());
        }
    }

    /**
     * Handles property pushes on the UI thread; messages on any other topic, or without a
     * FixedTimeReboot item, are ignored.
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(final String topic, final String msg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {//属性变化接口
                        JSONObject com = (JSONObject) JSON.parseObject(msg).get("items");

                        if (com != null && com.containsKey("FixedTimeReboot")) {

                            mSettingHelp.dismissLoading();
                            // The item's value is a JSON string that Gson maps onto a new bean,
                            // which replaces the device's bean before the screen is redrawn.
                            String dpValue = ((JSONObject) com.get("FixedTimeReboot")).getString("value");
                            Gson gson = new Gson();
                            FixedTimeRebootBean nvrWanConfigBean = gson.fromJson(dpValue, FixedTimeRebootBean.class);
                            mDevice.setFixedTimeRebootBean(nvrWanConfigBean);
                            initView();
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops pushed messages from reaching this fragment once its view is
        // gone.
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
    }
}
