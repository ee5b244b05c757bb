package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments: a restarted step card (composer, change flags) or the automations list's open-editor
 * callback (an automation's id, or "" for a new one, and what it opens with), which its rows (ContentLambda9), its
 * suggestions (BinaryFunction) and its ask rows (RunCallback) are handed.
 */
public interface ScrollListener8 extends Function2, ContentLambda9, BinaryFunction, RunCallback {
}
