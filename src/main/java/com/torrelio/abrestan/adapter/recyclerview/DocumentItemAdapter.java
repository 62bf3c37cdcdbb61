/*
 * Shows DocumentModel rows in a RecyclerView and keeps a second list of the rows marked selected.
 * Each bound row draws its selection overlay from the model's selected flag and sends taps and
 * long presses to an OnItemClkListener. That listener must be set through setListener before
 * holders are created, because onCreateViewHolder copies the current listener into each holder.
 * Callers change a model's selected flag and then pass the model to update, which redraws the row,
 * adds or removes the model in selectedItems and reports the new selection. The items list belongs
 * to the caller and is changed in place by the add, remove and clear methods.
 */
package com.torrelio.abrestan.adapter.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.DocumentModel;

import java.util.ArrayList;
import java.util.Iterator;

public class DocumentItemAdapter extends RecyclerView.Adapter<DocumentItemAdapter.ViewHolder>{

    private Context mContext;
    /**
     * The caller's list, held by reference and changed in place; getItems returns this same list.
     */
    private ArrayList<DocumentModel> items;
    /**
     * Models that update saw with their selected flag on; unSelectAllItems empties it.
     */
    private ArrayList<DocumentModel> selectedItems;
    private OnItemClkListener onItemClkListener;


    public DocumentItemAdapter(Context context, ArrayList<DocumentModel> items){
        this.mContext = context;
        this.items = items;

        selectedItems = new ArrayList<>();
    }

