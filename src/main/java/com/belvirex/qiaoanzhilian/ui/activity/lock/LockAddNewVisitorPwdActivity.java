/*
 * Collects the settings for a new recurring visitor password on a lock and passes them to the next
 * screen. The settings are start and expiry times, weekly or monthly repetition, the repeat days
 * and a daily time window. Click handlers open pickers, and each picker's callback writes its
 * result into shared fields and labels. enterNext checks those fields in order and then branches
 * by device: MA2 locks get plain strings, while MBQ locks get a parameter map. The device info
 * must be read before any view or data setup, because nearly every branch depends on the device
 * type.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.bean.SevenDayBean;
import com.belvirex.lib_common_ui.callback.LockSureListener;
import com.belvirex.lib_common_ui.dialog.DatePickerMultiBottomDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.StringDateUtils;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.dialog.ChooseEffectivePeriodDialog;
import com.belvirex.qiaoanzhilian.ui.activity.lock.dialog.ChooseEffectiveTimeDialog;
import com.belvirex.qiaoanzhilian.ui.activity.lock.dialog.LockRecycleTypeBottomDialog;
import com.belvirex.qiaoanzhilian.ui.activity.lock.dialog.LockRecycleTypeBottomDialog2;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LockAddNewVisitorPwdActivity extends LockBaseActivity implements DatePickerMultiBottomDialog.ClickListener {

    private final String TAG = "LockAddNewVisitorPwdActivity";

    private AppCompatTextView mNextTv;
    private ConstraintLayout mEffectiveTimeLayout;
    private ConstraintLayout mInvalidTimeLayout;
    private ConstraintLayout mRecycleTypeLayout;
    private ConstraintLayout mRecycleValLayout;
    private ConstraintLayout mEffectiveDurationLayout;

    private AppCompatTextView mEffectiveTimeTv;
    private AppCompatTextView mInvalidTimeTv;
    private AppCompatTextView mRecycleTypeTv;
    private AppCompatTextView mRecycleValTv;
    private AppCompatTextView mEffectiveDurationTv;

    private String effectiveTime;
    private String effectiveDuration;
    private String invalidTime;
    /**
     * Only 0 (weekly) and 1 (monthly) are valid choices. initView changes this to -1 on non-MA2
     * devices, which means "not chosen yet" until the type dialog confirms a choice.
     */
    private int recycleType = 0;//default 0:按周循环 1:按月循环
    private String selectWeek;
    private String selectMonth;
    private String selectWeekStr;
    private String selectMonthStr;

    private String startTime;
    private String endTime;
    private long effectiveTimeMill;
    /**
     * Stays 0 until an effective time is confirmed in the dialog. It is the lower bound for
     * expiry, both in sureClick and in enterNext.
     */
    private long mCurEffectiveTime;
    private long mCurInvalidTimeMill;
    /**
     * Only MBQ devices set this value. On other devices the pickers receive 0 as their upper
     * limit.
     */
    private long mFutureTime;
    private List<SevenDayBean> selectedDaysList;

    private LockRecycleTypeBottomDialog mRecycleDaysDialog;
    private LockRecycleTypeBottomDialog2 mRecycleTypesDialog;
    private DatePickerMultiBottomDialog datePickerMultiBottomDialog;

    private List<SevenDayBean> mSevenDaysList = new ArrayList<>();
    private List<SevenDayBean> mMonthDaysList = new ArrayList<>();
    private List<DayInfo> mMonthDays = new ArrayList<>();
    private List<SevenDayBean> mMonthOrWeekList = new ArrayList<>();

    /**
     * Flags returned by the period dialog, stored so the dialog reopens with the same half-hour
     * state. On MBQ devices they also decide the 30-minute offset added to mResultFrom and
     * mResultTo.
     */
    private int is0or30MinFrom = 0;
    private int is0or30MinTo = 0;
    private long mResultFrom;
    private long mResultTo;

    private NewDeviceInfo mDeviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_add_new_visitor_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and initData, since both branch on the device type read here.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(getResources().getString(R.string.lock_add_new_visitor_pwd));
        mNextTv = findViewById(R.id.visitor_next_tv);
        mEffectiveTimeTv = findViewById(R.id.visitor_effective_time_tv);
        mInvalidTimeTv = findViewById(R.id.visitor_invalid_time_tv);
        mRecycleTypeTv = findViewById(R.id.visitor_recycle_type_tv);
        mRecycleValTv = findViewById(R.id.visitor_recycle_val_tv);
        mEffectiveDurationTv = findViewById(R.id.visitor_effective_duration_tv);

        mEffectiveTimeLayout = findViewById(R.id.visitor_effective_time_layout);
        mInvalidTimeLayout = findViewById(R.id.visitor_invalid_time_layout);
        mRecycleTypeLayout = findViewById(R.id.visitor_recycle_type_layout);
        mRecycleValLayout = findViewById(R.id.visitor_recycle_val_layout);
        mEffectiveDurationLayout = findViewById(R.id.visitor_effective_duration_layout);
        // MA2 locks only repeat weekly, so the type row is hidden and the type is fixed at 0. On
        // other devices, -1 forces the user to choose a type first.
        if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
            recycleType = 0;// MA2设备只能按周
            mRecycleTypeLayout.setVisibility(View.GONE);
        } else {
            recycleType = -1;
        }
        initOnClick();
    }

    private void initData() {
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            // MBQ devices work in whole days. The default window runs from midnight today to the
            // last second of tomorrow: midnight plus 172,799,000 ms (2 × 86,400,000 − 1,000) gives
            // 23:59:59 tomorrow.
            long temporary = TimeUtil.getStartOfDayTimestamp(System.currentTimeMillis());
            effectiveTimeMill = temporary;
            mCurInvalidTimeMill = temporary + 86400L * 2 * 1000 - 1000;
            // The upper limit is 730 days ahead: 730 × 86,400,000 = 63,072,000,000 ms after
            // midnight today.
            mFutureTime = temporary + 86400L * 730 * 1000; //未来730天内

            invalidTime = StringDateUtils.conversionTime(mCurInvalidTimeMill,"yyyy-MM-dd");
            mInvalidTimeTv.setText(TimeUtil.timestampToString(mCurInvalidTimeMill, "yyyy-MM-dd"));
            mEffectiveTimeTv.setText(TimeUtil.timestampToString(effectiveTimeMill, "yyyy-MM-dd"));
            effectiveTime = StringDateUtils.conversionTime(effectiveTimeMill,"yyyy-MM-dd");

        } else {
            // Non-MBQ devices get no default expiry, so invalidTime stays null and enterNext
            // requires the user to pick one.
            effectiveTimeMill = System.currentTimeMillis();
            mEffectiveTimeTv.setText(TimeUtil.timestampToString(effectiveTimeMill, "yyyy-MM-dd HH:mm"));
            effectiveTime = StringDateUtils.conversionTime(effectiveTimeMill,"yyyy-MM-dd HH:mm:ss");
        }
        initSevenDay();
        initMonthDay();
        initMonthOrWeekList();
    }

    private void initMonthDay() {
        // Days 1 to 31 are added in order, so day N sits at index N−1. syncMonthListData relies on
        // this layout.
        for (int i = 1; i <= 31; i++) {
            DayInfo info = new DayInfo();
            info.setName(String.valueOf(i));
            info.setSelected(false);
            info.setEnable(true);
            mMonthDays.add(info);
        }
    }

    private void initMonthOrWeekList() {
        // Ids start at 0, so the chosen row's id parses directly into recycleType in
        // mRecycleTypeListener.
        for (int i = 0; i < LockConstant.weekOrMonthArr.length; i++) {
            SevenDayBean bean = new SevenDayBean();
            bean.setSelect(false);
            bean.setName(getResources().getString(LockConstant.weekOrMonthArr[i]));
            bean.setId(String.valueOf(i));
            mMonthOrWeekList.add(bean);
        }
    }

    private void initSevenDay() {
        int[] weekArr;
        if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
            weekArr = LockConstant.weekArr;
        } else {
            weekArr = LockConstant.weekArr2;
        }
        for (int i = 0; i < weekArr.length; i++) {
            SevenDayBean bean = new SevenDayBean();
            bean.setSelect(false);
            bean.setName(getResources().getString(weekArr[i]));
            // Ids start at 1. syncWeekListData maps an id back to index id−1.
            bean.setId(String.valueOf(i + 1));
            mSevenDaysList.add(bean);
        }
    }

    private void initOnClick() {
        mNextTv.setOnClickListener(view -> enterNext());
        mEffectiveTimeLayout.setOnClickListener(v -> {
            ChooseEffectiveTimeDialog dialog;
            // Seeded with mCurEffectiveTime, which is 0 until an effective time has been chosen.
            dialog = new ChooseEffectiveTimeDialog(this, mCurEffectiveTime, mFutureTime, LockConstant.EFFECTIVE_TIME,
                    DeviceConfig.isLockDoorMBQ(mDeviceInfo), lockSureListener);
            dialog.show();
        });
        mInvalidTimeLayout.setOnClickListener(v -> {
            ChooseEffectiveTimeDialog dialog;
            // On MA2 devices the expiry picker opens at the chosen effective time. Other devices
            // open it at the current expiry.
            if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
                dialog = new ChooseEffectiveTimeDialog(this, mCurEffectiveTime, mFutureTime, LockConstant.INVALID_TIME,
                        DeviceConfig.isLockDoorMBQ(mDeviceInfo), lockSureListener);
            } else {
                dialog = new ChooseEffectiveTimeDialog(this, mCurInvalidTimeMill, mFutureTime, LockConstant.INVALID_TIME,
                        DeviceConfig.isLockDoorMBQ(mDeviceInfo), lockSureListener);
            }
            dialog.show();
        });
        mRecycleTypeLayout.setOnClickListener(view -> {
            // Skips the click if the dialog is already showing, so repeated taps don't stack
            // dialogs.
            if (mRecycleTypesDialog != null && mRecycleTypesDialog.isShowing()) { //判断是否已经显示
                return;
            }
            // Mode 2 tells mRecycleTypeListener that this result is a repeat type, not a list of
            // days.
            mRecycleTypesDialog = new LockRecycleTypeBottomDialog2(this, R.style.ShareBottomSheetDialog, mMonthOrWeekList, 2,
                    true, mRecycleTypeListener);
            mRecycleTypesDialog.show();
        });
        mRecycleValLayout.setOnClickListener(v -> {
            // Repeat days can't be chosen until a type exists. Only non-MA2 devices can reach -1.
            if (recycleType == -1) {
                ToastUtils.showShort(this, getResources().getString(R.string.lock_choose_recycle_type_tip));
                return;
            }
            if (recycleType == 0) {
                selectWeekClick();
            } else if (recycleType == 1) {
                selectDateClick();
            }
        });
        mEffectiveDurationLayout.setOnClickListener(v -> {
            ChooseEffectivePeriodDialog dialog = new ChooseEffectivePeriodDialog(this, mResultFrom, mResultTo, DeviceConfig.isLockDoorMBQ(mDeviceInfo),
                    is0or30MinFrom, is0or30MinTo, lockSureListener);
            dialog.show();
        });
    }

    /**
     * Checks run in order and stop at the first missing value with its own toast. These are:
     * effective time, expiry time, repeat type (MBQ only), days for the chosen type, and the daily
     * window.
     */
    private void enterNext() {
        if (TextUtils.isEmpty(effectiveTime)) {
            ToastUtils.showShort(this, R.string.lock_choose_effective_time_tip);
            return;
        }
        if (TextUtils.isEmpty(invalidTime)) {
            ToastUtils.showShort(this, R.string.lock_choose_invalid_time_tip);
            return;
        }
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && (recycleType == -1)) {
            ToastUtils.showShort(this, R.string.lock_choose_recycle_type_tip);
            return;
        }
        // Only the day string for the current type is required. A stale string for the other type
        // is ignored.
        if ((recycleType == 0 && TextUtils.isEmpty(selectWeek)) || (recycleType == 1 && TextUtils.isEmpty(selectMonth))) {
            ToastUtils.showShort(this, R.string.lock_choose_recycle_date_tip);
            return;
        }
        // getMBQTime returns null for input it can't use, so a bad window from the dialog also
        // stops here.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort(this, R.string.lock_choose_effective_duration_tip);
            return;
        }
        // The start must be strictly before the expiry. Equal times are rejected here, even though
        // sureClick accepts an expiry equal to the start.
        if (mCurEffectiveTime < mCurInvalidTimeMill) {
            LogUtil.d(TAG, "recycleType:" + recycleType + ",week:" + selectWeek + ",month:" + selectMonth);
            if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
                IntentUtil.enterAddVisitorPwdActivity(LockAddNewVisitorPwdActivity.this, mDeviceInfo,
                        2, effectiveTime, invalidTime, selectWeek, startTime, endTime);
            } else {
                // MBQ devices get the whole parameter map built by getMBQAddVisitorPwdMap.
                IntentUtil.enterLockMBQInputManagerPwdActivity(this, mDeviceInfo, getMBQAddVisitorPwdMap(), 2);
            }
        } else {
            ToastUtils.showShort(this, R.string.lock_valid_time_tip);
        }
    }

    /**
     * Builds the MBQ request. Times go from milliseconds to whole seconds by integer division, for
     * example 1,700,000,000,999 ms becomes 1,700,000,000. Only the day list for the current type
     * is included.
     */
    private HashMap<String, Object> getMBQAddVisitorPwdMap() {
        HashMap<String, Object> params = new HashMap<>();
        // The current time in milliseconds, as a string, serves as this request's serial value.
        params.put("buzSn", String.valueOf(System.currentTimeMillis()));
        params.put("tempwdType", recycleType == 0 ? 2 : 3);//2:每周重复  3:每月重复
        params.put("effectiveTime", effectiveTimeMill / 1000);
        params.put("expiredTime", mCurInvalidTimeMill / 1000);
        if (recycleType == 0) {
            params.put("week", selectWeek);
        } else if (recycleType == 1) {
            params.put("month", selectMonth);
        }
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("platformGeneration", "Y");
        return params;
    }

    private void selectWeekClick() {
        // Skips the click if the day dialog is already open.
        if (mRecycleDaysDialog != null && mRecycleDaysDialog.isShowing()) { //判断是否已经显示
            return;
        }
        mRecycleDaysDialog = new LockRecycleTypeBottomDialog(this, R.style.ShareBottomSheetDialog,
                (recycleType == 0) ? mSevenDaysList : mMonthDaysList, recycleType, false, mSevenDaysListener);
        mRecycleDaysDialog.show();
    }

    /**
     * The dialog is created once and reused. A tap while it shows closes it. Otherwise the list is
     * reloaded from mMonthDays, whose selection flags syncMonthListData keeps current, and the
     * dialog is shown.
     */
    private void selectDateClick() {
        if (datePickerMultiBottomDialog == null) {
            datePickerMultiBottomDialog = new DatePickerMultiBottomDialog(this, mMonthDays,
                    getResources().getString(R.string.lock_recycle_date), this);
            datePickerMultiBottomDialog.show();
        } else if (datePickerMultiBottomDialog.isShowing()) {
            datePickerMultiBottomDialog.dismiss();
        } else {
            datePickerMultiBottomDialog.setList(mMonthDays);
            datePickerMultiBottomDialog.show();
        }
    }

    @Override
    public void onSure(ArrayList<DayInfo> list) {
        // An empty confirmation leaves the previous month selection untouched.
        if (list.isEmpty()) {
            return;
        }
        // Marks the chosen days in mMonthDays so the picker shows them as selected when it
        // reopens.
        syncMonthListData(list);
        StringBuffer days = new StringBuffer();
        StringBuffer dayIds = new StringBuffer();
        dayIds.append("[");
        for (int i = 0; i < list.size(); i++) {
            DayInfo info = list.get(i);
            days.append(info.getName());
            dayIds.append(info.getName());
            if (i != list.size() - 1) {
                // On MBQ devices, picking 1 and 15 gives selectMonth "[1,15]" and the label text
                // "1/15". On other devices the label uses "、", and no comma is added to the
                // bracketed id string.
                if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                    dayIds.append(",");
                    days.append("/");
                } else {
                    days.append("、");
                }
            }
        }
        dayIds.append("]");
        selectMonth = dayIds.toString();
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            selectMonthStr = getResources().getString(R.string.per_day_in_month) + days.toString() + getResources().getString(R.string.day3);
        } else {
            selectMonthStr = days.toString();
        }
        mRecycleValTv.setText(selectMonthStr);
    }

    /** 同步仅月列表数据 **/
    private void syncMonthListData(List<DayInfo> list) {
        for (DayInfo day : mMonthDays) {//先清除所有选中状态
            day.setSelected(false);
        }
        List<DayInfo> modeMonthDays = mMonthDays;
        for (int i = 0; i < list.size(); i++) {
            // Each name must be a day number from 1 to 31, because it is parsed and used as an
            // index into the 31-entry list.
            int id = Integer.parseInt(list.get(i).getName());
            int index = id - 1;
            // Checks that the slot at that index really holds the same day before marking it
            // selected.
            if ((modeMonthDays.get(index).getName()).equals(list.get(i).getName())) {
                modeMonthDays.get(index).setSelected(true);
            }
        }
    }

    /** 同步周列表数据 **/
    private void syncWeekListData(List<SevenDayBean> list) {
        for (SevenDayBean day : mSevenDaysList) {//先清除所有选中状态
            day.setSelect(false);
        }
        List<SevenDayBean> modeSevenDays = mSevenDaysList;
        for (int i = 0; i < list.size(); i++) {
            // Ids must run from 1 to the length of the week list, because each id is used as an
            // index after subtracting 1.
            int id = Integer.parseInt(list.get(i).getId());
            int index = id - 1;
            if ((modeSevenDays.get(index).getId()).equals(list.get(i).getId())) {
                modeSevenDays.get(index).setSelect(true);
            }
        }
    }

    private LockSureListener lockSureListener = new LockSureListener() {

        @Override
        public void sureClick(String key, String val, long mill) {
            // Period results arrive through sureDurationClick, so they are ignored here.
            if (LockConstant.EFFECTIVE_PERIOD.equals(key)) {
                return;
            }
            if (LockConstant.INVALID_TIME.equals(key)) { //失效时间
                // Rejects an expiry before the chosen start. Because mCurEffectiveTime is 0 until
                // a start is picked, any expiry passes before then.
                if (mill < mCurEffectiveTime) {
                    ToastUtil.showToast(getString(R.string.lock_valid_time_tip));
                    return;
                }
                // Always stored with seconds included, even on MBQ, where initData used the
                // date-only format.
                invalidTime = StringDateUtils.conversionTime(mill,"yyyy-MM-dd HH:mm:ss");
                mInvalidTimeTv.setText(val);
                mCurInvalidTimeMill = mill;
            } else if (LockConstant.EFFECTIVE_TIME.equals(key)) { //生效时间
                effectiveTimeMill = mill;
                // Sets a default expiry only when none exists yet. The invalidTime string is not
                // filled in here, so enterNext still asks for an expiry on devices without one.
                if (mCurInvalidTimeMill == 0) {
                    mCurInvalidTimeMill = StringDateUtils.getNextTime(mill);
                }
                effectiveTime = StringDateUtils.conversionTime(mill,"yyyy-MM-dd HH:mm:ss");
                mEffectiveTimeTv.setText(val);
                mCurEffectiveTime = mill;
            }
        }

        @Override
        public void sureDurationClick(String key, String val, String start, String end, int from, int to, long resultFrom, long resultTo) {
            if (LockConstant.EFFECTIVE_PERIOD.equals(key)) {
                // MA2 keeps the dialog's strings as given. Other devices cut them to hours and
                // minutes with getMBQTime.
                startTime = DeviceConfig.isLockDoorMA2(mDeviceInfo) ? start : getMBQTime(start, true);
                endTime = DeviceConfig.isLockDoorMA2(mDeviceInfo) ? end : getMBQTime(end, false);
                effectiveDuration = val;
                is0or30MinFrom = from;
                is0or30MinTo = to;
                // On MBQ devices, a flag value of 1 adds 1,800,000 ms (30 minutes). The adjusted
                // values are handed back to the period dialog when it reopens.
                mResultFrom = resultFrom + (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && from == 1 ? 1800 * 1000 : 0);
                mResultTo = resultTo + (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && to == 1 ? 1800 * 1000 : 0);
                mEffectiveDurationTv.setText(val);
            }
        }

        @Override
        public void cancelClick(String key) {

        }

        // Drops the last three characters, so "08:30:00" becomes "08:30". An end of "00:00:00"
        // becomes "23:59". Empty or too-short input returns null, which fails enterNext's window
        // check.
        private String getMBQTime(String time, boolean isStart) {
            if (TextUtils.isEmpty(time) || time.length() < 3) {
                return null;
            }
            String s = time.substring(0, time.length() - 3);
            if ("00:00".equals(s) && !isStart) {
                s = "23:59";
            }
            return s;
        }
    };

    private LockRecycleTypeBottomDialog.RecycleTypeClickListener mSevenDaysListener = new LockRecycleTypeBottomDialog.RecycleTypeClickListener() {

        @Override
        public void onSure(List<SevenDayBean> list, int mode) {
            // The list is stored before the empty check, so an empty confirmation replaces
            // selectedDaysList but changes nothing else.
            selectedDaysList = list;
            StringBuffer days = new StringBuffer();
            StringBuffer dayIds = new StringBuffer();
            if (selectedDaysList == null || selectedDaysList.isEmpty()) {
                return;
            }
            syncWeekListData(selectedDaysList);
            // MBQ ids are wrapped in brackets and joined with commas, so 1, 3 and 5 give
            // "[1,3,5]". Other devices concatenate the ids bare, giving "135".
            if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                dayIds.append("[");
            }
            for (int i = 0; i < selectedDaysList.size(); i++) {
                // In month mode on MBQ devices the label shows ids joined by "/". Otherwise it
                // shows day names joined by "、".
                if (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && mode == 1) {
                    days.append(selectedDaysList.get(i).getId());
                } else {
                    days.append(selectedDaysList.get(i).getName());
                }
                dayIds.append(selectedDaysList.get(i).getId());
                if (i != selectedDaysList.size() - 1) {
                    if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                        dayIds.append(",");
                        days.append(mode == 1 ? "/" : "、");
                    } else {
                        days.append("、");
                    }
                }
            }
            if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                dayIds.append("]");
            }
            // Mode 0 writes the week fields and mode 1 writes the month fields. The cached label
            // strings let the type listener restore the label after a type switch.
            if (mode == 0) {
                selectWeek = dayIds.toString();
                mRecycleValTv.setText(days);
                selectWeekStr = days.toString();
            } else if (mode == 1) {
                selectMonth = dayIds.toString();
                selectMonthStr = DeviceConfig.isLockDoorMBQ(mDeviceInfo) ?
                        getResources().getString(R.string.per_day_in_month) + days.toString() + getResources().getString(R.string.day3) :
                        days.toString();
                mRecycleValTv.setText(selectMonthStr);
            }
        }

        @Override public void onCancel() { }

    };

    private LockRecycleTypeBottomDialog2.RecycleTypeClickListener mRecycleTypeListener = new LockRecycleTypeBottomDialog2.RecycleTypeClickListener() {

        @Override
        public void onSure(List<SevenDayBean> list, int mode) {
            selectedDaysList = list;
            StringBuffer days = new StringBuffer();
            StringBuffer dayIds = new StringBuffer();
            if (selectedDaysList == null || selectedDaysList.isEmpty()) {
                return;
            }
            for (int i = 0; i < selectedDaysList.size(); i++) {
                // Type names are collected only on MBQ devices, so on other devices the type label
                // is set to empty text.
                if (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && mode == 2) {
                    days.append(selectedDaysList.get(i).getName());
                    dayIds.append(selectedDaysList.get(i).getId());
                }
            }
            //循环类型
            if (mode == 2) {
                // The first confirmed row's id becomes the new type: 0 for weekly, 1 for monthly.
                int mRecycleType = Integer.parseInt(list.get(0).getId());
                if (mRecycleType != recycleType) {
                    // Switching type clears the days label. It then shows the cached label for the
                    // new type, if one exists, while the stored day strings stay in place.
                    mRecycleValTv.setText("");
                }
                if (mRecycleType == 0 && !TextUtils.isEmpty(selectWeekStr)) {
                    mRecycleValTv.setText(selectWeekStr);
                } else if (mRecycleType == 1 && !TextUtils.isEmpty(selectMonthStr)) {
                    mRecycleValTv.setText(selectMonthStr);
                }
                recycleType = mRecycleType;
                mRecycleTypeTv.setText(days);
                // Marks only the chosen type as selected, so the dialog reopens showing the
                // current choice.
                for (SevenDayBean item : mMonthOrWeekList) {
                    item.setSelect(item.getId().equals(list.get(0).getId()));
                }
            }
        }

        @Override
        public void onCancel() {

        }

    };
}
