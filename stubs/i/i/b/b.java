// Stand-in for Kotlin's runtime null checks (Intrinsics), under the name the app calls.
package i.i.b;

public final class b {
    public static void b(Object value) {
        c(value, "value");
    }

    public static void c(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void d(Object value, String name) {
        c(value, name);
    }
}
