package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static com.belvirex.qiaoanzhilian.ali.view.main_page.HomeScreenTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentDetailsH5Activity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudStorageSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.cloud.StoreTestOrders;

/** Jobs 47 and 49 as the signed-in account meets them: its packages and their binding; the AI tab. */
@RunWith(StandInRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class ServicesJobsTest {

    /** Job 47: my packages lists the account's paid, unused package; picking a camera binds it there. */
    @Test
    public void myPackages_bindsAPaidPackageToThePickedCamera() throws Exception {
        HomeScreenTest.mainPage();
        String order = StoreTestOrders.paid("BVX-DEMO-000001", "0", "cs_30d_year", null);
        CloudStorageSetActivity mine = Robolectric.buildActivity(CloudStorageSetActivity.class, new Intent()
                .putStringArrayListExtra("device_list", new ArrayList<>(Arrays.asList("BVX-DEMO-000001", "BVX-DEMO-000002")))).setup().get();
        RecyclerView packages = mine.findViewById(R.id.lv_cloud_storage);
        View row = await("the package", () -> packages.getChildCount() == 1 ? packages.getChildAt(0) : null);
        assertEquals("30-day cloud recording, 1 year", ((TextView) row.findViewById(R.id.my_pkg_name_tv)).getText().toString());

        row.performClick();
        Intent pick = Shadows.shadowOf(mine).getNextStartedActivity();
        CloudDeviceListActivity devices = Robolectric.buildActivity(CloudDeviceListActivity.class, pick).setup().get();
        ListView list = devices.findViewById(R.id.lv_cloud_device_list);
        View garage = await("the cameras", () -> list.getChildCount() == 2 ? list.getChildAt(1) : null);
        list.performItemClick(garage, 1, list.getItemIdAtPosition(1));
        devices.findViewById(R.id.tv_cloud_device_foot).performClick();
        await("the binding", () -> StoreTestOrders.openedOn(order));
        assertEquals("BVX-DEMO-000002", StoreTestOrders.openedOn(order));
    }

    /** Job 49: the AI tab (shown while the store sells algorithms) lists them; subscribing opens that algorithm's store page. */
    @Test
    public void aiTab_listsTheAlgorithmsOnSaleAndSubscribingOpensTheirStore() throws Exception {
        NewMainDeviceListActivity main = HomeScreenTest.mainPage();
        HomeScreenTest.cards(main);
        main.findViewById(R.id.radio_button_discover).performClick();
        List<View> names = await("the algorithms", () -> {
            List<View> found = new ArrayList<>();
            HomeScreenTest.texts(main.getWindow().getDecorView(), R.id.intelligent_algorithm_name_tv, found);
            return found.size() == 3 ? found : null;
        });
        assertEquals("AI person recognition, 1 year", ((TextView) names.get(0)).getText().toString());

        List<View> subscribe = new ArrayList<>();
        HomeScreenTest.texts(main.getWindow().getDecorView(), R.id.intelligent_algorithm_state_tv, subscribe);
        subscribe.get(2).performClick();
        Intent store = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(IntelligentDetailsH5Activity.class.getName(), store.getComponent().getClassName());
        assertEquals(2014, store.getIntExtra("product_id", 0));
    }
}
