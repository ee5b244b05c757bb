package unnamed;

/** A scroll scope: a scrolls by delta pixels and gives back how many it consumed. */
public interface se1 {
    float a(float delta);
}
