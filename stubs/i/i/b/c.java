// Stand-in for Kotlin's runtime lambda base (Lambda), under the name the app calls.
package i.i.b;

public abstract class c {
    public final int arity;

    public c(int arity) {
        this.arity = arity;
    }
}
