/*
 * Tests the PTZ gestures of the zoomable picture view and the two cruise pages. openCruiseModel
 * and openCruiseSettings build those activities from a CruiseSettingBean, and openCruiseSettings
 * also puts the device in the shared home list. tap clicks and then runs the main looper; event
 * builds multi-finger MotionEvents, which the swipe test feeds straight into onTouch of a laid-out
 * view, and ptzCommandsOf records each onPtzControl call in order. pickInterval finds the interval
 * dialog's wheels and OK button by walking its view tree.
 */
package com.belvirex.qiaoanzhilian.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetModelActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

/**
 * PTZ and cruise: a swipe on the picture turns the camera the way the finger went, a pinch
 * does not; the cruise-mode page shows the mode it is given and hands the picked one back to the
 * cruise settings, and leaving with back keeps the old one; on the cruise settings page the interval
 * picked on the wheels is shown (under 5 minutes refused) and preset cruise with fewer than two
 * presets is refused and turned back off.
 */
@RunWith(StandInRunner.class)
public class CruiseAndPtzTest {

    /**
     * The bean travels under "PRESET_CRUISE", the same key the page puts its result under, and its
     * cruise_model decides which row shows the check.
     */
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
        // Mode 2 shows the second row's check and hides the first.
        assertEquals(View.GONE, page.findViewById(R.id.iv_select1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_select2).getVisibility());

        // Choosing row 1 and saving finishes the page with RESULT_OK and a bean whose cruise model
        // is 1.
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
        // Back after picking row 2 finishes with RESULT_CANCELED, so the cruise settings keep mode
        // 1.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(page).getResultCode());

        // Built with no extras, the page finishes during setup.
        CruiseSetModelActivity empty = Robolectric.buildActivity(CruiseSetModelActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }

    /**
     * xy holds one x,y pair per finger, so four floats make two pointers with ids 0 and 1; the
     * remaining obtain arguments are zero except the 1f x and y precision.
     */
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

    /**
     * Installs a listener that records only onPtzControl codes, in call order, and ignores every
     * other gesture by returning false or doing nothing.
     */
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
        // Laying the view out at 1000 by 500 gives it a size before the touches arrive.
        view.layout(0, 0, 1000, 500);
        List<Integer> commands = ptzCommandsOf(view);

        // The first swipe goes from x 600 to 400 at the same height and gives LEFT; the second
        // goes from y 300 to 200 and gives TOP.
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
        // The pointer index 1 shifted into the action marks the second finger going down at
        // 700,250; the following move spreads the fingers to 450 and 800.
        view.onTouch(view, event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 600, 250, 700, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_MOVE, 450, 250, 800, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 450, 250, 800, 250));
        view.onTouch(view, event(down, MotionEvent.ACTION_UP, 400, 250));
        assertTrue(commands.isEmpty());
    }

    private static CruiseSetActivity openCruiseSettings(String uid, int model) {
        DeviceInfo record = new DeviceInfo();
        record.setUId(uid);
        NewDeviceInfo device = new NewDeviceInfo(record);
        // The bean's interval is "1200" seconds and its days are 1 to 7; the empty
        // preset_position_list below means the device has no presets.
        device.setCruiseSet(new CruiseSettingBean(0, model, new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7)), "00:00:00", "23:59:59", "1200", "300", 0));
        MainPageHelper.getDeviceListData().add(device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CruiseSetActivity.class);
        intent.putExtra("DEVICE_INFO", device);
        intent.putExtra("preset_position_list", new ArrayList<>());
        return Robolectric.buildActivity(CruiseSetActivity.class, intent).setup().get();
    }

    /**
     * Depth-first over the tree from root, collecting views of the given type in layout order, so
     * the first NumberPicker found is the hours wheel.
     */
    private static <T extends View> List<T> viewsOf(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) viewsOf(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    /** Turns the picker's wheels to hours and minutes and presses its OK button. */
    private static void pickInterval(CruiseSetActivity page, int hours, int minutes) {
        tap(page, R.id.cl_cruise_time_interval);
        // The dialog's decor view is searched because the picker's wheels and buttons have no ids
        // the test uses.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = viewsOf(picker, NumberPicker.class, new ArrayList<>());
        wheels.get(0).setValue(hours);
        wheels.get(1).setValue(minutes);
        for (Button b : viewsOf(picker, Button.class, new ArrayList<>())) {
            // Only the button whose text matches the ok string is clicked.
            if (page.getString(R.string.ok).contentEquals(b.getText())) b.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cruiseIntervalComesFromTheWheelsAndUnderFiveMinutesIsRefused() {
        CruiseSetActivity page = openCruiseSettings("CRUISE-INT-1", 1);
        TextView interval = page.findViewById(R.id.tx_cruise_time_interval_value);
        CharSequence before = interval.getText();

        // 0 hours 3 minutes is under 5 minutes: a toast, the shown text unchanged and the bean
        // still at "1200".
        pickInterval(page, 0, 3);
        assertEquals(page.getString(R.string.no_less_than_5_minutes), ShadowToast.getTextOfLatestToast());
        assertEquals(before, interval.getText());
        assertEquals("1200", page.cruiseSettingBean.getCruise_interval_second());

        // 1 hour 5 minutes is 3600 + 300 = 3900 seconds, shown as hours then minutes.
        pickInterval(page, 1, 5);
        assertEquals("1" + page.getString(R.string.s_hour) + "5" + page.getString(R.string.minutes), interval.getText().toString());
        assertEquals("3900", page.cruiseSettingBean.getCruise_interval_second());
    }

    @Test
    public void presetCruiseWithFewerThanTwoPresetsIsRefusedAndTurnedOff() {
        // Mode 2 is preset cruise; with the empty preset list the device has fewer than two
        // presets.
        CruiseSetActivity page = openCruiseSettings("CRUISE-PRE-1", 2);
        View cruiseSwitch = page.findViewById(R.id.cruise_switch);
        tap(page, R.id.cruise_switch);
        assertTrue(cruiseSwitch.isSelected());

        // Saving is refused: the toast shows, the switch and the bean's cruise_switch go back to
        // off, and the page stays open.
        tap(page, R.id.btn_save);
        assertEquals(page.getString(R.string.preset_cruise_mode_at_least_two_preset_add), ShadowToast.getTextOfLatestToast());
        assertFalse(cruiseSwitch.isSelected());
        assertEquals(0, page.cruiseSettingBean.getCruise_switch());
        assertFalse(page.isFinishing());
    }
}
