package unnamed;

/** The composition locals' persistent map, as some screens type what the composer's current state gives (CompositionLocalMap is one). */
public interface ComposerState extends t52 {
}
