package unnamed;

/** A function of no arguments under the name the translation callback runs it by (Provider2 is one). */
public interface Producer {
    Object produce();
}
