/*
 * Tests the commodity screens of the main activity against the stub server. Starting data is
 * stored through the app's own APIServices calls with the logged-in session, and results are
 * checked both on screen and in the server's copy fetched with detail. Screens are read by laying
 * out the RecyclerView and joining each row's visible texts, so the expected rows depend on the
 * item layout's text order and on Persian-digit formatting. Most tests start through
 * startBehindLicence; the last one keeps the seeded licence and expects the upgrade dialog in
 * place of every add, save or delete.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.torrelio.abrestan.activity.BarcodeActivity;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchBase;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchCommodityGroup;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchCommodityUnit;
import com.torrelio.abrestan.btmSheet.listSearch.BtmShtListSearchWarehouse;
import com.torrelio.abrestan.databinding.FragmentCommodityAddGroupBinding;
import com.torrelio.abrestan.databinding.FragmentCommodityAddUnitBinding;
import com.torrelio.abrestan.databinding.FragmentCommodityDetailBinding;
import com.torrelio.abrestan.dialog.ConfirmMessageDialog;
import com.torrelio.abrestan.dialog.DialogAbrestanError;
import com.torrelio.abrestan.dialog.DialogLicenceUpgrade;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityAddGroupFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityAddUnitFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityDetailFragment;
import com.torrelio.abrestan.fragment.commodity.CommodityListFragment;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.CommodityUnitModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.base.TinySessionModel;
import com.torrelio.abrestan.network.APIServices;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Commodities (JOBS.md C1-C6): list, add, edit, delete, groups, units and the barcode scan. */
public class CommodityTest extends AppTest {

    // ---- server data through the app's own API calls ----

    private static TinySessionModel session() {
        // Read anew on every call, so calls made after logIn use the stored session.
        return UserSessionHelper.getInstance(RuntimeEnvironment.getApplication()).getTinySession();
    }

    /** Stores a commodity (data a test starts from; unit 1 = the seeded «عدد»). */
    private static void store(String name, String type, String buy, String sale, String salable) {
        // Type "1" and "2" are the two kinds the list's filter separates, as the product rows and
        // the service row show; salable "0" gives the row its not-for-sale text.
        CommodityModel c = new CommodityModel();
        c.setProductName(name);
        c.setProductType(type);
        c.setBuyPrice(buy);
        c.setSalePrice(sale);
        c.setSalable(salable);
        c.setMainUnit("1");
        // The same session helper the app uses supplies the call's session, so the data belongs to
        // the logged-in company.
        Object r = call("store " + name, cb -> new APIServices().storeCommodity(session(), c, cb));
        // A refused store fails the test at once with the server's error as cause, so no test runs
        // on missing data.
        if (r instanceof Throwable) throw new AssertionError((Throwable) r);
    }

    /** The server's copy of a commodity, or the error it answers with. */
    private static Object detail(String code) {
        // Returns the raw answer: a CommodityModel when the code exists, otherwise the Throwable,
        // which the delete tests rely on.
        return call("commodity " + code, cb -> new APIServices().getCommodityDetail(session(), code, cb));
    }

    // ---- screens ----

    /** Home -> the goods card -> the commodity list. */
    private static CommodityListFragment openList(MainActivity main) {
        // startLoggedIn can return before Home is in the container, so it is waited for first.
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
        // The goods card's click replaces the container's fragment, so the list is found by
        // polling rather than at once.
        currentFragment(main).getView().findViewById(R.id.card_goods).performClick();
        waitUntil("commodity list", () -> currentFragment(main) instanceof CommodityListFragment);
        return (CommodityListFragment) currentFragment(main);
    }

    private static RecyclerView rview(Fragment f) {
        return f.getView().findViewById(R.id.rview);
    }

