package unnamed;

/** A font loader under its short name (LambdaDispatcher kind 24): b loads a font's typeface. */
public abstract class o8 {
    public abstract Object b(uh2 font);
}
