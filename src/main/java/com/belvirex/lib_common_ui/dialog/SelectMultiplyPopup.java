/*
 * A bottom sheet whose rows OptionRows.fill rebuilds on every showAndSelect from the speed values
 * and their labels, passing the current speed to mark. The cancel text only dismisses. The
 * listener is passed into the rows at fill time, so setOnItemClickListener must come before
 * showAndSelect.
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
import com.belvirex.lib_common_ui.callback.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the playback speed in portrait: a bottom sheet listing the speeds the device supports
 * ("1X", "2X" ...), the current one marked. A tap reports the speed; the listener closes it.
 */
public class SelectMultiplyPopup extends Dialog {
    private final List<Integer> mMultiples;
    private final LinearLayout mRows;
    private OnItemClickListener<Integer> mListener;

    public SelectMultiplyPopup(Context context, List<Integer> multiples) {
        super(context, R.style.MyBotDialog);
        // A null list becomes empty, so labels and fill always get a list.
        mMultiples = multiples == null ? new ArrayList<>() : multiples;
        View root = LayoutInflater.from(context).inflate(R.layout.popup_option_list_common_ui, null);
        ((TextView) root.findViewById(R.id.tv_option_title)).setText(R.string.playback_speed_common_ui);
        mRows = root.findViewById(R.id.ll_option_rows);
        root.findViewById(R.id.tv_option_cancel).setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    public void setOnItemClickListener(OnItemClickListener<Integer> listener) {
        mListener = listener;
    }

    public void showAndSelect(int multiply) {
        // The rows are rebuilt on each call, so the mark follows the multiply passed now and not
        // any earlier tap.
        OptionRows.fill(mRows, labels(mMultiples), mMultiples, multiply, mListener);
        show();
        // Gravity and size are set after show(): pinned to the bottom, full width, height wrapping
        // the rows.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shared with SelectMultiplyLandPopup so both panels label speeds the same way. Example: [1,
     * 2, 4] gives ["1X", "2X", "4X"], in the same order, so labels pair with values by index.
     */
    static List<String> labels(List<Integer> multiples) {
        List<String> labels = new ArrayList<>();
        for (Integer multiple : multiples) {
            labels.add(multiple + "X");
        }
        return labels;
    }
}
