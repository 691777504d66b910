/*
 * Binds a list of NewDeviceInfo records to RecyclerView rows. An optional header view sits at
 * adapter position 0, and an optional footer follows the last device but is counted only while the
 * list has entries. onBindViewHolder builds each device card from several sources: the record
 * itself, the reboot and data-card-switch timestamps stored in AccountManager, the static Wi-Fi
 * and BLE maps in LockWifiBleUtil, and brand checks. Both rendering decisions and every tap are
 * handed to the single OnListener. Reboot progress uses the CountDownTextView inside each row,
 * while data-card-switch progress uses two adapter-wide CountDownTimer fields that chain one into
 * the other.
 */
package com.belvirex.biz.main_page;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.biz.R;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.util.LockWifiBleUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.CountDownTextView;
import com.belvirex.lib_common_ui.view.HorizontalTextImgView;
import com.belvirex.sdk.http.bean.RadicalInfo;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.HashMap;
import java.util.List;

public class DeviceListRecyclerAdapter extends RecyclerView.Adapter<DeviceListRecyclerAdapter.MyHolder> {
    /**
     * Backing list, kept as the reference passed in, so getList and addLists work on the caller's
     * own list. Indices here are list indices, which differ from adapter positions by one while a
     * header is set.
     */
    private List<NewDeviceInfo> mList;
    private Context context;
    /**
     * Adapter-wide timer for the data-card-switch countdown. There is only one, so starting it for
     * one row cancels the countdown of whichever row started it before. It is public so the owner
     * can cancel it directly.
     */
    public CountDownTimer mTimer;
    /**
     * 240000 ms (4 × 60 × 1000). It caps how long an offline device keeps its reboot countdown,
     * and it is the age past which a data-card-switch record is dropped.
     */
    public static final long MAX_WAIT_TIME = 4 * 60 * 1000;
    /**
     * Second-stage 3-minute timer started when mTimer finishes; when it finishes it reports
     * countDownFinish for the row index captured at that time.
     */
    public CountDownTimer mDowmTimer;
    /**
     * Parsed once in the constructor from shared preferences; it stays null if reading or parsing
     * throws.
     */
    private RadicalInfo radicalInfo;
    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int ITEM_TYPE_NORMAL = 0;
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_FOOTER = 2;
    /**
     * Header and footer are single view instances; each becomes the item view of the holder
     * created for its type.
     */
    private View mHeaderView;
    private View mFooterView;
    public static final String TAG = "DeviceListAdapter";
    /**
     * Must be set through setOnListener before the first bind, because onBindViewHolder calls it
     * without a null check.
     */
    private OnListener mOnListener;

    /**
     * Keeps the list reference as given and decodes the stored RadicalInfo JSON. Any exception is
     * swallowed, so bad stored data never stops construction.
     */
    public DeviceListRecyclerAdapter(Context context, List<NewDeviceInfo> list, int width) {
        this.context = context;
        this.mList = list;
        try {
            String radicalInfojson = SharedPrefsManager.getString(CommonConstant.RADICAL_INFO, "");
            Gson gson = new Gson();
            radicalInfo = gson.fromJson(radicalInfojson, RadicalInfo.class);
        } catch (Exception e) {
        }
        Log.e("l", "radicalInfo" + new Gson().toJson(radicalInfo));
    }

    /**
     * Sets the header and announces an insert at adapter position 0, which shifts every device row
     * down by one.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * The footer only counts while the list has devices, so the insert is announced only then, at
     * the last adapter position. For a header plus 3 devices that is count 5, position 4.
     */
    public void addFooterView(View footerView) {
        mFooterView = footerView;
        if (mList != null && !mList.isEmpty()) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public List<NewDeviceInfo> getList() {
        return mList;
    }

    /**
     * Replaces the list reference and rebinds everything, with no item-level animation.
     */
    public void setmList(List<NewDeviceInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * position is a list index. With a header, list index 2 is adapter position 3. Later devices
     * shift down, but their click lambdas still hold the realPosition captured at bind time, so
     * the range-changed call rebinds from the removed slot onward to refresh those indices.
     */
    public void removePos(int position) {
        mList.remove(position);
        int adapterPosition = mHeaderView != null ? position + 1 : position;
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, getItemCount());
    }

    /**
     * Appends in place, so mList must be non-null and mutable. The inserted range starts after the
     * old last device, offset by one for a header: a header plus 3 devices plus 2 new ones gives
     * an insert at 4 of count 2.
     */
    public void addLists(List<NewDeviceInfo> lists) {
        int oldLen = mList.size();
        mList.addAll(lists);
        notifyItemRangeInserted(mHeaderView != null ? oldLen + 1 : oldLen, lists.size());
    }

    /**
     * Takes a list index, not an adapter position. It returns null for a null list or for an index
     * outside 0..size-1 instead of throwing.
     */
    public NewDeviceInfo getItem(int position) {
        if (null == mList) {
            return null;
        }
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    /**
     * Counts the devices, adds one for a header, and adds one for a footer only when there is at
     * least one device. With both header and footer set, 0 devices give 1 and 3 devices give 5.
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (mList != null && mList.size() > 0) {
            itemCount = mList.size();
        }
        if (mHeaderView != null) {
            itemCount++;
        }
        if (mFooterView != null && mList != null && !mList.isEmpty()) { // 底部布局
            itemCount++;
        }
        return itemCount;
    }

    /**
     * Cancels only the data-card timer; the chained mDowmTimer keeps running (see cancelTimer).
     */
    public void cancelMtime() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }


    /**
     * The header wins at position 0. The footer is the last position only while devices exist,
     * matching getItemCount, and every other position is a device row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) { // 顶部布局
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && (mList != null && !mList.isEmpty()) && position == getItemCount() - 1) { // 底部布局
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_NORMAL;
    }


    /**
     * Converts an adapter position to a list index by removing the header offset; for example,
     * adapter position 1 with a header is list index 0.
     */
    private int getRealItemPosition(int position) {

        return mHeaderView != null ? position - 1 : position;

    }

    /* 是否为 切换数据卡设备 */
    private boolean isDataCardSwitchDevice(NewDeviceInfo deviceInfo) {

        // A switch is pending only when AccountManager holds a non-empty value for this device id
        // and that value equals the id itself; an empty or different value means no switch.
        String uId = AccountManager.getDoubleFlowCardSoftSwitch(deviceInfo.getDeviceid());

        if (!TextUtils.isEmpty(uId)) {

            return deviceInfo.getDeviceid().equals(uId);

        }

        return false;
    }

    /* 是否为 重启设备*/
    private boolean isRebootDevice(NewDeviceInfo deviceInfo) {

        // Any stored reboot timestamp above zero marks the device as rebooting until
        // removeRebootInfo clears it.
        long rebootTime = AccountManager.getDeviceRebootTime(deviceInfo.getDeviceid());

        return rebootTime > 0L;

    }

    /**
     * Clears both the switch flag and its start time, but only while a switch is pending, so
     * calling it for other devices has no effect.
     */
    private void removeDataCardSwitchInfo(NewDeviceInfo deviceInfo) {

        //数据卡切换中
        if (isDataCardSwitchDevice(deviceInfo)) {

            AccountManager.removeDoubleFlowCardSoftSwitch(deviceInfo.getDeviceid());
            //去除 记录
            AccountManager.removeDoubleFlowCardSoftSwitchTime(deviceInfo.getDeviceid());

        }

    }

    /**
     * Drops the reboot timestamp unconditionally, so isRebootDevice returns false from the next
     * bind on.
     */
    private void removeRebootInfo(NewDeviceInfo deviceInfo) {

        //去除重启设备记录
        AccountManager.removeDeviceRebootTime(deviceInfo.getDeviceid());

    }

    /**
     * Header and footer holders carry no device content, so binding stops for them. For device
     * rows, the order of steps matters: the play-status callback runs first, then the reboot
     * block, the data-card block and the camera-switch block, each overriding visibilities set
     * before it. The bottom-bar and placeholder checks run after the button listener calls, so
     * they read the visibilities those calls set.
     */
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == ITEM_TYPE_FOOTER) {
            return;
        }
        int realPosition = getRealItemPosition(position);
        List<NewDeviceInfo> tempDevices = mList;
        NewDeviceInfo deviceInfo = tempDevices.get(realPosition);
        // A null entry leaves the recycled holder showing whatever it showed before.
        if (null == deviceInfo) {
            return;
        }
        String nickName = deviceInfo.getNickName();

