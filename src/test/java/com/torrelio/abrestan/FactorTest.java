/*
 * Drives the invoice screens of the main activity against the stub server. Each test seeds
 * persons, products, warehouses or invoices over HTTP, then walks the invoice list, form, line
 * screen and warehouse screen by clicking their views. It checks both the texts on screen and the
 * records the server holds afterwards. Each step waits for the expected fragment or text before
 * touching it, because answers reach the main looper from the io thread. The form state, such as
 * party, warehouse and lines, is checked again after each return from a child screen.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.torrelio.abrestan.dialog.DialogLicenceUpgrade;
import com.torrelio.abrestan.dialog.DialogReviewCommodityWithInvalidNumber;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment;
import com.torrelio.abrestan.fragment.factor.FactorAddWarehouseFragment;
import com.torrelio.abrestan.fragment.factor.FactorDetailFragment;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Invoices: list, create (pickers, date picker, warehouse "+"), lines, stock check, licence refusal. */
public class FactorTest extends FactorTestBase {
    @Test
    public void createSaleInvoiceWithPartyVisitorWarehouseAndTaxedLine() throws Exception {
        begin();
        String ali = person("علی رضایی");
        // The visitor is stored with a 5 percent commission. Picking her on the form must copy
        // that 5 into the form's own commission field, which is read after a short wait.
        JsonObject maryam = http("POST", "persons/store", "{\"display_name\":\"مریم\",\"person_type\":\"1\","
                + "\"is_visitor\":\"1\",\"visitor_commission\":\"5\"}").getAsJsonObject();
        String tea = product("چای", 1000, 700, 5, true);
        newInvoice(false, false);
        // No sale invoice exists yet, so the suggested number is 1.
        assertEquals("1", ((EditText) screen().findViewById(R.id.etxt_factor_code)).getText().toString());
        PersianCalendar today = new PersianCalendar();
        today.setDelimiter("-");
        // The form opens on today's Persian date, written with '-' between its parts.
        assertEquals(fa(today.getPersianShortDate()), ((TextView) screen().findViewById(R.id.txt_factor_date)).getText().toString());

        screen().findViewById(R.id.view_buyer).performClick();
        pick("علی رضایی");
        screen().findViewById(R.id.view_visitor).performClick();
        pick("مریم");
        later(50);
        assertEquals("5", ((EditText) screen().findViewById(R.id.etxt_visitor_commission)).getText().toString());
        // The deadline is set one year ahead, so the stored factor_dead_line must start with next
        // year.
        pickYear(R.id.txt_factor_date_deadline, today.getPersianYear() + 1);
        chooseWarehouse("انبار مرکزی");
        addLine("چای", "2", null);
        ((EditText) screen().findViewById(R.id.etxt_transition_cost)).setText("500");

        // Worked total: 2 × 1,000 = 2,000, plus the 120 tax shown, plus the 500 transport cost,
        // gives 2,620.
        assertTrue(texts(row(screen().findViewById(R.id.rview_factor_goods), "چای")).contains(fa("2  * 1,000 ریال")));
        assertEquals(fa("120"), tableValue(R.id.txt_tax));
        assertEquals(fa("2,620"), tableValue(R.id.txt_total));

        confirmForm();
        waitUntil("list", () -> currentFragment(main) instanceof FactorListFragment);
        assertEquals("افزودن فاکتور انجام شد", toast());
        waitForList("row", 1);
        // The new row carries the invoice number, the party and the same 2,620, and it is not yet
        // settled.
        assertTrue(firstRow().containsAll(List.of(fa("1"), "علی رضایی", fa("2,620 ریال"), "تسویه نشده")));

        JsonObject stored = sales().get(0).getAsJsonObject();
        assertEquals(ali, stored.get("customer_coding").getAsString());
        assertEquals(maryam.get("id").getAsString(), stored.get("visitor_id").getAsString());
        assertEquals("5", stored.get("visitor_commission").getAsString());
        assertTrue(stored.get("factor_dead_line").getAsString().startsWith((today.getPersianYear() + 1) + "-"));
        assertEquals(2620, stored.get("total_account").getAsLong());
        // The product was created with 5 in stock, and selling 2 leaves 3.
        assertEquals(3, stock(tea), 0);
    }

