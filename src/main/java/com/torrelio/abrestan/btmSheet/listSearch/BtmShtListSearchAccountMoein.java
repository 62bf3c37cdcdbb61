/*
 * Shows a searchable bottom sheet of accounts fetched from the server and reports the account the
 * user taps. getInstance stores the listener in the base class's static field and builds the sheet
 * with a context. onCreateView first lets the base inflate the layout, then sets the title and
 * requests the list with the session token. The callback turns each AccountModel into a
 * FilterItemModel for the base list. The no-arg constructor together with onAttach covers a sheet
 * that the system recreates.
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
import com.torrelio.abrestan.model.AccountModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchAccountMoein extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;

    public static BtmShtListSearchAccountMoein getInstance(Context context, FilterItemSelection mFilterItemSelection) {

        // The field is static and shared by every list-search sheet, so each getInstance call
        // replaces the listener for all of them, and the listener set last receives the tap.
        BtmShtListSearchAccountMoein.mFilterItemSelection = mFilterItemSelection;
        return new BtmShtListSearchAccountMoein(context);

    }

    public BtmShtListSearchAccountMoein(Context context) {
        mContext = context;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
    }

    public BtmShtListSearchAccountMoein() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is null only after the no-arg constructor, so the activity and session helper
        // are filled from the attaching context here; a sheet built through getInstance keeps what
        // its constructor set.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first: the base inflates view and creates apiServices and the title view,
        // which the following lines use.
        super.onCreateView(inflater, container, savedInstanceState);


        setTitle("حساب معین");

        apiServices.getAccountMoeinList(userSessionHelper.getTinySession(),new NetworkCallback<ArrayList<AccountModel>>(){

            @Override
            public void onSuccess(ArrayList<AccountModel> responseModels) {
                // An empty response still replaces the list, leaving the sheet with no rows.
                convertList(responseModels);
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(activity, activity.getString(R.string.message_error), Toast.LENGTH_SHORT).show();

            }
        });

        return view;
    }

    public void convertList(ArrayList<AccountModel> responseModels) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (AccountModel item : responseModels) {
            // The coding becomes the item's key and the name its shown title.
            FilterItemModel filterItemModel = new FilterItemModel(item.getCoding(), item.getName());
            filterItemModels.add(filterItemModel);
        }
        setupListview(filterItemModels);
    }

    @Override
    public void createOfflineItems() {

    }

}
