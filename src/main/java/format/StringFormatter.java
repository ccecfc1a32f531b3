package format;

/** Starts a toString: a builder holding the five parts in order. */
public final class StringFormatter {
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