    @Test
    public void listSheetsAfterTheFormIsRecreated() throws Exception {
        begin();
        person("علی رضایی");
        http("POST", "persons/store", "{\"display_name\":\"مریم\",\"person_type\":\"1\",\"is_visitor\":\"1\"}");
        product("چای", 1000, 700, 5, true);
        newInvoice(false, false);
        // the visitor sheet comes back and asks again for visitors
        screen().findViewById(R.id.view_visitor).performClick();
        // The activity is recreated while the visitor sheet is open, and picking a visitor must
        // still work on the new instance.
        main = recreate();
        pick("مریم");

        chooseWarehouse("انبار مرکزی");
        screen().findViewById(R.id.view_product).performClick();
        waitUntil("line screen", () -> currentFragment(main) instanceof FactorAddCommodityFragment);
        screen().findViewById(R.id.view_product).performClick();
        main = recreate();
        // the commodity sheet had only the screen's own list, so it closes
        assertEquals(List.of(), currentFragment(main).getChildFragmentManager().getFragments());
        // A fresh click after the recreate opens a new commodity sheet, from which the product can
        // still be picked.
        screen().findViewById(R.id.view_product).performClick();
        pick("چای");
    }

    @Test
    public void preInvoiceTakesTheNextNumberOfItsTypeAndTheListTurnsToPreInvoices() throws Exception {
        begin();
        String arash = person("آرش");
        String tea = product("چای", 1000, 700, 5, false);
        // Two sale invoices and one pre-invoice exist. The next pre-invoice number is 2, so
        // numbering counts only invoices of its own type.
        invoice("salesFactors", arash, "1403-01-01", tea, 1, 1000, null);
        invoice("salesFactors", arash, "1403-01-02", tea, 1, 1000, null);
        invoice("salesTemporaryFactors", arash, "1403-01-03", tea, 1, 1000, null);
        newInvoice(false, true);
        assertTrue(texts(screen()).contains("افزودن پیش فاکتور"));
        assertEquals("2", ((EditText) screen().findViewById(R.id.etxt_factor_code)).getText().toString());
        chooseWarehouse("انبار مرکزی");
        // The 9 asked for is more than the 3 in stock (5 less the two sold above), and saving
        // still succeeds.
        addLine("چای", "9", null);
        confirmForm();
        waitUntil("list", () -> currentFragment(main) instanceof FactorListFragment);
        assertEquals("افزودن پیش فاکتور انجام شد", toast());
        waitForList("pre-invoices", 2);
        // Saving a pre-invoice switches the list's filter to pre-invoices, so the list holds the
        // two pre-invoices.
        assertEquals("پیش فاکتور", ((TextView) screen().findViewById(R.id.view_filter).findViewById(R.id.txt_title_value)).getText());
        // The new one, number 2, comes first. No party was picked, so it shows the preset general
        // customer.
        assertEquals(List.of(fa("2"), "مشتری عمومی", "تاریخ"), firstRow().subList(0, 3));
        // no stock check and no stock move for a pre-invoice
        assertEquals(3, stock(tea), 0);
    }

