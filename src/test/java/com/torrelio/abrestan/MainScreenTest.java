/*
 * Drives MainActivity as a logged-in user against the stub server that the base class holds.
 * Home's cards must open the goods, persons, buy and sale lists. Drawer entries must start the
 * support, rating, invite and share intents. Log out must end the session on the server. Switching
 * company must redirect later calls, a chosen theme must come back after the activity is
 * recreated, and a restarted server that refuses the stored token must send the user back to the
 * splash screen. Each test clicks a view, drains the main looper, and then polls until the
 * expected fragment or started activity appears, because network answers arrive asynchronously.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.activity.LoginActivity;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.activity.SplashActivity;
import com.torrelio.abrestan.activity.SupportActivity;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchCompany;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityListFragment;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.torrelio.abrestan.fragment.person.PersonListFragment;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.base.TinySessionModel;
import com.torrelio.abrestan.network.APIServices;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import retrofit2.HttpException;
import stubserver.StubServer;

/** The main screen: Home's cards, the drawer's entries, and a session the server no longer knows. */
public class MainScreenTest extends AppTest {

    /**
     * Idles the main looper after the click so that fragment transactions and other work posted by
     * the click have run before the caller checks anything.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until the activity's current fragment is an instance of the given type, using the
     * type's simple name as the label of the wait, and then returns that fragment.
     */
    private static Fragment waitForPage(MainActivity main, Class<? extends Fragment> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(currentFragment(main)));
        return currentFragment(main);
    }

    @Test
    public void homeCardsOpenTheListsOfGoodsPersonsBuyAndSale() {
        MainActivity main = startLoggedIn();
        View home = waitForPage(main, HomeFragment.class).requireView();

        // The cards are clicked on the Home view taken once above, with a pop back to Home between
        // them.
        click(home, R.id.card_goods);
        waitForPage(main, CommodityListFragment.class);
        // Returns to Home before the next card is clicked, so that each list is opened from Home
        // and not from the list before it.
        main.getSupportFragmentManager().popBackStackImmediate();

        click(home, R.id.card_persons);
        waitForPage(main, PersonListFragment.class);
        main.getSupportFragmentManager().popBackStackImmediate();

        click(home, R.id.card_buy);
        Fragment buy = waitForPage(main, FactorListFragment.class);
        // The buy card passes isBuyFactor true in the list's arguments, and the list shows the buy
        // title among its texts.
        assertTrue(buy.requireArguments().getBoolean("isBuyFactor"));
        assertTrue(texts(buy.requireView()).contains("خرید"));
        main.getSupportFragmentManager().popBackStackImmediate();

        click(home, R.id.card_sale);
        Fragment sale = waitForPage(main, FactorListFragment.class);
        // The sale list may get no arguments bundle at all, so a null bundle counts as a sale list
        // just as an isBuyFactor of false does.
        assertFalse(sale.getArguments() != null && sale.getArguments().getBoolean("isBuyFactor"));
        assertTrue(texts(sale.requireView()).contains("فروش"));
    }

    @Test
    public void drawerOpensSupportRateInviteAndShare() {
        MainActivity main = startLoggedIn();

        // Drawer entries are looked up from the window's decor view, because they belong to the
        // activity and not to any fragment.
        click(main.getWindow().getDecorView(), R.id.txt_drawer_support);
        // getNextStartedActivity removes the start it returns, so each later check sees only the
        // start made by its own click.
        assertEquals(SupportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main.getWindow().getDecorView(), R.id.txt_drawer_rate);
        Intent rate = shadowOf(main).getNextStartedActivity();
        // Rating goes through a chooser, and the wrapped EXTRA_INTENT is a VIEW of the market
        // scheme for this app's own package name.
        assertEquals(Intent.ACTION_CHOOSER, rate.getAction());
        Intent market = rate.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());

        click(main.getWindow().getDecorView(), R.id.txt_drawer_invite);
        // Invite is a plain-text SEND that is wrapped in a chooser, like rating.
        Intent invite = ((Intent) shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("text/plain", invite.getType());

        click(main.getWindow().getDecorView(), R.id.txt_drawer_share);
        // notNull gives the check a label, so the test fails with that message if the share click
        // started nothing; the shared SEND must carry a stream.
        Intent share = ((Intent) notNull("share started", shadowOf(main).getNextStartedActivity())
                .getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndGoesBackToTheStart() {
        MainActivity main = startLoggedIn();
        UserSessionHelper session = UserSessionHelper.getInstance(main);
        // Keeps the session from before log out so that its token can be sent again once the user
        // is logged out.
        TinySessionModel old = session.getTinySession();

        click(main.getWindow().getDecorView(), R.id.txt_drawer_logout);
        // Waits for the activity to finish; after that, the next start must be the splash screen
        // and the local session must no longer be logged in.
        waitUntil("logged out", main::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(session.isLogin());

        Throwable[] refused = new Throwable[1];
        // Sends the old token straight through APIServices. Only onFailure is overridden, and the
        // one-element array lets the anonymous callback hand the error back to the test.
        new APIServices().getPersonList(old, null, null, null, null, null, new NetworkCallback() {
            @Override
            public void onFailure(Throwable e) {
                refused[0] = e;
            }
        });
        waitUntil("old token refused", () -> refused[0] != null);
        // The server answers 403 to the ended token, and Retrofit reports that answer as an
        // HttpException that carries the code.
        assertEquals(403, ((HttpException) refused[0]).code());
    }

    @Test
    public void switchingCompanyMakesLaterCallsUseIt() {
        // Gives the test user a second company that holds one person, so that the persons list can
        // show which company later calls use.
        server.addCompanyFor(USER, "{\"company_name\":\"شعبه دوم\",\"persons\":[{\"code\":\"1\",\"person_type\":\"1\","
                + "\"fname\":\"نیما\",\"lname\":\"کاوه\",\"display_name\":\"نیما کاوه\",\"is_visitor\":\"0\"}]}");
        MainActivity main = startLoggedIn();
        // Before the switch, the drawer shows the first company's name.
        assertEquals("فروشگاه نمونه", ((TextView) main.findViewById(R.id.txt_drawer_company)).getText().toString());

        click(main.getWindow().getDecorView(), R.id.txt_drawer_company);
        // The company picker is a bottom sheet found among the activity's fragments, and
        // orElseThrow fails the test if the sheet was not shown.
        BtmShtListSearchCompany sheet = (BtmShtListSearchCompany) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BtmShtListSearchCompany).findFirst().orElseThrow(AssertionError::new);
        ListView list = sheet.requireView().findViewById(R.id.listview_btmsheet);
        // Two entries: the user's first company and the one added above.
        assertEquals(2, list.getAdapter().getCount());
        // Scans the adapter for the second company's position instead of assuming an order; this
        // assumes the name is present.
        int second = 0;
        while (!"شعبه دوم".equals(list.getAdapter().getItem(second))) second++;
        // performItemClick with a null view still reaches the list's item-click listener; the
        // position and the id are both the index found above.
        list.performItemClick(null, second, second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("شعبه دوم", ((TextView) main.findViewById(R.id.txt_drawer_company)).getText().toString());

        click(waitForPage(main, HomeFragment.class).requireView(), R.id.card_persons);
        Fragment persons = waitForPage(main, PersonListFragment.class);
        // Each poll measures and lays out the RecyclerView at 1080 by 1920, so that its rows exist
        // as child views whose texts can be read.
        waitUntil("persons of the second company", () -> {
            RecyclerView rv = persons.requireView().findViewById(R.id.rview);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return texts(rv).contains("نیما کاوه");
        });
    }

    @Test
    public void chosenThemeComesBackWithTheActivity() {
        // Builds the splash and main activities by hand instead of through startLoggedIn, so that
        // the test keeps the ActivityController, which hands back the recreated activity.
        logIn();
        SplashActivity splash = splash();
        // Waits until the splash screen has started its next activity, then builds MainActivity
        // from that exact intent.
        waitUntil("main", () -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        MainActivity main = controller.get();

        click(main.getWindow().getDecorView(), R.id.txt_drawer_theme);
        // The theme choices are in a dialog, taken as the latest dialog shown.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, R.id.view_theme3);
        // Advances the looper by 500 ms so that delayed work after the pick, such as recreating
        // the activity, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        MainActivity again = controller.get();
        // The controller now holds a different instance, which shows that the activity was
        // recreated and not only restyled in place.
        assertTrue(again != main);
        int header = ((ColorDrawable) again.findViewById(R.id.txt_drawer_user).getBackground()).getColor();
        // After recreation, the drawer header's background, read as a ColorDrawable, has the third
        // theme's primary color.
        assertEquals(ContextCompat.getColor(again, R.color.theme3_primary), header);
        waitForPage(again, HomeFragment.class);
    }

    @Test
    public void sessionUnknownToTheServerSendsTheUserBackToTheStart() {
        MainActivity main = startLoggedIn();
        // Restarts the stub server on the same port, so the app still reaches it, but without the
        // tokens it knew, so the stored session is refused.
        int port = server.port();
        server.stop();
        server = StubServer.start(port); // a restarted server knows no token
        // Robolectric keeps every start of the test in two lists (plain starts go in the for-result one
        // too, code -1), and the starts below come only once the server answers: drop the earlier ones.
        while (shadowOf(main).getNextStartedActivity() != null) ;
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;

        // Opening the persons list sends a request with the refused token.
        click(waitForPage(main, HomeFragment.class).requireView(), R.id.card_persons);
        waitUntil("back to the start", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        // The local session is cleared: not logged in, and the token is the empty string.
        assertFalse(UserSessionHelper.getInstance(main).isLogin());
        assertEquals("", UserSessionHelper.getInstance(main).getToken());

        while (shadowOf(main).getNextStartedActivityForResult() != null) ; // the splash started above
        // Builds the splash screen from the intent that main started; with no session, it starts
        // the login screen for a result.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        waitUntil("login screen", () -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
