/*
 * Holds one found workstation: its directory entry and the one-row status array NDSRead builds for
 * it, which holds the name and the scanned and stored labels.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.application.console.snapin.ObjectEntry;

class Workstation
{
	private String WSs[][] = null;
	private ObjectEntry oe = null;

	public Workstation()
	{
	}

	public void setWS(String[][] wsList)
	{
		WSs = wsList;
	}

	public void setOE(ObjectEntry oe)
	{
		this.oe = oe;
	}

	public String[][] getWS()
	{
		return WSs;
	}

	public ObjectEntry getOE()
	{
		return oe;
	}
}
