package com.belvirex.lib_common_ui.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Events of a {@link SwitchItemView}.
 */
public interface SwitchViewCallBack {
    /**
     * The switch was tapped. The owner decides (usually after a request) and then calls open,
     * close or setIsOpen.
     */
    void clickCallBack(@NonNull View v);

    /**
     * The shown state changed through open, close or setIsOpen.
     */
    void onSwitchStateChange(boolean isOpen);
}
