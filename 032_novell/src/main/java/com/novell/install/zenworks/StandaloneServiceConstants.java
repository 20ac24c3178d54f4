/*
 * Constants shared by the standalone configuration classes: the log module name, script names and
 * relative paths built with the platform file separator, service names, and a start status flag.
 */
package com.novell.install.zenworks;

import java.io.File;

public interface StandaloneServiceConstants extends InvServerHandlerConstants
{
	public static final String MODULE_NAME = "Standalone Server Configuration Handler";
	
	public static final String ZWS_NCF_NAME = "zws.ncf";
	
	public static final String START_INV_NCF_PATH = "sys" + File.separator + "system" + File.separator + "startinv.ncf";
	
	public static final String SMANAGER_JAR_REL_PATH = "smanager" + File.separator + "smanager.jar";
	
	public static final String INV_SERVICE_NAME = "ZENInventory";
	
	public static final String ZWS_SERVICE_NAME = "ZWSSRV";
	
	public static final int SUCCESSFUL_START = 0x1;
}
