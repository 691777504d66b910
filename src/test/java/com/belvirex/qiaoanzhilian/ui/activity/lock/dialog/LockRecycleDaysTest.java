/*
 * Opens LockAddNewVisitorPwdActivity for an MBQ lock and taps through its repeat-type dialog and
 * then its repeat-day dialog. It checks the text colour of chosen and unchosen grid cells, and
 * that each day name fits the width of its cell. Native graphics mode gives real text measurement
 * and layout widths, which the fit check relies on.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockAddNewVisitorPwdActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A visitor password's repeat: the chosen type and the tapped days show as chosen (blue),
 * and each day's name reads whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
public class LockRecycleDaysTest {

    /**
     * The opaque ARGB text colour a chosen cell must show.
     */
    private static final int CHOSEN = 0xFF0099FF;

    /**
     * Taps cells of the latest dialog's grid in the order given, letting the main looper run for
     * 100 ms after each tap so the grid redraws before the next one. The position is also passed
     * as the item id.
     */
    private static GridView tap(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.lock_recycle_grid);
        for (int p : positions) {
            grid.performItemClick(grid.getChildAt(p), p, p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return grid;
    }

    @Test
    public void chosenTypeAndDaysShowChosen_namesWhole() {
        NewDeviceInfo lock = new com.google.gson.Gson().fromJson("{\"deviceInfo\":{\"uId\":\"MBQ36\",\"belvirex_info\":"
                + "{\"device_model\":\"MBQ\"}}}", NewDeviceInfo.class);
        LockAddNewVisitorPwdActivity page = Robolectric.buildActivity(LockAddNewVisitorPwdActivity.class,
                new Intent().putExtra("DEVICE_INFO", lock)).setup().get();
        // Opens the repeat-type dialog and picks its first type, which must then show in the
        // chosen colour.
        page.findViewById(R.id.visitor_recycle_type_layout).performClick();
        GridView types = tap(0);
        assertEquals(CHOSEN, ((TextView) types.getChildAt(0)).getCurrentTextColor());
        // Confirming closes the type dialog, so the next getLatestDialog returns the day dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.lock_recycle_sure_tv).performClick();

        page.findViewById(R.id.visitor_recycle_val_layout).performClick();
        // Taps the second and fourth day cells, positions 1 and 3.
        GridView days = tap(1, 3);
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView day = (TextView) days.getChildAt(i);
            // Tapped cells must be CHOSEN and all others 0xFF333333; each assertion uses the day's
            // name as its message.
            assertEquals(day.getText().toString(), i == 1 || i == 3 ? CHOSEN : 0xFF333333, day.getCurrentTextColor());
            // The name's measured width must not exceed the cell's width, so no day name is cut
            // off.
            assertTrue(day.getText().toString(), day.getPaint().measureText(day.getText().toString()) <= day.getWidth());
        }
        assertEquals(7, days.getChildCount());
    }
}
