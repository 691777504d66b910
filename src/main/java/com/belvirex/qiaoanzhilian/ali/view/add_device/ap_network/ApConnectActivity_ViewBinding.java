/*
 * Wires seven clickable views of the Wi-Fi connection screen to the activity and removes that
 * wiring on unbind. Each view is found by id under a root, stored in its own field and given a
 * debouncing click listener. Four of them pass the clicked view to one shared onClick, so that
 * method must tell them apart by view id. Two different views both lead to selectWiFi. unbind
 * clears the activity first, then removes every listener and drops each view reference.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class ApConnectActivity_ViewBinding implements Unbinder {
    private ApConnectActivity target;

    private View selectWifiConnectView;
    private View returnBackView;
    private View scanTvView;
    private View forgetWifiPasView;
    private View otherWayBtnView;
    private View selectWifiView;
    private View inputWifiNameView;

    @UiThread
    public ApConnectActivity_ViewBinding(ApConnectActivity target) {
        // Looks views up under the window's decor view, which holds the layout only after the
        // activity has set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApConnectActivity_ViewBinding(final ApConnectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, so every one of these
        // views must exist; the quoted text is used in that message.
        view = Utils.findRequiredView(source, R.id.tv_select_wifi_connect, "method 'onClick'");
        selectWifiConnectView = view;
        // The debouncing listener ignores a second click on any debounced view that arrives before
        // the main thread has run the re-enable step posted by the first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
        returnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_tv, "method 'onClick'");
        scanTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_wifi_pas_tv, "method 'onClick'");
        forgetWifiPasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_way_btn, "method 'btnOtherWayClick'");
        otherWayBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnOtherWayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_select_wifi, "method 'selectWiFi'");
        selectWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectWiFi();
            }
        });
        // The name field shares selectWiFi with the select text, so a tap on either runs the same
        // handler.
        view = Utils.findRequiredView(source, R.id.et_input_wifi_name, "method 'selectWiFi'");
        inputWifiNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectWiFi();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, since target is nulled before the listeners are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        selectWifiConnectView.setOnClickListener(null);
        selectWifiConnectView = null;
        returnBackView.setOnClickListener(null);
        returnBackView = null;
        scanTvView.setOnClickListener(null);
        scanTvView = null;
        forgetWifiPasView.setOnClickListener(null);
        forgetWifiPasView = null;
        otherWayBtnView.setOnClickListener(null);
        otherWayBtnView = null;
        selectWifiView.setOnClickListener(null);
        selectWifiView = null;
        inputWifiNameView.setOnClickListener(null);
        inputWifiNameView = null;
    }
}
