package com.novell.managewise.pingconsole;

/**
 * The callback of a ping server's client: at registration it gets the targets of its segment,
 * then the targets whose statistics changed, and the address and service of a deleted target.
 */
public interface PingClientInterface extends org.omg.CORBA.Object
{
    public void registerCallback(PingTargetEntryStructure[] targets);

    public void updateCallback(PingTargetEntryStructure[] targets);

    public void entryDeleted(String address, String serviceName);
}
