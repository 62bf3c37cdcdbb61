/*
 * Loads the product commodity list from the server when the view is created, converts each
 * CommodityModel to a FilterItemModel for the searchable list, and on a tap hands the matching
 * CommodityModel to the listener. getInstance stores the listener in the static
 * mFilterItemSelection before building the instance. list keeps the server result so an index can
 * be turned back into the original object.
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
import com.torrelio.abrestan.enums.CommoditySortTypeEnum;
import com.torrelio.abrestan.enums.CommodityTypeEnum;
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

//Todo: unused code
public class BtmShtListSearchProductAll extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private ArrayList<CommodityModel> list;
    /**
     * Fixed request order: by the CODE sort type, descending.
     */
    private String sortTypeSlug = CommoditySortTypeEnum.CODE.getSlug();
    private String sortBy = "DESC";



    /**
     * Keeps the context, passes it to setActivity and fetches the UserSessionHelper whose session
     * goes with the request.
     */
    public BtmShtListSearchProductAll(Context mContext) {
        this.mContext = mContext;
        setActivity(mContext);
        userSessionHelper = UserSessionHelper.getInstance(mContext);

    }

    public static BtmShtListSearchProductAll getInstance(Context context, BtmShtListSearchBase.FilterItemSelection mFilterSelection) {
        mFilterItemSelection = mFilterSelection;
        return new BtmShtListSearchProductAll(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView runs before any use of view, edt and apiServices, none of which this
        // class assigns.
        super.onCreateView(inflater, container, savedInstanceState);

        apiServices.getCommodityList(userSessionHelper.getTinySession(), "-1",sortTypeSlug, sortBy, null, CommodityTypeEnum.PRODUCT.getId(), new NetworkCallback() {

            @Override
            public void onSuccess(Object obj) {
                // Kept in list, not only converted, because returnObjectByRealPosition reads the
                // originals from it.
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
     * Builds one FilterItemModel per commodity from its code and product name, in order, so an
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

        // Passes each edit to the adapter filter, skipped while arrayAdapter is null before data
        // arrives.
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
     * Returns the original CommodityModel at that index, which matches because convertList kept
     * list and the shown items aligned.
     */
    @Override
    public void returnObjectByRealPosition(int position) {
        mFilterItemSelection.itemSelectedOnFilter(list.get(position));
    }


}
