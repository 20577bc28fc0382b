package unnamed;

import code.main.Game;

/**
 * Draws the aura: rings of dots orbiting the edge of a square round an icon over a backdrop.
 * A palette holds five shades of seven colours: 0 to 5 for the dots, 6 for the backdrop.
 */
public final class AuraRenderer {
    public int[][] lowPalette = new int[5][7];
    public int[][] highPalette = new int[5][7];
    public int[][] palette = lowPalette;
    public int[] dotSizes = { 5, 4, 4, 3, 3, 2 };
    /** Frames between two dots of a ring. */
    public int spacing = 3;

    public AuraRenderer() {
        int[] hues = { 0x4080ff, 0x40d060, 0xffc030, 0xff5040, 0xc050ff };
        for (int shade = 0; shade < 5; shade++) {
            for (int dot = 0; dot < 7; dot++) {
                int keep = dot == 6 ? 40 : 100 - dot * 12;
                int low = 0;
                int high = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int part = (hues[shade] >> shift & 0xff) * keep / 100;
                    low |= part << shift;
                    high |= (part + (255 - part) / 2) << shift;
                }
                lowPalette[shade][dot] = low;
                highPalette[shade][dot] = high;
            }
        }
    }

    /**
     * The x of a point going one step per t round the edge of a size x size square, clockwise
     * from the top-left corner; a lap is 4 x size, and t may be negative.
     */
    public static int orbitX(int t, int size) {
        int p = (t % (4 * size) + 4 * size) % (4 * size);
        return p < size ? p : p < 2 * size ? size : p < 3 * size ? 3 * size - p : 0;
    }
    /** The y of the same point as orbitX. */
    public static int orbitY(int t, int size) {
        int p = (t % (4 * size) + 4 * size) % (4 * size);
        return p < size ? 0 : p < 2 * size ? p - size : p < 3 * size ? size : 4 * size - p;
    }
    /**
     * The aura centred on (x, y) round a size x size square, the dots moving n pixels a frame.
     * Nothing for shape 0 or less; shapes above 15 fold to 1 to 15 on highPalette, shade
     * (level - 1) % 5. Levels 1 to 5 get one ring, 6 to 10 a second one half a lap behind, 11 to
     * 15 two more, 28 and 57 eighty-eighths of a lap behind.
     */
    public final void draw(int x, int y, int shape, int size, Painter g, int n) {
        int level = shape;
        if (level <= 0) {
            return;
        }
        palette = lowPalette;
        if (level > 15) {
            level -= 15;
            palette = highPalette;
        }
        int shade = (level - 1) % 5;
        int half = size / 2;
        g.setColor(palette[shade][6]);
        g.fillRect(x - half - 1, y - half - 1, size, size + 1);
        drawRing(x - half, y - half, size, shade, 0, g, n);
        if (level >= 6 && level < 11) {
            drawRing(x - half, y - half, size, shade, 2 * size, g, n);
        }
        if (level >= 11) {
            drawRing(x - half, y - half, size, shade, 4 * size * 28 / 88, g, n);
            drawRing(x - half, y - half, size, shade, 4 * size * 57 / 88, g, n);
        }
    }
    private void drawRing(int left, int top, int size, int shade, int behind, Painter g, int n) {
        for (int dot = 0; dot < dotSizes.length; dot++) {
            int t = (Game.frame - dot * spacing) * n - behind;
            int dotY = AuraRenderer.orbitY(t, size);
            g.setColor(palette[shade][dot]);
            g.fillCircle(left + AuraRenderer.orbitX(t, size) - dotSizes[dot] / 2 - 1, top + dotY - dotSizes[dot] / 2 - 1 + (dotY == size ? 1 : 0), dotSizes[dot], dotSizes[dot]);
        }
    }
}
