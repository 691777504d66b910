/*
 * Shows one camera lock's state and today's records, and routes taps to the lock's other pages.
 * onCreate resolves the device, builds the SettingHelp used to wake the lock, and wires the views.
 * Each onResume then refreshes the connection labels, asks the lock for its door and child-lock
 * state through the MQTT helper, and reloads today's records from the cloud message API. The
 * shared-lock subclass returns a layout that lacks some of these views, which is why several steps
 * check views for null before using them.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvirex.androidmysdk.setting.bean.doorlock.GetDoorLockInfoResp;
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.LockWifiBleUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockMessageUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.DeviceWarnMsg;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MsgResponseData;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Home of a camera lock (Wi-Fi + Bluetooth) for its owner: connection, door and child-lock state as
 * the lock reports them over MQTT, today's records, and the entries to live view, temporary
 * passwords, users, AI algorithms, cloud recordings, cloud call reminders and the settings.
 */
public class LockDetailActivity extends LockBaseActivity implements View.OnClickListener {
    private static final String TAG = "LockDetailActivity";
    /**
     * This prefix is joined with a simple class name to open sibling lock pages by name string.
     */
    private static final String LOCK = "com.belvirex.qiaoanzhilian.ui.activity.lock.";
    /**
     * The settings and message-list pages are opened by fully qualified name through
     * Intent.setClassName, so renaming either class breaks these taps without any compile error.
     */
    private static final String SETTING_ACTIVITY = "com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity";
    private static final String MESSAGE_ACTIVITY = "com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListActivity";

    /**
     * These view fields are read by initView, showConnectState, showLockState and
     * showTodayMessages. The ones used without a null check, such as the Wi-Fi state and the
     * today's-date label, must be non-null in every layout that getLayoutId returns.
     */
    public AppCompatImageView monitoringImg;
    public AppCompatTextView monitoringTv;
    public AppCompatImageView tempPwdImg;
    public AppCompatTextView tempPwdTv;
    public AppCompatImageView intelligentAlgorithmImg;
    public AppCompatTextView intelligentAlgorithmTv;
    public AppCompatImageView cloudyStorageImg;
    public AppCompatTextView cloudyStorageTv;
    public AppCompatImageView cloudyTelImg;
    public AppCompatTextView cloudyTelTv;
    public AppCompatTextView mWifiStatusTv;
    public AppCompatImageView mWifiStatusImg;
    public AppCompatTextView mBleStatusTv;
    public AppCompatImageView mBleStatusImg;
    public AppCompatTextView mLockChildTv;
    public AppCompatImageView mLockChildImg;
    public AppCompatImageView mDoorLockStatusImg;
    public AppCompatTextView mDoorLockStatusTv;
    public AppCompatTextView mTodayMsgDataTv;
    public ConstraintLayout mNoDataLayout;
    public AppCompatTextView noDataTv;
    public AppCompatImageView noMsgImg;

