/*
 * A creature's bonus: typeId looks up its BonusType in Registry.bonusTypes on every call, so
 * GameData.load must come first, and each is-method tests one bit of that type's format.
 */
package unnamed;

/**
 * A creature's bonus: a figure, and an extra one, of a BonusType.
 */
public final class Bonus {
    public int typeId;
    public int value;
    public int extraValue;

    private BonusType type() {
        return (BonusType)Registry.bonusTypes.get(this.typeId);
    }
    public final String getName() {
        return type().name;
    }
    public final boolean isPercent() {
        // A format of 5 sets both PERCENT and RANGE, so isPercent and isRange are both true.
        return (type().format & BonusType.PERCENT) != 0;
    }
    public final boolean isDecimal() {
        return (type().format & BonusType.DECIMAL) != 0;
    }
    public final boolean isRange() {
        return (type().format & BonusType.RANGE) != 0;
    }
    public final boolean isMixed() {
        return (type().format & BonusType.MIXED) != 0;
    }
    public final int getColor(boolean highlighted) {
        return type().color;
    }
}
