package com.novell.managewise.pingserver;

/**
 * A service the ping server pings: its name and port (-1 for a service without a port, as IP).
 */
public final class Service implements org.omg.CORBA.portable.IDLEntity
{
    public String name;
    public int port;

    public Service()
    {
    }

    public Service(String name, int port)
    {
        this.name = name;
        this.port = port;
    }
}
