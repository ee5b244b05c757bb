package unnamed;

/** What the pairing screen shows about the link to the computer: connecting, or why it failed. */
public interface LinkFailure {
}
