package unnamed;

/** A modifier under the name the user message's restart (ContentLambda 3) keeps it by: every Modifier is one. */
public interface Reducer {
}
