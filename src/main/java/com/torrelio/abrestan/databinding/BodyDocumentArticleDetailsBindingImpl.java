/*
 * Binds a DocumentDetailFragment's document totals into two text views. Calling setFragment, or a
 * change in the fragment's LiveData or in the model it holds, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, rereads the fragment, the
 * LiveData value and both sums, and formats each sum with thousandsSeparator followed by toPersian
 * before setting the text. Both the LiveData and the current model are re-registered as observed
 * slots on every pass, so swapping either one moves observation to the new object.
 */
package com.torrelio.abrestan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.document.DocumentDetailFragment;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.DocumentModel;

public class BodyDocumentArticleDetailsBindingImpl extends BodyDocumentArticleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to their index in the bindings
        // array. txtBase sits at 3, after the root at 0 and the two expression-bound text views at
        // 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBase, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BodyDocumentArticleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array filled from the view tree: the root, two tagged
        // text views and txtBase.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BodyDocumentArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds the DocumentModel and slot 1 its
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Sets every bit, as the field's initializer does; invalidateAll just below narrows the
        // flags to 0x8.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // These binding tags were needed only to locate the views in mapBindings, so they are
        // cleared once the views are found.
        this.mboundView0.setTag(null);
        this.txtTotalBedehkar.setTag(null);
        this.txtTotalBestankar.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit so that the first pass runs even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces all other bits. Because executeBindings tests for any of the four
                // bits with 0xf, this bit alone forces every value to be recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "fragment" variable
        if (BR.fragment == variableId) {
            // Only the BR.fragment id is handled here. Any other id leaves the binding untouched
            // and returns false.
            setFragment((DocumentDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable DocumentDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: if the flags are 0, this makes them 0x4. Since 0x4 & 0xf is nonzero, the
            // next pass rereads the new fragment's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // The field is @Bindable, so listeners observing this binding are notified of the new
        // fragment.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the registration calls in executeBindings. Slot 0 is the model
        // and maps to flag 0x1; slot 1 is the LiveData and maps to 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentDocumentLiveModelGetValue((DocumentModel) object, fieldId);
            case 1 :
                return onChangeFragmentDocumentLiveModel((MutableLiveData<DocumentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentDocumentLiveModelGetValue(DocumentModel FragmentDocumentLiveModelGetValue, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty. A change reported
        // for a single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDocumentLiveModel(MutableLiveData<DocumentModel> FragmentDocumentLiveModel, int fieldId) {
        // A new LiveData value arrives with BR._all, so each posted value sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fragmentDocumentLiveModelSumCredit = null;
        String fragmentDocumentLiveModelSumDebit = null;
        DocumentModel fragmentDocumentLiveModelGetValue = null;
        MutableLiveData<DocumentModel> fragmentDocumentLiveModel = null;
        DocumentDetailFragment fragment = mFragment;
        String separatedSumDebit = null;
        String separatedSumCredit = null;
        String persianSumDebit = null;
        String persianSumCredit = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (fragment != null) {
                // read fragment.documentLiveModel
                fragmentDocumentLiveModel = fragment.getDocumentLiveModel();
            }
            // Passing null, as happens when fragment is null, drops any earlier LiveData
            // observation in slot 1. The LiveData is observed only after a lifecycle owner has
            // been set on the binding.
            updateLiveDataRegistration(1, fragmentDocumentLiveModel);


            if (fragmentDocumentLiveModel != null) {
                // read fragment.documentLiveModel.getValue()
                fragmentDocumentLiveModelGetValue = fragmentDocumentLiveModel.getValue();
            }
            // Registers the current model in slot 0, replacing the previous one, so whole-object
            // changes on the model itself are also observed.
            updateRegistration(0, fragmentDocumentLiveModelGetValue);


            // When the model is null, both sums stay null but the formatting below still runs, so
            // the helpers receive null and whatever they return is what the views show.
            if (fragmentDocumentLiveModelGetValue != null) {
                // read fragment.documentLiveModel.getValue().sumDebit
                fragmentDocumentLiveModelSumDebit = fragmentDocumentLiveModelGetValue.getSumDebit();
                // read fragment.documentLiveModel.getValue().sumCredit
                fragmentDocumentLiveModelSumCredit = fragmentDocumentLiveModelGetValue.getSumCredit();
            }


            // read NumbersHelper.thousandsSeparator(fragment.documentLiveModel.getValue().sumDebit)
            separatedSumDebit = NumbersHelper.thousandsSeparator(fragmentDocumentLiveModelSumDebit);
            // read NumbersHelper.thousandsSeparator(fragment.documentLiveModel.getValue().sumCredit)
            separatedSumCredit = NumbersHelper.thousandsSeparator(fragmentDocumentLiveModelSumCredit);


            // read NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(fragment.documentLiveModel.getValue().sumDebit))
            persianSumDebit = NumbersHelper.toPersian(separatedSumDebit);
            // read NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(fragment.documentLiveModel.getValue().sumCredit))
            persianSumCredit = NumbersHelper.toPersian(separatedSumCredit);
        }
        // Uses the same mask as above, so any dirty bit rewrites both text views.
        // TextViewBindingAdapter skips the write when the text content is unchanged.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.txtTotalBedehkar, persianSumDebit);
            TextViewBindingAdapter.setText(this.txtTotalBestankar, persianSumCredit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.documentLiveModel.value
        flag 1 (0x2L): fragment.documentLiveModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
