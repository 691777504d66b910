/*
 * Shows a grid of one-hour cells for each of seven days and lets the user pick the hours that
 * belong to a weekly schedule, then writes the picked hours back as merged time ranges. onCreate
 * reads the device, the schedule type and the title choice from the Intent and builds the
 * adapters. It then fills the 168 cells on a worker thread, where the existing schedule marks
 * cells selected through a key map. In edit mode, taps, slides, select-all and clear change the
 * cells' flags. Saving groups the selected cells by day, merges adjacent hours and sends a
 * ScheduleBean through the view model (type 3) or TimePeriodFunctionSetAdapter. The success
 * callbacks store it on the device and return it as the result.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.basic.util.Check;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.CommonTipsDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.SettingViewModel;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.TimePeriodFunctionSetAdapter;
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.TimePeriodSetCallBack;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Serves as the TimePeriodSetCallBack handed to TimePeriodFunctionSetAdapter and as the
 * SlidingCheckLayout position listener registered in initView.
 */
public class TimePeriodPlanSetActivity extends BelvirexBaseActivity implements
  TimePeriodSetCallBack ,SlidingCheckLayout.OnSlidingPositionListener{
private String TAG="TimePeriodPlanSetActivity";
  private SettingViewModel settingViewModel;

  @BindView(R.id.return_back)
  public ImageView return_back;
  @BindView(R.id.title_tv)
  public TextView title_tv;
  @BindView(R.id.tx_cancel)
  public TextView tx_cancel;
  @BindView(R.id.im_edit)
  public ImageView im_edit;
  @BindView(R.id.tx_edit)
  public TextView tx_edit;
  @BindView(R.id.line_edit)
  public TextView line_edit;
  @BindView(R.id.tx_edit_select)
  public TextView tx_edit_select;
  @BindView(R.id.tx_edit_unselect)
  public TextView tx_edit_unselect;
  @BindView(R.id.tx_empty)
  public TextView tx_empty;
  @BindView(R.id.tx_select_all)
  public TextView tx_select_all;
  @BindView(R.id.tx_unedit_select)
  public TextView tx_unedit_select;
  @BindView(R.id.tx_unedit_unselect)
  public TextView tx_unedit_unselect;
  @BindView(R.id.time_recyclerview)
  public RecyclerView time_recyclerview;
  @BindView(R.id.recyclerview)
  public RecyclerView mRecyclerView;
  @BindView(R.id.scl)
    public SlidingCheckLayout mSlidingCheckLayout;


  /**
   * Spreads a fixed spacing over a grid so each column gets the same total inset; with includeEdge
   * the outer sides also get the full spacing and the first row gets top spacing.
   */
  public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
      this.spanCount = spanCount;
      this.spacing = spacing;
      this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view); // item的位置
      // The column is derived from the adapter position, so this assumes every item fills exactly
      // one span.
      int column = position % spanCount; //列索引
      if (includeEdge) {
        // Worked case with spanCount 7 and spacing 14: column 0 gets left 14 and right 2, and
        // column 6 gets left 2 and right 14. A column's right plus the next column's left is
        // always exactly 14.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;

        if (position < spanCount) {
          outRect.top = spacing;
        }
        outRect.bottom = spacing;
      } else {
        // Without edges the outer sides get 0 and only the inner gaps share the spacing, e.g.
        // spanCount 7 and spacing 14 give column 0 left 0 and right 12, and column 1 left 2.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get top spacing, so there is none above the grid.
        if (position >= spanCount) {
          outRect.top = spacing;
        }
      }
    }

  }

  /**
   * Scales dp by screen density and rounds to nearest by adding 0.5 before truncating, e.g. 10dp
   * at density 2.75 gives 27.5 + 0.5 = 28 px.
   */
  private int dip2px(Context context, float dipValue) {
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dipValue * scale + 0.5f);
  }

  private NewDeviceInfo mDevice;
  /**
   * Selects which schedule initAllWeek loads and how save sends it (3 goes through the view
   * model); read from the Intent, default 1.
   */
  private int type;
  private SettingHelp mSettingHelp;
  public GridLayoutManager mGridLayoutManager;
  /**
   * Only picks the title text in initData; it does not affect what is loaded or saved.
   */
  private int title_name;//0编辑设置时间 1报警推送时间 2灯光时间 3报警声音时间
  public TimePeriodPlanSetAdapter mAdapter;
