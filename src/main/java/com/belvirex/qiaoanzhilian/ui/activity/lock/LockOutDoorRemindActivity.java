/*
 * Shows and changes a door lock's "reminder when going out" setting along with the voice packet
 * the reminder plays. onCreate reads the device from the "DEVICE_INFO" extra, sets the switch from
 * its reminder value, and asks GetVoicePacketListPresenterImpl for the packet list. The list
 * result fills the current voice id, URL and name, and a switch tap sends those values through
 * SettingHelp. setLockOutDoorRemindResponse applies the lock's answer to the switch and to the
 * device object. The voice row opens NewVoiceWarmActivity, and its result replaces the list and
 * device. finish always hands the device back to the caller.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockOutDoorRemindResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.view.GetVoicePacketListView;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.GetVoicePacketListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewVoiceWarmActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.CollectionUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;

import java.util.List;

/**
 * desc   : 门外提醒
 */

public class LockOutDoorRemindActivity extends LockBaseActivity {

    /**
     * Tag for the LogUtil calls in this activity.
     */
    private final String TAG = "LockOutRemindActivity";

    /**
     * Its open or closed state is only changed by setRemindSwitch, never by the tap itself, so it
     * always follows dl_reminder_for_goout.
     */
    @BindView(R.id.rl_capture_mode)
    public SwitchItemView mRemindSwitch;
    /**
     * Shows the current voice packet's name on its right. Its title colour is dimmed while the
     * reminder is off.
     */
    @BindView(R.id.rl_record_duration)
    public EnterItemView mRecordDurationLayout;

    private NewDeviceInfo mDeviceInfo;
    /**
     * Reminder value last known for the lock. setRemindSwitch treats 0 as off and any other value
     * as on.
     */
    private int dl_reminder_for_goout;

    private GetVoicePacketListPresenterImpl listPresenter;
    private VoicePacketListResponse voicePacketListResponse;
    private List<AddVoicePacketResponse.WarnVoicePacketInfo> mResponseList;
    /**
     * Stays 0 if the list never loads or no packet matches, and 0 is then what the switch tap
     * sends.
     */
    private int mCurVoiceId = 0; // 当前选择的语音包id
    private String mCurUrl = ""; // 当前语音包的url
    private String mCurVoiceName = ""; // 当前语音包的名称

    /**
     * 获取语音包列表
     */
    private void getVoicePackage() {
        // The waiting dialog is dismissed by both callbacks of getVoicePacketListView.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        try {
            // A NumberFormatException thrown by this call is only printed.
            listPresenter.getVoicePacket(mDeviceInfo.getUId(), mDeviceInfo.getDeviceModel(), mDeviceInfo.getDeviceVersionInt());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private GetVoicePacketListView getVoicePacketListView = new GetVoicePacketListView() {
        @Override
        public void getVoicePacketListFail(String errorCode) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // Either of these two error codes sends the user to log in again; any other failure
            // only closes the dialog.
            if ("E_000_003".equals(errorCode) || "430".equals(errorCode)) {
                tokenErrorToLogin();
            }
        }

        @Override
        public void getVoicePacketListSuccess(VoicePacketListResponse response) {
            NormalDialog.getInstance().dismissWaitingDialog();
            voicePacketListResponse = response;
            mResponseList = response.getVoice_packet_list();
            //设备当前的语音包id
            int voiceId = mDeviceInfo.getAlarmSoundSelect();
            // With an empty or missing list, the row text and current voice fields keep their
            // earlier values.
            if (mResponseList == null || mResponseList.isEmpty()) {
                return;
            }

            //根据voiceId找到当前的语音名称
            AddVoicePacketResponse.WarnVoicePacketInfo currentVoiceId = CollectionUtil.INSTANCE.findCurrentVoiceId(String.valueOf(voiceId), mResponseList);
            if (currentVoiceId != null) {
                mCurUrl = currentVoiceId.getDownload_url();
                mCurVoiceName = currentVoiceId.getAlias();
                if (mRecordDurationLayout != null) {
                    // An empty alias shows the "not have" string instead of a blank.
                    if (!TextUtils.isEmpty(mCurVoiceName)) {
                        mRecordDurationLayout.setRightArrowText(mCurVoiceName);
                    } else {
                        mRecordDurationLayout.setRightArrowText(getResources().getString(R.string.not_have));
                    }
                }
                // The id is only adopted when the matched packet has a non-empty id, while the URL
                // and name above are taken in either case.
                if (!TextUtils.isEmpty(currentVoiceId.getVoice_packet_id())) {
                    mCurVoiceId = voiceId;
                }
            } else {
                LogUtil.d("xsh", " 3333333 voiceId==> " + voiceId);
            }
        }
    };

    private void initView() {
        // Back goes through finish, so the device result is set on this path too.
        findViewById(R.id.return_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.lock_out_door_remand));
        // The presenter reports back through getVoicePacketListView, declared above.
        listPresenter = new GetVoicePacketListPresenterImpl(getVoicePacketListView);
        mRemindSwitch.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {

            }

