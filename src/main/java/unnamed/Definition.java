/*
 * Holds a definition record: an id, a typeIndex into the shared types table, 52 short values, and
 * arrays of parts and children. Static lookups load records on demand into a cache keyed by
 * string. Each lookup checks the cache, calls AssetLoader.loadDefinition on a miss and returns the
 * cached object. If anything throws, the first three lookups fall back to fixed ids chosen by n,
 * and lookupOrNull returns null.
 */
package unnamed;

public final class Definition {
    public short id;
    public byte typeIndex;
    /**
     * Starts with 52 entries; getValue does no bounds check, so an index outside the array throws.
     */
    public short[] values = new short[52];
    public DefinitionPart[] parts;
    public DefinitionChild[] children = null;
    /**
     * Keyed by the decimal string of the id and shared by every lookup below.
     */
    public static ObjectCache cache = new ObjectCache();

    /**
     * Models come from the static types table, so types must be set and typeIndex must be in
     * range.
     */
    public final DefinitionModel[] getModels() {
        return types[this.typeIndex].models;
    }
    public final int getValue(int index) {
        return this.values[index];
    }
    public final int getId() {
        return this.id;
    }

    /**
     * On an exception, n 0 falls back to id 4 and any other n to id 0. The fallback load is
     * outside the try, so a failure there goes to the caller. A load that throws nothing but
     * leaves the cache empty returns null.
     */
    public static Definition lookup(int id, final int n) {
        try {
            if (Definition.cache.get(String.valueOf(id)) == null) {
                AssetLoader.loadDefinition(id);
            }
            return (Definition)Definition.cache.get(String.valueOf(id));
        }
        catch (Exception ex) {
            if (n == 0) {
                id = 4;
                if (Definition.cache.get(String.valueOf(id)) == null) {
                    AssetLoader.loadDefinition(id);
                }
                return (Definition)Definition.cache.get(String.valueOf(id));
            }
            id = 0;
            if (Definition.cache.get(String.valueOf(id)) == null) {
                AssetLoader.loadDefinition(id);
            }
            return (Definition)Definition.cache.get(String.valueOf(id));
        }
    }
    /**
     * Same flow as lookup, with fallback id 9 when n is 0 and 8 otherwise.
     */
    public static Definition lookupNearest(int id, final int n) {
        try {
            if (Definition.cache.get(String.valueOf(id)) == null) {
                AssetLoader.loadDefinition(id);
            }
            return (Definition)Definition.cache.get(String.valueOf(id));
        }
        catch (Exception ex) {
            if (n == 0) {
                id = 9;
                if (Definition.cache.get(String.valueOf(id)) == null) {
                    AssetLoader.loadDefinition(id);
                }
                return (Definition)Definition.cache.get(String.valueOf(id));
            }
            id = 8;
            if (Definition.cache.get(String.valueOf(id)) == null) {
                AssetLoader.loadDefinition(id);
            }
            return (Definition)Definition.cache.get(String.valueOf(id));
        }
    }
    /**
     * Same flow as lookup, with fallback id 11 when n is 0 and 10 otherwise.
     */
    public static Definition lookupSecondary(int id, final int n) {
        try {
            if (Definition.cache.get(String.valueOf(id)) == null) {
                AssetLoader.loadDefinition(id);
            }
            return (Definition)Definition.cache.get(String.valueOf(id));
        }
        catch (Exception ex) {
            if (n == 0) {
                id = 11;
                if (Definition.cache.get(String.valueOf(id)) == null) {
                    AssetLoader.loadDefinition(id);
                }
                return (Definition)Definition.cache.get(String.valueOf(id));
            }
            id = 10;
            if (Definition.cache.get(String.valueOf(id)) == null) {
                AssetLoader.loadDefinition(id);
            }
            return (Definition)Definition.cache.get(String.valueOf(id));
        }
    }
    /**
     * Returns null on any exception, and also when loading leaves nothing cached for the id.
     */
    public static Definition lookupOrNull(int id) {
        try {
            if (Definition.cache.get(String.valueOf(id)) == null) {
                AssetLoader.loadDefinition(id);
            }
            return (Definition)Definition.cache.get(String.valueOf(id));
        }
        catch (Exception ex) {
            return null;
        }
    }
    public static DefinitionType[] types;
}
