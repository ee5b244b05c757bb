package unnamed;

/** A Saver under the name SavedMapHolder builds its own by: save into a ResolverScope, restore through a Mapper2. */
public class PreferenceBuilder extends Saver {
    public PreferenceBuilder(ContentLambda9 save, Mapper2 restore) {
        super(save, restore);
    }

    /**
     * A selectable text's place with new coordinates (SelectionStaticText, as its node moves): a set bit 2 of mask keeps
     * params' text layout, else layout is taken.
     */
    public static SelectionParams withCoordinates(SelectionParams params, ModifierNodeRef coordinates, Object layout, int mask) {
        return new SelectionParams(coordinates, (mask & 2) != 0 ? params.layout : layout);
    }
}
