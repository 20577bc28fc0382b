package unnamed;

/**
 * Something placed on the screen at an integer position. Once removed is set, the game drops it.
 */
public class GameObject {
    public int x;
    public int y;
    public boolean removed;
    public int kind;
}
