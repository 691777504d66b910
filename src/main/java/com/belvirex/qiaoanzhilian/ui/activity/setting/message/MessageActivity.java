/*
 * Shows a list of per-device message summaries, paged with a row-key cursor, above an optional
 * promotional banner. onViewCreated binds the views, creates the view model and presenter, sends
 * the first list and banner requests, and then sets up the adapter and the pull and push
 * listeners. The presenter answers through getMessageListSuccess or getMessageListFail, and
 * nextStartRowKey is the cursor those callbacks and the refresh handlers share. Tapping a row
 * looks up that device's details and opens one of three message screens, picked by platform and by
 * the device's algorithm status.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.biz.main_page.BottomSpaceItemDecoration;
import com.belvirex.common.bean.base.MessageArriveEvent;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MessageActivity extends BelvirexBaseActivity implements MessageListPresenterControl.MessageListView, RefreshUtil.RefreshListener {

    private MessageListPresenterImpl mPresenter;
    /**
     * Paging cursor. A null value asks for the first page, and once a page has loaded a null value
     * means the server reported no further page.
     */
    private String nextStartRowKey = null;
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    public RelativeLayout iv_not_data;
    public RecyclerView recycler_view_message_device;
    public ImageView iv_data_err;
    public TextView mTitle;
    /**
     * The adapter is built around this same list, so changes made here show up after the adapter
     * is notified or given the list again.
     */
    private List<MessageListResponse.DataBean.RowsBean> mMessageList = new ArrayList<>();
    private MessageDeviceListAdapter messageAdapter;
    private View bannerLayout;
    private Banner mBanner;
    private TextView noMessageTv;
    private TextView noMessageDescTv;
    private SearchDevicePresenterImpl mSearchDevicePresenterImpl;
    private CloudViewModel cloudViewModel;


    /**
     * Banner results come back through the LiveData observed in initData, not through this method.
     * Each call sets the close listener again, replacing the previous one, and the close request
     * uses the same banner argument as the fetch.
     */
    private void requestBannerData() {
        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerLayout.setVisibility(View.GONE);
                cloudViewModel.closeBanner(3,"");
            }
        });
        cloudViewModel.getBannerDetails(3,null,"");
    }

    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getMessageListFail() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setLoadMore(false);
        // If rows from earlier pages are on screen, they stay visible and only a toast reports the
        // failure.
        if (!mMessageList.isEmpty()) {
            ToastUtil.showToast(getResources().getString(R.string.data_load_failure));
            return;
        }
        // With nothing to show, the list area is swapped for the placeholder, which shows the
        // failure text and icon and hides the description line.
        iv_not_data.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        noMessageTv.setText(getResources().getString(R.string.data_load_failure));
        noMessageDescTv.setVisibility(View.GONE);
        iv_data_err.setImageResource(R.drawable.load_fail_page_icon);
    }

    @Override
    public void getMessageListSuccess(MessageListResponse.DataBean datas) {
        // A response that arrives while the pull indicator is showing is a fresh first page, so
        // the old rows are dropped. Otherwise it is a load-more page and its rows are appended.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mMessageList.clear();
        }
        mSwipeRefreshLayout.setLoadMore(false);
        if (datas != null) {
            // Stored even when null, which is how onLoadMore later knows the last page has been
            // reached.
            nextStartRowKey = datas.getNextStartRowKey();
            List<MessageListResponse.DataBean.RowsBean> rows = datas.getRows();
            for(MessageListResponse.DataBean.RowsBean bean : rows){
                // The unread status comes from MessageManager's local state and is kept whether or
                // not the row is shown.
                bean.setStatus(MessageManager.getUnreadStatus(bean.getDeviceId()));
                // Rows whose lens type is "21" are left out. For example, a page of 10 rows with 2
                // such rows adds 8.
                if (!bean.getBinocularLensType().equals("21")) {
                    mMessageList.add(bean);
                }

            }

            messageAdapter.setData(mMessageList);
        }
        // Checked after filtering, so a page made only of excluded rows still shows the empty
        // placeholder with the message_error icon.
        if(mMessageList.isEmpty()) {
            iv_not_data.setVisibility(View.VISIBLE);
            iv_data_err.setImageResource(R.drawable.message_error);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            iv_not_data.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMessageListSuccess(SystemMessageListResponse.DataBean datas) {

    }

    @Subscribe
    public void onAlarmMessageArray(final MessageArriveEvent event){
        for(int i = 0;i<mMessageList.size();i++){
            MessageListResponse.DataBean.RowsBean bean = mMessageList.get(i);
            if(TextUtils.equals(event.getDeviceUid(),bean.getDeviceId())){
                bean.setStatus(event.isRemove() ? 1 : 0);
                messageAdapter.notifyItemChanged(i);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void onViewCreated() {
        // initView has to run first because initData's observer and initRecycle use the fields it
        // fills.
        super.onViewCreated();
        initView();
        initData();
        initRecycle();
    }

    @Override
    public void onRefresh() {
        // Turning the indicator on here makes getMessageListSuccess treat the reply as a first
        // page and clear the old rows.
        mSwipeRefreshLayout.setRefreshing(true);
        nextStartRowKey = null;
        requestMessageList();
        requestBannerData();
    }

    @Override
    public void onLoadMore(boolean enabled) {
        // A null cursor means there is no further page, so no request is sent. After 1500 ms on a
        // Handler bound to this thread's looper, the footer is closed and a "no more data" toast
        // is shown.
        if(nextStartRowKey == null){
            new Handler().postDelayed(()-> {
                mSwipeRefreshLayout.setLoadMore(false);
                ToastUtil.showToast(getResources().getString(R.string.not_more_data));
            }, 1500);
            return;
        }
        requestMessageList();
    }

    private void initData() {
        // The view model is scoped to this activity, so it survives configuration changes and the
        // observer below is tied to this lifecycle.
        cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        cloudViewModel.getBannerDetailLiveData().observe(this, new Observer<List<GetBannerDetailResponse.DataBean>>() {
            @Override
            public void onChanged(List<GetBannerDetailResponse.DataBean> dataBeans) {
                // The banner is shown only when there is at least one item, and a null or empty
                // result hides it.
                if(dataBeans == null || dataBeans.isEmpty()){
                    bannerLayout.setVisibility(View.GONE);
                }else {
                    bannerLayout.setVisibility(View.VISIBLE);
                    BannerHelp.initBanner(2,dataBeans, mBanner, MessageActivity.this, MessageActivity.this);
                }
            }
        });
        // The presenter is given this activity as its MessageListView, so its results come back
        // through the callbacks above.
        mPresenter = new MessageListPresenterImpl(this);
        mSearchDevicePresenterImpl = new SearchDevicePresenterImpl();
        requestMessageList();
        requestBannerData();
        // A visit event is reported each time initData runs.
        MainEventClsLogger.reportEvent( "0", "news_list_vist","news_list");
    }

    private void initRecycle() {
        // The adapter wraps mMessageList itself rather than a copy of it.
        messageAdapter = new MessageDeviceListAdapter(this, mMessageList);
        int bottomLeftSpace = getResources().getDimensionPixelSize(R.dimen.dp_48);
        recycler_view_message_device.addItemDecoration(new BottomSpaceItemDecoration(bottomLeftSpace));
        recycler_view_message_device.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_message_device.setAdapter(messageAdapter);
        // RefreshUtil gets this activity, which implements RefreshListener. The header, footer and
        // listeners it creates are installed below, and they lead to onRefresh and onLoadMore.
        RefreshUtil refreshUtil = new RefreshUtil(this, this);
        mSwipeRefreshLayout.setHeaderView(refreshUtil.createHeaderView());//添加自定义下拉刷新头部
        mSwipeRefreshLayout.setOnPullRefreshListener(refreshUtil.mOnRefreshListener);
        mSwipeRefreshLayout.setFooterView(refreshUtil.createFooterView());//添加自定义加载更多底部
        mSwipeRefreshLayout.setOnPushLoadMoreListener(refreshUtil.onPushLoadMoreListener);

        messageAdapter.setOnItemClick(new MessageDeviceListAdapter.onItemClick() {
            @Override
            public void onItemCLick(int pos, MessageListResponse.DataBean.RowsBean bean) {
                // The loading dialog is dismissed in both the success and fail callbacks.
                showLoading();
                // The detail query accepts a list, so the tapped row's device id is sent as a
                // one-element list.
                List<String> list = new ArrayList<>();
                list.add(bean.getDeviceId());
                mSearchDevicePresenterImpl.queryDeviceDetail(list, new SearchDevicePresenterImpl.DeviceDetailCallback() {
                    @Override
                    public void getDeviceDetailSuccess(List<NewDeviceInfo> list) {
                        disMissLoading();

                        // A null or empty result, or a null first entry, only closes the loading
                        // dialog and opens no screen.
                        if (list != null && !list.isEmpty()) {
                            NewDeviceInfo info = list.get(0);
                            if(info == null){
                                return;
                            }
                            Intent intent = new Intent();
                            String deviceId = info.getUId();
                            // Both extras go on the intent, but the branch through
                            // MixStacksManager hands over info and does not use the intent.
                            intent.putExtra("dev_uid", deviceId);
                            intent.putExtra("DEVICE_INFO", info);

                            // Ali-platform devices open AliMessageListActivity. Other devices with
                            // algorithm status 1 or 3 go through MixStacksManager, and all
                            // remaining devices open MessageListActivity.
                            if(info.isPlatformAli()){
                                intent.setClass(MessageActivity.this, AliMessageListActivity.class);
                                startActivity(intent);
                            }else {
                                if (info.getAlgOpenStatus() == 1 || info.getAlgOpenStatus() == 3) {
                                    MixStacksManager.rout2MessagePage(info);
                                } else {
                                    intent.setClass(MessageActivity.this, MessageListActivity.class);
                                    startActivity(intent);
                                }
                            }
                            // Runs after whichever screen was started and uses the uid from the
                            // detail reply, not from the tapped row.
                            MessageManager.clearDeviceMessage(deviceId);
                        }
                    }

                    @Override
                    public void getDeviceDetailFail(String msg) {
                        disMissLoading();
                        ToastUtil.showToast(getResources().getString(R.string.data_load_failure));
                    }
                });
            }
        });
    }

    private void initView() {
        mTitle = findViewById(R.id.title_tv);
        recycler_view_message_device = findViewById(R.id.recycler_view_message_device);
        bannerLayout = findViewById(R.id.banner_layout);
        mBanner = findViewById(R.id.banner);
        iv_not_data = findViewById(R.id.iv_not_data);
        iv_data_err = findViewById(R.id.iv_data_err);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_device_list);
        noMessageTv = findViewById(R.id.no_message_tv);
        noMessageDescTv = findViewById(R.id.no_message_desc_tv);
        mTitle.setText(R.string.message_list);
    }

    @OnClick(R.id.return_back)
    public void onClickBack() {
    	finish();
    }

    @Override
    public void finish() {
        // The result is set before super.finish so the caller receives code 19 with an empty
        // intent on every exit path, including the back button.
        setResult(19, new Intent());
        super.finish();
    }

    private void requestMessageList() {
        // Sends the current cursor, so a null value asks for the first page.
        mPresenter.requestMessageList(nextStartRowKey);
    }
}
