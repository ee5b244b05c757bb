/*
 * Two layout directions, horizontal and vertical, usable wherever LayoutParams is expected.
 */
package unnamed;

public enum Orientation implements LayoutParams {
    Horizontal,
    Vertical;
}
