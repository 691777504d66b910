/*
 * Shows a bottom dialog with a date-time picker for choosing an effective or invalid time.
 * Everything is built in initView, which runs from every constructor, so the fields it reads must
 * be assigned before it is called. For the two lock time types the picker runs from now up to
 * futureTime, or twenty years ahead when futureTime is not positive. On confirm, a pick earlier
 * than the current minute is rejected with a toast; in day mode the limit is one day earlier.
 * Otherwise the listener receives the type, the formatted date and the millisecond value. In day
 * mode that value is reduced to the start of the day, or to 23:59:59 for types other than
 * EFFECTIVE_TIME.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.callback.LockSureListener;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.StringDateUtils;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDateUtil;
import com.loper7.date_time_picker.DateTimePicker;

/**
 * 选择有效时间
 */
public class ChooseEffectiveTimeDialog extends Dialog {


  private Context mContext;
  /**
   * Zero or negative keeps the picker's own default selection.
   */
  private long mDefaultTime = 0;
  /**
   * Used as the picker's maximum only when positive; otherwise the twenty-year bound applies.
   */
  private long futureTime = 0;
  private LockSureListener mListener;
  /**
   * Chooses the title, whether bounds are applied, and whether a day-mode result is moved to the
   * end of the day.
   */
  private String mType = LockConstant.EFFECTIVE_TIME;

  /**
   * When true, only three picker columns are shown, and the confirmed date and time are cut down
   * to whole days.
   */
  private boolean mAccurateToTheDay;

  public ChooseEffectiveTimeDialog(@NonNull Context context, long defaultTime, long futureTime, String type,
                                   boolean accurateToTheDay, LockSureListener listener) {
    super(context, R.style.WipersDialogTheme);
    this.mContext = context;
    this.mDefaultTime = defaultTime;
    this.futureTime = futureTime;
    this.mListener = listener;
    this.mType = type;
    mAccurateToTheDay = accurateToTheDay;
    // Every field that initView reads is set above this call, because the view is built right here
    // rather than in onCreate.
    initView();
  }

  /**
   * These constructors keep the defaults: EFFECTIVE_TIME type, no default time, no future bound
   * and a null listener. Confirming then only validates and dismisses.
   */
  public ChooseEffectiveTimeDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
    this.mContext = context;
    initView();
  }

  public ChooseEffectiveTimeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    this.mContext = context;
    initView();
  }

  private void initView() {

    View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_effective_time, null);
    setContentView(root);

    AppCompatTextView ivTitle = root.findViewById(R.id.choose_effective_tv);
    AppCompatTextView cancel = root.findViewById(R.id.choose_effective_cancel_tv);
    AppCompatTextView sure = root.findViewById(R.id.choose_effective_sure_tv);
    DateTimePicker dateTimePicker = root.findViewById(R.id.date_time_picker_view);

    // The picker layout is chosen to match day-only or full date-time mode.
    dateTimePicker.setLayout(mAccurateToTheDay ? R.layout.layout_date_picker_segmentation_day : R.layout.layout_date_picker_segmentation);

    if (mType.equals(LockConstant.INVALID_TIME)) {
      ivTitle.setText(mContext.getString(R.string.lock_choose_invalid_time));
    }

    // 精确到天时只显示前三列
    int[] type = {0, 1, 2, 3, 4};

    if (mAccurateToTheDay) {
      type = new int[]{0, 1, 2};
    }

    if (LockConstant.INVALID_TIME.equals(mType) || LockConstant.EFFECTIVE_TIME.equals(mType)) {
      // 最早为当前时间，最晚默认为二十年后
      long currentTimeMillis = System.currentTimeMillis();
      if (mAccurateToTheDay) {
        // The minimum moves back to midnight so that today can still be picked in day mode.
        currentTimeMillis = TimeUtil.getStartOfDayTimestamp(currentTimeMillis);
      }
      // 20*365*24*60*60 = 630,720,000 still fits in an int before the long multiply, giving
      // 630,720,000,000 ms; leap days are not counted.
      long twentyYearsFromNow = currentTimeMillis + (20 * 365 * 24 * 60 * 60 * 1000L);
      dateTimePicker.setMinMillisecond(currentTimeMillis);
      dateTimePicker.setMaxMillisecond(futureTime > 0 ? futureTime : twentyYearsFromNow);
    }


    // A positive default is applied after the bounds are set.
    if (mDefaultTime > 0) {
      dateTimePicker.setDefaultMillisecond(mDefaultTime);
    }

    dateTimePicker.setDisplayType(type);

    cancel.setOnClickListener(view -> dismiss());

    sure.setOnClickListener(v -> {
      // With no picked value or an empty type, the confirm button skips validation and the
      // listener and only dismisses.
      if (dateTimePicker.getMillisecond() > 0&&!TextUtils.isEmpty(mType)) {
        String date = StringDateUtils.conversionTime(dateTimePicker.getMillisecond(),"yyyy-MM-dd HH:mm");

        String currentDate = StringDateUtils.conversionTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        // Adding ":00" to the minute string gives the start of the current minute. For example,
        // 10:37:45 becomes 10:37:00, so a pick made within the current minute still passes.
        String currentMinuteStr = currentDate + ":00";
//选择的时间不能早于当前这一分钟
        long currentTimeMillis = LockDateUtil.INSTANCE.conversionTime(currentMinuteStr, "yyyy-MM-dd HH:mm:ss");
        LogUtil.d("ChooseEffectiveTimeDialog", " date==> " + date+" , currentTimeMillis = "+currentTimeMillis);
        if (LockConstant.INVALID_TIME.equals(mType)){
          // && binds tighter than ||, so minute mode rejects picks before the current minute, and
          // day mode rejects picks more than 86,400,000 ms (one day) before it.
          if (!mAccurateToTheDay && (dateTimePicker.getMillisecond() < currentTimeMillis)
              ||(mAccurateToTheDay&&(dateTimePicker.getMillisecond() < currentTimeMillis-86400000))){
            ToastUtil.showToast(mContext.getString(R.string.select_time_less_than_current_time));
            // Returning here skips dismiss, so the dialog stays open for another choice.
            return;
          }
        }else {
          if (!mAccurateToTheDay && (dateTimePicker.getMillisecond() < currentTimeMillis)
              ||(mAccurateToTheDay&&(dateTimePicker.getMillisecond() < currentTimeMillis-86400000))){
            ToastUtil.showToast(mContext.getString(R.string.select_time_less_than_current_time));
            return;
          }
        }


      if (mListener != null) {
          long time = dateTimePicker.getMillisecond();
          if (mAccurateToTheDay) {
            // Keeps only the text before the space, which is the yyyy-MM-dd day part.
            date = date.substring(0, date.indexOf(" "));
            time = TimeUtil.getStartOfDayTimestamp(time);
            if (!LockConstant.EFFECTIVE_TIME.equals(mType)) {
              // Start of day + 86,400,000 − 1,000 ms gives 23:59:59 of the chosen day;
              // EFFECTIVE_TIME stays at 00:00:00.
              time += 24*60*60*1000;
              time -= 1000;
            }
          }
          mListener.sureClick(mType, date, time);
        }
      }
      // Runs whenever validation did not return, including when there is no listener.
      dismiss();
    });

    if (getWindow()!=null) {
      // The dialog spans the full screen width, wraps its height and is anchored to the bottom.
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      getWindow().setGravity(Gravity.BOTTOM);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
