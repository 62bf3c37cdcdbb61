/*
 * Drives the person screens reached from the home screen against the stub server. It seeds persons
 * and invoices through the app's own APIServices calls and reads the server's records back the
 * same way. Tests click views and type into fields, then wait on the main looper for lists, forms,
 * toasts and dialogs. The list helpers lay the RecyclerView out by hand at a fixed size, which
 * makes its rows children and also lets it ask for the next page, so the list is settled before a
 * sort, filter or search. Most tests call markLicenceUnexpired first; without it, add, save and
 * delete open the licence dialog instead.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSingleSelect;
import com.torrelio.abrestan.btmSheet.listChoiceLocal.BtmShtSort;
import com.torrelio.abrestan.dialog.ConfirmMessageDialog;
import com.torrelio.abrestan.dialog.DialogAbrestanError;
import com.torrelio.abrestan.dialog.DialogLicenceUpgrade;
import com.torrelio.abrestan.fragment.HomeFragment;
import com.torrelio.abrestan.fragment.factor.FactorDetailFragment;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.torrelio.abrestan.fragment.person.PersonDetailFragment;
import com.torrelio.abrestan.fragment.person.PersonListFragment;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.PersonModel;
import com.torrelio.abrestan.model.base.TinySessionModel;
import com.torrelio.abrestan.network.APIServices;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Persons: list, add, edit and delete, from the home screen (JOBS.md P1 to P4). */
public class PersonTest extends AppTest {

    // ---- P1: list ----

    @Test
    public void listPagesSearchesSortsAndFilters() {
        MainActivity main = startLoggedIn();
        // codes 101 to 114; names in another order, so that each sort gives its own order
        String[] names = {"6", "11", "2", "7", "12", "3", "8", "13", "4", "9", "14", "5", "10", "1"};
        // The i-th name gets code 101 + i: for example, شخص 6 is 101, شخص 1 is 114, شخص 10 is 113
        // and شخص 14 is 111.
        for (int i = 0; i < names.length; i++) storePerson(String.valueOf(101 + i), "1", "نام", "فامیل", "شخص " + names[i]);
        // This is a legal person (type 2), and it stays out of the default list until the filter
        // asks for legal persons.
        storePerson("200", "2", "شرکت الف", null, "شرکت الف");
        PersonListFragment list = openList(main);

        // real persons by code, highest first; the second page comes as the list scrolls
        View loadMore = list.getView().findViewById(R.id.include_load_more);
        waitUntil("second page, then the empty third that ends paging",
                () -> rows(list).size() == 15 && loadMore.getVisibility() == View.GONE);
        // Code 9999 sorts above 114, so the general customer comes first, followed by the 14 real
        // persons. The legal person is not among the 15.
        assertEquals(Arrays.asList("مشتری عمومی", "کد ۹۹۹۹", "بی حساب", "۰"), texts(rows(list).get(0)));
        assertEquals(Arrays.asList("شخص 1", "کد ۱۱۴", "بی حساب", "۰"), texts(rows(list).get(1)));
        assertEquals(Arrays.asList("شخص 6", "کد ۱۰۱", "بی حساب", "۰"), texts(rows(list).get(14)));

        list.getView().findViewById(R.id.imgbtn_search).performClick();
        ((EditText) list.getView().findViewById(R.id.etxt_search)).setText("شخص 1");
        list.getView().findViewById(R.id.img_search).performClick();
        // Six names match. By code, highest first, they are 1 (114), 10 (113), 14 (111), 13 (108),
        // 12 (105) and 11 (102).
        waitUntil("search", () -> names(list).equals(persons("1", "10", "14", "13", "12", "11")));

        sort(list, "نام نمایشی", R.id.btn_sort_asc);
        // Name order is by text, so 10 to 14 come right after 1.
        waitUntil("by name, ascending", () -> names(list).equals(persons("1", "10", "11", "12", "13", "14")));
        sort(list, "کد", R.id.btn_sort_asc);
        // Ascending codes 102, 105, 108, 111, 113 and 114 give 11, 12, 13, 14, 10 and 1.
        waitUntil("by code, ascending", () -> names(list).equals(persons("11", "12", "13", "14", "10", "1")));
        sort(list, "نام نمایشی", R.id.btn_sort_desc);
        waitUntil("by name, descending", () -> names(list).equals(persons("14", "13", "12", "11", "10", "1")));

        settle(list);
        list.getView().findViewById(R.id.imgbtn_close).performClick();
        waitUntil("search closed", () -> names(list).size() == 15);

        settle(list);
        list.getView().findViewById(R.id.view_filter).performClick();
        pickInSheet(list, BtmShtSingleSelect.class, "حقوقی");
        // Only the company stored with type 2 is a legal person.
        waitUntil("legal persons", () -> names(list).equals(Arrays.asList("شرکت الف")));

        settle(list);
        list.getView().findViewById(R.id.imgbtn_search).performClick();
        ((EditText) list.getView().findViewById(R.id.etxt_search)).setText("ناموجود");
        list.getView().findViewById(R.id.img_search).performClick();
        // With no match, the empty view shows and the list is gone. The add button becomes
        // invisible rather than gone.
        waitUntil("empty view", () -> emptyShown(list));
        assertEquals(View.GONE, rview(list).getVisibility());
        assertEquals(View.INVISIBLE, list.getView().findViewById(R.id.add_button).getVisibility());
    }

