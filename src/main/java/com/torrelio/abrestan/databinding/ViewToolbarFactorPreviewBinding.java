/*
 * Declares typed handles for the six image buttons and the title of the
 * view_toolbar_factor_preview layout, a bindable FactorPreviewFragment variable, and static
 * factories that inflate that layout or bind an existing view to it. A caller gets an instance,
 * calls setFragment so the concrete subclass can use the fragment, and reads the button fields to
 * reach the toolbar's views. Every view field is final and set once in the constructor.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;

public abstract class ViewToolbarFactorPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgbtnBack;

  @NonNull
  public final ImageButton imgbtnDelete;

  @NonNull
  public final ImageButton imgbtnDownload;

  @NonNull
  public final ImageButton imgbtnEdit;

  @NonNull
  public final ImageButton imgbtnMenu;

  @NonNull
  public final ImageButton imgbtnPay;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass in setFragment and returned by getFragment; it is null until a
   * fragment is set.
   */
  @Bindable
  protected FactorPreviewFragment mFragment;

  /**
   * The local field count goes to ViewDataBinding to size its table of observed objects; the
   * buttons and title arrive in the order the subclass takes them from its mapped views.
   */
  protected ViewToolbarFactorPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imgbtnBack, ImageButton imgbtnDelete,
      ImageButton imgbtnDownload, ImageButton imgbtnEdit, ImageButton imgbtnMenu,
      ImageButton imgbtnPay, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgbtnBack = imgbtnBack;
    this.imgbtnDelete = imgbtnDelete;
    this.imgbtnDownload = imgbtnDownload;
    this.imgbtnEdit = imgbtnEdit;
    this.imgbtnMenu = imgbtnMenu;
    this.imgbtnPay = imgbtnPay;
    this.txtTitle = txtTitle;
  }

  public abstract void setFragment(@Nullable FactorPreviewFragment fragment);

  @Nullable
  public FactorPreviewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ViewToolbarFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters and the caller adds the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarFactorPreviewBinding>inflateInternal(inflater, R.layout.view_toolbar_factor_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarFactorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarFactorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ViewToolbarFactorPreviewBinding>inflateInternal(inflater, R.layout.view_toolbar_factor_preview, null, false, component);
  }

  /**
   * Attaches to a view already inflated from view_toolbar_factor_preview instead of inflating a
   * new one.
   */
  public static ViewToolbarFactorPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarFactorPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewToolbarFactorPreviewBinding)bind(component, view, R.layout.view_toolbar_factor_preview);
  }
}
