/*
 * Binds NewDetectionAlarmActivity's views and click handlers from its layout and undoes that in
 * unbind(). Most views are required and fail on a missing id, but one is optional and one is
 * looked up without any check, so those two fields may be null. Three views get debounced click
 * listeners: the switch and the back button both call onButtonClick with the clicked view, and the
 * motion row calls the no-argument setMoveType(). Those three views are kept so unbind() can
 * remove their listeners.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

/**
 * 报警设置
 */
public class NewDetectionAlarmActivity_ViewBinding implements Unbinder {
    private NewDetectionAlarmActivity target;

    private View viewMoveSenseSwitch;
    private View viewMotionDetection;
    private View viewReturnBack;

    @UiThread
    public NewDetectionAlarmActivity_ViewBinding(NewDetectionAlarmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewDetectionAlarmActivity_ViewBinding(final NewDetectionAlarmActivity target, View source) {
        this.target = target;

        View view;
        // The switch is stored as a field and also wired to onButtonClick from the same lookup, so
        // the error description names both uses.
        view = Utils.findRequiredView(source, R.id.move_sense_switch, "field 'move_sense_switch' and method 'onButtonClick'");
        target.move_sense_switch = view;
        viewMoveSenseSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        target.move_sense_tv = Utils.findRequiredViewAsType(source, R.id.move_sense_enter_view, "field 'move_sense_tv'", EnterItemView.class);
        target.ll_move_sense_on = Utils.findRequiredViewAsType(source, R.id.ll_move_sense_on, "field 'll_move_sense_on'", LinearLayout.class);
        target.tv_move_sense = Utils.findRequiredViewAsType(source, R.id.tv_move_sense, "field 'tv_move_sense'", TextView.class);
        // Optional lookup: returns null when the layout has no such id, so mDetectAreaSetting must
        // be checked before use.
        target.mDetectAreaSetting = Utils.findOptionalViewAsType(source, R.id.detect_area_setting, "field 'mDetectAreaSetting'", EnterItemView.class);
        // Plain findViewById: null if absent and not type-checked, unlike the lookups around it.
        target.move_sense_arrow = source.findViewById(R.id.move_sense_arrow);
        // The row is found once, cast to RelativeLayout for its field, and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.motion_detection_rl, "method 'setMoveType'");
        target.motion_detection_rl = Utils.castView(view, R.id.motion_detection_rl, "field 'motion_detection_rl'", RelativeLayout.class);
        viewMotionDetection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMoveType();
            }
        });
        target.move_type_tv = Utils.findRequiredViewAsType(source, R.id.move_type_tv, "field 'move_type_tv'", TextView.class);
        target.rl_wechat_push = Utils.findRequiredViewAsType(source, R.id.rl_wechat_push, "field 'rl_wechat_push'", SwitchItemView.class);
        target.rl_elevator_call_push = Utils.findRequiredViewAsType(source, R.id.rl_elevator_call_push, "field 'rl_elevator_call_push'", SwitchItemView.class);
        target.flash_alarm_rl = Utils.findRequiredViewAsType(source, R.id.flash_alarm_rl, "field 'flash_alarm_rl'", EnterItemView.class);
        target.alarm_information_push_rl = Utils.findRequiredViewAsType(source, R.id.alarm_information_push_rl, "field 'alarm_information_push_rl'", EnterItemView.class);
        target.sirens_alarms_rl = Utils.findRequiredViewAsType(source, R.id.sirens_alarms_rl, "field 'sirens_alarms_rl'", EnterItemView.class);
        target.rl_ai = Utils.findRequiredView(source, R.id.rl_ai, "field 'rl_ai'");
        target.tv_ai_title = Utils.findRequiredViewAsType(source, R.id.tv_ai_title, "field 'tv_ai_title'", TextView.class);
        target.tv_ai_content = Utils.findRequiredViewAsType(source, R.id.tv_ai_content, "field 'tv_ai_content'", TextView.class);
        target.tv_ai_buy = Utils.findRequiredViewAsType(source, R.id.tv_ai_buy, "field 'tv_ai_buy'", TextView.class);
        // The back button shares onButtonClick with the switch and passes the clicked view.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
        viewReturnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewDetectionAlarmActivity target = this.target;
        // Calling unbind() twice throws because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fields are cleared so the Activity keeps no view references after unbinding,
        // including the two that may already be null.
        target.move_sense_switch = null;
        target.move_sense_tv = null;
        target.ll_move_sense_on = null;
        target.tv_move_sense = null;
        target.mDetectAreaSetting = null;
        target.move_sense_arrow = null;
        target.motion_detection_rl = null;
        target.move_type_tv = null;
        target.rl_wechat_push = null;
        target.rl_elevator_call_push = null;
        target.flash_alarm_rl = null;
        target.alarm_information_push_rl = null;
        target.sirens_alarms_rl = null;
        target.rl_ai = null;
        target.tv_ai_title = null;
        target.tv_ai_content = null;
        target.tv_ai_buy = null;

        // Only these three views had listeners set, so only they need detaching.
        viewMoveSenseSwitch.setOnClickListener(null);
        viewMoveSenseSwitch = null;
        viewMotionDetection.setOnClickListener(null);
        viewMotionDetection = null;
        viewReturnBack.setOnClickListener(null);
        viewReturnBack = null;
    }
}
