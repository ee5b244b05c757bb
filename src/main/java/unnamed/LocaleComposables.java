/*
 * Builds a LocalizedContext from the composition's context: its resources, their first locale and
 * the 24-hour clock setting. The composer's remembered slot keeps it, so later recompositions
 * reuse it until the Resources object differs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

/** The composition's strings as a LocalizedContext, made again only when the resources change. */
public final class LocaleComposables {
    public static LocalizedContext rememberLocalizedContext(Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        Resources resources = context.getResources();
        boolean changed = composer.changed(resources);
        Object remembered = composer.rememberedValue();
        // A new value is built on first composition (the empty marker) or when the resources
        // changed.
        if (changed || remembered == EmptyMarker.EMPTY) {
            remembered = new LocalizedContext(resources, resources.getConfiguration().getLocales().get(0),
                    DateFormat.is24HourFormat(context));
            composer.updateRememberedValue(remembered);
        }
        return (LocalizedContext) remembered;
    }
}
