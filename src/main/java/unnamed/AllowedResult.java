/*
 * Pairs a confirm string with a glasses device, both fixed at construction.
 */
package unnamed;

public final class AllowedResult {
    public final String confirm;
    public final GlassesDevice device;

    public AllowedResult(String confirm, GlassesDevice device) {
        this.confirm = confirm;
        this.device = device;
    }
}
