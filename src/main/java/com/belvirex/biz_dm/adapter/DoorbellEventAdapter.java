/*
 * Shows a list of event thumbnails in a RecyclerView, with an optional header view at position 0
 * and an optional footer at the end, so data indexes and adapter positions are converted back and
 * forth. Each normal row is bound from one EventImageInfo: its event type picks a title and icon,
 * its flags drive the check and favourite views, and its thumbnail is loaded with the device's id
 * and password. Row taps go to one click listener. A long press on the user's own device puts
 * every row into delete mode until cancelLongClick clears it. Selection (check) and delete marking
 * (deleteCheck) are separate flags on each item.
 */
package com.belvirex.biz_dm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_dm.R;
import com.belvirex.biz_dm.databinding.ItemTodayEventBinding;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.utils.CloudImageLoader;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.callback.OnItemLongClickListener;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.List;

public class DoorbellEventAdapter extends RecyclerView.Adapter<CommonViewHolder> {


    /**
     * The caller's list is kept by reference and its items are changed in place. It is indexed by
     * data index, not by adapter position.
     */
    private List<CloudThumbnailListRsp.EventImageInfo> data;

    /**
     * Overwritten on each inflation in onCreateViewHolder, so it refers only to the most recent
     * row; onBindViewHolder uses the binding fetched from each holder's view instead.
     */
    private ItemTodayEventBinding binding;

    private OnItemClickListener<CloudThumbnailListRsp.EventImageInfo> onItemClickListener;

    /**
     * Boxed, but set from a primitive in the constructor, so unboxing it in the long-click check
     * cannot throw.
     */
    private Boolean isSelfDevice;


    private boolean mIsLockDevice;

    private NewDeviceInfo deviceInfo;

    private View mFooterView; //底部布局
    private View mHeaderView; //头布局
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;

    private OnItemLongClickListener<CloudThumbnailListRsp.EventImageInfo> onItemLongClickListener;

    public DoorbellEventAdapter(List<CloudThumbnailListRsp.EventImageInfo> data,boolean isSelfDevice,boolean mIsLockDevice,NewDeviceInfo deviceInfo) {
        this.data = data;
        this.isSelfDevice = isSelfDevice;
        this.mIsLockDevice = mIsLockDevice;
        this.deviceInfo = deviceInfo;
    }

    /**
     * 点击事件得到的position是整个view的position
     * 所以需要判断是否有头部布局
     */
    private int getAdapterPosition(int position) {
        // Example with a header: data index 2 maps to adapter position 3. Without a header, the
        // index is returned unchanged.
        return mHeaderView != null ? position + 1 : position;
    }

    /**
     * 数据别表position
     */
    private int getRealItemPosition(int position) {
        // Inverse of getAdapterPosition: with a header, position 0 would become -1, which is
        // outside the data range.
        return mHeaderView != null ? position - 1 : position;
    }

