/*
 * Binds each MessageData to a row and keeps three flags of its own: edit mode, the cover switch,
 * and the position of the one row whose delete button is open. setEdit and setShowRadicalCover
 * only store the flag, and rows show it on their next bind. Clicks, long presses and the delete
 * button read the holder's adapter position when they happen and pass it to the page's
 * OnItemClickListener.
 */
package com.belvirex.biz.msg_list;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.biz.R;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 告警消息列表: one row a message (picture, type, time, unread dot). In edit mode a tap selects the row;
 * otherwise a tap opens it and a long press reveals the row's delete button, which restoreItemView
 * hides again. With the cover on (cloud storage not opened) the pictures are covered.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.Holder> {

    /**
     * Implemented by the page; onIsSelect is called after each selection toggle in edit mode.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void showItemBitmap(int position, ImageView imageView, int width, int height);

        void delete(int position);

        void onIsSelect();
    }

    private final Context mContext;
    private final RecyclerView mRecyclerView;
    private final boolean mIsDoorLock;
    private List<MessageData> mList = new ArrayList<>();
    private OnItemClickListener mListener;
    private boolean mShowRadicalCover;
    private boolean mEdit;
    /** The row whose delete button is shown, or -1. */
    private int mOpenPosition = -1;

    public MessageListAdapter(Context context, NewDeviceInfo device, RecyclerView recyclerView, Boolean isDoorLock, String warnScene) {
        mContext = context;
        mRecyclerView = recyclerView;
        // A null flag counts as not a door lock.
        mIsDoorLock = Boolean.TRUE.equals(isDoorLock);
    }

    public void setList(List<MessageData> list) {
        // Held by reference; null is allowed, and getItemCount then reports 0.
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setShowRadicalCover(boolean showRadicalCover) {
        mShowRadicalCover = showRadicalCover;
    }

    public boolean isEdit() {
        return mEdit;
    }

    public void setEdit(boolean edit) {
        mEdit = edit;
    }

    /** Hides the delete button of the open row. */
    public void restoreItemView() {
        // The position is cleared before notifyItemChanged so the rebind sees -1 and hides the
        // button.
        if (mOpenPosition >= 0) {
            int position = mOpenPosition;
            mOpenPosition = -1;
            notifyItemChanged(position);
        }
    }

    /** Hides the delete button of the open row unless the touch is on that row. */
    public void restoreItemView(Point downPoint) {
        if (mOpenPosition < 0) {
            return;
        }
        // Null when the open row is scrolled off screen; then, as with a null point, the button is
        // closed.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(mOpenPosition);
        if (holder != null && downPoint != null) {
            Rect rect = new Rect();
            // Both the rect and downPoint are in screen coordinates, so a touch inside the open
            // row keeps it open.
            holder.itemView.getGlobalVisibleRect(rect);
            if (rect.contains(downPoint.x, downPoint.y)) {
                return;
            }
        }
        restoreItemView();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.biz_item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MessageData data = mList.get(position);
        // Title priority: a door lock's showMessage, then event_type_name, then messageAction,
        // each skipped when empty.
        String type = mIsDoorLock && !TextUtils.isEmpty(data.getShowMessage()) ? data.getShowMessage()
                : !TextUtils.isEmpty(data.getEvent_type_name()) ? data.getEvent_type_name() : data.getMessageAction();
        holder.type.setText(type);
        // Falls back to the camera name when there is no event time.
        holder.time.setText(!TextUtils.isEmpty(data.getEvent_time()) ? data.getEvent_time() : data.getCameraName());
        // Status 0 marks unread; INVISIBLE keeps the dot's space in the layout.
        holder.unread.setVisibility(data.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.cover.setVisibility(mShowRadicalCover ? View.VISIBLE : View.GONE);
        holder.select.setVisibility(mEdit ? View.VISIBLE : View.GONE);
        holder.select.setChecked(data.isSelect());
        // The delete button shows only on the open row, and never in edit mode.
        holder.delete.setVisibility(!mEdit && position == mOpenPosition ? View.VISIBLE : View.GONE);
        Glide.with(holder.picture).load(data.getImageUrl())
                .placeholder(R.drawable.message_default_fail_icon)
                .error(R.drawable.message_default_fail_icon)
                .into(holder.picture);
        if (mListener != null) {
            // Passes the picture view's size as it stands at bind time.
            mListener.showItemBitmap(position, holder.picture, holder.picture.getWidth(), holder.picture.getHeight());
        }
        holder.itemView.setOnClickListener(v -> {
            // Read at click time; -1 means the row has left the adapter, and the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos < 0 || mListener == null) {
                return;
            }
            // In edit mode a tap toggles the selection, redraws the row and tells the page; the
            // open row is not involved.
            if (mEdit) {
                MessageData item = mList.get(pos);
                item.setSelect(!item.isSelect());
                notifyItemChanged(pos);
                mListener.onIsSelect();
            } else if (mOpenPosition >= 0) {
                restoreItemView();
            } else {
                mListener.onItemClick(v, pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // In edit mode the long press is not consumed.
            if (mEdit) {
                return false;
            }
            // Closes any other open row first, so at most one delete button shows.
            restoreItemView();
            mOpenPosition = holder.getAdapterPosition();
            notifyItemChanged(mOpenPosition);
            return true;
        });
        holder.delete.setOnClickListener(v -> {
            if (mListener != null) {
                // Passes the current adapter position, so deletions above this row do not shift
                // the index.
                mListener.delete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox select;
        final ImageView picture;
        final TextView cover;
        final TextView type;
        final TextView time;
        final View unread;
        final TextView delete;

        Holder(View itemView) {
            super(itemView);
            select = itemView.findViewById(R.id.biz_msg_item_select);
            picture = itemView.findViewById(R.id.biz_msg_item_picture);
            cover = itemView.findViewById(R.id.biz_msg_item_cover);
            type = itemView.findViewById(R.id.biz_msg_item_type);
            time = itemView.findViewById(R.id.biz_msg_item_time);
            unread = itemView.findViewById(R.id.biz_msg_item_unread);
            delete = itemView.findViewById(R.id.biz_msg_item_delete);
        }
    }
}
