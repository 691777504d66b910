/*
 * Binds warning-voice entries to rows showing each alias, and marks selected entries with both the
 * text's selected state and a visible check icon. Taps and long presses go to one optional
 * listener with the entry and its current adapter position. The adapter never changes selection
 * itself; the caller updates the entries and refreshes.
 */
package com.belvirex.biz_dm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_dm.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse;

import java.util.List;

/**
 * 报警声音列表: 声音名称, 选中项打勾; 点击选择, 长按(自定义的声音)删除
 */
public class VoiceWarmSettingAdapter extends RecyclerView.Adapter<VoiceWarmSettingAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(AddVoicePacketResponse.WarnVoicePacketInfo data, int position);

        void onLongClick(AddVoicePacketResponse.WarnVoicePacketInfo data, int position);
    }

    private final Context mContext;
    private final NewDeviceInfo mDevice;
    /**
     * Selection is read from each entry's isSelect flag, so several rows show as selected if
     * several entries are flagged.
     */
    private final List<AddVoicePacketResponse.WarnVoicePacketInfo> mList;
    private OnItemClickListener mListener;

    public VoiceWarmSettingAdapter(Context context, NewDeviceInfo device, List<AddVoicePacketResponse.WarnVoicePacketInfo> list) {
        this.mContext = context;
        this.mDevice = device;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_voice_warm_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddVoicePacketResponse.WarnVoicePacketInfo info = mList.get(position);
        holder.name.setText(info.getAlias());
        // Both the text state and the check icon are set on every bind so a recycled row never
        // keeps another entry's selection.
        holder.name.setSelected(info.isSelect());
        holder.check.setVisibility(info.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // Position is taken when the click fires, so it reflects moves since binding.
                mListener.onClick(info, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onLongClick(info, holder.getAdapterPosition());
            }
            // Returning true consumes the long press even with no listener set, so it is never
            // also delivered as a tap.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView check;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_voice_warm_name);
            check = itemView.findViewById(R.id.iv_voice_warm_check);
        }
    }
}
