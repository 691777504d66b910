/*
 * Checks three shared views built on a themed context. SwitchItemView flips itself on a tap until
 * a SwitchViewCallBack is set; after that a tap only calls clickCallBack, and each state change is
 * reported once. VerifyCodeView mirrors an EditText into its boxes and tells its listener when the
 * code becomes complete or stops being complete. DatePickerView enables days up to today, and
 * picking a day in an earlier month leaves exactly that day selected. layOut and days measure the
 * picker and read the bound DayInfo of each visible grid cell.
 */
package com.belvirex.lib_common_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.lib_common_ui.databinding.ItemDatePickerBinding;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.lib_common_ui.view.VerifyCodeView;
import com.belvirex.lib_common_ui.view.datepicker.DatePickerView;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The rules of the shared settings views: the switch row, the SMS code boxes and the date picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class CommonViewsTest {
    private Context context;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The views are inflated under an AppCompat light theme, which AppCompat widgets need.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    @Test
    public void switchItemLeavesATapToItsOwnerAndReportsOnlyRealChanges() {
        SwitchItemView item = new SwitchItemView(context);
        // iv_switch is the tappable icon, and its selected state mirrors the switch.
        View switchIcon = item.findViewById(R.id.iv_switch);

        // without an owner a tap flips the switch itself
        switchIcon.performClick();
        assertTrue(item.getSwitchStatus());
        switchIcon.performClick();
        assertFalse(item.getSwitchStatus());

        item.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View v) {
                events.add("click");
            }

            @Override
            public void onSwitchStateChange(boolean isOpen) {
                events.add("state " + isOpen);
            }
        });
        // the owner decides: a tap only asks, the state follows open/close
        switchIcon.performClick();
        // With a callback set, the tap produced only a click event and the state did not change.
        assertFalse(item.getSwitchStatus());
        item.open();
        // The second open is already the current state and reports nothing; setIsOpen(false) is a
        // real change and is reported.
        item.open();
        item.setIsOpen(false);
        assertEquals(List.of("click", "state true", "state false"), events);
        assertFalse(item.getSwitchStatus());
        assertFalse(switchIcon.isSelected());
    }

    @Test
    public void codeBoxesTakeSixDigitsAndReportWhenTheCodeIsCompleteOrBroken() {
        VerifyCodeView codeView = new VerifyCodeView(context);
        codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                events.add("complete " + codeView.getEditContent());
            }

            @Override
            public void invalidContent() {
                events.add("short");
            }
        });
        EditText field = codeView.findViewById(R.id.et_verify_code);
        LinearLayout boxes = codeView.findViewById(R.id.ll_verify_code_boxes);
        // There is one box per digit of the code.
        assertEquals(VerifyCodeView.DEFAULT_LENGTH, boxes.getChildCount());

        // After five digits the fifth box shows 5, and the sixth box is selected as the next place
        // to type.
        field.append("12345");
        assertEquals("5", ((TextView) boxes.getChildAt(4)).getText().toString());
        assertTrue(boxes.getChildAt(5).isSelected());
        // Appending two more digits fills only the sixth box; the seventh is dropped, so the
        // content is 123456.
        field.append("67");
        assertEquals("123456", codeView.getEditContent());
        assertEquals("6", ((TextView) boxes.getChildAt(5)).getText().toString());

        // Deleting the last digit empties the sixth box and reports the code as broken again.
        field.getText().delete(5, 6);
        assertEquals("", ((TextView) boxes.getChildAt(5)).getText().toString());
        // The list holds one short before the completion, the completion itself and one short
        // after the deletion.
        assertEquals(List.of("short", "complete 123456", "short"), events);
    }

    @Test
    public void datePickerOffersDaysUpToTodayAndPicksOneDayOfAnEarlierMonth() {
        DatePickerView picker = new DatePickerView(context);
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_MONTH);
        // The selected day is passed as year-month-day with unpadded month and day; layOut then
        // lays the picker out so the grid has children to read.
        picker.setSelectDay(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + today);
        layOut(picker);
        View next = picker.findViewById(R.id.iv_next_page);
        // Today's month is the newest page, so the next-page arrow is disabled.
        assertFalse(next.isEnabled());
        for (DayInfo day : days(picker)) {
            // Cells with an empty name are not days and are skipped.
            if (!day.getName().isEmpty()) {
                int d = Integer.parseInt(day.getName());
                // Days after today are disabled, and only today is selected.
                assertEquals("day " + d, d <= today, day.isEnable());
                assertEquals("day " + d, d == today, day.isSelected());
            }
        }

        picker.setOnItemClickListener((v, position, info) -> events.add(info.getDate()));
        // Going back a month enables the next-page arrow again.
        picker.findViewById(R.id.iv_pre_page).performClick();
        layOut(picker);
        assertTrue(next.isEnabled());
        now.add(Calendar.MONTH, -1);
        // A click reports the date with a two-digit month, unlike the format passed to
        // setSelectDay.
        String month = String.format("%d-%02d-", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        RecyclerView grid = picker.findViewById(R.id.rcy_date);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ItemDatePickerBinding row = DataBindingUtil.getBinding(grid.getChildAt(i));
            // Only the cell named 15 is clicked, through its bound tvName.
            if ("15".equals(row.getDateBean().getName())) row.tvName.performClick();
        }
        assertEquals(List.of(month + "15"), events);
        int selected = 0;
        for (DayInfo day : days(picker)) {
            if (day.isSelected()) {
                selected++;
                assertEquals(month + "15", day.getDate());
            }
        }
        // Exactly one day is selected after the click; today's selection from the other month does
        // not show on this page.
        assertEquals(1, selected);
    }

    private static void layOut(View v) {
        // A fixed width of 1080 and a height of at most 4000 let the grid lay out its rows; idling
        // the main looper then runs the work posted during layout.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static List<DayInfo> days(DatePickerView picker) {
        RecyclerView grid = picker.findViewById(R.id.rcy_date);
        List<DayInfo> days = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // DataBindingUtil.getBinding returns the binding attached to the cell when it was
            // inflated, and that binding's bean is the DayInfo the cell shows.
            ItemDatePickerBinding row = DataBindingUtil.getBinding(grid.getChildAt(i));
            days.add(row.getDateBean());
        }
        return days;
    }
}
