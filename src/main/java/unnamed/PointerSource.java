package unnamed;

/** What a text field's core reads of its selection state (ContentLambda7 kind 1): which handles show, and where the field lies. */
public interface PointerSource {
    HandleMode handleState();

    Layer coordinates();
}
