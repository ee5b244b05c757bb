package unnamed;

/** The icons HypernovaUiUtils names: IconType's under the name it reads them by. */
public final class IconName {
    public static final IconType Timer = IconType.Timer, Person = IconType.Person, Chevron = IconType.Chevron;

    private IconName() {
    }
}
