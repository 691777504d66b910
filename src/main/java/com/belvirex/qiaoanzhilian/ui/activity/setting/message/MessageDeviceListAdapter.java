/*
 * Binds one row per MessageListResponse device: the name, falling back to the id, the last
 * message's content and time, and an unread dot. A row click is passed with its position and row
 * to the listener set by setOnItemClick. setData swaps the whole backing list and redraws every
 * row.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.adapter.BaseViewHolder;
import com.belvirex.lib_common_ui.adapter.CommonBaseAdapter;
import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * 消息中心设备列表: one row per device with alarm messages, its latest message and an unread dot
 * (status 0).
 */
public class MessageDeviceListAdapter extends CommonBaseAdapter<MessageListResponse.DataBean.RowsBean> {

    private onItemClick listener;

    public MessageDeviceListAdapter(Context context, List<MessageListResponse.DataBean.RowsBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_device_list;
    }

    @Override
    public void dataBinding(BaseViewHolder holder, int position, MessageListResponse.DataBean.RowsBean item) {
        TextView tvName = holder.getView(R.id.tv_device_name);
        TextView tvContent = holder.getView(R.id.tv_msg_content);
        TextView tvTime = holder.getView(R.id.tv_msg_time);
        View unread = holder.getView(R.id.view_unread);

        // A null or empty name shows the device id instead.
        tvName.setText(TextUtils.isEmpty(item.getDeviceName()) ? item.getDeviceId() : item.getDeviceName());
        tvContent.setText(item.getLastMsgContent());
        tvTime.setText(item.getLastMsgTime());
        // status =1 已读    status =0 未读
        unread.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // The position is the one captured at bind time. A click before any listener is set does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemCLick(position, item);
            }
        });
    }

    public void setData(List<MessageListResponse.DataBean.RowsBean> data) {
        // The given list is held by reference, not copied, so later edits to it show on the next
        // redraw.
        mDatas = data;
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClick listener) {
        this.listener = listener;
    }

    public interface onItemClick {
        void onItemCLick(int pos, MessageListResponse.DataBean.RowsBean bean);
    }
}
