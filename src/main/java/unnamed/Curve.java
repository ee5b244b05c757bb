package unnamed;

/** A scroll's scope under the name StepRunner kind 9 gives it (a list's ScrollScope is one): moves by pixels, answering how far it went. */
public interface Curve {
    float scrollBy(float pixels);
}
