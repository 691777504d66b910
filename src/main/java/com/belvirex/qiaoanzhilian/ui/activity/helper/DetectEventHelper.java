/*
 * Keeps lists of alarm records sorted by type code and draws them as layers on two NewTimeRuleView
 * rulers at once. Each code maps to one setter name, which is called on both rulers.
 * setBackDetectEventBg loads the data: it stores each incoming list under its code, appends it to
 * mAllEventList, and draws it only when the current filter is that code or
 * GetEventType.allEventsCode. filterEventByType redraws from the stored lists, either into an
 * EventListMode or onto the rulers, and setDetectionView and the playback list from setAllBeanList
 * serve its fallback branch. getCurrentSelectedEventList hands out the stored lists, and
 * clearTimeRuleColor empties them between loads.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ui.activity.event_list_mode.EventListMode;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no view references. The rulers, list view and filter views are passed into each call, so
 * drawing always targets whatever pair the caller supplies. Apart from the initial playback list,
 * nothing here is synchronized.
 */
public class DetectEventHelper {

    private final String TAG = "DetectEventHelper";
    /**
     * Playback segments used only as the base layer in filterEventByType's fallback branch.
     * setAllBeanList replaces this reference with the caller's list, which may be null; the
     * fallback branch checks for that.
     */
    private List<PlaybackBean> mPlaybackBeanList;

    /**
     * Like each per-type field, this starts as its own empty list and is then replaced, not
     * filled, by setBackDetectEventBg. Type code 6 maps here in every switch and is drawn with the
     * GunRed setters.
     */
    private List<AlarmRecordTimeBean> mMobileDetectionList;

    /**
     * Type code 8, drawn with the Green setters.
     */
    private List<AlarmRecordTimeBean> mSoundDetectionList;

    /**
     * Type code 1, drawn with the Orange setters.
     */
    private List<AlarmRecordTimeBean> mHumanFormDetectionList;

    /**
     * Type code 2, drawn with the DeepOrange setters.
     */
    private List<AlarmRecordTimeBean> mVehicleDetectionList;

    /**
     * Type code 14, drawn with the Purple setters.
     */
    private List<AlarmRecordTimeBean> mPetDetectionList;

    /**
     * Type code 4, drawn with the Pink setters.
     */
    private List<AlarmRecordTimeBean> mCryDetectionList;

    /**
     * Type code 16, drawn with the LightPurple setters.
     */
    private List<AlarmRecordTimeBean> mFaceCheckList;

    /**
     * Type code 15, drawn with the DeepBlue setters.
     */
    private List<AlarmRecordTimeBean> mFaceReconnitionList;

    /**
     * Type code 17, drawn with the DeepRed setters.
     */
    private List<AlarmRecordTimeBean> mFireReconnitionList;

    /**
     * Public, unlike the fields above, so other classes can read or reassign it. Whatever list it
     * then holds is what the switches here read. Type code 22, drawn with the DeepGesture setters.
     */
    public List<AlarmRecordTimeBean> mGestureReconnitionList;

    /**
     * Also public. Type code 23, drawn with the BirdGesture setters.
     */
    public List<AlarmRecordTimeBean> mBirdReconnitionList;

    //有人出现
    public List<AlarmRecordTimeBean> mSomeoneAppearedList;

    //有人徘徊
    public List<AlarmRecordTimeBean> mSomeoneIsLingeringList;

    //有人按门铃
    public List<AlarmRecordTimeBean> mSomeoneRingsTheDoorbellList;

    //包裹检测
    public List<AlarmRecordTimeBean> mPackageDetectionList;

    //所有回放事件
    public List<AlarmRecordTimeBean> mAllEventList;

    /**
     * Every list starts non-null and empty, so the isEmpty, clear and addAll calls in this class
     * work before any data is loaded.
     */
    public DetectEventHelper() {
        // Only this list is wrapped with Collections.synchronizedList. The wrapping lasts only
        // until setAllBeanList swaps in another list.
        mPlaybackBeanList = Collections.synchronizedList(new ArrayList<PlaybackBean>());
        mMobileDetectionList = new ArrayList<>();
        mSoundDetectionList = new ArrayList<>();
        mHumanFormDetectionList = new ArrayList<>();
        mVehicleDetectionList = new ArrayList<>();
        mPetDetectionList = new ArrayList<>();
        mCryDetectionList = new ArrayList<>();
        mFaceCheckList = new ArrayList<>();
        mFaceReconnitionList = new ArrayList<>();
        mFireReconnitionList = new ArrayList<>();
        mGestureReconnitionList = new ArrayList<>();
        mBirdReconnitionList = new ArrayList<>();
        mSomeoneAppearedList = new ArrayList<>();//有人出现
        mSomeoneIsLingeringList = new ArrayList<>();//有人徘徊
        mSomeoneRingsTheDoorbellList = new ArrayList<>();//有人按门铃
        mPackageDetectionList = new ArrayList<>();//包裹检测
        // Collects the records of every loaded type in arrival order. It serves any filter code
        // that has no case of its own.
        mAllEventList = new ArrayList<>();
    }

