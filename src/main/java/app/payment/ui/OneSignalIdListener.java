package app.payment.ui;

import com.gallania.walog.view.MainActivity;

import app.payment.util.PreferencesHelper;

import f.d.f2;

import kotlin.jvm.internal.Intrinsics;

public final class OneSignalIdListener implements f2.k_2 {
    public final MainActivity owner;

    public OneSignalIdListener(MainActivity owner) {
        this.owner = owner;
    }

    /**
     * The id is committed before loadLoginPage runs, so it is already stored when the login page
     * loads.
     */
    @Override
    public final void a(String userId, String registrationId) {
        PreferencesHelper pref = PreferencesHelper.getInstance(this.owner);
        Intrinsics.checkNotNullExpressionValue(pref, "PreferencesHelper.getInstance(this)");
        pref.editor.putString("oneSignalPlayerId", userId);
        pref.editor.commit();
        this.owner.loadLoginPage();
    }
}
