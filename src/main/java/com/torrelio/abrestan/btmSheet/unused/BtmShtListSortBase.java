/*
 * Presents FilterItemModel titles in a bottom sheet with a search field and sends the chosen item
 * to a listener. onCreateView inflates the layout and initData wires views, clicks and the text
 * watcher. setupListview loads items and needs activity from setActivity first. Typing filters the
 * ArrayAdapter, and a tap finds the row's index in the full list, calls the static
 * mFilterItemSelection and the returnObjectByRealPosition hook, then dismisses the sheet.
 */
package com.torrelio.abrestan.btmSheet.unused;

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
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torrelio.abrestan.R;
import com.torrelio.abrestan.model.base.FilterItemModel;
import com.torrelio.abrestan.network.APIServices;

import java.util.ArrayList;

//Todo: unused code
public class BtmShtListSortBase extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Inflated layout set in onCreateView; null until then, and initData looks up all views inside
     * it.
     */
    public View view;
    public Activity activity;
    public APIServices apiServices;

    public EditText edt;
    ImageButton imgbtnClear;
    ListView listView;
    LinearLayout layoutClose;

    /**
     * Unfiltered items; names keeps their titles at matching indexes, which onListItemClicked uses
     * to recover the full-list position.
     */
    ArrayList<FilterItemModel> filterItems =new ArrayList<>();
    ArrayList<String> names;
    public ArrayAdapter<String> arrayAdapter;
    /**
     * Static: one listener for every instance, replaced by the last assignment, and needed before
     * any row is tapped.
     */
    public static  FilterItemSelection mFilterItemSelection;

    private TextView txtTitle;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.bottom_sheet_list_filter, container);
        initData();
        return view;
    }

    /**
     * createOfflineItems is called before the item listener and watcher are attached, so an
     * override may load items through setupListview.
     */
    private void initData(){
        apiServices= new APIServices();
        listView = view.findViewById(R.id.listview_btmsheet);
        edt =view.findViewById(R.id.btm_sheet_meesage_text);
        imgbtnClear = view.findViewById(R.id.imgbtn_clear_search_field);
        imgbtnClear.setOnClickListener(this);
        layoutClose = view.findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(this);

        txtTitle= view.findViewById(R.id.txt_title);
        setCancelable(true);

        createOfflineItems();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onListItemClicked(position);
            dismiss();
        });
        edt.addTextChangedListener(textWatcher);
    }

    /**
     * Call only while getDialog() returns the dialog; it keeps the keyboard shown and resizes the
     * sheet to fit.
     */
    public void showKeyBoard(){
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void createOfflineItems(){

    }

    /**
     * Copies items into filterItems, rebuilds names from their titles in order and sets a fresh
     * adapter; an empty list shows no rows.
     */
    public void setupListview(ArrayList<FilterItemModel> items){

        filterItems.clear();
        filterItems.addAll(items);

        names = new ArrayList<>();
        for (FilterItemModel m:filterItems  ) {
            names.add(m.getTitle());
        }
        arrayAdapter = new ArrayAdapter<>(activity, R.layout.item_filter_list, names);


        listView.setAdapter(arrayAdapter);


    }



    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // No filtering happens before setupListview creates the adapter. count is the number of
        // characters this edit inserted, so clearing the text (count 0) hides the clear button and
        // typing shows it.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(arrayAdapter !=null){
                arrayAdapter.getFilter().filter(s);

            }

            if(count==0){
                imgbtnClear.setVisibility(View.INVISIBLE);
            }else {
                imgbtnClear.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The adapter filter keeps titles whose text or any space-separated word starts with the
     * query, ignoring case. With names [Tea, Green tea, Coffee] and query te, tapping position 1
     * gives Green tea, indexOf returns 1 and filterItems.get(1) is sent. Duplicate titles resolve
     * to the first match.
     */
    private void onListItemClicked(int position){
        // map the position in the filtered list back to the full list
        int i = names.indexOf(arrayAdapter.getItem(position));
        mFilterItemSelection.itemSelectedOnFilter(filterItems.get(i));
        returnObjectByRealPosition(i);
    }

    /**
     * No-op here; it gets the full-list index after the listener, for an override to return its
     * own source object.
     */
    public void returnObjectByRealPosition(int position){

    }

    /**
     * Only the FilterItemModel method needs an implementation; the Object overload defaults to an
     * empty body.
     */
    public interface FilterItemSelection {
        void itemSelectedOnFilter(FilterItemModel filter);

        default void itemSelectedOnFilter(Object obj) {

        }

    }



    public void setActivity(Context context) {
        activity = (Activity) context;
    }

    private void setBackgroundNull(View mView) {
        FrameLayout b = mView.findViewById(R.id.design_bottom_sheet);
        if (b != null)
            b.setBackground(null);

    }

    /**
     * setStyle has to come before onCreateDialog for the style to apply.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;

                // The posted lambda runs after onShow returns, then removes the sheet frame's
                // background and expands the sheet fully.
                Handler handler = new Handler();
                handler.post(() -> {
                    FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    bottomSheet.setBackground(null);
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                });


            }
        });

        return dialog;
    }

    /**
     * Clearing the text fires the watcher, which hides the clear button; the empty filter restores
     * every name.
     */
    public void onClearSearchBtn(){
        edt.setText(null);
        if (arrayAdapter != null) {
            arrayAdapter.getFilter().filter("");
        }
    }

    public void setTitle(String title){
        txtTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.imgbtn_clear_search_field:
                onClearSearchBtn();
                break;

            case R.id.layout_close:
                dismiss();
                break;

        }
    }
}
