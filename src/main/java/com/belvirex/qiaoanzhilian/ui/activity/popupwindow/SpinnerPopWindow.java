/*
 * Full-width popup holding a ListView of device rows. A row tap looks the row's deviceId up
 * through MainPageHelper and passes the result to the listener, and a tap on the content view
 * outside the list dismisses the popup. The rows live in a MyAdapter that the constructor creates
 * only when given a list; setDataList only refreshes an adapter that already exists. The setHeight
 * overload stretches the window from an anchor's lower edge to the bottom of the decor view.
 */
package com.belvirex.qiaoanzhilian.ui.activity.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse;

import java.util.List;

/**
 * 播放页标题下拉的切换设备弹窗: 列出同类设备, 点击一行把该设备(已加载的设备信息, 找不到时为 null)交给监听
 */
public class SpinnerPopWindow extends PopupWindow {

    public interface OnItemSelectListener {
        void onItemSelect(NewDeviceInfo deviceInfo);
    }

    private final ListView mListView;
    private MyAdapter mAdapter;
    private OnItemSelectListener mItemSelectListener;

    public SpinnerPopWindow(Context context, List<SearchDeviceResponse.DataBean.RowsBean> list) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_spinner_device_list, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        mListView = view.findViewById(R.id.lv_spinner_device);
        mListView.setOnItemClickListener((parent, itemView, position, id) -> {
            // Taps that come before a listener or an adapter is set are ignored.
            if (mItemSelectListener == null || mAdapter == null) {
                return;
            }
            SearchDeviceResponse.DataBean.RowsBean row = mAdapter.getItem(position);
            mItemSelectListener.onItemSelect(MainPageHelper.getNewDeviceBeanById(row.getDeviceId()));
        });
        // 点列表下方的空白处收起
        view.setOnClickListener(v -> dismiss());
        // A null list leaves mAdapter null, and setDataList then does nothing until setAdapter is
        // called.
        if (list != null) {
            setAdapter(new MyAdapter(context, list));
        }
    }

    public void setAdapter(MyAdapter adapter) {
        mAdapter = adapter;
        mListView.setAdapter(adapter);
    }

    public void setItemSelectListener(OnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    public void setDataList(List<SearchDeviceResponse.DataBean.RowsBean> list) {
        if (mAdapter != null) {
            mAdapter.setList(list);
        }
    }

    /**
     * 弹窗从 anchor 下沿铺到屏幕底部
     */
    public void setHeight(Activity activity, View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        // Example: decor height 2000, anchor top at 300 and anchor height 100 give 1600. An anchor
        // at or past the bottom gives zero or less, and the window falls back to WRAP_CONTENT.
        int height = screenHeight - location[1] - anchor.getHeight();
        setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
