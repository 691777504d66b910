/*
 * Opens ChooseEffectiveTimeDialog on a plain Robolectric activity and confirms at once without
 * moving the picker. It then checks the key, text and milliseconds that the dialog passes to
 * LockSureListener.sureClick. The default time is always tomorrow at 12:00:00.000 local time, and
 * each case differs only in the type key and the day-accuracy flag.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.lib_common_ui.callback.LockSureListener;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.loper7.date_time_picker.DateTimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The times a visitor password is valid between, as the lock's time picker gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class ChooseEffectiveTimeDialogTest {

    /**
     * Keeps the arguments of the last sureClick call; the duration and cancel callbacks do
     * nothing.
     */
    private static final class Picked implements LockSureListener {
        String key;
        String val;
        long mill;

        @Override
        public void sureClick(String key, String val, long mill) {
            this.key = key;
            this.val = val;
            this.mill = mill;
        }

        @Override
        public void sureDurationClick(String key, String val, String start, String end, int from, int to, long resultFrom, long resultTo) {
        }

        @Override
        public void cancelClick(String key) {
        }
    }

    /**
     * Calendar adds the day before the fields are set, so moving past the end of a month or year
     * rolls over correctly.
     */
    private static Calendar tomorrowNoon() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Shows the dialog with defaultTime as its first time and 0 as its second, then presses
     * confirm, so the listener receives the default time in the form the dialog reports it.
     */
    private static Picked pick(String type, boolean accurateToTheDay, long defaultTime) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Picked picked = new Picked();
        ChooseEffectiveTimeDialog dialog = new ChooseEffectiveTimeDialog(activity, defaultTime, 0, type, accurateToTheDay, picked);
        dialog.show();
        View sure = dialog.findViewById(R.id.choose_effective_sure_tv);
        sure.performClick();
        return picked;
    }

    @Test
    public void dayExpiry_endsAtTheLastSecondOfTheDay_whileTheStartKeepsItsMidnight() {
        Calendar noon = tomorrowNoon();
        Picked expiry = pick(LockConstant.INVALID_TIME, true, noon.getTimeInMillis());
        // Cloning noon and setting only the hour gives local midnight of the same day, because the
        // other fields are already zero.
        Calendar midnight = (Calendar) noon.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        assertEquals(LockConstant.INVALID_TIME, expiry.key);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(noon.getTimeInMillis())), expiry.val);
        // With day accuracy the expiry becomes the day's last whole second: midnight + 86,400,000
        // ms − 1,000 ms, which is 23:59:59.000.
        assertEquals(midnight.getTimeInMillis() + 24 * 60 * 60 * 1000L - 1000, expiry.mill);

        // The same day picked as a start time reports midnight itself, not the end of the day.
        Picked start = pick(LockConstant.EFFECTIVE_TIME, true, noon.getTimeInMillis());
        assertEquals(midnight.getTimeInMillis(), start.mill);
    }

    @Test
    public void minuteTime_isReportedAsPicked() {
        Calendar noon = tomorrowNoon();
        // Without day accuracy the milliseconds are passed through unchanged and the text gains
        // HH:mm, for example 12:00.
        Picked expiry = pick(LockConstant.INVALID_TIME, false, noon.getTimeInMillis());
        assertEquals(noon.getTimeInMillis(), expiry.mill);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(noon.getTimeInMillis())), expiry.val);

    }
}
