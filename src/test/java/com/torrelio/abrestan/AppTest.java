package com.torrelio.abrestan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.activity.SplashActivity;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.helper.UserSettingHelper;
import com.torrelio.abrestan.model.CompanyModel;
import com.torrelio.abrestan.model.UserModel;
import com.torrelio.abrestan.model.base.AuthModel;
import com.torrelio.abrestan.network.APIServices;
import com.torrelio.abrestan.helper.NetworkCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * Base of the app's tests: a fresh server replacement on loopback for each test, the app pointed at
 * it, and the app's process-wide singletons cleared as a new process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String USER = "09120000000", PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("abrestan.server.url", "http://127.0.0.1:" + server.port() + "/");
        clearStatic("com.torrelio.abrestan.network.RetrofitInstance", "retrofit");
        clearStatic("com.torrelio.abrestan.helper.UserSessionHelper", "SESSION");
        clearStatic("com.torrelio.abrestan.helper.UserSettingHelper", "instance");
        clearStatic("com.torrelio.abrestan.helper.SignWithGoogleHelper", "instance");
        clearStatic("org.greenrobot.eventbus.EventBus", "defaultInstance"); // no subscriber of an earlier test
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void clearStatic(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the condition holds: network results reach it from the io thread. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lays a list out until that asks for no next page, letting each page asked for come back: a page
     * still on its way when a search, sort or filter starts would be taken for that one's first page.
     */
    protected static void settle(View loadMore, Runnable layOut) {
        while (true) {
            layOut.run();
            if (loadMore.getVisibility() == View.GONE) return;
            waitUntil("next page answered", () -> loadMore.getVisibility() == View.GONE);
        }
    }

    /** The app's first screen, created: it makes the process-wide session with itself as context. */
    protected SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Runs one of the app's own API calls and waits for its answer: the data, or the Throwable. */
    protected static Object call(String what, Consumer<NetworkCallback> request) {
        Object[] result = new Object[1];
        request.accept(new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onFailure(Throwable e) {
                result[0] = e;
            }
        });
        waitUntil(what, () -> result[0] != null);
        return result[0];
    }

    protected static Object call(Consumer<NetworkCallback> request) {
        return call("server answer", request);
    }

    /** Logs the seeded user in through the app's own login call and session store, intro done. */
    protected void logIn() {
        SplashActivity first = splash();
        UserSettingHelper.getInstance(first).setIntroFinished(true);
        UserModel user = new UserModel();
        user.setUsername(USER);
        user.setPassword(PASSWORD);
        AuthModel auth = (AuthModel) call("login", cb -> new APIServices().login(user, cb));
        UserSessionHelper.getInstance(first).onLoginSuccess(auth);
    }

    protected ActivityController<? extends Activity> controller;

    /** Starts the app from its launcher activity and follows it to the activity it opens next. */
    protected <T extends Activity> T startAppAndFollowTo(Class<T> next) {
        SplashActivity splash = splash();
        Intent[] started = new Intent[1];
        waitUntil(next.getSimpleName(), () -> {
            Intent i = shadowOf(splash).peekNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(next.getName())) {
                started[0] = shadowOf(splash).getNextStartedActivity();
                return true;
            }
            return false;
        });
        controller = Robolectric.buildActivity(next, started[0]).setup();
        return next.cast(controller.get());
    }

    /** Recreates the started activity, as a rotation does, and returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate() {
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) controller.get();
    }

    /** Logged in, started from the launcher, on the main screen. */
    protected MainActivity startLoggedIn() {
        logIn();
        return startAppAndFollowTo(MainActivity.class);
    }

    /** The test's own call that marks the stored default company's licence as unexpired. */
    protected static void markLicenceUnexpired() {
        UserSessionHelper session = UserSessionHelper.getInstance(RuntimeEnvironment.getApplication());
        CompanyModel company = session.getCompanyDefault();
        company.setLicenseIsExpired(false);
        session.setCompanyDefault(company);
    }

    protected static Fragment currentFragment(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /** Every visible text under a view, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static <T> T notNull(String what, T value) {
        assertNotNull(what, value);
        return value;
    }
}
