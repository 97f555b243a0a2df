package com.gallania.walog.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.gallania.walog.R;
import com.gallania.walog.vo.PaymentResponse;

import java.util.HashMap;

import app.payment.api.ApiClient;
import app.payment.ui.OneSignalIdListener;
import app.payment.ui.PaymentResponseLoader;
import app.payment.ui.PaymentWebViewClient;
import app.payment.util.PreferencesHelper;

import f.d.f2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the payment site in a WebView and fetches the payment details from its API.
 */
public final class MainActivity extends Activity {
    /** Set by PaymentWebViewClient.onReceivedError; read and reset in onPageFinished. */
    public boolean loadFailed;
    /** The store page has been opened once. */
    public boolean reviewPageOpened;
    public PaymentResponse paymentResponse;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<Integer, View> cachedViews = new HashMap<>();
    private PaymentResponseLoader runnable;

    /** Makes the activity's PaymentResponseLoader. */
    public static final class RunnableProvider extends Lambda<PaymentResponseLoader> implements Function0<PaymentResponseLoader> {
        public final MainActivity mainActivity;

        public RunnableProvider(MainActivity mainActivity) {
            super(0);
            this.mainActivity = mainActivity;
        }

        @Override
        public PaymentResponseLoader invoke() {
            return new PaymentResponseLoader(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        WebView webView = (WebView) getCachedView(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PaymentWebViewClient(this));

        f2.q(new OneSignalIdListener(this));
        handler.post(getRunnable());
    }

    public View getCachedView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    public PaymentResponseLoader getRunnable() {
        if (runnable == null) {
            runnable = new RunnableProvider(this).invoke();
        }
        return runnable;
    }

    public void loadLoginPage() {
        String playerId = PreferencesHelper.getInstance(this).preferences.getString("oneSignalPlayerId", "");
        ((WebView) getCachedView(R.id.webView)).loadUrl(ApiClient.BASE_URL + "login?oneSignalPlayerId=" + Uri.encode(playerId));
    }

    /** Opens the app of paymentResponse's site, or its store page when it is not installed, then finishes. */
    public static void openSiteOrStore(MainActivity activity) {
        String site = activity.paymentResponse.getSite();
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(site);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + site)));
            } catch (ActivityNotFoundException notFound) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + site)));
            }
        }
        activity.finish();
    }

    public void copyToClipboard(String text, boolean showToast) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        if (showToast) {
            Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
        }
    }
}
