package unnamed;

/** Holds a subcompose layout's state; a() gives it. */
public class z13 {
    public tc1 state;

    public tc1 a() {
        return state;
    }
}
