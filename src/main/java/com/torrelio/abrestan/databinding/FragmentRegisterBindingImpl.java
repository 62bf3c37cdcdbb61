/*
 * Binds the register screen's views to a RegisterFragment so that three clickable views call the
 * fragment's handlers. The constructor walks the inflated tree into a 15-slot array, using the id
 * table built in the static block. It hands the typed views to the superclass, clears the tags on
 * the views it holds directly and marks the whole binding dirty. setFragment, or setVariable with
 * BR.fragment, stores the fragment and sets a dirty bit. executeBindings later reads and clears
 * the bits under the lock and attaches reusable listener stubs that forward each click to the
 * fragment; a null fragment detaches all three.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.login.RegisterFragment;
import com.torrelio.abrestan.helper.MehdiButton;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots 5 through 14; slots 0 to 4 are absent here and are exactly
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout gets its own binding object, so include_sign_google reaches the
        // superclass only as a plain View in slot 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_sign_google, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.company, 10);
        sViewsWithIds.put(R.id.invitation, 11);
        sViewsWithIds.put(R.id.textView545, 12);
        sViewsWithIds.put(R.id.referer, 13);
        sViewsWithIds.put(R.id.regulation, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // variables
    @Nullable
    private OnClickListenerImpl2 mGoLoginClickListener;
    @Nullable
    private OnClickListenerImpl mOnRegisterClickListener;
    @Nullable
    private OnClickListenerImpl1 mOnTermsClickListener;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slots 0 to 14, so every index used by the casts below must stay below
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found at that slot, or construction throws
        // ClassCastException; the 0 declares no observable fields, which is why onFieldChange
        // ignores every call.
        super(bindingComponent, root, 0
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[4]
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            );
        // The tags on these five views are cleared once the mapping has read them, so that they
        // carry no leftover tag into the screen.
        this.btnGoLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.txtTerms.setTag(null);
        // Links the root view to this binding so that later lookups from the view find this
        // object.
        setRootTag(root);
        // Forces a first executeBindings pass even when no fragment is ever set, so listeners
        // start in a known state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit and 0x1L the fragment bit; executeBindings tests
                // the mask 0x3L, so either bit rebuilds the listeners. This runs after the field
                // initializer, so the all-ones start value becomes exactly 0x2.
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
        // Only BR.fragment is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.login.RegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.login.RegisterFragment Fragment) {
        // The reference is written outside the lock; only the dirty-bit update is synchronized.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable fragment property are told first, then a rebind is scheduled
        // that will see bit 0x1.
        notifyPropertyChanged(BR.fragment);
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
            // The bits are taken and reset in one locked step, so a setFragment arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelio.abrestan.fragment.login.RegisterFragment Fragment = mFragment;
        // These stay null when the fragment is null, so the later setOnClickListener calls remove
        // any earlier listener.
        OnClickListenerImpl2 FragmentGoLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl FragmentOnRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 FragmentOnTermsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Fragment != null) {
                    // reuse the cached listener stubs, binding them to the current fragment
                    if (mOnRegisterClickListener == null) {
                        // Each stub is created once and then reused on every pass, only repointed
                        // at the current fragment.
                        mOnRegisterClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null fragment setValue returns the stub itself, so the local
                    // becomes the cached listener.
                    FragmentOnRegisterAndroidViewViewOnClickListener = mOnRegisterClickListener.setValue(Fragment);

                    if (mOnTermsClickListener == null) {
                        mOnTermsClickListener = new OnClickListenerImpl1();
                    }
                    FragmentOnTermsAndroidViewViewOnClickListener = mOnTermsClickListener.setValue(Fragment);

                    if (mGoLoginClickListener == null) {
                        mGoLoginClickListener = new OnClickListenerImpl2();
                    }
                    FragmentGoLoginAndroidViewViewOnClickListener = mGoLoginClickListener.setValue(Fragment);
                }
        }
        // Runs on the same mask as the block above, so the views are updated even when the locals
        // are null; for example, a fragment set to null gives three null listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnGoLogin.setOnClickListener(FragmentGoLoginAndroidViewViewOnClickListener);
            this.btnRegister.setOnClickListener(FragmentOnRegisterAndroidViewViewOnClickListener);
            this.txtTerms.setOnClickListener(FragmentOnTermsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this without a check; executeBindings attaches the stub only after
         * setValue has returned it for a non-null fragment.
         */
        private com.torrelio.abrestan.fragment.login.RegisterFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goLogin(arg0);
        }
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener to
         * detach the view.
         */
        public OnClickListenerImpl2 setValue(com.torrelio.abrestan.fragment.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Stub attached to btnRegister; it forwards each click to onRegisterClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.RegisterFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegisterClicked(arg0);
        }
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Stub attached to txtTerms; it forwards each click to onTermsClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.login.RegisterFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTermsClicked(arg0);
        }
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.fragment.login.RegisterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
