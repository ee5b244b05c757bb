package unnamed;

/**
 * The scope a saver's save step runs in (what MergeCombiner's colour saver is handed). The first
 * commit calls no member of it, so it has none.
 */
public interface SaveScope extends ResolverScope {
}
