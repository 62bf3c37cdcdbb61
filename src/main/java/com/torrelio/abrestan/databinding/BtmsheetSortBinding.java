/*
 * Gives typed access to the views of the btmsheet_sort layout and holds one bindable BtmShtSort.
 * The views are three MehdiButton instances, a loading view, a LinearLayout, a RecyclerView and a
 * title TextView. Callers get an instance from the inflate or bind factories, all of which reach
 * ViewDataBinding with that layout. They then hand over the sheet with setBtmsheet, which the
 * concrete subclass implements to connect the buttons to it.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort;
import com.torrelio.abrestan.helper.MehdiButton;

public abstract class BtmsheetSortBinding extends ViewDataBinding {
  @NonNull
  public final MehdiButton btnOk;

  @NonNull
  public final MehdiButton btnSortAsc;

  @NonNull
  public final MehdiButton btnSortDesc;

  @NonNull
  public final View includeLoading;

  @NonNull
  public final LinearLayout parentEdt;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing field for the btmsheet variable. getBtmsheet returns it as is, and it stays null until
   * setBtmsheet runs.
   */
  @Bindable
  protected BtmShtSort mBtmsheet;

  /**
   * The argument order must match the subclass's call, which takes the three buttons from slots 3,
   * 1 and 2 and the other views from slots 4 to 7.
   */
  protected BtmsheetSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MehdiButton btnOk, MehdiButton btnSortAsc, MehdiButton btnSortDesc, View includeLoading,
      LinearLayout parentEdt, RecyclerView rcl, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnSortAsc = btnSortAsc;
    this.btnSortDesc = btnSortDesc;
    this.includeLoading = includeLoading;
    this.parentEdt = parentEdt;
    this.rcl = rcl;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass also marks the binding dirty here, so the button listeners follow the new sheet
   * on the next rebind.
   */
  public abstract void setBtmsheet(@Nullable BtmShtSort btmsheet);

  @Nullable
  public BtmShtSort getBtmsheet() {
    return mBtmsheet;
  }

  @NonNull
  public static BtmsheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtmsheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BtmsheetSortBinding>inflateInternal(inflater, R.layout.btmsheet_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BtmsheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtmsheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<BtmsheetSortBinding>inflateInternal(inflater, R.layout.btmsheet_sort, null, false, component);
  }

  @NonNull
  public static BtmsheetSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtmsheetSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from btmsheet_sort and casts it
    // to this type.
    return (BtmsheetSortBinding)bind(component, view, R.layout.btmsheet_sort);
  }
}
