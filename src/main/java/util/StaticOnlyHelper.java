package util;

/**
 * Holds two private static guards; each of them throws when called.
 */
public final class StaticOnlyHelper
{
    /**
     * Both guards are private and always throw, so nothing outside this class can call them.
     */
    private
    static final
    void
    privateGuardOne( Object pContext )
    {
        throw new UnsupportedOperationException( "This function can only be used privately" ) ;
    }

    private
    static final
    void
    privateGuardTwo( Object pContext )
    {
        throw new UnsupportedOperationException( "This function can only be used privately" ) ;
    }
}
