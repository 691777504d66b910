/*
 * Runs a device's detection and alarm settings screen. It shows switches, sensitivity levels and
 * zone counts for motion, person, vehicle, sound, pet, cry, parcel and face detection, and sends
 * changes to the device. Startup reads a DeviceSettingEntity from the intent and draws every row
 * from cached device values; for some devices it also queries the device through SettingHelp
 * callbacks. A toggle passes interceptDetectSwitch, then a set*Switch method, whose reply reaches
 * setDetectionResponse and updateCheckBox; clickType, set at click time, picks the row those
 * redraw. Sensitivity and zone edits open child screens that report back through onActivityResult,
 * and finish hands the updated device back.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionAreaListener;
import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionSwitchListener;
import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionTypeListener;
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightSwitchResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog1;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInfoResponse;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.AlarmInformationPushActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.FlashAlarmActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.HumanMoveSenseAreaSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewMotionDetectSenseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewMotionSenseAreaActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.SoundAlarmPeriodSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.low_power_saving.LowSensitivityActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;
import com.tutk.IOTC.Packet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IBannerView so that IBannerPresenterImpl can report the banner query through
 * onGetBannerContentSuccess and onGetBannerContentFail.
 */
public class GunBallDetectionAlarmActivity extends BelvirexBaseActivity implements IBannerView{

    private static final String TAG = "GunBallDetAlarmActivity";
    /**
     * These switch views carry on/off in their selected state rather than a checked state.
     * initDetectionData, updateCheckBox and the P2P reply handlers are the places that set it.
     */
    @BindView(R.id.people_switch)
    public View people_switch;
    @BindView(R.id.move_switch)
    public View move_switch;
    @BindView(R.id.car_switch)
    public View car_switch;
    @BindView(R.id.voice_switch)
    public View voice_switch;
    @BindView(R.id.cry_switch)
    public View crySwitch;
    @BindView(R.id.package_switch)
    public View packageSwitch;
    @BindView(R.id.pet_switch)
    public View petSwitch;
    @BindView(R.id.face_switch)
    public View faceSwitch;

    /**
     * Outer row per detection type. initDetectionData shows or hides each one from the device's
     * algorithm list, and then hides six of them again on intelligent devices.
     */
    @BindView(R.id.people_detection_layout)
    public LinearLayout people_detection_layout;
    @BindView(R.id.move_detection_layout)
    public LinearLayout move_detection_layout;
    @BindView(R.id.car_detection_layout)
    public LinearLayout car_detection_layout;
    @BindView(R.id.voice_detection_layout)
    public LinearLayout voice_detection_layout;
    @BindView(R.id.pet_detection_layout)
    public LinearLayout petDetectionLayout;
    @BindView(R.id.package_detection_layout)
    public LinearLayout packageDetectionLayout;
    @BindView(R.id.cry_detection_layout)
    public LinearLayout cryDetectionLayout;
    @BindView(R.id.rl_face_layout)
    public RelativeLayout rlFaceLayout;

    /**
     * Child blocks under each switch that hold the zone and sensitivity entries. They are visible
     * only while the matching switch is on; face has no such block.
     */
    @BindView(R.id.people_detection_child_layout)
    public LinearLayout people_detection_child_layout;
    @BindView(R.id.move_detection_child_layout)
    public LinearLayout move_detection_child_layout;
    @BindView(R.id.car_sense_child_layout)
    public LinearLayout car_sense_child_layout;
    @BindView(R.id.voice_sense_child_layout)
    public LinearLayout voice_sense_child_layout;
    @BindView(R.id.cry_sense_child_layout)
    public LinearLayout crySenseChildLayout;
    @BindView(R.id.pet_sense_child_layout)
    public LinearLayout pet_sense_child_layout;
    @BindView(R.id.package_sense_child_layout)
    public LinearLayout package_sense_child_layout;

    /**
     * Zone entry rows. setAreaDetectArea shows or hides all five together, depending on whether
     * the device supports zone alarms.
     */
    @BindView(R.id.people_area_layout)
    public RelativeLayout people_area_layout;
    @BindView(R.id.move_area_layout)
    public RelativeLayout move_area_layout;
    @BindView(R.id.car_area_layout)
    public RelativeLayout car_area_layout;
    @BindView(R.id.package_area_layout)
    public RelativeLayout packageAreaLayout;
    @BindView(R.id.pet_area_layout)
    public RelativeLayout petAreaLayout;

    /**
     * Zone count labels filled by setTextArea; they are blank for a count of zero or below.
     */
    @BindView(R.id.people_area_tv)
    public TextView people_area_tv;
    @BindView(R.id.move_area_tv)
    public TextView move_area_tv;
    @BindView(R.id.car_area_tv)
    public TextView car_area_tv;

    @BindView(R.id.pet_area_tv)
    public TextView pet_area_tv;
    @BindView(R.id.package_area_tv)
    public TextView package_area_tv;

    /**
     * Sensitivity labels filled by setSenseModeText or setSoundDetectionText from a level in the
     * range -1 to 3.
     */
    @BindView(R.id.people_sensitivity_tv)
    public TextView people_sensitivity_tv;
    @BindView(R.id.move_sensitivity_tv)
    public TextView move_sensitivity_tv;
    @BindView(R.id.car_sensitivity_tv)
    public TextView car_sensitivity_tv;
    @BindView(R.id.voice_sensitivity_tv)
    public TextView voice_sensitivity_tv;
    @BindView(R.id.cry_sensitivity_tv)
    public TextView cry_sensitive_tv;
    @BindView(R.id.pet_sensitivity_tv)
    public TextView pet_sensitivity_tv;
    @BindView(R.id.package_sensitivity_tv)
    public TextView package_sensitivity_tv;

    /**
     * alarm_information_push_rl is hidden by initData and by hideLocalView. showFlashAlarm shows
     * at most one of flash_alarm_rl and flash_alarm_rl_new.
     */
    @BindView(R.id.alarm_information_push_rl)
    public View alarm_information_push_rl;
    @BindView(R.id.flash_alarm_rl)
    public View flash_alarm_rl;
    /**
     * Made visible only by showOptionVoiceAlarm, and only when the device has sound and supports
     * the optional voice alarm.
     */
    @BindView(R.id.sirens_alarms_rl)
    public EnterItemView sirens_alarms_rl;
    @BindView(R.id.flash_alarm_rl_new)
    public SwitchItemView flash_alarm_rl_new;
    /**
     * Last known person-detection switch value. A value above 0 makes changeHumanDetectionSwitch
     * ask for confirmation first, and switch replies and property pushes overwrite it.
     */
    public int personSwitch;
    /**
     * Holds the PersonDetectSwitch value from the latest property push, which is copied into
     * personSwitch right away.
     */
    private int personDetect = 0;
    /**
     * Detection type reported by the device. Its arrival, in initSenseWarm or handleDetectType, is
     * what starts p2pGetAreaData.
     */
    private int motionType = 0;
    /**
     * Device settings from the caller. Each successful change writes into mEntity.mDevice, the
     * zone editors replace mDevice wholesale, and finish returns it.
     */
    private DeviceSettingEntity mEntity;
    /**
     * Built in parseIntent from the device, so it exists before any command is sent.
     */
    private SettingHelp mSettingHelp;
    /**
     * Cached sensitivity per category: -1 shows as blank, 0 as off, and 1 to 3 as low, medium and
     * high. For motion and sound the same value also serves as the on/off switch.
     */
    private int personSensitivityValue = 0;
    private int moveSensitivityValue = 0;
    private int carSensitivityValue = 0;
    private int soundSensitivityValue = 0;
    private int petSensitivityValue = 0;
    private int crySensitivityValue = 0;
    private int packageSensitivityValue = 0;

    /**
     * Zone flags per category, one byte per zone, where 1 means enabled. Motion uses 25 zone bytes
     * plus 7 reserved bytes and the other categories use 4 zone bytes. They are filled from the
     * device's area bits or from P2P replies, passed to the zone editors, and replaced by the
     * arrays the editors return.
     */
    private byte[] areaEnableMove;
    private byte[] reservedMove;
    private byte[] areaEnablePeople;
    private byte[] reservedPeople;
    private byte[] areaEnableCar;
    private byte[] reservedCar;
    private byte[] areaEnablePackage;
    private byte[] reservedPackage;

    private byte[] areaEnablePet;
    private byte[] reservedPet;

    /**
     * Motion level to restore when motion is switched back on. It is refreshed from the positive
     * levels this screen sees, so turning motion off and on again keeps the last level; a level of
     * 2 stays 2.
     */
    private int move_default = 3;//指定移动侦测默认灵敏度
    /**
     * Sound sensitivity sent on re-enable. initDetectionData sets it to the device value unless
     * that is -1, even when it is 0, and in that case the raw switch value is sent instead.
     */
    private int sound_detection = 3;//指定声音侦测默认灵敏度
    /**
     * Cry switch value. handlerCryPetDetection toggles it on success, and setDetectionResponse
     * type 6 overwrites it with the reply.
     */
    private int cryDetection = 0;

    /**
     * Single reusable info dialog, built lazily by getCommonDialog. onDestroy dismisses it and
     * drops the reference.
     */
    private CommonDialog1 commonDialog;
    /**
     * Algorithm codes used to query the device's algorithm lists and as keys of
     * smartRecordSwitchMap and smartRecordSupportAlgorithmList. The click listeners pass the same
     * numbers as literals, so changing a code here means changing it there too.
     */
    private final int DETECTION_VALUE_1 = 0x01;//人形侦测开关
    private final int DETECTION_VALUE_2 = 0x02;//车辆侦测开关
    private final int DETECTION_VALUE_4 = 0X04;//哭声侦测开关
    private final int DETECTION_VALUE_6 = 0X06;//移动侦测开关,数据查询值
    private final int DETECTION_VALUE_8 = 0X08;//声音侦测开关,数据查询值
    private final int DETECTION_VALUE_14 = 0X0E;//宠物侦测开关
    private final int DETECTION_VALUE_16 = 0X10;
    private final int DETECTION_VALUE_19 = 0X13;
    /**
     * Codes from the set 1, 2, 4, 6, 8 and 14 that may be changed while smart recording.
     * initSmartRecordSupportDetectData rebuilds it, and it stays empty when the device reports no
     * smart-record algorithm support.
     */
    private List<Integer> smartRecordSupportAlgorithmList = new ArrayList<>();
    /**
     * Open state per detection code. getSwitchStatus refreshes it on every click, just before
     * interceptDetectSwitch reads it.
     */
    private HashMap<Integer, Boolean> smartRecordSwitchMap = new HashMap<>();
    /**
     * Number of enabled zones per category. setTextArea shows these, and the zone editors receive
     * them under the count extra.
     */
    private int moveAreaCount = 0, peopleAreaCount = 0, carAreaCount = 0, petAreaCount = 0, packageAreaCount = 0;
    @BindView(R.id.tv_ai_title)
    public TextView tv_ai_title;
    @BindView(R.id.tv_ai_content)
    public TextView tv_ai_content;
    @BindView(R.id.tv_ai_buy)
    public TextView tv_ai_buy;
    @BindView(R.id.rl_ai)
    public View rl_ai;
    /**
     * Created in initView, which therefore has to run before initData asks for the banner.
     */
    private IBannerPresenterImpl iBannerPresenter;
    private final int banner_type = 3;

