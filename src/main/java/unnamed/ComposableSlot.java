/*
 * Acts as one of three composable lambdas sharing a single captured callback, chosen by variant.
 * Variant 0 draws the quick-edit list, and variant 1 draws an accent-coloured badge whose handler
 * wraps the callback. Any other variant builds a pointer-input Modifier and returns it instead of
 * Unit. The first two honour the composer's skip flags; the last remembers a coroutine scope, a
 * nullable state and its handlers across recompositions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pelritra.hypernova.ui.share.ShareActivity;

public final class ComposableSlot implements ComposeFunction {
    public final int variant;
    public final Mapper2 content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Object spriteFactory = EmptyMarker.EMPTY;
        Mapper2 content = this.content;
        switch (i) {
            case 0:
                ((Context2) obj).getClass();
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // The low bit, and whether flags & 17 equals 16, decide whether the body runs. A
                // skip calls skipToGroupEnd so the slot groups still line up.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    StateFactory.chatQuickEditList(48, content, composer, Padding.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 6.0f, 7));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ((Scope2) obj).getClass();
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                int i2 = ShareActivity.NONE;
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = Padding.padding(modifierCompanion, 1.0f);
                    long j = ColorPalette.accentIndigo;
                    Color color = new Color(j);
                    // The OptionSender is rebuilt only when content changes or nothing is
                    // remembered yet, so recompositions keep the same handler instance.
                    boolean changed = composer2.changed(content);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == spriteFactory) {
                        rememberedValue = new OptionSender(content, 8);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    TextBlock.badge(modifier, color, null, (Provider2) rememberedValue, null, null, ItemUtils.CELL_PADDING_OUTER, composer2, 1572870, 52);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Modifier modifier2 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Remembered values are read back in call order within this group. So the
                // rememberedValue reads must keep their order, and the group must be closed by
                // end(false) before returning.
                composer3.startReplaceableGroup(-102778667);
                Object rememberedValue2 = composer3.rememberedValue();
                if (rememberedValue2 == spriteFactory) {
                    rememberedValue2 = ModifierUtils.rememberScope(composer3);
                    composer3.updateRememberedValue(rememberedValue2);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
                Object rememberedValue3 = composer3.rememberedValue();
                if (rememberedValue3 == spriteFactory) {
                    // The state starts null and is handed both to the updater below and to the
                    // pointer task.
                    rememberedValue3 = StateFactory.createMutableState(null);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                MutableState mutableState = (MutableState) rememberedValue3;
                MutableState rememberStateOf = StateFactory.rememberStateOf(content, composer3);
                boolean changed2 = composer3.changed(null);
                Object rememberedValue4 = composer3.rememberedValue();
                // Keyed on a constant null, so the updater is built on first composition and then
                // kept.
                if (changed2 || rememberedValue4 == spriteFactory) {
                    rememberedValue4 = new WebChromeStateUpdater(14, mutableState);
                    composer3.updateRememberedValue(rememberedValue4);
                }
                ModifierUtils.rememberCallback(null, (Mapper2) rememberedValue4, composer3);
                // The non-short-circuit | makes every changed call run, since each one consumes a
                // slot. The task is rebuilt when the scope or the content state object changes.
                boolean changedKey = composer3.changed(coroutineScope) | (composer3.changed(null) | composer3.changed(rememberStateOf));
                Object rememberedValue5 = composer3.rememberedValue();
                if (changedKey || rememberedValue5 == spriteFactory) {
                    rememberedValue5 = new PointerInputTask(coroutineScope, mutableState, rememberStateOf, 1);
                    composer3.updateRememberedValue(rememberedValue5);
                }
                Modifier pointerInput = PointerInputKt.pointerInput(modifierCompanion, null, (PointerInputEventHandler) rememberedValue5);
                composer3.end(false);
                return pointerInput;
        }
    }

    public ComposableSlot(Mapper2 action2, int i) {
        this.variant = i;
        this.content = action2;
    }
}
