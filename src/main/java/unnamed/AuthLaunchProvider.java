/*
 * Each time it is invoked, launches an AuthSyncJob for the stored service and automation in the
 * given scope. It returns the Unit singleton without waiting for the job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class AuthLaunchProvider implements NoArgFunction {
    public final int variant;
    public final CoroutineScope scope;
    public final AuthService authService;
    public final Automation automation;

    public AuthLaunchProvider(final CoroutineScope scope, final AuthService authService, final Automation automation, final int variant) {
        this.variant = variant;
        this.scope = scope;
        this.authService = authService;
        this.automation = automation;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds the job with last argument 1, and every other variant builds it with 0;
        // the launch call is otherwise the same in both branches.
        switch (this.variant) {
            case 0: {
                final UnitSingleton unit = UnitSingleton.INSTANCE;
                AudioDispatcher.launch(this.scope, null, new AuthSyncJob(this.authService, this.automation, null, 1), 3);
                return unit;
            }
            default: {
                final UnitSingleton unit = UnitSingleton.INSTANCE;
                AudioDispatcher.launch(this.scope, null, new AuthSyncJob(this.authService, this.automation, null, 0), 3);
                return unit;
            }
        }
    }
}
