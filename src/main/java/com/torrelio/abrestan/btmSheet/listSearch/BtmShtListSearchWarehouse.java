/*
 * Shows a bottom sheet that loads warehouses from the server with the session token and lists each
 * by code and warehouse name for selection. getInstance stores the selection listener in the
 * static base field and builds the sheet with a context, and onAttach fills in the context when
 * the no-argument constructor was used. onCreateView sets a fixed title and starts the request.
 * The callback either hands the rows to setupListview through convertList or shows a short error
 * toast.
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
import com.torrelio.abrestan.model.WarehouseModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchWarehouse extends BtmShtListSearchBase implements View.OnClickListener {
    private Context mContext;
    private UserSessionHelper userSessionHelper;

    public static BtmShtListSearchWarehouse getInstance(Context context,
                                                        FilterItemSelection filterItemSelection) {
        // Assigned from a static method, so the field is static and the last getInstance call sets
        // the listener for all such sheets.
        mFilterItemSelection = filterItemSelection;
        return new BtmShtListSearchWarehouse(context);
    }

    /**
     * Leaves the context and session helper null; onAttach sets them.
     */
    public BtmShtListSearchWarehouse() {
    }

    public BtmShtListSearchWarehouse(Context context) {
        mContext = context;
        setActivity(context);
        userSessionHelper = UserSessionHelper.getInstance(mContext);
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
        setTitle("انبار");

        // The session helper must already be set, either by the context constructor or by
        // onAttach, which runs before onCreateView.
        apiServices.getWarehouseList(userSessionHelper.getTinySession(), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object model) {
                ArrayList<WarehouseModel> list = (ArrayList<WarehouseModel>) model;
                convertList(list);
            }

            @Override
            public void onFailure(Throwable s) {
                // Failure shows the shared error string and sets up no rows.
                Toast.makeText(activity, activity.getString(R.string.message_error), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    @Override
    public void createOfflineItems() {

    }

    public void convertList(ArrayList<WarehouseModel> list) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (WarehouseModel item : list) {
            // Rows follow response order, so the first warehouse returned is row 0.
            filterItemModels.add(new FilterItemModel(item.getCode(), item.getWarehouseName()));
        }
        setupListview(filterItemModels);
    }
}
