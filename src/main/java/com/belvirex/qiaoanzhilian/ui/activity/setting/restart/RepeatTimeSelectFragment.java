/*
 * A fragment that lets the user pick the weekdays on which a fixed-time reboot repeats, starting
 * from the days already stored in the device's reboot settings. On attach it takes the host
 * context as its listener and copies the stored week list into days; on view binding it builds
 * eight labels and hands labels and days to RepeatTimeSelectAdapter. Cancel tells the host to
 * close the fragment, while confirm passes the adapter's selection back through selectDayCallBack.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.restart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BackHandleFragment;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 定时重启 重复日期选择Fragment
 */
public class RepeatTimeSelectFragment extends BackHandleFragment {

    @BindView(R.id.rv_week)
    public RecyclerView rv_week;

    public RepeatTimeSelectAdapter adapter;

    private NewDeviceInfo mDevice;
    /**
     * Preselected days, filled from the device before the view exists and then passed to the
     * adapter.
     */
    private List<Integer> days = new ArrayList<>();

    /**
     * The device travels in the arguments under DEVICE_INFO, the key initData reads it back with.
     */
    public static RepeatTimeSelectFragment newInstance(NewDeviceInfo mDevice) {
        RepeatTimeSelectFragment fragment = new RepeatTimeSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", mDevice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true on every back press and does nothing else.
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_repeat_time_select;
    }

    public String[] weeks;


    /**
     * The host context must implement this; it receives either an exit request or the chosen days.
     */
    public interface RepeatTimeSelectListener {
        void exitRepeatTimeSelectFragment();

        void selectDayCallBack(List<Integer> days);
    }

    public RepeatTimeSelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initData(context);
    }

    private void initData(Context context) {
        // The cast throws ClassCastException if the host does not implement
        // RepeatTimeSelectListener.
        listener = (RepeatTimeSelectListener) context;
        if (getArguments() != null) {
            mDevice = (NewDeviceInfo) getArguments().getSerializable("DEVICE_INFO");
            if (mDevice.getFixedTimeRebootBean() != null) {
                if (mDevice.getFixedTimeRebootBean().getWeek() != null) {
                    // The stored week list is copied into days, so the adapter's changes do not
                    // write through to the device bean.
                    days.addAll(mDevice.getFixedTimeRebootBean().getWeek());
                }
            }
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Eight labels: seven weekdays and a final every_day entry.
        weeks = new String[]{
                getString(R.string.every_week1),
                getString(R.string.every_week2),
                getString(R.string.every_week3),
                getString(R.string.every_week4),
                getString(R.string.every_week5),
                getString(R.string.every_week6),
                getString(R.string.every_week7),
                getString(R.string.every_day)
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_week.setLayoutManager(layoutManager);
        adapter = new RepeatTimeSelectAdapter(getActivity(), Arrays.asList(weeks),days);
        rv_week.setAdapter(adapter);
    }

    @OnClick(R.id.tx_cancle)
    public void cancle() {
        listener.exitRepeatTimeSelectFragment();
    }

    @OnClick(R.id.tx_confirm)
    public void confirm() {
        // The result comes from the adapter's getWeeks rather than from days.
        listener.selectDayCallBack(adapter.getWeeks());

    }
}