    /** Lays a list out tall enough for all its rows; each row's texts joined by " | ". */
    private static List<String> rows(RecyclerView rv) {
        // 300 pixels per item, and at least one row's height for an empty list, so every item gets
        // a bound view as long as no row is taller than that; 12 items give a 1080 by 3600 layout.
        int h = 300 * Math.max(1, rv.getAdapter().getItemCount());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, h);
        List<String> out = new ArrayList<>();
        // Each child is one bound row whose visible texts become one string: name, code, unit, an
        // optional not-for-sale text, then the two price labels and values.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join(" | ", texts(rv.getChildAt(i))));
        return out;
    }

    private static List<String> names(CommodityListFragment list) {
        List<String> out = new ArrayList<>();
        // The name is the first text of each row, cut at the first separator.
        for (String row : rows(rview(list))) out.add(row.split(" \\| ")[0]);
        return out;
    }

    /**
     * Clicks the first row whose joined text contains the text, so a short text can also match a
     * longer name or another column.
     */
    private static void clickRow(RecyclerView rv, String text) {
        List<String> rows = rows(rv);
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i).contains(text)) {
                // The row index from rows equals the child index because both come from the same
                // layout pass.
                rv.getChildAt(i).performClick();
                return;
            }
        throw new AssertionError("no row " + text + " in " + rows);
    }

    /** A user's fling to the end of the list: a short viewport scrolled down. */
    private static void scrollToEnd(CommodityListFragment list) {
        // A 600-pixel-high viewport makes the list shorter than its rows, so the large scrollBy
        // moves it to the bottom, where the list asks for its next page.
        RecyclerView rv = rview(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 600);
        rv.scrollBy(0, 100_000);
    }

    private static void settle(CommodityListFragment list) {
        // This list's load-more view tells settle whether a page request is still open.
        settle(list.getView().findViewById(R.id.include_load_more), () -> rows(rview(list)));
    }

    private static int count(CommodityListFragment list) {
        // Counts adapter items, not laid-out rows, so it changes as soon as a page arrives, before
        // any layout.
        return rview(list).getAdapter().getItemCount();
    }

    /**
     * Bottom sheets are child fragments of the screen that opened them; a sheet counts only once
     * its view exists, and the last matching one found wins.
     */
    private static <T extends Fragment> T sheet(Fragment host, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Picks a title in one of the server-backed pickers (group, unit, warehouse) once its list arrived. */
    private static void pick(Fragment host, Class<? extends BtmShtListSearchBase> type, String title) {
        BtmShtListSearchBase sheet = sheet(host, type);
        ListView lv = sheet.getView().findViewById(R.id.listview_btmsheet);
        // The picker's items come from the server, so it waits for a non-empty adapter; a list
        // that stays empty times out rather than failing at once.
        waitUntil(title + " in picker", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (title.equals(lv.getAdapter().getItem(i))) {
                // performItemClick with no view runs the list's item-click listener for that
                // position; the idle then runs what the pick posted.
                lv.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        throw new AssertionError("no " + title + " in picker");
    }

    /** Speed dial on the list: open it, tap the action (product or service). */
    private static void speedDial(CommodityListFragment list, int action) {
        SpeedDialView fab = list.getView().findViewById(R.id.fab_add);
        // Fails early if the dial is hidden, as it is over an empty list.
        assertEquals(View.VISIBLE, fab.getVisibility());
        // The main button opens the dial first; the action is tapped only after the idle has let
        // it open.
        fab.getMainFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FabWithLabelView) fab.findViewById(action)).getFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The add form, once the server's suggested code has filled its code field. */
    private static CommodityDetailFragment addForm(MainActivity main, String suggestedCode) {
        CommodityDetailFragment form = form(main);
        // Waiting for the exact code also checks the server's suggestion, for example "2" when one
        // commodity is already stored.
        waitUntil("suggested code", () -> b(form).etxtFactorCode.getText().toString().equals(suggestedCode));
        return form;
    }

    private static CommodityDetailFragment form(MainActivity main) {
        // Both parts are needed: the fragment can be current before its main container is shown.
        waitUntil("commodity form", () -> currentFragment(main) instanceof CommodityDetailFragment
                && ((FragmentCommodityDetailBinding) binding(currentFragment(main))).containerMain.getVisibility() == View.VISIBLE);
        return (CommodityDetailFragment) currentFragment(main);
    }

    private static Object binding(Fragment f) {
        // The data binding already attached to the fragment's root view; callers cast it to the
        // layout's binding class.
        return DataBindingUtil.getBinding(f.getView());
    }

    private static FragmentCommodityDetailBinding b(CommodityDetailFragment f) {
        return (FragmentCommodityDetailBinding) binding(f);
    }

    private static String title(Fragment f) {
        // Looked up inside the toolbar, so another txt_title elsewhere on the screen is not
        // picked.
        return ((TextView) f.getView().findViewById(R.id.toolbar).findViewById(R.id.txt_title)).getText().toString();
    }

    private static void clickDialog(int buttonId) {
        // Always the most recently shown dialog, so the step that opens the wanted dialog must
        // come right before.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText(int textId) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(textId)).getText().toString();
    }

    private MainActivity startBehindLicence() {
        // add, save and delete need an unexpired licence, which the seeded company lacks, as
        // expiredLicenceStopsAddSaveAndDelete shows.
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        return main;
    }

    // ---- C1: list ----

    @Test
    public void listShowsPagesSearchSortAndServiceFilter() {
        MainActivity main = startLoggedIn();
        // Eleven salable products, one not for sale and one service make 13 commodities, coded 1
        // to 13 in store order: the paper is 12 and the service 13.
        for (int i = 1; i <= 11; i++) store("کالا " + i, "1", "1000", "1500", "1");
        store("کاغذ", "1", "20000", "25000", "0");
        // Stored with no buy price, which its row later shows as a dash.
        store("نصب", "2", null, "50000", "1");

        CommodityListFragment list = openList(main);
        // A first page holds ten rows, newest first, so the paper, stored twelfth, is on top.
        waitUntil("first page", () -> count(list) >= 10);
        List<String> rows = rows(rview(list));
        // A row not for sale carries one more text than the others; prices are shown in Persian
        // digits with thousands separators.
        assertEquals("کاغذ | ۱۲ | عدد | غیرقابل فروش | خرید:  | ۲۰,۰۰۰ ریال | فروش:  | ۲۵,۰۰۰ ریال", rows.get(0));
        assertEquals("کالا ۱۱ | ۱۱ | عدد | خرید:  | ۱,۰۰۰ ریال | فروش:  | ۱,۵۰۰ ریال", rows.get(1));

        scrollToEnd(list);
        // The default list shows products only: twelve of the thirteen, the service left out.
        waitUntil("second page", () -> count(list) == 12);
        scrollToEnd(list);
        View loadMore = list.getView().findViewById(R.id.include_load_more);
        // Scrolling again past the last page brings no rows, and the load-more view then stays
        // gone.
        waitUntil("paging end", () -> loadMore.getVisibility() == View.GONE);
        // With newest first, the first one stored is last, at index 11.
        assertEquals("کالا ۱", names(list).get(11));

        list.getView().findViewById(R.id.toolbar).findViewById(R.id.imgbtn_search).performClick();
        ((EditText) list.getView().findViewById(R.id.etxt_search)).setText("کاغذ");
        list.getView().findViewById(R.id.img_search).performClick();
        // The search runs on the server, so the wait is on the row count.
        waitUntil("search result", () -> count(list) == 1);
        assertEquals(List.of("کاغذ"), names(list));
        // Settling after each change keeps a page still loading from being taken for the next
        // query's first page.
        settle(list);
        list.getView().findViewById(R.id.imgbtn_close).performClick();
        // Closing the search brings back the default list's first page of ten.
        waitUntil("search cleared", () -> count(list) == 10);
        settle(list);

        list.getView().findViewById(R.id.view_sort).performClick();
        BtmShtSort sort = sheet(list, BtmShtSort.class);
        // The sort sheet's entries are picked by label: the name key, then ascending, then OK.
        clickRow(sort.getView().findViewById(R.id.rcl), "نام");
        sort.getView().findViewById(R.id.btn_sort_asc).performClick();
        sort.getView().findViewById(R.id.btn_ok).performClick();
        // By name ascending the paper sorts before the numbered items, and those sort as text, so
        // 10 and 11 come right after 1.
        List<String> byName = List.of("کاغذ", "کالا ۱", "کالا ۱۰", "کالا ۱۱");
        // The size is checked in the same condition because the list may hold fewer than four rows
        // before the sorted answer arrives.
        waitUntil("sorted by name", () -> names(list).size() >= 4 && names(list).subList(0, 4).equals(byName));
        settle(list);

        list.getView().findViewById(R.id.view_filter).performClick();
        BtmShtSingleSelect filter = sheet(list, BtmShtSingleSelect.class);
        // Choosing the services entry in the filter sheet replaces the list with the one service.
        clickRow(filter.getView().findViewById(R.id.rcl), "خدمات");
        waitUntil("services", () -> count(list) == 1 && names(list).equals(List.of("نصب")));
        // The stored service keeps unit 1, so its row shows the unit; its missing buy price shows
        // as a dash.
        assertEquals("نصب | ۱۳ | عدد | خرید:  | - ریال | فروش:  | ۵۰,۰۰۰ ریال", rows(rview(list)).get(0));
    }

    // ---- C2: add ----

    @Test
    public void addProductWithPickedGroupUnitAndWarehouse() throws Exception {
        MainActivity main = startBehindLicence();
        store("مداد", "1", "1000", "1500", "1");
        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 1);

        speedDial(list, R.id.fab_commodity_product);
        // One commodity exists, so the server suggests code 2.
        CommodityDetailFragment form = addForm(main, "2");
        FragmentCommodityDetailBinding f = b(form);
        assertEquals("افزودن کالا", title(form));
        assertEquals("2", f.etxtFactorCode.getText().toString());

        f.etxtTitle.setText("دفتر");
        f.etxtPriceBuy.setText("12000");
        f.etxtPriceSale.setText("15000");
        // Each picker opens a server-backed bottom sheet; pick waits for its items and taps the
        // title.
        f.viewGroup.performClick();
        pick(form, BtmShtListSearchCommodityGroup.class, "عمومی");
        f.viewUnit.performClick();
        pick(form, BtmShtListSearchCommodityUnit.class, "عدد");
        // An opening quantity and price go with the warehouse picked next.
        f.etxtInventory.setText("5");
        f.etxtPrice.setText("11000");
        f.viewInitialWarehouse.performClick();
        pick(form, BtmShtListSearchWarehouse.class, "انبار مرکزی");
        // The picked titles are shown on the form before anything is saved.
        assertTrue(texts(f.getRoot()).containsAll(List.of("عمومی", "عدد", "انبار مرکزی")));

        f.btnConfirm.performClick();
        // Saving returns to the very same list fragment instance, which then reloads with the new
        // item on top.
        waitUntil("back on the list", () -> currentFragment(main) == list);
        assertEquals("کالا ایجاد شد", ShadowToast.getTextOfLatestToast());
        waitUntil("new row", () -> count(list) == 2);
        assertEquals("دفتر | ۲ | عدد | خرید:  | ۱۲,۰۰۰ ریال | فروش:  | ۱۵,۰۰۰ ریال", rows(rview(list)).get(0));

        // The stored copy holds codes, not titles: group and warehouse are both 1, and the opening
        // quantity of 5 becomes the stock.
        CommodityModel stored = (CommodityModel) detail("2");
        assertEquals("1", stored.getProductGroup());
        assertEquals("1", stored.getInitialWarehouse());
        assertEquals("5", stored.getInitialBalance());
        assertEquals("11000", stored.getInitialPrice());
        assertEquals(5.0, stored.getCommodityStock(), 0);
    }

    @Test
    public void addServiceHidesStockFieldsAndSkipsPriceChecks() {
        MainActivity main = startBehindLicence();
        CommodityListFragment list = openList(main);
        // an empty list offers its own product and service buttons instead of the speed dial
        View empty = list.getView().findViewById(R.id.view_empty_list_commodity);
        // The empty view replaces the speed dial, which is left invisible rather than gone.
        waitUntil("empty list", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, list.getView().findViewById(R.id.fab_add).getVisibility());
        // btn_left is the empty view's service button, as the form's title and hidden fields then
        // show.
        empty.findViewById(R.id.btn_left).performClick();

        // With no commodities the suggested code is 1.
        CommodityDetailFragment form = addForm(main, "1");
        FragmentCommodityDetailBinding f = b(form);
        assertEquals("افزودن خدمت", title(form));
        // A service has no buy price, opening stock or barcode, so the form hides them and there
        // is no price comparison to confirm.
        assertEquals(View.GONE, f.etxtPriceBuy.getVisibility());
        assertEquals(View.GONE, f.containerInitialInventory.getVisibility());
        assertEquals(View.GONE, f.layoutBarcode.getVisibility());
        f.etxtTitle.setText("نصب");
        f.etxtPriceSale.setText("50000");
        f.btnConfirm.performClick();
        waitUntil("back on the list", () -> currentFragment(main) == list);
        assertEquals("خدمت ایجاد شد", ShadowToast.getTextOfLatestToast());
        // the new service's type is shown: the filter moves to services
        waitUntil("service row", () -> count(list) == 1);
        // The filter label switches to the service entry by itself, so the new row shows without
        // touching the filter.
        assertEquals("خدمات", ((TextView) list.getView().findViewById(R.id.view_filter).findViewById(R.id.txt_title_value)).getText().toString());
        // Created from the form, the service has no unit text in its row, unlike the stored one in
        // the list test.
        assertEquals("نصب | ۱ | خرید:  | - ریال | فروش:  | ۵۰,۰۰۰ ریال", rows(rview(list)).get(0));
        // Type 2 on the server is what makes it a service.
        assertEquals("2", ((CommodityModel) detail("1")).getProductType());
    }

    @Test
    public void formChecksNamePricesStockAndShowsServerRefusal() {
        MainActivity main = startBehindLicence();
        store("مداد", "1", "1000", "1500", "1");
        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 1);
        speedDial(list, R.id.fab_commodity_product);
        CommodityDetailFragment form = addForm(main, "2");
        FragmentCommodityDetailBinding f = b(form);

        // An empty name is caught on the device, before any dialog or request.
        f.btnConfirm.performClick();
        assertEquals("نام الزامی است", ShadowToast.getTextOfLatestToast());

        f.etxtTitle.setText("خودکار");
        f.etxtPriceBuy.setText("2000");
        // A sale price of 1500 below the buy price of 2000 asks for confirmation; cancel keeps the
        // form as it is.
        f.etxtPriceSale.setText("1500");
        f.btnConfirm.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmMessageDialog);
        assertEquals("قیمت فروش کمتر از قیمت خرید است. ادامه می‌دهید؟", dialogText(R.id.message));
        clickDialog(R.id.cancel_btn);
        assertSame(form, currentFragment(main));

        f.etxtFactorCode.setText("1"); // the code of «مداد»
        // This time the price question is confirmed, which leads to the empty-stock question, and
        // only after both is the save sent with the duplicate code.
        f.btnConfirm.performClick();
        clickDialog(R.id.confirm_btn);
        // the price is accepted; the empty first stock asks next
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("موجودی اول دوره صفر است. ادامه می‌دهید؟", dialogText(R.id.message));
        clickDialog(R.id.confirm_btn);
        // The server refuses the duplicate code with a toast, and the form stays open with its
        // fields.
        waitUntil("server refusal", () -> "کد کالا تکراری است".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(form, currentFragment(main));

        // both answers are kept: the next confirm asks nothing
        f.etxtFactorCode.setText("2");
        f.btnConfirm.performClick();
        waitUntil("back on the list", () -> currentFragment(main) == list);
        waitUntil("new row", () -> count(list) == 2);
        CommodityModel stored = (CommodityModel) detail("2");
        assertEquals("خودکار", stored.getProductName());
        // The sale price is saved as typed, 1500, though it is below the buy price.
        assertEquals("1500", stored.getSalePrice());
    }

    // ---- C3: edit ----

    @Test
    public void editCommodityFromItsRow() {
        MainActivity main = startBehindLicence();
        store("مداد", "1", "1000", "1500", "1");
        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 1);
        clickRow(rview(list), "مداد");

        CommodityDetailFragment form = form(main);
        FragmentCommodityDetailBinding f = b(form);
        // Waiting for an enabled confirm button and a non-empty name covers the load of the
        // commodity from the server.
        waitUntil("loaded", () -> f.btnConfirm.isEnabled() && f.etxtTitle.getText().length() > 0);
        assertEquals("ویرایش کالا", title(form));
        assertEquals("مداد", f.etxtTitle.getText().toString());
        // Loaded prices come back with a thousands separator, 1,500 for 1500, while the tests type
        // plain digits.
        assertEquals("1,500", f.etxtPriceSale.getText().toString());
        assertTrue(f.switchSalable.isChecked());
        assertTrue(texts(f.getRoot()).contains("عدد"));

        f.etxtTitle.setText("مداد مشکی");
        f.etxtPriceSale.setText("1800");
        // The switch was on, so the click turns salable off and the row gains its not-for-sale
        // text.
        f.switchSalable.performClick();
        f.btnConfirm.performClick();
        clickDialog(R.id.confirm_btn); // first stock is empty
        waitUntil("back on the list", () -> currentFragment(main) == list);
        assertEquals("کالا ویرایش شد", ShadowToast.getTextOfLatestToast());
        // The list reloads after the edit; the row keeps code 1 and shows the new name, sale price
        // 1,800 and not-for-sale text.
        waitUntil("refreshed row", () -> names(list).equals(List.of("مداد مشکی")));
        assertEquals("مداد مشکی | ۱ | عدد | غیرقابل فروش | خرید:  | ۱,۰۰۰ ریال | فروش:  | ۱,۸۰۰ ریال", rows(rview(list)).get(0));
    }

    // ---- C4: delete ----

    @Test
    public void deleteCommodityFromItsForm() {
        MainActivity main = startBehindLicence();
        store("مداد", "1", "1000", "1500", "1");
        store("دفتر", "1", "1000", "1500", "1");
        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 2);
        clickRow(rview(list), "مداد");
        CommodityDetailFragment form = form(main);
        waitUntil("loaded", () -> b(form).btnConfirm.isEnabled());

        // The delete button sits in the form's toolbar and asks for confirmation before the
        // request goes out.
        form.getView().findViewById(R.id.toolbar).findViewById(R.id.imgbtn_delete).performClick();
        assertEquals("آیا از حذف این مورد اطمینان دارید؟", dialogText(R.id.message));
        clickDialog(R.id.confirm_btn);
        waitUntil("back on the list", () -> currentFragment(main) == list);
        waitUntil("row gone", () -> names(list).equals(List.of("دفتر")));
        // After the delete the server answers detail for code 1 with an error, which call returns
        // as a Throwable.
        assertTrue(detail("1") instanceof Throwable);
    }

    @Test
    public void deleteOfCommodityOnInvoiceShowsServerRefusal() {
        MainActivity main = startBehindLicence();
        store("مداد", "1", "1000", "1500", "1");
        // A sales invoice with one line of two units of commodity 1 is what makes the server
        // refuse the delete later.
        FactorModel invoice = new FactorModel();
        invoice.setCustomerCode("9999");
        invoice.setFactorDate("1403-01-15");
        CommodityModel line = new CommodityModel();
        line.setCommodityCode("1");
        line.setNumber("2");
        line.setAmount("1500");
        invoice.setItems(new ArrayList<>(List.of(line)));
        // Stored through the app's own factor call with the sales path; a Throwable answer fails
        // here with its text as the message.
        Object stored = call("invoice", cb -> new APIServices().storeFactor(session(), "salesFactors/store", invoice, cb));
        assertFalse(String.valueOf(stored), stored instanceof Throwable);

        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 1);
        clickRow(rview(list), "مداد");
        CommodityDetailFragment form = form(main);
        waitUntil("loaded", () -> b(form).btnConfirm.isEnabled());
        form.getView().findViewById(R.id.toolbar).findViewById(R.id.imgbtn_delete).performClick();
        clickDialog(R.id.confirm_btn);

        // The refusal comes as an error dialog, not as a toast, and its content text is trimmed
        // before the compare.
        waitUntil("refusal", () -> ShadowDialog.getLatestDialog() instanceof DialogAbrestanError);
        assertEquals("«مداد» در فاکتور استفاده شده و قابل حذف نیست", dialogText(R.id.content).trim());
        // Both the form and the server's copy are unchanged.
        assertSame(form, currentFragment(main));
        assertEquals("مداد", ((CommodityModel) detail("1")).getProductName());
    }

    // ---- C5, C6: group and unit from the pickers' "+" ----

    @Test
    public void addGroupFromPickerIsSelectedOnForm() {
        MainActivity main = startBehindLicence();
        store("مداد", "1", "1000", "1500", "1");
        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 1);
        speedDial(list, R.id.fab_commodity_product);
        CommodityDetailFragment form = addForm(main, "2");
        FragmentCommodityDetailBinding f = b(form);
        f.etxtTitle.setText("دفتر");

        // The group picker's plus button opens the add-group screen in the container, over the
        // form.
        f.viewGroup.findViewById(R.id.imgbtn_add).performClick();
        waitUntil("add group", () -> currentFragment(main) instanceof CommodityAddGroupFragment);
        CommodityAddGroupFragment add = (CommodityAddGroupFragment) currentFragment(main);
        FragmentCommodityAddGroupBinding g = (FragmentCommodityAddGroupBinding) binding(add);
        // One group already exists, so the suggested group code is 2.
        waitUntil("suggested code", () -> g.etxtCodee.getText().toString().equals("2"));
        // A save without a name is stopped on the device with a toast.
        g.btnConfirm.performClick();
        assertEquals("نام الزامی است", ShadowToast.getTextOfLatestToast());
        g.etxtTitle.setText("لوازم التحریر");
        g.btnConfirm.performClick();

        // Saving the group returns to the same form instance, with the new group already picked
        // and the typed name kept.
        waitUntil("back on the form", () -> currentFragment(main) == form);
        waitUntil("group picked", () -> texts(f.viewGroup).contains("لوازم التحریر"));
        assertEquals("دفتر", f.etxtTitle.getText().toString());
        // A non-zero opening stock keeps the empty-stock question away, and with no prices there
        // is no price question, so the save goes straight through.
        f.etxtInventory.setText("3");
        f.btnConfirm.performClick();
        waitUntil("back on the list", () -> currentFragment(main) == list);
        // The commodity is saved with the new group's code 2, and the server reports that group's
        // name with it.
        assertEquals("2", ((CommodityModel) detail("2")).getProductGroup());
        assertEquals("لوازم التحریر", ((CommodityModel) detail("2")).getProductGroupName());
    }

    @Test
    public void addUnitFromPickerNeedsTypeAndIsSelectedOnForm() {
        MainActivity main = startBehindLicence();
        store("مداد", "1", "1000", "1500", "1");
        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 1);
        speedDial(list, R.id.fab_commodity_product);
        CommodityDetailFragment form = addForm(main, "2");
        FragmentCommodityDetailBinding f = b(form);

        f.viewUnit.findViewById(R.id.imgbtn_add).performClick();
        waitUntil("add unit", () -> currentFragment(main) instanceof CommodityAddUnitFragment);
        CommodityAddUnitFragment add = (CommodityAddUnitFragment) currentFragment(main);
        FragmentCommodityAddUnitBinding u = (FragmentCommodityAddUnitBinding) binding(add);
        // One unit is seeded, so the new one is suggested code 2.
        waitUntil("suggested code", () -> u.etxtCodee.getText().toString().equals("2"));
        u.etxtTitle.setText("کیلوگرم");
        u.etxtLatin.setText("kg");
        u.btnConfirm.performClick();
        // The unit type is required; without it the save stops with a toast.
        assertEquals("نوع الزامی است", ShadowToast.getTextOfLatestToast());
        u.etxtType.performClick();
        // The type field opens a single-select sheet as a child of the add-unit screen.
        clickRow(sheet(add, BtmShtSingleSelect.class).getView().findViewById(R.id.rcl), "وزنی");
        assertEquals("وزنی", u.etxtType.getText().toString());
        u.btnConfirm.performClick();

        waitUntil("back on the form", () -> currentFragment(main) == form);
        waitUntil("unit picked", () -> texts(f.viewUnit).contains("کیلوگرم"));
        // The new unit is checked in the server's unit list instead of through a saved commodity.
        Object units = call("units", cb -> new APIServices().getCommodityUnits(session(), cb));
        // Each item is cast on its own, and orElseThrow fails the test if no unit has code 2.
        CommodityUnitModel kg = ((List<?>) units).stream().map(CommodityUnitModel.class::cast)
                .filter(x -> "2".equals(x.getCode())).findFirst().orElseThrow();
        assertEquals("کیلوگرم", kg.getUname());
        assertEquals("kg", kg.getLatinName());
        // The picked type entry is stored as type 2.
        assertEquals("2", kg.getUnitType());
    }

    // ---- barcode ----

    @Test
    public void scannedBarcodeFillsTheForm() {
        MainActivity main = startBehindLicence();
        store("مداد", "1", "1000", "1500", "1");
        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 1);
        speedDial(list, R.id.fab_commodity_product);
        CommodityDetailFragment form = addForm(main, "2");
        FragmentCommodityDetailBinding f = b(form);

        f.imgbtnBarcode.performClick();
        // The scanner is started through the main activity, so its intent is read from that
        // activity's shadow.
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(BarcodeActivity.class.getName(), scan.getComponent().getClassName());
        BarcodeActivity scanner = Robolectric.buildActivity(BarcodeActivity.class, scan).setup().get();
        // no camera here: the decoder's result is handed to the activity
        scanner.barcodeResult(new BarcodeResult(new Result("6260100200305", null, null, BarcodeFormat.EAN_13), null));
        // The scanner finishes as soon as it has a result.
        assertTrue(scanner.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle the form's barcode field holds the scanned digits, with no result passed
        // back to it by the test.
        assertEquals("6260100200305", f.etxtBarcode.getText().toString());

        f.etxtTitle.setText("دفتر");
        // An opening stock of 1 avoids the empty-stock question, so the confirm saves directly.
        f.etxtInventory.setText("1");
        f.btnConfirm.performClick();
        waitUntil("back on the list", () -> currentFragment(main) == list);
        assertEquals("6260100200305", ((CommodityModel) detail("2")).getBarcode());
    }

    // ---- licence ----

    @Test
    public void expiredLicenceStopsAddSaveAndDelete() {
        // Without markLicenceUnexpired the seeded company's licence stays expired.
        MainActivity main = startLoggedIn();
        store("مداد", "1", "1000", "1500", "1");
        CommodityListFragment list = openList(main);
        waitUntil("list", () -> count(list) == 1);

        speedDial(list, R.id.fab_commodity_product);
        // The upgrade dialog names the seeded company in its question.
        assertEquals("مایل به تمدید لایسنس کسب و کار فروشگاه نمونه هستید؟", dialogText(R.id.content));
        expectLicenceDialog();
        // Cancelling leaves the list in place, so no add form was opened.
        assertSame(list, currentFragment(main));

        // Opening a row still works; only the save and the delete are stopped.
        clickRow(rview(list), "مداد");
        CommodityDetailFragment form = form(main);
        FragmentCommodityDetailBinding f = b(form);
        waitUntil("loaded", () -> f.btnConfirm.isEnabled());
        f.etxtTitle.setText("مداد مشکی");
        f.btnConfirm.performClick();
        expectLicenceDialog();
        form.getView().findViewById(R.id.toolbar).findViewById(R.id.imgbtn_delete).performClick();
        expectLicenceDialog();

        assertSame(form, currentFragment(main));
        // Neither the rename nor the delete reached the server.
        assertEquals("مداد", ((CommodityModel) detail("1")).getProductName());
    }

    private static void expectLicenceDialog() {
        // The latest dialog must be the licence upgrade and showing; cancelling must close it, so
        // the next step starts with no dialog open.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(d), d instanceof DialogLicenceUpgrade && d.isShowing());
        d.findViewById(R.id.cancel_action).performClick();
        assertFalse(d.isShowing());
    }
}
