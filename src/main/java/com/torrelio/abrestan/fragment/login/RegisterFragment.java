/*
 * Registration screen with two paths that share one form. Normally the username, company and
 * referer go to APIServices.register, and the identifier that comes back is posted in a UserEvent
 * for verification. When an AuthEvent's model needs registration after Google sign-in,
 * onReceiveAuth brings this page forward, fills and locks the username with the Google email, and
 * the next submit calls registerAfterGoogleAuth, whose AuthModel goes straight to
 * UserSessionHelper. The authModel field carries that mode from the event to the click, and
 * resetForm clears it.
 */
package com.torrelio.abrestan.fragment.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.databinding.FragmentRegisterBinding;
import com.torrelio.abrestan.event.AuthEvent;
import com.torrelio.abrestan.event.UserEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterFragment extends CallbackableFragment {

    private APIServices apiServices;
    private FragmentRegisterBinding binding;
    private View view;
    private View viewSWG;
    private Context mContext;
    private EditText etxtUsername;
    private EditText etxtCompany;
    private EditText etxtReferer;
    private MehdiButton btnRegister;
    private MehdiButton btnGoLogin;
    private ErrorHandler errorHandler;
    private UserSessionHelper sessionHelper;
    /**
     * Guards the one-time inflate and initData, so later calls return the cached view.
     */
    private boolean success;
    private SignWithGoogleHelper signWithGoogleHelper;
    /**
     * Replaced by each AuthEvent and renewed by resetForm; its isNeedRegisterAfterGoogleAuth flag
     * chooses the request in onRegisterClicked.
     */
    private AuthModel authModel;
    /**
     * One instance is reused across submits and resetForm does not renew it, so values from an
     * earlier attempt, such as the email on the Google path, stay on it.
     */
    private UserModel userModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy; greenrobot EventBus throws on register if the class
        // has no @Subscribe method, and onReceiveAuth provides one.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!success) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
            binding.setFragment(this);
            view = binding.getRoot();
            initData();
            success = true;
            FirebaseEventsHelper.logScreenView(this.getClass().getSimpleName());
        }
        return view;
    }

    private void initData() {
        mContext = getActivity();
        etxtUsername = binding.username;
        etxtCompany = binding.company;
        etxtReferer = binding.referer;
        viewSWG = view.findViewById(R.id.include_sign_google);
        btnGoLogin = binding.btnGoLogin;
        btnGoLogin.setBackground(ContextCompat.getDrawable(mContext,
                R.drawable.shape_card_edge_btn_login));
        btnRegister = binding.btnRegister;

        TextView txtTitleSWG = viewSWG.findViewById(R.id.txt_title);
        // Overrides the title text of the included Google sign-in view on this page.
        txtTitleSWG.setText("ثبت نام با گوگل");

        signWithGoogleHelper = SignWithGoogleHelper.getInstance(mContext);
        signWithGoogleHelper.setContext(getContext());

        viewSWG.setOnClickListener(v -> {
            // Start a sign-in intent
            Intent intent = signWithGoogleHelper.getSignInIntent();
            startActivityForResult(intent, 1500);
        });

        apiServices = new APIServices();
        sessionHelper = UserSessionHelper.getInstance(mContext);
        errorHandler = new ErrorHandler(mContext);
        authModel = new AuthModel();
        userModel = new UserModel();

        // Unchecking hides the referer field with GONE, but its text is kept and still sent.
        binding.invitation.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.referer.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    /**
     * Reverses onReceiveAuth's Google setup: it unlocks and clears the username, shows the Google
     * button again and drops the stored auth mode.
     */
    private void resetForm() {
        etxtUsername.setEnabled(true);
        etxtUsername.setText("");
        binding.includeSignGoogle.setVisibility(View.VISIBLE);
        authModel = new AuthModel();
    }

    public void goLogin(View view){
        resetForm();
        callbacksInterface.setPosition(0);
    }

    public void onRegisterClicked(View view){
        // Checks run in order: username, then company, then the terms checkbox; the first failure
        // marks its field or shows a toast and returns before any request.
        if (etxtUsername.getText().toString().isEmpty()) {
            etxtUsername.setError("نام کاربری اجباری است");
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
            etxtUsername.startAnimation(animation);
            return;
        } else if(etxtCompany.getText().toString().isEmpty()) {
            etxtCompany.setError("نام کسب و کار اجباری است");
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
            etxtCompany.startAnimation(animation);
            return;
        } else if(!binding.regulation.isChecked()) {
            Toast.makeText(mContext, "لطفا قوانین را تایید کنید", Toast.LENGTH_SHORT).show();
            return;
        }

        btnRegister.setEnabled(false);
        final ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("لطفا صبر کنید...");
        pd.setCancelable(false);
        pd.show();

        userModel.setUsername(NumbersHelper.toEnglish(etxtUsername.getText().toString()));
        userModel.setCompanyName(etxtCompany.getText().toString());
        // The referer is sent even while its field is hidden; an empty field gives an empty
        // string.
        userModel.setRefCode(etxtReferer.getText().toString());

        if (authModel.isNeedRegisterAfterGoogleAuth()) {
            // On this path the locked username holds the Google email from onReceiveAuth, so it is
            // also copied into email.
            userModel.setEmail(userModel.getUsername());
            apiServices.registerAfterGoogleAuth(userModel, new NetworkCallback() {
                @Override
                public void onSuccess(Object result) {
                    pd.dismiss();
                    AuthModel model = (AuthModel) result;
                    // A finished Google registration goes straight to the session, with no
                    // verification step.
                    sessionHelper.onLoginSuccess(model);
                }

                @Override
                public void onFailure(Throwable e) {
                    errorHandler.handleThrowable(e, model -> {
                        pd.dismiss();
                        Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show();
                        btnRegister.setEnabled(true);
                    });
                }
            });
        } else {
            apiServices.register(userModel, new NetworkCallback() {
                @Override
                public void onSuccess(Object result) {
                    pd.dismiss();
                    btnRegister.setEnabled(true);
                    UserModel model = (UserModel) result;
                    // The returned identifier replaces the typed username: the email when present,
                    // otherwise the mobile. For example, a null email with a mobile set makes the
                    // mobile the username carried into verification.
                    if (model.getEmail()!=null)
                        userModel.setUsername(model.getEmail());
                    else
                        userModel.setUsername(model.getMobile());
                    onNeedVerification(userModel);
                }

                @Override
                public void onFailure(Throwable e) {
                    errorHandler.handleThrowable(e, model -> {
                        pd.dismiss();
                        Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show();
                        btnRegister.setEnabled(true);
                    });
                }
            });
        }
    }

    public void onTermsClicked(View view){
        // ACTION_VIEW hands the address to a capable app; startActivity throws
        // ActivityNotFoundException if there is none.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://company.example/%d9%82%d9%88%d8%a7%d9%86%db%8c%d9%86-%d9%88-%d9%85%d9%82%d8%b1%d8%b1%d8%a7%d8%aa/"));
        startActivity(intent);
    }

    public void onNeedVerification(UserModel model) {
        // Same event type as the recovery screen but without setRecoveryMode(true), posted on a
        // later Looper turn of the calling thread.
        final UserEvent event = new UserEvent(model);
        new Handler().post(() -> EventBus.getDefault().post(event));
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, and the method updates
     * views, which Android allows only on the main thread.
     */
    @Subscribe
    public void onReceiveAuth(AuthEvent event){
        callbacksInterface.setPosition(2);
        authModel = event.getAuthModel();
        // Any other auth model is still stored, which keeps submits on the plain register path;
        // binding and etxtUsername must already be set by initData.
        if (authModel.isNeedRegisterAfterGoogleAuth()) {
            String email = authModel.getUser().getEmail();
            binding.username.setText(email);
            binding.includeSignGoogle.setVisibility(View.GONE);
            etxtUsername.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == 1500) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            signWithGoogleHelper.handleSignInResult(task);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in onCreate so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);

    }
}
