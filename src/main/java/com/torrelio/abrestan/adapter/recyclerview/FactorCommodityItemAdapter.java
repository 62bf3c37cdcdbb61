/*
 * Lists the CommodityModel lines of a factor in a RecyclerView, each showing the product name, the
 * quantity with its unit times the price, the line total and any discount. A preview flag decides
 * whether the delete button is shown and wired: when the flag is off, the button is made visible
 * and its taps reach onCancelClick, while taps elsewhere on the row reach onContainerClick. The
 * flag and the listener are read when a holder is created, so both must be set before the first
 * holders are built. The add, remove, update and clear methods change the caller's list in place
 * and send the matching fine-grained notification.
 */
package com.torrelio.abrestan.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.FactorModel;

import java.util.ArrayList;

public class FactorCommodityItemAdapter extends RecyclerView.Adapter<FactorCommodityItemAdapter.ViewHolder>{

    private Context mContext;
    private ArrayList<CommodityModel> items;
    private OnItemClkListener onItemClkListener;
    /**
     * Read only while holders are being created; changing it later leaves rows that already exist
     * as they were.
     */
    private boolean isPreviewMode;

    public FactorCommodityItemAdapter(Context context, ArrayList<CommodityModel> items){
        this.mContext = context;
        this.items = items;

    }

    public void setPreviewMode(boolean mode) {
        this.isPreviewMode = mode;
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's isPreviewMode.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ConstraintLayout rootItem;
        TextView txtDisplayName;
        TextView txtPriceAndUnit;
        TextView txtPriceTotal;
        TextView txtDiscountTotal;
        ImageButton imgbtnDelete;
        private OnItemClkListener onItemClkListener;

        ViewHolder(View view){
            super(view);

            rootItem = view.findViewById(R.id.root);
            txtDisplayName = view.findViewById(R.id.txt_title);
            txtPriceAndUnit = view.findViewById(R.id.txt_price);
            txtPriceTotal = view.findViewById(R.id.txt_price_total);
            txtDiscountTotal = view.findViewById(R.id.txt_discount_total);
            imgbtnDelete = view.findViewById(R.id.imgbtn_delete);

            // In preview mode the button gets no listener, and onCreateViewHolder also leaves it
            // at the visibility set in the layout.
            if (!isPreviewMode)
                imgbtnDelete.setOnClickListener(this);

            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Holders built before setListener was called have no listener, so their taps are
            // dropped here.
            if (onItemClkListener == null) {
                return;
            }
            // A single onClick serves both the row and the delete button, which are told apart by
            // view id.
            if (v.getId() != R.id.imgbtn_delete) {
                onItemClkListener.onContainerClick(getAdapterPosition(), itemView);
            } else {
                onItemClkListener.onCancelClick(getAdapterPosition());
            }
        }

        public void setListener(OnItemClkListener onItemClkListener){
            this.onItemClkListener = onItemClkListener;
        }
    }

    @NonNull
    @Override
    public FactorCommodityItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rview_factor_commodity, parent, false);

        if (!isPreviewMode)
            view.findViewById(R.id.imgbtn_delete).setVisibility(View.VISIBLE);
        final FactorCommodityItemAdapter.ViewHolder holder = new FactorCommodityItemAdapter.ViewHolder(view);
        holder.setListener(onItemClkListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final FactorCommodityItemAdapter.ViewHolder holder, final int position) {

        CommodityModel item = items.get(position);

        holder.txtDisplayName.setText(item.getProductName());

        // With a count of 3 and a null unit name, the text starts with "3", then two spaces, then
        // "* ", then the amount passed through thousandsSeparator and the currency label.
        String info = item.getNumber() +" "+ (item.getMainUnitName() != null ? item.getMainUnitName() : "") + " * " + NumbersHelper.thousandsSeparator(item.getAmount()) + " ریال";
        holder.txtPriceAndUnit.setText(NumbersHelper.toPersian(info));
        holder.txtPriceTotal.setText(NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(item.getTotalAmount())));
        String discount = item.getDiscount();
        // The discount is parsed as a long, so a non-numeric string throws NumberFormatException;
        // a null or zero discount sets empty text, which also clears text left over from a
        // recycled row.
        if (discount != null && Long.parseLong(discount) > 0) {
            discount = "تخفیف " + NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(discount));
            holder.txtDiscountTotal.setText(discount);
        } else {
            holder.txtDiscountTotal.setText("");
        }
    }

    public void setListener(OnItemClkListener onItemClkListener){
        this.onItemClkListener = onItemClkListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<CommodityModel> getItems() {
        return items;
    }

    /**
     * Appends the item and announces the new last index; returns false only when the item is null.
     */
    public boolean add(CommodityModel item){
        if (item == null)
            return false;
        int lastIndex = items.size();
        items.add(item);
        notifyItemInserted(lastIndex);

        return true;
    }

    public void addList(ArrayList<CommodityModel> newItems){
        if (newItems == null)
            return;
        int sizeInit = items.size();
        int sizeNew = newItems.size();
        items.addAll(newItems);

        notifyItemRangeInserted(sizeInit, sizeNew);
    }

    /**
     * indexOf is read before the removal so that notifyItemRemoved gets the position the row had;
     * items.remove drops that same first equal element. Returns false when the item is absent.
     */
    public boolean remove(CommodityModel item){
        if (items == null)
            return false;
        int index = items.indexOf(item);
        if (index == -1)
            return false;

        items.remove(item);
        notifyItemRemoved(index);
        return true;
    }

    /**
     * Replaces the stored element equal to item and refreshes that row; returns false when item is
     * null or not in the list.
     */
    public boolean update(CommodityModel item){
        if (item == null)
            return false;
        int index = items.indexOf(item);
        if (index >= 0){
            items.set(index, item);
            notifyItemChanged(index);
        }else{
            return false;
        }
        return true;
    }

    public void clear() {
        if (items == null)
            return;
        items.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClkListener {
        /**
         * Gets the row position of a tap on the delete button.
         */
        void onCancelClick(int position);
        void onContainerClick(int position, View v);
        void onSelectedItemsChange(ArrayList<FactorModel> selectedItems);
    }
}
