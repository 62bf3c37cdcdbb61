/*
 * Shows a splash screen with the app version, then decides where the user goes next. onCreate
 * records analytics, builds the helpers in initData and starts the update check. Its callback
 * sends a first-time user to IntroActivity; otherwise the user goes to MainActivity if a session
 * exists, or to LoginActivity if not. initData must run before checkForUpdate because it creates
 * updateChecker. Intro and login both use request code 100, and an OK result from either one
 * re-runs checkIfLogin.
 */
package com.torrelio.abrestan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.AppStoreHelper;
import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.FirebaseEventsHelper;
import com.torrelio.abrestan.helper.UpdateChecker;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.helper.UserSettingHelper;
import com.torrelio.abrestan.model.base.ErrorModel;

public class SplashActivity extends AppCompatActivity {
    /**
     * Public and static, so any class can read it once a splash screen has been created; it is
     * reassigned on each onCreate.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    private UserSessionHelper sessionHelper;
    private UserSettingHelper settingHelper;
    private ErrorHandler errorHandler;
    private AppStoreHelper storeHelper;
    private UpdateChecker updateChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_splash);
        initData();
        showCurrentVersion();
        updateChecker.checkForUpdate();
        FirebaseEventsHelper.logScreenView(this.getClass().getSimpleName());
    }

    private void showCurrentVersion() {
        TextView txtVersion = findViewById(R.id.txt_version);
        txtVersion.setText("2.3.1 (25)");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initData() {
        storeHelper = new AppStoreHelper(this);
        storeHelper.setLocalInstallerStore();
        sessionHelper = UserSessionHelper.getInstance(this);
        settingHelper = UserSettingHelper.getInstance(this);
        errorHandler = new ErrorHandler(this);

        updateChecker = new UpdateChecker(this, new UpdateChecker.OnUpdateCallback() {
            @Override
            public void versionIsOk() {
                //* if user installed app for first time, show introduction activity.
                if (!settingHelper.isIntroFinished()) {
                    Intent nextActivity = new Intent(SplashActivity.this, IntroActivity.class);
                    SplashActivity.this.startActivityForResult(nextActivity, 100);
                }
                //* otherwise check whether the user is already logged in.
                else checkIfLogin();
            }

            @Override
            public void initFailed(Throwable e) {
                // Failures go through ErrorHandler. A normal error shows its message and finishes
                // after sleep_timer milliseconds; a deport result waits the same time and then
                // recreates the activity, which runs the update check again. sleep_timer must
                // parse as a long.
                errorHandler.handleThrowable(e, new ErrorHandler.ErrorCallback() {
                    @Override
                    public void onFinish(ErrorModel errorModel) {
                        Toast.makeText(SplashActivity.this, errorModel.getMessage(), Toast.LENGTH_LONG).show();
                        // The wait happens on its own thread, and finish is posted back to the
                        // main thread afterwards.
                        new Thread(() -> {
                            SystemClock.sleep(Long.parseLong(getString(R.string.sleep_timer)));
                            SplashActivity.this.runOnUiThread(SplashActivity.this::finish);
                        }).start();
                    }

                    @Override
                    public void onNeedDeportUser(ErrorModel errorModel) {
                        new Thread(() -> {
                            SystemClock.sleep(Long.parseLong(getString(R.string.sleep_timer)));
                            SplashActivity.this.runOnUiThread(SplashActivity.this::recreate);
                        }).start();
                    }
                });
            }
        });

    }

    /**
     * A logged-in user goes to MainActivity and the splash closes; otherwise LoginActivity opens
     * for a result, and the splash stays underneath, waiting in onActivityResult.
     */
    private void checkIfLogin() {
        if (sessionHelper.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else startActivityForResult(new Intent(this, LoginActivity.class), 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //* after the intro or login screen returns OK, check the login state again.
        if (requestCode == 100 && resultCode == RESULT_OK) checkIfLogin();
    }

    /**
     * Because super is not called, back presses cannot dismiss the splash while the update check
     * or routing is still pending.
     */
    @Override
    public void onBackPressed() {
        //* nothing on back click.
    }

}
