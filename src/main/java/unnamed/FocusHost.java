package unnamed;

/** A node that hosts an Android view which focus can enter and leave (FocusAwareNode; FocusRequestHandler's owner). */
public interface FocusHost {
}
