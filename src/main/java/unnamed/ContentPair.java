/*
 * Pairs an InlinePlaceholder state with a ComposableBlock, both fixed at construction.
 */
package unnamed;

public final class ContentPair {
  public final InlinePlaceholder state;
  public final ComposableBlock content;

  public ContentPair(InlinePlaceholder state, ComposableBlock content) {
    this.state = state;
    this.content = content;
  }
}
