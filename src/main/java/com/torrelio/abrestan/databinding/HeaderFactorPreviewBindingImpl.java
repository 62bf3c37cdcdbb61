/*
 * Fills the factor preview header from the fragment's factor LiveData, keeping pending changes as
 * bits in mDirtyFlags and rewriting the views on the next rebind. setFragment, invalidateAll and
 * the change callbacks only set bits and request a rebind; executeBindings later takes and clears
 * the bits, re-registers observers on the current LiveData and on the FactorModel it holds, and
 * writes six views. Both objects are observed, so a new LiveData value or a notification from the
 * model starts another pass.
 */
package com.torrelio.abrestan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.BR;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;

public class HeaderFactorPreviewBindingImpl extends HeaderFactorPreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 7 to 10 of the bindings array; these views have ids but no bound
    // expression, so they only reach the base constructor and are never written here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txt_price_base, 7);
    sViewsWithIds.put(R.id.txt_status_base, 8);
    sViewsWithIds.put(R.id.txt_factor_ref, 9);
    sViewsWithIds.put(R.id.txt_property_visitor, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 LiveData changed, 0x2 model changed, 0x4 fragment set, 0x8 full invalidate. It
   * starts as all ones and the constructor narrows it to 0x8 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public HeaderFactorPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 11 views: slot 0 the root, slots 1 to 6 the bound text views, slots 7
    // to 10 the id-only views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private HeaderFactorPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observed-object slots, 0 for the LiveData and 1 for the FactorModel,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the bound views, which mapBindings used to find them, then links the root
    // to this binding before the first rebind is scheduled.
    this.mboundView0.setTag(null);
    this.txtCustomerName.setTag(null);
    this.txtFactorRefNumber.setTag(null);
    this.txtHasBack.setTag(null);
    this.txtPrice.setTag(null);
    this.txtStatus.setTag(null);
    this.txtVisitor.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; since every pass tests against 0xf, any one bit rewrites all
        // views.
        mDirtyFlags = 0x8L;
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
    // 6 is the variable id of "fragment"
    if (BR.fragment == variableId) {
      setFragment((com.torrelio.abrestan.fragment.factor.FactorPreviewFragment) variable);
    }
    else {
      // Any other id is not a variable of this layout, so false tells the caller nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.torrelio.abrestan.fragment.factor.FactorPreviewFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // The field is written before the bit, so the rebind that follows reads the new fragment.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentFactorLiveModel((androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel>) object, fieldId);
      case 1 :
        return onChangeFragmentFactorLiveModelGetValue((com.torrelio.abrestan.model.FactorModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragmentFactorLiveModel(androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> FragmentFactorLiveModel, int fieldId) {
    // Only a whole-object notification, field id 0, marks the LiveData dirty; other field ids
    // return false and set no bit.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeFragmentFactorLiveModelGetValue(com.torrelio.abrestan.model.FactorModel FragmentFactorLiveModelGetValue, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the bits and zeroes them under one lock, so a change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String factorRefNo = null;
    java.lang.String factorTotal = null;
    java.lang.String customerName = null;
    java.lang.String factorStatus = null;
    java.lang.String visitorName = null;
    java.lang.String visitorNameToPersian = null;
    com.torrelio.abrestan.fragment.factor.FactorPreviewFragment fragment = mFragment;
    com.torrelio.abrestan.model.FactorModel fragmentFactorLiveModelGetValue = null;
    int hasBackFactorVisibility = 0;
    java.lang.String factorRefNoToPersian = null;
    java.lang.String customerNameToPersian = null;
    androidx.lifecycle.MutableLiveData<com.torrelio.abrestan.model.FactorModel> fragmentFactorLiveModel = null;
    java.lang.String factorTotalToPersian = null;
    java.lang.String factorStatusToPersian = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if (fragment != null) {
          // read fragment.factorLiveModel
          fragmentFactorLiveModel = fragment.getFactorLiveModel();
        }
        // Re-registers slot 0 on the LiveData the fragment returns now, so a swapped LiveData
        // replaces the old one as the observed object; with no fragment, null is registered.
        updateLiveDataRegistration(0, fragmentFactorLiveModel);

        if (fragmentFactorLiveModel != null) {
          // read fragment.factorLiveModel.getValue()
          fragmentFactorLiveModelGetValue = fragmentFactorLiveModel.getValue();
        }
        // Slot 1 follows the current value, so a new model from the LiveData replaces the previous
        // one as the observed object.
        updateRegistration(1, fragmentFactorLiveModelGetValue);

        // With no model every string stays null and hasBackFactorVisibility stays 0, which is
        // View.VISIBLE, so txtHasBack shows while there is no factor.
        if (fragmentFactorLiveModelGetValue != null) {
          // read fragment.factorLiveModel.getValue().originFactorReference
          factorRefNo = fragmentFactorLiveModelGetValue.getOriginFactorReference();
          // read fragment.factorLiveModel.getValue().hasBackFactorVisibility()
          hasBackFactorVisibility = fragmentFactorLiveModelGetValue.hasBackFactorVisibility();
          // read fragment.factorLiveModel.getValue().customerName
          customerName = fragmentFactorLiveModelGetValue.getCustomerName();
          // read fragment.factorLiveModel.getValue().visitorName
          visitorName = fragmentFactorLiveModelGetValue.getVisitorName();
          // read fragment.factorLiveModel.getValue().status
          factorStatus = fragmentFactorLiveModelGetValue.getStatus();
          // read fragment.factorLiveModel.getValue().factorTableTotal
          factorTotal = fragmentFactorLiveModelGetValue.getFactorTableTotal();
        }

        // read NumbersHelper.toPersian(factorRefNo)
        factorRefNoToPersian = NumbersHelper.toPersian(factorRefNo);
        // read NumbersHelper.toPersian(customerName)
        customerNameToPersian = NumbersHelper.toPersian(customerName);
        // read NumbersHelper.toPersian(visitorName)
        visitorNameToPersian = NumbersHelper.toPersian(visitorName);
        // read NumbersHelper.toPersian(factorStatus)
        factorStatusToPersian = NumbersHelper.toPersian(factorStatus);
        // read NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(String.valueOf(factorTotal)))
        factorTotalToPersian = NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(String.valueOf(factorTotal)));
    }
    // Same mask as above, so one dirty bit, for example 0x4 from setFragment, rewrites all six
    // views rather than only the changed ones.
    if ((dirtyFlags & 0xfL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerName, customerNameToPersian);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFactorRefNumber, factorRefNoToPersian);
      this.txtHasBack.setVisibility(hasBackFactorVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, factorTotalToPersian);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, factorStatusToPersian);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVisitor, visitorNameToPersian);
    }
  }
}
