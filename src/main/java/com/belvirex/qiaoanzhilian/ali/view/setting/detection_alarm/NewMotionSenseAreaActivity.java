/*
 * Lets the user switch cells of a detection grid, drawn over a camera snapshot, on or off, and
 * saves the result as the device's move-detection area. The starting per-cell bytes come from the
 * intent, or from SettingHelp.commandGetDetectionArea in some Belvirex cases. initGridLayout
 * copies them into the cell list from MoveSenseAreaData.getInstance() and paints each cell. Taps
 * and the function button change each cell's showType (1 selected, 0 not) and keep isSelectAll and
 * the button text in step. Saving writes showType back into area_enable, sends it through
 * SettingHelp.setDetectionArea, and a success reply ends in quit, which returns the data with
 * result code 101.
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
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.data.bean.MoveSenseAreaData;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;

/**
 * 设置动检范围
 *
 */
public class NewMotionSenseAreaActivity extends BelvirexBaseActivity {
    private final String TAG = "NewMotionSenseAreaAct";

    public int getLayoutId() {
        return R.layout.move_sense_area_setting;
    }

    /** 9宫格区域 */
    private ArrayList<MoveSenseAreaData> moveSenseAreaDataArrayList;

    /**
     * One byte per grid cell in list order; initGridLayout reads it, saveAreaClick overwrites it
     * with each cell's showType, and a null array makes saving refuse with a toast.
     */
    private byte[]  area_enable;
    private byte[] reserved;//app不解析，原样回传

    @BindView(R.id.save_all)
    public TextView save_all;

    @BindView(R.id.function_tv)
    public TextView function_tv;

    @BindView(R.id.region_bg_v)
    public ImageView region_bg_v;

    private NewDeviceInfo mDevice=null;

    /**
     * Starts from the intent's "count" extra and after a save attempt holds the number of selected
     * cells; quit hands it back as "nextCount".
     */
    private int nextCount = 0;

