/*
 * Opens the date picker popup through DialogHelper, with today as the selected date and as the
 * only day that has recordings. It lays the picker out 1080 px wide and collects the dates of the
 * grid cells whose bean is a marker; only today may be among them.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.lib_common_ui.databinding.ItemDatePickerBinding;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.view.datepicker.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The date picker popup marks the days the caller says have recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class DialogHelperTest {

    @Test
    public void theDaysWithRecordingsAreMarked() {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        // Zero-padded year-month-day is the form the marker list and the bean dates are compared
        // in. Month + 1 because Calendar months start at 0.
        String today = String.format("%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        // The selected date is built without zero padding, unlike the marker list.
        DatePickerBottomPopup popup = DialogHelper.showDatePickerBottomPopup(activity,
                now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH),
                List.of(today), null, null);
        DatePickerView picker = popup.getBinding().datePicker;
        // The view is measured and laid out by hand so the RecyclerView creates its child rows;
        // without a layout pass the grid has no children to inspect.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        picker.layout(0, 0, picker.getMeasuredWidth(), picker.getMeasuredHeight());
        // Runs posted work so the rows are bound before they are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        RecyclerView grid = picker.findViewById(com.belvirex.lib_common_ui.R.id.rcy_date);
        List<String> marked = new ArrayList<>();
        // Only rows laid out as children are checked, so today must fall among them.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ItemDatePickerBinding row = DataBindingUtil.getBinding(grid.getChildAt(i));
            if (row.getDateBean().isMarker()) marked.add(row.getDateBean().getDate());
        }
        assertEquals(List.of(today), marked);
    }
}
