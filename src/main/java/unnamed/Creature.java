/*
 * Represents a game object with a label, rank, tier, power, a list of Bonus entries and a sprite,
 * and it can describe and draw itself. buildTooltip turns the bonuses into colored TooltipLine
 * rows and can compare them against another Creature, whose own tooltip is built by a recursive
 * call with no comparison. The draw methods share one pattern: map rank 1 to 5 to a frame row,
 * draw the sprite from SpriteCache or an animated loading frame while it is absent, then overlay a
 * count or badge. Each update call moves the object a step toward the point given to setTarget. It
 * flags the object removed when its expiry passes or it arrives, clearing Game.state.selectedItem
 * if that points here.
 */
package unnamed;

import code.main.Game;

public final class Creature extends GameObject {
    /**
     * Destination used by update; it only matters once setTarget has also set moving.
     */
    private short targetX;
    private short targetY;
    public String label = "";
    public boolean selected;
    public boolean visible;
    /**
     * Holds Bonus instances; findBonus and buildTooltip cast every element to Bonus, so any other
     * type stored here makes them throw ClassCastException.
     */
    public ItemList bonuses = new ItemList();

    public int spriteIndex;
    public byte shape;
    public byte rank;
    /**
     * Base pixels per update step; setTarget fixes it at 15 and update adds 0 to 4 depending on
     * distance.
     */
    private int speed;
    public int count = 1;
    public byte nameIndex;
    /**
     * Absolute time that update compares with Clock.now(); when the difference is zero or
     * negative, the object is flagged removed.
     */
    private long expiry;
    /**
     * Only the value 1 draws GameData.badgeImage in the draw methods; any other value draws no
     * badge.
     */
    public byte hasBadge = 0;
    public byte colorIndex;
    public byte extraFlag;
    public int tier;
    public short power;
    private boolean moving;
    /**
     * When true, the tooltip footer shows hitPoints through AssetLoader.formatTime and ignores
     * showValue.
     */
    public boolean hasExtra = false;
    /**
     * Number shown in the tooltip footer, either formatted as time or printed plainly.
     */
    public int hitPoints;
    public static byte maxLevel = 14;
    public static byte maxPower = 15;

    public short[] statValues;
    /**
     * Shared by every Creature; drawWithRank overwrites its palette field on each ranked draw, so
     * the last palette chosen stays set for later users of the renderer.
     */
    public static AuraRenderer renderer = new AuraRenderer();

