package unnamed;

/** An offset under its short name (ActionHandler4 kind 14): t and u the x and y in dp, x whether it follows the layout direction. */
public abstract class b32 {
    public float t;
    public float u;
    public boolean x;
}
