package com.novell.managewise.discovery.common;

/**
 * The server side of a discovery connection, ClientDriver's counterpart: the service a discovery
 * server (the consolidator, an agent) registers under its connection name to receive the objects
 * its clients push. The agent manager's threads hold one; none of them calls it.
 */
public class ServerDriver
{
}