    public final void setExpiry(long expiry) {
        this.expiry = expiry;
    }
    /**
     * Starts movement toward the given point at base speed 15; update does the stepping and flags
     * the object removed once it reaches the point.
     */
    public final void setTarget(short targetX, short targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.speed = 15;
        this.moving = true;
    }
    public final void setRank(byte rank) {
        this.rank = rank;
    }
    /**
     * Linear search that returns the first bonus with a matching typeId, or null if none matches;
     * buildTooltip uses it to pair each bonus with the other creature's bonus of the same type.
     */
    private Bonus findBonus(int typeId) {
        int index;
        Bonus bonus;
        for (index = 0; index < this.bonuses.size(); ++index) {
            bonus = (Bonus)this.bonuses.get(index);
            if (bonus.typeId == typeId) {
                return bonus;
            }
        }
        return null;
    }
    /**
     * Builds rows in this order: the label in its rank color, the tier name, power, the formatted
     * bonus rows after Sorter.sortLines, then an optional value footer. When other is non-null,
     * each compared row gets highlight 0 if other's number is higher and 1 if lower, and is left
     * unset when they are equal. Rows for bonus types only other has are added after a blank
     * separator with highlight 3.
     */
    public final ItemList buildTooltip(Creature other, boolean showValue) {
        ItemList lines;
        TooltipLine line;
        Bonus bonus;
        Bonus otherBonus;
        int inner;
        int index;
        String name;
        lines = new ItemList();
        // Header row: the label text, with rank passed as the color argument.
        lines.add(new TooltipLine(new String[]{this.label}, this.rank));
        // Tier row only for tiers 0 to 4, the range used to index Texts.tierNames; it has color 0
        // when the player's tier matches and color 6 otherwise.
        if (this.tier < 5 && this.tier > -1) {
            lines.add(new TooltipLine(new String[] { Texts.tierNames[this.tier] }, this.tier == GameData.player.tier ? 0 : 6));
        }
        if (this.power > 0) {
            // Color 0 when the player's power is at least this creature's, 6 when it falls short;
            // a power of 0 or less skips the row.
            int powerColor = (GameData.player.power >= this.power) ? 0 : 6;
            String powerText = Texts.powerLabel + ": " + this.power;
            lines.add(new TooltipLine(new String[]{powerText}, powerColor));
        }
        // Bonus rows are collected in a separate list so they can be sorted as a group and then
        // placed after the fixed header rows.
        final ItemList bonusLines = new ItemList();
        for (index = 0; index < this.bonuses.size(); ++index) {
            bonus = (Bonus)this.bonuses.get(index);
            otherBonus = null;
            if (other != null) {
                otherBonus = other.findBonus(bonus.typeId);
            }
            name = bonus.getName();
            String first;
            // Single-value branch: category 0, percent, decimal and range bonuses put value into
            // the name's '#' placeholder first. All other bonuses go to the two-value branch
            // below.
            if (((BonusType)Registry.bonusTypes.get(bonus.typeId)).category == 0 || bonus.isPercent() || bonus.isDecimal() || bonus.isRange()) {
                // Decimal formatting is checked before percent, and mixed bonuses also get percent
                // formatting even when isPercent is false.
                if (bonus.isDecimal()) {
                    first = TextUtil.formatDecimal(bonus.value);
                }
                else if (bonus.isPercent() || bonus.isMixed()) {
                    first = TextUtil.formatPercent(bonus.value);
                }
                else {
                    first = new StringBuffer().append(bonus.value).toString();
                }
                // first now holds the bonus name with value filled into its placeholder.
                first = TextUtil.replace(name, "#", first);
                // An extraValue above 0 adds a second number; zero or negative keeps the single
                // row built in the else branch below.
                if (bonus.extraValue > 0) {
                    String second;
                    if (bonus.isPercent()) {
                        second = TextUtil.formatPercent(bonus.extraValue);
                    }
                    else {
                        second = new StringBuffer().append(bonus.extraValue).toString();
                    }
                    // This runs after the percent choice, so mixed, category 4 and decimal bonuses
                    // end up with decimal formatting even if they are also percent.
                    if (bonus.isMixed() || ((BonusType)Registry.bonusTypes.get(bonus.typeId)).category == 4 || bonus.isDecimal()) {
                        second = TextUtil.formatDecimal(bonus.extraValue);
                    }
                    // Range bonuses fill the remaining '#' in the already-filled text, giving one
                    // row with both numbers. This row is compared on extraValue rather than value.
                    if (bonus.isRange()) {
                        String rangeText = TextUtil.replace(first, "#", second);
                        final TooltipLine rangeLine = new TooltipLine(new String[] { rangeText }, bonus.getColor(false));
                        rangeLine.bonusType = bonus.typeId;
                        if (otherBonus != null) {
                            if (otherBonus.extraValue > bonus.extraValue) {
                                rangeLine.highlight = 0;
                            }
                            else if (otherBonus.extraValue < bonus.extraValue) {
                                rangeLine.highlight = 1;
                            }
                        }
                        bonusLines.add(rangeLine);
                    }
                    else {
                        // Non-range bonuses with an extra value give two rows: this value row,
                        // compared on value, and a second row for extraValue.
                        TooltipLine valueLine = new TooltipLine(new String[] { first }, bonus.getColor(false));
                        valueLine.bonusType = bonus.typeId;
                        if (otherBonus != null) {
                            if (otherBonus.value > bonus.value) {
                                valueLine.highlight = 0;
                            }
                            else if (otherBonus.value < bonus.value) {
                                valueLine.highlight = 1;
                            }
                        }
                        bonusLines.add(valueLine);
                        // Reuses first for the second row's text: the name plus Texts.extraSuffix,
                        // filled with extraValue.
                        first = TextUtil.replace(new StringBuffer().append(name).append(" ").append(Texts.extraSuffix).toString(), "#", second);
                        // This second row gets no bonusType and no comparison highlight.
                        TooltipLine extraLine = new TooltipLine(new String[] { first }, bonus.getColor(false));
                        bonusLines.add(extraLine);
                    }
                }
                else {
                    TooltipLine valueLine = new TooltipLine(new String[] { first }, bonus.getColor(false));
                    valueLine.bonusType = bonus.typeId;
                    if (otherBonus != null) {
                        if (otherBonus.value > bonus.value) {
                            valueLine.highlight = 0;
                        }
                        else if (otherBonus.value < bonus.value) {
                            valueLine.highlight = 1;
                        }
                    }
                    bonusLines.add(valueLine);
                }
            }
            else {
                // Two-value branch: value and extraValue fill the name's placeholders in turn;
                // extraValue is formatted as a decimal only for mixed bonuses.
                String second = new StringBuffer().append(bonus.extraValue).toString();
                if (bonus.isMixed()) {
                    second = TextUtil.formatDecimal(bonus.extraValue);
                }
                // Category 7 formats both numbers as percentages and calls getName() again instead
                // of using the name read earlier.
                if ((((BonusType)Registry.bonusTypes.get(bonus.typeId)).category == 7)) {
                    first = TextUtil.replace(TextUtil.replace(bonus.getName(), "#", TextUtil.formatPercent(bonus.value)), "#", TextUtil.formatPercent(bonus.extraValue));
                }
                else {
                    // Other types show value as a percentage only when mixed, and as a plain
                    // integer otherwise.
                    first = TextUtil.replace(TextUtil.replace(name, "#",
                            bonus.isMixed() ? TextUtil.formatPercent(bonus.value) : new StringBuffer().append(bonus.value).toString()), "#", second);
                }
                // The comparison here checks only value, so a difference in extraValue alone
                // leaves the highlight unset.
                TooltipLine valueLine = new TooltipLine(new String[] { first }, bonus.getColor(false));
                valueLine.bonusType = bonus.typeId;
                if (otherBonus != null) {
                    if (otherBonus.value > bonus.value) {
                        valueLine.highlight = 0;
                    }
                    else if (otherBonus.value < bonus.value) {
                        valueLine.highlight = 1;
                    }
                }
                bonusLines.add(valueLine);
            }
        }
        // Only the bonus rows are sorted; header rows keep their fixed order above them.
        final ItemList sorted = Sorter.sortLines(bonusLines);
        for (index = 0; index < sorted.size(); ++index) {
            lines.add(sorted.get(index));
        }
        // hasExtra takes priority over showValue; both footers index rankNames with nameIndex, so
        // rankNames must be filled and nameIndex must be in range.
        if (this.hasExtra) {
            String extraText = Texts.extraValueLabel + AssetLoader.formatTime(this.hitPoints) + " " + Creature.rankNames[this.nameIndex];
            lines.add(new TooltipLine(new String[]{extraText}, 0));
        }
        else if (showValue) {
            String valueText = Texts.valueLabel + this.hitPoints + " " + Creature.rankNames[this.nameIndex];
            lines.add(new TooltipLine(new String[]{valueText}, 0));
        }
        // With no comparison target, the rows are returned as built.
        if (other == null) {
            return lines;
        }
        // bonuses only the compared creature has are appended below a separator
        final ItemList otherLines = other.buildTooltip(null, false);
        boolean separatorAdded = false;
        boolean found;
        for (index = 0; index < otherLines.size(); ++index) {
            line = (TooltipLine)otherLines.get(index);
            found = false;
            // A row from other is skipped when any row here has the same bonusType, including rows
            // whose bonusType this method never assigned.
            for (inner = 0; inner < lines.size(); ++inner) {
                final TooltipLine current = (TooltipLine)lines.get(inner);
                if (line.bonusType == current.bonusType) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // The blank separator row (null text) is added once, just before the first
                // unmatched row; if every row matches, no separator appears.
                if (!separatorAdded) {
                    lines.add(new TooltipLine(null, 0));
                    separatorAdded = true;
                }
                // These row objects were created by the recursive call, so changing their
                // highlight does not affect any list the other creature keeps.
                line.highlight = 3;
                lines.add(line);
            }
        }
        return lines;
    }
    /**
     * Draws the 25-pixel rank frame, then a plain aura for rank 0 or orbiting dot rings timed by
     * Game.frame, then the sprite centered with anchor 3, then its count and badge.
     */
    public final void drawWithRank(Painter g, int drawX, int drawY, boolean highlighted) {
        // Ranks 1 to 5 map to frame rows 0 to 4, each 25 pixels tall; rank 0 or any other value
        // draws no frame. For example, rank 3 reads the strip at y = 50.
        int frameIndex = -1;
        if (this.rank == 0) {
            frameIndex = -1;
        }
        else if (this.rank == 1) {
            frameIndex = 0;
        }
        else if (this.rank == 2) {
            frameIndex = 1;
        }
        else if (this.rank == 3) {
            frameIndex = 2;
        }
        else if (this.rank == 4) {
            frameIndex = 3;
        }
        else if (this.rank == 5) {
            frameIndex = 4;
        }
        if (frameIndex >= 0) {
            g.drawRegion(GameData.rankFrames, 0, frameIndex * 25, 25, 25, 0, drawX - 1, drawY, 3);
        }
        // Sprite ids are offset by AssetLoader.spriteOffset; a null sprite or a missing image
        // shows the loading animation further down instead.
        Sprite sprite = SpriteCache.getSprite((short)(this.spriteIndex + AssetLoader.spriteOffset));
        // Rank 0 uses the shared renderer at size 24; ranked creatures draw the 22-pixel dot aura
        // inline below.
        if (this.rank == 0) {
            renderer.draw(drawX, drawY + 1, this.shape, 24, g, 1);
        }
        else {
            // 22-pixel aura: rings of dots orbiting the icon, more rings at higher levels
            int level = this.shape;
            int centerX = drawX;
            int centerY = drawY + 1;
            // A shape of 0 or less draws no aura, only the frame and sprite.
            if (level > 0) {
                renderer.palette = renderer.lowPalette;
                // Levels above 15 switch to highPalette and restart the count, so 16 draws like 1
                // but with different colors.
                if (level > 15) {
                    level -= 15;
                    renderer.palette = renderer.highPalette;
                }
                // Five shades repeat within each palette: level 7 gives shade 1, and level 16
                // becomes 1 and gives shade 0.
                int shade = (level - 1) % 5;
                // Entry 6 of the shade row is the background square, and entries from 0 color the
                // dots, so each row needs at least 7 entries and at least as many as dotSizes.
                g.setColor(renderer.palette[shade][6]);
                g.fillRect(centerX - 11 - 1, centerY - 11 - 1, 22, 23);
                // First ring: each dot trails the one before it by spacing frames along the
                // 22-pixel orbit, so the dots follow one another around the icon.
                for (int dot = 0; dot < renderer.dotSizes.length; dot++) {
                    int dotX = centerX - 11 + AuraRenderer.orbitX(Game.frame - dot * renderer.spacing, 22);
                    int dotY = centerY - 11 + AuraRenderer.orbitY(Game.frame - dot * renderer.spacing, 22);
                    int shift = 0;
                    // Dots on the bottom edge, where orbitY returns 22, are drawn one pixel lower.
                    if (AuraRenderer.orbitY(Game.frame - dot * renderer.spacing, 22) == 22) {
                        shift = 1;
                    }
                    g.setColor(renderer.palette[shade][dot]);
                    g.fillCircle(dotX - renderer.dotSizes[dot] / 2 - 1, dotY - renderer.dotSizes[dot] / 2 - 1 + shift, renderer.dotSizes[dot], renderer.dotSizes[dot]);
                }
                // Levels 6 to 10 add a second ring running 44 frames behind the first.
                if (level >= 6 && level < 11) {
                    for (int dot = 0; dot < renderer.dotSizes.length; dot++) {
                        int dotX = centerX - 11 + AuraRenderer.orbitX(Game.frame - 44 - dot * renderer.spacing, 22);
                        int dotY = centerY - 11 + AuraRenderer.orbitY(Game.frame - 44 - dot * renderer.spacing, 22);
                        int shift = 0;
                        if (AuraRenderer.orbitY(Game.frame - 44 - dot * renderer.spacing, 22) == 22) {
                            shift = 1;
                        }
                        g.setColor(renderer.palette[shade][dot]);
                        g.fillCircle(dotX - renderer.dotSizes[dot] / 2 - 1, dotY - renderer.dotSizes[dot] / 2 - 1 + shift, renderer.dotSizes[dot], renderer.dotSizes[dot]);
                    }
                }
                // Levels 11 and up add two rings at 28 and 57 frames behind instead, for three
                // rings in total; levels 1 to 5 keep one ring.
                if (level >= 11) {
                    for (int dot = 0; dot < renderer.dotSizes.length; dot++) {
                        int dotX = centerX - 11 + AuraRenderer.orbitX(Game.frame - 28 - dot * renderer.spacing, 22);
                        int dotY = centerY - 11 + AuraRenderer.orbitY(Game.frame - 28 - dot * renderer.spacing, 22);
                        int shift = 0;
                        if (AuraRenderer.orbitY(Game.frame - 28 - dot * renderer.spacing, 22) == 22) {
                            shift = 1;
                        }
                        g.setColor(renderer.palette[shade][dot]);
                        g.fillCircle(dotX - renderer.dotSizes[dot] / 2 - 1, dotY - renderer.dotSizes[dot] / 2 - 1 + shift, renderer.dotSizes[dot], renderer.dotSizes[dot]);
                    }
                    for (int dot = 0; dot < renderer.dotSizes.length; dot++) {
                        int dotX = centerX - 11 + AuraRenderer.orbitX(Game.frame - 57 - dot * renderer.spacing, 22);
                        int dotY = centerY - 11 + AuraRenderer.orbitY(Game.frame - 57 - dot * renderer.spacing, 22);
                        int shift = 0;
                        if (AuraRenderer.orbitY(Game.frame - 57 - dot * renderer.spacing, 22) == 22) {
                            shift = 1;
                        }
                        g.setColor(renderer.palette[shade][dot]);
                        g.fillCircle(dotX - renderer.dotSizes[dot] / 2 - 1, dotY - renderer.dotSizes[dot] / 2 - 1 + shift, renderer.dotSizes[dot], renderer.dotSizes[dot]);
                    }
                }
            }
        }
        if (sprite != null && sprite.image != null) {
            g.drawImage(sprite.image, drawX, drawY, 3);
            // The count is drawn only for stacks larger than 1.
            if (this.count > 1) {
                String countText = TextUtil.formatNumber(this.count);
                Fonts.numberFont.drawString(g, countText, drawX + 13 - 3, drawY + 13 - Fonts.numberFont.getHeight(), 1, true);
            }
        }
        else {
            // The loading strip cycles through 12 frames, one per Game.frame; frame 25 shows row
            // 1.
            g.drawRegion(GameData.loadingSprite, 0, (Game.frame % 12) * LoadingIcon.height, LoadingIcon.width, LoadingIcon.height, 0, drawX, drawY, 3);
        }
        if (this.hasBadge == 1) {
            g.drawImage(GameData.badgeImage, drawX - 13, drawY + 6, 0);
        }
    }
    /**
     * Top-left anchored variant with no rank frame or aura. The count's vertical position uses
     * smallFont's height, but the text is drawn with numberFont.
     */
    public final void drawIcon(Painter g, int drawX, int drawY) {
        Sprite sprite = SpriteCache.getSprite((short)(this.spriteIndex + AssetLoader.spriteOffset));
        if (sprite != null && sprite.image != null) {
            g.drawImage(sprite.image, drawX + 5, drawY + 3, 0);
            if (this.count > 1) {
                String countText = TextUtil.formatNumber(this.count);
                Fonts.numberFont.drawString(g, countText, drawX + 23, drawY + 20 - BitmapFont.smallFont.getHeight(), 1, false);
            }
        }
        else {
            g.drawRegion(GameData.loadingSprite, 0, (Game.frame % 12) * LoadingIcon.height, LoadingIcon.width, LoadingIcon.height, 0, drawX + 5, drawY + 5, 0);
        }

        if (this.hasBadge == 1) {
            g.drawImage(GameData.badgeImage, drawX - 13, drawY + 6, 0);
        }
    }
    /**
     * Variant with the small 20 by 19 rank frame and the badge at the lower right of the icon
     * instead of to its left.
     */
    public final void drawBadge(Painter g, int drawX, int drawY) {
        int frameIndex = -1;

        if (this.rank == 0) {
            frameIndex = -1;
        }
        else if (this.rank == 1) {
            frameIndex = 0;
        }
        else if (this.rank == 2) {
            frameIndex = 1;
        }
        else if (this.rank == 3) {
            frameIndex = 2;
        }
        else if (this.rank == 4) {
            frameIndex = 3;
        }
        else if (this.rank == 5) {
            frameIndex = 4;
        }
        if (frameIndex >= 0) {
            g.drawRegion(GameData.smallRankFrames,0,frameIndex*19,20,19,0,drawX+3,drawY+3,0);
        }

        Sprite sprite = SpriteCache.getSprite((short)(spriteIndex+AssetLoader.spriteOffset));

        if (sprite != null && sprite.image != null) {
            g.drawImage(sprite.image, drawX+5, drawY+4, 0);
        }
        else {
            g.drawRegion(GameData.loadingSprite,0,(Game.frame%12)*LoadingIcon.height,LoadingIcon.width,LoadingIcon.height,0,drawX+5,drawY+5,0);
        }

        if (hasBadge == 1) {
            g.drawImage(GameData.badgeImage,drawX+15,drawY+15,0);
        }
    }
    /**
     * Same layout as drawBadge, except the sprite sits one pixel higher and the badge is placed to
     * the left.
     */
    public final void drawOutline(Painter g, int drawX, int drawY) {
        int frameIndex = -1;

        if (rank == 0) {
            frameIndex = -1;
        }
        else if (rank == 1) {
            frameIndex = 0;
        }
        else if (rank == 2) {
            frameIndex = 1;
        }
        else if (rank == 3) {
            frameIndex = 2;
        }
        else if (rank == 4) {
            frameIndex = 3;
        }
        else if (rank == 5) {
            frameIndex = 4;
        }

        if (frameIndex >= 0) {
            g.drawRegion(GameData.smallRankFrames, 0, frameIndex*19, 20, 19, 0, drawX+3, drawY+3, 0);
        }

        Sprite sprite = SpriteCache.getSprite((short)(spriteIndex+AssetLoader.spriteOffset));
        if (sprite != null && sprite.image != null) {
            g.drawImage(sprite.image,drawX+5,drawY+3,0);
        }
        else {
            g.drawRegion(GameData.loadingSprite, 0, (Game.frame%12)*LoadingIcon.height, LoadingIcon.width, LoadingIcon.height, 0, drawX+5, drawY+5, 0);
        }

        if (hasBadge == 1) {
            g.drawImage(GameData.badgeImage, drawX-13, drawY+6, 0);
        }
    }
    /**
     * Centered small-frame variant that draws the renderer aura last at size 21, over the sprite,
     * whereas drawWithRank draws its aura under the sprite.
     */
    public final void drawSelected(Painter g, int drawX, int drawY) {
        int frameIndex = -1;

        if (this.rank == 0) {
            frameIndex = -1;
        }
        else if (this.rank == 1) {
            frameIndex = 0;
        }
        else if (this.rank == 2) {
            frameIndex = 1;
        }
        else if (this.rank == 3) {
            frameIndex = 2;
        }
        else if (this.rank == 4) {
            frameIndex = 3;
        }
        else if (this.rank == 5) {
            frameIndex = 4;
        }

        if (frameIndex >= 0) {
            g.drawRegion(GameData.smallRankFrames, 0, frameIndex * 19, 20, 19, 0, drawX, drawY, 3);
        }

        Sprite sprite = SpriteCache.getSprite((short)(this.spriteIndex + AssetLoader.spriteOffset));

        if (sprite != null && sprite.image != null) {
            g.drawImage(sprite.image, drawX, drawY, 3);
        }
        else {
            g.drawRegion(GameData.loadingSprite, 0, (Game.frame%12)*LoadingIcon.height, LoadingIcon.width, LoadingIcon.height, 0, drawX, drawY, 3);
        }

        if (this.hasBadge == 1) {
            g.drawImage(GameData.badgeImage,drawX-13+3,drawY+6-3,0);
        }
        renderer.draw(drawX, drawY, this.shape, 21, g, 1);
    }
    /**
     * Draws the label 30 pixels above the object's position, first in shadowFont offset by one
     * pixel and then in the rank's font, then the centered sprite at the object's position.
     */
    public final void drawLabel(Painter g) {
        BitmapFont.shadowFont.drawString(g, this.label, this.x + 1, this.y + 1 - 30, 2, false);
        BitmapFont font = Creature.rankFont(this.rank);
        font.drawString(g, this.label, this.x, this.y - 30, 2, false);
        Sprite sprite = SpriteCache.getSprite((short)(this.spriteIndex + AssetLoader.spriteOffset));

        if (sprite != null && sprite.image != null) {
            g.drawImage(sprite.image, this.x, this.y, 3);
        }
        else {
            g.drawRegion(GameData.loadingSprite, 0, (Game.frame%12)*LoadingIcon.height, LoadingIcon.width, LoadingIcon.height, 0, this.x, this.y, 3);
        }
    }
    /**
     * Each call first handles expiry, then takes one movement step if setTarget has started
     * movement.
     */
    public final void update() {
        // Clears Game.state.selectedItem when it refers to this object, then sets removed.
        if (this.expiry - Clock.now() <= 0L) {
            if (Game.state.selectedItem != null && Game.state.selectedItem.equals(this)) {
                Game.state.selectedItem = null;
            }
            this.removed = true;
        }
        if (this.moving) {
            boolean arrivedX = false;
            boolean arrivedY = false;
            int dx = Game.abs(this.x - this.targetX);
            int dy = Game.abs(this.y - this.targetY);
            int step = this.speed;
            // move faster the farther the target is
            if (dx <= 100 && dy <= 100) {
                if (dx <= 70 && dy <= 70) {
                    if (dx <= 50 && dy <= 50) {
                        if (dx <= 30 && dy <= 30) {
                            step = this.speed;
                        }
                        else {
                            step = this.speed + 1;
                        }
                    }
                    else {
                        step = this.speed + 2;
                    }
                }
                else {
                    step = this.speed + 3;
                }
            }
            else {
                step = this.speed + 4;
            }
            // An axis closer than one step snaps to the target instead of moving past it; each
            // axis snaps on its own.
            if (dx < step) {
                this.x = this.targetX;
                arrivedX = true;
            }
            if (dy < step) {
                this.y = this.targetY;
                arrivedY = true;
            }
            // Arriving on both axes in the same call flags the object removed and clears it from
            // the selection.
            if (arrivedX && arrivedY) {
                if (Game.state.selectedItem != null && Game.state.selectedItem.equals(this)) {
                    Game.state.selectedItem = null;
                }
                this.removed = true;
            }
            // A snapped axis now equals its target, so neither branch moves it.
            if (this.x < this.targetX) {
                this.x += step;
            }
            else if (this.x > this.targetX) {
                this.x -= step;
            }
            if (this.y > this.targetY) {
                this.y -= step;
            }
            else if (this.y < this.targetY) {
                this.y += step;
            }
        }
    }
    public final void setLabel(String label) {
        this.label = label;
    }
    /**
     * True only when kind, inherited from GameObject, is 4.
     */
    public final boolean isMaxed() {
        if (this.kind == 4) {
            return true;
        }
        return false;
    }
    public final int getPower() {
        return this.power;
    }
    public final void setColor(byte colorIndex) {
        this.colorIndex = colorIndex;
    }
    public final int getColor() {
        return this.colorIndex;
    }
    public final int getDepth() {
    	return -1;
    }
    public final String getLabel() {
    	return this.label;
    }
    /**
     * Indexed by nameIndex for the tooltip footer; it must be filled before buildTooltip adds a
     * footer.
     */
    public static String[] rankNames;
    
