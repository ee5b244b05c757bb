package unnamed;

/** A composer as the composition context TaskBehavior hands it on (onEnter, onCompose): the build's Composer is one. */
public interface wt0 {
}
