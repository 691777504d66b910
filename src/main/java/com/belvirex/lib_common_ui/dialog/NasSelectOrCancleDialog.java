/*
 * Builds a bottom sheet of tappable text rows from a caller's list and shows it in one call. The
 * constructor only stores the context and list. showDialog then inflates the layout, adds one row
 * per item, wires cancel, shows the dialog and pins its window to the bottom at full width. Each
 * row reads mListener only when tapped, so the listener may be set after showDialog.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

import java.util.List;

/**
 * A list of choices with cancel: tapping a choice closes the dialog and reports its position.
 */
public class NasSelectOrCancleDialog extends Dialog {
    private final Context mContext;
    private final List<String> mItems;
    private onClickListener mListener;

    public interface onClickListener {
        void onComfirmClick(int positon);
    }

    public NasSelectOrCancleDialog(Context context, List<String> items) {
        super(context, R.style.MyBotDialog);
        mContext = context;
        mItems = items;
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    public void showDialog() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_list_common_ui, null);
        LinearLayout container = root.findViewById(R.id.ll_select_items);
        for (int i = 0; i < mItems.size(); i++) {
            // The index is copied to a final local so each lambda reports its own row; for
            // example, the third row reports 2.
            final int position = i;
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_select_list_common_ui, container, false);
            item.setText(mItems.get(i));
            item.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onComfirmClick(position);
                }
            });
            container.addView(item);
        }
        root.findViewById(R.id.tv_select_cancel).setOnClickListener(v -> dismiss());
        setContentView(root);
        // Gravity and layout are applied after show(). A second showDialog call inflates fresh
        // rows and replaces the content view.
        show();
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
