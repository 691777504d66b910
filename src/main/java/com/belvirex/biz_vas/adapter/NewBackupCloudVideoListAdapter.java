/*
 * Drives a RecyclerView of backed-up cloud video clips grouped under date headers. items is a flat
 * mixed list in which EventImageTitle objects become header rows and EventImageInfo objects become
 * clip rows with a cover thumbnail. getItemViewType picks the row kind from the object's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. In edit mode
 * taps toggle selection; otherwise a tap reports both the list position and the clip's index among
 * clips only, computed by getVideoPos. Covers load through CloudImageLoader with the deviceInfo
 * credentials, so clip rows need the three-argument constructor.
 */
package com.belvirex.biz_vas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_vas.R;
import com.belvirex.biz_vas.utils.CloudImageLoader;
import com.belvirex.lib_common_ui.adapter.BaseViewHolder;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NewBackupCloudVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();
    /**
     * View-type codes; an object of any other class in items yields -1.
     */
    public static final int TITLE = 0;
    public static final int SUBTITLE = 1;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only through setLockDevice and never cleared; it switches clip covers to center-crop.
     */
    private boolean mIsLockDevice;
    /**
     * In edit mode selection icons are visible and taps toggle selection instead of opening a
     * clip.
     */
    private boolean isEdit;
    private NewDeviceInfo deviceInfo;

    public NewBackupCloudVideoListAdapter(Context context, List<Object> items) {
        this.items = items;
        this.context = context;
    }

    public NewBackupCloudVideoListAdapter(Context context, List<Object> items, NewDeviceInfo deviceInfo) {
        this.items = items;
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter for the change to appear.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof GetBackupVideoListResponse.EventImageTitle) {
            return TITLE;
        } else if (items.get(position) instanceof GetBackupVideoListResponse.EventImageInfo) {
            return SUBTITLE;
        } else {
            return -1;
        }
    }


    public class TitleHolder extends BaseViewHolder {
        public TextView name;
        public TextView tv_day; //顶部浮动条 10月 10日
        public LinearLayout ll_top_day;
        public LinearLayout rl_video_item_title;
        public RelativeLayout rl_cloud_title_item;
        public RelativeLayout rl_cloud_title_image;

        public TitleHolder(View view) {
            super(view);
            name = getView(R.id.cloud_title_name);
            tv_day = getView(R.id.tv_day);
            ll_top_day = getView(R.id.ll_top_day);
            rl_video_item_title = getView(R.id.rl_video_item_title);
            rl_cloud_title_item = getView(R.id.rl_cloud_title_item);
        }

        /**
         * Hiding sets GONE and also shrinks the row to 0 by 0 so it takes no space; showing
         * restores wrap-content height and full width.
         */
        public void setVisibility(boolean isVisibility) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisibility) {
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // The params object is changed in place, then set again so the new size takes effect
            // on the next layout pass.
            itemView.setLayoutParams(param);
        }
    }

    public class ContentHolder extends BaseViewHolder {
        public TextView name;
        public TextView time_stamp;
        public RelativeLayout rl_video_item_content;
        public RelativeLayout mRelativeLayout;
        public RoundedImageView icon;

        public ContentHolder(View view) {
            super(view);
            name = getView(R.id.cloud_content_name);
            time_stamp = getView(R.id.iv_time_stamp);
            icon = getView(R.id.icon_cloud);
            iv_select = getView(R.id.iv_select);
        }

        public ImageView iv_select;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Toggling redraws every row so all selection icons appear or disappear together.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int type = holder.getItemViewType();
        switch (type) {

            case TITLE:
                final TitleHolder siteHolder = (TitleHolder) holder;
                GetBackupVideoListResponse.EventImageTitle title = (GetBackupVideoListResponse.EventImageTitle) items.get(holder.getLayoutPosition());
                siteHolder.name.setText(title.getTimeTitle());

                String month = context.getString(R.string.month);
                // Turns the dash-separated day title into localized text: each dash becomes the
                // month string, then the first of those becomes the year string. For example
                // "a-b-c" becomes a, year, b, month, c, and the day suffix is appended below.
                // replaceFirst treats the month text as a regular expression.
                String day = title.getDayTitle().replace("-", month)   //设置日期（月日） 比如 10月 10日
                        .replaceFirst(month, context.getString(R.string.year));
                siteHolder.tv_day.setText(day + context.getString(R.string.day3));

                // Only titles flagged by isShow display the floating date bar; the others hide it
                // explicitly so a recycled header does not keep it.
                if (title.isShow()) {  //显示顶部浮动月份
                    siteHolder.ll_top_day.setVisibility(View.VISIBLE);
                } else {
                    siteHolder.ll_top_day.setVisibility(View.GONE);
                }

                break;
            case SUBTITLE:
                final ContentHolder contentHolder = (ContentHolder) holder;
                final GetBackupVideoListResponse.EventImageInfo info =
                        (GetBackupVideoListResponse.EventImageInfo) items.get(position);
                contentHolder.time_stamp.setText(info.getTime());

                //封面缩放方式
                if (mIsLockDevice) {
                    contentHolder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    contentHolder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                // The cover is fetched with this device's id and password, so deviceInfo must have
                // been supplied.
                String url = info.getImage_url();  //封面的url
                CloudImageLoader.getInstance().loadImage(url, contentHolder.icon,
                        deviceInfo.getDeviceid(), deviceInfo.getDevicePasswd(), false);
                // The icon follows the flag stored on the clip while its visibility follows
                // isEdit, so selections persist when edit mode is left and re-entered.
                if (info.isSelect()) {
                    contentHolder.iv_select.setImageResource(R.drawable.ic_select_small);
                } else {
                    contentHolder.iv_select.setImageResource(R.drawable.ic_unselect_small);
                }
                if (isEdit) {
                    contentHolder.iv_select.setVisibility(View.VISIBLE);
                } else {
                    contentHolder.iv_select.setVisibility(View.GONE);
                }
                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap flips the clip's flag, tells the listener through onIsSelect,
                        // then redraws all rows to refresh the icons.
                        if (isEdit) {
                            info.setSelect(!info.isSelect());
                            if (onItemClickListener != null) {
                                onItemClickListener.onIsSelect();
                            }
                            notifyDataSetChanged();
                        } else {
                            if (onItemClickListener != null) {
                                // The position is read at click time via getLayoutPosition, so it
                                // matches the current layout even if rows shifted after binding.
                                onItemClickListener.onItemClick(contentHolder.itemView, contentHolder.getLayoutPosition(), getVideoPos(contentHolder.getLayoutPosition()));
                            }
                        }
                    }
                });


                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        switch (viewType) {

            case TITLE:
                view = mLayoutInflater.inflate(R.layout.item_cloud_video_titel2, parent, false);
                return new TitleHolder(view);
            case SUBTITLE:
                view = mLayoutInflater.inflate(R.layout.item_cloud_video_content, parent, false);
                return new ContentHolder(view);
        }

        return null;
    }

    //获取普通item的位置
    private int getVideoPos(int layoutPosition) {
        // Counts the header rows before layoutPosition and subtracts them. For items [title, clip,
        // clip, title, clip] and layoutPosition 4, two titles come first, giving clip index 2.
        int videoPos = 0;
        for (int i = 0; i < layoutPosition; i++) {
            if (items.get(i) instanceof GetBackupVideoListResponse.EventImageTitle) {
                videoPos++;
            }
        }
        return layoutPosition - videoPos;
    }

    /**
     * onItemClick fires for a normal tap, and onIsSelect fires after a selection flip in edit
     * mode.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int videoPos);

        void onIsSelect();

    }

    /**
     * Does not redraw; only rows bound after this call use the new scale type.
     */
    public void setLockDevice() {
        this.mIsLockDevice = true;
    }

}
