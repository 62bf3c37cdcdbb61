/*
 * Gives typed access to the views of the btmsheet_single_select layout and holds one bindable
 * BtmShtSingleSelect. Every static inflate or bind factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout. The concrete subclass finds the views, passes them to the constructor
 * and implements setBtmsheet.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;

public abstract class BtmsheetSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final View includeLoading;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing field for the btmsheet variable, written by the subclass's setBtmsheet and returned
   * unchanged by getBtmsheet; it is null until a sheet is set.
   */
  @Bindable
  protected BtmShtSingleSelect mBtmsheet;

  /**
   * The views arrive already resolved by the subclass and are stored in final fields, so they
   * cannot change after construction; _localFieldCount is handed straight to the base class.
   */
  protected BtmsheetSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeLoading, RecyclerView rcl, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoading = includeLoading;
    this.rcl = rcl;
    this.txtTitle = txtTitle;
  }

  public abstract void setBtmsheet(@Nullable BtmShtSingleSelect btmsheet);

  @Nullable
  public BtmShtSingleSelect getBtmsheet() {
    return mBtmsheet;
  }

  @NonNull
  public static BtmsheetSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers can use the non-deprecated
    // three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtmsheetSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BtmsheetSingleSelectBinding>inflateInternal(inflater, R.layout.btmsheet_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static BtmsheetSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtmsheetSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<BtmsheetSingleSelectBinding>inflateInternal(inflater, R.layout.btmsheet_single_select, null, false, component);
  }

  @NonNull
  public static BtmsheetSingleSelectBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtmsheetSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (BtmsheetSingleSelectBinding)bind(component, view, R.layout.btmsheet_single_select);
  }
}
