/*
 * A Density subtype that declares nothing of its own, so implementers provide only what Density
 * requires.
 */
package unnamed;

public interface ScopedLayout extends Density {
}
