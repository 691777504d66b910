/*
 * Reads the device and the "red_pkg" flag from the intent, then shows the call package state. That
 * state comes first from the device info and again when the presenter's status query answers. With
 * red_pkg set, it also looks up an idle package, and a found one redirects confirm to opening it.
 * mIdleSubscribeId is the state shared by both paths. It decides what confirm does and how the
 * not-opened button reads, and is cleared after a successful open or a failed lookup.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.twecall;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.cloud_storage.ProbationModel;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.buy.CloudServerUrlHelp;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.vas_open.VasOpenModelImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo;

/**
 * 订阅视频通话套餐: 显示设备的通话套餐状态; 同意条款后, 有空闲(已购未绑定)套餐时开通到设备,
 * 否则打开视频通话套餐的购买页面
 */
public class TweCallBuyActivity extends BelvirexBaseActivity implements TweCallView {
    private static final String TAG = "TweCallBuyActivity";

    private TextView tvDeviceName;
    private TextView tvState;
    private TextView tvConfirm;
    private ImageView agreeSwitchView;

    private NewDeviceInfo mDeviceInfo;
    /**
     * Decides whether an idle package is looked up, and is also passed on to the buy page query.
     */
    private boolean mRedPkg;
    private TweCallPresenterImpl mTweCallPresenter;
    /**
     * 空闲套餐的订阅id, 没有空闲套餐时为空
     */
    private String mIdleSubscribeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_twecall_layout;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Intent intent = getIntent();
        // False when the extra is absent, so no idle lookup happens.
        mRedPkg = intent.getBooleanExtra("red_pkg", false);
        mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");

        tvDeviceName = findViewById(R.id.tv_buy_cloud_device_name);
        tvState = findViewById(R.id.textView3);
        tvConfirm = findViewById(R.id.tv_buy_cloud_confirm);
        agreeSwitchView = findViewById(R.id.agree_switch_view);

        findViewById(R.id.iv_return_back).setOnClickListener(v -> finish());
        agreeSwitchView.setOnClickListener(v -> onClickAgreeSwitch());
        findViewById(R.id.tv_agree_cloud).setOnClickListener(v -> onClickAgreeSwitch());
        findViewById(R.id.tv_cloud_cause).setOnClickListener(v -> CloudServerUrlHelp.toH5Page(CloudServerUrlHelp.url, this));
        tvConfirm.setOnClickListener(v -> onConfirm());

