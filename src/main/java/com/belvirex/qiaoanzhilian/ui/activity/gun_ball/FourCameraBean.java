package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 四画面里的一格：设备、它的 P2P 相机和通道，画面状态（离线、选中、YUV 出图），以及云台位置
 * （当前步数/最大步数、转动方向）是否显示、是否为第一次收到
 */
public class FourCameraBean {

    public NewDeviceInfo newDeviceInfo;

    public MYCamera p2PCamera;

    public int avChannel;

    public boolean isOffline;

    /** 当前选中的画面 */
    public boolean viewSelect;

    /** 以 YUV 出图 */
    public boolean isYuv;

    /** 显示云台位置 */
    public boolean showPtz;

    /** 云台位置还未收到过，收到第一次时直接放置，之后带方向移动 */
    public boolean isInitPtz = true;

    public int curX;

    public int curY;

    public int maxX;

    public int maxY;

    /** 云台转动方向 */
    public int direction;
}
