/*
 * Marker interface that declares no members beyond CallableBase.
 */
package unnamed;

public interface TrackedState extends CallableBase
{
}
