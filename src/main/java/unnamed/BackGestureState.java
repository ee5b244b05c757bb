package unnamed;

/** The state of a predictive back gesture (InProgressState: a gesture under way, with its latest event). */
public abstract class BackGestureState {
}
