package com.novell.gw.admin.gwac;

public class IOAssocs
{
	private int gatewayType;
	
	/**
	 * gatewayType is assigned only here, so every call on one instance goes to the same native
	 * family. Type 2 selects WebAccess; any other value selects GWIA.
	 */
	public IOAssocs(int gt)
	{
		gatewayType = gt;
	}
	
	// Each operation has a native WebAccess and a native GWIA variant;
	// gateway type 2 selects the WebAccess one, anything else the GWIA one.
	public native boolean cursorCheckWebAcc();

	public native boolean cursorCheckGWIA();

	public boolean cursorCheck()
	{
		if (gatewayType == 2)
		{
			return cursorCheckWebAcc();
		}
		else
		{
			return cursorCheckGWIA();
		}
	}

	// Fills the given GwacDef with the gateway definitions.
	public native int getInitDefWebAcc(GwacDef gw);

	public native int getInitDefGWIA(GwacDef gw);

	public int getInitDef(GwacDef gw)
	{
		if (gatewayType == 2)
		{
			return getInitDefWebAcc(gw);
		}
		else
		{
			return getInitDefGWIA(gw);
		}
	}

	// Gets the next association.
	public native CAssocObject getNextWebAcc();

	public native CAssocObject getNextGWIA();

	public CAssocObject getNext()
	{
		if (gatewayType == 2)
		{
			return getNextWebAcc();
		}
		else
		{
			return getNextGWIA();
		}
	}

	// Ends the enumeration of associations.
	public native void getDoneWebAcc();

	public native void getDoneGWIA();

	public void getDone()
	{
		if (gatewayType == 2)
		{
			getDoneWebAcc();
		}
		else
		{
			getDoneGWIA();
		}
	}
}
