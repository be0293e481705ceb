/*
 * Binds a DaiJinData bean into five TextViews of a LinearLayout row through Android data binding.
 * setDaiJinData stores the bean, sets dirty bit 0x1 and requests a rebind. invalidateAll replaces
 * the pending flags with 0x2. executeBindings later takes and clears the flags under the lock,
 * reads the bean's getters and writes the strings into the views. The useBtn and lingquBtn views
 * are only located by id and passed to the base class; no value is bound to them.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class DaijinqItemBinding extends DaijinqBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts, so mapBindings fills only plain views.
        sIncludes = null;
        // Views 0 to 5 are found by their binding tags; these two ids are found by id alone and go
        // into slots 6 and 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.useBtn, 6);
        sViewsWithIds.put(R.id.lingquBtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DaijinqItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the six tagged views (0 to 5) plus the two id-mapped views (6 and 7), so
        // this count must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DaijinqItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), which is why onFieldChange can always
        // return false; slot 7 (lingquBtn) goes in as a LinearLayout and slot 6 (useBtn) as a
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the view by the layout once the view has been captured in
        // its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass happens only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced, and 0x2 alone still
                // passes the 0x3 mask in executeBindings, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.data id is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a non-DaiJinData value would fail at the cast.
        if (BR.data == variableId) {
            setDaiJinData((com.tellerel.core.http.bean.DaiJinData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDaiJinData(@Nullable com.tellerel.core.http.bean.DaiJinData DaiJinData) {
        this.mDaiJinData = DaiJinData;
        synchronized(this) {
            // OR keeps any other pending bit, such as an earlier 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a setter running during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String daiJinDataJian = null;
        com.tellerel.core.http.bean.DaiJinData daiJinData = mDaiJinData;
        java.lang.String daiJinDataGame = null;
        java.lang.String daiJinDataName = null;
        java.lang.String daiJinDataEnd_time = null;
        java.lang.String daiJinDataStart_time = null;

        // 0x3 covers both the bean bit and the invalidate bit; for example, after setDaiJinData
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all five strings stay null, so the views below are set to null
            // text.
            if (daiJinData != null) {
                // read daiJinData.jian
                daiJinDataJian = daiJinData.getJian();
                // read daiJinData.game
                daiJinDataGame = daiJinData.getGame();
                // read daiJinData.name
                daiJinDataName = daiJinData.getName();
                // read daiJinData.end_time
                daiJinDataEnd_time = daiJinData.getEnd_time();
                // read daiJinData.start_time
                daiJinDataStart_time = daiJinData.getStart_time();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mapping is fixed: view 1 gets jian, 2 name, 3 start_time, 4 end_time, 5 game.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, daiJinDataJian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, daiJinDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, daiJinDataStart_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, daiJinDataEnd_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, daiJinDataGame);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
