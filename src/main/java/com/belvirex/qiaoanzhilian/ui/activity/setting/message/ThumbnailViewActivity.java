/*
 * Shows the detail of one alarm message for a device: its snapshot, event type, time and device
 * name, plus face, AI-result and satisfaction-survey sections. From this screen the user can page
 * to neighbouring messages, save or share the snapshot, correct or remark a face, and open the
 * event's cloud video. onCreate requires a NewDeviceInfo extra, parseIntent picks the current
 * MessageData from the shared MessagePictureBelvirexWrapper.mMsgList or the intent, and initView
 * sizes the image and sets up the cloud-video entry before loadPicture fills the views. Paging
 * goes through MessagePictureAdapter, which calls back into previousMessage/nextMessage; each
 * shown page reruns loadPicture, which sets aiFlag and then picks the general, AI or face layout.
 * Network work runs through model, presenter and FacesManager callbacks that close the shared
 * NormalDialog waiting dialog and then open a player, show a dialog or update messageData.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.Check;
import com.belvirex.biz.msg_list.AliAlarmMessageInfo;
import com.belvirex.biz.msg_list.AliAlarmTypeConstant;
import com.belvirex.biz_vas.utils.CloudImageLoader;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.biz_vas.bean.EventGunVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.bean.DeviceMsg;
import com.belvirex.lib_common_ui.bean.MsgDetailData;
import com.belvirex.lib_common_ui.dialog.CommonBottomDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.LoadingNewDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CircleImageView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.RxUtils;
import com.belvirex.qiaoanzhilian.ali.CommonGuarder;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentEventFeedbackActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FaceRemarkActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FacesManager;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCloudVideoPLayerActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliAlarmPushMessgePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.ShareUtil;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCloudPlayerThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.SimpleCloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.adapter.CustomBannerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.FaceMoreBottomDialog;
import com.belvirex.sdk.http.RequestUtils;
import com.raldatro.lib_common_data.bean.FaceItem2;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.MultiFaceInfo;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own callback twice: as the MessagePictureCallback that MessagePictureAdapter answers
 * with the neighbouring message or a no-more signal, and as the CheckVasOpenDetailCallBack passed
 * to those vasOpenDetail calls that hand over ThumbnailViewActivity.this.
 */
