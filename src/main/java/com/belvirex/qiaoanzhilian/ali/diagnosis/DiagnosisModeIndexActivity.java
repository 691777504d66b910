/*
 * The screen moves through three states held in the binding's status: 0 closed, 1 checking the
 * network just after opening, and 2 running until the end time. openDiagnosis stores a fresh code
 * and end time, then a LanDeviceScanner runs for five seconds, and its end-of-scan callback moves
 * the screen to state 2 on the main thread. showDiagnosis always reschedules a single end check on
 * the main-thread handler. closeDiagnosis cancels that check, stops the scanner and wipes the
 * stored code and end time, while the chosen hours stay.
 */
package com.belvirex.qiaoanzhilian.ali.diagnosis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;

import androidx.databinding.DataBindingUtil;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.diagnosis.tools.LanDeviceScanner;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityDiagnoticProcessBinding;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * 诊断模式: opening it gives an authorization code to quote to customer service and starts a
 * diagnosis that lasts the chosen number of hours. The diagnosis first checks the local network
 * (every device that answers the LAN search goes to the log under the code), then runs until its
 * end time or until the user closes it. The mode survives the screen: code and end time are kept
 * in the preferences.
 */
public class DiagnosisModeIndexActivity extends BelvirexBaseActivity {

    private static final String TAG = "Diagnosis";
    private static final String KEY_CODE = "diagnosis_auth_code";
    private static final String KEY_END_TIME = "diagnosis_end_time";
    private static final String KEY_HOURS = "diagnosis_hours";
    /** Durations offered by the edit button, in hours. */
    private static final int[] HOURS = {1, 6, 24, 72};
    private static final long LAN_SCAN_TIME = 5000L;

    private ActivityDiagnoticProcessBinding binding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LanDeviceScanner mScanner;
    /**
     * One Runnable instance, so removeCallbacks can cancel exactly the end check that was posted.
     */
    private final Runnable mEndCheck = this::checkEnd;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DiagnosisModeIndexActivity.class));
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diagnotic_process);
        binding.tvOpenDiagnosis.setOnClickListener(v -> openDiagnosis());
        binding.tvCloseDiagnosis.setOnClickListener(v -> askClose());
        binding.ivEdit.setOnClickListener(v -> chooseHours());
        // A missing end time reads as 0, so a first start goes to the closed branch.
        long endTime = SharedPrefsManager.getLong(KEY_END_TIME, 0L);
        if (endTime > System.currentTimeMillis()) {
            // A diagnosis opened earlier is still running.
            showDiagnosis(2);
        } else {
            // Clears a code and end time left over from an expired diagnosis, without the toast
            // shown when the user closes it.
            closeDiagnosis(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending end check and any posted status change, so neither touches this screen
        // after it is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mScanner != null) {
            mScanner.stopScan();
        }
    }

    private int getHours() {
        // 24 hours until the user picks another duration; the value is stored as a long and read
        // back as an int.
        return (int) SharedPrefsManager.getLong(KEY_HOURS, 24L);
    }

    private void openDiagnosis() {
        // A six digit code from 0 to 999999 padded with zeros, e.g. 42 becomes "000042".
        String code = String.format(Locale.ROOT, "%06d", new SecureRandom().nextInt(1000000));
        SharedPrefsManager.putString(KEY_CODE, code);
        // Long arithmetic in milliseconds, e.g. 24 h gives now plus 86,400,000 ms.
        SharedPrefsManager.putLong(KEY_END_TIME, System.currentTimeMillis() + getHours() * 3600_000L);
        LogUtil.i(TAG, "diagnosis " + code + " opened for " + getHours() + " h");
        showDiagnosis(1);
        mScanner = new LanDeviceScanner();
        // Runs on the scan thread: found devices are only logged, while the null that ends the
        // scan is posted to the main thread to show state 2.
        mScanner.setOnFoundDevice(info -> {
            if (info != null) {
                LogUtil.i(TAG, "diagnosis " + code + " LAN device: " + info);
            } else {
                mHandler.post(() -> showDiagnosis(2));
            }
            return kotlin.Unit.INSTANCE;
        });
        mScanner.startScan(LAN_SCAN_TIME);
    }

    /**
     * Closing ends the running diagnosis before its end time.
     */
    private void askClose() {
        NormalDialog dialog = NormalDialog.getInstance();
        dialog.showFunctionDialog(this, getString(R.string.close_diagnosis_mode), getString(R.string.waiting_diagnosis_close_interrupt),
                getString(R.string.confirm), getString(R.string.cancel), true);
        dialog.setOnButtonOkListener(() -> closeDiagnosis(true));
    }

    private void closeDiagnosis(boolean byUser) {
        mHandler.removeCallbacks(mEndCheck);
        if (mScanner != null) {
            mScanner.stopScan();
            mScanner = null;
        }
        // KEY_HOURS is left in place, so the next opening reuses the chosen duration.
        SharedPrefsManager.remove(KEY_CODE);
        SharedPrefsManager.remove(KEY_END_TIME);
        if (byUser) {
            ToastUtil.showShort(R.string.close_diagnosis_tips);
        }
        // An empty code shows a dash in each of the six boxes.
        showCode("");
        binding.tvTime.setText("");
        showHours();
        binding.setStatus(0);
    }

    private void showDiagnosis(int status) {
        showCode(SharedPrefsManager.getString(KEY_CODE, ""));
        showHours();
        long endTime = SharedPrefsManager.getLong(KEY_END_TIME, 0L);
        binding.tvTime.setText(getString(R.string.diagnosis_until, DateFormat.format("yyyy-MM-dd HH:mm", endTime)));
        binding.setStatus(status);
        mHandler.removeCallbacks(mEndCheck);
        // Only one check is pending at a time; an end time already past gives a delay of 0, so the
        // check runs at once.
        mHandler.postDelayed(mEndCheck, Math.max(0L, endTime - System.currentTimeMillis()));
    }

    private void checkEnd() {
        // The end time is read again, so the check closes only once the stored time has passed, or
        // when it has been removed and reads as 0.
        if (SharedPrefsManager.getLong(KEY_END_TIME, 0L) <= System.currentTimeMillis()) {
            closeDiagnosis(false);
        }
    }

    private void showCode(String code) {
        android.widget.TextView[] digits = {binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6};
        for (int i = 0; i < digits.length; i++) {
            // Boxes beyond the code's length show "-".
            digits[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "-");
        }
    }

    private void showHours() {
        binding.tvDuration.setText(getString(R.string.diagnosis_duration, getHours()));
    }

    /**
     * The duration can be changed only before the diagnosis is opened.
     */
    private void chooseHours() {
        if (binding.getStatus() != 0) {
            return;
        }
        String[] items = new String[HOURS.length];
        for (int i = 0; i < HOURS.length; i++) {
            items[i] = getString(R.string.diagnosis_duration, HOURS[i]);
        }
        new AlertDialog.Builder(this)
                .setItems(items, (d, which) -> {
                    // which is the row index into HOURS, so picking the second row stores 6.
                    SharedPrefsManager.putLong(KEY_HOURS, HOURS[which]);
                    showHours();
                })
                .show();
    }
}
