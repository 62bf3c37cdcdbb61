/*
 * Shows a bottom sheet that fetches commodity units from the server and lists them by code and
 * name for the user to pick. getInstance stores the selection listener in the base class and
 * builds the sheet with a context, and onAttach supplies the context when the sheet was made with
 * the no-argument constructor. onCreateView sets a fixed title and requests the units with the
 * session token. On success convertList wraps each unit in a FilterItemModel and hands the list to
 * setupListview. On failure a short error toast is shown.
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
import com.torrelio.abrestan.model.CommodityUnitModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchCommodityUnit extends BtmShtListSearchBase implements View.OnClickListener {
    private Context mContext;
    private UserSessionHelper userSessionHelper;

    public static BtmShtListSearchCommodityUnit getInstance(Context context,
                                                            FilterItemSelection filterItemSelection) {
        // The listener is assigned from a static method, so the field is static in the base class
        // and shared by every sheet built this way; the latest getInstance call decides who
        // receives selections.
        mFilterItemSelection = filterItemSelection;
        return new BtmShtListSearchCommodityUnit(context);
    }

    public BtmShtListSearchCommodityUnit(Context context) {
        mContext = context;
        setActivity(context);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
    }

    public BtmShtListSearchCommodityUnit() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context is missing here only when the sheet came from the no-argument constructor, as
        // when Android recreates a fragment itself.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("واحد");
        apiServices.getCommodityUnits(userSessionHelper.getTinySession(), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                ArrayList<CommodityUnitModel> list = (ArrayList<CommodityUnitModel>) model;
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

    public void convertList(ArrayList<CommodityUnitModel> list) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (CommodityUnitModel unit : list) {
            // Each row keeps the unit's code and uname in list order, so row 0 is the first unit
            // returned.
            filterItemModels.add(new FilterItemModel(unit.getCode(), unit.getUname()));
        }
        setupListview(filterItemModels);
    }
}
