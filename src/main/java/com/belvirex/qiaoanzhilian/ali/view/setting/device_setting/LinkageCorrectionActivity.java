/*
 * Runs the linkage-correction screen. It shows a loading view whose percentage creeps upward on a
 * timer while playback starts on both of the device's video channels. When a monitor reports
 * decoded video, a snapshot of that channel is taken a second later. A finished snapshot, or a
 * failed connection, swaps the live monitors for the saved still images. The user drags a square
 * over the gun image. On release, nine points of that square are recorded and scaled from layout
 * pixels to the gun snapshot's pixel size, using the width and height stored when that image
 * loaded. Confirm sends those points to the camera on channel 1.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYConnectEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.MyConnectState;
import com.belvirex.androidmysdk.live.listener.MYConnectListener;
import com.belvirex.androidmysdk.live.listener.MYMonitorListener;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.basic.app.PlayHelp;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.p2p.presenter.CameraListener2;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.LinkagePoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements CameraListener2 so the snapshot commands can report completion back through
 * onSnapshotComplete.
 */
public class LinkageCorrectionActivity extends BelvirexBaseActivity implements CameraListener2 {
    private String TAG = "LCorrectionActivity";
    @BindView(R.id.gun_layout)
    public FrameLayout gunLayout;
    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;

    /**
     * Set to true once a single move step exceeds 5 px on both axes.
     */
    public boolean isMove;
    @BindView(R.id.ball_iv)
    public RoundedImageView ballIv;
    @BindView(R.id.gun_iv)
    public RoundedImageView gunIv;
    @BindView(R.id.ball_square_iv)
    public ImageView ballSquareIv;
    @BindView(R.id.gun_square_iv)
    public ImageView gunSquareIv;
    private Handler handler = new Handler();
    private Random rand = new Random();
    /**
     * Simulated loading percentage. The timer stops at MAX, so it only passes 99 when
     * onSnapshotComplete sets it.
     */
    private int progress = 5, MAX = 99;

