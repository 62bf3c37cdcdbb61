/*
 * Holds the verification screen's three buttons, its code EditText and a VerificationFragment
 * variable. It also offers static inflate and bind methods for R.layout.fragment_verification.
 * Every overload ends in inflateInternal or bind with that layout id, using the default component
 * when the caller passes none.
 */
package com.torrelio.abrestan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.login.VerificationFragment;
import com.torrelio.abrestan.helper.MehdiButton;

/**
 * Base binding for the verification layout; the concrete subclass supplies the views from the
 * mapped bindings array.
 */
public abstract class FragmentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MehdiButton btnConfirm;

  @NonNull
  public final MehdiButton btnGoLogin;

  /**
   * A text field only; the binding attaches no listener to it.
   */
  @NonNull
  public final EditText etxtVerificationCode;

  @NonNull
  public final MehdiButton sendAgain;

  /**
   * Set through the subclass's setFragment, which also requests the rebind that wires the buttons.
   */
  @Bindable
  protected VerificationFragment mFragment;

  /**
   * Assigns the four final view references once; _localFieldCount goes to the base class.
   */
  protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MehdiButton btnConfirm, MehdiButton btnGoLogin, EditText etxtVerificationCode,
      MehdiButton sendAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGoLogin = btnGoLogin;
    this.etxtVerificationCode = etxtVerificationCode;
    this.sendAgain = sendAgain;
  }

  public abstract void setFragment(@Nullable VerificationFragment fragment);

  @Nullable
  public VerificationFragment getFragment() {
    return mFragment;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree joins it.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, null, false, component);
  }

  public static FragmentVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view inflated from this layout.
   */
  @Deprecated
  public static FragmentVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerificationBinding)bind(component, view, R.layout.fragment_verification);
  }
}
