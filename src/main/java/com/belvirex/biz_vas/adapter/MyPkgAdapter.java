/*
 * Lays out two lists in one RecyclerView. Positions below mVasList.size() are service packages.
 * Later positions index mFlowPkgList after that size is subtracted. Each bind resets the action
 * button and the click handlers, because a recycled row can move from one kind to the other. Taps
 * only go out to the listener, and the adapter changes no data itself. setVasList and
 * setFlowPkgList do not notify, so callers refresh the list after setting.
 */
package com.belvirex.biz_vas.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_vas.R;
import com.belvirex.biz_vas.bean.VasListResponse;
import com.belvirex.biz_vas.cloud_storage.v2.constant.CloudStorageSetState;
import com.raldatro.lib_common_data.bean.v3.GetFcFlowPkgResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的套餐: the user's value-added-service packages first, then the 4G data packages. A service
 * package bound to a device but not switched on offers "use", another bound one "unbind". Tapping a
 * row opens what the package type needs: video-VIP packages (vas_type 13, 14) their device list, AI
 * large-model packages (18) and the other service packages the device list they bind to, data
 * packages the same with the data package. The position handed on for a service package is its
 * index in the service list.
 */
public class MyPkgAdapter extends RecyclerView.Adapter<MyPkgAdapter.ViewHolder> {

    /**
     * The int passed to the first three callbacks is the index within the matching list. For data
     * packages this differs from the adapter position.
     */
    public interface OnItemClickListener {
        void onAiBigModelItemClickListener(int position);

        void onCloudStorageItemClickListener(int position);

        void onFlowPkgItemClickListener(int position, GetFcFlowPkgResponse.FcUserPkgInfo fcUserPkgInfo);

        void onUnbindClick(VasListResponse.VasPackageInfo vasPackageInfo);

        void onUseClick(VasListResponse.VasPackageInfo vasPackageInfo);

        void onVmsPkgItemClick(VasListResponse.VasPackageInfo vasPackageInfo);
    }

    private final Context mContext;
    private List<VasListResponse.VasPackageInfo> mVasList = new ArrayList<>();
    private List<GetFcFlowPkgResponse.FcUserPkgInfo> mFlowPkgList = new ArrayList<>();
    private OnItemClickListener mListener;

    public MyPkgAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setVasList(List<VasListResponse.VasPackageInfo> vasList) {
        // null becomes an empty list, so size() in getItemCount and onBindViewHolder never meets
        // null. A non-null list is kept by reference.
        mVasList = vasList == null ? new ArrayList<>() : vasList;
    }

    public void setFlowPkgList(List<GetFcFlowPkgResponse.FcUserPkgInfo> flowPkgList) {
        mFlowPkgList = flowPkgList == null ? new ArrayList<>() : flowPkgList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_pkg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: with 3 service packages and 2 data packages, positions 0 to 2 are service rows
        // and 3 to 4 are data rows.
        if (position < mVasList.size()) {
            bindVas(holder, position, mVasList.get(position));
        } else {
            // Position 4 in that example gives flowPosition 4 - 3 = 1, the second data package.
            int flowPosition = position - mVasList.size();
            bindFlow(holder, flowPosition, mFlowPkgList.get(flowPosition));
        }
    }

    private void bindVas(ViewHolder holder, int position, VasListResponse.VasPackageInfo info) {
        holder.tvName.setText(info.getVas_pkg_name());
        holder.tvDetail.setText(detail(info.getLeft_days(), info.getDevice_id()));
        // Cleared first so a recycled row does not keep the handler of the package it showed
        // before.
        holder.tvAction.setOnClickListener(null);
        // Status is compared as text with the value of USEDNOTACTIVE. This test comes before the
        // device-id test, so such a package shows "use" even when a device id is set.
        if (CloudStorageSetState.USEDNOTACTIVE.getValue().equals(info.getStatus())) {
            holder.tvAction.setVisibility(View.VISIBLE);
            holder.tvAction.setText(R.string.use);
            holder.tvAction.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onUseClick(info);
                }
            });
        } else if (!TextUtils.isEmpty(info.getDevice_id())) {
            holder.tvAction.setVisibility(View.VISIBLE);
            holder.tvAction.setText(R.string.ipc_setting_unbind);
            holder.tvAction.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onUnbindClick(info);
                }
            });
        } else {
            // With no device id and any other status, no button shows.
            holder.tvAction.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            // vas_type is compared as text on the literal side, so null and unknown types fall to
            // onCloudStorageItemClickListener.
            String vasType = info.getVas_type();
            if ("13".equals(vasType) || "14".equals(vasType)) {
                mListener.onVmsPkgItemClick(info);
            } else if ("18".equals(vasType)) {
                // position is the index into mVasList passed to bindVas. It equals the adapter
                // position only because service packages come first.
                mListener.onAiBigModelItemClickListener(position);
            } else {
                mListener.onCloudStorageItemClickListener(position);
            }
        });
    }

    private void bindFlow(ViewHolder holder, int position, GetFcFlowPkgResponse.FcUserPkgInfo info) {
        holder.tvName.setText(info.getProduct_name());
        holder.tvDetail.setText(detail(info.getPkg_left_day(), info.getDevice_id()));
        // Data-package rows never show the action button. Its visibility and handler are both
        // reset for recycled rows.
        holder.tvAction.setVisibility(View.GONE);
        holder.tvAction.setOnClickListener(null);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // position is the index into mFlowPkgList, not the adapter position.
                mListener.onFlowPkgItemClickListener(position, info);
            }
        });
    }

    private String detail(String leftDays, String deviceId) {
        // Example: leftDays "30" and deviceId "" give the left-days text, two spaces, then the
        // not-bound text. An empty leftDays drops the first part and its spacing.
        String days = TextUtils.isEmpty(leftDays) ? "" : mContext.getString(R.string.my_pkg_left_days, leftDays) + "  ";
        return days + (TextUtils.isEmpty(deviceId) ? mContext.getString(R.string.my_pkg_not_bound)
                : mContext.getString(R.string.my_pkg_device, deviceId));
    }

    @Override
    public int getItemCount() {
        // The row count is the sum of both lists. Neither list can be null after the setters or
        // the initialisers.
        return mVasList.size() + mFlowPkgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDetail;
        final TextView tvAction;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.my_pkg_name_tv);
            tvDetail = itemView.findViewById(R.id.my_pkg_detail_tv);
            tvAction = itemView.findViewById(R.id.my_pkg_action_tv);
        }
    }
}