    // loading布局
    @BindView(R.id.loading_layout)
    public LinearLayout loadingLayout;

    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.linkage_correction_loading_iv)
    public ImageView linkageCorrectionLoadingIv;
    @BindView(R.id.progress_bar_tv)
    public TextView progressBarTv;

    @BindView(R.id.confirm_tv)
    public TextView confirmTv;
    // 实时画面
    @BindView(R.id.soft_monitor)
    public SoftMonitor softMonitor;
    @BindView(R.id.soft_monitor2)
    public SoftMonitor softMonitor2;
    private MYCamera mCamera = null;
    private final int CAMERA2_AV_CHANNEL = 1;
    private final boolean isRunSoft = false;
    /**
     * These one-shot flags make each channel snapshot at most once, even if its monitor reports
     * success repeatedly.
     */
    private boolean snapshotBallFirst = true;
    private boolean snapshotGunBallFirst = true;
    /**
     * Holds the nine points from the last drag release. They are rebuilt on each ACTION_UP and
     * then scaled in place to snapshot pixels, so each point is scaled exactly once.
     */
    private List<LinkagePoint> mapList = new ArrayList<>();


    public PlayHelp playHelp = PlayHelp.getInstance();
    private NewDeviceInfo mDeviceInfo;
    public String mDevUID;
    private MYDeviceInfo myDeviceInfo;


    @OnClick({R.id.return_back, R.id.confirm_tv, R.id.view_linkage_guidance_tv})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.return_back:
                this.finish();
                break;
            case R.id.view_linkage_guidance_tv:
                DialogHelper.showLinkageGuidanceDialog(this);
                break;
            case R.id.confirm_tv:
                submitBtn();
                break;
        }
    }


    /**
     * initData must run before initCamera because it fills mCamera and myDeviceInfo. If the intent
     * extra is missing, initData finishes the activity, and initCamera then returns early because
     * mCamera is still null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
        initHandler();
        initCamera();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_linkage_correction;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress loop so it no longer reposts itself or writes to progressBarTv after
        // the activity is gone.
        handler.removeCallbacks(runnable);

    }

    /**
     * 将框选的点从屏幕坐标换算为图片分辨率坐标
     */
    private void getCoordinateValue() {
        Log.i(TAG, "mapList = " + new Gson().toJson(mapList));
        Log.i(TAG, "屏幕宽高,picResolutionRatioWidth = " + picResolutionRatioWidth
                + " 图片分辨率,mWidth =" + ComponentManager.mWidth);
        Log.i(TAG, "屏幕宽高,picResolutionRatioHeight = " + picResolutionRatioHeight
                + " 图片分辨率,mHeight =" + ComponentManager.mHeight);
        // Needs a laid-out gunLayout with non-zero size, and the gun snapshot already loaded.
        // Until that image loads, both ratios are 0, so every point becomes 0. Division is integer
        // and truncates.
        for (LinkagePoint linkagePoint : mapList) {
            // Multiplies before dividing. Example: x 540 with a 1920-wide snapshot and a 1080-wide
            // gun layout gives 540 * 1920 / 1080 = 960.
            linkagePoint.setX(linkagePoint.getX() * picResolutionRatioWidth / gunLayout.getWidth());
            linkagePoint.setY(linkagePoint.getY() * picResolutionRatioHeight / gunLayout.getHeight());
        }
        Log.i(TAG, "mapList = " + new Gson().toJson(mapList));
    }

    private void snapshotGunBall() {
        // The flag is cleared only when the command is actually issued. If storage is invalid, the
        // flag stays true and a later call can still try.
        if (SDCardUtil.isSDCardValid() && snapshotGunBallFirst) {
            String mSnapshotGunBallPath = PathConfig.getGunMainSnapshotPath(mDevUID);
            // Channel 1 is the gun camera, and its snapshot is saved under a per-device gun path.
            P2pPlayHelper.snapshotCommand(mCamera, 1, mSnapshotGunBallPath,
                    this, false, this, false);
            snapshotGunBallFirst = false;
        }
    }

    private void snapshotBall() {
        if (SDCardUtil.isSDCardValid() && snapshotBallFirst) {
            // mDeviceInfo.getUId() is the same value stored in mDevUID.
            String mSnapshotBallPath = PathConfig.getMainSnapshotPath(mDeviceInfo.getUId());
            P2pPlayHelper.snapshotCommand(mCamera, 0, mSnapshotBallPath,
                    this, false, this, false);
            snapshotBallFirst = false;
        }
    }

    /**
     * 摄像机截图完成
     */
    @Override
    public void onSnapshotComplete(String path, boolean isSuccess, File bitmapFile,
                                   boolean isUpdate, boolean isSave, boolean isLazyInterval) {
        Log.i(TAG, "截图完成: " + path);
        // Runs for either channel's snapshot, whatever the value of isSuccess. Whichever snapshot
        // finishes first reveals the content view.
        runOnUiThread(() -> {
            // Setting 100 also ends the timer. A pending run gives 100 + r, which is clamped to
            // 99, and since 99 < 99 is false it does not repost.
            progress = 100;
            showPicView();
        });
    }

    /**
     * 显示内容页
     */
    private void showContentView() {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示图片视图
     */
    private void showPicView() {
        // Also called from connectFail, so the UI work is posted to the main thread. When the
        // caller is already on the main thread, the block runs at once.
        runOnUiThread(() -> {
            showPlayerDefaultBg();
            showContentView();
            // Both live monitors are hidden so that only the still snapshots in ballIv and gunIv
            // remain visible.
            softMonitor.setVisibility(View.GONE);
            softMonitor2.setVisibility(View.GONE);
        });
    }

    /**
     * These are the gun snapshot's bitmap width and height, set in showPlayerDefaultBg. They serve
     * as the scale targets in getCoordinateValue.
     */
    private int picResolutionRatioWidth = 0, picResolutionRatioHeight = 0;

    @SuppressLint("HandlerLeak")
    public void initHandler() {

    }

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Adds a random 0–4 every 300 ms, so the display can stall for a tick when r is 0. For
            // example, 97 + 4 = 101 is clamped to 99, the text shows 99%, and the loop stops.
            int r = rand.nextInt(5);
            progress = progress + r;
            if (progress > MAX) {
                progress = MAX;
            }
            //继续循环
            if (progress < MAX) {
                handler.postDelayed(this, 300);
            }
            progressBarTv.setText(progress + "%");
        }
    };


    /**
     * Loads the saved ball and gun snapshots from their per-device parent folders at
     * ComponentManager's width and height. If no bitmap comes back, a default drawable is shown
     * instead.
     */
    public void showPlayerDefaultBg() {
        String path = PathConfig.getMainSnapshotParentPath(mDevUID);

        int width = ComponentManager.mWidth;
        int height = ComponentManager.mHeight;
        MyBitmapUtil.getItemBg(path, width, height, new MyBitmapUtil.HeadPathListener() {

            @Override
            public void getHeadPath(String itemBgPath) {

            }

            @Override
            public void getHeadBitmap(Bitmap itemBgUiUid) {
                Log.i(TAG, "屏幕宽高，width = " + width + ", height = " + height);
                if (itemBgUiUid != null) {
                    ballIv.setImageBitmap(itemBgUiUid);
                } else {
                    ballIv.setImageResource(R.drawable.menu_item_large_bg);
                }
            }
        });

        String gunPath = PathConfig.getGunMainSnapshotParentPath(mDevUID);
        MyBitmapUtil.getItemBg(gunPath, width, height, new MyBitmapUtil.HeadPathListener() {

            @Override
            public void getHeadPath(String itemBgPath) {

            }

            @Override
            public void getHeadBitmap(Bitmap itemBgUiUid) {
                if (itemBgUiUid != null) {
                    // Only the gun image records its dimensions, because the drag square sits on
                    // gunLayout and its points are mapped into this image.
                    picResolutionRatioWidth = itemBgUiUid.getWidth();
                    picResolutionRatioHeight = itemBgUiUid.getHeight();
                    Log.i(TAG, "获取图片分辨率，" + "width = " + picResolutionRatioWidth +
                            ", height = " + picResolutionRatioHeight);
                    gunIv.setImageBitmap(itemBgUiUid);
                } else {
                    gunIv.setImageResource(R.drawable.menu_item_large_bg);
                }
            }
        });
        Log.i(TAG, "path = " + path + " gunPath =" + gunPath);
    }

    /**
     * Sends whatever mapList holds at that moment. It is empty if the square was never released
     * after a drag, and all zero if the gun image had not loaded.
     */
    private void submitBtn() {
        Log.i(TAG, "32798,32799");
        if (mCamera == null) {
            Log.i(TAG, "mCamera 为空");
            return;
        }
        // The literal channel 1 is the same value as CAMERA2_AV_CHANNEL.
        mCamera.TK_sendIOCtrlToChannel(1,
                32798,
                AVIOCTRLDEFs.SMsgAVIoctrlGetLinkageCorrectionModeReq.parseContent(mapList));
    }


    /**
     * mCamera comes from P2PManager by UID in initData. Without it, no playback starts, and the
     * loading view stays up with its percentage stopping at 99.
     */
    private void initCamera() {
        if (mCamera == null) {
            Log.i(TAG, "mCamera 为空");
            return;
        }
        connect();
    }

    private void connect() {
        MYPlayOption playOption = new MYPlayOption();
         // Only the FAILED state is handled. Other connection states are ignored, and progress
         // then depends on the monitor callbacks registered in initData.
         playHelp.startPlay(myDeviceInfo, playOption, new MYConnectListener() {
            @Override
            public void connectState(@NonNull MyConnectState myConnectState) {
                if (myConnectState.getConnectEnum() == MYConnectEnum.CONNECT_STATE_FAILED) {
                    connectFail();
                }
            }
        });
    }

    private void connectFail() {
        Log.i(TAG, "连接或截图超时");
        ToastUtil.showToast("连接失败，请重试");
        // Hiding the square blocks new drags, so mapList keeps whatever it last held.
        gunSquareIv.setVisibility(View.INVISIBLE);
        showPicView();
    }

    /**
     * Last raw pointer position. It is reset after every move so that each step applies only the
     * new displacement.
     */
    public int sx, sy;

    private void initEvent() {
        gunSquareIv.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    sx = (int) event.getRawX();
                    sy = (int) event.getRawY();
                    // The clamp bounds are captured at touch-down, so the square is confined to
                    // the gun layout's size at that moment.
                    gunImgWidth = gunLayout.getWidth();
                    gunImgHeight = gunLayout.getHeight();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    int disX = x - sx;
                    int disY = y - sy;
                    if (Math.abs(disX) > 5 && Math.abs(disY) > 5) {
                        isMove = true;
                    }
                    // Shifts all four edges by the same delta, which keeps the square's size.
                    int left = v.getLeft() + disX;
                    int top = v.getTop() + disY;
                    int right = v.getRight() + disX;
                    int bottom = v.getBottom() + disY;
                    //这个坐标是相对于父布局而言的。
                    //如果左上角坐标，小于了左边的限制距离
                    if (left < 0) {
                        left = 0;
                        //当左上角坐标为限制距离时，右下角坐标 也应该相对于 这个距离，做出相应的移动，才不会导致控件大小改变。
                        right = left + v.getWidth();
                    }
                    //如果右下角坐标，大于了右边的限制距离
                    if (right > gunImgWidth) {
                        right = gunImgWidth;
                        //当右下角坐标为限制距离时，左上角坐标 也应该相对于 这个距离，做出相应的移动，才不会导致控件大小改变。
                        left = right - v.getWidth();
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = top + v.getHeight();
                    }
                    if (bottom > gunImgHeight) {
                        bottom = gunImgHeight;
                        top = bottom - v.getHeight();
                    }
                    // Positions the view directly inside its parent, without changing its layout
                    // params.
                    v.layout(left, top, right, bottom);
                    sx = (int) event.getRawX();
                    sy = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    int le = v.getLeft();
                    int to = v.getTop();
                    int ri = v.getRight();
                    int bo = v.getBottom();
                    Log.i(TAG, "抬起手指, left:" + le + ",top =" + to + ",right = " + ri + ",bottom = " + bo);
                    // Builds a 3×3 grid column by column: left, middle, then right, each from top
                    // to middle to bottom. For example, le 100, to 50, ri 300 and bo 250 give the
                    // middle column x = 200 and the middle row y = 150.
                    mapList.clear();
                    mapList.add(new LinkagePoint(le, to));
                    mapList.add(new LinkagePoint(le, (to + bo) / 2));
                    mapList.add(new LinkagePoint(le, bo));
                    mapList.add(new LinkagePoint((le + ri) / 2, to));
                    mapList.add(new LinkagePoint((le + ri) / 2, (to + bo) / 2));
                    mapList.add(new LinkagePoint((le + ri) / 2, bo));
                    mapList.add(new LinkagePoint(ri, to));
                    mapList.add(new LinkagePoint(ri, (to + bo) / 2));
                    mapList.add(new LinkagePoint(ri, bo));
                    getCoordinateValue();
                    break;
            }
            ;
            // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this view after
            // ACTION_DOWN.
            return true;
        });
    }

    private void initData() {
        // The device must arrive as a serializable "DEVICE_INFO" extra. Without it, the activity
        // finishes.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        mDevUID = mDeviceInfo.getUId();
        myDeviceInfo = P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(mDeviceInfo);
        mCamera = P2PManager.getInstance().getCameraByUid(mDevUID);
        List<MYVideoMonitor> list = new ArrayList<>();
        // List order sets the monitor positions: 0 is softMonitor (ball, channel 0) and 1 is
        // softMonitor2 (gun, channel 1).
        list.add(softMonitor);
        list.add(softMonitor2);
        playHelp.setTextureView(myDeviceInfo, list, this,
                new MYMonitorListener() {
                    @Override
                    public void monitorSuccess(int position) {
                        if (position == 0) {
                            Log.i(TAG, "解码成功1");
                            // Waits one second after the first decoded frame before taking the
                            // snapshot.
                            new Handler().postDelayed(() -> snapshot(true), 1000);
                        }
                        if (position == 1) {
                            Log.i(TAG, "解码成功2");
                            new Handler().postDelayed(() -> snapshot(false), 1000);
                        }
                    }
                });
    }

    private void snapshot(boolean isBall) {
        if (isBall)
            snapshotBall();
        else snapshotGunBall();
    }

    private void initView() {
        titleTv.setText(getString(R.string.linkage_correction));

        confirmTv.setSelected(true);

        Glide.with(this).asGif().load(R.drawable.linkage_correction_loading).into(linkageCorrectionLoadingIv);
        // Starts the simulated progress loop immediately. Each run reposts itself until it reaches
        // MAX.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Bounds used to clamp the drag. They are refreshed on each ACTION_DOWN from gunLayout.
     */
    public int gunImgHeight, gunImgWidth;

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity's visibility.
        playHelp.pausePlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        playHelp.resumePlay();
    }


}
