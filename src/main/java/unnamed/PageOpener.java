package unnamed;

/**
 * The navigator's page opener (ThemeTokens.typography): open(path, port, title) shows a file of the
 * computer, or a port that listens there (path null), as a web page under title.
 */
public interface PageOpener extends kotlin.jvm.functions.Function3 {
    default void open(String path, Integer port, String title) {
        invoke(path, port, title);
    }
}
