/*
 * Lets the user choose one of three sensitivity levels for one detection type (motion, human, car
 * or sound, picked by the detectionType extra) on a device passed in the intent. The current level
 * is read from the device and drawn as a background image plus a seek bar at 0, 50 or 100.
 * Releasing the bar at one of those stops sends level 1, 2 or 3 through SettingHelp. Replies come
 * back through the SettingHelp callback or, on Ali-platform devices, through a channel listener
 * registered in onCreate and removed in onDestroy; both end in setDetectionResponse, which stores
 * the level on the device and redraws. On exit the stored level is returned to the caller under a
 * key chosen by the detection type.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.low_power_saving;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Packet;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class LowSensitivityActivity extends BelvirexBaseActivity {

    private String TAG = "LowSensitivityActivity";

    @BindView(R.id.title_tv)
    public TextView mTitleTV;

    /**
     * Selects which device field getSensitivityValue, setMoveMode and quit read and write. Values
     * outside 0 to 3 fall back to motion in getSensitivityValue and send nothing in setMoveMode.
     */
    private int detectionType = 0; //0:移动侦测，1:人形侦测，2:车型检测，3:声音侦测

    private NewDeviceInfo mDevice;

    /**
     * Looked up by the device UID in onCreate; only setMode uses it.
     */
    private MYCamera mCamera = null;

    public TextView tx_near; //1m
    public TextView tx_in; //3m
    public TextView tx_far; //5m
    public ImageView low_bg;
    public IndicatorSeekBar seekBar;

    public String mqttJson = "";

    /**
     * Last level requested or confirmed, and -1 until the first send or reply. The camera
     * handler's set-response case writes this value to the device, so it must hold the pending
     * level before that reply arrives.
     */
    private int copysensenty = -1;

    private boolean isLocalMonitor = false;

    private SettingHelp mSettingHelp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lower_sensitivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: parseIntent loads mDevice and detectionType, initview finds the seek bar
        // and image, and only then can initMode draw the stored level.
        parseIntent();
        initview();
        getCameraInstant();
        initMode(getSensitivityValue());

        // 监听移动侦测、声音侦测、车型检测、人形侦测
        if (!mDevice.isPlatformBelvirex() && mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }

    }

    private void getCameraInstant() {
        mCamera = P2PManager.getInstance().getCameraByUid(mDevice.getUId());
    }

    private void parseIntent() {
        Bundle bundle = getIntent().getExtras();
        mDevice = (NewDeviceInfo) bundle.getSerializable("DEVICE_SETTING_ENTITY");
        isLocalMonitor = bundle.getBoolean("isLocalMonitor", false);
        detectionType = bundle.getInt("detectionType", 0);
        // When no title extra is given, the motion-sense string is used.
        String title = bundle.getString("title", getString(R.string.activity_detection_alarm_setting_move_sense_enter_view));
        mTitleTV.setText(title);
        // Writes the static PlayerStatus.devVersion, which outlives this screen, for every
        // detection type.
        PlayerStatus.devVersion = "mqtt";
        mSettingHelp = new SettingHelp(mDevice);
    }
    /**
     * Maps detectionType to the matching device getter. Sound uses the audio sensitive switch
     * field, and unknown types fall back to motion sensitivity.
     */
    private int getSensitivityValue(){
        if(detectionType == 0){
            return mDevice.getMdSensitivity();
        }else if(detectionType == 1){
            return mDevice.getPersonSensitivity();
        }else if(detectionType == 2){
            return mDevice.getCarSensitivity();
        }else if(detectionType == 3){
            return mDevice.getAudiosenSitiveSwitch();
        }
        return  mDevice.getMdSensitivity();
    }


    /**
     * 根据设备返回值初始化移动侦测、人形侦测、声音侦测、车型检测的灵敏度布局
     */
    private void   initMode(int value){

        // Level 1 is the 1m image at progress 0, 2 is the 3m image at 50, and 3 is the 5m image at
        // 100, so level 2 puts the thumb mid-bar. Any other level, including -1, leaves the bar
        // and image unchanged.
        if(value == 1){
            low_bg.setBackgroundResource(R.drawable.low_sensitivity_1m);
            seekBar.setProgress(0);
        }else if(value == 2){
            low_bg.setBackgroundResource(R.drawable.low_sensitivity_3m);
            seekBar.setProgress(50);
        }else if(value == 3){
            low_bg.setBackgroundResource(R.drawable.low_sensitivity_5m);
            seekBar.setProgress(100);
        }
    }

    private void initview() {
        seekBar = (IndicatorSeekBar) findViewById(R.id.sb_volume) ;
        low_bg = (ImageView) findViewById(R.id.low_bg);
        tx_near = (TextView )findViewById(R.id.tx_near);
        tx_in = (TextView )findViewById(R.id.tx_in);
        tx_far = (TextView )findViewById(R.id.tx_far);

        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                //根据停止的位置对应设置点不同的档位
                if(seekBar.getProgress() == 0){
                    touchTop();
                }
                if(seekBar.getProgress() == 50){
                    touchMiddle();
                }
                if(seekBar.getProgress() == 100){
                    touchEnd();
                }

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressedSupport() {
        quit();
        super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    /**
     * 触底
     */
    public void touchEnd() {
        // Arms the listener so the next properties report counts as the reply. The flag is set
        // even when setMoveMode returns early because the level is unchanged.
        isIMobileMsgListener = true;
        setMoveMode(3);
    }
    /**
     * 中间位置
     */
    public void touchMiddle() {
        isIMobileMsgListener = true;
        setMoveMode(2);
    }
    /**
     * 最顶部
     */
    public void touchTop() {
        isIMobileMsgListener = true;
        setMoveMode(1);
    }

    @OnClick({R.id.return_back})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.return_back:
                quit();
                break;
        }
    }

    /**
     * Returns the device's current value for the active type, under that type's own extra key,
     * with result code 100. An unknown type returns an empty intent.
     */
    private void quit() {
        Intent intent = new Intent();
        if (detectionType == 0) {
            intent.putExtra("senseMode", mDevice.getMdSensitivity());
        } else if (detectionType == 1) {
            Log.i(TAG, "personDetection = " + mDevice.getPersonSensitivity());
            intent.putExtra("peopleDetection", mDevice.getPersonSensitivity());
        } else if (detectionType == 2) {
            intent.putExtra("carDetection", mDevice.getCarSensitivity());
        } else if (detectionType == 3) {
            intent.putExtra("soundDetection", mDevice.getAudiosenSitiveSwitch());
        }
        setResult(100, intent);
        finish();
    }

    /**
     * One-shot flag. Each slider stop sets it, and the first properties report carrying items
     * clears it, so later reports are ignored until the slider moves again.
     */
    private boolean isIMobileMsgListener = false;

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG, "低功耗侦测topic = " + topic + "msg = " + msg);
            LowSensitivityActivity.this.runOnUiThread(() -> {
                if ("/thing/properties".equals(topic)) {
                    //接收到回复
                    JSONObject jsonObject = JSON.parseObject(msg);
                    JSONObject items = (JSONObject) jsonObject.get("items");
                    if (items != null && isIMobileMsgListener) {
                        // Cleared before the key check, so a report without
                        // MotionDetectSensitivity, or any report while detectionType is not 0,
                        // still uses up the armed wait.
                        isIMobileMsgListener = false;
                        // Only MotionDetectSensitivity is read, and only when detectionType is 0.
                        // It is also saved to shared preferences.
                        if (detectionType == 0 && items.containsKey("MotionDetectSensitivity")) {
                            JSONObject MDSensitivity = (JSONObject) items.get("MotionDetectSensitivity");
                            if (MDSensitivity != null) {
                                // The value field must hold an integer. It becomes the confirmed
                                // level and goes through setDetectionResponse just like a
                                // SettingHelp reply.
                                copysensenty = (int) MDSensitivity.get("value");
                                SharePreferenceManager.getInstance().setMotionDetectSensitivity(copysensenty);
                                setDetectionResponse(0, copysensenty);
                            } else {
                                ToastUtil.showToast(getString(R.string.set_fail));
                            }
                            // The waiting dialog and SettingHelp's loading indicator are both
                            // closed, whether or not the value was present.
                            NormalDialog.getInstance().dismissWaitingDialog();
                            if (mSettingHelp != null) {
                                mSettingHelp.dismissLoading();
                            }
                        }
                    }
                }
            });
        }

    };

    /**
     * 灵敏度响应结果处理
     */
    private void setDetectionResponse(int detectionType, int copysensenty) {
        // Every case shows success, records the level in the field copysensenty, writes it to that
        // type's device field and redraws. An unknown type does nothing. The parameter shadows the
        // field, hence this.copysensenty.
        switch (detectionType){
            case 0: // 移动侦测
                ToastUtil.showToast(getString(R.string.set_success));
                this.copysensenty = copysensenty;
                mDevice.setMdSensitivity(copysensenty);
                LogUtil.i(TAG, "移动侦测灵敏度,value = " + copysensenty);
                initMode(copysensenty);
                break;

            case 1: // 人形侦测
                ToastUtil.showToast(getString(R.string.set_success));
                this.copysensenty = copysensenty;
                mDevice.setPersonSensitivity(copysensenty);
                LogUtil.i(TAG, "人形侦测灵敏度,value = " + copysensenty);
                initMode(copysensenty);
                break;
            case 2: // 车辆侦测
                ToastUtil.showToast(getString(R.string.set_success));
                this.copysensenty = copysensenty;
                mDevice.setCarSensitivity(copysensenty);
                Log.i(TAG, "车型侦测灵敏度,value = " + copysensenty);
                initMode(copysensenty);
                break;
            case 3: // 声音侦测
                ToastUtil.showToast(getString(R.string.set_success));
                this.copysensenty = copysensenty;
                mDevice.setAudiosenSitiveSwitch(copysensenty);
                Log.i(TAG,"声音侦测灵敏度,value = "+copysensenty);
                initMode(copysensenty);
                break;
        }
    }

    /**
     * Handles camera command replies by their what code. data carries the payload and
     * sessionChannel is only logged. The waiting dialog is closed after every message, matched or
     * not.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            byte[] data = bundle.getByteArray("data");
            int sessionChannel = bundle.getInt("sessionChannel");
            LogUtil.i("what=" + msg.what + ",channel:" + sessionChannel);
            switch (msg.what) {
                case 66341: // 设置移动侦测的响应
                    if (data != null && data.length > 3) {
                        try {
                            // Reads the first four payload bytes as a little-endian int, and 0
                            // means accepted. On success the pending level in copysensenty is
                            // stored on the device. On failure the bar is still redrawn from
                            // copysensenty, not from the device value.
                            int daa = Packet.byteArrayToInt_Little(data, 0);
                            if (daa == 0) {
                                ToastUtil.showToast(getText(R.string.set_success).toString(), Toast.LENGTH_SHORT);
                                mDevice.setMdSensitivity(copysensenty);
                                initMode(copysensenty);
                            } else {
                                ToastUtil.showToast(getText(R.string.set_fail).toString(), Toast.LENGTH_SHORT);
                                initMode(copysensenty);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 66343: // 读取移动侦测灵敏度
                    if (data != null && data.length > 3) {
                        // Reads the level from bytes 4 to 7 as a little-endian int and stores it
                        // as the device's motion sensitivity.
                        int sensivity = Packet.byteArrayToInt_Little(data, 4);
                        mDevice.setMdSensitivity(sensivity);
                        initMode(sensivity);
                    }
                    break;
                default:
                    break;
            }
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };


    /**
     * 设置灵敏度值
     *
     * @param value 灵敏度
     */
    private void setMode(int value) {
        // Shows the waiting dialog, then sends the value. Motion goes to the camera on channel 0;
        // the other types go through AliLocalModeSettingsCtrl.
        NormalDialog.getInstance().showWaitingDialog(LowSensitivityActivity.this, getString(R.string.modification), true);

        if (detectionType == 0) {
            mCamera.TK_sendIOCtrlToChannel(0, 66340, AVIOCTRLDEFs.SMsgAVIoctrlSetMotionDetectReq.parseContent(0, value));
        } else if (detectionType == 1) {
            AliLocalModeSettingsCtrl.getInstance().setHumanDetectionSwitch(value);
        } else if (detectionType == 2){
            AliLocalModeSettingsCtrl.getInstance().setCarDetectionSwitch(value);
        } else if (detectionType == 3){
            AliLocalModeSettingsCtrl.getInstance().setSoundDetectionSwitch(value);
        }
    }

    /**
     * 设置灵敏度
     */
    private void setMoveMode(int value){
        /**
         * 如果已设置的灵敏度和原灵敏度一致，则不发送mqtt指令
         */
        if(detectionType == 0 && mDevice.getMdSensitivity()==value){
            return;
        }
        if(detectionType == 1 && mDevice.getPersonSensitivity()==value){
            return;
        }
        if(detectionType == 2 && mDevice.getCarSensitivity()==value){
            return;
        }
        if(detectionType == 3 && mDevice.getAudiosenSitiveSwitch()==value){
            return;
        }
        // Saved before sending so the reply paths have the requested level.
        copysensenty = value;
        switch (detectionType){
            case 0:
                // Each type maps to its DetectionTypeEnum, and the callback routes the returned
                // level to setDetectionResponse under the same type number.
                mSettingHelp.setDetectionSensitivity(value, DetectionTypeEnum.MOVE, (detectionValue)-> {
                    setDetectionResponse(0, detectionValue);
                });
                break;
            case 1:
                mSettingHelp.setDetectionSensitivity(value, DetectionTypeEnum.HUMAN, (detectionValue)-> {
                    setDetectionResponse(1, detectionValue);
                });
                break;
            case 2:
                mSettingHelp.setDetectionSensitivity(value, DetectionTypeEnum.CAR, (detectionValue)-> {
                    setDetectionResponse(2, detectionValue);
                });
                break;
            case 3:
                // The callback's argument is the returned level, passed on as type 3's value.
                mSettingHelp.setDetectionSensitivity(value, DetectionTypeEnum.VOICE, (detectionType)-> {
                    setDetectionResponse(3, detectionType);
                });
                break;

        }

    }


}
