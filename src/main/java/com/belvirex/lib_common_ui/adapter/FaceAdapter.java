/*
 * Shows face image entries in a RecyclerView, one item_face row per entry, and reports taps to an
 * optional listener along with the row position and entry. The adapter keeps the caller's list
 * rather than a copy, so the caller must call setList, or otherwise notify the adapter, after the
 * contents change. Binding pushes each entry and its selected state into the row's data binding.
 * The holder looks up the tapped entry from the current adapter position when the click happens.
 */
package com.belvirex.lib_common_ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.databinding.ItemFaceBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class FaceAdapter extends RecyclerView.Adapter<FaceAdapter.FaceViewHolder> {
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<CloudFaceImgRsp.ImageInfoBean> imageInfoBeanList;
    private OnItemClickListener<CloudFaceImgRsp.ImageInfoBean> onItemClickListener;

    public FaceAdapter(List<CloudFaceImgRsp.ImageInfoBean> imageInfoBeanList) {
        this.imageInfoBeanList = imageInfoBeanList;
    }

    @Override
    public int getItemCount() {
        return imageInfoBeanList.size();
    }

    public void setList(List<CloudFaceImgRsp.ImageInfoBean> imageInfoBeanList) {
        this.imageInfoBeanList = imageInfoBeanList;
        // Replaces the reference and redraws every row; without the notify, the RecyclerView keeps
        // the old count and items.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CloudFaceImgRsp.ImageInfoBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FaceViewHolder holder, int position) {
        final ItemFaceBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }
        // Only the last row gets a 16dp right margin, and every other row is reset to 0 because
        // recycled views keep their earlier layout params. For example, with 5 items the view once
        // bound at position 4 would otherwise keep its margin when rebound at position 2. With a
        // single item, position 0 is the last row.
        if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.rightMargin = QMUIDisplayHelper.dp2px(holder.itemView.getContext(), 16);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.rightMargin = 0;
        }
        binding.setFaceBean(imageInfoBeanList.get(position));
        binding.itemFaceLayout.setSelected(imageInfoBeanList.get(position).getSelected());
    }

    @NonNull
    @Override
    public FaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFaceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_face, parent, false);
        return new FaceViewHolder(binding);
    }

    public class FaceViewHolder extends RecyclerView.ViewHolder {
        public FaceViewHolder(ItemFaceBinding binding) {
            super(binding.getRoot());
            binding.itemFaceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the listener gets the entry bound
                    // now. A missing listener or NO_POSITION, for a row being removed or not yet
                    // laid out, skips the call.
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onClick(v, getAdapterPosition(), imageInfoBeanList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
