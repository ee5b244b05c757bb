package unnamed;

/**
 * Common type of the source holders (SourceHolder2, WrapperSource).
 */
public interface SourceProvider {
}
