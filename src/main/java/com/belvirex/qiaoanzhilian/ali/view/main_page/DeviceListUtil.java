/*
 * A lazily created singleton of helpers for device-list screens. It cancels all app notifications,
 * forwards MQTT commands to the MqttSettingBase singleton, and builds user_id/token request
 * parameters. Most of its methods map integer status codes onto toggle backgrounds, SwitchItemView
 * states or other integer codes. parseToInteger supplies -1 for blank or non-numeric text, and
 * each mapper has its own rule for which values mean on and how -1 is treated.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belvirex.common.AccountManager;
import com.belvirex.common.util.StringUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.helper.MqttSettingBase;
import com.raldatro.lib_mqtt.command.Executor;

import java.util.HashMap;
import java.util.Map;

public class DeviceListUtil {
    private final String TAG = "DeviceListUtil";
    private static DeviceListUtil deviceListUtil;
    private static Object lock = new Object();

    private DeviceListUtil() {

    }

    /**
     * Double-checked creation guarded by the lock object, so all callers share one instance.
     */
    public static DeviceListUtil getInstance() {
        if (deviceListUtil == null) {
            synchronized (lock) {
                if (deviceListUtil == null) {
                    deviceListUtil = new DeviceListUtil();
                }
            }
        }
        return deviceListUtil;
    }

    public void closeAllNotification(Context mContext) {
        // Any exception here, including a null service or context, is printed and swallowed.
        try {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 将指令发送到mqtt执行
     */
    public void dispatch(Executor executor) {
        MqttSettingBase.getInstance().dispatch(executor);
    }

    /**
     * 获取请求的body参数
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", AccountManager.getUserId());
        params.put("token", AccountManager.getToken());
        return params;
    }


    /**
     * Returns -1 for empty or null text and for text StringUtil.isNumeric rejects, so "-1" itself
     * and unparsable input look the same. For example, "12" gives 12 and "abc" gives -1.
     */
    public int parseToInteger(String text) {
        if (!TextUtils.isEmpty(text)) {
            int i = Integer.parseInt((StringUtil.isNumeric(text)) ? text : "-1");
            if (i != -1) {
                return i;
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public void setCheckBoxBg(View view, boolean isCheck) {
        if (isCheck) {
            view.setBackgroundResource(R.drawable.icon_turn_on_blue);
        } else {
            view.setBackgroundResource(R.drawable.icon_turn_off_blue);
        }
    }

    /**
     * A value of -1 leaves the view's background unchanged; 2 shows the on icon and any other
     * value the off icon.
     */
    public void setCheckBoxBg(int i, View view) {
        if (i != -1) {
            if (i == 2) {
                view.setBackgroundResource(R.drawable.icon_turn_on_blue);
            } else {
                view.setBackgroundResource(R.drawable.icon_turn_off_blue);
            }
        }
    }

    /**
     * As with the previous method, -1 leaves the view's background unchanged, but here only 1
     * means on.
     */
    public void setCheckBoxBg2(int i, View view) {
        if (i != -1) {
            if (i == 1) {
                view.setBackgroundResource(R.drawable.icon_turn_on_blue);
            } else {
                view.setBackgroundResource(R.drawable.icon_turn_off_blue);
            }
        }
    }

    /**
     * Both 0 and -1 show the off icon; every other value, for example 3, shows on.
     */
    public void setCheckBoxBg3(int i, View view) {
        if (i == 0 || i == -1) {
            view.setBackgroundResource(R.drawable.icon_turn_off_blue);
        } else {
            view.setBackgroundResource(R.drawable.icon_turn_on_blue);
        }
    }

    /**
     * Both 1 and -1 show the off icon; every other value, including 0, shows on.
     */
    public void setCheckBoxBg4(int i, View view) {
        if (i == 1 || i == -1) {
            view.setBackgroundResource(R.drawable.icon_turn_off_blue);
        } else {
            view.setBackgroundResource(R.drawable.icon_turn_on_blue);
        }
    }

    public void setSwitchItemViewState(int i, SwitchItemView switchItemView) {
        if (i == 1) {
            switchItemView.open();
        } else {
            switchItemView.close();
        }
    }

    public void setSwitchItemViewState(boolean isOn, SwitchItemView switchItemView) {
        if (isOn) {
            switchItemView.open();
        } else {
            switchItemView.close();
        }
    }

    /**
     * Both 1 and -1 close the switch; every other value, including 0, opens it.
     */
    public void setSwitchStatusBg4(int i, SwitchItemView switchItemView) {
        if (i == 1 || i == -1) {
            switchItemView.close();
        } else {
            switchItemView.open();
        }
    }

    public int switchValues(String value) {
        int i = parseToInteger(value);
        // Returns 1 when the parsed value is 0 or -1 (including blank text), otherwise 0. For
        // example, "5" gives 0 and "" gives 1.
        return (i == 0 ? 1 : 0) | (i == -1 ? 1 : 0);
    }

    public int switchValues(int i) {
        return (i == 0 ? 1 : 0) | (i == -1 ? 1 : 0);
    }

    public int switchValues2(int i) {
        // Values 1 and -1 map to 3; anything else, for example 0, maps to 1.
        int aBoolean = (i == 1 ? 1 : 0) | (i == -1 ? 1 : 0);
        return (aBoolean != 0) ? 3 : 1;
    }

    public int switchValues3(int i) {
        // Values 0 and -1 map to 0; anything else, for example 2, maps to 3.
        int aBoolean = (i == 0 ? 1 : 0) | (i == -1 ? 1 : 0);
        return (aBoolean == 0) ? 3 : 0;
    }


}
