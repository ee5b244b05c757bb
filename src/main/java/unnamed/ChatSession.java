package unnamed;

/** A session as IndicatorContent hands it to ActionRunner.render (Session is one, through ChipSlot). */
public interface ChatSession {
}
