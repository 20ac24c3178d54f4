package com.novell.zenworks.desktop.inventory.utility.synchronization;

/**
 * To synchronize the send and select scans 
 *
 */
public class SenderSelectorSynchronization {

	private static SenderSelectorSynchronization SynchObject = null;
	
	/**
	 * The private constructor makes getSenderSelectorSynchObject the only source of instances.
	 */
	private SenderSelectorSynchronization() {
	}
	
	/**	
	 * @return Sychronization Object
	 */
	public static synchronized SenderSelectorSynchronization getSenderSelectorSynchObject() {
		
		// Created on the first call; every later call returns that same lock object.
		if (SynchObject == null) {
			SynchObject = new SenderSelectorSynchronization();
		}
		
		return SynchObject;
	}
}
