/*
 * Keeps the signed-in user's session in a private preference file behind one shared instance.
 * Google sign-in sends the token to the server, then either posts a registration event or stores
 * the token, profile fields, companies and a logged-in flag through onLoginSuccess. Startup data
 * refreshes the same fields through updateLoginInfo. Logout, whether local or after a successful
 * server call, clears both account and theme preferences and opens the splash screen. Requests
 * take their authorization header and default company from getTinySession.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.activity.LoginActivity;
import com.torrelio.abrestan.activity.SplashActivity;
import com.torrelio.abrestan.event.AuthEvent;
import com.torrelio.abrestan.model.CompanyModel;
import com.torrelio.abrestan.model.UserModel;
import com.torrelio.abrestan.model.base.AuthModel;
import com.torrelio.abrestan.model.base.InitModel;
import com.torrelio.abrestan.model.base.TinySessionModel;
import com.torrelio.abrestan.network.APIServices;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserSessionHelper {

    /**
     * Created by the first getInstance call and then reused; later contexts take effect only
     * through setContext.
     */
    private static UserSessionHelper SESSION;

    private Context mContext;
    private final SharedPreferences.Editor editor;
    private SharedPreferences sharedPrefAccount;
    private final APIServices apiServices;
    private TinySessionModel tinySessionModel;
    private RequestCallbacks requestCallbacks;
    private ThemeManager themeManager;


    public static UserSessionHelper getInstance(Context context) {
        // The first context also builds a ThemeManager, which casts it to AppCompatActivity when
        // applying a known theme, so the first call should come from such an activity.
        if (SESSION == null) {
            SESSION = new UserSessionHelper(context);
        }
        return SESSION;
    }

    /**
     * Activity checks and navigation in login and logout use whichever context was set last.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    private UserSessionHelper(Context context, RequestCallbacks requestCallbacks) {
        this(context);
        this.requestCallbacks = requestCallbacks;
    }

    private UserSessionHelper(Context context) {
        mContext = context;
        sharedPrefAccount = mContext.getSharedPreferences(context.getString(R.string.preference_account), Context.MODE_PRIVATE);
        editor = sharedPrefAccount.edit();
        apiServices = new APIServices();
        themeManager = new ThemeManager(context);
    }

    public interface RequestCallbacks {
        default void onLoginSuccess(Object data) {
        }

        default void onLoginFailed(Throwable e) {

        }

        default void onLogoutSuccess() {
        }

        default void onLogoutFailed(Throwable e) {
        }
    }

    public boolean checkForLogin() {

        if (isLogin()) {
            return true;
        } else {
            // A missing login flag runs the full logout cleanup, including the splash redirect
            // unless already there.
            onLogoutSuccess();
            return false;
        }
    }

    public boolean isLogin() {

        return sharedPrefAccount.getBoolean("islogin", false);
    }

    private void setIsLogin() {

        editor.putBoolean("islogin", true);
        editor.apply();
    }

    private void setToken(String token) {
        editor.putString("token", token);
        editor.apply();
    }

    public String getToken() {

        return sharedPrefAccount.getString("token", "");
    }

    private void setAccessToken(String accessToken) {
        editor.putString("access_token", accessToken);
        editor.apply();
    }

    public String getAccessToken() {

        return sharedPrefAccount.getString("access_token", "");
    }

    public String getRefreshToken() {

        return sharedPrefAccount.getString("refresh_token", "");
    }

    private void setRefreshToken(String refreshToken) {
        editor.putString("refresh_token", refreshToken);
        editor.apply();
    }

    public void setFirebaseDeviceToken(String firebaseDeviceToken) {
        editor.putString("firebase_device_token", firebaseDeviceToken);
        editor.apply();
    }

    public String getFirebaseDeviceToken() {

        return sharedPrefAccount.getString("firebase_device_token", "");
    }

    /**
     * The stored token is sent as a bearer credential in logout and in every tiny session.
     */
    public String getAuthorization() {
        return "Bearer " + getToken();
    }

    public int getUserId() {
        return sharedPrefAccount.getInt("user_id", 0);
    }

    private void setUserId(String userId) {

        editor.putString("user_id", userId);
        editor.apply();
    }

    private void setImageUrl(String image_url) {

        editor.putString("image_url", image_url);
        editor.apply();
    }

    private void setEmail(String email) {
        // A null email or mobile leaves the previous value stored.
        if (email == null) return;

        editor.putString("email", email);
        editor.apply();
    }

    public void saveProducts(String products) {

        if (products == null) return;

        editor.putString("products", products);
        editor.apply();
    }

    public String loadProducts() {
        return sharedPrefAccount.getString("products", "");
    }

    public void saveServices(String services) {
        if (services == null) return;

        editor.putString("services", services);
        editor.apply();
    }

    public String loadServices() {
        return sharedPrefAccount.getString("services", "");
    }

    private void setMobile(String mobile) {
        if (mobile == null) return;

        editor.putString("mobile", mobile);
        editor.apply();
    }

    public String getMobile() {
        return sharedPrefAccount.getString("mobile", "");
    }

    public String getEmail() {

        return sharedPrefAccount.getString("email", "");
    }

    public String getImageUrl() {

        return sharedPrefAccount.getString("image_url", "");
    }

    public String getDisplayName() {

        return sharedPrefAccount.getString("display_name", "");
    }

    private void setDisplayName(String displayName) {

        editor.putString("display_name", displayName);
        editor.apply();
    }

    private void clear() {

        editor.clear();
        editor.apply();
    }

    public void logout(RequestCallbacks operations) {

        // Local state is cleared only after the server accepts the logout; on failure the session
        // stays intact.
        apiServices.logout(getAuthorization(), new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                deportUser();
                operations.onLogoutSuccess();
            }

            @Override
            public void onFailure(Throwable e) {
                operations.onLogoutFailed(e);
            }
        });
    }

    public void deportUser() {

        // Signs the Google account out, then clears local state; unlike logout, it makes no server
        // call.
        SignWithGoogleHelper.getInstance(mContext).signOut();

        onLogoutSuccess();
    }

    public void onLogoutSuccess() {

        // Resets the cached tiny session and wipes both theme and account preferences, so isLogin
        // reads false and every getter returns its default.
        tinySessionModel = new TinySessionModel();
        themeManager.clear();
        clear();
        // Skips the redirect when the current context is already the splash screen.
        if (!(mContext instanceof SplashActivity)) {
            Intent intent = new Intent(mContext, SplashActivity.class);
            mContext.startActivity(intent);
        }
    }


    public TinySessionModel getTinySession() {
        // Built fresh on each call, so it reflects the stored token and default company at that
        // moment; with no default company the id is empty.
        tinySessionModel = new TinySessionModel();
        tinySessionModel.setAuthorization(this.getAuthorization());
        tinySessionModel.setCompanyId(getCompanyDefault() != null ? getCompanyDefault().getGenerationId() : "");
        return tinySessionModel;
    }

    private void promptUserLogin() {


    }

    private void showUserInfo(String externalId) {

    }

    public void fetchProfileInfo() {

    }

    public void sendGoogleTokenToServer(String idToken) {

    }

    public void sendGoogleTokenToServer(String idToken, String id, UserModel user) {

        var model = new AuthModel();
        model.setGoogleToken(idToken);
        model.setGoogleId(id);
        model.setUser(user);

        apiServices.authWithGoogle(model, new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                var modelRes = (AuthModel) data;
                // The server's flag decides between finishing registration and a direct login.
                if (modelRes.isNeedRegisterAfterGoogleAuth()) {
                    onNeedRegisterAfterGoogle(modelRes);
                } else {
                    onLoginSuccess(modelRes);
                }
            }

            @Override
            public void onFailure(Throwable e) {

                // ErrorHandler turns the failure into a message, which is shown as a toast, and
                // the Google account is signed out.
                new ErrorHandler(mContext).handleThrowable(e, errors -> {
                    Toast.makeText(mContext, errors.getMessage(), Toast.LENGTH_SHORT).show();
                    SignWithGoogleHelper.getInstance(mContext).signOut();
                });
            }
        });
    }

    /**
     * refreshes the stored login info from the init data,
     * keeping the current token
     */

    public void updateLoginInfo(InitModel model) {

        // Init data without a user leaves the stored session untouched.
        if (model.getUser() == null) return;

        var authModel = new AuthModel();
        authModel.setUser(model.getUser());
        authModel.setToken(getToken());
        authModel.setCompanies(model.getCompanies());

        onLoginSuccess(authModel);
    }

    /**
     * stores user/company info and marks the session as logged in
     */

    public void onLoginSuccess(AuthModel authModel) {

        var userModel = authModel.getUser();

        // Token and profile are written before the login flag, and each apply updates the
        // in-memory values at once, so readers after this method see a complete session.
        setToken(authModel.getToken());

        // A null display name removes the key, since putString with null acts as remove.
        setDisplayName(userModel.getDisplayName());
        setEmail(userModel.getEmail());
        setMobile(userModel.getMobile());

        setCompanies(authModel.getCompanies());

        setIsLogin();

        // Closes the login screen only when login ran from it; other contexts stay where they are.
        if (mContext instanceof LoginActivity) {
            ((LoginActivity) mContext).onNeedFinish();
        }
    }


    private void setCompanies(ArrayList<CompanyModel> companies) {

        // Matches the stored default by CompanyModel equality. If it is in the new list, that
        // entry replaces it, so updated fields are kept. Otherwise the first company flagged
        // selected becomes the default, and with none flagged the old default stays. Example:
        // default B with list [A selected, B] keeps B, while default C with the same list picks A.
        // The list must be non-null, and an empty one changes no default.
        var index = companies.indexOf(getCompanyDefault());
        if (index == -1) {
            for (CompanyModel company : companies) {
                if (company.isSelected()) {
                    setCompanyDefault(company);
                    break;
                }
            }
        } else {
            setCompanyDefault(companies.get(index));
        }

        // The whole list is stored as JSON after the default is chosen, replacing the previous
        // list.
        var json = new Gson().toJson(companies);
        editor.putString("companies", json);
        editor.apply();
    }

    public ArrayList<CompanyModel> getCompanies() {

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<CompanyModel>>() {
        }.getType();
        // With nothing stored, Gson parses the empty string to null, so callers get a null list.
        return gson.fromJson(sharedPrefAccount.getString("companies", ""), type);
    }

    public void setCompanyDefault(CompanyModel company) {

        var json = new Gson().toJson(company);
        editor.putString("company_default", json);
        editor.apply();
    }

    public CompanyModel getCompanyDefault() {

        Gson gson = new Gson();
        // The same rule applies here: no stored default yields null, which getTinySession checks.
        return gson.fromJson(sharedPrefAccount.getString("company_default", ""), CompanyModel.class);
    }

    /**
     * posts the google auth result on the event bus
     * when the user still has to complete registration
     */

    public void onNeedRegisterAfterGoogle(AuthModel authModel) {

        EventBus bus = EventBus.getDefault();
        AuthEvent event = new AuthEvent(authModel);
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread;
        // posting delivers the event on a later loop pass instead of inside the network callback.
        new Handler().post(() -> bus.post(event));
    }

}
