package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.device.PrinterManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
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
import com.torrelio.abrestan.helper.NetworkCallback;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.CommodityModel;
import com.torrelio.abrestan.model.FactorModel;
import com.torrelio.abrestan.model.TinySessionModel;
import com.torrelio.abrestan.model.TransactionModel;
import com.torrelio.abrestan.network.APIServices;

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
import java.util.List;
import java.util.function.Consumer;

/** Invoice PDF (F10) and printing and paying on a POS terminal (F11). */
@Config(shadows = {PdfAndPosTest.ShadowLastWebView.class, PdfAndPosTest.ShadowRecordingPrintManager.class})
public class PdfAndPosTest extends AppTest {

    /** Keeps the WebView last handed a client: HtmlToPdfHelper keeps its page in a local. */
    @Implements(WebView.class)
    public static class ShadowLastWebView extends ShadowWebView {
        static WebView last;
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void setWebViewClient(WebViewClient client) {
            super.setWebViewClient(client);
            last = real;
        }
    }

    /** Records the print jobs handed to Android's printing: there is no print spooler here. */
    @Implements(PrintManager.class)
    public static class ShadowRecordingPrintManager {
        static final List<String> jobs = new ArrayList<>();
        static final List<PrintDocumentAdapter> adapters = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobs.add(printJobName);
            adapters.add(documentAdapter);
            return null;
        }
    }

    private Object call(Consumer<NetworkCallback> request) {
        Object[] result = new Object[1];
        request.accept(new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
            }

            @Override
            public void onFailure(Throwable e) {
                throw new AssertionError(e);
            }
        });
        waitUntil("server answer", () -> result[0] != null);
        return result[0];
    }

    private static TinySessionModel session() {
        return UserSessionHelper.getInstance(RuntimeEnvironment.getApplication()).getTinySession();
    }

    /** A sale invoice to the seeded general customer: two pens at 5000, stored through the app's own calls. */
    private FactorModel storeSaleFactor() {
        APIServices api = new APIServices();
        CommodityModel pen = new CommodityModel();
        pen.setProductName("خودکار");
        pen.setProductType("1");
        pen.setSalePrice("5000");
        CommodityModel stored = (CommodityModel) call(cb -> api.storeCommodity(session(), pen, cb));
        CommodityModel line = new CommodityModel();
        line.setCommodityCode(stored.getCommodityCode());
        line.setNumber("2");
        line.setAmount("5000");
        ArrayList<CommodityModel> items = new ArrayList<>();
        items.add(line);
        FactorModel factor = new FactorModel();
        factor.setCustomerCode("9999");
        factor.setFactorDate("1403-01-15");
        factor.setItems(items);
        return (FactorModel) call(cb -> api.storeFactor(session(), "salesFactors/store", factor, cb));
    }

    /** Home -> sale invoices -> the first row -> its preview, loaded. */
    private FactorPreviewFragment openPreview(MainActivity main) {
        main.findViewById(R.id.card_sale).performClick();
        waitUntil("sale invoices", () -> currentFragment(main) instanceof FactorListFragment);
        RecyclerView rv = currentFragment(main).getView().findViewById(R.id.rview);
        waitUntil("invoice row", () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            return rv.getChildCount() > 0;
        });
        rv.getChildAt(0).performClick();
        waitUntil("preview", () -> currentFragment(main) instanceof FactorPreviewFragment);
        FactorPreviewFragment preview = (FactorPreviewFragment) currentFragment(main);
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
        assertEquals(main.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
        assertFalse(pdf.isEnabled());
        WebView page = ShadowLastWebView.last;
        assertEquals("https://app.example/user/factors/print_factor/" + factor.getGenerationId()
                        + "?company_id=" + session().getCompanyId(),
                shadowOf(page).getLastLoadedUrl());
        assertTrue(ShadowRecordingPrintManager.jobs.isEmpty());

        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(List.of("فاکتور"), ShadowRecordingPrintManager.jobs);
        assertTrue(pdf.isEnabled());
    }
}
