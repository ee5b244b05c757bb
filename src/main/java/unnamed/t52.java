package unnamed;

/** The composition locals in force, as the screens type what currentCompositionLocalMap() gives: CompositionLocalMap is the one. */
public interface t52 {
}
