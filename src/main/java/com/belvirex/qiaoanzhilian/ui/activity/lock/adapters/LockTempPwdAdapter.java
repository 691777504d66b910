/*
 * Binds a private copy of the temporary-password list to rows and forwards share and delete taps
 * to a LockTempPwdListener, which performs the actual actions. The device info decides only
 * whether the delete control appears. setList replaces the whole list and redraws every row.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.callback.LockTempPwdListener;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockTempPwdListResponse;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 临时密码列表: 每行显示密码、类型(一次性 1, 按周 2, 按月 3)、有效期和状态(0 有效, 1 已失效);
 * 有效且有分享链接的可以分享, 只有门锁的主人可以删除
 */
public class LockTempPwdAdapter extends RecyclerView.Adapter<LockTempPwdAdapter.ViewHolder> {

    private final Context mContext;
    private final NewDeviceInfo mDeviceInfo;
    private final LockTempPwdListener mListener;
    /**
     * This is the adapter's own list; later changes to the caller's list do not show until setList
     * is called again.
     */
    private final List<LockTempPwdListResponse.LockTempPwdInfo> mList = new ArrayList<>();

    public LockTempPwdAdapter(Context context, NewDeviceInfo deviceInfo, LockTempPwdListener listener) {
        this.mContext = context;
        this.mDeviceInfo = deviceInfo;
        this.mListener = listener;
    }

    public void setList(List<LockTempPwdListResponse.LockTempPwdInfo> list) {
        mList.clear();
        // A null argument leaves the list empty, so the page shows no rows.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lock_temp_pwd, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LockTempPwdListResponse.LockTempPwdInfo info = mList.get(position);
        holder.pwdTv.setText(info.getTempwd());
        // Type 1 gets the one-time label; any other type gets the visitor label.
        holder.typeTv.setText(info.getType() == 1 ? R.string.lock_add_one_time_pwd : R.string.lock_add_new_visitor_pwd);
        // A missing time is shown as "-"; for example, a password with no expiry time ends its
        // period with "-".
        holder.timeTv.setText(mContext.getString(R.string.lock_temp_pwd_period, nonNull(info.getEffectiveTime()), nonNull(info.getExpiredTime())));
        // Only status 0 counts as valid; every other status is shown as expired.
        boolean valid = info.getStatus() == 0;
        holder.statusTv.setText(valid ? R.string.lock_input_temp_pwd_effective : R.string.lock_temp_pwd_expired);
        // Sharing needs both a valid status and a non-empty share URL.
        holder.shareImg.setVisibility(valid && !TextUtils.isEmpty(info.getShareUrl()) ? View.VISIBLE : View.GONE);
        holder.shareImg.setOnClickListener(v -> mListener.sharePwd(info));
        holder.deleteImg.setVisibility(mDeviceInfo.selfDevice() ? View.VISIBLE : View.GONE);
        // The position is read at tap time, so it follows moves since binding; it is
        // RecyclerView.NO_POSITION if the row is no longer bound to the adapter.
        holder.deleteImg.setOnClickListener(v -> mListener.deletePwd(info, holder.getBindingAdapterPosition()));
    }

    private static String nonNull(String s) {
        return TextUtils.isEmpty(s) ? "-" : s;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView pwdTv;
        final TextView typeTv;
        final TextView timeTv;
        final TextView statusTv;
        /**
         * The share and delete controls are looked up as TextView, so those layout views must be
         * TextView or a subclass of it.
         */
        final TextView shareImg;
        final TextView deleteImg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            pwdTv = itemView.findViewById(R.id.lock_temp_pwd_tv);
            typeTv = itemView.findViewById(R.id.lock_temp_pwd_type_tv);
            timeTv = itemView.findViewById(R.id.lock_temp_pwd_time_tv);
            statusTv = itemView.findViewById(R.id.lock_temp_pwd_status_tv);
            shareImg = itemView.findViewById(R.id.lock_temp_pwd_share_img);
            deleteImg = itemView.findViewById(R.id.lock_temp_pwd_delete_img);
        }
    }
}
