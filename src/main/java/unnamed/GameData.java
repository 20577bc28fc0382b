package unnamed;

import java.awt.image.BufferedImage;
import java.util.Properties;

/**
 * The game's loaded art, the player, and the start's loading of all the data.
 */
public final class GameData {
    /** Five 25x25 rank frames stacked, rank 1 on top. */
    public static BufferedImage rankFrames;
    /** Five 20x19 rank frames stacked. */
    public static BufferedImage smallRankFrames;
    /** Twelve loading frames of LoadingIcon.width x LoadingIcon.height stacked. */
    public static BufferedImage loadingSprite;
    public static BufferedImage badgeImage;
    public static BufferedImage effectImage;
    public static Creature player;

    /**
     * Loads the art, the bonus types (bonustypes.txt, a line a type: category;format;colour;name),
     * the texts and rank names (texts.properties, lists split at commas) and the definition types
     * (types.txt, a line a type: its number of models).
     */
    public static void load() throws java.io.IOException {
        rankFrames = AssetLoader.loadImage("/rankframes.png");
        smallRankFrames = AssetLoader.loadImage("/smallrankframes.png");
        loadingSprite = AssetLoader.loadImage("/loading.png");
        badgeImage = AssetLoader.loadImage("/badge.png");
        effectImage = AssetLoader.loadImage("/effect.png");
        ItemList lines = AssetLoader.readLines("/bonustypes.txt");
        Registry.bonusTypes = new ItemList();
        for (int index = 0; index < lines.size(); index++) {
            String[] fields = ((String)lines.get(index)).split(";");
            BonusType type = new BonusType();
            type.category = Integer.parseInt(fields[0]);
            type.format = Integer.parseInt(fields[1]);
            type.color = Integer.parseInt(fields[2]);
            type.name = fields[3];
            Registry.bonusTypes.add(type);
        }
        Properties texts = new Properties();
        texts.load(GameData.class.getResourceAsStream("/texts.properties"));
        Texts.tierNames = texts.getProperty("tierNames").split(",");
        Texts.powerLabel = texts.getProperty("powerLabel");
        Texts.extraSuffix = texts.getProperty("extraSuffix");
        Texts.extraValueLabel = texts.getProperty("extraValueLabel");
        Texts.valueLabel = texts.getProperty("valueLabel");
        Creature.rankNames = texts.getProperty("rankNames").split(",");
        lines = AssetLoader.readLines("/types.txt");
        Definition.types = new DefinitionType[lines.size()];
        for (int index = 0; index < lines.size(); index++) {
            Definition.types[index] = new DefinitionType();
            Definition.types[index].models = new DefinitionModel[Integer.parseInt((String)lines.get(index))];
            for (int model = 0; model < Definition.types[index].models.length; model++) {
                Definition.types[index].models[model] = new DefinitionModel();
            }
        }
    }
    /** The text with its top-left corner at (x, y), fontSize pixels high, in the font's colour. */
    public static void drawText(Painter g, String text, int x, int y, int fontSize, BitmapFont font) {
        new BitmapFont(font.color, fontSize).drawString(g, text, x, y, 0, false);
    }
}
