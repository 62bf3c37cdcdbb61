/*
 * Drives the invoice screens end to end. Each test seeds people, products and invoices directly on
 * the stub server with the FactorTestBase helpers, opens an invoice's preview from the list, and
 * acts through its buttons, menu and form. It then checks toasts, dialogs, the rendered text and
 * the state the server stored. Stock read back with stock shows the effect of each action, so
 * every expected count is the product's starting stock minus sales, plus returns and purchases.
 * Every test calls begin before anything else.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torrelio.abrestan.dialog.DialogAbrestanError;
import com.torrelio.abrestan.dialog.DialogReviewCommodityWithInvalidNumber;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;
import com.torrelio.abrestan.helper.NumbersHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Invoices after they are stored: preview, edit, returns, pre-invoice conversion, delete. */
public class FactorEditTest extends FactorTestBase {
    @Test
    public void previewShowsHeaderLinesAndTotalsFromTheServer() throws Exception {
        begin();
        String arash = person("آرش");
        String tea = product("چای", 1000, 700, 20, false);
        // The invoice is stored straight through the API, so the preview must show exactly these
        // fields: two teas at 1000 with a 200 discount, 6 percent tax and 500 transport.
        http("POST", "salesFactors/store", "{\"customer_code\":\"" + arash + "\",\"factor_date\":\"1403-02-01\","
                + "\"factor_dead_line\":\"1403-03-01\",\"warehouse_code\":\"1\",\"transition_cost\":\"500\",\"items\":["
                + "{\"commodity_code\":\"" + tea + "\",\"number\":\"2\",\"amount\":\"1000\",\"discount\":\"200\",\"tax\":\"6\"}]}");
        openList(false);
        waitForList("list", 1);
        row(listRows(), "آرش").performClick();
        waitUntil("preview", () -> currentFragment(main) instanceof FactorPreviewFragment);
        waitUntil("preview loaded", () -> texts(screen()).contains("آرش"));
        List<String> shown = texts(screen());
        assertTrue(shown.toString(), shown.containsAll(List.of(fa("شماره  1"), "تاریخ فاکتور", fa("1403-02-01"),
                "تاریخ سر رسید", fa("1403-03-01"), "چای", fa("2  * 1,000 ریال"), fa("تخفیف 200"))));
        View table = screen().findViewById(R.id.include_factor_table_preview);
        // Gross is 2 × 1000 = 2000 before the discount. Tax is 6 percent of 2000 − 200 = 1800,
        // which gives 108. The total is 1800 + 108 + 500 transport = 2408.
        assertEquals(fa("2,000"), ((TextView) table.findViewById(R.id.txt_total_rial)).getText().toString());
        assertEquals(fa("108"), ((TextView) table.findViewById(R.id.txt_tax)).getText().toString());
        assertEquals(fa("500"), ((TextView) table.findViewById(R.id.txt_transition)).getText().toString());
        assertEquals(fa("2,408"), ((TextView) table.findViewById(R.id.txt_total)).getText().toString());
    }

    @Test
    public void editFromThePreviewUpdatesTheInvoice() throws Exception {
        begin();
        String arash = person("آرش");
        String tea = product("چای", 1000, 700, 5, false);
        String gen = invoice("salesFactors", arash, "1403-02-01", tea, 2, 1000, null).get("generation_id").getAsString();
        openPreview(false, null, "آرش");
        screen().findViewById(R.id.imgbtn_edit).performClick();
        waitForFormLines("ویرایش فاکتور");
        assertEquals("آرش", title(R.id.view_buyer));
        assertEquals("انبار مرکزی", title(R.id.view_warehouse));
        // 3 left in stock, and the 2 of this invoice count again while it is edited
        editLine("چای", "5");
        // The stock starts at 5 and the invoice already holds 2, so the new quantity of 5 passes
        // only because the edit counts the invoice's own 2 as available again.
        confirmForm();
        waitUntil("preview again", () -> currentFragment(main) instanceof FactorPreviewFragment);
        assertEquals("فاکتور بروزرسانی شد", toast());
        later(100);
        waitUntil("preview reloaded", () -> fa("5,000").equals(((TextView) screen().findViewById(R.id.include_factor_table_preview)
                .findViewById(R.id.txt_total)).getText().toString()));
        // The stored total is now 5 × 1000 = 5000, and all 5 teas in stock are sold, which leaves
        // 0.
        assertEquals(5000, http("GET", "salesFactors/" + gen, null).getAsJsonObject()
                .getAsJsonObject("factors").get("total_account").getAsLong());
        assertEquals(0, stock(tea), 0);
        screen().findViewById(R.id.imgbtn_back).performClick();
        waitUntil("list reloaded", () -> currentFragment(main) instanceof FactorListFragment
                && texts(row(listRows(), "آرش")).contains(fa("5,000 ریال")));
    }

