/*
 * Drives a six-character code confirmation screen that runs in one of two modes, registration
 * verification or password-recovery verification, as set by an incoming UserEvent. The fragment
 * registers on the default EventBus in onCreate and unregisters in onDestroy, so onReceiveUser can
 * supply the user model and the mode before the user types. That event also asks the host
 * callbacks to show position 1, and goLogin switches back to position 0. Typing six characters
 * enables the confirm button and submits at once: the converted code is sent through APIServices,
 * and on success the AuthModel is passed to UserSessionHelper. Resend and confirm share the same
 * userModel and isRecoveryMode fields.
 */
package com.torrelio.abrestan.fragment.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.databinding.FragmentVerificationBinding;
import com.torrelio.abrestan.event.UserEvent;
import com.torrelio.abrestan.fragment.helpers.CallbackableFragment;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.UserModel;
import com.torrelio.abrestan.model.base.AuthModel;
import com.torrelio.abrestan.model.base.ErrorModel;
import com.torrelio.abrestan.network.APIServices;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * use this fragment to receive verification code and confirm it
 */
public class VerificationFragment extends CallbackableFragment
{
    private View view;

    /**
     * Set after the first inflation, so later onCreateView calls return the cached view and skip
     * initData, keeping the existing widgets, userModel and mode.
     */
    private boolean successLoad;

    private Context mContext;

    private UserSessionHelper sessionHelper;

    private APIServices apiServices;

    private ErrorHandler errorHandler;

    private FragmentVerificationBinding binding;

    private MehdiButton btnConfirm;

    private MehdiButton btnSendAgain;

    private MehdiButton btnGoLogin;

    private EditText etxtVerificationCode;

    /**
     * Replaced by the UserEvent payload in onReceiveUser; until then it is the empty model from
     * initData. Confirm writes the code into it before each verify call, and a successful register
     * resend rewrites its username.
     */
    private UserModel userModel;

    /**
     * Stored in onReceiveUser and reset to false only by clearForm; confirm and resend both read
     * it to choose the endpoint.
     */
    private boolean
            isRecoveryMode;           //if this screen open for change user password...depend on isRecoveryMode the process will be completely different


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registered here rather than in onCreateView, so the subscriber stays active for the
        // fragment's whole life and matches the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (!successLoad)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification, container, false);
            binding.setFragment(this);

            view = binding.getRoot();

