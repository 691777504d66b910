/*
 * Shows the cloud-storage ordering screen for the device passed in the intent, and sends the
 * confirm tap either to a free claim or to the value-added purchase check. onViewCreated reads the
 * "red_pkg" flag and the serialized device, then setConfirmButtonText picks the state label,
 * button text and page type from the device's buy-guide and display strings. When the device's
 * claim flag is "true" and the red-package flag is set, onConfirmCloud calls claimVasPkg, which,
 * given a non-empty subscribe id, chains to openDeviceVas and on success opens the main device
 * list. Otherwise a bundle and a CloudStorageBuyData are handed to
 * BuyCloudModelImpl.checkValueAddPage.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.buy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.callback.IBuyCloudPresenter;
import com.belvirex.biz_vas.callback.IBuyCloudView;
import com.belvirex.biz_vas.callback.ProbationView;
import com.belvirex.biz_vas.card_ticket_exchange.ICardTicketListener;
import com.belvirex.biz_vas.cloud_storage.ProbationModel;
import com.belvirex.biz_vas.cloud_storage.v2.NewCloudStorageSet;
import com.belvirex.biz_vas.cloud_storage.v2.bean.NewVasPkg;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.CloudStorageBuyData;
import com.belvirex.common.bean.v2.pay.CardTicketExchangeRespone;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.NewCloudStorageSetImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudCauseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.vas_open.VasOpenModelImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.LocalUIConstant;

/**
 * 订购云存储选择页面
 */
public class NewBuyCloudActivity extends BelvirexBaseActivity<BuyCloudPresenterImpl> implements IBuyCloudView, ICardTicketListener, ProbationView {

    @BindView(R.id.title_tv)
    public TextView mTitle;

    @BindView(R.id.tv_buy_cloud_device_name)
    public TextView tv_buyCloudDeviceName;

    @BindView(R.id.tv_buy_cloud_confirm)
    public TextView tv_buyCloudConfirm;

    @BindView(R.id.textView3)
    public TextView tv_cloudState;

    /**
     * Read from the "DEVICE_INFO" extra in onViewCreated; the confirm and claim paths take its
     * uid, vas type and claim flag.
     */
    private NewDeviceInfo mDeviceInfo;
    private IBuyCloudPresenter mPresenter;
    /**
     * Value of the "red_pkg" extra; only together with an isClaimVas of "true" does it switch the
     * page to the free-claim path.
     */
    private boolean mRedPkg;

    /**
     * Static, so one value is shared by every instance: "0" for the OPEN guide and "1" for RENEW,
     * set in setConfirmButtonText and passed into the bundle built on confirm.
     */
    private static String mPageType;

    private BuyCloudPresenterImpl buyCloudPresenter;

