package unnamed;

/** One of ShaderState's four brush slots; nothing fills or reads them yet, so it has no members. */
public final class BrushEntry {
}
