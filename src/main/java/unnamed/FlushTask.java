/*
 * Runs one of three file jobs chosen by kind, off the main thread: 0 saves the shared EventLog to
 * file as one JSON object a line, 1 loads such a file back into EventLog's buffer, and any other
 * kind deletes file with everything under it. Errors in any job are swallowed.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

import org.json.JSONObject;

import kotlin.text.Charsets;

/**
 * File work off the main thread. 0: writes the connection log to its file, oldest first, one
 * JSON object a line. 1: reads that file back into the log at start. 2: deletes a folder with
 * everything in it.
 */
public final class FlushTask implements Runnable {
    public final File file;
    public final int kind;

    public FlushTask(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    /** Runs the task now (RunnableDispatcher kind 0). */
    public void flush() {
        run();
    }

    @Override
    public void run() {
        try {
            if (kind == 0) {
                EventLog.flushing.set(false);
                List events = EventLog.snapshot();
                File temp = new File(file.getPath() + ".tmp");
                try (Writer out = new OutputStreamWriter(new FileOutputStream(temp), Charsets.UTF_8)) {
                    // Walks the snapshot from its last entry to its first.
                    for (int i = events.size() - 1; i >= 0; i--) {
                        EventRecord e = (EventRecord) events.get(i);
                        JSONObject line = new JSONObject().put("at", e.timestamp).put("k", e.level.name())
                                .put("r", e.category.name());
                        // Optional fields that are null are left out of the line, not written as
                        // null.
                        if (e.route != null) line.put("rt", e.route.name());
                        if (e.label != null) line.put("t", e.label);
                        if (e.detail != null) line.put("x", e.detail);
                        if (e.latencyMs != null) line.put("ms", e.latencyMs.longValue());
                        out.write(line.toString());
                        out.write('\n');
                    }
                }
                // The full log goes to a sibling .tmp file first and is then renamed over file.
                temp.renameTo(file);
            } else if (kind == 1) {
                // No file means nothing to restore, and postFlush is not called.
                if (!file.exists()) return;
                try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets.UTF_8))) {
                    IndexedDeque buffer = EventLog.buffer;
                    String text;
                    while ((text = in.readLine()) != null) {
                        EventRecord e = EventJsonParser.parseEvent(text);
                        // Lines the parser cannot read are skipped.
                        if (e == null) continue;
                        // The buffer is locked for each add and trim. Trimming from the front
                        // keeps only the last 600 records: a 700-line file drops its first 100.
                        synchronized (buffer) {
                            buffer.addLast(e);
                            while (buffer.size > 600) buffer.removeFirst();
                        }
                    }
                }
                EventLog.postFlush();
            } else {
                deleteAll(file);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Children go first because a folder must be empty to delete; listFiles gives null for a plain
     * file, so it is deleted directly.
     */
    private static void deleteAll(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) deleteAll(child);
        }
        f.delete();
    }
}
