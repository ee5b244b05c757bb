/*
 * Runs one of several fixed actions on a FlowController, chosen by the integer code given at
 * construction. It returns Unit or Boolean.TRUE, except code 7, which returns the current
 * animation. Codes 0 and 3 both dispatch the stop action and differ only in their result. Code 1
 * and every code not listed dispatch the pause action.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler2 implements Provider2 {
    public final int action;
    public final FlowController controller;

    public ActionHandler2(FlowController flowController, int i) {
        this.action = i;
        this.controller = flowController;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        StopAction stopAction = StopAction.INSTANCE;
        PauseAction pauseAction = PauseAction.INSTANCE;
        Unit unit = Unit.INSTANCE;
        FlowController flowController = this.controller;
        switch (i) {
            case 0:
                flowController.dispatch(stopAction);
                return unit;
            case 1:
                flowController.dispatch(pauseAction);
                return unit;
            case 2:
                // Only when canStart allows it is the state set to idle and any running animation
                // finished; TRUE is returned either way.
                if (flowController.canStart()) {
                    IdleState idleState = IdleState.INSTANCE;
                    flowController.stateHolder.setValue(idleState);
                    Animation currentAnimation = flowController.currentAnimation();
                    if (currentAnimation != null) {
                        currentAnimation.finish();
                    }
                }
                return Boolean.TRUE;
            case 3:
                flowController.dispatch(stopAction);
                return Boolean.TRUE;
            case 4:
                // The provider's result is cast to Boolean, so a non-Boolean value throws
                // ClassCastException before anything is dispatched.
                flowController.dispatch(new RequestEvent(true, flowController.buildRequest(), (Boolean) flowController.provider.call()));
                return Boolean.TRUE;
            case 5:
                flowController.reset(null);
                flowController.channel.close();
                return unit;
            case 6:
                flowController.reset(null);
                flowController.channel.close();
                return unit;
            case 7:
                return flowController.currentAnimation();
            default:
                flowController.dispatch(pauseAction);
                return unit;
        }
    }
}
