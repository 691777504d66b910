/*
 * Assigns the three detection views of LockIntelligentAlgorithmActivity by resource id and clears
 * them again on unbind.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * 智能算法
 */
public class LockIntelligentAlgorithmActivity_ViewBinding implements Unbinder {

    private LockIntelligentAlgorithmActivity target;

    @UiThread
    public LockIntelligentAlgorithmActivity_ViewBinding(LockIntelligentAlgorithmActivity target) {
        // Without a given root, views are looked up in the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LockIntelligentAlgorithmActivity_ViewBinding(LockIntelligentAlgorithmActivity target, View source) {
        this.target = target;

        // findRequiredView fails, naming the quoted field, if the id is absent from source.
        target.peopleDetectionView = Utils.findRequiredView(source, R.id.v_people_detection, "field 'peopleDetectionView'");
        target.childDetectionView = Utils.findRequiredView(source, R.id.v_child_detection, "field 'childDetectionView'");
        target.packageDetectionView = Utils.findRequiredView(source, R.id.v_package_detection, "field 'packageDetectionView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LockIntelligentAlgorithmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the views makes a second unbind hit the exception above instead
        // of running again.
        this.target = null;

        target.peopleDetectionView = null;
        target.childDetectionView = null;
        target.packageDetectionView = null;
    }
}
