/*
 * Tests the app's start path under Robolectric, from the splash screen to either the login screen
 * or home. The splash opens the intro and login activities for a result. The tests capture each
 * such start, build the target activity from the captured intent, and pass the result back into
 * the splash by hand, so the flow is checked one screen at a time. `UserSettingHelper` state and
 * the test server's minimum version are set up beforehand to choose which branch the splash takes.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.torrelio.abrestan.activity.IntroActivity;
import com.torrelio.abrestan.activity.LoginActivity;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.activity.SplashActivity;
import com.torrelio.abrestan.dialog.ForceUpdateDialog;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.login.LoginFragment;
import com.torrelio.abrestan.helper.UserSettingHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: splash, version gate, intro, login screen or home. */
public class StartTest extends AppTest {

    /**
     * Waits for the splash's next start-for-result to appear, then consumes it, so a later call
     * only sees starts made after this one. It asserts that the start targets the given class with
     * request code 100 and returns it, so the caller can build that activity from its intent.
     */
    private static ShadowActivity.IntentForResult waitForResultStart(SplashActivity splash, Class<?> target) {
        // A one-slot array lets the lambda below keep the peeked value, since a lambda cannot
        // assign a local variable.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil(target.getSimpleName(), () -> (started[0] = shadowOf(splash).peekNextStartedActivityForResult()) != null);
        // Peeking leaves the start queued. Taking it here keeps the next wait from matching the
        // same intent again.
        shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(target.getName(), started[0].intent.getComponent().getClassName());
        assertEquals(100, started[0].requestCode);
        return started[0];
    }

    @Test
    public void firstStartShowsIntroThenLoginScreen() {
        SplashActivity splash = splash();
        // The splash shows the app's version text as soon as it is created, before it starts any
        // other activity.
        assertTrue(texts(splash.getWindow().getDecorView()).contains("2.3.1 (25)"));

        ShadowActivity.IntentForResult toIntro = waitForResultStart(splash, IntroActivity.class);
        // Each next click advances the intro until it finishes, and the result code is then read
        // from the finished activity.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro.intent).setup().get();
        while (!intro.isFinishing()) intro.findViewById(R.id.btn_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());

        // Feeding the intro's RESULT_OK back to the splash is what moves the splash on to the
        // login screen.
        shadowOf(splash).receiveResult(toIntro.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult toLogin = waitForResultStart(splash, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().get();
        assertTrue(login.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LoginFragment && f.isVisible()));
    }

    /** The login screen, noting when it asks for all of the app's activities to finish. */
    public static class LoginScreen extends LoginActivity {
        /**
         * Set only by the override below, so it records that back on the login screen asked to
         * close the whole task.
         */
        boolean finishedAffinity;

        @Override
        public void finishAffinity() {
            finishedAffinity = true;
            super.finishAffinity();
        }
    }

    @Test
    public void backOnLoginScreenLeavesTheApp() {
        // With the intro marked finished, the splash skips it and goes straight to the login
        // screen.
        UserSettingHelper.getInstance(RuntimeEnvironment.getApplication()).setIntroFinished(true);
        ShadowActivity.IntentForResult toLogin = waitForResultStart(splash(), LoginActivity.class);
        // The subclass is built in place of `LoginActivity` so the test can see the
        // `finishAffinity` call.
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class, toLogin.intent).setup().get();
        // Both the down and the up event are sent, because an activity acts on the back key on key
        // up, after a matching down.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(login.finishedAffinity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void storedSessionOpensHome() {
        // The stored session is enough: no login form is touched before home must appear.
        MainActivity main = startLoggedIn();
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
    }

    @Test
    public void versionBelowServerMinimumShowsForceUpdate() {
        // Raising the server's minimum version is expected to stop the app at the update dialog.
        server.setMinimumVersionCode(26);
        SplashActivity splash = splash();
        waitUntil("force update dialog", () -> ShadowDialog.getLatestDialog() instanceof ForceUpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the dialog is up, the splash starts no activity and stays open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
