// Stand-in for Kotlin's runtime Unit: its one value is a.
package i;

public final class f_2 {
    public static final f_2 a = new f_2();
}
