/*
 * Exercises HomeTabLayout's tab selection as the discover tab is shown and hidden, and
 * AnnouncementImpl fetching an announcement from a local cloud server after HomeEndpoints
 * publishes it. The tab test acts synchronously on the layout, while the announcement test waits
 * in await for the presenter's callback after each fetch.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.raldatro.lib_common_data.bean.v3.PrivacyPolicyUrlResponse;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.HomeTabLayout;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementImpl;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementPresenter;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.cloud.CloudServer;
import standin.cloud.HomeEndpoints;

/**
 * The main page's shell (its bottom tabs) and its announcement, against the cloud stand-in.
 */
@RunWith(StandInRunner.class)
public class HomeJobsTest {

    /**
     * Idles the main looper and sleeps 10 ms per round for at most 500 rounds, leaving early once
     * the condition holds; the final idle lets callbacks posted in the last round run before the
     * condition is asserted.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("no answer from the cloud stand-in", done.getAsBoolean());
    }

    /**
     * Looks a tab up by the text of a string resource; every child is cast to TextView, so a child
     * of another type would throw, and text that matches no tab fails the test.
     */
    private static TextView tab(HomeTabLayout layout, int textRes) {
        String text = layout.getContext().getString(textRes);
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView t = (TextView) layout.getChildAt(i);
            if (text.contentEquals(t.getText())) {
                return t;
            }
        }
        throw new AssertionError("no tab " + text);
    }

    @Test
    public void aTabTapOpensItsPageAndHidingTheSmartTabKeepsTheSelectedPage() {
        Application app = RuntimeEnvironment.getApplication();
        HomeTabLayout tabs = new HomeTabLayout(app);
        List<Integer> opened = new ArrayList<>();
        tabs.setOnTabSelectedChangeListener(opened::add);
        tabs.updateTabLayout(true);
        // mePage is the last child's index, taken while every tab, including the smart one, is
        // shown.
        int mePage = tabs.getChildCount() - 1;
        tab(tabs, R.string.start_tab_mine).performClick();
        assertEquals(List.of(mePage), opened);
        assertEquals(mePage, tabs.getCurrentPosition());
        // without the smart page the pages after it move up one, and "me" stays selected
        tabs.updateTabLayout(false);
        assertEquals(View.GONE, tab(tabs, R.string.start_tab_discover).getVisibility());
        assertEquals(mePage - 1, tabs.getCurrentPosition());
        assertTrue(tab(tabs, R.string.start_tab_mine).isSelected());
        tab(tabs, R.string.start_tab_home).performClick();
        // updateTabLayout did not call the listener: opened still held only mePage until the Home
        // tap, which reports position 0.
        assertEquals(List.of(mePage, 0), opened);
    }

    @Test
    public void theAnnouncementPublishedAtTheCloudReachesTheScreen() throws Exception {
        List<AnnouncementResponse> shown = new ArrayList<>();
        AnnouncementImpl announcement = new AnnouncementImpl(new AnnouncementPresenter() {
            @Override
            public void announcementSuccess(AnnouncementResponse response) {
                shown.add(response);
            }

            @Override
            public void onPrivacyPolicyUrlSuccess(PrivacyPolicyUrlResponse response) {
            }
        });
        // CloudServer.start() yields the server whose base URL, plus the path, is the address the
        // announcement is fetched from.
        String url = CloudServer.start().baseUrl() + "announcement/index.json";
        HomeEndpoints.publishAnnouncement("close", "", "", "");
        announcement.getAnnouncement(url);
        // Each getAnnouncement call adds one response, so waiting on the count keeps the first
        // fetch's answer apart from the second's.
        await(() -> shown.size() == 1);
        assertEquals("close", shown.get(0).getState());
        // The second publish switches the state to "open" and adds a time window and page address;
        // the next fetch must carry these fields through to the response.
        HomeEndpoints.publishAnnouncement("open", "2026-01-01 00:00:00", "2026-12-31 23:59:59", "https://h5.example/notice");
        announcement.getAnnouncement(url);
        await(() -> shown.size() == 2);
        assertEquals("open", shown.get(1).getState());
        assertEquals("https://h5.example/notice", shown.get(1).getShow_url());
        assertEquals("2026-12-31 23:59:59", shown.get(1).getEnd_time());
    }
}
