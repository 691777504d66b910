/*
 * Lets the user pick which cells of a camera-image grid a detection type watches, then sends the
 * choice to the device and returns the result to the caller. onCreate loads the cell list from the
 * HumanMoveSenseAreaData singleton, initData reads the device, the area_enable and reserved arrays
 * and the type flags from the intent, and initView wires cell taps and either draws the passed-in
 * mask or asks the device through SettingHelp. Taps and select-all keep each cell's showType and
 * the maskRecord bits in step. Saving copies showType into area_enable and sends one request whose
 * type is picked by the flags; the reply stores the mask on mDevice or mAlgorithmInfoBean and
 * finishes, and finish() always sets result 101 with the arrays. Ali devices can also confirm
 * through a ChannelManager listener that is registered between onResume and onPause.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeBean;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeNewEnum;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.data.bean.HumanMoveSenseAreaData;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInfoResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;

/**
 * 区域检测
 */

public class HumanMoveSenseAreaSettingActivity extends BaseActivity {


    @BindView(R.id.save_all)
    public TextView save_all;

    //选择全部
    @BindView(R.id.function_tv)
    public TextView function_tv;

    @BindView(R.id.region_bg_v)
    public ImageView region_bg_v;


    private static final String TAG = "HumanMoveSenseAreaSetti";
    /**
     * One byte per grid cell, 1 meaning selected, indexed like moveSenseAreaDataArrayList; stays
     * null if the intent has no "area_enable", and saving is then refused.
     */
    private byte[] area_enable;
    /**
     * Sent to the device and returned to the caller; only mqttSenseAreaSetting reads it, using its
     * first 4 bytes.
     */
    private byte[] reserved;
    private NewDeviceInfo mDevice = null;
    /**
     * Starts from the intent's "count", is replaced by the number of selected cells on save, and
     * is returned as "nextCount".
     */
    private int nextCount = 0;
    private boolean isLocalMonitor = false;//是否是局域网的底层

    private ArrayList<HumanMoveSenseAreaData> moveSenseAreaDataArrayList;//存储各检测区域格子

    private boolean isPeopleSetting = false;//人形侦测
    private boolean isPetSetting = false;//宠物侦测
    private boolean isFireSetting = false;//火焰侦测
    private boolean isParcel = false;//快递包裹快递侦测
    private boolean isFaceRecognitionSetting = false;//人脸识别
    private boolean isFaceDetectionSetting = false;//人脸检测
    /**
     * Set just before a request is sent so that setDetectionAreaResponse knows which stored area
     * field the reply belongs to.
     */
    private int detectionType;//1宠物 2人形 3人脸识别 4人脸检测 5火焰检测 6车辆检测 7区域侦测包裹检测

    private AlgorithmInfoResponse.AlgorithmInfoBean mAlgorithmInfoBean;

    private SettingHelp mSettingHelp;
    //按位记录区域选择情况
    private int maskRecord;

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mDevice = (NewDeviceInfo) bundle.getSerializable("DEVICE_INFO");
        nextCount = getIntent().getIntExtra("count", 0);
        isLocalMonitor = getIntent().getBooleanExtra("isLocalMonitor", isLocalMonitor);
        area_enable = bundle.getByteArray("area_enable");
        reserved = bundle.getByteArray("reserved");

