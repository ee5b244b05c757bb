package unnamed;

import java.util.List;

/** A family of listed fonts under its short name (LambdaDispatcher kind 24): g, its fonts (uh2). */
public abstract class dr0 extends Defaults4 {
    public List g;
}
