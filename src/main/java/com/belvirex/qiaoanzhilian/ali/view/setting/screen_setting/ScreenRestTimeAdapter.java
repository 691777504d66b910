/*
 * Backs a list of rest-time options in which one row at a time is meant to be checked. Each row
 * takes its title and check state from its item in the list. Tapping an unchecked row, when a
 * listener is set, clears every item's selection flag, marks the tapped item and reports its
 * position through onCheckClick. The list is shared by reference with the caller through
 * getStringList and setStringList.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.screen_setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

import java.util.List;

public class ScreenRestTimeAdapter extends BaseAdapter {

    private String TAG = "ScreenRestTimeAdapter";
    private List<ScreenRestTimeInfo> stringList;
    private Context context;

    public ScreenRestTimeAdapter(Context context, List<ScreenRestTimeInfo> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public Object getItem(int i) {
        return stringList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with items when the list changes.
        return i;
    }

    public List<ScreenRestTimeInfo> getStringList() {
        return stringList;
    }

    private onItemClick listener;

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row reuses the ViewHolder stored in its tag, which avoids a findViewById for
        // every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_rest_time, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_view_check.setTitle(stringList.get(i).getTimeTitle());
        if (stringList.get(i).isSelect()) {
            holder.item_view_check.check();
        } else {
            holder.item_view_check.unCheck();
        }

        // A new listener is set on each bind and captures this call's position i, so a recycled
        // row always reports its current position.
        holder.item_view_check.setOnClickListener(view -> {
            // Tapping the row that is already checked does nothing.
            if (((CheckItemView) view).getCheckStatus() == true) {
                return;
            }

            // Without a listener, a tap changes no flags. With three items and item 0 selected,
            // tapping item 2 clears all flags, sets item 2 and calls onCheckClick(2). No
            // notifyDataSetChanged happens here, so rows redraw only if the caller refreshes them.
            if (listener != null) {
                //设置是否被选中
                for (int j = 0; j < stringList.size(); j++) {
                    stringList.get(j).setSelect(false);
                }
                stringList.get(i).setSelect(true);
                listener.onCheckClick(i);
            }
        });
        return convertView;
    }


    public void setOnItemClick(onItemClick listener) {
        this.listener = listener;
    }

    public interface onItemClick {
        public void onDeleteClick(int position);

        public void onCheckClick(int position);
    }

    public class ViewHolder {
        public CheckItemView item_view_check;

        public ViewHolder(View view) {
            item_view_check = view.findViewById(R.id.item_view_check);
        }
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setStringList(List<ScreenRestTimeInfo> stringList) {
        this.stringList = stringList;
        notifyDataSetChanged();
    }
}
