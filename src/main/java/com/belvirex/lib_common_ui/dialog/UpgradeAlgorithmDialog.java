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
 * Progress of an upgrade on a device: an intelligent algorithm's or a Bluetooth lock's firmware
 * (both pass algorithmType 2), or a camera lock's firmware (LOCK_UPGRADE). It has no buttons: the
 * caller closes it when the work ends.
 */
public class UpgradeAlgorithmDialog extends Dialog {
    public static final int LOCK_UPGRADE = 10;

    private final Activity mActivity;
    private final ProgressBar mProgressBar;
    private final TextView mTvPercent;

    public UpgradeAlgorithmDialog(Activity activity, int algorithmType) {
        super(activity, R.style.DialogTheme);
        mActivity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_progress_common_ui, null);
        setContentView(root);
        boolean lock = algorithmType == LOCK_UPGRADE;
        ((TextView) root.findViewById(R.id.tv_progress_title)).setText(lock ? R.string.firmware_upgrading_common_ui : R.string.upgrading_common_ui);
        ((TextView) root.findViewById(R.id.tv_progress_content)).setText(R.string.upgrade_keep_power_common_ui);
        mProgressBar = root.findViewById(R.id.pb_progress);
        mTvPercent = root.findViewById(R.id.tv_progress_percent);
        root.findViewById(R.id.ll_progress_buttons).setVisibility(View.GONE);
        setProgressNum(0);
    }

    /**
     * Percent done, 0 to 100.
     */
    public void setProgressNum(int progress) {
        int value = Math.max(0, Math.min(100, progress));
        mProgressBar.setProgress(value);
        mTvPercent.setText(String.format(Locale.ENGLISH, "%d%%", value));
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mActivity, super::show);
    }
}
