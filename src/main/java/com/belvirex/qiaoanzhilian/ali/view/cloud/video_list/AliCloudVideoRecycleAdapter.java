/*
 * Shows a mixed list of hour headers and recordings in a RecyclerView, telling them apart by
 * element type. AliCoudVideoTimeShot elements use the title layout, and every other element is
 * treated as an AliCloudVideoInfo and uses the content layout. items is the caller's list and is
 * read directly, so the caller builds the header and recording order and must notify the adapter
 * after changing it. In edit mode a tap toggles the recording's select flag and calls onIsSelect.
 * Otherwise the tap goes to onItemClick.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.video_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.lib_common_ui.adapter.BaseViewHolder;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.List;

/**
 * 阿里云端录像列表: a grid of recordings under hour headers (AliCoudVideoTimeShot rows); a tap opens a
 * recording, or selects it in edit mode.
 */
public class AliCloudVideoRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TITLE = 0;
    public static final int CONTENT = 1;

    public interface OnItemClickListener {
        void onItemClick(View view, AliCloudVideoInfo aliCloudVideoInfo, int position);

        void onIsSelect();
    }

    private final Context context;
    private final List<Object> items;
    private OnItemClickListener onItemClickListener;
    private boolean isEdit;

    public AliCloudVideoRecycleAdapter(Context context, List<Object> items, NewDeviceInfo deviceInfo) {
        this.context = context;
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
        // Redraws every row so the selection marks appear or vanish together.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a header is bound as a recording, so items must hold only these
        // two types. Any other type fails the cast in onBindViewHolder.
        return items.get(position) instanceof AliCloudVideoInfo.AliCoudVideoTimeShot ? TITLE : CONTENT;
    }

    static class TitleHolder extends BaseViewHolder {
        final TextView name;

        TitleHolder(View view) {
            super(view);
            name = getView(R.id.cloud_title_name);
            // Hides the day row of the shared title layout, because these headers show only the
            // hour.
            getView(R.id.ll_top_day).setVisibility(View.GONE);
        }
    }

    static class ContentHolder extends BaseViewHolder {
        final TextView time;
        final ImageView icon;
        final ImageView select;

        ContentHolder(View view) {
            super(view);
            time = getView(R.id.iv_time_stamp);
            icon = getView(R.id.icon_cloud);
            select = getView(R.id.iv_select);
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
            ((TitleHolder) holder).name.setText(((AliCloudVideoInfo.AliCoudVideoTimeShot) items.get(position)).getTime_slot());
            return;
        }
        ContentHolder contentHolder = (ContentHolder) holder;
        AliCloudVideoInfo info = (AliCloudVideoInfo) items.get(position);
        String begin = info.getBeginTime();
        // In "yyyy-MM-dd HH:mm:ss", characters 11–18 are the time, so "14:35:10" is shown. A null
        // or shorter string is shown unchanged.
        contentHolder.time.setText(begin != null && begin.length() >= 19 ? begin.substring(11, 19) : begin);
        // The default icon shows while the snapshot loads and stays if the load fails.
        Glide.with(contentHolder.icon).load(info.getSnapshotUrl())
                .placeholder(R.drawable.message_default_fail_icon)
                .error(R.drawable.message_default_fail_icon)
                .into(contentHolder.icon);
        contentHolder.select.setImageResource(info.isSelect() ? R.drawable.ic_select_small : R.drawable.ic_unselect_small);
        contentHolder.select.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Each bind sets a new listener that captures this row's info, replacing the one from the
        // holder's previous use.
        contentHolder.itemView.setOnClickListener(v -> {
            // With no listener set, taps do nothing, not even selection in edit mode.
            if (onItemClickListener == null) {
                return;
            }
            if (isEdit) {
                info.setSelect(!info.isSelect());
                // The position is read at tap time, because the position at bind time can be stale
                // after items move.
                notifyItemChanged(contentHolder.getLayoutPosition());
                onItemClickListener.onIsSelect();
            } else {
                onItemClickListener.onItemClick(v, info, contentHolder.getLayoutPosition());
            }
        });
    }
}
