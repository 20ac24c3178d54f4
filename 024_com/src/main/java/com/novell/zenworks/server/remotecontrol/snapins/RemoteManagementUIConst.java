package com.novell.zenworks.server.remotecontrol.snapins;

/**
 * This contains the constant for the remote management user interface
 */
interface RemoteManagementUIConst
{
	/**
	 * Package-private, so only classes in this package see this column count.
	 */
	int SPINNER_NUM_COLS = 6;
}
