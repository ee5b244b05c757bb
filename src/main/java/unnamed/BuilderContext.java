package unnamed;

/** What a Creator builds an indexed item's object in; the creators read nothing from it themselves. */
public interface BuilderContext {
}
