/*
 * Drives the live bottom bar's views from thirteen boolean flags held by the binding. Each boolean
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later turns the changed values into visibility, enabled and selected state through ViewAdapter
 * and CustomBindAdapter. mDirtyFlags is the state shared between the two sides, and it is only
 * read or written under synchronized(this). executeBindings takes and clears the bits in one step,
 * then updates only views whose inputs carry a set bit, so several setter calls before a pass
 * collapse into one update.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

public class LayoutLiveBottomViewBindingImpl extends LayoutLiveBottomViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts. The id map puts seven views into fixed slots 20 to 26
        // of the 27-slot array that mapBindings fills. Slots 0 to 19 hold the remaining views
        // handed to the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 20);
        sViewsWithIds.put(R.id.tv_cloud_playback, 21);
        sViewsWithIds.put(R.id.vtv_message, 22);
        sViewsWithIds.put(R.id.tv_cloud, 23);
        sViewsWithIds.put(R.id.iv_voice_intercom2, 24);
        sViewsWithIds.put(R.id.tv_voice_intercom2, 25);
        sViewsWithIds.put(R.id.indicator, 26);
    }

    public LayoutLiveBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This layout can have several root views, and mapBindings scans all of them into one
        // array of 27 slots. Those slot numbers must agree with the indices read in the private
        // constructor below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds));
    }
    private LayoutLiveBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and the 0 reserves no observation slots, in line with
        // onFieldChange never reporting a change. Each cast fixes the view type expected at a
        // slot, so a layout with a different view type at that slot fails here with
        // ClassCastException.
        super(bindingComponent, roots[0]
            , 0
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[18]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[22]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[17]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[14]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[9]
            );
        // Clears the tag on these views. setRootTag then attaches this binding to every root.
        this.indicatorLayout.setTag(null);
        this.ivCloudActivity.setTag(null);
        this.ivMessageActivity.setTag(null);
        this.linCloudPlayback.setTag(null);
        this.linMessage.setTag(null);
        this.linVoiceIntercom2.setTag(null);
        this.tvCardPlayback.setTag(null);
        this.tvCruiseSet.setTag(null);
        this.tvPreset.setTag(null);
        this.vclMessage.setTag(null);
        this.viewHorizontal.setTag(null);
        this.viewPtz.setTag(null);
        this.viewStyle1.setTag(null);
        this.vivCloudActivity.setTag(null);
        this.vivMessageActivity.setTag(null);
        this.vtvCloud.setTag(null);
        this.vtvCruiseSet.setTag(null);
        this.vtvPreset.setTag(null);
        this.vtvSdPlayback.setTag(null);
        this.wipers.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4000 and schedules the first
        // pass, in which every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 alone is enough, because every mask tested in
                // executeBindings includes it, so the next pass rewrites all views whatever bits
                // were set before.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, which is the case from a setter or
            // invalidateAll until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id to the matching setter, and returns false for an
        // unknown id while changing nothing. The cast result is unboxed into a primitive
        // parameter, so a null value throws NullPointerException and a value of another type
        // throws ClassCastException. Id 172 needs an Integer instead.
        boolean variableSet = true;
        if (121 == variableId) {
            setShowAICornerMarker((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setHasPromotion((java.lang.Boolean) variable);
        }
        else if (128 == variableId) {
            setShowCruiseSet((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setEnableLive((java.lang.Boolean) variable);
        }
        else if (140 == variableId) {
            setShowSdPlayback((java.lang.Boolean) variable);
        }
        else if (132 == variableId) {
            setShowInterCom((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setShowCloud((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setShowPreset((java.lang.Boolean) variable);
        }
        else if (135 == variableId) {
            setShowMessage((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setPtzShow((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setShowIndicator((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setOnePlusTwoMode((java.lang.Boolean) variable);
        }
        else if (172 == variableId) {
            setViewStyle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every boolean setter below follows this pattern: write the field, OR in its own bit (here
     * 0x1) under the lock, notify listeners of the variable id, then request a rebind. The field
     * is written before the locked block, so a pass that reads the bit under the same lock also
     * sees the new value.
     */
    @Override
    public void setShowAICornerMarker(boolean ShowAICornerMarker) {
        this.mShowAICornerMarker = ShowAICornerMarker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setIntercom(boolean intercom) {
        this.mIntercom = intercom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHasPromotion(boolean hasPromotion) {
        this.mHasPromotion = hasPromotion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setShowCruiseSet(boolean showCruiseSet) {
        this.mShowCruiseSet = showCruiseSet;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setEnableLive(boolean enableLive) {
        this.mEnableLive = enableLive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowSdPlayback(boolean showSdPlayback) {
        this.mShowSdPlayback = showSdPlayback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setShowInterCom(boolean showInterCom) {
        this.mShowInterCom = showInterCom;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setShowCloud(boolean showCloud) {
        this.mShowCloud = showCloud;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setShowPreset(boolean showPreset) {
        this.mShowPreset = showPreset;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setShowMessage(boolean showMessage) {
        this.mShowMessage = showMessage;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setPtzShow(boolean ptzShow) {
        this.mPtzShow = ptzShow;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setShowIndicator(boolean showIndicator) {
        this.mShowIndicator = showIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is part of every mask beginning 0x5. Toggling the mode therefore reevaluates
     * every view whose visibility depends on it: indicatorLayout, the lin and tv rows, and
     * viewHorizontal.
     */
    @Override
    public void setOnePlusTwoMode(boolean onePlusTwoMode) {
        this.mOnePlusTwoMode = onePlusTwoMode;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setViewStyle(int viewStyle) {
        this.mViewStyle = viewStyle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean showAICornerMarker = mShowAICornerMarker;
        boolean intercom = mIntercom;
        boolean hasPromotion = mHasPromotion;
        boolean showCruiseSet = mShowCruiseSet;
        boolean enableLive = mEnableLive;
        boolean showSdPlayback = mShowSdPlayback;
        boolean showInterCom = mShowInterCom;
        boolean showCloud = mShowCloud;
        boolean showPreset = mShowPreset;
        boolean showMessage = mShowMessage;
        boolean ptzShow = mPtzShow;
        boolean showIndicator = mShowIndicator;
        boolean onePlusTwoMode = mOnePlusTwoMode;

        // read !onePlusTwoMode
        boolean onePlusTwoModeJavaLangObjectNull = false;
        // read onePlusTwoMode ? showCloud : false
        boolean onePlusTwoModeShowCloudBooleanFalse = false;
        // read onePlusTwoMode ? showCruiseSet : false
        boolean onePlusTwoModeShowCruiseSetBooleanFalse = false;
        // read showAICornerMarker ? showMessage : false
        boolean showAICornerMarkerShowMessageBooleanFalse = false;
        // read onePlusTwoMode ? showSdPlayback : false
        boolean onePlusTwoModeShowSdPlaybackBooleanFalse = false;
        // read onePlusTwoMode ? showPreset : false
        boolean onePlusTwoModeShowPresetBooleanFalse = false;
        // read hasPromotion ? showCloud : false
        boolean hasPromotionShowCloudBooleanFalse = false;
        // read onePlusTwoMode ? showMessage : false
        boolean onePlusTwoModeShowMessageBooleanFalse = false;
        // read showIndicator & !onePlusTwoMode
        boolean showIndicatorOnePlusTwoModeJavaLangObjectNull = false;

        // mark the branch taken by each condition in the dirty flags
        if ((dirtyFlags & 0x4201L) != 0) {
            // Each block here ORs in a high bit that records which side of a ternary applies.
            // 0x4201 combines showAICornerMarker (0x1), showMessage (0x200) and invalidate-all
            // (0x4000), so a change to either input or a full refresh records the branch.
            dirtyFlags |= showAICornerMarker ? 0x4000000L : 0x2000000L;
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            // 0x4084 combines hasPromotion (0x4), showCloud (0x80) and invalidate-all.
            dirtyFlags |= hasPromotion ? 0x10000000L : 0x8000000L;
        }
        // 0x5ba8 is the union of the masks tested inside. It covers invalidate-all,
        // onePlusTwoMode, showIndicator, showMessage, showPreset, showCloud, showSdPlayback and
        // showCruiseSet, which are all the inputs combined with onePlusTwoMode.
        if ((dirtyFlags & 0x5ba8L) != 0) {
            if((dirtyFlags & 0x5020L) != 0) {
                dirtyFlags |= onePlusTwoMode ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x5100L) != 0) {
                dirtyFlags |= onePlusTwoMode ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 0x5200L) != 0) {
                dirtyFlags |= onePlusTwoMode ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x5080L) != 0) {
                dirtyFlags |= onePlusTwoMode ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x5008L) != 0) {
                dirtyFlags |= onePlusTwoMode ? 0x40000000L : 0x20000000L;
            }
            // The negated mode is computed only here and stays false when no bit of 0x5800 is set.
            // Its two readers test 0x5800 or its subset 0x5000, so they only run after this branch
            // has run.
            if((dirtyFlags & 0x5800L) != 0) {
                // read !onePlusTwoMode
                onePlusTwoModeJavaLangObjectNull = !onePlusTwoMode;
                dirtyFlags |= onePlusTwoModeJavaLangObjectNull ? 0x100000L : 0x80000L;
            }
        }

        if ((dirtyFlags & 0x5020L) != 0) {
            // With onePlusTwoMode false the result is false whatever showSdPlayback is. With both
            // true it is true. The preset, message, cloud and cruise rows below use the same form.
            onePlusTwoModeShowSdPlaybackBooleanFalse = (onePlusTwoMode) ? showSdPlayback : false;
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            onePlusTwoModeShowPresetBooleanFalse = (onePlusTwoMode) ? showPreset : false;
        }
        if ((dirtyFlags & 0x5800L) != 0) {
            // True only when showIndicator is on and onePlusTwoMode is off. The non-short-circuit
            // & gives the same result as && because both operands are plain local booleans.
            showIndicatorOnePlusTwoModeJavaLangObjectNull = (showIndicator) & (onePlusTwoModeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            onePlusTwoModeShowMessageBooleanFalse = (onePlusTwoMode) ? showMessage : false;
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            onePlusTwoModeShowCloudBooleanFalse = (onePlusTwoMode) ? showCloud : false;
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            // With showAICornerMarker true and showMessage false the result is false, so the
            // marker views hide whenever messages are hidden.
            showAICornerMarkerShowMessageBooleanFalse = (showAICornerMarker) ? showMessage : false;
        }
        if ((dirtyFlags & 0x4084L) != 0) {
            hasPromotionShowCloudBooleanFalse = (hasPromotion) ? showCloud : false;
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            onePlusTwoModeShowCruiseSetBooleanFalse = (onePlusTwoMode) ? showCruiseSet : false;
        }

        // The indicator layout follows showIndicator only outside onePlusTwoMode. With the mode on
        // it is always hidden.
        if ((dirtyFlags & 0x5800L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.indicatorLayout, showIndicatorOnePlusTwoModeJavaLangObjectNull);
        }
        // Both cloud activity views share one value and need hasPromotion and showCloud to be true
        // together.
        if ((dirtyFlags & 0x4084L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivCloudActivity, hasPromotionShowCloudBooleanFalse);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vivCloudActivity, hasPromotionShowCloudBooleanFalse);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivMessageActivity, showAICornerMarkerShowMessageBooleanFalse);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vivMessageActivity, showAICornerMarkerShowMessageBooleanFalse);
        }
        // linCloudPlayback and linMessage appear only in onePlusTwoMode. vtvCloud and vclMessage
        // further down follow showCloud and showMessage directly, whatever the mode.
        if ((dirtyFlags & 0x5080L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linCloudPlayback, onePlusTwoModeShowCloudBooleanFalse);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linMessage, onePlusTwoModeShowMessageBooleanFalse);
        }
        // enableLive sets the enabled state of five controls at once. Bit 0x10 is tested nowhere
        // else.
        if ((dirtyFlags & 0x4010L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.linVoiceIntercom2, enableLive);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.viewPtz, enableLive);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.vtvCruiseSet, enableLive);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.vtvPreset, enableLive);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.wipers, enableLive);
        }
        // linVoiceIntercom2 has two separate checks. A change of intercom (0x2) redoes only its
        // selected state, and a change of showInterCom (0x40) only its visibility.
        if ((dirtyFlags & 0x4002L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linVoiceIntercom2, intercom);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linVoiceIntercom2, showInterCom);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvCardPlayback, onePlusTwoModeShowSdPlaybackBooleanFalse);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvCruiseSet, onePlusTwoModeShowCruiseSetBooleanFalse);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvPreset, onePlusTwoModeShowPresetBooleanFalse);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vclMessage, showMessage);
        }
        // viewHorizontal uses the negated mode, the inverse of the tv and lin rows. With
        // onePlusTwoMode false it is visible and they are hidden.
        if ((dirtyFlags & 0x5000L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.viewHorizontal, onePlusTwoModeJavaLangObjectNull);
        }
        // viewPtz also receives enableLive above, but its visibility depends only on ptzShow, and
        // the two bits are independent.
        if ((dirtyFlags & 0x4400L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.viewPtz, ptzShow);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vtvCloud, showCloud);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vtvCruiseSet, showCruiseSet);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vtvPreset, showPreset);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vtvSdPlayback, showSdPlayback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAICornerMarker
        flag 1 (0x2L): intercom
        flag 2 (0x4L): hasPromotion
        flag 3 (0x8L): showCruiseSet
        flag 4 (0x10L): enableLive
        flag 5 (0x20L): showSdPlayback
        flag 6 (0x40L): showInterCom
        flag 7 (0x80L): showCloud
        flag 8 (0x100L): showPreset
        flag 9 (0x200L): showMessage
        flag 10 (0x400L): ptzShow
        flag 11 (0x800L): showIndicator
        flag 12 (0x1000L): onePlusTwoMode
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
