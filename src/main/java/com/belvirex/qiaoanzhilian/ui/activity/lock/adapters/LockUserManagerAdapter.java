/*
 * Binds a private copy of the lock-user list to rows and reports the tapped row's user to an
 * OnItemClickListener, which decides what opening a user means. setData replaces the list and
 * refreshes every row.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 门锁用户列表: 每行显示用户名、编号和已录入的开锁方式个数, 点击进入用户详情
 */
public class LockUserManagerAdapter extends RecyclerView.Adapter<LockUserManagerAdapter.ViewHolder> {

    /**
     * The listener receives the bound user object itself rather than a position.
     */
    public interface OnItemClickListener {
        void onItemClick(LockUserListResponse.LockUserInfo info);
    }

    private final Context mContext;
    private final OnItemClickListener mListener;
    /**
     * This is the adapter's own list, filled by setData; a null argument empties it.
     */
    private final List<LockUserListResponse.LockUserInfo> mList = new ArrayList<>();

    public LockUserManagerAdapter(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public void setData(List<LockUserListResponse.LockUserInfo> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lock_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LockUserListResponse.LockUserInfo info = mList.get(position);
        holder.nameTv.setText(info.getUserName());
        holder.numberTv.setText(mContext.getString(R.string.lock_user_number, info.getUserNumber()));
        // The credential count is the size of the fingerprint list, and a null list counts as 0;
        // for example, two entries show 2.
        int count = info.getSmartLockFingerprintList() == null ? 0 : info.getSmartLockFingerprintList().size();
        holder.countTv.setText(mContext.getString(R.string.lock_user_credential_count, count));
        // The listener captures the user at bind time; each rebind sets a new listener, so a
        // recycled row reports its current user.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(info));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView numberTv;
        final TextView countTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.lock_user_name_tv);
            numberTv = itemView.findViewById(R.id.lock_user_number_tv);
            countTv = itemView.findViewById(R.id.lock_user_credential_count_tv);
        }
    }
}
