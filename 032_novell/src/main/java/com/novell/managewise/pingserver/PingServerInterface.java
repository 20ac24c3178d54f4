package com.novell.managewise.pingserver;

/**
 * The ping server as its drivers reach it: a driver reports a target's change of status (up or
 * down) through it, and the server passes the alarm on to the management servers.
 */
public interface PingServerInterface extends org.omg.CORBA.Object
{
    /**
     * @param preferredServer the address type of the target (1 IP, 2 IPX)
     * @param message "Up" or "Down"
     * @param url the node the target belongs to
     */
    public void injectStatusChangeAlarm(short preferredServer, String name,
                                        String address, String service,
                                        String message, String url);
}
