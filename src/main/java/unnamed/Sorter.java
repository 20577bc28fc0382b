package unnamed;

/**
 * Orders tooltip lines.
 */
public final class Sorter {
    /** A new list of the TooltipLines ordered by colour; lines of one colour keep their order. */
    public static ItemList sortLines(ItemList lines) {
        ItemList sorted = new ItemList();
        for (int index = 0; index < lines.size(); index++) {
            TooltipLine line = (TooltipLine)lines.get(index);
            int at = sorted.size();
            while (at > 0 && ((TooltipLine)sorted.get(at - 1)).colour > line.colour) {
                at--;
            }
            sorted.insertElementAt(line, at);
        }
        return sorted;
    }
}
