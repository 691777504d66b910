package com.belvirex.qiaoanzhilian;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The alarm push period as the launcher drives it: Android's own time picker has only the framework's ids
 * (android:id/toggle_mode, input_hour, input_minute, button1), which the launcher's steps find when the app has none of that name,
 * so the user's taps set the push period's start.
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void timePickerIsSetByTheFrameworksIds() throws Exception {
        new com.belvirex.androidmysdk.BaseApplication(org.robolectric.RuntimeEnvironment.getApplication());
        System.setProperty("launch.activity", ".ali.view.setting.detection_alarm.NewPushTimeActivity");
        System.setProperty("launch.steps", "extra:DEVICE_SETTING_ENTITY=json:com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity:"
                + "{\"mDevice\":{\"deviceInfo\":{\"uId\":\"CAM001\"}}};tap:A period of the day;click:toggle_mode;"
                + "type:input_hour=7;type:input_minute=30;click:button1");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            new Launch().launch();
        } finally {
            System.setOut(console);
            System.clearProperty("launch.activity");
            System.clearProperty("launch.steps");
        }
        assertTrue(printed.toString(), printed.toString().contains("\"Start time 07:30\""));
    }
}
