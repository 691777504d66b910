/*
 * Shared base for the Ali-platform player pages. initIntent reads the device and the entry flags
 * from the launching intent into public fields, and the create methods build live or SD playback
 * players that draw on a given TextureView. snapShotHead writes a live player's frame to the
 * device's snapshot path. Subclasses need to call initIntent first, because showDeviceMessages and
 * snapShotHead quietly do nothing while mDeviceInfo is null.
 */
package com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball;

import android.content.Intent;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.config.PathConfig;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.MessageDialogFragment;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 阿里平台新播放页（枪球两目、三目）的基类：读取启动参数里的设备，创建阿里直播播放器，
 * 首帧出来后把画面存为设备封面。子类自己用 DataBinding 设置布局（enableButter 返回 false）
 */
public abstract class AliPlayerNewBaseActivity extends BaseActivity {

    public NewDeviceInfo mDeviceInfo;

    /** 是否刚绑定完设备进入 */
    public boolean isBindDevice;

    /** 是否从一键呼叫进入 */
    public boolean isOnTouchCall;

    /** 本次进入是否还没出过图 */
    public boolean isFirstLiveVideo = true;

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 设备的消息（最新一条报警，“查看全部”进入消息列表），与 P2P 播放页的消息入口相同
     */
    public void showDeviceMessages() {
        if (mDeviceInfo == null) {
            return;
        }
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setDeviceId(mDeviceInfo.getDeviceUid());
        dialog.show(getSupportFragmentManager(), "message");
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    /**
     * 设备来自 extra "DEVICE_INFO"，没有时按 "DEVICE_ID" 从设备列表取；都没有返回 false
     */
    public boolean initIntent(Intent intent) {
        // Both flags default to false when the extra is absent.
        isBindDevice = intent.getBooleanExtra("isBindDevice", false);
        isOnTouchCall = intent.getBooleanExtra("isOnTouchCall", false);
        Object info = intent.getSerializableExtra("DEVICE_INFO");
        // A DEVICE_INFO extra of another type, or none at all, falls through to the DEVICE_ID
        // lookup. If there is no DEVICE_ID either, mDeviceInfo is left unchanged.
        if (info instanceof NewDeviceInfo) {
            mDeviceInfo = (NewDeviceInfo) info;
        } else if (intent.getStringExtra("DEVICE_ID") != null) {
            mDeviceInfo = MainPageHelper.getNewDeviceBeanById(intent.getStringExtra("DEVICE_ID"));
        }
        return mDeviceInfo != null;
    }

    /**
     * 创建画在 textureView 上的直播播放器
     */
    public LVLivePlayer createLivePlayer(TextureView textureView, ILVPlayerListener listener) {
        // Each call makes a new player bound to this activity; the base keeps no reference to it,
        // so the caller must hold it.
        LVLivePlayer player = new LVLivePlayer(this);
        player.setTextureView(textureView);
        player.setPlayerListener(listener);
        return player;
    }

    /**
     * 创建画在 textureView 上的卡回放播放器
     */
    public LVVodPlayer createVodPlayer(TextureView textureView, ILVPlayerListener listener) {
        LVVodPlayer player = new LVVodPlayer(this);
        player.setTextureView(textureView);
        player.setPlayerListener(listener);
        return player;
    }

    /**
     * 首帧画面存为设备列表上的封面
     */
    public boolean snapShotHead(LVLivePlayer player) {
        if (mDeviceInfo == null || player == null) {
            return false;
        }
        String path = PathConfig.getMainSnapshotPath(mDeviceInfo.getUId());
        // The target file is created before the snapshot is written. The result is true only when
        // the SDK reports LV_PLAYER_SUCCESS, and it is false for a missing device or player.
        OtherUtil.createNewFile(path);
        return player.snapShotToFile(path) == LVPlayerCode.LV_PLAYER_SUCCESS;
    }
}
