/*
 * Binds one device's alarm messages to rows under an optional header and tracks at most one row
 * whose delete button is open. Adapter positions are shifted by headerCount() to get message
 * indexes. mOpenPosition holds a message index and is shifted back when that row is redrawn. Taps,
 * long presses and the delete button read the holder's adapter position when the event happens,
 * not when the row was bound. While a row is open, a tap on any row only closes it and does not
 * open the message.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.view.EventMessagesView.adapter;

import android.content.Context;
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
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The event list of one device: an optional header view, then one row per alarm message (picture,
 * what happened, when, unread dot). A tap opens the message; a long press reveals the row's delete
 * button. Positions handed to the listener are indexes into the message list, not adapter
 * positions (the header is not counted).
 */
public class MainPageMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every pos is a message index. showItemBitmap runs on each bind, after Glide has started
     * loading into the same view.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);

        void onLongClick(View v, int pos);

        void showItemBitmap(int pos, ImageView iv, int width, int height);

        void delete(int pos);

        void onIsSelect(int selCount);
    }

    /**
     * The header type is used only for position 0, and only while a header view is set.
     */
    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_NORMAL = 0;

    private final Context mContext;
    /**
     * Kept so restoreItemView can check isComputingLayout before it notifies.
     */
    private final RecyclerView mRecyclerView;
    private NewDeviceInfo mDeviceInfo;
    private String mDeviceName;
    private boolean mLingDouble;
    private View mHeaderView;
    /**
     * setList replaces this list without copying it. getItemCount treats null as empty, but
     * onBindViewHolder reads it directly.
     */
    private List<MessageData> mList = new ArrayList<>();
    private OnItemClickListener mListener;
    /** The message whose delete button is shown, or -1. */
    private int mOpenPosition = -1;

    public MainPageMessageListAdapter(Context context, NewDeviceInfo deviceInfo, RecyclerView recyclerView) {
        mContext = context;
        mDeviceInfo = deviceInfo;
        mRecyclerView = recyclerView;
    }

    /**
     * Two-lens (Ling) devices name the lens in each row ("gun"/"ball" + event, the message action).
     */
    public void setLingDouble(boolean lingDouble) {
        mLingDouble = lingDouble;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setNewDeviceInfo(NewDeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    public void setList(List<MessageData> list) {
        mList = list;
        // Keeps the caller's list itself and redraws every row.
        notifyDataSetChanged();
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reports an insert at 0, which shifts every message row down by one position.
        notifyItemInserted(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private int headerCount() {
        return mHeaderView != null ? 1 : 0;
    }

    /** Adapter position to message index (-1 for the header). */
    private int getRealItemPosition(int position) {
        // With a header, adapter position 3 gives message 2 and position 0 gives -1. Without a
        // header, the two are equal.
        return position - headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mHeaderView != null && position == 0 ? ITEM_TYPE_HEADER : ITEM_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // A header with no messages gives a count of 1.
        return (mList == null ? 0 : mList.size()) + headerCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // A View can have only one parent, so the header is detached from any earlier parent
            // before a holder takes it.
            if (mHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            // Gives the header RecyclerView layout params: full width, and height from its
            // content.
            mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.biz_item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The header holder has nothing to bind.
        if (!(viewHolder instanceof Holder)) {
            return;
        }
        Holder holder = (Holder) viewHolder;
        int index = getRealItemPosition(position);
        MessageData data = mList.get(index);
        holder.type.setText(rowTitle(data));
        // Falls back to the camera name when the event time is empty.
        holder.time.setText(!TextUtils.isEmpty(data.getEvent_time()) ? data.getEvent_time() : data.getCameraName());
        // Status 0 shows the unread dot. INVISIBLE keeps the dot's space in the layout.
        holder.unread.setVisibility(data.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        // The cover and the checkbox are always hidden in this list.
        holder.cover.setVisibility(View.GONE);
        holder.select.setVisibility(View.GONE);
        // Only the open row shows its delete button.
        holder.delete.setVisibility(index == mOpenPosition ? View.VISIBLE : View.GONE);
        Glide.with(holder.picture).load(data.getImageUrl())
                .placeholder(R.drawable.message_default_fail_icon)
                .error(R.drawable.message_default_fail_icon)
                .into(holder.picture);
        if (mListener != null) {
            // Before the first layout the picture view measures 0 by 0, so the listener may get
            // zero sizes.
            mListener.showItemBitmap(index, holder.picture, holder.picture.getWidth(), holder.picture.getHeight());
        }
        holder.itemView.setOnClickListener(v -> {
            // A holder no longer in the adapter reports NO_POSITION (-1), which maps below 0 and
            // is ignored, as is the header.
            int pos = getRealItemPosition(holder.getAdapterPosition());
            if (pos < 0 || mListener == null) {
                return;
            }
            // When any row is open, the tap only closes it.
            if (mOpenPosition >= 0) {
                restoreItemView();
            } else {
                mListener.onItemClick(v, pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = getRealItemPosition(holder.getAdapterPosition());
            if (pos < 0) {
                return false;
            }
            // Closes the previously open row first, so only one delete button shows, then marks
            // this row and redraws it.
            restoreItemView();
            mOpenPosition = pos;
            notifyItemChanged(holder.getAdapterPosition());
            if (mListener != null) {
                mListener.onLongClick(v, pos);
            }
            return true;
        });
        holder.delete.setOnClickListener(v -> {
            // Reads pos before restoreItemView clears the open row. The row closes even when pos
            // is invalid or no listener is set.
            int pos = getRealItemPosition(holder.getAdapterPosition());
            restoreItemView();
            if (pos >= 0 && mListener != null) {
                mListener.delete(pos);
            }
        });
    }

    /**
     * What happened: the labelled action (for two-lens devices it names the lens), else the event's
     * type name, else the device.
     */
    private String rowTitle(MessageData data) {
        // For a two-lens device with a non-empty action, the action wins even if a type name
        // exists. On other devices the action is used only when the type name is empty. If both
        // are empty, the device name is used, then the nickname, then "".
        if ((mLingDouble || TextUtils.isEmpty(data.getEvent_type_name())) && !TextUtils.isEmpty(data.getMessageAction())) {
            return data.getMessageAction();
        }
        if (!TextUtils.isEmpty(data.getEvent_type_name())) {
            return data.getEvent_type_name();
        }
        return !TextUtils.isEmpty(mDeviceName) ? mDeviceName : (mDeviceInfo != null ? mDeviceInfo.getNickName() : "");
    }

    /** Hides the delete button of the open row. */
    private void restoreItemView() {
        if (mOpenPosition >= 0) {
            // mOpenPosition is a message index, so the header is added back: with a header, open
            // message 2 redraws adapter position 3.
            int position = mOpenPosition + headerCount();
            mOpenPosition = -1;
            // RecyclerView throws when notified while it computes a layout, so the redraw is
            // posted to run afterwards.
            if (mRecyclerView.isComputingLayout()) {
                mRecyclerView.post(() -> notifyItemChanged(position));
            } else {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row.
     */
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
