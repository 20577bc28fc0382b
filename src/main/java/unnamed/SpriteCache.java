package unnamed;

/**
 * Sprites by index, each read once from the resource sprites/index.png.
 */
public final class SpriteCache {
    private static ObjectCache sprites = new ObjectCache();

    /** The sprite of this index, or null when no image has that index. */
    public static Sprite getSprite(short index) {
        Sprite sprite = (Sprite)sprites.get(String.valueOf(index));
        if (sprite == null) {
            sprite = new Sprite();
            String name = "/sprites/" + index + ".png";
            if (SpriteCache.class.getResource(name) != null) {
                sprite.image = AssetLoader.loadImage(name);
            }
            sprites.put(String.valueOf(index), sprite);
        }
        return sprite.image == null ? null : sprite;
    }
}
