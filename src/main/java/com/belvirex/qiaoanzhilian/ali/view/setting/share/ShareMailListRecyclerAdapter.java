/*
 * Binds sorted contacts from MailListResponse into rows with a letter header, name, number and
 * "added" mark. The header rule compares each row with the one before it, so it relies on the list
 * being ordered by index letter, as SortComparator orders it. Rows already shared are disabled,
 * and their taps are ignored.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * Phone contacts to share a device with: a row per contact with its name and number, the index
 * letter above the first contact of each letter, and an "already shared" mark on numbers the
 * device is shared with. Tapping a contact that is not shared yet reports it to the listener.
 */
public class ShareMailListRecyclerAdapter extends RecyclerView.Adapter<ShareMailListRecyclerAdapter.ViewHolder> {

    public interface OnListener {
        void onItemClick(MailListResponse info);
    }

    private final Context mContext;
    private List<MailListResponse> mList;
    private OnListener mListener;

    public ShareMailListRecyclerAdapter(Context context, List<MailListResponse> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only replaces the list; the caller has to notify the adapter for the rows to change.
     */
    public void setmList(List<MailListResponse> list) {
        this.mList = list;
    }

    public void setOnListener(OnListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_mail_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MailListResponse info = mList.get(position);
        // A header shows only where the letter changes: for letters A, A, B the headers appear at
        // rows 0 and 2.
        boolean firstOfLetter = position == 0 || !mList.get(position - 1).getWord().equals(info.getWord());
        holder.tvWord.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        // The text is set even when the header is hidden, because a recycled holder may show it
        // again.
        holder.tvWord.setText(info.getWord());
        holder.tvName.setText(info.getName());
        holder.tvPhone.setText(info.getPhone());
        boolean added = info.getIsAdd() == 1;
        holder.tvAdded.setVisibility(added ? View.VISIBLE : View.GONE);
        holder.itemView.setEnabled(!added);
        holder.itemView.setOnClickListener(v -> {
            // isAdd is checked again when the tap happens, since it may have changed after the row
            // was bound.
            if (mListener != null && info.getIsAdd() != 1) {
                mListener.onItemClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvWord;
        final TextView tvName;
        final TextView tvPhone;
        final TextView tvAdded;

        ViewHolder(View view) {
            super(view);
            tvWord = view.findViewById(R.id.tv_mail_word);
            tvName = view.findViewById(R.id.tv_mail_name);
            tvPhone = view.findViewById(R.id.tv_mail_phone);
            tvAdded = view.findViewById(R.id.tv_mail_added);
        }
    }
}
