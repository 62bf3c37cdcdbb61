/*
 * Abstract scroll listener that asks a subclass to load the next page as scrolling nears the end
 * of a RecyclerView. On each scroll it reads the current layout manager. It then compares the
 * first visible position plus the visible count with the item count minus a threshold. The
 * subclass's isLoading and lastPageShowed flags suppress requests while a load runs or after the
 * final page.
 */
package com.torrelio.abrestan.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private RecyclerView.LayoutManager layoutManager  ;
    private final int                    thresholdLinear = 10;
    private final int                    thresholdGrid   = 6 ;

    public PaginationScrollListener() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        layoutManager = recyclerView.getLayoutManager();

        int       visibleItemCount   = layoutManager.getChildCount();
        int       totalItemCount     = layoutManager.getItemCount ();
        final int threshold          ;
        int       firstVisibleItemPos;

        // GridLayoutManager must be tested first because it extends LinearLayoutManager. Other
        // layout managers never trigger loading.
        if(layoutManager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            firstVisibleItemPos = gridLayoutManager.findFirstVisibleItemPosition();
            threshold = thresholdGrid;
            if(isLoading() || lastPageShowed()){
                return;
            }
            // With 50 items, 8 visible and the grid threshold of 6, loading starts once the first
            // visible position reaches 36 (36 + 8 >= 44). A position of -1, meaning none, is
            // excluded.
            if ((visibleItemCount + firstVisibleItemPos) >= (totalItemCount - threshold) && firstVisibleItemPos >= 0) {
                loadMoreItems();
            }
        }else if(layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItemPos = linearLayoutManager   .findFirstVisibleItemPosition();
            threshold = thresholdLinear;
            if(isLoading() || lastPageShowed()){
                return;
            }
            if ((visibleItemCount + firstVisibleItemPos) >= (totalItemCount - threshold) && firstVisibleItemPos >= 0) {
                loadMoreItems();
            }
        }




    }
    public abstract void loadMoreItems();
    public abstract boolean isLoading();
    public abstract boolean lastPageShowed();
}
