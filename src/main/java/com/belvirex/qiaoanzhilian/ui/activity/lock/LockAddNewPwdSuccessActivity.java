/*
 * Shows a newly added temporary password and lets the user share it. getLayoutId reads the device
 * info and picks the layout by lock model. onCreate reads the password type and response, fills
 * either the one-time panel or the visitor panel, and starts fetching a share link. The link lands
 * in mShareUrl. When WeChat sharing is tapped before it arrives, the isSureClick flag makes the
 * fetch callback finish the share. Every exit path opens LockTempPwdListActivity and finishes this
 * screen. The EventBus handler closes the waiting dialog on delete responses and returns to the
 * list after a successful delete.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdResp;
import com.belvirex.androidmysdk.setting.bean.doorlock.LockPwdSchedule;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.dialog.ShareBottomDialog;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.bean.lock_door.user_detail.LockDeleteUserPwdResponseEvent;
import com.loper7.date_time_picker.utils.StringUtils;
import com.m7.imkfsdk.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockAddNewPwdSuccessActivity extends LockBaseActivity {

    /**
     * 1 selects the one-time panel; any other value selects the visitor panel.
     */
    private int mPwdType = 1;
    private AppCompatTextView mPwdTv;
    private AppCompatTextView mPwdStatusTv;
    private AppCompatTextView mEffectiveTimeTv;
    private ConstraintLayout mOneTimePwdLayout;
    private ConstraintLayout mVisitorPwdLayout;
    private AppCompatTextView mVisitorPwdTv;
    private AppCompatTextView mVisitorPwdStatusTv;
    private AppCompatTextView mVisitorPwdEffectiveTv;
    private AppCompatTextView mVisitorPwdEffectiveDurationTv;
    private AppCompatTextView mBackTv;
    private AppCompatTextView mShareTv;
    private NewDeviceInfo mDeviceInfo;

    private View lockVisitorPwdLayout;

    /**
     * Password response from the intent, giving the password text, its schedule, its own pwd_type
     * and the buz_sn used to ask for the link.
     */
    private AddLockTempPwdResp mPwdInfo;

    private ShareBottomDialog mDialog;

    /**
     * Filled asynchronously by getUserShareUrl; empty until the first successful fetch.
     */
    private String mShareUrl;

    /**
     * Set by the WeChat option and cleared by whichever fetch callback runs next. Only while it is
     * set does a fetched link get shared or a failure get a toast.
     */
    private boolean isSureClick = false;

    //去查询分享链接
    private void getUserShareUrl() {
        // Needs mDeviceInfo from getLayoutId and mPwdInfo from onCreate; the result comes back
        // through the listener.
        LockDoorModelImpl.getInstance().getUserShareUrl(mDeviceInfo.getUId(), mPwdInfo.getBuz_sn(), new LockDoorModel.LockGetShareUrlListener() {
            @Override
            public void dataSuccess(String shareUrl) {
                // The link is kept even when no share is pending, so later copy or WeChat taps use
                // it at once.
                mShareUrl = shareUrl;
                if (isSureClick) {
                    isSureClick = false;
                    shareLinkToFriend(mShareUrl);
                }
                LogUtil.d("xsh", " mShareUrl==> " + mShareUrl);
            }

            @Override
            public void dataFailed() {
                // With no pending WeChat tap a failure is silent; a copy tap simply requests
                // again.
                if (isSureClick) {
                    isSureClick = false;
                    ToastUtil.showToast(getString(R.string.request_data_failed_please_try_again));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The device info is read here because the layout depends on it: an MA2 lock gets one
        // layout and every other lock the MBQ layout.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        return DeviceConfig.isLockDoorMA2(mDeviceInfo) ? R.layout.activity_lock_new_add_pwd_success : R.layout.activity_lock_mbq_new_add_pwd_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type falls back to 1, the one-time password.
        mPwdType = getIntent().getIntExtra(LockConstant.INTENT_PWD_TYPE, 1);
        mPwdInfo = (AddLockTempPwdResp) getIntent().getSerializableExtra(LockConstant.INTENT_PWD_INFO);
        initView();
        //获取分享链接
        getUserShareUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        enterTempPwdList();
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(view -> {
            enterTempPwdList();
        });
        TextView titleTv = findViewById(R.id.title_tv);
        mBackTv = findViewById(R.id.share_back_tv);
        mShareTv = findViewById(R.id.share_now_tv);
        mPwdTv = findViewById(R.id.lock_pwd_tv);
        mPwdStatusTv = findViewById(R.id.lock_pwd_status_tv);
        mEffectiveTimeTv = findViewById(R.id.lock_effective_time_tv);
        mOneTimePwdLayout = findViewById(R.id.add_success_temp_pwd_layout);
        mVisitorPwdLayout = findViewById(R.id.add_success_visitor_pwd_layout);
        mVisitorPwdTv = findViewById(R.id.lock_visitor_pwd_tv);
        mVisitorPwdStatusTv = findViewById(R.id.lock_visitor_pwd_status_tv);
        mVisitorPwdEffectiveTv = findViewById(R.id.lock_visitor_effective_tv);
        mVisitorPwdEffectiveDurationTv = findViewById(R.id.lock_visitor_effective_duration_tv);
        lockVisitorPwdLayout = findViewById(R.id.lock_visitor_pwd_layout);

        // These icons are looked up before initOnclick, which hides all four on this screen.
        sharePwdImg = findViewById(R.id.lock_pwd_share_img);
        deletePwdImg = findViewById(R.id.lock_pwd_delete_img);
        shareVisitorPwdImg = findViewById(R.id.lock_visitor_pwd_share_img);
        deleteVisitorPwdImg = findViewById(R.id.lock_visitor_pwd_delete_img);

        initOnclick();

        if (mPwdType == 1) {
            titleTv.setText(getString(R.string.lock_add_one_time_pwd));
            mOneTimePwdLayout.setVisibility(View.VISIBLE);
            mVisitorPwdLayout.setVisibility(View.GONE);
        } else {
            titleTv.setText(getString(R.string.lock_add_new_visitor_pwd));
            mOneTimePwdLayout.setVisibility(View.GONE);
            mVisitorPwdLayout.setVisibility(View.VISIBLE);
        }
        // Without a schedule only the title and panel visibility are set; the text views keep
        // their layout contents.
        if (mPwdInfo != null && mPwdInfo.getPwd_schedule() != null) {
            LockPwdSchedule pwdSchedule = mPwdInfo.getPwd_schedule();
            // The schedule holds seconds; multiplying by 1000L in long avoids int overflow, since
            // for example 1,700,000,000 × 1000 exceeds the int range.
            String startTime = StringUtils.INSTANCE.conversionTime(pwdSchedule.getEffective_date() * 1000L, "yyyy-MM-dd HH:mm");
            String endTime = StringUtils.INSTANCE.conversionTime(pwdSchedule.getExpiration_date() * 1000L, "yyyy-MM-dd HH:mm");
            String effectiveTime;
            // For an MBQ visitor password only the part before the first space is kept, so a
            // "yyyy-MM-dd HH:mm" value shows just its "yyyy-MM-dd" part. The space checks keep
            // indexOf from returning -1 here.
            if (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && mPwdType == 2 && !TextUtils.isEmpty(startTime) && startTime.contains(" ") && !TextUtils.isEmpty(endTime) && endTime.contains(" ")) {
                String effTime = startTime.substring(0, startTime.indexOf(" "));
                String exTime = endTime.substring(0, endTime.indexOf(" "));
                effectiveTime = effTime + getString(R.string.lock_to) + exTime;
            } else {
                effectiveTime = startTime + getString(R.string.lock_to) + endTime;
            }
            if (mPwdType == 1) {
                mPwdTv.setText(mPwdInfo.getPasswd());
                mPwdStatusTv.setText(getString(R.string.lock_input_temp_pwd_effective));
                mEffectiveTimeTv.setText(effectiveTime);
            } else {
                String password = mPwdInfo.getPasswd();
                if (!TextUtils.isEmpty(password)) {
                    // Longer passwords get smaller text: over 19 characters 18dip, 17 to 19
                    // characters 20dip, 16 or fewer keep the layout size. An 18-character
                    // password, for example, is shown at 20dip.
                    if (password.length() > 19) {
                        mVisitorPwdTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                    } else if (password.length() > 16) {
                        mVisitorPwdTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                    }
                }
                mVisitorPwdTv.setText(password);
                mVisitorPwdStatusTv.setText(getString(R.string.lock_input_temp_pwd_effective));
                mVisitorPwdEffectiveDurationTv.setText(effectiveTime);
                String stopTime;
                // On an MBQ lock a stop time of "23:59" is shown as "00:00", so 08:00 to 23:59
                // reads "08:00-00:00".
                if (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && "23:59".equals(pwdSchedule.getStop_time())) {
                    stopTime = "00:00";
                } else {
                    stopTime = pwdSchedule.getStop_time();
                }
                // temp stays empty when pwd_type is neither 2 nor 3 or the day array is missing or
                // empty, so the effective line then shows only its label.
                String temp = "";
                //周模式  1-7
                if (mPwdInfo.getPwd_type() == 2 && pwdSchedule.getWeek() != null && pwdSchedule.getWeek().length > 0) {
                    if (pwdSchedule.getWeek().length > 1) {
                        // All seven days selected collapses to the time range with the every-day
                        // suffix.
                        if (pwdSchedule.getWeek().length == 7) {
                            temp = pwdSchedule.getStart_time() + "-" + stopTime + "(每天)";
                        } else {
                            // the MBQ's days count from Sunday (1); other locks' from Monday, as their single day below
                            String weekResult = DeviceConfig.isLockDoorMBQ(mDeviceInfo) ? StringsUtil.getWeekResult(pwdSchedule.getWeek(), this)
                                    : StringsUtil.getWeekResult(java.util.Arrays.stream(pwdSchedule.getWeek()).mapToObj(String::valueOf).toArray(String[]::new), this);
                            String week = getString(R.string.lock_week_unit) + weekResult;
                            temp = week + " " + pwdSchedule.getStart_time() + "-" + stopTime;
                        }
                    } else if (pwdSchedule.getWeek().length == 1) {
                        String week;
                        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                            week = StringsUtil.getWeekName2(String.valueOf(pwdSchedule.getWeek()[0]), this);
                        } else {
                            week = StringsUtil.getWeekName(String.valueOf(pwdSchedule.getWeek()[0]), this);
                        }

                        String weekName = getString(R.string.lock_week_unit) + week;
                        temp = weekName + " " + pwdSchedule.getStart_time() + "-" + stopTime;
                    }
                } else if (mPwdInfo.getPwd_type() == 3 && pwdSchedule.getMonth() != null && pwdSchedule.getMonth().length > 0) {
                    //月模式
                    int[] results = pwdSchedule.getMonth();
                    if (results.length > 1) {
                        // All 31 days selected collapses to the every-day form. One day and
                        // several days build the same text through getMonthResultWithOr.
                        if (results.length == 31) {
                            temp = pwdSchedule.getStart_time() + "-" + stopTime + "(每天)";
                        } else {
                            String resultWithOperation = StringsUtil.getMonthResultWithOr(results);
                            String weeks = getString(R.string.per_day_in_month) + resultWithOperation + this.getString(R.string.day3);
                            temp = weeks + " " + pwdSchedule.getStart_time() + "-" + stopTime;
                        }
                    } else if (results.length == 1) {
                        String resultWithOperation = StringsUtil.getMonthResultWithOr(results);
                        String weeks = getString(R.string.per_day_in_month) + resultWithOperation + this.getString(R.string.day3);
                        temp = weeks + " " + pwdSchedule.getStart_time() + "-" + stopTime;
                    }
                    //背景图
                    if (results.length > 11 && results.length != 31) {
                        lockVisitorPwdLayout.setBackgroundResource(R.mipmap.lock_mbq_bg_pwd_visitor_high);
                    } else {
                        lockVisitorPwdLayout.setBackgroundResource(R.mipmap.lock_mbq_bg_pwd_visitor);
                    }
                }
                mVisitorPwdEffectiveTv.setText(getResources().getString(R.string.lock_pwd_effective_time) + temp);
            }
        }

    }

    private void initOnclick() {
        mBackTv.setOnClickListener(view -> {
            enterTempPwdList();
        });
        mShareTv.setOnClickListener(view -> {
            showShareDialog();
        });
        sharePwdImg.setVisibility(View.GONE);
        deletePwdImg.setVisibility(View.GONE);
        shareVisitorPwdImg.setVisibility(View.GONE);
        deleteVisitorPwdImg.setVisibility(View.GONE);
    }

    private void enterTempPwdList() {
        // No extras are passed, and this screen finishes after starting the list.
        Intent lockList = new Intent(this, LockTempPwdListActivity.class);
        startActivity(lockList);
        finish();
    }

    public AppCompatImageView sharePwdImg;
    public AppCompatImageView deletePwdImg;
    public AppCompatImageView shareVisitorPwdImg;
    public AppCompatImageView deleteVisitorPwdImg;


    //显示分享弹框
    private void showShareDialog() {
        mDialog = new ShareBottomDialog(this, R.style.ShareBottomSheetDialog, new ShareBottomDialog.ShareClickListener() {
            // The copied text is whatever mShareUrl holds at that moment. Before the fetch returns
            // nothing is copied and the link is requested again.
            @Override
            public void onCopyUrl() {
                // An empty link shows a loading toast and re-requests it; nothing is copied on
                // this tap.
                if (TextUtils.isEmpty(mShareUrl)) {
                    ToastUtil.showToast(getString(R.string.loading));
                    getUserShareUrl();
                    return;
                }
                //复制链接
                copyClick(mShareUrl);
                ToastUtil.showToast(getString(R.string.lock_copy_pwd_success));
            }

            @Override
            public void onWechatShare() {
                // The flag is set before the call, so when the link is not there yet the fetch
                // callback performs the share.
                isSureClick = true;
                weChatShareClick();
            }
        });
        mDialog.show();
    }

    private void weChatShareClick() {
        // With a link already present the share happens at once; otherwise a fetch starts and its
        // callback shares.
        if (!TextUtils.isEmpty(mShareUrl)) {
            shareLinkToFriend(mShareUrl);
        } else {
            getUserShareUrl();
        }
    }

    //复制链接
    private void copyClick(String link) {
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("label", link);
        //把数据集设置（复制）到剪贴板
        clipboardManager.setPrimaryClip(clipData);
    }

    //微信分享
    private void shareLinkToFriend(String webUrl) {
        if (!ComponentManager.api.isWXAppInstalled()) {
            ToastUtil.showLong(getString(R.string.install_wechat_tip));

        } else {
            if (ComponentManager.api != null) {
                //初始化一个WXWebpageObject，填写url
                WXWebpageObject webPage = new WXWebpageObject();
                // The WeChat message carries the fetched link plus a fixed title, description and
                // thumbnail.
                webPage.webpageUrl = webUrl;
                //用WXWebpageObject对象初始化一个WXMediaMessage，设置title、description
                WXMediaMessage msg = new WXMediaMessage(webPage);
                msg.title = getString(R.string.lock_receive_share_msg);
                msg.description = getString(R.string.lock_temp_pwd_valid_tip);
                //创建一个bitmap对象存储图片
                byte[] bitmapData = getBitmapData();
                //设置缩略图
                msg.thumbData = bitmapData;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is the type followed by the current milliseconds; a null type
                // gives the milliseconds alone.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到朋友会话
                ComponentManager.api.sendReq(req);
            }
        }
    }

    //将bitmap转换成字节数组
    private byte[] getBitmapData() {
        // The share icon is encoded as PNG, a lossless format for which the quality argument of
        // 100 has no effect.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.lock_share_pwd_icon);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Runs on the main thread, so the dialog, toasts and activity start below touch the UI
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(LockDeleteUserPwdResponseEvent event) {
        handleResponse(event);
    }


    private void handleResponse(LockDeleteUserPwdResponseEvent event) {
        if (event == null)
            return;
        switch (event.getCmd()) {
            // Only the command 66570 is handled. It dismisses the waiting dialog; status -1 shows
            // a delete failure. Status 0 with buz_type 3 shows success and returns to the list,
            // and any other status or buz_type only closes the dialog.
            case 66570:
                NormalDialog.getInstance().dismissWaitingDialog();
                Log.i("xsh", "event = " + event.getCmd() + ",status = " + event.getStatus());
                if (event.getStatus() == -1)
                    ToastUtil.showToast(getString(R.string.lock_delete_failed));
                else if ((event.getStatus() == 0)) {
                    if (event.getBuz_type() == 3) {
                        ToastUtils.showShort(LockAddNewPwdSuccessActivity.this, getResources().getString(R.string.lock_delete_pwd_success));
                        enterTempPwdList();
                    }
                }
                break;
            default:
                break;
        }
    }

}
