/*
 * Supplies the shared bottom sheet for picking one item from a searchable list. A subclass calls
 * onCreateView here first, which inflates the layout, creates apiServices and wires the close,
 * clear, search and item-click handlers. The subclass then sets a title and hands FilterItemModels
 * to setupListview, usually from a network callback. Typing filters the adapter's shown titles,
 * and a tap maps the shown row back to its index in the full list before telling the static
 * listener and dismissing. onCreateDialog makes the sheet open fully expanded.
 */
package com.torrelio.abrestan.btmSheet.listSearch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.network.APIServices;

import java.util.ArrayList;

public class BtmShtListSearchBase extends BottomSheetDialogFragment implements View.OnClickListener {
    public View view;
    public EditText edt;
    ListView listView;

    /**
     * Static, so one listener is shared by every instance of every subclass, and each subclass's
     * getInstance overwrites it.
     */
    public static FilterItemSelection mFilterItemSelection;

    public APIServices apiServices;

    ImageButton imgbtnClear;
    LinearLayout layoutClose;
    private TextView txtTitle;
    public Activity activity;
    /**
     * Null until setupListview runs, which is why the filter calls check it first.
     */
    public ArrayAdapter<String> arrayAdapter;
    ArrayList<FilterItemModel> filterItems = new ArrayList<>();
    /**
     * Holds the shown titles in the same order as filterItems, so an index into one names the same
     * item in the other.
     */
    ArrayList<String> names;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_list_search, container);
        initData();
        return view;
    }

    private void initData() {
        apiServices = new APIServices();

        listView = view.findViewById(R.id.listview_btmsheet);
        edt = view.findViewById(R.id.btm_sheet_meesage_text);
        imgbtnClear = view.findViewById(R.id.imgbtn_clear_search_field);
        imgbtnClear.setOnClickListener(this);
        layoutClose = view.findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(this);
        txtTitle = view.findViewById(R.id.txt_title);


        setCancelable(true);
        // A hook that runs before any row arrives; each subclass shown here leaves it empty.
        createOfflineItems();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The mapping runs before dismiss, while this sheet's adapter and lists are still
                // being read.
                onListItemClicked(i);
                dismiss();
            }
        });

        edt.addTextChangedListener(textWatcher);
    }

    public void showKeyBoard() {
        // getDialog returns the dialog only once it exists, so this must be called after
        // onCreateDialog.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setupListview(ArrayList<FilterItemModel> filterItems) {

        // The list is replaced rather than appended to, so a second call shows only the new items.
        BtmShtListSearchBase.this.filterItems.clear();
        BtmShtListSearchBase.this.filterItems.addAll(filterItems);

        names = new ArrayList<>();
        // Each entry is its own String instance, so a clicked entry can be matched by reference
        // even when two items share a title.
        for (FilterItemModel item : BtmShtListSearchBase.this.filterItems)
            names.add(new String(item.getTitle()));

        // The adapter is built on activity, so setActivity must already have run with an Activity;
        // names is the backing list that the adapter's filter works from.
        arrayAdapter = new ArrayAdapter<String>(activity, R.layout.item_filter_list, names);

        listView.setAdapter(arrayAdapter);
    }
    public void returnObjectByRealPosition(int position){

    }

    private void onListItemClicked(int i) {
        // the adapter may be filtered, so map the clicked entry back to its index in the full list
        int realPos = realPositionOf(arrayAdapter.getItem(i));
        // Example: with titles Tea, Coffee, Tea, typing Co leaves only Coffee at row 0; its String
        // instance is found at index 1 in names, so filterItems.get(1) is sent.
        mFilterItemSelection.itemSelectedOnFilter(filterItems.get(realPos));
        // Subclasses override this hook to report their own model at the same index; the base
        // version does nothing.
        returnObjectByRealPosition(realPos);

    }

    private int realPositionOf(String entry) {
        for (int k = 0; k < names.size(); k++) {
            // == compares references, so the match is the exact instance that setupListview
            // created, not merely equal text; the method returns -1 when no entry matches.
            if (names.get(k) == entry) return k;
        }
        return -1;
    }

    public void setActivity(Context context) {
        // The cast throws ClassCastException when the context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle takes effect only before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                Handler handler = new Handler();
                // Posting defers the work until after the current show pass, when the dialog's
                // design_bottom_sheet frame can be looked up.
                handler.post(() -> {
                    FrameLayout bottomSheetLayout = d.findViewById(R.id.design_bottom_sheet);
                    // Clearing the frame's background leaves only the inflated layout's own
                    // background visible.
                    bottomSheetLayout.setBackground(null);
                    // The expanded state opens the sheet at full height instead of the collapsed
                    // peek height.
                    BottomSheetBehavior.from(bottomSheetLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
                });
            }
        });
        return dialog;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (arrayAdapter != null) {
                // Each keystroke re-filters the adapter against the whole text typed so far;
                // before any data arrives, only the button visibility is updated.
                arrayAdapter.getFilter().filter(s);
            }

            if (s.length() == 0) {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                imgbtnClear.setVisibility(View.INVISIBLE);
            } else {
                imgbtnClear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void onClearSearchBtn() {
        // Clearing the text also fires onTextChanged, which hides the button; the explicit empty
        // filter then restores every row.
        edt.setText(null);
        if (arrayAdapter != null) {
            arrayAdapter.getFilter().filter("");
        }
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgbtn_clear_search_field:
                onClearSearchBtn();
                break;
            case R.id.layout_close:
                // Tapping the close area dismisses the sheet without calling the listener.
                dismiss();
        }
    }

    /**
     * A hook for items that need no request; initData calls it once the views are wired.
     */
    public void createOfflineItems() {
    }

    public interface FilterItemSelection {
        void itemSelectedOnFilter(FilterItemModel filterItemModel);

        /**
         * The default body does nothing, so implementers only need the FilterItemModel overload
         * unless a subclass hands back its own model through returnObjectByRealPosition.
         */
        default void itemSelectedOnFilter(Object object) {
        }
    }

}
