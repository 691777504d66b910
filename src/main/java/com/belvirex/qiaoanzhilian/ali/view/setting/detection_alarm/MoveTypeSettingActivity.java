/*
 * Lets the user choose between two detection types for a device, shown as two mutually exclusive
 * marks, and sends the choice to the device. The current type arrives in the launching Intent, and
 * confirm() sends the choice through SettingHelp. A success from any of three paths commits the
 * value to motionType, redraws the marks and calls quit(). The three paths are the SettingHelp
 * callback, the MQTT property listener on the Ali platform, and a result message delivered to the
 * Handler. quit() returns the value with result code 105, while initedType holds the requested
 * value until the device answers.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.Packet;

public class MoveTypeSettingActivity extends BaseActivity {

    private final static String TAG = "MoveTypeSettingActivity";

    @BindView(R.id.title_tv)
    public TextView mTitleTV;

    @BindView(R.id.select_face_modu_v)
    public View select_human_v;

    @BindView(R.id.select_move_modu_v)
    public View select_move_v;

    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;

    /**
     * Pending value set by setMoveType; handleMotionDetect copies it into motionType only after
     * the device reports success.
     */
    private int initedType = -1;//初始化的侦测类型返回值
    /**
     * Type last confirmed by the device or passed in; setMoveType compares against it to skip
     * unchanged requests, and quit() returns it.
     */
    private int motionType = -1;//侦测类型

    private boolean isLocalMonitor = false;

    @Override
    public int getLayoutId() {
        return R.layout.move_type_setting;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            byte[] data = bundle.getByteArray("data");
            int sessionChannel = bundle.getInt("sessionChannel");

            LogUtil.i("what=" + msg.what + ",channel:" + sessionChannel);
            switch (msg.what) {
                // This code carries the result of a set request, parsed by handleMotionDetect.
                case 32789:
                    handleMotionDetect(data);
                    break;
                case 66343:
                    if (data != null && data.length > 3) {
                        //侦测类型
                        MoveTypeSettingActivity.this.motionType = Packet.byteArrayToInt_Little(data, 4);
                        initMoveType(MoveTypeSettingActivity.this.motionType);
                    }
                    break;
            }
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };


    @Override
    public void onResume() {
        super.onResume();

        // Paired with the removal in onPause, so MQTT callbacks only reach this screen while it is
        // in front.
        if (mDevice.isPlatformAli()) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTV.setText(R.string.detection_type);
        // parseIntent must run before initMoveType so the marks are first drawn from the Intent's
        // motionType.
        parseIntent();
        getCameraInstant();
        initMoveType(motionType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.select_face_fl, R.id.select_move_fl})
    public void modeClick(View v) {
        int id = v.getId();
        if (id == R.id.select_face_fl) {
            select_human_v.setVisibility(View.VISIBLE);
            select_move_v.setVisibility(View.GONE);
        } else if (id == R.id.select_move_fl) {
            select_human_v.setVisibility(View.GONE);
            select_move_v.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        // The visible human mark is the only record of the selection: visible sends 1, otherwise
        // 0.
        if (select_human_v.getVisibility() == View.VISIBLE) {
            // 人体侦测
            setMoveType(1);
        } else {
            // 移动侦测
            setMoveType(0);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Both back paths go through quit(), so the caller receives result 105 with the last
        // confirmed type even when nothing changed.
        quit();
        super.onBackPressedSupport();
    }


    @OnClick(R.id.return_back)
    public void returnBack() {
        quit();
    }

    /**
     * Maps a type to the marks: -1 (no value) and 0 show the motion mark, 1 shows the human mark,
     * and any other value leaves both marks as they were.
     */
    private void initMoveType(int moveType) {
        boolean lowFlag = (moveType == 0) | (moveType == -1);
        if (lowFlag) {
            select_human_v.setVisibility(View.GONE);
            select_move_v.setVisibility(View.VISIBLE);
            return;
        }

        if (moveType == 1) {
            select_human_v.setVisibility(View.VISIBLE);
            select_move_v.setVisibility(View.GONE);
            return;
        }

    }

    /**
     * The payload starts with a little-endian int status, and 0 means success: the pending
     * initedType becomes motionType and the screen closes. Any other status shows a failure toast
     * and redraws the marks from the old motionType, undoing the unconfirmed pick. Parse
     * exceptions are printed and swallowed.
     */
    private void handleMotionDetect(byte[] data) {
        if (data != null && data.length > 3) {
            try {
                int flag = Packet.byteArrayToInt_Little(data, 0);
                if (flag == 0) {
                    ToastUtil.showToast(getText(R.string.set_success).toString(), Toast.LENGTH_SHORT);
                    motionType = initedType;
                    initMoveType(motionType);
                    quit();
                } else {
                    ToastUtil.showToast(getText(R.string.set_fail).toString(), Toast.LENGTH_SHORT);
                    initMoveType(motionType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getCameraInstant(){

    }

    private void setMoveType(int moveType) {
        // Example: with motionType 1 and the human mark still selected, setMoveType(1) returns at
        // once with no request and no toast.
        if (motionType == moveType) return;
        initedType = moveType;
        // initedType is set before sending so the reply paths can commit the pending value; the
        // direct reply arrives at setDetectTypeResponse.
        mSettingHelp.setDetectType(moveType, this::setDetectTypeResponse);
    }

    private void showToDismissDialog(String msg) {
        // The waiting dialog closes itself after 5000 ms if no reply dismisses it earlier.
        NormalDialog.getInstance().showWaitingDialog(this, msg, true);
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            }, 5000);
        }
    }

    private void parseIntent() {
        Bundle bundle = getIntent().getExtras();
        mDevice = (NewDeviceInfo) bundle.getSerializable("DEVICE_INFO");
        // getInt defaults to 0 when the extra is absent, so a missing value shows the motion mark
        // rather than keeping -1.
        motionType = bundle.getInt("motionType");
        isLocalMonitor = bundle.getBoolean("isLocalMonitor", false);

        PlayerStatus.devVersion = "mqtt";

        // Without device info the screen finishes, and mSettingHelp is left null.
        if (mDevice == null) {
            finish();
            return;
        } else {
            mSettingHelp = new SettingHelp(mDevice);
        }
    }

    private void quit() {
        Intent intent = new Intent();
        intent.putExtra("moveType", motionType);
        intent.putExtra("DEVICE_INFO", mDevice);
        // Result 105 carries the confirmed type under "moveType" and the device object, which the
        // reply paths update through setDetectType.
        setResult(105, intent);
        finish();
    }


    /**
     * Moves each MQTT push onto the UI thread, because handling it changes views and finishes the
     * Activity.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {

        @Override
        public void onCommand(final String topic, final String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only "/thing/properties" is handled; the JSON must hold
                    // items.DetectType.value, which is unboxed as an Integer.
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = (JSONObject) JSON.parseObject(msg).get("items");
                        if (jsonObject != null) {
                            JSONObject detectType = (JSONObject) jsonObject.get("DetectType");
                            if (detectType != null) {
                                motionType = initedType = (int) detectType.get("value");
                                if (mDevice != null) {
                                    mDevice.setDetectType(motionType);
                                }
                                LogUtil.i("获取侦测类型:" + motionType);
                                initMoveType(motionType);
                                ToastUtil.showShort(R.string.set_success);
                                quit();
                            } else {
                                ToastUtil.showToast(getString(R.string.set_fail));
                            }
                            // Runs after both success and failure, but is skipped when the push
                            // has no items object.
                            mSettingHelp.dismissLoading();
                        }
                    }
                }
            });
        }

    };

    public void setDetectTypeResponse(CommonPublicMqttRespBean bean) {

        // Only status 0 is acted on, and other statuses leave the screen open with no toast here.
        // The echoed bean.value, not the requested type, becomes the confirmed value.
        if (bean.status == 0) {
            motionType = initedType = bean.value;
            if (mDevice != null) {
                mDevice.setDetectType(motionType);
            }
            LogUtil.i("获取侦测类型:" + motionType);
            initMoveType(motionType);
            ToastUtil.showShort(R.string.set_success);
            quit();
        }
    }
}
