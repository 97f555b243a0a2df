// Stand-in for Kotlin's runtime string functions (StringsKt): a is contains.
package i.k;

public final class e {
    public static boolean a(CharSequence text, CharSequence part, boolean ignoreCase, int defaults) {
        String whole = text.toString();
        for (int start = 0; start + part.length() <= whole.length(); start++) {
            if (whole.regionMatches(ignoreCase, start, part.toString(), 0, part.length())) {
                return true;
            }
        }
        return false;
    }
}
