package format;

/** A float as toString prints it. */
public final class DpFormatter {
    public static String format(float value) {
        return String.valueOf(value);
    }
}
