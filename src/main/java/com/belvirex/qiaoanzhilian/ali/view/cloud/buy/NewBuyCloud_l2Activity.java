/*
 * Shows one camera's cloud-storage state and routes the user either to a free package claim or to
 * the paid purchase page. onViewCreated reads the device and red_pkg flag from the launching
 * Intent, then setConfirmButtonText picks the labels and the page type "0" or "1" from the
 * device's display state. onConfirmCloud needs the agreement toggle to be on. It then either
 * claims and opens a free package through claimVasPkg and openDeviceVas, or builds a Bundle and
 * hands it to BuyCloudModelImpl.checkValueAddPage. mDeviceInfo, mRedPkg and mPageType
 * carry this state between the setup step and the click handlers.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.buy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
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
import com.belvirex.lib_common_ui.toast.ToastUtil;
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

public class NewBuyCloud_l2Activity extends BelvirexBaseActivity<BuyCloudPresenterImpl> implements IBuyCloudView, ICardTicketListener, ProbationView {
    @BindView(R.id.tv_buy_cloud_device_name)
    public TextView tv_buyCloudDeviceName;
    @BindView(R.id.tv_buy_cloud_confirm)
    public TextView tv_buyCloudConfirm;
    @BindView(R.id.textView3)
    public TextView tv_cloudState;
    @BindView(R.id.btn_buy_tv)
    public TextView btn_buy_tv;
    @BindView(R.id.agree_switch_view)
    public ImageView agree_switch_view;
    @BindView(R.id.camera_iv)
    public ImageView cameraIv;
    /**
     * Set once from the "DEVICE_INFO" extra in onViewCreated; every handler dereferences it, so it
     * must be set before any click can run.
     */
    private NewDeviceInfo mDeviceInfo;

    private IBuyCloudPresenter mPresenter;
    private BuyCloudPresenterImpl buyCloudPresenter;
    /**
     * Only written by onSuccess; nothing in this class reads it back.
     */
    private CardTicketExchangeRespone.CardTicketInfoBean cardTicketInfoBean;

    /**
     * True when the launching Intent carried red_pkg=true; together with getIsClaimVas() == "true"
     * it selects the free-claim path.
     */
    private boolean mRedPkg;
    /**
     * Held per instance of this activity; "0" is set for the
     * not-opened case and "1" for the buy case, then passed to VasProvisionModelImpl.getBundle.
     */
    private String mPageType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_cloud_l2_layout;
    }

    /**
     * The agreement toggle keeps its state only in the view's selected flag, so this reads it
     * straight from the view.
     */
    public Boolean isSameBackground(){
        return agree_switch_view.isSelected();
    }

    /**
     * The checkbox and its label share this handler; the image and the selected flag are always
     * switched together so the icon matches what isSameBackground returns.
     */
    @OnClick({R.id.agree_switch_view, R.id.tv_agree_cloud})
    public void onClickAgreeSwitch() {
        if(agree_switch_view.isSelected()){
            agree_switch_view.setImageResource(R.drawable.ic_unselect_small);
            agree_switch_view.setSelected(false);
        }else{
            agree_switch_view.setImageResource(R.drawable.ic_select_small);
            agree_switch_view.setSelected(true);
        }
    }

    @OnClick(R.id.iv_return_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Intent intent = getIntent();
        mRedPkg = intent.getBooleanExtra("red_pkg",false);
        mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        tv_buyCloudDeviceName.setText(mDeviceInfo.getNickName());
        if (DeviceConfig.isLing(mDeviceInfo)) {
            cameraIv.setImageResource(R.drawable.icon_camera_l2);
        } else {
            cameraIv.setImageResource(R.drawable.icon_camera1);
        }
        setConfirmButtonText();
        // Fills the static CloudServerUrlHelp.url that onCloudStorageClause reads later.
        CloudServerUrlHelp.getCloudServerUrl(this);

    }

    /**
     * Claim flow: claimVasPackage returns a package, its subscribe id is passed to openDeviceVas,
     * and a successful bind goes to the device list. The caller has already made the confirm
     * button unclickable, and only the failure callbacks or an empty subscribe id make it
     * clickable again.
     */
    private void claimVasPkg(){
        NewCloudStorageSet set = new NewCloudStorageSetImpl();
        set.claimVasPackage(mDeviceInfo.getUId(), new NewCloudStorageSet.OnClaimVasPackageCallback() {
            @Override
            public void onTokenError() {
                tokenErrorToLogin();
            }

            @Override
            public void onSuccess(NewVasPkg pkg) {
                LogUtil.d(pkg.getSubscribe_id());
                String subId = pkg.getSubscribe_id();
                // With an empty subscribe id the flow stops here and the confirm button is made
                // clickable again.
                if(!TextUtils.isEmpty(subId)){
                    openDeviceVas(subId);
                } else if(tv_buyCloudConfirm != null){
                    tv_buyCloudConfirm.setClickable(true);
                }
            }

            @Override
            public void onResultString(String s) {

            }

            @Override
            public void onFailed() {
                // Views are nulled by the binding's unbind, so a callback arriving after teardown
                // must not touch them.
                if(tv_buyCloudConfirm != null){
                    tv_buyCloudConfirm.setClickable(true);
                }
            }

        });

    }

    private void openDeviceVas(String subId){
        VasOpenModelImpl.getInstance().vasOpenV2(mDeviceInfo.getUId(), subId, false, new ProbationModel.OnBindResultCallback() {
                            @Override
                            public void onBindSuccess(String resultString) {
                                LogUtil.d("onBindSuccess = " + resultString);
                                // Success leaves this page for the main device list instead of
                                // re-enabling the button.
                                Router.toMainDeviceListActivity(NewBuyCloud_l2Activity.this);
                            }

                            @Override
                            public void onBindResultOther(String resultString) {
                                LogUtil.d("onBindResultOther = " + resultString);
                                if(tv_buyCloudConfirm != null){
                                    tv_buyCloudConfirm.setClickable(true);
                                }
                            }

                            @Override
                            public void onBindFailed() {
                                LogUtil.d("onBindFailed");
                                if(tv_buyCloudConfirm != null){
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
     * Bound to both the text confirm and the button variant. Without agreement only a toast is
     * shown. With the claim conditions met the free claim starts. Otherwise the current button
     * label and page type are packed into a Bundle for the purchase flow.
     */
    @OnClick({R.id.tv_buy_cloud_confirm, R.id.btn_buy_tv})
    public void onConfirmCloud() {
        if (isSameBackground()) {
            if("true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas()) && mRedPkg){
                if(!tv_buyCloudConfirm.isClickable()){
                    return;
                }
                claimVasPkg();
                // Disabling after the call is started blocks a second claim while it runs; the
                // async callbacks re-enable it on failure.
                tv_buyCloudConfirm.setClickable(false);
                return;
            }

            String buttonText = tv_buyCloudConfirm.getText().toString();
            if(mDeviceInfo.isPlatformAli()){
                // Overrides whatever setConfirmButtonText chose, so on this branch the purchase
                // page always gets page type "0".
                mPageType = "0";
            }
            Bundle bundle = VasProvisionModelImpl.getBundle(mDeviceInfo,buttonText,mPageType, LocalUIConstant.HOME_NAME,mDeviceInfo.getVasType());

            if(mDeviceInfo != null){
                CloudStorageBuyData data = new CloudStorageBuyData(mDeviceInfo.getUId(),mDeviceInfo.getDeviceModel(),mDeviceInfo.getNickName(), "", "","", "0", mDeviceInfo.getVasType());
                BuyCloudModelImpl.getInstance().checkValueAddPage(bundle,this, data);
            }

    }
        else {
            ToastUtil.showToast(R.string.yun_save_agree, 0);
        }
    }

    /**
     * These interface callbacks are left empty; the claim and open results are handled by the
     * anonymous callbacks in claimVasPkg and openDeviceVas.
     */
    @Override
    public void onBindSuccess(String resultString) {

    }

    @Override
    public void onBindResultOther(String resultString) {

    }

    @Override
    public void onBindFailed() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onTokenError() {

    }

    @Override
    public void onVasTypeError() {

    }

    @OnClick(R.id.tv_cloud_cause)
    public void onCloudStorageClause() {
        // When the package-name check in CommonManager passes, the local clause activity is shown;
        // otherwise the URL fetched in onViewCreated is opened as an H5 page.
        if(CommonManager.isLenovoApp(getPackageName())){
            Intent intent = new Intent(this, CloudCauseActivity.class);
            startActivity(intent);
            return;
        }else {
            String url = CloudServerUrlHelp.url;
            CloudServerUrlHelp.toH5Page(url, this);
        }


    }

    /**
     * Maps the device state to labels, for example getCSDisplay() "EXPIRED" gives the expired
     * state text, the buy label on both buttons and mPageType "1". With the claim conditions met,
     * only tv_buyCloudConfirm changes, to the free-claim text. btn_buy_tv and mPageType keep their
     * earlier values in that case.
     */
    private void setConfirmButtonText() {
        if (mDeviceInfo == null) {
            return;
        }
        if("true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas()) && mRedPkg){
            tv_buyCloudConfirm.setText(getResources().getString(R.string.free_cloud_to_opened));
            return;
        }
        // The not-opened case sets the "not opened" state, the open-now label on both buttons and
        // page type "0", then returns.
        if ("UN_OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {

                if ("OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {

                    tv_cloudState.setText(getResources().getString(R.string.cloud_storage_opened));

                } else if ("UN_OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {

                    tv_cloudState.setText(getResources().getString(R.string.cloud_not_opened));

                }

                tv_buyCloudConfirm.setText(getResources().getString(R.string.open_recharge_now));
                btn_buy_tv.setText(getResources().getString(R.string.open_recharge_now));
                mPageType = "0";
                return;

        }

            // Any other value falls through to the buy labels and "1". An unrecognised display
            // value leaves tv_cloudState unchanged but still switches the buttons.
            if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {

                tv_cloudState.setText(getResources().getString(R.string.cloud_storage_expired));

            } else if ("OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())
                    || "EXPIRE_SOON".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {

                tv_cloudState.setText(getResources().getString(R.string.cloud_storage_opened));

            }
            tv_buyCloudConfirm.setText(getResources().getString(R.string.cloud_storage_buy));
            btn_buy_tv.setText(getResources().getString(R.string.cloud_storage_buy));
            mPageType = "1";

    }

    @Override
    public void onSuccess(CardTicketExchangeRespone.CardTicketInfoBean cardTicketInfoBean) {
        this.cardTicketInfoBean = cardTicketInfoBean;
    }

    @Override
    public void onCheckVasPageSuccess() {

    }

    @Override
    public void onCheckVasPageFailure() {

    }

    @Override
    public void onCheckVasPageFailureResult(String s) {

    }
}
