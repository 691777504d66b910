/*
 * Black overlay with one centred white message whose text is chosen once at construction: a
 * recharge prompt for the user's own device, otherwise a prompt for a shared device. The flag is
 * kept and exposed through isSelfDevice, and the view sets no click handling of its own.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

/**
 * 4G 流量用完时盖在画面上的提示。自己的设备提示去充值(点击由页面处理), 分享来的设备提示联系主人。
 */
public class OutOfTrafficView extends LinearLayout {

    /**
     * Final, and the text is never updated after construction, so switching between own and shared
     * device needs a new view.
     */
    private final boolean mSelfDevice;

    public OutOfTrafficView(Context context, boolean selfDevice) {
        super(context);
        mSelfDevice = selfDevice;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        tv.setText(selfDevice ? R.string.live_out_of_traffic_recharge : R.string.live_out_of_traffic_shared);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isSelfDevice() {
        return mSelfDevice;
    }
}