    /**
     * Maps ranks 1 to 7 to their fonts; rank 0 and any value outside 0 to 7 return defaultFont.
     */
    public static BitmapFont rankFont(final int n) {
        final BitmapFont fallback = BitmapFont.defaultFont;
        if (n == 0) {
            return fallback;
        }
        if (n == 1) {
            return BitmapFont.firstRankFont;
        }
        if (n == 2) {
            return BitmapFont.secondRankFont;
        }
        if (n == 3) {
            return BitmapFont.thirdRankFont;
        }
        if (n == 4) {
            return BitmapFont.fourthRankFont;
        }
        if (n == 5) {
            return BitmapFont.fifthRankFont;
        }
        if (n == 6) {
            return BitmapFont.sixthRankFont;
        }
        if (n != 7) {
            return fallback;
        }
        return BitmapFont.seventhRankFont;
    }
    /**
     * Ranks 1 to 6 map to alternate fonts, and rank 0 or values outside 0 to 7 return
     * defaultAltFont; rank 7 returns seventhRankFont.
     */
    public static BitmapFont rankAltFont(final int n) {
        final BitmapFont fallback = BitmapFont.defaultAltFont;
        if (n == 0) {
            return fallback;
        }
        if (n == 1) {
            return BitmapFont.firstRankAltFont;
        }
        if (n == 2) {
            return BitmapFont.secondRankAltFont;
        }
        if (n == 3) {
            return BitmapFont.thirdRankAltFont;
        }
        if (n == 4) {
            return BitmapFont.fourthRankAltFont;
        }
        if (n == 5) {
            return BitmapFont.fifthRankAltFont;
        }
        if (n == 6) {
            return BitmapFont.sixthRankAltFont;
        }
        if (n != 7) {
            return fallback;
        }
        return BitmapFont.seventhRankFont;
    }
}
