/*
 * Connects ShareSettingActivity to its layout, starting from a root view. It looks up eight
 * required views and stores each in a field of the activity. It then gives the back, cancel,
 * confirm and delete buttons debounced click listeners that call the activity's handlers. unbind
 * undoes this: it nulls those fields, removes the four listeners and clears the target, and it may
 * run only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class ShareSettingActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null here means the bindings are already cleared.
     */
    private ShareSettingActivity target;
    /**
     * Each button is kept in a field so that unbind can remove its listener later.
     */
    private View returnBackView;
    private View btCancelView;
    private View btConfirmView;
    private View btDeleteView;

    @UiThread
    public ShareSettingActivity_ViewBinding(ShareSettingActivity target) {
        // The window's decor view is used as the root, so the activity's content view must be set
        // before this binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareSettingActivity_ViewBinding(final ShareSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a SwitchItemView;
        // the quoted text names the field in that error.
        target.switchItemPlayBack = Utils.findRequiredViewAsType(source, R.id.switchItemPlayBack, "field 'switchItemPlayBack'", SwitchItemView.class);
        target.switchItemSpeak = Utils.findRequiredViewAsType(source, R.id.switchItemSpeak, "field 'switchItemSpeak'", SwitchItemView.class);
        target.switchItemPtzControl = Utils.findRequiredViewAsType(source, R.id.switchItemPtzControl, "field 'switchItemPtzControl'", SwitchItemView.class);
        target.switchItemCloudStorage = Utils.findRequiredViewAsType(source, R.id.switchItemCloudStorage, "field 'switchItemCloudStorage'", SwitchItemView.class);
        target.switchItemPushControl = Utils.findRequiredViewAsType(source, R.id.switchItemPushControl, "field 'switchItemPushControl'", SwitchItemView.class);
        target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
        target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
        target.switch_item_all_choose = Utils.findRequiredViewAsType(source, R.id.switch_item_all_choose, "field 'switch_item_all_choose'", SwitchItemView.class);
        View view;
        // One local variable is reused for each button in turn; the button's own field keeps the
        // reference.
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onSwitchClick'");
        returnBackView = view;
        // The debouncing listener ignores further clicks until the click being handled has been
        // posted, which stops double taps firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchClick(p0);
            }
        });
        // Back and cancel share onSwitchClick, which gets the clicked view and can tell them apart
        // by id.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onSwitchClick'");
        btCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchClick(p0);
            }
        });
        // The confirm and delete handlers take no argument, so the clicked view is dropped.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'requestShareConfirm'");
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.requestShareConfirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_delete, "method 'delete'");
        btDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareSettingActivity target = this.target;
        // A second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind is caught at the null
        // check.
        this.target = null;

        target.switchItemPlayBack = null;
        target.switchItemSpeak = null;
        target.switchItemPtzControl = null;
        target.switchItemCloudStorage = null;
        target.switchItemPushControl = null;
        target.llLook = null;
        target.llController = null;
        target.switch_item_all_choose = null;

        // Removing each listener drops the anonymous listener that holds a reference to the
        // activity.
        returnBackView.setOnClickListener(null);
        returnBackView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
        btDeleteView.setOnClickListener(null);
        btDeleteView = null;
    }
}
