/*
 * Shows TransactionModel entries as rows of the transaction item layout for a RecyclerView, on top
 * of BaseAdapter, which holds the list, the context and the click listener. The receiptType string
 * fixed at construction decides how each row is filled. With "receipt", the row uses the receipt
 * type enum and the receipt date; with "payment", it uses the payment type enum and the payment
 * date. The number and amount are shown the same way in both cases.
 */
package com.torrelio.abrestan.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.enums.PaymentTypeEnum;
import com.torrelio.abrestan.enums.ReceiptTypeEnum;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.TransactionModel;

import java.util.ArrayList;

public class TransactionItemAdapter extends BaseAdapter<TransactionModel> {
    private final ArrayList<TransactionModel> selectedItems;
    /**
     * Chosen once per adapter; a value other than "receipt" or "payment" leaves the name, type and
     * date views as the layout or a recycled row last set them.
     */
    private final String receipType;

    public TransactionItemAdapter(Context context, ArrayList<TransactionModel> items, String receiptType) {
        super(context, items);
        this.receipType = receiptType;
        selectedItems = new ArrayList<>();
    }


    @NonNull
    @Override
    public TransactionItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_rview_transaction, parent, false);
        TransactionItemAdapter.ViewHolder viewHolder = new TransactionItemAdapter.ViewHolder(v);
        // The holder receives the listener as it stands when the row is inflated, once per row
        // view rather than on every bind.
        viewHolder.setListener(onItemClkListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.ViewHolder holder, int position) {
        final TransactionModel item = items.get(position);
        // The cast holds because onCreateViewHolder only builds TransactionItemAdapter.ViewHolder
        // instances.
        TransactionItemAdapter.ViewHolder viewHolder = (TransactionItemAdapter.ViewHolder) holder;

        viewHolder.txtNumber.setText(NumbersHelper.toPersian(item.getPaymentNumber()));
        // Separators are inserted into the amount first, and then the digits are converted for
        // display.
        viewHolder.txtPrice.setText(NumbersHelper.toPersian(NumbersHelper.thousandsSeparator(item.getAmount())));

        if (this.receipType.equals("receipt")) {
            viewHolder.txtName.setText("شماره دریافت");
            // The stored receipt type id is mapped to its enum so that entry's title is shown;
            // payments do the same with PaymentTypeEnum.
            viewHolder.txtType.setText(ReceiptTypeEnum.getEnumById(item.getReceiptType()).getTitle());
            viewHolder.txtDate.setText(NumbersHelper.toPersian(item.getReceiptDate()));
        } else if (this.receipType.equals("payment")) {
            viewHolder.txtName.setText("شماره پرداخت");
            viewHolder.txtType.setText(PaymentTypeEnum.getEnumById(item.getPaymentType()).getTitle());
            viewHolder.txtDate.setText(NumbersHelper.toPersian(item.getPaymentDate()));
        }

    }

    /**
     * Looks up the five text views once per inflated row, so binding only sets their text.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder {
        private final TextView txtNumber;
        private final TextView txtDate;
        private final TextView txtPrice;
        private final TextView txtType;
        private final TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            txtNumber = itemView.findViewById(R.id.txt_number);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtPrice = itemView.findViewById(R.id.txt_price);
            txtType = itemView.findViewById(R.id.txt_type);
            txtName = itemView.findViewById(R.id.txt_name);
        }
    }
}
