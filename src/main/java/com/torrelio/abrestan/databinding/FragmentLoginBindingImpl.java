/*
 * Implements the login binding: it locates the layout's views, then wires the login, sign-up and
 * forgot-password controls to the current LoginFragment. The constructor maps views into an
 * eleven-slot array, hands them to the base class and marks everything dirty. After that,
 * setFragment or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings runs
 * later, takes and clears the flags under the instance lock, and reuses three small listener
 * objects that forward clicks to the fragment. A null fragment yields null listeners, which
 * removes the click handlers from all three views.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 5 to 10 are found by view id; slots 0 to 4 are found through the binding tags the
        // layout carries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_sign_google, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.password, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentGoRecoveryAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentGoRegisterAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnLoginClickedAndroidViewViewOnClickListener;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array covers indices 0 through 10. It is built before the private constructor runs
        // so that the base constructor can receive the views as final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            );
        // The tag-located views, slots 0 to 4, have their binding tags cleared once they are
        // mapped.
        this.btnLogin.setTag(null);
        this.forgotPass.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.signUp.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass installs the listeners, or clears them if no
        // fragment is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 stands for a full rebind, and the
                // assignment also drops the all-ones initial value, leaving only a bit that the
                // 0x3 mask tests.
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
        // Only the fragment variable is recognised, and any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.login.LoginFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records that the fragment changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelio.abrestan.fragment.login.LoginFragment fragment = mFragment;
        OnClickListenerImpl fragmentGoRecoveryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentGoRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnLoginClickedAndroidViewViewOnClickListener = null;

        // Example: after setFragment(f) the flags are 0x1. Since 0x1 & 0x3 is nonzero and f is
        // non-null, all three listeners are pointed at f.
        if (((dirtyFlags & 0x3L) != 0) && (fragment != null)) {
                if (this.mFragmentGoRecoveryAndroidViewViewOnClickListener == null) {
                    this.mFragmentGoRecoveryAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentGoRecoveryAndroidViewViewOnClickListener = this.mFragmentGoRecoveryAndroidViewViewOnClickListener.setValue(fragment);
                if (this.mFragmentGoRegisterAndroidViewViewOnClickListener == null) {
                    this.mFragmentGoRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                fragmentGoRegisterAndroidViewViewOnClickListener = this.mFragmentGoRegisterAndroidViewViewOnClickListener.setValue(fragment);
                if (this.mFragmentOnLoginClickedAndroidViewViewOnClickListener == null) {
                    this.mFragmentOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                fragmentOnLoginClickedAndroidViewViewOnClickListener = this.mFragmentOnLoginClickedAndroidViewViewOnClickListener.setValue(fragment);
        }
        // This runs even when the fragment is null. The locals then stay null, so the three views
        // lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLogin.setOnClickListener(fragmentOnLoginClickedAndroidViewViewOnClickListener);
            this.forgotPass.setOnClickListener(fragmentGoRecoveryAndroidViewViewOnClickListener);
            this.signUp.setOnClickListener(fragmentGoRegisterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.LoginFragment value;
        /**
         * Returning null for a null fragment lets executeBindings hand null straight to
         * setOnClickListener. The same instance is reused on every pass.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the fragment captured by the most recent setValue.
            this.value.goRecovery(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.LoginFragment value;
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.fragment.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.goRegister(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.LoginFragment value;
        public OnClickListenerImpl2 setValue(com.torrelio.abrestan.fragment.login.LoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLoginClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
