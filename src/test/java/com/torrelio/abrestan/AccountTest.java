/*
 * Drives the account screens end to end against the stub server from AppTest. Each test launches
 * the splash with the intro marked finished and follows the login activity it starts. It then
 * fills the visible login fragment's fields by view id, clicks, and waits on the main looper for
 * the server's answer. A successful path ends in landsOnHome, which checks the login result and
 * the stored session, feeds RESULT_OK back to the splash by hand and builds the main activity the
 * splash then starts. openLogin must run first in every test because it stores the splash and the
 * login intent that landsOnHome reuses.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.activity.LoginActivity;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.activity.SplashActivity;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.login.LoginFragment;
import com.torrelio.abrestan.fragment.login.RecoveryFragment;
import com.torrelio.abrestan.fragment.login.RegisterFragment;
import com.torrelio.abrestan.fragment.login.VerificationFragment;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.helper.UserSettingHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The account jobs, from the app's start through the login screens: log in, register, verify, recover, Google. */
public class AccountTest extends AppTest {
    /**
     * The splash and the login activity are built as separate Robolectric activities, so nothing
     * links them until landsOnHome passes the login result to this one through its shadow.
     */
    private SplashActivity splash;
    /**
     * Kept so landsOnHome can answer the splash's pending request with the very intent the splash
     * started.
     */
    private Intent toLogin;

