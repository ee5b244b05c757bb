package unnamed;

/**
 * An event of a progress stream (StartEvent: kept bytes at the start), as InProgressState holds it and ProgressListener takes it.
 */
public interface ProgressEvent {
}
