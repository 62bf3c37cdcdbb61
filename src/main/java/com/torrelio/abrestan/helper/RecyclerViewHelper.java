/*
 * Drives page-by-page loading for a RecyclerView whose adapter is a BaseAdapter. A scroll listener
 * added in the constructor reads lastPageShowed and isLoadingMore, and calls needNextPage, which
 * advances pageNum, shows the footer view and asks the PaginationCallback for data. The caller
 * passes each response to showData, which replaces rows on the first page and appends them on
 * later pages. The caller then calls onPaginationEnd to clear the loading flag and hide the
 * footer.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.adapter.recyclerview.BaseAdapter;
import com.torrelio.abrestan.model.ResPaginatedList;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class RecyclerViewHelper<T> {

    private final Context mContext;
    private final RecyclerView rview;
    private final View viewLoadMore;
    private final PaginationCallback paginationCallback;

    public final int PAGE_START = 1;
    /**
     * Page to request next: it starts at 1, and after two scroll loads it is 3.
     */
    public int pageNum = PAGE_START;
    /**
     * True from a page request until onPaginationEnd, and isLoading hands this value to the scroll
     * listener.
     */
    private boolean isLoadingMore = false;
    public boolean lastPageShowed = false;

    public interface ListChangeCallback {
        void doRefresh();

        default void doUpdate(FilterItemModel item) {
        }
    }

    public interface PaginationCallback {
        default void getFirstData() {
        }

        default void getNextData() {
        }

        void getData();

        default void onEmptyList(boolean isEmpty) {
        }
    }

    public RecyclerViewHelper(Context context, RecyclerView rview, View viewLoadMore, PaginationCallback paginationCallback) {
        mContext = context;
        this.rview = rview;
        this.viewLoadMore = viewLoadMore;
        this.paginationCallback = paginationCallback;
        setupPagination(rview);
    }

    private void setupPagination(RecyclerView view) {
        view.addOnScrollListener(new PaginationScrollListener() {
            @Override
            public void loadMoreItems() {
                needNextPage();
            }

            @Override
            public boolean lastPageShowed() {
                return lastPageShowed;
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }
        });
    }

    public void scrollTo(int position, boolean smooth) {
        rview.post(() -> {
            if (smooth) {
                rview.smoothScrollToPosition(position);
            } else {
                rview.scrollToPosition(position);
            }
        });
    }

    private void showViewLoadMore(boolean value) {
        if (viewLoadMore == null) return;
        if (value) {
            viewLoadMore.setVisibility(View.VISIBLE);
        } else {
            viewLoadMore.setVisibility(View.GONE);
        }
    }

    private void needNextPage() {
        // When offline the method returns with no state change, so pageNum is not advanced.
        if (!NetworkChecker.isOnline(mContext)) {
            return;
        }
        // The flag is set before the callbacks so a request they start already counts as in
        // progress, and getNextData runs before getData.
        isLoadingMore = true;
        pageNum++;
        showViewLoadMore(true);
        paginationCallback.getNextData();
        paginationCallback.getData();
    }

    public void resetPagingFlags() {
        // The flag is left true and the footer shown, so isLoading reports busy until
        // onPaginationEnd clears them.
        isLoadingMore = true;
        showViewLoadMore(true);
        pageNum = PAGE_START;
        lastPageShowed = false;
    }

    public void onPaginationEnd(int size) {
        // A size of 0 shows the error toast; either way the loading flag is cleared and the footer
        // hidden.
        if (size == 0) {
            Toast.makeText(mContext, R.string.message_error, Toast.LENGTH_SHORT).show();
        }
        isLoadingMore = false;
        showViewLoadMore(false);
    }

    public void resetVariables() {
        // Unlike resetPagingFlags, this clears the loading flag and leaves the footer as it is.
        pageNum = PAGE_START;
        isLoadingMore = false;
        lastPageShowed = false;
    }

    public RecyclerView getRview() {
        return rview;
    }

    public void showData(ResPaginatedList<T> resPaginatedList) {
        // A null next-page URL marks the last page before the rows are shown.
        if (resPaginatedList.getNext_page_url() == null) {
            lastPageShowed = true;
        }
        showData((ArrayList<T>) resPaginatedList.getData());
    }

    @SuppressWarnings("unchecked")
    public void showData(ArrayList<T> data) {
        BaseAdapter<T> baseAdapter = (BaseAdapter<T>) rview.getAdapter();
        // On the first page, rows replace the adapter's contents, and a null or empty list hides
        // the list and reports onEmptyList(true).
        if (pageNum == PAGE_START) {
            if (data != null && data.size() > 0) {
                baseAdapter.clear();
                rview.setVisibility(View.VISIBLE);
                paginationCallback.onEmptyList(false);
                baseAdapter.addList(data);
            } else {
                rview.setVisibility(View.GONE);
                paginationCallback.onEmptyList(true);
            }
        } else {
            // On a later page, a null or empty list marks the last page instead of adding rows.
            if (data != null && data.size() > 0) {
                baseAdapter.addList(data);
            } else {
                lastPageShowed = true;
            }
        }
    }

}