    //把某一类型的侦测事件画到两个时间轴上
    private void setDetectionView(int detectType, NewTimeRuleView timeRulerView, NewTimeRuleView vertical_timeRulerView) {
        // Uses the same code-to-list-to-setter mapping as setBackDetectEventBg, but reads the
        // stored lists and makes no filter check. A type whose list is empty is skipped, so
        // nothing is set for it. An unlisted code does nothing. Only filterEventByType's fallback
        // branch calls this, once per code.
        switch (detectType) {
            case 6:
                if (!mMobileDetectionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mMobileDetectionList);
                    // The same TimePart list object goes to both rulers; no second conversion is
                    // made.
                    timeRulerView.setTimePartGunRedList(timePartList);
                    vertical_timeRulerView.setTimePartGunRedList(timePartList);
                }
                break;
            case 8:
                if (!mSoundDetectionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mSoundDetectionList);
                    timeRulerView.setTimePartGreenList(timePartList);
                    vertical_timeRulerView.setTimePartGreenList(timePartList);
                }
                break;
            case 1:
                if (!mHumanFormDetectionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mHumanFormDetectionList);
                    timeRulerView.setTimePartOrangeList(timePartList);
                    vertical_timeRulerView.setTimePartOrangeList(timePartList);
                }
                break;
            case 2:
                if (!mVehicleDetectionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mVehicleDetectionList);
                    timeRulerView.setTimePartDeepOrangeList(timePartList);
                    vertical_timeRulerView.setTimePartDeepOrangeList(timePartList);
                }
                break;
            case 14:
                if (!mPetDetectionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mPetDetectionList);
                    timeRulerView.setTimePartPurpleList(timePartList);
                    vertical_timeRulerView.setTimePartPurpleList(timePartList);
                }
                break;
            case 4:
                if (!mCryDetectionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mCryDetectionList);
                    timeRulerView.setTimePartPinkList(timePartList);
                    vertical_timeRulerView.setTimePartPinkList(timePartList);
                }
                break;
            case 16:
                if (!mFaceCheckList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mFaceCheckList);
                    timeRulerView.setTimePartLightPurpleList(timePartList);
                    vertical_timeRulerView.setTimePartLightPurpleList(timePartList);
                }
                break;
            case 15:
                if (!mFaceReconnitionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mFaceReconnitionList);
                    timeRulerView.setTimePartDeepBlueList(timePartList);
                    vertical_timeRulerView.setTimePartDeepBlueList(timePartList);
                }
                break;
            case 17:
                if (!mFireReconnitionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mFireReconnitionList);
                    timeRulerView.setTimePartDeepRedList(timePartList);
                    vertical_timeRulerView.setTimePartDeepRedList(timePartList);
                }
                break;
            case 22:
                if (!mGestureReconnitionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mGestureReconnitionList);
                    timeRulerView.setTimePartDeepGestureList(timePartList);
                    vertical_timeRulerView.setTimePartDeepGestureList(timePartList);
                }
                break;
            case 23:
                if (!mBirdReconnitionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mBirdReconnitionList);
                    timeRulerView.setTimePartBirdGestureList(timePartList);
                    vertical_timeRulerView.setTimePartBirdGestureList(timePartList);
                }
                break;
            case 9:
                if (!mSomeoneAppearedList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mSomeoneAppearedList);
                    timeRulerView.setTimePartSomeoneAppearedList(timePartList);
                    vertical_timeRulerView.setTimePartSomeoneAppearedList(timePartList);
                }
                break;
            case 10:
                if (!mSomeoneIsLingeringList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mSomeoneIsLingeringList);
                    timeRulerView.setTimePartSomeoneIsLingeringList(timePartList);
                    vertical_timeRulerView.setTimePartSomeoneIsLingeringList(timePartList);
                }
                break;
            case 11:
                if (!mSomeoneRingsTheDoorbellList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mSomeoneRingsTheDoorbellList);
                    timeRulerView.setTimePartSomeoneRingsTheDoorbellList(timePartList);
                    vertical_timeRulerView.setTimePartSomeoneRingsTheDoorbellList(timePartList);
                }
                break;
            case 19:
                if (!mPackageDetectionList.isEmpty()) {
                    List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mPackageDetectionList);
                    timeRulerView.setTimePartPackageDetectionList(timePartList);
                    vertical_timeRulerView.setTimePartPackageDetectionList(timePartList);
                }
                break;

        }
    }

    /**
     * Only data is cleared here, not the rulers. mPlaybackBeanList is left as it is. After
     * setBackDetectEventBg the per-type fields hold the caller's lists, so clear() also
     * empties the lists the caller passed in.
     */
    public void clearTimeRuleColor() {
        // Lists are cleared in place rather than reassigned. Any list a caller got from
        // getCurrentSelectedEventList is therefore emptied as well.
        mMobileDetectionList.clear();
        mSoundDetectionList.clear();
        mHumanFormDetectionList.clear();
        mVehicleDetectionList.clear();
        mPetDetectionList.clear();
        mCryDetectionList.clear();
        mFaceCheckList.clear();
        mFaceReconnitionList.clear();
        mFireReconnitionList.clear();
        mGestureReconnitionList.clear();
        mBirdReconnitionList.clear();
        mSomeoneAppearedList.clear();
        mSomeoneIsLingeringList.clear();
        mSomeoneRingsTheDoorbellList.clear();
        mPackageDetectionList.clear();
        // After this, getCurrentSelectedEventList returns an empty list for every code until
        // setBackDetectEventBg runs again.
        mAllEventList.clear();
    }

    /**
     * Stores the reference only, with no copy and no redraw. Passing null is allowed; it makes
     * filterEventByType's fallback skip the playback layer. Call this before filterEventByType if
     * that layer should appear.
     */
    public void setAllBeanList(List<PlaybackBean> playbackBeanList) {
        mPlaybackBeanList = playbackBeanList;
    }

    //设置筛选背景
    public void setFilterBg(ImageView iv_filter, View view_filter_red_fill, int checkEventType) {
        // Pure pass-through to GetEventType. None of this helper's stored lists take part.
        GetEventType.setFilterData(iv_filter, view_filter_red_fill, checkEventType);
    }

    /**
     * 设置侦测事件的回放返回的绘图
     *
     * @param detectType      事件类型
     * @param filterEventType 筛选的一样类型
     * @param detectEventList 返回的数据
     */
    public void setBackDetectEventBg(int detectType, int filterEventType, ArrayList<AlarmRecordTimeBean> detectEventList, NewTimeRuleView timeRulerView, NewTimeRuleView vertical_timeRulerView) {
        // The TimePart conversion runs once, up front, on every call. It runs even when the code
        // is unlisted or the filter means nothing is drawn.
        List<NewTimeRuleView.TimePart> timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(detectEventList);
        // Appended before the switch, so the records reach mAllEventList for any detectType,
        // listed or not. Nothing removes repeats: loading code 6 twice with 3 records each leaves
        // 6 entries here until clearTimeRuleColor. A null list makes this addAll throw
        // NullPointerException, if the conversion above has returned.
        mAllEventList.addAll(detectEventList);
        // A new Gson serializes the whole list on every call, so the logging cost grows with the
        // list length.
        LogUtil.i(TAG, "设置侦测背景，eventType = " + detectType + " ,checkEventType = " + filterEventType + " ,detectEventList = " + new Gson().toJson(detectEventList));
        // Each case stores detectEventList in its field, then draws only if filterEventType is
        // that same code or GetEventType.allEventsCode. Example: detectType 2 with filter 2 stores
        // the list in mVehicleDetectionList and sets the DeepOrange layer on both rulers. With
        // filter 1 and allEventsCode not 1, the list is only stored and shows later through
        // filterEventByType(2, ...). An unlisted detectType stores nothing, and its records live
        // only in mAllEventList.
        switch (detectType) {
            case 6:
                // This is an assignment, not addAll. A second load for code 6 drops the first list
                // from this field, though both stay in mAllEventList.
                mMobileDetectionList = detectEventList;
                if (filterEventType == 6 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartGunRedList(timePartList);
                    vertical_timeRulerView.setTimePartGunRedList(timePartList);
                }
                break;
            case 8:
                mSoundDetectionList = detectEventList;
                if (filterEventType == 8 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartGreenList(timePartList);
                    vertical_timeRulerView.setTimePartGreenList(timePartList);
                }
                break;
            case 1:
                mHumanFormDetectionList = detectEventList;
                if (filterEventType == 1 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartOrangeList(timePartList);
                    vertical_timeRulerView.setTimePartOrangeList(timePartList);
                }
                break;
            case 2:
                mVehicleDetectionList = detectEventList;
                if (filterEventType == 2 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartDeepOrangeList(timePartList);
                    vertical_timeRulerView.setTimePartDeepOrangeList(timePartList);
                }
                break;
            case 14:
                mPetDetectionList = detectEventList;
                if (filterEventType == 14 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartPurpleList(timePartList);
                    vertical_timeRulerView.setTimePartPurpleList(timePartList);
                }
                break;
            case 4:
                mCryDetectionList = detectEventList;
                if (filterEventType == 4 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartPinkList(timePartList);
                    vertical_timeRulerView.setTimePartPinkList(timePartList);
                }
                break;
            case 16:
                mFaceCheckList = detectEventList;
                if (filterEventType == 16 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartLightPurpleList(timePartList);
                    vertical_timeRulerView.setTimePartLightPurpleList(timePartList);
                }
                break;
            case 15:
                mFaceReconnitionList = detectEventList;
                if (filterEventType == 15 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartDeepBlueList(timePartList);
                    vertical_timeRulerView.setTimePartDeepBlueList(timePartList);
                }
                break;
            case 17:
                mFireReconnitionList = detectEventList;
                if (filterEventType == 17 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartDeepRedList(timePartList);
                    vertical_timeRulerView.setTimePartDeepRedList(timePartList);
                }
                break;
            case 22:
                mGestureReconnitionList = detectEventList;
                if (filterEventType == 22 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartDeepGestureList(timePartList);
                    vertical_timeRulerView.setTimePartDeepGestureList(timePartList);
                }
                break;
            case 23:
                mBirdReconnitionList = detectEventList;
                if (filterEventType == 23 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartBirdGestureList(timePartList);
                    vertical_timeRulerView.setTimePartBirdGestureList(timePartList);
                }
                break;
            case 9:
                mSomeoneAppearedList = detectEventList;
                if (filterEventType == 9 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartSomeoneAppearedList(timePartList);
                    vertical_timeRulerView.setTimePartSomeoneAppearedList(timePartList);
                }
                break;
            case 10:
                mSomeoneIsLingeringList = detectEventList;
                if (filterEventType == 10 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartSomeoneIsLingeringList(timePartList);
                    vertical_timeRulerView.setTimePartSomeoneIsLingeringList(timePartList);
                }
                break;
            case 11:
                mSomeoneRingsTheDoorbellList = detectEventList;
                if (filterEventType == 11 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartSomeoneRingsTheDoorbellList(timePartList);
                    vertical_timeRulerView.setTimePartSomeoneRingsTheDoorbellList(timePartList);
                }
                break;
            case 19:
                mPackageDetectionList = detectEventList;
                if (filterEventType == 19 || filterEventType == GetEventType.allEventsCode) {
                    timeRulerView.setTimePartPackageDetectionList(timePartList);
                    vertical_timeRulerView.setTimePartPackageDetectionList(timePartList);
                }
                break;
        }
    }

    //获取已经被筛选的时间轴数据
    public List<AlarmRecordTimeBean> getCurrentSelectedEventList(int selectedFilterEventType) {
        List<AlarmRecordTimeBean> currentSelectedAlarmRecordTimeList;
        // Returns the stored list itself, not a copy. Changes the caller makes show up here, and
        // clearTimeRuleColor empties what the caller holds. Example: 22 returns
        // mGestureReconnitionList.
        switch (selectedFilterEventType) {
            case 4:
                currentSelectedAlarmRecordTimeList = mCryDetectionList;
                break;
            case 6:
                currentSelectedAlarmRecordTimeList = mMobileDetectionList;
                break;
            case 1:
                currentSelectedAlarmRecordTimeList = mHumanFormDetectionList;
                break;
            case 2:
                currentSelectedAlarmRecordTimeList = mVehicleDetectionList;
                break;
            case 14:
                currentSelectedAlarmRecordTimeList = mPetDetectionList;
                break;
            case 16:
                currentSelectedAlarmRecordTimeList = mFaceCheckList;
                break;
            case 15:
                currentSelectedAlarmRecordTimeList = mFaceReconnitionList;
                break;
            case 8:
                currentSelectedAlarmRecordTimeList = mSoundDetectionList;
                break;
            case 17:
                currentSelectedAlarmRecordTimeList = mFireReconnitionList;
                break;
            case 22:
                currentSelectedAlarmRecordTimeList = mGestureReconnitionList;
                break;
            case 23:
                currentSelectedAlarmRecordTimeList = mBirdReconnitionList;
                break;
            case 9:
                currentSelectedAlarmRecordTimeList = mSomeoneAppearedList;
                break;
            case 10:
                currentSelectedAlarmRecordTimeList = mSomeoneIsLingeringList;
                break;
            case 11:
                currentSelectedAlarmRecordTimeList = mSomeoneRingsTheDoorbellList;
                break;
            case 19:
                currentSelectedAlarmRecordTimeList = mPackageDetectionList;
                break;

            // Any code without its own case, such as 5, gets the combined list of every loaded
            // type.
            default:
                currentSelectedAlarmRecordTimeList = mAllEventList;
                break;
        }
        return currentSelectedAlarmRecordTimeList;
    }

    /**
     * 筛选事件
     *
     * @param checkEventType 筛选的事件类型
     * @param showList       是否以列表显示
     */
    public void filterEventByType(int checkEventType, boolean showList, EventListMode eventListMode, NewTimeRuleView thin_play_ruler, NewTimeRuleView thick_play_ruler) {
        // Logged before the rulers are touched, for both list and ruler mode.
        LogUtil.d(TAG, "筛选侦测事件 :eventType = " + checkEventType);
        // clearAllDetectionEvent runs on both rulers before any case is chosen. It therefore runs
        // even when showList is true and nothing is drawn afterwards.
        thin_play_ruler.clearAllDetectionEvent();
        thick_play_ruler.clearAllDetectionEvent();
        // Each listed case computes this from its stored list, but only the ruler branch uses it.
        List<NewTimeRuleView.TimePart> timePartList;
        switch (checkEventType) {
            case 1:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mHumanFormDetectionList);
                // In list mode the list view is cleared, then given the stored list itself, and no
                // ruler layer is set. Example: code 14 with showList true fills the list from
                // mPetDetectionList. With showList false, both rulers get the Purple layer
                // instead.
                if (showList) {
                    eventListMode.clearData();
                    // This is the same object held in mHumanFormDetectionList, so a later
                    // clearTimeRuleColor empties the data the list view was given.
                    eventListMode.setEventListData(mHumanFormDetectionList);
                } else {
                    thin_play_ruler.setTimePartOrangeList(timePartList);
                    thick_play_ruler.setTimePartOrangeList(timePartList);
                }
                break;
            case 2:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mVehicleDetectionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mVehicleDetectionList);
                } else {
                    thin_play_ruler.setTimePartDeepOrangeList(timePartList);
                    thick_play_ruler.setTimePartDeepOrangeList(timePartList);
                }
                break;
            case 16:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mFaceCheckList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mFaceCheckList);
                } else {
                    thin_play_ruler.setTimePartLightPurpleList(timePartList);
                    thick_play_ruler.setTimePartLightPurpleList(timePartList);
                }
                break;
            case 15:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mFaceReconnitionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mFaceReconnitionList);
                } else {
                    thin_play_ruler.setTimePartDeepBlueList(timePartList);
                    thick_play_ruler.setTimePartDeepBlueList(timePartList);
                }
                break;
            case 14:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mPetDetectionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mPetDetectionList);
                } else {
                    thin_play_ruler.setTimePartPurpleList(timePartList);
                    thick_play_ruler.setTimePartPurpleList(timePartList);
                }
                break;
            case 6:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mMobileDetectionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mMobileDetectionList);
                } else {
                    thin_play_ruler.setTimePartGunRedList(timePartList);
                    thick_play_ruler.setTimePartGunRedList(timePartList);
                }
                break;
            case 8:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mSoundDetectionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mSoundDetectionList);
                } else {
                    thin_play_ruler.setTimePartGreenList(timePartList);
                    thick_play_ruler.setTimePartGreenList(timePartList);
                }
                break;
            case 4:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mCryDetectionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mCryDetectionList);
                } else {
                    thin_play_ruler.setTimePartPinkList(timePartList);
                    thick_play_ruler.setTimePartPinkList(timePartList);
                }
                break;
            case 17:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mFireReconnitionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mFireReconnitionList);
                } else {
                    thin_play_ruler.setTimePartDeepRedList(timePartList);
                    thick_play_ruler.setTimePartDeepRedList(timePartList);
                }
                break;
            case 22:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mGestureReconnitionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mGestureReconnitionList);
                } else {
                    thin_play_ruler.setTimePartDeepGestureList(timePartList);
                    thick_play_ruler.setTimePartDeepGestureList(timePartList);
                }
                break;
            case 23:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mBirdReconnitionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mBirdReconnitionList);
                } else {
                    thin_play_ruler.setTimePartBirdGestureList(timePartList);
                    thick_play_ruler.setTimePartBirdGestureList(timePartList);
                }
                break;
            case 9:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mSomeoneAppearedList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mSomeoneAppearedList);
                } else {
                    thin_play_ruler.setTimePartSomeoneAppearedList(timePartList);
                    thick_play_ruler.setTimePartSomeoneAppearedList(timePartList);
                }
                break;
            case 10:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mSomeoneIsLingeringList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mSomeoneIsLingeringList);
                } else {
                    thin_play_ruler.setTimePartSomeoneIsLingeringList(timePartList);
                    thick_play_ruler.setTimePartSomeoneIsLingeringList(timePartList);
                }
                break;
            case 11:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mSomeoneRingsTheDoorbellList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mSomeoneRingsTheDoorbellList);
                } else {
                    thin_play_ruler.setTimePartSomeoneRingsTheDoorbellList(timePartList);
                    thick_play_ruler.setTimePartSomeoneRingsTheDoorbellList(timePartList);
                }
                break;
            case 19:
                timePartList = PlayerUtil.getTimePartListRedByAlarmRecordListNew(mPackageDetectionList);
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mPackageDetectionList);
                } else {
                    thin_play_ruler.setTimePartPackageDetectionList(timePartList);
                    thick_play_ruler.setTimePartPackageDetectionList(timePartList);
                }
                break;
            // Any code without its own case shows all loaded data. In list mode that is
            // mAllEventList; otherwise it is the playback base layer plus every type layer.
            default:
                if (showList) {
                    eventListMode.clearData();
                    eventListMode.setEventListData(mAllEventList);
                } else {
                    // The playback layer is drawn only when setAllBeanList supplied a non-null,
                    // non-empty list. Otherwise the rulers get only type layers.
                    if (null != mPlaybackBeanList && !mPlaybackBeanList.isEmpty()) {
                        // Uses a separate converter that takes PlaybackBean instead of
                        // AlarmRecordTimeBean, and sets its result through setTimePartList, not a
                        // per-type setter.
                        List<NewTimeRuleView.TimePart> timerulerbean = PlayerUtil.getTimePartListByPlayBackVideoNew(mPlaybackBeanList);
                        thin_play_ruler.setTimePartList(timerulerbean);
                        thick_play_ruler.setTimePartList(timerulerbean);
                    }

                    // Calls setDetectionView once for each of the 15 codes that every other switch
                    // lists, so no stored type is left out. Each call skips an empty list.
                    setDetectionView(6, thin_play_ruler, thick_play_ruler);
                    setDetectionView(8, thin_play_ruler, thick_play_ruler);
                    setDetectionView(1, thin_play_ruler, thick_play_ruler);
                    setDetectionView(2, thin_play_ruler, thick_play_ruler);
                    setDetectionView(14, thin_play_ruler, thick_play_ruler);
                    setDetectionView(15, thin_play_ruler, thick_play_ruler);
                    setDetectionView(16, thin_play_ruler, thick_play_ruler);
                    setDetectionView(4, thin_play_ruler, thick_play_ruler);
                    setDetectionView(17, thin_play_ruler, thick_play_ruler);
                    setDetectionView(22, thin_play_ruler, thick_play_ruler);
                    setDetectionView(23, thin_play_ruler, thick_play_ruler);
                    setDetectionView(9, thin_play_ruler, thick_play_ruler);
                    setDetectionView(10, thin_play_ruler, thick_play_ruler);
                    setDetectionView(11, thin_play_ruler, thick_play_ruler);
                    // Code 19 comes last. As with the others, an empty mPackageDetectionList means
                    // no layer is set for it after the clear at the top of this method.
                    setDetectionView(19, thin_play_ruler, thick_play_ruler);

                }
                break;
        }
    }
}
