package unnamed;

/**
 * Loaded objects kept by key: get gives null for a key never put.
 */
public final class ObjectCache extends java.util.Hashtable {
}
