/*
 * Enum of three scroll directions: one axis each, or both together.
 */
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal,
    Both;

}