    /**
     * When true on a Belvirex device, initView draws the intent data first and then also asks the
     * device.
     */
    private boolean isLocalMonitor = false;
    private SettingHelp mSettingHelp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cell list must be loaded before initData and initView, because the click listeners
        // and initGridLayout index into it.
        moveSenseAreaDataArrayList = MoveSenseAreaData.getInstance().getMoveSenseAreaDataArrayList(this);
        initData();
        if (mDevice.isPlatformAli()) {
            // The listener is registered only here and removed in onDestroy. No other method here
            // registers it again.
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        } else if (mDevice.isPlatformBelvirex()) {
            initDeviceAndCamera();
        }
        initView();
    }

    /**
     * onCreate calls mDevice.isPlatformAli() right after this, so the extras must carry
     * DEVICE_INFO; area_enable and reserved may be absent and stay null.
     */
    private void initData(){
        Bundle bundle = getIntent().getExtras();
        mDevice =(NewDeviceInfo)bundle.getSerializable("DEVICE_INFO");
        nextCount = getIntent().getIntExtra("count",0);
        isLocalMonitor = getIntent().getBooleanExtra("isLocalMonitor",isLocalMonitor);
        area_enable = bundle.getByteArray("area_enable");
        reserved = bundle.getByteArray("reserved");
        mSettingHelp = new SettingHelp(mDevice);
    }
    /**
     * True when every cell is selected, in which case function_tv offers to clear all;
     * selectAllArea flips it and getSelectText recomputes it.
     */
    private boolean isSelectAll =true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDevice is checked because the listener was only registered for Ali devices.
        if (mDevice != null && mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }
    /**
     * Only ends the screen when no device was passed; it does nothing else for a present device.
     */
    private void initDeviceAndCamera(){
        if (mDevice == null) {
            finish();
            return;
        }
    }
    /**
     * Asynchronous: the callback replaces both arrays with the device's copies and redraws the
     * grid, so a later save sends the device's reserved bytes back unchanged.
     */
    private void getSenseArea(){
        mSettingHelp.commandGetDetectionArea(DetectionTypeEnum.MOVE, new SettingHelp.OnGetDetectionAreaBack() {
            /**
             * 获取设备 动检区域 返回布防的一维数组
             */
            @Override
            public void onFinish(final byte[] areaData,final byte[] reserved) {
                // The outer class name is needed because the callback parameter hides the reserved
                // field.
                NewMotionSenseAreaActivity.this.reserved = reserved;
                area_enable = areaData;
                initGridLayout();

            }
        });
    }
    /**
     * 初始化GridLayout
     */
    private void initGridLayout() {
        // Only cells that have a byte change; with 9 cells and a 4-byte array, cells 4 to 8 keep
        // their previous showType and look. A null or empty array skips painting but the button
        // text below is still recomputed.
        if (area_enable != null && area_enable.length > 0) {
            for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
                if (i < moveSenseAreaDataArrayList.size()&&i<area_enable.length){
                    moveSenseAreaDataArrayList.get(i).setShowType(area_enable[i]);
                    setItemView(moveSenseAreaDataArrayList.get(i).getShowType(),moveSenseAreaDataArrayList.get(i).getImageView());
                }
            }
        }
        /**
         * 遍历布防点，存在未布防的点时按钮显示全选
         */
        isSelectAll = true;
        // Assume all cells are selected, then the first cell with showType 0 switches the button
        // to "select all"; e.g. showTypes 1,1,0 stop at the third cell with isSelectAll false.
        function_tv.setText(getString(R.string.totally_unselected));
        for (int i=0;i< moveSenseAreaDataArrayList.size();i++){
            if (moveSenseAreaDataArrayList.get(i).getShowType()==0){
                function_tv.setText(getString(R.string.select_all));
                isSelectAll =false;
                break;
            }
        }

    }
    /**
     * 初始化View
     */
    private void initView() {
        save_all.setSelected(true);
        function_tv.setText(getString(R.string.totally_unselected));
        // The snapshot path arrives through a callback; Glide loads it into the background
        // asynchronously, and an empty path leaves the view unchanged.
        MyBitmapUtil.getHeadPath(mDevice.getUId(), new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadPath(String path) {
                if (!TextUtils.isEmpty(path)) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.menu_item_large_bg);
                    Glide.with(NewMotionSenseAreaActivity.this).load(path).apply(options).into(region_bg_v);
                }
            }

            @Override
            public void getHeadBitmap(Bitmap bitmap) {

            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.check_area_set));
        for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
            // A final copy of the index is captured so each listener toggles its own cell.
            final int position = i;
            // item点击事件
            moveSenseAreaDataArrayList.get(i).getImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle first, so getSelectText sees the new state when it picks the button
                    // text.
                    setItemViewShow(position);
                    getSelectText();
                }
            });
        }
        // Local monitoring first draws the areas passed in the intent, then asks the device, whose
        // answer redraws the grid. Older Belvirex firmware only asks the device. Newer firmware and
        // the Ali platform use only the intent data.
        if (isLocalMonitor&& mDevice.isPlatformBelvirex()){
            initGridLayout();
            getSenseArea();
        }else {
            if (mDevice.isPlatformBelvirex()){
                if (FirmwareUtil.isOldVersion()){
                    //老固件从设备获取区域
                    getSenseArea();
                }else {
                    initGridLayout();
                }
            }else if (mDevice.isPlatformAli()){
                //阿里平台
                initGridLayout();
            }
        }



    }

    @Override
    public void onBackPressedSupport() {
        quit();
        super.onBackPressedSupport();
    }

    @OnClick(R.id.return_back)
    public void returnBack() {
        quit();
    }
    /**
     * 根据是否已选择，改变Item背景颜色
     * @param showType
     */
    private void setItemView(int showType,ImageView imageView){
        // Only a value of exactly 1 paints the cell as selected; any other byte, such as 2 from
        // the device, shows it as unselected.
        if (showType==1){
            setTrueItemBackground(imageView);
        } else {
            setFalseItemBackground(imageView);
        }
    }

    /**
     * 点击item区域 反选对应区域数据
     *
     * @param position
     */
    private void setItemViewShow(int position) {
        // Flips one cell between 1 and 0 and repaints only that cell.
        if (moveSenseAreaDataArrayList.get(position).getShowType() == 1) {
            //已选，取消选择
            moveSenseAreaDataArrayList.get(position).setShowType(0);
        } else {
            //已取消选择，重新选择
            moveSenseAreaDataArrayList.get(position).setShowType(1);
        }
        setItemView(moveSenseAreaDataArrayList.get(position).getShowType(),moveSenseAreaDataArrayList.get(position).getImageView());
    }

    /**
     * 设置选中背景色
     */
    private void setTrueItemBackground(ImageView imageView) {
        imageView.setBackgroundResource(R.color.region_red_bg);
    }

    /**
     * 设置未选中背景图
     */
    private void setFalseItemBackground(ImageView imageView) {
        imageView.setBackgroundResource(R.color.transparent_color);
    }

    /**
     * 全选区域
     */
    @OnClick(R.id.function_tv)
    public void selectAllArea() {
        // isSelectAll decides the direction; after the loop it is flipped, so the button text
        // matches the new all-on or all-off state.
        if (isSelectAll) {
            //目前是全选，要改为全不选
            for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
                //设置背景
                setFalseItemBackground(moveSenseAreaDataArrayList.get(i).getImageView());
                moveSenseAreaDataArrayList.get(i).setShowType(0);
            }
        } else {
            //按钮是全不选，要改为全选
            for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
                //设置背景
                setTrueItemBackground(moveSenseAreaDataArrayList.get(i).getImageView());
                moveSenseAreaDataArrayList.get(i).setShowType(1);
            }
        }
        //标志取反
        isSelectAll = !isSelectAll;
        updateSelectTextUI();
    }
    /**
     * Takes the first cell's showType as the candidate and its opposite as selectType2; any cell
     * holding the opposite marks the grid mixed (2). E.g. 1,1,0 gives candidate 1, opposite 0, the
     * third cell matches, so selectType is 2. Mixed and all-clear both set isSelectAll false so
     * the button offers "select all"; only all-selected offers to clear all.
     */
    private void getSelectText() {
        if(moveSenseAreaDataArrayList.isEmpty()){
            return;
        }
        int selectType = moveSenseAreaDataArrayList.get(0).getShowType();
        int selectType2 = 0;
        if(selectType == 0){
            selectType2 = 1;
        }else {
            selectType2 = 0;
        }
        for(MoveSenseAreaData moveSenseAreaData : moveSenseAreaDataArrayList){
            if(moveSenseAreaData.getShowType() == selectType2){
                selectType = 2;
                break;
            }
        }
        Log.i(TAG, "selectType = " + selectType);

        if(selectType == 0){
            //全部为选中全不选状态
            isSelectAll= false;
            updateSelectTextUI();
        }else if(selectType == 1){
            //全部为选中全选状态
            isSelectAll = true;
            updateSelectTextUI();
        }else {
            //部分选中部分没选中 不做处理
            Log.i(TAG,"部分选中部分没选中 不做处理");
            isSelectAll = false;
            updateSelectTextUI();
        }
    }
    /**
     * Turns isSelectAll into the button's label: all selected shows "totally unselected",
     * otherwise "select all".
     */
    private void updateSelectTextUI(){
        if (isSelectAll) {
            //目前是全选
            function_tv.setText(getString(R.string.totally_unselected));
        } else {
            //按钮是全不选，要改为全选
            function_tv.setText(getString(R.string.select_all));

        }
    }
    /**
     * 保存所有区域
     */
    @OnClick(R.id.save_all)
    public void saveAllArea() {
        saveAreaClick();
    }

    private void quit(){

        // area_enable is the same array that saveAreaClick writes into, so after a save the caller
        // gets the new states; after going back without saving it gets the array as loaded.
        Intent intent=new Intent();
        intent.putExtra("area_enable",area_enable);
        intent.putExtra("reserved",reserved);
        intent.putExtra("nextCount",nextCount);
        intent.putExtra("DEVICE_INFO",mDevice);
        setResult(101,intent);
        finish();

    }
    /**
     * Saving needs the array read from the intent or from the device. If it is null, saving is
     * refused. Only indices inside both the array and the cell list are copied. Saving with no
     * cell selected is blocked.
     */
    private void saveAreaClick() {
        if (area_enable != null) {
            nextCount = getSelectCount();
            // With no cell selected nothing is written or sent; the user only sees a toast.
            if (nextCount == 0) {
                ToastUtil.showShort(R.string.please_select_detection_area);
            } else {
                for (int i = 0; i < moveSenseAreaDataArrayList.size() && i < area_enable.length; i++) {
                    int is_set = moveSenseAreaDataArrayList.get(i).getShowType();//区域选中状态转区域对应值
                    // showType is 0 or 1 after any toggle, so the cast keeps the value.
                    area_enable[i] = (byte) is_set;
                }
                mqttSenseAreaSetting(area_enable,reserved);
            }
        } else {
            ToastUtil.showToast(R.string.get_zone_detection_fail_unable_save, Toast.LENGTH_SHORT);
        }
    }
    /**
     * Counts only cells whose showType is exactly 1.
     */
    private int getSelectCount() {
        int count = 0;
        for (int i = 0; i < moveSenseAreaDataArrayList.size(); i++) {
            if (moveSenseAreaDataArrayList.get(i).getShowType() == 1) {
                count = count + 1;
            }
        }
        return count;
    }
    private void mqttSenseAreaSetting(byte[]area_enable,byte[]reserved) {
        // Only the success callback is handled; it stores mdArea on the device before quit so the
        // returned DEVICE_INFO carries the new area value.
        mSettingHelp.setDetectionArea(area_enable, reserved, DetectionTypeEnum.MOVE, new SettingHelp.OnSetDetectionAreaBack() {
            @Override
            public void onSuccess(int mdArea) {
                CommonUtil.intToByteArray(mdArea);
                if (mDevice != null) {
                    mDevice.setMdArea(mdArea);
                }
                ToastUtil.showShort(R.string.detection_area_set_success);
                quit();
            }
        });

    }

    /**
     * Ali devices report the save result through this channel message; the JSON is parsed on the
     * UI thread. Only "/thing/properties" messages whose items hold MotionDetectArea are acted on:
     * a present value is stored on the device and ends in quit, a null one shows a failure toast,
     * and loading is dismissed in both cases. Other messages leave the screen and the loading
     * state unchanged.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, final String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        //设置动检区域是否成功
                        JSONObject object = JSON.parseObject(msg);
                        JSONObject items = (JSONObject) object.get("items");
                        if (items != null && items.containsKey("MotionDetectArea")) {
                            JSONObject priorityObject = (JSONObject) items.get("MotionDetectArea");
                            if (priorityObject != null) {
                                int mdArea = (int) priorityObject.get("value");
                                if (mDevice != null) {
                                    mDevice.setMdArea(mdArea);
                                }
                                ToastUtil.showShort(R.string.detection_area_set_success);
                                quit();
                            } else {
                                ToastUtil.showShort(R.string.detection_area_set_fail);
                            }
                            if (mSettingHelp != null) {
                                mSettingHelp.dismissLoading();
                            }
                        }
                    }
                }
            });

        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }
}
