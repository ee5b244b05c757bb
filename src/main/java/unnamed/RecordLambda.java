package unnamed;

import kotlin.Unit;

/** What a haze source records into its layer (HazeSourceNode.recordSource): its content, drawn on the layer's canvas. */
public final class RecordLambda implements Mapper2 {
    public final NodeDrawScope source;
    public final RecordedLayer layer;

    public RecordLambda(NodeDrawScope source, RecordedLayer layer) {
        this.source = source;
        this.layer = layer;
    }

    @Override
    public Object map(Object scope) {
        source.drawContentOn(((DrawScope) scope).canvas);
        return Unit.INSTANCE;
    }
}
