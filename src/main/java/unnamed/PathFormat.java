package unnamed;

/** A path with the home folder as "~" (PathUtils.abbreviateHome), under the name the trigger editor's project picker calls it by. */
public final class PathFormat {
    private PathFormat() {
    }

    public static String abbreviateHome(String path) {
        return PathUtils.abbreviateHome(path);
    }
}
