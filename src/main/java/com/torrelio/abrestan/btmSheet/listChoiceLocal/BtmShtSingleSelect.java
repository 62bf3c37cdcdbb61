/*
 * A single-choice bottom sheet that lists its own copies of the given items through
 * FilterItemTileAdapter. It marks the preselected item and sends choices straight to the caller's
 * ListItemSelection. The sheet is built with getInstance, which keeps the activity, title and
 * listener in fields. getBodyList builds the list and then calls onRetrofitEnd(1) so the content
 * becomes visible. The layout binding receives this sheet so it can reach onCancelClicked.
 */
package com.torrelio.abrestan.btmSheet.listChoiceLocal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.adapter.recyclerview.FilterItemTileAdapter;
import com.torrelio.abrestan.databinding.BtmsheetSingleSelectBinding;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;

import java.util.ArrayList;

public class BtmShtSingleSelect extends BtmShtBase {
    private TextView txtTitle;


    /**
     * Holds the results of copy() for each given model; the sheet never adds to or removes from
     * the caller's list.
     */
    private ArrayList<SelectableFilterItemModel> itemsLocal;
    private SelectableFilterItemModel selectedItem;
    private final String title;

    /**
     * items must not be null, because the loop dereferences it. The other arguments are kept as
     * given.
     */
    private BtmShtSingleSelect(FragmentActivity activity, SelectableFilterItemModel selectedItem, ArrayList<SelectableFilterItemModel> items, ListItemSelection listItemSelection, String title) {
        itemsLocal = new ArrayList<>();
        mActivity = activity;
        this.selectedItem = selectedItem;
        this.title = title;
        this.listItemSelection = listItemSelection;
        for (SelectableFilterItemModel model : items) {
            itemsLocal.add(model.copy());
        }
    }

    /**
     * Used when the system recreates the sheet; it has no items, and BtmShtBase closes it.
     */
    public BtmShtSingleSelect() {
        // The system creates the sheet through this constructor; null for the activity makes
        // BtmShtBase.onAttach dismiss it.
        this(null, null, new ArrayList<>(), null, null);
    }

    public static BtmShtSingleSelect getInstance(FragmentActivity activity, SelectableFilterItemModel selectedItem, ArrayList<SelectableFilterItemModel> items, ListItemSelection listItemSelection, String title) {
        return new BtmShtSingleSelect(activity, selectedItem, items, listItemSelection, title);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding and view are set before super.onCreateView, which uses both of them.
        binding = DataBindingUtil.inflate(inflater, R.layout.btmsheet_single_select, container, false);
        view = binding.getRoot();
        ((BtmsheetSingleSelectBinding) binding).setBtmsheet(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void initViews() {
        super.initViews();
        txtTitle = ((BtmsheetSingleSelectBinding)binding).txtTitle;
        // Recreated instances get a null title, but they are dismissed in onAttach anyway.
        txtTitle.setText(title);

    }


    @Override
    public void getBodyList() {
        setupBodyList();
        // State 1 makes every child of the root visible and hides the loading view.
        onRetrofitEnd(1, null);
    }

    @Override
    public void setupBodyList() {
        // The caller's listener goes straight to the adapter, so the sheet itself never sees which
        // item was chosen.
        FilterItemTileAdapter adapter = new FilterItemTileAdapter(mActivity, itemsLocal, selectedItem, listItemSelection);
        ((BtmsheetSingleSelectBinding) binding).rcl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        ((BtmsheetSingleSelectBinding) binding).rcl.setAdapter(adapter);
    }


    /**
     * Closes the sheet without reporting anything to the listener.
     */
    public void onCancelClicked(View view) {
        dismiss();
    }



}
