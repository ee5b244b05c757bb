/*
 * Four overflow modes, whose ordinals follow this declaration order.
 */
package unnamed;

public enum OverflowMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    OverflowMode() {}
}
