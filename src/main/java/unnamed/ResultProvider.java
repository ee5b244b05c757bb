/*
 * One-method interface that produces a value from a CompositionLocalMap.
 */
package unnamed;

public interface ResultProvider {
    Object provide(CompositionLocalMap p1);
}
