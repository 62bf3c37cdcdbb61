/*
 * A RecyclerView adapter that shows PersonModel rows with a prefixed code, a display name and a
 * visitor marker, and reports row clicks to an OnItemClkListener. Like the factor adapter, it
 * works directly on the caller's list and has holders copy the listener when they are created.
 * setListener must therefore be called before holders exist. It keeps no selection state.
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
import com.torrelio.abrestan.model.PersonModel;

import java.util.ArrayList;
import java.util.Iterator;

public class PersonItemAdapter extends RecyclerView.Adapter<PersonItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list object, not a copy, so every add, clear or remove here changes the
     * caller's list too.
     */
    private ArrayList<PersonModel> items;
    private OnItemClkListener onItemClkListener;

    public PersonItemAdapter(Context context, ArrayList<PersonModel> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_rview_person, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder keeps the listener as it was at creation; setting one later does not reach
        // holders created earlier.
        viewHolder.setListener(onItemClkListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        PersonModel personModel = items.get(position);
        // A fixed prefix is joined to the code after NumbersHelper.toPersian has been applied to
        // it.
        String code = "کد " + NumbersHelper.toPersian(personModel.getCode());
        holder.code.setText(code);
        holder.itemDisplayName.setText(personModel.getDisplayName());
        // Only the exact string "1" shows the visitor marker. Any other value hides it, while
        // keeping its space in the layout. isVisitor must not be null, because equals is called on
        // it.
        if (personModel.isVisitor.equals("1")){
            holder.txtIsVisitor.setVisibility(View.VISIBLE);
        }else {
            holder.txtIsVisitor.setVisibility(View.INVISIBLE);
        }
        //hold on item click
        holder.rootItem.setOnClickListener(v -> {
            // The lambda captures the position from this bind, not the current adapter position.
            // If rows are inserted or removed above this row without rebinding it, the reported
            // position is out of date.
            onItemClkListener.onContainerClick(position ,holder.rootItem);
        });
    }


    /**
     * Looks up the row's views once and makes itself the item view's click handler. It reports
     * getAdapterPosition at click time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ConstraintLayout rootItem;
        private TextView code;
        private TextView itemDisplayName;
        private TextView txtDate;
        private TextView txtIsVisitor;
        private OnItemClkListener onItemClkListener;

        ViewHolder(View itemView) {
            super(itemView);
            rootItem = itemView.findViewById(R.id.root);
            code = itemView.findViewById(R.id.txt_code);
            itemDisplayName = itemView.findViewById(R.id.txt_name);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtIsVisitor = itemView.findViewById(R.id.txt_extra);
            itemView.setOnClickListener(this);
            itemDisplayName.setSelected(true);
            itemDisplayName.setEllipsize(TextUtils.TruncateAt.END);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) for a row that has been
            // removed but not yet laid out.
            onItemClkListener.onContainerClick(getAdapterPosition() , itemView);
        }

        public void setListener(OnItemClkListener listener) {
            this.onItemClkListener = listener;
        }
    }

    /**
     * This adapter calls only onContainerClick; the other two methods are never invoked from this
     * class.
     */
    public interface OnItemClkListener {
        void onContainerClick(int position, View v);
        void onContainerLongClick(int position, View v);
        void onSelectedItemsChange(ArrayList<PersonModel> selectedItems);
    }

    public void setListener(OnItemClkListener listener) {
        this.onItemClkListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<PersonModel> getItems() {
        return items;
    }
    /**
     * Appends and announces just the new range. For example, with 3 rows and 2 new models,
     * positions 3 and 4 are inserted. A null list is ignored.
     */
    public void addList(ArrayList<PersonModel> ls) {
        if (ls == null)
            return;
        int sizeOld = items.size();
        int sizeNew = ls.size();
        items.addAll(ls);
        notifyItemRangeInserted(sizeOld, sizeNew);
    }

    /**
     * Empties the caller's list as well, because it is shared, then redraws all rows.
     */
    public void clear() {
        if (items == null)
            return;
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Locates the row with PersonModel.equals, replaces it and rebinds only that row. A model that
     * is not found is ignored.
     */
    public void updateItem(PersonModel model) {
        if (model == null)
            return;

        int index = items.indexOf(model);
        if (index >= 0) {
            items.set(index, model);
            notifyItemChanged(index);
        }

    }

    /**
     * Removes every element equal to any given model. arrayList must not be null, because
     * removeAll throws on a null collection.
     */
    public void removeList(ArrayList<PersonModel> arrayList) {
        if (items != null && items.size() > 0) {
            items.removeAll(arrayList);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes at most one row per id, the first one whose generation id matches after an int round
     * trip. For example, "012" matches the id "12". A non-numeric generation id throws
     * NumberFormatException.
     */
    public void removeById(ArrayList<String> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            for (String id : arrayList) {
                for (Iterator<PersonModel> iterator = items.iterator(); iterator.hasNext(); ) {
                    PersonModel personModel = iterator.next();
                    int j = Integer.parseInt(personModel.getGenerationId());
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
