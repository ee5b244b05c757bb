package unnamed;

/** A node with a switch under its short name (ActionHandler4's default kind, 29): c, whether its semantics block marks it and gives it its text. */
public class o43 {
    public boolean c;
}
