/*
 * Simulates downloads and builds FileEntry records for demo mode. writeDemoFile looks the path up
 * in demoSizes and fails with 404 or 413 before any progress. Otherwise it reports progress in
 * timed steps and then writes a short placeholder text to dest. The FileEntry helpers stamp
 * modification times relative to the current clock.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.delay

internal object DemoFiles {

    /**
     * Keys must equal the root passed to writeDemoFile exactly; any other path fails with 404.
     */
    val demoSizes = mapOf(
        "~/Programming/hypernova/report.pdf" to 2_400_000L,
        "~/Programming/hypernova/отчёт.pdf" to 880_000L,
        "~/Programming/hypernova/build.mov" to 314_572_800L,
        "~/Programming/hypernova/export.zip" to 26_214_400L,
        "~/Programming/hypernova/dump.bin" to 734_003_200L // > 500 MB: exercises the cap error path.
    )

    fun <T> errorResponse(code: Int, error: String): Result<T> =
        Result.failure(ApiException(ConnectionErrorKind.Server, code, error))

    @JvmName("writeDemoFile") // the Java name its first-commit frame calls
    suspend fun writeDemoFile(
        root: String,
        dest: File,
        resume: ResumePoint?,
        onEtag: (String) -> Unit,
        onProgress: (Long, Long) -> Unit
    ): Result<DownloadResult> {
        val size = demoSizes[root]
            ?: return Result.failure(ApiException(ConnectionErrorKind.Server, 404, "not_found"))
        // Checked after the lookup: dump.bin (734_003_200 bytes, over the 524_288_000 (500 MB) cap) fails
        // with 413, without any progress.
        if (root.endsWith("dump.bin")) {
            return Result.failure(ApiException(ConnectionErrorKind.Server, 413, "too_large"))
        }
        // A resume point starts progress at its offset, and an offset at or past size skips the
        // loop, so no progress is reported.
        var written = resume?.offset ?: 0L
        // Progress moves in about 40 steps, for example 60,000 bytes per step for report.pdf; the
        // floor of 1 keeps sizes under 40 bytes from looping forever.
        val chunk = maxOf(size / 40, 1L)

        onEtag("\"demo\"")

        while (written < size) {
            // Sizes over 100,000,000 bytes tick every 350 ms instead of 120 ms, so build.mov takes
            // about 14 s over its 40 steps.
            delay(if (size > 100_000_000L) 350 else 120)
            written = (written + chunk).coerceAtMost(size)
            onProgress(written, size)
        }

        dest.parentFile?.mkdirs()
        val slash = root.lastIndexOf('/')
        val name = root.substring(slash + 1)
        // Only a one-line placeholder naming the file is written, while the result still reports
        // the full demo size.
        dest.writeText(
            "%PDF-1.4 demo of $name\n"
        )
        return Result.success(DownloadResult("\"demo\"", size))
    }

    /**
     * Size is zero and the timestamp one hour back; the third argument is true here but false in
     * fileEntry.
     */
    fun createDemoEntry(path: String, name: String): FileEntry {
        return FileEntry(
            name,
            "$path/$name",
            true,
            0L,
            System.currentTimeMillis() - 3_600_000L,
            null,
            null
        )
    }

    fun fileEntry(
        size: Long,
        ageMs: Long,
        base: String,
        name: String,
        mime: String?,
        checksum: String?
    ): FileEntry {
        return FileEntry(
            name,
            "$base/$name",
            false,
            size,
            System.currentTimeMillis() - ageMs,
            mime,
            checksum
        )
    }

    /**
     * Defaults to ten minutes old and always passes no checksum.
     */
    fun fileEntryWithTtl(
        base: String,
        name: String,
        size: Long,
        mime: String?,
        ageMs: Long = 600_000L
    ): FileEntry {
        return fileEntry(size, ageMs, base, name, mime, null)
    }
}
