package unnamed;

import java.util.List;

/** A buffer of the listeners made for a reader (j30.a; LambdaDispatcher kind 11 adds an nz1): a its list. */
public abstract class bp {
    public List a;
}
