/*
 * Robolectric tests that drive system messages and device-share invitations through the detail
 * activities, the detail presenter and the message centre's system tab, against an in-process HTTP
 * server. `setUp` starts that server, points `HttpConfig` at it and clears the message store
 * before each test. Each test seeds messages with `MessageEndpoints`, then acts on screens or
 * calls the presenter directly. `await` polls for the asynchronous results, and the store's status
 * field is checked afterwards. `RecordingView` stands in for the detail screen, keeping the last
 * answer of each presenter callback for the tests to read.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.ActSystemMessageDetail;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.fragment.MessageSystemFragment;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.HttpResultUtilV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import standin.cloud.CloudServer;
import standin.cloud.MessageEndpoints;

/** System messages and share invitations (read state, accept, reject, withdrawn). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class SystemMessagesTest {

    @Before
    public void setUp() {
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        // Cleared on every run, so messages seeded by one test never appear in another test's list
        // or unread count.
        MessageEndpoints.clear();
        // what the app's start does (ComponentManager): error codes are turned into texts through it
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Resets the server URL so that later tests in the same process do not send requests to
        // this test's server.
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /**
     * Turns the JSON object the store returned into the list row bean, the same type the message
     * list passes to the detail screen.
     */
    private static SystemMessageListResponse.DataBean.RowsBean bean(JsonObject m) {
        return CloudServer.GSON.fromJson(m, SystemMessageListResponse.DataBean.RowsBean.class);
    }

    private static ActivityController<SystemMessageDetailActivity> open(SystemMessageListResponse.DataBean.RowsBean bean) {
        // The detail activity reads its message from the "msgBean" extra. `setup()` runs create,
        // start and resume, so the screen is laid out when this returns.
        Intent intent = new Intent().putExtra("msgBean", bean);
        return Robolectric.buildActivity(SystemMessageDetailActivity.class, intent).setup();
    }

    /**
     * Responses arrive off the main thread and post back to it. Each round therefore idles the
     * main looper first so those callbacks run, then checks the condition. It retries every 20 ms
     * and fails after 10 seconds.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void acceptingAnInvitationSharesTheDeviceAndTellsTheList() throws Exception {
        JsonObject m = MessageEndpoints.addSystemMessage("1", "Device share", "cam-1", "Front door", "alice", "");
        String id = m.get("id").getAsString();
        SystemMessageDetailActivity activity = open(bean(m)).get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_operate).getVisibility());
        activity.findViewById(R.id.btn_accept).performClick();
        // Both conditions are required: the store must show status "1", and the activity must have
        // set RESULT_OK, which is what the list checks on return.
        await(() -> "1".equals(MessageEndpoints.systemMessageStatus(id)) && shadowOf(activity).getResultCode() == Activity.RESULT_OK);

        assertEquals(View.GONE, activity.findViewById(R.id.ll_operate).getVisibility());
        assertEquals(activity.getString(R.string.system_message_state_accepted),
                ((TextView) activity.findViewById(R.id.tv_msg_state)).getText().toString());
        // the main page reloads its list, so the shared device shows on return
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "refresh_device".equals(i.getAction())));
    }

    @Test
    public void anInvitationAnsweredElsewhereCannotBeAnsweredAgain() throws Exception {
        JsonObject m = MessageEndpoints.addSystemMessage("1", "Device share", "cam-2", "Garden", "bob", "");
        // The row is copied before the reject, so it keeps the status it had while the invitation
        // was still waiting.
        SystemMessageListResponse.DataBean.RowsBean stale = bean(m);
        // rejected on another phone: the copy the list holds still says "waiting"
        RecordingView view = new RecordingView();
        new SystemMessageDetailPresenterImpl(view).rejectShare(stale.getId());
        await(() -> view.rejected != null);
        assertTrue(view.rejected);
        assertEquals("2", MessageEndpoints.systemMessageStatus(stale.getId()));

        // The screen is opened with the stale copy. The test then waits for the accept/reject row
        // to disappear, even though the bean it was given still says waiting.
        SystemMessageDetailActivity activity = open(stale).get();
        await(() -> activity.findViewById(R.id.ll_operate).getVisibility() == View.GONE);

        // the presenter reports a failed accept with the invitation text
        new SystemMessageDetailPresenterImpl(view).acceptShare(stale.getId(), stale.getRequest_params(), "1");
        await(() -> view.accepted != null);
        assertFalse(view.accepted);
        // After the failed accept, the result object is the text shown to the user. The status
        // stays "2", so the reject is not overwritten.
        assertEquals("邀请失效", view.acceptResult);
        assertEquals("2", MessageEndpoints.systemMessageStatus(stale.getId()));
    }

    @Test
    public void unreadStatusFollowsMarkAsRead() throws Exception {
        // A type "4" message is seeded, so the store has one unread message before any call is
        // made.
        JsonObject m = MessageEndpoints.addSystemMessage("4", "Renewal", "cam-3", "Hall", "", "{\"amount\":\"9.9\"}");
        RecordingView view = new RecordingView();
        SystemMessageDetailPresenterImpl presenter = new SystemMessageDetailPresenterImpl(view);
        presenter.getUnreadMsgStatus();
        await(() -> view.unread != null);
        assertTrue(view.unread);

        presenter.msgAsRead(m.get("id").getAsString());
        // `CloudServer.start()` is called again here and its recorded calls are searched. This
        // assumes it returns the same server that `setUp` configured. The test waits for the
        // markAsRead request itself, because `onMsgAsReadResponse` records nothing.
        await(() -> CloudServer.start().calls().stream()
                .anyMatch(c -> c.path().endsWith("/message/v4/markAsRead")));
        // The flag is reset to null, so the next `await` waits for a new answer rather than
        // reading the previous true.
        view.unread = null;
        presenter.getUnreadMsgStatus();
        await(() -> view.unread != null);
        assertFalse(view.unread);
    }

    /** A renewal notice (type 4), opened from the message centre's system tab, names each of its rows. */
    @Test
    public void aRenewalNoticeOpenedFromTheSystemTabLabelsItsRows() throws Exception {
        MessageEndpoints.addSystemMessage("4", "Renewal", "cam-3", "Hall", "",
                "{\"open_time\":\"2026-11-18\",\"next_deduct_time\":\"2026-12-25\",\"amount\":\"12.5\"}");
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class).setup().visible().get();
        ((TabLayout) centre.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // A one-slot array lets the lambda store the view it finds, because a captured local
        // variable must be effectively final.
        RecyclerView[] rows = {null};
        await(() -> {
            for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
                if (f instanceof MessageSystemFragment && f.getView() != null) {
                    rows[0] = f.getView().findViewById(R.id.recycler_view_message_device);
                }
            }
            // A view holder at position 0 appears only after the list request returns and the
            // adapter has bound the seeded message.
            return rows[0] != null && rows[0].findViewHolderForAdapterPosition(0) != null;
        });
        rows[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_msg_view).performClick();
        // Clicking the row only records the started intent. The detail activity is built from that
        // intent so it receives the same extras the list sent.
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(ActSystemMessageDetail.class.getName(), intent.getComponent().getClassName());
        ActSystemMessageDetail detail = Robolectric.buildActivity(ActSystemMessageDetail.class, intent).setup().get();
        // Each pair item and its expected title use the same index. The five rows run from device
        // name to amount.
        int[] items = {R.id.item_device_name, R.id.item_pkg_name, R.id.item_open_time, R.id.item_next_pay_time, R.id.item_pay_amount};
        String[] titles = {"Device", "Package", "Start date", "End date", "Price"};
        for (int i = 0; i < items.length; i++) {
            assertEquals(titles[i], ((TextView) detail.findViewById(items[i]).findViewById(R.id.tv_pair_title)).getText().toString());
        }
        // The amount string "12.5" from the request params is shown with a "¥" prefix.
        assertEquals("¥12.5", ((TextView) detail.findViewById(R.id.item_pay_amount).findViewById(R.id.tv_pair_content)).getText().toString());
    }

    /** A refresh that fails while messages are listed leaves them listed, with the spinner stopped. */
    @Test
    public void aFailedRefreshKeepsTheListedMessages() throws Exception {
        MessageEndpoints.addSystemMessage("4", "Renewal", "cam-3", "Hall", "", "{\"amount\":\"9.9\"}");
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class).setup().visible().get();
        ((TabLayout) centre.findViewById(R.id.tab_layout)).getTabAt(1).select();
        MessageSystemFragment[] tab = {null};
        await(() -> {
            for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
                if (f instanceof MessageSystemFragment && f.getView() != null) {
                    tab[0] = (MessageSystemFragment) f;
                }
            }
            // The wait ends only when the fragment exists and its first row is bound, so the
            // refresh below starts from a list that has content.
            return tab[0] != null && ((RecyclerView) tab[0].getView().findViewById(R.id.recycler_view_message_device))
                    .findViewHolderForAdapterPosition(0) != null;
        });
        CloudServer server = CloudServer.start();
        // The current handler is saved so the finally block can restore it. Otherwise later tests
        // would see the list endpoint still failing.
        CloudServer.Endpoint list = server.endpoint("POST", "/api/event/message/v4/list");
        server.route("POST", "/api/event/message/v4/list", c -> CloudServer.error("E_000_001", "busy"));
        SuperSwipeRefreshLayout swipe = tab[0].getView().findViewById(R.id.swipe_refresh_device_list);
        try {
            tab[0].onRefresh();
            View empty = tab[0].getView().findViewById(R.id.iv_not_data);
            // The wait also ends if the empty-state image becomes visible, so a wrong outcome
            // fails at the assertions below instead of timing out.
            await(() -> !swipe.isRefreshing() || empty.getVisibility() == View.VISIBLE);
        } finally {
            server.route("POST", "/api/event/message/v4/list", list);
        }
        // The failed refresh must leave the list visible, keep the empty image hidden and stop the
        // spinner.
        assertEquals(View.VISIBLE, swipe.getVisibility());
        assertEquals(View.GONE, tab[0].getView().findViewById(R.id.iv_not_data).getVisibility());
        assertFalse(swipe.isRefreshing());
    }

    /**
     * The fields are volatile because presenter callbacks may set them on a thread other than the
     * test thread that polls them. A null value means "no answer yet", which is why boxed types
     * are used.
     */
    private static final class RecordingView implements ISystemMessageDetailView {
        volatile Boolean unread;
        volatile Boolean accepted;
        volatile Object acceptResult;
        volatile Boolean rejected;

        @Override
        public void onMsgUnreadResponse(boolean success, boolean hasUnread, String message) {
            // A failed request is recorded as false, the same as "nothing unread".
            unread = success && hasUnread;
        }

        @Override
        public void onMsgAsReadResponse(boolean success, Object result) {
        }

        @Override
        public void onAcceptShareResponse(boolean success, Object result) {
            // The result is stored before the success flag, because tests wait on `accepted` and
            // then read `acceptResult`.
            acceptResult = result;
            accepted = success;
        }

        @Override
        public void onRejectShareResponse(boolean success, Object result) {
            rejected = success;
        }

        @Override
        public void onQuitShareResponse(boolean success, Object result) {
        }
    }
}
