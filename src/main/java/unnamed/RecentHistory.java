/*
 * Keeps a small persisted list of recent texts keyed by topic, oldest first. The constructor loads
 * the list from a JSON array supplied by source. add and clear change it under lock and write it
 * back through storage via persist. lookup returns the newest text for a topic that is still
 * recent by the clock. Topics must match idPattern: one to 128 word characters or hyphens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RecentHistory {

    public static final RegexPattern idPattern = new RegexPattern("^[\\w-]{1,128}$");

    public final Provider2 clock;

    public final Mapper2 storage;

    public final Object lock;

    public final ArrayList entries;

    public RecentHistory(DefaultLocalProvider2 source, DispatchFunction storage) {
        DefaultClock clock = DefaultClock.DEFAULT;
        this.clock = clock;
        this.storage = storage;
        this.lock = new Object();
        this.entries = new ArrayList();
        // Loading is best effort. A null source reads as an empty array, and items that are not
        // objects, or whose t field fails idPattern, are skipped. Any exception stops the loop but
        // keeps the entries added so far.
        try {
            String string = (String) source.get();
            if (string == null) {
                string = "[]";
            }
            JSONArray arr = new JSONArray(string);
            int length = arr.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = arr.optJSONObject(i);
                if (jSONObject != null) {
                    String optString = jSONObject.optString("t");
                    optString.getClass();
                    if (idPattern.matches(optString)) {
                        String text = jSONObject.optString("g");
                        text.getClass();
                        // A missing at field yields 0 from optLong.
                        entries.add(new HistoryEntry(optString, text, jSONObject.optLong("at")));
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }

    public final void add(String topic, String text) {
        if (!idPattern.matches(topic)) {
            return;
        }
        synchronized (lock) {
            // Entries matched by a predicate built from the topic are removed, then the new entry
            // is appended with the current clock time, so it sits last in the list.
            CollectionUtilsKt.removeAllMatchingInList(entries, new NotificationActionHandler(7, topic));
            entries.add(
                    new HistoryEntry(topic, text, ((Number) clock.get()).longValue())
            );
            // keep at most 32 entries, dropping the oldest
            while (entries.size() > 32) {
                entries.remove(0);
            }
            // persist runs inside the same lock, so the written JSON matches the list as this call
            // left it.
            persist();
        }
    }

    public final void clear() {
        synchronized (lock) {
            // An already empty list is not written again.
            if (!entries.isEmpty()) {
                entries.clear();
                persist();
            }
        }
    }

    public final String lookup(String topic) {
        // A null topic returns null without reading the clock or taking the lock.
        if (topic == null) {
            return null;
        }
        long now = ((Number) clock.get())
                .longValue();

        synchronized (lock) {
            ArrayList arrayList = this.entries;

            HistoryEntry history = null;
            ListIterator listIterator = arrayList.listIterator(arrayList.size());
            // newest entry for the topic that is younger than 12 hours
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                Object obj = listIterator.previous();
                HistoryEntry entry = (HistoryEntry) obj;
                if (entry.topic.equals(topic)) {
                    long createdAt = entry.createdAt;
                    long maxAge = 43200000;
                    // Example: a now of 50,000,000 and a createdAt of 10,000,000 differ by
                    // 40,000,000, which is under the limit, so that entry's text is returned.
                    if (now - createdAt < maxAge) {
                        history = (HistoryEntry) obj;
                        break;
                    }
                }
            }
            return history != null ? history.text : null;
        }
    }

    public final void persist() {
        try {
            long now = ((Number) clock.get())
                    .longValue();

            // Before writing, entries matching a predicate built from the current time are removed
            // from the live list, not just from the output.
            GradientDrawAction predicate = new GradientDrawAction(8, now);
            ArrayList arrayList = this.entries;
            CollectionUtilsKt.removeAllMatchingInList(arrayList, predicate);
            JSONArray jSONArray = new JSONArray();
            Iterator iterator = arrayList.iterator();
            iterator.getClass();
            while (iterator.hasNext()) {

                Object next = iterator.next();
                next.getClass();
                HistoryEntry historyEntry = (HistoryEntry) next;
                jSONArray.put(
                        new JSONObject()
                                .put("t", historyEntry.topic)
                                .put("g", historyEntry.text)
                                .put("at", historyEntry.createdAt)
                );
            }

            // A failing storage write is swallowed, while errors raised during pruning or JSON
            // building propagate through rethrow.
            try {
                String json = jSONArray.toString();
                json.getClass();
                storage.map(json);
            } catch (Throwable ignored) {
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
