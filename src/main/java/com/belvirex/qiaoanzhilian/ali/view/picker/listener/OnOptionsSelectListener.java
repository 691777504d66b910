/*
 * Reports the positions chosen on each wheel of a picker when its confirm button is pressed.
 */
package com.belvirex.qiaoanzhilian.ali.view.picker.listener;

import android.view.View;

/**
 * 条件选择器确定时回调各级选中的位置: 三级选择器回调前一个, 四级(不联动)选择器回调后一个
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);

    void onOptionsSelect(int options1, int options2, int options3, int options4, View v);
}
