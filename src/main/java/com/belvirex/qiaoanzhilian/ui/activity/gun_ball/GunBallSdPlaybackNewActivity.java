/*
 * Supplies the shared SD playback base with this screen's layout and its two monitor views, and
 * makes channel 1 the starting selection.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdPlaybackNewBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 枪球两目 P2P 摄像机的卡回放页：通道 0 为枪机画面，通道 1 为球机画面（默认选中，录像取选中的画面）
 */
public class GunBallSdPlaybackNewActivity extends GunBallSdPlaybackBaseActivity {

    @Override
    public int getPlaybackLayoutId() {
        return R.layout.activity_gun_ball_sd_playback_new;
    }

    @Override
    public List<? extends MYVideoMonitor> getMonitors() {
        // The cast holds only while getPlaybackLayoutId returns this layout, whose generated
        // binding is this type.
        ActivityGunBallSdPlaybackNewBinding b = (ActivityGunBallSdPlaybackNewBinding) mBinding;
        return Arrays.asList(b.softMonitor, b.softMonitor2);
    }

    @Override
    public int getDefaultChannel() {
        // Channel 1 is the second view in getMonitors.
        return 1;
    }
}
