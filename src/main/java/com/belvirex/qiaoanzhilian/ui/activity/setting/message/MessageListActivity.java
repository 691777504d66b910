/*
 * Shows one device's cloud event messages for a single day as a paged list that can be filtered by
 * scene, refreshed, extended by load-more and multi-selected for deletion. onViewCreated reads the
 * device from the launching intent, builds the views, then requests the first page and the
 * calendar days that have events. Network callbacks only post Messages to mHandler, which applies
 * them to mMsgList and the layouts. Tapping an item opens an image viewer or, for lock devices
 * with video records, first fetches a play URL. Deletions go through MessageDeletePresenter, which
 * answers through deleteMessageSuccess or deleteMessageFail.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.Check;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz.msg_list.MessageListAdapter;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.EventGunVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.biz_vas.cloud_storage.v2.constant.CSOperation;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelNoTitleDialog;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.lib_common_ui.view.LoopFlipperView;
import com.belvirex.lib_common_ui.view.leftslide.CustomLinearLayout;
import com.belvirex.lib_common_ui.view.leftslide.DPIUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.CommonGuarder;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.data.api.v4.CloudApiV4;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDoorCloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockMsgDetailThumbnailViewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockMessageUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.MessageListWrapper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.bean.RadicalInfo;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;
import com.raldatro.lib_common_data.constant.LocalUIConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Implements three callback interfaces: the value-added-service detail flow calls
 * guideFirmwareUpgrade, the delete presenter calls deleteMessageSuccess and deleteMessageFail, and
 * IBannerPresenterImpl calls onGetBannerContentSuccess and onGetBannerContentFail.
 */
