/*
 * Shows ChooseEffectivePeriodDialog on a plain activity with a start and end given as milliseconds
 * after midnight, then presses confirm. Each sureDurationClick call is stored as an eight-element
 * row, and the tests read rows in arrival order. In MBQ mode the minute pickers offer only 0 or 1,
 * where 1 stands for the half hour. The reported millisecond values stay on the whole hour, while
 * the text and the flags carry the :30.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.NumberPicker;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.lib_common_ui.callback.LockSureListener;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A visitor password's daily window: a Bluetooth lock takes whole and half hours only, the
 * half hour travels as a flag beside whole-hour times (the add-password screen adds it back), and an
 * end before the start is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class LockVisitorPeriodTest {

    /**
     * Milliseconds in one hour: 3,600,000.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Each row holds key, val, start, end, from, to, resultFrom and resultTo, in that order.
     */
    private final List<Object[]> results = new ArrayList<>();
    private final LockSureListener listener = new LockSureListener() {
        @Override
        public void sureClick(String key, String val, long mill) {
        }

        @Override
        public void sureDurationClick(String key, String val, String start, String end, int from, int to, long resultFrom, long resultTo) {
            results.add(new Object[]{key, val, start, end, from, to, resultFrom, resultTo});
        }

        @Override
        public void cancelClick(String key) {
        }
    };

    /**
     * Builds and shows the dialog with the two times, the MBQ mode and the two half-hour flags. It
     * then idles the main looper so the pickers are set before they are read.
     */
    private ChooseEffectivePeriodDialog open(long from, long to, boolean mbq, int fromFlag, int toFlag) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseEffectivePeriodDialog dialog = new ChooseEffectivePeriodDialog(activity, from, to, mbq, fromFlag, toFlag, listener);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void bluetoothLock_halfHoursTravelAsFlags_andReopenWhereLeft() {
        // reopened with what the screen kept: 08:30 (8 h + the half hour it added) to 18:00
        ChooseEffectivePeriodDialog dialog = open(8 * HOUR + HOUR / 2, 18 * HOUR, true, 1, 0);
        NumberPicker endMinute = dialog.findViewById(R.id.period_end_minute_np);
        // A maximum of 1 leaves two minute choices: the whole hour (0) or the half hour (1).
        assertEquals(1, ((NumberPicker) dialog.findViewById(R.id.period_start_minute_np)).getMaxValue());
        // The start of 8 h 30 min reopens as hour 8 with minute index 1.
        assertEquals(8, ((NumberPicker) dialog.findViewById(R.id.period_start_hour_np)).getValue());
        assertEquals(1, ((NumberPicker) dialog.findViewById(R.id.period_start_minute_np)).getValue());
        // Setting the end minute to 1 moves 18:00 to 18:30.
        endMinute.setValue(1);
        dialog.findViewById(R.id.period_sure_tv).performClick();

        Object[] r = results.get(0);
        assertEquals(LockConstant.EFFECTIVE_PERIOD, r[0]);
        // The text and the HH:mm:ss strings show both half hours.
        assertEquals("08:30-18:30", r[1]);
        assertEquals("08:30:00", r[2]);
        assertEquals("18:30:00", r[3]);
        assertEquals(1, r[4]);
        assertEquals(1, r[5]);
        // The milliseconds stay on the whole hours, 28,800,000 ms for 8 h and 64,800,000 ms for 18
        // h, while both flags are 1.
        assertEquals(8 * HOUR, r[6]);
        assertEquals(18 * HOUR, r[7]);
    }

    @Test
    public void otherLocks_keepMinutes_andAnEndBeforeTheStartIsRefused() {
        // Without MBQ mode the start of 09:15 lies after the end of 08:00.
        ChooseEffectivePeriodDialog dialog = open(9 * HOUR + 15 * 60_000L, 8 * HOUR, false, 0, 0);
        // A maximum of 59 lets every minute be picked.
        assertEquals(59, ((NumberPicker) dialog.findViewById(R.id.period_start_minute_np)).getMaxValue());
        dialog.findViewById(R.id.period_sure_tv).performClick();
        // An end before the start is rejected without any callback.
        assertEquals(0, results.size());

        ((NumberPicker) dialog.findViewById(R.id.period_end_hour_np)).setValue(17);
        ((NumberPicker) dialog.findViewById(R.id.period_end_minute_np)).setValue(45);
        dialog.findViewById(R.id.period_sure_tv).performClick();
        Object[] r = results.get(0);
        assertEquals("09:15-17:45", r[1]);
        // 09:15 is 33,300,000 ms and 17:45 is 63,900,000 ms, with the minutes kept exactly.
        assertEquals(9 * HOUR + 15 * 60_000L, r[6]);
        assertEquals(17 * HOUR + 45 * 60_000L, r[7]);
    }
}
