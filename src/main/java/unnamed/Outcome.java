package unnamed;

/** The outcome of a file operation; a Failure carries the FileProblem that stopped it. */
public interface Outcome {
}
