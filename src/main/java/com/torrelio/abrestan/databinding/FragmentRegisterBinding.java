/*
 * Declares the register screen's view references and its RegisterFragment variable, and offers
 * static inflate and bind entry points for R.layout.fragment_register. Every inflate overload ends
 * in inflateInternal, and every bind overload ends in the base bind with that layout id. Each uses
 * the default component when the caller gives none. The concrete subclass chosen there fills the
 * final fields through the protected constructor and implements setFragment.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.login.RegisterFragment;
import com.torrelio.abrestan.helper.MehdiButton;

/**
 * Base binding for the register layout; the concrete subclass supplies the views from the mapped
 * bindings array.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MehdiButton btnGoLogin;

  @NonNull
  public final MehdiButton btnRegister;

  @NonNull
  public final EditText company;

  @NonNull
  public final ImageView imageView7;

  /**
   * A plain View, not a nested binding, so nothing inside it is bound through this class.
   */
  @NonNull
  public final View includeSignGoogle;

  @NonNull
  public final SwitchMaterial invitation;

  @NonNull
  public final EditText referer;

  @NonNull
  public final SwitchMaterial regulation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView545;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final EditText username;

  @Bindable
  protected RegisterFragment mFragment;

  /**
   * Assigns each view once, and because the fields are final they never change after construction;
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MehdiButton btnGoLogin, MehdiButton btnRegister, EditText company, ImageView imageView7,
      View includeSignGoogle, SwitchMaterial invitation, EditText referer,
      SwitchMaterial regulation, TextView textView, TextView textView5, TextView textView545,
      TextView txtTerms, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoLogin = btnGoLogin;
    this.btnRegister = btnRegister;
    this.company = company;
    this.imageView7 = imageView7;
    this.includeSignGoogle = includeSignGoogle;
    this.invitation = invitation;
    this.referer = referer;
    this.regulation = regulation;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView545 = textView545;
    this.txtTerms = txtTerms;
    this.username = username;
  }

  /**
   * Implementations store the fragment; the annotation allows null.
   */
  public abstract void setFragment(@Nullable RegisterFragment fragment);

  /**
   * Null until setFragment has been called.
   */
  @Nullable
  public RegisterFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing a null root and false.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from R.layout.fragment_register.
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
