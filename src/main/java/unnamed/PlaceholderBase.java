package unnamed;

/**
 * Base of the placeholder values (EmptyPlaceholder2, SubclassPlaceholder).
 */
public abstract class PlaceholderBase {
}
