package com.belvirex.qiaoanzhilian.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetModelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 22 (cruise): the cruise-mode page shows the mode it is given, and hands the picked one back to
 * the cruise settings; leaving with back keeps the old one.
 */
@RunWith(StandInRunner.class)
public class CruiseAndPtzTest {

    private static CruiseSetModelActivity openCruiseModel(int model) {
        CruiseSettingBean bean = new CruiseSettingBean();
        bean.setCruise_model(model);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CruiseSetModelActivity.class);
        intent.putExtra("PRESET_CRUISE", bean);
        return Robolectric.buildActivity(CruiseSetModelActivity.class, intent).setup().get();
    }

    @Test
    public void pickedCruiseModeGoesBackToTheCruiseSettings() {
        CruiseSetModelActivity page = openCruiseModel(2);
        assertEquals(View.GONE, page.findViewById(R.id.iv_select1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_select2).getVisibility());

        page.findViewById(R.id.rl_item1).performClick();
        page.findViewById(R.id.tx_save).performClick();

        ShadowActivity shadow = Shadows.shadowOf(page);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        CruiseSettingBean back = (CruiseSettingBean) shadow.getResultIntent().getSerializableExtra("PRESET_CRUISE");
        assertEquals(1, back.getCruise_model());
    }

    @Test
    public void backLeavesWithoutAResultAndAPageWithoutSettingsCloses() {
        CruiseSetModelActivity page = openCruiseModel(1);
        page.findViewById(R.id.rl_item2).performClick();
        page.findViewById(R.id.return_back).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(page).getResultCode());

        CruiseSetModelActivity empty = Robolectric.buildActivity(CruiseSetModelActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }
}
