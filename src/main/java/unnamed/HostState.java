package unnamed;

/**
 * The floating update card's dismissal (a MutableState): the class of the update step the card was swiped away on, which
 * the card's drag (UpdateCardGestureHandler, ActionRunner2's last kind) sets.
 */
public interface HostState {
}
