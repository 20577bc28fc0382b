package unnamed;

/**
 * A model that the definitions of a DefinitionType use.
 */
public final class DefinitionModel {
}
