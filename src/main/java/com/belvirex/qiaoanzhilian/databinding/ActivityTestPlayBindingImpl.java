/*
 * Binds a test screen that holds three SoftMonitor views inside a root LinearLayout. It accepts
 * twenty-six player-state variables through setVariable, but the setters only store values in
 * fields. No dirty bit is set and no rebind is requested, and executeBindings does nothing except
 * clear mDirtyFlags. Because of this, none of these variables changes any view from this class.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

public class ActivityTestPlayBindingImpl extends ActivityTestPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three monitors take slots 1 to 3. Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.soft_monitor1, 1);
        sViewsWithIds.put(R.id.soft_monitor2, 2);
        sViewsWithIds.put(R.id.soft_monitor3, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTestPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 and the three monitors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTestPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.belvirex.p2p.view.SoftMonitor) bindings[1]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[2]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000000 is 1 << 26, the bit directly above the 26 variable ids handled in
                // setVariable. Only executeBindings clears it.
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings runs, because only
            // executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each of the 26 known ids goes to its setter, and any other id returns false. Every id
        // expects a Boolean except 177, which expects an Integer. A null value or a value of the
        // wrong type throws during the cast.
        if (150 == variableId) {
            setSmallPtzShow((boolean) variable);
        }
        else if (91 == variableId) {
            setIsShowZoom((boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (166 == variableId) {
            setSupportZoom((boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
        }
        else if (21 == variableId) {
            setFourCameraFullScreen((boolean) variable);
        }
        else if (117 == variableId) {
            setRecording((boolean) variable);
        }
        else if (93 == variableId) {
            setIsSleep((boolean) variable);
        }
        else if (1 == variableId) {
            setBallFullScreen((boolean) variable);
        }
        else if (165 == variableId) {
            setSupportVolume((boolean) variable);
        }
        else if (115 == variableId) {
            setPtzShow((boolean) variable);
        }
        else if (114 == variableId) {
            setPtzSelected((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((boolean) variable);
        }
        else if (178 == variableId) {
            setZoomResponse((boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((boolean) variable);
        }
        else if (177 == variableId) {
            // Unboxed to an int. This is the only variable that is not a boolean.
            setZoomNum((int) variable);
        }
        else if (101 == variableId) {
            setLowPowerDevice((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (125 == variableId) {
            setShowBitRate((boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((boolean) variable);
        }
        else if (22 == variableId) {
            setFourSelected((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (151 == variableId) {
            setSmallWindows((boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (63 == variableId) {
            setIsLocal((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        // Stores the value only: no flag, no notification and no rebind. Every setter below
        // behaves the same way.
        this.mShowMediaController = ShowMediaController;
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
    }
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
    }
    @Override
    public void setSmallPtzShow(boolean SmallPtzShow) {
        this.mSmallPtzShow = SmallPtzShow;
    }
    @Override
    public void setFourCameraFullScreen(boolean FourCameraFullScreen) {
        this.mFourCameraFullScreen = FourCameraFullScreen;
    }
    @Override
    public void setSmallWindows(boolean SmallWindows) {
        this.mSmallWindows = SmallWindows;
    }
    @Override
    public void setPtzSelected(boolean PtzSelected) {
        this.mPtzSelected = PtzSelected;
    }
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
    }
    @Override
    public void setLowPowerDevice(boolean LowPowerDevice) {
        this.mLowPowerDevice = LowPowerDevice;
    }
    @Override
    public void setSupportVolume(boolean SupportVolume) {
        this.mSupportVolume = SupportVolume;
    }
    @Override
    public void setSupportZoom(boolean SupportZoom) {
        this.mSupportZoom = SupportZoom;
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
    }
    @Override
    public void setZoomResponse(boolean ZoomResponse) {
        this.mZoomResponse = ZoomResponse;
    }
    @Override
    public void setPtzShow(boolean PtzShow) {
        this.mPtzShow = PtzShow;
    }
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
    }
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
    }
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
    }
    @Override
    public void setFourSelected(boolean FourSelected) {
        this.mFourSelected = FourSelected;
    }
    @Override
    public void setIsShowZoom(boolean IsShowZoom) {
        this.mIsShowZoom = IsShowZoom;
    }
    @Override
    public void setBallFullScreen(boolean BallFullScreen) {
        this.mBallFullScreen = BallFullScreen;
    }
    @Override
    public void setZoomNum(int ZoomNum) {
        this.mZoomNum = ZoomNum;
    }
    @Override
    public void setShowBitRate(boolean ShowBitRate) {
        this.mShowBitRate = ShowBitRate;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state and writes nothing to any view, so every stored variable has no
     * visible effect here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
