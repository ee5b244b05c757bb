/*
 * Deferred action with two unrelated jobs sharing loosely typed slots. Kind 0 starts a coroutine
 * running the sign-in block, and kind 1 fills a callback registry's fields. What each slot holds
 * depends on which constructor ran, so each branch casts back to that constructor's types.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * kind=0: launches the sign-in block in the given scope.
 * kind=1: wires the callbacks of a {@link CallbackRegistry}.
 */
public final class ViewBinder implements Provider2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Mapper2 callback;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public ViewBinder(CallbackRegistry first, Provider2 second, Mapper2 callback, Provider2 third, ServiceRepository fourth, Context fifth, ButtonSpec sixth, LauncherBridge seventh, View eighth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Slot order differs from the other constructor: callback is the sixth parameter here yet
     * fills the same callback field. The first, second and third slots hold the scope, gateway and
     * automation.
     */
    public ViewBinder(CoroutineScope first, AutomationGateway second, Automation third, AccountName fourth, String fifth, Mapper2 callback, String sixth, Mapper2 seventh, Resources eighth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callback = callback;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passes null for the second argument and 3 as the last, and builds the block from
                // every captured value with a null continuation.
                LaunchHelpers.launch((CoroutineScope) this.first, null, new SuspendBlock((AutomationGateway) this.second, (Automation) this.third, (AccountName) this.fourth, (String) this.fifth, this.callback, (String) this.sixth, (Mapper2) this.seventh, (Resources) this.eighth, null), 3);
                return Unit.INSTANCE;
            default:
                CallbackRegistry registry = (CallbackRegistry) this.first;
                Provider2 actionCallback = (Provider2) this.second;
                Provider2 actionCallback2 = (Provider2) this.third;
                ServiceRepository serviceRepository = (ServiceRepository) this.fourth;
                Context context = (Context) this.fifth;
                ButtonSpec hostConfig = (ButtonSpec) this.sixth;
                LauncherBridge hostOwner = (LauncherBridge) this.seventh;
                View view = (View) this.eighth;
                // Every registry field is overwritten on each call, so a second invocation
                // replaces the earlier objects with fresh ones built from the same captured
                // values.
                registry.primaryAction = actionCallback;
                registry.valueCallback = this.callback;
                registry.secondaryAction = actionCallback2;
                registry.task = new ActionTask(9, serviceRepository, context);
                // The runner is given the registry itself along with the host config, host owner
                // and context.
                registry.runner = new ActionRunner3(hostConfig, hostOwner, registry, context, 10);
                registry.viewAction = new ViewAction(view, 1);
                registry.viewContextAction = new Continuation2(20, view, context);
                return Unit.INSTANCE;
        }
    }
}
