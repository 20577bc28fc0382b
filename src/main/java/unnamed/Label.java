package unnamed;

import code.main.Game;

/**
 * Draws the effect image with text that steps across the screen in a 6-frame cycle.
 */
public final class Label {
    private static int[] transforms = { 5, 6, 1, 0 };
    public int textX;
    public String text = "";
    public int transformSlot;
    public int textY;
    public int spacingX;
    public int spacingY;
    public int fontSize;
    public int offsetX = 0;
    public int offsetY = 0;

    public final void draw(Painter g) {
        // Position advances spacingX/spacingY per frame, then jumps back every 6 frames. For
        // example, frame 8 gives an offset of 2 × spacing. transformSlot must be 0 to 3, and slot 3
        // stays 0.
        g.drawRegion(GameData.effectImage,0,0,Painter.imageWidth(GameData.effectImage),Painter.imageHeight(GameData.effectImage),transforms[transformSlot],offsetX + (Game.frame%6)*spacingX,offsetY+(Game.frame%6)*spacingY, 3);
        GameData.drawText(g, text, textX + (Game.frame%6)*spacingX, textY + (Game.frame%6)*spacingY, fontSize, BitmapFont.defaultFont);
    }
}
