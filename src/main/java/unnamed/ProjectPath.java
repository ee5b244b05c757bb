package unnamed;

/** A draft's budget, as the null arguments of ListFilterFunction's copies (WeaponAction.copy$default) are typed. */
public interface ProjectPath {
}