    /** From the launcher to the login screen (intro already done). */
    private LoginActivity openLogin() {
        // Set before the splash is created, so its start-up check finds the intro done and asks
        // for the login screen.
        UserSettingHelper.getInstance(RuntimeEnvironment.getApplication()).setIntroFinished(true);
        splash = splash();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The login request may come on a later looper turn, so the lambda polls and keeps the
        // first started-for-result intent in a one-element array; getNextStartedActivityForResult
        // removes what it returns, which is why the value must be kept here.
        waitUntil("login screen", () -> (started[0] = shadowOf(splash).getNextStartedActivityForResult()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].intent.getComponent().getClassName());
        toLogin = started[0].intent;
        // setup runs create, start, resume and visible on the login activity with the splash's
        // intent, so its fragments exist when the test looks them up.
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    /**
     * Finds the first attached fragment of the given class among all of the login activity's
     * fragments; it throws rather than returning null, so a missing page fails the test with its
     * class name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(LoginActivity login, Class<T> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Fragment> T waitForPage(LoginActivity login, Class<T> type) {
        // page throws when no such fragment is attached, and waitUntil does not catch it, so the
        // page must already be added when this starts; the wait only covers it becoming visible.
        waitUntil(type.getSimpleName() + " shown", () -> page(login, type).isVisible());
        return page(login, type);
    }

    private static void type(Fragment page, int id, String text) {
        ((EditText) page.requireView().findViewById(id)).setText(text);
    }

    private static void click(Fragment page, int id) {
        page.requireView().findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, such as fragment transactions and
        // field errors, so assertions right after it see them; server replies from other threads
        // still need waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login screen closes as done, the splash takes its result and opens the main screen on Home. */
    private MainActivity landsOnHome(LoginActivity login) {
        // The login activity finishes itself only after the server's answer reaches the main
        // looper, so this wait covers the whole request.
        waitUntil("login screen done", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(UserSessionHelper.getInstance(login).isLogin());
        // Only after this hand-delivered result does the splash start MainActivity, which
        // getNextStartedActivity then takes.
        shadowOf(splash).receiveResult(toLogin, Activity.RESULT_OK, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Home is shown by a fragment transaction in the main container that may come after setup
        // returns, hence the wait.
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
        return main;
    }

    private static String drawerCompany(MainActivity main) {
        // The company name in the drawer header, which tests compare with the company the account
        // belongs to.
        return ((TextView) main.findViewById(R.id.txt_drawer_company)).getText().toString();
    }

    /**
     * The username and password here are USER and PASSWORD written in Persian digits; the expected
     * landing on Home shows they are accepted as the seeded account.
     */
    @Test
    public void logInWithUsernameAndPasswordTypedInPersianDigits() {
        LoginActivity login = openLogin();
        LoginFragment page = waitForPage(login, LoginFragment.class);
        type(page, R.id.username, "۰۹۱۲۰۰۰۰۰۰۰");
        type(page, R.id.password, "۱۲۳۴۵۶");
        click(page, R.id.btn_login);
        MainActivity main = landsOnHome(login);
        assertEquals("کاربر نمونه", ((TextView) main.findViewById(R.id.txt_drawer_user)).getText().toString());
        // The drawer shows the seeded user's name and the seeded company.
        assertEquals("فروشگاه نمونه", drawerCompany(main));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = openLogin();
        LoginFragment page = waitForPage(login, LoginFragment.class);
        type(page, R.id.username, USER);
        type(page, R.id.password, "wrong");
        click(page, R.id.btn_login);
        // The message comes from the server's answer, so it is waited for rather than read at
        // once.
        waitUntil("message", () -> "نام کاربری یا رمز عبور اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(page.isVisible());
        assertTrue(page.requireView().findViewById(R.id.btn_login).isEnabled());
        assertFalse(UserSessionHelper.getInstance(login).isLogin());
    }

    @Test
    public void registerThenVerifyTheCodeLandsOnHome() {
        // A mobile number that is not USER, so the registration goes through and a code is
        // recorded for it.
        String mobile = "09125550011";
        LoginActivity login = openLogin();
        click(waitForPage(login, LoginFragment.class), R.id.sign_up);
        RegisterFragment register = waitForPage(login, RegisterFragment.class);
        type(register, R.id.username, mobile);
        type(register, R.id.company, "کافه آرام");
        ((SwitchMaterial) register.requireView().findViewById(R.id.regulation)).setChecked(true);
        // The regulation switch must be on before this click, or the form stops with a toast and
        // sends nothing, as registerFormChecksItsFieldsAndShowsTheServersRefusal shows.
        click(register, R.id.btn_register);

        VerificationFragment verify = waitForPage(login, VerificationFragment.class);
        // The code is read straight from the stub server, as a user would read it from a message;
        // notNull fails the test if none was recorded for this number.
        String code = notNull("code sent", server.lastCode(mobile));
        type(verify, R.id.etxt_verification_code, code); // six characters submit by themselves
        // No button is clicked: landsOnHome waits for the typed code to be accepted and for the
        // login activity to finish.
        MainActivity main = landsOnHome(login);
        assertEquals("کافه آرام", drawerCompany(main));
    }

    /**
     * Resend must replace the code: the first one typed in is refused as an error on the field,
     * and only the latest recorded code gets through.
     */
    @Test
    public void resendGivesANewCodeAndTheOldOneIsRefused() {
        // An email works as a username too, both for registration and for the code.
        String email = "new@example.com";
        LoginActivity login = openLogin();
        click(waitForPage(login, LoginFragment.class), R.id.sign_up);
        RegisterFragment register = waitForPage(login, RegisterFragment.class);
        type(register, R.id.username, email);
        type(register, R.id.company, "دفتر نو");
        ((SwitchMaterial) register.requireView().findViewById(R.id.regulation)).setChecked(true);
        click(register, R.id.btn_register);
        VerificationFragment verify = waitForPage(login, VerificationFragment.class);
        String first = notNull("code sent", server.lastCode(email));

        click(verify, R.id.send_again);
        // The new code is recorded once the resend request is handled, so the loop waits until
        // lastCode differs from the first; if the same code came back, this would time out after
        // 30 seconds.
        waitUntil("new code", () -> !first.equals(server.lastCode(email)));
        EditText field = verify.requireView().findViewById(R.id.etxt_verification_code);
        // Setting the stale code submits it like any full code; the refusal shows as the field's
        // error, not as a toast.
        field.setText(first);
        waitUntil("refusal", () -> field.getError() != null);
        assertEquals("کد تایید نادرست است", field.getError().toString());
        assertFalse(login.isFinishing());

        // Replacing the text submits again with the current code, and the same field then leads to
        // Home.
        field.setText(server.lastCode(email));
        landsOnHome(login);
    }

    /**
     * The form's local checks run in order, one per click, and each stops the submit before the
     * next is looked at: username, then company, then the regulation switch.
     */
    @Test
    public void registerFormChecksItsFieldsAndShowsTheServersRefusal() {
        LoginActivity login = openLogin();
        click(waitForPage(login, LoginFragment.class), R.id.sign_up);
        RegisterFragment register = waitForPage(login, RegisterFragment.class);
        EditText username = register.requireView().findViewById(R.id.username);
        EditText company = register.requireView().findViewById(R.id.company);

        click(register, R.id.btn_register);
        // With every field empty, only the username error is expected; the company error appears
        // only once the username is filled.
        assertEquals("نام کاربری اجباری است", username.getError().toString());
        username.setText("09125550022");
        click(register, R.id.btn_register);
        assertEquals("نام کسب و کار اجباری است", company.getError().toString());
        company.setText("کارگاه");
        click(register, R.id.btn_register);
        assertEquals("لطفا قوانین را تایید کنید", ShadowToast.getTextOfLatestToast());
        // No code for this number shows that no registration request reached the stub server while
        // any local check failed.
        assertNull(server.lastCode("09125550022"));

        // USER is already registered, so with every local check passed the request goes out, the
        // server refuses it and the form stays on screen.
        username.setText(USER);
        ((SwitchMaterial) register.requireView().findViewById(R.id.regulation)).setChecked(true);
        click(register, R.id.btn_register);
        waitUntil("refusal", () -> "این نام کاربری قبلا ثبت شده است".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.isVisible());
    }

    @Test
    public void recoverAccessWithAOneTimeCodeAfterAnUnknownNameIsRefused() {
        LoginActivity login = openLogin();
        click(waitForPage(login, LoginFragment.class), R.id.forgot_pass);
        RecoveryFragment recovery = waitForPage(login, RecoveryFragment.class);
        type(recovery, R.id.username, "09129999999");
        click(recovery, R.id.btn_confirm);
        waitUntil("refusal", () -> "کاربری با این نام کاربری یافت نشد".equals(ShadowToast.getTextOfLatestToast()));
        // The recovery page stays usable after a refusal, so a second name can be typed on it.
        assertTrue(recovery.isVisible());

        type(recovery, R.id.username, USER);
        click(recovery, R.id.btn_confirm);
        VerificationFragment verify = waitForPage(login, VerificationFragment.class);
        // Typing the full code submits it; notNull fails first if the server recorded no code for
        // USER.
        type(verify, R.id.etxt_verification_code, notNull("code sent", server.lastCode(USER)));
        landsOnHome(login);
    }

    @Test
    public void recoveryCanBeAskedAgainAfterACodeWasSent() {
        LoginActivity login = openLogin();
        click(waitForPage(login, LoginFragment.class), R.id.forgot_pass);
        RecoveryFragment recovery = waitForPage(login, RecoveryFragment.class);
        type(recovery, R.id.username, USER);
        click(recovery, R.id.btn_confirm);
        waitForPage(login, VerificationFragment.class);
        assertTrue(recovery.requireView().findViewById(R.id.btn_confirm).isEnabled());
    }

    /** Clicks the page's Google button and hands the started sign-in its account result. */
    private static void signInWithGoogle(LoginActivity login, Fragment page, String googleId, String email, String name) {
        // The Google button's sign-in request is recorded on the login activity's shadow, which is
        // where the next line reads it from.
        click(page, R.id.include_sign_google);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // The account is built through zaa from the Google id, an id token derived from it, the
        // email and the name, with no scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(googleId, "id-token-" + googleId, email, name,
                null, null, null, 4102444800L, "obfuscated-" + googleId, Collections.<Scope>emptySet());
        // The result intent carries the account and a success Status, shaped as a successful
        // Google sign-in for the login activity to read.
        Intent data = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Delivered with the same intent that was started, so the login activity's result handler
        // runs with this data.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void googleAccountKnownToTheServerLogsIn() {
        LoginActivity login = openLogin();
        signInWithGoogle(login, waitForPage(login, LoginFragment.class), "demo-google-id", "demo@example.com", "Demo");
        MainActivity main = landsOnHome(login);
        assertEquals("فروشگاه نمونه", drawerCompany(main));
    }

    /**
     * An unknown Google id opens registration instead: the username is the Google email and
     * locked, the Google button is gone, and only the company and the regulation are left to fill.
     */
    @Test
    public void newGoogleAccountRegistersItsCompany() {
        LoginActivity login = openLogin();
        signInWithGoogle(login, waitForPage(login, LoginFragment.class), "g-777", "sara@example.com", "Sara");
        RegisterFragment register = waitForPage(login, RegisterFragment.class);
        EditText username = register.requireView().findViewById(R.id.username);
        assertEquals("sara@example.com", username.getText().toString());
        assertFalse(username.isEnabled());
        assertEquals(View.GONE, register.requireView().findViewById(R.id.include_sign_google).getVisibility());

        type(register, R.id.company, "گالری سارا");
        ((SwitchMaterial) register.requireView().findViewById(R.id.regulation)).setChecked(true);
        // No verification step follows here: after registering, landsOnHome expects the login
        // screen to finish directly.
        click(register, R.id.btn_register);
        MainActivity main = landsOnHome(login);
        assertEquals("گالری سارا", drawerCompany(main));
    }
}
