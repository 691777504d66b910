/*
 * Builds in code a vertical card with a header row, a horizontal thumbnail list, a no-video
 * message and a buy button. It shows one of the three lower views depending on whether the
 * device's cloud storage counts as opened (expired included) and whether any data is present. Data
 * arrives either as the thumbnail response or as a list of AliCloudVideoInfo, and both go into one
 * untyped list that the adapter branches on when binding. Every update clears the list and then
 * calls refreshCloudVideoList. Clicks on the more link, the buy button and each thumbnail are
 * forwarded to the listener, which may be null.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoInfo;
import com.bumptech.glide.Glide;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播页下方的云存储卡片：标题行（云存储服务 / 更多），当天云视频的缩略图横向列表；
 * 设备没开通云存储时只显示开通按钮。点击交给页面（onClickListener）
 */
public class LivePlayCloudVideoView extends LinearLayout {

    public interface onClickListener {
        /**
         * 开通 / 购买云存储
         */
        void onBuy();

        /**
         * 点击某条云视频
         *
         * @param value 该条数据（CloudThumbnailListRsp.EventImageInfo 或 AliCloudVideoInfo）
         */
        void onCloudListItemCLick(int position, Object value);

        /**
         * 查看更多（云视频列表页）
         */
        void onMore();
    }

    /**
     * Never replaced after construction. refreshCloudVideoList reads its cloud storage status each
     * time, and a null device is treated as not opened.
     */
    private final NewDeviceInfo mDeviceInfo;
    private onClickListener mListener;
    /**
     * Holds EventImageInfo or AliCloudVideoInfo items. onBindViewHolder casts anything that is not
     * an EventImageInfo to AliCloudVideoInfo, so any other type would throw ClassCastException.
     */
    private final List<Object> mData = new ArrayList<>();
    private final CloudAdapter mAdapter = new CloudAdapter();
    private final RecyclerView mRecyclerView;
    private final TextView mEmptyView;
    private final TextView mBuyView;

    public LivePlayCloudVideoView(Context context, NewDeviceInfo deviceInfo) {
        super(context);
        mDeviceInfo = deviceInfo;
        setOrientation(VERTICAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.cloud_storage_service);
        title.setTextColor(getResources().getColor(R.color.device_set_text_color));
        // Zero width with weight 1 lets the title take all remaining space, which pushes the more
        // link to the right edge.
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(context);
        more.setText(R.string.view_historical_video);
        // The listener is read at click time, so setListener may be called after construction.
        more.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMore();
            }
        });
        header.addView(more);
        addView(header);

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)));

        mEmptyView = new TextView(context);
        mEmptyView.setText(R.string.no_video);
        mEmptyView.setGravity(Gravity.CENTER);
        addView(mEmptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)));

        mBuyView = new TextView(context);
        mBuyView.setText(R.string.open_cloud_storage);
        mBuyView.setGravity(Gravity.CENTER);
        mBuyView.setBackgroundResource(R.drawable.shape_live_button);
        mBuyView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBuy();
            }
        });
        addView(mBuyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        // Called here so that the initial empty state already shows either the buy button or the
        // no-video message.
        refreshCloudVideoList();
    }

    public void setListener(onClickListener listener) {
        mListener = listener;
    }

    /**
     * A null response and a null image list both leave the list empty, which shows the no-video
     * message when storage is opened.
     */
    public void updateCloudData(CloudThumbnailListRsp rsp) {
        mData.clear();
        if (rsp != null && rsp.getImage_info() != null) {
            mData.addAll(rsp.getImage_info());
        }
        refreshCloudVideoList();
    }

    /**
     * Replaces the data rather than appending to it; a null list simply clears it.
     */
    public void updateCloudData(List<AliCloudVideoInfo> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        refreshCloudVideoList();
    }

    public void clearCloudData() {
        mData.clear();
        refreshCloudVideoList();
    }

    /**
     * 按设备云存储状态和数据切换列表 / 无视频 / 开通按钮
     */
    public void refreshCloudVideoList() {
        // Exactly one lower view is visible: not opened shows only the buy button, opened with
        // data shows the list, and opened without data shows the no-video text.
        boolean opened = mDeviceInfo != null && CSDisplay.vasOpenedIncludeExpired(mDeviceInfo.getCSDisplay());
        mBuyView.setVisibility(opened ? GONE : VISIBLE);
        mRecyclerView.setVisibility(opened && !mData.isEmpty() ? VISIBLE : GONE);
        mEmptyView.setVisibility(opened && mData.isEmpty() ? VISIBLE : GONE);
        // A full rebind, since each update swaps out the whole data list.
        mAdapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 12 dp at density 2.75 is 33.0, and adding 0.5 then
        // truncating gives 33, while 13 dp (35.75) gives 36.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class CloudAdapter extends RecyclerView.Adapter<CloudHolder> {

        @NonNull
        @Override
        public CloudHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each item is a fixed 100 by 56 dp thumbnail above a time text, and the 8 dp right
            // padding spaces the items apart.
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(VERTICAL);
            item.setPadding(0, 0, dp(8), 0);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundResource(R.color.C_3E_3E_3E);
            item.addView(image, new LayoutParams(dp(100), dp(56)));
            TextView time = new TextView(parent.getContext());
            item.addView(time);
            return new CloudHolder(item, image, time);
        }

        @Override
        public void onBindViewHolder(@NonNull CloudHolder holder, int position) {
            Object value = mData.get(position);
            String url;
            String time;
            // Items are told apart by type at bind time because both sources share mData.
            if (value instanceof CloudThumbnailListRsp.EventImageInfo) {
                CloudThumbnailListRsp.EventImageInfo info = (CloudThumbnailListRsp.EventImageInfo) value;
                url = info.getImage_url();
                time = info.getTime();
            } else {
                AliCloudVideoInfo info = (AliCloudVideoInfo) value;
                url = info.getSnapshotUrl();
                time = info.getBeginTime();
            }
            holder.time.setText(time);
            // Loading into the same ImageView replaces any earlier Glide request started for a
            // recycled holder.
            Glide.with(holder.image).load(url).into(holder.image);
            // Captures this bind's item but reads the holder's adapter position only at click
            // time, which can be RecyclerView.NO_POSITION (-1) right after a data change.
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onCloudListItemCLick(holder.getAdapterPosition(), value);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    /**
     * Keeps direct references to the thumbnail and time views so binding does not search the item
     * layout.
     */
    private static class CloudHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView time;

        CloudHolder(View itemView, ImageView image, TextView time) {
            super(itemView);
            this.image = image;
            this.time = time;
        }
    }
}
