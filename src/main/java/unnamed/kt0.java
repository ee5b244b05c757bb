package unnamed;

/** An action with no argument (Kotlin's () -> Unit) under the name the permission rules editor holds its add by (mn). */
public interface kt0 extends Provider2 {
}
