/*
 * Interface for objects that report their element count through size().
 */
package unnamed;

public interface Sizeable extends FunctionMarker {
    int size();
}
