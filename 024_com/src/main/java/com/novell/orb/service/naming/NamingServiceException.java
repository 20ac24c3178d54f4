/*
 * Checked exception carrying a reason string; toString prefixes the reason with this class's full
 * name.
 */
package com.novell.orb.service.naming;

public class NamingServiceException extends Exception
{
    public NamingServiceException( String reason )
    {
        _reason = reason;
    }

    public String toString()
    {
        return "com.novell.orb.service.naming.NamingServiceException: " + 
            _reason;
    }

    private String _reason;
}
