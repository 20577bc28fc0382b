package unnamed;

/**
 * The game's clock.
 */
public final class Clock {
    /** The current time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
