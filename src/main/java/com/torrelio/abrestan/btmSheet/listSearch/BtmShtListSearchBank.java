/*
 * Shows a searchable bottom sheet of banks fetched from the server and reports the bank the user
 * taps. getInstance sets the shared static listener and builds the sheet with a context.
 * onCreateView lets the base inflate and wire the layout, then sets the title and requests the
 * bank list with the session token. On success, each BankModel becomes a FilterItemModel whose key
 * is its code and whose title is getBname. On failure, a short error toast appears instead.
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
import com.torrelio.abrestan.model.BankModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchBank extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;

    public static BtmShtListSearchBank getInstance(Context context, FilterItemSelection mFilterItemSelection) {

        // Static and shared by all list-search sheets, so this replaces whatever listener an
        // earlier getInstance set.
        BtmShtListSearchBank.mFilterItemSelection = mFilterItemSelection;
        return new BtmShtListSearchBank(context);

    }

    public BtmShtListSearchBank(Context context) {
        mContext = context;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
    }

    public BtmShtListSearchBank() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null only when the system built the sheet through the no-arg constructor, so the
        // activity and session helper are taken from the attaching context here.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first: it inflates view and creates apiServices and the title view that the
        // next lines rely on.
        super.onCreateView(inflater, container, savedInstanceState);


        setTitle("بانک");

        apiServices.getBankList(userSessionHelper.getTinySession(),new NetworkCallback<ArrayList<BankModel>>(){

            @Override
            public void onSuccess(ArrayList<BankModel> responseModels) {
                // An empty list still goes through, so the sheet then shows no rows.
                convertList(responseModels);
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(activity, activity.getString(R.string.message_error), Toast.LENGTH_SHORT).show();

            }
        });

        return view;
    }

    public void convertList(ArrayList<BankModel> responseModels) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (BankModel item : responseModels) {
            // The code is what the listener receives; getBname is the shown and filtered text.
            FilterItemModel filterItemModel = new FilterItemModel(item.getCode(), item.getBname());
            filterItemModels.add(filterItemModel);
        }
        setupListview(filterItemModels);
    }

    @Override
    public void createOfflineItems() {

    }

}
