package com.novell.application.servman.plugins;

/**
 * Thrown by an enforcer when the policy holds nothing to enforce.
 */
public class NothingToEnforceException extends Exception
{
    public NothingToEnforceException(String message)
    {
        super(message);
    }
}
