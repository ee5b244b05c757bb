package unnamed;

import kotlin.Unit;

/**
 * The mode and model pickers' small blocks, by kind. Kinds 0 to 5 are semantics blocks that capture nothing: they add
 * no property (the rows' own texts are what accessibility reads). Kind 26 orders the project groups by their source
 * (its place in WorkspaceSource), kind 27 by their label (the folder, ignoring case).
 */
public final class WeightFactory implements Mapper2 {
    /** The Row's content scope (RowScopes) under the name the back bar hands its leading content. */
    public static final RowScopes INSTANCE = RowScopes.INSTANCE;

    public final int kind;

    public WeightFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        switch (kind) {
            case 26:
                return ((WorkspaceSource) value).ordinal();
            case 27: {
                Object label = ((ValuePair) ((java.util.Map.Entry) value).getKey()).second;
                return label == null ? "" : ((String) label).toLowerCase(java.util.Locale.ROOT);
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
