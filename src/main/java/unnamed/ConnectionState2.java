/*
 * Five connection states, from Live down to Unpaired; ordinals follow this order.
 */
package unnamed;

public enum ConnectionState2
{
    Live,
    Stale,
    AppOnly,
    Offline,
    Unpaired
}
