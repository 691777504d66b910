/*
 * Supplies one centred text row per integer in the list, labelling each as the number plus "X" and
 * colouring the row orange when its label matches the selected text, white otherwise.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 回放倍速弹窗的列表：每行一个倍速（如 "2X"），当前选中的倍速高亮
 */
public class PopupWindowAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Integer> mList;
    /**
     * Compared case-insensitively with each row label in getView, so a new value shows only when
     * rows are next bound, for example after notifyDataSetChanged.
     */
    private String mSelectText;

    /**
     * @param list       设备支持的倍数（1、2、4 ...）
     * @param selectText 当前倍速文字，如 "1X"
     */
    public PopupWindowAdapter(Context context, List<Integer> list, String selectText) {
        mContext = context;
        mList = list;
        mSelectText = selectText;
    }

    public void setSelectText(String selectText) {
        mSelectText = selectText;
    }

    public String getSelectText() {
        return mSelectText;
    }

    @Override
    public int getCount() {
        // A null list reads as an empty list here.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        // The label is the raw number with "X" appended, so 4 becomes "4X".
        return mList.get(position) + "X";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled row is reused only when it is a TextView; otherwise a new one is built with
        // centring and a fixed height.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            // 35 dp converted to pixels, e.g. density 3 gives 105 px; the cast truncates any
            // fraction.
            int height = (int) (35 * mContext.getResources().getDisplayMetrics().density);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        String text = getItem(position);
        textView.setText(text);
        // equalsIgnoreCase means a selected text of "2x" still highlights the "2X" row.
        textView.setTextColor(text.equalsIgnoreCase(mSelectText) ? Color.parseColor("#FF8A00") : Color.WHITE);
        return textView;
    }
}
