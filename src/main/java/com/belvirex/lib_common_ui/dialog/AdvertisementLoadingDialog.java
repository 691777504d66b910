/*
 * Inflates the shared waiting layout into a themed dialog and keeps its spinner and message views.
 * It starts in state 1, and callers advance it with setState as the ad progresses.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * The rewarded ad around cloud playback: state 1 while the ad loads, state 2 when the first
 * reward is granted, state 3 when the given number of hours is granted.
 */
public class AdvertisementLoadingDialog extends Dialog {
    private final Activity mActivity;
    private final View mProgress;
    private final TextView mTvMsg;

    public AdvertisementLoadingDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_waiting_common_ui, null);
        setContentView(root);
        mProgress = root.findViewById(R.id.pb_waiting);
        mTvMsg = root.findViewById(R.id.tv_waiting_msg);
        setState(1, "");
    }

    /**
     * Only state 1 shows the spinner, and the message is always visible. State 1 and state 2
     * ignore hours. Any other state uses the hours string as the format argument, so setState(3,
     * "2") puts "2" into ad_reward_hours_common_ui.
     */
    public void setState(int state, String hours) {
        mProgress.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        mTvMsg.setVisibility(View.VISIBLE);
        if (state == 1) {
            mTvMsg.setText(R.string.ad_loading_common_ui);
        } else if (state == 2) {
            mTvMsg.setText(R.string.ad_reward_first_common_ui);
        } else {
            mTvMsg.setText(mActivity.getString(R.string.ad_reward_hours_common_ui, hours));
        }
    }

    @Override
    public void show() {
        // Skips showing while the activity is finishing, so no window is added to an activity that
        // is going away.
        if (!mActivity.isFinishing()) {
            super.show();
        }
    }
}
