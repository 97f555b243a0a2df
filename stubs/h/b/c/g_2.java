// Stand-in for the support library's AlertDialog: its builder a, handing on to android.app.AlertDialog.
package h.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class g_2 {
    /** What the builder is given: d title, f message, g positive button's word, h its listener, i cancelable. */
    public static final class b {
        public CharSequence d, f, g;
        public DialogInterface.OnClickListener h;
        public boolean i = true;
    }

    public static final class a {
        public final b a = new b();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context).setTitle(a.d).setMessage(a.f)
                    .setPositiveButton(a.g, a.h).setCancelable(a.i).create();
        }
    }
}
