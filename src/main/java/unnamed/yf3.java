package unnamed;

/** A signal: h is the state set to Unit each time it fires. */
public class yf3 {
    public MutableState h;
}
