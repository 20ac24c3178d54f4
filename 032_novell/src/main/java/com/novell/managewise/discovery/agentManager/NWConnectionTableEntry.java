package com.novell.managewise.discovery.agentManager;

/**
 * One row of a server's connection table as NWConnectionTable keeps it: the login name, the
 * transport type, the transport address and the connection status.
 */
public class NWConnectionTableEntry
{
	private String loginName;
	private int transportDomain;
	private byte[] transportAddress;
	private int connectionStatus;

	public NWConnectionTableEntry(String loginName, int transportDomain,
								  byte[] transportAddress, int connectionStatus)
	{
		this.loginName = loginName;
		this.transportDomain = transportDomain;
		this.transportAddress = transportAddress;
		this.connectionStatus = connectionStatus;
	}

	public String getLoginName()
	{
		return loginName;
	}

	public int getTransportDomain()
	{
		return transportDomain;
	}

	public byte[] getTransportAddress()
	{
		return transportAddress;
	}

	public int getConnectionStatus()
	{
		return connectionStatus;
	}
}
