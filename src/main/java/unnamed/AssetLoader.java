package unnamed;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import javax.imageio.ImageIO;

/**
 * Reads the game's resources: images, text lines and definitions.
 */
public final class AssetLoader {
    /** Added to a creature's spriteIndex to find its sprite. */
    public static int spriteOffset = 0;

    public static BufferedImage loadImage(String name) {
        try {
            return ImageIO.read(AssetLoader.class.getResource(name));
        }
        catch (Exception ex) {
            throw new RuntimeException("cannot read " + name, ex);
        }
    }
    /** The non-blank lines of a resource. */
    public static ItemList readLines(String name) {
        ItemList lines = new ItemList();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(AssetLoader.class.getResourceAsStream(name), "UTF-8"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.trim().length() > 0) {
                    lines.add(line.trim());
                }
            }
            reader.close();
        }
        catch (Exception ex) {
            throw new RuntimeException("cannot read " + name, ex);
        }
        return lines;
    }
    /**
     * Puts the definition with this id, read from definitions.txt (a line a definition: id,
     * typeIndex and 52 values), into Definition.cache. An id with no line throws.
     */
    public static void loadDefinition(int id) {
        ItemList lines = readLines("/definitions.txt");
        for (int index = 0; index < lines.size(); index++) {
            String[] fields = ((String)lines.get(index)).split(" +");
            if (Integer.parseInt(fields[0]) == id) {
                Definition definition = new Definition();
                definition.id = (short)id;
                definition.typeIndex = Byte.parseByte(fields[1]);
                for (int value = 0; value < 52; value++) {
                    definition.values[value] = Short.parseShort(fields[2 + value]);
                }
                Definition.cache.put(String.valueOf(id), definition);
                return;
            }
        }
        throw new IllegalArgumentException("no definition " + id);
    }
    /** Seconds as h:mm:ss. */
    public static String formatTime(long seconds) {
        long minutes = seconds / 60 % 60;
        long rest = seconds % 60;
        return seconds / 3600 + (minutes < 10 ? ":0" : ":") + minutes + (rest < 10 ? ":0" : ":") + rest;
    }
}
