/*
 * Shows a bottom sheet listing the companies already stored in the user session, without any
 * network request, so the user can pick one. getInstance stores the selection listener in the
 * static base field and builds the sheet with a context, and onAttach supplies the context when
 * the no-argument constructor was used. onCreateView loads the companies into the list field.
 * convertList turns each company into a FilterItemModel of generation id and name. A pick returns
 * the CompanyModel at the chosen position.
 */
package com.torrelio.abrestan.btmSheet.listSearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CompanyModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchCompany extends BtmShtListSearchBase implements View.OnClickListener {
    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private ArrayList<CompanyModel> list;

    public static BtmShtListSearchCompany getInstance(Context context,
                                                      FilterItemSelection filterItemSelection) {
        mFilterItemSelection = filterItemSelection;
        return new BtmShtListSearchCompany(context);
    }

    public BtmShtListSearchCompany(Context context) {
        mContext = context;
        setActivity(context);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
    }

    public BtmShtListSearchCompany() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("کسب و کار");

        // Kept in a field because returnObjectByRealPosition indexes into it; convertList
        // preserves the order, so row 2 maps back to list.get(2).
        list = userSessionHelper.getCompanies();
        convertList(list);
        return view;
    }

    @Override
    public void returnObjectByRealPosition(int position) {
        // Sends the whole CompanyModel to the listener, not the FilterItemModel shown in the row.
        mFilterItemSelection.itemSelectedOnFilter(list.get(position));
    }

    @Override
    public void createOfflineItems() {

    }

    public void convertList(ArrayList<CompanyModel> list) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (CompanyModel company : list) {
            filterItemModels.add(new FilterItemModel(company.getGenerationId(),
                    company.getCompanyName()));
        }
        setupListview(filterItemModels);
    }
}
