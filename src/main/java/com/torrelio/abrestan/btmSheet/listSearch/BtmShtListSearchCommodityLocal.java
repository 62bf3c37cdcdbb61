/*
 * Shows a searchable bottom sheet over a commodity list supplied by the caller, with no network
 * request. The list and title are passed through getInstance and the constructor. onCreateView
 * converts the list into FilterItemModels right after the base sets up the view. On a tap, the
 * base first sends the FilterItemModel, and the overridden hook then sends the original
 * CommodityModel at the same index.
 */
package com.torrelio.abrestan.btmSheet.listSearch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.base.FilterItemModel;

import java.util.ArrayList;

public class BtmShtListSearchCommodityLocal extends BtmShtListSearchBase implements View.OnClickListener {

    private Context mContext;
    private ArrayList<CommodityModel> list;
    private final String title;
    public static BtmShtListSearchCommodityLocal getInstance(Context context, ArrayList<CommodityModel> list, FilterItemSelection mFilterItemSelection, String title) {

        // Static and shared by all list-search sheets, so this replaces the listener every sheet
        // reports to.
        BtmShtListSearchCommodityLocal.mFilterItemSelection = mFilterItemSelection;
        return new BtmShtListSearchCommodityLocal(context,list,title);

    }

    public BtmShtListSearchCommodityLocal(Context context, ArrayList<CommodityModel> list, String title) {
        mContext = context;
        // The list is held by reference and read again on a tap, so its order must match the rows
        // that convertList built.
        this.list = list;
        this.title = title;
        setActivity(mContext);
    }

    /**
     * Used when the system recreates the sheet; the given list is not kept, so onAttach closes it.
     */
    public BtmShtListSearchCommodityLocal() {
        this(null, new ArrayList<>(), null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is null only on the no-arg path, which passes a null context.
        if (mContext == null) {
            mContext = context;
            setActivity(context);
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        // Runs after super.onCreateView, which creates the title view that setTitle writes to.
        setTitle(title);
        convertList(list);

        return view;
    }

    public void convertList(ArrayList<CommodityModel> responseModels) {
        ArrayList<FilterItemModel> filterItemModels = new ArrayList<>();
        for (CommodityModel item : responseModels) {
            String title = item.getProductName();
            String number = item.getNumber();
            // TextUtils.isEmpty covers both null and "", so only a real number is appended; for
            // example, name Tea with number 12 gives Tea, a space, and
            // NumbersHelper.toPersian("12") in parentheses.
            if (!TextUtils.isEmpty(number))
                title += " (" + NumbersHelper.toPersian(number) + ")";
            FilterItemModel filterItemModel = new FilterItemModel(item.getCommodityCode(), title);
            filterItemModels.add(filterItemModel);
        }
        setupListview(filterItemModels);
    }

    @Override
    public void returnObjectByRealPosition(int position) {
        // Rows were built in list order, so the mapped index picks the matching CommodityModel;
        // the base has already sent its FilterItemModel before this call.
        mFilterItemSelection.itemSelectedOnFilter(list.get(position));
    }

    @Override
    public void createOfflineItems() {

    }

}
