/*
 * Holds one SourceItem, fixed at construction, as a SourceProvider.
 */
package unnamed;

public final class SourceHolder2 implements SourceProvider {
    public final SourceItem source;

    public SourceHolder2(SourceItem source) {
        this.source = source;
    }
}
