/*
 * Gives typed access to the views of the fragment_article_detail layout and holds one bindable
 * ArticleDetailFragment. The views are a confirm Button, GoodEditText and EditText inputs, a
 * Guideline, a ConstraintLayout, a ScrollView and a set of TextViews. Instances come from the
 * inflate or bind factories, all of which resolve this layout through ViewDataBinding. The
 * concrete subclass finds the views, passes them to the constructor and implements setFragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.unused.document.ArticleDetailFragment;
import com.torrelio.abrestan.helper.GoodEditText;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final GoodEditText etxtBedehkar;

  @NonNull
  public final GoodEditText etxtBestankar;

  @NonNull
  public final GoodEditText etxtCode;

  @NonNull
  public final EditText etxtDesc;

  @NonNull
  public final Guideline guidLine;

  /**
   * A view from the layout held in its own field, separate from the _root argument given to the
   * base class; the root parameter of the static inflate methods is the parent ViewGroup and has
   * nothing to do with this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCommodityTitleField;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtFactorDateField;

  @NonNull
  public final TextView txtMoein;

  @NonNull
  public final TextView txtPerson;

  @NonNull
  public final TextView txtStock;

  @NonNull
  public final TextView txtTafsili;

  @NonNull
  public final TextView txtTransitionCost;

  @NonNull
  public final TextView txtVisitor;

  @NonNull
  public final TextView txtVisitorCommission;

  /**
   * Backing field for the fragment variable; it stays null until the subclass's setFragment
   * assigns it, and getFragment returns it unchanged.
   */
  @Bindable
  protected ArticleDetailFragment mFragment;

  /**
   * Each view argument is stored once in its final field, so the parameter order must match the
   * order of the subclass's call exactly or views end up in the wrong fields.
   */
  protected FragmentArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, GoodEditText etxtBedehkar,
      GoodEditText etxtBestankar, GoodEditText etxtCode, EditText etxtDesc, Guideline guidLine,
      ConstraintLayout root, ScrollView scrollView, TextView txtCommodityTitleField,
      TextView txtDeadline, TextView txtFactorDateField, TextView txtMoein, TextView txtPerson,
      TextView txtStock, TextView txtTafsili, TextView txtTransitionCost, TextView txtVisitor,
      TextView txtVisitorCommission) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size the observed-field
    // tracking for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etxtBedehkar = etxtBedehkar;
    this.etxtBestankar = etxtBestankar;
    this.etxtCode = etxtCode;
    this.etxtDesc = etxtDesc;
    this.guidLine = guidLine;
    this.root = root;
    this.scrollView = scrollView;
    this.txtCommodityTitleField = txtCommodityTitleField;
    this.txtDeadline = txtDeadline;
    this.txtFactorDateField = txtFactorDateField;
    this.txtMoein = txtMoein;
    this.txtPerson = txtPerson;
    this.txtStock = txtStock;
    this.txtTafsili = txtTafsili;
    this.txtTransitionCost = txtTransitionCost;
    this.txtVisitor = txtVisitor;
    this.txtVisitorCommission = txtVisitorCommission;
  }

  public abstract void setFragment(@Nullable ArticleDetailFragment fragment);

  @Nullable
  public ArticleDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers can use the non-deprecated
    // three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form, but with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must have been inflated from
    // fragment_article_detail.
    return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
  }
}
