/*
 * Builds the main screen's helpers in onCreate, gives the session helper this activity as its
 * context, fills the drawer and, on a fresh start only, asks FragmentCreator for the home page.
 * Hosted fragments reach shared objects through the public getters, and they drive the drawer and
 * title through toggleDrawerMain and setPageTitle. Every drawer row uses one click wrapper that
 * closes the drawer and then runs the row's action. Company choice and logout go through the
 * session helper, and the drawer's company text is read again from it after each change.
 */
package com.torrelio.abrestan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchBase;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchCompany;
import com.torrelio.abrestan.fragment.helpers.FragmentCreator;
import com.torrelio.abrestan.helper.AppStoreHelper;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.LicenceManager;
import com.torrelio.abrestan.helper.ShareHelper;
import com.torrelio.abrestan.helper.ThemeManager;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.helper.UserSettingHelper;
import com.torrelio.abrestan.model.CompanyModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

/**
 * Main screen: a drawer around frameContainer, where FragmentCreator places the pages, starting
 * with home. The drawer holds the account, company, theme, support, store and print settings.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Made before super.onCreate and closed in onDestroy. The drawer's theme row opens its dialog.
     */
    private ThemeManager themeManager;
    private FragmentCreator fragmentCreator;
    private LicenceManager licenceManager;
    private UserSettingHelper userSettingHelper;
    private UserSessionHelper sessionHelper;
    private DrawerLayout drawerMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the stored theme, so it must run before the window and views are made.
        themeManager = new ThemeManager(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        sessionHelper = UserSessionHelper.getInstance(this);
        sessionHelper.setContext(this);
        userSettingHelper = UserSettingHelper.getInstance(this);
        licenceManager = new LicenceManager(this);
        fragmentCreator = new FragmentCreator(this);
        drawerMain = findViewById(R.id.drawer_main);
        initDrawer();

        // After a recreate (theme change) the fragment manager restores the pages itself.
        if (savedInstanceState == null)
            fragmentCreator.manageFragment(FragmentCreator.TAG_FRAG_HOME, false, null);
    }

    private void initDrawer() {
        ((TextView) findViewById(R.id.txt_drawer_user)).setText(sessionHelper.getDisplayName());
        // Reads the default company from the session helper. With none set, the row shows empty
        // text.
        showCompanyDefault();

        // One store helper serves both the rate row and the invite row.
        AppStoreHelper storeHelper = new AppStoreHelper(this);
        onDrawerItemClick(R.id.txt_drawer_company, this::chooseCompany);
        onDrawerItemClick(R.id.txt_drawer_theme, themeManager::showDialogChooseTheme);
        onDrawerItemClick(R.id.txt_drawer_support, () -> startActivity(new Intent(this, SupportActivity.class)));
        onDrawerItemClick(R.id.txt_drawer_rate, storeHelper::rateApp);
        onDrawerItemClick(R.id.txt_drawer_invite, storeHelper::inviteFriend);
        onDrawerItemClick(R.id.txt_drawer_share, () -> new ShareHelper(this).shareApplication());
        onDrawerItemClick(R.id.txt_drawer_logout, this::logout);

        // The switch starts from the stored setting and writes each toggle straight back, so
        // leaving the screen needs no save step.
        SwitchMaterial switchPosPrint = findViewById(R.id.switch_drawer_pos_print);
        switchPosPrint.setChecked(userSettingHelper.isPosAutoPrint());
        switchPosPrint.setOnCheckedChangeListener((button, isChecked) -> userSettingHelper.setPosAutoPrint(isChecked));
    }

    private void onDrawerItemClick(int viewId, Runnable action) {
        // The drawer starts closing before the action runs, so the action's dialog or new screen
        // opens with the drawer already on its way out.
        findViewById(viewId).setOnClickListener(v -> {
            drawerMain.closeDrawer(GravityCompat.START);
            action.run();
        });
    }

    private void showCompanyDefault() {
        CompanyModel company = sessionHelper.getCompanyDefault();
        ((TextView) findViewById(R.id.txt_drawer_company)).setText(company != null ? company.getCompanyName() : "");
    }

    /** The chosen company becomes the default for every later request. */
    private void chooseCompany() {
        // Only the Object overload acts. It casts to CompanyModel, so the sheet must hand back
        // that type.
        BtmShtListSearchCompany.getInstance(this, new BtmShtListSearchBase.FilterItemSelection() {
            @Override
            public void itemSelectedOnFilter(FilterItemModel filterItemModel) {
            }

            @Override
            public void itemSelectedOnFilter(Object object) {
                // The company is stored first and then the label is read back from the helper, so
                // the drawer shows what was saved.
                sessionHelper.setCompanyDefault((CompanyModel) object);
                showCompanyDefault();
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void logout() {
        sessionHelper.logout(new UserSessionHelper.RequestCallbacks() {
            @Override
            public void onLogoutSuccess() {
                // The session helper has already cleared the session and opened the splash.
                finish();
            }

            @Override
            public void onLogoutFailed(Throwable e) {
                // The throwable is turned into an error whose message appears as a long toast, and
                // the activity stays open.
                new ErrorHandler(MainActivity.this).handleThrowable(e, error ->
                        Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
    }

    /**
     * These are shared with hosted pages. Each is made once per onCreate, so a recreate gives new
     * instances.
     */
    public FragmentCreator getFragmentCreator() {
        return fragmentCreator;
    }

    public LicenceManager getLicenceManager() {
        return licenceManager;
    }

    public UserSettingHelper getUserSettingHelper() {
        return userSettingHelper;
    }

    public void toggleDrawerMain() {
        if (drawerMain.isDrawerOpen(GravityCompat.START)) drawerMain.closeDrawer(GravityCompat.START);
        else drawerMain.openDrawer(GravityCompat.START);
    }

    public void setPageTitle(String pageTitle) {
        setTitle(pageTitle);
    }

    @Override
    public void onBackPressed() {
        // Only the START drawer is handled. Back closes it first and leaves the activity only when
        // it is already closed.
        if (drawerMain.isDrawerOpen(GravityCompat.START)) drawerMain.closeDrawer(GravityCompat.START);
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the theme listener from recreating this activity once it is gone.
        themeManager.close();
        super.onDestroy();
    }
}
