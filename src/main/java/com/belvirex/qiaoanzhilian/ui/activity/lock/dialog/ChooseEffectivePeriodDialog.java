/*
 * Bottom sheet with four number pickers (start hour, start minute, end hour, end minute), whose
 * whole view is built in the constructor so it is ready before show(). Confirm checks that the end
 * is after the start, formats the choice as text, converts it to millisecond offsets from midnight
 * and passes all of it, tagged EFFECTIVE_PERIOD, to the listener. Cancel reports only the tag.
 * Both buttons dismiss first and call the listener afterwards, and a null listener is skipped.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.belvirex.lib_common_ui.callback.LockSureListener;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;

import java.util.Locale;

/**
 * 选择每天的有效时段 (开始 时:分 - 结束 时:分)
 * <p>
 * MBQ 锁只认整点和半点: 分钟列只有 00 和 30, from/to 交回所选的分钟下标 (1 即半点), resultFrom/resultTo
 * 只含整点的毫秒数, 半点由调用方加上; 其余锁分钟列为 0-59, from/to 为分钟, resultFrom/resultTo 含分钟.
 * 再次打开时用调用方存下的 resultFrom/resultTo 和 from/to 还原.
 */
public class ChooseEffectivePeriodDialog extends Dialog {

    /**
     * Millisecond sizes of an hour and a minute. Every time passed in or out of the dialog is an
     * offset from midnight in these units.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long MINUTE = 60 * 1000L;

    private final Context mContext;
    private final boolean mIsMBQ;
    private final LockSureListener mListener;

    public ChooseEffectivePeriodDialog(@NonNull Context context, long resultFrom, long resultTo, boolean isMBQ,
                                       int from, int to, LockSureListener listener) {
        super(context, R.style.WipersDialogTheme);
        this.mContext = context;
        this.mIsMBQ = isMBQ;
        this.mListener = listener;
        initView(resultFrom, resultTo, from, to);
    }

    private void initView(long resultFrom, long resultTo, int from, int to) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_effective_period, null);
        setContentView(root);
        NumberPicker startHour = root.findViewById(R.id.period_start_hour_np);
        NumberPicker startMinute = root.findViewById(R.id.period_start_minute_np);
        NumberPicker endHour = root.findViewById(R.id.period_end_hour_np);
        NumberPicker endMinute = root.findViewById(R.id.period_end_minute_np);
        // Hours always come from the stored results, while minutes come from the results or from
        // the indexes depending on the lock type.
        setUpHour(startHour, resultFrom);
        setUpHour(endHour, resultTo);
        setUpMinute(startMinute, resultFrom, from);
        setUpMinute(endMinute, resultTo, to);

        root.findViewById(R.id.period_cancel_tv).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.cancelClick(LockConstant.EFFECTIVE_PERIOD);
            }
        });
        root.findViewById(R.id.period_sure_tv).setOnClickListener(v -> {
            int fromIndex = startMinute.getValue();
            int toIndex = endMinute.getValue();
            // On MBQ locks the minute picker value is an index, so 1 becomes 30 minutes. On other
            // locks the value already is the minute.
            int fromMinute = mIsMBQ ? fromIndex * 30 : fromIndex;
            int toMinute = mIsMBQ ? toIndex * 30 : toIndex;
            long start = startHour.getValue() * HOUR + fromMinute * MINUTE;
            long end = endHour.getValue() * HOUR + toMinute * MINUTE;
            // 结束 00:00 表示到当天结束
            if (end != 0 && end <= start) {
                ToastUtil.showToast(mContext.getString(R.string.lock_period_end_before_start));
                return;
            }
            String startStr = String.format(Locale.US, "%02d:%02d:00", startHour.getValue(), fromMinute);
            String endStr = String.format(Locale.US, "%02d:%02d:00", endHour.getValue(), toMinute);
            // For 08:30 to 17:00 the strings are 08:30:00 and 17:00:00, and val is 08:30-17:00.
            String val = startStr.substring(0, 5) + "-" + endStr.substring(0, 5);
            // Unlike start and end, the reported results drop the half hour on MBQ locks. An MBQ
            // start of 08:30 yields resultStart 28,800,000 (08:00) with fromIndex 1, which is what
            // the constructor needs to restore the same choice later.
            long resultStart = startHour.getValue() * HOUR + (mIsMBQ ? 0 : fromMinute * MINUTE);
            long resultEnd = endHour.getValue() * HOUR + (mIsMBQ ? 0 : toMinute * MINUTE);
            dismiss();
            if (mListener != null) {
                mListener.sureDurationClick(LockConstant.EFFECTIVE_PERIOD, val, startStr, endStr, fromIndex, toIndex,
                        resultStart, resultEnd);
            }
        });

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private void setUpHour(NumberPicker picker, long result) {
        picker.setMinValue(0);
        picker.setMaxValue(23);
        picker.setFormatter(value -> String.format(Locale.US, "%02d", value));
        // Whole hours of the offset, wrapped into 0-23. For 34,200,000 ms (09:30) this is 9.
        picker.setValue((int) ((result / HOUR) % 24));
    }

    private void setUpMinute(NumberPicker picker, long result, int index) {
        picker.setMinValue(0);
        if (mIsMBQ) {
            picker.setMaxValue(1);
            picker.setDisplayedValues(new String[]{"00", "30"});
            // Only index 1 selects 30; any other value shows 00.
            picker.setValue(index == 1 ? 1 : 0);
        } else {
            picker.setMaxValue(59);
            picker.setFormatter(value -> String.format(Locale.US, "%02d", value));
            // The minute is the remainder past the whole hour: 34,200,000 % HOUR = 1,800,000 ms,
            // and / MINUTE = 30. The index argument is ignored on this path.
            picker.setValue((int) ((result % HOUR) / MINUTE));
        }
    }
}
