package unnamed;

import java.awt.image.BufferedImage;

/**
 * A creature's icon.
 */
public final class Sprite {
    public BufferedImage image;
}
