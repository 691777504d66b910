/*
 * Shared base for main-page fragments. It keeps the host activity from onAttach until onDetach,
 * and it implements the loading-dialog and error callbacks of LoadDataView through the
 * NormalDialog singleton. It also offers helpers for navigation, a Bluetooth permission check and
 * a rate report upload. A request timeout is one Runnable on a Handler made when the fragment is
 * constructed: requestTimeOut schedules it ten seconds ahead, removeTimeOut cancels it, and
 * onDetach cancels it too. Subclasses fill myViewModel and can override tokenErrorToLogin, which
 * judgeToken calls for one specific error code.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.biz_dm.view.LoadDataView;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListActivity;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFragment extends SupportFragment implements LoadDataView {

	private static final String TAG = BaseFragment.class.getSimpleName();

	/**
	 * Request code handed to startActivityForResult in toShareDeviceActivity, so the share page's
	 * result can be matched against it.
	 */
	public int SHARE_DEVICE_REQUEST_CODE = 22;

	public Activity mActivity;

	public Handler handler = new Handler();
	/**
	 * Runs only if removeTimeOut was not called within ten seconds of requestTimeOut: it shows the
	 * failure toast and closes the waiting dialog.
	 */
	public Runnable timeoutRunnable = () -> {
		//超时
		ToastUtil.showToast(getString(R.string.set_fail));
		disMissLoading();
	};

	public MainViewModel myViewModel;

	@Override
	public void judgeToken(String code) {
		// Only this exact code leads to tokenErrorToLogin. Any other code is ignored, and so is
		// null, because equals is called on the literal.
		if ("E_000_003".equals(code)) {
			tokenErrorToLogin();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mActivity = activity;
	}

	@Override
	public void onDetach() {
		// The pending timeout is cancelled before detaching, so its getString call never runs once
		// the fragment has no host.
		removeTimeOut();
		super.onDetach();
		this.mActivity = null;
	}

	@Override
	public void disMissLoading() {
		NormalDialog.getInstance().dismissWaitingDialog();
	}


	@Override
	public void showErrMessage(Throwable throwable) {
		// Skipped when no activity is reachable, because the toast text is read through
		// getResources.
		if (getmActivity() != null) {
			NormalDialog.getInstance().dismissWaitingDialog();
			ToastUtil.showShort(getResources().getString(R.string.request_fail_name));
		}
	}

	@Override
	public void showLoading() {
		NormalDialog.getInstance().showWaitingDialog(getmActivity(), getResources().getString(R.string.dialog_loading), true);
	}

	public void tokenErrorToLogin() {

	}

	public void showWaitingDialog(String text) {
		NormalDialog.getInstance().showWaitingDialog(getmActivity(), text, true);
	}


	public void removeTimeOut() {
		if (handler != null && timeoutRunnable != null) {
			handler.removeCallbacks(timeoutRunnable);
		}
	}

	/**
	 * Calling this twice queues the same Runnable twice. One removeTimeOut still clears both,
	 * because removeCallbacks drops every pending post of that Runnable.
	 */
	public void requestTimeOut() {
		handler.postDelayed(timeoutRunnable, 10 * 1000);

	}

	/**
	 * Prefers the activity stored in onAttach and falls back to getActivity, so it is null only
	 * when neither is set.
	 */
	public Activity getmActivity() {
		return mActivity != null ? mActivity : getActivity();
	}

	/**
	 * 判断当前android系统是否已经授权过蓝牙相关权限了
	 */
	public boolean hasBlueConnectPermissionNew() {
		// Before Android 12 (API 31) these Bluetooth permissions do not exist, so true is returned
		// without a check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			return PermissionUtil.checkPermissions(mActivity, PermissionConstant.ANDROID_12_BLE_PERMISSIONS);
		}
		return true;
	}

	/**
	 * 去上送上报
	 */
	public void uploadRate(String data) {
		List<String> data1 = new ArrayList<>();
		data1.add(data);
		CloudApiV2 mApi = RequestUtils.createMainApi(CloudApiV2.class);
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("header", HeaderHelper.getV2Header(data1));
		// The fragment goes as the first argument to RxRequestUtils, and an empty map goes as the
		// API's second argument. onSuccess is empty, so a reply changes nothing here.
		RxRequestUtils.request(this, mApi.reportRate(RequestUtils.createRequestBody(paramsMap), new HashMap<>()),new DefaultRequestListener<NewBaseHeader>() {
			@Override
			public void onSuccess(NewBaseHeader data) {
			}
		});

	}


	/**
	 * 跳转分享设备页面
	 */
	public void toShareDeviceActivity(NewDeviceInfo info) {
		Intent intent = new Intent(requireActivity(), NewShareDeviceActivity.class);
		intent.putExtra("DEVICE_INFO", info);
		startActivityForResult(intent, SHARE_DEVICE_REQUEST_CODE);
	}

	/**
	 * 跳转消息列表
	 */
	public void toMsgListActivity(NewDeviceInfo deviceInfo) {
		// A null device does nothing. For example, a device that is not platform-flagged with
		// algOpenStatus 3 goes through MixStacksManager, while status 0 or 2 opens
		// MessageListActivity.
		if (deviceInfo != null) {
			Intent intent = new Intent();
			intent.putExtra("dev_uid", deviceInfo.getUId());
			intent.putExtra("DEVICE_INFO",deviceInfo);
			if (deviceInfo.isPlatformAli()) {
				intent.setClass(getmActivity(), AliMessageListActivity.class);
				startActivity(intent);
			} else {
				if (deviceInfo.getAlgOpenStatus() == 1 || deviceInfo.getAlgOpenStatus() == 3) {
					// This branch leaves the intent built above unused and hands the device
					// straight to the router.
					MixStacksManager.rout2MessagePage(deviceInfo);
				} else {
					intent.setClass(getmActivity(), MessageListActivity.class);
					startActivity(intent);
				}
			}

		}
	}
}
