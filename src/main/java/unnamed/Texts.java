package unnamed;

/**
 * The tooltip's texts, loaded at start.
 */
public final class Texts {
    /** The names of tiers 0 to 4. */
    public static String[] tierNames;
    public static String powerLabel;
    /** Follows a bonus name on the line of its extra value. */
    public static String extraSuffix;
    public static String extraValueLabel;
    public static String valueLabel;
}
