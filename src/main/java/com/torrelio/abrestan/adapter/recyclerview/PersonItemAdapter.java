/*
 * Binds a list of PersonModel entries to rows of the person item layout for a RecyclerView,
 * building on BaseAdapter, which supplies the item list, the context and the click listener used
 * here. onCreateViewHolder inflates a row and hands it the adapter's listener. onBindViewHolder
 * fills the row from the model at that position. removeById deletes entries by generation id and
 * then redraws the whole list. Numeric text passes through NumbersHelper.toPersian before it is
 * shown.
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

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.enums.PersonBalanceStatusEnum;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.PersonModel;

import java.util.ArrayList;
import java.util.Iterator;

public class PersonItemAdapter extends BaseAdapter<PersonModel> {
    private final ArrayList<PersonModel> selectedItems;


    public PersonItemAdapter(Context context, ArrayList<PersonModel> items) {
        super(context, items);
        selectedItems = new ArrayList<>();
    }


    @NonNull
    @Override
    public PersonItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_rview_person, parent, false);
        PersonItemAdapter.ViewHolder viewHolder = new PersonItemAdapter.ViewHolder(v);
        // The holder receives the listener as it stands when the row is inflated; RecyclerView
        // reuses holders, so this runs once per row view, not on every bind.
        viewHolder.setListener(onItemClkListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.ViewHolder holder, int position) {
        final PersonModel item = items.get(position);
        // The cast holds because onCreateViewHolder only ever builds PersonItemAdapter.ViewHolder
        // instances.
        PersonItemAdapter.ViewHolder viewHolder = (PersonItemAdapter.ViewHolder) holder;

        String code = "کد " + NumbersHelper.toPersian(item.getCode());
        viewHolder.code.setText(code);
        viewHolder.itemDisplayName.setText(item.getDisplayName());
        // The balance is turned into plain text with String.valueOf before conversion, so no
        // thousands separator is added here.
        viewHolder.txtBalance.setText(NumbersHelper.toPersian(String.valueOf(item.getBalance())));

        String balanceStatus = item.getBalanceStatus();
        // A null status becomes empty so the equals check below cannot throw; an empty status then
        // takes the green branch, like any text other than the DEBIT title.
        balanceStatus = balanceStatus == null ? "" : balanceStatus;
        viewHolder.txtBalanceStatus.setText(balanceStatus);
        // Only a status whose text matches the DEBIT title exactly is shown in red.
        if (balanceStatus.equals(PersonBalanceStatusEnum.DEBIT.getTitle())) {
            viewHolder.txtBalanceStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            viewHolder.txtBalanceStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        // The visitor flag is a string: only the exact value "1" shows the marker, and any other
        // value, such as "0", hides it. INVISIBLE keeps the marker's space, so row layouts stay
        // aligned.
        if (item.isVisitor.equals("1")) {
            viewHolder.txtIsVisitor.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtIsVisitor.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * For each id string, removes the first model whose generation id, written as text, equals it.
     * For example, ids ["7","7"] remove two models with generation id 7 if two exist. Ids with no
     * match are ignored, and a null or empty list skips the redraw entirely.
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
            // A full redraw is used because the removed positions are not recorded.
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's views once, so binding only sets text, colour and visibility.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {
        private ConstraintLayout rootItem;
        private TextView code;
        private TextView itemDisplayName;
        private TextView txtDate;
        private TextView txtBalanceStatus;
        private TextView txtIsVisitor;
        private TextView txtBalance;

        ViewHolder(View itemView) {
            super(itemView);
            rootItem = itemView.findViewById(R.id.root);
            code = itemView.findViewById(R.id.txt_code);
            itemDisplayName = itemView.findViewById(R.id.txt_name);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtIsVisitor = itemView.findViewById(R.id.txt_extra);
            txtBalance = itemView.findViewById(R.id.txt_price);
            txtBalanceStatus = itemView.findViewById(R.id.txt_status);

            // The name view is marked selected and given end ellipsizing, so a long name is cut at
            // its end with an ellipsis.
            itemDisplayName.setSelected(true);
            itemDisplayName.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
