/*
 * Supplies the four-lens layout, its three monitor views and the default channel to the shared SD
 * playback base.
 */
package com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball;

import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdPlaybackNewFourBinding;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallSdPlaybackBaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 四目 P2P 摄像机的卡回放页：页面上的三个画面中通道 0、1 为枪机，通道 2 为球机（默认选中，录像取选中的画面）
 */
public class GunBallSdPlaybackNewFourActivity extends GunBallSdPlaybackBaseActivity {

    @Override
    public int getPlaybackLayoutId() {
        return R.layout.activity_gun_ball_sd_playback_new_four;
    }

    @Override
    public List<? extends MYVideoMonitor> getMonitors() {
        // The cast holds only if mBinding comes from the layout that getPlaybackLayoutId returns;
        // otherwise a ClassCastException is thrown.
        ActivityGunBallSdPlaybackNewFourBinding b = (ActivityGunBallSdPlaybackNewFourBinding) mBinding;
        return Arrays.asList(b.softMonitor, b.softMonitor2, b.softMonitor3);
    }

    @Override
    public int getDefaultChannel() {
        return 2;
    }
}
