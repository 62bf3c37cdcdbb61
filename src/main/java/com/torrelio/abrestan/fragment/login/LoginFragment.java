/*
 * Login screen that sends the typed username and password through APIServices.login and passes the
 * returned AuthModel to UserSessionHelper, or shows the ErrorHandler's message in a toast. A
 * Google entry launches the shared helper's sign-in intent with request code 1500, and the
 * matching result goes back to that helper. The register and recovery links ask the host to switch
 * to another page position through the inherited callbacksInterface. initData must run, through
 * the first onCreateView, before any handler here is used.
 */
package com.torrelio.abrestan.fragment.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.databinding.FragmentLoginBinding;
import com.torrelio.abrestan.fragment.helpers.CallbackableFragment;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.SignWithGoogleHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.UserModel;
import com.torrelio.abrestan.model.base.AuthModel;
import com.torrelio.abrestan.network.APIServices;

public class LoginFragment extends CallbackableFragment {

    private FragmentLoginBinding binding;
    private View view;
    private MehdiButton btnLogin;
    public APIServices apiServices;
    private UserSessionHelper sessionHelper;
    private Context mContext;
    private EditText etxtUsername;
    private EditText etxtPassword;
    private TextView txtForget;
    private MehdiButton btnRegister;
    private ErrorHandler errorHandler;
    private boolean successLoad;
    /**
     * Set after the first inflate so that initData and the screen-view log run once per fragment
     * instance.
     */
    private SignWithGoogleHelper signWithGoogleHelper;
    private View viewSWG;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the view is recreated, the cached root is returned instead of inflating again, so
        // the listeners and fields set in initData stay as they were.
        if (!successLoad) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
            binding.setFragment(this);
            view = binding.getRoot();
            initData();
            successLoad = true;
            FirebaseEventsHelper.logScreenView(this.getClass().getSimpleName());
        }
        return view;
    }

    /**
     * Opens MainActivity without logging in; nothing here finishes the current activity, so it
     * stays beneath the new one.
     */
    public void skipLogin(View view){
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    private void initData() {
        // The host activity is the context for the dialogs, toasts, drawables and startActivity
        // below, and is null if the fragment is detached.
        mContext = getActivity();
        btnLogin = binding.btnLogin;
        etxtUsername = view.findViewById(R.id.username);
        etxtPassword = view.findViewById(R.id.password);
        viewSWG = view.findViewById(R.id.include_sign_google);
        txtForget = view.findViewById(R.id.forgot_pass);
        btnRegister = view.findViewById(R.id.sign_up);
        btnRegister.setBackground(ContextCompat.getDrawable(mContext,
                R.drawable.shape_card_edge_btn_login));

        // The shared helper instance is given this fragment's context before the click listener
        // can use it.
        signWithGoogleHelper = SignWithGoogleHelper.getInstance(mContext);
        signWithGoogleHelper.setContext(getContext());

        viewSWG.setOnClickListener(v -> {
            // Start a sign-in intent
            Intent intent = signWithGoogleHelper.getSignInIntent();
            // Started from the fragment so the result returns to this fragment's onActivityResult,
            // where 1500 is matched.
            startActivityForResult(intent, 1500);
        });

        apiServices = new APIServices();
        sessionHelper = UserSessionHelper.getInstance(mContext);
        errorHandler = new ErrorHandler(mContext);
    }

    /**
     * Tries to log in with the entered credentials.
     *         On success the session helper is notified,
     *         on failure the error message is shown in a toast.
     */
    public void onLoginClicked(View view) {
        // Disabled for the request; only the failure callback below turns it back on.
        btnLogin.setEnabled(false);

        final ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        // Not cancelable, so the dialog stays until a callback dismisses it.
        pd.setCancelable(false);
        pd.show();

        UserModel model = new UserModel();
        // Both fields pass through NumbersHelper.toEnglish, and no emptiness check is made before
        // sending.
        model.setUsername(NumbersHelper.toEnglish(etxtUsername.getText().toString()));
        model.setPassword(NumbersHelper.toEnglish(etxtPassword.getText().toString()));

        apiServices.login(model, new NetworkCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result arrives as an Object, so login must deliver an AuthModel or the cast
                // throws ClassCastException.
                AuthModel model = (AuthModel) result;
                pd.dismiss();
                sessionHelper.onLoginSuccess(model);
            }

            @Override
            public void onFailure(Throwable e) {
                // Dismissal, the toast and re-enabling all run inside the callback given to the
                // error handler, which supplies the message.
                errorHandler.handleThrowable(e, model -> {
                    pd.dismiss();
                    Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show();
                    btnLogin.setEnabled(true);
                });
            }
        });
    }

    public void goRegister(View view) {
        // Position 2 is the page that RegisterFragment selects for itself when an AuthEvent
        // arrives.
        callbacksInterface.setPosition(2);
    }

    public void goRecovery(View view) {
        callbacksInterface.setPosition(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == 1500) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Account handling and failure handling are left to the shared helper; request codes
            // other than 1500 get only the default handling.
            signWithGoogleHelper.handleSignInResult(task);
        }
    }

}
