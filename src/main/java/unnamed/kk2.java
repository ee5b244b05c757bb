package unnamed;

/** An error under its short name (ActionHandler4 kind 21): a, the text a screen reader is given after the title. */
public abstract class kk2 {
    public String a;
}
