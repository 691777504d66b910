/*
 * Builds the panel from the preset layout, hides its zoom seek bar, and shows the caller's list in
 * a three-column grid through PresetPositionAdapterNew. Edit state lives in two places, isEdit
 * here and the adapter's own flag; setEdit and notifyDataSetChanged keep them in step. The
 * selection itself is the select flag on each bean. Taps on the grid arrive through the adapter's
 * listener and are routed by isEdit: in edit mode they toggle selection, otherwise they go out to
 * this view's listener. The view never adds to or removes from the list; add, delete and rename
 * requests go to that listener.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.new_preaet.PresetPositionAdapterNew;
import com.belvirex.lib_common_ui.view.new_preaet.PresetPositionViewPop;
import com.raldatro.lib_common_data.bean.PresetPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset positions of a pan-tilt camera as a panel placed in the player (the popup form is
 * PresetPositionViewPop): a grid of snapshots with an "add" cell, an edit mode that selects
 * presets for deletion, and a close button. The list is the caller's own; call
 * notifyDataSetChanged after changing it.
 */
public class PresetPositionView extends LinearLayout {
    /**
     * Kept by reference, so changes the caller makes appear on the next notifyDataSetChanged.
     */
    private final List<PresetPositionBean> list;
    private final PresetPositionAdapterNew adapter;
    private final TextView txEdit;
    private final TextView txDelete;
    private final TextView txCancel;
    /**
     * True only while the list is non-empty; setEdit enforces this, and notifyDataSetChanged
     * resets it when the list empties.
     */
    private boolean isEdit;
    /**
     * Null until setListener is called; outgoing events are dropped while it is null, but edit
     * mode and selection still work.
     */
    private onClickListener listener;

    public interface onClickListener {
        void close();

        void addPresetPosition(List<PresetPositionBean> list);

        void deletPresetPosition(List<PresetPositionBean> list);

        void modifyPresetPositionName(PresetPositionBean bean);

        void seePresetPosition(PresetPositionBean bean);
    }

    public PresetPositionView(Context context, List<PresetPositionBean> list) {
        super(context);
        this.list = list;
        setOrientation(VERTICAL);
        View rootView = LayoutInflater.from(context).inflate(R.layout.preset_position_new, this, true);
        rootView.findViewById(R.id.cl_zoom_seekBar).setVisibility(GONE);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleview);
        adapter = new PresetPositionAdapterNew(context, list);
        adapter.setListener(new PresetPositionAdapterNew.OnClickListener() {
            @Override
            public void selectClick(PresetPositionBean bean, int position) {
                // Flips the bean's flag in place and redraws only that cell.
                bean.setSelect(!bean.isSelect());
                adapter.notifyItemChanged(position);
            }

            @Override
            public void seeClick(PresetPositionBean bean, int position, PresetPositionViewPop.OnPresetPositionResultCallback callback) {
                // In edit mode, tapping a snapshot selects it instead of going to that preset; the
                // callback argument is not used here.
                if (isEdit) {
                    selectClick(bean, position);
                } else if (listener != null) {
                    listener.seePresetPosition(bean);
                }
            }

            @Override
            public void modifyName(PresetPositionBean bean, int position) {
                if (listener != null) {
                    listener.modifyPresetPositionName(bean);
                }
            }

            @Override
            public void addClick(List<PresetPositionBean> presets) {
                if (listener != null) {
                    listener.addPresetPosition(presets);
                }
            }

            // A long press enters edit mode; setEdit ignores it while the list is empty.
            @Override
            public void itemOnLongClick() {
                setEdit(true);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        txEdit = rootView.findViewById(R.id.tx_edit);
        txDelete = rootView.findViewById(R.id.tx_delete);
        txCancel = rootView.findViewById(R.id.tx_cancel);
        txEdit.setOnClickListener(v -> setEdit(true));
        txCancel.setOnClickListener(v -> setEdit(false));
        txDelete.setOnClickListener(v -> {
            // The selection is read from the beans, in list order, at the moment Delete is tapped.
            List<PresetPositionBean> selected = new ArrayList<>();
            for (PresetPositionBean bean : this.list) {
                if (bean.isSelect()) {
                    selected.add(bean);
                }
            }
            // With nothing selected, a toast is shown and no listener is called. Either way edit
            // mode stays on; it ends through Cancel, close, or notifyDataSetChanged with an empty
            // list.
            if (selected.isEmpty()) {
                ToastUtil.showShort(R.string.not_selected_one_preset_position);
            } else if (listener != null) {
                listener.deletPresetPosition(selected);
            }
        });
        rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // Closing leaves edit mode first, which clears every selection.
            setEdit(false);
            if (listener != null) {
                listener.close();
            }
        });
        // Sets the initial buttons: Edit shows only if the list already holds presets.
        showEditButtons();
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws the grid after the list changed; an empty list leaves edit mode.
     */
    public void notifyDataSetChanged() {
        // Only an empty list forces edit mode off here; selections on the remaining beans are
        // kept.
        if (list.isEmpty()) {
            isEdit = false;
            adapter.setEdit(false);
        }
        showEditButtons();
        adapter.notifyDataSetChanged();
    }

    private void setEdit(boolean edit) {
        // For example, setEdit(true) on an empty list leaves isEdit false, so the Edit button
        // stays hidden and nothing can be selected.
        isEdit = edit && !list.isEmpty();
        // Leaving edit mode clears every bean's select flag, so old selections do not show the
        // next time edit mode starts.
        if (!isEdit) {
            for (PresetPositionBean bean : list) {
                bean.setSelect(false);
            }
        }
        adapter.setEdit(isEdit);
        showEditButtons();
        adapter.notifyDataSetChanged();
    }

    private void showEditButtons() {
        // Edit shows only outside edit mode and with at least one preset; Delete and Cancel show
        // only in edit mode.
        txEdit.setVisibility(!isEdit && !list.isEmpty() ? VISIBLE : GONE);
        txDelete.setVisibility(isEdit ? VISIBLE : GONE);
        txCancel.setVisibility(isEdit ? VISIBLE : GONE);
    }
}
