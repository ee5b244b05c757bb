/*
 * A job node that never reports itself as running and hands any failure it is told about straight
 * to resultCallback.
 */
package unnamed;

public final class ExceptionForwardingContinuation extends JobScopedNode
{

    public ExceptionForwardingContinuation(Mapper2 mapper)
    {
        resultCallback = mapper;
    }

    @Override
    public final boolean isRunning()
    {
        return false;
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        resultCallback.map(throwable);
    }

    public final Mapper2 resultCallback;
}
