package unnamed;

import kotlin.Unit;

/**
 * Composable content body that builds padding, a spaced arrangement and a remembered handler, and
 * passes them with a size-filling modifier to gt2.a. It first folds the state's height and the
 * incoming modifier into the change flags, so the composer can skip the whole body when neither
 * changed.
 */
public final class CardContentLambda implements ct0 {
    public final float $cardHeight;
    public final ApiRepository $cardShape;
    public final zs0 $onAction;

    public CardContentLambda(float cardHeight, ApiRepository apiRepository, zs0 onAction) {
        this.$cardHeight = cardHeight;
        this.$cardShape = apiRepository;
        this.$onAction = onAction;
    }

    @Override
    public final Object k(Object scopeArg, Object stateArg, Object modifierArg, Object composerArg, Object changedArg) {
        PaintState paintState = (PaintState) stateArg;
        Modifier paintFor = (Modifier) modifierArg;
        Composer composer2 = (Composer) composerArg;
        int i = (Integer) changedArg;
        int i2;
        // An input adds its own changed flag only when the caller's bits leave its slot open: 32
        // or 256 when changed, 16 or 128 when unchanged.
        if ((i & 0x30) == 0) {
            i2 = (composer2.changed(paintState.height) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer2.changed((Object) paintFor) ? 256 : 128;
        }
        if (composer2.shouldExecute(i2 & 1, (i2 & 0x491) != 1168)) {
            Modifier padded = Padding.fillSize.then(paintFor);
            // Top padding follows the state's height, and bottom padding is the card height plus
            // 32, so a card height of 56 gives a bottom padding of 88.
            float bottom = this.$cardHeight + 32.0F;
            float top = paintState.height;
            d32 padding = new d32(16.0F, top, 16.0F, bottom);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0F, new ChartDefaults(8));
            ApiRepository cardShape = this.$cardShape;
            boolean shapeChanged = composer2.changedInstance(cardShape);
            zs0 onAction = this.$onAction;
            boolean changed = shapeChanged | composer2.changed((Object) onAction);
            Object handler = composer2.rememberedValue();
            // The handler is rebuilt only when the repository instance or the action changes, or
            // when nothing has been remembered yet.
            if (changed || handler == EmptyMarker.EMPTY) {
                handler = new ActionHandler4(18, cardShape, onAction);
                composer2.updateRememberedValue(handler);
            }
            gt2.a(padded, null, padding, arrangement, null, null, false, null, (Mapper2) handler, composer2, 24576, 490);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
