/*
 * One progress layout serves two states: setDlgShowByType toggles the bar, the percent text, the
 * message and the retry button, and the constructor starts in TYPE_UPGRADING. Both buttons go
 * through report, which hands the view and EXIT or RETRY to the listener and leaves closing to it.
 * With no listener, either button just dismisses. Progress is clamped to 0..100 and shown on both
 * the bar and the text.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

import java.util.Locale;

/**
 * Firmware upgrade progress. Type 0 shows the progress with an exit button; type 1 shows that the
 * upgrade failed, with exit and retry. The buttons report their mode (EXIT or RETRY) to the
 * listener, which closes the dialog.
 */
public class UpgradeDialog extends Dialog {
    /**
     * Button modes passed to the listener; a separate set from the TYPE_ values, though the
     * numbers match.
     */
    public static final int EXIT = 0;
    public static final int RETRY = 1;

    public static final int TYPE_UPGRADING = 0;
    public static final int TYPE_FAILED = 1;

    private final Activity mActivity;
    private final ProgressBar mProgressBar;
    private final TextView mTvPercent;
    private final TextView mTvContent;
    private final TextView mTvRetry;
    private BtnClickListener mListener;

    public interface BtnClickListener {
        void onClick(View view, int mode);
    }

    /**
     * owner: the screen part that runs the upgrade; the dialog itself needs only the activity.
     */
    public static UpgradeDialog newInstance(Activity activity, Object owner) {
        return new UpgradeDialog(activity);
    }

    public UpgradeDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_progress_common_ui, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.tv_progress_title)).setText(R.string.firmware_upgrading_common_ui);
        mProgressBar = root.findViewById(R.id.pb_progress);
        mTvPercent = root.findViewById(R.id.tv_progress_percent);
        mTvContent = root.findViewById(R.id.tv_progress_content);
        // The layout's ok button serves as retry and its cancel button as exit.
        mTvRetry = root.findViewById(R.id.tv_progress_ok);
        TextView tvExit = root.findViewById(R.id.tv_progress_cancel);
        tvExit.setText(R.string.upgrade_exit_common_ui);
        mTvRetry.setText(R.string.upgrade_retry_common_ui);
        tvExit.setOnClickListener(v -> report(v, EXIT));
        mTvRetry.setOnClickListener(v -> report(v, RETRY));
        // Starts in the progress state, so retry stays hidden until TYPE_FAILED is set.
        setDlgShowByType(TYPE_UPGRADING);
    }

    public void setBtnClickListener(BtnClickListener listener) {
        mListener = listener;
    }

    public void setDlgShowByType(int type) {
        // Any type other than TYPE_FAILED shows the progress state; for example, 5 behaves like 0.
        boolean failed = type == TYPE_FAILED;
        mProgressBar.setVisibility(failed ? View.GONE : View.VISIBLE);
        mTvPercent.setVisibility(failed ? View.GONE : View.VISIBLE);
        mTvContent.setText(failed ? R.string.upgrade_failed_common_ui : R.string.upgrade_keep_power_common_ui);
        mTvRetry.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    /**
     * Percent done, 0 to 100.
     */
    public void setProgress(int progress) {
        // Example: 130 shows 100 on the bar and "100%", and -5 shows 0 and "0%". "%%" prints a
        // literal percent sign.
        int value = Math.max(0, Math.min(100, progress));
        mProgressBar.setProgress(value);
        mTvPercent.setText(String.format(Locale.ENGLISH, "%d%%", value));
    }

    /**
     * Same as setProgress, under the name UpgradeAlgorithmDialog uses for its progress.
     */
    public void setProgressNum(int progress) {
        setProgress(progress);
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }

    /**
     * With a listener set, the dialog stays open until the listener dismisses it.
     */
    private void report(View view, int mode) {
        if (mListener != null) {
            mListener.onClick(view, mode);
        } else {
            dismiss();
        }
    }
}
