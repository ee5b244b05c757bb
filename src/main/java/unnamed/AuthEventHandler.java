/*
 * Reacts to authentication events by pushing a new auth state to a sink, showing an error message,
 * or starting sign-in or refresh work. Account and reset events compare the wanted state with
 * $currentState and send null instead when it is unchanged. Sign-in chooses a prewarm sync, a
 * session coroutine or a plain callback based on captured flags, and refresh always starts a
 * coroutine on $scope. All outcomes return Unit except an unrecognised event, which calls
 * Errors.fail and returns null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.Map;

public final class AuthEventHandler implements Mapper2 {
    public final Provider2 $accountSyncRunner;
    public final Mapper2 $authStateSink;
    public final AuthState $currentState;
    public final TextTarget $navigator;
    public final boolean $prewarmEnabled;
    public final Account $prewarmer;
    public final CoroutineScope $scope;
    public final boolean $selectSession;
    public final boolean $signedIn;
    public final RequestParams $syncRunner;
    public final int $syncTimeoutMs;
    public final ApiRepository $tokenRefresher;
    public final UsageCards $uiErrorReporter;

    public AuthEventHandler(Mapper2 action2, AuthState authState, TextTarget textTarget, boolean z, Account account, CoroutineScope coroutineScope, boolean z2, boolean z3, Provider2 actionCallback, RequestParams requestParams, int i, ApiRepository apiRepository, UsageCards usageCards) {
        this.$authStateSink = action2;
        this.$currentState = authState;
        this.$navigator = textTarget;
        this.$prewarmEnabled = z;
        this.$prewarmer = account;
        this.$scope = coroutineScope;
        this.$selectSession = z2;
        this.$signedIn = z3;
        this.$accountSyncRunner = actionCallback;
        this.$syncRunner = requestParams;
        this.$syncTimeoutMs = i;
        this.$tokenRefresher = apiRepository;
        this.$uiErrorReporter = usageCards;
    }

    @Override
    public final Object map(Object obj) {
        AuthEvent authEvent = (AuthEvent) obj;
        authEvent.getClass();
        boolean z = authEvent instanceof AccountEvent;
        Mapper2 action2 = this.$authStateSink;
        AuthState authState = this.$currentState;
        if (z) {
            String accountId = ((AccountEvent) authEvent).accountId;
            // An unchanged selection is reported as null
            action2.map(!Equality.equal(authState, new SelectedAccountState(accountId)) ? new SelectedAccountState(accountId) : null);
        } else if (authEvent.equals(ResetEvent.INSTANCE)) {
            NoAccountState noAccountState = NoAccountState.INSTANCE;
            // Same null-when-unchanged rule as for account selection.
            action2.map(!Equality.equal(authState, noAccountState) ? noAccountState : null);
        } else if (authEvent instanceof ErrorEvent) {
            // Errors only navigate with the message; the auth state is left untouched.
            this.$navigator.navigate(((ErrorEvent) authEvent).message);
        } else {
            boolean equals = authEvent.equals(SignInEvent.INSTANCE);
            CoroutineScope coroutineScope = this.$scope;
            RequestParams requestParams = this.$syncRunner;
            UsageCards usageCards = this.$uiErrorReporter;
            if (equals) {
                // When prewarming is on and the prewarmer reports unavailable, the "account" key
                // is removed from the SessionStore snapshot and written back. Only then is the
                // sync coroutine launched with $syncTimeoutMs.
                if (this.$prewarmEnabled && this.$prewarmer.isUnavailable()) {
                    Map map = SessionStore.snapshot();
                    map.getClass();
                    Map withoutAccount = MapUtils.minusKey("account", map);
                    SessionStore.state.setValue(withoutAccount);
                    LaunchHelpers.launch(coroutineScope, null, new AccountSyncCoroutine(requestParams, this.$syncTimeoutMs, authState, this.$tokenRefresher, null), 3);
                } else if (this.$selectSession && this.$signedIn) {
                    LaunchHelpers.launch(coroutineScope, null, new AuthCoroutine(requestParams, usageCards, null, 2), 3);
                } else {
                    this.$accountSyncRunner.run();
                }
            } else {
                if (!authEvent.equals(RefreshEvent.INSTANCE)) {
                    Errors.fail();
                    return null;
                }
                // Refresh uses AuthCoroutine with selector 3 where sign-in used 2; both are given
                // $uiErrorReporter.
                LaunchHelpers.launch(coroutineScope, null, new AuthCoroutine(requestParams, usageCards, null, 3), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
