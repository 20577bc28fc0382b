/*
 * Tests that a creature's tooltip comes out as the expected ordered lines, each with its text,
 * colour and highlight. Each test builds creatures from bonus rows, calls buildTooltip with or
 * without a second creature to compare against, and flattens the lines into one string. The setup
 * reloads game data and installs a fresh tier 1, power 8 player before every test.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class TooltipTest {
    @Before
    public void load() throws Exception {
        GameData.load();
        GameData.player = new Creature();
        GameData.player.tier = 1;
        GameData.player.power = 8;
    }

    /**
     * Each row is {typeId, value, extraValue}, added in the given order; an empty array gives a
     * creature with no bonuses.
     */
    private static Creature with(int[][] bonuses) {
        Creature creature = new Creature();
        for (int index = 0; index < bonuses.length; index++) {
            Bonus bonus = new Bonus();
            bonus.typeId = bonuses[index][0];
            bonus.value = bonuses[index][1];
            bonus.extraValue = bonuses[index][2];
            creature.bonuses.add(bonus);
        }
        return creature;
    }
    /**
     * Each line is written as its first text entry, then colour and highlight, or "--" when it has
     * no text; starting at 2 skips the first two lines.
     */
    private static String describe(ItemList lines, int from) {
        StringBuffer text = new StringBuffer();
        for (int index = from; index < lines.size(); index++) {
            TooltipLine line = (TooltipLine)lines.get(index);
            text.append(line.text == null ? "--" : line.text[0]).append(" (").append(line.colour).append(", ").append(line.highlight).append(") | ");
        }
        return text.toString();
    }

    @Test
    public void theTooltipListsLabelTierPowerSortedBonusesAndValue() {
        // The type 2 bonus is given first, yet Attack (type 0) is expected before Speed, so the
        // lines come out sorted by type.
        Creature creature = with(new int[][] { { 2, 15, 0 }, { 0, 7, 0 } });
        creature.setLabel("Fang");
        creature.setRank((byte)2);
        creature.tier = 1;
        creature.power = 10;
        creature.hitPoints = 120;
        creature.nameIndex = 1;
        assertEquals("Fang (2, -1) | Uncommon (0, -1) | Power: 10 (6, -1) | Attack +7 (1, -1) | Speed +1.5 (3, -1) | Value: 120 Adept (0, -1) | ",
                describe(creature.buildTooltip(null, true), 0));
    }

    @Test
    public void eachFormatFillsItsMarks() {
        // The last row repeats type 1 but with extraValue 4, which adds an "over time" line that
        // the first type 1 row lacks.
        int[][] bonuses = { { 0, 7, 0 }, { 1, 12, 0 }, { 2, 15, 0 }, { 3, 3, 9 }, { 4, 5, 25 }, { 5, 20, 35 }, { 6, 10, 50 }, { 7, 2, 3 }, { 1, 12, 4 } };
        String[] expected = { "Attack +7 (1, -1) | ", "Critical chance +12% (2, -1) | ", "Speed +1.5 (3, -1) | ", "Damage 3 - 9 (4, -1) | ",
                "Regeneration +5% (5, -1) | Regeneration +2.5 over time (5, -1) | ", "Poison 20% for 3.5 s (3, -1) | ",
                "Steal 10% of 50% life (2, -1) | ", "Block 2 every 3 turns (1, -1) | ",
                "Critical chance +12% (2, -1) | Critical chance +4% over time (2, -1) | " };
        for (int index = 0; index < bonuses.length; index++) {
            assertEquals(expected[index], describe(with(new int[][] { bonuses[index] }).buildTooltip(null, false), 2));
        }
        Creature timed = with(new int[0][]);
        timed.hasExtra = true;
        // With hasExtra set, 3725 shows as 1:02:05, since 3600 + 120 + 5 = 3725 seconds.
        timed.hitPoints = 3725;
        timed.nameIndex = 1;
        assertEquals("Time left: 1:02:05 Adept (0, -1) | ", describe(timed.buildTooltip(null, true), 2));
    }

    @Test
    public void comparisonHighlightsAndAppendsTheOthersOwnBonuses() {
        Creature mine = with(new int[][] { { 0, 7, 0 }, { 2, 15, 0 }, { 3, 3, 9 } });
        Creature other = with(new int[][] { { 0, 9, 0 }, { 2, 10, 0 }, { 3, 5, 9 }, { 1, 12, 0 } });
        other.power = 3;
        // The other's type 1 bonus, which mine lacks, follows a textless separator line and gets
        // highlight 3.
        assertEquals("Attack +7 (1, 0) | Speed +1.5 (3, 1) | Damage 3 - 9 (4, -1) | -- (0, -1) | Critical chance +12% (2, 3) | ",
                describe(mine.buildTooltip(other, false), 2));
        // With only a speed bonus on the other side, just Speed gets a highlight and nothing is
        // appended.
        assertEquals("Attack +7 (1, -1) | Speed +1.5 (3, 0) | Damage 3 - 9 (4, -1) | ", describe(mine.buildTooltip(with(new int[][] { { 2, 20, 0 } }), false), 2));
    }
}
