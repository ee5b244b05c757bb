/*
 * Builds flow handles in one of two modes, selected by the constructor used and fixed in kind.
 * Mode 0 wraps a mapper in a ComputedValueHolder and returns it as the provider. Mode 1 keeps the
 * supplied provider and attaches BoxSizeModel.DEFAULT to each handle it creates.
 */
package unnamed;

public final class DualModeProducer extends FlowSource {
    public final int kind;
    public final Object value;

    public DualModeProducer(Provider2 provider) {
        super(provider);
        this.kind = 1;
        this.value = BoxSizeModel.DEFAULT;
    }

    public DualModeProducer(Mapper2 function1) {
        super(new Glyph(1));
        this.kind = 0;
        this.value = new ComputedValueHolder(function1);
    }

    @Override // unnamed.FlowSource
    public final FlowHandle createFlow(Object obj) {
        switch (this.kind) {
            case 0:
                // The third argument records whether the initial value is null.
                return new FlowHandle(this, obj, obj == null, null, null, true);
            default:
                return new FlowHandle(this, obj, obj == null, (BoxSizeModel) this.value, null, true);
        }
    }

    @Override // unnamed.FlowSource
    public ResultProvider provider() {
        switch (this.kind) {
            case 0:
                return (ComputedValueHolder) this.value;
            default:
                return super.provider();
        }
    }
}
