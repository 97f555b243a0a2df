package app.payment.util;

import com.gallania.walog.view.MainActivity;

public final class ClipboardText {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The user's id, as OneSignalIdListener stored it. */
        public String textFor(MainActivity activity) {
            return PreferencesHelper.getInstance(activity).preferences.getString("oneSignalPlayerId", "");
        }
    }
}
