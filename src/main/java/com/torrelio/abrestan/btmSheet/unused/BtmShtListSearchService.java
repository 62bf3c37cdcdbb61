/*
 * Fetches the service list from the server when the view is created, converts each CommodityModel
 * to a FilterItemModel, and shows them in the searchable list. getInstance sets the static
 * mFilterItemSelection before constructing, and a tap sends the original CommodityModel held in
 * list to that listener.
 */
package com.torrelio.abrestan.btmSheet.unused;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchBase;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

//Todo: unused code
public class BtmShtListSearchService extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private ArrayList<CommodityModel> list;



    /**
     * Keeps the context, passes it to setActivity and fetches the UserSessionHelper whose session
     * goes with the request.
     */
    public BtmShtListSearchService(Context mContext) {
        this.mContext = mContext;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);

    }

    public static BtmShtListSearchService getInstance(Context context, BtmShtListSearchBase.FilterItemSelection mFilterSelection) {
        mFilterItemSelection = mFilterSelection;
        return new BtmShtListSearchService(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView runs before any use of view, edt and apiServices, none of which this
        // class assigns.
        super.onCreateView(inflater, container, savedInstanceState);

        apiServices.getServiceList(userSessionHelper.getTinySession(),new NetworkCallback() {

            @Override
            public void onSuccess(Object obj) {
                // Kept in list because returnObjectByRealPosition reads the original objects from
                // it.
                list = (ArrayList<CommodityModel>) obj;

                convertList(list);
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(activity, getString(R.string.message_error), Toast.LENGTH_SHORT).show();
            }
        });

        edt.addTextChangedListener(textWatcher);
        return view;
    }

    @Override
    public void createOfflineItems() {
    }



    /**
     * One FilterItemModel per commodity, built from its code and product name in order, so an
     * index into objs is also an index into list.
     */
    public void convertList( ArrayList<CommodityModel> list ){

        ArrayList<FilterItemModel> objs = new ArrayList<>();

        for (CommodityModel model: list)
        {
            FilterItemModel filterItemModel = new FilterItemModel(model.getCommodityCode(), model.getProductName());
            objs.add(filterItemModel);
        }

        setupListview(objs);

    }


    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards each edit to the adapter filter; nothing happens until the list has loaded.
            if(arrayAdapter !=null){
                arrayAdapter.getFilter().filter(s);

            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Returns the CommodityModel at that index, aligned with the shown items by convertList.
     */
    @Override
    public void returnObjectByRealPosition(int position) {
        mFilterItemSelection.itemSelectedOnFilter(list.get(position));
    }


}