    @Test
    public void listShowsRowsAndLoadsPagesToTheEnd() throws Exception {
        begin();
        String arash = person("آرش");
        String tea = product("چای", 1000, 700, 20, false);
        // Eleven sale invoices are dated 1403-01-01 to 1403-01-11, the i-th for 1,000 × i. Only
        // the eleventh has a deadline.
        for (int i = 1; i <= 11; i++)
            invoice("salesFactors", arash, String.format("1403-01-%02d", i), tea, 1, 1000 * i,
                    i == 11 ? "\"factor_dead_line\":\"1403-02-11\"" : null);
        openList(false);
        // a page is 10 rows; laid out, the list asks for the next page at once (its threshold is 10)
        waitForList("both pages", 11);
        // The newest invoice heads the list: number 11, for 11,000, with its deadline.
        assertEquals(List.of(fa("11"), "آرش", "تاریخ فاکتور", fa("1403-01-11"), "سر رسید", fa("1403-02-11"),
                "تسویه نشده", fa("11,000 ریال")), firstRow());
        // An invoice without a deadline shows '-' where the deadline would be.
        assertTrue(texts(row(listRows(), fa("1403-01-01"))).containsAll(List.of(fa("1"), "-")));
        // Scrolling far past the end lets any remaining page request run. Once paging ends, the
        // load-more view is gone and the count stays at 11.
        listRows().scrollBy(0, 4000);
        waitUntil("paging ends", () -> screen().findViewById(R.id.include_load_more).getVisibility() == View.GONE);
        assertEquals(11, listRows().getAdapter().getItemCount());
    }

    @Test
    public void listFiltersSortsAndSearches() throws Exception {
        begin();
        String arash = person("آرش"), babak = person("بابک");
        String tea = product("چای", 1000, 700, 20, false);
        // Sale invoices 1, 2 and 3 are for 5,000, 1,000 and 3,000. A pre-invoice and a return that
        // points at invoice 2 by its generation_id are stored as well.
        invoice("salesFactors", arash, "1403-01-01", tea, 1, 5000, null);
        JsonObject second = invoice("salesFactors", babak, "1403-01-02", tea, 1, 1000, null);
        invoice("salesFactors", arash, "1403-01-03", tea, 1, 3000, null);
        invoice("salesTemporaryFactors", babak, "1403-01-04", tea, 1, 2000, null);
        invoice("backSalesFactors", babak, "1403-01-05", tea, 1, 1000,
                "\"origin_factor_reference\":\"" + second.get("generation_id").getAsString() + "\"");
        openList(false);
        // The default view lists only the three sale invoices, newest date first, so invoice 3
        // heads it.
        waitForList("invoices by date, newest first", 3);
        assertEquals(fa("3"), firstRow().get(0));

        screen().findViewById(R.id.view_sort).performClick();
        choose("مبلغ");
        choiceSheet().findViewById(R.id.btn_ok).performClick();
        // Sorting by amount gives 5,000, 3,000 and 1,000, which are invoices 1, 3 and 2.
        waitUntil("by price", () -> firstRow().contains(fa("5,000 ریال")));
        settleList();
        assertEquals(List.of(fa("1"), fa("3"), fa("2")),
                rowTexts(listRows()).stream().map(r -> r.get(0)).collect(Collectors.toList()));

        screen().findViewById(R.id.imgbtn_search).performClick();
        ((EditText) screen().findViewById(R.id.etxt_search)).setText("بابک");
        screen().findViewById(R.id.img_search).performClick();
        // Among the sale invoices only invoice 2 belongs to this person. Its row shows the
        // returned mark because the stored return refers to it.
        waitForList("found", 1);
        View found = row(listRows(), "بابک");
        assertEquals(View.VISIBLE, found.findViewById(R.id.img_back_factor).getVisibility());
        screen().findViewById(R.id.imgbtn_close).performClick();
        waitForList("search closed", 3);

        screen().findViewById(R.id.view_filter).performClick();
        choose("پیش فاکتور");
        // The filter shows only the pre-invoice, for 2,000.
        waitUntil("pre-invoices", () -> listRows().getAdapter().getItemCount() == 1 && firstRow().contains(fa("2,000 ریال")));
        settleList();
        assertEquals("پیش فاکتور", ((TextView) screen().findViewById(R.id.view_filter).findViewById(R.id.txt_title_value)).getText());

        screen().findViewById(R.id.view_filter).performClick();
        choose("مرجوعی");
        // The return row names its reference, invoice 2, together with the return date.
        waitUntil("returns", () -> listRows().getAdapter().getItemCount() == 1 && firstRow().contains("فاکتور مرجع"));
        assertTrue(firstRow().containsAll(List.of("بابک", "تاریخ مرجوعی", fa("1403-01-05"), fa("2"))));
    }

