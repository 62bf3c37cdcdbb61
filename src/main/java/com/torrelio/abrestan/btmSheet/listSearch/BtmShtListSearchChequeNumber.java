/*
 * Shows a searchable bottom sheet of the cheques the server lists for one chequebook number, and
 * reports the cheque the user taps. The chequebook number is kept both in a field and in the
 * fragment arguments, so onAttach can read it back when the system recreates the sheet.
 * onCreateView lets the base set up the view, sets the title, and requests the list with the
 * session token and that number. Each ChequeModel's number becomes the key, and
 * NumbersHelper.toPersian of it becomes the shown title.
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
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.ChequeModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchChequeNumber extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private String chequebookNumber;

    public static BtmShtListSearchChequeNumber getInstance(Context context,String chequebookNumber, FilterItemSelection mFilterItemSelection) {

        // Static and shared by all list-search sheets, so this replaces the listener for every one
        // of them.
        BtmShtListSearchChequeNumber.mFilterItemSelection = mFilterItemSelection;
        return new BtmShtListSearchChequeNumber(context,chequebookNumber);

    }

    public BtmShtListSearchChequeNumber(Context context, String chequebookNumber) {
        mContext = context;
        this.chequebookNumber = chequebookNumber;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
        // Kept as an argument too, so a sheet the system recreates asks for the same cheque numbers.
        Bundle arguments = new Bundle();
        arguments.putString("chequebookNumber", chequebookNumber);
        setArguments(arguments);
    }

    public BtmShtListSearchChequeNumber() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reached with null mContext only after the no-arg constructor, so the chequebook number
        // must come from the saved arguments.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
            chequebookNumber = getArguments().getString("chequebookNumber");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first: it inflates view and creates apiServices and the title view used next.
        super.onCreateView(inflater, container, savedInstanceState);


        setTitle("شماره چک");

        apiServices.getChequeNumberList(userSessionHelper.getTinySession(),chequebookNumber,new NetworkCallback<ArrayList<ChequeModel>>(){

            @Override
            public void onSuccess(ArrayList<ChequeModel> responseModels) {
                // An empty response leaves the sheet with no rows and shows no message.
                convertList(responseModels);
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(activity, activity.getString(R.string.message_error), Toast.LENGTH_SHORT).show();

            }
        });

        return view;
    }

    public void convertList(ArrayList<ChequeModel> responseModels) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (ChequeModel item : responseModels) {
            // String.valueOf turns the cheque number into text, so a number 1234 gives the key
            // "1234".
            String id = String.valueOf(item.getCheckNumber());
            // The key keeps String.valueOf's form, while only the shown and filtered title passes
            // through NumbersHelper.toPersian, so typed search text is matched against the
            // converted title.
            FilterItemModel filterItemModel = new FilterItemModel(id, NumbersHelper.toPersian(id));
            filterItemModels.add(filterItemModel);
        }
        setupListview(filterItemModels);
    }

    @Override
    public void createOfflineItems() {

    }

}