        // For lens type 16, an empty name or one starting with the camera string is replaced by
        // the lock-style default. Other devices get the camera default only when the name is
        // empty. The random 4-character suffix is written back through setNickName below, so later
        // binds keep the same name.
        if (deviceInfo.getDeviceInfo().getBinocularLensType() == 16) {
            if (TextUtils.isEmpty(nickName) || nickName.startsWith(context.getString(R.string.camera))) {
                nickName = context.getResources().getString(R.string.lock_intelligent) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
            }
        } else {
            if (TextUtils.isEmpty(nickName)) {
                nickName = context.getResources().getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
            }
        }

        // 共享设备名称显示
        if (deviceInfo.getDeviceInfo().isSharing()) {
            // 主设备
            if (deviceInfo.selfDevice()) {
                holder.tvSharing.setText(context.getResources().getString(R.string.device_sharing));
            } else { // 共享子设备
                holder.tvSharing.setText(context.getResources().getString(R.string.friend_sharing));
            }
            holder.tvSharing.setVisibility(View.VISIBLE);
        } else {
            holder.tvSharing.setVisibility(View.GONE);
        }
        holder.tvSharing.setOnClickListener(v -> {
            mOnListener.onShareTipsClick(deviceInfo);
        });

        // Only in this brand branch does playback get a click handler; its visibility is decided
        // in the try block at the end of this method.
        if (CommonManager.isCowelf()) {
            holder.playbackLayout.setOnClickListener(view -> mOnListener.onPlayBackClick(deviceInfo));
        }
        // Names longer than 10 characters are cut to the first 10 plus an ellipsis, so a
        // 14-character name shows as 13 characters. The full name is still stored on the record.
        String tempNickName = (!TextUtils.isEmpty(nickName) && nickName.length() > 10) ? nickName.substring(0, 10) + "..." : nickName;
        holder.deviceName.setText(tempNickName);
        deviceInfo.setNickName(nickName);

        // Only the owner's own device can be renamed; taps on shared devices do nothing.
        holder.editNameLayout.setOnClickListener(v -> {
            if (deviceInfo.selfDevice()) {
                mOnListener.upCameraName(deviceInfo, realPosition);
            }
        });

