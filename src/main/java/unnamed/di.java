/*
 * Keeps the five arguments and the change flags of one AttachOptions call, so the composer can run
 * that call again. invoke takes the composer as its first argument and ignores the second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** AttachmentUi.AttachOptions' restart: composes it again with its arguments and its changed flags spread. */
public final class di implements Function2 {
    public final AttachActions request;
    public final Modifier modifier;
    public final ButtonStyle style;
    public final float iconSize;
    public final Provider2 onClick;
    public final int changed;

    public di(AttachActions request, Modifier modifier, ButtonStyle style, float iconSize, Provider2 onClick, int changed) {
        this.request = request;
        this.modifier = modifier;
        this.style = style;
        this.iconSize = iconSize;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored flags are never changed, so each restart spreads the same original value with
        // bit 1 set.
        AttachmentUi.AttachOptions(request, modifier, style, iconSize, onClick, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
