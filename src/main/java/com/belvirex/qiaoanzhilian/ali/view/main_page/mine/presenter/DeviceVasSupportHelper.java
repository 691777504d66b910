/*
 * Shows or hides the Me tab's cloud-storage entry from the value-added-service list of the user's
 * devices. The entry is visible when any item is a DeviceSupportVas.Vas whose isSupport() is true,
 * and gone otherwise, including for a null or empty list.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.mine.presenter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas;

import java.util.List;

/**
 * 我的页面增值服务入口: the value-added-service entry (cloud storage) of the Me tab shows only while
 * one of the account's devices supports a service.
 */
public class DeviceVasSupportHelper {

    private DeviceVasSupportHelper() {
    }

    /**
     * Returns without change when the fragment has no view or its layout lacks the entry; list
     * items of other types are skipped.
     */
    public static void onDeviceSupportVasSuccess(Fragment fragment, List<?> list) {
        View root = fragment.getView();
        if (root == null) {
            return;
        }
        View entry = root.findViewById(R.id.rl_cloud_storage);
        if (entry == null) {
            return;
        }
        boolean anySupported = false;
        if (list != null) {
            for (Object item : list) {
                if (item instanceof DeviceSupportVas.Vas && ((DeviceSupportVas.Vas) item).isSupport()) {
                    anySupported = true;
                    break;
                }
            }
        }
        entry.setVisibility(anySupported ? View.VISIBLE : View.GONE);
    }
}
