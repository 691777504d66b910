/*
 * Binds a list of cloud event thumbnails to rows showing the event time and an image loaded with
 * Glide, marks one selected row and reports taps by their position. The adapter keeps the list it
 * was given, not a copy, so callers change it through getList and then notify. setSelected rebinds
 * every row to move the mark.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.lib_common_ui.adapter.BaseViewHolder;
import com.belvirex.qiaoanzhilian.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放页下方的云存储事件列表: 每个事件一行(缩略图和时间), 点击交给 OnItemClickListener 按位置处理。
 * 列表由调用者经 getList() 直接改, 改完调 notifyDataSetChanged。
 */
public class CloudVideoAdapter extends RecyclerView.Adapter<CloudVideoAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    /**
     * The caller's list, or an empty one when null was passed, so getItemCount never sees null.
     */
    private final List<CloudThumbnailListRsp.EventImageInfo> mList;
    private OnItemClickListener mListener;
    // 正在播放的那一项, 以选中标记显示; -1 为没有
    private int mSelected = -1;

    public CloudVideoAdapter(Context context, List<CloudThumbnailListRsp.EventImageInfo> list) {
        mContext = context;
        // A null list becomes an empty list instead of failing later.
        mList = list == null ? new ArrayList<>() : list;
    }

    public List<CloudThumbnailListRsp.EventImageInfo> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setSelected(int position) {
        // Every row is refreshed because both the old and the new selected row need rebinding; -1
        // or any position outside the list clears the mark.
        mSelected = position;
        notifyDataSetChanged();
    }

    static class Holder extends BaseViewHolder {
        final TextView time;
        final ImageView icon;
        final ImageView select;

        Holder(View view) {
            super(view);
            time = getView(R.id.iv_time_stamp);
            icon = getView(R.id.icon_cloud);
            select = getView(R.id.iv_select);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_cloud_video_content, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CloudThumbnailListRsp.EventImageInfo info = mList.get(position);
        holder.time.setText(info.getTime());
        // The same fallback image is shown while loading and when loading fails.
        Glide.with(holder.icon).load(info.getImage_url())
                .placeholder(R.drawable.message_default_fail_icon)
                .error(R.drawable.message_default_fail_icon)
                .into(holder.icon);
        holder.select.setImageResource(R.drawable.ic_select_small);
        // The icon is set on every bind and only its visibility depends on the selection, so
        // recycled rows never keep a stale mark.
        holder.select.setVisibility(position == mSelected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, so it stays correct
            // after inserts or removals. NO_POSITION means the row is being removed, and the tap
            // is dropped.
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
