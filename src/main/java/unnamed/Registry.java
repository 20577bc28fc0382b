package unnamed;

/**
 * Tables loaded at start.
 */
public final class Registry {
    /** The BonusType of each typeId, at that index. */
    public static ItemList bonusTypes = new ItemList();
}
