package com.novell.install.zenworks;

/**
 * This class provides methods for Remote Management service delta installs in windows environment.
 */
public class NTRMServiceDeltaInstall extends NTRMService
{

	/**
	 * Inits this class
	 */
	public NTRMServiceDeltaInstall()
	{
		super();
	}

	/**
	 * Check for Remote Management service installation
	 *
	 * @param rm_net_path Remote Management service installation path
	 * @return object containing info about Remote Management service installation
	 */
	public ZENServerInfo checkServerInstall(String rm_net_path)
	{
		// nothing to check for a delta install
		return rmInfo;
	}

	/**
	 * Method to configure server startup info; nothing is done for a delta install.
	 *
	 * @return empty error information
	 */
	public InvErrorInfo configureServerStartupInfo()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	/**
	 * No data objects are created for a delta install.
	 * @return empty error information
	 */
	public InvErrorInfo createDSObjects()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	/**
	 * Method to set installation parameters; nothing is set for a delta install.
	 * @param str
	 * @param str1
	 * @param str2
	 * @return empty error information
	 */
	public InvErrorInfo setInstallParameters(String str, String str1, String str2)
	{
		// All three arguments are ignored. No path is derived or stored.
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

	/**
	 * Nothing is started for a delta install.
	 * 
     * @return empty error information
	 */
	public InvErrorInfo start()
	{
		InvErrorInfo errorInfo = new InvErrorInfo();
		return errorInfo;
	}

} // class: NTRMServiceDeltaInstall
