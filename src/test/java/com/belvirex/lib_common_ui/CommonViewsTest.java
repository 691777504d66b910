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

import androidx.annotation.NonNull;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.lib_common_ui.view.VerifyCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the shared settings views: the switch row and the SMS code boxes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class CommonViewsTest {
    private Context context;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    @Test
    public void switchItemLeavesATapToItsOwnerAndReportsOnlyRealChanges() {
        SwitchItemView item = new SwitchItemView(context);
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
        assertFalse(item.getSwitchStatus());
        item.open();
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
        assertEquals(VerifyCodeView.DEFAULT_LENGTH, boxes.getChildCount());

        field.append("12345");
        assertEquals("5", ((TextView) boxes.getChildAt(4)).getText().toString());
        assertTrue(boxes.getChildAt(5).isSelected());
        field.append("67");
        assertEquals("123456", codeView.getEditContent());
        assertEquals("6", ((TextView) boxes.getChildAt(5)).getText().toString());

        field.getText().delete(5, 6);
        assertEquals("", ((TextView) boxes.getChildAt(5)).getText().toString());
        assertEquals(List.of("short", "complete 123456", "short"), events);
    }
}
