package unnamed;

/** How content goes out (fade, slide, shrink, scale); specs combine with plus. */
public class ExitSpec extends pk0 {
    public static final ExitSpec NONE = new ExitSpec(new TransitionData(null, null, null, null));

    public final TransitionData data;

    public ExitSpec(TransitionData data) {
        super(data);
        this.data = data;
    }

    /** This exit with the parts of other that it lacks. */
    public final ExitSpec plus(ExitSpec other) {
        return new ExitSpec(data.plus(other.data));
    }

    /** plus under the name the read-aloud settings (AgentSectionContent) call. */
    public final ExitSpec combineWith(ExitSpec other) {
        return plus(other);
    }

    /** plus under the name the expandable row (ExpandableRow) calls. */
    public final ExitSpec combine(ExitSpec other) {
        return plus(other);
    }
}
