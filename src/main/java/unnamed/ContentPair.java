package unnamed;

/**
 * Holds a state holder and content together, and neither field is reassigned.
 */
public final class ContentPair {
  public final StateHolder state;
  public final ContentFunction content;

  public ContentPair(StateHolder state, ContentFunction content) {
    this.state = state;
    this.content = content;
  }
}
