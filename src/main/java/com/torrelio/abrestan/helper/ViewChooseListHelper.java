/*
 * Drives a choose-list view that shows a selected item's title with an add button and a delete
 * button, and reports user actions to a Callback whose three methods all default to doing nothing.
 * selectItem fills the title, hides add and shows delete. Pressing delete clears the title, hides
 * delete, and shows add again only if setNeedPlus(true) was called.
 */
package com.torrelio.abrestan.helper;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.model.base.FilterItemModel;

public class ViewChooseListHelper {

    private Callback callback;
    private View viewChooseList;
    private boolean needPlus;
    public interface Callback{
        default void onPlusClicked(){}
        default void onItemSelected(FilterItemModel itemModel){}
        default void onSelectionCleared(){}
    }
    public ViewChooseListHelper(View view, Callback callback) {
        this.callback = callback;
        viewChooseList = view;
    }
    /**
     * The click listener is attached only when plus is needed. Turning it off hides the button but
     * leaves any earlier listener in place.
     */
    public void setNeedPlus(boolean needPlus) {
        this.needPlus = needPlus;
        if (needPlus){
            viewChooseList.findViewById(R.id.imgbtn_add).setVisibility(View.VISIBLE);
            viewChooseList.findViewById(R.id.imgbtn_add).setOnClickListener(v -> callback.onPlusClicked());
        }else {
            viewChooseList.findViewById(R.id.imgbtn_add).setVisibility(View.INVISIBLE);
        }

    }
    public void selectItem(FilterItemModel selectedItem) {
        // A null item leaves the view unchanged, and the callback is not told.
        if (selectedItem==null)return;

        ((TextView) viewChooseList.findViewById(R.id.txt_title)).setText(selectedItem.getTitle());
        ImageButton imgBtnPlus = viewChooseList.findViewById(R.id.imgbtn_add);
        if (imgBtnPlus != null) imgBtnPlus.setVisibility(View.INVISIBLE);

        viewChooseList.findViewById(R.id.imgbtn_delete).setVisibility(View.VISIBLE);
        viewChooseList.findViewById(R.id.imgbtn_delete).setOnClickListener(v -> clearSelection());

        // The callback fires after the view is updated, so the listener sees the title and buttons
        // already switched.
        callback.onItemSelected(selectedItem);
    }

    private void clearSelection(){
        ((TextView) viewChooseList.findViewById(R.id.txt_title)).setText(null);
        viewChooseList.findViewById(R.id.imgbtn_delete).setVisibility(View.INVISIBLE); //minus is not needed in empty list.
        ImageButton imgBtnPlus = viewChooseList.findViewById(R.id.imgbtn_add);
        if (imgBtnPlus!=null && needPlus) imgBtnPlus.setVisibility(View.VISIBLE);
        if (callback != null) callback.onSelectionCleared();
    }
}
