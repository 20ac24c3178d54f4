package com.novell.zenworks.common.inventory.cbtservice.server;

/**
 * Constants of the cascading base time service's server side.
 */
interface CBTServerConstants
{
	/**
	 * The methods the XML-RPC service publishes, as the client stub calls them.
	 */
	public static final String[] EXPORTED_METHODS = {"getCascadingBaseTime"};
}
