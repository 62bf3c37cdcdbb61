/*
 * Binds the recovery layout's two buttons to a RecoveryFragment with click listeners that forward
 * to the fragment's goLogin and onRecoveryClicked methods. setFragment and invalidateAll only mark
 * flags and ask for a rebind. executeBindings later takes and clears those flags under the lock,
 * then installs both listeners or clears them. The two listener objects are created once and
 * reused, so binding another fragment only swaps the reference they hold.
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
 * Concrete recovery binding. Dirty bit 0x1 marks a changed fragment and bit 0x2 a full
 * invalidation; either one rewires both click listeners.
 */
public class FragmentRecoveryBindingImpl extends FragmentRecoveryBinding {

    /**
     * Null because the layout has no included bindings, so mapBindings resolves no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root and the two tagged buttons; the username field takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentGoLoginAndroidViewViewOnClickListener;
    /**
     * Reused across rebinds; it stays null until the first bind that has a non-null fragment.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentOnRecoveryClickedAndroidViewViewOnClickListener;

    /**
     * Walks the inflated tree into a 4-slot array (the root, two buttons and the username field)
     * and hands it to the private constructor.
     */
    public FragmentRecoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to; the casts rely on the slot order that mapBindings filled.
        super(bindingComponent, root, 0
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[1]
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Binding tags are reset to null once mapBindings has used them to find these views.
        this.btnConfirm.setTag(null);
        this.goLogin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a first bind, so listeners are set, or cleared, even if setFragment is never
        // called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, because a full invalidation already covers a pending
     * fragment change; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setFragment or invalidateAll until the next executeBindings clears the flags.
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
     * Returns false for any id other than BR.fragment, so the caller can tell the variable is not
     * part of this layout; a value of the wrong type for BR.fragment fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the fragment variable (BR.fragment).
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.login.RecoveryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then removes both click listeners.
     */
    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.login.RecoveryFragment Fragment) {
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
     * Example: setFragment(f) before any pass has run leaves the flags at 0x2|0x1 = 0x3, so both
     * listeners are pointed at f and installed; a later setFragment(null) leaves 0x1, and both
     * buttons get null listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelio.abrestan.fragment.login.RecoveryFragment fragment = mFragment;
        OnClickListenerImpl fragmentGoLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnRecoveryClickedAndroidViewViewOnClickListener = null;

        // Listeners are prepared only for a non-null fragment; otherwise both locals stay null.
        if (((dirtyFlags & 0x3L) != 0) && (fragment != null)) {
                if (this.mFragmentGoLoginAndroidViewViewOnClickListener == null) {
                    this.mFragmentGoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance, so the button keeps one object that now
                // points at the current fragment.
                fragmentGoLoginAndroidViewViewOnClickListener = this.mFragmentGoLoginAndroidViewViewOnClickListener.setValue(fragment);
                if (this.mFragmentOnRecoveryClickedAndroidViewViewOnClickListener == null) {
                    this.mFragmentOnRecoveryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                fragmentOnRecoveryClickedAndroidViewViewOnClickListener = this.mFragmentOnRecoveryClickedAndroidViewViewOnClickListener.setValue(fragment);
        }
        // Runs even when the fragment is null, which detaches both click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(fragmentOnRecoveryClickedAndroidViewViewOnClickListener);
            this.goLogin.setOnClickListener(fragmentGoLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.RecoveryFragment value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.login.RecoveryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings installs this listener only after a
            // non-null setValue.
            this.value.goLogin(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onRecoveryClicked and is
     * installed on btnConfirm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.RecoveryFragment value;
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.fragment.login.RecoveryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRecoveryClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
