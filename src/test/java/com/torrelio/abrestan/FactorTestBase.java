/*
 * Shared steps for the invoice tests, which drive the app through Robolectric. Test data is
 * created by HTTP calls, signed with the session's token and company, to a local server. Screens
 * are then reached by tapping as a user would, while the main looper is idled or advanced between
 * steps. begin() or a test sets main, and every screen helper reads the current fragment of that
 * activity. Its view is re-read on each call, because fragments change between steps. List helpers
 * lay views out at a fixed phone size before reading them, so that a RecyclerView or ListView has
 * rows as children to inspect and tap.
 */
package com.torrelio.abrestan;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtBase;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchBase;
import com.torrelio.abrestan.dialog.DialogReviewCommodityWithInvalidNumber;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.factor.FactorAddCommodityFragment;
import com.torrelio.abrestan.fragment.factor.FactorDetailFragment;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;
import com.torrelio.abrestan.helper.NumbersHelper;
import com.torrelio.abrestan.helper.UserSessionHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The invoice ("factor") tests' way through the screens: data made through the server's HTTP API,
 * then Home, the lists, the form, its pickers and sheets, the line screen and the preview, as a user
 * taps them.
 */
public abstract class FactorTestBase extends AppTest {
    /**
     * The activity every helper works through; it stays null until begin() or the test itself
     * starts it.
     */
    protected MainActivity main;

