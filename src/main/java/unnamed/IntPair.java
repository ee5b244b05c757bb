/*
 * A mutable holder for two ints, width and height, both starting at zero.
 */
package unnamed;

public final class IntPair {
    public int width;
    public int height;
}
