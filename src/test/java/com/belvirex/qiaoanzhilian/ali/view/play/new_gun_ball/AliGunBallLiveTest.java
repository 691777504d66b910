package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.AliTestSupport;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerAliNewBinding;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.databinding.DataBindingUtil;

import standin.cloud.AliyunEndpoints;

/**
 * Ali gun-ball live: each lens plays its own sub-device's live stream; a lens the camera
 * gives no id for shows its play button while the other stays live; the quality label switches the
 * streams between main and sub stream; a held arrow turns the ball its way.
 */
@RunWith(StandInRunner.class)
public class AliGunBallLiveTest {

    @Test
    public void bothLensesPlayAndTheQualitySwitchesTheStream() {
        AliGunBallCameraPlayerNewActivity activity = start(AliTestSupport.gunBall("ali-gun-ball", "lens-ball", "lens-gun"));
        ActivityGunBallCameraPlayerAliNewBinding binding = binding(activity);
        assertTrue(binding.getLiveEnable());
        assertEquals(View.GONE, binding.playBtnLayout1.getVisibility());
        assertEquals(View.GONE, binding.playBtnLayout2.getVisibility());

        String high = activity.getString(R.string.live_definition_high);
        String low = activity.getString(R.string.live_definition_low);
        // The label toggles, high to low on the first tap and back to high on the second; idling
        // the main looper lets the posted label update run before the text is read.
        binding.tvQuality.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(low, binding.tvQuality.getText().toString());
        binding.tvQuality.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(high, binding.tvQuality.getText().toString());
        assertTrue(binding.getLiveEnable());
    }

    @Test
    public void aLensWithoutIdShowsItsPlayButtonWhileTheOtherPlays() {
        // Only one lens id is passed, so the second lens (layout 2) has none and shows its play
        // button while the first stays live.
        AliGunBallCameraPlayerNewActivity activity = start(AliTestSupport.gunBall("ali-gun-ball", "lens-ball"));
        ActivityGunBallCameraPlayerAliNewBinding binding = binding(activity);
        assertTrue(binding.getLiveEnable());
        assertEquals(View.GONE, binding.playBtnLayout1.getVisibility());
        assertEquals(View.VISIBLE, binding.playBtnLayout2.getVisibility());
    }

    /** Ali gun-ball PTZ: a held arrow turns the ball the way it points, by the thing model's ActionType. */
    @Test
    public void heldArrowsTurnTheBallTheirWay() {
        // The ball's id comes from bind and is set online at the endpoints, while the gun lens
        // stays a plain string id.
        String ball = AliTestSupport.bind("pk-gun-ball", "ball-1");
        AliyunEndpoints.setOnline(ball, true);
        ActivityGunBallCameraPlayerAliNewBinding binding = binding(start(AliTestSupport.gunBall("ali-gun-ball", ball, "lens-gun")));

        hold(binding.imgPtzLeft);
        // Per these checks, index 0 of the position goes negative for left and index 1 positive
        // for up.
        await("the ball turning left", () -> AliyunEndpoints.ptzPositionOf(ball)[0] < 0);
        hold(binding.imgPtzTop);
        await("the ball turning up", () -> AliyunEndpoints.ptzPositionOf(ball)[1] > 0);
        // The left turn made first is still recorded after turning up.
        assertTrue(AliyunEndpoints.ptzPositionOf(ball)[0] < 0);
    }

    /**
     * Down and up at (1,1) inside the view, 300 ms apart by event time only; both are dispatched
     * at once, with no real waiting.
     */
    private static void hold(View arrow) {
        long t = SystemClock.uptimeMillis();
        arrow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        arrow.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 1, 1, 0));
    }
    private static AliGunBallCameraPlayerNewActivity start(NewDeviceInfo device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliGunBallCameraPlayerNewActivity.class)
                .putExtra("DEVICE_INFO", device);
        // setup() runs create through resume, and idling afterwards lets work posted during start
        // run before any assertion.
        AliGunBallCameraPlayerNewActivity activity = Robolectric.buildActivity(AliGunBallCameraPlayerNewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ActivityGunBallCameraPlayerAliNewBinding binding(AliGunBallCameraPlayerNewActivity activity) {
        // The binding belongs to the inflated root, the content frame's first child.
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }
}