    @Test
    public void returnsFromAnInvoiceAreLimitedToWhatEarlierReturnsLeft() throws Exception {
        begin();
        String arash = person("آرش");
        String tea = product("چای", 1000, 700, 10, false);
        String gen = invoice("salesFactors", arash, "1403-02-01", tea, 5, 1000, null).get("generation_id").getAsString();
        openPreview(false, null, "آرش");
        previewMenu(R.id.txt_convert_to_back);
        waitForFormLines("ایجاد مرجوعی");
        editLine("چای", "2");
        confirmForm();
        waitUntil("preview again", () -> currentFragment(main) instanceof FactorPreviewFragment);
        assertEquals("ایجاد مرجوعی انجام شد", toast());
        // 10 in stock − 5 sold + 2 returned = 7.
        assertEquals(7, stock(tea), 0);

        previewMenu(R.id.txt_convert_to_back);
        waitForFormLines("ایجاد مرجوعی");
        // The earlier return left only 5 − 2 = 3 returnable, so 4 is refused with a toast and the
        // form stays open for a second try.
        editLine("چای", "4");
        confirmForm();
        assertEquals("تعداد انتخابی برای چای بیش از تعداد این آیتم در فاکتور اصلی است!", toast());
        editLine("چای", "3");
        confirmForm();
        waitUntil("preview again", () -> currentFragment(main) instanceof FactorPreviewFragment);
        // 7 + 3 = 10, so all five sold teas are back.
        assertEquals(10, stock(tea), 0);
        // Each confirmed return is its own return invoice that refers to the original, which gives
        // two entries.
        JsonArray returns = http("POST", "salesFactors/backList/" + gen, null).getAsJsonArray();
        assertEquals(2, returns.size());
    }