            initData();
            successLoad = true;
            FirebaseEventsHelper.logScreenView(getClass().getSimpleName());
        }
        return view;
    }

    private void initData()
    {
        // initData runs from onCreateView, so the host activity is available here and serves as
        // the context for dialogs, drawables, animations and the session helper.
        mContext = getActivity();

        sessionHelper = UserSessionHelper.getInstance(mContext);

        btnConfirm = binding.btnConfirm;
        btnSendAgain = binding.sendAgain;
        btnSendAgain.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_card_edge_btn_login));
        btnGoLogin = binding.btnGoLogin;
        btnGoLogin.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_card_edge_btn_login));
        etxtVerificationCode = binding.etxtVerificationCode;

        // Keeps userModel non-null if confirm or resend is used before any UserEvent arrives.
        userModel = new UserModel();

        etxtVerificationCode.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Only an exact length of 6 enables the button; for example, 5 or 7 characters
                // leave it disabled.
                if (s.length() == 6)
                {
                    btnConfirm.setEnabled(true);
                }
                else
                {
                    btnConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Auto-submits without a tap. onTextChanged has already enabled the button, and
                // onConfirmClicked then disables it again; the null argument is harmless because
                // that method never reads its parameter.
                if (s.length() == 6)
                {
                    onConfirmClicked(null);
                }
            }
        });
        apiServices = new APIServices();

        errorHandler = new ErrorHandler(mContext);

    }

    @Subscribe
    public void onReceiveUser(UserEvent event)
    {
        // Asks the host callbacks to switch to position 1 before the user data is stored.
        callbacksInterface.setPosition(1);
        userModel = event.getUserModel();
        // Assignment inside the condition stores the mode and then tests it, so the confirm title
        // changes only in recovery mode; otherwise the current title is left as it is.
        if (isRecoveryMode = event.isRecoveryMode())
        {
            btnConfirm.setTitle("\u0648\u0631\u0648\u062f");
        }
    }

    public void onConfirmClicked(View view)
    {
        // When the converted text is null, the method returns before disabling the button or
        // sending anything.
        if (NumbersHelper.toEnglish(etxtVerificationCode.getText().toString()) == null)
        {
            return;
        }

        // Disabled while the request is in flight to block a second submission; only the failure
        // callbacks enable it again.
        btnConfirm.setEnabled(false);


        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...");
        // Non-cancelable so it cannot be dismissed by the user; each callback path dismisses it
        // itself.
        pd.setCancelable(false);
        pd.show();

        // The toEnglish result checked above is sent, not the raw field text.
        userModel.setCode(NumbersHelper.toEnglish(etxtVerificationCode.getText().toString()));

        // Recovery mode verifies through forgetPassVerify and otherwise through registerVerify;
        // both success paths give the AuthModel to onLoginSuccess in the same way.
        if (isRecoveryMode)
        {
            apiServices.forgetPassVerify(userModel, new NetworkCallback()
            {
                @Override
                public void onSuccess(Object res)
                {
                    pd.dismiss();
                    // The cast relies on this call delivering an AuthModel as its response.
                    AuthModel authData = (AuthModel) res;
                    sessionHelper.onLoginSuccess(authData);
                }

                @Override
                public void onFailure(Throwable error)
                {
                    // ErrorHandler turns the throwable into an ErrorModel whose message is shown
                    // as the field error, and the field shakes to mark the rejected code.
                    errorHandler.handleThrowable(error, (ErrorModel model) ->
                    {
                        pd.dismiss();
                        etxtVerificationCode.setError(model.getMessage());
                        btnConfirm.setEnabled(true);

                        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.shake);
                        etxtVerificationCode.startAnimation(anim);
                    });
                }
            });
        }
        else
        {
            apiServices.registerVerify(userModel, new NetworkCallback()
            {
                @Override
                public void onSuccess(Object res)
                {
                    pd.dismiss();
                    AuthModel authData = (AuthModel) res;
                    sessionHelper.onLoginSuccess(authData);
                }

                @Override
                public void onFailure(Throwable error)
                {
                    errorHandler.handleThrowable(error, (ErrorModel model) ->
                    {
                        pd.dismiss();
                        etxtVerificationCode.setError(model.getMessage());
                        btnConfirm.setEnabled(true);

                        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.shake);
                        etxtVerificationCode.startAnimation(anim);
                    });
                }
            });
        }

    }


    /**
     * Requests a new code with the current userModel: forgetPass in recovery mode, register
     * otherwise.
     */
    public void onResendCodeClicked(View view)
    {
        ProgressDialog pd = new ProgressDialog(mContext);
        pd.setMessage("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...");
        pd.setCancelable(false);
        pd.show();

        if (isRecoveryMode)
        {
            apiServices.forgetPass(userModel, new NetworkCallback()
            {
                @Override
                public void onSuccess(Object res)
                {
                    pd.dismiss();
                }

                @Override
                public void onFailure(Throwable error)
                {
                    errorHandler.handleThrowable(error, (ErrorModel model) ->
                    {
                        pd.dismiss();
                        Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show();
                        btnConfirm.setEnabled(true);
                    });
                }
            });
        }
        else
        {
            apiServices.register(userModel, new NetworkCallback()
            {
                @Override
                public void onSuccess(Object response)
                {
                    pd.dismiss();
                    btnSendAgain.setEnabled(true);

                    UserModel res = (UserModel) response;

                    // The username used for later calls becomes the returned email when present,
                    // else the mobile; for example, a response with a null email and a mobile
                    // number stores the mobile.
                    if (res.getEmail() != null)
                    {
                        userModel.setUsername(res.getEmail());
                    }
                    else
                    {
                        userModel.setUsername(res.getMobile());
                    }
                }

                @Override
                public void onFailure(Throwable error)
                {
                    errorHandler.handleThrowable(error, (ErrorModel model) ->
                    {
                        pd.dismiss();
                        Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_LONG).show();
                        btnSendAgain.setEnabled(true);
                    });
                }
            });
        }
    }

    //change the screen to form login for enterring username and password
    public void goLogin(View view)
    {
        // Clearing first resets the mode to registration, so a later visit stays in that mode
        // unless a new UserEvent says otherwise.
        clearForm();
        callbacksInterface.setPosition(0);
    }

    //reset the verification form
    private void clearForm()
    {
        btnConfirm.setTitle("\u0627\u06cc\u062c\u0627\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        // Setting empty text fires the TextWatcher with length 0, which disables the confirm
        // button.
        etxtVerificationCode.setText("");

        isRecoveryMode = false;
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no further events reach this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
