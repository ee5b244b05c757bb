package unnamed;

/**
 * The source value a SourceHolder3 holds; no member of it is called.
 */
public interface SourceData {
}
