/*
 * Drives a RecyclerView grid of at most four live camera tiles. Each list slot holds a
 * FourCameraBean, or null for an empty tile that offers an add button. connect opens a P2P session
 * and registers one shared IOTC listener that posts messages to P2PHandler. On connect, offline or
 * timeout messages, the handler finds the slots by device id, updates their offline flag and
 * rebinds them with the "updateTry" payload. Binding either starts the video on the tile's
 * SoftMonitor or shows an out-of-data, turned-off or privacy overlay. The teardown methods stop
 * the show, disconnect and unregister the listener for a chosen subset of slots.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.listener.SimpleIRegisterIOTCListener;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IOTCAPIs;

import java.util.ArrayList;
import java.util.List;

public class FourAdapter extends RecyclerView.Adapter<FourAdapter.MyHolder> {

    private String TAG = "FourAdapter";

    private Context mContext;
    /**
     * The caller's list is stored as given, not copied, so changes made here are seen by the
     * caller. Entries may be null, and only the first four are displayed, but every loop below
     * walks the whole list.
     */
    private List<FourCameraBean> list;
    private OnItemClickListener onItemClickListener;

    /**
     * Passed as the third argument to every TK_startShow and TK_startShowWithYUV call in this
     * class; nothing here sets it to anything but false.
     */
    private boolean isRunSoft = false;
    /**
     * Receives the messages the IOTC listener posts; disConnect(boolean) clears it and sets it to
     * null, and nothing in this class creates it again.
     */
    private Handler mHandler;
    /**
     * One instance is shared by every camera, and teardown unregisters this same instance, so
     * every registration must use it.
     */
    private SimpleIRegisterIOTCListener mSimpleIRegisterIOTCListener;

    /**
     * The handler is built before the listener because the listener takes it. The context is cast
     * to Activity, so any other kind of Context throws ClassCastException here.
     */
    public FourAdapter(Context mContext, List<FourCameraBean> list) {
        mHandler = new P2PHandler();
        this.mContext = mContext;
        this.list = list;
        mSimpleIRegisterIOTCListener = new SimpleIRegisterIOTCListener(mHandler, (Activity) mContext);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /*更新数据*/
    public void updateData(FourCameraBean camera, int pos) {
        // A null camera or a position outside the list does nothing; with four slots, pos 4 is
        // ignored. Otherwise the slot is replaced, its camera connected, and the tile rebound.
        if (null == camera) {
            return;
        }
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        list.set(pos, camera);
        LogUtil.i(TAG, "camera.isOffline : " + camera.isOffline + " camera = " + camera.p2PCamera + " pos = " + pos);
        connect(camera);
        notifyItemChanged(pos);
    }

    /*更新位置*/
    public void updateDataByUid(String uid) {

        // Only re-registers the shared listener on every slot whose device id matches and rebinds
        // those tiles; no new connection is made. getDeviceId() must not return null for a filled
        // slot, because equals is called on its result.
        LogUtil.i(TAG, "更新位置 uid = " + uid);
        for (int i = 0; i < list.size(); i++) {
            FourCameraBean camera = list.get(i);
            if (null != camera) {
                String cameraUid = camera.p2PCamera.getDeviceId();
                if (cameraUid.equals(uid)) {
                    LogUtil.i(TAG, "更新位置 i = " + i);
                    camera.p2PCamera.TK_registerIOTCListener(mSimpleIRegisterIOTCListener);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Returns true as soon as any non-null slot has the given device id, and false for an empty
     * list or a list of nulls.
     */
    private boolean icContainCamera(String uid) {
        for (FourCameraBean camera : list) {
            if (null != camera && camera.p2PCamera.getDeviceId().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /*删除数据*/
    public void deleteByUid(String uid) {
        // Leaves a null hole at each matching slot, with no compaction, so the tile rebinds as an
        // empty add tile. notifyItemChanged only schedules the rebind, so the bind that follows
        // already sees the null.
        for (int i = 0; i < list.size(); i++) {
            FourCameraBean camera = list.get(i);
            if (null != camera) {
                String cameraUid = camera.p2PCamera.getDeviceId();
                if (cameraUid.equals(uid)) {
                    notifyItemChanged(i);
                    list.set(i, null);
                    camera.p2PCamera.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
                    camera.p2PCamera.TK_stopShow();
                    camera.p2PCamera.TK_disconnect();
                }
            }
        }
    }

    /**
     * 执行删除
     */
    public void deleteCameraByUid(String uid) {
        // Compacts the list by removing every slot with the uid, along with all null holes, and
        // pads the end with nulls. The removed camera is not stopped or disconnected here, unlike
        // in deleteByUid.
        List<FourCameraBean> tempList = new ArrayList<>();
        int deleteUidPos = -1;
        for (int i = 0; i < list.size(); i++) {
            FourCameraBean camera = list.get(i);
            if (null != camera) {
                String uidTemp = camera.p2PCamera.getDeviceId();
                if (uidTemp.equals(uid)) {
                    if (deleteUidPos == -1) {
                        deleteUidPos = i;
                    }
                } else {
                    tempList.add(camera);
                }
            }
        }

        // Worked example: slots [A,B,C,D] and uid B give deleteUidPos 1 and tempList [A,C,D]. The
        // list becomes [A,C,D,null]; slot 0 is unchanged and not notified, and slots 1–3 are
        // rebound. If the uid is absent, deleteUidPos stays -1, so every slot is rebound.
        LogUtil.i(TAG, "deleteUidPos = " + deleteUidPos + "tempList = " + tempList.size());

        for (int i = 0; i < list.size(); i++) {
            FourCameraBean oldCamera = list.get(i);
            if (i < tempList.size()) {
                list.set(i, tempList.get(i));
            } else {
                list.set(i, null);
            }
            // Cells from the first removed position on are rebound, as is any earlier cell whose
            // camera changed because an empty slot was compacted away.
            if (i >= deleteUidPos || list.get(i) != oldCamera) {
                notifyItemChanged(i);
            }
        }
    }

    /*释放数据*/
    public void disConnect(boolean delayDisConnect) {
        // Keeps the first slot connected, or the first two when delayDisConnect is true. Every
        // later non-null slot is stopped, disconnected and unregistered. For example, with four
        // cameras and true, slots 2 and 3 are torn down.
        for (int i = 0; i < list.size(); i++) {
            FourCameraBean camera = list.get(i);
            if (null != camera) {
                if (delayDisConnect) {
                    if (i > 1) {
                        camera.p2PCamera.TK_stopShow();
                        camera.p2PCamera.TK_disconnect();
                        camera.p2PCamera.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
                    }
                } else {
                    if (i > 0) {
                        camera.p2PCamera.TK_stopShow();
                        camera.p2PCamera.TK_disconnect();
                        camera.p2PCamera.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
                    }
                }
            }
        }
        // Drops every queued P2P message and the handler reference. Run this only once the grid no
        // longer needs connection updates.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Keeps slots 0–2 connected and tears down index 3 and anything after it. Unlike
     * disConnect(boolean), it keeps the handler.
     */
    public void disConnectIsThree() {
        for (int i = 0; i < list.size(); i++) {
            FourCameraBean camera = list.get(i);
            if (null != camera) {
                if (i > 2) {
                    camera.p2PCamera.TK_stopShow();
                    camera.p2PCamera.TK_disconnect();
                    camera.p2PCamera.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
                }
            }
        }
    }

    /**
     * The connection stays open and the listener stays registered. The "disconnect" payload makes
     * the partial bind call TK_stopShow() for each matching tile.
     */
    public void disconnectByUid(String uid) {
        for (int i = 0; i < list.size(); i++) {
            FourCameraBean camera = list.get(i);
            if (null != camera) {
                String uIdTemp = camera.p2PCamera.getDeviceId();
                if (uIdTemp.equals(uid)) {
                    LogUtil.e(TAG, " 断开位置为i = " + i);
                    notifyItemChanged(i, "disconnect");
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Caps the grid at four tiles even when the list holds more entries.
        return Math.min(list.size(), 4);
    }

    /**
     * Swaps in a new list and rebinds everything; no camera from the old list is stopped or
     * disconnected here.
     */
    public void setDefaultData(List<FourCameraBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_four_camera_layout, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position, @NonNull List<Object> payloads) {

        // Only payloads.get(0) is examined, so when RecyclerView merges several payloads for one
        // bind, the later ones are ignored. An empty payload list falls back to the full bind.
        if (position >= list.size()) {
            return;
        }
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String data = payloads.get(0).toString();
            if ("updateSelect".equals(data)) {
                FourCameraBean camera = list.get(position);
                if (null != camera) {
                    if (camera.viewSelect) {
                        holder.viewSelect.setVisibility(View.VISIBLE);
                    } else {
                        holder.viewSelect.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // An offline camera gets the retry button only when no blocking overlay is visible,
            // and its loading view is hidden. An online camera hides retry and shows the monitor
            // again.
            if ("updateTry".equals(data)) {
                FourCameraBean camera = list.get(position);
                if (camera != null) {
                    if (camera.isOffline) {
                        LogUtil.e(TAG, "离线设备 name = " + camera.newDeviceInfo.getNickName());
                        if (!(holder.linOutOfTraffic.getVisibility() == View.VISIBLE || holder.linCameraTurnedOff.getVisibility() == View.VISIBLE||holder.linPrivacyHide.getVisibility()==View.VISIBLE)) {
                            holder.retryBtn.setVisibility(View.VISIBLE);
                        }
                        holder.addImg.setVisibility(View.GONE);
                        holder.mPlayLoadingView.setVisibility(View.GONE);
                    } else {
                        holder.retryBtn.setVisibility(View.GONE);
                        holder.addImg.setVisibility(View.GONE);
                        holder.softMonitor.setVisibility(View.VISIBLE);
                    }
                }
            }

            if ("disconnect".equals(data)) {
                LogUtil.i(TAG, "disconnect~ 进来啦");
                FourCameraBean camera = list.get(position);
                if (camera != null) {
                    camera.p2PCamera.TK_stopShow();
                }
            }
            // Shows or hides the PTZ position view from showPtz. When the device supports image
            // flip and reports a non-zero flip-mirror value, the coordinates are mirrored: with
            // maxX 100 and curX 30, the view gets x 70.
            if (data.equals("ptzView")) {
                FourCameraBean camera = list.get(position);
                holder.ptzPositionView.setVisibility(!camera.showPtz ? View.INVISIBLE : View.VISIBLE);
                // When isInitPtz is set the position goes through setPosition; otherwise
                // updatePosition is used, which also receives the movement direction.
                if (camera.isInitPtz) {
                    if (DeviceConfig.notSupportImageFlip(camera.newDeviceInfo) || camera.newDeviceInfo.getFlipMirror() == 0) {
                        holder.ptzPositionView.setPosition(camera.curX, camera.curY, camera.maxX, camera.maxY);
                    } else {
                        holder.ptzPositionView.setPosition(camera.maxX - camera.curX, camera.maxY - camera.curY, camera.maxX, camera.maxY);
                    }
                } else {
                    if (DeviceConfig.notSupportImageFlip(camera.newDeviceInfo) || camera.newDeviceInfo.getFlipMirror() == 0) {
                        holder.ptzPositionView.updatePosition(camera.curX, camera.curY, camera.maxX, camera.maxY, camera.direction);
                    } else {
                        holder.ptzPositionView.updatePosition(camera.maxX - camera.curX, camera.maxY - camera.curY, camera.maxX, camera.maxY, camera.direction);
                    }
                }
            }
        }
    }


    /*断开部分的连接*/
    public void disConnect(int position) {
        LogUtil.i(TAG, "pos = " + position);
        // The slot at position must be non-null. Slots are matched by identity on the Camera
        // object, so every slot sharing that same instance is emptied, and the camera is torn down
        // once after the loop.
        Camera dis = list.get(position).p2PCamera;
        for (int i = 0; i < list.size(); i++) {
            FourCameraBean camera = list.get(i);
            if (null != camera && camera.p2PCamera == dis) {
                notifyItemChanged(i);
                list.set(i, null);
            }
        }
        dis.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
        dis.TK_stopShow();
        dis.TK_disconnect();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position) {
        if (position >= list.size()) {
            return;
        }
        FourCameraBean camera = list.get(position);
        // These resets run on every full bind because holders are recycled and may still show
        // another tile's privacy overlay.
        holder.softMonitor.setFourPicture(true);
        holder.softMonitor.setFourPictureStatus(true);
        holder.linPrivacyHide.setVisibility(View.GONE);
        if (null != camera && camera.newDeviceInfo != null) {
            holder.softMonitor.setVisibility(View.VISIBLE);
            holder.addImg.setVisibility(View.GONE);
            holder.bgCameraIv.setVisibility(View.VISIBLE);

            holder.linOutOfTraffic.setVisibility(View.GONE);
            holder.linCameraTurnedOff.setVisibility(View.GONE);
            holder.mPlayLoadingView.setStart(mContext, camera.p2PCamera);
            // Checks run in a fixed order: out of data, then turned off, then privacy cover
            // (ptzCoverState 1), then normal playback. Each overlay branch stops the show on the
            // bean's channel and returns early. The monitor touch, click and retry listeners
            // further down are attached only when binding reaches the end of the method.
            if (DeviceConfig.is4GDataRunsOut(camera.newDeviceInfo)) {
                holder.retryBtn.setVisibility(View.GONE);
                holder.linOutOfTraffic.setVisibility(View.VISIBLE);
                holder.linOutOfTraffic.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (null != onItemClickListener) {
                            onItemClickListener.setOnItemLongClick(position, holder.softMonitor);
                        }
                        return false;
                    }
                });
                camera.p2PCamera.TK_stopShow(camera.avChannel);
                return;
            } else if (DeviceConfig.isCameraTurnedOff(camera.newDeviceInfo)) {
                holder.retryBtn.setVisibility(View.GONE);
                holder.linCameraTurnedOff.setVisibility(View.VISIBLE);
                holder.linCameraTurnedOff.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (null != onItemClickListener) {
                            onItemClickListener.setOnItemLongClick(position, holder.softMonitor);
                        }
                        return false;
                    }
                });
                camera.p2PCamera.TK_stopShow(camera.avChannel);
                return;
            } else if (camera.newDeviceInfo.getPtzCoverState() == 1) {
                // 遮蔽
                holder.retryBtn.setVisibility(View.GONE);
                holder.linPrivacyHide.setVisibility(View.VISIBLE);
                holder.linPrivacyHide.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (null != onItemClickListener) {
                            onItemClickListener.setOnItemLongClick(position, holder.softMonitor);
                        }
                        return false;
                    }
                });
                camera.p2PCamera.TK_stopShow(camera.avChannel);
                return;
            } else {
                // An online camera shows the loading view, whose timeout can reveal retry later;
                // an offline camera shows retry at once.
                if (!camera.isOffline) {
                    showLoading(holder);
                    holder.retryBtn.setVisibility(View.GONE);
                } else {
                    holder.retryBtn.setVisibility(View.VISIBLE);
                }
                // Stops the show before starting it, so rebinding a tile restarts the video on the
                // bean's avChannel rather than stacking a second start. isYuv chooses the YUV
                // variant.
                camera.p2PCamera.TK_stopShow(camera.avChannel);
                LogUtil.i(TAG, "isYuv : " + camera.isYuv);
                if (camera.isYuv) {
                    camera.p2PCamera.TK_startShowWithYUV(camera.avChannel, true, isRunSoft, false);
                } else {
                    camera.p2PCamera.TK_startShow(camera.avChannel, true, isRunSoft, false);
                }
                if (camera.viewSelect) {
                    holder.viewSelect.setVisibility(View.VISIBLE);
                } else {
                    holder.viewSelect.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Empty slot: every video and state view is hidden and only the add image stays, so a
            // recycled holder shows nothing of its last camera.
            holder.softMonitor.setVisibility(View.GONE);
            holder.addImg.setVisibility(View.VISIBLE);
            holder.retryBtn.setVisibility(View.GONE);
            holder.linOutOfTraffic.setVisibility(View.GONE);
            holder.linCameraTurnedOff.setVisibility(View.GONE);
            holder.bgCameraIv.setVisibility(View.GONE);
            holder.viewSelect.setVisibility(View.INVISIBLE);
            holder.mPlayLoadingView.setVisibility(View.GONE);
            holder.ptzPositionView.setVisibility(View.INVISIBLE);
        }
        // Always consumes the touch after forwarding it to the monitor, so the monitor's single,
        // long and double click callbacks below receive the gestures.
        holder.softMonitor.setOnTouchListener((view, motionEvent) -> {
            holder.softMonitor.onTouch(view, motionEvent);
            return true;
        });

        // Every callback reports the position captured at this bind; when slots move, the adapter
        // rebinds them through notifyItemChanged.
        holder.softMonitor.OnSingleClickListener(() -> {
            if (null != onItemClickListener) {
                onItemClickListener.setOnItemClick(position);
            }
        });

        holder.softMonitor.OnLongClickDeleteListener(() -> {
            if (null != onItemClickListener) {
                onItemClickListener.setOnItemLongClick(position, holder.softMonitor);
            }
        });

        holder.softMonitor.OnDoubleClickListener(() -> {
            if (null != onItemClickListener) {
                onItemClickListener.setOnItemDoubleClick(position, holder.softMonitor);
            }
        });

        holder.addImg.setOnClickListener(view -> {
            LogUtil.i(TAG, "增加camera");
            if (null != onItemClickListener) {
                onItemClickListener.addCameraClick();
            }
        });

        // The lambda captures the bean read at bind time. The shared listener is unregistered
        // first because connect registers it again. isOffline is cleared before the "updateTry"
        // rebind so that rebind takes the online branch and hides retry.
        holder.retryBtn.setOnClickListener(view -> {
            if (null != camera) {
                LogUtil.i(TAG, "重试");
                camera.p2PCamera.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
                camera.isOffline = false;
                showLoading(holder);
                notifyItemChanged(position, "updateTry");
                connect(camera);
            }
        });
    }

    /**
     * 显示加载，超时后显示重试
     */
    private void showLoading(MyHolder holder) {
        // Shows the loading view. If it times out, the view hides and the retry button appears,
        // unless a blocking overlay is visible.
        holder.mPlayLoadingView.setSelfControlTimeout(new PlayLoadingView.TimeOutListener() {
            @Override
            public void onTimeOut() {
                LogUtil.i(TAG, "加载超时 timeout");
                holder.mPlayLoadingView.setVisibility(View.GONE);
                if (!(holder.linOutOfTraffic.getVisibility() == View.VISIBLE || holder.linCameraTurnedOff.getVisibility() == View.VISIBLE||holder.linPrivacyHide.getVisibility() == View.VISIBLE)) {
                    holder.retryBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // Shown only after the timeout listener is set, so every visible loading view has a
        // timeout handler.
        holder.mPlayLoadingView.setVisibility(View.VISIBLE);
    }

    private void connect(FourCameraBean camera) {
        if (null == camera) {
            return;
        }
        // Both IOTC settings are global library calls made before every connect, so each connect
        // sets them again for all sessions.
        IOTCAPIs.IOTC_Setup_Session_Alive_Timeout(30);
        NewDeviceInfo snapDevInfo = camera.newDeviceInfo;
        IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(1);
        // Low-power devices pass the first eight characters of the password as an extra argument,
        // plus the account's region. A password shorter than eight characters makes substring
        // throw StringIndexOutOfBoundsException. newDeviceInfo must be non-null.
        if (DeviceConfig.isLowPowerDevice(snapDevInfo)) {
            String strCusPW = snapDevInfo.getDevicePasswd().substring(0, 8);
            camera.p2PCamera.TK_connect(snapDevInfo.getUId(), "admin", snapDevInfo.getDevicePasswd(), strCusPW, AccountManager.getTutkRegion());
        } else {
            camera.p2PCamera.TK_connect(snapDevInfo.getUId(), "admin", snapDevInfo.getDevicePasswd());
        }
        // The channel starts and the listener is registered only after TK_connect, so handler
        // messages for this uid come after the connect call.
        camera.p2PCamera.TK_start(camera.avChannel);
        camera.p2PCamera.TK_registerIOTCListener(mSimpleIRegisterIOTCListener);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public SoftMonitor softMonitor;
        public ImageView addImg;
        public View viewSelect;
        public AppCompatImageView retryBtn;
        public ImageView bgCameraIv;

        public LinearLayout linOutOfTraffic;
        public LinearLayout linCameraTurnedOff;
        public LinearLayout linPrivacyHide;
        public PlayLoadingView mPlayLoadingView;
        public SmallPtzPositionView ptzPositionView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);

            softMonitor = itemView.findViewById(R.id.soft_monitor);
            addImg = itemView.findViewById(R.id.add_img);
            viewSelect = itemView.findViewById(R.id.view_select);
            retryBtn = itemView.findViewById(R.id.retry_btn);
            bgCameraIv = itemView.findViewById(R.id.bg_camera_iv);

            mPlayLoadingView = itemView.findViewById(R.id.play_load_view);

            linOutOfTraffic = itemView.findViewById(R.id.lin_out_of_traffic);
            linCameraTurnedOff = itemView.findViewById(R.id.lin_camera_turned_off);
            linPrivacyHide = itemView.findViewById(R.id.lin_privacy_hide);
            ptzPositionView = itemView.findViewById(R.id.ptzPositionView);
            // Each tile's height is set to half of ComponentManager.mWidth; a width of 1080 gives
            // tiles 540 tall.
            itemLayout.getLayoutParams().height = ComponentManager.mWidth / 2;
        }
    }

    /**
     * Callbacks the grid's owner supplies: single click selects a slot, the add tile requests a
     * new camera, and long and double clicks also receive the tile's SoftMonitor.
     */
    public interface OnItemClickListener {
        public void setOnItemClick(int position);

        public void addCameraClick();

        public void setOnItemLongClick(int position, SoftMonitor softMonitor);

        public void setOnItemDoubleClick(int position, SoftMonitor softMonitor);
    }

    /**
     * Each message's Bundle is expected to carry avChannel, uid and isTKStart. Messages are
     * matched to slots by device id, never by position, so they stay correct after slots are
     * compacted.
     */
    public class P2PHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Bundle bundle = msg.getData();
            int avChannel = bundle.getInt("avChannel");
            String uid = bundle.getString("uid");
            boolean isTKStart = bundle.getBoolean("isTKStart");
            bundle.getByteArray("data");
            switch (msg.what) {
                case 2:
                    LogUtil.e(TAG, "P2P连接上了... avChannel = " + avChannel + " uid = " + uid);
                    // A connect message without isTKStart changes nothing. Matching tiles that are
                    // out of data or turned off stay as they are; others are marked online, their
                    // show starts, and they rebind with "updateTry". The privacy-cover state is
                    // not checked here.
                    if (isTKStart) {
                        for (int i = 0; i < list.size(); i++) {
                            FourCameraBean camera = list.get(i);
                            if (null != camera) {
                                String uidTemp = camera.p2PCamera.getDeviceId();
                                if (uidTemp.equals(uid)) {
                                    LogUtil.i(TAG, "P2P连接上了 i = " + i);
                                    boolean is4GDataRunsOut = DeviceConfig.is4GDataRunsOut(camera.newDeviceInfo);
                                    boolean isTurnOff = DeviceConfig.isCameraTurnedOff(camera.newDeviceInfo);
                                    if (!is4GDataRunsOut && !isTurnOff) {
                                        camera.isOffline = false;
                                        if (camera.isYuv) {
                                            camera.p2PCamera.TK_startShowWithYUV(camera.avChannel, true, isRunSoft, false);
                                        } else {
                                            camera.p2PCamera.TK_startShow(camera.avChannel, true, isRunSoft, false);
                                        }
                                        notifyItemChanged(i, "updateTry");
                                    }
                                }
                            }
                        }
                    }
                    break;
                // With no break, a timeout (6) falls through into the offline handling shared with
                // 4 and 8.
                case 6:
                    LogUtil.e(TAG, "超时 :data = " + msg.what);
                    // 超时后同样按离线处理
                case 4:
                case 8:
                    LogUtil.e(TAG, "设备离线 :data = " + msg.what + ", uid = " + uid);
                    for (int i = 0; i < list.size(); i++) {
                        FourCameraBean bean = list.get(i);
                        if (null == bean) {
                            continue;
                        }
                        String uid1 = bean.p2PCamera.getDeviceId();
                        if (uid1.equals(uid)) {
                            // Marks every slot with the uid offline and rebinds it, so the
                            // "updateTry" bind shows retry unless an overlay is visible.
                            bean.isOffline = true;
                            notifyItemChanged(i, "updateTry");
                        }
                    }
                    break;
            }
        }
    }
}
