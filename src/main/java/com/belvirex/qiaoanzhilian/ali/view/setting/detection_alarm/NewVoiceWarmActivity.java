/*
 * Shows the device's alarm-sound choices as a list, lets the user pick one, record a short custom
 * clip by holding a button, and delete custom clips by long-pressing them. The list comes from the
 * launching Intent, or from built-in entries when that list is absent or empty, and its selected
 * flags follow the device's alarm-sound value through updateSelectList and updateSelectUI. A new
 * recording passes through four steps in order: get an upload URL, upload the file, add the packet
 * on the server, then push it to the device with setCustomVoice. The device's reply, through
 * setCustomVoiceResp or an Ali-platform property message, then inserts the entry through
 * addVoicePacket. Deletion tells the device first and only deletes on the server after the device
 * confirms; quit hands the edited list and device back to the caller.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.warningVoice.CustomVoiceEnum;
import com.belvirex.androidmysdk.setting.bean.warningVoice.SelectWarningVoiceResp;
import com.belvirex.androidmysdk.setting.bean.warningVoice.SetCustomVoiceResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.login.JooTextWatcher;
import com.belvirex.biz_dm.adapter.VoiceWarmSettingAdapter;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.LocalModeDeviceConfig;
import com.belvirex.biz_dm.view.AddVoicePacketView;
import com.belvirex.biz_dm.view.DeleteVoicePacketView;
import com.belvirex.biz_dm.view.GetVoicePacketUploadUrlView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.EmojiFilter;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.SpeakDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.drawable.ShapeBuilder;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CustomizedVoiceSetBean;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.AddVoicePacketPresenter;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.AddVoicePacketPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.DeleteVoicePacketPresenter;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.DeleteVoicePacketPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.GetVoicePacketUpLoadUrlPresenter;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.GetVoicePacketUpLoadUrlPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketUploadUrlResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the adapter's click listener and as the view for the upload-URL, add and delete
 * presenters, whose success and failure callbacks drive each step of the upload and delete chains.
 */
public class NewVoiceWarmActivity extends BelvirexBaseActivity implements VoiceWarmSettingAdapter.OnItemClickListener, GetVoicePacketUploadUrlView, AddVoicePacketView, DeleteVoicePacketView {

    private static final String TAG = "NewVoiceWarmActivity";
    @BindView(R.id.voice_warm_recycleView)
    public RecyclerView voice_warm_recycleView;
    /**
     * Doubles as the press-to-record button through record(), and is hidden for devices without
     * customized voice support.
     */
    @BindView(R.id.cl_record)
    public ConstraintLayout cl_record;
    @BindView(R.id.title_tv)
    public TextView tv_title;
    @BindView(R.id.iv_record)
    public ImageView iv_record;
    @BindView(R.id.tx_record)
    public TextView tx_record;
    /**
     * Built over the same list instance as voice_packet_list, so changes to that list only appear
     * after notifyDataSetChanged.
     */
    private VoiceWarmSettingAdapter adapter;
    private GetVoicePacketUpLoadUrlPresenter getUpLoadUrlPresenter;
    /**
     * Row index of the selected entry, set on tap and by updateSelectUI; -1 until then.
     */
    private int position = -1;
    /**
     * Kept so quit can write the edited list back into the same object and return it to the
     * caller.
     */
    private VoicePacketListResponse response;
    /**
     * Entries whose device id is "0" are built-in sounds; any other device id marks a custom clip,
     * which isFullCustomVoice counts and onLongClick allows to be deleted.
     */
    private List<AddVoicePacketResponse.WarnVoicePacketInfo> voice_packet_list = new ArrayList<>();
    /**
     * Cached upload URL, fetched when recording starts or on confirm, used by upLoad and cleared
     * after a successful file upload so the next recording fetches a fresh one.
     */
    private VoicePacketUploadUrlResponse upLoadUrlResponse;
    private AddVoicePacketPresenter addVoicePacketPresenter;
    /**
     * Latest server add result; addVoicePacket only inserts an id that equals the id held here.
     */
    private AddVoicePacketResponse addVoicePacketResponse;
    private DeleteVoicePacketPresenter deleteVoicePacketPresenter;
    /**
     * Times of the last ACTION_UP and ACTION_DOWN, used by record to ignore a press that comes
     * within MIN_CLICK_DELAY_TIME of the previous release.
     */
    private long upTime = 0, downTime = 0;
    /**
     * Set only after the recorder has started, so a release after a failed start opens no name
     * dialog.
     */
    private boolean isRecording = false;
    /**
     * Alias typed in the name dialog, sent with the server add request once the file upload
     * succeeds.
     */
    private String name;
    private MediaRecorder mMediaRecorder;
    private NormalDialog deleteDialog;
    private AlertDialog alertDialog;
    private SpeakDialog speakDialog;
    /**
     * Press time; record rejects releases that come 2000 ms or less after it.
     */
    private long starRecordTime;
    private NewDeviceInfo mDevice;
    /**
     * Minimum gap in milliseconds between a release and the next accepted press on the record
     * button.
     */
    public static final int MIN_CLICK_DELAY_TIME = 200;
    /**
     * Created from mDevice in parseIntent; sends the select and custom-voice commands and reports
     * replies through the method references passed to it.
     */
    private SettingHelp mSettingHelp;

