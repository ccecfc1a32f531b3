package text;

/** Ends a toString under construction: appends the last value, then the closing text. */
public final class StringBuilderHelper {
    public static String closeWith(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String closeWithInt(StringBuilder builder, String suffix, int value) {
        return builder.append(value).append(suffix).toString();
    }
}
