package unnamed;

/** A node with a switch under its short name (ActionHandler4's last kind): c, whether it gives a screen reader its intent. */
public abstract class o43 {
    public boolean c;
}