    /** A call to the server replacement's HTTP API with the logged-in user's token (test data only). */
    protected JsonElement http(String method, String path, String json) throws Exception {
        // The company id and the Authorization header both come from the logged-in session, so
        // this works only after login.
        UserSessionHelper session = UserSessionHelper.getInstance(RuntimeEnvironment.getApplication());
        // The company id is always sent as a query parameter, for GET and POST alike.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path
                + "?company_id=" + session.getCompanyDefault().getGenerationId()).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", session.getAuthorization());
        // A body is written only when json is given. A GET passes null and so sends no body and no
        // content type.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Statuses from 400 up are read from the error stream and turned into an AssertionError
        // that names the path, the status and the body, so a failed setup call stops the test
        // right away.
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) throw new AssertionError(path + " -> " + status + " " + text);
            return new JsonParser().parse(text);
        }
    }

    /** Logged in on Home, behind the licence check by the test's own call. */
    protected void begin() {
        // The order matters: the licence is marked unexpired after login and before Home is
        // awaited, so later taps on new-invoice buttons reach the form.
        main = startLoggedIn();
        markLicenceUnexpired();
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
    }

    protected void openList(boolean buy) {
        // The Home card decides the side, buy or sale.
        main.findViewById(buy ? R.id.card_buy : R.id.card_sale).performClick();
        waitUntil("list", () -> currentFragment(main) instanceof FactorListFragment);
    }

    /**
     * The main button has to be clicked and the looper idled before the chosen action's button
     * exists to click.
     */
    protected void dial(int actionId) {
        SpeedDialView dial = currentFragment(main).getView().findViewById(R.id.fab_add);
        dial.getMainFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FabWithLabelView) dial.findViewById(actionId)).getFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock forward (delayed posts: the line screen's event comes after 1 s). */
    protected static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Read again on every call, since the current fragment changes as screens are pushed and
     * popped.
     */
    protected View screen() {
        return currentFragment(main).getView();
    }

    /**
     * The server's person code is returned, because invoices refer to a party by this code.
     */
    protected String person(String name) throws Exception {
        return http("POST", "persons/store", "{\"display_name\":\"" + name + "\",\"person_type\":\"1\"}")
                .getAsJsonObject().get("code").getAsString();
    }

    /** A product in warehouse 1 with an initial balance; taxed from the company when autoTax. */
    protected String product(String name, int salePrice, int buyPrice, int balance, boolean autoTax) throws Exception {
        // Prices and balance are sent as strings, and the balance always goes to warehouse 1, the
        // warehouse the tests choose by name on the form. The commodity code is returned for
        // invoices and stock checks.
        return http("POST", "commodities/store", "{\"product_name\":\"" + name + "\",\"product_type\":\"1\",\"sale_price\":\""
                + salePrice + "\",\"buy_price\":\"" + buyPrice + "\",\"initial_balance\":\"" + balance
                + "\",\"initial_warehouse\":\"1\",\"auto_tax\":\"" + (autoTax ? 1 : 0) + "\"}")
                .getAsJsonObject().get("commodity_code").getAsString();
    }

    /** Lays a list out on a phone-sized area so that it has its rows as children. */
    protected static void layOut(View list) {
        // A 1080 × 4000 area is tall enough for every row these tests create, so no needed row is
        // left off-screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The row of a RecyclerView whose texts contain the given text. */
    protected static View row(RecyclerView rv, String text) {
        // Laid out first, so the children reflect the adapter's current data.
        layOut(rv);
        // Children without an adapter position are skipped. Only bound rows are matched, and the
        // first match wins.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rv.getChildAdapterPosition(rv.getChildAt(i)) != RecyclerView.NO_POSITION
                    && texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        // The failure lists every row's texts, to show what was there instead.
        throw new AssertionError("no row with " + text + " in " + rowTexts(rv));
    }

    protected static List<List<String>> rowTexts(RecyclerView rv) {
        layOut(rv);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rv.getChildAdapterPosition(rv.getChildAt(i)) != RecyclerView.NO_POSITION) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    /** Waits for the open bottom sheet list of the current screen to show an entry, and taps it. */
    protected void pick(String title) {
        Fragment host = currentFragment(main);
        // A one-element array, because the lambda cannot assign a local variable.
        BtmShtListSearchBase[] sheet = new BtmShtListSearchBase[1];
        // The sheet may still be loading its entries, so the check repeats until an entry is equal
        // to the title.
        waitUntil("sheet with " + title, () -> {
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (f instanceof BtmShtListSearchBase && f.getView() != null) {
                    ListView lv = f.getView().findViewById(R.id.listview_btmsheet);
                    if (lv.getAdapter() == null) continue;
                    for (int i = 0; i < lv.getAdapter().getCount(); i++)
                        if (title.equals(lv.getAdapter().getItem(i))) {
                            sheet[0] = (BtmShtListSearchBase) f;
                            return true;
                        }
                }
            return false;
        });
        // The sheet found by the wait is the one tapped. Its children are matched by contained
        // text, and the child index is passed as the item position, which holds while the list
        // shows from its first item.
        ListView lv = sheet[0].getView().findViewById(R.id.listview_btmsheet);
        layOut(lv);
        for (int i = 0; i < lv.getChildCount(); i++)
            if (texts(lv.getChildAt(i)).contains(title)) {
                lv.performItemClick(lv.getChildAt(i), i, lv.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError(title);
    }

    /**
     * Digit conversion, so expected texts match what the app shows.
     */
    protected static String fa(String latin) {
        return NumbersHelper.toPersian(latin);
    }

    /** On the invoice form: opens the line screen, picks a commodity, sets quantity (and price), saves. */
    protected void addLine(String name, String quantity, String price) {
        // The form is remembered so that returning is recognised by identity and not just by type.
        FactorDetailFragment form = (FactorDetailFragment) currentFragment(main);
        screen().findViewById(R.id.view_product).performClick();
        waitUntil("line screen", () -> currentFragment(main) instanceof FactorAddCommodityFragment);
        View line = screen();
        line.findViewById(R.id.view_product).performClick();
        pick(name);
        ((EditText) line.findViewById(R.id.txt_factor_date_deadline)).setText(quantity);
        if (price != null) ((EditText) line.findViewById(R.id.etxt_transition_cost)).setText(price);
        line.findViewById(R.id.btn_confirm).performClick();
        waitUntil("back on the form", () -> currentFragment(main) == form);
        // The line reaches the form through a delayed event, so the looper is advanced a full
        // second.
        later(1000);
    }

    protected void confirmForm() {
        screen().findViewById(R.id.btn_confirm).performClick();
    }

    /** An invoice of any type stored through the server's HTTP API (test data): one line, warehouse 1. */
    protected JsonObject invoice(String prefix, String customer, String date, String code, double qty, int amount,
                                 String more) throws Exception {
        // The JSON is built by hand. A double quantity of 1 is written as "1.0", and more is added
        // after a comma as extra raw members, so it must be "key":value pairs without braces.
        return http("POST", prefix + "/store", "{\"customer_code\":\"" + customer + "\",\"factor_date\":\"" + date
                + "\",\"warehouse_code\":\"1\",\"items\":[{\"commodity_code\":\"" + code + "\",\"number\":\"" + qty
                + "\",\"amount\":\"" + amount + "\"}]" + (more == null ? "" : "," + more) + "}").getAsJsonObject();
    }

    protected RecyclerView listRows() {
        return screen().findViewById(R.id.rview);
    }

    /** The open list-choice sheet (filter or sort) of the current screen. */
    protected View choiceSheet() {
        // Returns the first child fragment of the current screen that is a list-choice sheet with
        // a view; it fails when none is open.
        for (Fragment f : currentFragment(main).getChildFragmentManager().getFragments())
            if (f instanceof BtmShtBase && f.getView() != null) return f.getView();
        throw new AssertionError("no sheet");
    }

    protected void choose(String title) {
        // Idling before the tap lets the sheet finish showing; idling after lets the choice take
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        row(choiceSheet().findViewById(R.id.rcl), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the list to show a number of rows, then lets the page it asks for next (laid out,
     * it asks at once) come back: a page answered after a new sort, filter or search started would
     * be taken for that one's first page.
     */
    protected void waitForList(String what, int rows) {
        // Layout happens inside the check, because a laid-out list is what asks for its next page.
        // The row count must match exactly, not just reach the number.
        waitUntil(what, () -> {
            layOut(listRows());
            return listRows().getVisibility() == View.VISIBLE && listRows().getAdapter().getItemCount() == rows;
        });
        settleList();
    }

    protected List<String> firstRow() {
        List<List<String>> rows = rowTexts(listRows());
        // An empty list gives an empty row instead of an exception, so a wait can keep polling.
        return rows.isEmpty() ? List.of() : rows.get(0);
    }

    protected void settleList() {
        settle(screen().findViewById(R.id.include_load_more), () -> layOut(listRows()));
    }

    /** From Home: the list of one side, then its new-invoice (or new pre-invoice) button. */
    protected void newInvoice(boolean buy, boolean preInvoice) {
        openList(buy);
        // Either the empty view or the list appears once loading ends, and each has its own
        // new-invoice control.
        waitUntil("list loaded", () -> screen().findViewById(R.id.view_empty_list_factor).getVisibility() == View.VISIBLE
                || listRows().getVisibility() == View.VISIBLE);
        // The empty view's left button makes a pre-invoice and its right button an invoice. With
        // rows present, the speed dial's actions are used instead.
        if (screen().findViewById(R.id.view_empty_list_factor).getVisibility() == View.VISIBLE)
            screen().findViewById(preInvoice ? R.id.btn_left : R.id.btn_right).performClick();
        else dial(preInvoice ? R.id.fab_factor_temporary : R.id.fab_factor);
        waitUntil("form", () -> currentFragment(main) instanceof FactorDetailFragment);
        // The form is ready only when the default party is shown and a number has been filled in.
        waitUntil("number and default party", () -> texts(screen()).contains("مشتری عمومی")
                && ((EditText) screen().findViewById(R.id.etxt_factor_code)).getText().length() > 0);
    }

    protected void chooseWarehouse(String name) {
        screen().findViewById(R.id.view_warehouse).performClick();
        pick(name);
    }

    /**
     * Reads the text a chooser shows for its current choice.
     */
    protected String title(int chooserId) {
        return ((TextView) screen().findViewById(chooserId).findViewById(R.id.txt_title)).getText().toString();
    }

    /** Opens the Persian date picker of a date field, types a year into it and confirms. */
    protected void pickYear(int field, int year) {
        screen().findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a platform DialogFragment found by its tag in the activity's platform
        // fragment manager.
        android.app.DialogFragment picker = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        NumberPicker years = null;
        // The first NumberPicker in depth-first order is taken as the year picker.
        for (View v : descendants(dialog.getWindow().getDecorView()))
            if (v instanceof NumberPicker && years == null) years = (NumberPicker) v;
        EditText input = null;
        // The last EditText inside that picker is its input field.
        for (View v : descendants(years)) if (v instanceof EditText) input = (EditText) v;
        input.requestFocus();
        input.setText(String.valueOf(year));
        // The done action commits the typed year to the picker before the positive button is
        // pressed.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order walk that includes the root itself.
     */
    protected static List<View> descendants(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(descendants(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    protected static DialogReviewCommodityWithInvalidNumber stockDialog() {
        // Both the type and the showing state are required, so an older, dismissed dialog of
        // another kind does not count.
        waitUntil("stock dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogReviewCommodityWithInvalidNumber
                && ShadowDialog.getLatestDialog().isShowing());
        return (DialogReviewCommodityWithInvalidNumber) ShadowDialog.getLatestDialog();
    }

    protected List<String> lineNames() {
        // The first text of each form row, taken as the line's name.
        return rowTexts(screen().findViewById(R.id.rview_factor_goods)).stream().map(r -> r.get(0)).collect(Collectors.toList());
    }

    protected String invoiceDate() {
        // The date view updates in a later frame, so the looper is advanced first.
        later(50);
        return ((TextView) screen().findViewById(R.id.txt_factor_date)).getText().toString();
    }

    /** A total of the form's table, once data binding has run its next frame. */
    protected String tableValue(int id) {
        later(50);
        return ((TextView) screen().findViewById(R.id.include_factor_table).findViewById(id)).getText().toString();
    }

    /** From the list of one side (optionally filtered), taps the row with a text and waits for its preview. */
    protected void openPreview(boolean buy, String filter, String rowText) {
        openList(buy);
        // Before a filter is opened, the list's first load and its follow-up page are let through.
        // Otherwise a late page could be taken as the filter's result.
        if (filter != null) {
            waitUntil("list loaded", () -> listRows().getVisibility() == View.VISIBLE
                    || screen().findViewById(R.id.view_empty_list_factor).getVisibility() == View.VISIBLE);
            settleList();
            screen().findViewById(R.id.view_filter).performClick();
            choose(filter);
        }
        // The row is awaited by its text, because a filter's results arrive asynchronously.
        waitUntil("row " + rowText, () -> listRows().getVisibility() == View.VISIBLE
                && rowTexts(listRows()).stream().anyMatch(r -> r.contains(rowText)));
        row(listRows(), rowText).performClick();
        // The preview counts as open only once its content shows the same text.
        waitUntil("preview", () -> currentFragment(main) instanceof FactorPreviewFragment
                && texts(screen()).contains(rowText));
    }

    protected void previewMenu(int item) {
        // The menu item is looked up in the screen's view after the menu button is tapped, then
        // clicked.
        screen().findViewById(R.id.toolbar).findViewById(R.id.imgbtn_menu).performClick();
        screen().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the invoice form: taps a line, sets its quantity and saves it. */
    protected void editLine(String name, String quantity) {
        Fragment form = currentFragment(main);
        // Tapping a row opens the line screen with that line, where only the quantity is changed.
        row(screen().findViewById(R.id.rview_factor_goods), name).performClick();
        waitUntil("line screen", () -> currentFragment(main) instanceof FactorAddCommodityFragment);
        ((EditText) screen().findViewById(R.id.txt_factor_date_deadline)).setText(quantity);
        screen().findViewById(R.id.btn_confirm).performClick();
        waitUntil("back on the form", () -> currentFragment(main) == form);
        // The same one-second wait as in addLine, for the edited line to reach the form.
        later(1000);
    }

    protected void waitForFormLines(String title) {
        waitUntil("form", () -> currentFragment(main) instanceof FactorDetailFragment);
        // Waits until the given title shows and at least one line has loaded.
        waitUntil("lines loaded", () -> texts(screen()).contains(title) && !lineNames().isEmpty());
    }

    /** The server's sale invoices (not its pre-invoices or returns). */
    protected JsonArray sales() throws Exception {
        // The factor_type in the body limits the list to sale invoices.
        return http("POST", "salesFactors", "{\"factor_type\":\"sale_factors\"}").getAsJsonArray();
    }

    protected double stock(String code) throws Exception {
        // Read as a double, so fractional stock balances come back whole.
        return http("GET", "commodities/" + code, null).getAsJsonObject().get("commodity_stock").getAsDouble();
    }
}
