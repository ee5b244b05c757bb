package unnamed;

/** The haze state as a haze child reads it from its local (HazeKt.localHazeState): the areas of its sources. */
public interface HazeState {
    Object getState();
}
