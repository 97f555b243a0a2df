package com.gallania.walog;

import static android.os.Looper.getMainLooper;
import static com.gallania.walog.MainActivityTest.start;
import static com.gallania.walog.MainActivityTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.gallania.walog.view.MainActivity;
import com.gallania.walog.vo.PaymentResponse;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import app.payment.api.ApiClient;
import app.payment.ui.PaymentInfoDialog;
import app.payment.util.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class PageActionsTest {
    private static final String SITE = "com.example.bank";
    private MainActivity activity;

    @Before
    public void paymentDetailsArrived() {
        activity = start();
        activity.paymentResponse = new Gson().fromJson("{\"site\":\"" + SITE + "\"}", PaymentResponse.class);
    }

    private void finishPage(String path) {
        shadowOf(webView(activity)).getWebViewClient().onPageFinished(webView(activity), ApiClient.BASE_URL + path);
        shadowOf(getMainLooper()).idle();
    }

    private PaymentInfoDialog infoDialog() {
        return (PaymentInfoDialog) activity.getFragmentManager().findFragmentByTag("PaymentInfoDialog");
    }

    @Test
    public void payOpensInstalledSiteApp() {
        ComponentName bank = new ComponentName(SITE, SITE + ".Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(bank);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(bank, launcher);
        finishPage("odemeac");
        assertEquals(bank, shadowOf(activity).getNextStartedActivity().getComponent());
        assertNull(infoDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payWithoutSiteAppShowsInfoDialogThatCancelsOrInstalls() {
        finishPage("odemeac");
        PaymentInfoDialog dialog = infoDialog();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels * 8 / 10, dialog.getDialog().getWindow().getAttributes().width);
        dialog.findCachedView(R.id.cancelButton).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(infoDialog());
        assertFalse(activity.isFinishing());

        finishPage("odemeac");
        infoDialog().findCachedView(R.id.installButton).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("market://details?id=" + SITE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(infoDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payBeforePaymentDetailsLeavesPage() {
        activity.paymentResponse = null;
        finishPage("odemeac");
        assertNull(infoDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void copyPutsUserIdOnClipboard() {
        finishPage("kopyala");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        String id = PreferencesHelper.getInstance(activity).preferences.getString("oneSignalPlayerId", null);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewOpensAppStorePageOnlyOnce() {
        finishPage("yorumyap");
        assertEquals("market://details?id=com.gallania.walog", shadowOf(activity).getNextStartedActivity().getDataString());
        finishPage("yorumyap");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