    @Test
    public void sortAndFilterSheetsCloseWhenTheListIsRecreated() {
        MainActivity main = startLoggedIn();
        PersonListFragment list = openList(main);
        // For each of the sort and filter sheets, the sheet is opened, the activity is recreated,
        // and the new list must hold no child fragment. Afterwards, a sort through a fresh sheet
        // must still work.
        for (int chooser : new int[]{R.id.view_sort, R.id.view_filter}) {
            list.getView().findViewById(chooser).performClick();
            // The sheet is added only once the looper runs, so the recreate happens with it open.
            shadowOf(Looper.getMainLooper()).idle();
            main = recreate();
            list = (PersonListFragment) currentFragment(main);
            assertEquals(List.of(), list.getChildFragmentManager().getFragments());
        }
        sort(list, "کد", R.id.btn_sort_asc);
    }

    // ---- P2: add ----

    @Test
    public void addPerson() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        PersonListFragment list = openList(main);
        list.getView().findViewById(R.id.add_button).performClick();
        View form = openForm(main);
        assertEquals("افزودن طرف حساب", ((TextView) form.findViewById(R.id.toolbar).findViewById(R.id.txt_title)).getText().toString());
        // A company holding only the general customer gets 1 as the suggested code.
        waitUntil("suggested code", () -> "1".equals(text(form, R.id.code_txt)));

        type(form, R.id.name_txt, "علی");
        type(form, R.id.family_txt, "رضایی");
        type(form, R.id.show_name_txt, "علی رضایی");
        // The mobile number is typed in Persian digits, and the server must receive it as
        // 09121112233.
        type(form, R.id.phNumber_txt, "۰۹۱۲۱۱۱۲۲۳۳");
        form.findViewById(R.id.btn_confirm).performClick();

