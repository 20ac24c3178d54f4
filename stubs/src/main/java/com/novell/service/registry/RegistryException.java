// Stand-in for the server registry client library (com.novell.service.registry), which no registry of packages
// serves: an in-memory registry for this run, keys and values kept per root key.
package com.novell.service.registry;

public class RegistryException extends Exception
{
    /** Completion code: 2 when a key or value does not exist, 0 otherwise. */
    private final int ccode;

    public RegistryException()
    {
        this(null, 0);
    }

    public RegistryException(String message)
    {
        this(message, 0);
    }

    public RegistryException(String message, int ccode)
    {
        super(message);
        this.ccode = ccode;
    }

    public int getCCode()
    {
        return ccode;
    }
}
