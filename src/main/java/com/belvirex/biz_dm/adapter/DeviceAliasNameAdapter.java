/*
 * Reuses the purpose grid unchanged; the passed names simply replace the purpose names.
 */
package com.belvirex.biz_dm.adapter;

import android.content.Context;

/**
 * 修改设备名称时可选的常用名称网格, 与绑定成功后选择用途的网格相同, 选中项高亮
 */
public class DeviceAliasNameAdapter extends DeviceBindSuccessAdapter {

    public DeviceAliasNameAdapter(Context context, String[] deviceNames) {
        super(context, deviceNames);
    }
}
