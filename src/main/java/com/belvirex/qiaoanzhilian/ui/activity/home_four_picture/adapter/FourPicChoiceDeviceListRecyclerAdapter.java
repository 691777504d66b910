/*
 * Builds each cell in code (cover, name and switch icon) and binds it from the RowsDTO list given
 * to the constructor, dimming rows that isFiltered excludes. A tap flips the row's fourSelect flag
 * in that list, updates the icon at once and tells OnListener; loading the cover is left to
 * OnListener.showItemBackground. The constructor keeps the list itself, so the flags changed here
 * can be read back by anyone holding the list.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;

import java.util.List;

/**
 * 多画面选择设备: the user's devices with a tick each in the multi-screen chooser. A device that needs more
 * memory than the phone has (deviceModelFilter "Y" on a phone under the limit) cannot be ticked.
 */
public class FourPicChoiceDeviceListRecyclerAdapter extends RecyclerView.Adapter<FourPicChoiceDeviceListRecyclerAdapter.Holder> {

    public interface OnListener {
        void onClickSelectItem(ImageView icon, boolean isCheck, int position);

        /**
         * Loads the device's picture into the row's cover (width x height px).
         */
        void showItemBackground(ImageView cover, int width, int height, int position);
    }

    private final Context mContext;
    private final List<FourPicsResponse.DataDTO.RowsDTO> mList;
    /**
     * A value of 0 is treated as unknown and never filters a device.
     */
    private final long mTotalRamMb;
    private final float mFliterPhoneRamMb;
    private OnListener mListener;

    public FourPicChoiceDeviceListRecyclerAdapter(Context context, List<FourPicsResponse.DataDTO.RowsDTO> list, long totalRamMb, float fliterPhoneRamMb) {
        mContext = context;
        mList = list;
        mTotalRamMb = totalRamMb;
        mFliterPhoneRamMb = fliterPhoneRamMb;
    }

    public void setOnListener(OnListener listener) {
        mListener = listener;
    }

    /**
     * E.g. a "Y" device with 3000 MB total and a 4000 MB limit is filtered; the same device with a
     * total of 0 or 5000 is not.
     */
    private boolean isFiltered(FourPicsResponse.DataDTO.RowsDTO row) {
        return "Y".equals(row.getDeviceModelFilter()) && mTotalRamMb != 0 && mTotalRamMb < mFliterPhoneRamMb;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final ImageView icon;
        final TextView name;

        Holder(LinearLayout row, ImageView cover, ImageView icon, TextView name) {
            super(row);
            this.cover = cover;
            this.icon = icon;
            this.name = name;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The sizes below are dp converted to px; at density 2 the cover is 256 x 144 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(mContext);
        // A grid cell (two a row): the cover, the name on its own line under it, then the switch.
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        // The cell is the item root, so it takes RecyclerView.LayoutParams.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        TextView name = new TextView(mContext);
        name.setTextColor(mContext.getResources().getColor(R.color.white));
        name.setSingleLine(true);
        name.setPadding(0, (int) (6 * density), 0, (int) (6 * density));
        ImageView icon = new ImageView(mContext);
        ImageView cover = new ImageView(mContext);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(cover, new LinearLayout.LayoutParams((int) (128 * density), (int) (72 * density)));
        row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(icon, new LinearLayout.LayoutParams((int) (44 * density), (int) (24 * density)));
        return new Holder(row, cover, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FourPicsResponse.DataDTO.RowsDTO row = mList.get(position);
        // A null nickname falls back to the device id; an empty one is shown as empty.
        holder.name.setText(row.getNickName() == null ? row.getDeviceId() : row.getNickName());
        boolean filtered = isFiltered(row);
        // Filtered rows stay in the list at 40% opacity and ignore taps.
        holder.itemView.setAlpha(filtered ? 0.4f : 1f);
        holder.icon.setImageResource(row.isFourSelect() ? R.drawable.switch_open : R.drawable.switch_close);
        if (mListener != null) {
            ViewGroup.LayoutParams lp = holder.cover.getLayoutParams();
            // These are the fixed px sizes set when the cell was created, so they are known before
            // layout.
            mListener.showItemBackground(holder.cover, lp.width, lp.height, position);
        }
        holder.itemView.setOnClickListener(v -> {
            // filtered was taken at bind time. The position is read at tap time because items may
            // have moved since, and NO_POSITION means the holder is being removed.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || filtered) {
                return;
            }
            FourPicsResponse.DataDTO.RowsDTO item = mList.get(pos);
            // Flips the flag on the list's own object and refreshes only the icon, without
            // notifying the adapter.
            item.setFourSelect(!item.isFourSelect());
            holder.icon.setImageResource(item.isFourSelect() ? R.drawable.switch_open : R.drawable.switch_close);
            if (mListener != null) {
                mListener.onClickSelectItem(holder.icon, item.isFourSelect(), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no items.
        return mList == null ? 0 : mList.size();
    }
}
