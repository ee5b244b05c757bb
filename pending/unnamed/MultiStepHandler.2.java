package unnamed;

import java.util.List;

/**
 * MultiStepHandler's kinds that no file builds, moved out of MultiStepHandler unchanged with the constructor only kind 2
 * takes (12:03 rule): kind 2 places a Box's children (BoxMeasurePolicy places them through BoxMultiPlacement; its
 * DirectionalScope and MeasuredChild exist nowhere), kind 7 a web page's lifecycle observer (TooltipHost, PageListener
 * and DisposeLambda exist nowhere). In MultiStepHandler their numbers fall to the switch's default. They wait here.
 */
final class MultiStepHandlerPart2 implements Mapper2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;

    MultiStepHandlerPart2(PointOffset[] placeables, List children, LayoutFactory layoutScope, IntHolder columnWidth, IntHolder columnHeight, BoxMeasurePolicy alignment) {
        this.kind = 2;
        this.secondary = placeables;
        this.primary = children;
        this.quaternary = layoutScope;
        this.quinary = columnWidth;
        this.tertiary = columnHeight;
        this.senary = alignment;
    }

    @Override
    public final Object map(final Object argument) {
        int kind = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object quinary = this.quinary;
        Object secondary = this.secondary;
        Object senary = this.senary;
        Object primary = this.primary;
        int index = 0;
        switch (kind) {
            case 2: {
                PointOffset[] placeables = (PointOffset[]) secondary;
                List children = (List) primary;
                DirectionalScope layoutScope = (LayoutFactory) quaternary;
                IntHolder columnWidth = (IntHolder) quinary;
                IntHolder columnHeight = (IntHolder) tertiary;
                BoxMeasurePolicy alignment = (BoxMeasurePolicy) senary;
                OffsetWriter writer = (OffsetWriter) argument;
                int length = placeables.length;
                int childIndex = 0;
                // placeables and children are walked in step, so children needs at least as many
                // entries as placeables.
                while (index < length) {
                    PointOffset placeable = placeables[index];
                    placeable.getClass();
                    StyleDefaults2.applyStyle(writer, placeable, (MeasuredChild) children.get(childIndex), layoutScope.getLayoutDirection(), columnWidth.value, columnHeight.value, alignment.alignment);
                    index++;
                    childIndex++;
                }
                return unit;
            }
            case 7: {
                TooltipHost host = (TooltipHost) primary;
                PageListener listener = (PageListener) secondary;
                MutableState isError = (MutableState) quaternary;
                MutableState isLoading = (MutableState) quinary;
                RevisionCounter onPageFinished = (RevisionCounter) tertiary;
                RevisionCounter progress = (RevisionCounter) senary;
                ((DisposableScope) argument).getClass();
                // A new observer is added to host on every call. The returned DisposeLambda holds
                // both host and observer.
                CloseWebViewOnEvent observer = new CloseWebViewOnEvent(listener, isError, isLoading, onPageFinished, progress);
                host.addObserver(observer);
                return new DisposeLambda(3, host, observer);
            }
            default:
                return unit;
        }
    }
}