    /**
     * Enters delete mode on every item and redraws the whole list, since every row changes.
     */
    private void showLongClick() {
        for (CloudThumbnailListRsp.EventImageInfo info : data) {
            info.setShowDelete(true);
        }
        notifyDataSetChanged();
    }

    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // Runs after the field is set, so getItemCount() already counts the footer and count - 1
        // is the footer's own position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeaderView(View headersView) {
        mHeaderView = headersView;
        notifyItemInserted(0);
    }

    /**
     * Leaves delete mode and also clears each delete mark, so a later long press starts with
     * nothing marked.
     */
    public void cancelLongClick() {
        for (CloudThumbnailListRsp.EventImageInfo info : data) {
            info.setShowDelete(false);
            info.setDeleteCheck(false);
        }
        notifyDataSetChanged();
    }

    public void clearCheckState(int index) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        CloudThumbnailListRsp.EventImageInfo item = data.get(index);
        if (item.isCheck()) {
            item.setCheck(false);
            //notify vh from index
            int adapterPosition = getAdapterPosition(index);
            notifyItemChanged(adapterPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with both a header and a footer give 7; with neither, the count equals
        // data.size().
        int itemCount = data.size();
        if (mHeaderView != null) {
            itemCount++;
        }
        if (mFooterView != null) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        // With no header and no footer, every position is ITEM_TYPE_NORMAL. With a footer and no
        // items, position 0 is the footer.
        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_NORMAL;
    }

    public int getSelectedPosition() {
        // Returns the data index of the first checked item, or -1 if no item is checked;
        // getAdapterPosition converts it to a list position.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                return i;
            }
        }
        return -1;
    }


    public void setCheckAll(boolean ischeckAll) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setDeleteCheck(ischeckAll);
            // The payload is only a hint. This adapter does not override the payload form of
            // onBindViewHolder, so RecyclerView performs a full rebind of the row.
            notifyItemChanged(getAdapterPosition(i), R.id.iv_check);
        }
    }

    public void setCheckPos(CloudThumbnailListRsp.EventImageInfo item, int position, boolean isCheck) {
        // true always marks the item, while false toggles it: an unmarked item becomes marked and
        // a marked one unmarked. position is a data index.
        if (isCheck) {
            item.setDeleteCheck(true);
        } else {
            item.setDeleteCheck(!item.isDeleteCheck());
        }
        notifyItemChanged(getAdapterPosition(position), R.id.iv_check);
    }

    public void setCollectionStatus(CloudThumbnailListRsp.EventImageInfo deleteEvent, int index, int status) {
        // onBindViewHolder shows the item as favourite only when this flag equals 1, so any other
        // status displays as not favourite.
        deleteEvent.setBackup_flag(status);
        notifyItemChanged(getAdapterPosition(index), R.id.iv_collection);
    }

    public void setOnItemClickListener(OnItemClickListener<CloudThumbnailListRsp.EventImageInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setOnItemLongClickListener(OnItemLongClickListener<CloudThumbnailListRsp.EventImageInfo> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setSelectedState(int index, boolean selected) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        CloudThumbnailListRsp.EventImageInfo item = data.get(index);
        // Unlike clearCheckState, this notifies even when the flag already equals selected.
        item.setCheck(selected);
        //notify vh from index
        int adapterPosition = getAdapterPosition(index);
        notifyItemChanged(adapterPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_HEADER || getItemViewType(position) == ITEM_TYPE_FOOTER) {
            return;
        }
        int index = getRealItemPosition(position);
        if (index < 0 || index >= data.size()) {
            return;
        }
        // The binding is taken from the holder's own view, not from the binding field, so each
        // recycled holder rebinds its own row.
        ItemTodayEventBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null)
            return;

        CloudThumbnailListRsp.EventImageInfo item = data.get(index);
        // Each listed event type code sets both the item's stored title and the icon; any other
        // code leaves both as they were.
        switch (item.getEvent_type()) {
            case 0:
                item.setTitle(holder.itemView.getContext().getString(R.string.motion_detection_item));
                binding.ivType.setImageResource(R.drawable.ic_motion_detection);
                break;
            case 102:
                item.setTitle(holder.itemView.getContext().getString(R.string.face_detection_item));
                binding.ivType.setImageResource(R.drawable.ic_humanoid_detection);
                break;
            case 105:
                item.setTitle(holder.itemView.getContext().getString(R.string.pet_detection));
                binding.ivType.setImageResource(R.drawable.ic_pet_detection_doorbell);
                break;
            case 109:
                item.setTitle(holder.itemView.getContext().getString(R.string.language_code_3574));
                binding.ivType.setImageResource(R.drawable.ic_face_detection);
                break;
            case 10003:
                item.setTitle(holder.itemView.getContext().getString(R.string.lock_package_detection));
                binding.ivType.setImageResource(R.drawable.ic_package_inspection);
                break;
            case 202:
                item.setTitle(holder.itemView.getContext().getString(R.string.str_someone_rang_the_doorbell));
                binding.ivType.setImageResource(R.drawable.ic_someone_rang_the_doorbell);
                break;
            case 200:
                item.setTitle(holder.itemView.getContext().getString(R.string.someone_appears));
                binding.ivType.setImageResource(R.drawable.ic_someone_appears);
                break;
            case 201:
                item.setTitle(holder.itemView.getContext().getString(R.string.str_someone_is_staying));
                binding.ivType.setImageResource(R.drawable.str_someone_is_staying);
                break;
            case 1016:
                item.setTitle(holder.itemView.getContext().getString(R.string.lock_anti_tamper_alarm));
                binding.ivType.setImageResource(R.drawable.lock_anti_tamper_alarm);
                break;
            case 1018:
                item.setTitle(holder.itemView.getContext().getString(R.string.lock_children_go_out));
                binding.ivType.setImageResource(R.drawable.lock_children_go_out);
                break;
            case 1015:
                item.setTitle(holder.itemView.getContext().getString(R.string.lock_hostage_alarm));
                binding.ivType.setImageResource(R.drawable.lock_hostage_alarm);
                break;
            case 1017:
                item.setTitle(holder.itemView.getContext().getString(R.string.lock_package_front_of_door));
                binding.ivType.setImageResource(R.drawable.lock_package_front_of_door);
                break;
            case 1014:
                item.setTitle(holder.itemView.getContext().getString(R.string.lock_system_freeze));
                binding.ivType.setImageResource(R.drawable.lock_system_freeze);
                break;
            default:
                break;
        }

        binding.setEventBean(item);

        binding.setIsFavorite(item.getBackup_flag() == 1);


        binding.ivCheck.setSelected(item.isDeleteCheck());

        // Applies the bound values now instead of on the next frame, so the row is current before
        // RecyclerView lays it out.
        binding.executePendingBindings();

        binding.linEvent.setOnLongClickListener(v -> {
            // A long press reports the event and enters delete mode only on the user's own device,
            // with a listener set, and when not already in delete mode. Returning true consumes
            // the press in every case, so no click follows. These lambdas capture index and item
            // from this bind and are replaced on each rebind.
            if (isSelfDevice && onItemLongClickListener != null && !item.isShowDelete()) {
                onItemLongClickListener.onClick(v, index, item);
                showLongClick();
            }
            return true;
        });


        binding.linEvent.setOnClickListener(v -> {
            if (onItemClickListener == null)
                return;
            // In delete mode, a row tap is reported with ivCheck as the view, so the listener can
            // tell it apart from a normal row tap.
            if (item.isShowDelete()) {
                onItemClickListener.onClick(binding.ivCheck, index, item);
            } else {
                onItemClickListener.onClick(v, index, item);
            }

        });

        binding.ivCollection.setOnClickListener(v -> {
            // Favourite and download taps are ignored in delete mode, while the check and delete
            // taps below are always forwarded.
            if (onItemClickListener != null && !item.isShowDelete()) {
                onItemClickListener.onClick(v, index, item);
            }
        });

        binding.ivDownload.setOnClickListener(v -> {
            if (onItemClickListener != null && !item.isShowDelete()) {
                onItemClickListener.onClick(v, index, item);
            }
        });

        binding.ivCheck.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, index, item);
            }
        });

        binding.ivDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, index, item);
            }
        });

        binding.setEventBean(item);
        // Lock devices crop the thumbnail to fill the view, and other devices stretch it to the
        // view's bounds. deviceInfo must be non-null, because the image load below reads its id
        // and password.
        if (mIsLockDevice)
            binding.ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        else
            binding.ivThumb.setScaleType(ImageView.ScaleType.FIT_XY);
        //set image
        CloudImageLoader.getInstance().loadImage(item.getImage_url(),
                binding.ivThumb,
                deviceInfo.getDeviceid(),
                deviceInfo.getDevicePasswd(),
                mIsLockDevice);

    }


    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Header and footer holders wrap the single stored view; every other type inflates a new
        // item_today_event binding.
        if (viewType == ITEM_TYPE_HEADER) {
            return new CommonViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new CommonViewHolder(mFooterView);
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_today_event, parent, false);
        // These two values stay the same for the adapter's lifetime, so they are set once per
        // holder here rather than on each bind.
        binding.setIsSelfDevice(isSelfDevice);
        binding.setIsLockDevice(mIsLockDevice);
        return new CommonViewHolder(binding.getRoot());

    }

    public void clearCheckState() {
        // Clears every checked item and notifies each changed row separately; looping over
        // data.size() needs no separate bounds check.
        for (int i = 0; i < data.size(); i++) {
            CloudThumbnailListRsp.EventImageInfo item = data.get(i);
            if (item.isCheck()) {
                item.setCheck(false);
                //notify vh from index
                int adapterPosition = getAdapterPosition(i);
                notifyItemChanged(adapterPosition);
            }
        }
    }


}
