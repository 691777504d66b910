/*
 * Shows a right-hand popup with a two-column grid of devices, where the user ticks which devices
 * to show and can select or clear them all at once. The selection lives in the caller's own row
 * objects: the grid and the select-all button flip each row's four-select flag in place. On
 * confirm, the rows selected now are compared with a baseline taken at construction or at the last
 * confirm. The listener then gets the full list, the added and removed rows, and the order in
 * which devices were tapped. Pull-to-refresh and load-more are wired through RefreshUtil, and the
 * host ends them with stopLoading or setLoadMoreFalse.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.ItemMarginDecoration;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.adapter.FourPicChoiceDeviceListRecyclerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.utils.DataUtils;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.warkiz.widget.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FourPicsPopupWindowRight extends PopupWindow implements FourPicChoiceDeviceListRecyclerAdapter.OnListener, View.OnClickListener, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, RefreshUtil.RefreshListener {
    private static final String TAG = "FourPicsPopupWindow";
    public FourPicChoiceDeviceListRecyclerAdapter choiceDeviceListRecyclerAdapter;
    private GridLayoutManager gridLayoutManager;
    public Context mContext;
    public RecyclerView recyle_view;
    public TextView tv_cancel, tv_select_all, tv_comfirm;
    public View view_cb;
    private String allSelStatus;
    private List<FourPicsResponse.DataDTO.RowsDTO> mNewDeviceInfoList;
    private onClickListener listener;
    /**
     * Grows with each tap since the popup was last shown and is cleared in showAtLocation; the
     * same list object is passed to the listener on confirm.
     */
    private List<String> clickIds = new ArrayList<>();// 设备列表点击选中、取消设备ids
    private boolean isSelectAll = true;// 是否点击全选按钮
    /**
     * Starts true and is changed only through setServerAllSel; it is one of the three conditions
     * that let a tick bring back the select-all state.
     */
    private boolean isServerSelectAll = true;// 接口返回的全选状态
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<NewDeviceInfo> mNewDeviceInfoListSelectShar;
    private String onNextStartRowKey;

    public SearchDevicePresenterImpl mSearchDevicePresenterImpl = new SearchDevicePresenterImpl();
    private RefreshUtil mRefreshUtil;
    public ImageView close_iv;
    public SuperSwipeRefreshLayout ssrl;
    public ImageView to_top_iv;
    private static final int REFRESH_ANIMATION_DURATION_MS = 250;
    /**
     * Baseline for the confirm diff; it moves forward to selDevsAfter after every confirm, so each
     * confirm reports only changes made since the one before.
     */
    private List<FourPicsResponse.DataDTO.RowsDTO> selDevsBefore;
    private List<FourPicsResponse.DataDTO.RowsDTO> selDevsAfter;
    private long totalRamMb;// 手机总内存
    private float fliterPhoneRamMb;// 手机最低运行内存

    /**
     * context must be an Activity, because it is cast for both the height lookup and RefreshUtil;
     * dim becomes the popup width.
     */
    public FourPicsPopupWindowRight(Context context, int dim, List<FourPicsResponse.DataDTO.RowsDTO> newDeviceInfoList,
                                    long totalRamMb, float fliterPhoneRamMb) {
        super();
        this.mContext = context;
        this.mNewDeviceInfoList = newDeviceInfoList;
        this.totalRamMb = totalRamMb;
        this.fliterPhoneRamMb = fliterPhoneRamMb;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_home_choice_device_list_pop, null);
        setContentView(view);

        recyle_view = view.findViewById(R.id.recyle_view);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_select_all = view.findViewById(R.id.tv_select_all);
        tv_comfirm = view.findViewById(R.id.tv_comfirm);
        close_iv = view.findViewById(R.id.close_iv);
        ssrl = view.findViewById(R.id.swip_refresh_device_list);
        view_cb = view.findViewById(R.id.view_cb);
        to_top_iv = view.findViewById(R.id.to_top_iv);
        initView();

        // The popup is as tall as the Activity's content view, so that view must already be laid
        // out; before layout Android reports a height of 0.
        int height = ((Activity) context).findViewById(android.R.id.content).getHeight();
        int width = dim;
        setWidth(width);
        setHeight(height);
        // The popup is neither focusable nor closed by outside touches, so it only closes through
        // the host's handling of cancel or confirm.
        setFocusable(false);
        setOutsideTouchable(false);
        selDevsBefore = DataUtils.selectDevs(newDeviceInfoList, true);
    }

    private void initView() {
        if (mNewDeviceInfoListSelectShar != null) {
            mNewDeviceInfoListSelectShar.clear();
        }
        // The adapter receives the list object that exists at this point, along with the RAM
        // figures taken by the constructor.
        choiceDeviceListRecyclerAdapter = new FourPicChoiceDeviceListRecyclerAdapter(mContext, mNewDeviceInfoList, totalRamMb, fliterPhoneRamMb);
        mRefreshUtil = new RefreshUtil(this, (Activity) mContext);
        if (recyle_view != null) {
            recyle_view.getRecycledViewPool().clear();
            recyle_view.setItemAnimator(new DefaultItemAnimator());
            // Adds a 6 dp margin around each grid cell.
            recyle_view.addItemDecoration(new ItemMarginDecoration(SizeUtils.dp2px(mContext, 6)));
            ssrl.setHeaderView(mRefreshUtil.createHeaderView(mContext.getResources().getColor(R.color.color_26FFFFFF), mContext.getResources().getColor(R.color.color_26FFFFFF)));
            ssrl.setTargetScrollWithLayout(true);
            ssrl.setOnPullRefreshListener(mRefreshUtil.mOnRefreshListener);
            ssrl.setOnPushLoadMoreListener(mRefreshUtil.onPushLoadMoreListener);
            ssrl.setFooterView(mRefreshUtil.createFooterView(mContext.getResources().getColor(R.color.color_26FFFFFF), mContext.getResources().getColor(R.color.color_26FFFFFF)));
            recyle_view.setAdapter(choiceDeviceListRecyclerAdapter);
            gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyle_view.setLayoutManager(gridLayoutManager);
            recyle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The to-top button is re-evaluated only when the scroll state changes, not on
                    // every scrolled pixel.
                    updateToTopVisibility();
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

        choiceDeviceListRecyclerAdapter.setOnListener(this);
        tv_cancel.setOnClickListener(this);
        close_iv.setOnClickListener(this);
        to_top_iv.setOnClickListener(this);
        view_cb.setOnClickListener(this);
        tv_comfirm.setOnClickListener(this);
        tv_comfirm.setSelected(true);// 默认提交为选中
        tv_comfirm.setText(mContext.getString(R.string.ok));
    }

    /**
     * Counts the rows whose four-select flag is set, and returns 0 for an empty list.
     */
    private int selectNum(List<FourPicsResponse.DataDTO.RowsDTO> items) {
        int num = 0;
        for (FourPicsResponse.DataDTO.RowsDTO item : items) {
            if (item.isFourSelect()) {
                num++;
            }
        }
        return num;
    }

    private void updateToTopVisibility() {
        if (to_top_iv != null && gridLayoutManager != null) {
            // With two columns, position 6 is the first cell of the fourth row, so the button
            // appears once the top three rows have scrolled past.
            int lastCompletelyVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            boolean nVisible = lastCompletelyVisibleItemPosition >= 6;
            to_top_iv.setVisibility(nVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private boolean validPosition(int index) {
        return mNewDeviceInfoList != null && index >= 0 && index < mNewDeviceInfoList.size();
    }

    /**
     * This check can only turn select-all on; it never clears it. An empty list counts as fully
     * selected, because 0 equals a size of 0.
     */
    public void checkSelectAllStatus() {
        int temp = 0;
        for (int i = 0; i < mNewDeviceInfoList.size(); i++) {
            if (mNewDeviceInfoList.get(i).isFourSelect()) {
                temp++;
            }
        }

        if (temp == mNewDeviceInfoList.size()) {
            setAllSel(true);
        }
        LogUtil.d(TAG, "mNewDeviceInfoList.size():" + mNewDeviceInfoList.size() + ",temp:" + temp);
    }

    public String getAllSelStatus() {
        return allSelStatus;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    /**
     * 刷新数据，接收新的数据更新列表
     */
    public void notifyDataSetChange(List<FourPicsResponse.DataDTO.RowsDTO> infos) {
        if (choiceDeviceListRecyclerAdapter != null) {
            mNewDeviceInfoList = infos;
            choiceDeviceListRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重点控件点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_top_iv:
                // Jumps to the top, shows the refresh header, and fires the refresh 250 ms later
                // so the header animation is visible first.
                recyle_view.scrollToPosition(0);
                if (mRefreshUtil != null && ssrl != null) {
                    mRefreshUtil.mOnRefreshListener.onPullEnable(true);
                    ssrl.setRefreshing(true);
                    mHandler.postDelayed(() -> mRefreshUtil.mOnRefreshListener.onRefresh(), REFRESH_ANIMATION_DURATION_MS);
                }
                to_top_iv.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
            case R.id.close_iv:
                // Not null-checked, unlike the other listener calls, so setOnClickListener must be
                // called before cancel or close can be tapped.
                this.listener.setOnCancel();
                break;
            case R.id.tv_comfirm:
                LogUtil.d(TAG, "click tv_comfirm event");
                selDevsAfter = DataUtils.selectDevs(mNewDeviceInfoList, true);
                // The returned map is read under the keys "added" and "removed".
                Map<String, List<FourPicsResponse.DataDTO.RowsDTO>> rowsDTOMap = DataUtils.compareRowsDTOLists(selDevsBefore, selDevsAfter);

                if (listener != null) {
                    listener.setOnComfirm(mNewDeviceInfoList, rowsDTOMap.get("added"),
                            rowsDTOMap.get("removed"), clickIds);
                }
                selDevsBefore = selDevsAfter;
                break;
            case R.id.view_cb:
                // Toggles based on the current isSelectAll and records "N" or "Y" for
                // getAllSelStatus. showAllSel then sets the same flags again and refreshes the
                // grid, and setAllSel swaps the checkbox icon.
                if (isSelectAll) {// 全选=>全不选
                    for (int i = 0; i < mNewDeviceInfoList.size(); i++) {
                        mNewDeviceInfoList.get(i).setFourSelect(false);
                    }
                    isSelectAll = false;
                    allSelStatus = "N";
                } else {// 全不选=>全选
                    for (int i = 0; i < mNewDeviceInfoList.size(); i++) {
                        mNewDeviceInfoList.get(i).setFourSelect(true);
                    }
                    isSelectAll = true;
                    allSelStatus = "Y";
                }
                showAllSel(isSelectAll);
                setAllSel(isSelectAll);
                break;
        }
    }

    /**
     * 监听设备点选状态
     */
    @Override
    public void onClickSelectItem(ImageView icon, boolean isCheck, int position) {
        LogUtil.i(TAG, "onClickSelectItem position:" + position);
        // Only back-to-back taps on the same device are merged. For example, taps on A, A, B, A
        // record the ids A, B, A.
        if ((!clickIds.isEmpty()) && clickIds.get(clickIds.size() - 1).equals(mNewDeviceInfoList.get(position).getDeviceId())) {
        } else {
            clickIds.add(mNewDeviceInfoList.get(position).getDeviceId());
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("操作的顺序设备id:");
            for (String id : clickIds) {
                stringBuffer.append(id + ",");
            }
            LogUtil.d(TAG, stringBuffer.toString());
        }
        // Unticking any device while all are selected drops the select-all state. A tick recounts
        // the rows only when the server reported all selected, the user last chose select-all, or
        // the row key set through setOnNextStartRowKey is "0".
        if (isSelectAll) {
            // 全选=》点击了某个设备变成不选中,变成部分选
            if (!isCheck) {
                setAllSel(false);
            }
        } else {
            // 部分选=》全选
            if (isCheck && (isServerSelectAll || "Y".equals(allSelStatus) || "0".equals(onNextStartRowKey))) {
                checkSelectAllStatus();
            }
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(boolean enable) {
        if (listener != null) listener.setOnLoadMore();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        if (listener != null) listener.setOnRefrsh();
    }

    /**
     * 下拉刷新头部动画结束回调
     */
    @Override
    public void onRefreshHeadAnimationComplete() {

    }

    /**
     * Rebuilds the baseline from the current rows, but only when a baseline already exists.
     */
    public void resetSelDevsBefore() {
        if (selDevsBefore != null) {
            selDevsBefore = DataUtils.selectDevs(mNewDeviceInfoList, true);
        }
    }

    /**
     * 是否全选设备
     */
    public void setAllSel(boolean flag) {
        // view_cb serves as the select-all checkbox, and its background drawable shows the state.
        if (view_cb != null) {
            view_cb.setBackgroundResource(flag ? R.drawable.check_icon : R.drawable.uncheck_icon);
        }
        isSelectAll = flag;
    }

    public void setAllSelStatus(String allSelType) {
        this.allSelStatus = allSelType;
    }

    /**
     * 设置确定按钮显示文字
     */
    public void setComfirmText(String text) {
        if (tv_comfirm != null) {
            tv_comfirm.setText(text);
        }
    }

    public void setLoadMoreFalse() {
        if (ssrl == null) return;
        ssrl.setLoadMore(false);
    }

    /**
     * 设置点击事件
     */
    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setOnNextStartRowKey(String rowKey) {
        this.onNextStartRowKey = rowKey;
    }

    /**
     * 是否服务器全选
     */
    public void setServerAllSel(boolean flag) {
        // Updates the visible checkbox and also the server flag that onClickSelectItem checks.
        setAllSel(flag);
        isServerSelectAll = flag;
    }

    /**
     * 是否全选设备
     */
    public void showAllSel(boolean flag) {
        // An empty or null list returns early, so the adapter is not notified in that case.
        if (mNewDeviceInfoList == null || mNewDeviceInfoList.isEmpty()) return;
        for (FourPicsResponse.DataDTO.RowsDTO item : mNewDeviceInfoList) {
            item.setFourSelect(flag);
        }
        choiceDeviceListRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * 显示弹出层
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Each time the popup is shown, a new sequence of tapped ids begins.
        clickIds.clear();
        // Slides the content in from the right, moving it from one popup width off to the side to
        // 0 over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getContentView(), "translationX", (float) this.getWidth(), 0.0F).setDuration(500L);
        animator.start();
    }

    @Override
    public void showItemBackground(ImageView itemView, int visibility, int icon, int position) {
        // The position is checked against the size of mNewDeviceInfoList before it is used to
        // index it.
        if (validPosition(position)) {
            FourPicsResponse.DataDTO.RowsDTO newDeviceInfo = mNewDeviceInfoList.get(position);
            try {
                // The image path arrives through a callback. A non-empty path is loaded with
                // Glide; an empty one clears any pending Glide load and falls back to a stretched
                // default background.
                MyBitmapUtil.getHeadPath(newDeviceInfo.getDeviceId(), new MyBitmapUtil.HeadPathListener() {
                    @Override
                    public void getHeadPath(String headPath) {
                        if (!TextUtils.isEmpty(headPath)) {
                            Glide.with(mContext).load(headPath).into(itemView);
                        } else {
                            Glide.with(mContext).clear(itemView);
                            itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                            itemView.setBackgroundResource(R.drawable.menu_item_large_bg);
                        }
                    }

                    @Override
                    public void getHeadBitmap(Bitmap bitmap) {
                    }
                });
            } catch (Exception e) {
                // Any exception from the lookup is printed, and the item keeps whatever image it
                // already had.
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends both the refresh and load-more animations; the host calls this once its data has
     * arrived.
     */
    public void stopLoading() {
        if (ssrl == null) return;
        if (ssrl.isRefreshing()) ssrl.setRefreshing(false);
        ssrl.setLoadMoreComplete();
    }

    @Override
    public void onPullDistance(int i) {
    }

    @Override
    public void onPullEnable(boolean b) {
    }

    @Override
    public void onPushDistance(int i) {
    }

    @Override
    public void onPushEnable(boolean b) {
    }

    /**
     * Callbacks the host implements. setOnComfirm receives every row together with the added and
     * removed lists and the tap-order ids.
     */
    public interface onClickListener {
        void setOnCancel();

        void setOnComfirm(List<FourPicsResponse.DataDTO.RowsDTO> items,
                          List<FourPicsResponse.DataDTO.RowsDTO> added,
                          List<FourPicsResponse.DataDTO.RowsDTO> removed,
                          List<String> clickIds);


        void setOnRefrsh();

        void setOnLoadMore();
    }

}
