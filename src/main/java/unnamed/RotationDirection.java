/*
 * Two rotation senses, counterclockwise then clockwise, with ordinals 0 and 1.
 */
package unnamed;

public enum RotationDirection {
    CounterClockwise,
    Clockwise;
}
