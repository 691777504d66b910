package com.belvirex.lib_common_ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;

import java.util.List;

/**
 * Fills a container with one text row per option of the value pickers (speed, quality); the row
 * of the current value is selected, and a tap reports the row's position and value.
 */
final class OptionRows {

    private OptionRows() {
    }

    static void fill(ViewGroup container, List<String> labels, List<Integer> values, int current,
                     OnItemClickListener<Integer> listener) {
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (int i = 0; i < values.size(); i++) {
            final int position = i;
            final Integer value = values.get(i);
            TextView row = (TextView) inflater.inflate(R.layout.item_option_row_common_ui, container, false);
            row.setText(labels.get(i));
            row.setSelected(value == current);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v, position, value);
                }
            });
            container.addView(row);
        }
    }
}
