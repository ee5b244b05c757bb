package unnamed;

import kotlin.Unit;

/** The hands-free chips of the voice panel: kind 0 cancels the dictation, kind 1 (Done) ends it and keeps its text. */
public final class VoiceAction implements Callback {
    public final FlowController controller;
    public final int kind;

    public VoiceAction(FlowController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.dispatch(kind == 0 ? PauseAction.INSTANCE : StopAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
