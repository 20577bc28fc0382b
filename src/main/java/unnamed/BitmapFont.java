package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * A font that draws text in its own colour. Each rank has its own colour, in a plain and an
 * alternate shade; the shadow is dark.
 */
public final class BitmapFont {
    public static BitmapFont defaultFont = new BitmapFont(0xffffff, 11);
    public static BitmapFont smallFont = new BitmapFont(0xffffff, 9);
    public static BitmapFont shadowFont = new BitmapFont(0x202020, 11);
    public static BitmapFont firstRankFont = new BitmapFont(0x9be15d, 11);
    public static BitmapFont secondRankFont = new BitmapFont(0x4aa3ff, 11);
    public static BitmapFont thirdRankFont = new BitmapFont(0xc070ff, 11);
    public static BitmapFont fourthRankFont = new BitmapFont(0xffa040, 11);
    public static BitmapFont fifthRankFont = new BitmapFont(0xff5050, 11);
    public static BitmapFont sixthRankFont = new BitmapFont(0xffe040, 11);
    public static BitmapFont seventhRankFont = new BitmapFont(0x40f0f0, 11);
    public static BitmapFont defaultAltFont = new BitmapFont(0xc0c0c0, 11);
    public static BitmapFont firstRankAltFont = new BitmapFont(0x6ca040, 11);
    public static BitmapFont secondRankAltFont = new BitmapFont(0x3070c0, 11);
    public static BitmapFont thirdRankAltFont = new BitmapFont(0x8850b8, 11);
    public static BitmapFont fourthRankAltFont = new BitmapFont(0xc07830, 11);
    public static BitmapFont fifthRankAltFont = new BitmapFont(0xc03c3c, 11);
    public static BitmapFont sixthRankAltFont = new BitmapFont(0xc0a830, 11);
    public int color;
    public Font font;

    public BitmapFont(int color, int size) {
        this.color = color;
        this.font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
    }

    /** The pixel size of the text. */
    public final int getHeight() {
        return this.font.getSize();
    }
    /**
     * Draws text with its top at y. align 0 puts its left edge at x, 1 its right edge, 2 centres
     * it on x. With outline set, the text is first drawn in black one pixel to each side, so it
     * stays legible over an icon.
     */
    public final void drawString(Painter g, String text, int x, int y, int align, boolean outline) {
        Graphics graphics = g.graphics;
        graphics.setFont(this.font);
        FontMetrics metrics = graphics.getFontMetrics();
        if (align == 1) {
            x -= metrics.stringWidth(text);
        }
        else if (align == 2) {
            x -= metrics.stringWidth(text) / 2;
        }
        y += metrics.getAscent();
        if (outline) {
            graphics.setColor(Color.black);
            graphics.drawString(text, x - 1, y);
            graphics.drawString(text, x + 1, y);
            graphics.drawString(text, x, y - 1);
            graphics.drawString(text, x, y + 1);
        }
        graphics.setColor(new Color(this.color));
        graphics.drawString(text, x, y);
    }
}
