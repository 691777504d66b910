/*
 * Lists time zones as rows of name and offset text and shows a check mark only beside the selected
 * index. Callers move the check with setSelectItem, which redraws the whole list.
 */
package com.belvirex.biz_dm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirex.biz_dm.R;
import com.raldatro.lib_common_data.bean.TimeZoneClass;

import java.util.List;

/**
 * 时区单选列表: 时区名和时差, 选中项打勾
 */
public class SingleCheckAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<TimeZoneClass> mZones;
    /**
     * Index into mZones of the checked row; a value outside the list's range checks no row.
     */
    private int mSelectItem;

    public SingleCheckAdapter(Context context, List<TimeZoneClass> zones, int selectItem) {
        this.mContext = context;
        this.mZones = zones;
        this.mSelectItem = selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.mSelectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is not asked to bind any row.
        return mZones == null ? 0 : mZones.size();
    }

    @Override
    public Object getItem(int position) {
        return mZones.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_single_check, parent, false);
        }
        // Each bind looks the child views up again, as there is no holder, and resets the check's
        // visibility because the row may be recycled; INVISIBLE keeps the mark's space in the
        // layout.
        TimeZoneClass zone = mZones.get(position);
        ((TextView) convertView.findViewById(R.id.tv_check_name)).setText(zone.getName());
        ((TextView) convertView.findViewById(R.id.tv_check_detail)).setText(zone.getTime());
        ((ImageView) convertView.findViewById(R.id.iv_check)).setVisibility(position == mSelectItem ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
