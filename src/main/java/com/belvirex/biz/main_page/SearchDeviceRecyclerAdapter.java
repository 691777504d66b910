/*
 * Adapter over the search results that sets only each row's name itself. The cover, the play text
 * and the state text are painted by the page's OnListener, which also receives clicks. The list is
 * held by reference, and setmList swaps it and redraws every row.
 */
package com.belvirex.biz.main_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz.R;
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索到的设备列表: one row per device found by name (cover, name, state); the page draws the cover
 * and the state and opens the device on a click.
 */
public class SearchDeviceRecyclerAdapter extends RecyclerView.Adapter<SearchDeviceRecyclerAdapter.MyHolder> {

    private final Context context;
    private List<SearchDeviceResponse.DataBean.RowsBean> mList;
    private OnListener mOnListener;

    public SearchDeviceRecyclerAdapter(Context context, List<SearchDeviceResponse.DataBean.RowsBean> list) {
        this.context = context;
        // Null becomes an empty list, so getItemCount and binding never meet null.
        this.mList = list == null ? new ArrayList<>() : list;
    }

    public void setOnListener(OnListener onListener) {
        this.mOnListener = onListener;
    }

    public void setmList(List<SearchDeviceResponse.DataBean.RowsBean> list) {
        this.mList = list == null ? new ArrayList<>() : list;
        // Replaces the whole list and redraws all rows; passing null clears them.
        notifyDataSetChanged();
    }

    public List<SearchDeviceResponse.DataBean.RowsBean> getDataList() {
        // Returns the held list itself, so the page can read rows by the positions the listener is
        // given.
        return mList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_device, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The row is captured at bind time, so a click reports the bean this view was bound with.
        final SearchDeviceResponse.DataBean.RowsBean rowBean = mList.get(position);
        holder.tvName.setText(rowBean.getNickName());
        // Without a listener only the name is drawn.
        if (mOnListener != null) {
            // 在线: 1, 离线: 0
            int connectState = "Y".equals(rowBean.getIsOnline()) ? 1 : 0;
            // Only an isOnline of exactly "Y" counts as online; null or any other value gives 0.
            mOnListener.showItemBackground(holder.ivCover, mList.size(), position, connectState, rowBean);
            // ivPlay is passed as devTvStatus and tvState as tvTake.
            mOnListener.onPlayStatusShow(holder.ivPlay, position, holder.tvState, rowBean);
        }
        // The listener is read at click time, so one set after binding still receives the click.
        holder.itemView.setOnClickListener(v -> {
            if (mOnListener != null) {
                mOnListener.onItemClick(v, rowBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Views are looked up once per inflated row and reused on every bind.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvName;
        TextView ivPlay;
        TextView tvState;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_search_cover);
            tvName = itemView.findViewById(R.id.tv_search_name);
            ivPlay = itemView.findViewById(R.id.tv_search_play);
            tvState = itemView.findViewById(R.id.tv_search_state);
        }
    }

    /**
     * Implemented by the page; all three methods are called only while a listener is set.
     */
    public interface OnListener {
        void onItemClick(View view, SearchDeviceResponse.DataBean.RowsBean rowBean);

        void onPlayStatusShow(TextView devTvStatus, int position, TextView tvTake,
                              SearchDeviceResponse.DataBean.RowsBean rowBean);

        void showItemBackground(ImageView img, int len, int position, int connectState,
                                SearchDeviceResponse.DataBean.RowsBean rowBean);
    }
}
