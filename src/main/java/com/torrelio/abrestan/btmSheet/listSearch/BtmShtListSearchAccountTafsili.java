/*
 * Shows a searchable bottom sheet of the accounts the server lists for one given coding, and
 * reports the account the user taps. The coding is kept both in a field and in the fragment
 * arguments, and onAttach reads it back only on the no-arg path. After the base sets up the view,
 * onCreateView requests the list with the session token and that coding and converts each
 * AccountModel into a FilterItemModel. When the server returns nothing, it also shows a not-found
 * message.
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

public class BtmShtListSearchAccountTafsili extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private String coding;

    public static BtmShtListSearchAccountTafsili getInstance(Context context, String coding, FilterItemSelection mFilterItemSelection) {

        // Static and shared by every list-search sheet, so this call replaces the listener for all
        // of them.
        BtmShtListSearchAccountTafsili.mFilterItemSelection = mFilterItemSelection;
        return new BtmShtListSearchAccountTafsili(context,coding);

    }

    public BtmShtListSearchAccountTafsili(Context context, String coding) {
        mContext = context;
        this.coding = coding;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
        // Kept as an argument too, so a sheet the system recreates asks for the same accounts.
        Bundle arguments = new Bundle();
        arguments.putString("coding", coding);
        setArguments(arguments);
    }

    public BtmShtListSearchAccountTafsili() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is null only after the no-arg constructor, which is exactly the path where the
        // coding must come from the arguments saved by the other constructor.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
            coding = getArguments().getString("coding");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because it inflates view and creates apiServices and the title view used
        // below.
        super.onCreateView(inflater, container, savedInstanceState);


        setTitle("حساب تفصیلی");

        apiServices.getAccountTafsiliList(userSessionHelper.getTinySession(),coding,new NetworkCallback<ArrayList<AccountModel>>(){

            @Override
            public void onSuccess(ArrayList<AccountModel> responseModels) {
                // The list is converted before the empty check, so an empty result also clears any
                // earlier rows before the not-found message appears.
                convertList(responseModels);
                if (responseModels.size() == 0)
                    Toast.makeText(mContext, R.string.not_found, Toast.LENGTH_SHORT).show();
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
            // The coding is the key that the listener receives; the name is the text that is shown
            // and filtered.
            FilterItemModel filterItemModel = new FilterItemModel(item.getCoding(), item.getName());
            filterItemModels.add(filterItemModel);
        }
        setupListview(filterItemModels);
    }

    @Override
    public void createOfflineItems() {

    }

}