        // Every later step reads mDeviceInfo, so without it the screen closes before any request
        // is made.
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        tvDeviceName.setText(mDeviceInfo.getNickName());
        // This first state comes from the device info passed in; getTweCallPkgStatusSuccess
        // overwrites it when the query answers.
        showStatus(mDeviceInfo.getTelephoneCallInfoStatus(), mDeviceInfo.getTelephoneCallLeftCallCount(),
                mDeviceInfo.getTelephoneCallExpiredTime());
        CloudServerUrlHelp.getCloudServerUrl(this);
        mTweCallPresenter = new TweCallPresenterImpl(this);
        mTweCallPresenter.requestTweCallPkgStatus(mDeviceInfo.getUId());
        if (mRedPkg) {
            mTweCallPresenter.getIdleTweCallPkg(mDeviceInfo.getUId());
        }
    }

    private void onClickAgreeSwitch() {
        // The switch's selected state is the only record of agreement, and onConfirm reads it.
        agreeSwitchView.setSelected(!agreeSwitchView.isSelected());
        agreeSwitchView.setImageResource(agreeSwitchView.isSelected() ? R.drawable.ic_select_small : R.drawable.ic_unselect_small);
    }

    private void onConfirm() {
        if (!agreeSwitchView.isSelected()) {
            ToastUtil.showToast(R.string.yun_save_agree, 0);
            return;
        }
        // TextUtils.isEmpty treats null and "" alike. A known idle package takes priority over the
        // buy page.
        if (!TextUtils.isEmpty(mIdleSubscribeId)) {
            openIdlePkg(mIdleSubscribeId);
            return;
        }
        mTweCallPresenter.queryTweCallBuyPage(this, mDeviceInfo, mRedPkg);
    }

    /**
     * 把空闲套餐开通到本设备, 成功后重新查询套餐状态
     */
    private void openIdlePkg(String subscribeId) {
        // Confirm stays unclickable while the request is out; each answer but onTokenError makes
        // it clickable again.
        tvConfirm.setClickable(false);
        VasOpenModelImpl.getInstance().vasOpenV2(mDeviceInfo.getUId(), subscribeId, false, new ProbationModel.OnBindResultCallback() {
            @Override
            public void onBindSuccess(String resultString) {
                ToastUtil.showToast(resultString);
                // With the id cleared, the next confirm goes to the buy page.
                mIdleSubscribeId = null;
                if (tvConfirm != null) {
                    tvConfirm.setClickable(true);
                    tvConfirm.setText(R.string.cloud_storage_buy);
                }
                // Queried again so the state text reflects the newly opened package.
                mTweCallPresenter.requestTweCallPkgStatus(mDeviceInfo.getUId());
            }

            @Override
            public void onBindResultOther(String resultString) {
                ToastUtil.showToast(resultString);
                if (tvConfirm != null) {
                    tvConfirm.setClickable(true);
                }
            }

            @Override
            public void onBindFailed() {
                ToastUtil.showToast(getString(R.string.set_fail));
                if (tvConfirm != null) {
                    tvConfirm.setClickable(true);
                }
            }

            @Override
            public void onTokenError() {
                tokenErrorToLogin();
            }
        });
    }

    /**
     * @param status "0" 未开通, "2" 已过期, 其它为使用中
     */
    private void showStatus(@Nullable String status, String leftCount, String expiredTime) {
        if (tvState == null) {
            return;
        }
        // A null status counts as not opened, and the word forms match in any case. For example,
        // "UNOPEN" reads as not opened and "1" falls to the in-use branch.
        if (status == null || "0".equals(status) || "unopen".equalsIgnoreCase(status)) {
            tvState.setText(R.string.locks_twecall_not_opened);
            // The status and idle queries may answer in either order, so getIdleTweCallPkgSuccess
            // also sets this label itself.
            tvConfirm.setText(mIdleSubscribeId != null ? R.string.free_cloud_to_opened : R.string.open_recharge_now);
        } else if ("2".equals(status) || "expired".equalsIgnoreCase(status)) {
            tvState.setText(R.string.locks_twecall_expired);
            tvConfirm.setText(R.string.cloud_storage_buy);
        } else {
            // A null expiry time shows as empty text; leftCount is shown as given.
            tvState.setText(getString(R.string.locks_twecall_opened, leftCount, expiredTime == null ? "" : expiredTime));
            tvConfirm.setText(R.string.cloud_storage_buy);
        }
    }

    @Override
    public void getIdleTweCallPkgSuccess(@Nullable TweCallIdlePkgInfo info) {
        // Any missing layer leaves the stored id and the button as they were.
        if (info == null || info.getData() == null || TextUtils.isEmpty(info.getData().getSubscribeId())) {
            return;
        }
        mIdleSubscribeId = info.getData().getSubscribeId();
        LogUtil.d(TAG, "idle twecall pkg " + info.getData().getVasPkgName());
        if (tvConfirm != null) {
            tvConfirm.setText(R.string.free_cloud_to_opened);
        }
    }

    @Override
    public void getIdleTweCallPkgFailed() {
        mIdleSubscribeId = null;
    }

    @Override
    public void getTweCallPkgStatusSuccess(@Nullable TweCallPkgInfo.Data data) {
        // The count and expiry come from the presenter's stored info, not from data. With no
        // stored info, both show as "".
        TweCallPkgInfo info = mTweCallPresenter.getTweCallInfo();
        showStatus(data == null ? null : data.getStatus(),
                info == null ? "" : String.valueOf(info.getLeftCallCount()),
                info == null ? "" : info.getExpiredTime());
    }

    @Override
    public void getTweCallPkgStatusFailed() {
        // The state text shown before stays on screen.
        ToastUtil.showToast(getString(R.string.date_error_try_again_later));
    }

    @Override
    public void onDestroy() {
        if (mTweCallPresenter != null) {
            // Detached before the base teardown so later answers don't reach this destroyed
            // screen.
            mTweCallPresenter.detachView();
        }
        super.onDestroy();
    }
}
