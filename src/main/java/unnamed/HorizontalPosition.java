/*
 * Three horizontal placements, declared left to right, so their ordinals run 0, 1, 2.
 */
package unnamed;

public enum HorizontalPosition {
    Left,
    Middle,
    Right;
}
