/*
 * A RecyclerView adapter that shows FactorModel rows with a number, a person name and a date, and
 * tracks a separate list of selected models. It works directly on the list handed to its
 * constructor, so addList, add, clear and the remove methods also change the caller's list. A
 * single OnItemClkListener receives clicks, long clicks and selection changes. Each holder copies
 * the listener when it is created, so setListener must be called before the RecyclerView creates
 * holders, and before any click or updateItem call. Selection is kept in step only through
 * updateItem and is reset by unSelectAllItems.
 */
package com.torrelio.abrestan.adapter.unused;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.FactorModel;

import java.util.ArrayList;
import java.util.Iterator;

public class FactorItemAdapter extends RecyclerView.Adapter<FactorItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list object, not a copy; every change made here is seen by the caller,
     * and the caller's changes need a notify call to show.
     */
    private ArrayList<FactorModel> items;
    /**
     * Only updateItem adds to this list, and only unSelectAllItems empties it. add does not check
     * for duplicates, so calling updateItem twice with the same selected model lists it twice.
     */
    private ArrayList<FactorModel> selectedItems;
    private OnItemClkListener onItemClkListener;

    public FactorItemAdapter(Context context, ArrayList<FactorModel> items) {
        this.mContext = context;
        this.items = items;
        selectedItems = new ArrayList<>();
    }

    /**
     * Holders are recycled, so the overlay's visibility must be set on every bind. Otherwise a row
     * could keep the selected look of the model it showed before. INVISIBLE keeps the overlay's
     * space in the layout.
     */
    private void toggleColor(boolean selected, View view) {

        View select_layout = view.findViewById(R.id.select_layout);
        if (selected) {
            select_layout.setVisibility(View.VISIBLE);
        } else {
            select_layout.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_rview_factor, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder keeps its own reference to the listener. If setListener is called later,
        // holders created earlier still report itemView clicks to the old listener, or to null.
        viewHolder.setListener(onItemClkListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        FactorModel factorModel = items.get(position);
        // The model's own selected flag drives the overlay, so a rebind triggered by
        // notifyItemChanged in updateItem shows the new state.
        toggleColor(factorModel.isSelected(), holder.itemView);
        // The factor number and the date are passed through NumbersHelper.toPersian before
        // display; the name is shown as stored.
        holder.code.setText(NumbersHelper.toPersian(factorModel.getFactorNumber()));
        holder.itemDisplayName.setText(factorModel.getPersonDisplayName());
        holder.txtDate.setText(NumbersHelper.toPersian(factorModel.getFactorDate()));
        //hold on item click
        holder.rootItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so inserts or removals that do not rebind
                // this row are reflected.
                onItemClkListener.onContainerClick(holder.getAdapterPosition(), holder.rootItem);
            }
        });

        // Returning true consumes the long press, so no ordinary click is delivered after it.
        holder.rootItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row has been
                // removed but not yet laid out, so the listener must handle -1.
                onItemClkListener.onContainerLongClick(holder.getAdapterPosition(), holder.rootItem);
                return true;
            }
        });

    }


    /**
     * Looks up the row's views once, at creation. It also makes itself the click handler of the
     * whole item view, alongside the rootItem handlers set at bind time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView code;
        TextView itemDisplayName;
        ConstraintLayout select_layout;
        ConstraintLayout rootItem;
        private TextView txtDate;
        private OnItemClkListener onItemClkListener;

        ViewHolder(View itemView) {
            super(itemView);
            rootItem = itemView.findViewById(R.id.root);
            code = itemView.findViewById(R.id.txt_code);
            itemDisplayName = itemView.findViewById(R.id.txt_name);
            select_layout = itemView.findViewById(R.id.select_layout);
            txtDate = itemView.findViewById(R.id.txt_date);

            itemView.setOnClickListener(this);
            // The name is cut with an ellipsis at its end when it does not fit.
            itemDisplayName.setSelected(true);
            itemDisplayName.setEllipsize(TextUtils.TruncateAt.END);
        }


        @Override
        public void onClick(View v) {
            int id = v.getId();
            // getAdapterPosition is read at click time, as in the handlers set in
            // onBindViewHolder.
            onItemClkListener.onContainerClick(getAdapterPosition(), itemView);
        }

        public void setListener(OnItemClkListener listener) {
            this.onItemClkListener = listener;
        }
    }

    /**
     * onSelectedItemsChange receives the adapter's live selectedItems list itself, so later
     * adapter calls change what the listener holds.
     */
    public interface OnItemClkListener {
        void onContainerClick(int position, View v);

        void onContainerLongClick(int position, View v);

        void onSelectedItemsChange(ArrayList<FactorModel> selectedItems);
    }

    /**
     * The listener is used without null checks in click handlers and in updateItem, so it must be
     * set before either can run.
     */
    public void setListener(OnItemClkListener listener) {
        this.onItemClkListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<FactorModel> getItems() {
        return items;
    }

    /**
     * Appends to the end and announces just the new range. For example, with 10 rows and 5 new
     * models, positions 10 to 14 are inserted. A null list is ignored, and an empty one notifies a
     * range of zero.
     */
    public void addList(ArrayList<FactorModel> ls) {

        if (ls == null)
            return;
        int sizeOld = items.size();
        int sizeNew = ls.size();


        items.addAll(ls);
        notifyItemRangeInserted(sizeOld, sizeNew);
    }

    /**
     * Inserts at the top, so every existing row shifts down by one position. A null model is
     * ignored.
     */
    public void add(FactorModel model) {

        if (model == null)
            return;

        this.items.add(0, model);
        notifyItemInserted(0);
    }

    /**
     * Empties the shared list and redraws everything; selectedItems is not touched here.
     */
    public void clear() {
        if (items == null)
            return;

        items.clear();
        notifyDataSetChanged();


    }

    /**
     * Finds the row with indexOf, which relies on FactorModel.equals, then replaces it and rebinds
     * only that row. A model not found in items is ignored completely, and its selection state is
     * not recorded either.
     */
    public void updateItem(FactorModel model) {

        if (model == null)
            return;

        int index = items.indexOf(model);
        if (index >= 0) {
            items.set(index, model);
            notifyItemChanged(index);


            // The selection list follows the model's own flag. remove drops only the first equal
            // entry, so a model listed twice stays listed once.
            if (model.isSelected()) {
                selectedItems.add(model);
            } else {
                selectedItems.remove(model);
            }
            onItemClkListener.onSelectedItemsChange(selectedItems);


        }

    }

    /**
     * Clears the flag on each listed model and then redraws every row so their overlays hide. The
     * listener's onSelectedItemsChange is not called here. If nothing is selected, the method
     * returns without a redraw.
     */
    public void unSelectAllItems() {

        if (selectedItems == null || selectedItems.size() <= 0)
            return;

        for (FactorModel factorModel : selectedItems) {
            factorModel.setSelected(false);
        }
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public ArrayList<FactorModel> getSelectedItems() {
        return selectedItems;
    }

    /**
     * removeAll deletes every element equal to any model in arrayList, using equals. arrayList
     * must not be null, because ArrayList.removeAll throws a NullPointerException for a null
     * collection.
     */
    public void removeList(ArrayList<FactorModel> arrayList) {
        if (items != null && items.size() > 0) {
            items.removeAll(arrayList);
            notifyDataSetChanged();
        }

    }

    /**
     * For each id, removes at most the first row whose generation id matches, then redraws once at
     * the end. The generation id is parsed to an int and back, so "007" becomes "7" and matches
     * the id "7" but not "007". A non-numeric generation id throws NumberFormatException.
     */
    public void removeById(ArrayList<String> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            for (String id : arrayList) {

                for (Iterator<FactorModel> iterator = items.iterator(); iterator.hasNext(); ) {
                    FactorModel factorModel = iterator.next();
                    int j = Integer.parseInt(factorModel.getGenerationId());
                    if (String.valueOf(j).equals(id)) {
                        iterator.remove();
                        break;
                    }

                }

            }
            notifyDataSetChanged();
        }


    }
}