    /**
     * This field is protected so that subclasses work on the same device object this page
     * resolved.
     */
    protected NewDeviceInfo mDeviceInfo;
    /**
     * This container is emptied and refilled with one text row per record on every reload.
     */
    private LinearLayout mTodayMsgList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The serialized extra takes priority; the lookup by ID is only a fallback.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo == null) {
            mDeviceInfo = MainPageHelper.getNewDeviceBeanById(getIntent().getStringExtra("DEVICE_ID"));
        }
        // Every later step dereferences the device, so the page closes here and the return skips
        // the rest of onCreate.
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        // This is created before the first onResume, where queryLockState uses it to wake the
        // lock.
        mSettingHelp = new SettingHelp(mDeviceInfo);
        setStatusBarImage();
        initView();
        showConnectState();
    }

    private void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText(mDeviceInfo.getNickName());
        findViewById(R.id.return_back).setOnClickListener(this);
        View settings = findViewById(R.id.lock_settings_img);
        // Only the owner opens the lock's settings.
        if (mDeviceInfo.selfDevice()) {
            settings.setOnClickListener(this);
        } else {
            settings.setVisibility(View.GONE);
        }
        findViewById(R.id.lock_today_more_tv).setOnClickListener(this);
        mTodayMsgList = findViewById(R.id.lock_today_msg_list);
        // Each entry has both an icon and a label; both get this listener, and onClick matches
        // either ID.
        for (View v : new View[]{monitoringImg, monitoringTv, tempPwdImg, tempPwdTv, intelligentAlgorithmImg,
                intelligentAlgorithmTv, cloudyStorageImg, cloudyStorageTv, cloudyTelImg, cloudyTelTv}) {
            // The share page binds only the live view of these entries.
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        // The label uses the same yyyy-MM-dd value that getTodayMessages sends as warn_date, so
        // the label and the request refer to the same day.
        mTodayMsgDataTv.setText(today());
    }

    @Override
    public void onResume() {
        super.onResume();
        // These steps run on every resume, so returning from any page opened here shows current
        // state and records.
        showConnectState();
        queryLockState();
        getTodayMessages();
    }

    /**
     * Wi-Fi is the device's online state in the list; Bluetooth the state the lock screens keep per
     * Bluetooth name.
     */
    protected void showConnectState() {
        boolean online = mDeviceInfo.isDeviceOnline();
        mWifiStatusTv.setText(online ? R.string.locks_wifi_online : R.string.locks_wifi_offline);
        mWifiStatusImg.setImageResource(online ? R.drawable.locks_state_on : R.drawable.locks_state_off);
        // The Bluetooth row is updated only when the layout has it.
        if (mBleStatusTv != null) {
            String bleName = getBleName(mDeviceInfo.getMacAddress());
            // Boolean.TRUE.equals treats a missing or null map entry as not connected.
            boolean bleConnected = Boolean.TRUE.equals(LockWifiBleUtil.bleMap.get(bleName));
            mBleStatusTv.setText(bleConnected ? R.string.lock_mbq_connected_tip : R.string.lock_ble_not_connected2);
            mBleStatusImg.setImageResource(bleConnected ? R.mipmap.lock_mbq_blue : R.mipmap.lock_mbq_blue_gray);
        }
    }

    /**
     * MQA-XXXX: the lock's Bluetooth name from the last two bytes of its MAC.
     */
    private static String getBleName(String mac) {
        // For example, "AA:BB:CC:DD:EE:FF" keeps its last five characters "EE:FF" and drops the
        // colon, giving "MQA-EEFF". A null MAC, or one of 12 characters or fewer, gives an empty
        // name.
        if (!TextUtils.isEmpty(mac) && mac.length() > 12) {
            return "MQA-" + mac.substring(mac.length() - 5).replace(":", "");
        }
        return "";
    }

    /**
     * Wakes the lock and asks it for its state (door lock, child lock); the answer comes back on the
     * device's MQTT topic.
     */
    private void queryLockState() {
        // An offline lock is not queried, so the door and child-lock labels keep whatever they
        // last showed.
        if (!mDeviceInfo.isDeviceOnline()) {
            return;
        }
        // wakeUpLockDoor points the MQTT helper at this lock before the query is published.
        mSettingHelp.wakeUpLockDoor(null);
        // The parsed reply is delivered to showLockState.
        SettingMqttHelper.INSTANCE.getLockDoorDeviceInfo(this::showLockState);
    }

    protected void showLockState(GetDoorLockInfoResp resp) {
        // The reply can arrive after the page has started closing; the method also returns for a
        // layout without the door-state view.
        if (isFinishing() || mDoorLockStatusTv == null) {
            return;
        }
        LogUtil.d(TAG, "door_lock_status = " + resp.getDoor_lock_status() + ", child_lock_status = " + resp.getChild_lock_status());
        // A door status of 0 is shown as locked and any other value as unlocked; the child lock is
        // shown as on only for 1.
        boolean locked = resp.getDoor_lock_status() == 0;
        mDoorLockStatusTv.setText(locked ? R.string.locks_door_locked : R.string.locks_door_unlocked);
        if (mDoorLockStatusImg != null) {
            mDoorLockStatusImg.setImageResource(locked ? R.drawable.locks_state_on : R.drawable.locks_state_off);
        }
        boolean childLock = resp.getChild_lock_status() == 1;
        mLockChildTv.setText(childLock ? R.string.locks_child_lock_on : R.string.locks_child_lock_off);
        mLockChildImg.setImageResource(childLock ? R.drawable.locks_state_on : R.drawable.locks_state_off);
    }

    private static String today() {
        // Locale.US fixes the digits and format regardless of the device language, so the label
        // and the warn_date parameter use one spelling.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Today's records of the lock (unlocks, doorbell, alarms), newest first.
     */
    private void getTodayMessages() {
        Map<String, Object> pageMap = new HashMap<>();
        pageMap.put("mode", 1);
        pageMap.put("from", 0);
        pageMap.put("size", 20);
        pageMap.put("index", 1);
        Map<String, Object> params = new HashMap<>();
        // The request is tied to this lock through its UID in the V2 header and asks for records
        // dated today.
        params.put("header", HeaderHelper.getV2Header(mDeviceInfo.getUId()));
        params.put("warn_date", today());
        params.put("warn_type", "");
        params.put("warn_scene", "");
        params.put("page", pageMap);
        params.put("isNewApi", true);
        RxRequestUtils.request(this, RequestUtils.createMainApi(CloudApiV2.class).getListWarnMsg(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<MsgResponseData>() {
                    @Override
                    public void onSuccess(MsgResponseData response) {
                        // A missing body or list becomes null, which showTodayMessages renders as
                        // the no-record state. Otherwise LockMessageUtil turns the warn messages
                        // into the MessageData rows.
                        List<DeviceWarnMsg> list = response.getBody_info() == null ? null : response.getBody_info().getWarn_msg_list();
                        showTodayMessages(list == null ? null : LockMessageUtil.setMoveListData(LockDetailActivity.this, list));
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // This error code is sent to tokenErrorToLogin instead of the empty state;
                        // every other error shows the no-record state.
                        if ("E_000_003".equals(errorCode)) {
                            tokenErrorToLogin();
                            return;
                        }
                        showTodayMessages(null);
                    }
                });
    }

    private void showTodayMessages(List<MessageData> messages) {
        // This guards against a reply that lands after the page is finishing, or in a layout
        // without the no-data view.
        if (isFinishing() || mNoDataLayout == null) {
            return;
        }
        // The list is cleared first so that repeated resumes replace the rows instead of stacking
        // duplicates.
        mTodayMsgList.removeAllViews();
        boolean empty = messages == null || messages.isEmpty();
        mNoDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mTodayMsgList.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            noDataTv.setText(R.string.locks_no_record_today);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (MessageData item : messages) {
            TextView row = (TextView) inflater.inflate(R.layout.item_lock_today_msg, mTodayMsgList, false);
            // Each row reads event time, two spaces, then the action; an empty action leaves just
            // the time followed by the spaces.
            row.setText(item.getEvent_time() + "  " + (TextUtils.isEmpty(item.getMessageAction()) ? "" : item.getMessageAction()));
            mTodayMsgList.addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.return_back) {
            finish();
        } else if (id == R.id.lock_settings_img) {
            // The settings page receives the whole serialized device.
            startActivity(new Intent().setClassName(this, SETTING_ACTIVITY)
                    .putExtra("DEVICE_INFO", mDeviceInfo));
        } else if (id == R.id.lock_today_more_tv) {
            // The message list receives both the device UID and the device itself.
            startActivity(new Intent().setClassName(this, MESSAGE_ACTIVITY)
                    .putExtra("dev_uid", mDeviceInfo.getUId())
                    .putExtra("DEVICE_INFO", mDeviceInfo));
        } else if (id == R.id.real_time_monitoring_img || id == R.id.real_time_monitoring_tv) {
            // Live view needs the lock online; when it is offline, the tap only shows a toast with
            // the offline text.
            if (!mDeviceInfo.isDeviceOnline()) {
                ToastUtil.showToast(getString(R.string.locks_wifi_offline));
                return;
            }
            // The player receives only the UID and resolves the device itself.
            startActivity(new Intent().setClassName(this, LOCK + "LockDoorPlayerActivity")
                    .putExtra("DEVICE_ID", mDeviceInfo.getUId()));
        } else if (id == R.id.temp_pwd_img || id == R.id.temp_pwd_tv) {
            IntentUtil.enterTempPwdListActivity(this, mDeviceInfo);
        } else if (id == R.id.intelligent_algorithm_img || id == R.id.intelligent_algorithm_tv) {
            startActivity(new Intent().setClassName(this, LOCK + "LockIntelligentAlgorithmActivity")
                    .putExtra("DEVICE_INFO", mDeviceInfo));
        } else if (id == R.id.cloudy_storage_img || id == R.id.cloudy_storage_tv) {
            IntentUtil.enterLockDoorCloudPlayBackActivity(this, mDeviceInfo);
        } else if (id == R.id.lock_cloudy_img || id == R.id.lock_cloudy_tv) {
            startActivity(new Intent().setClassName(this, LOCK + "LockCloudyRemindActivity")
                    .putExtra("DEVICE_INFO", mDeviceInfo));
        }
    }
}
