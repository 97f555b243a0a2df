package com.gallania.walog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallania.walog.view.MainActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.payment.api.ApiClient;
import app.payment.util.PreferencesHelper;
import f.d.f2;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static WebView webView(MainActivity activity) {
        return (WebView) activity.getCachedView(R.id.webView);
    }

    static MockWebServer serve(String site) throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"site\":\"" + site + "\"}"));
        server.start(8080);
        return server;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    /** A request whose isForMainFrame, the only method the app calls, answers mainFrame. */
    static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    @Test
    public void appStartsPushServiceWithManifestValues() {
        assertEquals("123456789012", f2.projectNumber);
        assertEquals("00000000-0000-0000-0000-000000000000", f2.appId);
    }

    @Test
    public void openingShowsProgressThenLoadsLoginPageWithPushId() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.getCachedView(R.id.loadingBar).getVisibility());
        assertEquals(View.GONE, webView(activity).getVisibility());
        String id = PreferencesHelper.getInstance(activity).preferences.getString("oneSignalPlayerId", null);
        assertNotNull(id);
        assertEquals(ApiClient.BASE_URL + "login?oneSignalPlayerId=" + id, shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void finishedPageShowsWebViewHalfASecondLaterEvenIfAnImageFailed() {
        MainActivity activity = start();
        WebViewClient client = shadowOf(webView(activity)).getWebViewClient();
        client.onReceivedError(webView(activity), request(false), null);
        client.onPageFinished(webView(activity), ApiClient.BASE_URL + "login");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(View.GONE, webView(activity).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, activity.getCachedView(R.id.loadingBar).getVisibility());
        assertEquals(View.VISIBLE, webView(activity).getVisibility());
    }

    @Test
    public void failedPageShowsErrorDialogWhoseOkClosesApp() {
        MainActivity activity = start();
        WebViewClient client = shadowOf(webView(activity)).getWebViewClient();
        client.onReceivedError(webView(activity), request(true), null);
        client.onPageFinished(webView(activity), ApiClient.BASE_URL + "login");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error), shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.check_internet_connection), shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentDetailsAreKeptWhenSiteAnswers() throws Exception {
        try (MockWebServer server = serve("com.example.bank")) {
            MainActivity activity = start();
            await(() -> activity.paymentResponse != null);
            assertEquals("com.example.bank", activity.paymentResponse.getSite());
            assertEquals("/payment", server.takeRequest().getPath());
            assertFalse(activity.handler.hasCallbacks(activity.getRunnable()));
        }
    }

    @Test
    public void paymentDetailsAreAskedAgainEveryFiveSecondsUntilSiteAnswers() throws Exception {
        MainActivity activity = start();
        await(() -> activity.handler.hasCallbacks(activity.getRunnable()));
        try (MockWebServer server = serve("com.example.bank")) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4999));
            assertEquals(0, server.getRequestCount());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            await(() -> activity.paymentResponse != null);
            assertEquals("com.example.bank", activity.paymentResponse.getSite());
            assertFalse(activity.handler.hasCallbacks(activity.getRunnable()));
        }
    }
}
