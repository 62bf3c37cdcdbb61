/*
 * Shows a bottom sheet that loads the fund list from the server with the session token and lists
 * each fund by code and fname for selection. getInstance stores the selection listener in the
 * static base field and builds the sheet with a context, and onAttach fills in the context when
 * the sheet was made with the no-argument constructor. onCreateView sets the title and starts the
 * request. The callback then either passes the funds through convertList to setupListview or shows
 * an error toast.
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
import com.torrelio.abrestan.model.FundModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchFund extends BtmShtListSearchBase implements View.OnClickListener {
    private Context mContext;
    private UserSessionHelper userSessionHelper;

    public static BtmShtListSearchFund getInstance(Context context,
                                                   FilterItemSelection filterItemSelection) {
        // A static field, so every sheet built through a getInstance call shares the listener set
        // last.
        mFilterItemSelection = filterItemSelection;
        return new BtmShtListSearchFund(context);
    }

    public BtmShtListSearchFund(Context context) {
        mContext = context;
        setActivity(context);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
    }

    public BtmShtListSearchFund() {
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

        setTitle("صندوق");
        // Rows are set up only inside onSuccess, not before view is returned; setupListview is
        // reached from nowhere else in this class.
        apiServices.getFundList(userSessionHelper.getTinySession(), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                // The callback is typed Object, so this unchecked cast only checks for an
                // ArrayList; an element of another type would fail later in convertList's loop.
                ArrayList<FundModel> list = (ArrayList<FundModel>) model;
                convertList(list);
            }

            @Override
            public void onFailure(Throwable s) {
                // No list is set up on failure, so the sheet keeps whatever the base class showed.
                Toast.makeText(activity, activity.getString(R.string.message_error), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    @Override
    public void createOfflineItems() {

    }

    public void convertList(ArrayList<FundModel> list) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (FundModel item : list) {
            filterItemModels.add(new FilterItemModel(item.getCode(), item.getFname()));
        }
        setupListview(filterItemModels);
    }
}
