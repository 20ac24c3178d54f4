package com.novell.application.servman.plugins;

/**
 * Thrown by an enforcer when only a part of the policy could be enforced; the message tells which.
 */
public class PartialEnforcementException extends Exception
{
    public PartialEnforcementException(String message)
    {
        super(message);
    }
}
