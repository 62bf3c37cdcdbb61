/*
 * Shows SelectableFilterItemModel entries as selectable tiles, each with a radio-style icon, a
 * title that carries its count, and an optional description. The constructor marks the starting
 * selection and builds the one click handler that onCreateViewHolder gives to every holder. That
 * handler ignores tiles whose count is "0", then either moves a single selection (radio mode) or
 * toggles the tapped tile, and reports the tapped item to the ListItemSelection. Each bind reads
 * the model's selected flag, and selectedItem records the last tapped tile for radio mode.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.ListItemSelection;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.ThemeManager;
import com.torrelio.abrestan.model.base.SelectableFilterItemModel;

import java.util.List;

public class FilterItemTileAdapter extends RecyclerView.Adapter<FilterItemTileAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectableFilterItemModel> filterItems;
    private OnItemClkListener onItemClkListener;
    /**
     * Starts as the given item, or the first item when none is given; after that it is the last
     * tapped tile in either mode.
     */
    private SelectableFilterItemModel selectedItem;
    /**
     * Read at tap time, so a change takes effect on the next tap.
     */
    private boolean radioBtnMode;

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final TextView txtTitle;
        private final TextView txtDesc;
        private final ImageView imgIcon;

        private final CardView cardContainer;

        private OnItemClkListener listener;

        ViewHolder(View view){
            super(view);

            txtTitle = view.findViewById(R.id.txt_title);
            txtDesc = view.findViewById(R.id.txt_desc);
            imgIcon = view.findViewById(R.id.img_icon);
            cardContainer = view.findViewById(R.id.card_container);

            view.setOnClickListener(this);

            txtTitle.setSelected(true);
            txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }

        void setListener(OnItemClkListener listener){
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, and the handler indexes the list with it.
            listener.onContainerClick(getAdapterPosition(), itemView);
        }
    }

    public FilterItemTileAdapter(Context context, List<SelectableFilterItemModel> items, SelectableFilterItemModel selectedItem, ListItemSelection listItemSelection){
        this.mContext = context;
        this.filterItems = items;
        this.selectedItem = selectedItem;

        // A given item that is not in the list is still kept as selectedItem, but no tile is
        // marked; with no given item the list must not be empty, since item 0 is chosen.
        if (selectedItem != null) {
            if (items.contains(selectedItem)){
                items.get(items.indexOf(selectedItem)).setSelected(true);
            }
        }else {
            items.get(0).setSelected(true);
            this.selectedItem = items.get(0);
        }

        // Tiles with a count of "0" are treated as disabled and their taps do nothing.
        onItemClkListener = (position, v) -> {
            SelectableFilterItemModel currItem = items.get(position);
            if (currItem.getCount() != null && currItem.getCount().equals("0"))
                return;
            if (radioBtnMode) {
                // A tap on the already selected tile changes no flags; otherwise the old flag is
                // cleared, the new one is set, and a full redraw repaints both tiles.
                if (!this.selectedItem.equals(currItem)) {
                    items.get(items.indexOf(this.selectedItem)).setSelected(false);
                    items.get(items.indexOf(currItem)).setSelected(true);
                    notifyDataSetChanged();
                }
            }else {
                // Outside radio mode, only the tapped view is recoloured directly, with no notify;
                // the flag returned by toggleSelection keeps later binds in step.
                boolean isSelected = currItem.toggleSelection();
                toggleColor(isSelected, v);
            }
            // Runs even when a radio-mode tap hits the tile that was already selected.
            listItemSelection.onItemSelected(currItem);
            this.selectedItem = currItem;
        };
    }

    public void setRadioBtnMode(boolean mode){
        this.radioBtnMode = mode;
    }

    /**
     * Looks the views up on the row it is given, so it works both in bind and on the clicked view
     * in the handler.
     */
    private void toggleColor(boolean isSelected, View view){
        ImageView imgIcon = view.findViewById(R.id.img_icon);
        TextView title = view.findViewById(R.id.txt_title);
        TextView txtDesc = view.findViewById(R.id.txt_desc);

        if (isSelected){
            title.setTextColor(ThemeManager.getColorPrimary(mContext));
            imgIcon.setColorFilter(ThemeManager.getColorPrimary(mContext));
            imgIcon.setImageResource(R.drawable.radio_button_on);
        }else {
            title.setTextColor(mContext.getResources().getColor(R.color.dark_grey));
            imgIcon.setColorFilter(mContext.getResources().getColor(R.color.dark_grey));
            imgIcon.setImageResource(R.drawable.radio_button_off);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rview_filter_sheet, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.setListener(onItemClkListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Reads the item by the holder's adapter position rather than by the position argument.
        SelectableFilterItemModel item = filterItems.get(holder.getAdapterPosition());

        toggleColor(item.isSelected(), holder.itemView);

        String count = item.getCount();
        String name = item.getTitle();
        String genId = item.getId();
        if (count != null) {
            // A count of "0" greys the title after toggleColor has coloured it; any other count is
            // appended, so the title "Cash" with count "4" becomes "Cash  (4)".
            if (count.equals("0")) {
                holder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.disabledBkg));
            } else {
                name += "  (" + count + ")";
            }
        }
        // The description is hidden when the id is null.
        if (genId == null) {
            holder.txtDesc.setVisibility(View.GONE);
        }

        name = NumbersHelper.toPersian(name);
        holder.txtTitle.setText(name);
    }

    @Override
    public int getItemCount() {
        return filterItems.size();
    }

    /**
     * Empties the same list that the click handler reads, since both refer to one list;
     * selectedItem still points to the old item.
     */
    public void clear() {
        this.filterItems.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClkListener {
        void onContainerClick(int pos, View v);
    }
}
