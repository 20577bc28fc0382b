/*
 * Loads the game data, opens a 240x320 AWT window and then runs a loop on the main thread: tick,
 * repaint, and an 80 ms sleep. tick advances the static frame counter, updates every creature and
 * keeps only those not removed. paint fills the background, draws each creature in the layout
 * chosen by its index in the list, and draws the label on top. setUp must run before tick or
 * paint, because GameData.load fills the tables that the creatures and fonts read.
 */
package code.main;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import unnamed.Clock;
import unnamed.Creature;
import unnamed.GameData;
import unnamed.ItemList;
import unnamed.Label;
import unnamed.Painter;

/**
 * The start: loads the data, opens a phone-sized window and runs the loop. state is the game's
 * canvas; it holds the selection and the live creatures, creature i drawn in layout i.
 */
public final class Game extends Canvas {
    /** The animation clock: one a tick. */
    public static int frame;
    /**
     * The one canvas that both main and the tests drive.
     */
    public static final Game state = new Game();
    /**
     * GameTest expects this to become null once the selected creature expires or arrives.
     */
    public Object selectedItem;
    /**
     * tick replaces this list on each tick, and paint uses each creature's index in it to choose
     * that creature's layout.
     */
    public ItemList creatures = new ItemList();
    public Label label = new Label();

    /**
     * For Integer.MIN_VALUE the negation wraps, so the result stays Integer.MIN_VALUE.
     */
    public static int abs(int n) {
        return n < 0 ? -n : n;
    }

    public static void main(String[] args) throws Exception {
        // The data is loaded before the window is shown, so the first paint already finds the
        // creatures and the art.
        state.setUp();
        Frame window = new Frame("Game");
        state.setPreferredSize(new Dimension(240, 320));
        window.add(state);
        window.pack();
        window.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                System.exit(0);
            }
        });
        window.setVisible(true);
        while (true) {
            state.tick();
            state.repaint();
            // An 80 ms sleep gives about 12.5 ticks a second, on top of the time that tick itself
            // takes.
            Thread.sleep(80);
        }
    }
    private Creature add(int x, int y, int spriteIndex, int rank, int shape, int count, int hasBadge) {
        Creature creature = new Creature();
        creature.x = x;
        creature.y = y;
        creature.spriteIndex = spriteIndex;
        creature.setRank((byte)rank);
        creature.shape = (byte)shape;
        creature.count = count;
        creature.hasBadge = (byte)hasBadge;
        // The expiry is one hour (3600000 ms) ahead, so these creatures outlive a short session.
        creature.setExpiry(Clock.now() + 3600000L);
        creatures.add(creature);
        return creature;
    }
    /**
     * Loads the data, makes the player and one creature for each layout; the last, selected,
     * slides to the left and is removed there.
     */
    public void setUp() throws Exception {
        GameData.load();
        GameData.player = new Creature();
        GameData.player.tier = 1;
        GameData.player.power = 8;
        // A fresh list, so a second call to setUp, as each test makes, drops the creatures left
        // from before.
        creatures = new ItemList();
        // The order of these calls fixes the indices, and so the layouts: indices 0 to 4 get the
        // five draw methods, and the wanderer at index 5 falls to drawLabel.
        add(40, 60, 0, 3, 8, 25, 1);
        add(90, 40, 1, 0, 0, 1200, 1);
        add(160, 40, 2, 2, 0, 1, 1);
        add(30, 130, 7, 5, 0, 1, 0);
        add(120, 140, 1, 1, 18, 1, 0);
        Creature wanderer = add(200, 270, 2, 4, 0, 1, 0);
        wanderer.setLabel("Wanderer");
        // The target keeps y at 270, so the wanderer moves only left; from 160 pixels away it
        // moves 19 pixels a tick, as GameTest checks.
        wanderer.setTarget((short)40, (short)270);
        selectedItem = wanderer;
        label.text = "Level up!";
        label.offsetX = 110;
        label.offsetY = 210;
        label.textX = 80;
        label.textY = 168;
        label.spacingX = 2;
        label.fontSize = 12;
    }
    /** One tick of the loop: the clock advances, the creatures update, removed ones are dropped. */
    public void tick() {
        // The frame counter goes up before the updates, so the next paint animates from the new
        // frame.
        frame++;
        // A new list is built instead of removing in place, so the indices in the loop stay valid
        // and the survivors keep their order.
        ItemList live = new ItemList();
        for (int index = 0; index < creatures.size(); index++) {
            Creature creature = (Creature)creatures.get(index);
            creature.update();
            if (!creature.removed) {
                live.add(creature);
            }
        }
        creatures = live;
    }
    /**
     * Paints into an off-screen image of the canvas size and then copies it in one draw, instead
     * of clearing the screen first.
     */
    public void update(Graphics g) {
        BufferedImage buffer = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);
        paint(buffer.getGraphics());
        g.drawImage(buffer, 0, 0, null);
    }
    public void paint(Graphics graphics) {
        Painter g = new Painter(graphics);
        graphics.setColor(new Color(0x182030));
        graphics.fillRect(0, 0, 240, 320);
        // The field is read once, so the loop walks a single list even if tick replaces the field
        // meanwhile.
        ItemList shown = creatures;
        for (int index = 0; index < shown.size(); index++) {
            Creature creature = (Creature)shown.get(index);
            // After a creature below index 5 is removed, every creature after it moves one layout
            // down.
            switch (index) {
                case 0: creature.drawWithRank(g, creature.x, creature.y, false); break;
                case 1: creature.drawIcon(g, creature.x, creature.y); break;
                case 2: creature.drawBadge(g, creature.x, creature.y); break;
                case 3: creature.drawOutline(g, creature.x, creature.y); break;
                case 4: creature.drawSelected(g, creature.x, creature.y); break;
                default: creature.drawLabel(g);
            }
        }
        label.draw(g);
    }
}
