package unnamed;

/** The slot ContentLambda2 kind 2's box draws after its content, handed a reader of where the box was placed. */
public interface CallbackContent {
    void render(Provider2 placement, Composer composer, int changed);
}
