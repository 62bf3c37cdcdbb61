/*
 * Tests the invoice preview's PDF button and the POS features: printing an invoice on the
 * terminal, and paying through a terminal app whose answer comes back as an activity result. Two
 * shadows stand in for Android parts that Robolectric lacks. One keeps the last WebView given a
 * client and gives each page a print adapter mapped back to that page. The other records the print
 * jobs it is handed. A @Before method clears their static state before every test. Each test
 * stores a sale invoice through APIServices, opens its preview from Home's sale list, and then
 * clicks a button or feeds a result intent. It checks toasts, started intents, what the printer
 * received, or the receipts the server stored.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.device.PrinterManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torrelio.abrestan.activity.MainActivity;
import com.torrelio.abrestan.activity.PrintOnPosActivity;
import com.torrelio.abrestan.fragment.factor.FactorListFragment;
import com.torrelio.abrestan.fragment.factor.FactorPreviewFragment;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.model.base.TinySessionModel;
import com.torrelio.abrestan.network.APIServices;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Invoice PDF (F10) and printing and paying on a POS terminal (F11). */
@Config(shadows = {PdfAndPosTest.ShadowLastWebView.class, PdfAndPosTest.ShadowRecordingPrintManager.class})
public class PdfAndPosTest extends AppTest {

