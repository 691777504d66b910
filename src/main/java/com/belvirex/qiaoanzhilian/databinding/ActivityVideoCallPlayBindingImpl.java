/*
 * Binds six boolean call-screen states to the views of a video call play layout. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values to the views
 * through ViewAdapter and CustomBindAdapter. Bits 0x1 to 0x20 stand for isOpenSound, intercom,
 * isCamera, liveEnable, outOffTraffic and isShowPtz in setter order, and 0x40 stands for a full
 * refresh. Bits 0x80 and 0x100 are set only inside executeBindings, to record which liveEnable
 * branch was taken. No observable objects are registered, so every change arrives through a
 * setter.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityVideoCallPlayBindingImpl extends ActivityVideoCallPlayBinding {

    /**
     * Null because this layout embeds no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 10 to 20 in the
     * bindings array, so mapBindings can find them by id. Slots 0 to 9 hold the root and the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceview, 10);
        sViewsWithIds.put(R.id.lin_soft, 11);
        sViewsWithIds.put(R.id.video_call_soft_monitor, 12);
        sViewsWithIds.put(R.id.tv_out_load, 13);
        sViewsWithIds.put(R.id.tv_recharge_traffic, 14);
        sViewsWithIds.put(R.id.img_close_ptz, 15);
        sViewsWithIds.put(R.id.steeringWheelView, 16);
        sViewsWithIds.put(R.id.tv_microphone_states, 17);
        sViewsWithIds.put(R.id.tv_speaker_states, 18);
        sViewsWithIds.put(R.id.tv_camera_states, 19);
        sViewsWithIds.put(R.id.lin_hang_up, 20);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown exactly when isShowPtz is true, while linBottom gets the opposite visibility, so the
     * two swap when PTZ control opens.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * mapBindings walks the root view once and fills a 21-slot array, using sViewsWithIds and the
     * layout's binding tags to choose each view's slot. The private constructor then casts each
     * slot to the field type it expects.
     */
    public ActivityVideoCallPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[16]
            , (android.view.SurfaceView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[12]
            );
        // Clears the tags mapBindings used to locate these views now that they are held in fields.
        this.linBottom.setTag(null);
        this.linCamera.setTag(null);
        this.linOutOfTraffic.setTag(null);
        this.linPtzControl.setTag(null);
        this.linSound.setTag(null);
        this.linSwitchCamera.setTag(null);
        this.linVoiceIntercom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.surfaceviewText.setTag(null);
        setRootTag(root);
        // Requests the first pass so every view gets its initial state before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because every mask tested in executeBindings includes 0x40, so
        // any other pending bit is covered by it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own dirty bits count; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false so the caller can tell the variable does not
        // belong here. Casting a null to boolean for a known id throws NullPointerException.
        if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
        }
        else if (42 == variableId) {
            setIsCamera((boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((boolean) variable);
        }
        else if (111 == variableId) {
            setOutOffTraffic((boolean) variable);
        }
        else if (90 == variableId) {
            setIsShowPtz((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value. requestRebind schedules executeBindings rather than touching views
        // at once, so several setters in a row cost one pass.
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsCamera(boolean IsCamera) {
        this.mIsCamera = IsCamera;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setOutOffTraffic(boolean OutOffTraffic) {
        this.mOutOffTraffic = OutOffTraffic;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setIsShowPtz(boolean IsShowPtz) {
        this.mIsShowPtz = IsShowPtz;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isOpenSound = mIsOpenSound;
        boolean intercom = mIntercom;
        boolean isCamera = mIsCamera;
        boolean liveEnable = mLiveEnable;
        boolean outOffTraffic = mOutOffTraffic;
        boolean isShowPtz = mIsShowPtz;
        // controls are enabled only while live and not out of traffic
        boolean liveEnableLinCameraAndLinPtzControlAndLinSoundAndLinSwitchCameraAndLinVoiceIntercom = false;
        // For example, dirty 0x4 with isCamera false gives true, so surfaceviewText becomes
        // visible. Without 0x4 or 0x40 the value stays false but is also never applied.
        boolean isCameraSurfaceviewText = (dirtyFlags & 0x44L) != 0 ? !isCamera : false;
        // 0x58 is liveEnable, outOffTraffic and the full refresh, the inputs of the enabled state.
        // The local flag 0x100 marks liveEnable true so that the traffic test below is computed
        // only in that branch.
        if ((dirtyFlags & 0x58L) != 0) {
            if (liveEnable) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        boolean isShowPtzLinBottom = (dirtyFlags & 0x60L) != 0 ? !isShowPtz : false;
        // With 0x100 set, outOffTraffic false yields true.
        boolean outOffTrafficLinOutOfTraffic = (dirtyFlags & 0x100L) != 0 ? !outOffTraffic : false;
        // Example: liveEnable true and outOffTraffic false give 0x100 and true, so all five
        // controls are enabled. liveEnable false leaves the value false and disables them whatever
        // the traffic state.
        if ((dirtyFlags & 0x58L) != 0 && liveEnable) {
            liveEnableLinCameraAndLinPtzControlAndLinSoundAndLinSwitchCameraAndLinVoiceIntercom = outOffTrafficLinOutOfTraffic;
        }
        // linBottom gets !isShowPtz and mboundView3 gets isShowPtz, so exactly one of them is
        // visible.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.isVisible(this.linBottom, isShowPtzLinBottom);
            ViewAdapter.isVisible(this.mboundView3, isShowPtz);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            CustomBindAdapter.viewSetEnable(this.linCamera, liveEnableLinCameraAndLinPtzControlAndLinSoundAndLinSwitchCameraAndLinVoiceIntercom);
            CustomBindAdapter.viewSetEnable(this.linPtzControl, liveEnableLinCameraAndLinPtzControlAndLinSoundAndLinSwitchCameraAndLinVoiceIntercom);
            CustomBindAdapter.viewSetEnable(this.linSound, liveEnableLinCameraAndLinPtzControlAndLinSoundAndLinSwitchCameraAndLinVoiceIntercom);
            CustomBindAdapter.viewSetEnable(this.linSwitchCamera, liveEnableLinCameraAndLinPtzControlAndLinSoundAndLinSwitchCameraAndLinVoiceIntercom);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom, liveEnableLinCameraAndLinPtzControlAndLinSoundAndLinSwitchCameraAndLinVoiceIntercom);
        }
        // linCamera's selected state follows isCamera, and surfaceviewText is shown only while
        // isCamera is false.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewAdapter.isSelectedCommand(this.linCamera, isCamera);
            ViewAdapter.isVisible(this.surfaceviewText, isCameraSurfaceviewText);
        }
        // linOutOfTraffic follows outOffTraffic directly, independent of liveEnable.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewAdapter.isVisible(this.linOutOfTraffic, outOffTraffic);
        }
        // The sound and intercom buttons each reflect their own flag through the selected state,
        // under their own bit plus the full refresh.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewAdapter.isSelectedCommand(this.linSound, isOpenSound);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom, intercom);
        }
    }
}
