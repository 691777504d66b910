/*
 * Concrete binding for activity_doorlock_cloud_play_back. It maps 62 view slots and turns the five
 * boolean variables into visibility updates through ViewAdapter.isVisible. Setters store a value,
 * OR in a dirty bit and request a rebind. executeBindings later takes and clears the bits under
 * the object's lock and updates only the views whose masks those bits touch. The constructor ends
 * with invalidateAll, so the first pass sets every driven view from the fields' false defaults. No
 * observable fields are watched, so changes arrive only through the setters or setVariable.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Binds five boolean variables, each with its own dirty bit: hasData 0x1, isSelfDevice 0x2,
 * showMediaController 0x4, isCowelf 0x8, fullScreen 0x10. 0x20 means full invalidation. Bits 0x40
 * to 0x200 are only set on the local copy inside executeBindings.
 */
public class ActivityDoorlockCloudPlayBackBindingImpl extends ActivityDoorlockCloudPlayBackBinding {

    /**
     * Null because mapBindings has no included layouts to bind separately here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Being static, it is built once and shared
     * by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 61 are found by view id. Slots 0 to 8 are found through their layout tags.
        sViewsWithIds.put(R.id.title_include, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.return_back, 11);
        sViewsWithIds.put(R.id.scroll_content, 12);
        sViewsWithIds.put(R.id.lin_live, 13);
        sViewsWithIds.put(R.id.rl_cloud_live_show, 14);
        sViewsWithIds.put(R.id.hud_view, 15);
        sViewsWithIds.put(R.id.rl_cloud, 16);
        sViewsWithIds.put(R.id.cloud_ijkVideoView, 17);
        sViewsWithIds.put(R.id.iv_placeholder, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.line_ijk2, 20);
        sViewsWithIds.put(R.id.gun_cloud_ijkVideoView, 21);
        sViewsWithIds.put(R.id.iv_gun_placeholder, 22);
        sViewsWithIds.put(R.id.camera_player_circle_progress, 23);
        sViewsWithIds.put(R.id.iv_replay, 24);
        sViewsWithIds.put(R.id.iv_video_play, 25);
        sViewsWithIds.put(R.id.iv_close_full_screen, 26);
        sViewsWithIds.put(R.id.iv_voice, 27);
        sViewsWithIds.put(R.id.tv_video_position, 28);
        sViewsWithIds.put(R.id.sb_time, 29);
        sViewsWithIds.put(R.id.tv_duration, 30);
        sViewsWithIds.put(R.id.iv_full_screen, 31);
        sViewsWithIds.put(R.id.con_bottom_content, 32);
        sViewsWithIds.put(R.id.lin_screen, 33);
        sViewsWithIds.put(R.id.lin_date_pricker, 34);
        sViewsWithIds.put(R.id.pre_day_iv, 35);
        sViewsWithIds.put(R.id.date_picker_layout, 36);
        sViewsWithIds.put(R.id.date_picker_tv, 37);
        sViewsWithIds.put(R.id.next_day_iv, 38);
        sViewsWithIds.put(R.id.tv_face, 39);
        sViewsWithIds.put(R.id.layout_screen, 40);
        sViewsWithIds.put(R.id.iv_screen, 41);
        sViewsWithIds.put(R.id.tv_screen, 42);
        sViewsWithIds.put(R.id.cloud_guide_view, 43);
        sViewsWithIds.put(R.id.refreshLayout, 44);
        sViewsWithIds.put(R.id.delete_layout, 45);
        sViewsWithIds.put(R.id.select_all_layout, 46);
        sViewsWithIds.put(R.id.check_all_iv, 47);
        sViewsWithIds.put(R.id.check_all_tv, 48);
        sViewsWithIds.put(R.id.select_cancal_tv, 49);
        sViewsWithIds.put(R.id.select_delete_tv, 50);
        sViewsWithIds.put(R.id.time_album_layout, 51);
        sViewsWithIds.put(R.id.time_album_iv, 52);
        sViewsWithIds.put(R.id.time_album_tv, 53);
        sViewsWithIds.put(R.id.cloud_ijkVideoView1, 54);
        sViewsWithIds.put(R.id.cloud_ijkVideoView1_layout, 55);
        sViewsWithIds.put(R.id.cloud_ijkVideoView_layout, 56);
        sViewsWithIds.put(R.id.ijkVideoView_thumb, 57);
        sViewsWithIds.put(R.id.ijkVideoView_thumb1, 58);
        sViewsWithIds.put(R.id.lock_down_tv, 59);
        sViewsWithIds.put(R.id.lock_up_tv, 60);
        // The highest slot is 61, which is why the public constructor asks mapBindings for 62
        // entries. A new slot needs that count raised and a matching argument in the super call.
        sViewsWithIds.put(R.id.tv_title1, 61);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3, reached only through its tag. Its visibility follows isCowelf alone.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slot 4. It gets true only when showMediaController and fullScreen are both true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Slot 5. It gets true only when isCowelf and fullScreen are both true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root once and fills an array indexed by slot, which
     * the private constructor then reads.
     */
    public ActivityDoorlockCloudPlayBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the slot count: indexes 0 to 61.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast must match the actual view class at that slot, or
     * construction throws ClassCastException.
     */
    private ActivityDoorlockCloudPlayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0, matching onFieldChange below, which watches nothing. The
        // arguments follow the base constructor's parameter order, not slot order; for example,
        // checkAllIv comes from slot 47.
        super(bindingComponent, root, 0
            , (com.belvirex.lib_common_ui.view.CircleProgress) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (com.belvirex.lib_common_ui.view.CloudGuideView) bindings[43]
            , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[45]
            , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[21]
            , (android.widget.TableLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[19]
            , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[54]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            );
        // Clears the mapping tags on the tagged views that the variables drive.
        this.ivDeviceSetting.setTag(null);
        this.linController.setTag(null);
        this.linEmptyEvent.setTag(null);
        // Slot 0 holds the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcyEvent.setTag(null);
        this.tvDeviceShare.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding can find it again from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, discarding the all-ones initial value and any pending bits. 0x20
     * alone is enough because it appears in every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28, 0x34,
                // 0x38), so invalidating rebinds every view.
                mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules executeBindings, so several invalidations or setter calls
        // made before that pass runs share one pass.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the bits, and again
     * after any setter call. No child bindings need checking, since sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by property id. The (boolean) cast unboxes an Object, so variable
     * must be a Boolean: null throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 28, 84, 134, 45 and 23 select hasData, isSelfDevice, showMediaController, isCowelf
        // and fullScreen. Any other id returns false.
        if (28 == variableId) {
            setHasData((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else {
            // For an unknown id, no field changes and nothing is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in its own bit. Calls made before the next executeBindings build up into one
     * pass that updates only the views whose masks they touch.
     */
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so property-change callbacks registered on this binding
        // learn which variable changed.
        notifyPropertyChanged(28);
        // No equality check comes first, so setting the same value again still marks the bit and
        // rebinds those views.
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears only in mask 0x22, so this setter on its own updates just ivDeviceSetting
     * and tvDeviceShare.
     */
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in masks 0x24 and 0x34, so linController and mboundView4 are refreshed.
     */
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in masks 0x28 and 0x38, so mboundView3 and mboundView5 are refreshed.
     */
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in masks 0x34 and 0x38. For example, setFullScreen(true) on its own
     * leaves dirtyFlags at 0x10, so mboundView4 and mboundView5 are recomputed while linController
     * and mboundView3 keep their last state.
     */
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable local fields exist (the count passed up is 0), so there is never a change to
     * report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Worked example for the first pass after construction: dirtyFlags is 0x20 and all five fields
     * are false, so linEmptyEvent gets true and every other driven view, including rcyEvent, gets
     * false.
     */
    @Override
    public void executeBindings() {
        // Works on a local copy, so the bits used for this pass cannot change while views are
        // updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that a setter running during this pass re-marks its bit
            // rather than having it wiped.
            mDirtyFlags = 0;
        }
        // Snapshots the five fields once, so every view in this pass is computed from the same
        // values.
        boolean hasData = mHasData;
        boolean isSelfDevice = mIsSelfDevice;
        boolean showMediaController = mShowMediaController;
        boolean isCowelf = mIsCowelf;
        boolean fullScreen = mFullScreen;
        // These false defaults are read only under the same mask that computes them, so a view
        // never receives a value its branch above did not set.
        boolean shouldShow = false;
        boolean androidDatabindingCollectionSizeHasData = false;
        boolean androidDatabindingAdaptersViewBindingAdapterIsVisibleFullScreen = false;
        boolean androidDatabindingAdaptersViewBindingAdapterIsVisibleIsCowelf = false;

        // 0x21 is hasData's bit plus the invalidate bit.
        if ((dirtyFlags & 0x21L) != 0) {
            // linEmptyEvent and rcyEvent get opposite values, so exactly one of the two is shown.
            // For example, hasData false shows the empty view and hides the list.
            shouldShow = !hasData;
            androidDatabindingCollectionSizeHasData = hasData;
        }
        // 0x34 covers showMediaController (0x4), fullScreen (0x10) and invalidate (0x20), because
        // mboundView4 depends on both variables.
        if ((dirtyFlags & 0x34L) != 0) {
            if((dirtyFlags & 0x34L) != 0) {
                if(showMediaController) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x38 covers isCowelf (0x8), fullScreen (0x10) and invalidate, because mboundView5
        // depends on both variables.
        if ((dirtyFlags & 0x38L) != 0) {
            if((dirtyFlags & 0x38L) != 0) {
                if(isCowelf) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // True only when both flags are true. For example, showMediaController false with
            // fullScreen true gives false.
            androidDatabindingAdaptersViewBindingAdapterIsVisibleFullScreen = showMediaController ? fullScreen : false;
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // True only when isCowelf and fullScreen are both true.
            androidDatabindingAdaptersViewBindingAdapterIsVisibleIsCowelf = isCowelf ? fullScreen : false;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The setting and share views both follow isSelfDevice alone.
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
            ViewAdapter.isVisible(this.tvDeviceShare, isSelfDevice);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // linController follows showMediaController alone, whatever fullScreen is. mboundView4
            // also needs fullScreen.
            ViewAdapter.isVisible(this.linController, showMediaController);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            ViewAdapter.isVisible(this.linEmptyEvent, shouldShow);
            ViewAdapter.isVisible(this.rcyEvent, androidDatabindingCollectionSizeHasData);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // mboundView3 follows isCowelf alone, whatever fullScreen is. mboundView5 also needs
            // fullScreen.
            ViewAdapter.isVisible(this.mboundView3, isCowelf);
        }
        // For example, showMediaController true with fullScreen false passes false here, while
        // linController still gets true.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.isVisible(this.mboundView4, androidDatabindingAdaptersViewBindingAdapterIsVisibleFullScreen);
        }
        // For example, isCowelf true and fullScreen true pass true here, and mboundView3 receives
        // true as well.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewAdapter.isVisible(this.mboundView5, androidDatabindingAdaptersViewBindingAdapterIsVisibleIsCowelf);
        }
    }
}
