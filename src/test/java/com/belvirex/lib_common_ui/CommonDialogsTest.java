/*
 * Checks the shared dialogs against their layouts. NormalDialog is one shared instance, and its
 * function, prompt and waiting dialogs are reached through ShadowDialog.getLatestDialog.
 * ConfirmOrCancelDialog leaves closing to its listener, and CommonOptionDialog runs its ok
 * listener while the dialog is still showing. Each test collects listener events in a list.
 * tearDown dismisses both NormalDialog dialogs because the shared instance outlives each test's
 * activity.
 */
package com.belvirex.lib_common_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared dialogs the screens open: what they show, and which callback each button and the back
 * key reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class CommonDialogsTest {
    private Activity activity;
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // A started activity gives the dialogs a window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        NormalDialog.getInstance().dismissFunctionDialog();
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // A hidden view reads as null, so a test can tell a missing button from one with empty
        // text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void functionDialogShowsItsTextsAndEachButtonReachesItsOwnListener() {
        NormalDialog normalDialog = NormalDialog.getInstance();
        normalDialog.showFunctionDialog(activity, "Delete share", "Stop sharing this camera?", "OK", "Cancel", true);
        // The listeners are set after showFunctionDialog and the click still reaches them, so they
        // are looked up when the click happens.
        normalDialog.setOnButtonOkListener(() -> events.add("ok"));
        normalDialog.setOnButtonCancelListener(() -> events.add("cancel"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Delete share", text(shown, R.id.tv_dialog_title));
        assertEquals("Stop sharing this camera?", text(shown, R.id.tv_dialog_content));
        assertEquals("OK", text(shown, R.id.tv_dialog_ok));
        assertEquals("Cancel", text(shown, R.id.tv_dialog_cancel));

        // Ok runs only the ok listener, closes the dialog and clears the shared showing state.
        shown.findViewById(R.id.tv_dialog_ok).performClick();
        assertEquals(List.of("ok"), events);
        assertFalse(shown.isShowing());
        assertFalse(normalDialog.isShowFunctionDialog());

        // listeners of the earlier dialog do not follow into the next one
        normalDialog.promptDialog(activity, "Formatted", "Got it");
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt hides its cancel button, and its ok click adds nothing, so the earlier ok
        // listener was dropped.
        assertEquals(null, text(prompt, R.id.tv_dialog_cancel));
        prompt.findViewById(R.id.tv_dialog_ok).performClick();
        assertEquals(List.of("ok"), events);

        // A new function dialog gets only a cancel listener; cancel reaches it and the list gains
        // exactly one entry.
        normalDialog.showFunctionDialog(activity, "T", "M", "OK", "Cancel", true);
        normalDialog.setOnButtonCancelListener(() -> events.add("cancel"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertEquals(List.of("ok", "cancel"), events);
    }

    @Test
    public void waitingDialogIsSharedAndCountsDownInItsMessage() {
        NormalDialog.getInstance().showWaitingDialog(activity, "Searching", true);
        assertTrue(NormalDialog.getInstance().isShowWaitingDialog());
        Dialog waiting = ShadowDialog.getLatestDialog();
        // setTitleTime appends the seconds in brackets to the message shown, so 8 gives Searching
        // (8s).
        NormalDialog.getInstance().setTitleTime(activity, 8);
        assertEquals("Searching (8s)", ((TextView) waiting.findViewById(R.id.tv_waiting_msg)).getText().toString());

        // a second screen closes the dialog the first one opened
        NormalDialog.getInstance().dismissWaitingDialog();
        assertFalse(waiting.isShowing());
        assertFalse(NormalDialog.getInstance().isShowWaitingDialog());
    }

    @Test
    public void confirmOrCancelLeavesClosingToItsListenerAndReportsBack() {
        ConfirmOrCancelDialog dialog = new ConfirmOrCancelDialog(activity, "Tips", "Cloud storage expired", "Cancel", "Renew");
        dialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                events.add("left");
            }

            @Override
            public void onRightBtnClick() {
                events.add("right");
                // Only the right button's listener dismisses, so the dialog stays open after the
                // left click and the back key.
                dialog.dismiss();
            }

            @Override
            public void onKeyBack() {
                events.add("back");
            }
        });
        dialog.show();
        assertEquals("Renew", text(dialog, R.id.tv_dialog_ok));
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(dialog.isShowing());
        // onKeyDown is called directly with KEYCODE_BACK; it reaches onKeyBack and does not close
        // the dialog.
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        // The events are in click order, and the dialog was closed only by the dismiss in
        // onRightBtnClick.
        assertEquals(List.of("left", "back", "right"), events);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionDialogOkWaitsForTheListenerWhileCancelClosesFirst() {
        CommonOptionDialog dialog = new CommonOptionDialog(activity);
        dialog.setTitle("Format SD card");
        dialog.setContent("All recordings will be erased");
        // setNagetive sets the cancel button's text, as the assertion on tv_dialog_cancel shows.
        dialog.setNagetive("No");
        // Each listener records whether the dialog was showing when it ran, which gives the order
        // of listener call and dismiss.
        dialog.setOkClickListener(() -> events.add("ok showing=" + dialog.isShowing()));
        dialog.setCancelClickListener(() -> events.add("cancel showing=" + dialog.isShowing()));
        dialog.newShowDialog();
        assertEquals("Format SD card", text(dialog, R.id.tv_dialog_title));
        assertEquals("No", text(dialog, R.id.tv_dialog_cancel));

        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        // Idling the main looper delivers anything the clicks queued before the events are read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ok showing=true", "cancel showing=false"), events);
        // getWindow still returns a window after the dialog has closed.
        assertNotNull(dialog.getWindow());
    }
}
