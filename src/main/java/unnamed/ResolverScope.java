package unnamed;

/** A saver's save scope under ActionDispatcher5's name: every SaveScope is one. */
public interface ResolverScope {
}
