package unnamed;

/**
 * The end of an interaction that was emitted before (a press released or cancelled, a focus lost,
 * a hover left).
 */
public class RemoveInteraction extends Interaction {
    public final Interaction interaction;

    public RemoveInteraction(Interaction interaction) {
        this.interaction = interaction;
    }
}
