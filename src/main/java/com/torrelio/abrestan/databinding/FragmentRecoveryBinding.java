/*
 * Declares the recovery form's binding: two buttons, the username field and the bindable fragment.
 * The subclass constructor hands in the views, and they are never reassigned, so fragment code can
 * keep references for the binding's life. The static inflate and bind methods resolve the layout
 * id fragment_recovery through ViewDataBinding and take the default component from DataBindingUtil
 * when none is given.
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
import com.torrelio.abrestan.fragment.login.RecoveryFragment;
import com.torrelio.abrestan.helper.MehdiButton;

/**
 * Base binding for the recovery layout; the concrete subclass supplies the views from the mapped
 * bindings array.
 */
public abstract class FragmentRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final MehdiButton btnConfirm;

  @NonNull
  public final MehdiButton goLogin;

  @NonNull
  public final EditText username;

  @Bindable
  protected RecoveryFragment mFragment;

  protected FragmentRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MehdiButton btnConfirm, MehdiButton goLogin, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.goLogin = goLogin;
    this.username = username;
  }

  /**
   * Takes the fragment that the layout reaches through the fragment variable.
   */
  public abstract void setFragment(@Nullable RecoveryFragment fragment);

  @Nullable
  public RecoveryFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed, so these bindings share DataBindingUtil's setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument stands in for a cast. The result is whatever the mapper builds for this
    // layout id.
    return ViewDataBinding.<FragmentRecoveryBinding>inflateInternal(inflater, R.layout.fragment_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view to a container.
    return ViewDataBinding.<FragmentRecoveryBinding>inflateInternal(inflater, R.layout.fragment_recovery, null, false, component);
  }

  public static FragmentRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_recovery, because the layout id picks the binding
    // class.
    return (FragmentRecoveryBinding)bind(component, view, R.layout.fragment_recovery);
  }
}
