package unnamed;

import java.util.List;

/** ActionHandler4 kind 7's drawing: a, the offsets its placeables are drawn at, one per placeable. */
public abstract class rh1 {
    public List a;
}
