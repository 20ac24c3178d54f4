// Stand-in for the service loader host (com.novell.application.zenworks.loader), which no registry serves.
package com.novell.application.zenworks.loader;

public class InitializationException extends Exception
{
    public InitializationException(String message)
    {
        super(message);
    }
}