    /**
     * Shows the select_layout overlay when visible is true and otherwise makes it INVISIBLE, so it
     * keeps its space; this runs on every bind because a recycled view keeps its last state.
     */
    private void toggleColor(boolean visible, View view){
        View selectLayout = view.findViewById(R.id.select_layout);
        if (visible) {
            selectLayout.setVisibility(View.VISIBLE);
        }else{
            selectLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks up the row's child views once for each inflated view and sends a tap on the whole row
     * view to the listener, with the holder's current adapter position.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ConstraintLayout rootItem;
        ConstraintLayout select_layout;
        private TextView txtCode;
        private TextView txtDate;
        private TextView txtBedehkar;
        private TextView txtBestankar;
        private ImageView imgEditable;
        private OnItemClkListener onItemClkListener;

        ViewHolder(View view){
            super(view);

            rootItem = view.findViewById(R.id.root);
            select_layout = view.findViewById(R.id.select_layout);
            txtCode = view.findViewById(R.id.txt_code);
            txtDate = view.findViewById(R.id.txt_date);
            txtBedehkar = view.findViewById(R.id.txt_bedehkar);
            txtBestankar = view.findViewById(R.id.txt_bestankar);
            imgEditable = view.findViewById(R.id.img_editable);

            view.setOnClickListener(this);

            // Marks both amount fields selected and cuts long text with an ellipsis at the end.
            txtBedehkar.setSelected(true);
            txtBedehkar.setEllipsize(TextUtils.TruncateAt.END);
            txtBestankar.setSelected(true);
            txtBestankar.setEllipsize(TextUtils.TruncateAt.END);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at the moment of the click, so it stays
            // correct after add inserts rows at index 0; it can be RecyclerView.NO_POSITION while
            // the row is being removed.
            onItemClkListener.onContainerClick(getAdapterPosition(), itemView);
        }

        public void setListener(OnItemClkListener onItemClkListener){
            this.onItemClkListener = onItemClkListener;
        }
    }

    @NonNull
    @Override
    public DocumentItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rview_document, parent, false);
        final DocumentItemAdapter.ViewHolder holder = new DocumentItemAdapter.ViewHolder(view);
        // The holder copies the adapter's listener at this moment, so a later setListener call
        // only reaches holders created after it.
        holder.setListener(onItemClkListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final DocumentItemAdapter.ViewHolder holder, final int position) {

        // Every field is set on each bind from the model at this position, so a reused view shows
        // nothing left over from its previous row.
        DocumentModel item = items.get(position);
        toggleColor(item.isSelected(), holder.itemView);

        // INVISIBLE rather than GONE keeps the row layout the same whether or not the icon shows.
        holder.imgEditable.setVisibility(item.isEditable() ? View.VISIBLE : View.INVISIBLE);
        holder.txtCode.setText(NumbersHelper.toPersian(item.getDocumentNumber()));
        holder.txtDate.setText(NumbersHelper.toPersian(item.getDocumentDate()));
        // The sums are turned into strings with String.valueOf because NumbersHelper.toPersian is
        // given a string here.
        holder.txtBedehkar.setText(NumbersHelper.toPersian(String.valueOf(item.getSumDebit())));
        holder.txtBestankar.setText(NumbersHelper.toPersian(String.valueOf(item.getSumCredit())));

        // New rootItem listeners are made on each bind and read the position through the holder
        // when they fire; the long-press handler returns true, which consumes the event so no
        // normal click follows it.
        holder.rootItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClkListener.onContainerClick(holder.getAdapterPosition(), holder.rootItem);
            }
        });

        holder.rootItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClkListener.onContainerLongClick(holder.getAdapterPosition(), holder.rootItem);
                return true;
            }

        });

    }

    public void setListener(OnItemClkListener onItemClkListener){
        this.onItemClkListener = onItemClkListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<DocumentModel> getItems() {
        return items;
    }

    /**
     * Appends at the end and announces only the inserted range; with 10 rows and 5 new ones,
     * positions 10 to 14 are announced. A null list is ignored and an empty one inserts nothing.
     */
    public void addList(ArrayList<DocumentModel> newItems){
        if (newItems == null)
            return;
        int sizeInit = items.size();
        int sizeNew = newItems.size();
        items.addAll(newItems);

        notifyItemRangeInserted(sizeInit, sizeNew);
    }

    /**
     * Inserts at the top, so every existing row moves down by one position.
     */
    public void add(DocumentModel newItem){
        if (newItem == null)
            return;
        items.add(0, newItem);
        notifyItemInserted(0);
    }

    public void clear() {
        if (items == null)
            return;
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * indexOf relies on DocumentModel.equals, so the argument may be a different but equal
     * instance, and it replaces the stored one. A model not in the list is ignored and no
     * selection callback fires; otherwise the listener must be set.
     */
    public void update(DocumentModel item){
        if (item == null)
            return;
        int index = items.indexOf(item);
        if (index >= 0){
            items.set(index, item);
            notifyItemChanged(index);

            if (item.isSelected())
                selectedItems.add(item);
            else
                selectedItems.remove(item);
            onItemClkListener.onSelectedItemsChange(selectedItems);
        }
    }

    /**
     * Clears the flag on each selected model, then empties the list and redraws all rows so their
     * overlays hide; does nothing when nothing is selected.
     */
    public void unSelectAllItems() {
        if (selectedItems != null && selectedItems.size() > 0) {
            for (DocumentModel item : selectedItems) {
                item.setSelected(false);
            }
            selectedItems.clear();
            notifyDataSetChanged();
        }
    }

    public ArrayList<DocumentModel> getSelectedItems() {
        return selectedItems;
    }

    /**
     * removeAll drops every element equal to one in the given list, then all rows are redrawn;
     * this is skipped when the adapter's list is empty.
     */
    public void removeList(ArrayList<DocumentModel> items){

        if (this.items != null && this.items.size() > 0) {
            this.items.removeAll(items);

            notifyDataSetChanged();
        }
    }

    /**
     * For each id, removes the first model whose generation id, turned into a string, equals it;
     * the id "42" matches a model with generation id 42. Ids with no match are skipped, and one
     * full redraw follows the loop.
     */
    public void removeById(ArrayList<String> ids){
        if (ids != null && ids.size() > 0){
            for (String id : ids){
                Iterator<DocumentModel> itr = this.items.iterator();
                while(itr.hasNext()){
                    DocumentModel item = itr.next();
                    if (String.valueOf(item.getGenerationId()).equals(id)){
                        itr.remove();
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks for a row tap, a row long press and the selected list after update.
     */
    public interface OnItemClkListener {
        void onContainerClick(int position, View v);
        void onContainerLongClick(int position, View v);
        void onSelectedItemsChange(ArrayList<DocumentModel> selectedItems);
    }
}
