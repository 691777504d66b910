/*
 * Robolectric checks that the intelligent-event feedback page sends the user's note to the cloud.
 * The test signs in and builds a MessageData alarm with an eid and an event id. It opens the page
 * with that alarm and a device uid, types a note and taps submit. It waits for the page to finish,
 * then reads the answer the test cloud stored under the alarm's eid and checks its three fields.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.bean.MessageData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.cloud.HomeEndpoints;

/**
 * An alarm's intelligent recognition was wrong (message details, "feedback"): the note the user writes
 * reaches the cloud as the alarm's "not accurate" answer, and the page closes.
 */
@RunWith(StandInRunner.class)
public class IntelligentEventFeedbackTest {

    @Test
    public void theWrongRecognitionIsReportedWithTheNote() throws Exception {
        signIn("event.feedback@example.com");
        MessageData alarm = new MessageData();
        // The cloud's answer is looked up by this eid at the end, so the two must match.
        alarm.setEid("EID-FEEDBACK-1");
        alarm.setEvent_id("EV-1");
        alarm.setMessageAction("Person detected");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentEventFeedbackActivity.class)
                .putExtra("DEVICE_UID", "HLUID000000000000041")
                .putExtra("MessageData", alarm);
        ActivityController<IntelligentEventFeedbackActivity> c =
                Robolectric.buildActivity(IntelligentEventFeedbackActivity.class, intent).setup();
        IntelligentEventFeedbackActivity page = c.get();

        ((EditText) page.findViewById(R.id.event_feedback_content)).setText("It was the cat");
        // The submit is sent asynchronously, so nothing can be checked until the await below has
        // seen the page finish.
        page.findViewById(R.id.event_feedback_submit).performClick();

        // The page finishing marks the end of the submit round trip; reading the answer any
        // earlier could find nothing stored.
        await("feedback", () -> page.isFinishing());
        JsonObject answer = HomeEndpoints.eventAnswer("EID-FEEDBACK-1");
        // "0" is the accuracy value the cloud receives for a recognition the user marks as wrong.
        assertEquals("0", answer.get("event_accurate").getAsString());
        assertEquals("It was the cat", answer.get("feedback").getAsString());
        assertEquals("EV-1", answer.get("event_id").getAsString());
    }
}
