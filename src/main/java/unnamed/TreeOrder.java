/*
 * Two-value enum with no fields or behaviour; declaration order gives TOP_DOWN ordinal 0 and
 * BOTTOM_UP ordinal 1.
 */
package unnamed;

public enum TreeOrder {
    TOP_DOWN,
    BOTTOM_UP;

    TreeOrder() {
    }
}