    /**
     * Registered in parseIntent and onResume for Ali-platform devices and unregistered in onPause.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String json) {

            LogUtil.i(TAG, "topic = " + topic + "msg = " + json);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = JSON.parseObject(json);
                        JSONObject items = (JSONObject) jsonObject.get("items");
                        if (items != null) {
                            mSettingHelp.dismissLoading();
                            // AudibleAlarmSwitch reports a built-in sound selection; its integer
                            // value becomes the device's alarm-sound select and the list selection
                            // is redrawn.
                            if (items.containsKey("AudibleAlarmSwitch")) {
                                JSONObject AudibleAlarmSwitch = (JSONObject) items.get("AudibleAlarmSwitch");

                                if (AudibleAlarmSwitch != null) {
                                    // The cast expects the value to arrive as an integer, for
                                    // example 3 for entry "3".
                                    int warn_voice_index = (int) AudibleAlarmSwitch.get("value");
                                    mDevice.setAlarmSoundSelect(warn_voice_index);
                                    updateSelectUI();
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                                closeDialog();
                            } else if (items.containsKey("CustomizedVoice")) {
                                closeDialog();
                                JSONObject customizedVoice = (JSONObject) items.get("CustomizedVoice");
                                if (customizedVoice != null) {
                                    String value = customizedVoice.getString("value");

                                    CustomizedVoiceSetBean customizedVoiceSetBean = new Gson().fromJson(value, CustomizedVoiceSetBean.class);

                                    String action = customizedVoiceSetBean.getAction();

                                    if ("del".equals(action)) {
                                        // The server delete uses the id stored by the delete
                                        // dialog, since the device message is not used for it.
                                        deleteVoicePacketPresenter.deleteVoicePacket(mDevice.getUId(), del_voice_packet_id);
                                    } else {
                                        mDevice.setAlarmSoundSelect(customizedVoiceSetBean.getVoice_id());
                                        // addVoicePacket inserts the entry only when this id
                                        // equals the last server add result and is not already
                                        // listed.
                                        addVoicePacket(customizedVoiceSetBean.getVoice_id() + "");
                                        updateSelectUI();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Id picked in the delete dialog, held until the device confirms so the server delete can be
     * sent for it.
     */
    private String del_voice_packet_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_warm_setting;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        getUpLoadUrlPresenter = new GetVoicePacketUpLoadUrlPresenterImpl(this);
        addVoicePacketPresenter = new AddVoicePacketPresenterImpl(this);
        deleteVoicePacketPresenter = new DeleteVoicePacketPresenterImpl(this);

