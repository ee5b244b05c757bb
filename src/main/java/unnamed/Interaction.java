package unnamed;

/**
 * One interaction with a control (a press, a focus, a hover) as it is emitted into an interaction
 * source (CompositionHolder); a RemoveInteraction of it tells that it ended.
 */
public class Interaction {
}
