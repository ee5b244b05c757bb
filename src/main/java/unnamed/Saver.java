package unnamed;

/**
 * A saver, as rememberSaveable and the text savers of SpecRegistry use it: save turns a value into
 * what a saved-state registry can hold (run in a SaveScope), restore turns that back into the value.
 */
public class Saver extends SpecPair implements NullableSaver {
    public final ContentLambda9 save;
    public final Mapper2 restore;
    /** restore, under ValueConverter3's name. */
    public final Mapper2 mapper;

    public Saver(ContentLambda9 save, Mapper2 restore) {
        this.save = save;
        this.restore = restore;
        this.mapper = restore;
    }

    /** The saved form of value (SpecRegistry calls the save step evaluate). */
    public Object evaluate(SaveScope scope, Object value) {
        return save.invoke(scope, value);
    }

    /** The value saved as saved. */
    public Object map(Object saved) {
        return restore.map(saved);
    }
}
