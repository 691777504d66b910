/*
 * Checks that two setting screens refuse bad input while opened with nothing but a device id. The
 * name screen gets an alias of three spaces, and ChangeCameraPasswordActivity gets a
 * five-character password. Each refusal is read from the latest toast, and the screen must still
 * be open afterwards.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What the name and camera password screens refuse before anything is sent: a name of
 * blanks, and a password shorter than six letters and digits.
 */
@RunWith(StandInRunner.class)
public class SettingsInputRefusalTest {

    @Test
    public void aBlankNameAndAShortPasswordAreRefused() {
        // A DeviceInfo holding only a uid is enough, since neither screen gets past its input
        // check.
        DeviceInfo info = new DeviceInfo();
        info.setUId("UIDREFUSE01");
        Intent intent = new Intent().putExtra("DEVICE_INFO", new NewDeviceInfo(info));

        Activity rename = Robolectric.buildActivity(SetNickNameActivity.class, intent).setup().get();
        ((EditText) rename.findViewById(R.id.editText_alias)).setText("   ");
        // With only blanks the save button is already disabled. performClick still calls the click
        // listener, so the toast check also covers the screen's own text check.
        assertFalse(rename.findViewById(R.id.button_save).isEnabled());
        rename.findViewById(R.id.button_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(rename.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());

        Activity password = Robolectric.buildActivity(ChangeCameraPasswordActivity.class, intent).setup().get();
        ((EditText) password.findViewById(R.id.et_input_local_wifi_password)).setText("ab123");
        password.findViewById(R.id.tv_local_set_password_select).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(password.getString(R.string.input_no_illegal_characters), ShadowToast.getTextOfLatestToast());
        // A refused screen stays open rather than finishing.
        assertFalse(password.isFinishing());
    }
}
