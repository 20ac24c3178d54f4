package com.novell.managewise.hsn.engine.client;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * Callback interface through which HSN status consumers receive status updates.
 */
public interface HSNStatusCallback {
    /**
     * 
     * Called when the status of a registered object entry changes.
     * 
     * @param oe This is the object entry which triggers the status change
     * @param newStatus This is the new status of the object entry after the status change was triggered
     */
	void statusChanged(ObjectEntry oe, Object newStatus);

    /**
     * 
     * Called by the HSNDomainClient when its HSN server is no longer operational.
     * 
     * @param dnsName name of the HSN server which is no longer operational
     */
	void hsnDomainClientDown(String dnsName);
}