    /**
     * Row selector for updateCheckBox: 1 person, 2 motion, 3 vehicle, 4 sound, 5 pet, 6 cry, 7
     * parcel, 8 face. The listeners set it just before sending a request, and it stays -1 until
     * the first click, so updateCheckBox redraws no row before then. Replies and pushes that
     * arrive later redraw whichever row it last named.
     */
    private int clickType = -1;
    /**
     * Last banner result. The banner click does nothing until this holds an algorithm banner.
     */
    private QueryUserBannerResponse.Data bannerData;
    /**
     * Written only by setDetectResponse, which copies the face switch value into it.
     */
    private AlgorithmInfoResponse.AlgorithmInfoBean mAlgorithmInfoBean = new AlgorithmInfoResponse.AlgorithmInfoBean();

    /**
     * P2P reply handler. Each message carries the raw reply bytes under the key data, and msg.what
     * selects the parser in handleP2PResp. showToDismissDialog also posts a delayed runnable to
     * it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            byte[] data = msg.getData().getByteArray("data");
            LogUtil.i(TAG, "what=" + msg.what);
            handleP2PResp(msg, data);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_gunball_detection_alarm_setting;
    }


    @Override
    public void onCreateStart() {
        parseIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView creates iBannerPresenter, which initData then uses, and
        // initDetectionData draws the rows before the local-mode check hides the push row.
        initView();
        initData();
        initEvent();
        initDetectionData();
        initSmartRecordSupportDetectData();
        if (mEntity.mLocalMode) {
            hideLocalView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ChannelManager push listener is registered only between onResume and onPause.
        // Property pushes that arrive while another screen is on top are therefore not applied
        // here.
        if (mEntity.mDevice != null && mEntity.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mEntity.mDevice != null && mEntity.mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }


    /**
     * Sends three separate device queries: motion zones, person zones and the pet switch. Each
     * callback dismisses the shared waiting dialog, so the first reply to arrive already clears
     * it.
     */
    private void p2pGetAreaData() {
        mSettingHelp.commandGetDetectionArea(DetectionTypeEnum.MOVE, new GetDetectionAreaListener() {
            @Override
            public void onResult(@NonNull byte[] areaEnable, @Nullable byte[] reserved) {
                NormalDialog.getInstance().dismissWaitingDialog();

                areaEnableMove = areaEnable;
                reservedMove = reserved;

                // Counts the bytes equal to 1. For example, a reply whose first five bytes are 1,
                // 0, 1, 1, 0 and whose other bytes are 0 gives 3 zones.
                int count = 0;
                for (byte b : areaEnableMove) {
                    if (b == 1) {
                        count++;
                    }
                }
                moveAreaCount = count;
                LogUtil.i(TAG, "moveAreaCount：" + count);
                setTextArea(moveAreaCount, move_area_tv);
            }
        });

        // The person zone reply stores only the flags and leaves reservedPeople as it was.
        mSettingHelp.commandGetDetectionArea(DetectionTypeEnum.HUMAN, new GetDetectionAreaListener() {
            @Override
            public void onResult(@NonNull byte[] areaEnable, @Nullable byte[] reserved) {
                NormalDialog.getInstance().dismissWaitingDialog();

                areaEnablePeople = areaEnable;

                int count = 0;
                for (byte b : areaEnablePeople) {
                    if (b == 1) {
                        count++;
                    }
                }
                peopleAreaCount = count;
                LogUtil.i(TAG, "peopleAreaCount：" + count);
                setTextArea(peopleAreaCount, people_area_tv);
            }
        });

        mSettingHelp.commandGetDetectionSwitch(DetectionTypeEnum.PET, new GetDetectionSwitchListener() {
            @Override
            public void onResult(int petSwitchValue) {
                NormalDialog.getInstance().dismissWaitingDialog();
                // The outer-class qualifier is needed because the parameter has the same name as
                // the petSwitchValue field.
                GunBallDetectionAlarmActivity.this.petSwitchValue = petSwitchValue;
                LogUtil.i("获取宠物侦测类型: " + petSwitchValue);
                mEntity.mDevice.setPetDetection(petSwitchValue);
                // updateCheckBox redraws the row named by clickType, which is still -1 on first
                // load, so on its own this reply changes no switch view.
                updateCheckBox(GunBallDetectionAlarmActivity.this.petSwitchValue);
            }
        });
    }

