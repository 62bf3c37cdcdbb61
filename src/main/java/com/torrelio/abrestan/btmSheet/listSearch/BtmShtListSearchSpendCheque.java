/*
 * Shows a bottom sheet that loads the bank list from the server with the session token and lists
 * each bank by code and bname for the user to pick. getInstance stores the selection listener in
 * the static base field and builds the sheet with a context, and onAttach supplies the context
 * when the sheet came from the no-argument constructor. onCreateView sets a fixed title and starts
 * the request. On success convertList passes the rows to setupListview; on failure only an error
 * toast appears.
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

public class BtmShtListSearchSpendCheque extends BtmShtListSearchBase implements View.OnClickListener {
    private Context mContext;
    private UserSessionHelper userSessionHelper;

    public static BtmShtListSearchSpendCheque getInstance(Context context,
                                                          FilterItemSelection filterItemSelection) {
        // Static in the base class, so the listener set here is shared by every sheet made through
        // a getInstance call.
        mFilterItemSelection = filterItemSelection;
        return new BtmShtListSearchSpendCheque(context);
    }

    public BtmShtListSearchSpendCheque(Context context) {
        mContext = context;
        setActivity(context);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
    }

    public BtmShtListSearchSpendCheque() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Skipped when the context constructor already ran, so the session helper is not fetched
        // twice.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("بانک");
        apiServices.getBankList(userSessionHelper.getTinySession(), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                // An unchecked cast from the Object result; only the ArrayList type is checked at
                // runtime, and each element is checked when the loop in convertList reads it.
                ArrayList<BankModel> list = (ArrayList<BankModel>) model;
                convertList(list);
            }

            @Override
            public void onFailure(Throwable s) {
                Toast.makeText(activity, activity.getString(R.string.message_error), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    @Override
    public void createOfflineItems() {

    }

    public void convertList(ArrayList<BankModel> list) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (BankModel item : list) {
            // One row per bank, in response order; an empty response gives an empty list.
            filterItemModels.add(new FilterItemModel(item.getCode(), item.getBname()));
        }
        setupListview(filterItemModels);
    }
}
