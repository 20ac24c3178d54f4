package com.novell.managewise.discovery.common;

/**
 * Told by a discovery client when its CORBA connection to the server is lost.
 */
public interface CorbaErrorHandler
{
    void CorbaConnectionLost();
}
