package com.novell.zenworks.core.configure;

/**
 * A configure action (or its rollback) failed in a part that does not stop the configuration: the
 * failure is reported and the configuration goes on.
 */
public class NonFatalConfigureException extends ConfigureException
{
    public NonFatalConfigureException(Exception in_exception)
    {
        super(in_exception);
    }
}
