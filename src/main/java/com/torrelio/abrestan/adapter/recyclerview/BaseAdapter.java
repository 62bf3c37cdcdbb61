/*
 * Generic RecyclerView adapter that wraps a caller-supplied list and mutates it in place. Each
 * change is followed by the matching notify call. Subclasses supply onCreateViewHolder and
 * onBindViewHolder. They pass onItemClkListener to each ViewHolder, and the holder forwards row
 * clicks and long clicks to it with the adapter position.
 */
package com.torrelio.abrestan.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.model.CommodityModel;

import java.util.ArrayList;

public class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference itself, so changes made here and by the
     * caller affect the same list.
     */
    public final ArrayList<T> items;
    public final Context mContext;
    public OnItemClkListener onItemClkListener;

    public BaseAdapter(Context context, ArrayList<T> items) {
        mContext = context;
        this.items = items;
        // Installs a listener whose methods are all the interface defaults, so onItemClkListener
        // is non-null until a caller replaces it.
        setOnItemClkListener(new OnItemClkListener() {
        });
    }

    public void setOnItemClkListener(OnItemClkListener onItemClkListener) {
        this.onItemClkListener = onItemClkListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<T> getItems() {
        return items;
    }

    /**
     * Appends at the end. For example, with 5 items and a 3-item list, first is 5, and rows 5 to 7
     * are reported as inserted. A null list is ignored.
     */
    public void addList(ArrayList<T> list) {
        if (list == null) return;
        int first = items.size();
        int count = list.size();
        items.addAll(list);
        notifyItemRangeInserted(first, count);
    }

    /**
     * Inserts at the top, so the new item becomes position 0 and existing rows shift down by one.
     */
    public void add(T item) {
        if (item == null) return;
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void clear() {
        if (items == null) return;
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Finds the item by equals on T and replaces the first match in place. Items without a match
     * are ignored.
     */
    public void update(T item) {
        if (item == null) return;
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
            notifyItemChanged(index);
        }
    }


    /**
     * removeAll also uses equals and drops every matching element. A full refresh is issued
     * because the removed positions may not be contiguous.
     */
    public void removeList(ArrayList<T> list) {
        if (items != null && items.size() > 0) {
            items.removeAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The row layout must contain a ViewGroup with id root. The listener is read when a click
     * happens, so setListener must be called before the first click. Long clicks return true,
     * which consumes the event so no ordinary click follows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup rootItem;
        public OnItemClkListener onItemClkListener;

        ViewHolder(View view) {
            super(view);
            rootItem = view.findViewById(R.id.root);
            rootItem.setOnClickListener(v -> onItemClkListener.onContainerClick(getAdapterPosition(), rootItem));
            rootItem.setOnLongClickListener(v -> {
                onItemClkListener.onContainerLongClick(getAdapterPosition(), rootItem);
                return true;
            });
        }

        public void setListener(OnItemClkListener onItemClkListener) {
            this.onItemClkListener = onItemClkListener;
        }
    }

    /**
     * Every method has an empty default, so implementers override only the callbacks they need.
     */
    public interface OnItemClkListener {
        default void onContainerClick(int pos, View view) {
        }

        default void onContainerLongClick(int pos, View view) {
        }

        default void onSelectedItemsChange(ArrayList<CommodityModel> items) {
        }
    }
}
