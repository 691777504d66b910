/*
 * Grid dialog for picking repeat days. The constructor copies the given beans into mItems, and
 * taps in the grid change only those copies and redraw through DayAdapter. Confirm collects the
 * selected copies in list order and passes them to the listener together with the mode it was
 * given. Cancel calls onCancel, and the caller's list and beans are never touched here.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirex.lib_common_ui.bean.SevenDayBean;
import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 临时密码的循环日期底部弹窗: 每周的星期几或每月的几号, 可多选; 确定时把选中的项交回
 * (mode 原样带回, 0 每周, 1 每月). 弹窗在副本上勾选, 调用方的列表只在确定后由调用方同步.
 */
public class LockRecycleTypeBottomDialog extends Dialog {

    public interface RecycleTypeClickListener {
        void onSure(List<SevenDayBean> list, int mode);

        void onCancel();
    }

    /**
     * Copies of the caller's beans, holding id, name and selection. The beans sent to onSure are
     * these copies, not the caller's objects.
     */
    private final List<SevenDayBean> mItems = new ArrayList<>();
    private final int mMode;
    private final boolean mSingleChoice;
    private final RecycleTypeClickListener mListener;

    public LockRecycleTypeBottomDialog(@NonNull Context context, int themeResId, List<SevenDayBean> list, int mode,
                                       boolean singleChoice, RecycleTypeClickListener listener) {
        super(context, themeResId);
        for (SevenDayBean day : list) {
            SevenDayBean copy = new SevenDayBean();
            copy.setId(day.getId());
            copy.setName(day.getName());
            copy.setSelect(day.isSelect());
            mItems.add(copy);
        }
        mMode = mode;
        mSingleChoice = singleChoice;
        mListener = listener;
    }

    /**
     * 每行的列数: 星期的全名一行排三个
     */
    protected int columns() {
        // Subclasses override this to change the grid width; onCreate reads it once.
        return 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lock_recycle_type);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        GridView grid = findViewById(R.id.lock_recycle_grid);
        grid.setNumColumns(columns());
        DayAdapter adapter = new DayAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            SevenDayBean item = mItems.get(position);
            // Single choice: tapping an item selects it and clears the rest. Tapping the selected
            // item again keeps it selected, so after any tap exactly one item is selected.
            // Multiple choice: a tap toggles only that item.
            if (mSingleChoice) {
                for (SevenDayBean day : mItems) {
                    day.setSelect(day == item);
                }
            } else {
                item.setSelect(!item.isSelect());
            }
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.lock_recycle_cancel_tv).setOnClickListener(v -> {
            dismiss();
            mListener.onCancel();
        });
        findViewById(R.id.lock_recycle_sure_tv).setOnClickListener(v -> {
            // Kept in grid order. If nothing is selected, onSure still runs, with an empty list.
            List<SevenDayBean> selected = new ArrayList<>();
            for (SevenDayBean day : mItems) {
                if (day.isSelect()) {
                    selected.add(day);
                }
            }
            dismiss();
            mListener.onSure(selected, mMode);
        });
    }

    private class DayAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public SevenDayBean getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the grid offers one and inflates a new one otherwise.
            // Each row's activated state mirrors its item's selection.
            TextView tv = (TextView) (convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_lock_recycle_day, parent, false));
            SevenDayBean item = mItems.get(position);
            tv.setText(item.getName());
            tv.setActivated(item.isSelect());
            return tv;
        }
    }
}
