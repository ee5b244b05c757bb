package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import java.util.List;

public final class ListItemComposable implements Function4 {
    public final Object content;
    public final List items;
    public final int kind;

    public ListItemComposable(final List items, final Object content, final int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final List items = this.items;
        final Object content = this.content;
        switch (kind) {
            default: {
                final AnimationHolder animationHolder = (AnimationHolder)o;
                final int intValue = ((Number)o2).intValue();
                final Composer composer = (Composer)o3;
                int n2;
                int n = n2 = ((Number)o4).intValue();
                // Bits 0x6 carry the scope's change state. When they are 0 (unknown), the composer
                // is asked and 4 (changed) or 2 (unchanged) is filled in.
                if ((n & 0x6) == 0x0) {
                    if (composer.changed(animationHolder)) {
                        n2 = 4;
                    }
                    else {
                        n2 = 2;
                    }
                    n |= n2;
                }
                // Bits 0x30 do the same for the index, filling in 32 for changed or 16 for
                // unchanged.
                if ((n & 0x30) == 0x0) {
                    if (composer.changed(intValue)) {
                        n2 = 32;
                    }
                    else {
                        n2 = 16;
                    }
                    n |= n2;
                }
                // When (n & 0x93) equals 0x92 the inputs are flagged unchanged, and shouldExecute
                // may let the body be skipped to the group end. Bit 0x1 is passed separately.
                if (composer.shouldExecute(n & 0x1, (n & 0x93) != 0x92)) {
                    final Todo todo = (Todo) items.get(intValue);
                    // Each kind opens its own replace group with a fixed key, which keeps the slot
                    // state of the two layouts apart; end(false) closes it.
                    composer.startReplaceGroup(-1932743020);
                    TodoRowKt.todoRow(todo, todo == (Todo) content, composer, 0);
                    composer.end(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 0: {
                final AnimationHolder animationHolder2 = (AnimationHolder)o;
                final int intValue3 = ((Number)o2).intValue();
                final Composer composer2 = (Composer)o3;
                int n4;
                int n3 = n4 = ((Number)o4).intValue();
                if ((n3 & 0x6) == 0x0) {
                    if (composer2.changed(animationHolder2)) {
                        n4 = 4;
                    }
                    else {
                        n4 = 2;
                    }
                    n3 |= n4;
                }
                if ((n3 & 0x30) == 0x0) {
                    if (composer2.changed(intValue3)) {
                        n4 = 32;
                    }
                    else {
                        n4 = 16;
                    }
                    n3 |= n4;
                }
                if (composer2.shouldExecute(n3 & 0x1, (n3 & 0x93) != 0x92)) {
                    // In this kind each element is itself a list, and content must be a
                    // ListContentState.
                    final List list = (List)items.get(intValue3);
                    composer2.startReplaceGroup(-1542466144);
                    // The badge content is an ItemListContent built from this element's list and
                    // the shared state, wrapped by composableLambda under a fixed key.
                    LinkComposablesKt.badge(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, null, null, null, null, FocusTraversalUtils.composableLambda(-42140259, new ItemListContent(list, (ListContentState) content), composer2), composer2, 1572870, 62);
                    composer2.end(false);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
