/*
 * Base fragment that runs a load cycle around network requests: it checks connectivity, shows a
 * loading state, calls the subclass's getNetworkData, then shows either the content or an empty
 * view with an error text. A subclass sets view, calls initData with its root layout, and later
 * reports the outcome through onRetrofitEnd or handleVModelChange, which passes data on to
 * onViewModelChanged. errorEmptyView is written before each handleViews call that shows the empty
 * view, since that call copies it into txtError. When offline it waits on connectivity broadcasts
 * and resumes by itself; onDestroy releases the receiver and the Rx subscriptions.
 */
package com.torrelio.abrestan.fragment.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NetworkChecker;
import com.torrelio.abrestan.helper.ThemeManager;
import com.torrelio.abrestan.model.base.WrapperModel;
import com.torrelio.abrestan.network.API;
import com.torrelio.abrestan.network.RetrofitInstance;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class NetworkFragment extends Fragment {

    protected Context mContext;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected View view;
    protected API service;
    protected CompositeDisposable compositeDisposable;
    /**
     * A single subscription a subclass may store here; it is disposed in onDestroy alongside
     * compositeDisposable.
     */
    public Disposable disposables;
    protected View viewRoot;
    private View viewEmpty, viewLoading, viewLoadMore;
    private BroadcastReceiver networkReceiver;
    private TextView txtError;
    private static final String ERROR_CONNECTION = "مشکلی در وصل شدن به سرور رخ داده\n" +
            "لطفا کمی بعد امتحان نمایید";
    private static final String ERROR_SERVER = "پاسخی از سرور دریافت نشد\n" +
            "لطفا کمی بعد امتحان نمایید";
    private static final String ERROR_EMPTY_VIEW_NO_INTERNET = "عدم اتصال به اینترنت";
    private String errorEmptyView = "";
    /**
     * Set by a swipe so handleViews skips the full-screen loading view while the swipe spinner
     * shows; cleared at the end of every handleViews call.
     */
    private boolean isSwipeRefreshing;

    /**
     * The root must contain include_empty_view with a txt_error child, otherwise the txtError
     * lookup throws; include_loading and include_load_more may be absent.
     */
    protected void initData(Context mContext, View view) {
        this.mContext = mContext;
        this.viewRoot = view;
        this.viewLoading = view.findViewById(R.id.include_loading);
        this.viewLoadMore = view.findViewById(R.id.include_load_more);
        this.viewEmpty = view.findViewById(R.id.include_empty_view);
        this.txtError = viewEmpty.findViewById(R.id.txt_error);
        service = RetrofitInstance.getRetrofitInstance().create(API.class);
        compositeDisposable = new CompositeDisposable();
        try {
            // The refresh layout is looked up in the view field; if that field or the refresh view
            // is missing, the exception is ignored and swipe-to-refresh stays off.
            swipeRefreshLayout = this.view.findViewById(R.id.refresh);
            swipeRefreshLayout.setColorSchemeColors(ThemeManager.getColorPrimary(mContext));
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onSwipeRefresh(true);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Hook for subclasses to start their request once the device is online; empty here.
     */
    protected void getNetworkData() {

    }

    protected void onSwipeRefresh(boolean isSwipe) {
        isSwipeRefreshing = isSwipe;
        handleNetwork();
    }

    public void handleNetwork() {
        NetworkChecker.NetworkListener networkListener = new NetworkChecker.NetworkListener() {
            @Override
            public void onOnline() {
                handleViews(true, null);
                getNetworkData();
            }

            @Override
            public void onOffline() {
                onNoInternet();
                errorEmptyView = ERROR_EMPTY_VIEW_NO_INTERNET;
                handleViews(false, false);
            }

            @Override
            public void onRetry() {
                handleNetwork();
            }

            @Override
            public void onWaitForNet() {
                // Shows the offline state first, then replaces any earlier receiver so that at
                // most one connectivity receiver from this fragment is registered.
                onOffline();
                try {
                    mContext.unregisterReceiver(networkReceiver);
                } catch (Exception ignored) {
                }

                networkReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Connectivity broadcasts can arrive while still offline; only a passing
                        // online check triggers the load and removes this receiver.
                        if (NetworkChecker.isOnline(mContext)) {
                            onOnline();
                            mContext.unregisterReceiver(this);
                        }
                    }
                };

                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mContext.registerReceiver(networkReceiver, filter);
            }
        };
        NetworkChecker checker = new NetworkChecker(mContext, networkListener);
        checker.start();
    }

    protected void onNoInternet() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * goLoading true hides the children and shows include_loading; otherwise hasNetwork is
     * unboxed, so callers pass a non-null value, true showing the content and false the empty
     * view.
     */
    protected void handleViews(boolean goLoading, Boolean hasNetwork) {
        if (goLoading) {
            if (viewRoot instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                    View v = ((ViewGroup) viewRoot).getChildAt(i);
                    // Children tagged with tag_network_no_hide keep their visibility; INVISIBLE
                    // keeps the others' space so the layout does not jump.
                    if (v.getTag() != getString(R.string.tag_network_no_hide))
                        v.setVisibility(View.INVISIBLE);
                }
                if (viewLoading != null && !isSwipeRefreshing) {
                    viewLoading.setVisibility(View.VISIBLE);
                }
                viewRoot.setVisibility(View.VISIBLE);
            }
        } else {
            if (hasNetwork) {
                for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                    View v = ((ViewGroup) viewRoot).getChildAt(i);
                    if (v.getTag() != getString(R.string.tag_network_no_show))
                        v.setVisibility(View.VISIBLE);
                }
                viewEmpty.setVisibility(View.GONE);
                if (viewLoadMore != null) viewLoadMore.setVisibility(View.GONE);
                viewRoot.setVisibility(View.VISIBLE);
                if (viewLoading != null) viewLoading.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < ((ViewGroup) viewRoot).getChildCount(); i++) {
                    View v = ((ViewGroup) viewRoot).getChildAt(i);
                    if (v.getTag() != getString(R.string.tag_network_no_hide))
                        v.setVisibility(View.INVISIBLE);
                }
                viewEmpty.setVisibility(View.VISIBLE);
                if (swipeRefreshLayout != null) swipeRefreshLayout.setVisibility(View.VISIBLE);
                viewRoot.setVisibility(View.VISIBLE);
                txtError.setText(errorEmptyView);
            }

        }
        isSwipeRefreshing = false;

    }

    /**
     * Codes: 1 shows content, 2 shows the caller's error text, 3 the server error, 4 the
     * connection error; for example onRetrofitEnd(4, null) shows the empty view with
     * ERROR_CONNECTION. Any other code changes no views and only stops the refresh spinner.
     */
    protected void onRetrofitEnd(int code, String error) {
        switch (code) {
            case 1:
                handleViews(false, true);
                break;
            case 2:
                errorEmptyView = error;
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
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    public void onViewModelChanged(Object data, boolean success) {
        //override me
    }

    public void handleVModelChange(WrapperModel model) {
        // A null model counts as no server response, code 3.
        if (model == null) onRetrofitEnd(3, null);
        else {
            // Without an error the content views are shown before the subclass gets the data; with
            // an error only onViewModelChanged(error, false) runs, so the view state is left to
            // the subclass.
            if (model.getError() == null) {
                onRetrofitEnd(1, null);
                onViewModelChanged(model.getData(), true);
            } else onViewModelChanged(model.getError(), false);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering throws when the receiver was never registered or already removed itself,
        // so the exception is ignored.
        try {
            mContext.unregisterReceiver(networkReceiver);
        } catch (Exception ignored) {
        }
        if (disposables != null) {
            disposables.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