        // This lock model shows a fixed cover image. Setting the tag to null means any head-path
        // callback still pending for a previous device on this holder compares unequal and returns
        // without touching the view.
        if (DeviceConfig.isLockDoorMBQ(deviceInfo)) {
            holder.imgOfflineBg.setVisibility(View.GONE);
            holder.itemBg.setTag(R.id.roundiv_bg, null);
            Glide.with(context).load(R.drawable.lock_mbq_cover).into(holder.itemBg);
        } else {

            String deviceId = deviceInfo.getUId();

            // 清除Glide的任何缓存和状态，避免图片复用问题
            Glide.with(context).clear(holder.itemBg);

            // 为了确保正确显示默认背景，直接设置尺寸和背景
            holder.itemBg.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.itemBg.setBackgroundResource(R.drawable.menu_item_large_bg_new);

            // 记录当前绑定的设备id，用于图片加载完成后避免显示到不对象的ViewHolder上
            holder.itemBg.setTag(R.id.roundiv_bg, deviceId);

            LogUtil.d(TAG, "Loading image for device: " + deviceId);

            // getHeadPath reports back through a callback that can arrive after the holder was
            // rebound, which is why the tag recorded above is checked again inside. The bitmap
            // callback is empty because only the path is used.
            MyBitmapUtil.getHeadPath(deviceId, new MyBitmapUtil.HeadPathListener() {
                @Override
                public void getHeadBitmap(Bitmap bitmap) {

                }

                @Override
                public void getHeadPath(String headPath) {

                    // The callback casts context to Activity without a check, so the adapter must
                    // be built with an Activity context. A destroyed Activity skips the update
                    // entirely.
                    LogUtil.d(TAG, "Image path received for device " + deviceId + ": " + headPath);

                    // 检查上下文和View状态
                    if (context != null && !((Activity) context).isDestroyed()) {
                        // 确保大图与当前item一致
                        Object currentDeviceIdTag = holder.itemBg.getTag(R.id.roundiv_bg);
                        // A mismatch means the holder now shows another device, or the fixed-cover
                        // lock with its null tag.
                        if (!deviceId.equals(currentDeviceIdTag)) {
                            LogUtil.d(TAG, "ViewHolder reused, skip image update for device: " + deviceId);
                            return;
                        }

                        // The offline overlay is reset here and turned back on only for a device
                        // that is neither online nor low-power. In that case no image is loaded
                        // and the default background set before the request stays.
                        holder.imgOfflineBg.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(headPath)) {

                            // Lens type 16 uses center-crop; other devices stretch the image to
                            // fill the card.
                            if (deviceInfo.getDeviceInfo().getBinocularLensType() == 16) {
                                holder.itemBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                holder.itemBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            }

                            // 检查设备在线状态
                            if (deviceInfo.isDeviceOnline() || deviceInfo.isLowPowerDevice()) {
                                // The placeholder and the error image both use the default card
                                // drawable, and dontAnimate turns off Glide's transition.
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.menu_item_large_bg_new);
                                options.error(R.drawable.menu_item_large_bg_new);
                                options.dontAnimate();
                                Glide.with(context).load(headPath).apply(options).into(holder.itemBg);
                            } else {
                                holder.imgOfflineBg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With no path, the card returns to the same default background that
                            // was set before the request.
                            Glide.with(context).clear(holder.itemBg);
                            holder.itemBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            holder.itemBg.setBackgroundResource(R.drawable.menu_item_large_bg_new);
                        }
                    }
                }
            });
        }

        // 设置高度
        ViewGroup.LayoutParams params = holder.itemBg.getLayoutParams();
        // The cast requires itemBg's parent to be a RelativeLayout in every device layout. The
        // height gives a 16:9 card across the screen width minus 26dp per side. On a 1080px screen
        // at density 3, 52dp is 156px and (1080 − 156) × 9 / 16 = 519 after integer division.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        int height = (QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 26 * 2)) * 9 / 16;
        layoutParams.height = height;
        LogUtil.d(TAG, "height:" + height + ",screenWidth:" + QMUIDisplayHelper.getScreenWidth(context) +
                ",QMUIDisplayHelper.dp2px(context, 26 * 2):" + QMUIDisplayHelper.dp2px(context, 26 * 2));
        // The gray drawable replaces the warning icon only when the feature helper asks for it;
        // visibility is set just below.
        if (ControlFunctionsHelp.INSTANCE.showDeviceItemMessageGray()) {
            Glide.with(context).load(R.drawable.device_warm_gray).into(holder.warming);
        }


        {
            // Visibility follows the push setting, and the lock checks right after can override
            // it.
            if (deviceInfo.getMsgPushEnable()) {
                holder.warming.setVisibility(View.VISIBLE);
            } else {
                holder.warming.setVisibility(View.GONE);
            }
        }
        // The MA2 lock shows both BLE and Wi-Fi icons and hides the warning. The MBQ lock hides
        // all three. Other devices hide the connectivity icons and keep the warning as set above.
        if (DeviceConfig.isLockDoorMA2(deviceInfo)) {
            holder.bleIcon.setVisibility(View.VISIBLE);
            holder.wifiIcon.setVisibility(View.VISIBLE);
            holder.warming.setVisibility(View.GONE);
        } else if (DeviceConfig.isLockDoorMBQ(deviceInfo)) {
            holder.bleIcon.setVisibility(View.GONE);
            holder.wifiIcon.setVisibility(View.GONE);
            holder.warming.setVisibility(View.GONE);
        } else {
            holder.bleIcon.setVisibility(View.GONE);
            holder.wifiIcon.setVisibility(View.GONE);
        }
        // Both maps are keyed by the name built in getBleName, not by the raw MAC address; a short
        // or empty address gives the empty string as the key.
        String bleMacAddress = getBleName(deviceInfo.getMacAddress());
        if (deviceInfo.isDeviceOnline()) {
            HashMap<String, Integer> wifiMap = LockWifiBleUtil.wifiMap;
            // Signal bars come from the stored RSSI: −60 or higher is level 1, above −75 is level
            // 2, and −75 or lower is level 3, so −70 gives level 2. A missing or null entry shows
            // level 1, and an offline device shows the disconnect icon.
            if (wifiMap.containsKey(bleMacAddress) && wifiMap.get(bleMacAddress) != null) {
                int currentRssi = wifiMap.get(bleMacAddress);
                if (currentRssi >= -60) {
                    holder.wifiIcon.setImageResource(R.mipmap.wifi_singal_1);
                } else if (currentRssi > -75) {
                    holder.wifiIcon.setImageResource(R.mipmap.wifi_singal_2);
                } else {
                    holder.wifiIcon.setImageResource(R.mipmap.wifi_singal_3);
                }
            } else {
                holder.wifiIcon.setImageResource(R.mipmap.wifi_singal_1);
            }
        } else {
            holder.wifiIcon.setImageResource(R.mipmap.wifi_disconnect);
        }

        HashMap<String, Boolean> bleMap = LockWifiBleUtil.bleMap;
        if (bleMap != null && bleMap.containsKey(bleMacAddress) && Boolean.TRUE.equals(bleMap.get(bleMacAddress))) {
            holder.bleIcon.setImageResource(R.mipmap.lock_main_disconnect_icon);
        } else {
            holder.bleIcon.setImageResource(R.mipmap.lock_main_disconnect_icon);
        }


        // The event-reminder button appears only for this package. Local-mode devices never show
        // it, own devices do, and shared devices need alarm push permission.
        if (CommonManager.isEscan(context.getPackageName())) {
            //本地模式与分享的设备无事件提醒
            if (deviceInfo.isLocalMode()) {
                holder.warmLayout.setVisibility(View.GONE);
            } else if (deviceInfo.selfDevice()) {
                //自拥有设备都显示
                holder.warmLayout.setVisibility(View.VISIBLE);
            } else {
                //没有消息推送权限的分享设备不显示事件提醒按钮
                if (!deviceInfo.hasAlarmPushMsgPermission()) {
                    holder.warmLayout.setVisibility(View.GONE);
                } else {
                    holder.warmLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.warmLayout.setVisibility(View.GONE);

        }


        //设置播放状态
        mOnListener.onPlayStatusShow(holder.tv_show_play_status, holder.tv_show, deviceInfo, holder.mTvOfflineHelp, holder.ivBleWifiOffline);


        //重新启动
        if (isRebootDevice(deviceInfo)) {
            //播放状态显示
            holder.tv_show_play_status.setVisibility(View.GONE);
            // A rebooting device hides the power-on prompt. The camera-switch block further down
            // is skipped for rebooting devices, so nothing turns the prompt back on in this bind.
            holder.linPowerOnPrompt.setVisibility(View.GONE);
            //获取重启时间
            long rebootTime = AccountManager.getDeviceRebootTime(deviceInfo.getDeviceid());

            // Under one minute since the recorded reboot, the countdown always runs. After that,
            // an online or low-power device is taken as back up and its record is cleared. An
            // offline device keeps counting until MAX_WAIT_TIME and then loses the record. For
            // example, an offline device at 90 s counts down again, while one at 5 min has its
            // record removed.
            long diffTime = System.currentTimeMillis() - rebootTime;
            Log.d(TAG, "diffTime:" + diffTime);
            if (diffTime < 60 * 1000) {

                startCountDown(holder, deviceInfo, realPosition);

            } else {

                //在线或低功耗
                if (deviceInfo.isDeviceOnline() || deviceInfo.isLowPowerDevice()) {

                    holder.linOffLine.setVisibility(View.GONE);
                    holder.tv_show_play_status.setVisibility(View.VISIBLE);
                    holder.rebootLine.setVisibility(View.GONE);
                    // Once the record is cleared, the next bind sends this device through the
                    // normal branch below.
                    removeRebootInfo(deviceInfo);

                } else {

                    if (diffTime < MAX_WAIT_TIME) {

                        startCountDown(holder, deviceInfo, realPosition);

                    } else {

                        removeRebootInfo(deviceInfo);

                    }

                }

            }

        } else {

            // Normal state: online, low-power or the MBQ lock counts as reachable, though the MBQ
            // lock still hides the play status.
            if (deviceInfo.isDeviceOnline() || deviceInfo.isLowPowerDevice() || DeviceConfig.isLockDoorMBQ(deviceInfo)) {
                holder.linOffLine.setVisibility(View.GONE);
                holder.tv_show_play_status.setVisibility(DeviceConfig.isLockDoorMBQ(deviceInfo) ? View.GONE : View.VISIBLE);
                holder.rebootLine.setVisibility(View.GONE);
            } else {
                // A recycled holder may still run a reboot countdown from a previous device, so it
                // is stopped before the offline view is shown.
                holder.rebootTimeTv.stopCountDown();
                holder.rebootLine.setVisibility(View.GONE);
                holder.linOffLine.setVisibility(View.VISIBLE);

                holder.tv_show_play_status.setVisibility(View.GONE);
            }

        }

        //数据卡切换中
        if (isDataCardSwitchDevice(deviceInfo)) {

            // Within 2 minutes of the recorded start, the switch countdown runs. After that, an
            // online or low-power device counts as switched and its record is cleared, while an
            // offline one keeps the countdown. A non-positive difference, meaning the start time
            // is not before now, takes the same online/offline split without the 2-minute check.
            long dataCardTime = AccountManager.getDeviceDoubleFlowCardSoftSwitchTime(deviceInfo.getDeviceid());

            long diffTime = System.currentTimeMillis() - dataCardTime;

            if (diffTime > 0) {


                if (diffTime < 2 * 60 * 1000) {

                    LogUtil.e("TAG", "倒计时11");

                    startCountDownDataCardAwitch(holder, deviceInfo, realPosition);

                } else {

                    holder.linDataCardSwitching.setVisibility(View.GONE);

                    if (deviceInfo.isDeviceOnline() || deviceInfo.isLowPowerDevice()) {

                        holder.linOffLine.setVisibility(View.GONE);
                        holder.tv_show_play_status.setVisibility(View.VISIBLE);
                        holder.rebootLine.setVisibility(View.GONE);
                        holder.linDataCardSwitching.setVisibility(View.GONE);

                        removeDataCardSwitchInfo(deviceInfo);

                    } else {

                        LogUtil.e("TAG", "倒计时22");

                        startCountDownDataCardAwitch(holder, deviceInfo, realPosition);

                    }

                }

            } else {
                holder.linDataCardSwitching.setVisibility(View.GONE);
                if (deviceInfo.isDeviceOnline() || deviceInfo.isLowPowerDevice()) {

                    holder.linOffLine.setVisibility(View.GONE);
                    holder.tv_show_play_status.setVisibility(View.VISIBLE);
                    holder.rebootLine.setVisibility(View.GONE);
                    holder.linDataCardSwitching.setVisibility(View.GONE);

                    removeDataCardSwitchInfo(deviceInfo);

                } else {

                    LogUtil.e("TAG", "倒计时22");

                    startCountDownDataCardAwitch(holder, deviceInfo, realPosition);

                }

            }


        } else {
            // With no switch pending, the switching banner is hidden, since a recycled holder may
            // still show it.
            holder.linDataCardSwitching.setVisibility(View.GONE);
        }


        // Sets 15dp rounded corners and an 8dp shadow at 0.2 alpha on every bind.
        holder.lin_device.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 8), 0.2f);

        // These lambdas capture realPosition at bind time; removePos relies on rebinding to keep
        // the captured indices current.
        holder.itemBg.setOnClickListener(v -> mOnListener.onItemClick(deviceInfo, realPosition));


        // Returning true consumes the long press, so no click follows it.
        holder.itemBg.setOnLongClickListener(v -> {
            mOnListener.onItemLongClick(v, deviceInfo, realPosition);
            return true;
        });

        // Lock devices show their battery in the lock area and never in iv_capacity. Battery-type
        // non-lock devices use iv_capacity. Both get their icon from MainPageHelper.getPowerIcon.
        if (DeviceConfig.isLockDoor(deviceInfo)) {
            holder.mLockCapacity.setImageResource(MainPageHelper.getPowerIcon(deviceInfo));
            holder.lockIconLayout.setVisibility(View.VISIBLE);

        } else {
            holder.lockIconLayout.setVisibility(View.GONE);
        }

        if (deviceInfo.isLowPowerDevice() || DeviceConfig.isA7BBattery(deviceInfo, false) || DeviceConfig.isAov(deviceInfo)) {
            if (DeviceConfig.isLockDoor(deviceInfo)) {
                holder.iv_capacity.setVisibility(View.GONE);
            } else {
                holder.iv_capacity.setVisibility(View.VISIBLE);
            }
            holder.iv_capacity.setImageResource(MainPageHelper.getPowerIcon(deviceInfo));
        } else {
            holder.iv_capacity.setVisibility(View.GONE);
        }
        // With cloud storage off globally, the button is hidden here; otherwise the listener
        // decides its look and visibility.
        if (!CommonManager.isOpenCloudStorage()) {
            holder.cloudLayout.setVisibility(View.GONE);
        } else {
            mOnListener.onCloudShow(holder.cloudLayout, deviceInfo);
        }

        if (deviceInfo.isFlow()) {
            holder.layout4g.setVisibility(View.VISIBLE);
        } else {
            holder.layout4g.setVisibility(View.GONE);
        }
        // These callbacks set the visibility of the more, call and AI buttons, which the
        // bottom-bar check below reads.
        mOnListener.showShareDevice(holder.moreLayout, deviceInfo);
        mOnListener.showPhoneReminder(holder.callLayout, deviceInfo);
        mOnListener.showAiAnalyze(holder.aiLayout, deviceInfo);

        holder.moreLayout.setOnClickListener(v -> mOnListener.onShowMoreClick(v, deviceInfo, realPosition));
        holder.layout4g.setOnClickListener(v -> mOnListener.dataCardRecharge(v, deviceInfo));
        holder.aiLayout.setOnClickListener(v -> mOnListener.onClickAiAnalyze(v, deviceInfo));
        holder.callLayout.setOnClickListener(v -> mOnListener.phoneReminder(v, deviceInfo));
        holder.cloudLayout.setOnClickListener(v -> mOnListener.onCloudImgClick(v, deviceInfo));
        holder.warmLayout.setOnClickListener(v -> {
            mOnListener.warmingClick(deviceInfo.getUId(),deviceInfo);
        });
        holder.warming.setOnClickListener(v -> {
            mOnListener.warmingClick(deviceInfo.getUId(),deviceInfo);
        });

        //4G设备图标状态
        int fcPakcageStatus = deviceInfo.getFcPakcageStatus();

        // Only statuses 1, 2 and 4 change the 4G icon; any other value leaves the drawable the
        // recycled view already had.
        switch (fcPakcageStatus) {
            case 1:
                holder.layout4g.setImageResource(R.drawable.icon_4g);
                break;
            case 2: //过期
                holder.layout4g.setImageResource(R.drawable.icon_4g_expire);
                break;
            case 4: //流量>阈值
                holder.layout4g.setImageResource(R.drawable.icon_4g_exhaust);
                break;
        }

        // This block is skipped while rebooting. Value 0 hides the power-on prompt. Value 1 shows
        // the prompt for an online device, with the switch action only on the owner's device, and
        // shows the offline view otherwise. Any other value leaves both views as set above.
        if (!isRebootDevice(deviceInfo)) {

            LogUtil.d(TAG,"摄像头开关状态:"+deviceInfo.getVideo_on_off_enable());
            if (deviceInfo.getVideo_on_off_enable() == 0) {

                holder.linPowerOnPrompt.setVisibility(View.GONE);

            } else if (deviceInfo.getVideo_on_off_enable() == 1) {

                if (deviceInfo.isDeviceOnline()) {

                    holder.linOffLine.setVisibility(View.GONE);
                    holder.linPowerOnPrompt.setVisibility(View.VISIBLE);

                    if (deviceInfo.selfDevice()) {
                        holder.tvCameraSwitchTitle.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvCameraSwitchTitle.setVisibility(View.GONE);
                    }

                } else {

                    holder.linPowerOnPrompt.setVisibility(View.GONE);
                    holder.linOffLine.setVisibility(View.VISIBLE);
                }

            }

        }

        holder.tvCameraSwitchTitle.setOnClickListener(view -> mOnListener.clickToPowerOn(deviceInfo));

        // The bottom bar appears when any of the five buttons is VISIBLE; when none is, the
        // bottomView spacer takes its place.
        if (isShow(holder.layout4g) || isShow(holder.aiLayout) || isShow(holder.callLayout) || isShow(holder.cloudLayout) || isShow(holder.moreLayout)) {
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.GONE);
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
            holder.bottomView.setVisibility(View.VISIBLE);
        }

        {
            //底部只显示一个按钮时显示占位
            holder.emptyView.setVisibility(View.GONE);
            // Each branch is one of the five buttons alone. For example, only moreLayout visible
            // shows the placeholder, while 4G plus more, or no button at all, leaves it hidden.
            if (isShow(holder.layout4g) && !isShow(holder.aiLayout) && !isShow(holder.callLayout) && !isShow(holder.cloudLayout) && !isShow(holder.moreLayout)) {
                holder.emptyView.setVisibility(View.VISIBLE);
            } else if (!isShow(holder.layout4g) && isShow(holder.aiLayout) && !isShow(holder.callLayout) && !isShow(holder.cloudLayout) && !isShow(holder.moreLayout)) {
                holder.emptyView.setVisibility(View.VISIBLE);
            } else if (!isShow(holder.layout4g) && !isShow(holder.aiLayout) && isShow(holder.callLayout) && !isShow(holder.cloudLayout) && !isShow(holder.moreLayout)) {
                holder.emptyView.setVisibility(View.VISIBLE);
            } else if (!isShow(holder.layout4g) && !isShow(holder.aiLayout) && !isShow(holder.callLayout) && isShow(holder.cloudLayout) && !isShow(holder.moreLayout)) {
                holder.emptyView.setVisibility(View.VISIBLE);
            } else if (!isShow(holder.layout4g) && !isShow(holder.aiLayout) && !isShow(holder.callLayout) && !isShow(holder.cloudLayout) && isShow(holder.moreLayout)) {
                holder.emptyView.setVisibility(View.VISIBLE);
            }
        }

        //设置云存到期提醒
        String cloudTips = deviceInfo.getDeviceInfo().getCsLiveThumbnailTips();
        // The tips row is hidden for empty tips or a 4G device without data. Otherwise the icon
        // follows getCSDisplay: OPEN, EXPIRE_SOON and EXPIRED each pick an icon, and any other
        // value hides the row again even though its text is still built below.
        if (TextUtils.isEmpty(cloudTips) || DeviceConfig.is4GDeviceNoFlow(deviceInfo)) {
            holder.llCloudTips.setVisibility(View.GONE);
        } else {
            holder.llCloudTips.setVisibility(View.VISIBLE);
            if ("OPEN".equals(deviceInfo.getCSDisplay())) {
                holder.ivCloudTipsIcon.setImageResource(R.mipmap.ic_cloud_3_days);
            } else if ("EXPIRE_SOON".equals(deviceInfo.getCSDisplay())) {
                holder.ivCloudTipsIcon.setImageResource(R.mipmap.ic_cloud_near_day);
            } else if ("EXPIRED".equals(deviceInfo.getCSDisplay())) {
                holder.ivCloudTipsIcon.setImageResource(R.mipmap.ic_cloud_expired);
            } else {
                holder.llCloudTips.setVisibility(View.GONE);
            }
            // The red span covers the text between "仅剩" and the first "天" after it, and +2 skips
            // the two characters of "仅剩". For "云存储仅剩3天" the span is [5, 6), which colors "3".
            int startIndex = cloudTips.indexOf("仅剩");
            int endIndex = -1 != startIndex ? cloudTips.indexOf("天", startIndex) : -1;
            SpannableStringBuilder builder = new SpannableStringBuilder(cloudTips);
            // When either marker is missing, the tip is shown without any colored part.
            if (startIndex != -1 && endIndex != -1) {
                builder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_FF3633)), startIndex + 2, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            holder.tvCloudTips.setText(builder);
        }

        holder.llCloudTips.setOnClickListener((View.OnClickListener) view -> mOnListener.onCloudTipsClick(view, deviceInfo));

        //设置活动图标
        List<GetBannerDetailResponse.DataBean> dataBeanList = deviceInfo.getDeviceInfo().getBannerData();
        // getBannerData must return a non-null list. Only the first banner is shown, loaded
        // through a GlideUrl that adds Referer and User-Agent headers, and a failed load shows the
        // banner error icon.
        if (!dataBeanList.isEmpty()) {
            holder.ivActivity.setVisibility(View.VISIBLE);
            GetBannerDetailResponse.DataBean dataBean = dataBeanList.get(0);

            //添加请求头
            GlideUrl glideUrl = new GlideUrl(dataBean.getImageLink(), new LazyHeaders.Builder().addHeader("Referer", CommonConstant.DUI_TANG_URL).addHeader("User-Agent", "Mozilla/5.0").build());
            Glide.with(context).load(glideUrl).error(R.drawable.banner_error_icon).into(holder.ivActivity);
            holder.ivActivity.setOnClickListener((View.OnClickListener) view -> mOnListener.onActivityIconClick(holder.ivActivity, dataBean, deviceInfo));
        } else {
            holder.ivActivity.setVisibility(View.GONE);
        }

        // Brand-specific override that runs last: AI is hidden, and playback is shown only for
        // isRadicalDevice devices that support card playback or have cloud storage permission. Any
        // exception here is swallowed, leaving those views as they were.
        try {

            if (CommonManager.isCowelf()) {
                holder.aiLayout.setVisibility(View.GONE);

                if (DeviceConfig.isRadicalDevice(deviceInfo) && (DeviceConfig.isSupportCardBack(deviceInfo) || deviceInfo.hasCloudStoragePermission())) {
                    holder.playbackLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.playbackLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    @NonNull
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer types wrap their stored single view. Device rows inflate a shared
        // layout when either of two brand checks holds, and otherwise a per-brand or the default
        // layout.
        if (viewType == ITEM_TYPE_HEADER) {
            return new MyHolder(mHeaderView);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return new MyHolder(mFooterView);
        }

        View view = null;
        if (!CommonManager.isCowelf() && !CommonManager.isTCLCamera()) {
            if (CommonManager.isDeli()) { //Deli 显示图标样式
                view = LayoutInflater.from(context).inflate(R.layout.activity_device_item_deli, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.activity_device_item, parent, false);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.activity_device_item_cowelf, parent, false);
        }
        return new MyHolder(view);
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false.
     */
    private boolean isShow(View view) {

        if (view.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;

    }

    /*启动倒计时*/
    private void startCountDown(@NonNull MyHolder holder, NewDeviceInfo deviceInfo, int realPosition) {

        // Counts down to the next whole minute since the reboot, not to the end of the wait. At 30
        // s elapsed it runs 30 s, and at 150 s it also runs 30 s (60000 − 150000 mod 60000). When
        // it ends, countDownFinish receives the list index captured at bind.
        long rebootTime = AccountManager.getDeviceRebootTime(deviceInfo.getDeviceid());

        long diffTime = System.currentTimeMillis() - rebootTime;

        diffTime = 60 * 1000L - diffTime % (60 * 1000L);

        holder.rebootLine.setVisibility(View.VISIBLE);
        holder.tv_show_play_status.setVisibility(View.GONE);
        holder.linOffLine.setVisibility(View.GONE);

        // The text view belongs to a recycled holder and may still be counting for an earlier
        // bind, so it is stopped before restarting.
        if (holder.rebootTimeTv.isCountDown()) {
            holder.rebootTimeTv.stopCountDown();
        }
        holder.rebootTimeTv.setTextColor(Color.WHITE);
        holder.rebootTimeTv.startCountDown(diffTime, new CountDownTextView.CountDownListener() {
            @Override
            public void onCountDownFinishListener() {

                mOnListener.countDownFinish(realPosition);

            }
        });
    }


    /*
     * 数据卡切换中倒计时
     * */
    private void startCountDownDataCardAwitch(@NonNull MyHolder holder, NewDeviceInfo deviceInfo, int realPosition) {

        // Shows the switching banner and restarts the shared mTimer, cancelling the row that used
        // it last, so at most one switching countdown runs at a time.
        holder.linDataCardSwitching.setVisibility(View.VISIBLE);
        holder.linOffLine.setVisibility(View.GONE);

        if (mTimer != null) {
            mTimer.cancel();
        }

        /*
         * 获取记录 开始倒计时的时间
         * */
        long dataCardTime = AccountManager.getDeviceDoubleFlowCardSoftSwitchTime(deviceInfo.getDeviceid());

        //相差的时间
        long diffTime = System.currentTimeMillis() - dataCardTime;

        // The timer runs 120 s minus the time since the switch started, so 45 s elapsed gives 75
        // s. Between 120 s and MAX_WAIT_TIME it keeps the full 120 s. Beyond MAX_WAIT_TIME the
        // record is removed and the full 120 s still runs.
        long countdownInterval = 120 * 1000;

        if (diffTime <= countdownInterval) {

            countdownInterval = countdownInterval - diffTime;

        } else if (diffTime > MAX_WAIT_TIME) {

            removeDataCardSwitchInfo(deviceInfo);

        }

        holder.tv_switch_traffic.setText(R.string.switching_in_progress_2);

        mTimer = new CountDownTimer(countdownInterval, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Whole seconds left, by integer division. The listener is polled at 90, 60, 30
                // and 0 seconds remaining, so a 75 s run can only reach 60, 30 and 0.
                long diff = millisUntilFinished / 1000;

                if (diff == 0 || diff == 30 || diff == 60 || diff == 90) {
                    mOnListener.countDownDataCardAwitch(deviceInfo, deviceInfo.getUId(), realPosition);
                }

            }

            @Override
            public void onFinish() {

                LogUtil.e("TAG", "倒计时33");

                // After the 2-minute stage, the banner switches to the second message and a new
                // 3-minute mDowmTimer starts, replacing any earlier one.
                if (mDowmTimer != null) {
                    mDowmTimer.cancel();
                }

                holder.linDataCardSwitching.setVisibility(View.VISIBLE);
                holder.tv_switch_traffic.setText(R.string.switching_in_progress_1);

                downTimer(3 * 60 * 1000, realPosition);

            }

        };
        mTimer.start();

    }


    /**
     * Ticks are ignored and only the end matters. It writes mDowmTimer, so cancelTimer or the next
     * first-stage finish can stop it.
     */
    private void downTimer(long countdownInterval, int realPosition) {

        mDowmTimer = new CountDownTimer(countdownInterval, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                mOnListener.countDownFinish(realPosition);

            }

        };
        mDowmTimer.start();

    }

    /**
     * Stops both adapter-wide timers. CountDownTimer keeps running regardless of the views, so
     * this is how to halt them when the list goes away.
     */
    public void cancelTimer() {

        if (mTimer != null) {
            mTimer.cancel();
        }

        if (mDowmTimer != null) {
            mDowmTimer.cancel();
        }

    }

    /**
     * Looks up every child view by id in the given item view. Every device layout must contain the
     * views that binding uses without a null check. Header and footer holders may end up with null
     * fields, and onBindViewHolder returns before reading them for those types.
     */
    public class MyHolder extends RecyclerView.ViewHolder {


        public TextView deviceName;
        public ImageView ivActivity;
        public TextView tx_online_status;
        public RoundedImageView itemBg;
        public LinearLayout editNameLayout;
        public HorizontalTextImgView layout4g;
        public QMUILinearLayout lin_device;
        public ImageView iv_capacity;
        public ImageView warming;
        public HorizontalTextImgView cloudLayout;
        public HorizontalTextImgView playbackLayout;
        public HorizontalTextImgView callLayout;
        public HorizontalTextImgView aiLayout;
        public HorizontalTextImgView moreLayout;
        public HorizontalTextImgView warmLayout;
        public TextView tv_show_play_status;
        public LinearLayout bottomLayout;
        public View bottomView;
        public View emptyView;
        public LinearLayoutCompat linOffLine;
        public LinearLayoutCompat depletedBattery;
        public LinearLayoutCompat rebootLine;
        public CountDownTextView rebootTimeTv;
        public LinearLayoutCompat linDataCardSwitching;
        public AppCompatTextView tv_switch_traffic;
        public LinearLayoutCompat linPowerOnPrompt;
        public AppCompatTextView tvCameraSwitchTitle;
        public TextView tv_show;
        public AppCompatImageView imgOfflineBg;
        public TextView mTvOfflineHelp;
        public AppCompatImageView mLockCapacity;
        public ConstraintLayout lockIconLayout;
        public AppCompatImageView bleIcon;
        public AppCompatImageView wifiIcon;
        public ImageView ivCloudTipsIcon;
        public View llCloudTips;
        public TextView tvCloudTips;
        public AppCompatImageView ivBleWifiOffline;
        public TextView tvSharing;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            deviceName = itemView.findViewById(R.id.tv_camera_name);
            editNameLayout = itemView.findViewById(R.id.edit_name_layout);
            ivActivity = itemView.findViewById(R.id.tv_activity);
            itemBg = itemView.findViewById(R.id.roundiv_bg);
            linOffLine = itemView.findViewById(R.id.linOffLine);
            warming = itemView.findViewById(R.id.iv_warm);
            bleIcon = itemView.findViewById(R.id.lock_blue_icon);
            wifiIcon = itemView.findViewById(R.id.lock_wifi_icon);

            tv_show_play_status = itemView.findViewById(R.id.tv_show_play_status);
            tv_show = itemView.findViewById(R.id.tv_show_update);
            mTvOfflineHelp = itemView.findViewById(R.id.tv_offline_help);
            tx_online_status = itemView.findViewById(R.id.tx_online_status);
            lin_device = itemView.findViewById(R.id.qmui_device);
            iv_capacity = itemView.findViewById(R.id.iv_capacity);
            callLayout = itemView.findViewById(R.id.call_layout);
            aiLayout = itemView.findViewById(R.id.ai_layout);
            cloudLayout = itemView.findViewById(R.id.cloud_layout);
            playbackLayout = itemView.findViewById(R.id.layout_playback);
            layout4g = itemView.findViewById(R.id.layout_4g);
            warmLayout = itemView.findViewById(R.id.warm_layout);
            moreLayout = itemView.findViewById(R.id.more_layout);
            bottomLayout = itemView.findViewById(R.id.bottom_layout);
            bottomView = itemView.findViewById(R.id.bottom_view);
            emptyView = itemView.findViewById(R.id.empty_view);
            depletedBattery = itemView.findViewById(R.id.depletedBattery);
            rebootLine = itemView.findViewById(R.id.reboot);
            rebootTimeTv = itemView.findViewById(R.id.reboot_time_text);
            linDataCardSwitching = itemView.findViewById(R.id.lin_data_card_switching);
            tv_switch_traffic = itemView.findViewById(R.id.tv_switch_traffic);
            linPowerOnPrompt = itemView.findViewById(R.id.lin_power_on_prompt);
            tvCameraSwitchTitle = itemView.findViewById(R.id.tv_camera_switch_title);
            imgOfflineBg = itemView.findViewById(R.id.img_offline_bg);
            mLockCapacity = itemView.findViewById(R.id.lock_iv_capacity);
            lockIconLayout = itemView.findViewById(R.id.lock_icon_layout);
            ivCloudTipsIcon = itemView.findViewById(R.id.iv_cloud_tips_icon);
            llCloudTips = itemView.findViewById(R.id.ll_cloud_tips);
            tvCloudTips = itemView.findViewById(R.id.tv_cloud_tips);
            ivBleWifiOffline = itemView.findViewById(R.id.iv_ble_wifi_offline);
            tvSharing = itemView.findViewById(R.id.tv_shareing);
        }


    }

    /**
     * Callbacks used both to render parts of a row and to handle taps; onPlayStatusShow,
     * onCloudShow and the show methods set the content and visibility of the views passed in.
     * Positions passed are list indices captured at bind time, not adapter positions.
     */
    public interface OnListener {
        /**
         * Polled from the data-card timer at fixed remaining seconds; uId is the device's
         * getUId().
         */
        void countDownDataCardAwitch(NewDeviceInfo mList, String uId, int realPosition);

        void dataCardRecharge(View view, NewDeviceInfo device);

        void onShowMoreClick(View v, NewDeviceInfo deviceInfo, int realPosition);

        void upCameraName(NewDeviceInfo deviceInfo, int realPosition);

        void onItemClick(NewDeviceInfo deviceInfo, int realPosition);

        void onItemLongClick(View v, NewDeviceInfo deviceInfo, int realPosition);

        void onCloudImgClick(View v, NewDeviceInfo deviceInfo);

        /**
         * Fired at the end of the reboot countdown and at the end of the 3-minute data-card stage.
         */
        void countDownFinish(int realPosition);

        void clickToPowerOn(NewDeviceInfo deviceInfo);

        void phoneReminder(View v, NewDeviceInfo deviceInfo);

        void onClickAiAnalyze(View v, NewDeviceInfo deviceInfo);

        void warmingClick(String uid, NewDeviceInfo deviceInfo);

        void onPlayStatusShow(View tvShowPlayStatus, TextView tvShow, NewDeviceInfo deviceInfo, TextView tvOfflineHelp, AppCompatImageView ivBleWifiOffline);

        void showPhoneReminder(HorizontalTextImgView callLayout, NewDeviceInfo deviceInfo);

        void showAiAnalyze(HorizontalTextImgView aiLayout, NewDeviceInfo deviceInfo);

        void showShareDevice(HorizontalTextImgView moreLayout, NewDeviceInfo deviceInfo);

        void onCloudShow(HorizontalTextImgView cloudLayout, NewDeviceInfo deviceInfo);

        //查看云存储提醒详情
        void onCloudTipsClick(View view, NewDeviceInfo deviceInfo);

        //活动图标点击
        void onActivityIconClick(View view, GetBannerDetailResponse.DataBean dataBean, NewDeviceInfo deviceInfo);

        //共享设备提示
        void onShareTipsClick(NewDeviceInfo deviceInfo);

        void onPlayBackClick(NewDeviceInfo deviceInfo);
    }

    /**
     * Call before the adapter binds any row, because binding calls the listener directly.
     */
    public void setOnListener(OnListener listener) {
        this.mOnListener = listener;
    }


    /**
     * Builds the lookup key for LockWifiBleUtil's maps. A null, empty or up-to-12-character
     * address gives an empty string. Otherwise the key is "MQA-" plus the last five characters
     * with colons removed, so an address ending in "AB:CD" gives "MQA-ABCD".
     */
    private String getBleName(String address) {
        if (TextUtils.isEmpty(address) || address.length() <= 12) {
            return "";
        } else {
            return "MQA" + "-" + address.substring(address.length() - 5).replace(":", "");
        }
    }

}
