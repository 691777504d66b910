/*
 * Shows a paged list of devices that have permanent cloud backup and lets the user open one
 * device's backed-up videos. Pages come from presenter.requestCloudDevice with a row-key cursor: a
 * pull-to-refresh resets the cursor and replaces the list, and a push-to-load-more appends the
 * next page. Tapping a device resolves its NewDeviceInfo, from MainPageHelper or through a detail
 * query, then asks the presenter for that device's backup videos. On success it opens
 * BackupCloudVideoListActivity with the device and the video list as extras. onCreate must run
 * initView before initRecyclerView, because initView creates the adapter and presenter that the
 * later steps use.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud.backup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.BottomSpaceItemDecoration;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_vas.adapter.CloudVideoBackupDeviceListAdapter;
import com.belvirex.biz_vas.callback.GetBackupCloudVideoListView;
import com.belvirex.biz_vas.cloud_storage.GetBackupCsVideoListPresenter;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.GetBackupCsVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CloudBackupResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class CloudVideoBackupDeviceListActivity extends BelvirexBaseActivity implements
		GetBackupCloudVideoListView, RefreshUtil.RefreshListener {

	/**
	 * Binary size units used by bytes2kb; GB is 1073741824, which still fits in an int.
	 */
	private static final int MB = 1024*1024;
	private static final int KB = 1024;
	private static final int GB = 1024 * 1024 * 1024;

	public TextView title_tv;
	public RecyclerView recyclerView;
	public RelativeLayout rl_empty;
	public TextView tx_empty;
	public ImageView iv_data_error;
	public CloudVideoBackupDeviceListAdapter adapter;
	public SuperSwipeRefreshLayout mSwipeRefreshLayout;
	public TextView videoCapacityText;
	private GetBackupCsVideoListPresenter presenter;
	/**
	 * The same list object is handed to the adapter and later passed again to setData, so changes
	 * made here are what the adapter shows.
	 */
	private List<CloudBackupResponse.DataBean.RowsBean> cloudBackupList = new ArrayList<>();
	/**
	 * A null cursor asks for the first page; after each successful response it holds the server's
	 * next key, and a null key from the server means there are no more pages.
	 */
	private String nextStartRowKey = null;
	private SearchDevicePresenterImpl mSearchDevicePresenterImpl;

	public static String bytes2kb(long bytes) {
		//默认单位是MB
		double value = new Double(bytes * MB);
		// Worked example: bytes 2048 becomes 2147483648, which divided by GB is 2 and formats as
		// "2.00GB"; bytes 512 gives "512.00MB"; bytes 0 passes no check and returns "0.0B".
		NumberFormat ddf1 = new DecimalFormat("###.00");
		if ((bytes * MB) / GB >= 1) {
			//如果当前Byte的值大于等于1GB
			return ddf1.format(value / GB) + "GB";
		} else if ((bytes * MB) / MB >= 1) {
			//如果当前Byte的值大于等于1MB
			return ddf1.format(value / MB) + "MB";
		} else if ((bytes * MB) / KB >= 1) {
			//如果当前Byte的值大于等于1KB
			return ddf1.format(value / KB) + "KB";
		} else {
			return value + "B";
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_cloud_video_backup_device_list;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();

		initRecyclerView();

		requestDeviceList();

	}

	private void initRecyclerView() {
		// Adds a 48dp gap through BottomSpaceItemDecoration, presumably so the last rows are not
		// hidden under the footer.
		int skeContentBottom = getResources().getDimensionPixelSize(R.dimen.dp_48);
		BottomSpaceItemDecoration bottomSpaceItemDecoration = new BottomSpaceItemDecoration(skeContentBottom);
		recyclerView.addItemDecoration(bottomSpaceItemDecoration);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);

		// This activity, which implements RefreshUtil.RefreshListener, is passed in, so the pull
		// and push gestures below come back as onRefresh and onLoadMore.
		RefreshUtil refreshUtil = new RefreshUtil(this, this);

		mSwipeRefreshLayout.setHeaderView(refreshUtil.createHeaderView());
		mSwipeRefreshLayout.setOnPullRefreshListener(refreshUtil.mOnRefreshListener);

		mSwipeRefreshLayout.setFooterView(refreshUtil.createFooterView());
		mSwipeRefreshLayout.setOnPushLoadMoreListener(refreshUtil.onPushLoadMoreListener);
	}

	private void initView() {
		title_tv = findViewById(R.id.title_tv);
		recyclerView = findViewById(R.id.recyclerView);
		rl_empty = findViewById(R.id.rl_empty);
		tx_empty = findViewById(R.id.tv_data_retry);
		iv_data_error = findViewById(R.id.iv_data_error);
		videoCapacityText = findViewById(R.id.videoCapacityText);
		mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_device_list);
		// The presenter reports results back to this activity through the
		// GetBackupCloudVideoListView callbacks further down.
		presenter = new GetBackupCsVideoListPresenterImpl(this);
		mSearchDevicePresenterImpl = new SearchDevicePresenterImpl();
		title_tv.setText(R.string.permanent_backup);
		tx_empty.setText(R.string.no_bound_device_please_add_device);
		iv_data_error.setImageDrawable(getResources().getDrawable(R.drawable.not_device));
		adapter = new CloudVideoBackupDeviceListAdapter(this, cloudBackupList);
		adapter.setOnItemClick(new CloudVideoBackupDeviceListAdapter.onItemClick() {
			@Override
			public void onItemCLick(int position, CloudBackupResponse.DataBean.RowsBean bean) {
				if (bean == null) {
					return;
				}
				// CommonUtil.isFastClick blocks rapid repeat taps so a device's video list is not
				// requested more than once at a time.
				if (!CommonUtil.isFastClick()) { //防多击
					NewDeviceInfo deviceInfoById = MainPageHelper.getDeviceInfoById(bean.getDeviceId());
					// Device not cached locally: fetch its details before loading the backup list
					if (deviceInfoById == null) {
						showLoading();
						List<String> deviceIdList = new ArrayList<>();
						deviceIdList.add(bean.getDeviceId());
						// The loading indicator stays visible until a presenter callback or the
						// fail branch hides it.
						mSearchDevicePresenterImpl.queryDeviceDetail(deviceIdList, new SearchDevicePresenterImpl.DeviceDetailCallback() {
							@Override
							public void getDeviceDetailSuccess(List<NewDeviceInfo> deviceDetailList) {
								// Only the first returned device is used; an empty result hides
								// the loader without any message.
								if (!deviceDetailList.isEmpty()) {
									NewDeviceInfo deviceInfo = deviceDetailList.get(0);
									// Uses the same arguments as the cached-device path below, so
									// both paths make an identical request.
									presenter.getBackupCsVideoList(deviceInfo, 50, 1);
								} else {
									disMissLoading();
								}
							}
							@Override
							public void getDeviceDetailFail(String msg) {
								disMissLoading();
								ToastUtil.showShort(getString(R.string.data_get_fail));
							}
						});
					} else {
						presenter.getBackupCsVideoList(deviceInfoById, 50, 1);
					}
				}
			}
		});
	}

	private void requestDeviceList() {
		showLoading();
		// With a null cursor this fetches the first page; otherwise it fetches the page after the
		// last one loaded.
		presenter.requestCloudDevice(nextStartRowKey);
	}

	@OnClick(R.id.return_back)
	public void back() {
		finish();
	}

	@Override
	public void getBAckupListSizeSuccess(GetBackupVideoListResponse.CsBackupSumInfo sumInfo) {
		LogUtil.e("TAG","\u603b\u7a7a\u95f4\u5927\u5c0f\uff1a"+sumInfo.getTotal_space_size());
		// The label is updated only when the total is non-negative and show_status equals 1;
		// otherwise it keeps its previous text.
		if (sumInfo.getTotal_space_size() >= 0 && sumInfo.getShow_status() == 1) {

			// Example: total 10 and left 4 give usedSize 6, and the label shows bytes2kb(10) =
			// "10.00MB" and used bytes2kb(6) = "6.00MB".
			int usedSize = sumInfo.getTotal_space_size() - sumInfo.getLeft_space_size();
			int surplusSpace = sumInfo.getTotal_space_size();
			videoCapacityText.setText(getString(R.string.free_permanent_cloud_video_capacity) + bytes2kb(surplusSpace) + "," + getString(R.string.used) + bytes2kb(usedSize));
		}
	}

	@Override
	public void getBackupListError(String errorCode) {
		disMissLoading();
		// Known codes map to their own messages, E_000_003 goes to the login flow, and any other
		// code is appended to a generic failure message.
		if ("E_008_034".equals(errorCode)) {
			ToastUtil.showShort(getString(R.string.E_008_034));
		} else if ("E_008_031".equals(errorCode)) {
			ToastUtil.showShort(getString(R.string.cloud_storage_expired_renew_try_again));
		} else if ("E_008_032".equals(errorCode)) {
			ToastUtil.showShort(getString(R.string.E_008_032));
		} else if ("E_000_003".equals(errorCode)) {
			tokenErrorToLogin();
		} else {
			ToastUtil.showShort(getString(R.string.data_get_fail) + errorCode);
		}
	}

	@Override
	public void getBackupListFail() {
		disMissLoading();
		ToastUtil.showShort(getString(R.string.net_error_try_again_later));
	}

	@Override
	public void getBackupListSuccess(List<GetBackupVideoListResponse.EventImageInfo> eventImageInfoList, NewDeviceInfo deviceInfo) {
		disMissLoading();
		Intent intent = new Intent(this, BackupCloudVideoListActivity.class);
		intent.putExtra("DEVICE_INFO", deviceInfo);
		// The cast throws ClassCastException if the presenter's list implementation is not
		// Serializable.
		intent.putExtra("BackupVideoList", (Serializable) eventImageInfoList);
		startActivity(intent);
	}

	@Override
	public void getCloudBackupFail(String errorCode) {
		disMissLoading();
		// Both the refresh and load-more indicators are stopped, because this failure can follow
		// either gesture.
		mSwipeRefreshLayout.setRefreshing(false);
		mSwipeRefreshLayout.setLoadMore(false);
		if ("E_000_003".equals(errorCode)) {
			tokenErrorToLogin();
		} else {
			// On a non-token error the empty panel switches to the load-failure text and icon, and
			// items already shown stay in the list.
			rl_empty.setVisibility(View.VISIBLE);
			tx_empty.setText(getResources().getString(R.string.data_load_failure));
			iv_data_error.setImageResource(R.drawable.load_fail_page_icon);
		}
	}

	@Override
	public void getCloudBackupSuccess(CloudBackupResponse.DataBean dataBean) {

		// A response that arrives after finish() is dropped so that no views of a closing screen
		// are touched.
		if (isFinishing()) {
			return;
		}
		disMissLoading();

		// Clearing happens only during a pull-to-refresh, so a refresh replaces the list while a
		// load-more or the first load appends to it.
		if (mSwipeRefreshLayout.isRefreshing()) {
			mSwipeRefreshLayout.setRefreshing(false);
			cloudBackupList.clear();
		}
		mSwipeRefreshLayout.setLoadMore(false);

		if (dataBean != null) {
			// The cursor is overwritten even when the server returns null, and that null is what
			// onLoadMore later treats as the end.
			nextStartRowKey = dataBean.getNextStartRowKey();
			cloudBackupList.addAll(dataBean.getRows());
			rl_empty.setVisibility(cloudBackupList.isEmpty() ? View.VISIBLE : View.GONE);
			adapter.setData(cloudBackupList);
		}
	}

	/**
	 * The cursor is reset before the request so the first page is fetched, and setRefreshing(true)
	 * makes the success callback clear the old items.
	 */
	@Override
	public void onRefresh() {
		nextStartRowKey = null;
		mSwipeRefreshLayout.setRefreshing(true);
		requestDeviceList();
	}

	@Override
	public void onLoadMore(boolean isFooterView) {
		// No request is sent when there is no next page; after 1.5 seconds on the current thread's
		// looper, the footer is stopped and a no-more-data toast is shown.
		if (nextStartRowKey == null) {
			new Handler().postDelayed(() -> {
				mSwipeRefreshLayout.setLoadMore(false);
				ToastUtil.showToast(getResources().getString(R.string.not_more_data));
			}, 1500);
		} else {
			requestDeviceList();
		}
	}

}
