/*
 * Binds a factor-detail screen to a fragment and to the factor model held in that fragment's live
 * data, with two-way binding on three edit fields. Calls that change state set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of those bits and refreshes only the
 * views that depend on them. There are five bits: 0x1 for the included table, 0x2 for the live
 * data object, 0x4 for the model value, 0x8 for the fragment variable, and 0x10 for a full
 * invalidate. Text watchers write edits from the three edit fields back into the current model.
 * The included table binding is invalidated, given the lifecycle owner and executed alongside this
 * one.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;

/**
 * Reads the fragment's factor live data and model, and writes user edits back into that model
 * through three inverse listeners.
 */
public class FragmentFactorDetailBindingImpl extends FragmentFactorDetailBinding  {

    /**
     * Describes the single included layout: the view at binding index 9 holds body_factor_table,
     * whose binding is stored at index 19 of the 34-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 34 must match the count passed to mapBindings and the highest index read
        // from the bindings array, which is 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(9, 
            new String[] {"body_factor_table"},
            new int[] {19},
            new int[] {R.layout.body_factor_table});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.view_buyer, 12);
        sViewsWithIds.put(R.id.view_warehouse, 13);
        sViewsWithIds.put(R.id.view_visitor, 14);
        sViewsWithIds.put(R.id.view_product, 15);
        sViewsWithIds.put(R.id.view_service, 16);
        sViewsWithIds.put(R.id.include_empty_view, 17);
        sViewsWithIds.put(R.id.include_loading, 18);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.txt_factor_code, 21);
        sViewsWithIds.put(R.id.txt_commodity_title_field, 22);
        sViewsWithIds.put(R.id.txt_factor_date_field, 23);
        sViewsWithIds.put(R.id.txt_deadline, 24);
        sViewsWithIds.put(R.id.txt_transition_cost, 25);
        sViewsWithIds.put(R.id.txt_stock, 26);
        sViewsWithIds.put(R.id.txt_visitor, 27);
        sViewsWithIds.put(R.id.txt_visitor_commission, 28);
        sViewsWithIds.put(R.id.guid_line_in, 29);
        sViewsWithIds.put(R.id.holder_title, 30);
        sViewsWithIds.put(R.id.guid_line, 31);
        sViewsWithIds.put(R.id.frame_title, 32);
        sViewsWithIds.put(R.id.rview_factor_goods, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Parent view of the included table layout (index 9). It is kept only so its binding tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Created lazily and then reused, so rebinding with a new fragment swaps its target instead of
     * allocating a new listener.
     */
    private OnClickListenerImpl confirmClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and fills a 34-entry
     * array by binding index. The private constructor then unpacks that array.
     */
    public FragmentFactorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, which matches the three observable slots that
     * onFieldChange handles (cases 0, 1 and 2).
     */
    private FragmentFactorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.torrelio.abrestan.helper.MehdiButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[3]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[6]
            , (com.torrelio.abrestan.helper.GoodEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[17]
            , (com.torrelio.abrestan.databinding.BodyFactorTableBinding) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find views, so those tags no longer hold
        // binding markers.
        this.btnConfirm.setTag(null);
        // The main container gets a string-resource tag instead of a cleared one. Code that reads
        // this view's tag sees that resource value.
        this.containerMain.setTag(containerMain.getResources().getString(R.string.tag_network_no_show));
        this.containerVisitor.setTag(null);
        this.etxtFactorCode.setTag(null);
        this.etxtTransitionCost.setTag(null);
        this.etxtVisitorCommission.setTag(null);
        // Links the included table binding to this one, so its changes arrive through
        // onFieldChange as field 0.
        setContainedBinding(this.includeFactorTable);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.txtFactorDate.setTag(null);
        this.txtFactorDateDeadline.setTag(null);
        // setRootTag must run before invalidateAll so the root view can be mapped back to this
        // binding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, which forces the first
        // pass to set text, listeners and text watchers.
        invalidateAll();
    }

