/*
 * Shows one lock event message as a full-width picture with its device name, action and time, and
 * lets the user save or share that picture and open the event's cloud video. onCreate reads the
 * MessageData and NewDeviceInfo extras first, then initView builds the adapter and URL model and
 * loadPicture fills the views, so both fields must be set before any handler runs. Cloud playback
 * goes from onClick through a capability check, getCloudVideoUrl and its callback, to
 * toSimpleCloudPlayerActivity, which picks a player by how many entries the response's video_info
 * list holds. The adapter is given this activity as its MessagePictureCallback, and the feedback
 * path in satisfiedSelected and update writes the accuracy flag to both the current message and
 * the shared message list.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.EventGunVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.RxUtils;
import com.belvirex.qiaoanzhilian.ali.CommonGuarder;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.ShareUtil;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCloudPlayerThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.SimpleCloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessagePictureAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessagePictureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessagePictureBelvirexWrapper;
import com.belvirex.sdk.http.RequestUtils;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockMsgDetailThumbnailViewActivity extends LockBaseActivity implements CheckVasOpenDetailCallBack, MessagePictureCallback {


    private String TAG = LockMsgDetailThumbnailViewActivity.class.getSimpleName();

    @BindView(R.id.title_tv)
    public TextView titleNameTv;
    @BindView(R.id.iv_thumbnail)
    public
    ImageView iv_thumbnail;
    @BindView(R.id.tx_name)
    public TextView tx_name;
    @BindView(R.id.tx_alarm_type)
    public TextView tx_alarm_type;
    @BindView(R.id.tx_time)
    public TextView tx_time;
    @BindView(R.id.iv_cloud_storage_video)
    public ImageView ivCloudStorageVideo;
    @BindView(R.id.tx_cloud_storage_video)
    public TextView txCloudStorageVideo;


    /**
     * Read once in parseIntent and never changed by previousMessage or nextMessage, so update
     * always writes to the list entry the activity was opened with.
     */
    private int mPosition;
    /**
     * The message currently shown; replaced by previousMessage and nextMessage and read by the
     * cloud-video and feedback paths.
     */
    public MessageData messageData;
    private NewDeviceInfo mDeviceInfo;

    /**
     * Created in initView with this activity as its callback; toSimpleCloudPlayerActivity passes
     * its getPosition() to the player as the position extra.
     */
    public MessagePictureAdapter mAdapter;
    private CloudVideoURLModelImpl mMsgListModelImpl;
    /**
     * Kept so showCloudStorageDialog can tell whether a dialog is already on screen and so the
     * button handlers can dismiss it.
     */
    public ConfirmOrCancelDialog cloudStorageDialog;

    /**
     * Turns the thumbnail's drawable into a Bitmap for saving or sharing. A BitmapDrawable hands
     * back its own bitmap, a NinePatchDrawable is drawn onto a new bitmap at its intrinsic size,
     * and any other drawable type, including null, yields null, which saveBitmap and
     * tempSaveBitmap treat as a failure.
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            // Opaque drawables get RGB_565 at 2 bytes per pixel; anything with transparency needs
            // ARGB_8888 at 4 bytes to keep its alpha, so a 100x100 translucent patch costs 40000
            // bytes instead of 20000.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, otherwise the drawable paints into its previous or
            // empty bounds rather than filling the new bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_msg_thumbnail_view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        // parseIntent must run before initView because the adapter and loadPicture read
        // messageData and mDeviceInfo.
        parseIntent();
        initView();
        // mDeviceInfo is dereferenced here without a null check, so the activity expects the
        // DEVICE_INFO extra to be present.
        VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "6");
    }

    @OnClick({R.id.return_back, R.id.tx_save_picture, R.id.tx_share_picture, R.id.iv_save_picture,
            R.id.iv_share_picture, R.id.iv_cloud_storage_video, R.id.tx_cloud_storage_video
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_back:
                finish();
                break;
            case R.id.iv_save_picture:
            case R.id.tx_save_picture://保存到相册
                // isFastClick drops rapid repeat taps so one press does not write several copies.
                if (CommonUtil.isFastClick()) {
                    break;
                }
                // The save runs only when the write permission is already granted; request code 0
                // identifies the permission request.
                if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                        getString(R.string.str_unopened_redorwrite_perssion),
                        getString(R.string.str_redorwrite_perssion), 0)) {
                    saveBitmap(drawable2Bitmap(iv_thumbnail.getDrawable()));
                }
                break;
            case R.id.iv_share_picture:
            case R.id.tx_share_picture://分享
                if (CommonUtil.isFastClick()) {
                    break;
                }
                if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                        getString(R.string.str_unopened_redorwrite_perssion),
                        getString(R.string.str_redorwrite_perssion), 0)) {
                    // The picture is first written to a snapshot file; tempSaveBitmap returns null
                    // when there is no bitmap or the write fails.
                    File pic = tempSaveBitmap(drawable2Bitmap(iv_thumbnail.getDrawable()));
                    Uri uri;
                    // Android Q and later get a content URI from ShareUtil's FileProvider helper;
                    // older releases use Share2's FileUtil to build the URI for the image MIME
                    // type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        uri = ShareUtil.getFileProvider(this, pic);
                    } else {
                        uri = FileUtil.getFileUri(this, "image/*", pic);
                    }
                    // The share sheet opens only when a file was actually written; 10 is the
                    // request code handed to setOnActivityResult.
                    if (pic != null && pic.exists()) {
                        Share2.Builder builder = new Share2.Builder(this)
                                .setContentType("image/*")
                                .setShareFileUri(uri)
                                .setTitle("Share Image")
                                .setOnActivityResult(10);
                        Share2 share2 = builder.build();
                        share2.shareBySystem();
                    }
                }
                break;
            case R.id.iv_cloud_storage_video:
            case R.id.tx_cloud_storage_video://播放视频
                // Devices that cannot use cloud storage at all stop here, before any status or
                // platform check.
                if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)
                        || "NOT_SUPPORT".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                    break;
                }
                // With the status UN_OPEN or EXPIRED, the owner's own device (selfDevice) gets the
                // opening dialog while a shared device only gets a toast; return ends the handler
                // just as break would.
                if (!TextUtils.isEmpty(mDeviceInfo.getCSDisplay()) && (mDeviceInfo.getCSDisplay().equalsIgnoreCase("UN_OPEN") || mDeviceInfo.getCSDisplay().equalsIgnoreCase("EXPIRED"))) {
                    if (mDeviceInfo.selfDevice()) {
                        showCloudStorageDialog();
                    } else {
                        ToastUtil.showShort(R.string.use_main_account_activate_the_service);
                    }
                    return;
                }
                // On the Ali platform, this branch only starts the service-opening flow when the
                // service is not open. On the Belvirex platform, the video URL is fetched after a
                // waiting dialog is shown, and the fetch callbacks dismiss that dialog.
                if (mDeviceInfo.isPlatformAli()) {
                    if ("NOT_SUPPORT".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                        ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                    } else if (!CSDisplay.vasOpened(mDeviceInfo.getCSDisplay())) {
                        VasProvisionModelImpl.getInstance().vasOpenDetail(LockMsgDetailThumbnailViewActivity.this, mDeviceInfo, false, null, false);
                    }
                } else if (mDeviceInfo.isPlatformBelvirex()) {
                    // With no message nothing happens and no waiting dialog is shown, since only
                    // getCloudVideoUrl and its callbacks dismiss that dialog.
                    if (messageData != null) {
                        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
                        getCloudVideoUrl();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Lock devices get a lock-specific tip and every other device the generic not-open tip; used
     * when the video response carries nothing playable.
     */
    private void showCloudyToast() {
        if (DeviceConfig.isLockDoor(mDeviceInfo)) {
            ToastUtil.showShort(this.getString(R.string.lock_cloudy_not_open_tip));
            return;
        }

        ToastUtil.showShort(this.getString(R.string.not_open_cant_watch));
    }

    /**
     * Chooses a player from the event video response and starts it with the message, the device
     * and a BackupCsData built from the message. Without index_info there is no main stream, so
     * only the toast is shown.
     */
    private void toSimpleCloudPlayerActivity(final EventVideoRsp rsp, String uId) {

        EventVideoIndexInfo indexInfo = rsp.getIndex_info();
        if (indexInfo == null) {
            showCloudyToast();
            return;
        }

        Intent intent;

        // The source fields and the plain fields are filled from the same message values; only
        // backup_flag comes from the response.
        BackupCsData backupCsData = new BackupCsData();
        backupCsData.setSource_bucket_name(messageData.getBucket_name());
        backupCsData.setSource_date(messageData.getEvent_date());
        backupCsData.setSource_endpoint(messageData.getEnd_point());
        backupCsData.setSource_event_id_list(messageData.getEvent_id());

        backupCsData.setImage_url(messageData.getImageUrl());
        backupCsData.setBackup_flag(rsp.getBackup_flag());
        backupCsData.setEnd_point(messageData.getEnd_point());
        backupCsData.setEvent_id(messageData.getEvent_id());
        backupCsData.setDate(messageData.getEvent_date());

        // A non-null video_info list selects the multi-stream players: one entry opens
        // GunBallCloudPlayerActivity with gun_url, two or more open
        // GunBallCloudPlayerThreeActivity with the first two entries as gun_url and gun_url2, and
        // entries past the second are not passed. An empty list only shows the toast.
        if (rsp.getVideo_info() != null) {
            List<EventGunVideoIndexInfo> video_info = rsp.getVideo_info();
            if (video_info.isEmpty()) {
                showCloudyToast();
            } else {
                if (video_info.size() == 1) {
                    intent = new Intent(this, GunBallCloudPlayerActivity.class);
                    intent.putExtra("gun_url", "" + video_info.get(0).getPlay_url());
                } else {
                    intent = new Intent(this, GunBallCloudPlayerThreeActivity.class);
                    intent.putExtra("gun_url", "" + video_info.get(0).getPlay_url());
                    intent.putExtra("gun_url2", "" + video_info.get(1).getPlay_url());
                }

                // The main stream from index_info goes in url for both multi-stream players, with
                // the same activity, cloud_play_type 3 and position extras as the single-stream
                // branch.
                intent.putExtra("url", "" + indexInfo.getPlay_url());
                intent.putExtra("activity", "CloudVideoList");
                intent.putExtra("BackupCsData", backupCsData);
                intent.putExtra("DEVICE_INFO", mDeviceInfo);
                intent.putExtra("MessageData", messageData);
                intent.putExtra("cloud_play_type", 3);
                intent.putExtra("position", mAdapter.getPosition());

                startActivity(intent);
            }
        } else {
            // With no video_info at all, the single-stream player also receives the index play
            // duration as cloudVideoTime, which the multi-stream branch does not send.
            intent = new Intent(this, SimpleCloudPlayerActivity.class);

            intent.putExtra("url", "" + indexInfo.getPlay_url());
            intent.putExtra("cloudVideoTime", indexInfo.getPlay_duration());
            intent.putExtra("activity", "CloudVideoList");
            intent.putExtra("BackupCsData", backupCsData);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            intent.putExtra("MessageData", messageData);
            intent.putExtra("cloud_play_type", 3);
            intent.putExtra("position", mAdapter.getPosition());

            startActivity(intent);

        }
    }

    @Override
    public void previousMessage(Object obj) {
        // Only a MessageData replaces the current message; any other object is ignored. The views
        // are not refilled here, so the swap shows up in later cloud-video and feedback requests.
        if (obj instanceof MessageData) {
            messageData = (MessageData) obj;
        }
    }

    @Override
    public void nextMessage(Object obj) {
        // Same rule as previousMessage, applied to the following message.
        if (obj instanceof MessageData) {
            messageData = (MessageData) obj;
        }
    }

    @Override
    public void guideFirmwareUpgrade(NewDeviceInfo deviceInfo) {
        CommonGuarder.guardFirmwareUpgrade(this, deviceInfo);
    }

    @Override
    public void noPrevious() {
        // Posted through runOnUiThread so the toast is shown on the main thread whichever thread
        // calls this.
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

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The adapter gets the launching intent and this activity as its MessagePictureCallback,
        // so the navigation callbacks above are the ones it can call.
        mAdapter = new MessagePictureAdapter(this, getIntent(), this);
        mMsgListModelImpl = new CloudVideoURLModelImpl();
        // loadPicture needs the bound views and the parsed messageData, both ready by the time
        // initView runs.
        loadPicture();

        WindowManager wm = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_thumbnail.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // The thumbnail is sized to a 9:16 portrait box from the screen width using integer math:
        // a 1080-pixel-wide screen gives 1080 * 16 / 9 = 1920 pixels of height.
        int height = width * 16 / 9;
        layoutParams.height = height;
        iv_thumbnail.setLayoutParams(layoutParams);
    }

    private void loadPicture() {
        // With no message the picture and event texts stay unset, but the device name below is
        // still filled in.
        if (messageData != null) {

            LogUtil.d("xsh", " imageUrl--> " + messageData.getImageUrl());

            Glide.with(this)
                    .load(messageData.getImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.menu_item_large_bg_l2)
                            .error(R.drawable.menu_item_large_bg_l2)
                            .dontAnimate()
                            .transform(new BitmapTransformation() {
                                @Override
                                public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                                    Matrix m = new Matrix();
                                    // Each image is rotated 90 degrees clockwise, swapping width
                                    // and height, so a 640x480 source becomes 480x640 and suits
                                    // the portrait box.
                                    m.postRotate(90);
                                    return Bitmap.createBitmap(toTransform, 0, 0,
                                            toTransform.getWidth(), toTransform.getHeight(), m, true);
                                }

                                @Override
                                public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                                    // Glide uses this key to tell the rotated result apart from
                                    // other transformations of the same URL in its disk cache;
                                    // changing the rotation without changing the key would serve
                                    // previously cached images.
                                    String id = "rotate_90";
                                    messageDigest.update(id.getBytes(StandardCharsets.UTF_8));
                                }
                            })).into(iv_thumbnail);
            tx_alarm_type.setText(messageData.getMessageAction());
            // The time line joins the time label, a full-width colon, the event date, two spaces
            // and the camera name.
            tx_time.setText(getString(R.string.time) + "：" + messageData.getEvent_date() + "  " + messageData.getCameraName());
        }
        // Falls back to the generic smart-lock string when there is no device or its nickname is
        // empty, for both the body text and the title.
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getNickName())) {
            tx_name.setText(getString(R.string.device) + mDeviceInfo.getNickName());
            titleNameTv.setText(mDeviceInfo.getNickName());
        } else {
            tx_name.setText(getString(R.string.device) + getString(R.string.lock_intelligent));
            titleNameTv.setText(getString(R.string.lock_intelligent));
        }
    }

    private void showCloudStorageDialog() {
        // Returns early while a previous dialog is still showing, so repeated taps do not stack
        // dialogs.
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
                // The Belvirex platform passes this activity as the CheckVasOpenDetailCallBack; the
                // Ali platform passes null.
                cloudStorageDialog.dismiss();
                if (mDeviceInfo.isPlatformAli()) {
                    VasProvisionModelImpl.getInstance().vasOpenDetail(LockMsgDetailThumbnailViewActivity.this, mDeviceInfo, false, null, false);
                } else if (mDeviceInfo.isPlatformBelvirex()) {
                    VasProvisionModelImpl.getInstance().vasOpenDetail(LockMsgDetailThumbnailViewActivity.this, mDeviceInfo, false, LockMsgDetailThumbnailViewActivity.this, false);
                }
            }

            // The back key adds no behaviour of its own here.
            @Override
            public void onKeyBack() {

            }
        });
        cloudStorageDialog.show();
    }

    /**
     * 获取会员云视频信息
     */
    private void getCloudVideoUrl() {
        // An event without an id or an image URL is not looked up: the waiting dialog opened in
        // onClick is closed and no request is sent.
        if (TextUtils.isEmpty(messageData.getEvent_id())) {
            NormalDialog.getInstance().dismissWaitingDialog();
            return;
        }
        if (TextUtils.isEmpty(messageData.getImageUrl())) {
            NormalDialog.getInstance().dismissWaitingDialog();
            return;
        }
        mMsgListModelImpl.getVideoURLByEventId(messageData, mDeviceInfo.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLSuccess(final EventVideoRsp eventVideoRsp) {
                // The result is handled on the main thread because it dismisses a dialog and
                // starts an activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        toSimpleCloudPlayerActivity(eventVideoRsp, mDeviceInfo.getUId());
                    }
                });
            }

            /**
             * 获取云视频连接网络失败
             */
            @Override
            public void onGetURLFailed() {
                // A network failure closes the waiting dialog and asks the user to retry.
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.net_error_try_again_later);
            }

            @Override
            public void onGetURLFailedResult(final String errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        // E_008_031 opens the service-opening flow with this activity as callback,
                        // E_000_003 sends the user to login through Router, the other two listed
                        // codes show their own messages, and anything else shows the retry
                        // message. E_000_003 is compared case-sensitively while the other codes
                        // ignore case.
                        if ("E_008_031".equalsIgnoreCase(errorCode)) {
                            VasProvisionModelImpl.getInstance().vasOpenDetail(LockMsgDetailThumbnailViewActivity.this, mDeviceInfo, false, LockMsgDetailThumbnailViewActivity.this, false);
                        } else if ("E_012_001".equalsIgnoreCase(errorCode)) {
                            ToastUtil.showShort(R.string.E_012_001);
                        } else if ("E_008_041".equalsIgnoreCase(errorCode)) {
                            ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
                        } else if ("E_000_003".equals(errorCode)) {
                            Router.tokenErrorToLogin(LockMsgDetailThumbnailViewActivity.this);
                        } else {
                            ToastUtil.showShort(R.string.net_error_try_again_later);
                        }
                    }
                });
            }
        });
    }

    /**
     * position defaults to 0 when the extra is absent. It indexes
     * MessagePictureBelvirexWrapper.mMsgList after a feedback update.
     */
    private void parseIntent() {
        messageData = (MessageData) getIntent().getSerializableExtra("MessageData");
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mPosition = getIntent().getIntExtra("position", 0);
    }

    /**
     * Sends the user's accuracy feedback for the current event: offline only a toast is shown;
     * online a tracing event named after the choice is recorded and update sends the flag to the
     * server.
     */
    private void satisfiedSelected(boolean selected) {
        if (NetworkUtil.isAvailable()) {
            EventTracer.typeSelf()
                    .eventId(selected ? "Feedback_Exact" : "Feedback_Inexactitude")
                    .addAttribute("event_id", messageData.getEvent_id())
                    .trace();
            update(selected);
        } else {
            ToastUtil.showShort(R.string.no_network_click);
        }
    }

    /**
     * Encodes the choice as "1" for accurate and "0" otherwise and posts it with the event's
     * identifying fields through updateEventAccurate under a V2 header for the device. The waiting
     * dialog shown here is dismissed by each of the three result handlers.
     */
    private void update(boolean select) {
        String event_flag;
        if (select) {
            event_flag = "1";
        } else {
            event_flag = "0";
        }
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
        // Request body layout: a header map plus an eventInfo map holding eid, event_id, date,
        // endpoint, bucket_name and event_accurate.
        Map<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("header", HeaderHelper.getV2Header(mDeviceInfo.getUId()));
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("eid", messageData.getEid());
        eventInfo.put("event_id", messageData.getEvent_id());
        eventInfo.put("date", messageData.getEvent_date());
        eventInfo.put("endpoint", messageData.getEnd_point());
        eventInfo.put("bucket_name", messageData.getBucket_name());
        eventInfo.put("event_accurate", event_flag);
        parmsMap.put("eventInfo", eventInfo);
        RxUtils.launchObservable(this, RequestUtils.createMainApi(CloudApiV2.class).updateEventAccurate(RequestUtils.createRequestBody(parmsMap)),
                new RxUtils.RequestResultListener<NewBaseHeader>() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showShort(R.string.feedback_try_again);
                        NormalDialog.getInstance().dismissWaitingDialog();
                        clearSatisfiedSelected();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        ToastUtil.showShort(R.string.feedback_try_again);
                        NormalDialog.getInstance().dismissWaitingDialog();
                        clearSatisfiedSelected();
                    }

                    @Override
                    public void onSuccess(NewBaseHeader data) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        try {
                            // On success the shared list entry at mPosition and the current
                            // message both take the new flag. List.get throws when mPosition is
                            // outside the list; the catch keeps that from ending the activity, and
                            // in that case messageData is not updated either.
                            MessageData mMessageData = MessagePictureBelvirexWrapper.mMsgList.get(mPosition);
                            if (mMessageData != null) {
                                mMessageData.setEvent_accurate(event_flag);
                            }
                            messageData.setEvent_accurate(event_flag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    private void clearSatisfiedSelected() {

    }


    /**
     * A null bitmap only shows the failure toast. Otherwise the picture goes to a fresh snapshot
     * path, the toast reports whether the write succeeded, and the file is then handed to
     * handleMsgSnapshotPic whatever the result.
     */
    public void saveBitmap(Bitmap bm) {
        if (null == bm) {
            ToastUtil.showToast(getResources().getString(R.string.save_fail));
            return;
        }
        SnapshotHelper snapshotHelper = new SnapshotHelper();
        String fileName = SnapshotHelper.getSnapshotPath();
        boolean savedResult = SnapshotHelper.saveBitmap(bm, fileName);

        if (savedResult) {
            ToastUtil.showToast(getResources().getString(R.string.tips_snapshot_ok));
        } else {
            ToastUtil.showToast(getResources().getString(R.string.save_fail));
        }

        SnapshotHelper.handleMsgSnapshotPic(LockMsgDetailThumbnailViewActivity.this, new File(fileName));
    }

    /**
     * Writes the bitmap the same way as saveBitmap but returns the file for sharing instead of
     * reporting success; null means there was no bitmap or the write failed, and a share-failure
     * toast has already been shown.
     */
    public File tempSaveBitmap(Bitmap bm) {
        if (null == bm) {
            ToastUtil.showToast(getResources().getString(R.string.share_fali));
            return null;
        }
        SnapshotHelper snapshotHelper = new SnapshotHelper();
        String fileName = SnapshotHelper.getSnapshotPath();
        boolean savedResult = SnapshotHelper.saveBitmap(bm, fileName);
        if (savedResult) {
            return new File(fileName);
        } else {
            ToastUtil.showToast(getResources().getString(R.string.share_fali));
            return null;
        }
    }
}
