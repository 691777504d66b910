/*
 * Adapter that feeds a ListView with device rows. It keeps its own copy of the rows, inflates a
 * row view or reuses the recycled one, writes the nickname into it and marks the row whose isCheck
 * is true. setList swaps the copy and notifies the list, so the constructor and later refreshes
 * take the same path.
 */
package com.belvirex.qiaoanzhilian.ui.activity.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放页标题下拉切换设备列表的适配器: 每行一个设备名, 当前设备(isCheck)高亮
 */
public class MyAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Filled only by copying in setList, so later edits to the caller's list show only after
     * setList runs again.
     */
    private final List<SearchDeviceResponse.DataBean.RowsBean> mList = new ArrayList<>();

    public MyAdapter(Context context, List<SearchDeviceResponse.DataBean.RowsBean> list) {
        mContext = context;
        setList(list);
    }

    public void setList(List<SearchDeviceResponse.DataBean.RowsBean> list) {
        mList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SearchDeviceResponse.DataBean.RowsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a row across setList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spinner_device, parent, false);
        }
        SearchDeviceResponse.DataBean.RowsBean item = getItem(position);
        TextView name = convertView.findViewById(R.id.tv_spinner_device_name);
        name.setText(item.getNickName());
        name.setSelected(item.isCheck());
        convertView.findViewById(R.id.iv_spinner_device_check).setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
