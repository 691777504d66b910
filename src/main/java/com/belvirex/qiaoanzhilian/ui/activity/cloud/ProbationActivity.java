/*
 * Shows a trial cloud-storage or data-card offer for one device, filled from intent extras; on
 * confirm it redeems the offer through a presenter and then returns to the device list.
 * onViewCreated reads the extras into fields that onConfirm later uses, so it must run first.
 * onConfirm opens a waiting dialog that each success or failure callback dismisses. The card_type
 * extra selects the path: 1 goes through the flow-card presenter, and anything else goes through a
 * cloud bind whose variant depends on the device's CS type.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.biz_vas.callback.ProbationView;
import com.belvirex.biz_vas.cloud_storage.ProbationModel;
import com.belvirex.biz_vas.flow_card.FlowCardSecretExchangePresenter;
import com.belvirex.biz_vas.flow_card.FlowCardSecretExchangePresenterImpl;
import com.belvirex.biz_vas.flow_card.FlowCardSecretPkgUseView;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.ProbationPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class ProbationActivity extends BelvirexBaseActivity implements ProbationView, ProbationModel.OnBindResultCallback, FlowCardSecretPkgUseView {

  @BindView(R.id.title_tv)
  public TextView mTitle;
  @BindView(R.id.tv_cloud_probation_effectiveDate)
  public TextView mTv_service_expire_time;
  @BindView(R.id.tv_cloud_probation_title)
  public TextView tv_cloud_probation_title;
  @BindView(R.id.tv_probation_time)
  public TextView tv_probation_time;
  @BindView(R.id.tv_item_cloud_bind_device)
  public TextView tv_item_cloud_bind_device;
  /**
   * Used only by the OLD_CS bind path in onConfirm.
   */
  private String mService_code;
  private NewDeviceInfo mDeviceInfo;

  /**
   * Sent by the flow-card path and by the newer cloud bind path.
   */
  private String subscribe_id;
  /**
   * Defaults to 0 when the extra is absent, which selects the cloud-plan branch.
   */
  private int cardType;

  /**
   * Created in onViewCreated; onConfirm needs it only when cardType is 1.
   */
  private FlowCardSecretExchangePresenter mFlowCardSecretExchangePresenter;

  @OnClick(R.id.return_back)
  public void onClickBack() {
    finish();
  }

  //兑换流量卡成功
  @Override
  public void flowCardSecretPkgUseSuccess() {
    NormalDialog.getInstance().dismissWaitingDialog();
    Intent intent = new Intent(ProbationActivity.this, NewMainDeviceListActivity.class);
    // CLEAR_TOP finishes any activities above an existing NewMainDeviceListActivity in the task,
    // this one included, and delivers the intent to that activity; onBindSuccess builds the same
    // intent.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("OnRefresh", "OnRefresh");
    startActivity(intent);
  }

  //兑换流量卡失败
  @Override
  public void flowCardSecretPkgUseFail(String code, String msg) {
    NormalDialog.getInstance().dismissWaitingDialog();
    // Codes are compared as literal.equals(code), so a null code falls through to the last branch
    // and shows msg.
    if ("E_000_003".equals(code)) {//Token过期
      tokenErrorToLogin();
    } else if ("E_006_079".equals(code) ||
      "E_006_078".equals(code)) {//卡类型不匹配
      ToastUtil.showShort(R.string.current_card_type_not_match);
    } else {
      ToastUtil.showShort(msg);
    }
  }

  @Override
  public void onTokenError() {
    tokenErrorToLogin();
  }

  @OnClick({R.id.tv_cloud_probation_confirm})
  public void onConfirm() {
    // The waiting dialog opened here is dismissed by the flow-card and bind callbacks.
    NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
    // Needs mDeviceInfo from the DEVICE_INFO extra, since both branches read its UId.
    if (this.cardType == 1) {//流量卡
      mFlowCardSecretExchangePresenter.useFlowCardPkg(mDeviceInfo.getUId(), subscribe_id);
    } else {//云套餐
      // A null or empty CS type, or any value other than OLD_CS (ignoring case), takes the newer
      // bind with subscribe_id; only OLD_CS uses the service code.
      if (!TextUtils.isEmpty(mDeviceInfo.getCSType()) && "OLD_CS".equalsIgnoreCase(mDeviceInfo.getCSType())) {
        // A new presenter is created on each confirm, with this activity passed as the bind-result
        // callback.
        new ProbationPresenterImpl(this).oldBindCloud(mDeviceInfo.getUId(), mService_code, "true", this);
      } else {
        new ProbationPresenterImpl(this).onBindCloud(this, mDeviceInfo.getUId(), subscribe_id, "true", false);
      }
    }
  }

  @Override
  public void onBindResultOther(final String msg) {
    // The bind callbacks post to the UI thread before touching the dialog and toast, so they work
    // whichever thread reports the result; the flow-card callbacks above do not.
    this.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(msg);
      }
    });
  }

  @Override
  public void onBindFailed() {
    this.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getResources().getString(R.string.toast_code_false_back));
      }
    });
  }

  @Override
  public void onBindSuccess(final String msg) {

    this.runOnUiThread(new Runnable() {
      @Override
      public void run() {

        // Sets move-detection sensitivity to 3 on the newly bound device before leaving, with no
        // callback.
        new SettingHelp(mDeviceInfo).setDetectionSensitivity(3, DetectionTypeEnum.MOVE, null);

        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(msg);
        Intent intent = new Intent(ProbationActivity.this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        startActivity(intent);
      }
    });
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_probation;
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();

    mTitle.setText(getResources().getString(R.string.on_trial_card));

    mFlowCardSecretExchangePresenter = new FlowCardSecretExchangePresenterImpl(this);
    Intent intent = getIntent();
    mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
    mService_code = intent.getStringExtra("service_code");
    subscribe_id = intent.getStringExtra("subscribe_id");
    String serviceInfoName = intent.getStringExtra("service_name");
    String service_expire_time = intent.getStringExtra("service_expire_time");
    String service_expire_day = intent.getStringExtra("service_expire_day");
    cardType = intent.getIntExtra("card_type", 0);

    // String concatenation turns a missing extra into the text null rather than failing; the same
    // applies to the title line below.
    mTv_service_expire_time.setText(getResources().getString(R.string.valid_until) + service_expire_time);

    tv_probation_time.setText(service_expire_day);

    tv_cloud_probation_title.setText(serviceInfoName + "");

    if (cardType == 1) {
      tv_item_cloud_bind_device.setText(getResources().getString(R.string.limited_period_of_traffic) + service_expire_day);
    } else {
      tv_item_cloud_bind_device.setText(getResources().getString(R.string.cloud_limited_period) + service_expire_day);
    }
  }
}