    /**
     * Builds the smart-record allow list from the device's characteristics. A result of -1 from
     * getSmartRecordSupportAlgorithm leaves the list empty, so interceptDetectSwitch then blocks
     * every switch while the device records in smart mode.
     */
    private void initSmartRecordSupportDetectData() {
        smartRecordSupportAlgorithmList.clear();
        int supportAlgorithmMode = NewDeviceConfig.getSmartRecordSupportAlgorithm(mEntity.mDevice);
        if (supportAlgorithmMode == -1) {
            return;
        }
        // Only codes 1, 2, 4, 6, 8 and 14 can be added. Parcel (16) and face (19) are never in the
        // list, so under smart recording those clicks get the open-detect tip.
        if (CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_1)) {
            smartRecordSupportAlgorithmList.add(1);
        }
        if (CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_2)) {
            smartRecordSupportAlgorithmList.add(2);
        }
        if (CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_4)) {
            smartRecordSupportAlgorithmList.add(4);
        }
        if (CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_6)) {
            smartRecordSupportAlgorithmList.add(6);
        }
        if (CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_8)) {
            smartRecordSupportAlgorithmList.add(8);
        }
        if (CharacteristicUtil.getInstance().getSmartRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_14)) {
            smartRecordSupportAlgorithmList.add(14);
        }
    }

    /**
     * Each switch listener asks interceptDetectSwitch first, which may show a tip or run its own
     * person-track path. Only when it returns false is clickType set and the toggle sent. The
     * numbers passed to interceptDetectSwitch are algorithm codes, while clickType uses its own 1
     * to 8 numbering.
     */
    private void initEvent() {
        people_switch.setOnClickListener(v -> {
            if (!interceptDetectSwitch(1)) {
                clickType = 1;
                changeHumanDetectionSwitch(false);
            }
        });
        move_switch.setOnClickListener(v -> {
            if (!interceptDetectSwitch(6)) {
                clickType = 2;
                changeMoveDetectionSwitch();
            }
        });
        car_switch.setOnClickListener(v -> {
            if (!interceptDetectSwitch(2)) {
                clickType = 3;
                setCarDetectionSwitch();
            }
        });
        voice_switch.setOnClickListener(v -> {
            if (!interceptDetectSwitch(8)) {
                clickType = 4;
                setSoundDetectionSwitch();
            }
        });
        petSwitch.setOnClickListener(v -> {
            if (!interceptDetectSwitch(14)) {
                clickType = 5;
                setPetDetectionSwitch();
            }
        });
        crySwitch.setOnClickListener(v -> {
            if (!interceptDetectSwitch(4)) {
                clickType = 6;
                setCryDetectionSwitch();
            }
        });
        packageSwitch.setOnClickListener(v -> {
            if (!interceptDetectSwitch(16)) {
                clickType = 7;
                setPackageDetectionSwitch();
            }
        });
        faceSwitch.setOnClickListener(v -> {
            if (!interceptDetectSwitch(DETECTION_VALUE_19)) {
                clickType = 8;
                setFaceDetectionSwitch();
            }
        });

        // The banner click opens the banner target only after an algorithm banner has loaded.
        rl_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerData != null && bannerData.getAlgUserBanner() != null) {
                    BannerHelp.clickBannerEvent(GunBallDetectionAlarmActivity.this, bannerData.getAlgUserBanner().getTitle(), bannerData.getAlgUserBanner().getUrl(), "detection_banner", null, 0, mEntity.mDevice.getUId());
                }
            }
        });

        // Only the tap callback sends a command. The switch view is then set from the device reply
        // in setStrobeLightSwitchResponse.
        flash_alarm_rl_new.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean open) {
            }

            @Override
            public void clickCallBack(@NonNull View v) {
                setFlashAlarmSwitch();
            }
        });

    }

    /**
     * Reads the live detection type and motion switch from the device. The zone and pet queries in
     * p2pGetAreaData start only after the type reply arrives, while the motion switch query runs
     * alongside. Both replies close the waiting dialog opened here.
     */
    private void initSenseWarm() {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.getting), true);
        mSettingHelp.commandGetDetectionType(new GetDetectionTypeListener() {
            @Override
            public void onResult(int type) {
                NormalDialog.getInstance().dismissWaitingDialog();
                motionType = type;
                LogUtil.d(TAG, "获取侦测类型: " + motionType);
                p2pGetAreaData();
            }
        });
        mSettingHelp.commandGetDetectionSwitch(DetectionTypeEnum.MOVE, value -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            // For motion the sensitivity doubles as the switch, so 0 or -1 means off when
            // handleDetectionSwitchRes redraws the row.
            moveSensitivityValue = value;
            LogUtil.i(TAG, "获取移动侦测状态回调:" + moveSensitivityValue);
            handleDetectionSwitchRes();
        });
    }

    private void initData() {
        // Only Belvirex-platform devices in local mode or on old firmware are queried directly here,
        // and those also hide the push row.
        if (mEntity.mDevice.isPlatformBelvirex() && (mEntity.mDevice.isLocalMode() || FirmwareUtil.isOldVersion())) {
            initSenseWarm();
            alarm_information_push_rl.setVisibility(View.GONE);
        }
        // Integer.parseInt throws NumberFormatException unless getVasType holds a decimal integer
        // string, so the device must carry one before this screen opens.
        iBannerPresenter.getBannerContent(banner_type, Integer.parseInt(mEntity.mDevice.getVasType()), mEntity.mDevice.getCSDisplay(), mEntity.mDevice.getUId(), false);

        // Draws the new flash row from the cached device value without contacting the device.
        changeSwitchStatus(this.mEntity.mDevice.getFlashAlarm(), flash_alarm_rl_new);

    }

    /**
     * Maps a device value onto the switch view: 0 and -1 close it, and any other value, such as 2,
     * opens it. A null view is ignored.
     */
    private void changeSwitchStatus(int status, SwitchItemView switchItemView) {
        if (switchItemView == null) {
            return;
        }
        if (status == 0 || status == -1) {
            switchItemView.close();
        } else {
            switchItemView.open();
        }
    }

    private void hideLocalView() {
        alarm_information_push_rl.setVisibility(View.GONE);
    }

    /**
     * Precondition: the intent carries a DeviceSettingEntity under DEVICE_SETTING_ENTITY. Without
     * it mEntity is null and the next line throws a NullPointerException.
     */
    private void parseIntent() {
        mEntity = (DeviceSettingEntity) getIntent().getSerializableExtra("DEVICE_SETTING_ENTITY");
        mSettingHelp = new SettingHelp(mEntity.mDevice);
    }

    /**
     * showFlashAlarm reads mEntity, so parseIntent must already have run.
     */
    private void initView() {
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText(getString(R.string.detect_alarm_set));

        showFlashAlarm();
        iBannerPresenter = new IBannerPresenterImpl(GunBallDetectionAlarmActivity.this);
    }

    /**
     * Request codes 107, 108 and 109 share one branch in onActivityResult, which replaces mEntity
     * only on RESULT_OK.
     */
    public void sirensAlarms(View view) {
        Intent intent = new Intent(GunBallDetectionAlarmActivity.this, SoundAlarmPeriodSetActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
        startActivityForResult(intent, 108);
    }

    /**
     * 设置爆闪灯报警
     */
    public void flashAlarm(View view) {
        Intent intent = new Intent(GunBallDetectionAlarmActivity.this, FlashAlarmActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
        startActivityForResult(intent, 109);
    }

    /**
     * 设置侦测告警信息推送
     */
    public void setAlarmInformationPush(View view) {
        Intent intent = new Intent(GunBallDetectionAlarmActivity.this, AlarmInformationPushActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity);
        startActivityForResult(intent, 107);
    }


    /**
     * Routes the sensitivity and zone rows. Person and motion sensitivity share setMoveSense with
     * type 1 or 2, and each other row has its own launcher. return_back goes through the
     * overridden finish, so the caller still receives the device.
     */
    @OnClick({R.id.people_sensitivity_layout, R.id.move_sensitivity_layout,
            R.id.car_sensitivity_layout, R.id.voice_sensitivity_layout,
            R.id.people_area_layout, R.id.move_area_layout,
            R.id.car_area_layout,R.id.cry_sensitivity_layout,
            R.id.pet_sensitivity_layout,R.id.pet_area_layout,
            R.id.package_area_layout,R.id.package_sensitivity_layout,
            R.id.return_back})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.return_back:
                finish();
                break;
            case R.id.move_sensitivity_layout:
                setMoveSense(2);
                break;
            case R.id.move_area_layout:
                setMoveSenseArea();
                break;
            case R.id.people_sensitivity_layout:
                setMoveSense(1);
                break;
            case R.id.people_area_layout:
                setPeopleSenseArea();
                break;
            case R.id.car_sensitivity_layout:
                setCarDetection();
                break;
            case R.id.car_area_layout:
                setCarSenseArea();
                break;
            case R.id.voice_sensitivity_layout:
                setSoundDetection();
                break;
            case R.id.cry_sensitivity_layout:
                setCrySensitive();
                break;
            case R.id.pet_sensitivity_layout:
                setPetSensitive();
                break;
            case R.id.pet_area_layout:
                setPetSenseArea();
                break;
            case R.id.package_area_layout:
                setParcelSenseArea();
                break;
            case R.id.package_sensitivity_layout:
                setParcelSensitive();
                break;
        }
    }

    /**
     * Opens LowSensitivityActivity for devices that DeviceConfig.isLing accepts and
     * NewMotionDetectSenseActivity otherwise, with the same extras. Type 1 sends the person level
     * under request 119; any other type sends the motion level under request 100. onActivityResult
     * reads the result back from peopleDetection or senseMode.
     */
    public void setMoveSense(int type) {
        // In local mode on a Belvirex device, the current value is written into the device before the
        // device is passed on.
        if (mEntity.mLocalMode && mEntity.mDevice.isPlatformBelvirex()) {
            mEntity.mDevice.setMdSensitivity(moveSensitivityValue);
        }

        if (DeviceConfig.isLing(mEntity.mDevice)) {
            Intent intent = new Intent(GunBallDetectionAlarmActivity.this, LowSensitivityActivity.class);
            // Unlike sirensAlarms, the DEVICE_SETTING_ENTITY extra here carries the device object,
            // not the whole entity.
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
            intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
            if (type == 1) {
                intent.putExtra("sensewarm", personSensitivityValue);
                intent.putExtra("title", getResources().getString(R.string.person_detect_sensitivity));
                intent.putExtra("detectionType", 1);
                startActivityForResult(intent, 119);
            } else {
                intent.putExtra("sensewarm", moveSensitivityValue);
                intent.putExtra("title", getResources().getString(R.string.motion_detection_sensitivity));
                intent.putExtra("detectionType", 0);
                startActivityForResult(intent, 100);
            }
        } else {
            Intent intent = new Intent(GunBallDetectionAlarmActivity.this, NewMotionDetectSenseActivity.class);
            intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
            intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
            if (type == 1) {
                //人形侦测
                intent.putExtra("sensewarm", personSensitivityValue);
                intent.putExtra("title", getResources().getString(R.string.person_detect_sensitivity));
                intent.putExtra("detectionType", 1);
                startActivityForResult(intent, 119);
            } else {
                //移动侦测
                intent.putExtra("sensewarm", moveSensitivityValue);
                intent.putExtra("title", getResources().getString(R.string.motion_detection_sensitivity));
                intent.putExtra("detectionType", 0);
                startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * Hands the zone editor the current flags, reserved bytes and count. The reply under request
     * 101 replaces all three and the device object.
     */
    public void setMoveSenseArea() {
        Intent intent = new Intent(GunBallDetectionAlarmActivity.this, NewMotionSenseAreaActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("count", moveAreaCount);
        intent.putExtra("area_enable", areaEnableMove);
        intent.putExtra("reserved", reservedMove);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        startActivityForResult(intent, 101);
        Buglys.info("侦测区域（2002009）", "电子围栏设置");
    }

    /**
     * Shares its editor with the vehicle, parcel and pet zones. isPeopleSetting true selects
     * person zones, and the result comes back under request 116.
     */
    public void setPeopleSenseArea() {
        Intent intent = new Intent(GunBallDetectionAlarmActivity.this, HumanMoveSenseAreaSettingActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("count", peopleAreaCount);
        intent.putExtra("isPeopleSetting", true);
        intent.putExtra("area_enable", areaEnablePeople);
        intent.putExtra("reserved", reservedPeople);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        startActivityForResult(intent, 116);
    }


    /**
     * isPeopleSetting false with no extra flag selects vehicle zones, and the result comes back
     * under request 117.
     */
    public void setCarSenseArea() {
        Intent intent = new Intent(GunBallDetectionAlarmActivity.this, HumanMoveSenseAreaSettingActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("count", carAreaCount);
        intent.putExtra("isPeopleSetting", false);
        intent.putExtra("area_enable", areaEnableCar);
        intent.putExtra("reserved", reservedCar);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        startActivityForResult(intent, 117);
    }

    /**
     * isPeopleSetting false plus parcel-area-setting true selects parcel zones, and the result
     * comes back under request 128.
     */
    public void setParcelSenseArea() {
        Intent intent = new Intent(GunBallDetectionAlarmActivity.this, HumanMoveSenseAreaSettingActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("count", packageAreaCount);
        intent.putExtra("isPeopleSetting", false);
        intent.putExtra("parcel-area-setting", true);
        intent.putExtra("area_enable", areaEnablePackage);
        intent.putExtra("reserved", reservedPackage);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        startActivityForResult(intent, 128);
    }

    /**
     * isPeopleSetting false plus pet-area-setting true selects pet zones, and the result comes
     * back under request 122.
     */
    public void setPetSenseArea() {
        Intent intent = new Intent(GunBallDetectionAlarmActivity.this, HumanMoveSenseAreaSettingActivity.class);
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        intent.putExtra("count", petAreaCount);
        intent.putExtra("isPeopleSetting", false);
        intent.putExtra("pet-area-setting", true);
        intent.putExtra("area_enable", areaEnablePet);
        intent.putExtra("reserved", reservedPet);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        startActivityForResult(intent, 122);
    }

    /**
     * Dispatches on request code. 1101 reloads the banner whatever the result. For the other codes
     * nothing happens when data is null, so a child screen closed without a result intent leaves
     * the cached values as they were. Each branch reads its extra with -1 as the default, so a
     * missing extra shows up as a blank label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1101) {
            iBannerPresenter.getBannerContent(banner_type, Integer.parseInt(mEntity.mDevice.getVasType()), mEntity.mDevice.getCSDisplay(), mEntity.mDevice.getUId(), false);
        } else {
            if (data != null) {
                if (100 == requestCode) {
                    //移动侦测灵敏度
                    moveSensitivityValue = data.getIntExtra("senseMode", -1);
                    LogUtil.i(TAG, "moveSensitivityValue = " + moveSensitivityValue);
                    // Only devices without human detection have the motion switch redrawn from the
                    // returned level here.
                    if (!DeviceConfig.supportHumanDetect(mEntity.mDevice)) {
                        move_switch.setSelected(moveSensitivityValue != 0 && moveSensitivityValue != -1);
                    }
                    setSenseModeText(data.getIntExtra("senseMode", -1), move_sensitivity_tv);
                    // Only positive levels are kept, so a result of 0 turns motion off without
                    // losing the level to restore. For example, 3 followed by 0 leaves
                    // move_default at 3.
                    if (moveSensitivityValue > 0) {
                        move_default = moveSensitivityValue;
                    }
                    mEntity.mDevice.setMdSensitivity(moveSensitivityValue);
                } else if (119 == requestCode) {
                    //人形侦测灵敏度
                    personSensitivityValue = data.getIntExtra("peopleDetection", -1);
                    LogUtil.i(TAG, "personSensitivityValue = " + personSensitivityValue);
                    setSenseModeText(personSensitivityValue, people_sensitivity_tv);
                    mEntity.mDevice.setPersonSensitivity(personSensitivityValue);
                } else if (118 == requestCode) {
                    //车辆侦测灵敏度
                    carSensitivityValue = data.getIntExtra("carDetection", -1);
                    LogUtil.i(TAG, "carSensitivityValue = " + carSensitivityValue);
                    setSenseModeText(carSensitivityValue, car_sensitivity_tv);
                    mEntity.mDevice.setCarSensitivity(carSensitivityValue);
                } else if (114 == requestCode) {
                    //声音侦测灵敏度
                    soundSensitivityValue = data.getIntExtra("soundDetection", -1);
                    LogUtil.i(TAG, "soundSensitivityValue = " + soundSensitivityValue);
                    // Same rule for sound: a result of 0 leaves sound_detection at its previous
                    // level.
                    if (soundSensitivityValue > 0) {
                        sound_detection = soundSensitivityValue;
                    }
                    setSoundDetectionText(soundSensitivityValue);
                    mEntity.mDevice.setAudiosenSitiveSwitch(soundSensitivityValue);
                } else if (requestCode == 120) {
                    //宠物侦测灵敏度
                    petSensitivityValue = data.getIntExtra("pet-detection", -1);
                    LogUtil.i(TAG, "petSensitivityValue = " + petSensitivityValue);
                    setSenseModeText(petSensitivityValue, pet_sensitivity_tv);
                    mEntity.mDevice.setPetSenSitiveSwitch(petSensitivityValue);
                } else if (requestCode == 122) {
                    //宠物侦测区域
                    petAreaCount = data.getIntExtra("nextCount", -1);
                    areaEnablePet = data.getByteArrayExtra("area_enable");
                    reservedPet = data.getByteArrayExtra("reserved");
                    mEntity.mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    LogUtil.i(TAG, "petAreaCount=" + petAreaCount);
                    setTextArea(petAreaCount, pet_area_tv);
                } else if (requestCode == 121) {
                    //哭声侦测灵敏度
                    crySensitivityValue = data.getIntExtra("cry-detection", -1);
                    LogUtil.i(TAG, "crySensitivityValue=" + crySensitivityValue);
                    setSenseModeText(crySensitivityValue, cry_sensitive_tv);
                    mEntity.mDevice.setCrySensitive(crySensitivityValue);
                } else if (101 == requestCode) {
                    //移动侦测区域
                    moveAreaCount = data.getIntExtra("nextCount", -1);
                    areaEnableMove = data.getByteArrayExtra("area_enable");
                    reservedMove = data.getByteArrayExtra("reserved");
                    // Zone results replace mEntity.mDevice with the device the editor returns, so
                    // the editor's changes are kept and finish later returns them.
                    mEntity.mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    LogUtil.i(TAG, "moveAreaCount = " + moveAreaCount);
                    setTextArea(moveAreaCount, move_area_tv);
                } else if (116 == requestCode) {
                    //人形侦测区域
                    peopleAreaCount = data.getIntExtra("nextCount", -1);
                    areaEnablePeople = data.getByteArrayExtra("area_enable");
                    reservedPeople = data.getByteArrayExtra("reserved");
                    mEntity.mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    LogUtil.i(TAG, "peopleAreaCount = " + peopleAreaCount);
                    setTextArea(peopleAreaCount, people_area_tv);
                } else if (117 == requestCode) {
                    //车辆侦测区域
                    carAreaCount = data.getIntExtra("nextCount", -1);
                    areaEnableCar = data.getByteArrayExtra("area_enable");
                    reservedCar = data.getByteArrayExtra("reserved");
                    mEntity.mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    LogUtil.i(TAG, "carAreaCount = " + carAreaCount);
                    setTextArea(carAreaCount, car_area_tv);
                } else if (requestCode == 107 || requestCode == 108 || requestCode == 109) {

                    //报警信息推送或警戒声报警或爆闪灯报警
                    if (resultCode == RESULT_OK) {
                        LogUtil.i(TAG, "onActivityResult-报警信息推送或警戒声报警或爆闪灯报警");
                        // These screens report only on RESULT_OK, and the entity they return under
                        // DEVICE_INFO replaces mEntity.
                        DeviceSettingEntity temp = (DeviceSettingEntity) data.getSerializableExtra("DEVICE_INFO");
                        if (mEntity != null) {
                            mEntity = temp;
                        }
                    }
                } else if (requestCode == 127) {
                    packageSensitivityValue = data.getIntExtra("parcel_det_sensitivity", -1);
                    LogUtil.i(TAG, "packageSensitivityValue = " + packageSensitivityValue);
                    setSenseModeText(packageSensitivityValue, package_sensitivity_tv);
                    mEntity.mDevice.setParcelSenSitiveSwitch(packageSensitivityValue);
                } else if (requestCode == 128) {
                    packageAreaCount = data.getIntExtra("nextCount", -1);
                    areaEnablePackage = data.getByteArrayExtra("area_enable");
                    reservedPackage = data.getByteArrayExtra("reserved");
                    mEntity.mDevice = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    LogUtil.i(TAG, "packageAreaCount=" + packageAreaCount);
                    setTextArea(packageAreaCount, package_area_tv);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For example, a count of 3 shows 3 followed by the area string, while 0 and the -1 default
     * both give an empty label.
     */
    private void setTextArea(int count, TextView textView) {

        if (count > 0) {
            textView.setText(count + getString(R.string.area));
        } else {
            textView.setText("");
        }
    }

    private void setViewStatus(LinearLayout layout, boolean visible) {
        if (visible) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    private void setViewStatus(RelativeLayout layout, boolean visible) {
        if (visible) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Values outside -1 to 3 match no case and leave the label's previous text in place.
     */
    private void setSenseModeText(int mSenseMode, TextView senseText) {
        switch (mSenseMode) {
            case -1:
                senseText.setText("");
                break;
            case 0:
                senseText.setText(R.string.close);
                break;
            case 1:
                senseText.setText(R.string.low);
                break;
            case 2:
                senseText.setText(R.string.medium);
                break;
            case 3:
                senseText.setText(R.string.high);
                break;
        }
    }

    /**
     * Same mapping as setSenseModeText, but always written to the sound label.
     */
    private void setSoundDetectionText(int soundSensitivityValue) {
        switch (soundSensitivityValue) {
            case -1:
                voice_sensitivity_tv.setText("");
                break;
            case 0:
                voice_sensitivity_tv.setText(R.string.close);
                break;
            case 1:
                voice_sensitivity_tv.setText(R.string.low);
                break;
            case 2:
                voice_sensitivity_tv.setText(R.string.medium);
                break;
            case 3:
                voice_sensitivity_tv.setText(R.string.high);
                break;
        }
    }

    /**
     * 移动侦测关闭时隐藏其区域和灵敏度
     */
    private void showTurnOffByMoveSense(int mSenseMode) {
        // The non-short-circuit | gives the same result as || here, because both sides are plain
        // comparisons.
        if (mSenseMode == 0 | mSenseMode == -1) {
            move_detection_child_layout.setVisibility(View.GONE);
        } else {
            move_detection_child_layout.setVisibility(View.VISIBLE);
        }
    }

    private void showTurnOffBySoundSense(int mSenseMode) {
        if (mSenseMode == 0 | mSenseMode == -1) {
            voice_sense_child_layout.setVisibility(View.GONE);
        } else {
            voice_sense_child_layout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Integer.toBinaryString drops leading zeros, so getAreaMoveCount right-aligns the bits into
     * 25 zone slots. There is no -1 check here: toBinaryString(-1) is 32 ones, which are cut to 25
     * and give 25 zones.
     */
    private void getMotionDetectArea() {
        moveAreaCount = getAreaMoveCount(Integer.toBinaryString(mEntity.mDevice.getMdArea()));
        setTextArea(moveAreaCount, move_area_tv);
    }

    /**
     * A value of -1 means there is no zone data. The label is then blanked, and the stored count
     * and flags keep their old values.
     */
    private void getHumanDetectArea() {
        if (mEntity.mDevice.getPdArea() == -1) {
            setTextArea(0, people_area_tv);
        } else {
            peopleAreaCount = getAreaPeopleCount(Integer.toBinaryString(mEntity.mDevice.getPdArea()));
            setTextArea(peopleAreaCount, people_area_tv);
        }
    }

    private void getCarDetectArea() {
        if (mEntity.mDevice.getVehicleArea() == -1) {
            setTextArea(0, car_area_tv);
        } else {
            carAreaCount = getAreaCarCount(Integer.toBinaryString(mEntity.mDevice.getVehicleArea()));
            setTextArea(carAreaCount, car_area_tv);
        }
    }

    private void getParcelDetectArea(){
        if (mEntity.mDevice.getParcelArea() == -1) {
            setTextArea(0, package_area_tv);
        } else {
            packageAreaCount = getAreaParcelCount(Integer.toBinaryString(mEntity.mDevice.getParcelArea()));
            setTextArea(packageAreaCount,package_area_tv);
        }
    }

    private void getPetDetectArea() {
        if (mEntity.mDevice.getPetArea() == -1) {
            setTextArea(0, pet_area_tv);
        } else {
            petAreaCount = getAreaPetCount(Integer.toBinaryString(mEntity.mDevice.getPetArea()));
            setTextArea(petAreaCount, pet_area_tv);
        }
    }
    /**
     * Worked example: mdArea 5 gives 101, length 3, so its characters land at indexes 22 to 24 of
     * areaNum as 1, 0, 1. The first 25 bytes become areaEnableMove, with a count of 2, and bytes
     * 25 to 31, always 0 here, become reservedMove. A string longer than 25, as from any negative
     * number, keeps only its first 25 characters.
     */
    private int getAreaMoveCount(String area) {
        int count = 0;
        byte[] areaNum = new byte[32];
        if (!TextUtils.isEmpty(area) && area.length() > 25) {
            area = area.substring(0, 25);
        }

        char[] areaChars = area.toCharArray();
        if (areaChars.length > 25) {
            return count;
        }
        for (int i = 0; i < areaChars.length; i++) {
            // & 0xff leaves ASCII digits unchanged, so this is a plain comparison with the
            // character 1.
            if ((areaChars[i] & 0xff) == '1') {
                areaNum[i + 25 - areaChars.length] = 1;
            } else {
                areaNum[i + 25 - areaChars.length] = 0;
            }
            LogUtil.i("data:" + areaNum[i] + "  " + i);
        }

        // Fresh arrays are assigned here, replacing whatever a P2P reply had stored before.
        areaEnableMove = new byte[25];
        reservedMove = new byte[7];
        System.arraycopy(areaNum, 0, areaEnableMove, 0, 25);
        System.arraycopy(areaNum, 25, reservedMove, 0, 7);
        for (int i = 0; i < areaEnableMove.length; i++) {
            if (areaEnableMove[i] == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same alignment with 4 zones. pdArea 6 gives 110, placed at indexes 1 to 3 as 1, 1, 0, so
     * areaEnablePeople is 0, 1, 1, 0 and the count is 2. A longer string such as 18, which is
     * 10010, is cut to its first four characters, 1001, which also gives 2.
     */
    private int getAreaPeopleCount(String areaStr) {
        int count = 0;
        byte[] areaNum = new byte[8];
        if (!TextUtils.isEmpty(areaStr) && areaStr.length() > 4) {
            areaStr = areaStr.substring(0, 4);
        }
        char[] areaChars = areaStr.toCharArray();
        if (areaChars.length > 4) {
            return count;
        }
        for (int i = 0; i < areaChars.length; i++) {
            if ((areaChars[i] & 0xff) == '1') {
                areaNum[i + 4 - areaChars.length] = 1;
            } else {
                areaNum[i + 4 - areaChars.length] = 0;
            }
        }
        areaEnablePeople = new byte[4];
        // reservedPeople has 7 bytes, and only its first 4 receive areaNum bytes 4 to 7, which are
        // always 0 here.
        reservedPeople = new byte[7];
        System.arraycopy(areaNum, 0, areaEnablePeople, 0, 4);
        System.arraycopy(areaNum, 4, reservedPeople, 0, 4);
        for (int i = 0; i < areaEnablePeople.length; i++) {
            if (areaEnablePeople[i] == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same 4-zone decoding as getAreaPeopleCount, writing into areaEnablePackage and
     * reservedPackage.
     */
    private int getAreaParcelCount(String areaStr) {
        int count = 0;
        byte[] areaNum = new byte[8];
        if (!TextUtils.isEmpty(areaStr) && areaStr.length() > 4) {
            areaStr = areaStr.substring(0, 4);
        }
        char[] areaChars = areaStr.toCharArray();
        if (areaChars.length > 4) {
            return count;
        }
        for (int i = 0; i < areaChars.length; i++) {
            if ((areaChars[i] & 0xff) == '1') {
                areaNum[i + 4 - areaChars.length] = 1;
            } else {
                areaNum[i + 4 - areaChars.length] = 0;
            }
        }
        areaEnablePackage = new byte[4];
        reservedPackage = new byte[7];
        System.arraycopy(areaNum, 0, areaEnablePackage, 0, 4);
        System.arraycopy(areaNum, 4, reservedPackage, 0, 4);
        for (int i = 0; i < areaEnablePackage.length; i++) {
            if (areaEnablePackage[i] == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same 4-zone decoding as getAreaPeopleCount, writing into areaEnablePet and reservedPet.
     */
    private int getAreaPetCount(String areaStr) {
        int count = 0;
        byte[] areaNum = new byte[8];
        if (!TextUtils.isEmpty(areaStr) && areaStr.length() > 4) {
            areaStr = areaStr.substring(0, 4);
        }
        char[] areaChars = areaStr.toCharArray();
        if (areaChars.length > 4) {
            return count;
        }
        for (int i = 0; i < areaChars.length; i++) {
            if ((areaChars[i] & 0xff) == '1') {
                areaNum[i + 4 - areaChars.length] = 1;
            } else {
                areaNum[i + 4 - areaChars.length] = 0;
            }
        }
        areaEnablePet = new byte[4];
        reservedPet = new byte[7];
        System.arraycopy(areaNum, 0, areaEnablePet, 0, 4);
        System.arraycopy(areaNum, 4, reservedPet, 0, 4);
        for (int i = 0; i < areaEnablePet.length; i++) {
            if (areaEnablePet[i] == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same 4-zone decoding as getAreaPeopleCount, writing into areaEnableCar and reservedCar.
     */
    private int getAreaCarCount(String areaStr) {
        int count = 0;
        byte[] areaNum = new byte[8];
        if (!TextUtils.isEmpty(areaStr) && areaStr.length() > 4) {
            areaStr = areaStr.substring(0, 4);
        }
        char[] areaChars = areaStr.toCharArray();
        if (areaChars.length > 4) {
            return count;
        }
        for (int i = 0; i < areaChars.length; i++) {
            if ((areaChars[i] & 0xff) == '1') {
                areaNum[i + 4 - areaChars.length] = 1;
            } else {
                areaNum[i + 4 - areaChars.length] = 0;
            }
        }
        areaEnableCar = new byte[4];
        reservedCar = new byte[7];
        System.arraycopy(areaNum, 0, areaEnableCar, 0, 4);
        System.arraycopy(areaNum, 4, reservedCar, 0, 4);
        for (int i = 0; i < areaEnableCar.length; i++) {
            if (areaEnableCar[i] == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Draws the whole screen from cached device values without contacting the device. It sets row
     * visibility from the device's algorithm list, then switch states, child blocks, sensitivity
     * labels and zone counts. With no device it returns before drawing anything.
     */
    private void initDetectionData() {
        if (mEntity.mDevice == null) {
            return;
        }
        setViewStatus(people_detection_layout, CharacteristicUtil.getInstance().getRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_1));
        setViewStatus(move_detection_layout, CharacteristicUtil.getInstance().getRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_6));
        setViewStatus(car_detection_layout, CharacteristicUtil.getInstance().getRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_2));
        setViewStatus(voice_detection_layout, CharacteristicUtil.getInstance().getRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_8));
        setViewStatus(cryDetectionLayout, CharacteristicUtil.getInstance().getRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_4));
        setViewStatus(petDetectionLayout,CharacteristicUtil.getInstance().getRecordAlgorithmListStatus(mEntity.mDevice,DETECTION_VALUE_14));
        setViewStatus(rlFaceLayout, CharacteristicUtil.getInstance().getRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_16));
        setViewStatus(packageDetectionLayout, CharacteristicUtil.getInstance().getRecordAlgorithmListStatus(mEntity.mDevice, DETECTION_VALUE_19));

        //AI识别设备隐藏人形、车辆、哭声、宠物、人脸、包裹侦测
        if (mEntity.mDevice.supportIntelligent()) {
            setViewStatus(people_detection_layout, false);
            setViewStatus(car_detection_layout, false);
            setViewStatus(cryDetectionLayout, false);
            setViewStatus(petDetectionLayout, false);
            setViewStatus(rlFaceLayout, false);
            setViewStatus(packageDetectionLayout, false);
        }

        personSensitivityValue = mEntity.mDevice.getPersonSensitivity();

        moveSensitivityValue = mEntity.mDevice.getMdSensitivity();
        LogUtil.i(TAG, "初始--moveSensitivityValue:" + moveSensitivityValue);

        carSensitivityValue = mEntity.mDevice.getCarSensitivity();
        LogUtil.i(TAG, "初始--carSensitivityValue:" + carSensitivityValue);

        soundSensitivityValue = mEntity.mDevice.getAudiosenSitiveSwitch();
        petSensitivityValue = mEntity.mDevice.getPetSenSitiveSwitch();
        crySensitivityValue = mEntity.mDevice.getCrySensitive();
        packageSensitivityValue = mEntity.mDevice.getParcelSenSitiveSwitch();

        // move_default takes the device level only when it is above 0, so a device that starts
        // with motion off keeps the default of 3.
        if (moveSensitivityValue > 0) {
            move_default = moveSensitivityValue;
        }
        if (soundSensitivityValue != -1) {
            sound_detection = soundSensitivityValue;
        }

        cryDetection = mEntity.mDevice.getCryDect();
        personSwitch = mEntity.mDevice.getPersonSwitch();
        // The motion and sound switches are their sensitivity values themselves. Person, vehicle,
        // pet, cry, parcel and face read separate switch fields.
        int moveSwitch = mEntity.mDevice.getMdSensitivity();
        int carSwitch = mEntity.mDevice.getCarSwitch();
        int soundSwitch = mEntity.mDevice.getAudiosenSitiveSwitch();
        petSwitchValue = mEntity.mDevice.getPetDetect();
        int myCryValue = mEntity.mDevice.getCrySensitiveSwitch();
        packageSwitchValue = mEntity.mDevice.getParcelDetect();

        faceSwitchValue = mEntity.mDevice.getFaceDetect();

        boolean personSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(personSwitch);
        boolean moveSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(moveSwitch);
        boolean carSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(carSwitch);
        boolean soundSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(soundSwitch);
        boolean petSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(petSwitchValue);
        boolean myCryOpen = CharacteristicUtil.getInstance().switchIsOpen(myCryValue);
        boolean faceOpen = CharacteristicUtil.getInstance().switchIsOpen(faceSwitchValue);
        boolean packageOpen = CharacteristicUtil.getInstance().switchIsOpen(packageSwitchValue);

        people_switch.setSelected(personSwitchOpen);
        move_switch.setSelected(moveSwitchOpen);
        car_switch.setSelected(carSwitchOpen);
        voice_switch.setSelected(soundSwitchOpen);
        petSwitch.setSelected(petSwitchOpen);
        crySwitch.setSelected(myCryOpen);
        // Face has no child block, so only its switch is drawn.
        faceSwitch.setSelected(faceOpen);
        packageSwitch.setSelected(packageOpen);

        people_detection_child_layout.setVisibility(personSwitchOpen ? View.VISIBLE : View.GONE);
        move_detection_child_layout.setVisibility(moveSwitchOpen ? View.VISIBLE : View.GONE);
        car_sense_child_layout.setVisibility(carSwitchOpen ? View.VISIBLE : View.GONE);
        voice_sense_child_layout.setVisibility(soundSwitchOpen ? View.VISIBLE : View.GONE);
        pet_sense_child_layout.setVisibility(petSwitchOpen?View.VISIBLE:View.GONE);
        crySenseChildLayout.setVisibility(myCryOpen ? View.VISIBLE : View.GONE);
        package_sense_child_layout.setVisibility(packageOpen?View.VISIBLE:View.GONE);

        setAreaDetectArea();

        setSenseModeText(moveSensitivityValue, move_sensitivity_tv);
        setSenseModeText(personSensitivityValue, people_sensitivity_tv);
        setSoundDetectionText(soundSensitivityValue);
        setSenseModeText(carSensitivityValue,car_sensitivity_tv);
        setSenseModeText(petSensitivityValue,pet_sensitivity_tv);
        setSenseModeText(crySensitivityValue,cry_sensitive_tv);
        setSenseModeText(packageSensitivityValue,package_sensitivity_tv);
        // Decoding the area bits also refills the areaEnable and reserved arrays that the zone
        // editors later receive.
        getMotionDetectArea();
        getHumanDetectArea();
        getCarDetectArea();
        getPetDetectArea();
        getParcelDetectArea();

        showOptionVoiceAlarm();
    }

    private void setAreaDetectArea() {
        if (DeviceConfig.notSupportAreaDetectAlarm(mEntity.mDevice)) {
            people_area_layout.setVisibility(View.GONE);
            move_area_layout.setVisibility(View.GONE);
            car_area_layout.setVisibility(View.GONE);
            petAreaLayout.setVisibility(View.GONE);
            packageAreaLayout.setVisibility(View.GONE);
        } else {
            people_area_layout.setVisibility(View.VISIBLE);
            move_area_layout.setVisibility(View.VISIBLE);
            car_area_layout.setVisibility(View.VISIBLE);
            petAreaLayout.setVisibility(View.VISIBLE);
            packageAreaLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * noVoiceDevice takes priority: such a device never shows the siren row, even when
     * supportOptionVoiceAlarm is true.
     */
    private void showOptionVoiceAlarm() {
        if (mEntity.mDevice == null) {
            return;
        }
        if (DeviceConfig.noVoiceDevice(mEntity.mDevice)) {
            sirens_alarms_rl.setVisibility(View.GONE);
        } else {
            if (DeviceConfig.supportOptionVoiceAlarm(mEntity.mDevice)) {
                sirens_alarms_rl.setVisibility(View.VISIBLE);
            } else {
                sirens_alarms_rl.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Asks for confirmation only when turning motion off (mdSensitivity above 0) while cloud
     * storage is enabled in the app and the device's value-added service is open. The dialog's OK
     * button runs setMoveDetectionSwitch; nothing is registered for cancel.
     */
    private void changeMoveDetectionSwitch() {
        int mdSensitivity = mEntity.mDevice.getMdSensitivity();
        //云存储开通时关闭移动侦测需要用户确认
        if (CommonManager.isOpenCloudStorage() && CSDisplay.vasOpened(mEntity.mDevice.getCSDisplay()) && mdSensitivity > 0) {
            NormalDialog dialog = NormalDialog.getInstance();
            dialog.showFunctionDialog(this, getString(R.string.tips), getString(R.string.close_motion_detection_cloud_storage_will_close), getString(R.string.agree), getString(R.string.cancel), true);
            dialog.setOnButtonOkListener(this::setMoveDetectionSwitch);
        } else {
            setMoveDetectionSwitch();
        }
    }

    /**
     * Example: with moveSensitivityValue 0, if switchValues returns 1 and move_default is 2, the
     * event is logged as open and level 2 is sent. The field changes before the request, so it
     * holds the requested value while the reply is pending, and setDetectionResponse then
     * overwrites it with the device's answer.
     */
    private void setMoveDetectionSwitch() {
        moveSensitivityValue = DeviceListUtil.getInstance().switchValues(moveSensitivityValue);
        // The event name is chosen from the toggled value before move_default is applied, so only
        // a result of exactly 1 counts as open.
        MainEventClsLogger.reportEvent("2", moveSensitivityValue == 1 ? "devices_setting_motion_detection_open" : "devices_setting_motion_detection_close", "devices_setting");
        LogUtil.i(TAG, "moveSensitivityValue--aa:" + moveSensitivityValue);
        LogUtil.i(TAG, "move_default:" + move_default);
        if (moveSensitivityValue != 0 && move_default > 0) {
            moveSensitivityValue = move_default;
        }
        LogUtil.i(TAG, "moveSensitivityValue--bb:" + moveSensitivityValue);
        mSettingHelp.setDetectionSwitch(moveSensitivityValue, DetectionTypeEnum.MOVE, value -> setDetectionResponse(1, value));
    }

    /**
     * Refuses to send while the network is down, unless the device is in local mode. When person
     * detection is on, a confirmation dialog comes first. With isHumanTrackClose true, the
     * person-track switch is sent first, and the person switch is sent only from its callback
     * after the returned track value is stored. Both branches keep that order.
     */
    private void changeHumanDetectionSwitch(boolean isHumanTrackClose) {
        if (!NetworkUtil.isAvailable() && !mEntity.mDevice.isLocalMode()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable));
            return;
        }

        //需要时先切换人形追踪开关,再设置人形侦测开关
        int switchValues = DeviceListUtil.getInstance().switchValues(mEntity.mDevice.getPerson_track_enable());

        if (personSwitch > 0) {
            NormalDialog normalDialog = NormalDialog.getInstance();
            normalDialog.showFunctionDialog(this, getResources().getString(R.string.tips), getResources().getString(R.string.close_humanoid_detection_tips), getString(R.string.ok), getString(R.string.cancel), true);
            normalDialog.setOnButtonOkListener(() -> {
                if (isHumanTrackClose) {
                    mSettingHelp.setDetectionSwitch(switchValues, DetectionTypeEnum.HUMAN_TRACK, data -> {
                        mEntity.mDevice.setPerson_track_enable(data);
                        setHumanoidDetectionSwitch();
                    });
                } else {
                    setHumanoidDetectionSwitch();
                }
            });
        } else {
            if (isHumanTrackClose) {
                mSettingHelp.setDetectionSwitch(switchValues, DetectionTypeEnum.HUMAN_TRACK, data -> {
                    mEntity.mDevice.setPerson_track_enable(data);
                    setHumanoidDetectionSwitch();
                });
            } else {
                setHumanoidDetectionSwitch();
            }
        }

    }

    /**
     * Target value of the last person-switch request. handleSetPersonDetection copies it into
     * personSwitch when a P2P reply reports success.
     */
    public int humanValue = 0;

    /**
     * 设置人形侦测的开关
     */
    private void setHumanoidDetectionSwitch() {
        // Sends 1 when the device's person switch is not open and 0 when it is. It inverts the
        // state stored on the device rather than personSwitch.
        humanValue = 0;
        if (!CharacteristicUtil.getInstance().switchIsOpen(mEntity.mDevice.getPersonSwitch())) {
            humanValue = 1;
        }
        MainEventClsLogger.reportEvent("2", humanValue == 1 ? "devices_setting_human_detection_open" : "devices_setting_human_detection_close", "devices_setting");
        mSettingHelp.setDetectionSwitch(humanValue, DetectionTypeEnum.HUMAN, value -> setDetectionResponse(2, value));
    }

    /**
     * Pet switch value, loaded in initDetectionData and replaced by pet query replies and switch
     * responses.
     */
    public int petSwitchValue = 0;

    private void setPetDetectionSwitch() {
        // The requested value is not stored here. petSwitchValue changes only when
        // setDetectionResponse or a P2P reply reports back.
        int switchValues = DeviceListUtil.getInstance().switchValues(petSwitchValue);
        MainEventClsLogger.reportEvent("2", switchValues == 1 ? "devices_setting_pet_detection_open" : "devices_setting_pet_detection_close", "devices_setting");
        mSettingHelp.setDetectionSwitch(switchValues, DetectionTypeEnum.PET, value -> setDetectionResponse(5, value));
    }

    public int packageSwitchValue = 0;

    private void setPackageDetectionSwitch() {
        int switchValues = DeviceListUtil.getInstance().switchValues(packageSwitchValue);
        MainEventClsLogger.reportEvent("2", switchValues == 1 ? "devices_setting_package_detection_open" : "devices_setting_package_detection_close", "devices_setting");
        mSettingHelp.setDetectionSwitch(switchValues, DetectionTypeEnum.PACKAGE, value -> setDetectionResponse(7, value));
    }

    /**
     * Common reply handler for switch commands. Here detectionType 1 is motion and 2 is person,
     * then 3 vehicle, 4 sound, 5 pet, 6 cry, 7 parcel and 8 face, so 1 and 2 are swapped compared
     * with clickType. The row that gets redrawn still comes from clickType through updateCheckBox.
     * When this activity is not on top the whole reply is dropped, including the dialog dismissal
     * at the end.
     */
    public void setDetectionResponse(int detectionType, int value) {
        if (!AppUtil.isTopActivity(this)) {
            return;
        }

        LogUtil.d(TAG, "type = " + detectionType + " ,value = " + value);

        //移动侦测
        if (detectionType == 1) {
            moveSensitivityValue = value;
            LogUtil.i(TAG, "moveDetectionSwitch = " + moveSensitivityValue);
            mEntity.mDevice.setMdSensitivity(moveSensitivityValue);
            updateCheckBox(moveSensitivityValue);
            // Only 0 is excluded here, so a reply of -1 also reaches move_default.
            // setMoveDetectionSwitch checks move_default > 0 before using it.
            if (moveSensitivityValue != 0) {
                move_default = moveSensitivityValue;
            }
            ToastUtil.showToast(getString(R.string.set_success));
            // Broadcast with action sensewarm carrying the list position and device UID; only
            // motion replies send it.
            Intent intent = new Intent("sensewarm");
            intent.putExtra("position", mEntity.mDeviceIndex);
            intent.putExtra("dev_uid", mEntity.mDevice.getUId());
            sendBroadcast(intent);
        }
        //人形侦测
        if (detectionType == 2) {
            // The person level is reloaded from the device, because the reply value is used only
            // as the switch.
            personSensitivityValue = mEntity.mDevice.getPersonSensitivity();
            personSwitch = value;
            mEntity.mDevice.setPersonSwitch(value);

            LogUtil.i(TAG, "personDetectSwitch = " + personSwitch);
            updateCheckBox(personSwitch);
            ToastUtil.showToast(getString(R.string.set_success));
        }

        if (detectionType == 3) {
            // When vehicle detection is on, the row shows the stored vehicle level. A value of 1
            // with a stored level of 2 selects the switch and shows medium, while a stored level
            // of 0 or -1 draws it as off.
            if (value == 0) {
                carSensitivityValue = 0;
            } else {
                carSensitivityValue = mEntity.mDevice.getCarSensitivity();

            }
            mEntity.mDevice.setCarSwitch(value);
            LogUtil.i(TAG, "carSensitivityValue = " + carSensitivityValue);
            updateCheckBox(carSensitivityValue);
            ToastUtil.showToast(getString(R.string.set_success));
        }

        if (detectionType == 4) {
            //声音侦测
            soundSensitivityValue = value;
            mEntity.mDevice.setAudiosenSitiveSwitch(soundSensitivityValue);
            LogUtil.i(TAG, "soundDetectionSwitch = " + soundSensitivityValue);
            updateCheckBox(soundSensitivityValue);
            ToastUtil.showToast(getString(R.string.set_success));
            if (soundSensitivityValue != 0) {
                sound_detection = soundSensitivityValue;
            }
        }
        if (detectionType == 5) {
            petSwitchValue = value;
            mEntity.mDevice.setPetDetection(petSwitchValue);
            LogUtil.i(TAG, "petSwitchValue = " + petSwitchValue);
            updateCheckBox(petSwitchValue);
            ToastUtil.showToast(getString(R.string.set_success));
        }

        if (detectionType == 6) {
            cryDetection = value;
            mEntity.mDevice.setCryDetection(cryDetection);
            LogUtil.i(TAG, "cryDetectionSwitch=" + cryDetection);
            updateCheckBox(cryDetection);
            ToastUtil.showToast(getString(R.string.set_success));
        }

        if (detectionType == 7) {
            packageSwitchValue = value;
            mEntity.mDevice.setParcelDetection(packageSwitchValue);
            LogUtil.i(TAG, "packageSwitchValue=" + packageSwitchValue);
            updateCheckBox(packageSwitchValue);
            ToastUtil.showToast(getString(R.string.set_success));
        }

        if (detectionType == 8) {
            faceSwitchValue = value;
            mEntity.mDevice.setFaceDetection(faceSwitchValue);
            LogUtil.i(TAG, "faceSwitchValue=" + faceSwitchValue);
            updateCheckBox(faceSwitchValue);
            ToastUtil.showToast(getString(R.string.set_success));
        }

        NormalDialog.getInstance().dismissWaitingDialog();
    }

    private void setCarDetectionSwitch() {
        // Vehicle computes the inverse itself without switchValues: an open switch sends 0 and a
        // closed one sends 1.
        int open = CharacteristicUtil.getInstance().switchIsOpen(mEntity.mDevice.getCarSwitch()) ? 0 : 1;
        MainEventClsLogger.reportEvent("2", open == 1 ? "devices_setting_vehicle_detection_open" : "devices_setting_vehicle_detection_close", "devices_setting");
        mSettingHelp.setDetectionSwitch(open, DetectionTypeEnum.CAR, value -> setDetectionResponse(3, value));
    }

    public int faceSwitchValue = 0;

    private void setFaceDetectionSwitch() {
        int switchValues = DeviceListUtil.getInstance().switchValues(faceSwitchValue);
        MainEventClsLogger.reportEvent("2", switchValues == 1 ? "devices_setting_face_detection_open" : "devices_setting_face_detection_close", "devices_setting");
        mSettingHelp.setDetectionSwitch(switchValues, DetectionTypeEnum.FACE, value -> setDetectionResponse(8, value));
    }

    /**
     * Toggles from the cached flash value. The view changes only once setStrobeLightSwitchResponse
     * confirms.
     */
    private void setFlashAlarmSwitch() {
        int flashAlarm = mEntity.mDevice.getFlashAlarm();
        int flashAlarmSwitch = DeviceListUtil.getInstance().switchValues(flashAlarm);
        mSettingHelp.setStrobeLightSwitch(flashAlarmSwitch, this::setStrobeLightSwitchResponse);
    }

    /**
     * Status 0 stores and draws the value the device returns. Any other status shows the failure
     * toast and leaves the cached value as it was. A null response changes nothing and shows no
     * toast.
     */
    private void setStrobeLightSwitchResponse(SetStrobeLightSwitchResp response) {
        if (response != null) {
            if (response.status == 0) {
                int mFlashStatus = response.getAlarm_light_switch();
                mEntity.mDevice.setFlashAlarm(response.getAlarm_light_switch());
                changeSwitchStatus(mFlashStatus, flash_alarm_rl_new);
                ToastUtil.showToast(getString(R.string.set_success));
            } else {
                ToastUtil.showToast(getString(R.string.set_fail));
            }
        }
    }

    /**
     * Cry toggles from getCrySensitiveSwitch, and the reply is stored through setCryDetection into
     * cryDetection. No event is reported for cry.
     */
    private void setCryDetectionSwitch() {
        int switchValues = DeviceListUtil.getInstance().switchValues(mEntity.mDevice.getCrySensitiveSwitch());
        mSettingHelp.setDetectionSwitch(switchValues, DetectionTypeEnum.CRY, value -> setDetectionResponse(6, value));
    }

    /**
     * In local mode the cached level is written into the device first. The child screen gets no
     * level extra, only the device. The result comes back under request 121 as cry-detection.
     */
    public void setCrySensitive() {
        DeviceSettingEntity entity = mEntity;
        if (entity.mLocalMode && entity.mDevice.isPlatformBelvirex()) {
            mEntity.mDevice.setCrySensitive(crySensitivityValue);
        }

        Intent intent = new Intent(this, NewMotionDetectSenseActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        intent.putExtra("detectionType", 5);
        intent.putExtra("title", getResources().getString(R.string.cry_detect_sensitivity_title));
        startActivityForResult(intent, 121);
    }

    /**
     * Same pattern for pet: detectionType 4, with the result under request 120 as pet-detection.
     */
    public void setPetSensitive() {

        DeviceSettingEntity entity = mEntity;
        if (entity.mLocalMode && entity.mDevice.isPlatformBelvirex()) {
            mEntity.mDevice.setPetSensitivity(petSensitivityValue);
        }

        Intent intent = new Intent(this, NewMotionDetectSenseActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        intent.putExtra("detectionType", 4);
        intent.putExtra("title", getResources().getString(R.string.pet_detect_sensitivity_title));
        startActivityForResult(intent, 120);
    }

    /**
     * Same pattern for parcel: detectionType 11, with the result under request 127 as
     * parcel_det_sensitivity.
     */
    public void setParcelSensitive() {
        DeviceSettingEntity entity = mEntity;
        if (entity.mLocalMode && entity.mDevice.isPlatformBelvirex()) {
            mEntity.mDevice.setParcelSenSitiveSwitch(packageSensitivityValue);
        }

        Intent intent = new Intent(this, NewMotionDetectSenseActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        intent.putExtra("detectionType", 11);
        intent.putExtra("title", getResources().getString(R.string.language_code_3942));
        startActivityForResult(intent, 127);
    }

    /**
     * Example: with soundSensitivityValue 0, switchValues returning 1 and sound_detection 3, an
     * open event is logged and 3 is sent. A toggle result of 0 is sent as 0.
     */
    private void setSoundDetectionSwitch() {
        int soundSwitch = DeviceListUtil.getInstance().switchValues(soundSensitivityValue);
        MainEventClsLogger.reportEvent("2", soundSwitch == 1 ? "devices_setting_sound_detection_open" : "devices_setting_sound_detection_close", "devices_setting");
        if (soundSwitch != 0 && sound_detection != 0) {
            soundSwitch = sound_detection;
        }
        mSettingHelp.setDetectionSwitch(soundSwitch, DetectionTypeEnum.VOICE, value -> setDetectionResponse(4, value));
    }

    /**
     * Sound passes its level both inside the device and as the sensewarm extra; the result comes
     * back under request 114.
     */
    public void setSoundDetection() {
        DeviceSettingEntity entity = mEntity;
        if (entity.mLocalMode && entity.mDevice.isPlatformBelvirex()) {
            mEntity.mDevice.setAudiosenSitiveSwitch(soundSensitivityValue);
        }

        Intent intent = new Intent(this, NewMotionDetectSenseActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
        intent.putExtra("sensewarm", soundSensitivityValue);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        intent.putExtra("detectionType", 3);
        intent.putExtra("title", getResources().getString(R.string.voice_detect_sensitivity_title));
        startActivityForResult(intent, 114);
    }

    /**
     * Vehicle passes its level as sensewarm with detectionType 2; the result comes back under
     * request 118 as carDetection.
     */
    public void setCarDetection() {
        Intent intent = new Intent(this, NewMotionDetectSenseActivity.class);
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity.mDevice);
        intent.putExtra("sensewarm", carSensitivityValue);
        intent.putExtra("isLocalMonitor", mEntity.mLocalMode);
        intent.putExtra("detectionType", 2);
        intent.putExtra("title", getResources().getString(R.string.car_detection_sensitivity));
        startActivityForResult(intent, 118);
    }

    /**
     * Redraws the row named by clickType from a value where 0 and -1 mean off. Motion, vehicle and
     * sound also refresh their level label; pet, cry and parcel update only the switch and child
     * block; face updates only the switch. Any other clickType, including the initial -1, draws
     * nothing.
     */
    private void updateCheckBox(int senceMode) {
        LogUtil.i(TAG, "clickType = " + clickType + " detectionSwitch = " + senceMode);
        switch (clickType) {
            case 1://人形侦测
                if ((senceMode != 0) && (senceMode != -1)) {
                    people_switch.setSelected(true);
                    people_detection_child_layout.setVisibility(View.VISIBLE);
                } else {
                    people_switch.setSelected(false);
                    people_detection_child_layout.setVisibility(View.GONE);
                }
                break;
            case 2://移动侦测
                if ((senceMode != 0) && (senceMode != -1)) {
                    move_switch.setSelected(true);
                    move_detection_child_layout.setVisibility(View.VISIBLE);
                } else {
                    LogUtil.i(TAG, "这里了");
                    move_switch.setSelected(false);
                    move_detection_child_layout.setVisibility(View.GONE);
                }
                setSenseModeText(senceMode, move_sensitivity_tv);
                break;
            case 3://车辆侦测
                if ((senceMode != 0) && (senceMode != -1)) {
                    car_switch.setSelected(true);
                    car_sense_child_layout.setVisibility(View.VISIBLE);
                } else {
                    car_switch.setSelected(false);
                    car_sense_child_layout.setVisibility(View.GONE);
                }
                setSenseModeText(senceMode, car_sensitivity_tv);
                break;
            case 4://声音侦测
                if ((senceMode != 0) && (senceMode != -1)) {
                    voice_switch.setSelected(true);
                    voice_sense_child_layout.setVisibility(View.VISIBLE);
                } else {
                    voice_switch.setSelected(false);
                    voice_sense_child_layout.setVisibility(View.GONE);
                }
                setSoundDetectionText(senceMode);
                break;
            case 5: {
                if ((senceMode != 0) && (senceMode != -1)) {
                    petSwitch.setSelected(true);
                    pet_sense_child_layout.setVisibility(View.VISIBLE);
                } else {
                    petSwitch.setSelected(false);
                    pet_sense_child_layout.setVisibility(View.GONE);
                }

                break;
            }
            case 6: {
                if ((senceMode != 0) && (senceMode != -1)) {
                    crySwitch.setSelected(true);
                    crySenseChildLayout.setVisibility(View.VISIBLE);
                } else {
                    crySwitch.setSelected(false);
                    crySenseChildLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 7: {
                if ((senceMode != 0) && (senceMode != -1)) {
                    packageSwitch.setSelected(true);
                    package_sense_child_layout.setVisibility(View.VISIBLE);
                } else {
                    packageSwitch.setSelected(false);
                    package_sense_child_layout.setVisibility(View.GONE);
                }
                break;
            }
            case 8: {
                if ((senceMode != 0) && (senceMode != -1)) {
                    faceSwitch.setSelected(true);
                } else {
                    faceSwitch.setSelected(false);
                }
                break;
            }
        }


    }

    //同步数据获取方式
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        // Applies property pushes for the /thing/properties topic on the UI thread. Motion and
        // sound are handled as alternatives: when items holds MotionDetectSensitivity, a
        // VoiceDetectionSensitivity key in the same push is ignored. PersonDetectSwitch is handled
        // in either case. Each handled value is redrawn through updateCheckBox, so it lands on the
        // row named by clickType.
        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        // A missing items key gives null and skips the update, while a msg that is
                        // not valid JSON makes parseObject throw.
                        JSONObject json = (JSONObject) JSON.parseObject(msg).get("items");
                        if (json != null) {
                            if (mSettingHelp != null) {
                                mSettingHelp.dismissLoading();
                            }
                            //移动侦测开关
                            if (json.containsKey("MotionDetectSensitivity")) {
                                JSONObject MotionDetect = (JSONObject) json.get("MotionDetectSensitivity");
                                if (MotionDetect != null) {
                                    // The (int) cast unboxes the parsed value, so it must be an
                                    // Integer.
                                    moveSensitivityValue = (int) MotionDetect.get("value");
                                    mEntity.mDevice.setMdSensitivity(moveSensitivityValue);
                                    // Motion and person values are also saved through
                                    // SharePreferenceManager, while sound values are only stored
                                    // on the device.
                                    SharePreferenceManager.getInstance().setMotionDetectSwitch(moveSensitivityValue);
                                    updateCheckBox(moveSensitivityValue);
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                            } else if (json.containsKey("VoiceDetectionSensitivity")) {
                                JSONObject MotionDetect = (JSONObject) json.get("VoiceDetectionSensitivity");
                                if (MotionDetect != null) {
                                    soundSensitivityValue = (int) MotionDetect.get("value");
                                    mEntity.mDevice.setAudiosenSitiveSwitch(soundSensitivityValue);
                                    updateCheckBox(soundSensitivityValue);
                                    if (soundSensitivityValue != 0) {
                                        sound_detection = soundSensitivityValue;
                                    }
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                            }

                            //人形侦测开关
                            if (json.containsKey("PersonDetectSwitch")) {
                                JSONObject PersonDetect = (JSONObject) json.get("PersonDetectSwitch");
                                if (PersonDetect != null) {
                                    personDetect = (int) PersonDetect.get("value");
                                    personSwitch = personDetect;
                                    SharePreferenceManager.getInstance().setPersonDetectSwitch(personDetect);
                                    mEntity.mDevice.setPersonSwitch(personDetect);
                                    updateCheckBox(personDetect);
                                    ToastUtil.showToast(getString(R.string.set_success));
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Each case dismisses the waiting dialog before parsing, so even a reply that fails to parse
     * clears it. Codes without a case are only logged by handleMessage.
     */
    private void handleP2PResp(Message msg, byte[] data) {
        switch (msg.what) {
            case 66341:
                NormalDialog.getInstance().dismissWaitingDialog();
                LogUtil.i(TAG, "设置移动侦测回调");
                handleSetMotionDetection(data);
                break;
            case 805306396:
                NormalDialog.getInstance().dismissWaitingDialog();
                LogUtil.i(TAG, "获取宠物侦测开关回调");
                handlePetDetectType(data);
                break;
            case 805306400:
                NormalDialog.getInstance().dismissWaitingDialog();
                LogUtil.i(TAG, "设置宠物侦测开关回调");
                handlerSetPetDetection(data);
                break;
            case 805306388:
                NormalDialog.getInstance().dismissWaitingDialog();
                LogUtil.i(TAG, "设置人形侦测开关回调");
                handleSetPersonDetection(data);
                break;
            case 32772:
                NormalDialog.getInstance().dismissWaitingDialog();
                LogUtil.i(TAG, "设置哭声侦测开关回调");
                handlerCryPetDetection(data);
                break;
        }
    }

    /**
     * A reply needs at least 4 bytes, and its little-endian int at offset 0 is the status, with 0
     * meaning success. Success redraws from the current moveSensitivityValue and remembers a
     * positive level in move_default. Failure flips the cached level (0 or -1 becomes 1, any other
     * value becomes 0) and redraws the switch and label but not the child block.
     */
    private void handleSetMotionDetection(byte[] data) {
        if (data != null && data.length > 3) {
            try {
                int temp = Packet.byteArrayToInt_Little(data, 0);
                if (temp == 0) {
                    LogUtil.i(TAG, "moveSensitivityValue = " + moveSensitivityValue);
                    move_switch.setSelected((moveSensitivityValue != 0) && (moveSensitivityValue != -1));
                    setSenseModeText(moveSensitivityValue, move_sensitivity_tv);
                    showTurnOffByMoveSense(moveSensitivityValue);
                    if (moveSensitivityValue > 0) {
                        move_default = moveSensitivityValue;
                    }
                    ToastUtil.showToast(getText(R.string.set_success).toString(), Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.showToast(getText(R.string.set_fail).toString(), Toast.LENGTH_SHORT);
                    if (moveSensitivityValue == 0 | moveSensitivityValue == -1) {
                        moveSensitivityValue = 1;
                    } else {
                        moveSensitivityValue = 0;
                    }
                    setSenseModeText(moveSensitivityValue, move_sensitivity_tv);
                    move_switch.setSelected((moveSensitivityValue != 0) && (moveSensitivityValue != -1));

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Only the status is read from the reply, so on status 0 the new pet value is computed locally
     * through switchValues.
     */
    private void handlerSetPetDetection(byte[] data) {
        if (data != null && data.length > 3) {
            try {
                int temp = Packet.byteArrayToInt_Little(data, 0);
                if (temp == 0) {
                    petSwitchValue = DeviceListUtil.getInstance().switchValues(petSwitchValue);
                    mEntity.mDevice.setPetDetection(petSwitchValue);
                    LogUtil.i(TAG, "mypetValue=" + petSwitchValue);
                    updateCheckBox(petSwitchValue);
                    ToastUtil.showToast(getText(R.string.set_success).toString(), Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.showToast(getText(R.string.set_fail).toString(), Toast.LENGTH_SHORT);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same pattern for cry: on status 0, cryDetection is toggled locally through switchValues and
     * stored on the device.
     */
    private void handlerCryPetDetection(byte[] data) {
        if (data != null && data.length > 3) {
            try {
                int temp = Packet.byteArrayToInt_Little(data, 0);
                if (temp == 0) {
                    cryDetection = DeviceListUtil.getInstance().switchValues(cryDetection);
                    mEntity.mDevice.setCryDetection(cryDetection);
                    LogUtil.i(TAG, "myCryValue=" + cryDetection);
                    updateCheckBox(cryDetection);
                    ToastUtil.showToast(getText(R.string.set_success).toString(), Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.showToast(getText(R.string.set_fail).toString(), Toast.LENGTH_SHORT);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * On success, humanValue (the target set by setHumanoidDetectionSwitch) becomes the person
     * switch.
     */
    private void handleSetPersonDetection(byte[] data) {
        if (data != null && data.length > 3) {
            try {
                int temp = Packet.byteArrayToInt_Little(data, 0);
                if (temp == 0) {
                    personSwitch = humanValue;
                    mEntity.mDevice.setPersonSwitch(personSwitch);
                    LogUtil.i(TAG, "humanValue = " + humanValue);
                    updateCheckBox(humanValue);
                    ToastUtil.showToast(getText(R.string.set_success).toString(), Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.showToast(getText(R.string.set_fail).toString(), Toast.LENGTH_SHORT);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Redraws the motion switch, label and child block from moveSensitivityValue and remembers a
     * positive level. Returns early while the switch view is not bound.
     */
    private void handleDetectionSwitchRes() {
        boolean moveOpen = false;

        if (move_switch == null) {
            return;
        }

        moveOpen = (moveSensitivityValue != 0) && (moveSensitivityValue != -1);
        move_switch.setSelected(moveOpen);
        setSenseModeText(moveSensitivityValue, move_sensitivity_tv);
        showTurnOffByMoveSense(moveSensitivityValue);

        if (moveSensitivityValue > 0) {
            move_default = moveSensitivityValue;
        }
    }

    /**
     * Reads the level as the little-endian int starting at byte 4, the second int of the reply.
     */
    private void handleMotionDetection(byte[] data) {
        if (data != null) {
            if (data.length > 3) {
                moveSensitivityValue = Packet.byteArrayToInt_Little(data, 4);
                LogUtil.i(TAG, "获取移动侦测状态回调:" + moveSensitivityValue);
                handleDetectionSwitchRes();
            }
        }
    }

    /**
     * Reads the pet switch from the first 4 bytes, stores it on the device and redraws through
     * updateCheckBox.
     */
    private void handlePetDetectType(byte[] data) {
        if (data != null) {
            {
                petSwitchValue = Packet.byteArrayToInt_Little(data, 0);
                LogUtil.e("获取宠物侦测类型: " + petSwitchValue);
                mEntity.mDevice.setPetDetection(petSwitchValue);
                LogUtil.i(TAG, "petValue=" + petSwitchValue);
                updateCheckBox(petSwitchValue);
            }
        }
    }

    /**
     * Splits a 32-byte zone reply into 25 flags and 7 reserved bytes, counts the zones, then
     * stores the flags reversed, last zone first; the order does not change the count. With a null
     * or short reply an exception is thrown inside the try and printed, leaving the new arrays
     * zeroed or partly filled.
     */
    private void handleMotionAreaSetting(byte[] data) {
        try {
            areaEnableMove = new byte[25];
            reservedMove = new byte[7];
            System.arraycopy(data, 0, areaEnableMove, 0, 25);
            System.arraycopy(data, 25, reservedMove, 0, 7);

            int count = 0;
            for (int i = 0; i < areaEnableMove.length; i++) {
                if (areaEnableMove[i] == 1) {
                    count++;
                }
            }
            moveAreaCount = count;
            LogUtil.i(TAG, "moveAreaCount：" + count);
            setTextArea(moveAreaCount, move_area_tv);

            byte[] inverseAreas = new byte[areaEnableMove.length];
            for (int j = 0; j < inverseAreas.length; j++) {
                inverseAreas[j] = areaEnableMove[areaEnableMove.length - j - 1];
            }
            areaEnableMove = inverseAreas;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the type from the first 4 bytes and then starts the zone and pet queries, as
     * initSenseWarm does.
     */
    private void handleDetectType(byte[] data) {
        if (data != null) {
            {
                motionType = Packet.byteArrayToInt_Little(data, 0);
                LogUtil.e("获取侦测类型: " + motionType);
                p2pGetAreaData();
            }
        }
    }

    /**
     * Uses elements 4 to 7 of CommonUtil.byteToBit(data[0]) as the four person zone flags. A null
     * or empty reply throws at data[0] before any field changes.
     */
    private void handleHumanMotionAreaSetting(byte[] data) {
        try {
            byte[] areaBit = CommonUtil.byteToBit(data[0]);
            areaEnablePeople = new byte[4];
            System.arraycopy(areaBit, 4, areaEnablePeople, 0, 4);

            int count = 0;
            for (int i = 0; i < areaEnablePeople.length; i++) {
                if (areaEnablePeople[i] == 1) {
                    count++;
                }
            }
            peopleAreaCount = count;
            LogUtil.i(TAG, "peopleAreaCount：" + count);
            setTextArea(peopleAreaCount, people_area_tv);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    /**
     * Same decoding as handleHumanMotionAreaSetting, applied to the pet zones.
     */
    private void handlePetMotionAreaSetting(byte[] data) {
        try {
            byte[] areaBit = CommonUtil.byteToBit(data[0]);
            areaEnablePet = new byte[4];
            System.arraycopy(areaBit, 4, areaEnablePet, 0, 4);

            int count = 0;
            for (int i = 0; i < areaEnablePet.length; i++) {
                if (areaEnablePet[i] == 1) {
                    count++;
                }
            }
            petAreaCount = count;
            LogUtil.i(TAG, "petAreaCount：" + count);
            setTextArea(petAreaCount, pet_area_tv);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    /**
     * Every exit through finish, return_back included, reports RESULT_OK with the current device
     * under DEVICE_INFO, so the caller always receives the latest cached values.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO", mEntity.mDevice);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Chooses between two flash rows. The new switch row needs app-wide support for the new flash
     * alarm and device support for fill-light mode. Otherwise a device with sound and flashlight
     * alarm gets the old row, and a device without it gets neither.
     */
    private void showFlashAlarm() {
        if (mEntity.mDevice == null) {
            return;
        }
        if (DeviceConfig.supportSoundFlashlightAlarm(mEntity.mDevice)) {
            if (ControlFunctionsHelp.INSTANCE.supportNewFlashAlarm() && DeviceConfig.supportFillLightMode(mEntity.mDevice)) {
                flash_alarm_rl_new.setVisibility(View.VISIBLE);
                flash_alarm_rl.setVisibility(View.GONE);
            } else {
                flash_alarm_rl.setVisibility(View.VISIBLE);
                flash_alarm_rl_new.setVisibility(View.GONE);
            }
        } else {
            flash_alarm_rl.setVisibility(View.GONE);
            flash_alarm_rl_new.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the dialog once and afterwards only swaps its text. The button lambda reads the
     * field, so it dismisses whichever instance is stored there.
     */
    private CommonDialog1 getCommonDialog(String message) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog1(this, getString(R.string.tips),
                    message, getString(R.string.got_it), () -> commonDialog.dismiss());
        } else {
            commonDialog.setContent(message);
        }

        return commonDialog;
    }

    private void showSmartRecordAboutDialog(String content) {
        if (isFinishing() || isDestroyed() || content == null) {
            return;
        }
        CommonDialog1 dialog = getCommonDialog(content);
        dialog.show();
    }

    /**
     * Returns true when the click must not go on to its normal toggle. It only applies when the
     * app and the device support smart recording and the device's record type is 4. In that case a
     * code missing from the allow list shows the open tip, turning off the only open allowed
     * switch shows the close tip, and turning off person detection while switchValues of the track
     * value gives 0 runs changeHumanDetectionSwitch(true) here instead.
     */
    private boolean interceptDetectSwitch(int detectType) {
        int recordType = mEntity.mDevice.getRecordType();
        boolean isSmartRecord = (recordType == 4);
        // The map is rebuilt from the device fields first, so the count below reflects replies
        // already received.
        getSwitchStatus();
        if (ControlFunctionsHelp.supportSmartRecord() && (NewDeviceConfig.getSupportSmartRecord(mEntity.mDevice))) {
            if (isSmartRecord) {
                if (!smartRecordSupportAlgorithmList.contains(detectType)) {
                    showSmartRecordAboutDialog(getString(R.string.open_detect_switch_tips));
                    return true;
                }
                if ((Boolean.TRUE.equals(smartRecordSwitchMap.get(detectType)))) {
                    // Example: with allow list 1, 6, 8 and only 6 open, the count is 1, so motion
                    // cannot be turned off. With 1 and 6 open it can.
                    int switchCount = 0;
                    for (Integer switchType : smartRecordSupportAlgorithmList) {
                        Boolean isOpen = smartRecordSwitchMap.get(switchType);
                        if (isOpen != null && isOpen) {
                            switchCount++;
                        }
                    }
                    if (switchCount <= 1) {
                        showSmartRecordAboutDialog(getString(R.string.close_detect_switch_tips));
                        return true;
                    }
                    int personAlarmSwitch = DeviceListUtil.getInstance().switchValues(mEntity.mDevice.getPerson_track_enable());
                    if (detectType == 1 && personAlarmSwitch == 0) {
                        // clickType is set here because the caller's own assignment is skipped
                        // when this method returns true.
                        clickType = 1;
                        changeHumanDetectionSwitch(true);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shows a waiting dialog that is closed after 10000 ms even if no reply has come. The runnable
     * goes through postDelayed, so handleMessage never sees it.
     */
    private void showToDismissDialog(String message) {
        NormalDialog.getInstance().showWaitingDialog(this, message, true);
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            }, 10000);
        }
    }

    /**
     * Rebuilds the open map for codes 1, 2, 4, 6, 8 and 14 from the device fields; parcel and face
     * get no entry.
     */
    private void getSwitchStatus() {
        int personTrackSwitch = mEntity.mDevice.getPersonSwitch();
        int moveSwitch = mEntity.mDevice.getMdSensitivity();
        int carSwitch = mEntity.mDevice.getCarSwitch();
        int soundSwitch = mEntity.mDevice.getAudiosenSitiveSwitch();
        int petSwitch = mEntity.mDevice.getPetDetect();
        int myCryValue = mEntity.mDevice.getCrySensitiveSwitch();

        boolean personSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(personTrackSwitch);
        boolean moveSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(moveSwitch);
        boolean carSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(carSwitch);
        boolean soundSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(soundSwitch);
        boolean petSwitchOpen = CharacteristicUtil.getInstance().switchIsOpen(petSwitch);
        boolean myCryOpen = CharacteristicUtil.getInstance().switchIsOpen(myCryValue);

        smartRecordSwitchMap.put(1, personSwitchOpen);
        smartRecordSwitchMap.put(2, carSwitchOpen);
        smartRecordSwitchMap.put(4, myCryOpen);
        smartRecordSwitchMap.put(DETECTION_VALUE_6, moveSwitchOpen);
        smartRecordSwitchMap.put(DETECTION_VALUE_8, soundSwitchOpen);
        smartRecordSwitchMap.put(DETECTION_VALUE_14, petSwitchOpen);
    }

    /**
     * Stores the result so that the banner click can use it, then fills in the banner.
     */
    @Override
    public void onGetBannerContentSuccess(QueryUserBannerResponse.Data data, int type) {
        bannerData = data;
        showAiBanner(bannerData);
    }

    @Override
    public void onGetBannerContentFail() {
        if (rl_ai != null) {
            rl_ai.setVisibility(View.GONE);
        }
    }

    /**
     * A result without an algorithm banner leaves rl_ai as it was, and nothing is drawn once the
     * activity is finishing or destroyed.
     */
    private void showAiBanner(QueryUserBannerResponse.Data bannerData) {
        if (bannerData.getAlgUserBanner() == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        rl_ai.setVisibility(View.VISIBLE);
        tv_ai_title.setText(bannerData.getAlgUserBanner().getTitle());
        tv_ai_content.setText(bannerData.getAlgUserBanner().getContent());
        tv_ai_buy.setText(bannerData.getAlgUserBanner().getButton());
    }

    /**
     * Only the face event code changes anything beyond the success toast. Unlike updateCheckBox,
     * any non-zero value, -1 included, selects the face switch, and the value is copied into
     * mAlgorithmInfoBean.
     */
    public void setDetectResponse(int type, int detectionSwitch) {
        ToastUtil.showToast(getString(R.string.set_success));
        if (type == EventType.FACE_DETECTION.getCode()) {
            faceSwitch.setSelected(detectionSwitch != 0);
            mAlgorithmInfoBean.setEnable(detectionSwitch);
        }
    }

}