public class ThumbnailViewActivity extends BaseActivity implements CheckVasOpenDetailCallBack, MessagePictureCallback {
    private static final String TAG = "ThumbnailViewActivity";
    /**
     * Fallback message source, read from the "AliAlarmMessageInfo" extra. Views use it only when
     * messageData is null, and paging may replace it.
     */
    private AliAlarmMessageInfo alarmMessageInfo;
    public AliAlarmPushMessgePresenterImpl alarmPushMessgePresenter;
    /**
     * Message currently on screen, or null when neither the shared list nor the intent supplies
     * one. Face correction, the survey and paging replace or edit it in place.
     */
    public MessageData messageData;
    /**
     * Index of messageData in MessagePictureBelvirexWrapper.mMsgList. previousMessage and
     * nextMessage move it by one, and updateFaceUI uses it to write a rebuilt message back into
     * that list.
     */
    private int mPosition;
    private CloudVideoURLModelImpl mMsgListModelImpl;
    private NewDeviceInfo mDeviceInfo;
    /**
     * Created in initView before any click can reach it. It is also asked for getPosition() when a
     * cloud player is opened, so the player receives the current index.
     */
    public MessagePictureAdapter mAdapter;

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_face_appear)
    public TextView tv_face_appear;

    @BindView(R.id.tx_face_name)
    public TextView tx_face_name;

    @BindView(R.id.ll_low_battery)
    public LinearLayout ll_low_battery;
    @BindView(R.id.tv_low_device)
    public TextView tv_low_device;
    @BindView(R.id.tv_low_time)
    public TextView tv_low_time;

    @BindView(R.id.tv_face_error)
    public TextView tv_face_error;

    /**
     * Kept as a field so showCloudStorageDialog can refuse to open a second copy while one is
     * still showing.
     */
    public ConfirmOrCancelDialog cloudStorageDialog;
    /**
     * True when the message's ai status is "1". It is forced false for alarmMessageInfo messages.
     * It decides whether cl_ai or cl_general shows and whether tv_message_ai gets the message
     * text.
     */
    private boolean aiFlag = true;

    @BindView(R.id.cl_general)
    public ConstraintLayout cl_general;
    @BindView(R.id.cl_ai)
    public ConstraintLayout cl_ai;

    @BindView(R.id.cl_face)
    public LinearLayout cl_face;
    /**
     * Computed once in parseIntent from NewDeviceConfig.showNewFace. For face messages it chooses
     * the cl_face layout over the general/AI pair.
     */
    private boolean showNewFace = true;

    @BindView(R.id.cl_message_ai)
    public View aiMessageLayout;
    @BindView(R.id.iv_face)
    public CircleImageView iv_face;

    @BindView(R.id.iv_face_more)
    public ImageView iv_face_more;

    @BindView(R.id.iv_thumbnail)
    public ImageView iv_thumbnail;

    @BindView(R.id.layout_survey)
    public View layoutSurvey;
    @BindView(R.id.view_satisfied)
    public View viewSatisfied;
    @BindView(R.id.view_dissatisfied)
    public View viewDissatisfied;
    @BindView(R.id.tv_satisfied)
    public TextView tvSatisfied;
    @BindView(R.id.tv_dissatisfied)
    public TextView tvDissatisfied;
    @BindView(R.id.tx_name)
    public TextView tx_name;
    @BindView(R.id.ll_cloud_storage_video)
    public LinearLayout llCloudStorageVideo;  //云回看页面布局
    @BindView(R.id.tx_cloud_storage_video_long)
    public TextView txCloudStorageVideoLong;
    @BindView(R.id.ll_cloud_storage_video_layout)
    public LinearLayout llCloudStorageVideoLayout;
    @BindView(R.id.tx_cloud_storage_video)
    public TextView txCloudStorageVideo;
    @BindView(R.id.tx_alarm_type_radical)
    public TextView tx_alarm_type_radical;
    @BindView(R.id.tx_time)
    public TextView tx_time;
    @BindView(R.id.tx_alarm_type)
    public TextView tx_alarm_type;
    @BindView(R.id.tx_time_ai)
    public TextView tx_time_ai;
    @BindView(R.id.tx_name_ai)
    public TextView tx_name_ai;
    @BindView(R.id.iv_radical_icon)
    public ImageView ivRadicalIcon;
    @BindView(R.id.tv_message_ai)
    public TextView tv_message_ai;
    @BindView(R.id.tv_result_title)
    public AppCompatTextView tv_result_title;
    @BindView(R.id.tx_face_time)
    public TextView tx_face_time;

    @BindView(R.id.tv_not_face)
    public TextView tv_not_face;

    private CustomBannerAdapter customBannerAdapter;
    /**
     * Banner entries used when isCowelf() is true. Entry "0" is inserted at the head in initView;
     * entry "1" is added or removed by setAiMessage and updateLayoutSurvey. updateLayoutSurvey
     * pushes the list to customBannerAdapter and hides the banner when the list is empty.
     */
    public List<CustomBannerAdapter.BannerBean> list = new ArrayList<>();


    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thumbnail_view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The device extra is mandatory because nearly every method reads mDeviceInfo without a
        // null check. When it is absent the activity finishes before parseIntent or any view setup
        // runs.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo == null) {
            this.finish();
            return;
        }
        // parseIntent has to run before initView: the banner adapter built in initView captures
        // messageData, and loadPicture and showGeneralOrAiLayout read messageData and showNewFace.
        parseIntent();
        initView();
        VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "6");
        // push_message_type is added only when a message was found. Otherwise the map stays empty,
        // and Gson serialises it as the empty object {}.
        Map<String, Object> eventData = new HashMap<>();
        if(null != messageData){
            eventData.put("push_message_type",messageData.getEventType());
        }
        MainEventClsLogger.reportEvent("0", "news_detail_vist", "news_list", new Gson().toJson(eventData));
    }

    /**
     * Does nothing unless isFaceIdentify() holds. For face messages it fills the time line, the
     * "appeared" text, the style of the correction action, the face thumbnail and the more-faces
     * button from the current messageData. It runs again after a face is picked in the multi-face
     * dialog.
     */
    private void loadFaceUI() {
        if (isFaceIdentify()) {
            tx_face_time.setText(getString(R.string.time) + "：" + messageData.getEvent_date() + "  " + messageData.getCameraName());
            // unknown == 0 is the known-face case: the face name plus face_appear text, with a
            // grey face_error action. Any other value shows the unknown-face text and a
            // face_remark action. That action uses the theme colour when isDuoDuoJianKong matches
            // the package, and a fixed blue otherwise.
            if (messageData.getUnknown() == 0) {
                tv_face_appear.setText(messageData.getFace_name() + getString(R.string.face_appear));
                tv_face_error.setTextColor(Color.parseColor("#ffafaeae"));
                tv_face_error.setText(getString(R.string.face_error));
                tv_face_error.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_face_error, 0, 0, 0);
            } else {
                if (CommonManager.isDuoDuoJianKong(getPackageName())) {
                    tv_face_error.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_face_remark, 0, 0, 0);
                    tv_face_error.setTextColor(getResources().getColor(R.color.mainThemeColor));
                } else {
                    tv_face_error.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_face_remark, 0, 0, 0);
                    tv_face_error.setTextColor(Color.parseColor("#0099FF"));
                }
                tv_face_error.setText(getString(R.string.face_remark));
                tv_face_appear.setText(getString(R.string.face_msg_unknow));
            }
            // Only the device's own account sees the action. INVISIBLE rather than GONE keeps the
            // space it takes, so the layout does not shift between owned and shared devices.
            if (mDeviceInfo.selfDevice()) {
                tv_face_error.setVisibility(View.VISIBLE);
            } else {
                tv_face_error.setVisibility(View.INVISIBLE);
            }
            String url;
            // Chooses the image to match the branch above: known_face_url for a known face,
            // face_file_url otherwise.
            if (messageData.getUnknown() == 0) {
                url = messageData.getKnown_face_url();
            } else {
                url = messageData.getFace_file_url();
            }

            CloudImageLoader.getInstance().loadImage(url, iv_face, mDeviceInfo.getDeviceid(),
                    mDeviceInfo.getDevicePasswd(), DeviceConfig.isLockDoor(mDeviceInfo));

            // The more-faces button needs at least two faces. A null, empty or one-entry list
            // hides it, so paging to a single-face message clears a button left over from the
            // previous one.
            if (messageData.getMultiFaceInfoList() == null || messageData.getMultiFaceInfoList().isEmpty() || messageData.getMultiFaceInfoList().size() == 1) {
                iv_face_more.setVisibility(View.GONE);
            } else {
                iv_face_more.setVisibility(View.VISIBLE);
            }
        }

    }

    private boolean isFaceIdentify() {
        // Returns false for a null messageData, so callers can test it before touching face
        // fields. Any event type other than 108 is treated as a non-face message.
        return messageData != null&& messageData.getEventType() == 108;
    }

    /**
     * Builds helpers, sizes the snapshot, sets the cloud-video entry's visibility and label and,
     * when isCowelf() is true, builds and configures the banner. loadPicture runs early for other
     * cases, and for isCowelf() only after the banner adapter exists, because updateLayoutSurvey
     * hands its list to that adapter.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        mAdapter = new MessagePictureAdapter(this, getIntent(), this);
        mMsgListModelImpl = new CloudVideoURLModelImpl();
        alarmPushMessgePresenter = new AliAlarmPushMessgePresenterImpl();
        if (!CommonManager.isCowelf()) {
            loadPicture();
        }

        WindowManager wm = this.getWindowManager();

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Height follows the device's play ratio. For a 1080-pixel-wide screen, a 4:3 device gives
        // 1080 × 0.75 = 810 pixels, and any other device gives 1080 × 0.5625 = 607.5, truncated to
        // 607.
        int width = dm.widthPixels;
        ConstraintLayout.LayoutParams imgLP = (ConstraintLayout.LayoutParams) iv_thumbnail.getLayoutParams();
        //画面宽度
        imgLP.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        //画面高度,4比3设备按4:3，其它按16:9
        if (DeviceConfig.is4Bi3PlayRatio(mDeviceInfo)) {
            imgLP.height = (int) (width * 0.75f);
        } else {
            imgLP.height = (int) (width * 0.5625f);
        }
        iv_thumbnail.setLayoutParams(imgLP);

        // With cloud storage enabled, an owner or a shared user with cloud permission sees exactly
        // one entry: llCloudStorageVideoLayout when any of the three CommonManager checks in the
        // inner condition holds, llCloudStorageVideo otherwise. Every other case hides
        // llCloudStorageVideo, and also the layout entry under those same checks.
        if (CommonManager.isOpenCloudStorage()) {
            if (mDeviceInfo.selfDevice() || (!mDeviceInfo.selfDevice() && mDeviceInfo.hasCloudStoragePermission())) {
                if(CommonManager.isCowelf()){
                    ivRadicalIcon.setVisibility(View.VISIBLE);
                }
                llCloudStorageVideo.setVisibility(View.GONE);
                if(CommonManager.isCowelf() || CommonManager.isTCLCamera() || CommonManager.isArmySeeCloud()){
                    llCloudStorageVideoLayout.setVisibility(View.VISIBLE);
                }else {
                    llCloudStorageVideo.setVisibility(View.VISIBLE);
                }
            } else {
                llCloudStorageVideo.setVisibility(View.GONE);
                if(CommonManager.isCowelf() || CommonManager.isTCLCamera() || CommonManager.isArmySeeCloud()){
                    llCloudStorageVideoLayout.setVisibility(View.GONE);
                }
            }
        } else {
            llCloudStorageVideo.setVisibility(View.GONE);
            if(CommonManager.isCowelf() || CommonManager.isTCLCamera() || CommonManager.isArmySeeCloud()){
                llCloudStorageVideoLayout.setVisibility(View.GONE);
            }
        }
        // Algorithm status 1 or 3 changes the survey title. For isCowelf() it also hides the
        // cloud-video layout entry, overriding the visibility just set above.
        if (mDeviceInfo != null) {
            if (mDeviceInfo.getAlgOpenStatus() == 1 ||
                    mDeviceInfo.getAlgOpenStatus() == 3) {
                tv_result_title.setText(getString(R.string.satisfaction_of_result2));
                if (CommonManager.isCowelf()) {
                    llCloudStorageVideoLayout.setVisibility(View.GONE);
                }
            }
        }
        if (CommonManager.isCowelf()) {
            // The listener receives a code from CustomBannerAdapter: 0 and 1 send a satisfied or
            // dissatisfied answer, 2 opens the feedback page, and 3 opens the cloud purchase page
            // for this device.
            customBannerAdapter = new CustomBannerAdapter(list, new CustomBannerAdapter.onBannerClickListener() {
                @Override
                public void onClick(int position) {
                    switch (position){
                        case 0:
                            // An answer is sent only while event_accurate is empty. Once update
                            // succeeds and stores "1" or "0", further taps on either choice do
                            // nothing.
                            if(TextUtils.isEmpty(messageData.getEvent_accurate())){
                                satisfiedSelected(true);
                            }
                            break;
                        case 1:
                            if(TextUtils.isEmpty(messageData.getEvent_accurate())){
                                satisfiedSelected(false);
                            }
                            break;
                        case 2:
                            IntelligentEventFeedbackActivity.start(ThumbnailViewActivity.this, mDeviceInfo.getUId(), messageData);
                            break;
                        case 3:
                            //开启更多人工智能服务
                            Router.toBuyCloudActivity(ThumbnailViewActivity.this,mDeviceInfo,false);
                            break;
                    }
                }
            },messageData);


            // On a radical device whose cloud service shows UN_OPEN or EXPIRED, entry "0" goes to
            // the head of the banner list and both cloud buttons read cloud_storage_video_open.
            // Every other case labels them query_video.
            if (DeviceConfig.isRadicalDevice(mDeviceInfo)) {
                if ("UN_OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay()) || "EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    list.add(0,new CustomBannerAdapter.BannerBean("0"));
                    txCloudStorageVideo.setText(getString(R.string.cloud_storage_video_open));
                    txCloudStorageVideoLong.setText(getString(R.string.cloud_storage_video_open));
                }else {
                    txCloudStorageVideo.setText(getString(R.string.query_video));
                    txCloudStorageVideoLong.setText(getString(R.string.query_video));
                }
            }else {
                txCloudStorageVideo.setText(getString(R.string.query_video));
                txCloudStorageVideoLong.setText(getString(R.string.query_video));
            }

            // Runs after customBannerAdapter and entry "0" exist, so updateLayoutSurvey, reached
            // through loadPicture, can add entry "1" and pass the whole list to the adapter.
            loadPicture();

            // The lifecycle observer lets the banner follow this activity's lifecycle. Pages
            // rotate every 5000 ms, the indicator is 6 dp normal and 8 dp selected, and the
            // corners are rounded by 20.
            banner.setAdapter(customBannerAdapter)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new RectangleIndicator(this))
                    .setIndicatorSelectedColor(Color.parseColor("#2665D4"))
                    .setIndicatorNormalColor(Color.parseColor("#F6F6F6"))
                    .setIndicatorWidth(CommonUtil.dp2px(ThumbnailViewActivity.this, 6f), CommonUtil.dp2px(ThumbnailViewActivity.this, 8f))
                    .setBannerRound(20f)
                    .setLoopTime(5000);


            tx_alarm_type_radical.setVisibility(View.VISIBLE);//事件类型
            if(messageData != null){
                LogUtil.i(TAG,"messageData showMsg :"+messageData.getShowMessage());
                // Prefers showMessage when it is non-empty and falls back to messageAction. The
                // same text goes to both event-type labels.
                tx_alarm_type_radical.setText(Check.isNotEmpty(messageData.getShowMessage())?messageData.getShowMessage():messageData.getMessageAction());
                tx_alarm_type.setText(Check.isNotEmpty(messageData.getShowMessage())?messageData.getShowMessage():messageData.getMessageAction());
            }

        }else {
            if(messageData != null){
                tx_alarm_type_radical.setText(messageData.getEvent_type_name());
            }
        }
    }

    /**
     * Prefers the shared list entry at the "position" extra (default 0) when that index is inside
     * the list. For example, with a three-entry list and position 3 it falls back to the
     * "MessageData" extra. alarmMessageInfo is read separately and may also be null.
     */
    private void parseIntent() {
        alarmMessageInfo = (AliAlarmMessageInfo) getIntent().getSerializableExtra("AliAlarmMessageInfo");
        mPosition = getIntent().getIntExtra("position", 0);
        if (MessagePictureBelvirexWrapper.mMsgList != null && MessagePictureBelvirexWrapper.mMsgList.size() > mPosition) {
            messageData = MessagePictureBelvirexWrapper.mMsgList.get(mPosition);
        }
        if (messageData == null) {
            messageData = (MessageData) getIntent().getSerializableExtra("MessageData");
        }

        showNewFace = NewDeviceConfig.showNewFace(mDeviceInfo);
    }

    /**
     * Skipped entirely when isCowelf() is true. Otherwise it fills the snapshot, type, time, face
     * and survey views from messageData or alarmMessageInfo, like loadPicture. Unlike loadPicture,
     * it leaves aiFlag, the ll_low_battery section and the layout choice as they are.
     */
    private void loadChangeUI() {
        if (CommonManager.isCowelf()) {
            return;
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.message_default_fail_icon);
        options.error(R.drawable.message_default_fail_icon);
        options.dontAnimate();
        if (messageData != null) {
            if (mDeviceInfo != null) {
                CloudImageLoader.getInstance().loadImage(messageData.getImageUrl(), iv_thumbnail, mDeviceInfo.getDeviceid(), mDeviceInfo.getDevicePasswd(), DeviceConfig.isLockDoor(mDeviceInfo));
            }
            tx_alarm_type.setText(messageData.getMessageAction());
            tx_time.setText(getString(R.string.time) + "：" + messageData.getEvent_date() + "  " + messageData.getCameraName());
            tx_time_ai.setText(getString(R.string.time) + "：" + messageData.getEvent_date() + "  " + messageData.getCameraName());
            loadFaceUI();
            setAiMessage(messageData.getMessage());
            updateLayoutSurvey();
        } else if (alarmMessageInfo != null) {
            if (mDeviceInfo != null) {
                CloudImageLoader.getInstance().loadImage(alarmMessageInfo.getEventPicUrl(), iv_thumbnail, mDeviceInfo.getDeviceid(), mDeviceInfo.getDevicePasswd(), DeviceConfig.isLockDoor(mDeviceInfo));
            }
            tx_alarm_type.setText(AliAlarmTypeConstant.getAlarmEventMsg(alarmMessageInfo, this));
            tx_time.setText(getString(R.string.time) + "：" + alarmMessageInfo.getEventTime());
            tx_time_ai.setText(getString(R.string.time) + "：" + alarmMessageInfo.getEventTime());
        }

        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getNickName())) {
            tx_name.setText(getString(R.string.device) + mDeviceInfo.getNickName());
            tx_name_ai.setText(getString(R.string.device) + mDeviceInfo.getNickName());
            tx_face_name.setText(getString(R.string.device) + mDeviceInfo.getNickName());
        }
    }


    /**
     * The main refresh, run at start and after each page change that lands on a message with an
     * image. messageData wins over alarmMessageInfo. The closing call to showGeneralOrAiLayout
     * depends on the aiFlag value set in the branch taken here.
     */
    private void loadPicture() {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.message_default_fail_icon);
        options.error(R.drawable.message_default_fail_icon);
        options.dontAnimate();
        if (messageData != null) {
            // Event type 116 shows the ll_low_battery section, and any other type hides it, so
            // paging away from such a message resets the section.
            if (messageData.getEventType() == 116) {
                ll_low_battery.setVisibility(View.VISIBLE);
            } else {
                ll_low_battery.setVisibility(View.GONE);
            }
            if (mDeviceInfo != null) {
                CloudImageLoader.getInstance().loadImage(messageData.getImageUrl(), iv_thumbnail, mDeviceInfo.getDeviceid(), mDeviceInfo.getDevicePasswd(), DeviceConfig.isLockDoor(mDeviceInfo));
            }
            if (CommonManager.isCowelf()) {
                tx_alarm_type.setText(messageData.getMessageAction());
            } else {
                tx_alarm_type.setText(messageData.getMessageAction());
            }
            tx_time.setText(getString(R.string.time) + "：" + messageData.getEvent_date() + "  " + messageData.getCameraName());
            tx_time_ai.setText(getString(R.string.time) + "：" + messageData.getEvent_date() + "  " + messageData.getCameraName());
            tv_low_time.setText(getString(R.string.time) + "：" + messageData.getEvent_date() + "  " + messageData.getCameraName());
            loadFaceUI();
            // aiFlag has to be set before setAiMessage and showGeneralOrAiLayout read it. A null
            // or any non-"1" ai status gives false.
            aiFlag = "1".equals(messageData.getAiStatus());
            setAiMessage(messageData.getMessage());
            updateLayoutSurvey();
        } else if (alarmMessageInfo != null) {

            if (mDeviceInfo != null) {
                CloudImageLoader.getInstance().loadImage(alarmMessageInfo.getEventPicUrl(), iv_thumbnail, mDeviceInfo.getDeviceid(), mDeviceInfo.getDevicePasswd(), DeviceConfig.isLockDoor(mDeviceInfo));
            }
            // Alarm messages carry no AI result, so they always fall to the general layout. For
            // isCowelf() the type label keeps its previous text.
            aiFlag = false;

            if (!CommonManager.isCowelf()) {
                tx_alarm_type.setText(AliAlarmTypeConstant.getAlarmEventMsg(alarmMessageInfo, this));
            }
            tx_time.setText(getString(R.string.time) + "：" + alarmMessageInfo.getEventTime());
            tx_time_ai.setText(getString(R.string.time) + "：" + alarmMessageInfo.getEventTime());
        }

        // Device labels are written only for a non-empty nickname. Otherwise they keep whatever
        // text they already had.
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getNickName())) {
            tx_name.setText(getString(R.string.device) + mDeviceInfo.getNickName());
            tx_name_ai.setText(getString(R.string.device) + mDeviceInfo.getNickName());
            tx_face_name.setText(getString(R.string.device) + mDeviceInfo.getNickName());
            tv_low_device.setText(getString(R.string.device) + mDeviceInfo.getNickName());
        }

        showGeneralOrAiLayout();
    }

    /**
     * An empty or null message hides the AI block, plus the survey or banner entry "1". A
     * non-empty one shows the block; its text is filled only when aiFlag is true and left blank
     * otherwise. The survey or entry "1" appears only for non-face messages.
     */
    private void setAiMessage(String msg) {

        if (TextUtils.isEmpty(msg)) {
            aiMessageLayout.setVisibility(View.GONE);
            if (!CommonManager.isCowelf()) {
                layoutSurvey.setVisibility(View.GONE);
            } else {
                list.remove(new CustomBannerAdapter.BannerBean("1"));
            }
        } else {
            aiMessageLayout.setVisibility(View.VISIBLE);
            tv_message_ai.setText(aiFlag ? msg : "");
            if(!isFaceIdentify()){
                if (!CommonManager.isCowelf()) {
                    layoutSurvey.setVisibility(View.VISIBLE);
                } else {
                    // The contains check stops paging back and forth from piling up duplicate "1"
                    // entries in the banner list.
                    if(!list.contains(new CustomBannerAdapter.BannerBean("1"))){
                        list.add(new CustomBannerAdapter.BannerBean("1"));
                    }
                }
            }

        }

    }

    /**
     * A face message with showNewFace shows cl_face and hides cl_general and the AI name/time
     * labels; cl_ai follows aiFlag. A face message without showNewFace, and any non-face message,
     * shows cl_ai when aiFlag is true and cl_general otherwise, with cl_face hidden in the
     * non-face case.
     */
    private void showGeneralOrAiLayout() {
        if (isFaceIdentify()) {
            cl_ai.setVisibility(aiFlag ? View.VISIBLE : View.GONE);
            if (showNewFace) {
                cl_face.setVisibility(View.VISIBLE);
                cl_general.setVisibility(View.GONE);
                tx_name_ai.setVisibility(View.GONE);
                tx_time_ai.setVisibility(View.GONE);
            } else {
                cl_face.setVisibility(View.GONE);
                cl_general.setVisibility(aiFlag ? View.GONE : View.VISIBLE);
                tx_name_ai.setVisibility(View.VISIBLE);
                tx_time_ai.setVisibility(View.VISIBLE);
            }
        } else {
            cl_face.setVisibility(View.GONE);
            cl_general.setVisibility(aiFlag ? View.GONE : View.VISIBLE);
            cl_ai.setVisibility(aiFlag ? View.VISIBLE : View.GONE);
            tx_name_ai.setVisibility(View.VISIBLE);
            tx_time_ai.setVisibility(View.VISIBLE);
        }
    }


    /**
     * ButterKnife routes every listed view here. Most branches read messageData and mDeviceInfo
     * directly, so they rely on onCreate having found both.
     */
    @OnClick({R.id.iv_next, R.id.iv_previous, R.id.ll_cloud_storage_video, R.id.ll_cloud_storage_video_layout, R.id.return_back, R.id.ll_save_picture, R.id.ll_share_picture,
            R.id.tv_face_error, R.id.tv_not_face, R.id.iv_face_more ,R.id.view_dissatisfied, R.id.view_satisfied, R.id.tv_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback:
                // Only when isCowelf() is false; in that case the feedback page is reached through
                // banner code 2 instead.
                if (!CommonManager.isCowelf()) {
                IntelligentEventFeedbackActivity.start(this, mDeviceInfo.getUId(), messageData);
                }
                break;
            case R.id.iv_face_more:
                // Picking a face copies its fields into messageData and redraws the face section.
                // Then every list entry is re-marked so only the one with the matching
                // warn_face_id is selected. Matching uses TextUtils.equals, so entries with a null
                // id count as matching a null-id pick.
                List<MultiFaceInfo> faceList = messageData.getMultiFaceInfoList();
                FaceMoreBottomDialog faceMoreBottomDialog = new FaceMoreBottomDialog(this, mDeviceInfo, faceList, (multiFaceInfo) -> {
                    messageData.setUnknown(multiFaceInfo.getUnknown());
                    messageData.setWarn_face_id(multiFaceInfo.getWarn_face_id());
                    messageData.setSource_face_id(multiFaceInfo.getSource_face_id());
                    messageData.setFace_file(multiFaceInfo.getFace_file());
                    messageData.setFace_file_url(multiFaceInfo.getFace_file_url());
                    messageData.setKnown_face_url(multiFaceInfo.getKnown_face_url());
                    messageData.setFace_name(multiFaceInfo.getFace_name());
                    messageData.setRowKey(multiFaceInfo.getRowKey());
                    loadFaceUI();

                    int faceSize = faceList.size();
                    for (int i1 = 0; i1 < faceSize; i1++) {
                        MultiFaceInfo info1 = faceList.get(i1);
                        if (TextUtils.equals(info1.getWarn_face_id(), multiFaceInfo.getWarn_face_id())) {
                            info1.setSelected(true);
                        } else {
                            info1.setSelected(false);
                        }
                    }

                });
                faceMoreBottomDialog.show();

                break;
            case R.id.tv_not_face:
                // The log label starts from the known or unknown case, is replaced by the
                // multi-face label when more than one face is present, and then has the device
                // model appended when a device bean exists.
                String name = "";
                if(messageData.getUnknown() == 0){
                    name = "已知+消息详情/";
                }else {
                    name = "未知+消息详情/";
                }
                if(messageData.getMultiFaceInfoList() != null && messageData.getMultiFaceInfoList().size() > 1){
                    name = "多人+消息详情/";
                }
                if(mDeviceInfo.getBelvirexDeviceBean() != null){
                    name += mDeviceInfo.getBelvirexDeviceBean().device_model;
                }
                MainEventClsLogger.reportEvent("4", "Identification_error", "news_mergeface",name);
                CommonBottomDialog dialog = new CommonBottomDialog(R.layout.dialog_not_face);

                // The layout's cancel button only closes the dialog, and its ok button sends
                // correctionSimilarFace before closing. The init callback returns null because the
                // dialog's callback type expects a value.
                dialog.setInitView(view1 -> {
                    // 取消
                    view1.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
                        dialog.dismiss();
                    });
                    // 确认提交
                    view1.findViewById(R.id.tv_ok).setOnClickListener((v) -> {
                        correctionSimilarFace();
                        dialog.dismiss();
                    });
                    return null;
                });

                dialog.show(getSupportFragmentManager(),"");

                break;
            case R.id.iv_next:
                // Both only ask the adapter. It answers through nextMessage/previousMessage with
                // the neighbouring item, or through noNext/noPrevious at either end.
                mAdapter.nextMessage();
                break;
            case R.id.iv_previous:
                mAdapter.previousMessage();
                break;
            case R.id.ll_cloud_storage_video:
            case R.id.ll_cloud_storage_video_layout:
                // Checks run in order: unsupported device or NOT_SUPPORT; then UN_OPEN/EXPIRED
                // service, which leads to the open dialog, a toast, or a package query; then the
                // platform-specific playback path. Each early return keeps the later steps from
                // running.
                MainEventClsLogger.reportEvent("0", "news_detail_video_click", "news_list");
                if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo) || "NOT_SUPPORT".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                    return;
                }

                if (!TextUtils.isEmpty(mDeviceInfo.getCSDisplay()) && (mDeviceInfo.getCSDisplay().equalsIgnoreCase("UN_OPEN") || mDeviceInfo.getCSDisplay().equalsIgnoreCase("EXPIRED"))) {


                    if (CommonManager.isCowelf()) {
                        if (mDeviceInfo.selfDevice()) {
                            showCloudStorageDialog();
                        } else {
                            ToastUtil.showShort(R.string.use_main_account_activate_the_service);
                        }
                        return;
                    }

                    // The waiting dialog opened here stays up through getQueryInspiritPackage. Its
                    // failure paths close it, and a still-valid package passes it on to
                    // getCloudVideoUrl, whose callbacks close it.
                    if (mDeviceInfo.isInSpiritDevice()) {
                        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
                        getQueryInspiritPackage();
                    } else {
                        if (mDeviceInfo.selfDevice()) {
                            showCloudStorageDialog();
                        } else {
                            ToastUtil.showShort(R.string.use_main_account_activate_the_service);
                        }
                    }
                    return;
                }

                if (mDeviceInfo.isPlatformAli()) {
                    if ("NOT_SUPPORT".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                        ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                        return;
                    }
                    if (CSDisplay.vasOpened(mDeviceInfo.getCSDisplay())) {
                        // The URL lookup uses alarmMessageInfo's event id, so with only
                        // messageData present nothing happens on this branch.
                        if (alarmMessageInfo != null) {
                            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
                            aliGetCloudVideoUrl();
                        }
                    } else {
                        VasProvisionModelImpl.getInstance().vasOpenDetail(this, mDeviceInfo, false, null, false);
                    }
                } else if (mDeviceInfo.isPlatformBelvirex()) {
                    //设备支持设置，设置关闭则不能播放视频
                    if (messageData != null) {
                        // A flag of "0" blocks playback with a toast before any request is made.
                        // Algorithm status 1 or 3 goes to the AI cloud video page instead of the
                        // URL lookup.
                        if ("0".equals(messageData.getFlag())) {
                            ToastUtil.showShort(getString(R.string.not_open_cant_watch));
                            return;
                        }
                        if (mDeviceInfo.getAlgOpenStatus() == 1 || mDeviceInfo.getAlgOpenStatus() == 3) {
                            MixStacksManager.rout2AiCloudVideoPage(mDeviceInfo, messageData);
                        } else {
                            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
                            getCloudVideoUrl();
                        }
                    }
                }
                break;
            case R.id.return_back:
                this.finish();
                break;
            case R.id.ll_save_picture:
                // A quick repeat tap is ignored, and the storage permission is checked before the
                // snapshot is read. drawable2Bitmap returns null for drawables it cannot convert,
                // and saveBitmap then shows the save_fail toast.
                if (!CommonUtil.isFastClick()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)) {
                        Bitmap bm = drawable2Bitmap(iv_thumbnail.getDrawable());
                        saveBitmap(bm);
                    }
                }
                break;
            case R.id.ll_share_picture:
                if (!CommonUtil.isFastClick()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)) {
                        Bitmap bm = drawable2Bitmap(iv_thumbnail.getDrawable());
                        // The snapshot is written to a file, and a content URI is built with
                        // ShareUtil's FileProvider on Android Q and later or with Share2's
                        // FileUtil below that. When ShareUtil.checkShareUriCanResolve returns
                        // true, the no-app toast is shown and sharing stops. Otherwise the system
                        // share sheet opens with request code 10.
                        File shareFile = tempSaveBitmap(bm);
                        Uri shareUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            shareUri = ShareUtil.getFileProvider(this, shareFile);
                        } else {
                            shareUri = FileUtil.getFileUri(this, "image/*", shareFile);
                        }
                        if (ShareUtil.checkShareUriCanResolve(this, shareUri, "image/*")) {
                            ToastUtil.showShort(R.string.not_found_app_to_share);
                            return;
                        }
                        if (shareFile != null && shareFile.exists()) {
                            Share2.Builder shareBuilder = new Share2.Builder(this)
                                    .setContentType("image/*")
                                    .setShareFileUri(shareUri)
                                    .setTitle("Share Image")
                                    .setOnActivityResult(10);

                            Share2 share2 = shareBuilder.build();
                            share2.shareBySystem();
                        }
                    }
                }
                break;
            case R.id.tv_face_error:
                // The similar-face lookup runs only for the device owner on an online device, and
                // an offline device gets a toast. The log event below is sent for every user,
                // whichever branch ran.
                if (mDeviceInfo.selfDevice()) {
                    if (mDeviceInfo.isDeviceOnline()) {
                        getSimilarface(messageData.getUnknown());
                    } else {
                        ToastUtil.showShort(getString(R.string.device_has_been_offline));
                    }
                }
                if(messageData.getUnknown() == 0){
                    MainEventClsLogger.reportEvent("2", "news_knownface_comment", "news_knownface");
                }else {
                    MainEventClsLogger.reportEvent("2", "news_unknownface_note", "news_unknownface");

                }

                break;
            case R.id.view_dissatisfied:
                if(!CommonManager.isCowelf()) {
                    // The inline survey views act only when isCowelf() is false and no answer is
                    // stored yet. isCowelf() answers come through the banner listener.
                    if (TextUtils.isEmpty(messageData.getEvent_accurate())) {
                        satisfiedSelected(false);
                    }
                }
                break;
            case R.id.view_satisfied:
                if(!CommonManager.isCowelf()) {
                    if (TextUtils.isEmpty(messageData.getEvent_accurate())) {
                        satisfiedSelected(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns null after a share_fali toast for a null bitmap or a failed write. Otherwise it
     * returns a File for the snapshot path just written.
     */
    public File tempSaveBitmap(Bitmap bm) {

        if (bm == null) {
            ToastUtil.showToast(getResources().getString(R.string.share_fali));
            return null;
        }
        new SnapshotHelper();
        String snapshotPath = SnapshotHelper.getSnapshotPath();

        if (!SnapshotHelper.saveBitmap(bm, snapshotPath)) {
            ToastUtil.showToast(getResources().getString(R.string.share_fali));
            return null;
        }
        return new File(snapshotPath);
    }

    /**
     * Shows tips_snapshot_ok or save_fail depending on whether SnapshotHelper.saveBitmap succeeds,
     * then passes the file at that path to SnapshotHelper.handleMsgSnapshotPic.
     */
    public void saveBitmap(Bitmap bm) {
        if (bm == null) {
            ToastUtil.showToast(getResources().getString(R.string.save_fail));
            return;
        }

        new SnapshotHelper();
        String snapshotPath = SnapshotHelper.getSnapshotPath();
        if (SnapshotHelper.saveBitmap(bm, snapshotPath)) {
            ToastUtil.showToast(getResources().getString(R.string.tips_snapshot_ok));
        } else {
            ToastUtil.showToast(getResources().getString(R.string.save_fail));
        }

        File mFileTemp = new File(snapshotPath);
        SnapshotHelper.handleMsgSnapshotPic(ThumbnailViewActivity.this, mFileTemp);
    }

    /**
     * Drawable转Bitmap
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        Bitmap bitmap = null;
        // A BitmapDrawable with a bitmap returns that bitmap itself, not a copy. A
        // NinePatchDrawable is drawn into a new bitmap at its intrinsic size, using ARGB_8888
        // unless it is opaque, in which case RGB_565. Any other drawable, including null, returns
        // null.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        if (drawable instanceof NinePatchDrawable) {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        } else {
            return bitmap;
        }
        return bitmap;
    }


    /**
     * Hands the device to CommonGuarder.guardFirmwareUpgrade with this activity as context.
     */
    @Override
    public void guideFirmwareUpgrade(NewDeviceInfo mDeviceInfo) {
        CommonGuarder.guardFirmwareUpgrade(this, mDeviceInfo);
    }


    /**
     * Only reached with a non-null alarmMessageInfo. The result comes back through the callBack
     * field below.
     */
    private void aliGetCloudVideoUrl() {
        alarmPushMessgePresenter.getCloudVideoUrlByEventId(mDeviceInfo.getUId(), alarmMessageInfo.getEventId(), callBack);
    }


    /**
     * Compares the package expiry with the current time. For example, an expiry 3,600,000 ms ahead
     * gives a positive distance, and the video URL lookup continues with the waiting dialog still
     * open. A zero or negative distance closes the dialog and offers to open the service.
     */
    private void getQueryInspiritPackage() {
        mMsgListModelImpl.getQueryInspiritPackage(mDeviceInfo.getUId(), new CloudVideoURLModel.OnQueryInspiritPackageListener() {
            @Override
            public void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse data) {
                QueryInspiritPackageResponse.Data d = data.getData();
                // A null data block closes the waiting dialog and shows the failure toast.
                if (d == null) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    showCloudyToast();
                }
                if (d != null) {
                    //当前时间戳
                    long time = System.currentTimeMillis();
                    //套餐过期时间戳
                    long expireTime = d.getExpireTimeStamp();
                    //剩余时间 毫秒单位
                    long distance = expireTime - time;
                    if (!TextUtils.isEmpty(String.valueOf(expireTime))) {
                        if (distance > 0) {
                            //可以查询
                            getCloudVideoUrl();
                        } else {
                            //不能查询
                            NormalDialog.getInstance().dismissWaitingDialog();
                            showCloudStorageDialog();
                        }
                    } else {
                        //不能查询
                        NormalDialog.getInstance().dismissWaitingDialog();
                        showCloudStorageDialog();
                    }
                }

            }

            @Override
            public void onGetQueryInspiritPackageFail() {
                runOnUiThread(() -> {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    showCloudyToast();
                });
            }
        });
    }

    /**
     * Success closes the waiting dialog and opens AliCloudVideoPLayerActivity with the device, a
     * CloudVideoInfoData tagged "msglist", the adapter position and play type 3. Failure closes
     * the dialog and shows the shared failure toast on the UI thread.
     */
    public AliAlarmPushMessgePresenterImpl.GetCloudVideoUrlCallBack callBack = new AliAlarmPushMessgePresenterImpl.GetCloudVideoUrlCallBack() {
        @Override
        public void getCloudVideoUrlSuccess(String url, String bucketName, String objectKey) {
            NormalDialog.getInstance().dismissWaitingDialog();
            Intent intent = new Intent(ThumbnailViewActivity.this, AliCloudVideoPLayerActivity.class);
            CloudVideoInfoData info = new CloudVideoInfoData(url, bucketName, objectKey, "msglist");
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            intent.putExtra("CLOUD_VIDEO_INFO", info);
            intent.putExtra("position", mAdapter.getPosition());
            intent.putExtra("cloud_play_type", 3);

            startActivity(intent);
        }

        @Override
        public void getCloudVideoUrlFail() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    showCloudyToast();
                }
            });

        }

    };

    /**
     * Needs both an event id and an image URL. If either is empty, it only closes the waiting
     * dialog that the caller opened. Every result callback below also closes that dialog before
     * doing anything else.
     */
    private void getCloudVideoUrl() {
        if (TextUtils.isEmpty(messageData.getEvent_id()) || TextUtils.isEmpty(messageData.getImageUrl())) {
            NormalDialog.getInstance().dismissWaitingDialog();
            return;
        }
        mMsgListModelImpl.getVideoURLByEventId(messageData, mDeviceInfo.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLFailed() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.net_error_try_again_later);
            }

            @Override
            public void onGetURLFailedResult(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        // E_008_031 opens the service detail with this activity as callback.
                        // E_012_001 and E_008_041 each get their own toast. E_000_003, compared
                        // case-sensitively, sends the user to login. Any other result gets the
                        // generic network toast.
                        if ("E_008_031".equalsIgnoreCase(result)) {
                            VasProvisionModelImpl.getInstance().vasOpenDetail(ThumbnailViewActivity.this, mDeviceInfo, false, ThumbnailViewActivity.this, false);
                        } else if ("E_012_001".equalsIgnoreCase(result)) {
                            ToastUtil.showShort(R.string.E_012_001);
                        } else if ("E_008_041".equalsIgnoreCase(result)) {
                            ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
                        } else if ("E_000_003".equals(result)) {
                            Router.tokenErrorToLogin(ThumbnailViewActivity.this);
                        } else {
                            ToastUtil.showShort(R.string.net_error_try_again_later);
                        }

                    }
                });


            }

            @Override
            public void onGetURLSuccess(EventVideoRsp eventVideoRsp) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        toSimpleCloudPlayerActivity(eventVideoRsp, mDeviceInfo.getUId());
                    }
                });


            }
        });
    }

    /**
     * A missing index_info shows the failure toast. With video_info present, an empty list fails
     * too, one entry opens GunBallCloudPlayerActivity, and two or more open
     * GunBallCloudPlayerThreeActivity with the first two URLs. Otherwise SimpleCloudPlayerActivity
     * gets the index URL and duration. Appending "" turns a null URL into the text "null".
     */
    private void toSimpleCloudPlayerActivity(EventVideoRsp eventVideoRsp, String uid) {
        EventVideoIndexInfo info = eventVideoRsp.getIndex_info();
        Intent intent;
        if (info == null) {
            showCloudyToast();
            return;
        }
        // Backup details come from the current messageData, except the backup flag, which comes
        // from the response. They travel to either player as the "BackupCsData" extra.
        BackupCsData backupCsData = new BackupCsData();
        backupCsData.setSource_bucket_name(messageData.getBucket_name());
        backupCsData.setSource_date(messageData.getEvent_date());
        backupCsData.setSource_endpoint(messageData.getEnd_point());
        backupCsData.setSource_event_id_list(messageData.getEvent_id());
        backupCsData.setImage_url(messageData.getImageUrl());
        backupCsData.setBackup_flag(eventVideoRsp.getBackup_flag());
        backupCsData.setEnd_point(messageData.getEnd_point());
        backupCsData.setEvent_id(messageData.getEvent_id());
        backupCsData.setDate(messageData.getEvent_date());

        //枪球 双摄 拼接
        if (eventVideoRsp.getVideo_info() != null) {
            List<EventGunVideoIndexInfo> gunVideoIndexInfoList = eventVideoRsp.getVideo_info();
            if (gunVideoIndexInfoList.isEmpty()) {
                showCloudyToast();
                return;
            }
            if (gunVideoIndexInfoList.size() == 1) {
                intent = new Intent(this, GunBallCloudPlayerActivity.class);
                intent.putExtra("gun_url", gunVideoIndexInfoList.get(0).getPlay_url() + "");
            } else {
                intent = new Intent(this, GunBallCloudPlayerThreeActivity.class);
                intent.putExtra("gun_url", gunVideoIndexInfoList.get(0).getPlay_url() + "");
                intent.putExtra("gun_url2", gunVideoIndexInfoList.get(1).getPlay_url() + "");
            }
            intent.putExtra("url", info.getPlay_url() + "");
            intent.putExtra("activity", "CloudVideoList");
            intent.putExtra("BackupCsData", backupCsData);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            intent.putExtra("MessageData", messageData);
            intent.putExtra("cloud_play_type", 3);
            intent.putExtra("position", mAdapter.getPosition());

            startActivity(intent);
        } else {
            intent = new Intent(this, SimpleCloudPlayerActivity.class);
            intent.putExtra("url", info.getPlay_url() + "");
            intent.putExtra("cloudVideoTime", info.getPlay_duration());
            intent.putExtra("activity", "CloudVideoList");
            intent.putExtra("BackupCsData", backupCsData);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            intent.putExtra("MessageData", messageData);
            intent.putExtra("cloud_play_type", 3);
            intent.putExtra("position", mAdapter.getPosition());
            startActivity(intent);
        }
    }

    /**
     * mPosition is decremented before the type checks, so it stays in step with the adapter's move
     * even when the item is skipped for having no image.
     */
    @Override
    public void previousMessage(Object obj) {
        mPosition--;
        if (obj instanceof MessageData) {
            messageData = (MessageData) obj;
            loadPrePicture();
        } else if (obj instanceof AliAlarmMessageInfo) {
            alarmMessageInfo = (AliAlarmMessageInfo) obj;
            loadPrePicture();
        }
    }

    private void loadPrePicture() {
        // A MessageData without an image URL is stepped over by asking the adapter for the
        // previous item again. Each hop comes back through previousMessage and moves mPosition
        // once more, so it ends on the first earlier message that has an image.
        if (messageData != null) {
            if (TextUtils.isEmpty(messageData.getImageUrl()) || messageData.getImageUrl() == null) {
                mAdapter.previousMessage();
                return;
            } else {
                loadPicture();

            }
        } else {
            loadPicture();
        }

    }


    @Override
    public void nextMessage(Object obj) {
        mPosition++;
        if (obj instanceof MessageData) {
            messageData = (MessageData) obj;
            loadNextPicture();
        } else if (obj instanceof AliAlarmMessageInfo) {
            alarmMessageInfo = (AliAlarmMessageInfo) obj;
            loadNextPicture();
        }

    }

    private void loadNextPicture() {
        // Same skip rule as loadPrePicture, moving forward, until a message with an image is
        // reached or noNext fires.
        if (messageData != null) {
            if (TextUtils.isEmpty(messageData.getImageUrl()) || messageData.getImageUrl() == null) {
                mAdapter.nextMessage();
                return;
            } else {
                loadPicture();

            }
        } else {
            loadPicture();
        }


    }

    @Override
    public void noPrevious() {
        // Posted to the UI thread so the toast works whichever thread the adapter calls from;
        // noNext below does the same.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(R.string.no_word_yet);
            }
        });

    }

    @Override
    public void noNext() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(R.string.we_have_no_further_information);
            }
        });

    }

    /**
     * Returns early while a previous copy is still showing. The right button closes the dialog and
     * opens the service detail for either platform. The left button only closes it, and the back
     * key is consumed with no action.
     */
    private void showCloudStorageDialog() {
        if (cloudStorageDialog != null && cloudStorageDialog.isShowing()) {
            return;
        }
        cloudStorageDialog = new ConfirmOrCancelDialog(this, getString(R.string.tips), getString(R.string.open_cloud_storage_tips), getString(R.string.not_open), getString(R.string.openning));
        cloudStorageDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                cloudStorageDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                cloudStorageDialog.dismiss();
                // The Belvirex platform passes this activity as callback so guideFirmwareUpgrade can
                // be reached. The Ali platform passes none.
                if (mDeviceInfo.isPlatformAli()) {
                    VasProvisionModelImpl.getInstance().vasOpenDetail(ThumbnailViewActivity.this, mDeviceInfo, false, null, false);
                } else if (mDeviceInfo.isPlatformBelvirex()) {
                    VasProvisionModelImpl.getInstance().vasOpenDetail(ThumbnailViewActivity.this, mDeviceInfo, false, ThumbnailViewActivity.this, false);
                }

            }

            @Override
            public void onKeyBack() {
            }
        });
        cloudStorageDialog.show();
    }

    /**
     * Shared failure toast for the cloud video and package lookups.
     */
    private void showCloudyToast() {
        ToastUtil.showShort(getString(R.string.vas_upload_failed));
    }


    private void getSimilarface(int unknownFace) {
        // Without a warn_face_id it returns before showing any loading dialog. The lookup then
        // closes the dialog and either opens FaceRemarkActivity with the similar faces or falls
        // back to the plain name dialog when the list is null or empty.
        String warn_face_id = messageData.getWarn_face_id();
        if (TextUtils.isEmpty(warn_face_id)) {
            return;
        }
        LoadingNewDialog dialog = DialogHelper.showLoadingNewDialog(this, getString(R.string.face_check_face_information));
        dialog.show();
        FacesManager.getSimilarFaceList(this, mDeviceInfo.getUId(), null, warn_face_id, (faceItem2s, msg) -> {
            dialog.dismiss();
            if (faceItem2s != null && !faceItem2s.isEmpty()) {
                FaceItem2 item2 = new FaceItem2();
                // A known face is identified by source_face_id and an unknown one by warn_face_id.
                // The last argument is mode 1 when unknown is 1 and 4 otherwise, the same mapping
                // editFaceNameSure uses.
                if (unknownFace == 0) {
                    item2.setFaceNo(messageData.getSource_face_id());
                } else {
                    item2.setFaceNo(messageData.getWarn_face_id());
                }
                item2.setRowKey(messageData.getRowKey());
                item2.setObjectKey(messageData.getFace_file());
                item2.setImgPath(messageData.getFace_file_url());

                item2.setVasBuzCode(messageData.getVasBuzCode());
                item2.setEnd_point(messageData.getEnd_point());
                item2.setBucket_name(messageData.getBucket_name());
                List<MultiFaceInfo> mMultiFaceInfoList = messageData.getMultiFaceInfoList();
                if (mMultiFaceInfoList != null && messageData.getMultiFaceInfoList().size() > 1) {
                    item2.setMoreface(true);
                }

                FaceRemarkActivity.start(this, mDeviceInfo.getUId(), item2, (ArrayList<FaceItem2>) faceItem2s
                        , unknownFace == 1 ? 1 : 4);
            } else {
                showEditFaceNameDialog();
            }
            return null;
        });
    }

    /**
     * 修改人脸备注
     */
    private void showEditFaceNameDialog() {
        // The clear icon starts hidden and appears only while the input holds text. Cancel closes
        // the dialog, and the confirm button passes the dialog and input to editFaceNameSure.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.face_remark_name_dialog, null);
        dialog.setContentView(view);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(R.string.face_remark);

        View cancel_tv = view.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        ImageView delete_iv = view.findViewById(R.id.delete_iv);
        EditText text = view.findViewById(R.id.input_up_camera_name_et);
        delete_iv.setVisibility(View.GONE);
        delete_iv.setOnClickListener(v -> {
            text.setText("");
        });
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    delete_iv.setVisibility(View.GONE);
                } else {
                    delete_iv.setVisibility(View.VISIBLE);
                }
            }
        });
        View sure_tv = view.findViewById(R.id.sure_tv);
        sure_tv.setOnClickListener(v -> editFaceNameSure(dialog, text));

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        p.x = 0;
        p.y = 0;
        // The dialog is 80% of the screen width, so a 1080-pixel screen gives 864. Its height is
        // the view's measured size with unconstrained specs (measure(0,0)), so it wraps its
        // content.
        p.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        view.measure(0,0);
        p.height = view.getMeasuredHeight();
        p.alpha = 1.0f;
        window.setAttributes(p);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void editFaceNameSure(Dialog dialog, EditText mEditText) {
        // The dialog closes before validation, so an empty or over-long name shows its toast with
        // the dialog already gone. An empty face id returns without any message. Type and face id
        // follow the same known/unknown rule as getSimilarface.
        dialog.dismiss();
        String faceName = mEditText.getText().toString().trim();
        if (!checkText(faceName)) return;

        int type = messageData.getUnknown() == 1 ? 1 : 4;
        String warn_face_id = messageData.getWarn_face_id();
        String face_id;
        if (messageData.getUnknown() == 0) {
            face_id = messageData.getSource_face_id();
        } else {
            face_id = warn_face_id;
        }
        if (TextUtils.isEmpty(face_id)) {
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
        FacesManager.correctionFace(this, mDeviceInfo.getUId(), type, face_id, faceName,
                messageData.getVasBuzCode(), messageData.getEnd_point(), messageData.getBucket_name(),
                messageData.getRowKey(), messageData.getFace_file(), messageData.getUnknown(),
                new RxUtils.RequestResultListener<MsgDetailData>() {


                    @Override
                    public void onSuccess(MsgDetailData msgDetailData) {
                        MixStacksManager.refreshFaceMsg();
                        NormalDialog.getInstance().dismissWaitingDialog();
                        DialogHelper.showCustomToast(R.drawable.success_state, getString(R.string.face_remark_ok), ThumbnailViewActivity.this);
                        updateFaceUI(msgDetailData);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        NormalDialog.getInstance().dismissWaitingDialog();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(R.string.modify_error_try_again);
                    }
                });
    }

    private boolean checkText(String faceName) {
        // The name is trimmed by the caller first. Empty names are refused, and so is anything
        // longer than 30 characters, so 30 is accepted and 31 rejected. Length counts UTF-16
        // units.
        if (TextUtils.isEmpty(faceName)) {
            ToastUtil.showShort(R.string.input_face_remark);
            return false;
        }
        if (faceName.length() > 30) {
            ToastUtil.showShort(R.string.more_than_30_letters);
            return false;
        }
        return true;
    }

    private void updateFaceUI(MsgDetailData msgDetailData) {
        // Does nothing when the detail has no warn message. Otherwise it rebuilds messageData from
        // that message and restyles the face section like loadFaceUI, except that the unknown case
        // always uses the fixed blue and the ownership visibility and more-faces button are left
        // unchanged.
        if (msgDetailData.getWarnMsgInfo() == null) {
            return;
        }
        messageData = createMessageData(msgDetailData.getWarnMsgInfo());
        // Writes the rebuilt message back into the shared MessagePictureBelvirexWrapper.mMsgList so
        // paging away and back shows the corrected face. The write is skipped when mPosition is not
        // a valid index into that list.
        if (MessagePictureBelvirexWrapper.mMsgList != null && mPosition >= 0 && mPosition < MessagePictureBelvirexWrapper.mMsgList.size()) {
            MessagePictureBelvirexWrapper.mMsgList.set(mPosition, messageData);
        }
        if (msgDetailData.getWarnMsgInfo().getUnknown() == 0) {
            tv_face_appear.setText(msgDetailData.getWarnMsgInfo().getFace_name() + getString(R.string.face_appear));
            tv_face_error.setTextColor(Color.parseColor("#ffafaeae"));
            tv_face_error.setText(getString(R.string.face_error));
            tv_face_error.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_face_error, 0, 0, 0);
        } else {
            tv_face_error.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_face_remark, 0, 0, 0);
            tv_face_error.setText(getString(R.string.face_remark));
            tv_face_error.setTextColor(Color.parseColor("#0099FF"));
            tv_face_appear.setText(getString(R.string.face_msg_unknow));
        }
        CloudImageLoader.getInstance().loadImage(msgDetailData.getWarnMsgInfo().getFaceFileUrl(), iv_face, mDeviceInfo.getDeviceid(), mDeviceInfo.getDevicePasswd(), DeviceConfig.isLockDoor(mDeviceInfo));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the face remark page's answer: the alarm's face as the cloud now reads it
        if (requestCode == FaceRemarkActivity.REQUEST_REMARK && resultCode == RESULT_OK && data != null
                && data.getSerializableExtra(FaceRemarkActivity.EXTRA_DETAIL) instanceof MsgDetailData) {
            // Refreshes the face message through MixStacksManager and then rebuilds the face
            // section, the same two steps editFaceNameSure takes on success.
            MixStacksManager.refreshFaceMsg();
            updateFaceUI((MsgDetailData) data.getSerializableExtra(FaceRemarkActivity.EXTRA_DETAIL));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(MsgDetailData msgDetailData) {
        updateFaceUI(msgDetailData);

    }


    private void satisfiedSelected(boolean isSelected) {
        // With no network, only a toast is shown and neither the tracer event nor the request is
        // sent. The tracer event id depends on the choice and carries the event id.
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showShort(R.string.no_network_click);
            return;
        }
        //点击满意不满意上报
        String wai = isSelected ? "Feedback_Exact" : "Feedback_Inexactitude";
        EventTracer.typeSelf()
                .eventId(wai)
                .addAttribute("event_id", messageData.getEvent_id())
                .trace();
        update(isSelected);
    }

    /**
     * 清除满意选中
     */
    private void clearSatisfiedSelected() {
        // Resets both inline views and, for isCowelf() with an adapter, both banner flags,
        // followed by a refresh. Used when a submit fails and when no answer is stored.
        viewSatisfied.setSelected(false);
        viewDissatisfied.setSelected(false);
        if(customBannerAdapter != null && CommonManager.isCowelf()){
            customBannerAdapter.setPositiveSelect(false);
            customBannerAdapter.setNegativeSelect(false);
            customBannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends "1" for satisfied or "0" for dissatisfied, along with the event's identifiers and a
     * report_type of 1 when ai status is "1" and 0 otherwise. The selection is marked only after
     * the server accepts the answer, and a failure or error clears it.
     */
    private void update(boolean isSelected) {
        String event_accurate;
        if (isSelected) {
            //满意
            event_accurate = "1";
        } else {
            //不满意
            event_accurate = "0";
        }
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
        Map<String, Object> param = new HashMap<>();
        param.put("header", HeaderHelper.getV2Header(mDeviceInfo.getUId()));
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("eid", messageData.getEid());
        eventInfo.put("event_id", messageData.getEvent_id());
        eventInfo.put("date", messageData.getEvent_date());
        eventInfo.put("endpoint", messageData.getEnd_point());
        eventInfo.put("bucket_name", messageData.getBucket_name());
        eventInfo.put("event_type", messageData.getEventType());
        eventInfo.put("event_accurate", event_accurate);
        eventInfo.put("report_type", "1".equals(messageData.getAiStatus()) ? 1 : 0);
        param.put("eventInfo", eventInfo);
        String finalEvent_accurate = event_accurate;
        boolean finalIsSelected = isSelected;
        RxUtils.launchObservable(this, RequestUtils.createMainApi(CloudApiV2.class).updateEventAccurate(RequestUtils.createRequestBody(param)), new RxUtils.RequestResultListener<NewBaseHeader>() {
            @Override
            public void onSuccess(NewBaseHeader header) {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showIconTextToast(R.mipmap.ic_success_white, R.string.submit_success_thanks);
                // Storing event_accurate on messageData is what makes later taps ignored. The view
                // and adapter updates and the MixStacksManager.updateEventAccurate call sit inside
                // a try block, so an exception there is printed instead of propagating.
                try {
                    messageData.setEvent_accurate(finalEvent_accurate);
                    if (finalIsSelected) {
                        viewSatisfied.setSelected(true);
                        viewDissatisfied.setSelected(false);
                        if(customBannerAdapter != null && CommonManager.isCowelf()){
                            customBannerAdapter.setPositiveSelect(true);
                            customBannerAdapter.setNegativeSelect(false);
                            customBannerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        viewSatisfied.setSelected(false);
                        viewDissatisfied.setSelected(true);
                        if(customBannerAdapter != null && CommonManager.isCowelf()){
                            customBannerAdapter.setPositiveSelect(false);
                            customBannerAdapter.setNegativeSelect(true);
                            customBannerAdapter.notifyDataSetChanged();
                        }
                    }
                    MixStacksManager.updateEventAccurate(mDeviceInfo.getUId(), messageData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                ToastUtil.showShort(R.string.feedback_try_again);
                NormalDialog.getInstance().dismissWaitingDialog();
                clearSatisfiedSelected();
            }

            @Override
            public void onError(Throwable t) {
                ToastUtil.showShort(R.string.feedback_try_again);
                NormalDialog.getInstance().dismissWaitingDialog();
                clearSatisfiedSelected();
            }
        });
    }


    private void correctionSimilarFace() {
        // A known face sends source_face_id and an unknown one sends warn_face_id. An empty id
        // ends with the submit_failure toast before any request is made. The request uses type 2,
        // with the optional fields left null or empty.
        String warn_face_id = messageData.getWarn_face_id();
        String face_id;
        if (messageData.getUnknown() == 0) {
            face_id = messageData.getSource_face_id();
        } else {
            face_id = warn_face_id;
        }
        if (TextUtils.isEmpty(face_id)) {
            ToastUtil.showShort(R.string.submit_failure);
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
        FacesManager.correctionSimilarFace(this, mDeviceInfo.getUId(), 2, face_id, null, null,
                messageData.getRowKey(), null, messageData.getUnknown(),
                "",
                "",
                "",
                0,
                new RxUtils.RequestResultListener<MsgDetailData>() {
                    @Override
                    public void onSuccess(MsgDetailData msgDetailData) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(getString(R.string.face_feedback));
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        // Shows the server's message when it has one and the generic
                        // submit_failure text otherwise.
                        if (TextUtils.isEmpty(msg)) {
                            ToastUtil.showShort(R.string.submit_failure);
                        } else {
                            ToastUtil.showShort(msg);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(R.string.submit_failure);
                    }
                });
    }

    private void updateLayoutSurvey() {
        // The survey shows by default only for owned devices that support intelligence, on event
        // types other than 0 and 7. For example, type 7 with no AI message hides it. With a
        // non-null ai status and a non-empty message, non-isCowelf() builds still show it and
        // isCowelf() builds force isShowInvestigation true.
        boolean isShowInvestigation = (messageData.getEventType() != 0 && messageData.getEventType() != 7) && mDeviceInfo.supportIntelligent() && mDeviceInfo.selfDevice();
        boolean isShowDes = isShowInvestigation;
        //判断是否有算法结果推送
        if (messageData.getAiStatus() != null && !TextUtils.isEmpty(messageData.getMessage())) {
            if (!CommonManager.isCowelf(getPackageName())) {
                isShowDes = true;
                tvDissatisfied.setText(R.string.dissatisfied);
                tvSatisfied.setText(R.string.satisfied);
            }else {
                //有标签的就显示结果满意反馈
                isShowInvestigation = true;
            }
        }
        // For isCowelf(), entry "1" is kept only for non-face messages that show the survey. The
        // banner hides when the list is empty, and the list is handed to the adapter before the
        // early return, so it stays current even when no survey shows.
        if (CommonManager.isCowelf()) {
            if(!isFaceIdentify() && isShowInvestigation){
                if(!list.contains(new CustomBannerAdapter.BannerBean("1"))){
                    list.add(new CustomBannerAdapter.BannerBean("1"));
                }
            }else {
                list.remove(new CustomBannerAdapter.BannerBean("1"));

            }

            if(list.isEmpty()){
                banner.setVisibility(View.GONE);
            }else {
                banner.setVisibility(View.VISIBLE);
            }
            if(customBannerAdapter != null){
                customBannerAdapter.setDatas(list);
            }
            if (!isShowInvestigation) {
                return;
            }
        } else {
            // Face messages never show the inline survey. Other messages show it when isShowDes is
            // true, and the stored answer is restored only in that case.
            if(isFaceIdentify()){
                layoutSurvey.setVisibility(View.GONE);
            }else {
                layoutSurvey.setVisibility(isShowDes ? View.VISIBLE : View.GONE);
            }
            if (!isShowDes) {
                return;
            }
        }
        String event_accurate = messageData.getEvent_accurate();
        // An empty answer clears both choices, "1" selects satisfied and "0" selects dissatisfied.
        // Any other value leaves the views as they were.
        if (TextUtils.isEmpty(event_accurate)) {
            clearSatisfiedSelected();
        } else {
            if (TextUtils.equals(event_accurate, "1")) {
                viewSatisfied.setSelected(true);
                viewDissatisfied.setSelected(false);
                if (CommonManager.isCowelf()) {
                    if(customBannerAdapter != null){
                        customBannerAdapter.setPositiveSelect(true);
                        customBannerAdapter.setNegativeSelect(false);
                        customBannerAdapter.notifyDataSetChanged();
                    }
                }
            }
            if (TextUtils.equals(event_accurate, "0")) {
                viewSatisfied.setSelected(false);
                viewDissatisfied.setSelected(true);
                if (CommonManager.isCowelf()) {
                    if(customBannerAdapter != null){
                        customBannerAdapter.setPositiveSelect(false);
                        customBannerAdapter.setNegativeSelect(true);
                        customBannerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Maps a DeviceMsg into a new MessageData, including the face fields and the multi-face list,
     * so face and survey code can keep reading messageData. setCameraName receives
     * getEvent_time(), and IsVideoCallStatus is fixed at "0".
     */
    public MessageData createMessageData(DeviceMsg deviceMsg) {
        MessageData data = new MessageData();
        data.setEid(deviceMsg.getEid());
        data.setCameraName(deviceMsg.getEvent_time());
        data.setImageUrl(deviceMsg.getEvent_file_url());
        data.setEvent_id(deviceMsg.getEvent_id());
        data.setEvent_date(deviceMsg.getEvent_date());
        data.setMsg_index(deviceMsg.getPage_from());
        data.setBucket_name(deviceMsg.getBucket_name());
        data.setEnd_point(deviceMsg.getEnd_point());
        data.setFlag(deviceMsg.getFlag());
        data.setIsVideoCallStatus("0");

        data.setEvent_accurate(deviceMsg.getEvent_accurate());
        data.setStatus(deviceMsg.getEvent_status());
        data.setEventType(deviceMsg.getEvent_type());
        data.setCall_duration(deviceMsg.getEvent_value());
        data.setFace_name(deviceMsg.getFace_name());
        data.setAiStatus(deviceMsg.getAiStatus());
        data.setMessage(deviceMsg.getMessage());
        data.setEvent_type_name(deviceMsg.getEvent_type_name());
        data.setBm_event_type(deviceMsg.getBm_event_type());
        data.setBm_event_type_name(deviceMsg.getBm_event_type_name());
        data.setWarn_record_type(deviceMsg.getWarn_record_type());
        data.setMark(deviceMsg.getMark());
        //人脸识别
        data.setFace_file_url(deviceMsg.getFaceFileUrl());
        data.setKnown_face_url(deviceMsg.getKnown_face_url());
        data.setWarn_face_id(deviceMsg.getWarn_face_id());
        data.setSource_face_id(deviceMsg.getSource_face_id());
        data.setRowKey(deviceMsg.getRowKey());
        data.setUnknown(deviceMsg.getUnknown());
        data.setSimilar_face(deviceMsg.getSimilar_face());
        data.setSimilarface_num(deviceMsg.getSimilarface_num());
        data.setCorrection_flag(deviceMsg.getCorrection_flag());
        data.setFeature(deviceMsg.getFeature());
        data.setFace_file(deviceMsg.getFace_file());
        data.setVasBuzCode(deviceMsg.getVasBuzCode());
        //云上拼接多人脸数据
        data.setMultiFaceInfoList(deviceMsg.getMultiFaceInfoList());
        return data;
    }
}
