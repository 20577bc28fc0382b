package unnamed;

/**
 * A line of a tooltip. A null text is the separator. bonusType is -1 on lines that show no
 * bonus; highlight is 0 when the compared figure is higher, 1 when lower, 3 on a line only the
 * compared creature has, and -1 when untouched.
 */
public final class TooltipLine {
    public String[] text;
    public int colour;
    public int bonusType = -1;
    public int highlight = -1;

    public TooltipLine(String[] text, int colour) {
        this.text = text;
        this.colour = colour;
    }
}
