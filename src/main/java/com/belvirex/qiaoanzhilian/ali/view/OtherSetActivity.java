/*
 * Shows the ad recommendation setting, with two CheckItemViews acting as a radio pair. The pending
 * choice is held in isShow, and only the save button persists it. On create it asks AdDisplayUtil
 * for the user's ad switch and shows the choice stored under "is_show_ad" (default true). Save
 * writes the preference and updates AccountManager. It then reports the switch or calls isBlock1,
 * as ControlFunctionsHelp decides.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.anythink.core.api.ATSDK;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_am.launcher.AdDisplayUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class OtherSetActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView tx_title;
    @BindView(R.id.adOpen)
    public CheckItemView iv_open_ad;
    @BindView(R.id.adClose)
    public CheckItemView iv_close_ad;

    /**
     * 1 means ads shown and 0 hidden; it starts at 0 and initView sets it to 1 only when the
     * stored preference is true.
     */
    private int isShow = 0;
    private AdDisplayUtil adDisplayUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_set;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adDisplayUtil = new AdDisplayUtil(this);
        adDisplayUtil.getUserAdRecommendSwitch();
        initView();
    }

    private void initView() {
        // Skipped once the activity is destroyed; the UI work runs through runOnUiThread, and any
        // exception is only logged, leaving the views as laid out.
        if (!isDestroyed())
            runOnUiThread(() -> {
                try {
                    tx_title.setText(R.string.ad_recommended_set);
                    if (SharedPrefsManager.getBoolean("is_show_ad", true)) {
                        isShow = 1;
                        iv_open_ad.check();
                        iv_close_ad.unCheck();
                    } else {
                        iv_open_ad.unCheck();
                        iv_close_ad.check();
                    }
                    findViewById(R.id.tx_save).setSelected(true);
                } catch (Exception e) {
                    LogUtil.e("OtherSetActivity", e.getMessage());
                }
            });
    }

    @OnClick({R.id.adOpen, R.id.adClose, R.id.tx_save, R.id.return_back})
    public void onClick(View view) {
        // Open and close only change the pending isShow and the check marks; nothing is stored
        // until tx_save is pressed.
        switch (view.getId()) {
            case R.id.adOpen:
                isShow = 1;
                iv_open_ad.check();
                iv_close_ad.unCheck();
                MainEventClsLogger.reportEvent("2", "settings_us_individuality_advertising_open", "settings");
                break;
            case R.id.adClose:
                MainEventClsLogger.reportEvent("2", "settings_us_individuality_advertising_close", "settings");
                isShow = 0;
                iv_open_ad.unCheck();
                iv_close_ad.check();
                break;
            case R.id.tx_save:
                MainEventClsLogger.reportEvent("2", "settings_us_individuality_advertising_save", "settings");
                // isShow == 1 stores true; any other value stores false.
                if (isShow == 1) {
                    SharedPrefsManager.putBoolean("is_show_ad", true);
                } else {
                    SharedPrefsManager.putBoolean("is_show_ad", false);
                }
                AccountManager.setAdDisplay(isShow == 1);
                // ControlFunctionsHelp picks the path: the switch path gets the int isShow (1 or
                // 0), while the other passes the ad SDK version name and false.
                if (ControlFunctionsHelp.supportReportAdSettingFunction()) {
                    adDisplayUtil.userAdRecommendSwitchClose(isShow);
                } else {
                    adDisplayUtil.isBlock1(ATSDK.getSDKVersionName(), false);
                }
                // The success toast shows right after either path's call returns.
                ToastUtil.showShort(R.string.set_save_success);
                break;
            case R.id.return_back:
                finish();
                break;
        }
    }
}
