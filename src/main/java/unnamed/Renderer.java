package unnamed;

/** Composes a captured content block with the change flags given (ContentInvoker3's owner). */
public interface Renderer {
    void render(Provider2 content, Composer composer, int changed);
}
