/*
 * Binds a YuYues bean into a ConstraintLayout row. The icon URL goes to
 * BindingAdapters.loadImageUrl, the name goes into a TextView, and the description is formatted
 * from the kongge string with point and type. setYuYues sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the flags under the lock and, when either bit is pending, reads the
 * bean and writes all three views. The bq RecyclerView and tvDetail are only located by id and
 * passed to the base class.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class YuyueItemBinding extends YuyueBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bq and tvDetail take slots 4 and 5; slots 0 to 3 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bq, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public YuyueItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the four tagged views (0 to 3) plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YuyueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange always returns false; slot 4 goes to
        // the base class as a RecyclerView and slot 5 as a TextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        // Tags are cleared on the bound views before the root tag is set; invalidateAll then
        // schedules the first pass with every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x2 alone passes the 0x3 mask and rebinds
                // all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false, and a value that is not a YuYues fails
        // at the cast.
        if (BR.data == variableId) {
            setYuYues((com.tellerel.core.http.bean.YuYues) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYuYues(@Nullable com.tellerel.core.http.bean.YuYues YuYues) {
        this.mYuYues = YuYues;
        synchronized(this) {
            // OR keeps any pending invalidate bit; notifyPropertyChanged is sent before the rebind
            // request.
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
            // Snapshot and clear under the setters' lock, so a change made during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yuYuesIcon = null;
        java.lang.String yuYuesName = null;
        java.lang.String descTextAndroidStringKonggeYuYuesPointYuYuesType = null;
        com.tellerel.core.http.bean.YuYues yuYues = mYuYues;
        java.lang.String yuYuesPoint = null;
        // type is read as Object and used only as a format argument, so any type the getter
        // returns is accepted.
        java.lang.Object yuYuesType = null;

        // 0x3 covers both the bean bit and the invalidate bit; for example, after invalidateAll
        // the flags are 0x2 and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four values stay null, yet getString below is still called with
            // two null arguments, so the description always gets some text.
            if (yuYues != null) {
                // read yuYues.icon
                yuYuesIcon = yuYues.getIcon();
                // read yuYues.name
                yuYuesName = yuYues.getName();
                // read yuYues.point
                yuYuesPoint = yuYues.getPoint();
                // read yuYues.type
                yuYuesType = yuYues.getType();
            }


            // read @string/kongge + yuYues.point + yuYues.type
            descTextAndroidStringKonggeYuYuesPointYuYuesType = descText.getResources().getString(R.string.kongge, yuYuesPoint, yuYuesType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is written on every pass that passes the mask; the icon URL may be null
            // when the bean is null.
            com.tellerel.core.binding2.BindingAdapters.loadImageUrl(this.iconImage, yuYuesIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, yuYuesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, descTextAndroidStringKonggeYuYuesPointYuYuesType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
