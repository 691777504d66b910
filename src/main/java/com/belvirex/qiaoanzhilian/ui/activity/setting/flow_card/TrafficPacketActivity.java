/*
 * Shows the data-traffic packages of one device, found through the "device_id" intent extra, and
 * lets the user copy its ICCID, open a recharge flow or look at past packages. onCreate resolves
 * the device, builds the views and asks the presenter for packages. The presenter answers through
 * querySuccess or queryFail. querySuccess splits the returned packages into the current list,
 * which the adapter also holds, and historyList, then fills the usage figures and the arc.
 * updateUi then switches the empty state and the history entry, and coming back with request code
 * 4 runs the query again.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.flow_card;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_vas.adapter.TrafficPacketAdapter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.biz_vas.widget.PercentArcView;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 流量使用详情界面
 */
public class TrafficPacketActivity extends BelvirexBaseActivity implements QueryFlowPkgView {

    @BindView(R.id.traffic_pkg_list)
    public RecyclerView traffic_pkg_list;
    @BindView(R.id.title_tv)
    public TextView title_tv;

    @BindView(R.id.percent_view)
    public PercentArcView percent_view;

    @BindView(R.id.tx_total_flow_value)
    public TextView tx_total_flow_value;
    @BindView(R.id.tx_remaining_flow_value)
    public TextView tx_remaining_flow_value;

    /**
     * Created in initView, so any query must come after initView; both onCreate and
     * onActivityResult call it only after that.
     */
    private QueryFlowPkgPresenter queryFlowPkgPresenter;
    private TrafficPacketAdapter adapter;
    /**
     * Packages with status 0 or 1, filled in place and never reassigned, because this same object
     * is handed to the adapter in initView.
     */
    private List<QueryFlowPkgResponese.CUFlowPkgInfo> list = new ArrayList<>();
    /**
     * Packages with status 2 or 3, sent whole to HistoryPackageActivity, which works because this
     * field is always an ArrayList and so Serializable.
     */
    private List<QueryFlowPkgResponese.CUFlowPkgInfo> historyList = new ArrayList<>();
    private String device_id;

    /**
     * Null when no device matches device_id; the activity then finishes and no query is made.
     */
    private NewDeviceInfo deviceBean;
    @BindView(R.id.tx_iccid)
    public TextView tx_iccid;

    @BindView(R.id.tx_current_package)
    public TextView tx_current_package;
    @BindView(R.id.tx_history_package)
    public TextView tx_history_package;

    @BindView(R.id.iv_no_packages_available)
    public ImageView iv_no_packages_available;
    @BindView(R.id.tx_no_packages_available)
    public TextView tx_no_packages_available;

