package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Draws onto a java.awt.Graphics. Anchor 0 puts the top-left corner of what is drawn at (x, y),
 * anchor 3 centres it there. Transforms: 0 none, 1 mirror then rotate 180, 2 mirror, 3 rotate
 * 180, 4 mirror then rotate 270, 5 rotate 90, 6 rotate 270, 7 mirror then rotate 90; rotations
 * turn clockwise, and 4 to 7 swap the region's width and height.
 */
public final class Painter {
    public Graphics graphics;

    public Painter(Graphics graphics) {
        this.graphics = graphics;
    }

    public final void drawRegion(BufferedImage image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        BufferedImage region = new BufferedImage(transform > 3 ? h : w, transform > 3 ? w : h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int mi = w - 1 - i;
                int mj = h - 1 - j;
                int toX = i;
                int toY = j;
                switch (transform) {
                    case 1: toY = mj; break;
                    case 2: toX = mi; break;
                    case 3: toX = mi; toY = mj; break;
                    case 4: toX = j; toY = i; break;
                    case 5: toX = mj; toY = i; break;
                    case 6: toX = j; toY = mi; break;
                    case 7: toX = mj; toY = mi; break;
                }
                region.setRGB(toX, toY, image.getRGB(sx + i, sy + j));
            }
        }
        if (anchor == 3) {
            x -= region.getWidth() / 2;
            y -= region.getHeight() / 2;
        }
        this.graphics.drawImage(region, x, y, null);
    }
    public final void drawImage(BufferedImage image, int x, int y, int anchor) {
        drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), 0, x, y, anchor);
    }
    public final void setColor(int rgb) {
        this.graphics.setColor(new Color(rgb));
    }
    public final void fillRect(int x, int y, int w, int h) {
        this.graphics.fillRect(x, y, w, h);
    }
    /** A filled circle inside the w x h box whose top-left corner is (x, y). */
    public final void fillCircle(int x, int y, int w, int h) {
        this.graphics.fillOval(x, y, w, h);
    }
    public static int imageWidth(BufferedImage image) {
        return image.getWidth();
    }
    public static int imageHeight(BufferedImage image) {
        return image.getHeight();
    }
}
