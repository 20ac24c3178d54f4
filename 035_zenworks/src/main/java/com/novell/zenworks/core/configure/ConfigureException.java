package com.novell.zenworks.core.configure;

/**
 * A configure action failed; the configuration stops (a rollback run undoes the actions that already ran).
 */
public class ConfigureException extends Exception
{
    public ConfigureException()
    {
        super();
    }

    public ConfigureException(Exception in_exception)
    {
        super(in_exception);
    }

    public ConfigureException(String in_message)
    {
        super(in_message);
    }

    public ConfigureException(String in_message, Exception in_exception)
    {
        super(in_message, in_exception);
    }
}
