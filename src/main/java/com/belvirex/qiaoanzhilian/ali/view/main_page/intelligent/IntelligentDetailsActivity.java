/*
 * Takes a package id, has the presenter load the whole list of held packages, and shows the first
 * entry whose vas_pkg_id matches. The renew and device rows act only after that entry is found,
 * and each opens its page with request code 1101. When such a page comes back with RESULT_OK, this
 * screen passes RESULT_OK on to its opener and loads the list again, so a package that is gone
 * closes the screen.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter.HomeIntelligentPresenterControl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter.HomeIntelligentPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.HomeIntelligentResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.MineIntelligentBean;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.AlgorithmSettingActivity;

/**
 * 智能详情: one held package (by vas_pkg_id): its state, validity and the device it runs on, with
 * the store page to renew it; the device row opens the algorithm's settings on that device.
 */
public class IntelligentDetailsActivity extends BaseActivity implements HomeIntelligentPresenterControl.IntelligentView {
    private static final String VAS_PKG_ID = "vas_pkg_id";

    private HomeIntelligentPresenterImpl mPresenter;
    /**
     * Null until a matching package arrives, and set back to null on each reload; both click
     * handlers check it.
     */
    private MineIntelligentBean mBean;

    public static void start(Activity activity, int vasPkgId) {
        Intent intent = new Intent(activity, IntelligentDetailsActivity.class);
        intent.putExtra(VAS_PKG_ID, vasPkgId);
        // 1101 is also the code used for the store page and the settings page opened from here;
        // onActivityResult acts on that code alone.
        activity.startActivityForResult(intent, 1101);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.intelligent_details_title);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        // A tap before the data has loaded does nothing.
        findViewById(R.id.intelligent_details_renew_tv).setOnClickListener(v -> {
            if (mBean != null) {
                IntelligentDetailsH5Activity.start(this, mBean.getProduct_id(), mBean.getVas_pkg_id(), 1101);
            }
        });
        findViewById(R.id.intelligent_details_device_tv).setOnClickListener(v -> {
            if (mBean != null) {
                AlgorithmSettingActivity.start(this, mBean.getAlgorithm_id(), mBean.getBuz_sn(), mBean.getDevice_id(), 1101);
            }
        });
        // The presenter reports back through getIntelligentHomeDataSuccess or
        // getIntelligentHomeDataFail on this view.
        mPresenter = new HomeIntelligentPresenterImpl(this);
        mPresenter.requestHomeIntelligentData();
    }

    @Override
    public void getIntelligentHomeDataSuccess(HomeIntelligentResponse intelligentResponse) {
        // A missing extra reads as 0, which matches only a package whose id is 0.
        int vasPkgId = getIntent().getIntExtra(VAS_PKG_ID, 0);
        // Reset first, so a reload after the package is gone cannot keep showing the old entry.
        mBean = null;
        if (intelligentResponse.getPayVasSubscribeDefList() != null) {
            for (MineIntelligentBean bean : intelligentResponse.getPayVasSubscribeDefList()) {
                if (bean.getVas_pkg_id() == vasPkgId) {
                    mBean = bean;
                    break;
                }
            }
        }
        // the package is no longer held (uninstalled, refunded away)
        if (mBean == null) {
            // A RESULT_OK set earlier in onActivityResult stays when this finishes, so the opener
            // still reloads its list.
            ToastUtil.showToast(getString(R.string.date_error_try_again_later));
            finish();
            return;
        }
        Glide.with(this).load(mBean.getVas_pkg_icon()).placeholder(R.drawable.locks_entry_ai)
                .into((ImageView) findViewById(R.id.intelligent_details_icon_iv));
        ((TextView) findViewById(R.id.intelligent_details_name_tv)).setText(mBean.getVas_pkg_name());
        ((TextView) findViewById(R.id.intelligent_details_validity_tv)).setText(getString(R.string.valid_until)
                + TimeUtil.timestampToString(mBean.getExpire_time(), "yyyy-MM-dd"));
        ((TextView) findViewById(R.id.intelligent_details_device_tv)).setText(mBean.getDevice_name());
        int state;
        // Expiry is checked before refund: the flag "Y" or status 10 shows expired even with
        // status 8, status 8 alone shows refunded, and any other status shows in effect.
        if ("Y".equals(mBean.getExpire_flag()) || mBean.getStatus() == 10) {
            state = R.string.expired;
        } else if (mBean.getStatus() == 8) {
            state = R.string.refunded;
        } else {
            state = R.string.in_effect;
        }
        ((TextView) findViewById(R.id.intelligent_details_state_tv)).setText(state);
    }

    @Override
    public void getIntelligentHomeDataFail() {
        // A failed load leaves the screen open, and still empty on the first load; nothing
        // retries.
        ToastUtil.showToast(getString(R.string.date_error_try_again_later));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // uninstalled or renewed: shown again from the server, and the list that opened us reloads
        if (requestCode == 1101 && resultCode == RESULT_OK) {
            // Passed on so the screen that opened this one reloads too.
            setResult(RESULT_OK);
            mPresenter.requestHomeIntelligentData();
        }
    }
}
