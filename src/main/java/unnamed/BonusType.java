package unnamed;

/**
 * A kind of bonus. name holds a "#" for each figure. format adds PERCENT, DECIMAL, RANGE and
 * MIXED; color is the colour of its tooltip lines.
 */
public final class BonusType {
    public static final int PERCENT = 1;
    public static final int DECIMAL = 2;
    public static final int RANGE = 4;
    public static final int MIXED = 8;
    public int category;
    public int format;
    public int color;
    public String name;
}
