package unnamed;

/** A sequence whose elements are computed as it is iterated (TemplateVariables, StepRunner). */
public interface LazySequence extends Traversable {
}
