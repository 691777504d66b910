/*
 * Shows a flat mixed list in which each element's class picks its row type. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all rely on this: a CloudVideoData is a header, and
 * every other element is cast to CloudVideoData.VideoContent. Covers load through CloudImageLoader
 * with the id and password of the device given at construction. The selection state lives in each
 * VideoContent's select flag, so it stays in the caller's list objects. setEdit only decides
 * whether the mark shows.
 */
package com.belvirex.biz_vas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_vas.R;
import com.belvirex.biz_vas.utils.CloudImageLoader;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.lib_common_ui.adapter.BaseViewHolder;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 云存储视频列表: a grid of a day's cloud clips under hour headers. items is the presenter's flat list:
 * a CloudVideoData becomes a header row (its time title) and a CloudVideoData.VideoContent a clip
 * with its cover. In edit mode a tap selects the clip; otherwise it opens it.
 */
public class CloudVideoRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType. onCreateViewHolder checks only for TITLE, so
     * every other value inflates a clip row.
     */
    public static final int TITLE = 0;
    public static final int CONTENT = 1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /**
         * Called after a clip's flag has flipped in edit mode and before the list redraws, so the
         * listener already sees the new value.
         */
        void onIsSelect();
    }

    private final Context context;
    private final NewDeviceInfo deviceInfo;
    /**
     * The caller's list object is kept as it is. setItems swaps the reference without notifying,
     * so a notify call has to follow it.
     */
    private List<Object> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private boolean isEdit;

    public CloudVideoRecycleAdapter(Context context, List<Object> items, NewDeviceInfo deviceInfo) {
        this.context = context;
        this.items = items;
        this.deviceInfo = deviceInfo;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Redraws every row so that each clip row shows or hides its selection mark.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Elements must be CloudVideoData or CloudVideoData.VideoContent. Any other class is
        // treated as a clip and fails the cast when it is bound.
        return items.get(position) instanceof CloudVideoData ? TITLE : CONTENT;
    }

    static class TitleHolder extends BaseViewHolder {
        final TextView name;

        TitleHolder(View view) {
            super(view);
            name = getView(R.id.cloud_title_name);
            // The ll_top_day view in the header layout is hidden, so only the time title shows.
            getView(R.id.ll_top_day).setVisibility(View.GONE);
        }
    }

    static class ContentHolder extends BaseViewHolder {
        final TextView time_stamp;
        final ImageView icon;
        final ImageView iv_select;

        ContentHolder(View view) {
            super(view);
            time_stamp = getView(R.id.iv_time_stamp);
            icon = getView(R.id.icon_cloud);
            iv_select = getView(R.id.iv_select);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.item_cloud_video_titel2, parent, false));
        }
        return new ContentHolder(inflater.inflate(R.layout.item_cloud_video_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).name.setText(((CloudVideoData) items.get(position)).getTimeTitle());
            return;
        }
        ContentHolder contentHolder = (ContentHolder) holder;
        CloudVideoData.VideoContent content = (CloudVideoData.VideoContent) items.get(position);
        contentHolder.time_stamp.setText(content.getTime());
        // deviceInfo must not be null here, because the device's id and password are read on every
        // clip bind.
        CloudImageLoader.getInstance().loadImage(content.getImage_url(), contentHolder.icon,
                deviceInfo.getDeviceid(), deviceInfo.getDevicePasswd(), false);
        contentHolder.iv_select.setImageResource(content.isSelect() ? R.drawable.ic_select_small : R.drawable.ic_unselect_small);
        contentHolder.iv_select.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The handler is set again on each bind and captures this row's content, so a recycled
        // view acts on its current item.
        contentHolder.itemView.setOnClickListener(v -> {
            // Without a listener a tap does nothing, even in edit mode, and the selection does not
            // change.
            if (onItemClickListener == null) {
                return;
            }
            if (isEdit) {
                content.setSelect(!content.isSelect());
                onItemClickListener.onIsSelect();
                // Full redraw so the flipped mark becomes visible. It runs after onIsSelect.
                notifyDataSetChanged();
            } else {
                // The position is read at tap time and counts header rows, so it indexes items and
                // not a list of clips only.
                onItemClickListener.onItemClick(contentHolder.itemView, contentHolder.getLayoutPosition());
            }
        });
    }
}
