// Stand-in for the service loader host (com.novell.application.zenworks.loader), which no registry serves.
// Thrown when a module name is asked for that the loader does not hold.
package com.novell.application.zenworks.loader;

public class InvalidModuleException extends Exception
{
    public InvalidModuleException(String message)
    {
        super(message);
    }
}
