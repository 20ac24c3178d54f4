package com.novell.zenworks.core.configure;

/**
 * A rollback failed in a part that does not matter: the failure is reported and the rollback goes
 * on.
 */
public class NonFatalConfigureException extends ConfigureException
{
    public NonFatalConfigureException(Exception in_exception)
    {
        super(in_exception);
    }
}
