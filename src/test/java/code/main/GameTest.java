/*
 * JUnit tests for the game loop and for how a Creature moves and expires: the wanderer crossing
 * the screen and being dropped on arrival, the step size growing with distance, each axis snapping
 * once it is within a step, and expiry clearing the selection.
 */
package code.main;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import org.junit.Before;
import org.junit.Test;
import unnamed.Clock;
import unnamed.Creature;

public class GameTest {
    @Before
    public void start() throws Exception {
        // Rebuilds the six creatures before each test; Game.frame is static and is not reset, so
        // the tests measure it relative to a saved value.
        Game.state.setUp();
    }

    private static Creature moving(int x, int y, int targetX, int targetY) {
        Creature creature = new Creature();
        creature.x = x;
        creature.y = y;
        // The expiry is a minute ahead, so update moves the creature instead of removing it.
        creature.setExpiry(Clock.now() + 60000L);
        creature.setTarget((short)targetX, (short)targetY);
        return creature;
    }

    @Test
    public void theLoopMovesTheSelectedCreatureAndDropsItOnArrival() {
        int frame = Game.frame;
        // Index 5 is the wanderer, the last creature that setUp adds.
        Creature wanderer = (Creature)Game.state.creatures.get(5);
        Game.state.tick();
        Game.state.tick();
        assertEquals(frame + 2, Game.frame);
        // 160 pixels from its target it moves 19 a tick: two ticks give 200 - 38 = 162.
        assertEquals(200 - 19 - 19, wanderer.x);
        BufferedImage screen = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        Game.state.paint(screen.getGraphics());
        assertEquals(0xb07050, screen.getRGB(wanderer.x, wanderer.y) & 0xffffff);
        for (int tick = 0; tick < 20; tick++) {
            Game.state.tick();
        }
        // After 22 ticks the wanderer has reached x 40 and been dropped, leaving the other five.
        assertEquals(5, Game.state.creatures.size());
        assertFalse(Game.state.creatures.contains(wanderer));
        assertNull(Game.state.selectedItem);
    }

    @Test
    public void stepGrowsWithDistanceFrom15To19() {
        // Each distance should give the step 15 + band: 30 gives 15, 50 gives 16, 70 gives 17, 100
        // gives 18 and 101 gives 19.
        int[] distances = { 30, 50, 70, 100, 101 };
        for (int band = 0; band < distances.length; band++) {
            Creature creature = moving(0, 0, distances[band], 0);
            creature.update();
            assertEquals(15 + band, creature.x);
        }
    }

    @Test
    public void anAxisWithinOneStepSnapsAndRemovalWaitsForBoth() {
        Creature creature = moving(0, 0, 10, 40);
        creature.update();
        // An x distance of 10 is less than one step, so x snaps straight to the target.
        assertEquals(10, creature.x);
        assertEquals(16, creature.y);
        assertFalse(creature.removed);
        creature.update();
        creature.update();
        assertEquals(40, creature.y);
        // The creature is removed only once y also reaches 40, the third update.
        assertTrue(creature.removed);
    }

    @Test
    public void expiryRemovesAndClearsTheSelection() {
        Creature creature = new Creature();
        creature.setExpiry(Clock.now() + 60000L);
        Game.state.selectedItem = creature;
        creature.update();
        assertFalse(creature.removed);
        creature.setExpiry(Clock.now() - 1);
        creature.update();
        assertTrue(creature.removed);
        assertNull(Game.state.selectedItem);
    }
}