    /**
     * Marks everything stale with only the 0x10 bit, because every branch in executeBindings tests
     * a mask that includes 0x10. It also invalidates the included binding so both refresh on the
     * next frame.
     */
    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock because executeBindings reads and clears
        // them under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeFactorTable.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if the included table does.
     * The own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFactorTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the fragment variable and returns false for any other id. A non-null value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.torrelio.abrestan.fragment.factor.FactorDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the fragment sets bit 0x8. That bit falls in both 0x1e and 0x18, so the next pass
     * re-reads the model text and rebinds the confirm click listener. Bit 0x10 is not set, so the
     * text watchers are not reattached.
     */
    public void setFragment(@Nullable com.torrelio.abrestan.fragment.factor.FactorDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the fragment property are notified before the rebind is requested.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, so live data observed by the table
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFactorTable.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by registration slot: 0 is the included table, 1 is the live data
     * object, 2 is the model value it currently holds. Returning true means a dirty bit was set
     * and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFactorTable((com.torrelio.abrestan.databinding.BodyFactorTableBinding) object, fieldId);
            case 1 :
                return onChangeFragmentFactorLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel>) object, fieldId);
            case 2 :
                return onChangeFragmentFactorLiveModelGetValue((com.torrelio.abrestan.model.FactorModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. No mask in executeBindings tests 0x1, so
     * this bit alone refreshes none of this binding's own views.
     */
    private boolean onChangeIncludeFactorTable(com.torrelio.abrestan.databinding.BodyFactorTableBinding IncludeFactorTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the live data marks 0x2. Example: 0x2 & 0x1e = 0x2, so the texts refresh, but
     * 0x2 & 0x18 = 0, so the click listener is left as it was.
     */
    private boolean onChangeFragmentFactorLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> FragmentFactorLiveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the model marks 0x4, which refreshes the five text views but not
     * the click listener. Changes to single properties return false and are ignored here.
     */
    private boolean onChangeFragmentFactorLiveModelGetValue(com.torrelio.abrestan.model.FactorModel FragmentFactorLiveModelGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the flags so that changes arriving during the pass set fresh bits for
     * the next pass. The chain it reads is fragment, then live data, then model, then strings. Any
     * null link leaves the later values null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a bit set concurrently is either
        // in this snapshot or kept for later, and never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentFactorLiveModelGetValueFactorNumber = null;
        com.torrelio.abrestan.fragment.factor.FactorDetailFragment fragment = mFragment;
        java.lang.String fragmentFactorLiveModelGetValueTransitionCostSeparated = null;
        androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> fragmentFactorLiveModel = null;
        java.lang.String nullableToPersianFragmentFactorLiveModelGetValueFactorDeadLine = null;
        com.torrelio.abrestan.model.FactorModel fragmentFactorLiveModelGetValue = null;
        java.lang.String fragmentFactorLiveModelGetValueVisitorCommission = null;
        java.lang.String nullableToPersianFragmentFactorLiveModelGetValueFactorDate = null;
        OnClickListenerImpl fragmentConfirmClickedAndroidViewViewOnClickListener = null;

        // 0x1e covers the fragment, the live data, the model and a full invalidate, which are
        // every input the model texts depend on.
        if ((dirtyFlags & 0x1eL) != 0) {
                // The listener is resolved only when the fragment or a full invalidate is dirty
                // (0x18). Otherwise it stays null and is never applied.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (fragment != null) {
                            // read fragment::onConfirmClicked
                            fragmentConfirmClickedAndroidViewViewOnClickListener = (((confirmClickListener == null) ? (confirmClickListener = new OnClickListenerImpl()) : confirmClickListener).setValue(fragment));
                        }
                }
                // The live data is re-read even if only the model changed, because the
                // registrations below must point at the current objects.
                if (fragment != null) {
                    // read fragment::factorLiveModel
                    fragmentFactorLiveModel = fragment.getFactorLiveModel();
                }
                // Moves the slot-1 observer to the current live data, or drops it when there is
                // none. Later values posted to the live data then reach onFieldChange case 1.
                updateLiveDataRegistration(1, fragmentFactorLiveModel);


                // read fragment::factorLiveModel.getValue()
                fragmentFactorLiveModelGetValue = (fragmentFactorLiveModel != null) ? fragmentFactorLiveModel.getValue() : null;
                // Moves the slot-2 registration to the model value held now, so the previous model
                // stops feeding onFieldChange case 2.
                updateRegistration(2, fragmentFactorLiveModelGetValue);


                // Initialised to null so that, when no model is present, the date helpers below
                // still run with null input.
                java.lang.String fragmentFactorLiveModelGetValueFactorDeadLine = null;
                java.lang.String fragmentFactorLiveModelGetValueFactorDate = null;
                // Without a model, all five strings stay null, and the views below are set to null
                // text.
                if (fragmentFactorLiveModelGetValue != null) {
                    // read fragment::factorLiveModel.getValue().factorNumber
                    fragmentFactorLiveModelGetValueFactorNumber = fragmentFactorLiveModelGetValue.getFactorNumber();
                    // read fragment::factorLiveModel.getValue().transitionCostSeparated
                    fragmentFactorLiveModelGetValueTransitionCostSeparated = fragmentFactorLiveModelGetValue.getTransitionCostSeparated();
                    // read fragment::factorLiveModel.getValue().visitorCommission
                    fragmentFactorLiveModelGetValueVisitorCommission = fragmentFactorLiveModelGetValue.getVisitorCommission();
                    // read fragment::factorLiveModel.getValue().factorDeadLine
                    fragmentFactorLiveModelGetValueFactorDeadLine = fragmentFactorLiveModelGetValue.getFactorDeadLine();
                    // read fragment::factorLiveModel.getValue().factorDate
                    fragmentFactorLiveModelGetValueFactorDate = fragmentFactorLiveModelGetValue.getFactorDate();
                }
                // read NumbersHelper.toPersian(fragment::factorLiveModel.getValue().factorDeadLine)
                nullableToPersianFragmentFactorLiveModelGetValueFactorDeadLine = NumbersHelper.toPersian(fragmentFactorLiveModelGetValueFactorDeadLine);
                // read NumbersHelper.toPersian(fragment::factorLiveModel.getValue().factorDate)
                nullableToPersianFragmentFactorLiveModelGetValueFactorDate = NumbersHelper.toPersian(fragmentFactorLiveModelGetValueFactorDate);
        }
        // Applies the listener resolved above. When the fragment is null, the listener is null and
        // clicks on the confirm button are removed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnConfirm.setOnClickListener(fragmentConfirmClickedAndroidViewViewOnClickListener);
        }
        // Same mask as the reads above, so each string is applied in exactly the passes in which
        // it was recomputed.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtFactorCode, fragmentFactorLiveModelGetValueFactorNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtTransitionCost, fragmentFactorLiveModelGetValueTransitionCostSeparated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtVisitorCommission, fragmentFactorLiveModelGetValueVisitorCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFactorDate, nullableToPersianFragmentFactorLiveModelGetValueFactorDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFactorDateDeadline, nullableToPersianFragmentFactorLiveModelGetValueFactorDeadLine);
        }
        // Text watchers are attached only on a full invalidate (0x10), which happens at
        // construction, because the listener objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtFactorCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtFactorCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtTransitionCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtTransitionCostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtVisitorCommission, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtVisitorCommissionandroidTextAttrChanged);
        }
        // Runs the included table's pending bindings after this binding's own views are set.
        executeBindingsOn(includeFactorTable);
    }
    /**
     * Click handler that forwards to the fragment's onConfirmClicked. It is static so it holds
     * only the fragment reference set through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrelio.abrestan.fragment.factor.FactorDetailFragment value;
        /**
         * Returns null for a null fragment so that the caller ends up passing null to
         * setOnClickListener instead of a listener with no target.
         */
        public OnClickListenerImpl setValue(com.torrelio.abrestan.fragment.factor.FactorDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClicked(arg0); 
        }
    }
    /**
     * Runs after each text change in the factor code field. It writes the text into the model's
     * factor number only when the fragment, its live data and the current model are all non-null.
     * Otherwise the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener etxtFactorCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.factorLiveModel.getValue().factorNumber
            //         is fragment.factorLiveModel.getValue().setFactorNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtFactorCode);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.factor.FactorDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.factorLiveModel.getValue()
            com.torrelio.abrestan.model.FactorModel fragmentFactorLiveModelGetValue = null;
            // fragment.factorLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> fragmentFactorLiveModel = null;
            // fragment.factorLiveModel != null
            boolean fragmentFactorLiveModelJavaLangObjectNull = false;
            // fragment.factorLiveModel.getValue() != null
            boolean fragmentFactorLiveModelGetValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentFactorLiveModel = fragment.getFactorLiveModel();

                fragmentFactorLiveModelJavaLangObjectNull = (fragmentFactorLiveModel) != (null);
                if (fragmentFactorLiveModelJavaLangObjectNull) {


                    fragmentFactorLiveModelGetValue = fragmentFactorLiveModel.getValue();

                    fragmentFactorLiveModelGetValueJavaLangObjectNull = (fragmentFactorLiveModelGetValue) != (null);
                    if (fragmentFactorLiveModelGetValueJavaLangObjectNull) {




                        // The new value goes straight to the model object, and the live data
                        // itself is not set again.
                        fragmentFactorLiveModelGetValue.setFactorNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain as the factor code listener, but the target is the model's separated
     * transition cost string.
     */
    private androidx.databinding.InverseBindingListener etxtTransitionCostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.factorLiveModel.getValue().transitionCostSeparated
            //         is fragment.factorLiveModel.getValue().setTransitionCostSeparated((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtTransitionCost);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.factor.FactorDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.factorLiveModel.getValue()
            com.torrelio.abrestan.model.FactorModel fragmentFactorLiveModelGetValue = null;
            // fragment.factorLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> fragmentFactorLiveModel = null;
            // fragment.factorLiveModel != null
            boolean fragmentFactorLiveModelJavaLangObjectNull = false;
            // fragment.factorLiveModel.getValue() != null
            boolean fragmentFactorLiveModelGetValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentFactorLiveModel = fragment.getFactorLiveModel();

                fragmentFactorLiveModelJavaLangObjectNull = (fragmentFactorLiveModel) != (null);
                if (fragmentFactorLiveModelJavaLangObjectNull) {


                    fragmentFactorLiveModelGetValue = fragmentFactorLiveModel.getValue();

                    fragmentFactorLiveModelGetValueJavaLangObjectNull = (fragmentFactorLiveModelGetValue) != (null);
                    if (fragmentFactorLiveModelGetValueJavaLangObjectNull) {




                        // Writes the separated form, which is the same property the forward
                        // binding reads into this field.
                        fragmentFactorLiveModelGetValue.setTransitionCostSeparated(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain, and the target is the model's visitor commission string.
     */
    private androidx.databinding.InverseBindingListener etxtVisitorCommissionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.factorLiveModel.getValue().visitorCommission
            //         is fragment.factorLiveModel.getValue().setVisitorCommission((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtVisitorCommission);
            // localize variables for thread safety
            // fragment
            com.torrelio.abrestan.fragment.factor.FactorDetailFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.factorLiveModel.getValue()
            com.torrelio.abrestan.model.FactorModel fragmentFactorLiveModelGetValue = null;
            // fragment.factorLiveModel
            androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> fragmentFactorLiveModel = null;
            // fragment.factorLiveModel != null
            boolean fragmentFactorLiveModelJavaLangObjectNull = false;
            // fragment.factorLiveModel.getValue() != null
            boolean fragmentFactorLiveModelGetValueJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentFactorLiveModel = fragment.getFactorLiveModel();

                fragmentFactorLiveModelJavaLangObjectNull = (fragmentFactorLiveModel) != (null);
                if (fragmentFactorLiveModelJavaLangObjectNull) {


                    fragmentFactorLiveModelGetValue = fragmentFactorLiveModel.getValue();

                    fragmentFactorLiveModelGetValueJavaLangObjectNull = (fragmentFactorLiveModelGetValue) != (null);
                    if (fragmentFactorLiveModelGetValueJavaLangObjectNull) {




                        // The edit is stored only on the model object that the live data currently
                        // holds.
                        fragmentFactorLiveModelGetValue.setVisitorCommission(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
}
