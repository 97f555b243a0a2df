// Stand-in for the support library's activity base, on the platform Activity: k() is its FragmentManager.
package h.b.c;

import android.app.Activity;
import android.app.FragmentManager;

public class h extends Activity {
    public FragmentManager k() {
        return getFragmentManager();
    }
}
