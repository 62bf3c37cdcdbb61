/*
 * Password recovery screen that sends the typed username to APIServices.forgetPass. On success it
 * posts a UserEvent flagged for recovery on the EventBus, for whichever subscriber handles
 * verification. On failure it shows the ErrorHandler's message in a toast and re-enables the
 * confirm button. The view is inflated and initialised once per instance and reused afterwards.
 */
package com.torrelio.abrestan.fragment.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.databinding.FragmentRecoveryBinding;
import com.torrelio.abrestan.event.UserEvent;
import com.torrelio.abrestan.fragment.helpers.CallbackableFragment;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.UserModel;
import com.torrelio.abrestan.network.APIServices;

import org.greenrobot.eventbus.EventBus;

public class RecoveryFragment extends CallbackableFragment {

    private APIServices apiServices;
    private FragmentRecoveryBinding binding;
    private View view;
    private Context mContext;
    private EditText etxtUsername;
    private MehdiButton btnConfirm;
    private MehdiButton btnGoLogin;
    private ErrorHandler errorHandler;
    /**
     * Guards the one-time inflate and initData, so later onCreateView calls return the cached
     * view.
     */
    private boolean successLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recovery, container, false);
            binding.setFragment(this);
            view = binding.getRoot();
            initData();
            successLoad = true;
            FirebaseEventsHelper.logScreenView(this.getClass().getSimpleName());
        }
        return view;
    }

    private void initData() {
        // The host activity is the context for the error handler, drawables, animations, dialogs
        // and toasts.
        mContext = getActivity();
        errorHandler = new ErrorHandler(mContext);
        apiServices = new APIServices();
        etxtUsername = binding.username;
        btnConfirm = binding.btnConfirm;
        btnGoLogin = binding.goLogin;
        btnGoLogin.setBackground(ContextCompat.getDrawable(mContext,
                R.drawable.shape_card_edge_btn_login));
    }

    public void onRecoveryClicked(View view){
        // Only emptiness is checked here; Persian digits in the username are converted as in
        // login and register.
        if (etxtUsername.getText().toString().isEmpty()) {
            // The error mark and shake animation flag the field, and the method returns before any
            // dialog or request.
            etxtUsername.setError("نام کاربری اجباری است");
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
            etxtUsername.startAnimation(animation);
            return;
        }

        // Disabled while the request runs; re-enabled once it completes.
        btnConfirm.setEnabled(false);
        final ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        // Not cancelable, so the dialog stays until a callback dismisses it.
        pd.setCancelable(false);
        pd.show();

        // Captured by the success callback, which passes this same object on.
        final UserModel user = new UserModel();
        user.setUsername(NumbersHelper.toEnglish(etxtUsername.getText().toString()));
        apiServices.forgetPass(user, new NetworkCallback() {
            @Override
            public void onSuccess(Object result) {
                pd.dismiss();
                btnConfirm.setEnabled(true);
                // The result is unused; only the entered username is carried into verification.
                onNeedVerification(user);
            }

            @Override
            public void onFailure(Throwable e) {
                // Dismissal, the toast and re-enabling all run inside the callback given to the
                // error handler, which supplies the message.
                errorHandler.handleThrowable(e, model -> {
                    pd.dismiss();
                    Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show();
                    btnConfirm.setEnabled(true);
                });
            }
        });
    }

    private void onNeedVerification(UserModel model) {
        final UserEvent event = new UserEvent(model);
        // This flag separates recovery from a new registration, which posts the same event type
        // without it.
        event.setRecoveryMode(true);
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so the EventBus post runs on a later turn of that loop, after the current callback
        // returns.
        new Handler().post(() -> EventBus.getDefault().post(event));
    }

    public void goLogin(View view){
        // go back to login page
        callbacksInterface.setPosition(0);
    }
}
