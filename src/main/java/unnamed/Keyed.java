/*
 * Gives any implementer a single String key.
 */
package unnamed;

public interface Keyed {

    String getKey();
}