            @Override
            public void clickCallBack(@NonNull View view) {
                // Accounts that do not own the device get a permission toast, and nothing is sent.
                if (!mDeviceInfo.selfDevice()) {
                    ToastUtil.showToast(getString(R.string.lock_account_no_permission));
                    return;
                }

                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(getString(R.string.no_network_click));
                    return;
                }
                // Toggles between the two values the lock uses. For example, a current value of 0
                // sends 2, and a current value of 2, or any nonzero value, sends 0.
                int reminder = dl_reminder_for_goout == 0 ? 2 : 0;
                // The switch is not flipped here; it moves only when setLockOutDoorRemindResponse
                // reports success.
                mSettingHelp.setLockOutDoorRemind(reminder, mCurVoiceId, mCurUrl, LockOutDoorRemindActivity.this::setLockOutDoorRemindResponse);
            }
        });
    }

    private void setRemindSwitch(int dl_reminder_for_goout) {
        // Reminder off closes the switch and greys the voice row title. Any other value opens it
        // and uses the normal colour.
        if (dl_reminder_for_goout == 0) {
            mRemindSwitch.close();
            mRecordDurationLayout.setTitleTextColor(ResUtils.getColor(R.color.second_text_color_66));
        } else {
            mRemindSwitch.open();
            mRecordDurationLayout.setTitleTextColor(ResUtils.getColor(R.color.default_text_color));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_out_door_remaind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the extra is missing, the reminder value stays 0 and no SettingHelp is created.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo != null) {
            dl_reminder_for_goout = mDeviceInfo.getDl_reminder_for_goout();
            mSettingHelp = new SettingHelp(mDeviceInfo);
        }
        // initView must run before getVoicePackage because it creates the presenter that call
        // uses.
        initView();
        setRemindSwitch(dl_reminder_for_goout);
        getVoicePackage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // The result always carries the current device object, including changes made by the
        // response and the voice screen, with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @OnClick(R.id.rl_record_duration)
    public void recordDurationClick() {
        // The voice can only be changed while the reminder switch is open.
        if (!mRemindSwitch.getSwitchStatus()) {
            ToastUtil.showToast(getString(R.string.message_no_open_hint));
            return;
        }

        if (!mDeviceInfo.selfDevice()) {
            ToastUtil.showToast(getString(R.string.lock_account_no_permission));
            return;
        }

        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
            return;
        }
        Intent intent = new Intent(this, NewVoiceWarmActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        intent.putExtra("VoicePacketListResponse", voicePacketListResponse);
        // Request code 104 is the one onActivityResult checks.
        startActivityForResult(intent, 104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 104) {
            // The voice screen may return an updated list; a null extra keeps the old one.
            VoicePacketListResponse response = (VoicePacketListResponse) data.getSerializableExtra("VoicePacketListResponse");
            if (response != null) {
                voicePacketListResponse = response;
                mResponseList = response.getVoice_packet_list();
            }
            NewDeviceInfo tempDeviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
            if (tempDeviceInfo != null) {
                mDeviceInfo = tempDeviceInfo;
                //设备当前的语音包id
                mCurVoiceId = mDeviceInfo.getAlarmSoundSelect();
                if (mResponseList == null || mResponseList.isEmpty()) {
                    return;
                }

                //根据voiceId找到当前的语音名称
                AddVoicePacketResponse.WarnVoicePacketInfo info = CollectionUtil.INSTANCE.findCurrentVoiceId(String.valueOf(mCurVoiceId), mResponseList);
                if (info != null) {
                    mCurVoiceName = info.getAlias();
                    mCurUrl = info.getDownload_url();
                } else {
                    // Without a match only the name is reset, so mCurUrl keeps its previous value.
                    mCurVoiceName = getResources().getString(R.string.not_have);
                }
                LogUtil.i(TAG, "mCurVoiceName = " + mCurVoiceName);
                mRecordDurationLayout.setRightArrowText(mCurVoiceName);
            }
        }
    }

    /**
     * Receives the reply to the request sent from the switch callback.
     */
    public void setLockOutDoorRemindResponse(SetLockOutDoorRemindResp event) {
        LogUtil.d(TAG, " event==> " + new Gson().toJson(event));
        // A status of 0 counts as success. The reminder value and voice id echoed by the lock are
        // copied into the device object, so finish returns them.
        if (event.status == 0) {
            dl_reminder_for_goout = event.getDl_reminder_for_goout();
            setRemindSwitch(dl_reminder_for_goout);
            mDeviceInfo.setDl_reminder_for_goout(dl_reminder_for_goout);
            mDeviceInfo.setAlarmSoundSelect(event.getDl_voice_id());
            ToastUtil.showShort(R.string.set_success);
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }
    }
}
