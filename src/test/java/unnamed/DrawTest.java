/*
 * JUnit pixel tests for Creature's draw methods, AuraRenderer, the rank fonts and Label. Each test
 * draws onto a 100x100 RGB image and reads the colours back with the alpha masked off. Game.frame
 * is set by hand so that the animated parts land on known pixels.
 */
package unnamed;

import static org.junit.Assert.*;

import code.main.Game;
import java.awt.image.BufferedImage;
import org.junit.Before;
import org.junit.Test;

public class DrawTest {
    private BufferedImage image;
    private Painter g;

    @Before
    public void load() throws Exception {
        GameData.load();
        image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        g = new Painter(image.getGraphics());
        // With frame 21, the loading animation shows frame 21 % 12 = 9.
        Game.frame = 21;
    }

    private int at(int x, int y) {
        return image.getRGB(x, y) & 0xffffff;
    }
    /**
     * Scans the half-open box from left to right and top to bottom, excluding the right and bottom
     * edges.
     */
    private boolean has(int colour, int left, int top, int right, int bottom) {
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                if (at(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }
    private static Creature creature(int rank, int spriteIndex) {
        Creature creature = new Creature();
        creature.setRank((byte)rank);
        creature.spriteIndex = spriteIndex;
        return creature;
    }

    @Test
    public void rankFramesComeFromTheStripByRank() {
        // Rank frames are 25x25 and stacked with rank 1 on top, so rank 3 uses the strip's third
        // frame, rows 50 to 74.
        creature(3, 0).drawWithRank(g, 50, 50, false);
        assertEquals(0x808080, at(38, 39));
        creature(2, 0).drawBadge(g, 10, 10);
        assertEquals(0x606868, at(13, 13));
        // A fresh black image: rank 0 and rank 6 draw no frame, so both probed pixels stay 0.
        image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        g = new Painter(image.getGraphics());
        creature(0, 0).drawWithRank(g, 50, 50, false);
        creature(6, 0).drawOutline(g, 10, 10);
        assertEquals(0, at(38, 39));
        assertEquals(0, at(13, 13));
    }

    @Test
    public void everyLayoutDrawsTheSpriteOrElseLoadingFrameFrameModulo12() {
        for (int layout = 0; layout < 12; layout++) {
            // Layouts 0 to 5 use sprite 1 and expect its colour 0x6080c0; layouts 6 to 11 use
            // index 7 and expect the loading frame's 0xc0c0c0.
            Creature creature = creature(0, layout < 6 ? 1 : 7);
            creature.x = 50;
            creature.y = 50;
            image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
            g = new Painter(image.getGraphics());
            // layout % 6 picks the same six draw methods in the same order as Game.paint's switch.
            switch (layout % 6) {
                case 0: creature.drawWithRank(g, 50, 50, false); break;
                case 1: creature.drawIcon(g, 50, 50); break;
                case 2: creature.drawBadge(g, 50, 50); break;
                case 3: creature.drawOutline(g, 50, 50); break;
                case 4: creature.drawSelected(g, 50, 50); break;
                default: creature.drawLabel(g);
            }
            assertEquals(layout < 6 ? 0x6080c0 : 0xc0c0c0, at(56, 56));
        }
    }

    @Test
    public void theCountShowsAboveOneOverASpriteAndTheBadgeOnlyFor1() {
        // A count of 1 and a badge value of 2: no white count text and no badge colour anywhere.
        Creature icon = creature(0, 1);
        icon.count = 1;
        icon.hasBadge = 2;
        icon.drawIcon(g, 20, 20);
        assertFalse(has(0xffffff, 20, 20, 43, 40));
        assertFalse(has(0xd0b040, 0, 0, 100, 100));
        // Over the loading frame even a count of 5000 shows no text.
        Creature loading = creature(0, 7);
        loading.count = 5000;
        loading.hasBadge = 1;
        loading.drawIcon(g, 60, 20);
        assertEquals(0xc0c0c0, at(66, 26));
        assertFalse(has(0xffffff, 60, 20, 83, 40));
        icon.count = 5000;
        icon.hasBadge = 1;
        // With sprite 1, the count of 5000 is drawn in the lower band of the icon, and the badge
        // colour appears at (8, 67), left of the icon.
        icon.drawIcon(g, 20, 60);
        assertTrue(has(0xffffff, 20, 70, 43, 80));
        assertFalse(has(0xffffff, 43, 60, 100, 100));
        assertEquals(0xd0b040, at(8, 67));
    }

    @Test
    public void theInlineAuraHasOneRingAFiveLevelsAndSwitchesPaletteAbove15() {
        // Probe offsets, one on each of the four rings' paths at frame 10.
        int[][] rings = { { -2, -12 }, { 0, 11 }, { -12, 6 }, { 10, 6 } };
        // Levels 3, 8, 13 and 18 all use shade 2, since (3 - 1) % 5 = 2 and 18 folds to 3 on the
        // high palette.
        int[] levels = { 3, 8, 13, 18 };
        // One ring at level 3, a second half a lap behind at 8, two more rings at 13, and at 18 a
        // single ring again, as at level 3.
        boolean[][] drawn = { { true, false, false, false }, { true, true, false, false }, { true, false, true, true }, { true, false, false, false } };
        Game.frame = 10;
        for (int index = 0; index < levels.length; index++) {
            Creature creature = creature(1, 0);
            creature.shape = (byte)levels[index];
            creature.drawWithRank(g, 50, 50, false);
            int dot = (levels[index] > 15 ? Creature.renderer.highPalette : Creature.renderer.lowPalette)[2][0];
            for (int ring = 0; ring < 4; ring++) {
                assertEquals(drawn[index][ring], at(50 + rings[ring][0], 51 + rings[ring][1]) == dot);
            }
        }
        // draw sets the palette field and leaves it set, so after level 18 it still holds
        // highPalette.
        assertSame(Creature.renderer.highPalette, Creature.renderer.palette);
    }

    @Test
    public void theRendererDrawsAt24ForRank0AndLastForTheSelectedLayout() {
        Game.frame = 30;
        Creature creature = creature(0, 1);
        creature.shape = 1;
        creature.drawWithRank(g, 30, 30, false);
        // With size 24 centred on (30, 30), the backdrop starts at 30 - 12 - 1 = 17, so (17, 18)
        // lies on it.
        assertEquals(Creature.renderer.lowPalette[0][6], at(17, 18));
        // In drawWithRank the icon covers the backdrop at the centre.
        assertEquals(0x6080c0, at(30, 30));
        creature.drawSelected(g, 70, 70);
        // drawSelected draws the aura last, so its backdrop covers the icon's centre.
        assertEquals(Creature.renderer.lowPalette[0][6], at(70, 70));
    }

    @Test
    public void theRendererAt22MatchesTheInlineAura() {
        int[] levels = { 3, 8, 13, 18 };
        for (int index = 0; index < levels.length; index++) {
            // Frames 7, 47, 87 and 127 put the dots at different points of their laps.
            Game.frame = 7 + 40 * index;
            Creature creature = creature(6, 0);
            creature.shape = (byte)levels[index];
            BufferedImage inline = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
            creature.drawWithRank(new Painter(inline.getGraphics()), 50, 50, false);
            image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
            // The renderer at size 22, centred on (50, 51), should match the rank-6 inline aura
            // pixel for pixel.
            Creature.renderer.draw(50, 51, levels[index], 22, new Painter(image.getGraphics()), 1);
            for (int x = 0; x < 100; x++) {
                for (int y = 0; y < 100; y++) {
                    // The square from 42 to 57 holds the icon, which only the inline drawing
                    // paints, so it is left out of the comparison.
                    if (x < 42 || x > 57 || y < 42 || y > 57) {
                        assertEquals(inline.getRGB(x, y), image.getRGB(x, y));
                    }
                }
            }
        }
    }

    @Test
    public void theNameGoesInTheRankFontOverItsShadow30PixelsUp() {
        Creature creature = creature(2, 0);
        // Rank 2 uses secondRankFont, 0x4aa3ff; the dark 0x202020 shadow sits one row lower.
        creature.setLabel("HH");
        creature.x = 50;
        creature.y = 70;
        creature.drawLabel(g);
        int top = 0;
        while (!has(0x4aa3ff, 0, top, 100, top + 1)) {
            top++;
        }
        // The name's top row lies between 40 and 45, about 30 pixels above the creature's y of 70.
        assertTrue(top >= 40 && top < 45);
        assertTrue(has(0x202020, 0, top + 1, 100, top + 2));
        assertFalse(has(0x202020, 0, top, 100, top + 1));
        int left = 0;
        while (!has(0x4aa3ff, left, 0, left + 1, 100)) {
            left++;
        }
        int right = 99;
        while (!has(0x4aa3ff, right, 0, right + 1, 100)) {
            right--;
        }
        // The coloured columns' left and right edges add up to about 100, so the name is centred
        // on x 50.
        assertTrue(Math.abs(left + right - 100) <= 2);
        // The creature's own colour shows at its position, below the name.
        assertEquals(0x80a060, at(50, 70));
    }

    @Test
    public void eachRankHasItsFontAndOthersFallBack() {
        BitmapFont[] plain = { BitmapFont.defaultFont, BitmapFont.firstRankFont, BitmapFont.secondRankFont, BitmapFont.thirdRankFont,
                BitmapFont.fourthRankFont, BitmapFont.fifthRankFont, BitmapFont.sixthRankFont, BitmapFont.seventhRankFont, BitmapFont.defaultFont };
        // Rank 7 has no alternate font and uses seventhRankFont for both; rank 8 falls back to the
        // default fonts.
        BitmapFont[] alt = { BitmapFont.defaultAltFont, BitmapFont.firstRankAltFont, BitmapFont.secondRankAltFont, BitmapFont.thirdRankAltFont,
                BitmapFont.fourthRankAltFont, BitmapFont.fifthRankAltFont, BitmapFont.sixthRankAltFont, BitmapFont.seventhRankFont, BitmapFont.defaultAltFont };
        for (int rank = 0; rank <= 8; rank++) {
            assertSame(plain[rank], Creature.rankFont(rank));
            assertSame(alt[rank], Creature.rankAltFont(rank));
        }
        assertSame(BitmapFont.defaultFont, Creature.rankFont(-1));
    }

    @Test
    public void theLabelTurnsTheEffectBySlotAndSteps() {
        // Only the top-left pixel of the 4x2 effect image is red, so the red pixel shows where
        // each transform puts that corner.
        GameData.effectImage = new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB);
        GameData.effectImage.setRGB(0, 0, 0xff0000);
        int[][] corner = { { 20, 18 }, { 19, 21 }, { 18, 20 }, { 18, 19 } };
        Label label = new Label();
        label.offsetX = 20;
        label.offsetY = 20;
        label.spacingX = 5;
        label.spacingY = 3;
        label.text = "I";
        label.textX = 50;
        label.textY = 50;
        label.fontSize = 12;
        Game.frame = 8;
        for (int slot = 0; slot < 4; slot++) {
            label.transformSlot = slot;
            image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
            label.draw(new Painter(image.getGraphics()));
            // At frame 8, each slot is expected to put the red pixel at its corner plus (10, 6).
            assertEquals(0xff0000, at(corner[slot][0] + 10, corner[slot][1] + 6));
        }
        // The white "I" is expected between x 60 and 70, and nothing white left of x 60.
        assertTrue(has(0xffffff, 60, 56, 70, 70));
        assertFalse(has(0xffffff, 0, 0, 60, 100));
    }
}
