/*
 * Keeps every argument of one IndicatorSupport.IndicatorWithSize call so that invoke can run the
 * same call again later with a fresh composer.
 */
package unnamed;

/** IndicatorSupport.IndicatorWithSize's restart: the same call again, with the arguments it captured (kind 1). */
public final class IndicatorSizeUpdate implements ContentLambda9 {
    public final AppComponents label;
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final ContentLambda content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public IndicatorSizeUpdate(AppComponents label, String text, Modifier modifier, float size, ContentLambda content,
            int changed, int defaults, int kind) {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument goes unused. The captured changed mask, with its lowest bit set,
        // passes through updateChangedFlags, and defaults goes on unchanged.
        IndicatorSupport.IndicatorWithSize(label, text, modifier, size, content, (Composer) composer,
                ComposeConstants2.updateChangedFlags(changed | 1), defaults);
        return UnitSingleton.INSTANCE;
    }
}
