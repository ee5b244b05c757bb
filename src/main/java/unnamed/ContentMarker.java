/*
 * Marker interface that adds nothing to the members it inherits from ht0.
 */
package unnamed;

public interface ContentMarker extends ht0 {
}
