package com.novell.managewise.pingserver;

/**
 * Holds a service passed in and out of the ping server's addService.
 */
public final class ServiceHolder
{
    public Service value;

    public ServiceHolder()
    {
    }

    public ServiceHolder(Service value)
    {
        this.value = value;
    }
}
