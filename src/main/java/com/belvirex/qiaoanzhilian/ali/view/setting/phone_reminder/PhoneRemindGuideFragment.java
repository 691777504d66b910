/*
 * Shown for a device without the phone reminder service. The device arrives through the arguments
 * that newInstance sets. onAttach reads it together with the host activity, and the open button
 * hands both to VasProvisionModelImpl.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 电话提醒未开通时的引导: 介绍服务, 点开通进入电话提醒的开通(购买)页
 */
public class PhoneRemindGuideFragment extends Fragment {

    private Activity mActivity;
    private NewDeviceInfo mDevice;

    public static PhoneRemindGuideFragment newInstance(NewDeviceInfo newDeviceInfo) {
        PhoneRemindGuideFragment fragment = new PhoneRemindGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", newDeviceInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity. The arguments exist only when the fragment is built
        // through newInstance.
        mActivity = (Activity) context;
        mDevice = (NewDeviceInfo) getArguments().getSerializable("DEVICE_INFO");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_phone_remind_guide, container, false);
        // Uses the activity and device kept in onAttach, which runs before the view is created.
        v.findViewById(R.id.tv_phone_remind_open).setOnClickListener(view ->
                VasProvisionModelImpl.getInstance().phoneReminderH5(mActivity, mDevice));
        return v;
    }
}
