package unnamed;

/**
 * The item a SourceHolder2 wraps; no member of it is called.
 */
public interface SourceItem {
}
