package unnamed;

/** The composition locals in force (t52), under the name some screens type currentCompositionLocalMap() by: CompositionLocalMap is one. */
public interface LocalValuesMap extends t52 {
}
