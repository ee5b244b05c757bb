/*
 * Declares a single method that returns an Iterator, so an implementer can be walked one element
 * at a time.
 */
package unnamed;

import java.util.Iterator;

public interface Traversable {
   Iterator iterator();
}
