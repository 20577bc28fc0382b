package unnamed;

/**
 * A type of definition, with the models that its definitions use.
 */
public final class DefinitionType {
    public DefinitionModel[] models;
}
