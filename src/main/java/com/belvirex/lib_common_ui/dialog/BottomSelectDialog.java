/*
 * Builds one tappable row per item when the dialog is constructed, plus a cancel row, all inside a
 * bottom-styled dialog. The listener is read only when a row is tapped, so it can be set after
 * construction. show then pins the window to the bottom at full width.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.bean.BottomListBean;

import java.util.List;

/**
 * A bottom sheet of choices (e.g. which map app to navigate with): a tap closes it and reports the
 * chosen entry. Cancel closes it.
 */
public class BottomSelectDialog extends Dialog {
    private final Activity mActivity;
    private OnQuestionClickListener mListener;

    public interface OnQuestionClickListener {
        void onQuestionClick(BottomListBean information);
    }

    /**
     * Rows follow list order; an empty list leaves only the cancel row.
     */
    public BottomSelectDialog(Activity activity, List<BottomListBean> items) {
        super(activity, R.style.MyBotDialog);
        mActivity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_select_list_common_ui, null);
        LinearLayout container = root.findViewById(R.id.ll_select_items);
        for (BottomListBean item : items) {
            // Passing the container with attach false gives the row its layout params; it is added
            // explicitly below.
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_select_list_common_ui, container, false);
            row.setText(item.getName());
            // Each lambda captures its own item, so a tap reports exactly the row's bean, after
            // the sheet is closed.
            row.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onQuestionClick(item);
                }
            });
            container.addView(row);
        }
        root.findViewById(R.id.tv_select_cancel).setOnClickListener(v -> dismiss());
        // Set after all rows are added, so the content is complete when shown.
        setContentView(root);
    }

    public void setonQuestionClickListener(OnQuestionClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        if (mActivity.isFinishing()) {
            return;
        }
        // The gravity and size are applied after super.show, so they take effect on the window
        // that is now displayed.
        super.show();
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
