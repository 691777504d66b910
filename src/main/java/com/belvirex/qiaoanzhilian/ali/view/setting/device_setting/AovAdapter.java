/*
 * ListView adapter over a list of AovInfo rows. getView inflates a row view only when none is
 * offered for reuse, fills its text, selected state and check mark from the item, and attaches a
 * click listener that passes the row's position to the callback set through setOnItemClick. The
 * adapter only reads the check flags; changing which item is checked is left to the caller,
 * through the list returned by getStringList.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * The choices of the power management interval picker; the current one carries a check mark and a
 * tap reports the row's position.
 */
public class AovAdapter extends BaseAdapter {

    public interface onItemClick {
        void onCheckClick(int positon);
    }

    private final Context mContext;
    private final List<AovInfo> stringList;
    private onItemClick mOnItemClick;

    public AovAdapter(Context context, List<AovInfo> stringList) {
        this.mContext = context;
        this.stringList = stringList;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public List<AovInfo> getStringList() {
        return stringList;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty picker instead of failing.
        return stringList == null ? 0 : stringList.size();
    }

    @Override
    public AovInfo getItem(int position) {
        return stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row still carries its previous item's text, state and listener, so every one of
        // them is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_aov_time, parent, false);
        }
        AovInfo info = getItem(position);
        TextView title = convertView.findViewById(R.id.tv_aov_time);
        ImageView check = convertView.findViewById(R.id.iv_aov_check);
        title.setText(info.getTimeTitle());
        title.setSelected(info.isCheck());
        check.setVisibility(info.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The callback is read at click time, so one set after the rows were drawn still gets
        // taps; with none set, a tap does nothing.
        convertView.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                mOnItemClick.onCheckClick(position);
            }
        });
        return convertView;
    }
}
