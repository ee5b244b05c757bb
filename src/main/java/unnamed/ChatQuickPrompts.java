/*
 * Keeps the chat quick prompts in a shared MutableState backed by the "chat" preferences, which
 * store them under "quick_prompts" as a JSON string array. The first loadPrompts call reads and
 * parses the stored value once; later calls read only the state, and savePrompts keeps the state
 * in step with what it writes. When nothing usable is stored, four built-in prompts come from
 * string resources. updatePrompt edits one entry of the list from loadPrompts and saves the whole
 * list with savePrompts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public abstract class ChatQuickPrompts {
    /**
     * Set on the first loadPrompts call even when nothing is stored, so preferences are read only
     * on that first call.
     */
    public static boolean loaded;
    public static final MutableState promptsState = AwakeUiKt.createMutableState(null);

    public static List loadPrompts(Context context) {
        // Throws NullPointerException for a null context.
        context.getClass();
        if (!loaded) {
            loaded = true;
            SharedPreferences sharedPreferences = context.getSharedPreferences("chat", 0);
            List stored = null;
            String string = sharedPreferences.getString("quick_prompts", null);
            if (string != null) {
                Object parsed;
                try {
                    JSONArray jSONArray = new JSONArray(string);
                    IndexRange indices = RangeUtils.indicesOf(0, jSONArray.length());
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
                    parsed = arrayList;
                    Iterator it = indices.iterator();
                    while (((IndexIterator) it).more) {
                        arrayList.add(jSONArray.getString(((IndexIterator) it).nextInt()));
                    }
                } catch (Throwable th) {
                    // Malformed JSON, or any other failure while parsing, becomes a ResultFailure
                    // and leaves stored null, so the defaults are used.
                    parsed = new ResultFailure(th);
                }
                if (!(parsed instanceof ResultFailure)) {
                    stored = (List) parsed;
                }
            }
            // A null result is cached too; the defaults are rebuilt from resources on each call
            // and never stored in the state.
            promptsState.setValue(stored);
        }
        List prompts = (List) promptsState.getValue();
        // Nothing stored: fall back to the built-in prompts
        if (prompts == null) {
            Iterable defaults = ArrayHelpers.asList(new Integer[]{R.string.chat_qp_continue, R.string.chat_qp_tests,
                    R.string.chat_qp_explain, R.string.chat_qp_commit});
            ArrayList defaultPrompts = new ArrayList(CollectionUtils.collectionSizeOrDefault(defaults, 10));
            for (Object resId : defaults) {
                defaultPrompts.add(context.getString(((Number) resId).intValue()));
            }
            prompts = defaultPrompts;
        }
        return prompts;
    }

    public static void updatePrompt(int i, Context context, String str) {
        str.getClass();
        String string = StringHelpers.trimmed(str).toString();
        List promptsList = loadPrompts(context);
        List arrayList = new ArrayList(promptsList);
        // An out-of-range index is ignored and nothing is saved.
        if (i < 0 || i >= arrayList.size()) {
            return;
        }
        // A blank value deletes the entry: for [a, b, c], updatePrompt(1, context, "  ") trims to
        // "" and saves [a, c].
        if (string.length() == 0) {
            arrayList.remove(i);
        } else {
            arrayList.set(i, string);
        }
        savePrompts(context, ListHelpers.snapshot(arrayList));
    }

    public static void savePrompts(Context context, List list) {
        promptsState.setValue(list);
        context.getSharedPreferences("chat", 0).edit().putString("quick_prompts", new JSONArray(list).toString()).apply();
    }
}
