/*
 * Holds typed references to every view in the person detail layout, plus one PersonDetailFragment
 * variable, and offers inflate and bind entry points for that layout. The views arrive through the
 * constructor in a fixed parameter order that matches the field order, and each is assigned once
 * to a final field. Many fields come in pairs, with and without a Legal suffix, such as nameTxt
 * and nameTxtLegal, so code that fills or reads the form must pick the matching set. Inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the overloads that take one.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.person.PersonDetailFragment;
import com.torrelio.abrestan.helper.GoodEditText;
import com.torrelio.abrestan.helper.MehdiButton;

public abstract class FragmentPersonDetailBinding extends ViewDataBinding {
  /**
   * Each field is annotated non-null and is set once from the views handed to the constructor.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressLegal;

  /**
   * Some inputs are typed GoodEditText while others, such as familyTxt and nameTxt, are plain
   * EditText. Only the former expose whatever GoodEditText adds.
   */
  @NonNull
  public final GoodEditText addressTxt;

  @NonNull
  public final GoodEditText addressTxtLegal;

  /**
   * btnConfirm is typed MehdiButton, not a plain button.
   */
  @NonNull
  public final MehdiButton btnConfirm;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeLegal;

  @NonNull
  public final GoodEditText codeTxt;

  @NonNull
  public final GoodEditText codeTxtLegal;

  @NonNull
  public final TextView economicCodeLegal;

  @NonNull
  public final GoodEditText economicCodeTxtLegal;

  @NonNull
  public final GoodEditText etxtCommission;

  @NonNull
  public final TextView family;

  @NonNull
  public final EditText familyTxt;

  /**
   * The four Guideline fields are ConstraintLayout anchors that draw nothing themselves.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final Guideline guidLine0;

  @NonNull
  public final Guideline guidLine2;

  @NonNull
  public final Guideline guidLine3;

  /**
   * The included layouts are typed only as View, so reaching their children needs findViewById or
   * a cast.
   */
  @NonNull
  public final View includeEmptyView;

  @NonNull
  public final View includeLoading;

  /**
   * These ConstraintLayout containers let code act on a whole group of views through a single
   * reference.
   */
  @NonNull
  public final ConstraintLayout layoutPersonTypeSelection;

  @NonNull
  public final ConstraintLayout legalPerson;

  @NonNull
  public final ImageView legalPersonImage;

  @NonNull
  public final TextView legalPersonText;

  @NonNull
  public final TextView legalType;

  @NonNull
  public final TextView marketer;

  /**
   * marketerCheck is a Material switch. Nothing in this binding sets or observes it, so its
   * checked state is read or set directly on the widget.
   */
  @NonNull
  public final SwitchMaterial marketerCheck;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLegal;

  @NonNull
  public final EditText nameTxt;

  @NonNull
  public final EditText nameTxtLegal;

  @NonNull
  public final TextView nationalCodeLegal;

  @NonNull
  public final GoodEditText nationalCodeTxtLegal;

  @NonNull
  public final TextView phCommission;

  @NonNull
  public final TextView phCommissionPercent;

  @NonNull
  public final TextView phNumber;

  @NonNull
  public final GoodEditText phNumberTxt;

  @NonNull
  public final TextView preName;

  @NonNull
  public final TextView preNameTxt;

  @NonNull
  public final ConstraintLayout realPerson;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLegalPerson;

  @NonNull
  public final ConstraintLayout rootRealPerson;

  @NonNull
  public final ConstraintLayout rootVisitor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showNameLegal;

  @NonNull
  public final EditText showNameTxt;

  @NonNull
  public final EditText showNameTxtLegal;

  @NonNull
  public final TextView telLegal;

  @NonNull
  public final GoodEditText telTxtLegal;

  @NonNull
  public final TextView textView4;

  /**
   * toolbar is typed only as View, the same as the included layouts.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ImageView truePersonImage;

  @NonNull
  public final TextView truePersonText;

  @NonNull
  public final TextView typeTxtLegal;

  /**
   * Returned by getFragment; it stays null until setFragment assigns it.
   */
  @Bindable
  protected PersonDetailFragment mFragment;

  protected FragmentPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressLegal, GoodEditText addressTxt,
      GoodEditText addressTxtLegal, MehdiButton btnConfirm, TextView code, TextView codeLegal,
      GoodEditText codeTxt, GoodEditText codeTxtLegal, TextView economicCodeLegal,
      GoodEditText economicCodeTxtLegal, GoodEditText etxtCommission, TextView family,
      EditText familyTxt, Guideline guidLine, Guideline guidLine0, Guideline guidLine2,
      Guideline guidLine3, View includeEmptyView, View includeLoading,
      ConstraintLayout layoutPersonTypeSelection, ConstraintLayout legalPerson,
      ImageView legalPersonImage, TextView legalPersonText, TextView legalType, TextView marketer,
      SwitchMaterial marketerCheck, TextView name, TextView nameLegal, EditText nameTxt,
      EditText nameTxtLegal, TextView nationalCodeLegal, GoodEditText nationalCodeTxtLegal,
      TextView phCommission, TextView phCommissionPercent, TextView phNumber,
      GoodEditText phNumberTxt, TextView preName, TextView preNameTxt, ConstraintLayout realPerson,
      ConstraintLayout root, ConstraintLayout rootLegalPerson, ConstraintLayout rootRealPerson,
      ConstraintLayout rootVisitor, ScrollView scrollView, TextView showName,
      TextView showNameLegal, EditText showNameTxt, EditText showNameTxtLegal, TextView telLegal,
      GoodEditText telTxtLegal, TextView textView4, View toolbar, ImageView truePersonImage,
      TextView truePersonText, TextView typeTxtLegal) {
    // The super call must come first. It records the root view and the local field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLegal = addressLegal;
    this.addressTxt = addressTxt;
    this.addressTxtLegal = addressTxtLegal;
    this.btnConfirm = btnConfirm;
    this.code = code;
    this.codeLegal = codeLegal;
    this.codeTxt = codeTxt;
    this.codeTxtLegal = codeTxtLegal;
    this.economicCodeLegal = economicCodeLegal;
    this.economicCodeTxtLegal = economicCodeTxtLegal;
    this.etxtCommission = etxtCommission;
    this.family = family;
    this.familyTxt = familyTxt;
    this.guidLine = guidLine;
    this.guidLine0 = guidLine0;
    this.guidLine2 = guidLine2;
    this.guidLine3 = guidLine3;
    this.includeEmptyView = includeEmptyView;
    this.includeLoading = includeLoading;
    this.layoutPersonTypeSelection = layoutPersonTypeSelection;
    this.legalPerson = legalPerson;
    this.legalPersonImage = legalPersonImage;
    this.legalPersonText = legalPersonText;
    this.legalType = legalType;
    this.marketer = marketer;
    this.marketerCheck = marketerCheck;
    this.name = name;
    this.nameLegal = nameLegal;
    this.nameTxt = nameTxt;
    this.nameTxtLegal = nameTxtLegal;
    this.nationalCodeLegal = nationalCodeLegal;
    this.nationalCodeTxtLegal = nationalCodeTxtLegal;
    this.phCommission = phCommission;
    this.phCommissionPercent = phCommissionPercent;
    this.phNumber = phNumber;
    this.phNumberTxt = phNumberTxt;
    this.preName = preName;
    this.preNameTxt = preNameTxt;
    this.realPerson = realPerson;
    this.root = root;
    this.rootLegalPerson = rootLegalPerson;
    this.rootRealPerson = rootRealPerson;
    this.rootVisitor = rootVisitor;
    this.scrollView = scrollView;
    this.showName = showName;
    this.showNameLegal = showNameLegal;
    this.showNameTxt = showNameTxt;
    this.showNameTxtLegal = showNameTxtLegal;
    this.telLegal = telLegal;
    this.telTxtLegal = telTxtLegal;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.truePersonImage = truePersonImage;
    this.truePersonText = truePersonText;
    this.typeTxtLegal = typeTxtLegal;
  }

  /**
   * Abstract here, so a concrete subclass decides how the fragment is stored and applied to the
   * views.
   */
  public abstract void setFragment(@Nullable PersonDetailFragment fragment);

  @Nullable
  public PersonDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPersonDetailBinding>inflateInternal(inflater, R.layout.fragment_person_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached with no parent, so its root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentPersonDetailBinding>inflateInternal(inflater, R.layout.fragment_person_detail, null, false, component);
  }

  public static FragmentPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_person_detail for this cast to hold.
    return (FragmentPersonDetailBinding)bind(component, view, R.layout.fragment_person_detail);
  }
}
