package unnamed;

/**
 * The size of one frame of the loading animation, GameData.loadingSprite.
 */
public final class LoadingIcon {
    public static int width = 16;
    public static int height = 16;
}
