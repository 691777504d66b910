package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

/**
 * Offers cloud playback for watching an ad, or buying a plan. setmState picks the offer text:
 * state 1 is the first offer, others offer the given number of hours. Both buttons close the
 * dialog and then report.
 */
public class InCentiveAdvertisingDialog extends Dialog {
    private final Activity mActivity;
    private final TextView mTvContent;

    public interface OnClickListener {
        void onGoWatch();

        void onDirectPurchasing();
    }

    public InCentiveAdvertisingDialog(Activity activity, OnClickListener listener) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        View root = CommonDialogViews.setUp(this, activity.getString(R.string.incentive_title_common_ui),
                activity.getString(R.string.incentive_first_common_ui),
                activity.getString(R.string.incentive_watch_common_ui), activity.getString(R.string.incentive_buy_common_ui),
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onGoWatch();
                    }
                },
                v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onDirectPurchasing();
                    }
                });
        mTvContent = root.findViewById(R.id.tv_dialog_content);
    }

    public void setmState(int state, String time) {
        if (state == 1) {
            mTvContent.setText(R.string.incentive_first_common_ui);
        } else {
            mTvContent.setText(mActivity.getString(R.string.incentive_hours_common_ui, time));
        }
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
