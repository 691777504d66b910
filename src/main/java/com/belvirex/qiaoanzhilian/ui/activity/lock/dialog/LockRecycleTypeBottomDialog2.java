/*
 * Changes nothing but columns(), so copying, selection and callbacks behave exactly as in
 * LockRecycleTypeBottomDialog.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belvirex.lib_common_ui.bean.SevenDayBean;

import java.util.List;

/**
 * 循环类型底部弹窗 (每周 / 每月): 与循环日期弹窗相同, 但每项占一整行
 */
public class LockRecycleTypeBottomDialog2 extends LockRecycleTypeBottomDialog {

    /**
     * Passes every argument unchanged to the parent, which copies the list.
     */
    public LockRecycleTypeBottomDialog2(@NonNull Context context, int themeResId, List<SevenDayBean> list, int mode,
                                        boolean singleChoice, RecycleTypeClickListener listener) {
        super(context, themeResId, list, mode, singleChoice, listener);
    }

    @Override
    protected int columns() {
        return 1;
    }
}
