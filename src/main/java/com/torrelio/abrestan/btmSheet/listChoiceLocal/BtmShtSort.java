/*
 * A sort bottom sheet with a radio-style list of sort fields and two buttons for ascending or
 * descending order. The field and the order chosen are kept in this sheet. They reach the Callback
 * only when confirm is pressed, and cancel closes the sheet without calling it. initViews styles
 * the starting order button, and setupBodyList creates the adapter with its own listener that
 * records the chosen field.
 */
package com.torrelio.abrestan.btmSheet.listChoiceLocal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.adapter.recyclerview.FilterItemTileAdapter;
import com.torrelio.abrestan.databinding.BtmsheetSortBinding;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.helper.MehdiButton;
import com.torrelio.abrestan.helper.ThemeManager;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;

import java.util.ArrayList;

public class BtmShtSort extends BtmShtBase {
    private MehdiButton btnAsc, btnDesc, btnConfirm;

    private ArrayList<SelectableFilterItemModel> itemsLocal;
    /**
     * This starts as the caller's value and is replaced by whatever object the adapter reports on
     * selection.
     */
    private SelectableFilterItemModel selectedItemSort;
    /**
     * This holds "ASC" or "DESC" after a button press. Any other starting value leaves both
     * buttons unstyled and is passed to the callback unchanged.
     */
    private String selectedSortBy;
    private Callback callback;

    /**
     * items must not be null, and the sortBy passed in must not be null either, because initViews
     * calls equals on it.
     */
    private BtmShtSort(FragmentActivity activity, SelectableFilterItemModel selectedItemSort, String sortBy, ArrayList<SelectableFilterItemModel> items, Callback callback) {
        itemsLocal = new ArrayList<>();
        mActivity = activity;
        this.selectedItemSort = selectedItemSort;
        selectedSortBy = sortBy;
        this.callback = callback;
        for (SelectableFilterItemModel model : items) {
            itemsLocal.add(model.copy());
        }
    }

    /**
     * Used when the system recreates the sheet; it has no items, and BtmShtBase closes it.
     */
    public BtmShtSort() {
        // An empty string for the sort order keeps the equals calls in initViews from failing on
        // null.
        this(null, null, "", new ArrayList<>(), null);
    }

    public static BtmShtSort getInstance(FragmentActivity activity, SelectableFilterItemModel selectedItemSort, String selectedSortBy, ArrayList<SelectableFilterItemModel> items, Callback callback) {
        return new BtmShtSort(activity, selectedItemSort, selectedSortBy, items, callback);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.btmsheet_sort, container, false);
        view = binding.getRoot();
        ((BtmsheetSortBinding) binding).setBtmsheet(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void initViews() {
        super.initViews();
        btnDesc = ((BtmsheetSortBinding) binding).btnSortDesc;
        btnAsc = ((BtmsheetSortBinding) binding).btnSortAsc;
        btnConfirm = ((BtmsheetSortBinding) binding).btnOk;
        btnConfirm.setBackgroundColor(ThemeManager.getColorAccent(mActivity));
        //init sortBy
        if (selectedSortBy.equals("ASC")) {
            onAscClicked(null);
        } else if (selectedSortBy.equals("DESC")) {
            onDescClicked(null);
        }

    }


    @Override
    public void getBodyList() {
        setupBodyList();
        // State 1 makes the content visible and hides the loading view.
        onRetrofitEnd(1, null);
    }

    @Override
    public void setupBodyList() {
        // Selections only update the local field; nothing is reported until confirm is pressed.
        FilterItemTileAdapter adapter = new FilterItemTileAdapter(mActivity, itemsLocal, selectedItemSort, new ListItemSelection() {
            @Override
            public void onItemSelected(Object item) {
                selectedItemSort = (SelectableFilterItemModel) item;
            }

        });
        adapter.setRadioBtnMode(true);
        ((BtmsheetSortBinding) binding).rcl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        ((BtmsheetSortBinding) binding).rcl.setAdapter(adapter);
    }


    /**
     * Swaps the button's background and text color. Selected buttons use white text, and
     * unselected ones use the theme's primary color.
     */
    private void toggleColor(boolean selected, MehdiButton mehdiButton) {
        if (selected) {
            mehdiButton.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_btn_sort_selected));
            mehdiButton.setForegroundColor(ContextCompat.getColor(mActivity, R.color.white));
        } else {
            mehdiButton.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.shape_card_edge));
            mehdiButton.setForegroundColor(ThemeManager.getColorPrimary(mActivity));
        }

    }

    public void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * callback must not be null. Only the constructor sets it, and recreated instances, which have
     * none, are dismissed in onAttach.
     */
    public void onConfirmClicked(View view) {
        callback.onConfirmClicked(selectedItemSort, selectedSortBy);
        dismiss();
    }

    /**
     * The pair of calls keeps exactly one of the two buttons styled as selected.
     */
    public void onDescClicked(View view) {
        toggleColor(true, ((BtmsheetSortBinding) binding).btnSortDesc);
        toggleColor(false, ((BtmsheetSortBinding) binding).btnSortAsc);
        selectedSortBy = "DESC";
    }

    public void onAscClicked(View view) {
        toggleColor(true, ((BtmsheetSortBinding) binding).btnSortAsc);
        toggleColor(false, ((BtmsheetSortBinding) binding).btnSortDesc);
        selectedSortBy = "ASC";
    }


    /**
     * Receives the chosen sort item and "ASC", "DESC" or the unchanged starting order when confirm
     * is pressed.
     */
    public interface Callback {
        void onConfirmClicked(SelectableFilterItemModel selectedItemSort, String selectedSortBy);
    }
}
