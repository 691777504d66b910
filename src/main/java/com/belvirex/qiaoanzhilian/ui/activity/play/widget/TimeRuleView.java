/*
 * Adds nothing to NewTimeRuleView. Each constructor passes its arguments straight to the matching
 * superclass constructor, so all drawing, attributes and listeners come from NewTimeRuleView and
 * layouts can reference either class name.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 24 小时时间轴。与 NewTimeRuleView 是同一个控件(属性也是 R.styleable.TimeRuleView),
 * 较早的播放页以这个名字使用它, TimePart、OnTimeChangedListener 也同 NewTimeRuleView。
 */
public class TimeRuleView extends NewTimeRuleView {

    public TimeRuleView(Context context) {
        super(context);
    }

    public TimeRuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeRuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
