/*
 * Keeps two Hashtables keyed by an msi string, mapping to msp and mst name arrays; each getter
 * reads the table its adder fills.
 */
package com.novell.application.zenworks.nalted.common;

import java.util.Hashtable;

public class 
MSPAndMSTInfo
{

	private Hashtable mspHash = null;
	private Hashtable mstHash = null;
	int m_size = 0;


	public MSPAndMSTInfo(int size) {
		mspHash = new Hashtable(size);
		mstHash = new Hashtable(size);
		m_size = size;

	}
	
	public void addMSPFiles(String msi, String[] msp) {
		// A repeated msi replaces the earlier array; a null key or array throws
		// NullPointerException.
		mspHash.put(msi, msp);
	}
	
	public void addMSTFiles(String msi, String[] mst) {
		mstHash.put(msi, mst);
	}
	
	public String[] getMSPFiles(String msi) {
		String[] mspList = null;
		// Null when nothing was added for msi.
		mspList = (String[])mspHash.get(msi);
		return mspList;
	}

	public String[] getMSTFiles(String msi) {
		String[] mstList = null;
		mstList = (String[])mstHash.get(msi);
		return mstList;
	}	
}
