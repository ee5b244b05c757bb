package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A focus target's focus properties as AppUiHelpers' focus search fetches them: what runs when focus enters it
 * (onEnter) and leaves it (onExit), each given the move's FocusRequest (it may cancel it). The build's targets set
 * none, so both do nothing.
 */
public final class FocusTransactionManager {
    public Function1<FocusRequest, kotlin.Unit> onEnter = request -> kotlin.Unit.INSTANCE;
    public Function1<FocusRequest, kotlin.Unit> onExit = request -> kotlin.Unit.INSTANCE;
}
