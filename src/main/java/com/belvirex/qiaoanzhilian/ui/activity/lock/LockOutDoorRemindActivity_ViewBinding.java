/*
 * Connects LockOutDoorRemindActivity's two view fields to layout views by id and routes clicks on
 * the voice row to recordDurationClick. unbind undoes both.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class LockOutDoorRemindActivity_ViewBinding implements Unbinder {

    private LockOutDoorRemindActivity target;

    private View viewRecordDuration;

    @UiThread
    public LockOutDoorRemindActivity_ViewBinding(LockOutDoorRemindActivity target) {
        // Uses the activity window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LockOutDoorRemindActivity_ViewBinding(final LockOutDoorRemindActivity target, View source) {
        this.target = target;

        View view;
                    // Throws if the id is missing from the layout or the view is not a
                    // SwitchItemView.
                    target.mRemindSwitch = Utils.findRequiredViewAsType(source, R.id.rl_capture_mode, "field 'mRemindSwitch'", SwitchItemView.class);
        // A single lookup serves both the field and the click method, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.rl_record_duration, "field 'mRecordDurationLayout' and method 'recordDurationClick'");
                    target.mRecordDurationLayout = Utils.castView(view, R.id.rl_record_duration, "field 'mRecordDurationLayout'", EnterItemView.class);
                // Kept so unbind can remove the click listener later.
                viewRecordDuration = view;
                    // DebouncingOnClickListener drops further clicks that arrive right after one
                    // is handled, so one tap opens the voice screen once.
                    view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.recordDurationClick();
                        }
                    });
            }

    @CallSuper
    @Override
    public void unbind() {
        LockOutDoorRemindActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

                    target.mRemindSwitch = null;
                    target.mRecordDurationLayout = null;

                // Removing the listener stops the row from keeping a reference to the activity.
                viewRecordDuration.setOnClickListener(null);
        viewRecordDuration = null;

    }
}
