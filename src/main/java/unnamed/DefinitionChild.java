package unnamed;

/**
 * A child of a Definition.
 */
public final class DefinitionChild {
}
