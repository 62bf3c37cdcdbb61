/*
 * Binds the factor-preview toolbar layout to a FactorPreviewFragment so that four image buttons
 * forward their clicks to fragment methods. setFragment or invalidateAll set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and, if either bit is set, reattaches the click listeners. Each listener is a small cached
 * object that forwards onClick to the fragment it was last given, so rebinds reuse the same four
 * objects. No other data is bound, so the title and the back and delete buttons are only exposed
 * as views.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;

public class ViewToolbarFactorPreviewBindingImpl extends ViewToolbarFactorPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that carry no binding expression, and are reached only by id, to slots
     * 5, 6 and 7 of the bindings array; slots 0 to 4 are the root and the views whose tags the
     * constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgbtn_delete, 5);
        sViewsWithIds.put(R.id.imgbtn_back, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Listener holders cached across rebinds; each starts null and is created on the first
     * executeBindings that sees a non-null fragment.
     */
    private OnClickListenerImpl mFragmentToggleMenuMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentShowPdfAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentGoPaymentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentGoEditFactorAndroidViewViewOnClickListener;

    /**
     * The 8 passed to mapBindings is the size of the bindings array, one slot for the root plus
     * seven child views, which matches the highest index 7 used in sViewsWithIds and in the casts
     * below.
     */
    public ViewToolbarFactorPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewToolbarFactorPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The tags are cleared once mapBindings has located these views, which leaves each view's
        // tag property free for app code.
        this.imgbtnDownload.setTag(null);
        this.imgbtnEdit.setTag(null);
        this.imgbtnMenu.setTag(null);
        this.imgbtnPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the buttons get their listeners
        // even if setFragment is never called; with no fragment the listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: it replaces the all-ones start value and any
                // pending bits with 0x2, which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a bit
        // set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.fragment is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.factor.FactorPreviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.torrelio.abrestan.fragment.factor.FactorPreviewFragment Fragment) {
        // The field is written before the dirty bit is set, so the executeBindings run triggered
        // by requestRebind reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one synchronized block means a setFragment that
        // lands during the bind sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrelio.abrestan.fragment.factor.FactorPreviewFragment fragment = mFragment;
        OnClickListenerImpl1 fragmentShowPdfAndroidViewViewOnClickListener = null;
        OnClickListenerImpl fragmentToggleMenuMoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentGoEditFactorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentGoPaymentAndroidViewViewOnClickListener = null;

        // Both bits count: 0x1 for a new fragment and 0x2 for invalidateAll. For example, right
        // after construction the flags are 0x2, so 0x2 & 0x3 is 2 and the listeners are bound.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null fragment this block is skipped, the four locals stay null, and
                    // the buttons below have their click listeners removed.
                    if (fragment != null) {
                        // read Fragment::toggleMenuMore
                        OnClickListenerImpl localFragmentToggleMenuMoreAndroidViewViewOnClickListener = mFragmentToggleMenuMoreAndroidViewViewOnClickListener;
                        if (localFragmentToggleMenuMoreAndroidViewViewOnClickListener == null) {
                            localFragmentToggleMenuMoreAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mFragmentToggleMenuMoreAndroidViewViewOnClickListener = localFragmentToggleMenuMoreAndroidViewViewOnClickListener;
                        }
                        // setValue returns the holder itself for a non-null fragment, so the local
                        // ends up pointing at the cached listener, now aimed at this fragment.
                        fragmentToggleMenuMoreAndroidViewViewOnClickListener = localFragmentToggleMenuMoreAndroidViewViewOnClickListener.setValue(fragment);
                        // read Fragment::showPdf
                        OnClickListenerImpl1 localFragmentShowPdfAndroidViewViewOnClickListener = mFragmentShowPdfAndroidViewViewOnClickListener;
                        if (localFragmentShowPdfAndroidViewViewOnClickListener == null) {
                            localFragmentShowPdfAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mFragmentShowPdfAndroidViewViewOnClickListener = localFragmentShowPdfAndroidViewViewOnClickListener;
                        }
                        fragmentShowPdfAndroidViewViewOnClickListener = localFragmentShowPdfAndroidViewViewOnClickListener.setValue(fragment);
                        // read Fragment::goPayment
                        OnClickListenerImpl2 localFragmentGoPaymentAndroidViewViewOnClickListener = mFragmentGoPaymentAndroidViewViewOnClickListener;
                        if (localFragmentGoPaymentAndroidViewViewOnClickListener == null) {
                            localFragmentGoPaymentAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            mFragmentGoPaymentAndroidViewViewOnClickListener = localFragmentGoPaymentAndroidViewViewOnClickListener;
                        }
                        fragmentGoPaymentAndroidViewViewOnClickListener = localFragmentGoPaymentAndroidViewViewOnClickListener.setValue(fragment);
                        // read Fragment::goEditFactor
                        OnClickListenerImpl3 localFragmentGoEditFactorAndroidViewViewOnClickListener = mFragmentGoEditFactorAndroidViewViewOnClickListener;
                        if (localFragmentGoEditFactorAndroidViewViewOnClickListener == null) {
                            localFragmentGoEditFactorAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            mFragmentGoEditFactorAndroidViewViewOnClickListener = localFragmentGoEditFactorAndroidViewViewOnClickListener;
                        }
                        fragmentGoEditFactorAndroidViewViewOnClickListener = localFragmentGoEditFactorAndroidViewViewOnClickListener.setValue(fragment);
                    }
            // Reached only when the outer mask matched, so the four listeners are reset on every
            // rebind, including one where the fragment object has not changed.
            if ((dirtyFlags & 0x3L) != 0) {

                this.imgbtnDownload.setOnClickListener(fragmentShowPdfAndroidViewViewOnClickListener);
                this.imgbtnEdit.setOnClickListener(fragmentGoEditFactorAndroidViewViewOnClickListener);
                this.imgbtnMenu.setOnClickListener(fragmentToggleMenuMoreAndroidViewViewOnClickListener);
                this.imgbtnPay.setOnClickListener(fragmentGoPaymentAndroidViewViewOnClickListener);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.factor.FactorPreviewFragment value;
        /**
         * Stores the fragment and returns this holder, or null when the fragment is null, so
         * executeBindings can pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.factor.FactorPreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null here: a holder is attached only after setValue returned it, which
         * needs a non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.toggleMenuMore(arg0); 
        }
    }
    /**
     * Same holder pattern as the toggle listener, forwarding clicks to showPdf.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.factor.FactorPreviewFragment value;
        public OnClickListenerImpl1 setValue(com.torrelio.abrestan.fragment.factor.FactorPreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showPdf(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to goPayment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.factor.FactorPreviewFragment value;
        public OnClickListenerImpl2 setValue(com.torrelio.abrestan.fragment.factor.FactorPreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goPayment(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to goEditFactor.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.factor.FactorPreviewFragment value;
        public OnClickListenerImpl3 setValue(com.torrelio.abrestan.fragment.factor.FactorPreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goEditFactor(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