        isPeopleSetting = getIntent().getBooleanExtra("isPeopleSetting", false);
        isPetSetting = getIntent().getBooleanExtra("pet-area-setting", false);
        isFireSetting = getIntent().getBooleanExtra("fire_area_detection", false);
        isFaceRecognitionSetting = getIntent().getBooleanExtra("face_area_recognition", false);
        isFaceDetectionSetting = getIntent().getBooleanExtra("face_area_detection", false);
        mAlgorithmInfoBean = (AlgorithmInfoResponse.AlgorithmInfoBean) bundle.getSerializable("AlgorithmInfoBean");
        isParcel = getIntent().getBooleanExtra("parcel-area-setting", false);
        // Built from mDevice, so it must come after the device is read from the bundle.
        mSettingHelp = new SettingHelp(mDevice);
    }

    /**
     * 初始化设备和摄像头
     */
    private void initDeviceAndCamera() {

        if (mDevice == null) {
            finish();
        }

    }


    /**
     * Counts cells whose showType is 1; saving uses it both to refuse an empty selection and as
     * the returned nextCount.
     */
    private int getSelectCount() {
        int count = 0;
        for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
            if (moveSenseAreaDataArrayList.get(i).getShowType() == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * For the person setting this only redraws from the intent's mask. Otherwise it asks the
     * device for the HUMAN area, replaces area_enable with the reply and redraws; the reply's
     * reserved value is not stored, so the field keeps the intent's array.
     */
    private void getSenseArea() {
        if (isPeopleSetting) {
            setPetMotionArea();
        } else {
            mSettingHelp.commandGetDetectionArea(DetectionTypeEnum.HUMAN, (enable, reserved) -> {
                this.area_enable = enable;
                initGridLayout();
            });
        }

    }


    /**
     * 初始化view
     */
    private void initView() {
        save_all.setSelected(true);
        //选择全部
        function_tv.setText(getString(R.string.select_all));
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getString(R.string.check_area_set));
        // Loads this device's snapshot path as the grid background; while Glide loads, the
        // placeholder shows, and an empty path leaves the view as it is.
        MyBitmapUtil.getHeadPath(mDevice.getUId(), new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadBitmap(Bitmap bitmap) {

            }

            @Override
            public void getHeadPath(String path) {
                if (!TextUtils.isEmpty(path)) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.menu_item_large_bg);

                    Glide.with(HumanMoveSenseAreaSettingActivity.this)
                            .load(path)
                            .apply(options)
                            .into(region_bg_v);
                }
            }
        });
        //监听区域格子点击
        for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
            // A per-iteration copy of i, so that each listener toggles its own cell.
            int clickPosition = i;
            moveSenseAreaDataArrayList.get(i).getImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setItemViewShow(clickPosition);
                }
            });
        }

        // Belvirex devices on the local network draw the passed-in mask first, then refresh it from
        // the device. Old Belvirex firmware reads it from the device only. Everyone else uses the
        // mask from the intent as is.
        if (isLocalMonitor && mDevice.isPlatformBelvirex()) {
            initGridLayout();
            getSenseArea();
        } else {

            if (FirmwareUtil.isOldVersion() && mDevice.isPlatformBelvirex()) {
                getSenseArea();
            } else {
                initGridLayout();
            }

        }
    }

    /**
     * 根据 area_enable 初始化区域选择情况
     */
    private void initGridLayout() {
        // Rebuilds the mask from scratch. Cells past the end of area_enable keep their current
        // showType and background. Example: area_enable {1,0,1,0} gives 1 + 4 = 5.
        maskRecord = 0;
        if (null != area_enable && area_enable.length > 0) {
            for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
                if (i < area_enable.length) {
                    moveSenseAreaDataArrayList.get(i).setShowType(area_enable[i]);
                    if (moveSenseAreaDataArrayList.get(i).getShowType() == 1) {
                        // Bit value for cell i, e.g. i = 2 gives 4.
                        int offset = (int) Math.pow(2, i);
                        maskRecord += offset;
                    }
                    setItemView(moveSenseAreaDataArrayList.get(i).getShowType(), moveSenseAreaDataArrayList.get(i).getImageView());
                }
            }
        }
        // Only switches the label to "deselect all"; any other mask leaves the label unchanged.
        if (maskRecord == 15) {
            //全部取消
            function_tv.setText(getString(R.string.totally_unselected));
        }

    }

    private void setTrueItemBackground(ImageView imageView) {
        imageView.setBackgroundResource(R.color.region_red_bg);
    }

    private void setFalseItemBackground(ImageView imageView) {
        imageView.setBackgroundResource(R.color.transparent_color);
    }

    /**
     * item 查看是否选中
     *
     * @param showType
     * @param imageView
     */
    private void setItemView(int showType, ImageView imageView) {
        if (showType == 1) {
            setTrueItemBackground(imageView);
        } else {
            setFalseItemBackground(imageView);
        }
    }

    /**
     * 设置item
     *
     * @param position
     */
    private void setItemViewShow(int position) {
        try {
            // Toggles one cell and its bit. Example: maskRecord 7 and cell 3 unselected gives
            // offset 8, maskRecord becomes 15 and the label turns to "deselect all".
            int offset = (int) Math.pow(2, position);
            if (moveSenseAreaDataArrayList.get(position).getShowType() == 1) {
                //退掉
                moveSenseAreaDataArrayList.get(position).setShowType(0);
                maskRecord -= offset;
            } else {
                moveSenseAreaDataArrayList.get(position).setShowType(1);
                maskRecord += offset;
            }
            if (maskRecord == 15) {
                //全部取消
                function_tv.setText(getString(R.string.totally_unselected));
            } else {
                function_tv.setText(getString(R.string.select_all));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Redraws the tapped cell from its new showType.
        setItemView(moveSenseAreaDataArrayList.get(position).getShowType(), moveSenseAreaDataArrayList.get(position).getImageView());
    }


    /**
     * 返回上一级
     */
    @OnClick(R.id.return_back)
    public void returnBack() {
        finish();
    }

    @OnClick(R.id.save_all)
    public void saveAllArea() {
        saveAreaClick();
    }

    @OnClick(R.id.function_tv)
    public void selectAllArea() {
        //全选和全不选
        if (maskRecord == 15) {
            for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
                setFalseItemBackground(moveSenseAreaDataArrayList.get(i).getImageView());
                moveSenseAreaDataArrayList.get(i).setShowType(0);
            }
            function_tv.setText(getString(R.string.select_all));
            maskRecord = 0;
        } else {
            for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
                setTrueItemBackground(moveSenseAreaDataArrayList.get(i).getImageView());
                moveSenseAreaDataArrayList.get(i).setShowType(1);
            }
            maskRecord = 15;
            function_tv.setText(getString(R.string.totally_unselected));
        }


    }

    /**
     * 保存
     */
    private void saveAreaClick() {
        // The network check is skipped when the device is reached over the local network.
        if (!isLocalMonitor) {
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showShort(R.string.no_network_click);
                return;
            }
        }
        if (area_enable != null) {
            if (getSelectCount() == 0) {
                ToastUtil.showShort(R.string.please_select_detection_area);
                return;
            }

            nextCount = getSelectCount();
            // area_enable needs an entry for every cell, or this write throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
                area_enable[i] = (byte) moveSenseAreaDataArrayList.get(i).getShowType();
            }

            // On Belvirex devices, local mode or old firmware only supports pet and person areas. Ali
            // devices only support the person area.
            if (mDevice.isPlatformBelvirex()) {
                // In local mode or on old firmware, only pet and person areas can be sent; other
                // types stop here with a toast.
                if (mDevice.isLocalMode() || FirmwareUtil.isOldVersion()) {
                    if (!isPetSetting && !isPeopleSetting) {
                        ToastUtil.showToast("暂不支持单机模式设置");
                        return;
                    }
                }
                mqttSenseAreaSetting(area_enable, reserved);
            } else if (mDevice.isPlatformAli()) {
                if (isPeopleSetting) {
                    mqttSenseAreaSetting(area_enable, reserved);
                } else {
                    ToastUtil.showToast("该设备暂不支持");
                }
            }
        } else {
            ToastUtil.showToast(R.string.get_zone_detection_fail_unable_save, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 返回上级页面
     */
    private void quit() {
        // Result code 101; the caller reads "area_enable", "reserved", "nextCount" and
        // "DEVICE_INFO".
        Intent intent = new Intent();
        intent.putExtra("area_enable", area_enable);
        intent.putExtra("reserved", reserved);
        intent.putExtra("nextCount", nextCount);
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(101, intent);
    }

    @Override
    public void finish() {
        // The result is set before super.finish(), so every exit, back button or successful save,
        // hands back the current arrays and device.
        quit();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.move_sense_area_setting_human_detect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list must exist before initData and initView, since initView attaches click
        // listeners to its image views.
        moveSenseAreaDataArrayList = HumanMoveSenseAreaData.getInstance().getMoveSenseAreaDataArrayList(this);
        Log.i(TAG, "size = " + moveSenseAreaDataArrayList.size());
        initData();
        initDeviceAndCamera();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMqtt();
    }

    private void mqttSenseAreaSetting(byte[] area_enable, byte[] reserved) {
        byte[] tempByte = new byte[8];
        System.arraycopy(area_enable, 0, tempByte, 0, 4);
        System.arraycopy(reserved, 0, tempByte, 4, 4);

        //对调
        char[] b = new char[8];
        byte[] btChange = new byte[8];
        System.arraycopy(reserved, 0, btChange, 0, 4);
        System.arraycopy(area_enable, 0, btChange, 4, 4);

        for (int i = 0; i < 8; i++) {
            byte c = btChange[i];
            if (c == (byte) 0b00000001) {
                b[i] = '1';
            } else if (c == (byte) 0b00000000) {
                b[i] = '0';
            }
        }
        String binary = new String(b);
        // The result is used only as the area value of the face recognition, face detection and
        // fire requests.
        int values = CommonUtil.binaryToInt(binary);
        LogUtil.i(TAG, "values = " + values);

        LogUtil.i(TAG, "isPetSetting = " + isPetSetting + " , isPeopleSetting = " + isPeopleSetting + " ,isFaceRecognitionSetting = " + isFaceRecognitionSetting + ",isFaceDetectionSetting = " + isFaceDetectionSetting + ",isFireSetting = " + isFireSetting);
        // The flags are checked in this fixed order and the first true one wins; if none is set,
        // the car type (6) is sent.
        if (isPetSetting) {//宠物侦测
            detectionType = 1;
            mSettingHelp.setDetectionArea(area_enable, reserved, DetectionTypeEnum.PET, this::setDetectionAreaResponse);
        } else if (isPeopleSetting) {//人形侦测
            detectionType = 2;
            mSettingHelp.setDetectionArea(area_enable, reserved, DetectionTypeEnum.HUMAN, this::setDetectionAreaResponse);
        } else if (isFaceRecognitionSetting) {//人脸识别
            // Without an algorithm bean no request is sent, and the screen stays open.
            if (mAlgorithmInfoBean != null) {
                detectionType = 3;
                // Enable, sensitivity and buzSn are kept from the current bean; only the area is
                // replaced by the computed value.
                DetectionTypeBean detection = new DetectionTypeBean(mAlgorithmInfoBean.getEnable(), mAlgorithmInfoBean.getSensitivity(), values, mAlgorithmInfoBean.getBuzSn(), AccountManager.getUserId());
                mSettingHelp.setDetectionEvent(detection, DetectionTypeNewEnum.FACE_RECOGNITION, setDetectionEventResp ->
                        setDetectionAreaResponse(setDetectionEventResp.getAreamask()));
            }
        } else if (isFaceDetectionSetting) {//人脸检测
            if (mAlgorithmInfoBean != null) {
                detectionType = 4;
                DetectionTypeBean detection = new DetectionTypeBean(mAlgorithmInfoBean.getEnable(), mAlgorithmInfoBean.getSensitivity(), values, mAlgorithmInfoBean.getBuzSn(), AccountManager.getUserId());
                mSettingHelp.setDetectionEvent(detection, DetectionTypeNewEnum.FACE, setDetectionEventResp ->
                        setDetectionAreaResponse(setDetectionEventResp.getAreamask()));
            }
        } else if (isFireSetting) {//火焰侦测
            if (mAlgorithmInfoBean != null) {
                detectionType = 5;
                DetectionTypeBean detection = new DetectionTypeBean(mAlgorithmInfoBean.getEnable(), mAlgorithmInfoBean.getSensitivity(), values, mAlgorithmInfoBean.getBuzSn(), AccountManager.getUserId());
                mSettingHelp.setDetectionEvent(detection, DetectionTypeNewEnum.FIRE, setDetectionEventResp ->
                        setDetectionAreaResponse(setDetectionEventResp.getAreamask()));
            }
        } else if (isParcel) {//快递包裹检测
            detectionType = 7;
            mSettingHelp.setDetectionArea(area_enable, reserved, DetectionTypeEnum.PACKAGE, this::setDetectionAreaResponse);
        } else {//车辆检测
            detectionType = 6;
            mSettingHelp.setDetectionArea(area_enable, reserved, DetectionTypeEnum.CAR, this::setDetectionAreaResponse);
        }
    }

    public void setDetectionAreaResponse(int areamask) {
        CommonUtil.intToByteArray(areamask);
        // Pet and parcel both write petArea; face and fire write the algorithm bean, which is not
        // put into the result intent.
        switch (detectionType) {
            case 1://宠物
            case 7://包裹检测
                if (mDevice != null) {
                    mDevice.setPetArea(areamask);
                }
                break;
            case 2://人形
                if (mDevice != null) {
                    mDevice.setPdArea(areamask);
                }
                break;
            case 3://人脸识别
            case 4://人脸检测
            case 5://火焰检测
                if (null != mAlgorithmInfoBean) {
                    mAlgorithmInfoBean.setArea(areamask);
                }
                break;
            case 6://车辆检测
                if (mDevice != null) {
                    mDevice.setVehicleArea(areamask);
                }
                break;
            default:
                break;
        }
        // Shows success and closes for every type, so the updated mDevice goes back through
        // quit().
        ToastUtil.showShort(R.string.detection_area_set_success);
        finish();
    }

    /*********
     * MQTT
     *******/
    private void releaseMqtt() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only Ali devices use the channel listener, and it is active only while the screen is in
        // the foreground.
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    private void setPetMotionArea() {
        initGridLayout();
    }

    /**
     * Confirmation path for Ali: a "/thing/properties" message whose items contain
     * PersonDetectArea stores its value as pdArea and closes the screen. Parsing runs on the UI
     * thread because it shows toasts and calls finish().
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String mobileTopic, String mobileData) {
            LogUtil.i(TAG, "topic = " + mobileTopic + "msg = " + mobileData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(mobileTopic)) {
                        JSONObject msgObject = JSON.parseObject(mobileData);
                        JSONObject items = (JSONObject) msgObject.get("items");
                        if (items != null && items.containsKey("PersonDetectArea")) {
                            //人形检测区域
                            JSONObject personDetectArea = (JSONObject) items.get("PersonDetectArea");
                            if (personDetectArea != null) {
                                int value = (int) personDetectArea.get("value");

                                if (mDevice != null) {
                                    mDevice.setPdArea(value);
                                }
                                ToastUtil.showShort(R.string.detection_area_set_success);
                                finish();
                            } else {
                                // The key is present but its value is null, so the failure toast
                                // shows; loading is dismissed in both cases.
                                ToastUtil.showShort(R.string.detection_area_set_fail);
                            }
                            mSettingHelp.dismissLoading();
                        }
                    }
                }
            });
        }
    };
}
