package unnamed;

/**
 * Fonts chosen by use rather than by rank.
 */
public final class Fonts {
    /** The font of the count drawn over an icon. */
    public static BitmapFont numberFont = BitmapFont.smallFont;
}
