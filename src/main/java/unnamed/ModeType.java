/*
 * Two modes, Model and Mode, with ordinals 0 and 1.
 */
package unnamed;

public enum ModeType {
    Model,
    Mode;
}
