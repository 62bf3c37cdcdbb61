/*
 * Singleton wrapper around Google Sign-In. getSignInIntent starts the flow, the caller passes the
 * resulting task to handleSignInResult, and that method builds a UserModel from the account and
 * forwards the id token and account id to UserSessionHelper. Each call builds a fresh client from
 * the same options and the current context.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.torrelio.abrestan.model.UserModel;

/**
 * Process-wide helper for Google sign-in: builds the sign-in intent, passes the returned account's
 * id token to the server through UserSessionHelper, and signs the Google account out.
 */
public class SignWithGoogleHelper {

    /**
     * OAuth client id of the server that checks the id token.
     */
    private static final String SERVER_CLIENT_ID = "abrestan-server.apps.googleusercontent.com";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SignWithGoogleHelper instance;

    /**
     * Used to build the sign-in client, to show the failure toast and to look up
     * UserSessionHelper.
     */
    private Context mContext;

    /**
     * The first caller's context is kept; later calls ignore their argument, so setContext is
     * needed to point it at the current screen.
     */
    public static SignWithGoogleHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SignWithGoogleHelper(context);
        }
        return instance;
    }

    private SignWithGoogleHelper(Context context) {
        mContext = context;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    private GoogleSignInClient getClient() {
        // requestIdToken makes the returned account carry an id token issued for the server's
        // client id, which the server checks. requestEmail makes getEmail available.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(SERVER_CLIENT_ID)
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(mContext, gso);
    }

    public Intent getSignInIntent() {
        return getClient().getSignInIntent();
    }

    /**
     * Sends the signed-in account's id token, id and profile to the server; a failed sign-in only
     * shows a toast.
     */
    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed or cancelled sign-in as ApiException, so control jumps
            // to the catch and nothing is sent to the server.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            UserModel user = new UserModel();
            user.setEmail(account.getEmail());
            user.setDisplayName(account.getDisplayName());

            UserSessionHelper.getInstance(mContext)
                    .sendGoogleTokenToServer(account.getIdToken(), account.getId(), user);
        } catch (ApiException e) {
            Toast.makeText(mContext, "ورود با گوگل انجام نشد", Toast.LENGTH_SHORT).show();
        }
    }

    public void signOut() {
        // Signs out through a newly built client with the same options; the returned task is not
        // awaited.
        getClient().signOut();
    }
}
