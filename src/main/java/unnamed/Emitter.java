package unnamed;

/** The slot TaskRunner2 variant 3's box draws after its content, handed the provider it was built with. */
public interface Emitter {
    void emit(Provider2 provider, Composer composer, int changed);
}
