/*
 * ListView for use inside a bottom sheet. It takes every touch stream for itself. While it can
 * still scroll, it asks its parent not to intercept, so drags scroll the rows instead of moving
 * the sheet.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class ListViewBottomSheet extends ListView {
    public ListViewBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScrollVertically(this)){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }


    /**
     * False for a null or empty list. Otherwise true unless the first row sits flush at the top.
     * For example, first visible position 3 gives true, while position 0 with the first child's
     * top at 0 gives false.
     */
    public boolean canScrollVertically(AbsListView listView) {
        if (listView != null && listView.getChildCount() > 0) {
            boolean childTopIsAtTop = false;

            if (listView.getFirstVisiblePosition() == 0){
                View firstChild = listView.getChildAt(0);
                childTopIsAtTop = firstChild.getTop() == 0;
            }

            boolean listViewCannotScrollUp = listView.getFirstVisiblePosition() == 0 && childTopIsAtTop;
            boolean childBottomIsAtBottom = listView.getLastVisiblePosition() == listView.getChildCount();

            boolean listViewCannotScrollDown = listView.getFirstVisiblePosition() > 0 && childBottomIsAtBottom;
            if (!listViewCannotScrollUp || listViewCannotScrollDown){
                return true;
            }else{
                return false;
            }


        } else {
            return false;
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
