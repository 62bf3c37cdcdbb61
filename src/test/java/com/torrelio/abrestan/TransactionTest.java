/*
 * Robolectric tests that drive the app's screens to record, list, preview, edit and delete
 * receipts on sale invoices and payments on buy invoices. Each test logs in, seeds data through
 * the local server's HTTP API, and walks the UI from home to the invoice preview and its menu. It
 * then checks the outcome both on screen and by reading the server's JSON back, mostly the
 * invoice's remaining amount. The helpers share no state; each takes the fragment or view it acts
 * on. After each click that posts work, they idle the main looper or wait for a condition.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchBase;
import com.torrelio.abrestan.dialog.DialogLicenceUpgrade;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;
import com.torrelio.abrestan.fragment.transaction.TransactionDetailFragment;
import com.torrelio.abrestan.fragment.transaction.TransactionListFragment;
import com.torrelio.abrestan.fragment.transaction.TransactionPreviewFragment;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.base.TinySessionModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Receipts and payments of an invoice: record, list, preview, edit, delete (JOBS.md T1-T5). */
public class TransactionTest extends AppTest {

    // ---- helpers ----

    /** A call to the server's HTTP API as the logged-in user, for setup and for reading state. */
    private JsonElement http(String method, String path, String json) {
        // Every request runs as the session's user. It appends the session's company_id as the
        // only query parameter and sends its Authorization header, so the path passed in must not
        // carry its own query string.
        try {
            TinySessionModel s = UserSessionHelper.getInstance(RuntimeEnvironment.getApplication()).getTinySession();
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path
                    + "?company_id=" + s.getCompanyId()).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", s.getAuthorization());
            // A null body means a plain GET or DELETE-style call. The output stream is opened only
            // when there is JSON to send, because setDoOutput would otherwise turn the request
            // into one with a body.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any status other than 200 fails the test here, with the path as the message. The
            // response body is therefore only read for successful calls.
            assertEquals(path, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // IOException is checked, so it is wrapped to let tests call this helper without
            // declaring throws.
            throw new RuntimeException(e);
        }
    }

    /** A sale (or buy) invoice of 2 x 50,000 for the default person; returns its generation id. */
    private String storeInvoice(boolean sale) {
        // The commodity must exist before the invoice that references its code 1. Both prices are
        // 50,000, so two units give an invoice total of 100,000, the figure every test starts
        // from.
        http("POST", "commodities/store", "{\"commodity_code\":\"1\",\"product_name\":\"کالا\",\"product_type\":\"1\","
                + "\"sale_price\":\"50000\",\"buy_price\":\"50000\"}");
        JsonObject f = http("POST", (sale ? "salesFactors" : "buyFactors") + "/store", "{\"customer_code\":\"9999\","
                + "\"factor_date\":\"1403-01-10\",\"items\":[{\"commodity_code\":\"1\",\"number\":\"2\",\"amount\":\"50000\"}]}")
                .getAsJsonObject();
        return f.get("generation_id").getAsString();
    }

    /**
     * Reads the invoice's account_remained from the nested factors object. With the seeded 100,000
     * invoice and a 40,000 receipt, it returns 60000.
     */
    private long remained(boolean sale, String gen) {
        return http("GET", (sale ? "salesFactors/" : "buyFactors/") + gen, null).getAsJsonObject()
                .getAsJsonObject("factors").get("account_remained").getAsLong();
    }

