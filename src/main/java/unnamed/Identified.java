package unnamed;

/**
 * An adapter that stands for a function (Kotlin's FunctionAdapter): getIdentity() is that function,
 * by which two adapters are compared.
 */
public interface Identified {
    FunctionMarker getIdentity();
}
