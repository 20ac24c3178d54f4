package com.novell.managewise.lsm.protocoldirectory;

import com.novell.managewise.lsm.rmon2.AgentNode;
import com.novell.managewise.lsm.rmon2.DataClient;

/**
 * Interface for Protocol Directory provider
 *
 * This interface defines operation for the protocol directory NOO. 
 * It extends from DataClient interface. 
 */ 
public interface ProtocolDirProvider extends DataClient
{
    /**
     * Receives the completed entry after the add dialog has closed.
     */
    public void addProtocol(AgentNode node);
	public void cancelDialog(boolean isNew);
	/**
	 * Returns null when no id can be created. The dialog treats null as failure.
	 */
	public String createDirID(long portVal, boolean isVsnap, int cmdAction);
	public long getPort(String statsId, boolean isVsnap);
	/**
	 * True when the name already exists, in which case the dialog rejects it.
	 */
	public boolean checkForDuplicate(String duplicate);	
}
