package unnamed;

/** A font of a font family under its short name (LambdaDispatcher kind 24): b, its weight. */
public abstract class uh2 {
    public as0 b;
}
