/*
 * Loads the products held in one warehouse, using warehouse, person and effective-date values
 * given to getInstance, and shows them as a searchable list titled with name and getNumber(). A
 * tap sends the matching CommodityModel to the static mFilterItemSelection, which getInstance sets
 * before construction. list keeps the server result so a row index can be mapped back to the
 * original object.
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
import com.torrelio.abrestan.model.WarehouseProductsRequestModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

//Todo: unused code
public class BtmShtListSearchProductOfWarehouse extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private ArrayList<CommodityModel> list;
    /**
     * Set only by the constructor and copied into the request each time the view is created.
     */
    private String warehouseCode , personCode , effectiveDate ;


    public static BtmShtListSearchProductOfWarehouse getInstance(Context context, BtmShtListSearchBase.FilterItemSelection mFilterSelection ,
                                                                 String warehouseCode , String personCode , String effectiveDate) {
        mFilterItemSelection = mFilterSelection;
        return new BtmShtListSearchProductOfWarehouse(context , warehouseCode , personCode , effectiveDate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView runs before any use of view, edt and apiServices, none of which this
        // class assigns.
        super.onCreateView(inflater, container, savedInstanceState);

        // The request carries the three constructor values; the session from userSessionHelper
        // goes alongside it.
        WarehouseProductsRequestModel requestModel = new WarehouseProductsRequestModel();
        requestModel.setWarehouse_code(warehouseCode);
        requestModel.setPerson_code(personCode);
        requestModel.setEffective_date(effectiveDate);
        apiServices.getProductsByWarehouse(userSessionHelper.getTinySession(), requestModel, new NetworkCallback() {

            @Override
            public void onSuccess(Object obj) {
                // Kept in list so returnObjectByRealPosition can return the originals, not the
                // converted titles.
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

    /**
     * Keeps the context and request values, passes the context to setActivity and fetches the
     * session helper used in onCreateView.
     */
    public BtmShtListSearchProductOfWarehouse(Context mContext, String warehouseCode, String personCode, String effectiveDate) {
        this.mContext = mContext;
        this.warehouseCode = warehouseCode;
        this.personCode = personCode;
        this.effectiveDate = effectiveDate;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);

    }

    @Override
    public void createOfflineItems() {
    }

    /**
     * Makes one FilterItemModel per commodity in order, so an index into objs is also an index
     * into list; an empty result gives an empty list.
     */
    public void convertList( ArrayList<CommodityModel> list ){

        ArrayList<FilterItemModel> objs = new ArrayList<>();

        for (CommodityModel model: list)
        {
            // The title joins the product name, two spaces and getNumber() in brackets: name Bolt
            // with number 12 gives Bolt  (12), and the bracketed part is also text the filter can
            // match.
            FilterItemModel filterItemModel = new FilterItemModel(model.getCommodityCode(), model.getProductName() + "  (" + model.getNumber() + ")");
            objs.add(filterItemModel);
        }

        setupListview(objs);

    }


    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Forwards each edit to the adapter filter once arrayAdapter exists.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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
