/*
 * Displays a grid of preset positions with an "add" tile, and turns taps on the cells into calls
 * on an OnClickListener supplied by the host. Item cells show a name and an image loaded with
 * Glide, and edit mode swaps the rename icon for a selection icon. Tapping an image outside edit
 * mode opens a waiting dialog, which a main-thread Handler closes either after a timeout or once
 * the listener reports a result through the callback. The host must call setEdit or setData and
 * then refresh the adapter to change what is drawn.
 */
package com.belvirex.lib_common_ui.view.new_preaet;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.adapter.BaseViewHolder;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.sdk.logger.LogUtils;
import com.raldatro.lib_common_data.bean.PresetPositionBean;

import java.util.List;

public class PresetPositionAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PresetPositionBean> list;
    private Context context;
    public OnClickListener listener;
    /**
     * Edit mode is read at bind time and again when an image is tapped, so after setEdit the
     * adapter needs a refresh before the icons change.
     */
    private boolean isEdit;
    /**
     * Posts to the main looper, so the delayed dialog dismissals run on the UI thread whatever
     * thread triggers them.
     */
    private Handler mHandler;
    private Runnable mWaitingDialogShowRunnable;

    public PresetPositionAdapterNew(Context context, List<PresetPositionBean> list) {
        this.context = context;
        this.list = list;
        mHandler = new Handler(Looper.getMainLooper());
        // Acts as a timeout: it closes the waiting dialog if no result callback arrives within the
        // delay posted on an image tap.
        mWaitingDialogShowRunnable = new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        };
    }

    /**
     * Adds a trailing add tile while there are fewer than six presets and stops at six cells. For
     * example, 0 presets give 1 cell (add only), 3 give 4 cells (positions 0-2 items, 3 add), and
     * 6 or more give 6 cells of items with no add tile.
     */
    @Override
    public int getItemCount() {
        if (list.size() <= 0) {
            return 1;
        } else {
            if (list.size() >= 6) {
                return 6;
            } else {
                return list.size() + 1;
            }
        }
    }

    public static final int ADD_VIEW = 0, ITEM_VIEW = 1;

    /**
     * Any position past the end of the list is the add tile; with six or more presets no such
     * position exists.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.size() <= 0) {
            return ADD_VIEW;
        }
        if (position < list.size()) {
            return ITEM_VIEW;
        }
        return ADD_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case ADD_VIEW:
                AddViewHolder addViewHolder = (AddViewHolder) holder;
                // Passes the whole list so the receiver can see how many presets already exist.
                addViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null && list != null) {
                            listener.addClick(list);
                        }
                    }
                });
                break;
            case ITEM_VIEW:
                PresetPositionBean presetPositionBean = list.get(position);
                PresetViewHolder presetHolder = (PresetViewHolder) holder;
                presetHolder.tx_name.setText(presetPositionBean.getName());
                // A signature of the current time makes the cache key new on each bind, so Glide
                // reloads the file at the image path rather than showing a cached copy.
                Glide.with(context).load(presetPositionBean.getImgPath())
                        .error(R.drawable.menu_item_large_bg)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .into(presetHolder.iv_img);
                // Edit mode shows the selection checkbox and hides the rename icon; normal mode
                // shows the reverse.
                if (isEdit) {
                    presetHolder.iv_select.setVisibility(View.VISIBLE);
                    presetHolder.iv_modify.setVisibility(View.GONE);
                } else {
                    presetHolder.iv_select.setVisibility(View.GONE);
                    presetHolder.iv_modify.setVisibility(View.VISIBLE);
                }
                if (presetPositionBean.isSelect()) {
                    presetHolder.iv_select.setImageResource(R.drawable.icon_select_small);
                } else {
                    presetHolder.iv_select.setImageResource(R.drawable.icon_unselect_small);
                }
                presetHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.selectClick(presetPositionBean, position);
                        }
                    }
                });
                presetHolder.iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog needs the context to be an Activity, so this adapter must be
                        // built with an Activity whenever images can be tapped outside edit mode.
                        if (!isEdit) {
                            NormalDialog.getInstance().showWaitingDialog((Activity) context, context.getResources().getString(R.string.setting), true);
                            if (mHandler != null && mWaitingDialogShowRunnable != null) {
                                // Closes the dialog after 5000 ms if no result comes back.
                                mHandler.postDelayed(mWaitingDialogShowRunnable, 5000);
                            }
                        }
                        // seeClick runs in both modes; the receiver decides whether a tap in edit
                        // mode selects or opens the preset.
                        listener.seeClick(presetPositionBean, position, new PresetPositionViewPop.OnPresetPositionResultCallback() {
                            @Override
                            public void onResultCallback(int isSuccess) {
                                LogUtils.d("PresetPositionAdapterNew", "isSuccess ： " + isSuccess);
                                // Cancels the 5 s timeout, then waits 1000 ms before closing the
                                // dialog and showing the success toast. The result value itself is
                                // only logged.
                                if (mHandler != null && mWaitingDialogShowRunnable != null) {
                                    mHandler.removeCallbacks(mWaitingDialogShowRunnable);
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            NormalDialog.getInstance().dismissWaitingDialog();
                                            ToastUtil.showToast(context.getString(R.string.set_success));
                                        }
                                    }, 1000);
                                } else {
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                }
                            }
                        });
                    }
                });
                presetHolder.iv_modify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.modifyName(presetPositionBean, position);
                    }
                });
                presetHolder.iv_img.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        listener.itemOnLongClick();
                        // Returning false leaves the long press unconsumed, so the view's click
                        // handling can still run when the press ends.
                        return false;
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        switch (viewType) {
            case ADD_VIEW:
                view = inflater.inflate(R.layout.list_preset_position_add_new, parent, false);
                return new AddViewHolder(view);
            case ITEM_VIEW:
                view = inflater.inflate(R.layout.list_item_preset_position_new, parent, false);
                return new PresetViewHolder(view);
        }
        return null;
    }

    public class AddViewHolder extends BaseViewHolder {
        public View itemView;

        public AddViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }

    public class PresetViewHolder extends BaseViewHolder {

        public TextView tx_name;
        public ImageView iv_img;
        public ImageView iv_select;
        public ImageView iv_modify;

        public PresetViewHolder(View itemView) {
            super(itemView);
            tx_name = itemView.findViewById(R.id.tx_name);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_select = itemView.findViewById(R.id.iv_select);
            iv_modify = itemView.findViewById(R.id.iv_modify);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void selectClick(PresetPositionBean presetPositionBean, int position);

        void seeClick(PresetPositionBean presetPositionBean, int position, PresetPositionViewPop.OnPresetPositionResultCallback onPresetPositionResultCallback);

        void modifyName(PresetPositionBean presetPositionBean, int position);

        void addClick(List<PresetPositionBean> list);

        void itemOnLongClick();
    }


    public void setEdit(boolean b) {
        isEdit = b;
    }


    /**
     * Replaces the list reference and redraws every cell, which also updates the item count and
     * the add tile.
     */
    public void setData(List<PresetPositionBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }
}
