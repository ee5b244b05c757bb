package unnamed;

/** A draft's action, as the null arguments of ListFilterFunction's copies (WeaponAction.copy$default) are typed. */
public interface AudioClip {
}
