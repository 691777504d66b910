/*
 * Highlights the event-type entry that matches an int position in a popup. Nine QMUILinearLayout
 * entries are each passed a selected flag and nine ImageViews a visibility flag, and each entry
 * shares one flag with its image. setPosition, reached directly or through setVariable, stores the
 * value, sets mask bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the object lock and, if either bit was set,
 * compares position with nine fixed values and hands the results to ViewAdapter.isSelectedCommand
 * and ViewAdapter.isVisible. The nine values are distinct, so at most one flag is true, and a
 * value matching none, such as 7, sends false for every entry and image.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.BR;
import com.belvirex.lib_common_ui.R;

public class PopupEventScreenBindingImpl extends PopupEventScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three views found by id take slots 19 to 21, after slot 0 for the root and slots 1 to 18
        // for the nine entries and nine images.
        sViewsWithIds.put(R.id.v_touch_outside, 19);
        sViewsWithIds.put(R.id.scroll_content, 20);
        sViewsWithIds.put(R.id.lin_content, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public PopupEventScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopupEventScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional and must follow the parent constructor's parameter order. Slots 21,
        // 20 and 19 are the content layout, the scroll view and the touch-outside view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[17]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[15]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[11]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Tags are cleared on the entries, the root and the images; the id-mapped views in slots
        // 19 to 21 are left as they are.
        this.linEventType1.setTag(null);
        this.linEventType2.setTag(null);
        this.linEventType3.setTag(null);
        this.linEventType4.setTag(null);
        this.linEventTypeFace.setTag(null);
        this.linEventTypeMove.setTag(null);
        this.linEventTypePackage.setTag(null);
        this.linEventTypePerson.setTag(null);
        this.linEventTypePet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so all nine flags are recomputed from
                // whatever mPosition currently holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (int) cast unboxes an Integer, so a null value throws NullPointerException and any
        // other type throws ClassCastException rather than returning false.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // There is no equality check: setting the same position again still marks bit 0x1 and
        // queues a pass.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent constructor, no observables are registered,
        // so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setPosition that races this pass set a new bit
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all nine comparisons use the same value even if setPosition runs
        // meanwhile.
        int position = mPosition;
        // These false defaults are never used unchanged, since both blocks below share the same
        // mask test.
        boolean isFavorite201 = false;
        boolean isHuman102 = false;
        boolean isFace109 = false;
        boolean isMove0 = false;
        boolean isPackage10003 = false;
        boolean isAll = false;
        boolean isPet = false;
        boolean isFavorite200 = false;
        boolean isFavorite202 = false;

        // With position 109 only isFace109 is true, so linEventTypeFace is selected and
        // mboundView8 shown while the other eight of each get false. With -1 only isAll is true,
        // driving linEventType4 and mboundView18.
        if ((dirtyFlags & 0x3L) != 0) {


                // read position == 105
                isPet = (position) == (105);
                // read position == -1
                isAll = (position) == (-1);
                // read position == 10003
                isPackage10003 = (position) == (10003);
                // read position == 201
                isFavorite201 = (position) == (201);
                // read position == 0
                isMove0 = (position) == (0);
                // read position == 102
                isHuman102 = (position) == (102);
                // read position == 202
                isFavorite202 = (position) == (202);
                // read position == 200
                isFavorite200 = (position) == (200);
                // read position == 109
                isFace109 = (position) == (109);
        }
        // Every entry and image receives its flag on each pass, false values included, so the
        // adapters see the old pair's flag turn false in the same pass that the new pair's turns
        // true.
        if ((dirtyFlags & 0x3L) != 0) {

            // Flags for 200, 201 and 202 drive linEventType1, 2 and 3 here and mboundView2, 4 and
            // 6 below.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventType1, isFavorite200);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventType2, isFavorite201);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventType3, isFavorite202);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventType4, isAll);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventTypeFace, isFace109);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventTypeMove, isMove0);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventTypePackage, isPackage10003);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventTypePerson, isHuman102);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linEventTypePet, isPet);
            // Each image takes its entry's flag: mboundView10 pairs with linEventTypeMove, 12 with
            // Person, 14 with Pet, 16 with Package, 18 with linEventType4 and 8 with Face.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, isMove0);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, isHuman102);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, isPet);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, isPackage10003);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, isAll);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, isFavorite200);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, isFavorite201);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, isFavorite202);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, isFace109);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
    flag mapping end*/
}
