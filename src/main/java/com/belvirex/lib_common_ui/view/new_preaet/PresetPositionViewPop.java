/*
 * Presents the preset list as a bottom popup holding a 3-column grid driven by
 * PresetPositionAdapterNew, plus edit, delete and cancel controls and a zoom seek bar. Adapter
 * events go to the onClickListener field, which toggles selection itself and forwards the rest to
 * the host's onClickListener. The popup and the adapter work on the same preset list, so selection
 * flags set on the beans are what getSelectList later collects. Edit mode is held in isEdit and
 * copied to the adapter, and showHideEditUI keeps the buttons consistent with it and with an empty
 * list. The seek bar maps progress 0-100 to zoom steps 1-10 and reports the final step through
 * OnFocalPointChangeListener.
 */
package com.belvirex.lib_common_ui.view.new_preaet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

public  class PresetPositionViewPop extends PopupWindow {
    /**
     * Replaced by every constructor; the adapter is given this same list object in init.
     */
    public List<PresetPositionBean> list=new ArrayList<>();
    private Context context;
    private int mHeight;
    public RecyclerView recyclerView;
    public PresetPositionAdapterNew adapter;
    public boolean isEdit = false;
    public TextView tx_edit,tx_delete,tx_cancel;
    private onClickListener listener;
    private int zoom;
    private OnFocalPointChangeListener focalPointChangeListener;

    public TextView tvTitle;

    private RelativeLayout rlContainer;
    private IndicatorSeekBar zoomSeekBar;
    private TextView tvZoomEnd;

    private ConstraintLayout clZoomSeekBar;

    public PresetPositionViewPop(Context context, List<PresetPositionBean> list, int mHeight) {
        super(context);
        this.context = context;
        this.list = list;
        this.mHeight = mHeight;
        init();
    }

    public PresetPositionViewPop(Context context, List<PresetPositionBean> list, int mHeight,OnFocalPointChangeListener onFocalPointChangeListener) {
        super(context);
        this.context = context;
        this.list = list;
        this.mHeight = mHeight;
        this.focalPointChangeListener = onFocalPointChangeListener;
        init();
    }

    public PresetPositionViewPop(Context context, List<PresetPositionBean> list, int mHeight,OnFocalPointChangeListener onFocalPointChangeListener,int zoom) {
        super(context);
        this.context = context;
        this.list = list;
        this.mHeight = mHeight;
        this.focalPointChangeListener = onFocalPointChangeListener;
        this.zoom = zoom;
        init();
    }

    /**
     * Truncates toward zero, so on a screen of density 2.0, 16 dp gives 32 px and 10.7 dp gives 21
     * px.
     */
    public static int dp2px(Context context, float dp) {
        //getResources里面保存了屏幕所有的像素信息
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.preset_position_new, null);
        this.setContentView(rootView);

