/*
 * Shows a searchable bottom sheet of commodity groups fetched from the server and reports the
 * group the user taps. getInstance sets the shared static listener and builds the sheet with a
 * context. The no-arg constructor and onAttach fill the same fields when the system recreates the
 * sheet. onCreateView lets the base inflate and wire the layout, sets the title, and requests the
 * groups with the session token. Each CommodityGroupModel becomes a FilterItemModel keyed by its
 * code and titled with getPgname.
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
import com.torrelio.abrestan.model.CommodityGroupModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchCommodityGroup extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;

    public static BtmShtListSearchCommodityGroup getInstance(Context context, FilterItemSelection mFilterItemSelection) {

        // Static and shared by every list-search sheet, so each getInstance call replaces the
        // listener that all of them report to.
        BtmShtListSearchCommodityGroup.mFilterItemSelection = mFilterItemSelection;
        return new BtmShtListSearchCommodityGroup(context);

    }

    public BtmShtListSearchCommodityGroup(Context context) {
        mContext = context;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
    }

    public BtmShtListSearchCommodityGroup() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is null only after the no-arg constructor, so the activity and session helper
        // are taken from the attaching context here.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            userSessionHelper = UserSessionHelper.getInstance(mContext);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because it inflates view and creates apiServices and the title view that
        // the next lines use.
        super.onCreateView(inflater, container, savedInstanceState);


        setTitle("گروه بندی");

        apiServices.getCommodityGroups(userSessionHelper.getTinySession(),new NetworkCallback<ArrayList<CommodityGroupModel>>(){

            @Override
            public void onSuccess(ArrayList<CommodityGroupModel> responseModels) {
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

    public void convertList(ArrayList<CommodityGroupModel> responseModels) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (CommodityGroupModel item : responseModels) {
            // The code is the key passed to the listener; getPgname is the text shown and
            // filtered.
            FilterItemModel filterItemModel = new FilterItemModel(item.getCode(), item.getPgname());
            filterItemModels.add(filterItemModel);
        }
        setupListview(filterItemModels);
    }

    @Override
    public void createOfflineItems() {

    }

}
