/*
 * A CacheKey that also serves as a two-argument function. invoke casts value and both arguments
 * according to kind and returns the unit singleton in every case. Kind 0 calls a composable block
 * with a composer and an int. Kind 1 shows an approval notification with false as its third
 * argument. Any other kind launches a TimedWaitCoroutine in the StreamService's coroutine scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A two-argument function reference; [kind] selects which target it invokes.
 */
public final class KindedFunction extends CacheKey implements TwoArgFunction {
	public final int kind;
	
	public KindedFunction(int order, Object value, Class type, String name, String description, int width, int kind) {
		super(order, width, type, value, name, description);
		this.kind = kind;
	}
	
	@Override
	public Object invoke(Object p1, Object p2) {
		int kind = this.kind;
		UnitSingleton unit = UnitSingleton.INSTANCE;
		Object value = this.value;
		switch (kind) {
			case 0: {
				((ComposableBlock)value).invoke((Composer)p1, ((Number)p2).intValue());
				return unit;
			}
			case 1: {
				((NotificationHelper)value).showApprovalNotification((ApprovalRequest)p1, (Session)p2, false);
				return unit;
			}
			default: {
				// Returns as soon as the launch is made and does not wait for the coroutine. The
				// millis come from p1.
				final long millis = ((TimeHolder)p1).millis;
				final Continuation channel = (Continuation)p2;
				final StreamService that = (StreamService)value;
				AudioDispatcher.launch$default(that.scope.coroutineScope(), null, new TimedWaitCoroutine(that, millis, null, 1), 3);
				return unit;
			}
		}
	}
}
