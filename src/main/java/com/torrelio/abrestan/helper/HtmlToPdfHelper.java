/*
 * Creates a new WebView on each start call and loads the URL. When loading settles, it either
 * hands the view's print adapter to PrintManager and calls onSuccess, or calls onFailure. The
 * callback field is read only at that moment, so setting it after start still works if done before
 * the page settles.
 */
package com.torrelio.abrestan.helper;

import android.content.Context;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads a web page in a WebView and hands it to Android's printing, where the user can keep it as
 * a PDF.
 */
public class HtmlToPdfHelper {

    private final Context mContext;
    private Callback callback;
    // Holds the loading view so it stays reachable until its callbacks run.
    private WebView mWebView;

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    public HtmlToPdfHelper(Context context) {
        this.mContext = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The page is printed once, when it has finished loading; a load error of the page itself
     * reports failure instead. The context must be an activity for the print dialog to show.
     */
    public void start(String url) {
        WebView webView = new WebView(mContext);
        mWebView = webView;
        webView.setWebViewClient(new WebViewClient() {
            // Ensures only one outcome is reported per load: after an error or a finish has been
            // handled, any later callback for the same load is ignored.
            private boolean done;

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This form is called for the main frame only.
                if (done) return;
                done = true;
                if (callback != null) callback.onFailure();
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                if (done) return;
                done = true;
                // The same name serves as the print job title and as the adapter's document name.
                String jobName = "فاکتور";
                PrintManager printManager = (PrintManager) mContext.getSystemService(Context.PRINT_SERVICE);
                printManager.print(jobName, view.createPrintDocumentAdapter(jobName), null);
                // Success means the job was handed to the print system, not that the user saved or
                // printed anything.
                if (callback != null) callback.onSuccess();
            }
        });
        webView.loadUrl(url);
    }
}
