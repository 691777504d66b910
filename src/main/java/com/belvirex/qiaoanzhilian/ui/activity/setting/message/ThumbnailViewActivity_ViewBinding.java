/*
 * Binds ThumbnailViewActivity's views and clicks. The constructor looks up each required view
 * under the root and assigns most of them to fields of the activity. For thirteen views it also
 * attaches a debouncing click listener that forwards to the activity's single onClick(View), which
 * must tell clicks apart by the view passed in. Each clickable view is kept in a private field
 * here so unbind can later remove its listener. unbind clears every activity field and listener it
 * set, and a second call throws. The constructor must run only after the activity's layout exists,
 * since any missing view makes its lookup throw.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CircleImageView;
import com.belvirex.qiaoanzhilian.R;
import com.youth.banner.Banner;

public class ThumbnailViewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private ThumbnailViewActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners. Six of them (save,
     * back, share, previous, next and feedback) have no field on the activity, so this is their
     * only reference.
     */
    private View view7f0902b8;

    private View view7f090343;

    private View view7f090346;

    private View view7f090188;

    private View view7f090187;

    private View view7f0906fa;

    private View view7f09065e;

    private View view7f090125;

    private View view7f09065f;

    private View view7f090247;

    private View view7f090246;

    private View view7f090249;

    private View view7f0906f2;

    @UiThread
    public ThumbnailViewActivity_ViewBinding(ThumbnailViewActivity target) {
        // The decor view as root means every lookup below searches the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThumbnailViewActivity_ViewBinding(final ThumbnailViewActivity target, View source) {
        // Stored for unbind; the listeners below capture the final constructor parameter directly
        // instead.
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, throwing IllegalStateException that
        // names the field if the view is missing or of another type. A layout change that drops or
        // retypes a view therefore fails here rather than later.
        target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
        target.tx_alarm_type = Utils.findRequiredViewAsType(source, R.id.tx_alarm_type, "field 'tx_alarm_type'", TextView.class);
        target.tx_alarm_type_radical = Utils.findRequiredViewAsType(source, R.id.tx_alarm_type_radical, "field 'tx_alarm_type_radical'", TextView.class);
        target.tx_time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'tx_time'", TextView.class);
        target.tx_name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tx_name'", TextView.class);
        target.txCloudStorageVideo = Utils.findRequiredViewAsType(source, R.id.tx_cloud_storage_video, "field 'txCloudStorageVideo'", TextView.class);
        target.txCloudStorageVideoLong = Utils.findRequiredViewAsType(source, R.id.tx_cloud_storage_video_long, "field 'txCloudStorageVideoLong'", TextView.class);
        // For views that are both a field and a click target, the untyped lookup comes first. The
        // same View can then be cast for the field and also kept in the listener field, and the
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.ll_cloud_storage_video, "field 'llCloudStorageVideo' and method 'onClick'");
        target.llCloudStorageVideo = Utils.castView(view, R.id.ll_cloud_storage_video, "field 'llCloudStorageVideo'", LinearLayout.class);
        view7f0902b8 = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run on the main thread, across all such listeners, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onClick can branch on it; every listener in this
                // class goes to this same method.
                target.onClick(v);
            }
        });
        // Bound as a plain View with no cast, so any view class with this id is accepted.
        target.layoutSurvey = Utils.findRequiredView(source, R.id.layout_survey, "field 'layoutSurvey'");
        view = Utils.findRequiredView(source, R.id.ll_cloud_storage_video_layout, "field 'llCloudStorageVideoLayout' and method 'onClick'");
        target.llCloudStorageVideoLayout = Utils.castView(view, R.id.ll_cloud_storage_video_layout, "field 'llCloudStorageVideoLayout'", LinearLayout.class);
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRadicalIcon = Utils.findRequiredViewAsType(source, R.id.iv_radical_icon, "field 'ivRadicalIcon'", ImageView.class);
        target.aiMessageLayout = Utils.findRequiredView(source, R.id.cl_message_ai, "field 'aiMessageLayout'");
        view = Utils.findRequiredView(source, R.id.view_satisfied, "field 'viewSatisfied' and method 'onClick'");
        // viewSatisfied is typed View, so the found view is stored directly without castView.
        target.viewSatisfied = view;
        view7f090346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_dissatisfied, "field 'viewDissatisfied' and method 'onClick'");
        target.viewDissatisfied = view;
        view7f090188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDissatisfied = Utils.findRequiredViewAsType(source, R.id.tv_dissatisfied, "field 'tvDissatisfied'", TextView.class);
        // Cast to AppCompatTextView, a narrower type than the TextView used for the other text
        // fields, so the layout must use that class or a subclass here.
        target.tv_result_title = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tv_result_title'", AppCompatTextView.class);
        target.tvSatisfied = Utils.findRequiredViewAsType(source, R.id.tv_satisfied, "field 'tvSatisfied'", TextView.class);
        target.cl_general = Utils.findRequiredViewAsType(source, R.id.cl_general, "field 'cl_general'", ConstraintLayout.class);
        target.cl_ai = Utils.findRequiredViewAsType(source, R.id.cl_ai, "field 'cl_ai'", ConstraintLayout.class);
        target.tx_name_ai = Utils.findRequiredViewAsType(source, R.id.tx_name_ai, "field 'tx_name_ai'", TextView.class);
        target.tx_time_ai = Utils.findRequiredViewAsType(source, R.id.tx_time_ai, "field 'tx_time_ai'", TextView.class);
        target.tv_message_ai = Utils.findRequiredViewAsType(source, R.id.tv_message_ai, "field 'tv_message_ai'", TextView.class);
        target.cl_face = Utils.findRequiredViewAsType(source, R.id.cl_face, "field 'cl_face'", LinearLayout.class);
        target.iv_face = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'iv_face'", CircleImageView.class);
        target.tv_face_appear = Utils.findRequiredViewAsType(source, R.id.tv_face_appear, "field 'tv_face_appear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_face_error, "field 'tv_face_error' and method 'onClick'");
        target.tv_face_error = Utils.castView(view, R.id.tv_face_error, "field 'tv_face_error'", TextView.class);
        view7f090187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_not_face, "field 'tv_not_face' and method 'onClick'");
        target.tv_not_face = Utils.castView(view, R.id.tv_not_face, "field 'tv_not_face'", TextView.class);
        view7f0906fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tx_face_time = Utils.findRequiredViewAsType(source, R.id.tx_face_time, "field 'tx_face_time'", TextView.class);
        target.tx_face_name = Utils.findRequiredViewAsType(source, R.id.tx_face_name, "field 'tx_face_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_face_more, "field 'iv_face_more' and method 'onClick'");
        target.iv_face_more = Utils.castView(view, R.id.iv_face_more, "field 'iv_face_more'", ImageView.class);
        view7f09065e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_low_battery = Utils.findRequiredViewAsType(source, R.id.ll_low_battery, "field 'll_low_battery'", LinearLayout.class);
        target.tv_low_time = Utils.findRequiredViewAsType(source, R.id.tv_low_time, "field 'tv_low_time'", TextView.class);
        target.tv_low_device = Utils.findRequiredViewAsType(source, R.id.tv_low_device, "field 'tv_low_device'", TextView.class);
        // Looked up as the Banner type from the imported library; a layout using another class for
        // this id throws here.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // From here on the clickable views have no activity field; only the listener field here
        // holds them, and the description names only the method.
        view = Utils.findRequiredView(source, R.id.ll_save_picture, "method 'onClick'");
        view7f09065f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
        view7f090125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_picture, "method 'onClick'");
        view7f090249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_previous, "method 'onClick'");
        view7f090247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
        view7f0906f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before nulling the field, so the activity's fields can still
        // be cleared after the binding is marked as cleared.
        ThumbnailViewActivity target = this.target;
        // After the first unbind, target is null, so any later call fails here before touching
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every view it was given, so they do not stay
        // reachable through the activity once its layout is gone.
        target.iv_thumbnail = null;
        target.tx_alarm_type = null;
        target.tx_alarm_type_radical = null;
        target.tx_time = null;
        target.tx_name = null;
        target.txCloudStorageVideo = null;
        target.txCloudStorageVideoLong = null;
        target.llCloudStorageVideo = null;
        target.layoutSurvey = null;
        target.llCloudStorageVideoLayout = null;
        target.ivRadicalIcon = null;
        target.aiMessageLayout = null;
        target.viewSatisfied = null;
        target.viewDissatisfied = null;
        target.tvDissatisfied = null;
        target.tv_result_title = null;
        target.tvSatisfied = null;
        target.cl_general = null;
        target.cl_ai = null;
        target.tx_name_ai = null;
        target.tx_time_ai = null;
        target.tv_message_ai = null;
        target.cl_face = null;
        target.iv_face = null;
        target.tv_face_appear = null;
        target.tv_face_error = null;
        target.tv_not_face = null;
        target.tx_face_time = null;
        target.tx_face_name = null;
        target.iv_face_more = null;
        target.ll_low_battery = null;
        target.tv_low_time = null;
        target.tv_low_device = null;
        target.banner = null;

        // Removing each listener cuts the link from the view back to the activity held by the
        // anonymous listener. None of these fields can be null here, because the constructor
        // either sets all thirteen or throws before the binding exists.
        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
        view7f090343.setOnClickListener(null);
        view7f090343 = null;
        view7f090346.setOnClickListener(null);
        view7f090346 = null;
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
        view7f090187.setOnClickListener(null);
        view7f090187 = null;
        view7f0906fa.setOnClickListener(null);
        view7f0906fa = null;
        view7f09065e.setOnClickListener(null);
        view7f09065e = null;
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
        view7f090247.setOnClickListener(null);
        view7f090247 = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
        view7f0906f2.setOnClickListener(null);
        view7f0906f2 = null;
    }
}
