package unnamed;

/**
 * The navigator's folder opener (ThemeTokens.shapeSpec): put(path, title) shows the files of the
 * folder at path under title. shorten gives a path as the workflow editor shows it, its home part
 * as "~".
 */
public interface PathLabels extends ContentLambda9 {
    default void put(Object path, Object title) {
        invoke(path, title);
    }

    static String shorten(String path) {
        return PathUtils.abbreviateHome(path);
    }
}
