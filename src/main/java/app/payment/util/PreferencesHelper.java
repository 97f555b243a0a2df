package app.payment.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one set of preferences, with an editor to write to them.
 */
public final class PreferencesHelper {
    private static PreferencesHelper instance;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PreferencesHelper(Context context) {
        this.preferences = context.getSharedPreferences("walog", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    public static synchronized PreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesHelper(context.getApplicationContext());
        }
        return instance;
    }
}
