package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import com.belvirex.androidmysdk.live.bean.MYPtzControlEnum;
import com.belvirex.qiaoanzhilian.ui.activity.play.LivePlayController;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerBaseNewActivity;

/**
 * 枪球联动：在枪机画面（LinkageView）上按住某处，球机（设备上唯一的云台）朝该点所在方向转动，松手停止
 */
public final class GunBallLinkage {

    /** 离中心太近时不转 */
    private static final float DEAD_ZONE = 0.15f;

    private GunBallLinkage() {
    }

    public static void bind(PlayerBaseNewActivity activity, LinkageView linkageView, LivePlayController controller) {
        final MYPtzControlEnum[] moving = {null};
        linkageView.setmResultListener((x, y) -> {
            if (!controller.isLive()) {
                return;
            }
            MYPtzControlEnum direction = null;
            if (linkageView.isTouchDown() && Math.max(Math.abs(x), Math.abs(y)) > DEAD_ZONE) {
                if (Math.abs(x) > Math.abs(y)) {
                    direction = x > 0 ? MYPtzControlEnum.RIGHT : MYPtzControlEnum.LEFT;
                } else {
                    direction = y > 0 ? MYPtzControlEnum.BOTTOM : MYPtzControlEnum.TOP;
                }
            }
            if (linkageView.isTouchDown()) {
                linkageView.adjustDirection(x, y);
            } else {
                linkageView.clearDirection();
            }
            if (direction == moving[0]) {
                return;
            }
            // PtzHelper keeps resending one direction until stopped, so a new direction stops the old one first
            activity.mPtzHelper.ptzControlStop(activity.myDeviceInfo, false);
            if (direction != null) {
                activity.mPtzHelper.updateAddOrSubtract(direction, activity.myDeviceInfo, activity.mDeviceInfo, 0, 0);
            }
            moving[0] = direction;
        });
    }
}
