/*
 * Final subclass of PlaceholderBase that declares no members of its own.
 */
package unnamed;

public final class SubclassPlaceholder extends PlaceholderBase {
}