        // The same list fragment instance comes back, and it then shows the new row.
        waitUntil("back to the list", () -> currentFragment(main) == list);
        assertTrue(ShadowToast.showedToast("طرف حساب ایجاد شد"));
        waitUntil("new row", () -> names(list).contains("علی رضایی"));
        PersonModel stored = findOnServer("علی رضایی");
        assertEquals("1", stored.getCode());
        assertEquals("1", stored.getPersonType());
        assertEquals("رضایی", stored.getLname());
        assertEquals("09121112233", stored.getMobile());
    }

    @Test
    public void addFormRefusesBadInput() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        PersonListFragment list = openList(main);
        list.getView().findViewById(R.id.add_button).performClick();
        View form = openForm(main);
        waitUntil("suggested code", () -> "1".equals(text(form, R.id.code_txt)));

        // Each confirm reports the first failing check, so the fields are filled one at a time to
        // walk the order: name, last name, display name, then commission.
        confirmAndExpectToast(form, "نام الزامی است");
        type(form, R.id.name_txt, "سارا");
        confirmAndExpectToast(form, "نام خانوادگی الزامی است");
        form.findViewById(R.id.legal_person).performClick();   // a legal person needs no last name
        assertEquals(View.VISIBLE, form.findViewById(R.id.root_legal_person).getVisibility());
        confirmAndExpectToast(form, "نام نمایشی الزامی است");
        type(form, R.id.show_name_txt_legal, "شرکت سارا");
        form.findViewById(R.id.marketer_check).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.etxt_commission).getVisibility());
        // A commission of exactly 100 is already refused.
        type(form, R.id.etxt_commission, "100");
        confirmAndExpectToast(form, "کمیسیون باید کمتر از 100 درصد باشد!");
        // A comma as decimal separator is not read as a number.
        type(form, R.id.etxt_commission, "99,5");
        confirmAndExpectToast(form, "کمیسیون نامعتبر است");

        // 99.5 passes the screen's checks; the server refuses the suggested code, taken meanwhile
        storePerson("1", "1", "کاربر", "دیگر", "کاربر دیگر");
        type(form, R.id.etxt_commission, "99.5");
        confirmAndExpectToast(form, "کد طرف حساب تکراری است");
        assertTrue(currentFragment(main) instanceof PersonDetailFragment);
        // The refused save added nothing. The two persons are the general customer and the person
        // stored just above.
        assertEquals(2, personsOnServer().size());
    }

    @Test
    public void plusOnInvoiceFormAddsPersonAndSelectsIt() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
        currentFragment(main).getView().findViewById(R.id.card_sale).performClick();
        waitUntil("invoice list", () -> currentFragment(main) instanceof FactorListFragment);
        SpeedDialView dial = currentFragment(main).getView().findViewById(R.id.fab_add);
        // The speed dial's items are shown only after its main button is clicked and the looper
        // has run.
        dial.getMainFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FabWithLabelView) dial.findViewById(R.id.fab_factor)).getFab().performClick();
        waitUntil("invoice form", () -> currentFragment(main) instanceof FactorDetailFragment);
        Fragment invoice = currentFragment(main);
        // The plus beside the buyer opens the person form. Saving there returns to this same
        // invoice fragment with the new person chosen as buyer.
        invoice.getView().findViewById(R.id.view_buyer).findViewById(R.id.imgbtn_add).performClick();

        View form = openForm(main);
        type(form, R.id.name_txt, "رضا");
        type(form, R.id.family_txt, "احمدی");
        type(form, R.id.show_name_txt, "رضا احمدی");
        form.findViewById(R.id.btn_confirm).performClick();

        waitUntil("back to the invoice", () -> currentFragment(main) == invoice);
        View buyer = invoice.getView().findViewById(R.id.view_buyer);
        waitUntil("buyer chosen", () -> "رضا احمدی".equals(((TextView) buyer.findViewById(R.id.txt_title)).getText().toString()));
        assertEquals("رضا احمدی", findOnServer("رضا احمدی").getDisplayName());
    }

    // ---- P3: edit ----

    @Test
    public void editPerson() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        storePerson("5", "1", "مریم", "کریمی", "مریم کریمی");
        PersonListFragment list = openList(main);
        openRow(list, "مریم کریمی");
        View form = openForm(main);
        assertEquals("ویرایش طرف حساب", ((TextView) form.findViewById(R.id.toolbar).findViewById(R.id.txt_title)).getText().toString());
        // The form fills from the server, so it waits for the stored first name before reading any
        // field.
        waitUntil("stored values", () -> "مریم".equals(text(form, R.id.name_txt)));
        assertEquals("کریمی", text(form, R.id.family_txt));
        assertEquals("مریم کریمی", text(form, R.id.show_name_txt));
        assertEquals("5", text(form, R.id.code_txt));

        type(form, R.id.family_txt, "کریمی‌پور");
        type(form, R.id.show_name_txt, "مریم کریمی‌پور");
        form.findViewById(R.id.btn_confirm).performClick();

        waitUntil("back to the list", () -> currentFragment(main) == list);
        assertTrue(ShadowToast.showedToast("طرف حساب بروزرسانی شد"));
        waitUntil("row updated", () -> names(list).contains("مریم کریمی‌پور"));
        // The old display name is gone from the list, and the server count below stays at two.
        assertFalse(names(list).contains("مریم کریمی"));
        PersonModel stored = findOnServer("مریم کریمی‌پور");
        assertEquals("5", stored.getCode());
        assertEquals("کریمی‌پور", stored.getLname());
        // There are still two persons: the general customer and the edited one.
        assertEquals(2, personsOnServer().size());
    }

    // ---- P4: delete ----

    @Test
    public void deletePerson() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        storePerson("5", "1", "حسن", "نوری", "حسن نوری");
        PersonListFragment list = openList(main);
        openRow(list, "حسن نوری");
        View form = openForm(main);
        waitUntil("stored values", () -> "حسن".equals(text(form, R.id.name_txt)));

        form.findViewById(R.id.imgbtn_delete).performClick();
        // Delete first opens a ConfirmMessageDialog, and only its confirm button goes on to
        // delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmMessageDialog);
        confirm.findViewById(R.id.confirm_btn).performClick();

        waitUntil("back to the list", () -> currentFragment(main) == list);
        // Only the general customer remains.
        waitUntil("row removed", () -> names(list).equals(Arrays.asList("مشتری عمومی")));
        assertEquals(1, personsOnServer().size());
    }

    @Test
    public void personOnInvoiceShowsItsDebtAndIsNotDeleted() {
        MainActivity main = startLoggedIn();
        markLicenceUnexpired();
        storePerson("5", "1", "حسن", "نوری", "حسن نوری");
        // Two units at 150,000 make a debt of 300,000, which the row shows with a red debtor
        // status.
        storeSaleInvoice("5", "2", "150000");
        PersonListFragment list = openList(main);
        View row = row(list, "حسن نوری");
        assertTrue(texts(row).toString(), texts(row).containsAll(Arrays.asList("۳۰۰۰۰۰", "بدهکار")));
        TextView status = row.findViewById(R.id.txt_status);
        assertEquals(main.getResources().getColor(R.color.red), status.getCurrentTextColor());

        openRow(list, "حسن نوری");
        View form = openForm(main);
        waitUntil("stored values", () -> "حسن".equals(text(form, R.id.name_txt)));
        form.findViewById(R.id.imgbtn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        // The delete is refused because the person is on an invoice. The refusal comes as an error
        // dialog, and the app stays on the form.
        waitUntil("error dialog", () -> ShadowDialog.getLatestDialog() instanceof DialogAbrestanError);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("«حسن نوری» در فاکتور استفاده شده و قابل حذف نیست",
                ((TextView) error.findViewById(R.id.content)).getText().toString().trim());
        error.findViewById(R.id.ok_action).performClick();
        assertFalse(error.isShowing());
        assertTrue(currentFragment(main) instanceof PersonDetailFragment);
        assertEquals(2, personsOnServer().size());
    }

    // ---- licence ----

    @Test
    public void expiredLicenceStopsAddSaveAndDelete() {
        // markLicenceUnexpired is not called here, so add, save and delete each open the licence
        // dialog, and the server stays unchanged.
        MainActivity main = startLoggedIn();
        storePerson("5", "1", "حسن", "نوری", "حسن نوری");
        PersonListFragment list = openList(main);

        list.getView().findViewById(R.id.add_button).performClick();
        expectLicenceDialog();
        // Add does not leave the list.
        assertTrue(currentFragment(main) == list);

        openRow(list, "حسن نوری");
        View form = openForm(main);
        waitUntil("stored values", () -> "حسن".equals(text(form, R.id.name_txt)));
        type(form, R.id.show_name_txt, "نام تازه");
        form.findViewById(R.id.btn_confirm).performClick();
        expectLicenceDialog();
        form.findViewById(R.id.imgbtn_delete).performClick();
        expectLicenceDialog();

        assertTrue(currentFragment(main) instanceof PersonDetailFragment);
        assertEquals("حسن نوری", findOnServer("حسن نوری").getDisplayName());
        assertEquals(2, personsOnServer().size());
    }

    // ---- helpers ----

    private static void expectLicenceDialog() {
        // The dialog is dismissed with cancel, so the next action's dialog is the latest one when
        // it is checked.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(d), d instanceof DialogLicenceUpgrade && d.isShowing());
        d.findViewById(R.id.cancel_action).performClick();
        assertFalse(d.isShowing());
    }

    private static TinySessionModel session() {
        // Each API call gets the tiny session of the process-wide session that the login filled.
        return UserSessionHelper.getInstance(RuntimeEnvironment.getApplication()).getTinySession();
    }

    private static void storePerson(String code, String type, String fname, String lname, String displayName) {
        PersonModel p = new PersonModel();
        p.setCode(code);
        p.setPersonType(type);
        p.setFname(fname);
        p.setLname(lname);
        p.setDisplayName(displayName);
        // The person is stored as a non-visitor.
        p.setVisitor("0");
        call(cb -> new APIServices().storePerson(session(), p, cb));
    }

    /** A sale invoice for the person, of one service line, through the app's own API call. */
    private static void storeSaleInvoice(String personCode, String number, String amount) {
        CommodityModel service = new CommodityModel();
        // The service with code 50 is stored first, so the invoice line can refer to it by that
        // code.
        service.setCommodityCode("50");
        service.setProductName("نصب");
        service.setProductType("2");
        call(cb -> new APIServices().storeCommodity(session(), service, cb));
        CommodityModel line = new CommodityModel();
        line.setCommodityCode("50");
        line.setNumber(number);
        line.setAmount(amount);
        FactorModel invoice = new FactorModel();
        invoice.setCustomerCode(personCode);
        invoice.setFactorDate("1403-01-15");
        invoice.setItems(new ArrayList<>(Arrays.asList(line)));
        // The invoice goes to salesFactors/store, so it is a sale invoice and the person owes its
        // 2 × amount.
        call(cb -> new APIServices().storeFactor(session(), "salesFactors/store", invoice, cb));
    }

    /** Every person of the company, real and legal, as the server holds them. */
    @SuppressWarnings("unchecked")
    private static List<PersonModel> personsOnServer() {
        List<PersonModel> all = new ArrayList<>();
        // Real (1) and legal (2) persons come from separate calls with the other list arguments
        // null, and both sets are added to the result.
        for (String type : new String[]{"1", "2"})
            all.addAll((List<PersonModel>) call(cb -> new APIServices().getPersonList(session(), null, null, null, null, type, cb)));
        return all;
    }

    private static PersonModel findOnServer(String displayName) {
        for (PersonModel p : personsOnServer()) if (displayName.equals(p.getDisplayName())) return p;
        // The test fails when no stored person has that display name.
        throw new AssertionError("no person " + displayName + " on the server");
    }

    private static PersonListFragment openList(MainActivity main) {
        waitUntil("home", () -> currentFragment(main) instanceof HomeFragment);
        currentFragment(main).getView().findViewById(R.id.card_persons).performClick();
        waitUntil("person list", () -> currentFragment(main) instanceof PersonListFragment);
        PersonListFragment list = (PersonListFragment) currentFragment(main);
        // The wait ends on either rows or the empty view, so an empty list does not run into the
        // timeout.
        waitUntil("first page", () -> !rows(list).isEmpty() || emptyShown(list));
        return list;
    }

    /** The person form, once it has its data from the server (the confirm button is enabled then). */
    private static View openForm(MainActivity main) {
        waitUntil("person form", () -> currentFragment(main) instanceof PersonDetailFragment);
        View form = currentFragment(main).getView();
        // root_visitor turns visible once the form has its data, and the fields are read only
        // after that.
        waitUntil("form data", () -> form.findViewById(R.id.root_visitor).getVisibility() == View.VISIBLE);
        return form;
    }

    private static RecyclerView rview(PersonListFragment list) {
        return list.getView().findViewById(R.id.rview);
    }

    /** The rows on screen, after a layout pass (which also asks for the next page when near the end). */
    private static List<View> rows(PersonListFragment list) {
        RecyclerView rv = rview(list);
        List<View> out = new ArrayList<>();
        // A hidden list, as when the empty view shows, yields no rows.
        if (rv.getVisibility() != View.VISIBLE) return out;
        // A layout 1080 by 20000 pixels is tall enough to lay out every row these tests load at
        // once. The same layout pass lets the list ask for its next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    private static List<String> names(PersonListFragment list) {
        return rows(list).stream().map(r -> ((TextView) r.findViewById(R.id.txt_name)).getText().toString())
                .collect(Collectors.toList());
    }

    /** "شخص 1", "شخص 10", ...: the names of the list test. */
    private static List<String> persons(String... numbers) {
        return Arrays.stream(numbers).map(n -> "شخص " + n).collect(Collectors.toList());
    }

    private static View row(PersonListFragment list, String name) {
        waitUntil(name, () -> names(list).contains(name));
        // The index is looked up after the wait. Each rows() call lays the list out afresh and
        // returns new children.
        return rows(list).get(names(list).indexOf(name));
    }

    private static void openRow(PersonListFragment list, String name) {
        row(list, name).performClick();
    }

    private static boolean emptyShown(PersonListFragment list) {
        return list.getView().findViewById(R.id.view_empty_list_person).getVisibility() == View.VISIBLE;
    }

    private static void settle(PersonListFragment list) {
        // Each layout pass is rows(list), which may start the next page request.
        settle(list.getView().findViewById(R.id.include_load_more), () -> rows(list));
    }

    /** Opens the sort sheet, picks the field and the direction, confirms. */
    private static void sort(PersonListFragment list, String field, int direction) {
        // Paging is settled before the sheet opens.
        settle(list);
        list.getView().findViewById(R.id.view_sort).performClick();
        BtmShtSort sheet = sheet(list, BtmShtSort.class);
        sheetItem(sheet.getView(), field).performClick();
        sheet.getView().findViewById(direction).performClick();
        sheet.getView().findViewById(R.id.btn_ok).performClick();
        // Running the looper lets the click's new order take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickInSheet(PersonListFragment list, Class<? extends Fragment> type, String title) {
        sheetItem(sheet(list, type).getView(), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T sheet(PersonListFragment list, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = list.getChildFragmentManager().getFragments();
        // The last child fragment is taken as the open sheet, and it must be of the asked type and
        // visible.
        Fragment last = shown.get(shown.size() - 1);
        assertTrue(String.valueOf(last), type.isInstance(last) && last.isVisible());
        return type.cast(last);
    }

    private static View sheetItem(View sheet, String title) {
        RecyclerView rcl = sheet.findViewById(R.id.rcl);
        // The sheet's list is laid out 2000 pixels tall so that its items exist as children to
        // search.
        rcl.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rcl.layout(0, 0, 1080, 2000);
        for (int i = 0; i < rcl.getChildCount(); i++)
            if (texts(rcl.getChildAt(i)).contains(title)) return rcl.getChildAt(i);
        throw new AssertionError("no item " + title + " in the sheet");
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static void confirmAndExpectToast(View form, String toast) {
        // Resetting first keeps a toast with the same text from an earlier step from ending the
        // wait.
        ShadowToast.reset();
        form.findViewById(R.id.btn_confirm).performClick();
        waitUntil("toast " + toast, () -> ShadowToast.showedToast(toast));
        // Runs any main-thread work still queued after the toast before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