public class MessageListActivity extends BelvirexBaseActivity implements CheckVasOpenDetailCallBack, DeleteMessageView, IBannerView {
    /**
     * Passed as the delay argument of finishRefresh and finishLoadMore, which take milliseconds. A
     * spinner therefore closes after five seconds even when no reply arrives; getMsgListSuccess
     * and showNetworkError close the refresh spinner sooner.
     */
    public static final int REFRESH_TIME_SECOND = 5000;
    /**
     * Page length sent as "size" in every list request; load-more asks for the next 20 starting at
     * the last item's index.
     */
    public static final int PAGE_SIZE = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @BindView(R.id.return_back)
    public ImageView return_back;

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.tx_mask)
    public LinearLayout tx_mask;

    @BindView(R.id.cll)
    public CustomLinearLayout cll;

    @BindView(R.id.tx_select_all)
    public TextView tx_select_all;

    @BindView(R.id.iv_edit)
    public ImageView iv_edit;

    @BindView(R.id.tx_delete_new)
    public TextView tx_delete_new;

    @BindView(R.id.tx_delete)
    public ImageView tx_delete;

    @BindView(R.id.img_cancel)
    public ImageView img_cancel;

    @BindView(R.id.lv_camera_message_listview)
    public RecyclerView mMsgRecycleView;

    @BindView(R.id.tv_all_msg_type)
    public AppCompatTextView mAllMsgTv;

    @BindView(R.id.tv_open_door_type)
    public AppCompatTextView mOpenDoorTv;

    @BindView(R.id.tv_alarm_type)
    public AppCompatTextView mAlarmTv;

    @BindView(R.id.tv_remind_type)
    public AppCompatTextView mRemindTv;

    @BindView(R.id.tv_get_detail)
    public TextView tv_get_detail;

    @BindView(R.id.rl_banner)
    public RelativeLayout rl_banner;


    public RelativeLayout mNoMsgLayout;
    public RelativeLayout mNetworkErrorLayout;

    @BindView(R.id.smartrefreshlayout)
    public RefreshLayout mSmartRefreshLayout;

    /**
     * Created once in initCalendar with the current time and read only by initView to build the
     * date label; later date choices update tvShowMessageDate directly and leave this field alone.
     */
    public Calendar mCalendar;

    /**
     * The single list behind the adapter and the item, selection and delete logic. A first page, a
     * filter tap or a date change clears it; load-more appends to it; delete success removes
     * entries from it.
     */
    private List<MessageData> mMsgList = new ArrayList<>();
    private MessageListAdapter mMsgRecycleAdapter;

    /**
     * what codes for mHandler: a request error, a message page reply (with arg1 = load-more flag,
     * arg2 = generation) and a calendar reply.
     */
    private final int SHOW_ERROR = 0x01;
    private final int SHOW_SUCCESS = 0x02;
    private final int SHOW_GET_CALENDAR_SUCCESS = 0x03;

    /**
     * Index of this device in MainPageHelper's device list, found in initCalendar; it stays 0 when
     * the uid is not in that list.
     */
    private int mPosition;

    private CloudVideoURLModelImpl mMsgListModelImpl;

    /**
     * Device uid from the "dev_uid" intent extra; used for list, calendar and banner requests and
     * for local read-state lookups.
     */
    private String mDevUID = "";

    /**
     * Filter values sent with every list request. The tab handlers always reset warn_type to ""
     * and set warn_scene to "" (all), "1", "2" or "3".
     */
    private String warn_type = "";
    private String warn_scene = "";
    /**
     * Currently shown day, kept with "-" separators for the date picker and the equality check in
     * selectDateClick; the separators are removed before it is sent as warn_date.
     */
    private String mDate;
    /**
     * Incremented by each getLatestMsg. getMessage captures the value at send time and the handler
     * compares it on arrival, so a load-more reply sent before a newer fresh load is ignored.
     */
    private int mListGeneration = 0;
    private MessageDeletePresenter messageDeletePresenter;

    private RadicalInfo radicalInfo;

    /**
     * Decided once in initCalendar from the intent device; it switches the type tab bar, the
     * conversion of server records and the item-tap route.
     */
    private Boolean mIsDoorLock = false;//是否是云智能锁


    /**
     * Days with events in "yyyy-MM-dd" form, replaced as a whole by getCalendarDataSuccess and
     * handed to the date picker each time it is shown.
     */
    private ArrayList<String> markerList = new ArrayList<>();
    private DatePickerBottomPopup datePickerBottomPopup;


    /**
     * Banner type codes passed to IBannerPresenterImpl and compared in onGetBannerContentSuccess:
     * type 2 fills the flipper strip, type 5 only supplies the title used when the banner button
     * is clicked.
     */
    private final int banner_type_message = 2;
    private final int banner_type_h5 = 5;

    @Override
    public void guideFirmwareUpgrade(NewDeviceInfo device) {
        CommonGuarder.guardFirmwareUpgrade(this, device);
    }

    /**
     * Copies one server record into a MessageData. Several fields change meaning on the way:
     * event_time becomes the camera name, page_from becomes msg_index (the load-more cursor),
     * event_value becomes call_duration and event_status becomes status. Video-call status starts
     * as "0" and getEventAction may overwrite it later.
     */
    public static MessageData createMessageData(DeviceWarnMsg msg) {
        MessageData messageData = new MessageData();
        messageData.setEid(msg.getEid());
        messageData.setCameraName(msg.getEvent_time());
        messageData.setImageUrl(msg.getEvent_file_url());
        messageData.setEvent_id(msg.getEvent_id());
        messageData.setEvent_date(msg.getEvent_date());
        messageData.setMsg_index(msg.getPage_from());
        messageData.setBucket_name(msg.getBucket_name());
        messageData.setEnd_point(msg.getEnd_point());
        messageData.setFlag(msg.getFlag());
        messageData.setIsVideoCallStatus("0");
        messageData.setEvent_accurate(msg.getEvent_accurate());
        messageData.setStatus(msg.getEvent_status());
        messageData.setEventType(msg.getEvent_type());
        messageData.setCall_duration(msg.getEvent_value());
        messageData.setFace_name(msg.getFace_name());
        messageData.setAiStatus(msg.getAiStatus());
        messageData.setMessage(msg.getMessage());
        messageData.setEvent_type_name(msg.getEvent_type_name());
        messageData.setBm_event_type(msg.getBm_event_type());
        messageData.setBm_event_type_name(msg.getBm_event_type_name());
        messageData.setWarn_record_type(msg.getWarn_record_type());
        messageData.setMark(msg.getMark());
        messageData.setFace_file_url(msg.getFace_file_url());
        messageData.setKnown_face_url(msg.getKnown_face_url());
        messageData.setWarn_face_id(msg.getWarn_face_id());
        messageData.setSource_face_id(msg.getSource_face_id());
        messageData.setRowKey(msg.getRowKey());
        messageData.setUnknown(msg.getUnknown());
        messageData.setSimilar_face(msg.getSimilar_face());
        messageData.setSimilarface_num(msg.getSimilarface_num());
        messageData.setCorrection_flag(msg.getCorrection_flag());
        messageData.setFeature(msg.getFeature());
        messageData.setFace_file(msg.getFace_file());
        messageData.setShowMessage(msg.getShowMessage());
        messageData.setVasBuzCode(msg.getVasBuzCode());
        messageData.setMultiFaceInfoList(msg.getMultiFaceInfoList());

        return messageData;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so whatever thread a request callback runs on, the UI work below happens on the
     * main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SHOW_ERROR:
                    showNetworkError();
                    break;
                case SHOW_SUCCESS:
                    // Only load-more replies are checked against the generation. Example: a
                    // load-more is sent at generation 3, then the user picks another scene, so
                    // getLatestMsg makes it 4; the late reply carries arg1 = 1 and arg2 = 3 and is
                    // dropped instead of being appended to the new list.
                    if (msg.arg1 > 0 && msg.arg2 != mListGeneration) {
                        break;
                    }
                    getMsgListSuccess((MsgResponseData) msg.obj, msg.arg1 > 0);
                    break;
                case SHOW_GET_CALENDAR_SUCCESS:
                    try {
                        getCalendarDataSuccess((CalendarListResponse) msg.obj);
                    } catch (Exception e) {
                        // Any exception in getCalendarDataSuccess lands here, such as a date
                        // shorter than eight characters or a missing data object. The reply is
                        // then only logged as JSON and markerList keeps its previous content.
                        LogUtil.e("getCalendarDataSuccess", "cast error " + e.getMessage() + "response is " + new Gson().toJson(msg.obj));
                    }
                    break;
            }
        }
    };
    public ConfirmOrCancelNoTitleDialog deleteDialog;

    /**
     * Single-message confirmation using the no-title dialog. A second call while one is showing
     * does nothing, so a double tap cannot stack dialogs.
     */
    private void showDeleteDialog(int position) {
        if (null != deleteDialog && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new ConfirmOrCancelNoTitleDialog(MessageListActivity.this, getString(R.string.sure_want_delete_this_message));

        deleteDialog.setOnClickListener(new ConfirmOrCancelNoTitleDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                deleteDialog.dismiss();
                NormalDialog.getInstance().showWaitingDialog(MessageListActivity.this, getString(R.string.vsaas_txt_deleting), true);
                // The position is read from mMsgList when the user confirms, not when the dialog
                // opened, so it indexes whatever the list holds at that moment.
                MessageData msg = mMsgList.get(position);
                List<MessageData> list = new ArrayList<>();
                list.add(msg);
                messageDeletePresenter.deleteMessageList(mDevice.getUId(), list);
            }
        });
        deleteDialog.show();
    }

    /**
     * Turns the server's calendar reply into picker markers. Entries with an empty date or with
     * isExists false are skipped, and each kept "yyyyMMdd" string is rewritten as "yyyy-MM-dd".
     */
    private void getCalendarDataSuccess(CalendarListResponse response) {
        List<String> tempMarkerList = new ArrayList<>();
        for (CalendarListResponse.Date date : response.getData().getDateList()) {
            if (!TextUtils.isEmpty(date.getDate()) && date.isExists()) {
                String dateString = date.getDate();
                // Fixed offsets need at least eight characters; a shorter value throws
                // StringIndexOutOfBoundsException, which the handler catches and logs.
                String eventYear = dateString.substring(0, 4);
                String eventMonth = dateString.substring(4, 6);
                String eventDate = dateString.substring(6, 8);
                String calendarData = eventYear + "-" + eventMonth + "-" + eventDate;
                tempMarkerList.add(calendarData);
            }
        }

        // The new list is built completely before it is assigned, so an exception partway through
        // leaves the old markers in place rather than a partial set.
        markerList = (ArrayList<String>) tempMarkerList;
    }


    /**
     * Order matters: initCalendar sets mCalendar, mDevice, mDevUID and mIsDoorLock, and initView
     * reads all of them. The first fetch uses today's date, and the two banner requests need
     * mDevice's vas type to parse as an int.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initCalendar();
        initView();
        mMsgListModelImpl = new CloudVideoURLModelImpl();
        iBannerPresenter = new IBannerPresenterImpl(this);
        // mDate keeps the "-" separated form for the picker, while the request gets the same date
        // with every "-" removed.
        String date = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        mDate = date;
        //过滤“-”
        String filterDate = date.replace("-", "");
        getLatestMsg(mDevUID, filterDate);


        // Both banner types are requested with the same device values; the replies are told apart
        // only by the bannerType argument of the success callback.
        iBannerPresenter.getBannerContent(banner_type_message, Integer.parseInt(mDevice.getVasType()), mDevice.getCSDisplay(), mDevUID,false);
        iBannerPresenter.getBannerContent(banner_type_h5, Integer.parseInt(mDevice.getVasType()), mDevice.getCSDisplay(), mDevUID,false);
        //上报日志
        MainEventClsLogger.reportEvent("0", "device_news_list_vist", "news_list");
    }

    /**
     * Deserialized from the "DEVICE_INFO" intent extra. It is dereferenced right away in
     * initCalendar and later without checks, so the extra must be present.
     */
    public NewDeviceInfo mDevice = null;

    /**
     * Reads the device from the intent and sets the state that depends on it. isFinishing or
     * isDestroyed stops it early, which also leaves mDevice and the other fields unset.
     */
    private void initCalendar() {
        if (isFinishing() || isDestroyed()) return;

        mSmartRefreshLayout = findViewById(R.id.smartrefreshlayout);

        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
            mCalendar.setTime(new Date(System.currentTimeMillis()));
        }

        // "dev_uid" and "DEVICE_INFO" are separate extras; the uid string is what requests use,
        // while the serialized device drives UI and type checks.
        mDevUID = getIntent().getStringExtra("dev_uid");

        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");

        // Only lock devices show the scene tab bar (all, "1", "2", "3"); other devices never
        // change warn_scene, so their requests always send "".
        mIsDoorLock = DeviceConfig.isLockDoor(mDevice);
        if (mIsDoorLock) {
            clMsgLayout.setVisibility(View.VISIBLE);
        } else {
            clMsgLayout.setVisibility(View.GONE);
        }

        // Linear search by uid. The first match wins, and with no match mPosition keeps its
        // default 0.
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            NewDeviceInfo info = MainPageHelper.getDeviceListData().get(i);
            if (TextUtils.equals(mDevUID, info.getUId())) {
                mPosition = i;
                break;
            }
        }


        // The edit (delete) entry point is shown only for devices where selfDevice() is true;
        // shared devices never enter multi-select.
        if (mDevice.selfDevice()) {
            iv_edit.setVisibility(View.VISIBLE);
        } else {
            iv_edit.setVisibility(View.GONE);
        }


    }

    private IBannerPresenterImpl iBannerPresenter;
    public LoopFlipperView loopFlipperView;
    @BindView(R.id.tv_show_message_date)
    public TextView tvShowMessageDate;
    @BindView(R.id.iv_message_list_calendar)
    public ImageView iv_message_list_calendar;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.tv_data_please)
    public TextView tv_data_please;
    @BindView(R.id.cl_msg_type_layout)
    public ConstraintLayout clMsgLayout;

    /**
     * Builds the static UI, the adapter and its listeners, and the refresh and load-more hooks. It
     * shows the loading dialog that the first getMsgListSuccess or showNetworkError dismisses.
     */
    private void initView() {
        // Platform-specific styling: when the platform package constant equals this literal, the
        // banner strip and the select-all and cancel controls get alternative colours; a different
        // camera family gets a different banner background instead.
        if("com.example.smarteye.oem".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)){
            rl_banner.setBackgroundColor(ResUtils.getColor(R.color.tip_bg));
            tx_select_all.setTextColor(getResources().getColor(R.color.white));
            img_cancel.setImageDrawable(getDrawable(R.drawable.chacha_white));
        }else if(CommonManager.isTCLCamera()){
            rl_banner.setBackgroundResource(R.drawable.bg_ai_banner);
        }

        // The presenter reports back to this activity through the DeleteMessageView callbacks
        // deleteMessageSuccess and deleteMessageFail.
        messageDeletePresenter = new MessageDeleteImpl(this);

        // The swipe-to-reveal classes in the leftslide package read this static density, so it is
        // set before the adapter and the touch layout are used.
        DPIUtil.setDensity(getResources().getDisplayMetrics().density);
        // These two state layouts and the retry text are looked up manually; their texts are
        // replaced so the empty state reads as "no news today".
        mNoMsgLayout = findViewById(R.id.rl_data_error_include_message);
        mNetworkErrorLayout = findViewById(R.id.rl_internet_error_include_message);
        TextView tvDataRetry = findViewById(R.id.tv_data_retry);
        tvDataRetry.setText(R.string.no_news_today);
        tv_data_please.setText(R.string.no_news_today1);
        ImageView ivDataError = findViewById(R.id.iv_data_error);
        ivDataError.setImageDrawable(getResources().getDrawable(R.drawable.message_error));
        titleTv.setText(getString(R.string.message_list));
        loopFlipperView = findViewById(R.id.flipper_view);

        StringBuilder showMessageDate = new StringBuilder();
        // Calendar.MONTH is zero-based, hence the +1; the label is year, month and day, each
        // followed by its localized unit string.
        showMessageDate.append(mCalendar.get(Calendar.YEAR)).append(getString(R.string.year))
                .append(OtherUtil.intToString(mCalendar.get(Calendar.MONTH) + 1)).append(getString(R.string.month))
                .append(OtherUtil.intToString(mCalendar.get(Calendar.DAY_OF_MONTH))).append(getString(R.string.day2));
        tvShowMessageDate.setText(showMessageDate.toString());
        // warn_scene is passed at construction, while it is still ""; later filter taps change
        // only the field here, not the value given to the adapter.
        mMsgRecycleAdapter = new MessageListAdapter(this, mDevice, mMsgRecycleView, mIsDoorLock, warn_scene);//创建适配器
        /**根据设备是否为Radical版本及云存储状态，判断是否显示遮罩*/
        mMsgRecycleAdapter.setShowRadicalCover(isShowRadicalLayout());
        // The adapter is given mMsgList itself; every later change in this activity is followed by
        // notifyDataSetChanged to redraw it.
        mMsgRecycleAdapter.setList(mMsgList);
        mMsgRecycleAdapter.setOnItemClickListener(new MessageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleMsgItemClick(position);
            }


            @Override
            public void showItemBitmap(int position, ImageView imageView, int width, int height) {
            }

            @Override
            public void delete(int position) {
                // A swipe-delete opens the bottom confirmation dialog and closes the swiped row
                // right away, whether or not the user confirms.
                oneDialog(position);
                mMsgRecycleAdapter.restoreItemView();
            }

            @Override
            public void onIsSelect() {
                update();
            }
        });

        // Touches anywhere on this layout let the adapter close an open swiped row, given the
        // touch-down point.
        cll.setOnTouchListener(new CustomLinearLayout.OnTouchListener() {
            @Override
            public void doTouch(Point downPoint) {
                if (null != mMsgRecycleAdapter) {
                    mMsgRecycleAdapter.restoreItemView(downPoint);
                }
            }
        });

        // Plain vertical list; no dividers or animators are set here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mMsgRecycleView.setLayoutManager(linearLayoutManager);
        mMsgRecycleView.setAdapter(mMsgRecycleAdapter);

        // Shown before the first request is sent; getMsgListSuccess and showNetworkError dismiss
        // it.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading_please_wait), true);
        // Pull-to-refresh reloads the current day and filters from the first page and bumps the
        // generation, so load-more replies still in flight are discarded.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String date = mDate;
                //过滤“-”
                String filterDate = date.replace("-", "");
                getLatestMsg(mDevUID, filterDate);
                // Closes the spinner after the delay if nothing else has; a reply closes it sooner
                // through finishRefresh in getMsgListSuccess or showNetworkError.
                mSmartRefreshLayout.finishRefresh(REFRESH_TIME_SECOND);
            }
        });

        // Load-more is closed only by this delayed call, because getMsgListSuccess finishes
        // refresh but not load-more.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreMsg();
                // Closes the load-more indicator after REFRESH_TIME_SECOND milliseconds whether or
                // not a reply has arrived.
                mSmartRefreshLayout.finishLoadMore(REFRESH_TIME_SECOND);
            }
        });


        // The button opens the type-2 banner URL with the title from the type-5 banner; buyH5Title
        // is null if that reply has not arrived or had no banner.
        tv_get_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerData != null && bannerData.getAlgUserBanner() != null) {
                    BannerHelp.clickBannerEvent(MessageListActivity.this, buyH5Title,
                            bannerData.getAlgUserBanner().getUrl(), "msglist_banner", null, 0, mDevUID);
                }
            }
        });
    }



    /**
     * The local read state is updated before any navigation. For non-lock devices, an item without
     * an image can still open only when its type is 116. The detail screen receives the list
     * through static wrappers; the Ali wrapper is cleared so that only the Belvirex list is set.
     */
    private void handleMsgItemClick(int position) {
        // position comes from the adapter and is used directly as an index into mMsgList.
        MessageData messageData = mMsgList.get(position);
        String imageUrl = messageData.getImageUrl();

        //修改本地已读状态
        MessageManager.updateReadStatus(mDevUID, messageData);

        // Lock devices branch away before the image check below, so their image-less video records
        // can still open a player.
        if (mIsDoorLock) {
            enterLockMsgDetail(messageData, position);

        } else {
            if (TextUtils.isEmpty(imageUrl) && messageData.getEventType() != 116) {
                ToastUtil.showShort(getString(R.string.cloud_storage_upload_failed));
            } else {
                // Marks the item read in memory before checkIfAllHadRead scans the whole list.
                messageData.setStatus(1);
                MessageManager.checkIfAllHadRead(mDevUID, mMsgList);

                Intent intent = new Intent(MessageListActivity.this, ThumbnailViewActivity.class);
                intent.putExtra("MessageData", messageData);
                intent.putExtra("DEVICE_INFO", mDevice);
                // The detail screen reads these static fields; they keep a reference to mMsgList
                // after this activity has moved on.
                MessagePictureAliWrapper.mAliMsgList = null;
                MessagePictureBelvirexWrapper.mMsgList = mMsgList;
                MessageListWrapper.mMsgList = mMsgList;
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }
    }

    /**
     * Routes a lock message by record type: 1 opens the image viewer, 0 fetches a cloud video URL,
     * and any other value does nothing. A null message or a type LockMessageUtil reports as
     * not-to-open also does nothing.
     */
    private void enterLockMsgDetail(MessageData messageData, int position) {
        if (messageData == null) {
            return;
        }
        // LockMessageUtil decides which lock event types have no detail screen; those taps only
        // update the read state done by the caller.
        if (LockMessageUtil.isNotNeedJumpType(messageData)) {
            return;
        }

        // 1：图片消息，0：视频消息
        if (messageData.getWarn_record_type() == 1) {
            enterThumbnailViewActivity(messageData);
        } else if (messageData.getWarn_record_type() == 0) {
            getCloudVideoUrl(messageData);
        }
    }

    /**
     * 进入消息
     *
     * @param messageData
     */
    private void enterThumbnailViewActivity(MessageData messageData) {
        // Image messages with no URL open nothing and show no feedback.
        if (TextUtils.isEmpty(messageData.getImageUrl())) {
            return;
        }

        Intent intent = new Intent(MessageListActivity.this, LockMsgDetailThumbnailViewActivity.class);
        intent.putExtra("MessageData", messageData);
        intent.putExtra("DEVICE_INFO", mDevice);
        // Chained assignment: both wrappers end up pointing at the same mMsgList object.
        MessageListWrapper.mMsgList = MessagePictureBelvirexWrapper.mMsgList = mMsgList;
        startActivity(intent);
    }

    /**
     * 获取云录像点播url
     *
     * @param messageData
     */
    private void getCloudVideoUrl(MessageData messageData) {
        // Both the event id and the image URL are required; without either the tap is silently
        // ignored and no dialog is shown.
        if (TextUtils.isEmpty(messageData.getEvent_id()) || TextUtils.isEmpty(messageData.getImageUrl())) {
            return;
        }

        // The loading dialog is dismissed in each of the three callback branches below.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading_please_wait), true);
        // Uses the uid of mDevice, unlike the position-based variant further down, which passes
        // mDevUID.
        mMsgListModelImpl.getVideoURLByEventId(messageData, mDevice.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLFailed() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.net_error_try_again_later);
            }

            @Override
            public void onGetURLFailedResult(String retCode) {
                // Error codes map to actions: "E_008_031" opens the value-added-service detail
                // flow with this activity as callback, "E_012_001" and "E_008_041" show their own
                // toasts, "E_000_003" goes to login, and anything else shows the generic network
                // toast.
                runOnUiThread(() -> {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if ("E_008_031".equalsIgnoreCase(retCode)) {
                        VasProvisionModelImpl.getInstance().vasOpenDetail(MessageListActivity.this,
                                mDevice, false, MessageListActivity.this, false);
                    } else if ("E_012_001".equalsIgnoreCase(retCode)) {
                        ToastUtil.showShort(R.string.E_012_001);
                    } else if ("E_008_041".equalsIgnoreCase(retCode)) {
                        ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
                    } else if ("E_000_003".equals(retCode)) {
                        Router.tokenErrorToLogin(MessageListActivity.this);
                    } else {
                        ToastUtil.showShort(R.string.net_error_try_again_later);
                    }
                });
            }

            // Dialog dismissal and the player launch run on the UI thread through runOnUiThread,
            // whatever thread the model calls back on.
            @Override
            public void onGetURLSuccess(EventVideoRsp eventVideoRsp) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        toLockCloudPlayerActivity(messageData, eventVideoRsp, mDevice.getUId());
                    }
                });

            }
        });

    }

    /**
     * 到锁云录像播放器
     *
     * @param messageData
     * @param eventVideoRsp
     * @param deviceUid
     */
    private void toLockCloudPlayerActivity(MessageData messageData, EventVideoRsp eventVideoRsp, String deviceUid) {
        // Opens the lock cloud player only when the reply has index_info and a non-empty
        // video_info list. A missing index_info or an empty list shows a toast; a null video_info
        // returns without a toast. The BackupCsData copies the bucket, endpoint, date, event id
        // and image URL from the message plus the reply's backup flag.
        EventVideoIndexInfo indexInfo = eventVideoRsp.getIndex_info();
        if (indexInfo == null) {
            ToastUtil.showShort(getString(R.string.not_open_cant_watch));
            return;
        } else {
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
            // Two play URLs are passed: the first video_info entry as "gun_url" and the index
            // entry as "url"; cloud_play_type 3 and the "CloudVideoList" tag are read by the
            // player.
            if (eventVideoRsp.getVideo_info() != null) {
                List<EventGunVideoIndexInfo> watchCloudVideoIndexInfoArrayList = eventVideoRsp.getVideo_info();
                if (watchCloudVideoIndexInfoArrayList != null && !watchCloudVideoIndexInfoArrayList.isEmpty()) {
                    Intent intent = new Intent(this, LockDoorCloudPlayerActivity.class);
                    // Appending "" turns the play URL into a String for the extra, so a null value
                    // would arrive as the text "null".
                    intent.putExtra("gun_url", watchCloudVideoIndexInfoArrayList.get(0).getPlay_url() + "");
                    intent.putExtra("url", indexInfo.getPlay_url() + "");
                    intent.putExtra("activity", "CloudVideoList");
                    intent.putExtra("BackupCsData", backupCsData);
                    intent.putExtra("DEVICE_INFO", mDevice);
                    intent.putExtra("MessageData", messageData);
                    intent.putExtra("cloud_play_type", 3);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(getString(R.string.not_open_cant_watch));
                    return;
                }
            }
        }
    }

    /**
     * Requests the list of days that have events, for the date-picker markers. The reply goes
     * through mHandler as SHOW_GET_CALENDAR_SUCCESS; an error posts SHOW_ERROR, which shares the
     * list's toast and error layout.
     */
    public void getCalendarData(String deviceUid)
    {
        Log.e("getCalendarData", "getCalendarData deviceId : " + deviceUid);
        // The header carries a sequence number, the account's user id and token, and the device id
        // under "device_list".
        Map<String, Object> map = new HashMap<>();
        map.put("seqno", CommonUtil.getSeqno());
        map.put("user_id", AccountManager.getUserId());
        map.put("token", AccountManager.getToken());
        List<String> list = new ArrayList<>();
        list.add(deviceUid);
        map.put("device_list", deviceUid);

        // The whole request body is just {"header": map}; the query-parameter map passed with it
        // is empty.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("header", map);
        CloudApiV4 cloudApi = RequestUtils.createMainApi(CloudApiV4.class);

        HashMap<String, String> getCalendarParam = new HashMap<>();
        // No generation check is done for calendar replies, so when several calendar requests
        // overlap, the last reply to arrive sets markerList.
        RxRequestUtils.request(cloudApi.getCalendarEventList(RequestUtils.createRequestBody(requestBody), getCalendarParam), new DefaultRequestListener<CalendarListResponse>() {

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                super.onError(errorCode, errorMsg);
                // A calendar failure shows the same toast and, with an empty list, the same
                // network error layout as a failed message request.
                mHandler.sendEmptyMessage(SHOW_ERROR);
            }

            @Override
            public void onSuccess(CalendarListResponse response) {
                try {
                    Message msg = mHandler.obtainMessage();
                    msg.obj = response;
                    // When the date list is null nothing is posted and the markers stay as they
                    // were; any exception in this block is swallowed.
                    if (response.getData().getDateList() != null) {
                        Log.e("getCalendarData", "getCalendarData message=" + response.getData().getDateList().size());
                        msg.what = SHOW_GET_CALENDAR_SUCCESS;
                        mHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                }

            }
        });


    }
    /**
     * Starts a fresh load: bumping the generation first means every load-more sent before this
     * call is ignored on arrival, then the first page (from 0) and the calendar markers are
     * requested.
     */
    private void getLatestMsg(String deviceUid, String warnDate) {
        // Must run before getMessage, which copies this value into its callbacks.
        mListGeneration++;
        getMessage(deviceUid, warnDate, 0, false, PAGE_SIZE);
        getCalendarData(deviceUid);
    }

    /**
     * Sends one page request for the given day and current filters. from is an item offset, 0 for
     * a fresh load or the last item's msg_index for load-more. The reply is posted to mHandler
     * with arg1 = 1 for load-more and arg2 = the generation captured here.
     */
    private void getMessage(String deviceUid, String warnDate, int from, boolean loadMore, int size) {
        // Captured at send time so the callbacks report the generation the request belonged to,
        // not the one current when the reply arrives.
        final int generation = mListGeneration;
        // "from" and "size" vary per call; "mode" and "index" are always sent as 1.
        Map<String, Object> pageMap = new HashMap<>();
        pageMap.put("mode", 1);
        pageMap.put("from", from);
        pageMap.put("size", size);
        pageMap.put("index", 1);

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("header", HeaderHelper.getV2Header(deviceUid));
        requestBody.put("warn_date", warnDate);
        requestBody.put("warn_type", warn_type);
        requestBody.put("warn_scene", warn_scene);
        requestBody.put("page", pageMap);
        requestBody.put("isNewApi", true);

        CloudApiV2 cloudApi = RequestUtils.createMainApi(CloudApiV2.class);

        RequestBody requestBody2 = RequestUtils.createRequestBody(requestBody);

        // Radical devices use a different endpoint with the same body and identical callbacks;
        // isRadicalDevice treats a failure to read the device info as not radical.
        if (isRadicalDevice()) {
            RxRequestUtils.request(cloudApi.getListWarnMsgNew(requestBody2), new DefaultRequestListener<MsgResponseData>() {
                @Override
                public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    if ("E_000_003".equals(errorCode)) {
                        tokenErrorToLogin();
                    } else {
                        mHandler.sendEmptyMessage(SHOW_ERROR);
                    }
                }

                @Override
                public void onSuccess(MsgResponseData response) {
                    Message msg = mHandler.obtainMessage();
                    msg.obj = response;
                    msg.what = SHOW_SUCCESS;
                    // arg1 encodes the load-more flag for the handler, which also decides whether
                    // to clear the list; arg2 carries the generation for the staleness check.
                    msg.arg1 = loadMore ? 1 : 0;
                    msg.arg2 = generation;
                    mHandler.sendMessage(msg);
                }
            });
        } else {
            RxRequestUtils.request(cloudApi.getListWarnMsg(requestBody2), new DefaultRequestListener<MsgResponseData>() {
                @Override
                public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    if ("E_000_003".equals(errorCode)) {
                        tokenErrorToLogin();
                    } else {
                        mHandler.sendEmptyMessage(SHOW_ERROR);
                    }
                }

                @Override
                public void onSuccess(MsgResponseData response) {
                    Message msg = mHandler.obtainMessage();
                    msg.obj = response;
                    msg.what = SHOW_SUCCESS;
                    msg.arg1 = loadMore ? 1 : 0;
                    msg.arg2 = generation;
                    mHandler.sendMessage(msg);
                }
            });
        }
    }

    /**
     * Applies one page reply on the main thread. Error code "0" means success: a first page
     * replaces the list, a load-more page is appended. "E_000_003" sends the user to login, and
     * other codes leave the list untouched. The visibility of the layouts and the edit icon is
     * then set from the resulting list size.
     */
    private void getMsgListSuccess(MsgResponseData response, boolean isLoadMore) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }

        // The list is cleared only once a fresh page has succeeded, so a failed refresh keeps the
        // old items visible.
        if ("0".equals(response.getError_code())) {
            if (!isLoadMore) {
                mMsgList.clear();
            }
            freshRecycleViewNew(response);
        } else if ("E_000_003".equalsIgnoreCase(response.getError_code())) {
            tokenErrorToLogin();
        }

        // updateBtn keeps edit mode consistent with the new data; on one product line this step is
        // skipped.
        if (!CommonManager.isCowelf()) {
            updateBtn();
        }

        // Checked after merging, so an empty load-more page with existing items keeps the list
        // layout.
        if (mMsgList.size() <= 0) {
            showNoMsgLayout();
        } else {
            if (ll_top != null) {
                ll_top.setVisibility(View.VISIBLE);
            }
            // The edit icon is shown only for a self device that is not in edit mode; in edit mode
            // the cancel control replaces it.
            if (mDevice.selfDevice()) {
                if (!mMsgRecycleAdapter.isEdit()) {
                    if (iv_edit != null) {
                        iv_edit.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_edit != null) {
                        iv_edit.setVisibility(View.GONE);
                    }
                }
            } else {
                if (iv_edit != null) {
                    iv_edit.setVisibility(View.GONE);
                }
            }
            setRefreshEnabled(true);
        }
    }

    /**
     * Maps a numeric event type to the label shown on the item; isNewVersion picks the "_new"
     * string variant where one exists, and unknown types get warm_type_none. Types 300 to 303
     * share one call label but also write video-call status "1" to "4" into msgData as a side
     * effect.
     */
    private static String getEventAction(int eventType, boolean isNewVersion, MessageData msgData) {

        String eventStr = "";
        Resources resources = AppUtil.getApplication().getResources();
        switch (eventType) {
            case 108:
                // Type 108 formats the face label with the recognized face name, or with a fixed
                // literal when the name is null or empty.
                if (msgData.getFace_name() == null || TextUtils.isEmpty(msgData.getFace_name())) {
                    eventStr = resources.getString(R.string.warm_type_face, "陌生人脸");
                } else {
                    eventStr = resources.getString(R.string.warm_type_face, msgData.getFace_name());
                }
                break;
            case 109:
                eventStr = resources.getString(R.string.warm_type_face_detection);
                break;
            case 105:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_pet_new : R.string.warm_type_pet));
                break;
            case 106:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_cry_new : R.string.warm_type_cry));
                break;
            case 107:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_vehicle_new : R.string.warm_type_vehicle));
                break;
            case 113:
                eventStr = resources.getString(R.string.warm_type_113);
                break;
            case 110:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_110_new : R.string.warm_type_110));
                break;
            case 3:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_3_new : R.string.warm_type_3));
                break;
            case 0:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_1_new : R.string.warm_type_1));
                break;
            case 102:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_102_new : R.string.warm_type_102));
                break;
            case 116:
                eventStr = resources.getString(R.string.warm_type_116);
                break;
            case 5:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_5_new : R.string.warm_type_5));
                break;
            case 7:
                eventStr = resources.getString((isNewVersion ? R.string.warm_type_sound_new : R.string.warm_type_sound));
                break;
            case 200:
                eventStr = resources.getString(R.string.warm_type_200);
                break;
            case 201:
                eventStr = resources.getString(R.string.warm_type_201);
                break;
            case 202:
                eventStr = resources.getString(R.string.warm_type_202);
                break;
            case 203:
                eventStr = resources.getString(R.string.warm_type_203);
                break;
            // The call status set here replaces the "0" written by createMessageData; the label
            // string is the same for all four types.
            case 300:
                msgData.setIsVideoCallStatus("1");
                eventStr = resources.getString(R.string.device_call_app);
                break;
            case 301:
                msgData.setIsVideoCallStatus("2");
                eventStr = resources.getString(R.string.device_call_app);
                break;
            case 302:
                msgData.setIsVideoCallStatus("3");
                eventStr = resources.getString(R.string.device_call_app);
                break;
            case 303:
                msgData.setIsVideoCallStatus("4");
                eventStr = resources.getString(R.string.device_call_app);
                break;
            default:
                eventStr = resources.getString(R.string.warm_type_none);
                break;
        }

        return eventStr;
    }

    /**
     * Maps event_value strings to camera-position labels. null and any unlisted value give "",
     * which setMessageAction treats as "no shot type".
     */
    private static String getShotType(String eventValue) {
        Resources resources = AppUtil.getApplication().getResources();
        if (eventValue == null) {
            return "";
        }
        String shotType;
        switch (eventValue) {
            case "shot_type_gun":
                shotType = resources.getString(R.string.camera_gun0_string);
                break;

            case "shot_type_gun1":
                shotType = resources.getString(R.string.camera_gun1_string);
                break;
            case "shot_type_gun2":
                shotType = resources.getString(R.string.camera_gun2_string);
                break;
            case "shot_type_gun3":
                shotType = resources.getString(R.string.camera_gun3_string);
                break;
            case "shot_type_gun4":
                shotType = resources.getString(R.string.camera_gun4_string);
                break;

            case "shot_type_ball":
                shotType = resources.getString(R.string.camera_ball_string);
                break;

            case "shot_type_ball1":
                shotType = resources.getString(R.string.camera_ball_string_first);
                break;
            case "shot_type_ball2":
                shotType = resources.getString(R.string.camera_ball_string_second);
                break;
            case "shot_type_ball3":
                shotType = resources.getString(R.string.camera_ball_string_three);
                break;

            default:
                shotType = "";
                break;
        }

        return shotType;
    }

    /**
     * Opens the cloud storage purchase page for this device. When CSOperation.firstOpened is true
     * for the device's buy-guide value the title becomes the open-service text and buyType is "0";
     * otherwise the renew title and buyType "1" are used.
     */
    private void guardBuyCloud() {
        NewDeviceInfo deviceInfo = MainPageHelper.getNewDeviceBeanById(mDevUID);
        String title = getResources().getString(R.string.cloud_storage_set_renew);
        String buyType;
        // deviceInfo comes from MainPageHelper's list by uid rather than from mDevice, so its
        // cloud-storage fields reflect that list.
        if (CSOperation.firstOpened(deviceInfo.getCsBuyGuide())) {
            title = getResources().getString(R.string.cloud_to_opened);
            buyType = "0";
        } else {
            buyType = "1";
        }
        Bundle bundle = VasProvisionModelImpl.getBundle(deviceInfo, title, buyType, LocalUIConstant.HOME_NAME,
                deviceInfo.getVasType());
        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, BasicApplication.getAppContext(), null);
    }

    /**
     * 设置消息的action
     *
     * @param msgData
     * @param warnMsg
     */
    public static void setMessageAction(MessageData msgData, DeviceWarnMsg warnMsg) {
        // Builds the action text: a shot-type label from event_value switches on the "_new"
        // variants and adds a camera prefix. Example: event_value "shot_type_ball1" and type 105
        // give the camera string, then the camera_ball_string_first label, then warm_type_pet_new;
        // an empty or unmapped event_value gives only warm_type_pet.
        String shotType = getShotType(warnMsg.getEvent_value());
        String cameraSource = AppUtil.getApplication().getResources().getString(R.string.camera);
        // An event_value that is present but not in getShotType's table falls to the same plain
        // text as a missing one.
        if (!TextUtils.isEmpty(warnMsg.getEvent_value())) {
            if (!TextUtils.isEmpty(shotType)) {
                msgData.setMessageAction(cameraSource + shotType + getEventAction(warnMsg.getEvent_type(), true, msgData));
            } else {
                msgData.setMessageAction(getEventAction(warnMsg.getEvent_type(), false, msgData));
            }
        } else {
            msgData.setMessageAction(getEventAction(warnMsg.getEvent_type(), false, msgData));
        }
    }

    /**
     * Converts every record in the reply and appends it to mMsgList. Read state is then reapplied
     * from local storage across the whole list, so items already opened on this phone stay marked
     * read after a reload.
     */
    private void setMoveListData(MsgResponseData response) {
        for (DeviceWarnMsg warnMsg : response.getBody_info().getWarn_msg_list()) {
            MessageData msgData = createMessageData(warnMsg);
            setMessageAction(msgData, warnMsg);
            msgData.setShowMessage(warnMsg.getShowMessage());
            mMsgList.add(msgData);
        }
        //将本地已读消息置为已读
        MessageManager.updateReadStatus(mDevUID, mMsgList);
    }

    /**
     * 刷新RecycleView显示
     *
     * @param msgListInfo
     */
    private void freshRecycleViewNew(MsgResponseData msgListInfo) {
        // Appends a page's records through the lock-specific or the generic conversion and then
        // redraws. getBody_info() is dereferenced without a check, so a success reply must carry a
        // body.
        List<DeviceWarnMsg> warnMsgList = msgListInfo.getBody_info().getWarn_msg_list();

        if (warnMsgList != null && !warnMsgList.isEmpty()) {
            // Lock messages are built by LockMessageUtil from the raw records; other devices go
            // through setMoveListData, which also applies local read state.
            if (mIsDoorLock) {
                List<MessageData> lockMessagList = LockMessageUtil.setMoveListData(this, warnMsgList);
                mMsgList.addAll(lockMessagList);
            } else {
                setMoveListData(msgListInfo);
            }

            if (mMsgRecycleAdapter != null) {
                mMsgRecycleAdapter.notifyDataSetChanged();
            }
            showMsgListLayout();
        } else {
            // An empty page leaves existing items in place; the empty layout appears only when
            // nothing is loaded at all.
            if (mMsgList.isEmpty()) {
                showNoMsgLayout();
            }
        }

        // Same edit-icon rule as in getMsgListSuccess, applied right after the merge.
        if (mMsgList.isEmpty()) {
            if (iv_edit != null) {
                iv_edit.setVisibility(View.GONE);
            }
        } else {
            if (mDevice.selfDevice()) {
                if (!mMsgRecycleAdapter.isEdit()) {
                    if (iv_edit != null) {
                        iv_edit.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_edit != null) {
                        iv_edit.setVisibility(View.GONE);
                    }
                }
            } else {
                if (iv_edit != null) {
                    iv_edit.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Hides both state layouts and re-enables load-more once there is something to page past.
     */
    private void showMsgListLayout() {
        mNoMsgLayout.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.GONE);

        if (mMsgRecycleView != null) {
            mMsgRecycleView.setVisibility(View.VISIBLE);
        }
        setRefreshEnabled(true);
    }

    /**
     * Always toasts and closes the refresh spinner; the full-screen error layout replaces the list
     * only when nothing is loaded, so a failed load-more keeps the current items visible.
     */
    private void showNetworkError() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.request_data_failed_please_try_again);

        // With items already shown, only the toast signals the failure.
        if (mMsgList.size() <= 0) {
            showNetworkErrorLayout();
        }

        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Swaps in the error layout; any exception from hiding the list is ignored.
     */
    private void showNetworkErrorLayout() {
        mNoMsgLayout.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        try {
            mMsgRecycleView.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Empty state: the list and the edit icon are hidden and load-more is disabled. Lock devices
     * keep ll_top visible while other devices hide it.
     */
    private void showNoMsgLayout() {
        mNoMsgLayout.setVisibility(View.VISIBLE);
        // The device type is recomputed from mDevice here rather than read from mIsDoorLock; both
        // come from the same device.
        if (DeviceConfig.isLockDoor(mDevice)) {
            if (ll_top != null) {
                ll_top.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_top != null) {
                ll_top.setVisibility(View.GONE);
            }
        }

        if (iv_edit != null) {
            iv_edit.setVisibility(View.GONE);
        }

        mNetworkErrorLayout.setVisibility(View.GONE);

        if (mMsgRecycleView != null) {
            mMsgRecycleView.setVisibility(View.GONE);
        }

        // Without items there is no msg_index to page from, so load-more is switched off until a
        // page arrives.
        setRefreshEnabled(false);
    }

    /**
     * Pages forward from the last item's msg_index. Example: with 20 items whose last msg_index is
     * "20", the request asks for size 20 from 20. An empty list or an empty index sends nothing; a
     * non-numeric index makes Integer.parseInt throw.
     */
    private void loadMoreMsg() {
        if (mMsgList == null || mMsgList.size() == 0) return;
        // The cursor is whatever page_from the server put on the last record, not a count kept
        // here.
        MessageData messageData = mMsgList.get(mMsgList.size() - 1);
        String from = messageData.getMsg_index();
        // Load-more does not bump the generation, so its reply is applied unless a fresh load
        // starts first.
        if (!TextUtils.isEmpty(from)) {
            int index = Integer.parseInt(from);
            String filterDate = mDate;
            //过滤“-”
            filterDate = filterDate.replace("-", "");
            getMessage(mDevUID, filterDate, index, true, PAGE_SIZE);
        }
    }

    /**
     * Only load-more is toggled; pull-to-refresh stays enabled in every state.
     */
    private void setRefreshEnabled(boolean isEnabled) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableLoadMore(isEnabled);
        }
    }

    /**
     * Position-based play flow: fetches a URL for the item and opens the lock player with just the
     * index URL. It shows no loading dialog, and a failure without a code does nothing.
     */
    private void getCloudVideoUrl(int position) {
        MessageData messageData = mMsgList.get(position);
        if (TextUtils.isEmpty(messageData.getEvent_id()) || TextUtils.isEmpty(messageData.getImageUrl())) {
            return;
        }

        // Uses mDevUID, while the MessageData-based overload uses mDevice.getUId().
        mMsgListModelImpl.getVideoURLByEventId(messageData, mDevUID, new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLFailed() {
            }

            @Override
            public void onGetURLFailedResult(String retCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("E_008_031".equalsIgnoreCase(retCode)) {
                            // The device for the service flow is taken from MainPageHelper's list
                            // at mPosition, which is 0 when initCalendar found no matching uid.
                            VasProvisionModelImpl.getInstance().vasOpenDetail(MessageListActivity.this, MainPageHelper.getDeviceListData().get(mPosition),
                                    false, MessageListActivity.this, false);
                        } else if ("E_008_041".equalsIgnoreCase(retCode)) {
                            ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
                        } else if ("E_000_003".equals(retCode)) {
                            tokenErrorToLogin();
                        }

                        LogUtil.i(" onGetURLFailedResult = " + retCode);
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            }

            @Override
            public void onGetURLSuccess(EventVideoRsp eventVideoRsp) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toSimpleCloudPlayerActivity(eventVideoRsp, mDevUID);
                    }
                });
            }
        });


    }

    /**
     * Opens the player with only the index URL and the device; without index_info nothing happens.
     */
    private void toSimpleCloudPlayerActivity(EventVideoRsp eventVideoRsp, String deviceUid) {
        EventVideoIndexInfo indexInfo = eventVideoRsp.getIndex_info();
        if (indexInfo == null) {
            return;
        }
        Intent intent = new Intent(this, LockDoorCloudPlayerActivity.class);
        intent.putExtra("cloud_play_type", 3);
        intent.putExtra("url", indexInfo.getPlay_url() + "");
        intent.putExtra("activity", "CloudVideoList");
        intent.putExtra("DEVICE_INFO", mDevice);
        startActivity(intent);
    }


    /**
     * Bottom-sheet confirmation for deleting the item at position. The item is read from mMsgList
     * on confirm, the waiting dialog opens, and the presenter is asked to delete that single item;
     * the list itself changes only in deleteMessageSuccess.
     */
    private void oneDialog(int position) {
        View view = getLayoutInflater().inflate(R.layout.sure_delete_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.Bottom_Dialog);
        dialog.setContentView(view);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_title = view.findViewById(R.id.tv_title);


        tv_title.setText(getString(R.string.video_delete_one));

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog.getInstance().showWaitingDialog(MessageListActivity.this, getString(R.string.vsaas_txt_deleting), true);
                MessageData msg = mMsgList.get(position);
                List<MessageData> list = new ArrayList<>();
                list.add(msg);
                messageDeletePresenter.deleteMessageList(mDevice.getUId(), list);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) uses UNSPECIFIED for both sides, so the height taken is the content's
        // natural height; the width is set to the full screen width above.
        view.measure(0, 0);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Removes every list item whose eid equals an eid in delList. Matches are collected first and
     * removed afterwards, since removing inside the index loop would skip items; any exception,
     * such as a null eid, is printed and leaves the list unchanged.
     */
    private void removeMessage(List<EventDelInfo> delList) {
        List<MessageData> removeList = new ArrayList<>();
        try {
            if (mMsgList != null && delList != null) {
                for (int i = 0; i < mMsgList.size(); i++) {
                    MessageData item = mMsgList.get(i);
                    for (int j = 0; j < delList.size(); j++) {
                        // Comparison is by eid string, so records with the same eid are all
                        // removed together.
                        if (item.getEid().equals(delList.get(j).getEid())) {
                            removeList.add(item);
                        }
                    }
                }
                // removeAll uses equals; the collected objects come from the list itself, so the
                // matching entries are removed.
                mMsgList.removeAll(removeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Bottom-sheet confirmation for deleting every selected item. The selection is fixed when the
     * dialog is built, and confirming passes that same list to the presenter.
     */
    private void setDialog() {
        View view = getLayoutInflater().inflate(R.layout.sure_delete_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.Bottom_Dialog);
        dialog.setContentView(view);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_title = view.findViewById(R.id.tv_title);

        // Taken once here; selection changes made after the dialog opens do not affect what is
        // deleted.
        final List list = getSelectMsgList();
        int delCount = list.size();
        // The title is prefix + count + suffix; for example three selected items put "3" between
        // the two localized parts.
        tv_title.setText(getString(R.string.video_delete_sure) + delCount + getString(R.string.video_delete_end));

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog.getInstance().showWaitingDialog(MessageListActivity.this, getString(R.string.deleting), true);
                messageDeletePresenter.deleteMessageList(mDevice.getUId(), list);//删除选中的消息
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        lp.width = getResources().getDisplayMetrics().widthPixels;
        view.measure(0, 0);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Back finishes the activity, and the key event is still passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.return_back)
    public void ReturnBack() {
        finish();
    }

    /**
     * Builds a fresh list of the items whose select flag is set, in list order; it is empty when
     * nothing is selected.
     */
    private List<MessageData> getSelectMsgList() {
        List<MessageData> list = new ArrayList<>();
        if (mMsgList != null) {
            for (int i = 0; i < mMsgList.size(); i++) {
                MessageData item = mMsgList.get(i);
                if (item.isSelect()) {
                    list.add(mMsgList.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Tracks the select-all toggle. update() also recomputes it from the selection count so that
     * manual selections keep the label correct.
     */
    public boolean isSelectAll = false;

    /**
     * Flips select-all and applies it to every item, then redraws; the update() at the end
     * re-derives the flag and the delete-button colours from the real selection.
     */
    @OnClick(R.id.tx_select_all)
    public void selectAll() {
        isSelectAll = !isSelectAll;
        setAllSelect(isSelectAll);
        updateSelectAllUI();
        mMsgRecycleAdapter.notifyDataSetChanged();
        update();
    }

    /**
     * Writes the same flag to every loaded item; items loaded later keep whatever flag they were
     * built with.
     */
    private void setAllSelect(boolean isSelect) {
        for (int i = 0; i < mMsgList.size(); i++) {
            MessageData item = mMsgList.get(i);
            item.setSelect(isSelect);
        }
    }

    /**
     * The label names the action the next tap performs: unselect all when everything is selected,
     * select all otherwise.
     */
    private void updateSelectAllUI() {
        if (isSelectAll) {
            tx_select_all.setText(getString(R.string.totally_unselected));

        } else {
            tx_select_all.setText(getString(R.string.select_all));

        }
    }

    /**
     * Runs after each page reply. Only in edit mode: with items, the selection UI is refreshed;
     * with none, edit() is called, which takes its leave-edit branch because isEdit is true.
     */
    private void updateBtn() {
        if (mMsgRecycleAdapter.isEdit()) {
            if (mMsgList != null && !mMsgList.isEmpty()) {
                update();
            } else {
                edit();
            }
        }
    }

    /**
     * Leaves edit mode and also clears every selection and the select-all flag; edit() leaves edit
     * mode without clearing selections.
     */
    private void cancleEdit() {
        img_cancel.setVisibility(View.GONE);
        return_back.setVisibility(View.VISIBLE);
        tx_select_all.setVisibility(View.GONE);
        iv_message_list_calendar.setVisibility(View.VISIBLE);
        iv_edit.setVisibility(View.VISIBLE);
        tx_delete.setVisibility(View.GONE);
        tx_mask.setVisibility(View.GONE);
        mMsgRecycleAdapter.setEdit(false);
        isSelectAll = false;
        setAllSelect(false);
        updateSelectAllUI();
        mMsgRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * The cancel icon appears only in edit mode and restores the normal header.
     */
    @OnClick(R.id.img_cancel)
    public void cancel() {
        cancleEdit();
    }

    /**
     * Requires at least one selected item; otherwise only a toast is shown and no dialog opens.
     */
    @OnClick(R.id.tx_delete)
    public void delete() {

        if (getSelectMsgList().size() <= 0) {
            ToastUtil.showShort(R.string.please_select_delete_msg);
            return;
        }
        setDialog();
    }

    /**
     * The notification-permission banner is re-checked on every resume, since the user may have
     * changed the setting elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNotification();
    }

    /**
     * Set once the user dismisses the banner; it keeps getNotification from showing it again while
     * this activity lives.
     */
    public boolean closeNotification;

    @BindView(R.id.notification_layout)
    public RelativeLayout notificationLayout;

    public void openNotificationSettingClick(View v) {
        MainPageHelper.startNotificationSetting(MessageListActivity.this);
    }

    /**
     * Hides the banner for this screen and records today's date, formatted with the English
     * locale, under the key that getNotification passes to TimeUtil.IsRun.
     */
    public void closeNotificationSettingClick(View v) {
        closeNotification = true;
        notificationLayout.setVisibility(View.GONE);
        // The stored value is the current day as "yyyy-MM-dd".
        SharedPrefsManager.putString("show_notification", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
    }

    /**
     * Shows the banner only when it was not closed here, TimeUtil.IsRun allows it for the stored
     * key, and MainPageHelper reports notifications as disabled.
     */
    private void getNotification() {
        if (!closeNotification) {
            // Uses the same "show_notification" key that closeNotificationSettingClick writes.
            if (TimeUtil.IsRun("show_notification")) {
                MainPageHelper.getNotification(this, null, true, (isOpen) -> {
                    if (isOpen) {
                        notificationLayout.setVisibility(View.GONE);
                    } else {
                        notificationLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * Dismisses the waiting dialog; "E_000_003" sends the user to login, and any other code shows
     * the no-delete-privilege toast.
     */
    @Override
    public void deleteMessageFail(String retCode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if ("E_000_003".equals(retCode)) {
            tokenErrorToLogin();
        } else {
            // No code other than the token one is distinguished; every other failure is shown with
            // this same message.
            ToastUtil.showShort(R.string.subaccount_no_delete_privileges);
        }
    }

    /**
     * Removes the reported items from mMsgList and redraws. If the list becomes empty, edit mode
     * is cancelled and the empty layout shown; otherwise update() refreshes the delete button and
     * select-all label.
     */
    @Override
    public void deleteMessageSuccess(List<MessageData> data) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (mMsgList != null && data != null) {
            // removeAll matches by equals against the objects the presenter returns; nothing is
            // removed when data is null.
            mMsgList.removeAll(data);
            if (mMsgRecycleAdapter != null) {
                mMsgRecycleAdapter.restoreItemView();
                mMsgRecycleAdapter.notifyDataSetChanged();
            }
            // Edit mode is cancelled before the empty layout so that cancleEdit cannot bring the
            // edit icon back; showNoMsgLayout hides it again.
            if (mMsgList.isEmpty()) {
                cancleEdit();
                showNoMsgLayout();
            } else {
                update();
            }
        }
    }

    /**
     * Toggles edit mode. Entering hides back, calendar and edit icons and shows cancel,
     * select-all, delete and the mask; leaving does the reverse. Selections are kept either way,
     * and update() then recolours the delete button.
     */
    @OnClick(R.id.iv_edit)
    @SuppressLint("LongLogTag")
    public void edit() {
        // The adapter's isEdit flag is the source of truth for the mode; the visibility of iv_edit
        // mirrors it and update() reads it.
        if (mMsgRecycleAdapter.isEdit()) {
            img_cancel.setVisibility(View.GONE);
            return_back.setVisibility(View.VISIBLE);
            tx_select_all.setVisibility(View.GONE);
            iv_message_list_calendar.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
            tx_delete.setVisibility(View.GONE);
            tx_mask.setVisibility(View.GONE);
            mMsgRecycleAdapter.setEdit(false);
        } else {
            // An open swiped row is closed before switching to selection mode.
            if (null != mMsgRecycleAdapter) {
                mMsgRecycleAdapter.restoreItemView();
            }
            img_cancel.setVisibility(View.VISIBLE);
            return_back.setVisibility(View.GONE);
            tx_select_all.setVisibility(View.VISIBLE);
            iv_message_list_calendar.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
            tx_delete.setVisibility(View.VISIBLE);
            tx_mask.setVisibility(View.VISIBLE);
            if (null != mMsgRecycleAdapter) {
                mMsgRecycleAdapter.restoreItemView();
            }
            mMsgRecycleAdapter.setEdit(true);
            mMsgRecycleAdapter.restoreItemView();
        }
        // Runs after the visibility changes, because update() reads iv_edit's visibility to know
        // whether edit mode is active.
        update();
        if (mMsgRecycleAdapter != null) {
            mMsgRecycleAdapter.restoreItemView();
            mMsgRecycleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recomputes the delete-button look and the select-all flag from the current selection. No
     * selection greys the button and clears the flag. Otherwise, when iv_edit is hidden (edit
     * mode), the button is active and the flag is true only when every item is selected; for
     * example 5 of 5 gives true and 4 of 5 gives false.
     */
    public void update() {

        // The grey state is checked on every call, so deselecting the last item greys the button
        // even outside edit mode.
        if (isGreyShow()) {
            tx_delete_new.setTextColor(getResources().getColor(R.color.black_title2));
            tx_delete.setImageDrawable(getResources().getDrawable(R.drawable.tv_delete_gray2));
            isSelectAll = false;
        }

        // A hidden edit icon stands for edit mode here; outside it the active colours and the flag
        // are left untouched.
        if (!isGreyShow() && iv_edit.getVisibility() == View.GONE) {
            tx_delete_new.setTextColor(getResources().getColor(R.color.black_title1));
            tx_delete.setImageDrawable(getResources().getDrawable(R.drawable.tv_delete));
            if (getSelectMsgList() != null && mMsgList != null) {
                // Both counts come from the same list, so equality means every loaded item is
                // selected.
                if (getSelectMsgList().size() == mMsgList.size()) {
                    isSelectAll = true;
                } else {
                    isSelectAll = false;
                }
            }
        }

        updateSelectAllUI();
    }

    /**
     * True exactly when nothing is selected; it builds a new selection list on each call.
     */
    private Boolean isGreyShow() {
        Boolean isGrey = false;
        if (getSelectMsgList().size() <= 0) {
            isGrey = true;
        }
        return isGrey;
    }


    @OnClick(R.id.iv_message_list_calendar)
    public void onCalendarClick() {
        selectDateClick();
    }

    /**
     * All-types tab: returns early when already on all. Otherwise the filters reset, the list is
     * cleared and redrawn at once, and a fresh load runs for the current day.
     */
    @OnClick(R.id.tv_all_msg_type)
    public void allMsgType() {
        // An empty warn_scene already means all, so re-tapping this tab sends no request.
        if (TextUtils.isEmpty(warn_scene)) return;

        warn_type = "";
        warn_scene = "";
        // Clearing before the request lets the old filter's items disappear immediately, and the
        // generation bump in getLatestMsg drops their pending load-more replies.
        mMsgList.clear();
        if (mMsgRecycleAdapter != null) {
            mMsgRecycleAdapter.restoreItemView();
            mMsgRecycleAdapter.notifyDataSetChanged();
        }
        setMsgType("");
        //过滤“-”
        String filterDate = mDate;
        filterDate = filterDate.replace("-", "");
        getLatestMsg(mDevUID, filterDate);
    }

    /**
     * Scene "1" tab: same flow as allMsgType with warn_scene "1"; re-tapping the active tab does
     * nothing.
     */
    @OnClick(R.id.tv_open_door_type)
    public void openDoorType() {
        if (!TextUtils.isEmpty(warn_scene) && warn_scene.equals("1")) return;
        warn_type = "";
        warn_scene = "1";
        mMsgList.clear();
        if (mMsgRecycleAdapter != null) {
            mMsgRecycleAdapter.restoreItemView();
            mMsgRecycleAdapter.notifyDataSetChanged();
        }
        setMsgType("1");
        //过滤“-”
        String filterDate = mDate;
        filterDate = filterDate.replace("-", "");
        getLatestMsg(mDevUID, filterDate);
    }

    /**
     * Scene "2" tab: same flow with warn_scene "2".
     */
    @OnClick(R.id.tv_alarm_type)
    public void alarmType() {
        if (!TextUtils.isEmpty(warn_scene) && warn_scene.equals("2")) return;
        warn_type = "";
        warn_scene = "2";
        mMsgList.clear();
        if (mMsgRecycleAdapter != null) {
            mMsgRecycleAdapter.restoreItemView();
            mMsgRecycleAdapter.notifyDataSetChanged();
        }
        setMsgType("2");
        //过滤“-”
        String filterDate = mDate;
        filterDate = filterDate.replace("-", "");
        getLatestMsg(mDevUID, filterDate);
    }

    /**
     * Scene "3" tab: same flow with warn_scene "3".
     */
    @OnClick(R.id.tv_remind_type)
    public void remindType() {
        if (!TextUtils.isEmpty(warn_scene) && warn_scene.equals("3")) return;
        warn_type = "";
        warn_scene = "3";
        mMsgList.clear();
        if (mMsgRecycleAdapter != null) {
            mMsgRecycleAdapter.restoreItemView();
            mMsgRecycleAdapter.notifyDataSetChanged();
        }
        setMsgType("3");
        //过滤“-”
        String filterDate = mDate;
        filterDate = filterDate.replace("-", "");
        getLatestMsg(mDevUID, filterDate);
    }

    /**
     * The popup is built once with the date current at that moment. Later taps toggle it, and
     * markerList is handed to the picker again before each show. Choosing another date leaves edit
     * mode, clears the list, stores the new date, requests it with separators stripped, and reloads both
     * messages and markers.
     */
    private void selectDateClick() {
        // The popup is created with the date current at first open; later opens reuse it.
        if (datePickerBottomPopup == null) {
            datePickerBottomPopup = new DatePickerBottomPopup(this, mDate);
            datePickerBottomPopup.setOnItemClickListener(((view, position, info) -> {

                datePickerBottomPopup.dismiss();
                String date1 = info.getDate();
                String datenew1 = info.getDatenew();
                // The edit icon is reset from the self-device rule on every pick, even when the
                // same day is chosen again.
                if (!mDevice.selfDevice()) {
                    iv_edit.setVisibility(View.GONE);
                } else {
                    iv_edit.setVisibility(View.VISIBLE);

                }
                // Choosing the day already shown only closes the popup; nothing is reloaded.
                if (!mDate.equals(date1)) {
                    // Edit mode is left without clearing selections, because the list holding them
                    // is cleared on the next line anyway.
                    if (mMsgRecycleAdapter.isEdit()) {
                        mMsgRecycleAdapter.setEdit(false);
                        tx_mask.setVisibility(View.GONE);
                    }
                    mMsgList.clear();
                    mMsgRecycleAdapter.notifyDataSetChanged();
                    mDate = date1;
                    tvShowMessageDate.setText(datenew1);
                    String date = mDate;
                    //过滤“-”
                    String filterDate = date.replaceAll("[[\\s-:punct:]]", "");
                    getLatestMsg(mDevUID, filterDate);
                }
            }));
            datePickerBottomPopup.setClose(true);
            datePickerBottomPopup.setCloseClickListener(() -> {
                datePickerBottomPopup.dismiss();
            });
            // The markers are set from the current markerList before each show, so days added by a
            // later calendar reply appear on the next open.
            datePickerBottomPopup.getBinding().datePicker.setMarkerList(markerList);
            datePickerBottomPopup.show();
        } else {
            // A tap while the popup is open closes it instead of reopening it.
            if (datePickerBottomPopup.isShowing()) {
                datePickerBottomPopup.dismiss();
            } else {
                datePickerBottomPopup.getBinding().datePicker.setMarkerList(markerList);
                datePickerBottomPopup.show();
            }
        }
    }


    /**
     * Highlights the active tab at 16sp with the darker colour and sets the other three to 14sp
     * grey. "" selects the all tab; a non-empty value other than "1", "2" or "3" leaves the
     * styling unchanged.
     */
    private void setMsgType(String type) {
        // The second check repeats the emptiness test; the first branch runs for any non-empty
        // type.
        if (!TextUtils.isEmpty(type) && !"".equals(type)) {
            if (type.equals("1")) {
                mAllMsgTv.setTextColor(getResources().getColor(R.color.color_666666));
                mAllMsgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mOpenDoorTv.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                mOpenDoorTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mAlarmTv.setTextColor(getResources().getColor(R.color.color_666666));
                mAlarmTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mRemindTv.setTextColor(getResources().getColor(R.color.color_666666));
                mRemindTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (type.equals("2")) {
                mAllMsgTv.setTextColor(getResources().getColor(R.color.color_666666));
                mAllMsgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mOpenDoorTv.setTextColor(getResources().getColor(R.color.color_666666));
                mOpenDoorTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mAlarmTv.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                mAlarmTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mRemindTv.setTextColor(getResources().getColor(R.color.color_666666));
                mRemindTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (type.equals("3")) {
                mAllMsgTv.setTextColor(getResources().getColor(R.color.color_666666));
                mAllMsgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mOpenDoorTv.setTextColor(getResources().getColor(R.color.color_666666));
                mOpenDoorTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mAlarmTv.setTextColor(getResources().getColor(R.color.color_666666));
                mAlarmTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mRemindTv.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                mRemindTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        } else {
            mAllMsgTv.setTextColor(getResources().getColor(R.color.color_1A1A1A));
            mAllMsgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mOpenDoorTv.setTextColor(getResources().getColor(R.color.color_666666));
            mOpenDoorTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mAlarmTv.setTextColor(getResources().getColor(R.color.color_666666));
            mAlarmTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mRemindTv.setTextColor(getResources().getColor(R.color.color_666666));
            mRemindTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    /**
     * Type-2 banner reply kept for the flipper content and the button's target URL.
     */
    private QueryUserBannerResponse.Data bannerData;

    /**
     * Title from the type-5 banner, used as the page title when the banner button opens its URL.
     */
    private String buyH5Title;

    /**
     * Banner replies may arrive after the activity is closing, so they are ignored then. Type 2
     * with non-empty content shows the strip, sets the button text and fills the flipper every
     * 5000 ms; type 2 without content hides the strip. Type 5 only stores its title.
     */
    @Override
    public void onGetBannerContentSuccess(QueryUserBannerResponse.Data body, int bannerType) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The two banner requests from onViewCreated share this callback and are told apart only
        // by bannerType.
        if (bannerType == banner_type_message) {
            if (body.getAlgUserBanner() != null && Check.isNotEmpty(body.getAlgUserBanner().getContent())) {
                if (rl_banner != null) {
                    rl_banner.setVisibility(View.VISIBLE);
                }
                bannerData = body;
                tv_get_detail.setText(body.getAlgUserBanner().getButton());
                // Set before the views are added, so flipping starts at the five-second pace.
                loopFlipperView.setFlipInterval(5000);
                setViewFlipperData();
            } else {
                if (rl_banner != null) {
                    rl_banner.setVisibility(View.GONE);
                }
            }
        } else if (bannerType == banner_type_h5 && body.getAlgUserBanner() != null) {
            // Stored even when its content is empty; only a null banner object leaves buyH5Title
            // unchanged.
            buyH5Title = body.getAlgUserBanner().getTitle();
        }
    }

    /**
     * Either banner request failing hides the strip, including a failed type-5 request after a
     * successful type-2 one.
     */
    @Override
    public void onGetBannerContentFail() {
        if (rl_banner != null) {
            rl_banner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置跑马灯数据
     */
    private void setViewFlipperData() {
        // Rebuilds the flipper from the banner content: the old views are removed, then one item
        // per "|" separated segment is added before flipping starts.
        if (!Check.isNotNull(bannerData.getAlgUserBanner()) && !Check.isNotEmpty(bannerData.getAlgUserBanner().getContent())) {
            return;
        }
        loopFlipperView.removeAllViews();
        String content = bannerData.getAlgUserBanner().getContent();
        // The pipe is escaped because split takes a regex. Example: "A|B|C" gives three flipper
        // items, and text with no pipe gives one.
        String[] splitStr = content.split("\\|");
        for (int i = 0; i < splitStr.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.message_ai_banner_flipper_item, loopFlipperView, false);
            TextView textView = view.findViewById(R.id.tv_content);
            textView.setText(splitStr[i]);
            loopFlipperView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loopFlipperView.startFlipping2();
    }

    /**
     * 根据设备是否为Radical版本及云存储状态（未开通或已过期），判断是否显示遮罩
     *
     * @return
     */
    private boolean isShowRadicalLayout() {
        // A cover is shown only for radical devices whose cloud-storage display state is "UN_OPEN"
        // or "EXPIRED". Any exception while reading the device info counts as not radical, so no
        // cover.
        boolean isRadicalVersion = false;
        boolean result = false;
        try {
            isRadicalVersion = mDevice.getDeviceInfo().isRadical();
        } catch (Exception e) {
        }
        Log.d("isRadicalDevice", "isRadical:" + isRadicalVersion);
        // Both status strings are compared ignoring case.
        result = "UN_OPEN".equalsIgnoreCase(mDevice.getCSDisplay()) || "EXPIRED".equalsIgnoreCase(mDevice.getCSDisplay());

        return result && isRadicalVersion;
    }

    /**
     * Chooses the list endpoint in getMessage; any exception while reading the device info, such
     * as a missing info object, is treated as false.
     */
    private boolean isRadicalDevice() {
        boolean isRadicalVersion = false;
        try {
            isRadicalVersion = mDevice.getDeviceInfo().isRadical();
        } catch (Exception e) {
        }
        return isRadicalVersion;
    }
}
