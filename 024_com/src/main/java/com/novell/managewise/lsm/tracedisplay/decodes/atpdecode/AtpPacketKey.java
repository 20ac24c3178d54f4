/*
 * A Hashtable key for one endpoint's node, net and socket as seen from one console, so
 * getNextLayer can keep a candidate mask per endpoint.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.atpdecode;

public class AtpPacketKey 
{
	private int consoleId_;
	private int sourceNode_;
	private int sourceNet_;
	private int sourceSocket_;

	public AtpPacketKey(int consoleId, int sourceNode, int sourceNet, int sourceSocket)
	{
		consoleId_ = consoleId;
		sourceNode_ = sourceNode;
		sourceNet_ = sourceNet;
		sourceSocket_ = sourceSocket;
	}

	public boolean equals(Object obj)
	{
		if(!(obj instanceof AtpPacketKey))
			return false;

		AtpPacketKey p = (AtpPacketKey)obj;

		if(p.consoleId_ == consoleId_ &&
                   p.sourceNode_ == sourceNode_ &&
		   p.sourceNet_ == sourceNet_ &&
		   p.sourceSocket_ == sourceSocket_)
			return true;
		else 
			return false;
	}

	/**
	 * The sum agrees with equals, since equal keys have equal sums; node 1 net 2 and node 2 net 1
	 * share a hash and are told apart by equals.
	 */
	public int hashCode()
	{
		return(consoleId_ + sourceNode_ + sourceNet_ + sourceSocket_);
	}
}
