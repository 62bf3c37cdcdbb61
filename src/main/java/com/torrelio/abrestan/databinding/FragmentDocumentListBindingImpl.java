/*
 * Binds the document-list layout to a DocumentListFragment by wiring four clicks to its methods:
 * the search button to search, the trash button to onRemoveClick, and both sort buttons to
 * onSortClicked. Nothing in the layout is observed, so a rebind is triggered only by setFragment
 * (bit 0x1) or invalidateAll (bit 0x2). executeBindings copies and clears those bits and reassigns
 * the listeners when either is set. Each listener is a small cached object holding the current
 * fragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.fragment.unused.document.DocumentListFragment;

public class FragmentDocumentListBindingImpl extends FragmentDocumentListBinding  {

    /**
     * This screen has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs of views without binding expressions, with their slots in the 19-element bindings
        // array; slots 0 to 6 are the tagged views cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrelio.abrestan.R.id.include_load_more, 7);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.include_empty_view, 8);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.include_loading, 9);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.add_button, 10);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.search_box, 11);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.etxt_search, 12);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.delete_layout, 13);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.back_arrow, 14);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.txt_selected_count, 15);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.sbtn_debit, 16);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.sbtn_credit, 17);
        sViewsWithIds.put(com.torrelio.abrestan.R.id.rview, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private OnClickListenerImpl mFragmentSearchAndroidViewViewOnClickListener;
    /**
     * One cached listener per fragment method, created on the first bind with a fragment and
     * reused afterwards with the fragment swapped in.
     */
    private OnClickListenerImpl1 mFragmentOnRemoveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnSortClickedAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new fragment and 0x2 full invalidation; the starting -1 is replaced by 0x2
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.torrelio.abrestan.helper.SortButton) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.torrelio.abrestan.helper.SortButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        this.imgbtnSearch.setTag(null);
        this.imgbtnTrash.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refresh.setTag(null);
        this.root.setTag(null);
        this.sbtnDate.setTag(null);
        this.sbtnNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, which lies in the 0x3 mask, so the next pass reattaches all four
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only this binding's bits count.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((DocumentListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null clears all four listeners on the next pass, since the listener variables stay
     * null when the fragment is null.
     */
    public void setFragment(@Nullable DocumentListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * With no observed fields there are no notifications to route.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.torrelio.abrestan.fragment.unused.document.DocumentListFragment fragment = mFragment;
        // fragment::search
        OnClickListenerImpl fragmentSearchAndroidViewViewOnClickListener = null;
        // fragment::onRemoveClick
        OnClickListenerImpl1 fragmentOnRemoveClickAndroidViewViewOnClickListener = null;
        // fragment::onSortClicked
        OnClickListenerImpl2 fragmentOnSortClickedAndroidViewViewOnClickListener = null;

        // Listeners are built only when a bit in 0x3 is set and a fragment exists. Example:
        // setFragment(f) sets 0x1, 0x1 & 0x3 = 1, so all three listeners get f; with a null
        // fragment they stay null.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            // reuse the cached click listeners, creating them on first use
            if (mFragmentSearchAndroidViewViewOnClickListener == null) {
                mFragmentSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            fragmentSearchAndroidViewViewOnClickListener = mFragmentSearchAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentOnRemoveClickAndroidViewViewOnClickListener == null) {
                mFragmentOnRemoveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            fragmentOnRemoveClickAndroidViewViewOnClickListener = mFragmentOnRemoveClickAndroidViewViewOnClickListener.setValue(fragment);
            if (mFragmentOnSortClickedAndroidViewViewOnClickListener == null) {
                mFragmentOnSortClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            fragmentOnSortClickedAndroidViewViewOnClickListener = mFragmentOnSortClickedAndroidViewViewOnClickListener.setValue(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgbtnSearch.setOnClickListener(fragmentSearchAndroidViewViewOnClickListener);
            this.imgbtnTrash.setOnClickListener(fragmentOnRemoveClickAndroidViewViewOnClickListener);
            // The same listener instance serves both sort buttons, and onSortClicked receives
            // whichever button was clicked as its argument.
            this.sbtnDate.setOnClickListener(fragmentOnSortClickedAndroidViewViewOnClickListener);
            this.sbtnNumber.setOnClickListener(fragmentOnSortClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DocumentListFragment value;
        public OnClickListenerImpl setValue(DocumentListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.search(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the trash button's click to onRemoveClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DocumentListFragment value;
        public OnClickListenerImpl1 setValue(DocumentListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRemoveClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding either sort button's click to onSortClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DocumentListFragment value;
        public OnClickListenerImpl2 setValue(DocumentListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSortClicked(arg0); 
        }
    }
}
