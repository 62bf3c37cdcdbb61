/*
 * Binds FactorModel records into rows of a list built on BaseAdapter, which supplies the context,
 * the item list and the click listener. The factor type, looked up from the model's id through
 * FactorTypeEnum, decides how the date caption, the status line, the second date slot and the
 * return icon are filled. SALE_FACTOR and BUY_FACTOR rows show a coloured status and the deadline.
 * Temp rows show the status only when it matches one fixed string. Back-factor rows show
 * getOriginFactorReference in the deadline slot. The person name, number, date and total price are
 * set after the switch for every type, and removeById drops rows by generation id and redraws the
 * list.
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

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.enums.FactorTypeEnum;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.model.FactorModel;

import java.util.ArrayList;
import java.util.Iterator;

public class FactorItemAdapter extends BaseAdapter<FactorModel> {

    private final ArrayList<FactorModel> selectedItems = new ArrayList<>();

    public FactorItemAdapter(Context context, ArrayList<FactorModel> items){
        super(context, items);
    }


    /**
     * Gets its listener through BaseAdapter.ViewHolder; this subclass only looks up the factor
     * row's own views.
     */
    static class ViewHolder extends BaseAdapter.ViewHolder{

        private final TextView txtCode;
        private final TextView txtTitle;
        private final TextView txtDate;
        private final TextView txtDateBase;
        private final TextView txtDeadline;
        private final TextView txtDeadlineBase;
        private final TextView txtPayStatus;
        private final ImageView imgBackFactor;
        private final TextView txtPrice;

        ViewHolder(View view){
            super(view);

            txtCode = view.findViewById(R.id.txt_code);
            txtTitle = view.findViewById(R.id.txt_name);
            txtDate = view.findViewById(R.id.txt_date);
            txtDateBase = view.findViewById(R.id.txt_date_base);
            txtDeadline = view.findViewById(R.id.txt_deadline);
            txtDeadlineBase = view.findViewById(R.id.txt_deadline_base);
            txtPayStatus = view.findViewById(R.id.txt_pay_status);
            imgBackFactor = view.findViewById(R.id.img_back_factor);
            txtPrice = view.findViewById(R.id.txt_price);

            // Marks the title selected and cuts long names with an ellipsis at the end.
            txtTitle.setSelected(true);
            txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @NonNull
    @Override
    public FactorItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rview_factor, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Takes the listener that BaseAdapter holds at the moment the holder is built.
        holder.setListener(onItemClkListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseAdapter.ViewHolder _holder, int position) {

        final FactorModel item = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) _holder;

        // The default branch leaves the type-specific views untouched, so a recycled row with such
        // a type keeps whatever its previous item set there.
        FactorTypeEnum factorType = FactorTypeEnum.getEnumById(item.getFactorType());
        switch (factorType){
            case SALE_FACTOR:
            case BUY_FACTOR:
                holder.txtDateBase.setText("تاریخ فاکتور");
                holder.imgBackFactor.setVisibility(item.hasBackFactorBoolean() ? View.VISIBLE : View.INVISIBLE);

                String payStatus = item.getStatus();
                holder.txtPayStatus.setText(payStatus);
                // The status is green only when it exactly equals the fixed string compared here;
                // any other value, including null, is red.
                holder.txtPayStatus.setTextColor(mContext.getResources().getColor((payStatus != null) && payStatus.equals("تسویه شده") ? R.color.green_abr : R.color.red_abr));
                String deadline = NumbersHelper.toPersian(item.getFactorDeadLine());
                // Shows "-" when the converted deadline is null.
                holder.txtDeadline.setText(deadline != null ? deadline : "-");

                holder.txtDeadlineBase.setText("سر رسید");
                break;
            case SALE_TEMP_FACTOR:
            case BUY_TEMP_FACTOR:
                holder.txtDateBase.setText("تاریخ");
                String status = item.getStatus();
                // Only this one status string is shown, in green; any other status empties the
                // field.
                if (status != null && status.equals("تبدیل شده به فاکتور")){
                    holder.txtPayStatus.setText(status);
                    holder.txtPayStatus.setTextColor(mContext.getResources().getColor(R.color.green_abr));
                }else{
                    holder.txtPayStatus.setText("");
                }
                String validDate = NumbersHelper.toPersian(item.getFactorDeadLine());
                holder.txtDeadline.setText(validDate != null ? validDate : "-");

                holder.txtDeadlineBase.setText("اعتبار");

                // The return icon is hidden for temp and back factors, whatever
                // hasBackFactorBoolean returns.
                holder.imgBackFactor.setVisibility(View.INVISIBLE);
                break;
            case SALE_BACK_FACTOR:
            case BUY_BACK_FACTOR:
                // Back factors show no status, and their deadline slot holds the reference of the
                // origin factor.
                holder.txtPayStatus.setText("");
                holder.txtDateBase.setText("تاریخ مرجوعی");
                holder.txtDeadline.setText(NumbersHelper.toPersian(item.getOriginFactorReference()));
                holder.txtDeadlineBase.setText("فاکتور مرجع");

                holder.imgBackFactor.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        holder.txtTitle.setText(item.getPersonDisplayName());
        holder.txtCode.setText(NumbersHelper.toPersian(item.getFactorNumber()));
        holder.txtDate.setText(NumbersHelper.toPersian(item.getFactorDate()));

        // String.valueOf turns the total into text first, since thousandsSeparator is given a
        // string here; the currency label is added before toPersian runs on the whole string.
        String price = NumbersHelper.thousandsSeparator(String.valueOf(item.getTotalAccount())) + " ریال";
        holder.txtPrice.setText(NumbersHelper.toPersian(price));

    }

    /**
     * Each id removes at most one row, the first whose generation id matches as text; the
     * iterator's remove keeps the loop valid while it deletes.
     */
    public void removeById(ArrayList<String> ids){
        if (ids != null && ids.size() > 0){
            for (String id : ids){
                Iterator<FactorModel> itr = this.items.iterator();
                while(itr.hasNext()){
                    FactorModel element = itr.next();
                    if (String.valueOf(element.getGenerationId()).equals(id)){
                        itr.remove();
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }


}
