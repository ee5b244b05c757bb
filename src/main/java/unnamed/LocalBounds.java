package unnamed;

import java.util.List;

/** A haze area's list of the areas that draw from it (HazeAreaState.areas, its localBounds). */
public interface LocalBounds extends List<Object> {
}