    @Test
    public void expiredLicenceRefusesANewInvoice() {
        // markLicenceUnexpired is not called here, and the add button must then open the licence
        // dialog while the list stays on screen.
        main = startLoggedIn();
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
        // The true flag matches newInvoice's buy flag, and a fresh company's buy list is empty.
        openList(true);
        waitUntil("empty list", () -> screen().findViewById(R.id.view_empty_list_factor).getVisibility() == View.VISIBLE);
        assertEquals("فاکتور خریدی وجود ندارد", ((TextView) screen().findViewById(R.id.txt_message)).getText().toString());
        screen().findViewById(R.id.btn_right).performClick();
        // The dialog exists only after the main looper has run the click's work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLicenceUpgrade);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(currentFragment(main) instanceof FactorListFragment);
    }

    @Test
    public void stockCheckOnWarehouseOrDateChangeListsShortLinesToRemoveOrUndo() throws Exception {
        begin();
        String seller = person("پخش البرز");
        // Tea has 5 in stock. Sugar starts at 0 and gets 10 from a buy invoice dated 1403-05-01.
        product("چای", 1000, 700, 5, false);
        String sugar = product("شکر", 500, 300, 0, false);
        invoice("buyFactors", seller, "1403-05-01", sugar, 10, 300, null);
        // This second warehouse is empty, so it serves as the warehouse to switch to.
        http("POST", "warehouseGroup/store", "{\"warehouse_name\":\"انبار دوم\"}");
        newInvoice(false, false);
        chooseWarehouse("انبار مرکزی");
        addLine("چای", "3", null);
        addLine("شکر", "4", null);
        assertEquals(List.of("چای", "شکر"), lineNames());

        // The second warehouse holds neither product, so both lines are listed as short.
        chooseWarehouse("انبار دوم");
        DialogReviewCommodityWithInvalidNumber dialog = stockDialog();
        assertEquals("چای\nشکر\n", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Cancel undoes the change: the warehouse and both lines stay as they were.
        dialog.findViewById(R.id.cancel_action).performClick();
        assertEquals("انبار مرکزی", title(R.id.view_warehouse));
        assertEquals(List.of("چای", "شکر"), lineNames());

        // A date in 1402 is before sugar's purchase, so only sugar is short. OK removes that line
        // and keeps the new date.
        pickYear(R.id.txt_factor_date, 1402);
        dialog = stockDialog();
        assertEquals("شکر\n", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.ok_action).performClick();
        assertEquals(List.of("چای"), lineNames());
        assertTrue(invoiceDate().startsWith(fa("1402-")));
        // Only the tea line remains: 3 × 1,000 = 3,000.
        assertEquals(fa("3,000"), tableValue(R.id.txt_total));
    }

    @Test
    public void lineScreenRefusesNoCommodityStockShortfallAndDuplicates() throws Exception {
        begin();
        product("چای", 1000, 700, 5, false);
        newInvoice(false, false);
        chooseWarehouse("انبار مرکزی");
        FactorDetailFragment form = (FactorDetailFragment) currentFragment(main);
        screen().findViewById(R.id.view_product).performClick();
        waitUntil("line screen", () -> currentFragment(main) instanceof FactorAddCommodityFragment);
        View line = screen();
        // Confirming with no commodity chosen is refused before anything else.
        line.findViewById(R.id.btn_confirm).performClick();
        assertEquals("انتخاب کالا/خدمات اجباری است", toast());
        line.findViewById(R.id.view_product).performClick();
        pick("چای");
        // Picking the product fills in its sale price, 1,000.
        assertEquals("1,000", ((EditText) line.findViewById(R.id.etxt_transition_cost)).getText().toString());
        ((EditText) line.findViewById(R.id.txt_factor_date_deadline)).setText("6");
        // Six units are more than the 5 in stock, so this confirm is refused.
        line.findViewById(R.id.btn_confirm).performClick();
        waitUntil("over stock", () -> "تعداد وارد شده از موجودی انبار بیشتر است!".equals(toast()));
        ((EditText) line.findViewById(R.id.txt_factor_date_deadline)).setText("2");
        ((EditText) line.findViewById(R.id.view_visitor)).setText("100");
        // Two units, with 100 typed into the view_visitor field, are saved, and the screen is
        // cleared for another line.
        line.findViewById(R.id.btn_confirm_new).performClick();
        waitUntil("saved, form cleared for the next", () -> title(R.id.view_product).isEmpty());
        line.findViewById(R.id.view_product).performClick();
        pick("چای");
        // The same product a second time is refused as a duplicate.
        line.findViewById(R.id.btn_confirm_new).performClick();
        waitUntil("duplicate", () -> "این آیتم تکراری است!".equals(toast()));
        line.findViewById(R.id.imgbtn_back).performClick();
        waitUntil("form", () -> currentFragment(main) == form);
        later(1000);
        assertEquals(List.of("چای"), lineNames());
        // One tea line remains: 2 × 1,000 less the 100 gives 1,900.
        assertEquals(fa("1,900"), tableValue(R.id.txt_total));
    }

    @Test
    public void linesAreEditedAndRemovedAndAServiceTakesTheCompanyComplication() throws Exception {
        begin();
        product("چای", 1000, 700, 5, false);
        // A service (product_type 2) priced 1,000 with auto_complications set is expected to take
        // the company's levy.
        http("POST", "commodities/store", "{\"product_name\":\"نصب\",\"product_type\":\"2\",\"sale_price\":\"1000\",\"auto_complications\":\"1\"}");
        newInvoice(false, false);
        chooseWarehouse("انبار مرکزی");
        addLine("چای", "2", null);
        // Editing the line to 3 units gives 3 × 1,000 = 3,000.
        editLine("چای", "3");
        assertEquals(fa("3,000"), tableValue(R.id.txt_total));

        FactorDetailFragment form = (FactorDetailFragment) currentFragment(main);
        screen().findViewById(R.id.view_service).performClick();
        waitUntil("service screen", () -> currentFragment(main) instanceof FactorAddCommodityFragment);
        screen().findViewById(R.id.view_product).performClick();
        pick("نصب");
        screen().findViewById(R.id.btn_confirm).performClick();
        waitUntil("form", () -> currentFragment(main) == form);
        later(1000);
        assertEquals(List.of("چای", "نصب"), lineNames());
        // The levy is 30 on the 1,000 service, so the total is 3,000 + 1,000 + 30 = 4,030.
        assertEquals(fa("30"), tableValue(R.id.txt_avarez));
        assertEquals(fa("4,030"), tableValue(R.id.txt_total));

        // Deleting the tea line leaves 1,000 + 30 = 1,030.
        row(screen().findViewById(R.id.rview_factor_goods), "چای").findViewById(R.id.imgbtn_delete).performClick();
        assertEquals(List.of("نصب"), lineNames());
        assertEquals(fa("1,030"), tableValue(R.id.txt_total));
    }

    @Test
    public void saleFormRefusesMissingPartyWarehouseOrLinesAndAFullCommission() throws Exception {
        begin();
        product("چای", 1000, 700, 5, false);
        newInvoice(false, false);
        ((EditText) screen().findViewById(R.id.etxt_visitor_commission)).setText("100");
        // The message shown by each attempt reveals the check order. A commission of 100 is
        // refused before any other check.
        confirmForm();
        assertEquals("کمیسیون باید کمتر از 100 درصد باشد!", toast());
        ((EditText) screen().findViewById(R.id.etxt_visitor_commission)).setText("");
        // With the commission cleared and the preset party still present, the missing lines are
        // reported next.
        confirmForm();
        assertEquals("حداقل یک کالا/خدمت اضافه نمایید", toast());
        // While a buyer is set, the product button asks for a warehouse and stays on the form.
        screen().findViewById(R.id.view_product).performClick();
        assertEquals("انبار را انتخاب نمایید", toast());
        assertTrue(currentFragment(main) instanceof FactorDetailFragment);
        // Once the preset buyer is removed, the product button asks for a buyer before a
        // warehouse. Confirming then reports the missing party before the missing lines.
        screen().findViewById(R.id.view_buyer).findViewById(R.id.imgbtn_delete).performClick();
        screen().findViewById(R.id.view_product).performClick();
        assertEquals("خریدار را انتخاب نمایید", toast());
        confirmForm();
        assertEquals("انتخاب طرف حساب اجباری است", toast());
        // No refused attempt stored an invoice.
        assertEquals(0, sales().size());
    }

    @Test
    public void buyInvoiceNeedsAWarehouseForProductsAndAddsStock() throws Exception {
        begin();
        String seller = person("پخش البرز");
        String tea = product("چای", 1000, 700, 5, false);
        newInvoice(true, false);
        // A buy invoice labels the party field as the seller.
        assertEquals("فروشنده", ((TextView) screen().findViewById(R.id.txt_commodity_title_field)).getText().toString());
        screen().findViewById(R.id.view_buyer).performClick();
        pick("پخش البرز");
        // A line can be added before any warehouse is chosen, and it is priced at the buy price,
        // 700.
        addLine("چای", "10", null);
        assertTrue(texts(row(screen().findViewById(R.id.rview_factor_goods), "چای")).contains(fa("10  * 700 ریال")));
        confirmForm();
        // For a buy invoice, the warehouse is demanded only when saving.
        assertEquals("انتخاب انبار اجباری است", toast());
        chooseWarehouse("انبار مرکزی");
        confirmForm();
        waitUntil("list", () -> currentFragment(main) instanceof FactorListFragment);
        waitForList("buy invoices", 1);
        // 10 × 700 = 7,000.
        assertTrue(firstRow().containsAll(List.of("پخش البرز", fa("7,000 ریال"))));
        JsonObject stored = http("POST", "buyFactors", "{\"factor_type\":\"buy_factors\"}").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(seller, stored.get("customer_coding").getAsString());
        assertEquals(7000, stored.get("total_account").getAsLong());
        // Buying adds stock: 5 + 10 = 15.
        assertEquals(15, http("GET", "commodities/" + tea, null).getAsJsonObject().get("commodity_stock").getAsInt());
    }

    @Test
    public void warehousePlusAddsAWarehouseAndSelectsIt() throws Exception {
        begin();
        newInvoice(false, false);
        screen().findViewById(R.id.view_warehouse).findViewById(R.id.imgbtn_add).performClick();
        waitUntil("warehouse screen", () -> currentFragment(main) instanceof FactorAddWarehouseFragment);
        // One warehouse already exists, so the suggested code is 2.
        waitUntil("suggested code", () -> "2".equals(((EditText) screen().findViewById(R.id.etxt_codee)).getText().toString()));
        screen().findViewById(R.id.btn_confirm).performClick();
        assertEquals("نام الزامی است", toast());
        ((EditText) screen().findViewById(R.id.etxt_title)).setText("انبار شعبه");
        screen().findViewById(R.id.btn_confirm).performClick();
        waitUntil("back on the form", () -> currentFragment(main) instanceof FactorDetailFragment);
        later(100);
        // Saving returns to the invoice form with the new warehouse chosen. The server holds it
        // second, with code 2.
        assertEquals("انبار شعبه", title(R.id.view_warehouse));
        JsonArray warehouses = http("GET", "warehouse", null).getAsJsonArray();
        assertEquals("انبار شعبه", warehouses.get(1).getAsJsonObject().get("warehouse_name").getAsString());
        assertEquals("2", warehouses.get(1).getAsJsonObject().get("code").getAsString());
    }
}