    public ClipData clipData;
    private ClipboardManager clipboardManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_packet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData sets deviceBean, initView creates the presenter, and only after
        // both can the query run.
        initData();
        initView();
        // finish() in initData does not stop onCreate, so this return is what keeps a null device
        // away from the query.
        if (deviceBean == null) {
            return;
        }
        queryFlowPkgPresenter.queryFlowPkg(deviceBean.getUId(), deviceBean.getICCID());
    }


    private void initData() {
        device_id = getIntent().getStringExtra("device_id");
        deviceBean = MainPageHelper.getNewDeviceBeanById(device_id);
        // finish() only asks for the activity to close and the caller keeps running, hence the
        // later null checks on deviceBean.
        if (deviceBean == null) {
            finish();
        }
    }

    private void initView() {
        title_tv.setText(R.string.traffic_details);
        queryFlowPkgPresenter = new QueryFlowPkgPresenterImpl(this);
        adapter = new TrafficPacketAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        traffic_pkg_list.setLayoutManager(layoutManager);
        traffic_pkg_list.setAdapter(adapter);

        // A null device reaches this point only after initData has already called finish;
        // returning skips the ICCID reads below.
        if (deviceBean == null) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(deviceBean.getICCID())) {
            tx_iccid.setText("iccid:" + deviceBean.getICCID());
        }

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies only when an ICCID exists; returning false leaves the long click unconsumed.
        tx_iccid.setOnLongClickListener(view -> {
            if (!TextUtils.isEmpty(deviceBean.getICCID())) {
                ToastUtil.showToast("已复制");
                clipData = ClipData.newPlainText("label", deviceBean.getICCID());
                clipboardManager.setPrimaryClip(clipData);
            }
            return false;
        });
    }

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.copy_tv)
    public void copyBtn() {
        if (!TextUtils.isEmpty(deviceBean.getICCID())) {
            ToastUtil.showToast("已复制");
            clipData = ClipData.newPlainText("label", deviceBean.getICCID());
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    @OnClick(R.id.tx_recharge)
    public void recharge() {
        // The bundle carries the device, the traffic_recharge text in two places, "0" and the
        // device's flow-card service type, and is passed on with this activity as context.
        Bundle bundle = VasProvisionModelImpl.getBundle(deviceBean, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), deviceBean.getFlowCardVasType());
        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, this, null);
    }

    private void toH5ValueAddPage(Bundle bundle, Context context) {
        Intent intent = new Intent(context, CloudToH5Activity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, 4);
        }
    }

    @OnClick(R.id.tx_history_package)
    public void historyPackage() {
        // Does nothing when there is no past package; updateUi also hides this entry in that case.
        if (historyList != null && historyList.size() > 0) {
            Intent intent = new Intent(this, HistoryPackageActivity.class);
            intent.putExtra("historyList", (Serializable) historyList);
            startActivity(intent);
        }
    }


    /**
     * 查询修改流量跳转转Web界面是否成功  更新流量信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs the query again for request code 4 whatever the resultCode, and only when both UId
        // and ICCID are present.
        if (requestCode == 4) {
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getUId()) && !TextUtils.isEmpty(deviceBean.getICCID())) {
                queryFlowPkgPresenter.queryFlowPkg(deviceBean.getUId(), deviceBean.getICCID());
            }
        }
    }


    @Override
    public void queryFail(String errorCode) {
        if (!TextUtils.isEmpty(errorCode)) {
            // "E_000_003" goes to tokenErrorToLogin, any other code is shown after the
            // data_get_fail text, and an empty or null code is treated as a network error.
            if ("E_000_003".equals(errorCode)) {
                tokenErrorToLogin();
            } else {
                ToastUtil.showShort(getString(R.string.data_get_fail) + errorCode);
            }
        } else {
            ToastUtil.showShort(getString(R.string.net_error_try_again_later));
        }
    }


    @Override
    public void querySuccess(QueryFlowPkgResponese queryFlowPkgResponese) {
        // A null response leaves the screen as it was, including the empty state.
        if (queryFlowPkgResponese != null) {
            // This call also rebuilds list and historyList, so it must run before updateUi.
            boolean isUnlimitedTraffic = getListAndReturnIsUnlimitedTraffic(queryFlowPkgResponese);
            if (isUnlimitedTraffic) {
                if (tx_remaining_flow_value != null) {
                    tx_remaining_flow_value.setText(R.string.unlimited_traffic);
                }

                if (tx_total_flow_value != null) {
                    tx_total_flow_value.setText(R.string.unlimited_traffic);
                }

                if (percent_view != null) {
                    // Unlimited plans show a full arc (1) and the unlimited_traffic text in both
                    // value fields.
                    percent_view.setPercent(1);//设置百分比
                }
            } else {
                try {
                    // Both fields must be numeric strings; a null or non-numeric value throws
                    // NumberFormatException, which skips the figures and the arc but still reaches
                    // updateUi.
                    int leftUsageNumber = Integer.parseInt(queryFlowPkgResponese.getLeft_usage());
                    int totalUsageNumber = Integer.parseInt(queryFlowPkgResponese.getCurrent_total());
                    double result = 0;
                    // Remaining share of the total, rounded to two places: left 300 and total 1024
                    // give 0.29296875f, which rounds half up to 0.29. A zero on either side keeps
                    // the result at 0, which also avoids dividing by zero.
                    if (leftUsageNumber != 0 && totalUsageNumber != 0) {
                        float division = (float) leftUsageNumber / (float) totalUsageNumber;
                        // The BigDecimal takes the float's exact binary value, and setScale then
                        // rounds it to two decimals.
                        BigDecimal bigDecimal = new BigDecimal(division);
                        result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }

                    String totalUsage = CommonUtil.flowUnitConversionMToG(totalUsageNumber);
                    String leftUsage = CommonUtil.flowUnitConversionMToG(leftUsageNumber);

                    if (tx_remaining_flow_value != null) {
                        // The unit suffix "G" is added to whatever text flowUnitConversionMToG
                        // returns.
                        tx_remaining_flow_value.setText(leftUsage + "G");
                    }

                    if (tx_total_flow_value != null) {
                        tx_total_flow_value.setText(totalUsage + "G");
                    }


                    if (percent_view != null) {
                        percent_view.setPercent((float) result);//设置百分比
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            updateUi();
        }
    }


    /**
     * Clears both lists and refills them from pkg_info by status: 0 or 1 go to current, 2 or 3 go
     * to history, and any other status is dropped. Returns true if any current package's unlimited
     * field is "true" in any letter case; history packages never count. A null pkg_info leaves
     * both lists empty and returns false.
     */
    private boolean getListAndReturnIsUnlimitedTraffic(QueryFlowPkgResponese queryFlowPkgResponese) {
        if (queryFlowPkgResponese != null) {
            list.clear();
            historyList.clear();
            if (queryFlowPkgResponese.getPkg_info() != null) {
                for (QueryFlowPkgResponese.CUFlowPkgInfo item : queryFlowPkgResponese.getPkg_info()) {
                    // String.valueOf lets the status be compared as text whatever type the getter
                    // returns.
                    if ("0".equals(String.valueOf(item.getPkg_status())) || "1".equals(String.valueOf(item.getPkg_status()))) {
                        list.add(item);
                    } else if ("2".equals(String.valueOf(item.getPkg_status())) || "3".equals(String.valueOf(item.getPkg_status()))) {
                        historyList.add(item);
                    }
                }
            }

            for (int i = 0; i < list.size(); i++) {
                if ("true".equalsIgnoreCase(list.get(i).getUnlimited())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows either the list or the "no packages" image and text, depending on whether list has
     * items, and shows the history entry only when historyList has items. It then refreshes the
     * adapter. The null checks cover calls that arrive after unbind has set these views to null.
     */
    private void updateUi() {
        if (list != null && list.size() > 0) {
            if (iv_no_packages_available != null) {
                iv_no_packages_available.setVisibility(View.GONE);
            }

            if (tx_no_packages_available != null) {
                tx_no_packages_available.setVisibility(View.GONE);
            }

            if (traffic_pkg_list != null) {
                traffic_pkg_list.setVisibility(View.VISIBLE);
            }
        } else {
            if (iv_no_packages_available != null) {
                iv_no_packages_available.setVisibility(View.VISIBLE);
            }

            if (tx_no_packages_available != null) {
                tx_no_packages_available.setVisibility(View.VISIBLE);
            }

            if (traffic_pkg_list != null) {
                traffic_pkg_list.setVisibility(View.GONE);
            }
        }

        if (historyList != null && historyList.size() > 0) {
            if (tx_history_package != null) {
                tx_history_package.setVisibility(View.VISIBLE);
            }
        } else {
            if (tx_history_package != null) {
                tx_history_package.setVisibility(View.GONE);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
