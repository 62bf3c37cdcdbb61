/*
 * Declares the view references and the bindable fragment variable for the body_factor_table
 * layout, plus static factories that inflate or bind that layout. The setFragment body and the
 * binding logic come from a subclass. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind, using the default DataBindingComponent unless one is
 * passed in.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorDetailFragment;

public abstract class BodyFactorTableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView345;

  @NonNull
  public final TextView textView3454;

  @NonNull
  public final TextView textView34576;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtAvarez;

  @NonNull
  public final TextView txtBase;

  @NonNull
  public final TextView txtDiscounts;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalRial;

  @NonNull
  public final TextView txtTransition;

  @Bindable
  protected FactorDetailFragment mFragment;

  /**
   * Stores views the subclass has already located and cast; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected BodyFactorTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView textView34, TextView textView345, TextView textView3454,
      TextView textView34576, TextView textView9, TextView txtAvarez, TextView txtBase,
      TextView txtDiscounts, TextView txtTax, TextView txtTotal, TextView txtTotalRial,
      TextView txtTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.textView34 = textView34;
    this.textView345 = textView345;
    this.textView3454 = textView3454;
    this.textView34576 = textView34576;
    this.textView9 = textView9;
    this.txtAvarez = txtAvarez;
    this.txtBase = txtBase;
    this.txtDiscounts = txtDiscounts;
    this.txtTax = txtTax;
    this.txtTotal = txtTotal;
    this.txtTotalRial = txtTotalRial;
    this.txtTransition = txtTransition;
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind so the table text
   * follows the fragment's data.
   */
  public abstract void setFragment(@Nullable FactorDetailFragment Fragment);

  @Nullable
  public FactorDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BodyFactorTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyFactorTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.body_factor_table, root, attachToRoot, component);
  }

  @NonNull
  public static BodyFactorTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyFactorTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.body_factor_table, null, false, component);
  }

  @NonNull
  public static BodyFactorTableBinding bind(@NonNull View view) {
    // For a view already inflated from body_factor_table; the cast depends on the view coming from
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BodyFactorTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyFactorTableBinding)bind(component, view, R.layout.body_factor_table);
  }
}
