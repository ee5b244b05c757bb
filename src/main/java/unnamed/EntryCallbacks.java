package unnamed;

/**
 * What a row of the home list's removed-provider section (ComposeLambda4 7, ScreenSections.listSection) hands a tapped
 * entry's id to: the list's navigator, a TextTarget, is one.
 */
public interface EntryCallbacks extends Mapper2 {
}
