/*
 * Base activity for screens that load data over the network and switch between loading, content
 * and empty views. initData must run first: it binds the loading, load-more and empty views under
 * the given root, builds the API service and the disposable container, and wires the optional
 * pull-to-refresh layout. handleNetwork asks NetworkChecker about connectivity. When online, it
 * shows the loading state and calls getNetworkData, which subclasses override. Results come back
 * through handleVModelChange and onRetrofitEnd, which choose content or an empty view with a
 * message. onDestroy disposes pending work and unregisters any connectivity receiver.
 */
package com.torrelio.abrestan.activity.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NetworkChecker;
import com.torrelio.abrestan.helper.ThemeManager;
import com.torrelio.abrestan.model.base.WrapperModel;
import com.torrelio.abrestan.network.API;
import com.torrelio.abrestan.network.RetrofitInstance;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NetworkActivity extends AppCompatActivity {

    private static final String ERROR_SERVER = "پاسخی از سرور دریافت نشد\nلطفا کمی بعد امتحان نمایید";
    private static final String ERROR_CONNECTION = "مشکلی در وصل شدن به سرور رخ داده\nلطفا کمی بعد امتحان نمایید";
    private static final String ERROR_EMPTY_VIEW_NO_INTERNET = "عدم اتصال به اینترنت";

    protected Context mContext;
    protected View viewRoot;

    protected API service;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected CompositeDisposable compositeDisposable;
    public Disposable disposables;

    /**
     * Message written into txtError whenever the empty view is shown. Every error path assigns it
     * before calling handleViews(false, false), because that branch only reads it.
     */
    private String errorEmptyView = "";
    private View viewLoading;
    private View viewLoadMore;
    private View viewEmpty;
    private TextView txtError;
    /**
     * True only during a pull-to-refresh cycle, so the full-screen loading view stays hidden while
     * the refresh spinner already shows progress. handleViews resets it at its end.
     */
    private boolean isSwipeRefreshing;

    /**
     * Connectivity receiver registered while waiting for the network. It is kept in a field so it
     * can be unregistered before a new one replaces it, and again in onDestroy.
     */
    private BroadcastReceiver networkReceiver;

    /**
     * Precondition: root must contain include_empty_view with a txt_error child, because txtError
     * is looked up through viewEmpty without a null check. The loading and load-more includes may
     * be missing; their later uses are mostly null-checked.
     */
    protected void initData(Context context, View root) {
        mContext = context;
        viewRoot = root;
        viewLoading = root.findViewById(R.id.include_loading);
        viewLoadMore = root.findViewById(R.id.include_load_more);
        viewEmpty = root.findViewById(R.id.include_empty_view);
        txtError = viewEmpty.findViewById(R.id.txt_error);
        service = RetrofitInstance.getRetrofitInstance().create(API.class);

        compositeDisposable = new CompositeDisposable();

        // The refresh layout is looked up on the activity, not under root. On layouts without
        // R.id.refresh, findViewById returns null and setColorSchemeColors throws. The exception
        // is swallowed, so swipeRefreshLayout stays null, and later code checks for that.
        try {
            swipeRefreshLayout = findViewById(R.id.refresh);
            swipeRefreshLayout.setColorSchemeColors(ThemeManager.getColorPrimary(context));
            swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(true));
        } catch (Exception ignored) {
        }
    }

    /**
     * The swipe listener passes true, so the following handleViews(true, null) keeps the
     * full-screen loading view hidden.
     */
    protected void onSwipeRefresh(boolean isSwipeRefreshing) {
        this.isSwipeRefreshing = isSwipeRefreshing;
        handleNetwork();
    }

    protected void handleNetwork() {

        NetworkChecker.NetworkListener networkListener = new NetworkChecker.NetworkListener() {
            @Override
            public void onOnline() {
                // Hides the content and shows loading before the fetch, so stale data is not
                // visible while the request runs.
                handleViews(true, null);
                getNetworkData();
            }

            @Override
            public void onOffline() {
                onNoInternet();
                // Set after onNoInternet and before handleViews, which copies it into txtError.
                errorEmptyView = ERROR_EMPTY_VIEW_NO_INTERNET;
                handleViews(false, false);
            }

            @Override
            public void onRetry() {
                // Starts a fresh NetworkChecker rather than reusing the current one.
                handleNetwork();
            }

            @Override
            public void onWaitForNet() {
                // Shows the offline empty state first, then waits for connectivity in the
                // background.
                onOffline();
                // Drops any earlier receiver so only one waits at a time. When none is registered
                // yet, the call fails and the exception is ignored.
                try {
                    mContext.unregisterReceiver(networkReceiver);
                } catch (Exception ignored) {
                }

                networkReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Connectivity broadcasts also arrive for changes that leave the device
                        // offline, so the receiver acts only once NetworkChecker reports online.
                        // It then unregisters itself, so data loads once per wait.
                        if (NetworkChecker.isOnline(mContext)) {
                            onOnline();
                            mContext.unregisterReceiver(this);
                        }
                    }
                };
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mContext.registerReceiver(networkReceiver, intentFilter);
            }
        };
        new NetworkChecker(mContext, networkListener).start();
    }

    /**
     * Only stops the refresh spinner. It is protected, so subclasses can add their own offline
     * handling.
     */
    protected void onNoInternet() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Hook for subclasses to start their requests. It is called from the online callback after the
     * loading state is shown.
     */
    protected void getNetworkData() {
    }

    public void goBack(View view) {
        onBackPressed();
    }

    /**
     * Three states. With mustLoadData true, children are hidden and loading is shown, and
     * isListEmpty is ignored. With mustLoadData false and isListEmpty true, content is shown and
     * the loading, load-more and empty views are hidden; onRetrofitEnd passes true on success.
     * Otherwise the empty view is shown with errorEmptyView.
     */
    protected void handleViews(boolean mustLoadData, Boolean isListEmpty) {
        //handle loading and empty view:
        if (mustLoadData) {
            //hide all and show loading
            if (viewRoot instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                    View view = ((ViewGroup) viewRoot).getChildAt(i);
                    // Children tagged tag_network_no_hide keep their current visibility in both
                    // hiding branches.
                    if (!getString(R.string.tag_network_no_hide).equals(view.getTag()))
                        view.setVisibility(View.INVISIBLE);
                }
                // Skips the full-screen loader during a swipe refresh, so only one progress
                // indicator appears.
                if (viewLoading != null && !isSwipeRefreshing)
                    viewLoading.setVisibility(View.VISIBLE);
                viewRoot.setVisibility(View.VISIBLE);

            }
        } else if (isListEmpty) {
            //show all and hide loading and empty view
            for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                View view = ((ViewGroup) viewRoot).getChildAt(i);
                // Children tagged tag_network_no_show are left as they are when content is
                // revealed.
                if (!getString(R.string.tag_network_no_show).equals(view.getTag()))
                    view.setVisibility(View.VISIBLE);
            }
            viewEmpty.setVisibility(View.GONE);
            if (viewLoadMore != null)
                viewLoadMore.setVisibility(View.GONE);
            viewRoot.setVisibility(View.VISIBLE);
            viewLoading.setVisibility(View.GONE);
        } else {
            //hide all and show empty view
            for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                View view = ((ViewGroup) viewRoot).getChildAt(i);
                if (!getString(R.string.tag_network_no_hide).equals(view.getTag()))
                    view.setVisibility(View.INVISIBLE);
            }
            // The refresh layout is forced visible after the loop may have hidden it, so
            // pull-to-refresh stays available from the empty state.
            viewEmpty.setVisibility(View.VISIBLE);
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            viewRoot.setVisibility(View.VISIBLE);
            txtError.setText(errorEmptyView);
        }
        isSwipeRefreshing = false;
    }

    /**
     * @param retrofitEndStatus 1: success, 2: $errorText, 3: cant read response, 4: cant connect to server
     */
    protected void onRetrofitEnd(int retrofitEndStatus, String errorText) {
        // Status codes follow the javadoc above. A value outside 1 to 4 changes no views, but the
        // spinner below is still stopped.
        switch (retrofitEndStatus) {
            case 1:
                handleViews(false, true);
                break;
            case 2:
                errorEmptyView = errorText;
                handleViews(false, false);
                break;
            case 3:
                errorEmptyView = ERROR_SERVER;
                handleViews(false, false);
                break;
            case 4:
                errorEmptyView = ERROR_CONNECTION;
                handleViews(false, false);
                break;
        }
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A null wrapper counts as an unreadable response (status 3). A wrapper without an error
     * reports success (status 1), which shows the content before the data is handed to
     * onViewModelChanged. A wrapper with an error goes straight to onViewModelChanged with false,
     * and neither the views nor the refresh spinner are changed here.
     */
    public void handleVModelChange(WrapperModel wrapper) {
        if (wrapper == null) {
            onRetrofitEnd(3, null);
            return;
        }
        if (wrapper.getError() == null) {
            onRetrofitEnd(1, null);
            onViewModelChanged(wrapper.getData(), true);
        } else
            onViewModelChanged(wrapper.getError(), false);
    }

    /**
     * Hook for subclasses. data is the payload when isSuccessful is true, and the wrapper's error
     * object otherwise.
     */
    public void onViewModelChanged(Object data, boolean isSuccessful) {
    }

    @Override
    public void onDestroy() {

        // Both the single subscription and the composite are disposed, so pending responses are
        // not delivered after the activity is gone.
        if (disposables != null)
            disposables.dispose();

        if (compositeDisposable != null)
            compositeDisposable.dispose();

        // Fails and is ignored when no receiver is currently registered.
        try {
            mContext.unregisterReceiver(networkReceiver);
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }
}
