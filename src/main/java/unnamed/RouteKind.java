/*
 * Five route kinds; their ordinals follow the declaration order from None to Refused.
 */
package unnamed;

public enum RouteKind {
	None,
	Lens,
	Bridge,
	DevNetwork,
	Refused,
}
