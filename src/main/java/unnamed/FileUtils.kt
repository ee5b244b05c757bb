package unnamed

import java.io.File

/** File helpers of the self-update (AppUpdateCoroutine case 2). */
object FileUtils {
    /** Deletes the cache directory with all it holds; a missing one is left as it is. */
    fun deleteCacheDir(dir: File) {
        dir.deleteRecursively()
    }
}
