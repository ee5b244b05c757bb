/*
 * Four connection phases; their ordinals run 0 to 3 in declaration order.
 */
package unnamed;

public enum ConnectionState4 {
    Connecting,
    Live,
    Lost,
    Ended
}
