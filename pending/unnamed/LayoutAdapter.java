/*
 * Adapts a debug layout node for measurement by forwarding each intrinsic query and the measure
 * call to the node's modifier, passing this adapter and the measurable of the node it wraps.
 */
package unnamed;

public final class LayoutAdapter extends MeasurableBase {
    public final DebugLayoutNode owner;

    public LayoutAdapter(DebugLayoutNode owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final int adjustFirst(int i) {
        DebugLayoutNode node = this.owner;
        return node.modifier.g0(this, node.wrapped.getMeasurable(), i);
    }

    @Override
    public final int maxIntrinsic(int i) {
        DebugLayoutNode node = this.owner;
        return node.modifier.p(this, node.wrapped.getMeasurable(), i);
    }

    @Override
    public final int mapIndex(int i) {
        DebugLayoutNode node = this.owner;
        return node.modifier.f(this, node.wrapped.getMeasurable(), i);
    }

    @Override
    public final int minIntrinsic(int i) {
        DebugLayoutNode node = this.owner;
        return node.modifier.I(this, node.wrapped.getMeasurable(), i);
    }

    @Override
    public final PointOffset setOffset(long constraints) {
        // Constraints are recorded before measuring, the modifier's measure result is stored
        // through setResult, and the adapter itself is returned as the placed object.
        recordConstraints(constraints);
        new DensityUtils(constraints);
        DebugLayoutNode node = this.owner;
        setResult(this, node.modifier.measure(this, node.wrapped.getMeasurable(), constraints));
        return this;
    }

    @Override
    public final int computeSize(j11 line) {
        // The alignment value is recorded in alignmentLines under its line before it is returned.
        int calculateAlignment = HypernovaUiHelpers.calculateAlignment(this, line);
        alignmentLines.record(calculateAlignment, line);
        return calculateAlignment;
    }
}