    /**
     * Keeps the WebView last handed a client (HtmlToPdfHelper keeps its page in a local), and gives
     * each page a print adapter of its own: Robolectric's WebView has none.
     */
    @Implements(WebView.class)
    public static class ShadowLastWebView extends ShadowWebView {
        /**
         * Static, so that the test can reach the page after the app has created it; it is reset
         * before each test because shadow statics outlive a single test.
         */
        static WebView last;
        /**
         * Maps each adapter created here to the WebView it came from, so that a recorded print job
         * can be traced back to the page it prints.
         */
        static final Map<PrintDocumentAdapter, WebView> printAdapters = new HashMap<>();
        /**
         * Robolectric injects the real WebView that this shadow stands for.
         */
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void setWebViewClient(WebViewClient client) {
            // Calls the parent's handling first so that getWebViewClient still returns the client,
            // then records the page.
            super.setWebViewClient(client);
            last = real;
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            // Its callbacks do nothing; only the adapter's identity matters, as a key of
            // printAdapters.
            PrintDocumentAdapter adapter = new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                     CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                    CancellationSignal cancellationSignal, WriteResultCallback callback) {
                }
            };
            printAdapters.put(adapter, real);
            return adapter;
        }
    }

    /** Records the print jobs handed to Android's printing: there is no print spooler here. */
    @Implements(PrintManager.class)
    public static class ShadowRecordingPrintManager {
        /**
         * Job names, in the order print was called.
         */
        static final List<String> jobs = new ArrayList<>();
        /**
         * Kept in the same order as jobs, so index 0 of both lists belongs to the same print call.
         */
        static final List<PrintDocumentAdapter> adapters = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobs.add(printJobName);
            adapters.add(documentAdapter);
            // Returns null, because the shown tests never read the PrintJob.
            return null;
        }
    }

    @Before
    public void forgetPagesAndPrintJobs() {
        // Clears the statics left by an earlier test, so that last and the empty-jobs checks see
        // only this test's work.
        ShadowLastWebView.last = null;
        ShadowLastWebView.printAdapters.clear();
        ShadowRecordingPrintManager.jobs.clear();
        ShadowRecordingPrintManager.adapters.clear();
    }

    private static TinySessionModel session() {
        // Read fresh on every call, so each request uses the session that the app holds at that
        // moment.
        return UserSessionHelper.getInstance(RuntimeEnvironment.getApplication()).getTinySession();
    }

    /** A sale invoice to the seeded general customer: two pens at 5000, stored through the app's own calls. */
    private FactorModel storeSaleFactor() {
        APIServices api = new APIServices();
        CommodityModel pen = new CommodityModel();
        pen.setProductName("خودکار");
        pen.setProductType("1");
        pen.setSalePrice("5000");
        // The commodity is stored first, so that the invoice line can carry the code the server
        // gave it.
        CommodityModel stored = (CommodityModel) call(cb -> api.storeCommodity(session(), pen, cb));
        CommodityModel line = new CommodityModel();
        line.setCommodityCode(stored.getCommodityCode());
        line.setNumber("2");
        line.setAmount("5000");
        ArrayList<CommodityModel> items = new ArrayList<>();
        items.add(line);
        FactorModel factor = new FactorModel();
        // The code of the seeded general customer that the doc comment names; the person list
        // shows it as code 9999.
        factor.setCustomerCode("9999");
        factor.setFactorDate("1403-01-15");
        factor.setItems(items);
        // The invoice total is 2 × 5000 = 10000, the amount the POS tests later expect.
        return (FactorModel) call(cb -> api.storeFactor(session(), "salesFactors/store", factor, cb));
    }

    /** Home -> sale invoices -> the first row -> its preview, loaded. */
    private FactorPreviewFragment openPreview(MainActivity main) {
        // Looks the card up in the whole activity, so Home must be the page on screen.
        main.findViewById(R.id.card_sale).performClick();
        waitUntil("sale invoices", () -> currentFragment(main) instanceof FactorListFragment);
        RecyclerView rv = currentFragment(main).getView().findViewById(R.id.rview);
        // Each poll lays the list out at 480 by 800 so that rows become child views; the wait ends
        // once at least one row exists.
        waitUntil("invoice row", () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            return rv.getChildCount() > 0;
        });
        // The first row is the invoice just stored, because each test stores exactly one sale
        // invoice.
        rv.getChildAt(0).performClick();
        waitUntil("preview", () -> currentFragment(main) instanceof FactorPreviewFragment);
        FactorPreviewFragment preview = (FactorPreviewFragment) currentFragment(main);
        // The preview loads the invoice asynchronously, and the generation id appears only once it
        // has loaded.
        waitUntil("invoice loaded", () -> preview.getFactorLiveModel().getValue().getGenerationId() != null);
        return preview;
    }

    @Test
    public void pdfButtonHandsTheLoadedPrintPageToPrinting() {
        MainActivity main = startLoggedIn();
        FactorModel factor = storeSaleFactor();
        FactorPreviewFragment preview = openPreview(main);
        View pdf = preview.getView().findViewById(R.id.imgbtn_download);

        pdf.performClick();
        // The click shows the wait toast and disables the button while the page loads.
        assertEquals(main.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
        assertFalse(pdf.isEnabled());
        WebView page = ShadowLastWebView.last;
        String url = shadowOf(page).getLastLoadedUrl();
        // The page is the invoice's print page, keyed by its generation id, with the session's
        // company id as a query parameter.
        assertEquals("https://app.example/user/factors/print_factor/" + factor.getGenerationId()
                + "?company_id=" + session().getCompanyId(), url);
        // Nothing is printed before the page has finished loading.
        assertTrue(ShadowRecordingPrintManager.jobs.isEmpty());

        // Robolectric's WebView loads nothing, so the test calls the client's onPageFinished
        // itself to stand for the load completing.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // One job is named, and its adapter was created from this same page.
        assertEquals(List.of("فاکتور"), ShadowRecordingPrintManager.jobs);
        assertSame(page, ShadowLastWebView.printAdapters.get(ShadowRecordingPrintManager.adapters.get(0)));
        // Printing gives the button back.
        assertTrue(pdf.isEnabled());
    }

    @Test
    public void pdfPageThatFailsToLoadGivesTheButtonBackWithoutPrinting() {
        MainActivity main = startLoggedIn();
        storeSaleFactor();
        FactorPreviewFragment preview = openPreview(main);
        View pdf = preview.getView().findViewById(R.id.imgbtn_download);

        pdf.performClick();
        WebView page = ShadowLastWebView.last;
        String url = shadowOf(page).getLastLoadedUrl();
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Reports a host-lookup failure for the page's own URL; the button is enabled again at
        // once.
        client.onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        assertTrue(pdf.isEnabled());
        // a WebView reports the failed page as finished too: that must not print the error page
        client.onPageFinished(page, url);
        assertTrue(ShadowRecordingPrintManager.jobs.isEmpty());
    }

    // Reads the private mPrinterManager by reflection, and turns any lookup or access failure into
    // an AssertionError so the test fails plainly.
    private static PrinterManager printer(PrintOnPosActivity pos) {
        try {
            Field f = PrintOnPosActivity.class.getDeclaredField("mPrinterManager");
            f.setAccessible(true);
            return (PrinterManager) f.get(pos);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void posTerminalPrintsTheInvoiceItIsHanded() {
        MainActivity main = startLoggedIn();
        storeSaleFactor();
        FactorPreviewFragment preview = openPreview(main);
        // not offered in this build: the installer is never "pos_system"
        assertEquals(View.GONE, preview.getView().findViewById(R.id.txt_print).getVisibility());

        // the intent FactorPreviewFragment.goPrint starts
        Intent intent = new Intent(main, PrintOnPosActivity.class)
                .putExtra("factor", new Gson().toJson(preview.getFactorLiveModel().getValue()));
        // setup runs create, start and resume, which read the factor extra and begin printing.
        PrintOnPosActivity pos = Robolectric.buildActivity(PrintOnPosActivity.class, intent).setup().get();
        assertEquals("در حال چاپ...", ShadowToast.getTextOfLatestToast());
        View invoice = pos.findViewById(R.id.container);
        // The invoice view's texts, in order: the company name; a header with customer, number and
        // date in Persian digits; the items heading; the line as name, count * price | total (2 *
        // 5000 | 10000); the costs heading; a totals block of 10000 with zero discounts, tax,
        // duties and shipping; and trailing blank lines.
        assertEquals(List.of("فروشگاه نمونه", "مشتری: مشتری عمومی\nشماره فاکتور: ۱\nتاریخ: ۱۴۰۳-۰۱-۱۵",
                        "\n اقلام فاکتور", "خودکار  ۲ * ۵۰۰۰ | ۱۰۰۰۰", "\n هزینه ها",
                        "جمع (ریال) :  ۱۰۰۰۰\nتخفیفات :  ۰\nمالیات :  ۰\nعوارض :  ۰\nهزینه حمل :  ۰\nمبلغ کل (ریال) :  ۱۰۰۰۰",
                        " \n\n "),
                texts(invoice));

        // Advances the looper by 1.5 s so that the delayed printing step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The printer field may still be null before the activity creates it, hence the null check
        // before reading printedPages.
        waitUntil("page printed", () -> printer(pos) != null && printer(pos).printedPages == 1);
        PrinterManager printer = printer(pos);
        assertEquals(PrintOnPosActivity.MAX_WIDTH, printer.pageWidth);
        assertEquals(1, printer.drawnBitmaps.size());
        Bitmap printed = printer.drawnBitmaps.get(0);
        // Draws the shown invoice into a bitmap of the same size; sameAs proves the terminal
        // printed a picture of exactly this view, and no separate text was drawn.
        Bitmap shownInvoice = Bitmap.createBitmap(invoice.getWidth(), invoice.getHeight(), Bitmap.Config.ARGB_8888);
        invoice.draw(new Canvas(shownInvoice));
        assertTrue(printed.sameAs(shownInvoice));
        assertTrue(printer.drawnText.isEmpty());
        waitUntil("closed after printing", pos::isFinishing);
    }

    // Builds the answer the terminal app returns: a Bundle under response with result, amount and
    // message, plus fixed rrn 112233 and trace 445566 that the stored receipt must quote.
    private static Intent posResult(String result, String amount, String message) {
        Bundle response = new Bundle();
        response.putString("result", result);
        response.putString("amount", amount);
        response.putString("message", message);
        response.putString("rrn", "112233");
        response.putString("trace", "445566");
        return new Intent().putExtra("response", response);
    }

    // The receipts the server holds for the invoice, fetched with the app's own call.
    private List<?> receipts(String factorGenerationId) {
        APIServices api = new APIServices();
        return (List<?>) call(cb -> api.getTransactionList("receipt", session(), factorGenerationId, cb));
    }

    @Test
    public void posPaymentStoresTheReceiptAndPrintsTheInvoice() {
        MainActivity main = startLoggedIn();
        FactorModel factor = storeSaleFactor();
        // Switches on printing on the terminal in the drawer, so that after a payment the invoice
        // is sent to PrintOnPosActivity.
        main.findViewById(R.id.switch_drawer_pos_print).performClick();
        FactorPreviewFragment preview = openPreview(main);
        View pay = preview.getView().findViewById(R.id.imgbtn_pay);
        // not offered in this build: the installer is never "pos_system"
        assertEquals(View.GONE, pay.getVisibility());

        // performClick runs the listener even though the button is GONE, so the payment flow is
        // still tested.
        pay.performClick();
        ShadowActivity.IntentForResult txn = shadowOf(main).getNextStartedActivityForResult();
        // The transaction is started for a result, with the invoice's 10000 total as a string
        // extra.
        assertEquals("ir.totan.pos.view.cart.TXN", txn.intent.getAction());
        assertEquals("10000", txn.intent.getStringExtra("amount"));
        // Answers success for 4000, which is less than the total, to show that the receipt takes
        // the amount paid and not the invoice's amount.
        shadowOf(main).receiveResult(txn.intent, Activity.RESULT_OK, posResult("succeed", "4000", null));

        // The receipt is stored asynchronously, so the test polls the server.
        waitUntil("receipt stored", () -> !receipts(factor.getGenerationId()).isEmpty());
        TransactionModel receipt = (TransactionModel) receipts(factor.getGenerationId()).get(0);
        assertEquals("4000", receipt.getAmount());
        // The stored receipt has type 1.
        assertEquals("1", receipt.getReceiptType());
        // The receipt's description quotes both reference numbers from the terminal's answer.
        assertTrue(receipt.getReceiptDescription().contains("112233"));
        assertTrue(receipt.getReceiptDescription().contains("445566"));
        // printing on the terminal is switched on in the drawer: the invoice goes to PrintOnPosActivity
        waitUntil("invoice sent to printing", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent print = shadowOf(main).getNextStartedActivity();
        assertEquals(PrintOnPosActivity.class.getName(), print.getComponent().getClassName());
        // The printed invoice is the one just paid, passed as JSON in the factor extra.
        assertEquals(factor.getGenerationId(),
                new Gson().fromJson(print.getStringExtra("factor"), FactorModel.class).getGenerationId());
    }

    @Test
    public void posPaymentAsksOnlyForWhatIsLeftToPay() {
        MainActivity main = startLoggedIn();
        FactorModel factor = storeSaleFactor();
        // Stores a 4000 receipt against the invoice beforehand, so that only part of the 10000 is
        // left to pay.
        TransactionModel paid = new TransactionModel();
        paid.setAmount("4000");
        paid.setReceiptDate("1403-01-16");
        paid.setReceiptType("1");
        paid.setCashFunds("0001");
        paid.setFactorId(factor.getGenerationId());
        APIServices api = new APIServices();
        call(cb -> api.storeTransaction("receipt", session(), paid, cb));
        FactorPreviewFragment preview = openPreview(main);

        preview.getView().findViewById(R.id.imgbtn_pay).performClick();
        // 10000 − 4000 = 6000 is the amount asked of the terminal.
        assertEquals("6000", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("amount"));
    }

    @Test
    public void posPaymentThatFailsIsShownAndStoresNothing() {
        MainActivity main = startLoggedIn();
        FactorModel factor = storeSaleFactor();
        FactorPreviewFragment preview = openPreview(main);
        View pay = preview.getView().findViewById(R.id.imgbtn_pay);

        pay.performClick();
        ShadowActivity.IntentForResult txn = shadowOf(main).getNextStartedActivityForResult();
        // A failed result that carries a message shows that message as a toast.
        shadowOf(main).receiveResult(txn.intent, Activity.RESULT_OK, posResult("failed", "10000", "کارت نامعتبر است"));
        assertEquals("کارت نامعتبر است", ShadowToast.getTextOfLatestToast());

        pay.performClick();
        txn = shadowOf(main).getNextStartedActivityForResult();
        // A failed result with an empty message falls back to a general failure text.
        shadowOf(main).receiveResult(txn.intent, Activity.RESULT_OK, posResult("failed", "10000", ""));
        assertEquals("پرداخت ناموفق بود", ShadowToast.getTextOfLatestToast());

        pay.performClick();
        txn = shadowOf(main).getNextStartedActivityForResult();
        // A cancelled result with no data shows yet another error text.
        shadowOf(main).receiveResult(txn.intent, Activity.RESULT_CANCELED, null);
        assertEquals("مشکلی در پرداخت رخ داد", ShadowToast.getTextOfLatestToast());

        // Lets any posted work run before the check that nothing was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receipts(factor.getGenerationId()).isEmpty());
    }
}
