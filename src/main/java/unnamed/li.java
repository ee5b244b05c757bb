/*
 * Keeps the arguments of one AttachmentUi.FileItem call so the composer can recompose it as a
 * restart. Each invoke replays the call with the same name, extension, modifier, selection, icon
 * size and loading state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** AttachmentUi.FileItem's restart: composes it again with its arguments, its changed flags spread and its defaults. */
public final class li implements Function2 {
    public final String name;
    public final String ext;
    public final Modifier modifier;
    public final boolean isSelected;
    public final float iconSize;
    public final boolean isLoading;
    public final int changed;
    /**
     * Passed back exactly as captured, while changed is altered before each replay.
     */
    public final int defaults;

    public li(String name, String ext, Modifier modifier, boolean isSelected, float iconSize, boolean isLoading, int changed, int defaults) {
        this.name = name;
        this.ext = ext;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.iconSize = iconSize;
        this.isLoading = isLoading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed gets bit 0 set and then goes through ComposeConstants2.updateChangedFlags. The
        // flags argument is ignored, so every replay starts from the flags captured at
        // construction.
        AttachmentUi.FileItem(name, ext, modifier, isSelected, iconSize, isLoading, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
        return UnitSingleton.INSTANCE;
    }
}
