/*
 * Builds a printable factor (invoice) view by appending text views to a container that must be a
 * LinearLayout, since every add casts it. createFactorPrintView adds a header with company,
 * customer, number and date, then one line per item, then the cost totals, then blank space, in
 * that order, because addView appends each one at the end. Header, item and cost text passes
 * through NumbersHelper.toPersian, and those sections share a bordered background drawable.
 * makeTableCommodities builds a separate table of the items with a header row and 1-based row
 * numbers, returns it without adding it to the container, and does not convert its text.
 */
package com.torrelio.abrestan.presenter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torrelio.abrestan.R;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.FactorModel;

public class FactorPrintViewPresenter {
    private Context mContext;
    private UserSessionHelper userSessionHelper;
    private View container;
    private FactorModel factor;

    /**
     * Sizes are set once in the constructor and used for every text view the presenter creates.
     */
    private final LayoutInflater inflater;
    private final LinearLayout.LayoutParams params;
    private int textSizeTitle;
    private int textSizeContent;

    public FactorPrintViewPresenter(Context mContext, View container, FactorModel factor) {
        this.mContext = mContext;
        this.container=container;
        this.factor=factor;

        userSessionHelper = UserSessionHelper.getInstance(mContext);

        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The container gets a fixed width of 384 pixels, aligned to the end side within its
        // parent.
        params = new LinearLayout.LayoutParams(384, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;

        // Passed to setTextSize(float), which Android reads as scaled pixels: 12 for section
        // titles and 11 for content.
        textSizeTitle=12;
        textSizeContent=11;
    }

    /**
     * Each call appends another full copy to the container, so it should run once per container.
     */
    public void createFactorPrintView(){
        createHeader();
        createBody();
        createFooter();
        createBottomSpace();
    }
    private void createHeader(){
        // The container's layout params are replaced here, so the fixed width takes effect when
        // the header is built.
        container.setLayoutParams(params);
        String customer = factor.getCustomerName();
        String factorNumber = factor.getFactorNumber();
        String factorDate = factor.getFactorDate();
        // Requires a default company to be present in the session.
        String companyName = userSessionHelper.getCompanyDefault().getCompanyName();

        /* add company name to view */
        TextView companyNameView = new TextView(mContext);
        companyNameView.setText(companyName);
        companyNameView.setTextSize(textSizeTitle);
        ((LinearLayout) container).addView(companyNameView);

        /* set text information to view */
        String content = "مشتری: " + customer + "\n" +
                "شماره فاکتور: " + factorNumber + "\n" +
                "تاریخ: " + factorDate;
        content=NumbersHelper.toPersian(content);
        TextView contentView =new TextView(mContext);
        contentView.setText(content);
        contentView.setTextSize(textSizeContent);
        contentView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_factor_item_print));
        ((LinearLayout) container).addView(contentView);
    }
    private void createBody(){

        TextView commoditiesTitle = new TextView(mContext);
        commoditiesTitle.setText("\n اقلام فاکتور");
        commoditiesTitle.setTextSize(textSizeTitle);
        ((LinearLayout) container).addView(commoditiesTitle);
        /* make and add view for each commodity */
        for (CommodityModel commodity : factor.getItems()) {
            // Formats an item as name, quantity, unit amount and total. For example, a name X with
            // number 2, amount 500 and total 1000 gives "X  2 * 500 | 1000".
            String oneRow = commodity.getProductName() + "  " +
                    commodity.getNumber() + " * " +
                    commodity.getAmount() + " | " +
                    commodity.getTotalAmount();

            oneRow=NumbersHelper.toPersian(oneRow);
            TextView oneRowView =new TextView(mContext);
            oneRowView.setText(oneRow);
            oneRowView.setTextSize(textSizeContent);
            oneRowView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_factor_item_print));
            ((LinearLayout) container).addView(oneRowView);

        }
    }
    private void createFooter(){
        TextView priceTitle = new TextView(mContext);
        priceTitle.setText("\n هزینه ها");
        priceTitle.setTextSize(textSizeTitle);
        ((LinearLayout) container).addView(priceTitle);
        // Each cost appears on its own line, ending with the overall total.
        String priceSection = "جمع (ریال) :  " + factor.getFactorTableTotalRial()+"\n"+
                "تخفیفات :  " + factor.getFactorTableTotalDiscount()+"\n"+
                "مالیات :  " + factor.getFactorTableTotalTax()+"\n"+
                "عوارض :  " + factor.getFactorTableTotalAvarez()+"\n"+
                "هزینه حمل :  " + factor.getTransitionCost()+"\n"+
                "مبلغ کل (ریال) :  " + factor.getFactorTableTotal();
        priceSection=NumbersHelper.toPersian(priceSection);
        TextView priceSectionView =new TextView(mContext);
        priceSectionView.setText(priceSection);
        priceSectionView.setTextSize(textSizeContent);
        priceSectionView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_factor_item_print));
        ((LinearLayout) container).addView(priceSectionView);
    }
    /**
     * A text of blank lines pads the end of the printed output.
     */
    private void createBottomSpace(){
        TextView space = new TextView(mContext);
        space.setText(" \n\n ");
        ((LinearLayout) container).addView(space);
    }

    /**
     * Unlike the print view, this table keeps raw values without Persian digit conversion.
     */
    public TableLayout makeTableCommodities(){

        TableLayout tableLayout = new TableLayout(mContext);
        tableLayout.setShrinkAllColumns(true);
        TableRow headerRow = new TableRow(mContext);
        // This local params shadows the field and is shared by the header row and every item row.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        headerRow.setLayoutParams(params);

        TextView rowIndexHeader = new TextView(mContext);
        rowIndexHeader.setText("ردیف");
        headerRow.addView(rowIndexHeader);

        TextView productNameHeader = new TextView(mContext);
        productNameHeader.setText("آیتم");
        headerRow.addView(productNameHeader);

        TextView productNumberHeader = new TextView(mContext);
        productNumberHeader.setText("مقدار");
        headerRow.addView(productNumberHeader);

        TextView productPriceHeader = new TextView(mContext);
        productPriceHeader.setText("فی");
        headerRow.addView(productPriceHeader);

        TextView productTotalHeader = new TextView(mContext);
        productTotalHeader.setText("جمع");
        headerRow.addView(productTotalHeader);

        // The header goes at index 0, so item row i is inserted at index i directly after it.
        tableLayout.addView(headerRow,0);

        // The loop runs i from 1 to the item count, reading item i-1. For 3 items, the rows are
        // numbered 1, 2 and 3.
        for (int i=1;i<=factor.getItems().size();i++){
            CommodityModel item = factor.getItems().get(i-1);

            TableRow rowCommodityItem = new TableRow(mContext);
            rowCommodityItem.setLayoutParams(params);

            TextView rowIndex = new TextView(mContext);
            rowIndex.setText(String.valueOf(i));
            rowCommodityItem.addView(rowIndex);

            TextView itemProductName = new TextView(mContext);
            itemProductName.setText(item.getProductName());
            rowCommodityItem.addView(itemProductName);

            TextView itemProductNumber = new TextView(mContext);
            itemProductNumber.setText(item.getNumber());
            rowCommodityItem.addView(itemProductNumber);

            TextView itemProductAmount = new TextView(mContext);
            itemProductAmount.setText(item.getAmount());
            rowCommodityItem.addView(itemProductAmount);

            TextView itemProductTotal = new TextView(mContext);
            itemProductTotal.setText(item.getTotalAmount());
            rowCommodityItem.addView(itemProductTotal);

            tableLayout.addView(rowCommodityItem,i);
        }

        return tableLayout;
    }
}
