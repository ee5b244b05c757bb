/*
 * Composable body that lays out a padded card column for the given lists, title and colors. Its
 * invoke reads the paint state, modifier, composer and change flags that the composer passes in,
 * and arg0 is not used. It skips the body when the flags mark its inputs unchanged. It also caches
 * the MultiStepHandler, which builds the column's content, between recompositions.
 */
package unnamed;

import java.util.List;

public final class InnerCardContent implements FiveArgFunction {
    public final RequestParams modifier;
    public final float offset;
    public final List items;
    public final MutableState shape;
    public final List secondaryItems;
    public final ServiceRepository colors;
    public final String title;
    public final MutableState textStyle;

    public InnerCardContent(RequestParams requestParams, float f, List list, MutableState mutableState, List list2, ServiceRepository serviceRepository, String str, MutableState mutableState2) {
        this.modifier = requestParams;
        this.offset = f;
        this.items = list;
        this.shape = mutableState;
        this.secondaryItems = list2;
        this.colors = serviceRepository;
        this.title = str;
        this.textStyle = mutableState2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        int i;
        PaintState paintState = (PaintState) arg1;
        Modifier reducer = (Modifier) arg2;
        Composer composer2 = (Composer) arg3;
        int intValue = ((Number) arg4).intValue();
        // Each argument has a bit field in the changed flags: bits 16/32 for the paint state and
        // 128/256 for the modifier. When the caller leaves a field unset, the bits are computed
        // here by asking the composer whether that value changed since the last run.
        if ((intValue & 48) == 0) {
            i = intValue | (composer2.changed(paintState.topInset) ? 32 : 16);
        } else {
            i = intValue;
        }
        if ((intValue & 384) == 0) {
            i |= composer2.changed(reducer) ? 256 : 128;
        }
        // The body runs unless the bits masked by 1169 equal exactly 1168; in that case
        // skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute(i & 1, (i & 1169) != 1168)) {
            Modifier reducer2 = Padding.modifierFactory.create(reducer);
            float f2 = 8;
            float f3 = f2 + paintState.topInset;
            float f4 = 20;
            float f5 = this.offset;
            // The padding is 20 on both sides, 8 plus the top inset on top, and 28 plus offset at
            // the bottom; for example, topInset 24 and offset 56 give a top of 32 and a bottom of
            // 84.
            PaddingValues paddingValues = new PaddingValues(f4, f3, f4, 28 + f5);
            ColumnMeasurementHelper columnMeasurementHelper2 = new ColumnMeasurementHelper(18, new CornerSize(8));
            List list = this.items;
            boolean changed = composer2.changedInstance(list);
            MutableState mutableState = this.shape;
            boolean changed2 = changed | composer2.changed(mutableState);
            List list2 = this.secondaryItems;
            boolean changed3 = changed2 | composer2.changedInstance(list2);
            ServiceRepository serviceRepository = this.colors;
            boolean changed4 = changed3 | composer2.changedInstance(serviceRepository);
            String str = this.title;
            boolean changed5 = changed4 | composer2.changed(str);
            Object rememberedValue = composer2.rememberedValue();
            // The handler is rebuilt only when items, shape, secondaryItems, colors or title
            // changed, or when nothing has been stored yet. textStyle is passed in but is not a
            // key, so a new textStyle alone does not rebuild it.
            if (changed5 || rememberedValue == EmptyMarker.EMPTY) {
                MultiStepHandler multiStepHandler = new MultiStepHandler(list, list2, mutableState, this.textStyle, serviceRepository, str, 0);
                composer2.updateRememberedValue(multiStepHandler);
                rememberedValue = multiStepHandler;
            }
            Mapper2 mapper2 = (Mapper2) rememberedValue;
            RequestParams requestParams = this.modifier;
            FloatMath.layout(reducer2, requestParams, paddingValues, columnMeasurementHelper2, null, null, false, null, mapper2, composer2, 24576, 488);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
