package app.payment.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.gallania.walog.R;
import com.gallania.walog.view.MainActivity;
import com.gallania.walog.vo.PaymentResponse;

import app.payment.util.ClipboardText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reacts to each finished page in the payment WebView. It either reports a failed load or acts on
 * keywords found in the URL.
 */
public final class PaymentWebViewClient extends WebViewClient {
    public final MainActivity activity;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // In this class, loadFailed is set true only by onReceivedError. The dialog's OK button
        // finishes the activity.
        if (this.activity.loadFailed) {
            ProgressBar progressBar = (ProgressBar) this.activity.getCachedView(R.id.loadingBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "loadingBar");
            progressBar.setVisibility(View.GONE);

            if (null != view)
                view.setVisibility(View.GONE);

            String error = this.activity.getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error)");
            String msg = this.activity.getString(R.string.check_internet_connection);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.check_internet_connection)");
            String ok = this.activity.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(ok, "getString(R.string.ok)");
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
            alertDialogBuilder.setTitle(error);
            alertDialogBuilder.setMessage(msg);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(ok, new FinishOnClickListener(this.activity));
            Dialog alertDialog = alertDialogBuilder.create();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "alertDialogBuilder.create()");
            alertDialog.show();
        } else {
            this.activity.loadFailed = false;

            WebView webView = (WebView) this.activity.getCachedView(R.id.webView);
            Intrinsics.checkNotNullExpressionValue(webView, "webView");
            // While the WebView is still hidden, it is shown 500 ms after a page finishes, and the
            // progress bar is hidden at the same moment.
            if (webView.getVisibility() == View.GONE) {
                webView.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ProgressBar progressBar = (ProgressBar) PaymentWebViewClient.this.activity.getCachedView(R.id.loadingBar);
                        Intrinsics.checkNotNullExpressionValue(progressBar, "loadingBar");
                        progressBar.setVisibility(View.GONE);
                        WebView webView = (WebView) PaymentWebViewClient.this.activity.getCachedView(R.id.webView);
                        Intrinsics.checkNotNullExpressionValue(webView, "webView");
                        webView.setVisibility(View.VISIBLE);
                    }
                }, 500L);
            }

            // The keywords are checked in order, and only the first match acts: "odemeac", then
            // "kopyala", then "yorumyap".
            Boolean isPayment = url != null ? StringsKt.contains(url, "odemeac", false) : null;
            Intrinsics.checkNotNull(isPayment);

            if (isPayment) {
                String site;
                PaymentResponse paymentResponse = this.activity.paymentResponse;
                site = paymentResponse != null ? paymentResponse.getSite() : null;
                // site comes from the last payment response and is used as a package name. Until
                // a response with a site has arrived, there is no app to open, so the page stays.
                if (site == null)
                    return;

                // The site is the package name of the app to open
                boolean installed = false;
                // getApplicationInfo throws NameNotFoundException when the package is absent,
                // which leaves installed false.
                try {
                    this.activity.getPackageManager().getApplicationInfo(site, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                if (installed)
                    MainActivity.openSiteOrStore(this.activity);
                else {
                    // The static flag keeps a second dialog from being stacked while one is
                    // showing.
                    if (!PaymentInfoDialog.isVisible) {
                        PaymentInfoDialog dialog = new PaymentInfoDialog();
                        dialog.show(this.activity.getFragmentManager(), PaymentInfoDialog.class.getSimpleName());
                        FinishOnCallback callback = new FinishOnCallback(this.activity);
                        Intrinsics.checkNotNullParameter(callback, "installCallback");
                        dialog.installCallback = callback;
                    }
                }
            } else if (StringsKt.contains(url, "kopyala", false))
                this.activity.copyToClipboard(ClipboardText.Companion.textFor(this.activity), true);
            else if (StringsKt.contains(url, "yorumyap", false)) {
                if (!this.activity.reviewPageOpened) {
                    String packageName = this.activity.getPackageName();

                    try {
                        // The market: URI needs a store app to handle it. If none is found, the
                        // web store page opens instead.
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException notFound) {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }

                    // After this, the store page is not opened again while reviewPageOpened stays
                    // true.
                    this.activity.reviewPageOpened = true;
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This only records a failure of the page itself, not of its images or other parts. The
        // error dialog is shown from onPageFinished.
        if (request.isForMainFrame())
            this.activity.loadFailed = true;
    }

    public PaymentWebViewClient(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
