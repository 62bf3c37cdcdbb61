/*
 * Keeps all account fragments in one container and switches pages by showing one and hiding the
 * rest. Pages are looked up by tag first, so after a recreate the restored fragments are reused,
 * not duplicated. Only missing pages are created and added, all in one transaction. Fragments ask
 * for page changes through setPosition, and the session helper ends the flow through onNeedFinish.
 */
package com.torrelio.abrestan.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.fragment.helpers.CallbackableFragment;
import com.torrelio.abrestan.fragment.login.LoginFragment;
import com.torrelio.abrestan.fragment.login.RecoveryFragment;
import com.torrelio.abrestan.fragment.login.RegisterFragment;
import com.torrelio.abrestan.fragment.login.VerificationFragment;
import com.torrelio.abrestan.helper.UserSessionHelper;

/**
 * Hosts the four account pages together, showing one at a time: 0 login, 1 verification,
 * 2 register, 3 recovery. All four are added at once, so the pages that listen for UserEvent and
 * AuthEvent are registered before those events are posted.
 */
public class LoginActivity extends AppCompatActivity implements CallbackableFragment.FragmentCallbacksInterface {

    /**
     * A page's tag is this prefix plus its index, for example login_page_2 for the register page.
     */
    private static final String TAG_PAGE = "login_page_";

    /**
     * Indexed by page number. It is filled in onCreate and must be complete before setPosition
     * runs.
     */
    private final Fragment[] pages = new Fragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The session helper calls onNeedFinish only while its context is this activity.
        UserSessionHelper.getInstance(this).setContext(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            pages[i] = fragmentManager.findFragmentByTag(TAG_PAGE + i);
            if (pages[i] == null) {
                pages[i] = createPage(i);
                transaction.add(R.id.frame_login, pages[i], TAG_PAGE + i);
                // The login page is shown first.
                if (i != 0) transaction.hide(pages[i]);
            }
        }
        // commitNow runs the transaction before onCreate returns, so every page is attached before
        // any setPosition call.
        transaction.commitNow();
    }

    private Fragment createPage(int position) {
        switch (position) {
            case 1:
                return new VerificationFragment();
            case 2:
                return new RegisterFragment();
            case 3:
                return new RecoveryFragment();
            default:
                // Any index other than 1 to 3, 0 included, yields the login page.
                return new LoginFragment();
        }
    }

    @Override
    public void setPosition(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            // Exactly one page ends up shown. A position outside 0 to 3 hides all four.
            if (i == position) transaction.show(pages[i]);
            else transaction.hide(pages[i]);
        }
        // Skipped while finishing. Allowing state loss stops a switch made after
        // onSaveInstanceState from throwing, but that switch is not restored.
        if (!isFinishing()) transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The splash under this screen ignores back and acts only on RESULT_OK, so back leaves the app.
        finishAffinity();
    }

    /**
     * Called by UserSessionHelper once the login data is stored; the splash then opens
     * MainActivity.
     */
    public void onNeedFinish() {
        setResult(RESULT_OK);
        finish();
    }
}
