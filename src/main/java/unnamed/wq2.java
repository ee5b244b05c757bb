package unnamed;

/** A semantics receiver under the short name the semantics blocks cast it to (Receiver is one). */
public interface wq2 {
}
