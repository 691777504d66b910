/*
 * Builds parallel label and value lists of HD and SD, plus Auto only after isAuto(true). It passes
 * them with the current quality to OptionRows.fill on every showAndSelect, then pins the sheet to
 * the bottom. values and labels are static and shared with SelectQualityPopup1, so portrait and
 * landscape offer the same entries in the same order.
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
 * Picks the live video quality in portrait: HD (1) and SD (2), and Auto (6) for devices that
 * support it. A tap reports the quality code; the listener closes the sheet.
 */
public class SelectQualityPopup extends Dialog {
    /**
     * These are the codes reported to the listener; values lists them in the same order that
     * labels lists the names.
     */
    public static final int QUALITY_HD = 1;
    public static final int QUALITY_SD = 2;
    public static final int QUALITY_AUTO = 6;

    private final Context mContext;
    private final LinearLayout mRows;
    /**
     * Read only in showAndSelect, so isAuto must be called before it; while false, only two
     * entries are offered.
     */
    private boolean mAuto;
    private OnItemClickListener<Integer> mListener;

    public SelectQualityPopup(Context context) {
        super(context, R.style.MyBotDialog);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.popup_option_list_common_ui, null);
        ((TextView) root.findViewById(R.id.tv_option_title)).setText(R.string.video_quality_common_ui);
        mRows = root.findViewById(R.id.ll_option_rows);
        root.findViewById(R.id.tv_option_cancel).setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    public void setOnItemClickListener(OnItemClickListener<Integer> listener) {
        mListener = listener;
    }

    /**
     * Whether Auto is offered.
     */
    public void isAuto(boolean auto) {
        mAuto = auto;
    }

    public void showAndSelect(int quality) {
        // Example: with auto false, labels [HD, SD] pair with values [1, 2]; a current quality of
        // 6 then matches no row.
        OptionRows.fill(mRows, labels(mContext, mAuto), values(mAuto), quality, mListener);
        show();
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Must add entries in the same order as labels, since fill pairs the two lists by index.
     */
    static List<Integer> values(boolean auto) {
        List<Integer> values = new ArrayList<>();
        values.add(QUALITY_HD);
        values.add(QUALITY_SD);
        if (auto) {
            values.add(QUALITY_AUTO);
        }
        return values;
    }

    static List<String> labels(Context context, boolean auto) {
        List<String> labels = new ArrayList<>();
        labels.add(context.getString(R.string.quality_hd_common_ui));
        labels.add(context.getString(R.string.quality_sd_common_ui));
        if (auto) {
            labels.add(context.getString(R.string.quality_auto_common_ui));
        }
        return labels;
    }
}
