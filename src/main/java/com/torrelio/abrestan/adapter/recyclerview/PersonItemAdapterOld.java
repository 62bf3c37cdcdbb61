/*
 * Adapts a list of PersonModel entries to the person row layout as a standalone RecyclerView
 * adapter that holds its own context, item list, selection list and callback. Each row shows the
 * code and display name, and a select_layout overlay is shown or hidden from the model's selected
 * flag. Clicks and long clicks are forwarded to OnItemClkListener with a position. updateItem
 * keeps selectedItems in step with a model's flag and reports the list back, while
 * unSelectAllItems clears the flags and the list together. setListener must run before rows are
 * created, because holders copy the listener at creation and every callback calls it directly.
 */
package com.torrelio.abrestan.adapter.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.PersonModel;

import java.util.ArrayList;
import java.util.Iterator;

public class PersonItemAdapterOld extends RecyclerView.Adapter<PersonItemAdapterOld.ViewHolder> {
    private Context mContext;
    private ArrayList<PersonModel> items;
    /**
     * Models marked selected, in the order updateItem saw them; getSelectedItems returns this same
     * list, so callers see later changes.
     */
    private ArrayList<PersonModel> selectedItems;
    private OnItemClkListener onItemClkListener;

    public PersonItemAdapterOld(@NonNull Context context, @NonNull ArrayList<PersonModel> objects) {
        mContext = context;
        // The caller's list is kept by reference, so changes made through this adapter and by the
        // caller affect the same list.
        items = objects;
        selectedItems = new ArrayList<>();
    }


    /**
     * The flag is the model's current selection: true shows the overlay, false makes it INVISIBLE
     * so it still takes its space.
     */
    private void toggleColor(boolean wasSelected, View v) {
        View selectedLayout = v.findViewById(R.id.select_layout);
        if (wasSelected) {
            selectedLayout.setVisibility(View.VISIBLE);
        } else {
            selectedLayout.setVisibility(View.INVISIBLE);
        }
    }


    @NonNull
    @Override
    public PersonItemAdapterOld.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_rview_person, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.setListener(onItemClkListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PersonModel item = items.get(position);
        // Set on every bind because a recycled row may still carry the overlay state of an earlier
        // item.
        toggleColor(item.isSelected(), holder.itemView);
        holder.code.setText(NumbersHelper.toPersian(item.getCode()));
        holder.itemDisplayName.setText(item.getDisplayName());
        // These rootItem listeners report the position captured when the row was bound, not one
        // looked up at click time.
        holder.rootItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClkListener.onContainerClick(position, holder.rootItem);

            }
        });
        holder.rootItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClkListener.onContainerLongClick(position, holder.rootItem);
                // Returning true consumes the long press, so an ordinary click is not delivered as
                // well.
                return true;
            }
        });

    }

    public void setListener(OnItemClkListener onItemClkListener) {
        this.onItemClkListener = onItemClkListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<PersonModel> getItems() {
        return items;
    }

    public void addList(ArrayList<PersonModel> listItems) {
        if (listItems == null) {
            return;
        }
        // Example: with 5 items and 3 added, 5 is the first new position and 3 the count, so only
        // rows 5 to 7 are inserted instead of refreshing all rows.
        int curSize = items.size();
        int size = listItems.size();
        items.addAll(listItems);
        notifyItemRangeInserted(curSize, size);
    }

    public void clear() {
        if (items == null) {
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }

    public void updateItem(PersonModel item) {
        if (item == null) {
            return;
        }
        // indexOf uses PersonModel.equals, so the incoming model replaces the stored entry that
        // compares equal. An item not found gives -1, which changes nothing and fires no callback.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.set(position, item);
            notifyItemChanged(position);
            // Bookkeeping follows the flag on the passed model: reporting the same selected item
            // twice adds it twice, while remove drops one occurrence.
            if (item.isSelected()) {
                selectedItems.add(item);
            } else {
                selectedItems.remove(item);
            }
            onItemClkListener.onSelectedItemsChange(selectedItems);
        }
    }

    public void unSelectAllItems() {
        // An empty selection means there is nothing to clear and no redraw.
        if (selectedItems == null || selectedItems.size() <= 0) {
            return;
        }
        for (PersonModel item : selectedItems) {
            item.setSelected(false);

        }
        selectedItems.clear();
        // A full redraw is used because the rows that were selected are not tracked by position.
        notifyDataSetChanged();
    }

    public ArrayList<PersonModel> getSelectedItems() {
        return selectedItems;
    }


    public void removeList(ArrayList<PersonModel> listItems) {
        if (items != null && items.size() > 0) {
            // removeAll matches by PersonModel.equals; only the adapter's own list being non-empty
            // decides whether anything runs.
            items.removeAll(listItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Each id removes at most one model, the first whose generation id as text equals it; a null
     * or empty id list skips the redraw.
     */
    public void removeById(ArrayList<String> items) {
        if (items != null && items.size() > 0) {
            for (String item : items) {
                for (Iterator<PersonModel> iterator = this.items.iterator(); iterator.hasNext(); ) {
                    PersonModel model = iterator.next();
                    if (String.valueOf(model.getGenerationId()).equals(item)) {
                        iterator.remove();
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds references to the row's views and its own copy of the listener, given once by
     * onCreateViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ConstraintLayout rootItem, select_layout;
        TextView code;
        TextView itemDisplayName;
        private OnItemClkListener onItemClkListener;
        private TextView txtDate;

        ViewHolder(View itemView) {
            super(itemView);
            rootItem = itemView.findViewById(R.id.root);
            code = itemView.findViewById(R.id.txt_code);
            itemDisplayName = itemView.findViewById(R.id.txt_name);
            select_layout = itemView.findViewById(R.id.select_layout);
            txtDate = itemView.findViewById(R.id.txt_date);

            // A click anywhere on the row view reaches onClick below, which looks up its position
            // at click time.
            itemView.setOnClickListener(this);
            itemDisplayName.setSelected(true);
            itemDisplayName.setEllipsize(TextUtils.TruncateAt.END);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            }

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // current position, and that value is passed on unchanged.
            onItemClkListener.onContainerClick(getAdapterPosition(), itemView);
        }

        public void setListener(OnItemClkListener onItemClkListener) {
            this.onItemClkListener = onItemClkListener;
        }
    }

    /**
     * Callbacks to the screen: clicks carry a position and a view, and onSelectedItemsChange
     * receives the live selectedItems list after each updateItem that finds its item.
     */
    public interface OnItemClkListener {
        void onContainerClick(int position, View view);

        void onContainerLongClick(int position, View view);

        void onSelectedItemsChange(ArrayList<PersonModel> selectedItems);
    }
}
