/*
 * Binds monitor entries to RecyclerView cells, sizing each cell to the full list area in single
 * view or to half its width and half its height in four-way view. Each bind either shows an
 * add-device placeholder or moves the device's video view and status view into the cell's frame,
 * labels the cell with the device name plus a camera-position suffix, and shows at most one status
 * message chosen by a fixed priority. Button taps go to an OnListener supplied by the caller and
 * pass the data index of the bound entry. setData replaces the list and rebinds everything, while
 * setList and setFourPic only change fields and leave rebinding to the caller.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.MonitorData;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.utils.DataUtils;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraStatusView;
import com.warkiz.widget.SizeUtils;

import java.util.List;

/**
 * 4分屏的adapter
 */
public class FourPicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = "FourPicsAdapter";

    private Activity activity;
    private List<MonitorData> list;
    /**
     * Full size of the list area in pixels; onBindViewHolder sizes cells from these values.
     */
    private int rvWidth, rvHeight;  // recycler view的宽高
    private boolean isFourPic;
    private OnListener onListener;
    private boolean onlyChangeOneOrFour = false;
    // 过滤的机型，app可以运行的最小的RAM
    private long totalRamMb = 0;
    private float fliterPhoneRamMb = 0;


    /**
     * @param activity         上下文
     * @param list             数据列表
     * @param isFourPic        是否是4分屏幕（true：是4分屏，false：单屏）
     * @param rvWidth          recycler view的宽高
     * @param rvHeight         recycler view的宽高
     * @param totalRamMb       当前设备真实ram
     * @param fliterPhoneRamMb 过滤运行的ram
     */
    public FourPicsAdapter(Activity activity, List<MonitorData> list, int rvWidth, int rvHeight, boolean isFourPic,
                           long totalRamMb, float fliterPhoneRamMb) {
        this.activity = activity;
        // Keeps the caller's list reference, so later changes to that list show here once the
        // adapter is notified.
        this.list = list;
        this.rvWidth = rvWidth;
        this.rvHeight = rvHeight;
        this.isFourPic = isFourPic;
        this.totalRamMb = totalRamMb;
        this.fliterPhoneRamMb = fliterPhoneRamMb;
        LogUtil.d(TAG, "rvWidth:" + rvWidth + ",rvHeight:" + rvHeight);
    }

    public List<MonitorData> getData() {
        return this.list;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since the size is read directly.
        return list.size();
    }

    public void setList(List<MonitorData> list) {
        this.list = list;
    }

    /**
     * 返回是4分屏还是单屏
     *
     * @return true:4分屏 false:单屏
     */
    public boolean isFourPic() {
        return isFourPic;
    }

    public void setFourPic(boolean isFourPic) {
        this.isFourPic = isFourPic;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both modes use one item layout and one holder type; the mode only changes sizes, margins
        // and which buttons show at bind time.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_one_pic, parent, false);
        return new OneViewHolder(itemView);
    }


    /**
     * Steps run in order: size the cell, map the position to a data index, clear the frame, then
     * either show the add placeholder and stop, or attach video and status views and pick one
     * status message.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        final OneViewHolder oneViewHolder = (OneViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = oneViewHolder.clRoot.getLayoutParams();
        {
            // Example: with rvWidth 1080 and rvHeight 1600, four-way cells are 540 by 800 and
            // single cells 1080 by 1600.
            layoutParams.width = isFourPic ? (int) (rvWidth * 0.5) : rvWidth;
            layoutParams.height = isFourPic ? (int) (rvHeight * 0.5) : rvHeight;
            oneViewHolder.clRoot.setLayoutParams(layoutParams);
        }


        // The remap only applies when the list holds whole groups of four; otherwise the position
        // is used as the data index directly.
        if (isFourPic && list.size() % 4 == 0) {
            position = positionToDataIndex(position);
        }

        // Captured after the remap, so the click callbacks below receive the data index, not the
        // adapter position.
        int inPos = position;
        final MonitorData bean = list.get(position);
        // 重置视图
        {
            // Holders are reused, so a frame can still hold views from the entry it last showed;
            // clearing first prevents two videos sharing one cell.
            oneViewHolder.flRoot.removeAllViews();
        }

        // 显示 加号 的视图
        if (bean.getShowType() == 1) {
            oneViewHolder.ivAdd.setVisibility(View.VISIBLE);
            oneViewHolder.ivAdd.setOnClickListener(v -> {
                if (onListener != null)
                    onListener.clickAddDevice(inPos);
            });

            oneViewHolder.flRoot.setVisibility(View.INVISIBLE);
            oneViewHolder.tv.setVisibility(View.INVISIBLE);
            oneViewHolder.ivFullScreen.setVisibility(View.INVISIBLE);
            oneViewHolder.llEnterPlay.setVisibility(View.INVISIBLE);
            oneViewHolder.bgBottom.setVisibility(View.INVISIBLE);
            return;
        }
        // 显示正常解码的视图
        oneViewHolder.ivAdd.setVisibility(View.INVISIBLE);
        oneViewHolder.flRoot.setVisibility(View.VISIBLE);
        oneViewHolder.tv.setVisibility(View.VISIBLE);
        oneViewHolder.bgBottom.setVisibility(View.VISIBLE);

        // 设置设备名称的margin
        {
            // Values are in dp and are converted to pixels by SizeUtils.dp2px below.
            int startEnd = isFourPic ? 16 : 24;
            int bottom = isFourPic ? 13 : 22;
            // 动态设置MarginLayoutParams
            ViewGroup.MarginLayoutParams tvLayoutParams = (ViewGroup.MarginLayoutParams) oneViewHolder.tv.getLayoutParams();
            tvLayoutParams.setMargins(SizeUtils.dp2px(activity, startEnd),
                    tvLayoutParams.topMargin,
                    SizeUtils.dp2px(activity, startEnd)/*rightMargin*/,
                    SizeUtils.dp2px(activity, bottom) /*bottomMargin*/);
            oneViewHolder.tv.setLayoutParams(tvLayoutParams);
        }

        // 获取设备基本信息
        final MYDeviceInfo deviceInfo = bean.getMyDeviceInfo();

        // 单屏：进入播放页按钮
        oneViewHolder.llEnterPlay.setVisibility(isFourPic ? View.INVISIBLE : View.VISIBLE);
        oneViewHolder.llEnterPlay.setOnClickListener(v -> {
            if (onListener != null)
                onListener.clickEnterPlay(inPos, deviceInfo.getDeviceId());
        });

        // 4分屏： 全屏按钮
        oneViewHolder.ivFullScreen.setVisibility(isFourPic ? View.VISIBLE : View.INVISIBLE);
        oneViewHolder.ivFullScreen.setOnClickListener(v -> {
            if (onListener != null)
                onListener.clickFullScreen(inPos);
        });

        // 设置设备名称
        oneViewHolder.tv.setText(deviceInfo.getDeviceName() +
                getGunOrBallStr(bean.getSupportMultiMotor(), bean.getBinocularLensType(), deviceInfo, bean.getChannel()));

        // 获取设备的视频视图列表，按通道取出并添加到flRoot中
        List<MYVideoMonitor> videoMonitors = LiveServiceFactory.getFourCameraService().getDeviceMonitor(deviceInfo);

        // With no video views, or none for this entry's channel, binding stops before the status
        // view is attached or any status is shown.
        if (videoMonitors == null || videoMonitors.isEmpty())
            return;
        if (bean.getChannel() >= videoMonitors.size()) {
            return;
        }
        MYVideoMonitor videoMonitor = videoMonitors.get(bean.getChannel());
        {
            // The same video view may still sit in the cell that showed it before, so it is
            // detached there first.
            safelyAddView(oneViewHolder.flRoot, videoMonitor);
        }

        // cameraStatusView
        safelyAddView(oneViewHolder.flRoot, bean.getCameraStatusView());
        if (null != bean.getCameraStatusView()) {
            // Clears any click listener the status view may still carry from elsewhere.
            bean.getCameraStatusView().setOnClickListener(null);
        }

        // 1. 判断设备是否正在重启
        if (DataUtils.isRebootDevice(bean)) {
            // The branches form one chain, so only the first matching condition shows its message:
            // reboot, data-card switch, low RAM, offline, package not in effect, package
            // exhausted, hidden, then video off.
            showCameraStatus(bean.getCameraStatusView(), this.activity.getResources().getString(R.string.four_pic_device_reboot));
        }
        // 2. 判断是正在切换数据卡
        else if (DataUtils.isDataCardSwitchDevice(bean)) {
            showCameraStatus(bean.getCameraStatusView(), this.activity.getResources().getString(R.string.four_pic_device_switch_card));
        }
        // 3. 判断手机运存是否太小
        else if ("Y".equals(bean.getDeviceModelFilter()) && 0 != totalRamMb && totalRamMb < fliterPhoneRamMb) {
            // Newlines become <br> because the text is rendered through Html.fromHtml, where a
            // plain newline is treated as whitespace.
            showCameraStatus(bean.getCameraStatusView(), this.activity.getResources().getString(R.string.four_pic_device_ram_fliter).replace("\n","<br>"));
        }
        // 4. 判断设备是否离线
        else if ("N".equals(bean.getIsOnline()) && !bean.isLowPowerConsumption()) {
            // Devices flagged as low power consumption are not shown as offline here and go on to
            // the later checks.
            showCameraStatus(bean.getCameraStatusView(), this.activity.getResources().getString(R.string.device_has_been_offline2) + " " + DataUtils.getOfflineTime(bean.getMqttOfflineTime()));
        }
        // 5. 判断fc包是否失效
        else if ("0".equals(bean.getFcPackageStatus())) {
            showCameraStatus(bean.getCameraStatusView(), this.activity.getResources().getString(R.string.fc_pack_not_in_effect));
        }
        // 6. 判断fc包是否用完
        else if (bean.getFcPackageStatus() == null || "2".equals(bean.getFcPackageStatus()) || "4".equals(bean.getFcPackageStatus())) {
            // A missing package status is treated the same as statuses 2 and 4.
            showCameraStatus(bean.getCameraStatusView(), this.activity.getResources().getString(R.string.fc_pack_exhausted));
        }
        // 7. 判断设备是否隐藏
        else if ("2".equals(bean.getPtzHideMode())) {
            showCameraStatus(bean.getCameraStatusView(), activity.getResources().getString(R.string.hidden_camera_click_open));
        }
        // 8. 判断设备是否视频关闭
        else if ("1".equals(bean.getVideoOnOffEnable())) {
            showCameraStatus(bean.getCameraStatusView(), activity.getResources().getString(R.string.stop_shut_down));
        }
    }

    /**
     * 获取球或者枪的string
     */
    private String getGunOrBallStr(String supportMultiMotor,
                                   int doubleType,
                                   MYDeviceInfo deviceInfo,
                                   int channelNum) {
        // With lens type 0x10, channel 0 gets the first-camera label and any other channel the
        // second. Otherwise, multi-motor values 2 and 3 give the ball label numbered channel + 1,
        // unnumbered for single-camera devices. Any other value gives an unnumbered ball label on
        // channel 0 and, on higher channels, a gun label that is unnumbered for double and third
        // camera types and numbered by channel otherwise. Example: channel 2 on another type gives
        // the gun label with 2.
        String ret = "";
        // 双目锁类型为0x10时，按通道分别显示 摄像头1 摄像头2
        if (doubleType == 0x10) {
            String camera;
            if (channelNum == 0) {
                camera = activity.getResources().getString(R.string.lock_camera1);
            } else {
                camera = activity.getResources().getString(R.string.lock_camera2);
            }
            ret = camera;
        } else {
            MYDeviceTypeEnum typeEnum = deviceInfo.getDeviceType();
            String gun;
            String ball = "";
            if ("2".equals(supportMultiMotor) || "3".equals(supportMultiMotor)) {
                if (typeEnum == MYDeviceTypeEnum.CAMERA_SINGLE) {
                    ball = String.format(activity.getResources().getString(R.string.ball), "");
                } else {
                    ball = String.format(activity.getResources().getString(R.string.ball), String.valueOf(channelNum + 1));
                }
                ret = ball;
            } else {
                if (channelNum == 0) {
                    ball = String.format(activity.getResources().getString(R.string.ball), "");
                    ret = ball;
                } else {
                    if (typeEnum == MYDeviceTypeEnum.CAMERA_DOUBLE || typeEnum == MYDeviceTypeEnum.CAMERA_THIRD) {
                        gun = String.format(activity.getResources().getString(R.string.gun), "");
                    } else {
                        gun = String.format(activity.getResources().getString(R.string.gun), String.valueOf(channelNum));
                    }
                    ret = gun;
                }
            }


        }
        return ret;
    }

    /**
     * 根据当前分屏状态，转换position与dataList索引的对应，主要用于4分屏4的倍数时的对应
     *
     * @param position position
     * @return 数据dataList的索引，即dataList应返回的item
     */
    private int positionToDataIndex(int position) {
        // Swaps offsets 1 and 2 in each group of four, so 5 maps to 6, 6 maps to 5, and 4 and 7
        // stay. In a horizontal two-span grid, which fills each column top to bottom, this puts
        // data index 1 at the top right and index 2 at the bottom left.
        int index = position;
        if (position % 4 == 1) {
            index++;
        } else if (position % 4 == 2) {
            index--;
        }
        return index;
    }

    public void safelyAddView(ViewGroup container, View view) {
        // Android refuses to add a view that already has a parent, so it is removed from its old
        // container first; view must not be null because its parent is read directly.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        container.addView(view);
    }

    /**
     * 显示摄像头状态
     *
     * @param view    CameraStatusView
     * @param content 需要显示的内容
     */
    private void showCameraStatus(CameraStatusView view, String content) {
        if (null != view) {
            // The content is wrapped in a grey font tag, so it must be valid HTML text; the status
            // view is left untouched when null.
            view.showStatus(true, Html.fromHtml("<font color=#999999>" + content + "</font>"), false, true);
        }
    }

    /**
     * Replaces the list reference and rebinds every cell, unlike setList, which does not notify.
     */
    public void setData(List<MonitorData> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * ViewHolder
     */
    public static class OneViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root whose width and height are set on every bind to match the current mode.
         */
        public ConstraintLayout clRoot;
        public ImageView ivAdd; // 加号
        public FrameLayout flRoot; // 解码视图的容器
        public TextView tv; // 设备名称
        public ImageView ivFullScreen; // 全屏按钮
        public LinearLayout llEnterPlay; // 进入播放按钮
        public View bgBottom;


        /**
         * Looks up each child view once per holder so binds do not search the view tree again.
         */
        public OneViewHolder(View itemView) {
            super(itemView);

            this.clRoot = itemView.findViewById(R.id.cl_root);
            this.ivAdd = itemView.findViewById(R.id.add_img);
            this.flRoot = itemView.findViewById(R.id.fl_root);
            this.tv = itemView.findViewById(R.id.tv);
            this.ivFullScreen = itemView.findViewById(R.id.full_screen);
            this.llEnterPlay = itemView.findViewById(R.id.ll_enter_play);
            this.bgBottom = itemView.findViewById(R.id.view_bottom);
        }


    }

    /**
     * May be null; each click handler checks before calling it.
     */
    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        void clickFullScreen(int position);

        void clickEnterPlay(int position, String devId);

        void clickAddDevice(int position);
    }

    public void setOnlyChangeOneOrFour(boolean isOnly) {
        this.onlyChangeOneOrFour = isOnly;
    }
}