    /**
     * The exact specs of 1080 by 20000 pixels give the view a size. A RecyclerView only creates
     * child rows during layout, so without this getChildCount stays 0; the tall height lets every
     * row of these short lists be laid out at once.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** Home -> sale or buy invoices -> the first row: the invoice's preview. */
    private static FactorPreviewFragment openInvoice(MainActivity main, boolean sale) {
        // The home card chosen by the sale flag leads to the matching invoice list. Every test
        // stores exactly one invoice of that kind, so the first row is the one just stored.
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
        currentFragment(main).getView().findViewById(sale ? R.id.card_sale : R.id.card_buy).performClick();
        waitUntil("invoice list", () -> currentFragment(main) instanceof FactorListFragment);
        RecyclerView rv = currentFragment(main).getView().findViewById(R.id.rview);
        // Layout is repeated inside the wait because rows only appear after the adapter receives
        // data and the view is laid out again.
        waitUntil("invoice row", () -> {
            layout(rv);
            return rv.getChildCount() > 0;
        });
        rv.getChildAt(0).findViewById(R.id.root).performClick();
        waitUntil("invoice preview", () -> currentFragment(main) instanceof FactorPreviewFragment);
        FactorPreviewFragment preview = (FactorPreviewFragment) currentFragment(main);
        // The preview counts as ready once its loading include is no longer visible; only then are
        // the status text and menu meaningful.
        waitUntil("invoice loaded", () -> preview.getView().findViewById(R.id.include_loading).getVisibility() != View.VISIBLE);
        return preview;
    }

