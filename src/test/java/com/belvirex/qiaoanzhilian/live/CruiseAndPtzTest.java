package com.belvirex.qiaoanzhilian.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetModelActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 22 (PTZ and cruise): a swipe on the picture turns the camera the way the finger went, a pinch
 * does not; the cruise-mode page shows the mode it is given and hands the picked one back to the
 * cruise settings, and leaving with back keeps the old one.
 */
@RunWith(StandInRunner.class)
public class CruiseAndPtzTest {

    private static CruiseSetModelActivity openCruiseModel(int model) {
        CruiseSettingBean bean = new CruiseSettingBean();
        bean.setCruise_model(model);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CruiseSetModelActivity.class);
        intent.putExtra("PRESET_CRUISE", bean);
        return Robolectric.buildActivity(CruiseSetModelActivity.class, intent).setup().get();
    }

    /** A tap as the user makes it: ButterKnife takes one click a frame, so the frame runs after each. */
    private static void tap(Activity page, int id) {
        page.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedCruiseModeGoesBackToTheCruiseSettings() {
        CruiseSetModelActivity page = openCruiseModel(2);
        assertEquals(View.GONE, page.findViewById(R.id.iv_select1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_select2).getVisibility());

        tap(page, R.id.rl_item1);
        tap(page, R.id.tx_save);

        ShadowActivity shadow = Shadows.shadowOf(page);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        CruiseSettingBean back = (CruiseSettingBean) shadow.getResultIntent().getSerializableExtra("PRESET_CRUISE");
        assertEquals(1, back.getCruise_model());
    }

    @Test
    public void backLeavesWithoutAResultAndAPageWithoutSettingsCloses() {
        CruiseSetModelActivity page = openCruiseModel(1);
        tap(page, R.id.rl_item2);
        tap(page, R.id.return_back);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(page).getResultCode());

        CruiseSetModelActivity empty = Robolectric.buildActivity(CruiseSetModelActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }

    private static MotionEvent event(long down, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private static List<Integer> ptzCommandsOf(AliZoomableTextureView view) {
        List<Integer> commands = new ArrayList<>();
        view.setOnZoomableTextureListener(new AliZoomableTextureView.OnZoomableTextureListener() {
            @Override
            public void onLongPress(AliZoomableTextureView textureView, MotionEvent motionEvent) {
            }

            @Override
            public boolean onDoubleTap(AliZoomableTextureView textureView, MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(AliZoomableTextureView textureView, MotionEvent motionEvent) {
                return false;
            }

            @Override
            public void onScaleChanged(AliZoomableTextureView textureView, float scale) {
            }

            @Override
            public void onPtzControl(int ptzControl) {
                commands.add(ptzControl);
            }
        });
        return commands;
    }

    @Test
    public void aSwipeOnThePictureTurnsTheCameraAndAPinchDoesNot() {
        AliZoomableTextureView view = new AliZoomableTextureView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 1000, 500);
        List<Integer> commands = ptzCommandsOf(view);

        long down = SystemClock.uptimeMillis();
        view.onTouch(view, event(down, MotionEvent.ACTION_DOWN, 600, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_MOVE, 500, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_UP, 400, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_DOWN, 500, 300));
        view.onTouch(view, event(down, MotionEvent.ACTION_UP, 500, 200));
        assertEquals(List.of(AliZoomableTextureView.PTZ_CONTROL_LEFT, AliZoomableTextureView.PTZ_CONTROL_TOP), commands);

        commands.clear();
        down = SystemClock.uptimeMillis();
        view.onTouch(view, event(down, MotionEvent.ACTION_DOWN, 600, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 600, 250, 700, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_MOVE, 450, 250, 800, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 450, 250, 800, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_UP, 400, 250));
        assertTrue(commands.isEmpty());
    }
}
