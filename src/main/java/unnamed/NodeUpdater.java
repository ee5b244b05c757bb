package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one property of a layout node from the composer: 0 measure policy, 1 modifier, 2 density, 3 composition locals. */
public final class NodeUpdater implements Function2<Object, Object, Object>, PolicySetter, NodeSetter, ComposeApplier,
        PolicyUpdater, MeasurePolicySetter, SetterLambda, v30 {
    /** The node's update done (Applier.syncNode), under the name the browse chips' row calls it by. */
    public static void endGroup(Composer composer) {
        Applier.syncNode(composer);
    }

    /** The same, under the name the automations list's row of suggestions calls it by. */
    public static void end(Composer composer) {
        Applier.syncNode(composer);
    }

    /** The same, under the name ContentLambda6's undo row calls it by. */
    public static void reconcile(Composer composer) {
        Applier.syncNode(composer);
    }

    public final int kind;

    public NodeUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ComposeConstants layoutNode = (ComposeConstants) node;
        switch (kind) {
            case 0:
                layoutNode.setMeasurePolicy((MeasurePolicy) value);
                break;
            case 1:
                layoutNode.setModifier((Modifier) value);
                break;
            case 3:
                layoutNode.locals = (CompositionLocalMap) value;
                break;
            default:
                layoutNode.density = (Density) value;
                layoutNode.requestRemeasure();
                break;
        }
        return Unit.INSTANCE;
    }

    /** The composer-only step after the key hash (Applier.syncNode), under the name the indicator calls. */
    public static void markUpdated(Composer composer) {
        Applier.syncNode(composer);
    }

    /** The home's tab row (HomePartsKt.TabRow): the labels, the selected one marked; a tap hands its index to onSelect. */
    public static void tabRow(java.util.List labels, int selected, Mapper2 onSelect, Modifier modifier, Composer composer, int changed) {
        HomePartsKt.TabRow(labels, selected, onSelect, modifier, composer, 0);
    }

    /** A float size as an int size (each half rounded down), under the name BorderDrawer calls. */
    public static long toSize(long size) {
        return SizeConversion.toIntSize(size);
    }
}
