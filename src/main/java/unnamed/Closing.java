package unnamed;

/** CloseUtil under the name FileCopyCoroutine's copy calls it by (closeFinally). */
public final class Closing extends CloseUtil {
    private Closing() {
    }
}
