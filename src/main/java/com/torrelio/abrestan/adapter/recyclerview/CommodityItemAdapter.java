/*
 * Shows commodity rows: code, name, unit, a not-saleable marker, and buy and sale prices. Prices
 * get thousands separators and a fixed suffix, and digits are rendered in Persian. Rows are
 * created from item_rview_commodity and receive the click listener held at creation time.
 * removeById deletes rows by comparing ids with each model's commodity code and then refreshes the
 * whole list.
 */
package com.torrelio.abrestan.adapter.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.CommodityModel;

import java.util.ArrayList;

public class CommodityItemAdapter extends BaseAdapter<CommodityModel> {
    private final ArrayList<CommodityModel> selectedItems = new ArrayList<>();

    public CommodityItemAdapter(Context context, ArrayList<CommodityModel> items) {
        super(context, items);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is copied into the holder here, so a listener set later with
        // setOnItemClkListener reaches only holders created afterwards.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rview_commodity, parent, false);
        ViewHolder vh = new ViewHolder(view);
        vh.setListener(onItemClkListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.ViewHolder holder, int position) {
        CommodityModel model = items.get(position);
        // The cast holds because onCreateViewHolder above always creates this subclass's
        // ViewHolder.
        CommodityItemAdapter.ViewHolder vh = (CommodityItemAdapter.ViewHolder) holder;

        vh.txtCode.setText(NumbersHelper.toPersian(model.getCommodityCode()));
        vh.txtTitle.setText(NumbersHelper.toPersian(model.getProductName()));

        // The marker shows when salable is null or "0". It uses INVISIBLE rather than GONE, so the
        // row layout keeps its space either way.
        vh.txtNotSaleable.setVisibility(model.getSalable() == null || model.getSalable().equals("0") ? View.VISIBLE : View.INVISIBLE);
        vh.txtUnit.setText(model.getMainUnitName());

        // A null or empty price falls back to "-" before grouping. The suffix is appended before
        // digits are converted, so the whole label passes through toPersian.
        String buyPrice = NumbersHelper.thousandsSeparator(model.getBuyPrice() != null && !model.getBuyPrice().isEmpty() ? model.getBuyPrice() : "-") + " ریال";
        vh.txtBuy.setText(NumbersHelper.toPersian(buyPrice));

        String salePrice = NumbersHelper.thousandsSeparator(model.getSalePrice() != null && !model.getSalePrice().isEmpty() ? model.getSalePrice() : "-") + " ریال";
        vh.txtSale.setText(NumbersHelper.toPersian(salePrice));
    }

    /**
     * Each id removes at most the first model whose code, as a string, equals it. For example, ids
     * ["12", "40"] remove one row with code 12 and one with code 40. The break also ends the
     * for-each right after the removal, before the iterator would see the changed list. A null or
     * empty id list changes nothing.
     */
    public void removeById(ArrayList<String> commodityIds) {
        if (commodityIds == null || commodityIds.size() <= 0)
            return;
        for (String id : commodityIds)
            for (CommodityModel model : items) {
                if (String.valueOf(model.getCommodityCode()).equals(id)) {
                    items.remove(model);
                    break;
                }
            }
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseAdapter.ViewHolder {

        TextView txtCode, txtTitle, txtUnit, txtNotSaleable, txtBuy, txtSale;

        ViewHolder(View view) {
            super(view);

            txtCode = view.findViewById(R.id.txt_code);
            txtTitle = view.findViewById(R.id.txt_name);
            txtUnit = view.findViewById(R.id.txt_unit);
            txtNotSaleable = view.findViewById(R.id.txt_extra);
            txtBuy = view.findViewById(R.id.txt_buy);
            txtSale = view.findViewById(R.id.txt_sale);

            // Marks the title selected and truncates overflowing names at the end.
            txtTitle.setSelected(true);
            txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
