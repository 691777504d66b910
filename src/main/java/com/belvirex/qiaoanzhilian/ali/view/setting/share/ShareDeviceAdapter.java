package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;

import java.util.List;

/**
 * The users a device is shared with, for either platform: the app's own shares
 * (QueryDeviceShareUsersResponse.DeviceShareInfo) or an Ali device's bound accounts
 * (ShareListResponse.ShareInfo). A row shows the account and whether the share still waits for an
 * answer; a tap opens its permissions, a long press offers to remove it.
 */
public class ShareDeviceAdapter<T> extends BaseAdapter {

    public interface onItemClickListener {
        void onItemClick(View v, Object item);

        void onItemLongClick(View v, Object item);
    }

    private final Context mContext;
    private List<T> mList;
    /** The solution (platform variant) of the device the list belongs to. */
    private final String mSolution;
    private onItemClickListener mListener;

    public ShareDeviceAdapter(Context context, List<T> list, String solution) {
        this.mContext = context;
        this.mList = list;
        this.mSolution = solution;
    }

    public void setListener(onItemClickListener listener) {
        this.mListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void upDateAdapter(List<?> list) {
        this.mList = (List<T>) list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_device_user, parent, false);
        }
        TextView tvAccount = convertView.findViewById(R.id.tv_share_account);
        TextView tvState = convertView.findViewById(R.id.tv_share_state);
        final Object item = mList.get(position);
        if (item instanceof QueryDeviceShareUsersResponse.DeviceShareInfo) {
            QueryDeviceShareUsersResponse.DeviceShareInfo info = (QueryDeviceShareUsersResponse.DeviceShareInfo) item;
            tvAccount.setText(info.getShare_user_phone());
            // Operation "0" is a share the user has not accepted yet.
            boolean waiting = "0".equals(info.getOperation());
            tvState.setText(waiting ? R.string.share_waiting_accept : R.string.share_accepted);
        } else if (item instanceof ShareListResponse.ShareInfo) {
            ShareListResponse.ShareInfo info = (ShareListResponse.ShareInfo) item;
            tvAccount.setText(TextUtils.isEmpty(info.getShare_user_phone()) ? info.getIdentityAlias() : info.getShare_user_phone());
            tvState.setText(R.string.share_accepted);
        }
        convertView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(v, item);
            }
        });
        convertView.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onItemLongClick(v, item);
            }
            return true;
        });
        return convertView;
    }
}