        recyclerView = rootView.findViewById(R.id.recycleview);
        adapter = new PresetPositionAdapterNew(context, list);
        // The onClickListener field is assigned by its initializer before the constructor body
        // calls init, so it is already non-null here.
        adapter.setListener(onClickListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        // Does nothing until setListener has been called; otherwise it leaves edit mode, clearing
        // selections, before notifying the host.
        iv_close.setOnClickListener(constraintLayout -> {
            if (listener != null) {
                cancleEdit();
                listener.close();
            }
        });

        tvTitle = rootView.findViewById(R.id.tx_preset);

        tx_edit = rootView.findViewById(R.id.tx_edit);
        tx_delete = rootView.findViewById(R.id.tx_delete);
        tx_cancel = rootView.findViewById(R.id.tx_cancel);
        // Starts hidden; showHideEditUI at the end of init shows it if the list has presets.
        tx_edit.setVisibility(View.GONE);
        // One specific application package gets a different colour for the delete text.
        if(TextUtils.equals("com.belvirex.qiaoanzhilian", context.getPackageName())){
            tx_delete.setTextColor(context.getResources().getColor(R.color.color_fd0100));
        }
        // Entering edit mode swaps the Edit button for Delete and Cancel and redraws every cell
        // with selection icons.
        tx_edit.setOnClickListener(textView -> {
            isEdit = true;
            tx_edit.setVisibility(View.GONE);
            tx_delete.setVisibility(View.VISIBLE);
            tx_cancel.setVisibility(View.VISIBLE);
            adapter.setEdit(isEdit);
            adapter.notifyDataSetChanged();
        });
        tx_cancel.setOnClickListener(textView -> {
            cancleEdit();
        });
        // Only the beans currently flagged as selected are passed to the host; an empty selection
        // shows a hint and calls nothing.
        tx_delete.setOnClickListener(textView -> {
            List<PresetPositionBean> listSelects = getSelectList();
            if (listSelects.size() > 0) {
                listener.deletPresetPosition(listSelects);
            } else {
                ToastUtil.showShort(R.string.not_selected_one_preset_position);
            }
        });

        zoomSeekBar = rootView.findViewById(R.id.zoom_seekBar);
        clZoomSeekBar = rootView.findViewById(R.id.cl_zoom_seekBar);
        rlContainer = rootView.findViewById(R.id.rl_container);
        tvZoomEnd = rootView.findViewById(R.id.zoom_end_tv);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(mHeight);
        // The popup does not take focus and does not close on outside touches, so the screen
        // behind stays usable and only the close icon dismisses it through the host.
        this.setFocusable(false);
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_r16_ffffff_bottom));
        this.setOutsideTouchable(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        showHideEditUI();

        zoomSeekBar.setIndicatorStayAlways(true);
        // Seeds the bar with the constructor's zoom value, which is 0 for the two constructors
        // that do not take one.
        zoomSeekBar.setProgress(zoom);
        zoomSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            // This field shadows the popup's zoom field, so dragging never changes the popup's
            // stored zoom.
            public int zoom;

            @Override
            public void onSeeking(SeekParams seekParams) {
                // Maps progress to a step from 1 to 10. For example, 0 gives 1, 45 gives 5 and 95
                // gives 10, while 100 is special-cased to 10 because 100/10+1 would be 11. The end
                // label is hidden at the top step.
                zoom = seekParams.progress == 100 ? 10 : seekParams.progress / 10 + 1;

                if (zoom == 10) {
                    tvZoomEnd.setVisibility(View.GONE);
                } else {
                    tvZoomEnd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Recomputes the step from the final progress and reports it only when the drag
                // ends, with back set to true.
                zoom = progress == 100 ? 10 : progress / 10 + 1;
                if (null != focalPointChangeListener) focalPointChangeListener.onFocalPointChange(zoom, true);
            }
        });
    }

    private void cancleSelect() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
        }
    }

    /**
     * The adapter gets the new edit flag before the refresh so rebound cells show rename icons
     * again, and the refresh also re-shows Edit when presets remain.
     */
    private void cancleEdit() {
        isEdit = false;
        tx_delete.setVisibility(View.GONE);
        tx_cancel.setVisibility(View.GONE);
        cancleSelect();
        adapter.setEdit(isEdit);
        notifyDataSetChanged();
    }

    /**
     * An empty list forces edit mode off, in the adapter too, and hides all three buttons whatever
     * the previous state was.
     */
    private void showHideEditUI() {
        if (tx_edit != null) {
            if (list.size() > 0) {
                if (isEdit) {
                    tx_edit.setVisibility(View.GONE);
                } else {
                    tx_edit.setVisibility(View.VISIBLE);
                }
            } else {
                isEdit = false;
                adapter.setEdit(isEdit);
                tx_edit.setVisibility(View.GONE);
                tx_delete.setVisibility(View.GONE);
                tx_cancel.setVisibility(View.GONE);
            }
        }
    }

    public List<PresetPositionBean> getList() {
        return list;
    }

    /**
     * Builds a new list in grid order; the beans themselves are shared with the adapter, not
     * copied.
     */
    public List<PresetPositionBean> getSelectList() {
        List<PresetPositionBean> listSelects = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                listSelects.add(list.get(i));
            }
        }
        return listSelects;
    }

    /**
     * Toggles selection locally and forwards rename, add and open requests to the host listener;
     * the long-click handler does nothing.
     */
    public PresetPositionAdapterNew.OnClickListener onClickListener = new PresetPositionAdapterNew.OnClickListener() {

        @Override
        public void itemOnLongClick() {
        }

        @Override
        public void selectClick(PresetPositionBean presetPositionBean, int position) {
            presetPositionBean.setSelect(!presetPositionBean.isSelect());
            adapter.notifyItemChanged(position);
        }

        @Override
        public void seeClick(PresetPositionBean presetPositionBean, int position, OnPresetPositionResultCallback onPresetPositionResultCallback) {
            if (isEdit) {
                presetPositionBean.setSelect(!presetPositionBean.isSelect());
                adapter.notifyItemChanged(position);
            } else {
                if (listener != null) {
                    listener.seePresetPosition(presetPositionBean, onPresetPositionResultCallback);
                }
            }
        }

        @Override
        public void modifyName(PresetPositionBean presetPositionBean, int position) {
            if (listener != null) {
                listener.modifyPresetPositionName(presetPositionBean);
            }
        }

        @Override
        public void addClick(List<PresetPositionBean> list) {
            if (listener != null) {
                listener.addPresetPosition(list);
            }
        }
    };

    /**
     * Updates the buttons before redrawing so the edit state matches the current list.
     */
    public void notifyDataSetChanged() {
        showHideEditUI();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Zero hides the zoom bar. Otherwise the step is mapped back to progress as (zoom-1)*100/9
     * with integer division: zoom 1 gives 0, 5 gives 44 and 10 gives 100. These values map back to
     * the same step in onSeeking, for example 44/10+1 = 5.
     */
    public void setZoom(int zoom) {
        if (zoom == 0) {
            clZoomSeekBar.setVisibility(View.GONE);
        } else {
            clZoomSeekBar.setVisibility(View.VISIBLE);
            rlContainer.setBackgroundColor(ContextCompat.getColor(rlContainer.getContext(), android.R.color.black));
            this.zoom = zoom;
            if (null != zoomSeekBar) zoomSeekBar.setProgress((zoom - 1) * 10 * 10 / 9);
        }
    }

    /**
     * Changes only the popup's reference; the adapter keeps its own list until
     * notifyDataSetChanged(List) passes it on.
     */
    public void setList(List<PresetPositionBean> list) {
        this.list = list;
    }

    public interface onClickListener {
        void close();

        void addPresetPosition(List<PresetPositionBean> list);

        void deletPresetPosition(List<PresetPositionBean> listSelects);

        void modifyPresetPositionName(PresetPositionBean presetPositionBean);

        void seePresetPosition(PresetPositionBean presetPositionBean, OnPresetPositionResultCallback onPresetPositionResultCallback);
    }

    public interface OnPresetPositionResultCallback {
        void onResultCallback(int isSuccess);
    }

    /**
     * Hands the new list to both the popup and the adapter so selection and deletion work on the
     * presets being shown.
     */
    public void notifyDataSetChanged(List<PresetPositionBean> list) {
        this.list = list;
        showHideEditUI();
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    public interface OnFocalPointChangeListener {
        /**
         * The value is the zoom step, from 1 to 10, when it comes from the seek bar, which always
         * passes back as true.
         */
        void onFocalPointChange(int value, boolean back);
    }
}
