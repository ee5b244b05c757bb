package unnamed;

/** A name read where it was set (LayoutNodeFactory kind 1 toggles it in a set of names). */
public final class NameHolder {
    public String name;
}
