/*
 * Two constants, Effect and Source, whose ordinals follow this declaration order.
 */
package unnamed;

public enum EventSource {
    Effect,
    Source
}
