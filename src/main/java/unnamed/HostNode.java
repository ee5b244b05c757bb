package unnamed;

/** A modifier host that asks for bounds of its own to be shown (TaggedFunction 18 launches the request while it is attached). */
public class HostNode extends ModifierHost {
}
