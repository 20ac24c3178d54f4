package com.novell.managewise.pingconsole;

/**
 * A client of a one-shot ping: the ping server's driver counts each request sent and reports
 * the final status (1 up, 2 down) and round trip.
 */
public interface PingOnceClientInterface extends org.omg.CORBA.Object
{
    public void incrSentPackets();

    public void callback(int status, int rtd);
}
