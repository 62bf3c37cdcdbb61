/*
 * Shows a searchable list of FilterItemModel titles in a bottom sheet and reports the tapped item
 * to a listener. onCreateView inflates the layout, and initData wires the views, clicks and text
 * watcher. setupListview then fills the list, which needs activity set through setActivity first.
 * Typing narrows the ArrayAdapter, and a tap maps the filtered row back to filterItems, calls the
 * static mFilterItemSelection, then the returnObjectByRealPosition hook, and dismisses the sheet.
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
public class BtmShtListFilterBase  extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Set by onCreateView; initData finds every view inside it, so it is null before then.
     */
    public View view;
    public Activity activity;
    public APIServices apiServices;

    public EditText edt;
    ImageButton imgbtnClear;
    ListView listView;
    LinearLayout layoutClose;

    /**
     * Full, unfiltered items; names holds their titles at the same indexes, which
     * onListItemClicked depends on.
     */
    ArrayList<FilterItemModel> filterItems =new ArrayList<>();
    ArrayList<String> names;
    public ArrayAdapter<String> arrayAdapter;
    /**
     * Static, so one listener is shared by every instance and the last assignment wins; it must be
     * set before any row is tapped.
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
     * createOfflineItems runs before the click listener and watcher are attached, so an override
     * can fill the list through setupListview here.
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
     * Uses getDialog(), so call it only while the dialog exists; the keyboard stays open and the
     * sheet resizes around it.
     */
    public void showKeyBoard(){
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void createOfflineItems(){

    }

    /**
     * Replaces filterItems with items, rebuilds names from their titles in the same order and sets
     * a new adapter; empty items give an empty list.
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

        // The filter is skipped until setupListview has made an adapter. count counts characters
        // inserted by this edit, so clearing the field (count 0) hides the clear button and typing
        // shows it.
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
     * The filter keeps titles whose text or any space-separated word starts with the typed text,
     * ignoring case. With names [Red apple, Green pear, Apple juice] and text app, tapping
     * position 1 gives Apple juice, indexOf returns 2 and filterItems.get(2) is reported. With
     * duplicate titles the first match wins.
     */
    private void onListItemClicked(int position){
        // map the position in the filtered list back to the full list
        int i = names.indexOf(arrayAdapter.getItem(position));
        mFilterItemSelection.itemSelectedOnFilter(filterItems.get(i));
        returnObjectByRealPosition(i);
    }

    /**
     * Does nothing here; it receives the full-list index after the listener has run, for an
     * override to report its own object.
     */
    public void returnObjectByRealPosition(int position){

    }

    /**
     * Only the FilterItemModel overload must be implemented; the Object overload defaults to doing
     * nothing.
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
     * setStyle must run before onCreateDialog builds the dialog to take effect.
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

                // The posted lambda runs after onShow returns, then clears the sheet frame's
                // background and opens it fully expanded.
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
     * Emptying the field fires the watcher and hides the clear button; filtering with an empty
     * string shows every name again.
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
