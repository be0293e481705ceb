/*
 * Binds a User bean into a profile screen and drives five included menu-row bindings of type
 * FragMeMenuDetailBinding. setUser sets dirty bit 0x20, and invalidateAll sets 0x40 and also
 * invalidates every child. executeBindings reads the user fields and turns null phone, admin and
 * idcard values into "". It then prefixes each with a string resource, writes the four texts, sets
 * the constant menu titles when 0x40 is pending, and finally runs each child's pending bindings.
 * Lifecycle owner and pending state are forwarded to all five children, and a child's BR.menu
 * change is mapped by onFieldChange to one of the bits 0x1 to 0x10.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.User;

public class FragMeBinding extends FragMeBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 matches the size of the bindings array. The five includes all inflate
        // frag_me_menu_detail, sit inside the view at slot 5, and take slots 6 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(5, 
            new String[] {"frag_me_menu_detail", "frag_me_menu_detail", "frag_me_menu_detail", "frag_me_menu_detail", "frag_me_menu_detail"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.tellerel.core.R.layout.frag_me_menu_detail, com.tellerel.core.R.layout.frag_me_menu_detail, com.tellerel.core.R.layout.frag_me_menu_detail, com.tellerel.core.R.layout.frag_me_menu_detail, com.tellerel.core.R.layout.frag_me_menu_detail});
        // Slots 11 to 30 hold views that are found only by id; they are passed to the base class
        // and never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.toolbar, 11);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTitle, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.v1, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.vTopLine, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.ivGoTo, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.ivIcon, 16);
        sViewsWithIds.put(com.tellerel.core.R.id.djq_info, 17);
        sViewsWithIds.put(com.tellerel.core.R.id.dqj_ll, 18);
        sViewsWithIds.put(com.tellerel.core.R.id.ivDaijinq, 19);
        sViewsWithIds.put(com.tellerel.core.R.id.auth_ll, 20);
        sViewsWithIds.put(com.tellerel.core.R.id.rvMeFun, 21);
        sViewsWithIds.put(com.tellerel.core.R.id.more_tv, 22);
        sViewsWithIds.put(com.tellerel.core.R.id.id_activity_login_model_password, 23);
        sViewsWithIds.put(com.tellerel.core.R.id.shiming, 24);
        sViewsWithIds.put(com.tellerel.core.R.id.tvShiming, 25);
        sViewsWithIds.put(com.tellerel.core.R.id.arrow_right42, 26);
        sViewsWithIds.put(com.tellerel.core.R.id.bindPhone, 27);
        sViewsWithIds.put(com.tellerel.core.R.id.bindPhoneTxt, 28);
        sViewsWithIds.put(com.tellerel.core.R.id.arrow_right43, 29);
        sViewsWithIds.put(com.tellerel.core.R.id.go_qq_webview, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragMeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: 0 to 5 are tagged views, 6 to 10 are the included bindings, and 11 to 30 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragMeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 is one local field per included binding, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (FragMeMenuDetailBinding) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.webkit.WebView) bindings[30]
            , (FragMeMenuDetailBinding) bindings[9]
            , (android.widget.Switch) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (FragMeMenuDetailBinding) bindings[8]
            , (FragMeMenuDetailBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (FragMeMenuDetailBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Tagged views get their layout tags cleared; each included binding is registered as a
        // contained binding, so its rebind requests go through this parent.
        this.adminText.setTag(null);
        setContainedBinding(this.menuAgreement);
        this.authText.setTag(null);
        setContainedBinding(this.menuFeedback);
        setContainedBinding(this.menuLogOff);
        setContainedBinding(this.menuLogout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.phoneText.setTag(null);
        setContainedBinding(this.menuPrivacy);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Resetting each child here means the
                // executeBindingsOn calls at the end of executeBindings rebind them too.
                mDirtyFlags = 0x40L;
        }
        menuPrivacy.invalidateAll();
        menuAgreement.invalidateAll();
        menuLogOff.invalidateAll();
        menuFeedback.invalidateAll();
        menuLogout.invalidateAll();
        // One rebind request is made after all children are marked, so the whole tree is refreshed
        // in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if its own flags or any child's flags are set.
        if (menuPrivacy.hasPendingBindings()) {
            return true;
        }
        if (menuAgreement.hasPendingBindings()) {
            return true;
        }
        if (menuLogOff.hasPendingBindings()) {
            return true;
        }
        if (menuFeedback.hasPendingBindings()) {
            return true;
        }
        if (menuLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data maps to the User; any other id returns false.
        if (BR.data == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            // 0x20 is the user bit; it passes the 0x60 mask but not the 0x40 mask, so a new user
            // rewrites the texts without resetting the menu titles.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner so that any lifecycle-aware data in the rows follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        menuPrivacy.setLifecycleOwner(lifecycleOwner);
        menuAgreement.setLifecycleOwner(lifecycleOwner);
        menuLogOff.setLifecycleOwner(lifecycleOwner);
        menuFeedback.setLifecycleOwner(lifecycleOwner);
        menuLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 go to Agreement, Feedback, LogOff, Logout and Privacy, which set
        // bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that order. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuAgreement((FragMeMenuDetailBinding) object, fieldId);
            case 1 :
                return onChangeMenuFeedback((FragMeMenuDetailBinding) object, fieldId);
            case 2 :
                return onChangeMenuLogOff((FragMeMenuDetailBinding) object, fieldId);
            case 3 :
                return onChangeMenuLogout((FragMeMenuDetailBinding) object, fieldId);
            case 4 :
                return onChangeMenuPrivacy((FragMeMenuDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a change to the child's BR.menu property, which marks this binding
     * pending. Bits 0x1 to 0x10 are outside the 0x60 and 0x40 masks; the child itself is re-run by
     * executeBindingsOn.
     */
    private boolean onChangeMenuAgreement(FragMeMenuDetailBinding MenuAgreement, int fieldId) {
        if (fieldId == BR.menu) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuFeedback(FragMeMenuDetailBinding MenuFeedback, int fieldId) {
        if (fieldId == BR.menu) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuLogOff(FragMeMenuDetailBinding MenuLogOff, int fieldId) {
        if (fieldId == BR.menu) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuLogout(FragMeMenuDetailBinding MenuLogout, int fieldId) {
        if (fieldId == BR.menu) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuPrivacy(FragMeMenuDetailBinding MenuPrivacy, int fieldId) {
        if (fieldId == BR.menu) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserIdcard = null;
        java.lang.String userUserAdmin = null;
        com.tellerel.core.http.bean.User data = mUser;
        java.lang.String userUserName = null;
        java.lang.String userIdcard = null;
        java.lang.String dataUserPhone = null;
        java.lang.String stringStringDataUserPhoneVarMyinfoPhoneDataUserPhone = null;
        java.lang.String stringStringAdminTextAndroidStringMyinfoAdminVarUserAdmin = null;
        java.lang.String stringStringAuthTextAndroidStringMyinfoAuthVarIdcard = null;
        boolean dataUserPhoneNull = false;
        boolean dataUserIdcardNull = false;
        boolean dataUserUserAdminNull = false;

        // 0x60 is the user bit (0x20) or the full-invalidate bit (0x40); either one causes all
        // four texts to be recomputed.
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null user all four fields stay null; the null tests below then turn three of
            // them into "", so those labels show only their resource prefix.
            if (data != null) {
                // read data.idcard
                dataUserIdcard = data.getIdcard();
                // read data.phone
                dataUserPhone = data.getPhone();
                // read data.user_admin
                userUserAdmin = data.getUser_admin();
                // read data.user_name
                userUserName = data.getUser_name();
            }


            // read data.idcard == null
            dataUserIdcardNull = (dataUserIdcard) == (null);
            // read data.phone == null
            dataUserPhoneNull = (dataUserPhone) == (null);
            // read data.user_admin == null
            dataUserUserAdminNull = (userUserAdmin) == (null);
            // These bits are set only on the local copy of the flags and record which side of each
            // null test applied: 0x1000 or 0x800 for idcard, 0x100 or 0x80 for phone, 0x400 or
            // 0x200 for user_admin.
            if((dirtyFlags & 0x60L) != 0) {
                if(dataUserIdcardNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(dataUserPhoneNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(dataUserUserAdminNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read data.idcard == null ? "" : data.idcard
            userIdcard = ((dataUserIdcardNull) ? ("") : (dataUserIdcard));
            // read data.phone == null ? "" : data.phone
            dataUserPhone = ((dataUserPhoneNull) ? ("") : (dataUserPhone));
            // read data.user_admin == null ? "" : data.user_admin
            userUserAdmin = ((dataUserUserAdminNull) ? ("") : (userUserAdmin));

            // read @string/myinfo_phone + data.phone == null ? "" : data.phone
            stringStringDataUserPhoneVarMyinfoPhoneDataUserPhone = ((phoneText.getResources().getString(R.string.myinfo_phone)) + (dataUserPhone));
            // read @string/myinfo_admin + data.user_admin == null ? "" : data.user_admin
            stringStringAdminTextAndroidStringMyinfoAdminVarUserAdmin = ((adminText.getResources().getString(R.string.myinfo_admin)) + (userUserAdmin));
            // read @string/myinfo_auth + data.idcard == null ? "" : data.idcard
            stringStringAuthTextAndroidStringMyinfoAuthVarIdcard = ((authText.getResources().getString(R.string.myinfo_auth)) + (userIdcard));
        }
        // user_name is passed through unchanged, so a null name sets null text, unlike the three
        // prefixed labels.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminText, stringStringAdminTextAndroidStringMyinfoAdminVarUserAdmin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authText, stringStringAuthTextAndroidStringMyinfoAuthVarIdcard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, stringStringDataUserPhoneVarMyinfoPhoneDataUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userUserName);
        }
        // The titles are constant resources, so they are set only on full invalidation; only the
        // logout row is marked as last.
        if ((dirtyFlags & 0x40L) != 0) {
            this.menuAgreement.setTitle(getRoot().getResources().getString(R.string.me_user_agreement));
            this.menuFeedback.setTitle(getRoot().getResources().getString(R.string.me_feedback));
            this.menuLogOff.setTitle(getRoot().getResources().getString(R.string.me_log_off));
            this.menuLogout.setTitle(getRoot().getResources().getString(R.string.me_logout));
            this.menuLogout.setLast(true);
            this.menuPrivacy.setTitle(getRoot().getResources().getString(R.string.me_privacy_agreement));
        }
        // The children run after their titles are set above, so new titles take effect in this
        // same pass; each call does work only if that child has pending bindings.
        executeBindingsOn(menuPrivacy);
        executeBindingsOn(menuAgreement);
        executeBindingsOn(menuLogOff);
        executeBindingsOn(menuFeedback);
        executeBindingsOn(menuLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuAgreement
        flag 1 (0x2L): menuFeedback
        flag 2 (0x4L): menuLogOff
        flag 3 (0x8L): menuLogout
        flag 4 (0x10L): menuPrivacy
        flag 5 (0x20L): user
        flag 6 (0x40L): null
        flag 7 (0x80L): data.phone == null ? "" : data.phone
        flag 8 (0x100L): data.phone == null ? "" : data.phone
        flag 9 (0x200L): data.user_admin == null ? "" : data.user_admin
        flag 10 (0x400L): data.user_admin == null ? "" : data.user_admin
        flag 11 (0x800L): data.idcard == null ? "" : data.idcard
        flag 12 (0x1000L): data.idcard == null ? "" : data.idcard
    flag mapping end*/
}
