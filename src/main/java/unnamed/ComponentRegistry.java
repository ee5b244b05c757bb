/*
 * Declares name-keyed lookup, membership, snapshot and open-with-initializer operations.
 */
package unnamed;

import java.util.Map;

public interface ComponentRegistry {

    Map snapshot();

    Object lookup(String name);

    BridgeLink open(String name, Provider2 initializer);

    boolean contains(Object name);

}
