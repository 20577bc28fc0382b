package unnamed;

/**
 * A part of a Definition.
 */
public final class DefinitionPart {
}
