/*
 * Shows a device's flow card usage and purchased packages, and opens a page for recharging.
 * onCreate reads the NewDeviceInfo extra "DEVICE_INFO" and starts a presenter query by the
 * device's UId. queryAliCardSuccess fills in total and remaining flow, the ICCID, a
 * remaining-percentage arc and the package list. queryAliCardFail shows an error or sends the user
 * to log in. When request code 4 comes back, onActivityResult runs the same query again so new
 * purchases appear.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.flow_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.biz_vas.adapter.AliCardPacketAdapter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.widget.PercentArcView;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AliCardPkgActivity extends BelvirexBaseActivity implements QueryAliCardInfoView {

    @BindView(R.id.percent_view)
    public PercentArcView percent_view;
    @BindView(R.id.tx_total_flow_value)
    public TextView tx_total_flow_value;
    @BindView(R.id.tx_remaining_flow_value)
    public TextView tx_remaining_flow_value;
    @BindView(R.id.tx_iccid)
    public TextView tx_iccid;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.traffic_pkg_list)
    public RecyclerView pkg_list;
    @BindView(R.id.tx_current_package)
    public TextView tx_list_title;
    @BindView(R.id.iv_no_packages_available)
    public ImageView iv_no_packages_available;
    @BindView(R.id.tx_no_packages_available)
    public TextView tx_no_packages_available;

    private AliCardPacketAdapter adapter;
    private NewDeviceInfo mNewDeviceInfo;
    /**
     * This is the same instance handed to the adapter in initView, so it is cleared and refilled
     * in place. Assigning a new list would leave the adapter showing the old one.
     */
    public List<QueryAliCardInfoResponse.FlowCardPackageInfo> list = new ArrayList<>();
    private QueryAliCardInfoPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_packet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        mNewDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // finish() does not stop onCreate, so initView still runs; its null check skips the query.
        if (mNewDeviceInfo == null) finish();
    }

    private void initView() {
        title_tv.setText(R.string.traffic_details);
        tx_list_title.setText(R.string.purchase_history);
        adapter = new AliCardPacketAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        pkg_list.setLayoutManager(manager);
        pkg_list.setAdapter(adapter);
        presenter = new QueryAliCardInfoPresenterImpl(this);
        if (mNewDeviceInfo != null) {
            presenter.queryAliCardInfo(mNewDeviceInfo.getUId());
        }
    }

    /**
     * A context that is not an Activity cannot receive a result, so it gets FLAG_ACTIVITY_NEW_TASK
     * and a plain start. An Activity starts the page for a result with request code 4, which
     * onActivityResult answers by querying again.
     */
    private void toH5ValueAddPage(Bundle arg, Context context) {
        Intent intent = new Intent(context, CloudToH5Activity.class);
        intent.putExtras(arg);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, 4);
        }
    }

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tx_recharge)
    public void recharge() {
        // The page arguments carry the device info and its flow card VAS type, with the recharge
        // label as the title.
        Bundle arg = VasProvisionModelImpl.getBundle(mNewDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mNewDeviceInfo.getFlowCardVasType());
        BuyCloudModelImpl.getInstance().checkValueAddPage(arg, AliCardPkgActivity.this, null);
    }

    @Override
    public void queryAliCardSuccess(QueryAliCardInfoResponse queryAliCardInfoResponse) {
        // Responses that arrive after the screen has begun finishing are ignored.
        if (!this.isFinishing() && queryAliCardInfoResponse != null) {
            try {
                if (queryAliCardInfoResponse.getFlow_card_info() != null) {
                    if (queryAliCardInfoResponse.getFlow_card_info().size() > 0) {
                        // Only the first flow card in the response is shown.
                        QueryAliCardInfoResponse.FlowCardInfo info = queryAliCardInfoResponse.getFlow_card_info().get(0);
                        if (info.getFlow_info() != null) {
                            // Flow values arrive as strings. A non-numeric value throws
                            // NumberFormatException, which the catch below logs, and the rest of
                            // this response is not applied.
                            double totalFlow = Double.parseDouble(info.getFlow_info().getFlow_resource());
                            double restFlow = Double.parseDouble(info.getFlow_info().getRest_of_flow());
                            tx_iccid.setText(info.getIccid());
                            // Values are truncated to int before conversion, so any fractional
                            // part is dropped.
                            tx_total_flow_value.setText(CommonUtil.flowUnitConversionMToG((int) totalFlow) + "G");
                            tx_remaining_flow_value.setText(CommonUtil.flowUnitConversionMToG((int) restFlow) + "G");
                            //剩余百分比
                            double percent = (restFlow == 0 || totalFlow == 0) ? 0 : new BigDecimal((float) restFlow / (float) totalFlow).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            percent_view.setPercent((float) percent);
                        }
                        // A missing package list leaves the previous list and the empty-state
                        // views untouched.
                        if (info.getFlow_pkg_info() != null) {
                            list.clear();
                            list.addAll(info.getFlow_pkg_info());
                            updateUi();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void queryAliCardFail(String code) {
        if (!this.isFinishing()) {
            if (!TextUtils.isEmpty(code)){
                // That one code goes to tokenErrorToLogin. Any other non-empty code is appended to
                // the failure message.
                if (TextUtils.equals("E_000_003",code)){
                    tokenErrorToLogin();
                }else {
                    ToastUtil.showShort(getString(R.string.data_get_fail) + code);
                }
            }else {
                // A null or empty code is shown as a network error.
                ToastUtil.showShort(getString(R.string.net_error_try_again_later));
            }
        }
    }

    private void updateUi() {
        // A non-empty list shows the RecyclerView and hides the "no packages" image and text; an
        // empty list does the reverse. The views are null-checked because unbind clears them.
        if (list != null && list.size() > 0) {
            if (iv_no_packages_available != null) {
                iv_no_packages_available.setVisibility(View.GONE);
            }
            if (tx_no_packages_available != null) {
                tx_no_packages_available.setVisibility(View.GONE);
            }
            if (pkg_list != null) {
                pkg_list.setVisibility(View.VISIBLE);
            }
        } else {
            if (iv_no_packages_available != null) {
                iv_no_packages_available.setVisibility(View.VISIBLE);
            }
            if (tx_no_packages_available != null) {
                tx_no_packages_available.setVisibility(View.VISIBLE);
            }
            if (pkg_list != null) {
                pkg_list.setVisibility(View.GONE);
            }
        }
        if (adapter != null) {
            // Needed because the adapter holds the same list that was changed in place.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            //从H5页面返回时重新请求接口，查看购买结果。
            if (mNewDeviceInfo != null && !TextUtils.isEmpty(mNewDeviceInfo.getUId())){
                presenter.queryAliCardInfo(mNewDeviceInfo.getUId());
            }
        }
    }
}
