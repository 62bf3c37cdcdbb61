/*
 * Shows a searchable bottom sheet of the cheque books the server lists for one bank number, and
 * reports the cheque book the user taps. The bank number is kept both in a field and in the
 * fragment arguments, so onAttach can restore it when the system recreates the sheet through the
 * no-arg constructor. onCreateView lets the base set up the view, sets the title, and requests the
 * list with the session token and that bank number. Each ChequebookModel becomes a FilterItemModel
 * keyed by its code and titled with getCname.
 */
package com.torrelio.abrestan.btmSheet.listSearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.ChequebookModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchChequeBook extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private String bankNumber;

    public static BtmShtListSearchChequeBook getInstance(Context context,String bankNumber, FilterItemSelection mFilterItemSelection) {

        // Static and shared by all list-search sheets, so this call replaces the listener that
        // every sheet reports to.
        BtmShtListSearchChequeBook.mFilterItemSelection = mFilterItemSelection;
        return new BtmShtListSearchChequeBook(context,bankNumber);

    }

    public BtmShtListSearchChequeBook(Context context, String bankNumber) {
        mContext = context;
        this.bankNumber = bankNumber;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
        // Kept as an argument too, so a sheet the system recreates asks for the same cheque books.
        Bundle arguments = new Bundle();
        arguments.putString("bankNumber", bankNumber);
        setArguments(arguments);
    }

    public BtmShtListSearchChequeBook() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null only on the no-arg path; the bank number then comes from the
        // arguments that the other constructor saved.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
            bankNumber = getArguments().getString("bankNumber");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because it inflates view and creates apiServices and the title view used
        // below.
        super.onCreateView(inflater, container, savedInstanceState);


        setTitle("دسته چک");

        apiServices.getChequeBookList(userSessionHelper.getTinySession(),bankNumber,new NetworkCallback<ArrayList<ChequebookModel>>(){

            @Override
            public void onSuccess(ArrayList<ChequebookModel> responseModels) {
                // An empty result clears the list without any message; only a failed request shows
                // a toast.
                convertList(responseModels);
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(activity, activity.getString(R.string.message_error), Toast.LENGTH_SHORT).show();

            }
        });

        return view;
    }

    public void convertList(ArrayList<ChequebookModel> responseModels) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (ChequebookModel item : responseModels) {
            // The code is the key handed to the listener; getCname is the text shown and filtered.
            FilterItemModel filterItemModel = new FilterItemModel(item.getCode(), item.getCname());
            filterItemModels.add(filterItemModel);
        }
        setupListview(filterItemModels);
    }

    @Override
    public void createOfflineItems() {

    }

}
