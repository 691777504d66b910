/*
 * A fragment with no state or logic: its whole content is the purchase notice layout.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvirex.qiaoanzhilian.R;

/**
 * 电话提醒的购买须知
 */
public class PhoneReminderBuyNoticeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, so the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_phone_reminder_buy_notice, container, false);
    }
}
