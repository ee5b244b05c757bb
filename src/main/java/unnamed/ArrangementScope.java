package unnamed;

/** A Column's scope as the screens' content names it (SheetContent): what ScreenParts.screen hands its content. */
public interface ArrangementScope {
}