    private CardTicketExchangeRespone.CardTicketInfoBean cardTicketInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_cloud_layout;
    }

    /**
     * Both progress callbacks have empty bodies, so no progress indicator is shown on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick(R.id.return_back)
    public void onClickBack() {
        finish();
    }

    /**
     * When CommonManager matches this package name a local clause screen opens; otherwise the H5
     * page at CloudServerUrlHelp.url is shown, which onViewCreated asks for.
     */
    @OnClick(R.id.tv_cloud_cause)
    public void onCloudStorageClause() {
        if (CommonManager.isLenovoApp(getPackageName())) {
            startActivity(new Intent(this, CloudCauseActivity.class));
        } else {
            CloudServerUrlHelp.toH5Page(CloudServerUrlHelp.url, this);
        }
    }

    @OnClick(R.id.tv_buy_cloud_content)
    public void onShowContent() {
    }

    @OnClick(R.id.tv_buy_cloud_confirm)
    public void onConfirmCloud() {

        //判断是否为红包购买指定的红包包年
        if ("true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas()) && mRedPkg) {
            claimVasPkg();
            tv_buyCloudConfirm.setClickable(false);
            return;
        }

        // The button's current text is passed as the label, so it is whatever setConfirmButtonText
        // chose, e.g. the renew string with page type "1" for a RENEW device.
        Bundle pkgDetailBundle = VasProvisionModelImpl.getBundle(mDeviceInfo, tv_buyCloudConfirm.getText().toString(), mPageType, LocalUIConstant.HOME_NAME, mDeviceInfo.getVasType());

        if (mDeviceInfo != null) {
            // Only uid, model, nickname and vas type come from the device; the three empty strings
            // and "0" are fixed values.
            CloudStorageBuyData buyData = new CloudStorageBuyData(mDeviceInfo.getUId(), mDeviceInfo.getDeviceModel(), this.mDeviceInfo.getNickName(), "", "", "", "0",mDeviceInfo.getVasType());
            BuyCloudModelImpl.getInstance().checkValueAddPage(pkgDetailBundle, this, buyData);
        } else {
            return;
        }

    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mTitle.setText(getResources().getString(R.string.ordering_packages));

        Intent intent = getIntent();
        // Defaults to false, so without the extra the claim path is never taken.
        mRedPkg = intent.getBooleanExtra("red_pkg", false);

        // The nickname line below dereferences this directly, so the extra must be present.
        mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        tv_buyCloudDeviceName.setText(getResources().getString(R.string.device_name) + mDeviceInfo.getNickName());
        // Must come after mDeviceInfo and mRedPkg are read, since the button text depends on both.
        setConfirmButtonText();

        //请求域名
        CloudServerUrlHelp.getCloudServerUrl(this);
    }

    /**
     * 通过云存储状态设置控件状态
     */
    private void setConfirmButtonText() {
        if (mDeviceInfo == null) {
            return;
        }
        // The claim case takes priority: the free-open text is set, and tv_cloudState and
        // mPageType are left as they were.
        if ("true".equalsIgnoreCase( mDeviceInfo.getIsClaimVas()) && mRedPkg) {
            tv_buyCloudConfirm.setText(getResources().getString(R.string.free_cloud_to_opened));
            return;
        }
        // A switch on a String calls its hashCode, so a null buy guide throws
        // NullPointerException; OPENING, NOT_SUPPORT and unknown values change no view and no page
        // type.
        switch (mDeviceInfo.getCsBuyGuide()) {
            case "OPEN":
                // CSDisplay is compared without case, while the case labels must match exactly; a
                // CSDisplay other than OPEN or UN_OPEN leaves the state label unchanged.
                if ("OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    tv_cloudState.setText(getResources().getString(R.string.cloud_storage_opened));
                } else if ("UN_OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    tv_cloudState.setText(getResources().getString(R.string.cloud_not_opened));
                }
                tv_buyCloudConfirm.setText(getResources().getString(R.string.cloud_to_opened));
                mPageType = "0";
                break;
            case "RENEW":
                // EXPIRE_SOON shows the same opened label as OPEN, and the button offers renewal
                // whatever the display state.
                if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    tv_cloudState.setText(getResources().getString(R.string.cloud_storage_expired));
                } else if ("OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())
                        || "EXPIRE_SOON".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    tv_cloudState.setText(getResources().getString(R.string.cloud_storage_opened));
                }
                tv_buyCloudConfirm.setText(getResources().getString(R.string.cloud_storage_set_renew));
                mPageType = "1";
                break;

            case "OPENING":
                break;
            case "NOT_SUPPORT":
                break;

        }
    }

    @Override
    public void onSuccess(CardTicketExchangeRespone.CardTicketInfoBean cardTicketInfoBean) {
        // Keeps the ticket delivered through the card-ticket listener.
        this.cardTicketInfoBean = cardTicketInfoBean;
    }

    /**
     * 领取会员包年,根据uid请求网络
     */
    private void claimVasPkg() {
        // A new NewCloudStorageSetImpl is created for each request, keyed only by the device uid.
        new NewCloudStorageSetImpl().claimVasPackage(mDeviceInfo.getUId(), new NewCloudStorageSet.OnClaimVasPackageCallback() {
            @Override
            public void onSuccess(NewVasPkg packageObtain) {

                LogUtil.d(packageObtain.getSubscribe_id());

                String subscribeId = packageObtain.getSubscribe_id();

                // A null or empty subscribe id ends the flow here with no bind call.
                if (!TextUtils.isEmpty(subscribeId)) {
                    openDeviceVas(subscribeId);
                }

            }

            @Override
            public void onFailed() {
                // The null check covers a callback that arrives after unbind has set this field to
                // null.
                if (tv_buyCloudConfirm != null) {
                    tv_buyCloudConfirm.setClickable(true);

                }
            }

            @Override
            public void onTokenError() {
                // Token failures go to tokenErrorToLogin instead of re-enabling the button.
                tokenErrorToLogin();
            }

            @Override
            public void onResultString(String response) {


            }
        });
    }


    /**
     * 绑定红包包年
     */
    private void openDeviceVas(String id) {
        // Binds the claimed subscription id to the same device uid through the shared
        // VasOpenModelImpl instance.
        VasOpenModelImpl.getInstance().vasOpenV2(mDeviceInfo.getUId(), id, false, new ProbationModel.OnBindResultCallback() {
            @Override
            public void onBindSuccess(String response) {

                LogUtil.d("onBindSuccess = " + response);

                // Success leaves for the main device list, so the button is not made clickable
                // again.
                Router.toMainDeviceListActivity(NewBuyCloudActivity.this);

            }

            @Override
            public void onBindFailed() {

                LogUtil.d("onBindFailed");

                if (tv_buyCloudConfirm != null) {

                    tv_buyCloudConfirm.setClickable(true);

                }
            }

            @Override
            public void onBindResultOther(String response) {

                LogUtil.d("onBindResultOther = " + response);
                if (tv_buyCloudConfirm != null) {
                    tv_buyCloudConfirm.setClickable(true);
                }
            }

            @Override
            public void onTokenError() {
                tokenErrorToLogin();
            }
        });
    }

    /**
     * These view and probation callbacks, down to the end of the class, all have empty bodies, so
     * those events are ignored on this screen.
     */
    @Override
    public void onVasTypeError() {

    }

    @Override
    public void onCheckVasPageSuccess() {


    }

    @Override
    public void onCheckVasPageFailure() {

    }

    @Override
    public void onCheckVasPageFailureResult(String msg) {

    }

    @Override
    public void onTokenError() {

    }

    @Override
    public void onBindSuccess(String msg) {

    }

    @Override
    public void onBindFailed() {

    }

    @Override
    public void onBindResultOther(String msg) {

    }
}
