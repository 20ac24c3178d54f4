package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

/**
* This class implements the resource bundle for all policy names.
* 
* 
*/

public class RMPolicyNamesResourceBundle extends ListResourceBundle
{

	final public static String C_REMOTE_CONTROL_POLICY = "Remote Control Policy";
	/**
	 * These three values must equal the policy type names excluded in RMPolicyInitialization.
	 */
	final public static String C_SERVER_PASSWORD_POLICY = "zendmServerPasswordPolicy";
	final public static String C_SERVER_REMOTE_CONTROL_POLICY = "zendmServerRemoteControlPolicy";
	final public static String C_WAKE_UP_POLICY = "zendmWakeUpPolicy";

	/**
	 * The remote control entry maps to itself, so its display name is unchanged.
	 */
	private final static Object contents[][] = {
		{
		C_REMOTE_CONTROL_POLICY, C_REMOTE_CONTROL_POLICY
		}
		,
		{
		C_SERVER_PASSWORD_POLICY, "Server Password Policy"
		}
		,
		{
		C_SERVER_REMOTE_CONTROL_POLICY, "Server Remote Management Policy"
		}
		,
		{
		C_WAKE_UP_POLICY, "Wake on LAN Policy"
		}
	};


	/**
	 * getBundle needs this public no-argument constructor.
	 */
	public RMPolicyNamesResourceBundle()
	{
	}


	/**
	* @return Object[][] containing the keys and values to be stored in the 
	*		  resource bundle
	*/
	public Object[][] getContents()
	{
		return contents;
	}
}
