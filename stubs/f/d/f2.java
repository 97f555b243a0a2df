// Stand-in for the push service's SDK (OneSignal): t starts it with the app's ids and makes this
// device's id once; q hands that id to a listener as soon as the service has started.
package f.d;

import android.content.Context;

import java.util.UUID;

public final class f2 {
    public static g_2 H = new g_2(null, null);
    public static String projectNumber, appId;
    private static String userId;
    private static k_2 waiting;

    public enum o { Notification }

    /** A notification handler. */
    public interface x {
    }

    public interface k_2 {
        void a(String userId, String registrationId);
    }

    public static final class g_2 {
        public Context a;
        public x b, c;
        public boolean d;
        public o e;

        public g_2(Context context, x opened) {
            a = context;
            b = opened;
        }
    }

    public static void t(Context context, String projectNumber, String appId, x opened, x received) {
        f2.projectNumber = projectNumber;
        f2.appId = appId;
        if (userId == null) {
            userId = UUID.randomUUID().toString();
        }
        if (waiting != null) {
            q(waiting);
            waiting = null;
        }
    }

    /** Asks for the ids; no push registration exists here, so registrationId is null. */
    public static void q(k_2 listener) {
        if (userId == null) {
            waiting = listener;
        } else {
            listener.a(userId, null);
        }
    }
}
