package com.gallania.walog;

import static com.gallania.walog.MainActivityTest.await;
import static com.gallania.walog.MainActivityTest.serve;
import static com.gallania.walog.MainActivityTest.start;
import static com.gallania.walog.MainActivityTest.webView;
import static org.robolectric.Shadows.shadowOf;

import com.gallania.walog.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts the app under Robolectric, its host here, with the payment API served on this machine
 * answering the site given as -Dsite: mvn test -Dtest=Launcher -Dsite=com.example.bank
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        try (MockWebServer server = serve(System.getProperty("site", "com.example.bank"))) {
            MainActivity activity = start();
            await(() -> activity.paymentResponse != null);
            System.out.println("Page loaded: " + shadowOf(webView(activity)).getLastLoadedUrl());
            System.out.println("Site: " + activity.paymentResponse.getSite());
        }
    }
}
