package unnamed

import kotlin.coroutines.Continuation

// The sky panel's events and the home list's narrowings they lead to (AuthEventHandler), and the list's jumps they start.

/** An event of the home's sky panel (StatusUi.FilterBar's onFilterChange): AccountEvent, ResetEvent, ErrorEvent, SignInEvent, RefreshEvent. */
interface AuthEvent

/** The sky reset: the list narrowed to NoAccountState. */
object ResetEvent : AuthEvent

/** A session's star opened: message is the session's id, which the navigator opens. */
class ErrorEvent(@JvmField val message: String) : AuthEvent

/** A tap on the sky's eclipse (the account can't run): the account's row, or the usage card. */
object SignInEvent : AuthEvent

/** A tap on the sky's usage: the list goes to its usage card. */
object RefreshEvent : AuthEvent

/** The list narrowed to the star picked in the sky (AccountEvent's id). */
data class SelectedAccountState(val accountId: String) : Route

/** The sky reset: no star picked. */
object NoAccountState : Route

/** AccountCache (the home rows taken away by the user) under the name AuthEventHandler reads and writes it. */
object SessionStore {
    @JvmField
    val state = AccountCache.state

    @JvmStatic
    fun snapshot(): Map<Any?, Any?> = AccountCache.current()
}

/** The home list's jump to the account's row (index), once the row is back (AuthEventHandler's sign-in). */
class AccountSyncCoroutine(private val list: RequestParams, private val index: Int, route: AuthState?, repository: ApiRepository?, completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, frame: Any?): Any? = suspended(frame as Continuation<*>) { list.scrollToItem(index, 0) }
}

/**
 * The home list's jump to its usage cards (the list's last items: Claude's, then Codex's where usage shows both):
 * kind 2 to Claude's (the sky's eclipse), kind 3 to the last (the sky's usage), kind 0 too (the usage refresh), and kind
 * 1 (the sky's toggle, SwitchTask 14).
 */
open class AuthCoroutine(private val list: RequestParams, private val usage: UsageCards, completion: Continuation<*>?, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, frame: Any?): Any? = suspended(frame as Continuation<*>) {
        val last = list.layoutInfo.totalItemsCount - 1
        list.scrollToItem(maxOf(0, if (kind == 2 && usage.claude && usage.codex) last - 1 else last), 0)
    }
}

/** AuthCoroutine under the name the sky's usage refresh (ActionRunner3 mode 2) launches it by, after the refresh starts. */
class RefreshCoroutine(list: RequestParams, usage: UsageCards, completion: Continuation<*>?, kind: Int) :
    AuthCoroutine(list, usage, completion, kind)

/** AuthCoroutine under the name the sky's toggle (StatusUi.FilterBar's onToggle, SwitchTask 14) launches it by. */
class UsageRequestContinuation(list: RequestParams, usage: UsageCards, completion: Continuation<*>?, kind: Int) :
    AuthCoroutine(list, usage, completion, kind)
