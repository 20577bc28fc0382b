package unnamed;

/**
 * Formatting of figures for display.
 */
public final class TextUtil {
    /** The number with its digits grouped by thousands: 1234567 gives "1,234,567". */
    public static String formatNumber(long number) {
        StringBuffer text = new StringBuffer().append(Math.abs(number));
        for (int index = text.length() - 3; index > 0; index -= 3) {
            text.insert(index, ',');
        }
        return (number < 0 ? "-" : "") + text;
    }
    /** A figure kept in tenths: 15 gives "1.5". */
    public static String formatDecimal(int tenths) {
        return (tenths < 0 ? "-" : "") + Math.abs(tenths) / 10 + "." + Math.abs(tenths) % 10;
    }
    public static String formatPercent(int value) {
        return value + "%";
    }
    /** Replaces the first mark only; text without it comes back as it is. */
    public static String replace(String text, String mark, String with) {
        int index = text.indexOf(mark);
        if (index < 0) {
            return text;
        }
        return text.substring(0, index) + with + text.substring(index + mark.length());
    }
}
