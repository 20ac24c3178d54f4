package com.novell.managewise.lsm.tracedisplay.driver;

import java.util.Vector;

/** returned when getLayerData is called in the ProtocolPath class
it contains information about the protocol and the condition by which it is
identified
*/

public class ProtocolWrtPacket
{
	// the protocol as in the file
	private String protocolAsClassName_;
	
	// the protocol as displayed in the trace
	private String protocolAsDisplayString_;
	
	// the protocol identifier placed in the hashtable
	private int protocolAsID_;
	
	// the modes under which this protocol can be recognised
	private Vector modeInfo_;
	
	// the offset of the protocol in the packet
	private int offset_;
	
	// the stuff to be displayed in search criterion...
	private StringBuffer filterInfo_;
	
	/**
	 * This describes one layer of a packet's path. The mode Vector and filter StringBuffer are
	 * kept by reference, so edits through the getters reach every holder.
	 */
	public ProtocolWrtPacket(String 	protocolAsClassName,
						 int 		  	offset,
					 	 Vector 	  	modeInfo,
					 	 String 		protocolAsDisplayString,
					 	 int 	  		protocolAsID,
					 	 StringBuffer 	filterInfo	 )
	{
		protocolAsClassName_ = protocolAsClassName;
		modeInfo_ = modeInfo;
		offset_ = offset;
		protocolAsDisplayString_ = protocolAsDisplayString;
		protocolAsID_ = protocolAsID;
		filterInfo_ = filterInfo;
	}
	
	public StringBuffer getFilterInformation()
	{
		return filterInfo_;
	}
	
	public Vector getModeInformation()
	{
		return modeInfo_;
	}
	
	/**
	 * This is the offset passed to assignLayerData.
	 */
	public int getOffset()
	{
		return offset_;
	}
	
	public String getProtocolAsClassName()
	{
		return protocolAsClassName_;
	}
	
	public String getProtocolAsDisplayString()
	{
		return protocolAsDisplayString_;
	}
	
	public int getProtocolAsID()
	{
		return protocolAsID_;
	}
}
