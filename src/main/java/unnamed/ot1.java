package unnamed;

/** The scopes that read each value: b maps a value to one scope (an er2) or several (an ou1). */
public class ot1 {
    public final nu1 b = new nu1();
}
