/*
 * Gives typed access to the activity_video_call_play layout: nineteen final views, from a
 * SurfaceView and a SoftMonitor to row containers and status labels, and six bindable booleans. A
 * subclass passes the views once through the protected constructor; each boolean pairs an abstract
 * setter, left to that subclass, with a getter that reads the protected field. Instances come only
 * from the static inflate and bind overloads, which pass R.layout.activity_video_call_play to
 * ViewDataBinding.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;

/**
 * Views and variables of activity_video_call_play.xml; ActivityVideoCallPlayBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityVideoCallPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClosePtz;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linCamera;

  @NonNull
  public final LinearLayout linHangUp;

  /**
   * Typed as LinearLayoutCompat rather than the plain LinearLayout of its neighbours, so code
   * handling the rows together cannot treat it as android.widget.LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat linOutOfTraffic;

  @NonNull
  public final LinearLayout linPtzControl;

  /**
   * Its type is RelativeLayout, so LinearLayout methods such as setOrientation are not available
   * on it.
   */
  @NonNull
  public final RelativeLayout linSoft;

  @NonNull
  public final LinearLayout linSound;

  @NonNull
  public final LinearLayout linSwitchCamera;

  @NonNull
  public final LinearLayout linVoiceIntercom;

  /**
   * Held by its concrete app type so its own methods can be called without a cast.
   */
  @NonNull
  public final SteeringWheelView steeringWheelView;

  /**
   * The platform creates its surface asynchronously, so drawing has to wait for SurfaceHolder
   * callbacks rather than start right after inflation.
   */
  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final AppCompatTextView surfaceviewText;

  @NonNull
  public final TextView tvCameraStates;

  @NonNull
  public final TextView tvMicrophoneStates;

  @NonNull
  public final AppCompatTextView tvOutLoad;

  @NonNull
  public final AppCompatTextView tvRechargeTraffic;

  @NonNull
  public final TextView tvSpeakerStates;

  /**
   * The same SoftMonitor class the test-play binding uses for its three monitors.
   */
  @NonNull
  public final SoftMonitor videoCallSoftMonitor;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mIsCamera;

  @Bindable
  protected boolean mLiveEnable;

  /**
   * Spelled OutOff while the view is linOutOfTraffic; the accessors follow this field, as
   * setOutOffTraffic and getOutOffTraffic.
   */
  @Bindable
  protected boolean mOutOffTraffic;

  @Bindable
  protected boolean mIsShowPtz;

  /**
   * Arguments are positional: swapping linBottom and linCamera, both LinearLayout, would compile
   * and bind each field to the other view.
   */
  protected ActivityVideoCallPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClosePtz, LinearLayout linBottom, LinearLayout linCamera, LinearLayout linHangUp, LinearLayoutCompat linOutOfTraffic, LinearLayout linPtzControl, RelativeLayout linSoft, LinearLayout linSound, LinearLayout linSwitchCamera, LinearLayout linVoiceIntercom, SteeringWheelView steeringWheelView, SurfaceView surfaceview, AppCompatTextView surfaceviewText, TextView tvCameraStates, TextView tvMicrophoneStates, AppCompatTextView tvOutLoad, AppCompatTextView tvRechargeTraffic, TextView tvSpeakerStates, SoftMonitor videoCallSoftMonitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClosePtz = imgClosePtz;
    this.linBottom = linBottom;
    this.linCamera = linCamera;
    this.linHangUp = linHangUp;
    this.linOutOfTraffic = linOutOfTraffic;
    this.linPtzControl = linPtzControl;
    this.linSoft = linSoft;
    this.linSound = linSound;
    this.linSwitchCamera = linSwitchCamera;
    this.linVoiceIntercom = linVoiceIntercom;
    this.steeringWheelView = steeringWheelView;
    this.surfaceview = surfaceview;
    this.surfaceviewText = surfaceviewText;
    this.tvCameraStates = tvCameraStates;
    this.tvMicrophoneStates = tvMicrophoneStates;
    this.tvOutLoad = tvOutLoad;
    this.tvRechargeTraffic = tvRechargeTraffic;
    this.tvSpeakerStates = tvSpeakerStates;
    this.videoCallSoftMonitor = videoCallSoftMonitor;
  }

  /**
   * Abstract: how the flag is stored and whether a rebind follows is up to the concrete binding;
   * the getter only reads the field.
   */
  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  public abstract void setIsCamera(boolean isCamera);

  public boolean getIsCamera() {
    return mIsCamera;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return mLiveEnable;
  }

  public abstract void setOutOffTraffic(boolean outOffTraffic);

  public boolean getOutOffTraffic() {
    return mOutOffTraffic;
  }

  public abstract void setIsShowPtz(boolean isShowPtz);

  public boolean getIsShowPtz() {
    return mIsShowPtz;
  }

  /**
   * Passes DataBindingUtil's default component, null unless the app set one.
   */
  @NonNull
  public static ActivityVideoCallPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallPlayBinding>inflateInternal(inflater, R.layout.activity_video_call_play, root, attachToRoot, component);
  }

  /**
   * No parent, so layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityVideoCallPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallPlayBinding>inflateInternal(inflater, R.layout.activity_video_call_play, null, false, component);
  }

  /**
   * The view must come from activity_video_call_play; the layout id tells the mapper which binding
   * to build.
   */
  public static ActivityVideoCallPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCallPlayBinding)bind(component, view, R.layout.activity_video_call_play);
  }
}
