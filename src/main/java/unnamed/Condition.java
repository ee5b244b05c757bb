/*
 * Abstract condition holding a child list, with copying and loose or exact location matching.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Condition {
    public ArrayList children;

    public abstract Condition copy();
    public abstract boolean matches(Location loc);
    public abstract boolean matchesExact(Location loc);
}