        parseIntent();
        initUI();
        initRecycleView();
    }

    private void initUI() {

        // With no device passed in, the screen closes before any view is set up.
        if (mDevice == null) {
            finish();
            return;
        }

        // The record button is shown only when the device supports customized voice;
        // updateCustomVoiceUi then shows whether the custom slots are already full.
        if (DeviceConfig.supportCustomizedVoice(mDevice)) {
            cl_record.setVisibility(View.VISIBLE);
            updateCustomVoiceUi();
        } else {
            cl_record.setVisibility(View.GONE);
        }

    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        voice_warm_recycleView.setLayoutManager(linearLayoutManager);

        // The adapter gets the same list instance this activity edits, so later edits need only a
        // notify.
        adapter = new VoiceWarmSettingAdapter(this, mDevice, voice_packet_list);
        adapter.setOnItemClickListener(this);
        voice_warm_recycleView.setAdapter(adapter);
    }

    @Override
    public void onClick(AddVoicePacketResponse.WarnVoicePacketInfo data, int position) {
        // interruptOverClick returns false for taps that come too close together, and those taps
        // are dropped.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }

        // Without network the tap is refused unless the device runs in local mode.
        if (!NetworkUtil.isAvailable() && !mDevice.isLocalMode()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }

        // Saved before the checks, so it holds the tapped row even when a check below refuses the
        // change.
        this.position = position;
        // Voice packet id "0" is the close entry, so turning the alarm off is still allowed while
        // auto tracking, person tracking or cruise is on; any other sound is refused in those
        // modes.
        if (DeviceConfig.supportAutoTrack(mDevice) && mDevice.getAutoTrack() == 1 && !"0".equals(data.getVoice_packet_id())) {
            if (!mDevice.getSoftwareFramework()) {
                ToastUtil.showShort(R.string.auto_open_tracking_sound_alarm_not_set);
                return;
            }
        }

        if (DeviceConfig.supportPersonTrack(mDevice) && mDevice.getPerson_track_enable() == 1 && !"0".equals(data.getVoice_packet_id())) {
            ToastUtil.showShort(R.string.person_track_open_sound_alarm_cannot_set);
            return;
        }
        if (DeviceConfig.supportCruiseSet(mDevice) && mDevice.getCruise_switch() == 1 && !"0".equals(data.getVoice_packet_id())) {
            ToastUtil.showShort(R.string.please_close_cruise_open_sound_alarm);
            return;
        }

        // Voice packet ids are numeric strings; "3" becomes sound index 3 for the device command.
        int index = Integer.parseInt(data.getVoice_packet_id());

        // On Belvirex-platform devices that support customized voice, every entry goes through
        // setCustomVoice with its download URL. On Ali-platform devices, entries with device id
        // "0" go through selectAlarmSound and the rest through setCustomVoice.
        if (mDevice.isPlatformBelvirex()) {

            if (DeviceConfig.supportCustomizedVoice(mDevice)) {
                setCustomVoice(index, data.getDownload_url(), true);
            } else {
                mSettingHelp.selectAlarmSound(null, index, this::selectWarningVoiceResp);
            }

        } else if (mDevice.isPlatformAli()) {

            if ("0".equals(data.getDevice_id())) {
                mSettingHelp.selectAlarmSound(null, index, this::selectWarningVoiceResp);
            } else {
                setCustomVoice(index, data.getDownload_url(), true);
            }
        }
    }


    @Override
    public void onLongClick(AddVoicePacketResponse.WarnVoicePacketInfo data, int position) {
        if (!"0".equals(data.getDevice_id()))
            showDeleteDialog(data);
    }


    /**
     * Returns the list, written back into the original response when one was passed in, together
     * with the device, under result code 104; without an incoming response the list extra is null.
     */
    private void quit() {

        if (response != null) {
            response.setVoice_packet_list(voice_packet_list);
        }
        Intent intent = new Intent();
        intent.putExtra("VoicePacketListResponse", response);
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(104, intent);
        finish();
    }

    /**
     * 解析Intent
     */
    private void parseIntent() {
        // Reads the device and the cached packet list, sets the title, registers the Ali-platform
        // listener and fills the list.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDevice == null) {
            finish();
        }

        mSettingHelp = new SettingHelp(mDevice);

        // Lock-door devices get their own title and, below, their own list rules.
        if (DeviceConfig.isLockDoor(mDevice)) {
            tv_title.setText(getResources().getString(R.string.lock_msg_remind_tip));
        } else {
            tv_title.setText(getResources().getString(R.string.alert_voice));
        }

        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }

        response = (VoicePacketListResponse) getIntent().getSerializableExtra("VoicePacketListResponse");

        // A non-empty list from the Intent is used as the same instance, so later edits change the
        // object that quit returns.
        if (response != null && response.getVoice_packet_list() != null && !response.getVoice_packet_list().isEmpty()) {
            voice_packet_list = response.getVoice_packet_list();

            LogUtil.d(TAG, " voice_packet_list = " + new Gson().toJson(voice_packet_list));

            // For lock devices, a close entry with id "0" is put first unless some entry already
            // has the alias "关闭"; the check compares against that literal alias rather than the
            // localized close string added here.
            if (DeviceConfig.isLockDoor(mDevice)) {
                if (!voice_packet_list.isEmpty()) {
                    boolean closeVoice = true;
                    for (int i = 0; i < voice_packet_list.size(); i++) {
                        if (TextUtils.equals(voice_packet_list.get(i).getAlias(), "关闭")) {
                            closeVoice = false;
                            break;
                        }
                    }
                    if (closeVoice) {
                        voice_packet_list.add(0, new AddVoicePacketResponse.WarnVoicePacketInfo("0", "0", getString(R.string.close), "", false));
                    }
                }
            }
        } else {
            // With no usable list from the Intent, lock devices start with an empty list, while
            // other devices get built-in entries.
            if (DeviceConfig.isLockDoor(mDevice)) {
                //锁禁用语音 不再添加关闭选项
                LogUtil.d("xsh", " nothing");
            } else {
                // Built-in ids run from "0" (close) upward. A local-mode device with global
                // support gets only "0" and "1"; otherwise "2" to "10" follow, plus "11" and "12"
                // when the device supports those alarms.
                voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("0", "0", getString(R.string.close), "", false));
                voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("1", "0", getString(R.string.tv_subtitle_voice_warm_setting11), "", false));

                Log.i(TAG, "supportGlobal = " + LocalModeDeviceConfig.supportGlobal(mDevice));

                if ((mDevice.isLocalMode() && LocalModeDeviceConfig.supportGlobal(mDevice))) {
                    Log.i(TAG, "单机模式下全球化设备");
                } else {
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("2", "0", getString(R.string.tv_subtitle_voice_warm_setting4), "", false));
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("3", "0", getString(R.string.tv_subtitle_voice_warm_setting10), "", false));
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("4", "0", getString(R.string.tv_subtitle_voice_warm_setting7), "", false));
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("5", "0", getString(R.string.tv_subtitle_voice_warm_setting2), "", false));
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("6", "0", getString(R.string.tv_subtitle_voice_warm_setting6), "", false));
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("7", "0", getString(R.string.tv_subtitle_voice_warm_setting5), "", false));
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("8", "0", getString(R.string.tv_subtitle_voice_warm_setting9), "", false));
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("9", "0", getString(R.string.tv_subtitle_voice_warm_setting8), "", false));
                    voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("10", "0", getString(R.string.tv_subtitle_voice_warm_setting3), "", false));

                    if (mDevice != null) {
                        if (DeviceConfig.supportGarbageClassificationVoiceAlarm(mDevice)) {//垃圾分类警报
                            voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("11", "0", getString(R.string.tv_subtitle_voice_warm_setting12), "", false));
                        }
                    }

                    if (mDevice != null) {//佩戴口罩
                        if (DeviceConfig.supportWeaMaskVoiceAlarm(mDevice)) {
                            voice_packet_list.add(new AddVoicePacketResponse.WarnVoicePacketInfo("12", "0", getString(R.string.please_wear_a_mask), "", false));
                        }
                    }
                }
            }
        }

        // Marks the entry that matches the device's current alarm sound. The adapter does not
        // exist yet, so no notify is needed.
        updateSelectList();
    }


    /**
     * Reply to selectAlarmSound; status 0 stores the new value and redraws the list, and any other
     * status shows a failure toast. A null reply only closes the dialogs.
     */
    public void selectWarningVoiceResp(SelectWarningVoiceResp resp) {
        if (resp != null) {
            if (resp.status == 0) {
                mDevice.setAlarmSoundSelect(resp.getValue());
                updateSelectUI();
                ToastUtil.showToast(getString(R.string.set_success));
            } else {
                ToastUtil.showToast(getString(R.string.set_fail));
            }
        }
        closeDialog();
    }

    /**
     * Reply to the custom-voice command. Status 0 or 1 counts as success: a "del" action goes on
     * to the server delete, and any other action selects the value and tries to insert it into the
     * list.
     */
    public void setCustomVoiceResp(SetCustomVoiceResp resp) {

        LogUtil.i(TAG, "设置自定义语言回调");

        if (resp != null) {
            // Failure toasts differ by action, so the user can tell a failed delete from a failed
            // set.
            if (resp.status == 0 || resp.status == 1) {
                if ("del".equals(resp.getAction())) {
                    deleteVoicePacketPresenter.deleteVoicePacket(mDevice.getUId(), del_voice_packet_id);
                } else {
                    mDevice.setAlarmSoundSelect(resp.getValue());
                    addVoicePacket(resp.getValue() + "");
                    updateSelectUI();
                    ToastUtil.showToast(getString(R.string.set_success));
                }
            } else {
                if ("del".equals(resp.getAction())) {
                    ToastUtil.showShort(R.string.delete_fail_try_again_later);
                } else {
                    ToastUtil.showToast(getString(R.string.set_fail));
                }
            }
        }

        closeDialog();
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        dismissWaitDialog();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    //开始录音
    public void startRecord() {

        // A leftover file at the fixed path is deleted first; if no file exists, its parent
        // directory is created so the recorder can write there.
        File file = new File(PathConfig.PATH_CUSTOM_VOICE);
        if (!file.exists()) {
            File audioFile = file.getParentFile();
            audioFile.mkdirs();
        } else {
            file.delete();
        }

        // An existing recorder is reused; stopRecord releases and nulls it, so a new recording
        // normally gets a fresh instance.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }

        // Configuration must go in this order: source, format, encoder, output file, then prepare
        // and start. On any exception isRecording stays false and the record button keeps its idle
        // look.
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//录音的来源
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 设置输出的格式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 设置音频编码方式
            mMediaRecorder.setOutputFile(PathConfig.PATH_CUSTOM_VOICE);// 设置输出的路径
            //最大录音持续时间设置为8秒
            mMediaRecorder.setMaxDuration(8000);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startRecordUi();

            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //停止录音
    public void stopRecord() {
        try {
            if (mMediaRecorder != null) {

                mMediaRecorder.stop();
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        } catch (RuntimeException stopException) {

            if (mMediaRecorder != null) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }

        }

    }

    @SuppressLint("MissingInflatedId")
    private void setDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_input_new, null);
        int margin = 36;
        view.setLeft(margin);
        view.setRight(margin);

        final Dialog dialog = new Dialog(this, R.style.Bottom_Dialog);
        dialog.setContentView(view);
        view.findViewById(R.id.cancel_tv);
        view.findViewById(R.id.sure_tv);
        view.findViewById(R.id.input_share_account_et);
        view.findViewById(R.id.show_hide_password_iv);
        final EditText input_share_account_et = (EditText) view.findViewById(R.id.input_share_account_et);
        final ImageView show_hide_password_iv = (ImageView) view.findViewById(R.id.show_hide_password_iv);
        final TextView wifi_name_tv = view.findViewById(R.id.wifi_name_tv);

        if (DeviceConfig.isLockDoor(mDevice)) {
            wifi_name_tv.setText(getString(R.string.lock_edit_msg_remind_name));
            input_share_account_et.setHint(getString(R.string.lock_edit_msg_remind_name_hint));
        } else {
            wifi_name_tv.setText(getString(R.string.edit_voice_name));
            input_share_account_et.setHint(getString(R.string.edit_voice_name1));
        }

        input_share_account_et.setFilters(new InputFilter[]{new EmojiFilter(50)});
        input_share_account_et.addTextChangedListener(new JooTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                if (TextUtils.isEmpty(input_share_account_et.getText().toString())) {
                    show_hide_password_iv.setVisibility(View.GONE);
                } else {
                    show_hide_password_iv.setVisibility(View.VISIBLE);
                }
            }
        });
        view.findViewById(R.id.show_hide_password_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input_share_account_et.setText("");
            }
        });
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(PathConfig.PATH_CUSTOM_VOICE);
                if (file.exists()) {
                    file.delete();
                }
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(getString(R.string.no_network_click));
                    return;
                }
                String input_account_str = input_share_account_et.getText().toString().trim();
                if (TextUtils.isEmpty(input_account_str)) {
                    ToastUtil.showShort(R.string.enter_voice_name_and_try_again);
                    return;
                }

                if (isNameExists(input_account_str)) {
                    ToastUtil.showShort(R.string.name_already_exists);
                    return;
                }

                if (input_account_str.length() > 8) {
                    ToastUtil.showShort(R.string.name_already_more);
                    return;
                }

                name = input_account_str;
                //上传自定义语音
                dialog.dismiss();
                // The waiting dialog being visible tells the later callbacks that this upload is
                // still wanted; once it is dismissed, those callbacks stop the chain.
                NormalDialog.getInstance().showWaitingDialog(NewVoiceWarmActivity.this, getString(R.string.setting), true);
                // If the URL fetched at record start has not arrived yet, a new fetch is started,
                // and getVoicePacketUpLoadUrlSuccess starts the upload when it comes back.
                if (upLoadUrlResponse == null) {
                    //获取url
                    getUpLoadUrlPresenter.getVoicePacketUpLoadUrl(mDevice.getUId(), "0");
                } else {
                    upLoad();
                }

            }
        });
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Width is 80% of the screen, so a 1080 px wide display gives 864; the height comes from
        // measuring the content with unspecified specs.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        view.measure(0, 0);
        int height = view.getMeasuredHeight();
        lp.height = height;
        lp.alpha = 1f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void getVoicePacketUpLoadUrlSuccess(VoicePacketUploadUrlResponse response) {
        upLoadUrlResponse = response;

        if (NormalDialog.getInstance().isShowWaitingDialog()) {
            if (upLoadUrlResponse != null) {
                upLoad();
            }
        }
    }

    @Override
    public void getVoicePacketUpLoadUrlFail(String code) {
        // Apart from a token error, a failure ends a pending upload with a message.
        if (!TextUtils.isEmpty(code)) {
            if ("E_000_003".equals(code)) {
                tokenErrorToLogin();
            } else if ("E_006_048".equals(code)) {
                // This code leads to the custom-voice-full message, and only when an upload is
                // still pending.
                if (NormalDialog.getInstance().isShowWaitingDialog()) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.custom_voice_is_full);
                }
            } else if (NormalDialog.getInstance().isShowWaitingDialog()) {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(getString(R.string.set_fail_error_code) + code);
            }
        } else if (NormalDialog.getInstance().isShowWaitingDialog()) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.set_fail_try_again_later);
        }
    }

    @Override
    public void upLoadFileSuccess() {
        if (NormalDialog.getInstance().isShowWaitingDialog()) {
            if (addVoicePacketPresenter != null && upLoadUrlResponse != null) {
                addVoicePacketPresenter.addVoicePacket(mDevice.getUId(), upLoadUrlResponse.getVoice_packet_name(), "0", name);
            }
            upLoadUrlResponse = null;
        }

    }

    @Override
    public void upLoadFileFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (NormalDialog.getInstance().isShowWaitingDialog()) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.set_fail_try_again_later);
                }
            }
        });
    }

    @Override
    public void addVoicePacketSuccess(AddVoicePacketResponse response) {

        if (voice_packet_list == null) {
            return;
        }

        if (response.getVoice_packet_info() == null) {
            return;
        }

        addVoicePacketResponse = response;

        if (mDevice == null) {
            return;
        }

        Log.i(TAG, "自定义语音上传成功");
        NormalDialog.getInstance().dismissWaitingDialog();

        if (DeviceConfig.supportAutoTrack(mDevice) && mDevice.getAutoTrack() == 1) {
            // The response was stored just above, so the ids match and the entry is inserted
            // without being selected.
            addVoicePacket(response.getVoice_packet_info().getVoice_packet_id());
            if (!mDevice.getSoftwareFramework()) {
                ToastUtil.showShort(R.string.auto_open_tracking_sound_alarm_not_set);
            }
            return;
        }

        if (DeviceConfig.supportPersonTrack(mDevice) && mDevice.getPerson_track_enable() == 1) {
            addVoicePacket(response.getVoice_packet_info().getVoice_packet_id());
            ToastUtil.showShort(R.string.person_track_open_sound_alarm_cannot_set);
            return;
        }

        if (DeviceConfig.supportCruiseSet(mDevice) && mDevice.getCruise_switch() == 1) {
            addVoicePacket(response.getVoice_packet_info().getVoice_packet_id());
            ToastUtil.showShort(R.string.please_close_cruise_open_sound_alarm);
            return;
        }

        String voice_packet_id = response.getVoice_packet_info().getVoice_packet_id();

        if (response.getVoice_packet_info() != null) {
            Log.i(TAG, "自定义语音上传MQTT = " + response.getVoice_packet_info().getVoice_packet_id());
            // The id is parsed as a number for the device command; the download URL tells the
            // device where to fetch the clip.
            setCustomVoice(Integer.parseInt(voice_packet_id), response.getVoice_packet_info().getDownload_url(), true);
        }
    }

    @Override
    public void addVoicePacketFail(String code) {
        if (NormalDialog.getInstance().isShowWaitingDialog()) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShort(R.string.set_fail_try_again_later);
            } else if ("E_000_003".equals(code)) {
                tokenErrorToLogin();
            } else if ("E_006_049".equals(code)) {
                ToastUtil.showShort(R.string.input_name_format_error);
            } else {
                ToastUtil.showShort(getString(R.string.set_fail_error_code) + code);
            }
        }

    }

    @Override
    public void deleteVoicePacketSuccess(String voice_packet_id, String message) {
        if (voice_packet_list == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        NormalDialog.getInstance().dismissWaitingDialog();
        deleteByVoicePacketId(message);
        updateCustomVoiceUi();
        adapter.notifyDataSetChanged();
        ToastUtil.showShort(R.string.lock_delete_pwd_success);
    }

    @Override
    public void deleteVoicePacketFail(String errorCode) {
        NormalDialog.getInstance().dismissWaitingDialog();

        if (TextUtils.isEmpty(errorCode)) {
            ToastUtil.showShort(R.string.delete_fail_try_again_later);
        } else if ("E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        } else {
            ToastUtil.showShort(getString(R.string.delete_fail_try_again_later) + errorCode);
        }
    }

    /**
     * Exact, case-sensitive match against every alias, built-in entries included.
     */
    private boolean isNameExists(String name) {

        for (int i = 0; i < voice_packet_list.size(); i++) {
            if (name.equals(voice_packet_list.get(i).getAlias())) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.return_menu_iv)
    public void returnBack() {
        quit();
    }


    @OnTouch({R.id.cl_record})
    public boolean record(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
        }

        // A press that comes within 200 ms of the last release is ignored, along with its own
        // release. For example, a release at 10,000 ms followed by a press at 10,150 ms gives a
        // gap of 150, so nothing starts.
        if (downTime - upTime > MIN_CLICK_DELAY_TIME) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // When the custom slots are full, a press shows a hint instead, and the
                    // release below is skipped by the same check.
                    if (isFullCustomVoice()) {
                        ToastUtil.showShort(R.string.long_press_delete_custom_voice);
                    } else {
                        // Both the microphone and the storage permission are needed; without them
                        // no recording starts, but the press time is still stored.
                        if (hasRecordAudioPermission(getString(R.string.audio_permission_hint),
                                getString(R.string.audio_permission_title),
                                getString(R.string.audio_permission_content))
                                && hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                                getString(R.string.str_unopened_redorwrite_perssion),
                                getString(R.string.str_redorwrite_perssion), 0)) {
                            startRecord();
                            // The URL is fetched while the user speaks, so it is usually cached by
                            // the time the name is confirmed.
                            if (upLoadUrlResponse == null) {
                                //获取url
                                getUpLoadUrlPresenter.getVoicePacketUpLoadUrl(mDevice.getUId(), "0");
                            }
                        }
                        starRecordTime = System.currentTimeMillis();
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    if (!isFullCustomVoice()) {
                        stopRecordUi();
                        stopRecord();
                        // For example, a press at 5,000 ms and a release at 6,500 ms give 1,500
                        // ms, which is too short, so no name dialog opens.
                        if (System.currentTimeMillis() - starRecordTime > 2000) {
                            if (isRecording) {
                                setDialog();
                            }
                        } else {
                            ToastUtil.showShort(R.string.time_too_short_please_re_record);
                        }
                        isRecording = false;
                    }

                    break;
                case MotionEvent.ACTION_CANCEL:
                    stopRecordUi();
                    stopRecord();
                    isRecording = false;
                    break;
            }
        }

        // The release time is stored for every release, ignored ones included, so quick repeat
        // taps keep being debounced.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            upTime = System.currentTimeMillis();

        }
        return true;
    }

    /**
     * Asks before deleting a custom entry; the shared NormalDialog instance is checked first so
     * two delete prompts never stack.
     */
    private void showDeleteDialog(AddVoicePacketResponse.WarnVoicePacketInfo data) {
        if (deleteDialog != null && deleteDialog.isShowFunctionDialog()) {
            return;
        }

        String title;
        String tip;
        if (DeviceConfig.isLockDoor(mDevice)) {
            title = getString(R.string.lock_delete_msg_remind);
            tip = getString(R.string.lock_delete_msg_remind_confirm_tip);
        } else {
            title = getString(R.string.delete_custom_voice);
            tip = getString(R.string.are_you_sure_delete_custom_voice);
        }

        deleteDialog = NormalDialog.getInstance();
        deleteDialog.showFunctionDialog(this,
                title,
                tip,
                getString(R.string.confirm),
                getString(R.string.cancel),
                true);
        deleteDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {


                // Without network the prompt stays open and nothing is sent.
                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(getString(R.string.no_network_click));
                    return;
                }

                deleteDialog.dismissFunctionDialog();

                del_voice_packet_id = data.getVoice_packet_id();

                // The delete goes to the device first with an empty file name; the server delete
                // and list removal wait for the device's reply.
                setCustomVoice(Integer.parseInt(del_voice_packet_id), "", false);
            }
        });


    }

    /**
     * When the slots are full the button says so, hides its icon and takes the disabled colour;
     * otherwise it shows the normal press-to-record look.
     */
    private void updateCustomVoiceUi() {
        if (isFullCustomVoice()) {
            tx_record.setText(R.string.custom_voice_is_full);
            iv_record.setVisibility(View.GONE);
            cl_record.setBackground(new ShapeBuilder().solid(R.color.mainThemeBtnDisableColor).corner(2.1311656E09F).build());
        } else {
            tx_record.setText(R.string.press_record_custom_voice);
            iv_record.setVisibility(View.VISIBLE);
            cl_record.setBackground(new ShapeBuilder().solid(R.color.mainThemeColor).corner(2.1311656E09F).build());
        }
    }

    /**
     * Switches the button to its pressed look and opens the speaking dialog while the recorder
     * runs.
     */
    private void startRecordUi() {
        tx_record.setText(R.string.release_end_recording);
        iv_record.setVisibility(View.GONE);
        cl_record.setBackground(new ShapeBuilder().solid(R.color.mainThemeBtnPressedColor).corner(2.1311656E09F).build());
        showSpeakDialog();
    }

    /**
     * Restores the idle button look and closes the speaking dialog; the text view check skips the
     * view updates when it is null.
     */
    private void stopRecordUi() {
        if (tx_record != null) {
            tx_record.setText(R.string.press_record_custom_voice);
            iv_record.setVisibility(View.VISIBLE);
            cl_record.setBackground(new ShapeBuilder().solid(R.color.mainThemeColor).corner(2.1311656E09F).build());
        }
        if (speakDialog != null) {
            speakDialog.dismiss();
        }
    }

    /**
     * Reuses a dialog that is already showing. When the dialog's timer ends, recording stops and
     * the name dialog opens without the isRecording check the release path uses.
     */
    private void showSpeakDialog() {
        if (speakDialog != null && speakDialog.isShowing()) {
            return;
        }
        speakDialog = new SpeakDialog(this, DeviceConfig.isLockDoor(mDevice), new SpeakDialog.TimeEndListener() {
            @Override
            public void timeEnd() {
                stopRecordUi();
                stopRecord();
                setDialog();
                isRecording = false;
            }
        });
        speakDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mDevice != null && mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speakDialog != null && speakDialog.isShowing()) {
            speakDialog.dismiss();
        }
        stopRecord();
        isRecording = false;
    }

    /**
     * Needs upLoadUrlResponse to be set, which both callers check first. The upload runs only when
     * the recorded file still exists; otherwise a toast is shown.
     */
    private void upLoad() {

        if (new File(PathConfig.PATH_CUSTOM_VOICE).exists()) {

            addVoicePacketPresenter.uploadFile(upLoadUrlResponse.getUpload_url(), PathConfig.PATH_CUSTOM_VOICE);

        } else {
            ToastUtil.showShort(R.string.set_fail_try_again_later);
        }
    }

    /**
     * Counts entries whose device id is not "0". Lock devices are full at 20 custom clips and
     * other devices at 3, so a camera with three custom clips cannot record another.
     */
    private boolean isFullCustomVoice() {

        if (voice_packet_list != null && voice_packet_list.size() > 0) {
            int lockVoiceNum = 0;
            for (int i = 0; i < voice_packet_list.size(); i++) {
                if (!"0".equals(voice_packet_list.get(i).getDevice_id()))
                    lockVoiceNum++;
            }

            if (DeviceConfig.isLockDoor(mDevice)) {
                if (lockVoiceNum >= 20) {
                    return true;
                }
            } else {
                if (lockVoiceNum >= 3) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Maps the add flag to ADD or DELETE; every reply comes back through setCustomVoiceResp.
     */
    private void setCustomVoice(int voice_id, String file_name, boolean add) {
        mSettingHelp.setCustomVoice(voice_id, file_name, add ? CustomVoiceEnum.ADD : CustomVoiceEnum.DELETE, this::setCustomVoiceResp);
    }


    /**
     * Removes the first entry with the given id. Breaking right after the remove keeps the
     * for-each loop from going on over a list it has just changed.
     */
    private void deleteByVoicePacketId(String id) {
        if (voice_packet_list == null) {
            return;
        }
        AddVoicePacketResponse.WarnVoicePacketInfo temp = null;
        for (AddVoicePacketResponse.WarnVoicePacketInfo item : voice_packet_list) {
            if (id.equals(item.getVoice_packet_id())) {
                voice_packet_list.remove(item);
                temp = item;
                break;
            }
        }

        // If the removed entry was selected, the close entry "0" takes the selection and the
        // device's alarm sound is set to 0.
        if (temp != null && temp.isSelect()) {
            Iterator<AddVoicePacketResponse.WarnVoicePacketInfo> iterator = voice_packet_list.iterator();
            while (iterator.hasNext()) {
                AddVoicePacketResponse.WarnVoicePacketInfo item = iterator.next();
                if ("0".equals(item.getVoice_packet_id())) {
                    item.setSelect(true);
                    mDevice.setAlarmSoundSelect(0);
                    break;
                }
            }
        }
    }

    /**
     * Inserts the last server-added packet once the device has confirmed it. The id must match
     * that packet and must not already be listed.
     */
    private void addVoicePacket(String voice_packet_id) {
        if (addVoicePacketResponse == null) {
            return;
        }

        if (addVoicePacketResponse.getVoice_packet_info() == null) {
            return;
        }

        //下发跟上一次不一样
        LogUtil.e("xsh", " voice_packet_id==> " + voice_packet_id + " getVoice_packet_id==> " + addVoicePacketResponse.getVoice_packet_info().getVoice_packet_id());
        if (!voice_packet_id.equals(addVoicePacketResponse.getVoice_packet_info().getVoice_packet_id())) {
            ToastUtil.showToast(getString(R.string.lock_voice_id_is_different));
            return;
        }

        // Rebuilds the list with custom entries first, then the new one, then the built-ins. For
        // example, [close, A (custom), siren] with new B gives tempList [A, B]; removeAll leaves
        // [close, siren], and the result is [A, B, close, siren].
        List<AddVoicePacketResponse.WarnVoicePacketInfo> tempList = new ArrayList<>();
        boolean isExistIndex = false;
        for (int i = 0; i < voice_packet_list.size(); i++) {
            if (!"0".equals(voice_packet_list.get(i).getDevice_id())) {
                tempList.add(voice_packet_list.get(i));
            }
            if (addVoicePacketResponse.getVoice_packet_info().getVoice_packet_id().equals(voice_packet_list.get(i).getVoice_packet_id())) {
                isExistIndex = true;
            }
        }
        if (!isExistIndex) {
            tempList.add(addVoicePacketResponse.getVoice_packet_info());
            voice_packet_list.removeAll(tempList);
            tempList.addAll(voice_packet_list);
            voice_packet_list.clear();
            voice_packet_list.addAll(tempList);
            updateSelectList();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                updateCustomVoiceUi();
            }
        } else {
            ToastUtil.showToast(getString(R.string.lock_voice_id_is_exist));
        }
    }

    /**
     * Sets each entry's selected flag by comparing its id with the device's alarm-sound value as a
     * string; for example, a value of 3 selects entry "3". It does not notify the adapter, so
     * callers that need a redraw do that themselves.
     */
    private void updateSelectList() {
        if (voice_packet_list == null || voice_packet_list.isEmpty()) {
            return;
        }
        // 获取当前选中的ID字符串
        String voice_packet_id = String.valueOf(mDevice.getAlarmSoundSelect());

        // 确保ID不为空
        if (TextUtils.isEmpty(voice_packet_id)) {
            voice_packet_id = "0";
        }

        for (int i = 0; i < voice_packet_list.size(); i++) {
            if (voice_packet_id.equals(voice_packet_list.get(i).getVoice_packet_id())) {
                voice_packet_list.get(i).setSelect(true);
            } else {
                voice_packet_list.get(i).setSelect(false);
            }
            LogUtil.d("xsh", " id==> " + voice_packet_list.get(i).getVoice_packet_id() + " name==> " + voice_packet_list.get(i).getName());
        }
    }

    // 按设备当前的报警音选中对应选项并刷新列表
    private void updateSelectUI() {
        // 首先确保列表不为空
        if (voice_packet_list == null || voice_packet_list.isEmpty()) {
            LogUtil.w(TAG, "voice_packet_list 为空");
            return;
        }

        // 获取当前选中的ID字符串
        String voice_packet_id = String.valueOf(mDevice.getAlarmSoundSelect());

        // 确保ID不为空
        if (TextUtils.isEmpty(voice_packet_id)) {
            voice_packet_id = "0";
        }

        // Stays -1 when no entry matches. Every flag has already been cleared by then, so the list
        // shows no selection and position keeps its old value.
        int targetPosition = -1;

        // 查找匹配的项
        for (int i = 0; i < voice_packet_list.size(); i++) {
            voice_packet_list.get(i).setSelect(false); // 先全部取消选中

            if (voice_packet_id.equals(voice_packet_list.get(i).getVoice_packet_id())) {
                targetPosition = i;
            }
        }

        // 如果找到匹配项，更新选中状态
        if (targetPosition >= 0 && targetPosition < voice_packet_list.size()) {
            voice_packet_list.get(targetPosition).setSelect(true);
            position = targetPosition;
            LogUtil.d(TAG, "updateSelectUI success, position = " + position + ", voice_packet_id = " + voice_packet_id);
        } else {
            LogUtil.w(TAG, "updateSelectUI failed, targetPosition = " + targetPosition + ", voice_packet_id = " + voice_packet_id + ", list size = " + voice_packet_list.size());
        }

        // Redrawn whether or not a match was found, so cleared selections also show.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
