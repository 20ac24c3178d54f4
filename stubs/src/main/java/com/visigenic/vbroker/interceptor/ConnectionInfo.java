// Stand-in for com.visigenic.vbroker.interceptor.ConnectionInfo of the old ORB vendor: the peer of a connection.
package com.visigenic.vbroker.interceptor;

public class ConnectionInfo
{
    public String hostname;
    public int port;
}
