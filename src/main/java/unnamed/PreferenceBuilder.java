package unnamed;

/** A Saver under the name SavedMapHolder builds its own by: save into a ResolverScope, restore through a Mapper2. */
public class PreferenceBuilder extends Saver {
    public PreferenceBuilder(ContentLambda9 save, Mapper2 restore) {
        super(save, restore);
    }
}
