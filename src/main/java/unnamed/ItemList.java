package unnamed;

/**
 * A growable list of objects in insertion order, read back by index.
 */
public final class ItemList extends java.util.Vector {
}