    @Test
    public void invoiceWithAReturnCannotBeEditedOrDeleted() throws Exception {
        begin();
        String arash = person("آرش"), babak = person("بابک");
        String tea = product("چای", 1000, 700, 10, false);
        JsonObject first = invoice("salesFactors", arash, "1403-02-01", tea, 2, 1000, null);
        // This return names the first invoice through origin_factor_reference, so the client must
        // block edit and delete on that invoice.
        invoice("backSalesFactors", arash, "1403-02-02", tea, 1, 1000,
                "\"origin_factor_reference\":\"" + first.get("generation_id").getAsString() + "\"");
        JsonObject second = invoice("salesFactors", babak, "1403-02-03", tea, 2, 1000, null);
        openPreview(false, null, "آرش");
        screen().findViewById(R.id.imgbtn_edit).performClick();
        assertEquals("این فاکتور دارای فاکتور برگشتی است", toast());
        screen().findViewById(R.id.imgbtn_delete).performClick();
        assertEquals("این فاکتور دارای فاکتور برگشتی است", toast());
        // Both refusals are toasts only, so the preview stays on screen.
        assertTrue(currentFragment(main) instanceof FactorPreviewFragment);

        // the other invoice gets a return elsewhere while its preview is open: the server refuses the delete
        screen().findViewById(R.id.imgbtn_back).performClick();
        waitUntil("list", () -> currentFragment(main) instanceof FactorListFragment
                && rowTexts(listRows()).stream().anyMatch(r -> r.contains("بابک")));
        row(listRows(), "بابک").performClick();
        waitUntil("preview", () -> currentFragment(main) instanceof FactorPreviewFragment && texts(screen()).contains("بابک"));
        // The return is created after the preview has loaded, so the client has not seen it.
        invoice("backSalesFactors", babak, "1403-02-04", tea, 1, 1000,
                "\"origin_factor_reference\":\"" + second.get("generation_id").getAsString() + "\"");
        screen().findViewById(R.id.imgbtn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // The refusal appears in DialogAbrestanError. Its text passes through
        // NumbersHelper.toPersian so that it compares against the Persian digits that fa produces.
        // The number 2 is the second sales invoice.
        waitUntil("refusal", () -> ShadowDialog.getLatestDialog() instanceof DialogAbrestanError);
        assertEquals(fa("فاکتور شماره 2 دارای مرجوعی است و قابل حذف نیست\n"),
                NumbersHelper.toPersian(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString()));
        // The refused delete leaves both sales invoices in place.
        assertEquals(2, sales().size());
    }

    @Test
    public void preInvoiceConvertsToAnInvoiceOnce() throws Exception {
        begin();
        String arash = person("آرش");
        String tea = product("چای", 1000, 700, 10, false);
        // A pre-invoice of 4 teas, stored under salesTemporaryFactors.
        invoice("salesTemporaryFactors", arash, "1403-02-01", tea, 4, 1000, null);
        openPreview(false, "پیش فاکتور", "آرش");
        previewMenu(R.id.txt_convert_to_factor);
        waitForFormLines("تبدیل پیش فاکتور به فاکتور");
        confirmForm();
        waitUntil("preview again", () -> currentFragment(main) instanceof FactorPreviewFragment);
        assertEquals("تبدیل پیش فاکتور به فاکتور انجام شد", toast());
        JsonObject made = sales().get(0).getAsJsonObject();
        assertEquals(4000, made.get("total_account").getAsLong());
        // 10 − 4 = 6, so converting counts the 4 teas exactly once.
        assertEquals(6, stock(tea), 0);

        screen().findViewById(R.id.imgbtn_back).performClick();
        waitUntil("list", () -> currentFragment(main) instanceof FactorListFragment);
        // The list row must show the converted mark before the preview is opened again.
        waitUntil("marked converted", () -> texts(row(listRows(), "آرش")).contains("تبدیل شده به فاکتور"));
        row(listRows(), "آرش").performClick();
        waitUntil("preview", () -> currentFragment(main) instanceof FactorPreviewFragment && texts(screen()).contains("آرش"));
        previewMenu(R.id.txt_convert_to_factor);
        // A second conversion is blocked with a toast and no form opens, and delete is blocked the
        // same way below.
        assertEquals("این پیش فاکتور قبلا به فاکتور تبدیل شده است!", toast());
        assertTrue(currentFragment(main) instanceof FactorPreviewFragment);
        screen().findViewById(R.id.imgbtn_delete).performClick();
        assertEquals("این پیش فاکتور قبلا به فاکتور تبدیل شده است!", toast());
        // The blocked actions created nothing, so there is still only the one invoice made by the
        // conversion.
        assertEquals(1, sales().size());
    }

    @Test
    public void deleteFromThePreviewRemovesTheInvoice() throws Exception {
        begin();
        String arash = person("آرش"), babak = person("بابک");
        String tea = product("چای", 1000, 700, 10, false);
        invoice("salesFactors", arash, "1403-02-01", tea, 4, 1000, null);
        invoice("salesFactors", babak, "1403-02-02", tea, 1, 1000, null);
        openPreview(false, null, "آرش");
        screen().findViewById(R.id.imgbtn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        waitUntil("list", () -> currentFragment(main) instanceof FactorListFragment);
        // The second text of each row holds the customer, so only the remaining invoice's customer
        // may be left.
        waitUntil("list reloaded", () -> rowTexts(listRows()).stream().map(r -> r.get(1)).collect(Collectors.toList())
                .equals(List.of("بابک")));
        JsonArray left = sales();
        assertEquals(1, left.size());
        // 10 − 4 − 1 = 5 were sold, and deleting the first invoice returns its 4, which gives 9.
        assertEquals(9, stock(tea), 0);
    }

    @Test
    public void editedSaleInvoiceChecksNewLinesAgainstStock() throws Exception {
        begin();
        String arash = person("آرش"), seller = person("پخش البرز");
        String tea = product("چای", 1000, 700, 5, false);
        String sugar = product("شکر", 500, 300, 0, false);
        // The purchase is the only source of sugar, taking its stock from 0 to 10 as of
        // 1403-05-01.
        invoice("buyFactors", seller, "1403-05-01", sugar, 10, 300, null);
        String gen = invoice("salesFactors", arash, "1403-06-01", tea, 2, 1000, null).get("generation_id").getAsString();
        openPreview(false, null, "آرش");
        screen().findViewById(R.id.imgbtn_edit).performClick();
        waitForFormLines("ویرایش فاکتور");
        addLine("شکر", "4", null);
        assertEquals(List.of("چای", "شکر"), lineNames());

        // Moving the date back a year puts the invoice before that purchase. The review dialog
        // then lists sugar alone, since the tea's opening stock still covers its 2.
        pickYear(R.id.txt_factor_date, 1402);
        DialogReviewCommodityWithInvalidNumber dialog = stockDialog();
        assertEquals("شکر\n", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.cancel_action).performClick();
        // Cancelling the dialog keeps the original date, so the added sugar line is valid again.
        assertEquals(fa("1403-06-01"), invoiceDate());
        confirmForm();
        waitUntil("preview again", () -> currentFragment(main) instanceof FactorPreviewFragment);
        assertEquals(2, http("GET", "salesFactors/" + gen, null).getAsJsonObject().getAsJsonArray("factor_details").size());
        // 10 bought − 4 on the edited invoice = 6, and the invoice now stores both lines.
        assertEquals(6, stock(sugar), 0);
    }
}
