/*
 * Holds one RequestParams reference as a SourceProvider, adding no behavior of its own.
 */
package unnamed;

public final class WrapperSource implements SourceProvider
{
    public final RequestParams provider;
    
    public WrapperSource(final RequestParams provider)
    {
        super();
        this.provider = provider;
    }
}
