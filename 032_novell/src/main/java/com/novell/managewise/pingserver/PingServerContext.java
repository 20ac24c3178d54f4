package com.novell.managewise.pingserver;

/**
 * The context the ping server runs in (held by the server, no member is read yet).
 */
public class PingServerContext
{
}
