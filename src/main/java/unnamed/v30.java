package unnamed;

/** A layout node property setter as some screens type it (NodeUpdater is one). */
public interface v30 {
}
