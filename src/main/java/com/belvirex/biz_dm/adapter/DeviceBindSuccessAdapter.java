/*
 * Shows a fixed array of names as grid cells, reusing recycled cells and marking at most one
 * through the text view's selected state.
 */
package com.belvirex.biz_dm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvirex.biz_dm.R;

/**
 * 绑定成功后选择设备用途的网格, 选中项高亮
 */
public class DeviceBindSuccessAdapter extends BaseAdapter {
    private final Context mContext;
    private final String[] mPurposeNames;
    /**
     * Minus one matches no position, so nothing is highlighted until setSelectPos is called.
     */
    private int selectPos = -1;

    public DeviceBindSuccessAdapter(Context context, String[] purposeNames) {
        this.mContext = context;
        this.mPurposeNames = purposeNames;
    }

    /**
     * Redraws every cell so the old highlight clears; an out-of-range value highlights nothing.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPurposeNames.length;
    }

    @Override
    public Object getItem(int position) {
        return mPurposeNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_device_bind_purpose, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_purpose_name);
        name.setText(mPurposeNames[position]);
        // Set on every bind, true or false, because a recycled cell may still carry another
        // position's highlight.
        name.setSelected(position == selectPos);
        return convertView;
    }
}
