/*
 * Builds the per-device "more" popup with share, settings, cloud or alarm list, and alarm-push
 * toggle entries, and sends each tap to a DialogOnClick. The layout depends on whether cloud
 * storage is offered. With cloud storage, the cloud entry opens cloud and the warm entry opens the
 * alarm list. Without it, the cloud slot opens the alarm list and the warm slot toggles push.
 * Settings taps are blocked while the device is rebooting or switching data cards, and a reboot
 * countdown is shown. Lock-door devices get their own row in place of the normal two, and callers
 * update the push toggle afterwards through setWarmPush.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CountDownTextView;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class ShowMoreDialog extends Dialog {
    private ImageView tv_warm_message;
    private ImageView tv_show_turn_on;
    private CountDownTextView deviceSettingTv;
    /**
     * Set by the caller. setWarmPush(View) reads 2 as open and any other value as closed.
     */
    private int state;
    /**
     * Spinner beside the push toggle in the cloud-storage layout; mProgressbar_alarm_push2 serves
     * the layout without cloud storage.
     */
    private ProgressBar mProgressBarAlarmPush;
    private ProgressBar mProgressbar_alarm_push2;

    /**
     * The device shown. Every status check reads it, including those that run later when a row is
     * tapped.
     */
    private NewDeviceInfo mDevice;

    /**
     * isShowAlarmmessage only matters in the cloud-storage layout, where false hides the push row;
     * isSettingUp only chooses the settings icon.
     */
    public ShowMoreDialog(Context context, final DialogOnClick dialogOnClick, boolean isShowAlarmmessage, NewDeviceInfo deviceInfo, boolean isSettingUp) {
        super(context, R.style.DialogTheme);
        mDevice = deviceInfo;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_more, null);
        setContentView(view);

        view.findViewById(R.id.rl_device_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClick != null) {
                    dialogOnClick.onShare();
                }
            }
        });

        view.findViewById(R.id.rl_device_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reboot check runs first, so a device that is both rebooting and switching
                // cards shows the reboot toast.
                if (isRebooting()) {
                    ToastUtil.showToast(context.getResources().getString(R.string.device_rebooting));
                    return;
                }
                if (isDataCardSwitchDevice()) {
                    ToastUtil.showToast(context.getResources().getString(R.string.switching_between_data_cards));
                    return;
                }
                if (dialogOnClick != null) {
                    dialogOnClick.onSetting();
                }
            }
        });
        LinearLayout rl_first = view.findViewById(R.id.rl_first);
        LinearLayout rl_second = view.findViewById(R.id.rl_second);
        LinearLayout rl_lock_door = view.findViewById(R.id.rl_lock_door);


        View rl_device_clound = view.findViewById(R.id.rl_device_clound);
        ImageView tv_device_clound = view.findViewById(R.id.tv_device_clound);
        TextView tx_device_clound = view.findViewById(R.id.tx_device_clound);
        tv_warm_message = (ImageView) view.findViewById(R.id.tv_warm_message);
        TextView tv_warning_push = (TextView) view.findViewById(R.id.tv_warning_push);
        TextView tx_warm_message = (TextView) view.findViewById(R.id.tx_warm_message);
        View warm_message = (LinearLayout) view.findViewById(R.id.warning_push);
        mProgressBarAlarmPush = (ProgressBar) view.findViewById(R.id.progressbar_alarm_push);
        mProgressbar_alarm_push2 = (ProgressBar) view.findViewById(R.id.progressbar_alarm_push2);
        ImageView tv_device_setting = view.findViewById(R.id.tv_device_setting);
        if (isSettingUp) {
            tv_device_setting.setImageResource(R.drawable.show_device_setting_up_black);
        } else {
            tv_device_setting.setImageResource(R.drawable.main_show_device_setting);
        }
        // Without cloud storage, the cloud slot is relabelled as the alarm message list and the
        // warm row becomes the push switch. The separate push row is hidden with INVISIBLE, so it
        // keeps its space.
        if (!isShowCloudStorageItem()) {
            tv_device_clound.setImageResource(R.drawable.show_device_warm);
            tx_device_clound.setText(context.getString(R.string.alarm_msg_list));
            tv_warm_message.setImageResource(R.drawable.icon_turn_on_blue);
            // The label depends on the platform: Ali devices show message notify, others show
            // device message.
            if (mDevice != null && mDevice.isPlatformAli()) {
                tx_warm_message.setText(context.getString(R.string.message_notify));
            } else {
                tx_warm_message.setText(context.getString(R.string.device_message));
            }
            warm_message.setVisibility(View.INVISIBLE);
            ImageView iv_ai_tag1 = view.findViewById(R.id.iv_ai_tag_1);
            // The AI badge GIF is always loaded; only its visibility follows showAICornerMarker ==
            // 1.
            Glide.with(context).asGif().load(R.mipmap.ic_ai_tag).into(iv_ai_tag1);
            if (mDevice != null && mDevice.getDeviceInfo().getShowAICornerMarker() == 1) {
                iv_ai_tag1.setVisibility(View.VISIBLE);
            } else {
                iv_ai_tag1.setVisibility(View.GONE);
            }
        } else {
            ImageView iv_ai_tag = view.findViewById(R.id.iv_ai_tag);
            Glide.with(context).asGif().load(R.mipmap.ic_ai_tag).into(iv_ai_tag);
            if (mDevice != null && mDevice.getDeviceInfo().getShowAICornerMarker() == 1) {
                iv_ai_tag.setVisibility(View.VISIBLE);
            } else {
                iv_ai_tag.setVisibility(View.GONE);
            }

            // In this layout the push row is hidden only when the caller asks for it.
            if (!isShowAlarmmessage) {
                warm_message.setVisibility(View.INVISIBLE);
            }
            if (mDevice != null && mDevice.isPlatformAli()) {
                tv_warning_push.setText(context.getString(R.string.message_notify));
            } else {
                tv_warning_push.setText(context.getString(R.string.device_message));
            }
        }

        rl_device_clound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClick != null) {
                    // isShowCloudStorageItem is checked again at tap time, so the action follows
                    // the current settings rather than those used to build the layout.
                    if (isShowCloudStorageItem()) {
                        dialogOnClick.onCloud();
                    } else {
                        //报警消息列表
                        dialogOnClick.onWarmInfoList();
                    }

                }
            }
        });

        view.findViewById(R.id.rl_device_warm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClick != null) {
                    if (isShowCloudStorageItem()) {
                        //报警消息列表
                        dialogOnClick.onWarmInfoList();
                    } else {
                        //屏蔽消息通知
                        dialogOnClick.onWarmPush(tv_warm_message);
                    }
                }
            }
        });


        // The lock-door rows always go to share, the alarm list and cloud, whether or not cloud
        // storage is offered.
        view.findViewById(R.id.rl_lock_device_share).setOnClickListener(v -> {
            if (dialogOnClick != null) {
                dialogOnClick.onShare();
            }
        });
        view.findViewById(R.id.rl_lock_warm_message).setOnClickListener(v -> {
            if (dialogOnClick != null) {
                //报警消息列表
                dialogOnClick.onWarmInfoList();
            }
        });
        view.findViewById(R.id.rl_lock_device_clound).setOnClickListener(v -> {
            if (dialogOnClick != null) {
                dialogOnClick.onCloud();
            }
        });


        tv_show_turn_on = (ImageView) view.findViewById(R.id.tv_show_turn_on);
        // The first switch state goes to the toggle this layout uses: tv_show_turn_on with cloud
        // storage, tv_warm_message without.
        if (isShowCloudStorageItem()) {
            initWarmStatusUI(deviceInfo, tv_show_turn_on, mProgressBarAlarmPush);
        } else {
            initWarmStatusUI(deviceInfo, tv_warm_message, mProgressbar_alarm_push2);
        }
        // This listener is set in both layouts. Without cloud storage, the warm row's own listener
        // passes tv_warm_message instead.
        tv_show_turn_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClick != null) {
                    //屏蔽消息通知
                    dialogOnClick.onWarmPush(tv_show_turn_on);
                }
            }
        });

        deviceSettingTv = (CountDownTextView) view.findViewById(R.id.device_setting);
        // The reboot time is stored per device, and any positive value means the device is
        // rebooting.
        if (isRebooting()) {
            long rebootTime = AccountManager.getDeviceRebootTime(mDevice.getDeviceid());
            rebootTime = System.currentTimeMillis() - rebootTime;
            // The countdown is the rest of a one-minute cycle. With 25 s elapsed, 35 s remain.
            // With 130 s elapsed, 130 % 60 gives 10 s, so 50 s remain. At exactly 60 s elapsed, no
            // remainder is taken and the countdown is 0.
            long countDown = 60 * 1000L - (rebootTime > 60 * 1000L ? (rebootTime % (60 * 1000L)) : rebootTime);
            deviceSettingTv.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
            deviceSettingTv.startCountDown(countDown, new CountDownTextView.CountDownListener() {
                @Override
                public void onCountDownFinishListener() {
                    // Only the colour is reset when the countdown ends. The stored reboot time is
                    // not cleared here, so settings taps stay blocked until it changes.
                    deviceSettingTv.setTextColor(context.getResources().getColor(R.color.black_title1));
                }
            });
        } else {
            deviceSettingTv.setTextColor(context.getResources().getColor(R.color.black_title1));
        }


        // Lock-door devices replace both normal rows with the lock row.
        if (DeviceConfig.isLockDoor(mDevice)) {
            rl_lock_door.setVisibility(View.VISIBLE);
            rl_first.setVisibility(View.GONE);
            rl_second.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the device's current push flag and swaps the spinner for the icon. A null device
     * leaves the default icon and spinner as they are.
     */
    private void initWarmStatusUI(NewDeviceInfo deviceInfo, ImageView tv_warm_message, ProgressBar mProgressBar) {
        if (deviceInfo == null) {
            return;
        }
        if (deviceInfo.getMsgPushEnable()) {
            tv_warm_message.setImageResource(R.drawable.icon_turn_on_blue);
        } else {
            tv_warm_message.setImageResource(R.drawable.icon_turn_off_blue);
        }
        mProgressBar.setVisibility(View.GONE);
        tv_warm_message.setVisibility(View.VISIBLE);

    }

    /**
     * True only when the stored soft-switch id equals this device's id; an empty or different id
     * means no switch is in progress.
     */
    private boolean isDataCardSwitchDevice() {
        String datacardSoftSwitchSid = AccountManager.getDoubleFlowCardSoftSwitch(mDevice.getDeviceid());
        if (!TextUtils.isEmpty(datacardSoftSwitchSid) && mDevice.getDeviceid().equals(datacardSoftSwitchSid)) {
            return true;
        }
        return false;
    }

    /**
     * Any positive stored reboot time counts, however old; zero or a negative value means the
     * device is not rebooting.
     */
    private boolean isRebooting() {
        long rebootTime = AccountManager.getDeviceRebootTime(mDevice.getDeviceid());
        return rebootTime > 0L;
    }


    public interface DialogOnClick {
        void onShare();

        void onCloud();

        void onSetting();

        void onWarmInfoList();

        void onWarmPush(ImageView view);

    }

    /**
     * Cloud entries show only when cloud storage is on for the whole app and the device is not
     * marked as lacking cloud support.
     */
    private boolean isShowCloudStorageItem() {
        return CommonManager.isOpenCloudStorage() && !DeviceConfig.notSupportCloudFunctionV2(mDevice);
    }


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Updates the toggle after a push change: 1 shows on and any other value shows off, then the
     * matching spinner is hidden and the icon shown.
     */
    public void setWarmPush(int state) {
        if (isShowCloudStorageItem()) {
            if (mProgressBarAlarmPush != null) {
                if (state == 1) {
                    tv_show_turn_on.setImageResource(R.drawable.icon_turn_on_blue);
                } else {
                    tv_show_turn_on.setImageResource(R.drawable.icon_turn_off_blue);
                }
                mProgressBarAlarmPush.setVisibility(View.GONE);
                tv_show_turn_on.setVisibility(View.VISIBLE);
            }
        } else {
            if (mProgressbar_alarm_push2 != null) {
                if (state == 1) {
                    tv_warm_message.setImageResource(R.drawable.icon_turn_on_blue);
                } else {
                    tv_warm_message.setImageResource(R.drawable.icon_turn_off_blue);
                }
                mProgressbar_alarm_push2.setVisibility(View.GONE);
                tv_warm_message.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Paints a switch background from the stored state, 2 for open and anything else for closed;
     * it does not read the device.
     */
    public void setWarmPush(View view) {
        if (getState() == 2) {
            view.setBackgroundResource(R.drawable.switch_open);
        } else {
            view.setBackgroundResource(R.drawable.switch_close);
        }
    }
}
