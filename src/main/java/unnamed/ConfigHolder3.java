/*
 * Holds the session and transport specs given at construction, plus a retry delay that starts at
 * 0.0 and a scheduler built from StateFunction.FIRST_KIND.
 */
package unnamed;

public final class ConfigHolder3 {
    public final EnterSpec session;
    public final ExitSpec transport;
    public final ScaleState retryDelay = new ScaleState(0.0f);
    public final ClipSizeTransform scheduler = new ClipSizeTransform(StateFunction.FIRST_KIND);

    public ConfigHolder3(EnterSpec session, ExitSpec transport) {
        this.session = session;
        this.transport = transport;
    }
}
