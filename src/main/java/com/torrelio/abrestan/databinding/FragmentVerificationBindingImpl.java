/*
 * Connects the verification layout's three buttons to a VerificationFragment. Clicks on
 * btnGoLogin, btnConfirm and sendAgain go to the fragment's goLogin, onConfirmClicked and
 * onResendCodeClicked. setFragment and invalidateAll only mark flags and ask for a rebind.
 * executeBindings later takes and clears the flags under the lock, points the reusable listener
 * objects at the current fragment and installs them, or installs null when there is no fragment.
 * The constructor's invalidateAll guarantees at least one such pass.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

/**
 * Concrete verification binding. Dirty bit 0x1 marks a changed fragment and bit 0x2 a full
 * invalidation; either one rewires all three click listeners.
 */
public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {

    /**
     * Null because this layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views located by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are the root and the three tagged buttons; the code field takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etxt_verification_code, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentGoLoginAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind with a non-null fragment and reused
     * afterwards.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnConfirmClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnResendCodeClickedAndroidViewViewOnClickListener;

    /**
     * Five slots: the root, three buttons and the code field.
     */
    public FragmentVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; following the base constructor's parameter order, slot 1
        // becomes btnConfirm, slot 3 btnGoLogin, slot 4 etxtVerificationCode and slot 2 sendAgain.
        super(bindingComponent, root, 0
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[1]
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[2]
            );
        // Tag resets cover the four tagged views; the code field, found by id, is left as it is.
        this.btnConfirm.setTag(null);
        this.btnGoLogin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sendAgain.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a first bind, so listeners are set, or cleared, even if setFragment is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, because a full invalidation already covers a
                // pending fragment change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setFragment or invalidateAll until executeBindings clears the flags.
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
     * Any other id returns false, telling the caller it is not a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the fragment variable (BR.fragment).
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.login.VerificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then removes all three listeners.
     */
    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.login.VerificationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's fragment property; the actual rewiring waits for
        // the rebind requested next.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setFragment(f) before any pass has run leaves the flags at 0x2|0x1 = 0x3, so all
     * three listeners are set to f; a later setFragment(null) leaves 0x1, and all three buttons
     * get null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during the pass
        // sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelio.abrestan.fragment.login.VerificationFragment fragment = mFragment;
        OnClickListenerImpl fragmentGoLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnConfirmClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnResendCodeClickedAndroidViewViewOnClickListener = null;

        // Listeners are prepared only for a non-null fragment; otherwise the three locals stay
        // null.
        if (((dirtyFlags & 0x3L) != 0) && (fragment != null)) {
                if (this.mFragmentGoLoginAndroidViewViewOnClickListener == null) {
                    this.mFragmentGoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue hands back the same instance, so a rebind reuses the object and only
                // swaps its fragment.
                fragmentGoLoginAndroidViewViewOnClickListener = this.mFragmentGoLoginAndroidViewViewOnClickListener.setValue(fragment);
                if (this.mFragmentOnConfirmClickedAndroidViewViewOnClickListener == null) {
                    this.mFragmentOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                fragmentOnConfirmClickedAndroidViewViewOnClickListener = this.mFragmentOnConfirmClickedAndroidViewViewOnClickListener.setValue(fragment);
                if (this.mFragmentOnResendCodeClickedAndroidViewViewOnClickListener == null) {
                    this.mFragmentOnResendCodeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                fragmentOnResendCodeClickedAndroidViewViewOnClickListener = this.mFragmentOnResendCodeClickedAndroidViewViewOnClickListener.setValue(fragment);
        }
        // Runs even when the fragment is null, which detaches all three click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listeners are set again on every dirty pass, even when the instances have not
            // changed.
            this.btnConfirm.setOnClickListener(fragmentOnConfirmClickedAndroidViewViewOnClickListener);
            this.btnGoLogin.setOnClickListener(fragmentGoLoginAndroidViewViewOnClickListener);
            this.sendAgain.setOnClickListener(fragmentOnResendCodeClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.VerificationFragment value;
        /**
         * Returns null for a null value, so no listener is installed that would dereference null
         * on a click.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.login.VerificationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because the listener is only installed after a non-null
            // setValue.
            this.value.goLogin(view); 
        }
    }
    /**
     * Forwards clicks to onConfirmClicked and is installed on btnConfirm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.VerificationFragment value;
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.fragment.login.VerificationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConfirmClicked(view); 
        }
    }
    /**
     * Forwards clicks to onResendCodeClicked and is installed on sendAgain.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.VerificationFragment value;
        public OnClickListenerImpl2 setValue(com.torrelio.abrestan.fragment.login.VerificationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onResendCodeClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
