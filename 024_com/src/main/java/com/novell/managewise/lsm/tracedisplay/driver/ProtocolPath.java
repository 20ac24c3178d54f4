/*
 * Records the protocols recognised in one packet, layer by layer: each assignLayerData call
 * appends a ProtocolWrtPacket and counts it, and getLayerData reads it back by layer number. A
 * path is invalid until its first layer is added.
 */
package com.novell.managewise.lsm.tracedisplay.driver;

import java.util.Vector;

public class ProtocolPath
{
	private Vector protocolHierarchy_;
	private int numLayers_;
	private boolean valid_;
	
	public ProtocolPath()
	{
		numLayers_ = 0;
		valid_ = false;
		protocolHierarchy_ = new Vector();
	}

	public void assignLayerData(String protocolAsClassName,
			int offset , Vector modeInfo, String protocolAsDisplayString, 
			    int protocolAsID, StringBuffer filterInfo)
	{
		ProtocolWrtPacket pktWrtProt = null;
		pktWrtProt = new ProtocolWrtPacket(protocolAsClassName, 
					offset, modeInfo, 
										protocolAsDisplayString, 
										protocolAsID,
										filterInfo);
										
		protocolHierarchy_.addElement(pktWrtProt);
		numLayers_++;
		// Nothing clears this flag, so any path with a layer reports valid.
		valid_ = true;
	}
	
	// layer numbers start at 1; null is returned for an unknown layer
	public ProtocolWrtPacket getLayerData(int layerNumber)
	{
		ProtocolWrtPacket data = null;

		try
		{
			// With two layers, layer 2 reads index 1, while layer 0 or 3 throws and falls into the
			// catches.
			data = ((ProtocolWrtPacket) protocolHierarchy_.elementAt(layerNumber -1));
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
		}
		catch(Throwable e)
		{
		}
		return data;		
	}
	
	public int getTotalProtocols()
	{
		return numLayers_;
	}
	
	public boolean isProtocolPathValid()
	{
		return valid_;
	}
	
}
