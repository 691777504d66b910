/*
 * Shows a right-side panel that lists devices, each with a four-select flag. The flags live on the
 * RowsBean objects of the list handed in, so ticking a row, select-all and unselect-all change the
 * caller's own list, and the adapter is redrawn from it. Confirm collects the flagged devices
 * other than the current one, fetches their details and adds any not yet known to the main-page
 * device list, then passes the whole list back through onClickListener. Cancel and close only
 * notify the listener, and the panel slides in from the right when shown.
 */
package com.belvirex.qiaoanzhilian.ui.activity.four_picture;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.WrapContentLinearLayoutManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowRight extends PopupWindow implements ChoiceDeviceListRecyclerAdapter.OnListener, View.OnClickListener {

    private static final String TAG = "PopupWindowRight";
    public Context mContext;
    public RecyclerView recyle_view;
    public TextView tv_cancel, tv_select_all, tv_comfirm;
    public ImageView close_iv;
    private onClickListener listener;
    /**
     * True means the select-all button will flag every row; false means it will clear them. The
     * button handler and checkSelectAllStatus set it.
     */
    private boolean isSelectAll = true;
    public List<NewDeviceInfo> mNewDeviceInfoListSelectShar;
    public ChoiceDeviceListRecyclerAdapter choiceDeviceListRecyclerAdapter;
    /**
     * The caller's list, kept by reference, so selection flags are written straight into its rows.
     */
    private List<SearchDeviceResponse.DataBean.RowsBean> mNewDeviceInfoList;

    public SearchDevicePresenterImpl mSearchDevicePresenterImpl = new SearchDevicePresenterImpl();

    /**
     * 设备信息
     */
    public NewDeviceInfo mDeviceInfo;

    /**
     * The context must be an Activity, since the popup height is read from its content view, and
     * getHeight returns 0 before that view is laid out. checkSelectAllStatus runs last so the
     * button text matches rows that arrive already fully selected.
     */
    public PopupWindowRight(Context mContext, int width, List<SearchDeviceResponse.DataBean.RowsBean> mNewDeviceInfoList, NewDeviceInfo deviceInfo) {
        super();
        this.mContext = mContext;
        this.mNewDeviceInfoList = mNewDeviceInfoList;
        this.mDeviceInfo = deviceInfo;
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_choice_device_list_pop, null);
        setContentView(view);
        recyle_view = view.findViewById(R.id.recyle_view);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_select_all = view.findViewById(R.id.tv_select_all);
        tv_comfirm = view.findViewById(R.id.tv_comfirm);
        close_iv = view.findViewById(R.id.close_iv);
        initView();
        int height = ((Activity) mContext).findViewById(android.R.id.content).getHeight();
        setWidth(width);
        setHeight(height);
        setFocusable(false);
        setOutsideTouchable(false);
        checkSelectAllStatus();
    }

    /**
     * 判断是否为全选状态
     */
    private void checkSelectAllStatus() {
        // Counts flagged rows; when all rows are flagged the button switches to unselect mode. An
        // empty list also counts as all flagged (0 == 0), and a partial selection leaves the mode
        // unchanged.
        int allCount = 0;
        for (int i = 0; i < mNewDeviceInfoList.size(); i++) {
            if (mNewDeviceInfoList.get(i).isFourSelect()) {
                allCount++;
            }
        }

        if (allCount == mNewDeviceInfoList.size()) {
            tv_select_all.setText(mContext.getString(R.string.totally_unselected));
            isSelectAll = false;
        }

    }

    /**
     * Rounds to the nearest pixel with the system density: 10 dp at density 2.75 gives 27.5 + 0.5
     * = 28.
     */
    public static int dp2px(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void initView() {
        if (mNewDeviceInfoListSelectShar != null) {
            mNewDeviceInfoListSelectShar.clear();
        }
        //在下面开始初始化数据
        choiceDeviceListRecyclerAdapter = new ChoiceDeviceListRecyclerAdapter(mContext, mNewDeviceInfoList, mDeviceInfo);
        //列表线性显示,平铺显示/
        if (recyle_view != null) {
            // Clearing the recycled view pool drops row views left from an earlier adapter before
            // the new one is attached.
            recyle_view.getRecycledViewPool().clear();
            recyle_view.setItemAnimator(new DefaultItemAnimator());
            recyle_view.setAdapter(choiceDeviceListRecyclerAdapter);
            mDeviceContentLinearLayoutManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            recyle_view.setLayoutManager(mDeviceContentLinearLayoutManager);
        }

        choiceDeviceListRecyclerAdapter.setOnListener(this);
        tv_cancel.setOnClickListener(this);
        close_iv.setOnClickListener(this);
        tv_select_all.setOnClickListener(this);
        tv_comfirm.setOnClickListener(this);
        tv_comfirm.setText(mContext.getString(R.string.ok));
    }

    private WrapContentLinearLayoutManager mDeviceContentLinearLayoutManager;


    /**
     * Guards showItemBackground against a null list and against adapter positions outside the
     * current list.
     */
    private boolean validPosition(int position) {
        return mNewDeviceInfoList != null && position >= 0 && position < mNewDeviceInfoList.size();
    }


    @Override
    public void onClick(View v) {
        // onClick needs setOnClickListener to have been called first, because listener is used
        // without a null check.
        switch (v.getId()) {
            case R.id.tv_cancel:
                listener.setOnCancel();
                break;
            case R.id.close_iv:
                listener.setOnCancel();
                break;
            case R.id.tv_comfirm:
                List<String> deviceIds = new ArrayList<>();
                // The current device (mDeviceInfo) is left out of the detail query even when its
                // row is flagged.
                for (SearchDeviceResponse.DataBean.RowsBean newDeviceInfo : mNewDeviceInfoList) {
                    if (newDeviceInfo.isFourSelect() && !newDeviceInfo.getDeviceId().equals(mDeviceInfo.getUId())) {
                        deviceIds.add(newDeviceInfo.getDeviceId());
                    }
                }

                Log.i(TAG, "deviceIds = " + deviceIds);
                // With no other device flagged, confirm finishes at once without a network call.
                if (deviceIds.isEmpty()) {
                    listener.setOnComfirm(mNewDeviceInfoList);
                } else {
                    NormalDialog.getInstance().showWaitingDialog((Activity) mContext, mContext.getResources().getString(R.string.dialog_loading), true);
                    mSearchDevicePresenterImpl.queryDeviceDetail(deviceIds, new SearchDevicePresenterImpl.DeviceDetailCallback() {
                        @Override
                        public void getDeviceDetailSuccess(List<NewDeviceInfo> deviceInfo) {
                            NormalDialog.getInstance().dismissWaitingDialog();
                            for (NewDeviceInfo newDeviceInfo : deviceInfo) {
                                // Devices already in the main-page list are skipped, so repeated
                                // confirms do not add duplicates.
                                if(MainPageHelper.getNewDeviceBeanById(newDeviceInfo.getUId()) == null){
                                    MainPageHelper.getDeviceListData().add(newDeviceInfo);
                                }
                            }
                            listener.setOnComfirm(mNewDeviceInfoList);
                        }

                        @Override
                        public void getDeviceDetailFail(String errorMsg) {
                            // On failure the listener is not called, so the panel stays open with
                            // its selections kept.
                            ToastUtil.showToast("获取设备信息失败！");
                            NormalDialog.getInstance().dismissWaitingDialog();
                        }
                    });
                }

                break;
            case R.id.tv_select_all:
                // Select-all flags every row; unselect-all clears every row except the current
                // device, which stays flagged.
                if (isSelectAll) {
                    for (int i = 0; i < mNewDeviceInfoList.size(); i++) {
                        mNewDeviceInfoList.get(i).setFourSelect(true);
                    }
                    tv_select_all.setText(mContext.getString(R.string.totally_unselected));
                    isSelectAll = false;
                } else {
                    for (int i = 0; i < mNewDeviceInfoList.size(); i++) {
                        // 全不选的时候，把本机设备还是选中
                        if (!mNewDeviceInfoList.get(i).getDeviceId().equals(mDeviceInfo.getUId())) {
                            mNewDeviceInfoList.get(i).setFourSelect(false);
                        }
                    }
                    tv_select_all.setText(mContext.getString(R.string.select_all));
                    isSelectAll = true;
                }
                // The adapter reads its flags from the same list, so a full refresh redraws every
                // row's selection.
                choiceDeviceListRecyclerAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * After each row toggle, the flags are checked again so the button text can switch to unselect
     * once every row is flagged.
     */
    @Override
    public void onClinckSelectItem(ImageView imageView, int pos) {
        Log.e(TAG, "position:" + pos);
        //可以在这里判断
        checkSelectAllStatus();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The content view starts shifted right by the popup's width and animates to 0 over 500
        // ms, so the panel slides in from the right edge.
        ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0).setDuration(500).start();
    }

    @Override
    public void showItemBackground(final ImageView imageView, int width, int height, int pos) {
        if (!validPosition(pos)) {
            return;
        }
        final SearchDeviceResponse.DataBean.RowsBean mNewDeviceInfo = mNewDeviceInfoList.get(pos);
        try {
            // The image path arrives through a callback. An empty path clears any pending Glide
            // request on this possibly recycled ImageView before the default background is set, so
            // an earlier row's image cannot appear in it.
            MyBitmapUtil.getHeadPath(mNewDeviceInfo.getDeviceId(), new MyBitmapUtil.HeadPathListener() {
                @Override
                public void getHeadPath(String headPath) {
                    if (!TextUtils.isEmpty(headPath)) {
                        Glide.with(mContext)
                                .load(headPath)
                                .into(imageView);
                    } else {
                        Glide.with(mContext).clear(imageView);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setBackgroundResource(R.drawable.menu_item_large_bg);
                    }
                }

                @Override
                public void getHeadBitmap(Bitmap bitmap) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * setOnComfirm receives the full list, flagged and unflagged rows alike, and the receiver
     * reads isFourSelect to see the choice.
     */
    public interface onClickListener {

        void setOnCancel();

        void setOnComfirm(List<SearchDeviceResponse.DataBean.RowsBean> deviceList);
    }
}
