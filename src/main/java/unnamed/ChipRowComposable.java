/*
 * Composable body that lays out a padded, spaced list whose item content comes from an ItemsLambda
 * over the stored items and callbacks. It first folds the composer's change checks for the padding
 * value and the modifier into the flags. It then either runs the layout or skips the group when
 * nothing relevant changed. The item lambda is kept in the composer's remembered slot and is
 * rebuilt only when one of its four inputs differs or nothing is stored yet.
 */
package unnamed;

import java.util.ArrayList;

public final class ChipRowComposable implements FiveArgFunction {
    public final float spacing;
    public final boolean enabled;
    public final ArrayList items;
    public final TextTarget onClick;
    public final ServiceRepository onDismiss;

    public ChipRowComposable(float f, boolean z, ArrayList arrayList, TextTarget textTarget, ServiceRepository serviceRepository) {
        this.spacing = f;
        this.enabled = z;
        this.items = arrayList;
        this.onClick = textTarget;
        this.onDismiss = serviceRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ActionFactory origin = (ActionFactory) obj;
        PaintState padding = (PaintState) obj2;
        Modifier modifier = (Modifier) obj3;
        Composer composer = (Composer) obj4;
        int changedFlags = (Integer) obj5;
        origin.getClass();
        modifier.getClass();
        int flags;
        // When bits 48 are clear, the caller did not report the padding's state, so the composer
        // is asked: 32 marks it changed, 16 unchanged.
        if ((changedFlags & 48) == 0) {
            flags = (composer.changed(padding.value) ? 32 : 16) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 1169) != 1168)) {
            Modifier composed = Padding.Companion.toModifier(modifier);
            // The bottom inset adds 40 to the spacing, so a spacing of 16 gives 56, while the top
            // follows the passed padding value.
            float bottom = this.spacing + 40.0f;
            float top = padding.value;
            PaddingValues contentPadding = new PaddingValues(20.0f, top, 20.0f, bottom);
            SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(10.0f, new CornerSize(8));
            boolean enabled = this.enabled;
            boolean changedEnabled = composer.changed(enabled);
            ArrayList items = this.items;
            // Plain | is used instead of || so every changed call runs on each pass and the
            // composer records all four inputs.
            boolean changedItems = changedEnabled | composer.changedInstance(items);
            TextTarget onClick = this.onClick;
            boolean changedClick = changedItems | composer.changed(onClick);
            ServiceRepository serviceRepository = this.onDismiss;
            boolean changed = changedClick | composer.changedInstance(serviceRepository);
            Object next = composer.rememberedValue();
            if (changed || next == EmptyMarker.EMPTY) {
                next = new ItemsLambda(enabled, items, onClick, serviceRepository, 4);
                composer.updateRememberedValue(next);
            }
            FloatMath.layout(composed, null, contentPadding, verticalArrangement, null, null, false, null, (Mapper2) next, composer, 24576, 490);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