    /** Picks the item with the given title in the bottom sheet list that the click opened. */
    private static void pick(Fragment host, String title) {
        // Idling first lets the click's fragment transaction commit, so the sheet is among the
        // host's child fragments.
        shadowOf(Looper.getMainLooper()).idle();
        // reduce keeps the last matching fragment, the most recently added sheet, in case an
        // earlier one is still attached; get throws if no sheet opened at all.
        BtmShtListSearchBase sheet = (BtmShtListSearchBase) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BtmShtListSearchBase).reduce((a, b) -> b).get();
        ListView list = sheet.view.findViewById(R.id.listview_btmsheet);
        waitUntil("sheet items", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        List<String> titles = new ArrayList<>();
        // Titles come from each adapter item's string form. The assertion message lists them all,
        // so a missing title shows what was offered.
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(String.valueOf(list.getAdapter().getItem(i)));
        int i = titles.indexOf(title);
        assertTrue(title + " in " + titles, i >= 0);
        // The position is passed as both position and id, and a null view is enough for the list's
        // item-click listener.
        list.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the row with the given title in the single-choice sheet that the click opened. */
    private static void choose(Fragment host, String title) {
        // Unlike pick, this sheet shows its rows in a RecyclerView, so titles are read from each
        // laid-out row's txt_title. Only rows that exist after layout can match.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BtmShtSingleSelect).reduce((a, b) -> b).get();
        RecyclerView rv = sheet.getView().findViewById(R.id.rcl);
        layout(rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            String t = ((TextView) rv.getChildAt(i).findViewById(R.id.txt_title)).getText().toString();
            titles.add(t);
            // The first row whose title equals the given one is clicked and the looper idled so
            // the choice reaches the form. If none matches, the AssertionError lists every title
            // seen.
            if (t.equals(title)) {
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(title + " not in " + titles);
    }

    /** Clicks the date field and confirms today's date in the picker. */
    private static void pickDate(View field) {
        // The picker opens preset to today, so pressing its positive button fills the field with
        // today's date.
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A receipt (sale invoice) or payment (buy invoice) stored through the server's API. */
    private void storeTransaction(boolean sale, String gen, String amount, String type, String extra) {
        // One body serves both endpoints: it carries the receipt_ and payment_ versions of date,
        // type and description. The endpoint reads the set it knows. The extra argument is spliced
        // in before the closing brace, so it must be empty or start with a comma.
        http("POST", (sale ? "receipt" : "payment") + "/store", "{\"factor_id\":\"" + gen + "\",\"person_code\":\"9999\","
                + "\"amount\":\"" + amount + "\",\"receipt_date\":\"1403-01-11\",\"receipt_type\":\"" + type + "\","
                + "\"payment_date\":\"1403-01-11\",\"payment_type\":\"" + type + "\",\"receipt_description\":\"پیش پرداخت\","
                + "\"payment_description\":\"پیش پرداخت\"" + extra + "}");
    }

    /** Opens the invoice's menu once the invoice shows: after a save it reloads (loading view over it), remaining amount included. */
    private static void menu(FactorPreviewFragment preview, int item) {
        // A save sends the app back to the preview, which reloads; opening the menu before the
        // loading view hides would act on stale data.
        waitUntil("invoice loaded", () -> preview.getView().findViewById(R.id.include_loading).getVisibility() != View.VISIBLE);
        preview.getView().findViewById(R.id.imgbtn_menu).performClick();
        preview.getView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the invoice's menu: the new receipt/payment form, amount not yet loaded into the switch. */
    private static TransactionDetailFragment openForm(MainActivity main, FactorPreviewFragment preview, boolean sale) {
        // The menu item differs by invoice kind: add-receive for sales, add-purchase for buys.
        menu(preview, sale ? R.id.txt_add_receive : R.id.txt_add_purchase);
        waitUntil("transaction form", () -> currentFragment(main) instanceof TransactionDetailFragment);
        return (TransactionDetailFragment) currentFragment(main);
    }

    /** Fills what every type needs: a typed amount (null keeps the full remaining amount), date, description, type. */
    private static void fillCommon(TransactionDetailFragment form, String amount, String description, String type) {
        View v = form.getView();
        // The form starts with the invoice's remaining amount and a locked amount field. Clicking
        // switch_amount frees it for a typed amount; with null the switch is left alone and the
        // full remainder is saved.
        if (amount != null) {
            v.findViewById(R.id.switch_amount).performClick();
            ((EditText) v.findViewById(R.id.etxt_amount)).setText(amount);
        }
        pickDate(v.findViewById(R.id.etxt_date));
        ((EditText) v.findViewById(R.id.etxt_description)).setText(description);
        // The type is chosen last because it decides which type-specific fields the form shows.
        v.findViewById(R.id.etxt_type).performClick();
        choose(form, type);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Confirms the form and waits until the app is back on the screen it came from. */
    private static void confirm(MainActivity main, TransactionDetailFragment form, Fragment back) {
        // The form returns to whatever screen opened it, the invoice preview or the history list.
        // Passing that fragment lets the wait check identity, not just class.
        form.getView().findViewById(R.id.btn_confirm).performClick();
        waitUntil("back after saving", () -> currentFragment(main) == back);
    }

    /** Clicks confirm and returns the toast the form shows. */
    private static String refused(TransactionDetailFragment form) {
        // Resetting first means a toast left from an earlier refusal cannot satisfy the wait.
        ShadowToast.reset();
        form.getView().findViewById(R.id.btn_confirm).performClick();
        waitUntil("toast", () -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        layout(rv);
        // Each row becomes one string of its texts joined by spaces, so tests can match a row's
        // start and content with plain string checks.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" ", texts(rv.getChildAt(i))));
        return out;
    }

    /** From the invoice's menu: its receipts/payments, once loaded. */
    private static TransactionListFragment openHistory(MainActivity main, FactorPreviewFragment preview) {
        menu(preview, R.id.txt_receipt_history);
        waitUntil("history", () -> currentFragment(main) instanceof TransactionListFragment);
        TransactionListFragment list = (TransactionListFragment) currentFragment(main);
        // The wait ends on either outcome: the empty view showing or at least one laid-out row.
        waitUntil("history loaded", () -> list.getView().findViewById(R.id.view_empty_list_receipt).getVisibility() == View.VISIBLE
                || !rows(list.getView().findViewById(R.id.rview)).isEmpty());
        return list;
    }

    private static String status(FactorPreviewFragment preview) {
        return ((TextView) preview.getView().findViewById(R.id.txt_status)).getText().toString();
    }

    // ---- licence ----

    @Test
    public void addingReceiptNeedsLicence() {
        // No markLicenceUnexpired here, unlike the tests that add transactions.
        MainActivity main = startLoggedIn();
        storeInvoice(true);
        FactorPreviewFragment preview = openInvoice(main, true);
        // Without an unexpired licence, the add-receive item shows the upgrade dialog and the app
        // stays on the preview instead of opening the form.
        menu(preview, R.id.txt_add_receive);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLicenceUpgrade);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertSame(preview, currentFragment(main));
    }

    // ---- T1 ----

    @Test
    public void recordCashReceiptForSaleInvoice() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        String gen = storeInvoice(true);
        FactorPreviewFragment preview = openInvoice(main, true);
        TransactionDetailFragment form = openForm(main, preview, true);
        // The new form is prefilled with the whole remaining amount, 2 x 50,000.
        assertEquals("100,000", ((TextView) form.getView().findViewById(R.id.etxt_amount)).getText().toString());

        fillCommon(form, "40,000", "دریافت نقدی", "نقد");
        form.getView().findViewById(R.id.etxt_fund).performClick();
        // A cash type needs a fund, picked from a list sheet; the server then stores that fund's
        // id 1 in cash_Funds.
        pick(form, "صندوق اصلی");
        confirm(main, form, preview);

        JsonObject r = http("GET", "receipt/factor-receipts/" + gen, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("40000", r.get("amount").getAsString());
        assertEquals("1", r.get("cash_Funds").getAsString());
        // 100,000 minus the 40,000 receipt leaves 60,000. The status check waits for the preview's
        // reload after the save.
        assertEquals(60000, remained(true, gen));
        waitUntil("invoice reloaded", () -> "تسویه نشده".equals(status(preview)));
        form = openForm(main, preview, true);
        // A second form is prefilled with the new remainder of 60,000, not the invoice total.
        assertEquals("60,000", ((TextView) form.getView().findViewById(R.id.etxt_amount)).getText().toString());
    }

    @Test
    public void receiptFormRefusesWhatItsTypeLacks() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        String gen = storeInvoice(true);
        FactorPreviewFragment preview = openInvoice(main, true);
        TransactionDetailFragment form = openForm(main, preview, true);
        View v = form.getView();

        // Each refusal names the first missing field, in form order: date, description, type, then
        // the type's own fields. Filling one field moves the toast on to the next.
        assertEquals("تاریخ الزامی است", refused(form));
        pickDate(v.findViewById(R.id.etxt_date));
        assertEquals("شرح الزامی است", refused(form));
        type(v, R.id.etxt_description, "دریافت");
        assertEquals("نوع الزامی است", refused(form));

        // With the cash type only the fund is still missing.
        v.findViewById(R.id.etxt_type).performClick();
        choose(form, "نقد");
        assertEquals("صندوق الزامی است", refused(form));

        v.findViewById(R.id.etxt_type).performClick();
        // Switching to bank swaps the visible container from cash to bank, and the refusals move
        // to the slip number, then the bank.
        choose(form, "بانک");
        assertEquals(View.VISIBLE, v.findViewById(R.id.container_bank).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.container_cash).getVisibility());
        assertEquals("شماره فیش الزامی است", refused(form));
        type(v, R.id.etxt_fish_number, "5521");
        assertEquals("بانک الزامی است", refused(form));

        v.findViewById(R.id.etxt_type).performClick();
        // The cheque type checks number, cheque date, bank and branch, in that order.
        choose(form, "چک");
        assertEquals("شماره چک الزامی است", refused(form));
        type(v, R.id.etxt_cheque_number, "778899");
        assertEquals("تاریخ چک الزامی است", refused(form));
        pickDate(v.findViewById(R.id.etxt_cheque_date));
        assertEquals("بانک الزامی است", refused(form));
        type(v, R.id.etxt_bank, "ملت");
        assertEquals("شعبه الزامی است", refused(form));

        // No refused attempt reaches the server: the invoice still has no receipts and the form
        // stays current.
        assertEquals(0, http("GET", "receipt/factor-receipts/" + gen, null).getAsJsonArray().size());
        assertSame(form, currentFragment(main));
    }

    @Test
    public void fullChequeReceiptSettlesInvoice() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        String gen = storeInvoice(true);
        FactorPreviewFragment preview = openInvoice(main, true);
        TransactionDetailFragment form = openForm(main, preview, true);
        View v = form.getView();
        // 150,000 is more than the 100,000 remaining, so confirm is refused even with every cheque
        // field filled.
        fillCommon(form, "150,000", "چک مشتری", "چک");
        type(v, R.id.etxt_cheque_number, "778899");
        pickDate(v.findViewById(R.id.etxt_cheque_date));
        type(v, R.id.etxt_bank, "ملت");
        type(v, R.id.etxt_branch, "مرکزی");

        assertEquals("مبلغ بیشتر از مانده فاکتور است", refused(form));
        assertSame(form, currentFragment(main));

        // Clicking the switch again locks the amount and puts back the full remainder of 100,000.
        v.findViewById(R.id.switch_amount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100,000", ((TextView) v.findViewById(R.id.etxt_amount)).getText().toString());
        confirm(main, form, preview);
        // The server numbers this first receipt 1. Choosing the cheque type is stored as
        // receipt_type 3, along with the typed cheque number and branch.
        JsonObject r = http("GET", "receipt/1", null).getAsJsonObject();
        assertEquals("3", r.get("receipt_type").getAsString());
        assertEquals("778899", r.get("receipt_check_check_number").getAsString());
        assertEquals("مرکزی", r.get("receipt_check_branch").getAsString());
        assertEquals(0, remained(true, gen));
        waitUntil("invoice settled", () -> "تسویه شده".equals(status(preview)));

        // Once the remainder is 0, the form shows the settled view in place of its fields and
        // confirm button. The settled view's left button leads to the history, with the single
        // cheque row.
        form = openForm(main, preview, true);
        View settled = form.getView();
        assertEquals(View.VISIBLE, settled.findViewById(R.id.view_full_receipt).getVisibility());
        assertEquals(View.GONE, settled.findViewById(R.id.container_main).getVisibility());
        assertEquals(View.GONE, settled.findViewById(R.id.btn_confirm).getVisibility());
        settled.findViewById(R.id.view_full_receipt).findViewById(R.id.btn_left).performClick();
        waitUntil("history", () -> currentFragment(main) instanceof TransactionListFragment);
        RecyclerView rv = currentFragment(main).getView().findViewById(R.id.rview);
        waitUntil("history row", () -> rows(rv).size() == 1);
        assertTrue(rows(rv).get(0), rows(rv).get(0).contains("چک"));
    }

    @Test
    public void paymentsOfBuyInvoiceByBankChequeDirectAndCash() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        String gen = storeInvoice(false);
        FactorPreviewFragment preview = openInvoice(main, false);

        TransactionDetailFragment form = openForm(main, preview, false);
        View v = form.getView();
        // Bank slip payments need slip number, bank, account number and fund. The first two are
        // typed before checking, so the first refusal names the account number.
        fillCommon(form, "20,000", "فیش", "فیش بانکی");
        type(v, R.id.etxt_fish_p_number, "4411");
        type(v, R.id.etxt_p_bank, "ملی");
        assertEquals("شماره حساب الزامی است", refused(form));
        type(v, R.id.etxt_account_p_number, "0101");
        assertEquals("صندوق الزامی است", refused(form));
        v.findViewById(R.id.view_p_fund).performClick();
        pick(form, "صندوق اصلی");
        confirm(main, form, preview);

        form = openForm(main, preview, false);
        View c = form.getView();
        fillCommon(form, "30,000", "چک", "چک");
        assertEquals("بانک الزامی است", refused(form));
        // For a cheque payment, bank, cheque book and cheque number are each chosen from a list
        // sheet, and the refusals follow that order before the cheque date.
        c.findViewById(R.id.view_p_cheque_bank).performClick();
        pick(form, "بانک ملی - شعبه مرکزی");
        assertEquals("دسته چک الزامی است", refused(form));
        c.findViewById(R.id.view_p_cheque_cheque_book).performClick();
        pick(form, "دسته چک ۱");
        assertEquals("شماره چک الزامی است", refused(form));
        c.findViewById(R.id.view_p_cheque_cheque_number).performClick();
        pick(form, "۱۰۰۰۰۱");
        assertEquals("تاریخ چک الزامی است", refused(form));
        pickDate(c.findViewById(R.id.etxt_p_cheque_cheque_date));
        confirm(main, form, preview);

        form = openForm(main, preview, false);
        View d = form.getView();
        // A direct bank transfer needs only a bank from the sheet.
        fillCommon(form, "10,000", "انتقال", "مستقیم از بانک");
        assertEquals("بانک الزامی است", refused(form));
        d.findViewById(R.id.view_p_direct_bank).performClick();
        pick(form, "بانک ملی - شعبه مرکزی");
        confirm(main, form, preview);

        form = openForm(main, preview, false);
        // The cash payment keeps the locked full remainder: 100,000 - 20,000 - 30,000 - 10,000 =
        // 40,000, which settles the invoice.
        fillCommon(form, null, "نقد", "نقد");
        form.getView().findViewById(R.id.etxt_fund).performClick();
        pick(form, "صندوق اصلی");
        confirm(main, form, preview);

        // Payments come back in the order made, so index 1 is the cheque. Its cheque book is id 1,
        // and the number picked in Persian digits is stored as 100001.
        JsonArray payments = http("GET", "payment/factor-payments/" + gen, null).getAsJsonArray();
        assertEquals(4, payments.size());
        assertEquals("1", payments.get(1).getAsJsonObject().get("checkbook").getAsString());
        assertEquals("100001", payments.get(1).getAsJsonObject().get("pay_with_chack_check_number").getAsString());
        assertEquals("40000", payments.get(3).getAsJsonObject().get("amount").getAsString());
        assertEquals(0, remained(false, gen));
        waitUntil("invoice settled", () -> "تسویه شده".equals(status(preview)));

        TransactionListFragment list = openHistory(main, preview);
        List<String> rows = rows(list.getView().findViewById(R.id.rview));
        String[] types = {"فیش بانکی", "چک", "مستقیم از بانک", "نقد"};
        String[] amounts = {"۲۰,۰۰۰", "۳۰,۰۰۰", "۱۰,۰۰۰", "۴۰,۰۰۰"};
        assertEquals(rows.toString(), 4, rows.size());
        // Row labels count in Persian digits. These are consecutive in Unicode, so '۱' + i gives ۱
        // for i = 0 up to ۴ for i = 3, matching the order of payments.
        for (int i = 0; i < 4; i++) {
            assertTrue(rows.get(i), rows.get(i).startsWith("شماره پرداخت " + (char) ('۱' + i) + " " + types[i] + " "));
            assertTrue(rows.get(i), rows.get(i).contains(amounts[i]));
        }
    }

    @Test
    public void chequeSheetsListTheSameChoicesAfterTheScreenIsRecreated() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        storeInvoice(false);
        // The same cheque sheets are opened twice, each time recreating the activity while a sheet
        // is open. Picking on the new current fragment checks that the restored sheet lists the
        // same choices.
        TransactionDetailFragment form = openForm(main, openInvoice(main, false), false);
        fillCommon(form, "30,000", "چک", "چک");
        form.getView().findViewById(R.id.view_p_cheque_bank).performClick();
        pick(form, "بانک ملی - شعبه مرکزی");
        form.getView().findViewById(R.id.view_p_cheque_cheque_book).performClick();
        pick(form, "دسته چک ۱");
        form.getView().findViewById(R.id.view_p_cheque_cheque_number).performClick();
        // The cheque-number sheet is open when the activity is recreated. pick then finds the
        // restored sheet among the new fragment's children.
        main = recreate();
        pick(currentFragment(main), "۱۰۰۰۰۱");

        Fragment again = currentFragment(main);
        again.getView().findViewById(R.id.view_p_cheque_bank).performClick();
        pick(again, "بانک ملی - شعبه مرکزی");
        again.getView().findViewById(R.id.view_p_cheque_cheque_book).performClick();
        // Bank and book are picked again before recreating with the cheque-book sheet open, so
        // that sheet's list is restored too.
        main = recreate();
        pick(currentFragment(main), "دسته چک ۱");
    }

    // ---- T2 ----

    @Test
    public void historyShowsEmptyViewThenRecordedReceipt() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        String gen = storeInvoice(true);
        FactorPreviewFragment preview = openInvoice(main, true);
        TransactionListFragment list = openHistory(main, preview);
        View empty = list.getView().findViewById(R.id.view_empty_list_receipt);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The empty view's left button opens the new-receipt form, prefilled with the whole
        // 100,000.
        empty.findViewById(R.id.btn_left).performClick();
        waitUntil("receipt form", () -> currentFragment(main) instanceof TransactionDetailFragment);
        TransactionDetailFragment form = (TransactionDetailFragment) currentFragment(main);
        assertEquals("100,000", ((TextView) form.getView().findViewById(R.id.etxt_amount)).getText().toString());
        fillCommon(form, "25,000", "بیعانه", "نقد");
        form.getView().findViewById(R.id.etxt_fund).performClick();
        pick(form, "صندوق اصلی");
        // Saving from here returns to the history list, not the preview. The list reloads, hides
        // its empty view and shows the first receipt.
        confirm(main, form, list);

        RecyclerView rv = list.getView().findViewById(R.id.rview);
        waitUntil("history reloaded", () -> rows(rv).size() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        String row = rows(rv).get(0);
        assertTrue(row, row.startsWith("شماره دریافت ۱ نقد "));
        assertTrue(row, row.contains("۲۵,۰۰۰"));
        // 100,000 - 25,000 leaves 75,000.
        assertEquals(75000, remained(true, gen));
    }

    // ---- T3 ----

    @Test
    public void previewShowsBankReceipt() {
        MainActivity main = startLoggedIn();
        // No licence is marked here: only viewing is tested. The bank receipt of 30,000, type 2,
        // is stored through the API, not the form.
        String gen = storeInvoice(true);
        storeTransaction(true, gen, "30000", "2", ",\"deposit_slips_ref_number\":\"5521\",\"deposit_slips_bank\":\"1\","
                + "\"deposit_slips_bank_name\":\"بانک ملی - شعبه مرکزی\"");
        FactorPreviewFragment preview = openInvoice(main, true);
        TransactionListFragment list = openHistory(main, preview);
        RecyclerView rv = list.getView().findViewById(R.id.rview);
        rv.getChildAt(0).findViewById(R.id.root).performClick();
        waitUntil("receipt preview", () -> currentFragment(main) instanceof TransactionPreviewFragment);
        View v = currentFragment(main).getView();
        // The preview loads asynchronously; its formatted amount appearing in Persian digits marks
        // it ready.
        waitUntil("receipt loaded", () -> texts(v).contains("۳۰,۰۰۰"));

        List<String> shown = texts(v);
        // The type, stored date, description, slip number and bank name must all appear among the
        // shown texts; the date appears in Persian digits.
        for (String text : new String[]{"بانک", "۱۴۰۳-۰۱-۱۱", "پیش پرداخت", "5521", "بانک ملی - شعبه مرکزی"})
            assertTrue(text + " in " + shown, shown.contains(text));
        // The receipt preview shows its invoice's number, which is ۱ for the only invoice.
        assertEquals("۱", ((TextView) v.findViewById(R.id.txt_factor_number)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.container_bank).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.container_cash).getVisibility());
    }

    // ---- T4 ----

    @Test
    public void editPaymentAmount() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        String gen = storeInvoice(false);
        // A full 100,000 cash payment settles the buy invoice before the UI opens, so the preview
        // starts settled.
        storeTransaction(false, gen, "100000", "1", ",\"cash_Funds\":\"1\",\"cash_Funds_name\":\"صندوق اصلی\"");
        FactorPreviewFragment preview = openInvoice(main, false);
        assertEquals("تسویه شده", status(preview));
        TransactionListFragment list = openHistory(main, preview);
        RecyclerView rv = list.getView().findViewById(R.id.rview);
        rv.getChildAt(0).findViewById(R.id.root).performClick();
        waitUntil("payment preview", () -> currentFragment(main) instanceof TransactionPreviewFragment);
        TransactionPreviewFragment shown = (TransactionPreviewFragment) currentFragment(main);
        waitUntil("payment loaded", () -> texts(shown.getView()).contains("۱۰۰,۰۰۰"));

        shown.getView().findViewById(R.id.imgbtn_edit).performClick();
        waitUntil("edit form", () -> currentFragment(main) instanceof TransactionDetailFragment);
        TransactionDetailFragment form = (TransactionDetailFragment) currentFragment(main);
        View v = form.getView();
        // In edit mode the form loads the stored payment; the confirm button being enabled is
        // taken as the sign it has.
        waitUntil("payment in the form", () -> v.findViewById(R.id.btn_confirm).isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> before = texts(v);
        for (String text : new String[]{"ویرایش رسید", "100,000", "نقد", "صندوق اصلی", "پیش پرداخت"})
            assertTrue(text + " in " + before, before.contains(text));

        // Changing the amount to 30,000 leaves 70,000 unpaid. The save returns to the payment
        // preview it was opened from, and the server keeps fund id 1.
        type(v, R.id.etxt_amount, "30,000");
        confirm(main, form, shown);
        assertEquals(70000, remained(false, gen));
        JsonObject p = http("GET", "payment/1", null).getAsJsonObject();
        assertEquals("30000", p.get("amount").getAsString());
        assertEquals("1", p.get("cash_Funds").getAsString());

        // Going back, first the history and then the invoice preview reload. The row shows the new
        // amount and the invoice is no longer settled.
        shown.getView().findViewById(R.id.imgbtn_back).performClick();
        waitUntil("history", () -> currentFragment(main) == list);
        waitUntil("history reloaded", () -> rows(rv).size() == 1 && rows(rv).get(0).contains("۳۰,۰۰۰"));
        list.getView().findViewById(R.id.imgbtn_back).performClick();
        waitUntil("invoice", () -> currentFragment(main) == preview);
        waitUntil("invoice reloaded", () -> "تسویه نشده".equals(status(preview)));
    }

    // ---- T5 ----

    @Test
    public void deleteReceipt() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        String gen = storeInvoice(true);
        storeTransaction(true, gen, "100000", "1", ",\"cash_Funds\":\"1\",\"cash_Funds_name\":\"صندوق اصلی\"");
        FactorPreviewFragment preview = openInvoice(main, true);
        TransactionListFragment list = openHistory(main, preview);
        RecyclerView rv = list.getView().findViewById(R.id.rview);
        rv.getChildAt(0).findViewById(R.id.root).performClick();
        waitUntil("receipt preview", () -> currentFragment(main) instanceof TransactionPreviewFragment);
        TransactionPreviewFragment shown = (TransactionPreviewFragment) currentFragment(main);
        waitUntil("receipt loaded", () -> texts(shown.getView()).contains("۱۰۰,۰۰۰"));

        // Deleting asks first; the dialog must carry the confirmation question before its confirm
        // button is pressed.
        shown.getView().findViewById(R.id.imgbtn_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("آیا از حذف این مورد اطمینان دارید؟"));
        ask.findViewById(R.id.confirm_btn).performClick();
        // After deletion the app returns straight to the history list, skipping the preview. The
        // list turns empty.
        waitUntil("history", () -> currentFragment(main) == list);
        waitUntil("history empty", () -> list.getView().findViewById(R.id.view_empty_list_receipt).getVisibility() == View.VISIBLE);
        assertTrue(rows(rv).isEmpty());
        assertEquals(0, http("GET", "receipt/factor-receipts/" + gen, null).getAsJsonArray().size());
        // With its only receipt gone, the invoice owes its full 100,000 again.
        assertEquals(100000, remained(true, gen));
    }
}