public TimePeriodAdapter timeAdapter;
private  CommonTipsDialog mTipsDialog;
  /**
   * The 168 grid cells in hour-major order, seven per row, shared by reference with mAdapter;
   * filled on the UI thread once the worker thread has built them.
   */
  public List<TimePeriodPlanData> list = new ArrayList<>();

  /**
   * Holds the same cell objects as list, keyed by the cell's time string followed by its day
   * number, e.g. "03:00:00-04:00:007"; initWeekData uses it to mark loaded hours.
   */
  public Map<String, TimePeriodPlanData> map = new ArrayMap<>();
  /**
   * The 25 hour labels from 00:00 to 24:00, shown beside the grid by timeAdapter.
   */
  public List<String> timeList = new ArrayList<>();
  /**
   * Gates the sliding callbacks and switches tx_edit and im_edit from entering edit mode to
   * saving.
   */
  public boolean isEdit = false;
  /**
   * Parsed from the optional deviceSettingInfo JSON extra. When it carries a warn message push
   * setting, that setting overrides the device's push schedule for type 3 and is required to save
   * type 3.
   */
  private DeviceSettingResponse.DataBean deviceSettingInfo;
  private TimePeriodFunctionSetAdapter timePeriodFunctionSetAdapter;

  //获取选中按钮数据并生成新集合
  private List<TimePeriodPlanData> getSelectTimeData() {
    // Keeps the order of list, so within each day the selected cells come out by ascending hour,
    // which getTimeList depends on.
    List<TimePeriodPlanData> timePeriodPlanDataList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      TimePeriodPlanData timePeriodPlanData = list.get(i);
      if (timePeriodPlanData.isSelect()) {
        timePeriodPlanDataList.add(timePeriodPlanData);
      }
    }
    return timePeriodPlanDataList;
  }

  /**
   * 获取正确的时间值列表
   *
   * @param sourceList 选择的数据
   * @return 转换后的数据
   */
  private List<String> getTimeList(List<String> sourceList) {
    // Merges hour slots that meet end-to-start into single ranges and assumes the input is sorted
    // by start time; e.g. 01:00:00-02:00:00, 02:00:00-03:00:00, 05:00:00-06:00:00 becomes
    // 01:00:00-03:00:00 and 05:00:00-06:00:00.
    List<String> timeList = new ArrayList<>();
    // Null, empty and single-slot lists are returned as they are, since there is nothing to merge.
    if (sourceList != null && sourceList.size() > 1) {
      String startTime = null;

      for (int i = 0; i < sourceList.size(); i++) {
        if (i == 0) {
          // startTime holds the start of the run currently being extended.
          startTime = sourceList.get(i).split("-")[0];
        } else {
          String slotStart = sourceList.get(i).split("-")[0];
          String previousSlotEnd = sourceList.get(i - 1).split("-")[1];
          // A gap closes the current run at the previous slot's end and starts a new run at this
          // slot.
          if (!slotStart.equals(previousSlotEnd)) {
            // When the gap comes at the last slot, the run is flushed and the lone last slot is
            // added unchanged, because the loop ends here.
            if (i == sourceList.size() - 1) {
              timeList.add(startTime + "-" + sourceList.get(i - 1).split("-")[1]);
              timeList.add(sourceList.get(i));
            } else {
              timeList.add(startTime + "-" + sourceList.get(i - 1).split("-")[1]);
            }
            startTime = sourceList.get(i).split("-")[0];
          } else {
            // A last slot that touches the run extends it to the slot's own end and flushes it;
            // without this the final run would be lost.
            if (i == sourceList.size() - 1) {
              timeList.add(startTime + "-" + sourceList.get(i).split("-")[1]);
            }
          }
        }
      }
    } else {
      return sourceList;
    }

    return timeList;
  }

  /**
   * Runs on the worker thread started by initRecyclerview and marks the current schedule's cells
   * selected by passing each day's range list to initWeekData with day numbers 1 to 7. A type
   * outside 1 to 6, or a null schedule, leaves every cell unselected.
   */
  private void initAllWeek() {
    ScheduleBean scheduleBean = null;
    if (type == 1) {//报警声音时间段
      scheduleBean = mDevice.getAlarmSoundSchedule();
    } else if (type == 2) {//视频时间段
      scheduleBean = mDevice.getNewRecordSchedule();
    } else if (type == 3) {
      scheduleBean =mDevice.getNewMsgPushSchedule();
      // For type 3, the message push setting from deviceSettingInfo, when present, replaces the
      // device's push schedule as the source.
      if(deviceSettingInfo!=null&&deviceSettingInfo.getWarnMsgPushSetting()!=null){
        scheduleBean=new ScheduleBean();
       scheduleBean.setWeek1(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek1());
       scheduleBean.setWeek2(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek2());
       scheduleBean.setWeek3(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek3());
       scheduleBean.setWeek4(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek4());
       scheduleBean.setWeek5(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek5());
       scheduleBean.setWeek6(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek6());
       scheduleBean.setWeek7(deviceSettingInfo.getWarnMsgPushSetting().getMsgPushWeek7());
      }
    } else if (type == 4) {
      scheduleBean = mDevice.getFlashAlarmTimeSchedule();
    } else if (type == 5) {//常亮时间段
      scheduleBean = mDevice.getNewLightSchedule();
    } else if (type == 6) {//休眠时间段
      scheduleBean = mDevice.getVideoOnOffSchedule();
    }
    if (scheduleBean != null) {
      initWeekData(scheduleBean.getWeek1(), 1);
      initWeekData(scheduleBean.getWeek2(), 2);
      initWeekData(scheduleBean.getWeek3(), 3);
      initWeekData(scheduleBean.getWeek4(), 4);
      initWeekData(scheduleBean.getWeek5(), 5);
      initWeekData(scheduleBean.getWeek6(), 6);
      initWeekData(scheduleBean.getWeek7(), 7);
    }
  }

  /**
   * Reads the Intent extras and sets the title. It must run before initRecyclerview and save,
   * which read type, mDevice, deviceSettingInfo and the function adapter created here.
   */
  private void initData() {
    mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
    type = getIntent().getIntExtra("type", 1);
    // Built with this activity as its TimePeriodSetCallBack; onCreate and onDestroy forward
    // lifecycle calls to it.
    timePeriodFunctionSetAdapter = new TimePeriodFunctionSetAdapter(mDevice, type, this);
    title_name = getIntent().getIntExtra("title_name", 0);
    mSettingHelp = new SettingHelp(mDevice);
    String deviceSettingInfoStr=getIntent().getStringExtra("deviceSettingInfo");
    // Without the JSON extra, deviceSettingInfo stays null, so type 3 loads from mDevice and save
    // sends nothing for type 3.
    if(Check.isNotEmpty(deviceSettingInfoStr)){
      deviceSettingInfo=new Gson().fromJson(deviceSettingInfoStr,DeviceSettingResponse.DataBean.class);
    }
    // Each title_name from 0 to 11 maps to one title string, with 3 and 4 sharing one and 5 and 6
    // sharing another; any other value leaves the title as the layout has it.
    if (title_name == 0) {
      title_tv.setText(R.string.edit_set_time);
    }
    if (title_name == 1) {
      title_tv.setText(R.string.alarm_push_time_set);

    }
    if (title_name == 2) {
      title_tv.setText(R.string.flash_time_set);

    }

    if (title_name == 3) {
      title_tv.setText(R.string.sound_alarm_period_set);

    }
    if (title_name == 4) {
      title_tv.setText(R.string.sound_alarm_period_set);
    }

    if (title_name == 5) {
      title_tv.setText(R.string.sound_alert_time_set);
    }

    if (title_name == 6) {
      title_tv.setText(R.string.sound_alert_time_set);
    }
    if (title_name == 7) {
      title_tv.setText(R.string.full_color_time_set);
    }

    if (title_name == 8) {
      title_tv.setText(R.string.video_time_set);
    }
    if (title_name == 9) {
      title_tv.setText(R.string.time_video_record_set);
    }
    if (title_name == 10) {
      title_tv.setText(R.string.lock_push_time_period);
    }
    if (title_name == 11) {
      title_tv.setText(R.string.time_set);
    }

  }

  /**
   * Builds the cells and labels off the UI thread, then hands them to the adapters on the UI
   * thread. The adapters were created empty in initView and show nothing until this posts.
   */
  private void initRecyclerview() {
    new Thread(new Runnable() {
      @Override
      public void run() {
        int all = 24 * 7;
        String time = "";
        final List<TimePeriodPlanData> cells = new ArrayList<>();
        final List<String> hours = new ArrayList<>();
        for (int i = 0; i < all; i++) {
          // Cell i sits in row i / 7, which is the hour, and column i % 7; e.g. i = 23 is hour 3,
          // column 2, day 2.
          int hour = i / 7;
          int week = i % 7;
          // Hour and hour + 1 both below 10 means hours 0 to 8, padded on both ends. Hour 9 pads
          // only the start, and later hours need no padding, e.g. 23 gives "23:00:00-24:00:00".
          if (hour < 10 && hour + 1 < 10) {
            time = "0" + hour + ":00:00-0" + (hour + 1) + ":00:00";
          } else if (hour == 9) {
            time = "0" + hour + ":00:00-" + (hour + 1) + ":00:00";
          } else {
            time = hour + ":00:00-" + (hour + 1) + ":00:00";
          }
          // Column 0 stands for day 7, so the columns read 7, 1, 2 ... 6 from left to right.
          if (week == 0) {
            TimePeriodPlanData timePeriodPlanData = new TimePeriodPlanData(time, false, 7, String.valueOf(hour));
            cells.add(timePeriodPlanData);
            // The key appends the day number to the time string, matching the key initWeekData
            // builds.
            map.put(time + "7", timePeriodPlanData);
          } else {
            TimePeriodPlanData timePeriodPlanData = new TimePeriodPlanData(time, false, week, String.valueOf(hour));
            cells.add(timePeriodPlanData);
            map.put(time + week, timePeriodPlanData);
          }
        }

        // The inclusive loop gives 25 labels, one more than the number of rows, so both ends of
        // the day are labelled.
        for (int hour = 0; hour <= 24; hour++) {
          if (hour < 10) {
            String textTime = "0" + hour + ":00";
            hours.add(textTime);
          } else {
            String textTime = hour + ":00";
            hours.add(textTime);
          }
        }
// Called before the post, so selections are set on the cell objects before any of them reach list
// or the adapter.
initAllWeek();
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // list and timeList are filled only here, on the UI thread, and both adapters are
            // refreshed afterwards.
            list.addAll(cells);
            timeList.addAll(hours);
            mAdapter.notifyDataSetChanged();
            timeAdapter.notifyDataSetChanged();
          }
        });
            }

    }).start();
    }

  /**
   * Registers the sliding listener and attaches the 7-column grid adapter over list and the hour
   * label adapter over timeList; both lists are still empty at this point.
   */
  private void initView() {
    mSlidingCheckLayout.setOnSlidingPositionListener(this);
    mAdapter = new TimePeriodPlanSetAdapter(list, this);
    mGridLayoutManager = new GridLayoutManager(this, 7,
        GridLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(mGridLayoutManager);
    // dip2px(this, 0) is 0, so this decoration adds no spacing.
    mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(7, dip2px(this, 0), true));
    mRecyclerView.setAdapter(mAdapter);

    timeAdapter = new TimePeriodAdapter(this, timeList);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    time_recyclerview.setLayoutManager(linearLayoutManager);
    time_recyclerview.setAdapter(timeAdapter);
    tx_unedit_select.setVisibility(View.GONE);
    tx_unedit_unselect.setVisibility(View.GONE);
    tx_edit_select.setVisibility(View.VISIBLE);
    tx_edit_unselect.setVisibility(View.VISIBLE);

  }

  /**
   * Returns mDevice, already updated by a success callback, to the caller with RESULT_OK and
   * closes.
   */
  private void quit() {
    Intent intent = new Intent();
    intent.putExtra("DEVICE_INFO", mDevice);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Builds a ScheduleBean from the selected cells. Each day's hours are collected and merged by
   * getTimeList, and the days that have any selection are stored sorted; days with nothing
   * selected are not set.
   */
  private void save() {
    ScheduleBean scheduleBean = new ScheduleBean();
    List<Integer> integerList = new ArrayList<>();
    List<String> week1time = new ArrayList<>();
    List<String> week2time = new ArrayList<>();
    List<String> week3time = new ArrayList<>();
    List<String> week4time = new ArrayList<>();
    List<String> week5time = new ArrayList<>();
    List<String> week6time = new ArrayList<>();
    List<String> week7time = new ArrayList<>();
    // Selected cells arrive in hour order within each day, so each weekNtime list is sorted by
    // start time.
    List<TimePeriodPlanData> timePeriodPlanDataList = getSelectTimeData();
    for (int i = 0; i < timePeriodPlanDataList.size(); i++) {
      TimePeriodPlanData timePeriodPlanData = timePeriodPlanDataList.get(i);
      // integerList keeps each day number once, e.g. selections on days 7 and 2 give [2, 7] after
      // sorting.
      if (!integerList.contains(timePeriodPlanData.getWeek())) {
        integerList.add(timePeriodPlanData.getWeek());
      }
      if (timePeriodPlanData.getWeek() == 1) {
        week1time.add(timePeriodPlanData.getTime());
      } else if (timePeriodPlanData.getWeek() == 2) {
        week2time.add(timePeriodPlanData.getTime());
      } else if (timePeriodPlanData.getWeek() == 3) {
        week3time.add(timePeriodPlanData.getTime());
      } else if (timePeriodPlanData.getWeek() == 4) {
        week4time.add(timePeriodPlanData.getTime());
      } else if (timePeriodPlanData.getWeek() == 5) {
        week5time.add(timePeriodPlanData.getTime());
      } else if (timePeriodPlanData.getWeek() == 6) {
        week6time.add(timePeriodPlanData.getTime());
      } else if (timePeriodPlanData.getWeek() == 7) {
        week7time.add(timePeriodPlanData.getTime());
      }
    }
    Collections.sort(integerList);
    scheduleBean.setWeek(integerList);
    if (!week1time.isEmpty()) {
      scheduleBean.setWeek1(getTimeList(week1time));
    }
    if (!week2time.isEmpty()) {
      scheduleBean.setWeek2(getTimeList(week2time));
    }
    if (!week3time.isEmpty()) {
      scheduleBean.setWeek3(getTimeList(week3time));
    }
    if (!week4time.isEmpty()) {
      scheduleBean.setWeek4(getTimeList(week4time));
    }
    if (!week5time.isEmpty()) {
      scheduleBean.setWeek5(getTimeList(week5time));
    }
    if (!week6time.isEmpty()) {
      scheduleBean.setWeek6(getTimeList(week6time));
    }
    if (!week7time.isEmpty()) {
      scheduleBean.setWeek7(getTimeList(week7time));
    }
    // Type 3 is saved through the view model and never reaches timePeriodFunctionSetAdapter.
    // Without a push setting in deviceSettingInfo, it returns without saving.
    if(type==3){
      if(deviceSettingInfo!=null&&deviceSettingInfo.getWarnMsgPushSetting()!=null){
        try {
          NormalDialog.getInstance().showWaitingDialog(this, ResUtils.getString(R.string.setting), true);
          // Passes the device id, 1, the existing push rate and the seven merged day lists. The
          // observed Boolean picks the success or failure callback after the waiting dialog
          // closes.
          settingViewModel.setWarnMsgPutInfo(mDevice.getDeviceid(), 1, deviceSettingInfo.getWarnMsgPushSetting().getMsgPushRate(), scheduleBean.week1, scheduleBean.week2, scheduleBean.week3, scheduleBean.week4, scheduleBean.week5, scheduleBean.week6, scheduleBean.week7).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
              NormalDialog.getInstance().dismissWaitingDialog();
              if (aBoolean) {
                setAlarmPushTimePeriodSuccess(scheduleBean);
              }else{
                setAlarmPushTimePeriodFail();
              }
            }
          });
        } catch (Exception e) {

        }
      }
      return;
    }
    // Every other type goes to the function adapter, which was given this activity as its
    // callback.
    timePeriodFunctionSetAdapter.setTimePeriod(scheduleBean);

  }


  private void saveRecordType(int recordType) {
    mSettingHelp.setRecordType(recordType, null);
  }

  private void saveTime() {

    save();

  }

  //显示编辑UI：
  private void showEditUI() {
    // Reads isEdit, so callers set it first. In edit mode, tx_edit replaces im_edit, and the
    // select-all, clear and edit legend views are shown.
    mAdapter.setEdit(isEdit);
    mSlidingCheckLayout.setEdit(isEdit);
    return_back.setVisibility(View.VISIBLE);
    tx_cancel.setVisibility(View.GONE);
    im_edit.setVisibility(View.GONE);
    tx_edit.setVisibility(View.VISIBLE);

    line_edit.setVisibility(View.GONE);

    tx_edit_select.setVisibility(View.VISIBLE);
    tx_edit_unselect.setVisibility(View.VISIBLE);
    tx_empty.setVisibility(View.VISIBLE);
    tx_select_all.setVisibility(View.VISIBLE);
    tx_unedit_select.setVisibility(View.GONE);
    tx_unedit_unselect.setVisibility(View.GONE);


  }

  //显示退出编辑UI：
  private void showUnEditUI() {
    // Reads isEdit as well and changes only the views; cell selections changed while editing stay
    // in list.
    mAdapter.setEdit(isEdit);
    mSlidingCheckLayout.setEdit(isEdit);

    return_back.setVisibility(View.VISIBLE);
    tx_cancel.setVisibility(View.GONE);
    im_edit.setVisibility(View.VISIBLE);
    tx_edit.setVisibility(View.GONE);
    line_edit.setVisibility(View.GONE);
    tx_edit_select.setVisibility(View.GONE);
    tx_edit_unselect.setVisibility(View.GONE);
    tx_empty.setVisibility(View.GONE);
    tx_select_all.setVisibility(View.GONE);
    tx_unedit_select.setVisibility(View.VISIBLE);
    tx_unedit_unselect.setVisibility(View.VISIBLE);


  }

  /**
   * Closes without setting a result, unlike quit, so the caller gets no updated device.
   */
  @OnClick(R.id.return_back)
  public void back() {
    finish();
  }

  @OnClick(R.id.tx_cancel)
  public void cancel() {
    isEdit = false;
    showUnEditUI();
  }

  /**
   * The first press enters edit mode and a press while editing saves. isEdit stays true until a
   * callback closes the screen or cancel is pressed.
   */
  @OnClick(R.id.tx_edit)
  public void editOrSave() {
    if (!isEdit) {
      isEdit = true;
      showEditUI();
    } else {
      saveTime();
    }
  }

  /**
   * Same toggle as editOrSave, bound to im_edit.
   */
  @OnClick(R.id.im_edit)
  public void imEdit() {
    if (!isEdit) {
      isEdit = true;
      showEditUI();
    } else {
      saveTime();
    }
  }

  @OnClick(R.id.tx_empty)
  public void clearEmpty() {
    // Clears every cell across all days, then redraws the whole grid.
    for (int i = 0; i < list.size(); i++) {
       list.get(i).setSelect(false);
    }
     mAdapter.notifyDataSetChanged();
  }

  @OnClick(R.id.tx_select_all)
  public void selectAll() {
    // Selects every cell across all days.
    for (int i = 0; i < list.size(); i++) {
       list.get(i).setSelect(true);
     }
//接下来直接在这里面更新就可以了
     mAdapter.notifyDataSetChanged();
  }


  /**
   * Marks the hourly cells covered by each range string of one day. Only the hour before the first
   * colon of each bound is used, and cells from the start hour up to, but not including, the end
   * hour are selected; e.g. "08:30:00-11:00:00" on day 2 selects hours 8, 9 and 10.
   */
  public void initWeekData(List<String> week, int weekNumber) {

    if (week != null && week.size() > 0) {

      for (int i = 0; i < week.size(); i++) {
        String text = week.get(i);
        // Empty strings, and strings without a '-', are skipped.
        if (!text.isEmpty()) {
          //获取每一个时间段
          String[] bounds = text.split("-");
          if (bounds.length > 1) {
            //将每一个时间段分割
            String[] startTime = bounds[0].split(":");
            String[] endTime = bounds[1].split(":");

            String starthour = startTime[0];
            String endtHour = endTime[0];

            int startHourNumber = stringHourToInt(starthour);
            int endHourNumber = stringHourToInt(endtHour);

            // An end hour that is not above the start hour selects nothing.
            for (int j = startHourNumber; j < endHourNumber; j++) {
              String ktime = "";
              // Builds the key the same way initRecyclerview builds cell times, so the lookup
              // matches.
              if (j < 10 && j + 1 < 10) {
                ktime = "0" + j + ":00:00-0" + (j + 1) + ":00:00";
              } else if (j == 9) {
                ktime = "0" + j + ":00:00-" + (j + 1) + ":00:00";
              } else {
                ktime = j + ":00:00-" + (j + 1) + ":00:00";
              }

              // Keys with no cell, such as hours past 23, are ignored.
              if (map.get(ktime + weekNumber) != null) {
                map.get(ktime + weekNumber).setSelect(true);
              }
            }
          }

        }
      }
    }
  }


  /**
   * The init steps run in a fixed order: initData sets the fields that the worker thread in
   * initRecyclerview reads, and initView creates the adapters that thread refreshes.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    settingViewModel =new ViewModelProvider(this).get(SettingViewModel.class);
    super.onCreate(savedInstanceState);
    initData();
    initView();
    initRecyclerview();
    // Paired with the onDestroy call on the same adapter below.
    timePeriodFunctionSetAdapter.onCreate();
  }



  @Override
  public void onCreateStart() {
    super.onCreateStart();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(mTipsDialog!=null){
      mTipsDialog.dismiss();
      mTipsDialog = null;
    }
    timePeriodFunctionSetAdapter.onDestroy();
  }





  /**
   * The hardware back key goes through back() and is consumed, so it also closes without a result.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      back();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_time_period_plan_set;
  }


  /**
   * Runs on the UI thread, stores the message push schedule on mDevice and returns it through
   * quit; for type 3 the observer in save has already closed the waiting dialog.
   */
  @Override
  public void setAlarmPushTimePeriodSuccess(ScheduleBean scheduleBean) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtil.showShort(R.string.set_success);
        mDevice.setNewMsgPushSchedule(scheduleBean);
        quit();
      }
    });

  }

  /**
   * Only shows a toast. isEdit stays true, so pressing tx_edit again saves again.
   */
  @Override
  public void setAlarmPushTimePeriodFail() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtil.showShort(R.string.set_fail);
      }
    });

  }

  /**
   * Stores the flash alarm schedule on mDevice and returns it. Unlike the video and alarm sound
   * callbacks, it does not dismiss the waiting dialog.
   */
  @Override
  public void setFlashAlarmTimePeriodSuccess(ScheduleBean scheduleBean) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtil.showShort(R.string.set_success);
        mDevice.setFlashAlarmTimeSchedule(scheduleBean);
        quit();
      }
    });

  }

  @Override
  public void setFlashAlarmTimePeriodFail() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtil.showShort(R.string.set_fail);
      }
    });

  }

  /**
   * Also saves record type 3 through mSettingHelp and skips the toast when
   * CommonUtil.isFastClick2() returns true, before storing the recording schedule and returning.
   */
  @Override
  public void setVideoTimePeriodSuccess(ScheduleBean scheduleBean) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        saveRecordType(3);
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!CommonUtil.isFastClick2()) {
          ToastUtil.showShort(R.string.set_success);
        }
        mDevice.setNewRecordSchedule(scheduleBean);
        quit();
      }
    });

  }

  /**
   * Closes the waiting dialog and shows a failure toast, leaving the screen open in edit mode.
   */
  @Override
  public void setVideoTimePeriodFail() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.set_fail);
      }
    });

  }

  /**
   * Closes the waiting dialog, then stores the alarm sound schedule on mDevice and returns it.
   */
  @Override
  public void setAlarmSoundTimePeriodSuccess(ScheduleBean scheduleBean) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.set_success);
        mDevice.setAlarmSoundSchedule(scheduleBean);
        quit();
      }
    });

  }

  @Override
  public void setAlarmSoundTimePeriodFail() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.set_fail);
      }
    });

  }

  /**
   * Stores the schedule as mDevice's new light schedule and returns it.
   */
  @Override
  public void setNewLightTimePeriodSuccess(ScheduleBean scheduleBean) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtil.showShort(R.string.set_success);
        mDevice.setNewLightSchedule(scheduleBean);
        quit();
      }
    });

  }

  @Override
  public void setNewLightTimePeriodFail() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtil.showShort(R.string.set_fail);
      }
    });

  }

  /**
   * Stores the schedule as mDevice's video on/off schedule and returns it.
   */
  @Override
  public void setTimePeriodShutdowSuccess(ScheduleBean scheduleBean) {
    Log.e(TAG,"setTimePeriodShutdowSuccess");
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtil.showShort(R.string.set_success);
        mDevice.setVideoOnOffSchedule(scheduleBean);
        quit();
      }
    });
  }

  @Override
  public void setTimePeriodShutdowFail() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ToastUtil.showShort(R.string.set_fail);
      }
    });
  }


  /**
   * Drops one leading zero before parsing, so "08" gives 8 and "00" gives 0. Null or empty text
   * gives 0, and non-numeric text throws NumberFormatException.
   */
  public int stringHourToInt(String hour) {
    if (!TextUtils.isEmpty(hour)) {
      if (hour.startsWith("0")) {
        return Integer.parseInt(hour.substring(1));
      } else {
        return Integer.parseInt(hour);
      }
    }
    return 0;
  }

  /**
   * In edit mode, flips the selection of the single cell under the touch and redraws only that
   * cell. A position of -1 means no cell and is ignored; outside edit mode the event is dropped.
   */
  @Override
  public void onSlidingPosition(int position) {
    if(isEdit){
      Log.e(TAG,"position:"+position);
      if(position>-1){
        TimePeriodPlanData data = mAdapter.getEntityByPosition(position);
        data.setSelect(!data.isSelect());
        mAdapter.notifyItemChanged(position);
      }

    }
  }
  /**
   * Flips every cell from startPosition to endPosition inclusive, so cells already selected in the
   * range become unselected. E.g. 7 to 13 flips the seven cells of hour 1 and refreshes 13 - 7 + 1
   * = 7 items.
   */
  @Override
  public void onSlidingRangePosition(int startPosition, int endPosition) {
    if(isEdit){
      Log.e(TAG,"startPosition:"+startPosition+"   endPosition:"+endPosition);
      for(int i=startPosition;i<=endPosition;i++){
        TimePeriodPlanData data = mAdapter.getEntityByPosition(i);
        data.setSelect(!data.isSelect());
      }
      mAdapter.notifyItemRangeChanged(startPosition,endPosition-startPosition+1);
    }
  }


}
