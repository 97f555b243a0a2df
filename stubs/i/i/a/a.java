// Stand-in for Kotlin's runtime function type with no arguments (Function0).
package i.i.a;

public interface a<R> {
    Object a();
}
