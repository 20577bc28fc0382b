/*
 * JUnit tests for Definition's lookups: a hit is read from definitions.txt and then served from
 * Definition.cache, while an id with no line falls back to an id chosen by the lookup method and
 * its n. @Before reloads the game data and empties the cache, so each test reads the files afresh.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class DefinitionTest {
    @Before
    public void load() throws Exception {
        GameData.load();
        Definition.cache.clear();
    }

    @Test
    public void aLookUpLoadsOnceThenServesTheCache() {
        Definition definition = Definition.lookup(20, 0);
        assertEquals(20, definition.getId());
        // Values 0 and 51 are the first and the last of the 52 values.
        assertEquals(40, definition.getValue(0));
        assertEquals(93, definition.getValue(51));
        // Three models, as types.txt gives for this definition's type.
        assertEquals(3, definition.getModels().length);
        // The same object comes back, so the second lookup served the cached definition.
        assertSame(definition, Definition.lookupNearest(20, 1));
        Definition cached = new Definition();
        // A bare Definition placed under "77" shows that lookupOrNull reads the cache before any
        // file.
        Definition.cache.put("77", cached);
        assertSame(cached, Definition.lookupOrNull(77));
    }

    @Test
    public void anIdWithNoDataFallsBackByLookUpAndN() {
        assertEquals(4, Definition.lookup(55, 0).id);
        assertEquals(0, Definition.lookup(55, 1).id);
        assertEquals(9, Definition.lookupNearest(55, 0).id);
        assertEquals(8, Definition.lookupNearest(55, 2).id);
        assertEquals(11, Definition.lookupSecondary(55, 0).id);
        assertEquals(10, Definition.lookupSecondary(55, 1).id);
        assertNull(Definition.lookupOrNull(55));
    }
}
