package com.novell.install.zenworks;

/**
 * Web install skips the server check, startup configuration and DS objects. It returns invInfo
 * unchanged or an empty error object.
 */
public class NWInvServiceWebInstall extends NWInvService
{
	/*
	 * Web install does nothing for this method
	 */
	public ZENServerInfo checkServerInstall(String netPath)
	{
		// nothing to do for web install.
		return invInfo;
	}

	/*
	 * Web install does nothing for this method
	 */
	public InvErrorInfo configureServerStartupInfo()
	{
		//nothing to do for netware startup for web install
		return new InvErrorInfo();
	}

	/*
	 * Web install does nothing for this method
	 */
	public InvErrorInfo createDSObjects()
	{
		// nothing to do here for web install
		return new InvErrorInfo();
	}
}
