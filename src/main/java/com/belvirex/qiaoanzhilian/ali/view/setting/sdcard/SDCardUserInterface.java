/*
 * Holds the SD-card settings screen's views, bound by ButterKnife from layout IDs as public fields
 * that SDCardSettingInteractor writes to directly. The click handlers do no work of their own:
 * each forwards to the hosting activity through SDCardActivityCallback. setInteractor obtains that
 * callback by casting the activity, so it must run before any click arrives, or the handlers
 * dereference a null callback.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.MyProgressView;
import com.belvirex.qiaoanzhilian.R;

public class SDCardUserInterface extends BaseUserInterface {

    @BindView(R.id.tx_sd_status)
    public TextView tx_sd_status;
    @BindView(R.id.sd_use_capacity_tv)
    public TextView sd_use_capacity_tv;
    @BindView(R.id.enterItemResolution)
    public EnterItemView enterItemResolution;
    @BindView(R.id.sd_total_capacity_tv)
    public TextView sd_total_capacity_tv;
    @BindView(R.id.sd_residual_capacity_tv)
    public TextView sd_residual_capacity_tv;
    @BindView(R.id.progressView)
    public MyProgressView myProgressView;
    @BindView(R.id.record_time_rl)
    public View record_time_rl;
    @BindView(R.id.bt_format)
    public TextView bt_format;

    @BindView(R.id.title_tv)
    public TextView titleName;

    @BindView(R.id.pb_total_capacity)
    public ProgressBar pbTotalCapacity;
    @BindView(R.id.pb_remaining_capacity)
    public ProgressBar pbRemainingCapacity;
    @BindView(R.id.enterItemRecordMode)
    public EnterItemView enterItemRecordMode;
    @BindView(R.id.rl_sd_remaining_capacity)
    public RelativeLayout rl_sd_remaining_capacity;
    @BindView(R.id.rl_sd_total_capacity)
    public RelativeLayout rl_sd_total_capacity;
    @BindView(R.id.fl_progress)
    public FrameLayout fl_progress;
    @BindView(R.id.rl_sd_status)
    public RelativeLayout rl_sd_status;
    @BindView(R.id.rl_video_mark_red)
    public EnterItemView rl_video_mark_red;
    private SDCardSettingInteractor mInteractor;
    private SDCardActivityCallback mCallback;

    @Override
    public void setInteractor(Activity activity,BaseInteractor interactor) {
        // Both casts throw a ClassCastException if the interactor is not an
        // SDCardSettingInteractor or the activity does not implement SDCardActivityCallback.
        mInteractor = (SDCardSettingInteractor)interactor;
        mCallback = (SDCardActivityCallback) activity;
    }

    @OnClick({R.id.return_back})
    public void returnBackClick(){
        mCallback.returnBackClick();
    }

    @OnClick({R.id.rl_video_mark_red})
    public void videoMarkRedSet(){
        mCallback.videoMarkRedSet();
    }

    /**
     * This handler is bound by a numeric view ID instead of an R constant; like the other
     * handlers, it only forwards to the activity.
     */
    @OnClick({2131297749})
    public void gotoRecordModel(){
        mCallback.gotoRecordModelActivity();
    }

    @OnClick({R.id.enterItemRecordMode})
    public void setRecordMode(){
        mCallback.setRecordMode();
    }
}
