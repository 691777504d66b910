/*
 * Shows the current test-environment settings in three switches and a text box, and writes all
 * four back to EnvironmentConfig only when save is tapped, so leaving with back drops any edits.
 * Headers go out as one "name: value" line each and come back by splitting each line at its first
 * colon.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.belvirex.basic.data.prefs.EnvironmentConfig;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * 测试环境 (developer settings, from the Me tab): work against the test environment, write the P2P SDK's
 * log file, dump the raw stream, and extra HTTP headers for the ad server ("Name: value" a line). The
 * environment takes effect the next time the app starts.
 */
public class TestEnvironmentActivity extends BelvirexBaseActivity {

    /**
     * Started with plain startActivity, so no result comes back to the caller; the saved values
     * are read from EnvironmentConfig wherever they are used.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TestEnvironmentActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_environment;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        findViewById(R.id.test_env_back).setOnClickListener(v -> finish());
        CompoundButton env = findViewById(R.id.test_env_enabled);
        CompoundButton tLog = findViewById(R.id.test_env_t_log);
        CompoundButton naked = findViewById(R.id.test_env_naked_flow);
        EditText headers = findViewById(R.id.test_env_ad_headers);
        env.setChecked(EnvironmentConfig.getEnabled());
        tLog.setChecked(EnvironmentConfig.getTLog());
        naked.setChecked(EnvironmentConfig.getNakedFlow());
        // Each pair becomes one line, and trim drops the last newline, so [("X-A","1"),
        // ("X-B","2")] shows as "X-A: 1\nX-B: 2".
        StringBuilder sb = new StringBuilder();
        for (Pair<String, String> header : EnvironmentConfig.getAdHeaders()) {
            sb.append(header.getFirst()).append(": ").append(header.getSecond()).append('\n');
        }
        headers.setText(sb.toString().trim());
        findViewById(R.id.test_env_save).setOnClickListener(v -> {
            EnvironmentConfig.setEnabled(env.isChecked());
            EnvironmentConfig.setTLog(tLog.isChecked());
            EnvironmentConfig.setNakedFlow(naked.isChecked());
            List<Pair<String, String>> list = new ArrayList<>();
            for (String line : headers.getText().toString().split("\n")) {
                // Only the first colon splits, so "X-Time: 10:30" gives the name "X-Time" and the
                // value "10:30". A line with no colon (index -1) or one starting with a colon
                // (empty name) fails colon > 0 and is dropped, as are blank lines. Repeated names
                // stay as separate pairs.
                int colon = line.indexOf(':');
                if (colon > 0) {
                    list.add(new Pair<>(line.substring(0, colon).trim(), line.substring(colon + 1).trim()));
                }
            }
            // The whole list is replaced, so an empty box saves an empty list and clears every
            // header.
            EnvironmentConfig.setAdHeaders(list);
            ToastUtil.showToast(R.string.home_test_env_saved);
            finish();
        });
    }
}
