package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * String lookups for the screens: each reads the resources of the composition's context, so that
 * the text follows the activity's configuration. The short names are the screens' other spellings
 * of the same three lookups (plain, formatted, plural).
 */
public final class StringResources {

    public static Resources resources(Composer composer) {
        return ((Context) composer.consume(CompositionLocals.LocalContext)).getResources();
    }

    public static String stringResource(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        return resources(composer).getQuantityString(id, count, formatArgs);
    }

    /** The lookup inside a replaceable group of its own, under the caller's key. */
    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean isNode) {
        group.startReplaceableGroup(key);
        String text = stringResource(id, composer);
        group.end(isNode);
        return text;
    }

    public static String get(int id, Composer composer) { return stringResource(id, composer); }
    public static String getString(int id, Composer composer) { return stringResource(id, composer); }
    public static String stringRes(int id, Composer composer) { return stringResource(id, composer); }
    public static String string(int id, Composer composer) { return stringResource(id, composer); }
    public static String text(int id, Composer composer) { return stringResource(id, composer); }
    public static String resolve(int id, Composer composer) { return stringResource(id, composer); }

    /** A message's text as the chat message's menu shows it (ChatMessageActions): on one line, whitespace runs collapsed. */
    public static String resolve(String text) { return UsageModel.cleanText(text); }
    public static String K(int id, Composer composer) { return stringResource(id, composer); }

    public static String format(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String formatResource(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String formattedStringResource(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String getString(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String getFormattedString(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String getStringFormat(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String getStringFormatted(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String stringResourceFormatted(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String stringResourceArgs(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String stringResFormatted(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String formatString(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }
    public static String L(int id, Object[] args, Composer composer) { return stringResource(id, args, composer); }

    public static String plural(int id, int count, Object[] args, Composer composer) { return pluralStringResource(id, count, args, composer); }
    public static String pluralRes(int id, int count, Object[] args, Composer composer) { return pluralStringResource(id, count, args, composer); }
    public static String pluralResource(int id, int count, Object[] args, Composer composer) { return pluralStringResource(id, count, args, composer); }
    public static String getPlural(int id, int count, Object[] args, Composer composer) { return pluralStringResource(id, count, args, composer); }
    public static String getPlurals(int id, int count, Object[] args, Composer composer) { return pluralStringResource(id, count, args, composer); }
    public static String getPluralString(int id, int count, Object[] args, Composer composer) { return pluralStringResource(id, count, args, composer); }
    public static String getQuantityString(int id, int count, Object[] args, Composer composer) { return pluralStringResource(id, count, args, composer); }

    /** An automation draft's steps as its summary lists them: its workflow steps, or its single action as one step. */
    public static java.util.List accountDisplayName(AccountName draft) {
        return draft.steps != null ? draft.steps : ListUtils.listOf(new Step(null, null, draft.action));
    }

    /** A value computed once by initializer, under a lock (Kotlin's lazy), as LazyDefaults makes them (A) and OfflineQueue (lazy). */
    public static Lazy A(Provider2 initializer) {
        return new SafeLazy(initializer);
    }

    public static Lazy lazy(Provider2 initializer) {
        return A(initializer);
    }

    /**
     * The selectable content of the chat's select-text sheet (PanelContent2 4: a SelectionContainer). The build's text has
     * no selection, so the content is drawn as it is; modifier (bit 1 of defaults: none) sets nothing more.
     */
    public static void provideContent(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        content.invoke(composer, (changed >> 3) & 14);
    }

    /** The TLS version of a session's protocol name ("TLSv1.3", ...); an unknown name is an error. */
    public static TlsVersion parseTlsVersion(String javaName) {
        for (TlsVersion version : TlsVersion.values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
