package unnamed;

/** How content comes in (fade, slide, expand, scale); specs combine with plus. */
public class EnterSpec extends yj0 implements EnterAnim {
    public static final EnterSpec NONE = new EnterSpec(new TransitionData(null, null, null, null));

    public final TransitionData data;

    public EnterSpec(TransitionData data) {
        super(data);
        this.data = data;
    }

    /** This enter with the parts of other that it lacks. */
    @Override
    public final EnterSpec plus(EnterSpec other) {
        return new EnterSpec(data.plus(other.data));
    }

    /** plus under the name the read-aloud settings (AgentSectionContent) call. */
    public final EnterSpec combineWith(EnterSpec other) {
        return plus(other);
    }

    /** plus under the name the expandable row (ExpandableRow) calls. */
    public final EnterSpec combine(EnterSpec other) {
        return plus(other);
    }
}
