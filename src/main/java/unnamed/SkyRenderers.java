package unnamed;

/**
 * What the sky panel (SkyStatusUi.SkyPanel) draws with from one frame to the next: the typing
 * bubble, the preset labels, the progress ring HUD and the shader's particles. MainViewModel keeps
 * one, so their caches and timers outlive the screens that show them.
 */
public final class SkyRenderers {
    public final TypingBubble bubble = new TypingBubble();
    public final StopsHolder stopsHolder = new StopsHolder();
    public final ProgressRingHud ringHud = new ProgressRingHud();
    public final ShaderState shader = new ShaderState();
}
