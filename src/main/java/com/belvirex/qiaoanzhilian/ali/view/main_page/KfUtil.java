package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.view.View;
import android.widget.TextView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.moor.imkf.utils.YKFUtils;

/**
 * 在线客服 (7moor): sets the customer-service helper up for the signed-in user and opens a chat with the
 * parameters a page passes (e.g. "离线" from the offline-device help). Unread replies show as a badge.
 * Before the SDK is set up the user is told the service is not available and no chat opens.
 */
public class KfUtil {

    private static final String TAG = "KfUtil";
    private static volatile KfUtil instance;

    private String visitorId;
    private int unReadCount;

    private KfUtil() {
    }

    public static KfUtil getInstance() {
        if (instance == null) {
            synchronized (KfUtil.class) {
                if (instance == null) {
                    instance = new KfUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Ties the helper to the signed-in user (the visitor the service sees).
     */
    public void initKfHelper() {
        visitorId = AccountManager.getUserId();
        unReadCount = 0;
        LogUtil.i(TAG, "initKfHelper visitor " + visitorId);
    }

    public void initChart() {
        initChart("");
    }

    /**
     * Opens a chat with the service; params tell the agent where the user comes from.
     */
    public void initChart(String params) {
        if (visitorId == null) {
            initKfHelper();
        }
        LogUtil.i(TAG, "initChart visitor " + visitorId + " params " + params);
        if (!YKFUtils.startChat(visitorId, params)) {
            LogUtil.e(TAG, "initChart: the customer-service SDK was not set up");
            ToastUtil.showToast(R.string.home_kf_unavailable);
        }
    }

    /**
     * Shows the number of unread replies on the badge, hidden when there is none.
     */
    public void getUnReadNum(TextView tvUnRead) {
        if (tvUnRead == null) {
            return;
        }
        if (unReadCount > 0) {
            tvUnRead.setText(unReadCount > 99 ? "99+" : String.valueOf(unReadCount));
            tvUnRead.setVisibility(View.VISIBLE);
        } else {
            tvUnRead.setVisibility(View.GONE);
        }
    }
}
