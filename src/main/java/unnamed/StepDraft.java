package unnamed;

/** A draft's trigger or list, as the null arguments of ListFilterFunction's copies (WeaponAction.copy$default) are typed. */
public interface StepDraft {
}
