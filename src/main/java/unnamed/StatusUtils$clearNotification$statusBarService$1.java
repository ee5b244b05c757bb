/*
 * Walks each response keyed by virtual view id, skips entries with no text or whose id has no node
 * in the target's node map, and passes the translated text, wrapped in an AnnotatedString, to the
 * node's action when both the action and its callable are set.
 */
package unnamed;

import android.util.LongSparseArray;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * A view's translation responses applied (ActionRunnable kind 0, which ComposeHostView posts): each virtual view's
 * translated text is handed to its node's set-substitution action (TranslationKeys.SET_ACTION).
 */
public final class StatusUtils$clearNotification$statusBarService$1 {
    private StatusUtils$clearNotification$statusBarService$1() {
    }

    public static void apply(SparseArrayTarget target, LongSparseArray responses) {
        NodeMap nodes = target.nodes();
        for (int i = 0; i < responses.size(); i++) {
            ViewTranslationResponse response = (ViewTranslationResponse) responses.valueAt(i);
            // A null entry or one without ID_TEXT has no text to apply, so the getValue call below
            // is reached only when that key is present.
            if (response == null || !response.getKeys().contains(ViewTranslationRequest.ID_TEXT)) {
                continue;
            }
            CharSequence text = response.getValue(ViewTranslationRequest.ID_TEXT).getText();
            // Response keys are longs but the node map is keyed by int ids, so the key is narrowed
            // before the lookup.
            Wrapper wrapper = (Wrapper) nodes.get((int) responses.keyAt(i));
            if (text == null || wrapper == null) {
                continue;
            }
            LabeledAction action = (LabeledAction) wrapper.node.semantics.config.get(TranslationKeys.SET_ACTION);
            if (action != null && action.action != null) {
                ((Mapper2) action.action).map(new AnnotatedString(text.toString()));
            }
        }
    }
}
