/*
 * Supplies the three-lens layout, its three monitor views and the default channel to the shared SD
 * playback base.
 */
package com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball;

import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdPlaybackNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallSdPlaybackBaseActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 三目（两枪一球）P2P 摄像机的卡回放页：通道 0、1 为两个枪机画面，通道 2 为球机画面（默认选中，录像取选中的画面）
 */
public class GunBallSdPlaybackNewThreeActivity extends GunBallSdPlaybackBaseActivity {

    @Override
    public int getPlaybackLayoutId() {
        return R.layout.activity_gun_ball_sd_playback_new_three;
    }

    @Override
    public List<? extends MYVideoMonitor> getMonitors() {
        // The cast holds only if mBinding comes from the layout that getPlaybackLayoutId returns;
        // otherwise a ClassCastException is thrown.
        ActivityGunBallSdPlaybackNewThreeBinding b = (ActivityGunBallSdPlaybackNewThreeBinding) mBinding;
        return Arrays.asList(b.softMonitor, b.softMonitor2, b.softMonitor3);
    }

    @Override
    public int getDefaultChannel() {
        return 2;
    }
}
