package com.novell.managewise.pingserver;

/**
 * No ping driver pings the service a target names.
 */
public class PingDriverNotAvailableException extends Exception
{
    public PingDriverNotAvailableException(String serviceName)
    {
        super(serviceName);
    }
}
