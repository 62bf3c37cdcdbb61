/*
 * Declares typed references to the login layout's views, one LoginFragment variable, and the entry
 * points that inflate or bind that layout. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its twin, which passes
 * R.layout.fragment_login to the ViewDataBinding helpers. Every view is assigned once, in the
 * constructor, to a final field. Only the fragment variable changes afterwards, through
 * setFragment, whose behaviour a concrete subclass supplies.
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

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.login.LoginFragment;
import com.torrelio.abrestan.helper.MehdiButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MehdiButton btnLogin;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View includeSignGoogle;

  @NonNull
  public final EditText password;

  @NonNull
  public final MehdiButton signUp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText username;

  /**
   * Read by getFragment and written by a subclass's setFragment. It stays null until setFragment
   * is called, and while it is null the login, sign-up and forgot-password views get no click
   * handlers.
   */
  @Bindable
  protected LoginFragment mFragment;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MehdiButton btnLogin, TextView forgotPass, ImageView imageView7, View includeSignGoogle,
      EditText password, MehdiButton signUp, TextView textView, TextView textView5,
      EditText username) {
    // The local field count tells the base class how many observable fields it must track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.forgotPass = forgotPass;
    this.imageView7 = imageView7;
    this.includeSignGoogle = includeSignGoogle;
    this.password = password;
    this.signUp = signUp;
    this.textView = textView;
    this.textView5 = textView5;
    this.username = username;
  }

  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree stays
    // detached; with true it is added to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and its root view gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_login for this cast to hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
