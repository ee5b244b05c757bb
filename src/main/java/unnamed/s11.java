package unnamed;

/** A drag that has started on a control, as it is emitted into an interaction source; RemoveDragInteraction ends it. */
public class s11 extends Interaction {
}
