/*
 * Binds the old factor-detail layout to a FactorDetailFragment. It reads the fragment's factor
 * LiveData and copies six FactorModel string properties into text views, wires the confirm button
 * to the fragment's onConfirmClicked, and writes user edits in those six views back into the
 * current model. All state is shared through one dirty-bit word, mDirtyFlags: setters and change
 * callbacks OR bits into it, requestRebind schedules executeBindings, and executeBindings
 * snapshots and clears the word, then refreshes only the views those bits cover. The included
 * body_factor_table binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorDetailFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.model.FactorModel;

public class FragmentFactorDetailOldBindingImpl extends FragmentFactorDetailOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 31 slots for mapBindings to fill. The single include entry says the view in
        // slot 8 hosts a body_factor_table layout whose binding lands in slot 16, which the
        // constructor passes on as includeFactorTable.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(8, 
            new String[] {"body_factor_table"},
            new int[] {16},
            new int[] {R.layout.body_factor_table});
        // These views are found by resource id and fill slots 10 to 30, skipping 16, which the
        // include owns. Slots 0 to 9 and 16 have no entry here, so mapBindings fills them some
        // other way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_buyer, 10);
        sViewsWithIds.put(R.id.view_visitor, 11);
        sViewsWithIds.put(R.id.view_product, 12);
        sViewsWithIds.put(R.id.view_service, 13);
        sViewsWithIds.put(R.id.include_empty_view, 14);
        sViewsWithIds.put(R.id.include_loading, 15);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.txt_factor_code, 18);
        sViewsWithIds.put(R.id.txt_commodity_title_field, 19);
        sViewsWithIds.put(R.id.txt_factor_date_field, 20);
        sViewsWithIds.put(R.id.txt_deadline, 21);
        sViewsWithIds.put(R.id.txt_transition_cost, 22);
        sViewsWithIds.put(R.id.txt_visitor, 23);
        sViewsWithIds.put(R.id.txt_stock, 24);
        sViewsWithIds.put(R.id.txt_visitor_commission, 25);
        sViewsWithIds.put(R.id.txt_product, 26);
        sViewsWithIds.put(R.id.txt_service, 27);
        sViewsWithIds.put(R.id.guid_line, 28);
        sViewsWithIds.put(R.id.txt_goods_1, 29);
        sViewsWithIds.put(R.id.rview_factor_goods, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Host of the included table layout (slot 8). Like mboundView1 (slot 1), this file uses it
     * only to clear its tag in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView8;
    // listeners
    private OnClickListenerImpl mFragmentOnConfirmClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etxtFactorCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the factor code field's text changes. It reads the text, then walks the
        // fragment, its factor LiveData and that LiveData's current value, stopping silently at
        // the first null, so an edit made before a model exists is dropped. The text is written
        // into the existing FactorModel in place; no new value is set on the LiveData.
        @Override
        public void onChange() {
            // Inverse of factorModel.factorNumber
            String factorModelFactorNumber = TextViewBindingAdapter.getTextString(etxtFactorCode);
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            FactorDetailFragment fragment = mFragment;
            // fragmentFactorLiveModel != null
            boolean fragmentFactorLiveModelJavaLangObjectNull = false;
            // fragment.getFactorLiveModel()
            MutableLiveData<FactorModel> fragmentGetFactorLiveModel = null;
            // fragmentFactorLiveModel.getValue()
            FactorModel fragmentFactorLiveModelValue = null;
            // fragmentFactorLiveModelValue != null
            boolean fragmentFactorLiveModelValueJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentGetFactorLiveModel = fragment.getFactorLiveModel();
                fragmentFactorLiveModelJavaLangObjectNull = (fragmentGetFactorLiveModel) != (null);
                if (fragmentFactorLiveModelJavaLangObjectNull) {
                    fragmentFactorLiveModelValue = fragmentGetFactorLiveModel.getValue();
                    fragmentFactorLiveModelValueJavaLangObjectNull = (fragmentFactorLiveModelValue) != (null);
                    if (fragmentFactorLiveModelValueJavaLangObjectNull) {
                        // If a later pass writes this same string back,
                        // TextViewBindingAdapter.setText leaves the view alone because the
                        // contents match, so the edit does not echo back into this listener.
                        fragmentFactorLiveModelValue.setFactorNumber(factorModelFactorNumber);
                    }
                }
            }
        }
    };
    private InverseBindingListener etxtTransitionCostandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk as the factor code listener, for the transition cost field and
        // setTransitionCost. The value stays the raw text; no number parsing happens here.
        @Override
        public void onChange() {
            // Inverse of factorModel.transitionCost
            String factorModelTransitionCost = TextViewBindingAdapter.getTextString(etxtTransitionCost);
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            FactorDetailFragment fragment = mFragment;
            // fragmentFactorLiveModel != null
            boolean fragmentFactorLiveModelJavaLangObjectNull = false;
            // fragment.getFactorLiveModel()
            MutableLiveData<FactorModel> fragmentGetFactorLiveModel = null;
            // fragmentFactorLiveModel.getValue()
            FactorModel fragmentFactorLiveModelValue = null;
            // fragmentFactorLiveModelValue != null
            boolean fragmentFactorLiveModelValueJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentGetFactorLiveModel = fragment.getFactorLiveModel();
                fragmentFactorLiveModelJavaLangObjectNull = (fragmentGetFactorLiveModel) != (null);
                if (fragmentFactorLiveModelJavaLangObjectNull) {
                    fragmentFactorLiveModelValue = fragmentGetFactorLiveModel.getValue();
                    fragmentFactorLiveModelValueJavaLangObjectNull = (fragmentFactorLiveModelValue) != (null);
                    if (fragmentFactorLiveModelValueJavaLangObjectNull) {
                        fragmentFactorLiveModelValue.setTransitionCost(factorModelTransitionCost);
                    }
                }
            }
        }
    };
    private InverseBindingListener etxtVisitorCommissionandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk again, for the visitor commission field and setVisitorCommission; the text is
        // stored unparsed.
        @Override
        public void onChange() {
            // Inverse of factorModel.visitorCommission
            String factorModelVisitorCommission = TextViewBindingAdapter.getTextString(etxtVisitorCommission);
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            FactorDetailFragment fragment = mFragment;
            // fragmentFactorLiveModel != null
            boolean fragmentFactorLiveModelJavaLangObjectNull = false;
            // fragment.getFactorLiveModel()
            MutableLiveData<FactorModel> fragmentGetFactorLiveModel = null;
            // fragmentFactorLiveModel.getValue()
            FactorModel fragmentFactorLiveModelValue = null;
            // fragmentFactorLiveModelValue != null
            boolean fragmentFactorLiveModelValueJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentGetFactorLiveModel = fragment.getFactorLiveModel();
                fragmentFactorLiveModelJavaLangObjectNull = (fragmentGetFactorLiveModel) != (null);
                if (fragmentFactorLiveModelJavaLangObjectNull) {
                    fragmentFactorLiveModelValue = fragmentGetFactorLiveModel.getValue();
                    fragmentFactorLiveModelValueJavaLangObjectNull = (fragmentFactorLiveModelValue) != (null);
                    if (fragmentFactorLiveModelValueJavaLangObjectNull) {
                        fragmentFactorLiveModelValue.setVisitorCommission(factorModelVisitorCommission);
                    }
                }
            }
        }
    };
    private InverseBindingListener txtFactorDateandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk, copying the factor date view's text into setFactorDate.
        @Override
        public void onChange() {
            // Inverse of factorModel.factorDate
            String factorModelFactorDate = TextViewBindingAdapter.getTextString(txtFactorDate);
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            FactorDetailFragment fragment = mFragment;
            // fragmentFactorLiveModel != null
            boolean fragmentFactorLiveModelJavaLangObjectNull = false;
            // fragment.getFactorLiveModel()
            MutableLiveData<FactorModel> fragmentGetFactorLiveModel = null;
            // fragmentFactorLiveModel.getValue()
            FactorModel fragmentFactorLiveModelValue = null;
            // fragmentFactorLiveModelValue != null
            boolean fragmentFactorLiveModelValueJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentGetFactorLiveModel = fragment.getFactorLiveModel();
                fragmentFactorLiveModelJavaLangObjectNull = (fragmentGetFactorLiveModel) != (null);
                if (fragmentFactorLiveModelJavaLangObjectNull) {
                    fragmentFactorLiveModelValue = fragmentGetFactorLiveModel.getValue();
                    fragmentFactorLiveModelValueJavaLangObjectNull = (fragmentFactorLiveModelValue) != (null);
                    if (fragmentFactorLiveModelValueJavaLangObjectNull) {
                        fragmentFactorLiveModelValue.setFactorDate(factorModelFactorDate);
                    }
                }
            }
        }
    };
    private InverseBindingListener txtFactorDateDeadlineandroidTextAttrChanged = new InverseBindingListener() {
        // Uses direct null checks instead of stored boolean flags, but the outcome matches the
        // other listeners: any null in the chain drops the deadline edit.
        @Override
        public void onChange() {
            // Inverse of factorModel.factorDeadLine
            String factorModelFactorDeadLine = TextViewBindingAdapter.getTextString(txtFactorDateDeadline);
            // localize variables for thread safety
            // fragment
            FactorDetailFragment fragment = mFragment;
            // fragmentFactorLiveModel.getValue()
            FactorModel fragmentFactorLiveModelValue = null;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.getFactorLiveModel()
            MutableLiveData<FactorModel> fragmentGetFactorLiveModel = null;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentGetFactorLiveModel = fragment.getFactorLiveModel();
                if (fragmentGetFactorLiveModel != null) {
                    fragmentFactorLiveModelValue = fragmentGetFactorLiveModel.getValue();
                    if (fragmentFactorLiveModelValue != null) {
                        fragmentFactorLiveModelValue.setFactorDeadLine(factorModelFactorDeadLine);
                    }
                }
            }
        }
    };
    private InverseBindingListener txtStockTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk, copying the stock title view's text into setWarehouseName.
        @Override
        public void onChange() {
            // Inverse of factorModel.warehouseName
            String factorModelWarehouseName = TextViewBindingAdapter.getTextString(txtStockTitle);
            // localize variables for thread safety
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            FactorDetailFragment fragment = mFragment;
            // fragmentFactorLiveModel != null
            boolean fragmentFactorLiveModelJavaLangObjectNull = false;
            // fragment.getFactorLiveModel()
            MutableLiveData<FactorModel> fragmentGetFactorLiveModel = null;
            // fragmentFactorLiveModel.getValue()
            FactorModel fragmentFactorLiveModelValue = null;
            // fragmentFactorLiveModelValue != null
            boolean fragmentFactorLiveModelValueJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentGetFactorLiveModel = fragment.getFactorLiveModel();
                fragmentFactorLiveModelJavaLangObjectNull = (fragmentGetFactorLiveModel) != (null);
                if (fragmentFactorLiveModelJavaLangObjectNull) {
                    fragmentFactorLiveModelValue = fragmentGetFactorLiveModel.getValue();
                    fragmentFactorLiveModelValueJavaLangObjectNull = (fragmentFactorLiveModelValue) != (null);
                    if (fragmentFactorLiveModelValueJavaLangObjectNull) {
                        fragmentFactorLiveModelValue.setWarehouseName(factorModelWarehouseName);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root once and returns the 31-slot view array that the private constructor
     * unpacks.
     */
    public FragmentFactorDetailOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentFactorDetailOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: id 0 is the included table binding, 1 the
        // fragment's LiveData and 2 the FactorModel, matching the cases in onFieldChange. Each
        // cast assumes the layout puts that view type at that slot; a mismatch fails here with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (Button) bindings[9]
            , (EditText) bindings[2]
            , (GoodEditText) bindings[5]
            , (GoodEditText) bindings[6]
            , (Guideline) bindings[28]
            , (View) bindings[14]
            , (BodyFactorTableBinding) bindings[16]
            , (View) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[30]
            , (ScrollView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[11]
            );
        // Clears the tags that were used to find the bound views, so the views no longer carry
        // them.
        this.btnConfirm.setTag(null);
        this.etxtFactorCode.setTag(null);
        this.etxtTransitionCost.setTag(null);
        this.etxtVisitorCommission.setTag(null);
        // Links the include to this binding, so a rebind the include requests is routed through
        // this one.
        setContainedBinding(this.includeFactorTable);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.root.setTag(null);
        this.txtFactorDate.setTag(null);
        this.txtFactorDateDeadline.setTag(null);
        this.txtStockTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills all views and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with bit 0x10, the full-refresh bit. Every
                // mask in executeBindings includes 0x10, so any other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        includeFactorTable.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included table still has unapplied changes. The
     * include is asked separately because its flags are its own.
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
     * Accepts only BR.fragment. For any other id it returns false and changes nothing, so a caller
     * can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((FactorDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x8 and schedules a rebind. The new value is not compared with
     * the old one, so passing the same fragment again still refreshes all texts and the click
     * listener.
     */
    @Override
    public void setFragment(@Nullable FactorDetailFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's bindable fragment property hear about the change.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include, so both bindings observe LiveData against the same
        // lifecycle.
        includeFactorTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration: 0 is the include, 1 is the
        // LiveData registered in executeBindings, and 2 is the model registered there. Unknown ids
        // return false and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFactorTable((BodyFactorTableBinding) object, fieldId);
            case 1 :
                return onChangeFragmentFactorLiveModel((MutableLiveData<FactorModel>) object, fieldId);
            case 2 :
                return onChangeFragmentFactorLiveModelGetValue((FactorModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false. Bit 0x1
     * alone matches none of the masks in executeBindings, so it only leads to the include being
     * rebound at the end of the pass.
     */
    private boolean onChangeIncludeFactorTable(BodyFactorTableBinding includeFactorTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the LiveData sets bit 0x2, which makes the next pass read getValue()
     * again along with all six texts.
     */
    private boolean onChangeFragmentFactorLiveModel(MutableLiveData<FactorModel> fragmentFactorLiveModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all on the model sets bit 0x4. A change reported under a single property id returns
     * false, and no texts are refreshed.
     */
    private boolean onChangeFragmentFactorLiveModelGetValue(FactorModel fragmentFactorLiveModelGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fragmentFactorLiveModelValueFactorDate = null;
        String fragmentFactorLiveModelValueFactorNumber = null;
        String fragmentFactorLiveModelValueTransitionCost = null;
        FactorModel fragmentFactorLiveModelValue = null;
        String fragmentFactorLiveModelValueFactorDeadLine = null;
        String fragmentFactorLiveModelValueVisitorCommission = null;
        MutableLiveData<FactorModel> fragmentFactorLiveModel = null;
        FactorDetailFragment fragment = mFragment;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        String fragmentFactorLiveModelValueWarehouseName = null;

        // Mask 0x1e covers bits 0x2, 0x4, 0x8 and 0x10, which is every change except one coming
        // only from the include. Example: setFragment leaves 0x8, and 0x8 & 0x1e is nonzero, so
        // the whole chain is read again.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Mask 0x18 means a fragment change or a full refresh. A LiveData or model change
                // alone (0x2 or 0x4) does not touch the click listener.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (fragment != null) {
                        // read fragment::onConfirmClicked
                        if (mFragmentOnConfirmClickedAndroidViewViewOnClickListener == null) {
                            // One listener object is created on first need and kept; later passes
                            // only retarget it.
                            mFragmentOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // The fragment is non-null here, so setValue returns the shared listener,
                        // now aimed at this fragment. When the fragment is null this block is
                        // skipped and the local stays null.
                        androidViewViewOnClickListener = mFragmentOnConfirmClickedAndroidViewViewOnClickListener.setValue(fragment);
                    }
                }

                if (fragment != null) {
                    // read fragment.FactorLiveModel
                    fragmentFactorLiveModel = fragment.getFactorLiveModel();
                }
                // Registers the current LiveData as local field 1. Passing null when there is no
                // fragment drops the earlier registration, and passing a different object moves
                // observation to it.
                updateLiveDataRegistration(1, fragmentFactorLiveModel);


                if (fragmentFactorLiveModel != null) {
                    // read fragment.FactorLiveModel.getValue()
                    fragmentFactorLiveModelValue = fragmentFactorLiveModel.getValue();
                }
                // Registers the model as field 2 in the same way, so a new value in the LiveData
                // changes which FactorModel is watched.
                updateRegistration(2, fragmentFactorLiveModelValue);


                // All six strings stay null when any link of the chain is missing, and those nulls
                // are still written to the views below.
                if (fragmentFactorLiveModelValue != null) {
                    // read fragment.FactorLiveModel.getValue().factorNumber
                    fragmentFactorLiveModelValueFactorNumber = fragmentFactorLiveModelValue.getFactorNumber();
                    // read fragment.FactorLiveModel.getValue().transitionCost
                    fragmentFactorLiveModelValueTransitionCost = fragmentFactorLiveModelValue.getTransitionCost();
                    // read fragment.FactorLiveModel.getValue().warehouseName
                    fragmentFactorLiveModelValueWarehouseName = fragmentFactorLiveModelValue.getWarehouseName();
                    // read fragment.FactorLiveModel.getValue().visitorCommission
                    fragmentFactorLiveModelValueVisitorCommission = fragmentFactorLiveModelValue.getVisitorCommission();
                    // read fragment.FactorLiveModel.getValue().factorDeadLine
                    fragmentFactorLiveModelValueFactorDeadLine = fragmentFactorLiveModelValue.getFactorDeadLine();
                    // read fragment.FactorLiveModel.getValue().factorDate
                    fragmentFactorLiveModelValueFactorDate = fragmentFactorLiveModelValue.getFactorDate();
                }
        }
        // Example: flags of 0x4 alone fail this mask, so the button keeps its current listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnConfirm.setOnClickListener(androidViewViewOnClickListener);
        }
        // All six texts are written together whenever any chain bit is set, even if only one
        // property changed. setText skips any view whose text already matches.
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.etxtFactorCode, fragmentFactorLiveModelValueFactorNumber);
            TextViewBindingAdapter.setText(this.etxtTransitionCost, fragmentFactorLiveModelValueTransitionCost);
            TextViewBindingAdapter.setText(this.etxtVisitorCommission, fragmentFactorLiveModelValueVisitorCommission);
            TextViewBindingAdapter.setText(this.txtFactorDate, fragmentFactorLiveModelValueFactorDate);
            TextViewBindingAdapter.setText(this.txtFactorDateDeadline, fragmentFactorLiveModelValueFactorDeadLine);
            TextViewBindingAdapter.setText(this.txtStockTitle, fragmentFactorLiveModelValueWarehouseName);
        }
        // Text watchers are attached only on a full refresh (0x10), which happens after
        // construction or an explicit invalidateAll. setFragment and model changes never reattach
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the inverse listener is supplied; the before, on and after text hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.etxtFactorCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtFactorCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtTransitionCost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtTransitionCostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtVisitorCommission, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etxtVisitorCommissionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtFactorDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtFactorDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtFactorDateDeadline, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtFactorDateDeadlineandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtStockTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtStockTitleandroidTextAttrChanged);
        }
        // The include is flushed last on every pass, whatever bits were set; this is where bit 0x1
        // takes effect.
        executeBindingsOn(includeFactorTable);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; this single instance is reused across every
         * pass of the binding.
         */
        private FactorDetailFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener at all instead of
         * one holding null.
         */
        public OnClickListenerImpl setValue(FactorDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Relies on the listener being installed only after setValue received a non-null
            // fragment.
            this.value.onConfirmClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFactorTable
        flag 1 (0x2L): fragment.FactorLiveModel
        flag 2 (0x4L): fragment.FactorLiveModel.getValue()
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
