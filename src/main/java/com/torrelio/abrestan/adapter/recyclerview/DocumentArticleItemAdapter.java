/*
 * Lists accounting-document articles with code, debit and credit, formatted with thousands
 * separators and Persian digits. The delete button is hidden for locked articles. The adapter
 * wraps the caller's list and reports each add, remove or update with a position-specific
 * notification. Each ViewHolder handles its own clicks and routes them to the listener: the delete
 * button goes to onDeleteClick, and the rest of the row goes to onContainerClick.
 */
package com.torrelio.abrestan.adapter.recyclerview;

import android.content.Context;
import android.text.TextUtils;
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
import com.torrelio.abrestan.model.ArticleModel;
import com.torrelio.abrestan.model.FactorModel;

import java.util.ArrayList;

public class DocumentArticleItemAdapter extends RecyclerView.Adapter<DocumentArticleItemAdapter.ViewHolder> {
    /**
     * No default is installed, so setListener must be called before rows are created.
     * onCreateViewHolder copies the current value into each holder.
     */
    private OnItemClkListener onItemClkListener;

    /**
     * The caller's list reference itself, shared and mutated in place.
     */
    private ArrayList<ArticleModel> items;
    private Context mContext;

    public DocumentArticleItemAdapter(Context context, ArrayList<ArticleModel> items) {
        mContext = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rview_article, parent, false);
        ViewHolder vh = new ViewHolder(view);
        vh.setListener(onItemClkListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArticleModel model = items.get(position);

        String code = model.getCoding();
        holder.txtCode.setText(NumbersHelper.toPersian(code));
        // Debit is converted with String.valueOf before grouping, while credit is passed to
        // thousandsSeparator as returned.
        String bed = NumbersHelper.thousandsSeparator(String.valueOf(model.getDebit()));
        holder.txtBedehkar.setText(NumbersHelper.toPersian(bed));
        String bes = NumbersHelper.thousandsSeparator(model.getCredit());
        holder.txtBestankar.setText(NumbersHelper.toPersian(bes));

        // Locked articles lose the delete button entirely (GONE), so they offer no onDeleteClick
        // path.
        holder.imgbtnDelete.setVisibility(model.isLockEdit() ? View.GONE : View.VISIBLE);
    }

    public void setListener(OnItemClkListener onItemClkListener) {
        this.onItemClkListener = onItemClkListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<ArticleModel> getItems() {
        return items;
    }

    /**
     * Appends at the end. The index is the old size, so it names the new last row. Returns false
     * and changes nothing for null.
     */
    public boolean add(ArticleModel model) {
        if (model == null) return false;
        int index = items.size();
        items.add(model);
        notifyItemInserted(index);
        return true;
    }

    public void addList(ArrayList<ArticleModel> list) {
        if (list == null) return;
        int last = items.size();
        int count = list.size();
        items.addAll(list);
        notifyItemRangeInserted(last, count);
    }

    /**
     * indexOf and remove(Object) both find the first element equal to the model, so the notified
     * index is the one removed. Returns false when the model is absent.
     */
    public boolean remove(ArticleModel model) {
        if (items == null) return false;
        int index = items.indexOf(model);
        if (index != -1) {
            items.remove(model);
            notifyItemRemoved(index);
            return true;
        }
        return false;
    }

    /**
     * Replaces the first element equal to the model and refreshes only that row. Returns false for
     * null or an unmatched model.
     */
    public boolean update(ArticleModel model) {
        if (model == null) return false;
        int index = items.indexOf(model);
        if (index >= 0) {
            items.set(index, model);
            notifyItemChanged(index);
            return true;
        }
        return false;
    }

    public void clear() {
        if (items == null) return;
        items.clear();
        notifyDataSetChanged();
    }


    /**
     * Handles clicks for both the whole row and its delete button, then forwards them to the
     * listener given by setListener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ConstraintLayout rootItem;
        TextView txtCode, txtBedehkar, txtBestankar;
        ImageButton imgbtnDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootItem = itemView.findViewById(R.id.root);
            txtCode = itemView.findViewById(R.id.txt_code);
            txtBedehkar = itemView.findViewById(R.id.txt_bedehkar);
            txtBestankar = itemView.findViewById(R.id.txt_bestankar);
            imgbtnDelete = itemView.findViewById(R.id.imgbtn_delete);
            // The row and the delete button share this handler, and onClick tells them apart by
            // view id.
            imgbtnDelete.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // Selected and truncated at the end, so long credit values and codes stay on one line.
            txtBestankar.setSelected(true);
            txtBestankar.setEllipsize(TextUtils.TruncateAt.END);

            txtCode.setSelected(true);
            txtCode.setEllipsize(TextUtils.TruncateAt.END);
        }

        @Override
        public void onClick(View v) {
            // Positions come from getAdapterPosition and can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed or rebound.
            if (v.getId() != R.id.imgbtn_delete)
                onItemClkListener.onContainerClick(getAdapterPosition(), itemView);
            else
                onItemClkListener.onDeleteClick(getAdapterPosition());
        }

        private OnItemClkListener onItemClkListener;

        public void setListener(OnItemClkListener onItemClkListener) {
            this.onItemClkListener = onItemClkListener;
        }
    }

    /**
     * All three methods are abstract, so every implementer must provide each of them.
     */
    public interface OnItemClkListener {
        void onContainerClick(int pos, View view);

        void onDeleteClick(int pos);

        void onSelectedItemsChange(ArrayList<FactorModel> items);
    }
}
