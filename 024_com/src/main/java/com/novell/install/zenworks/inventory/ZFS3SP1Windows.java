/*
 * Checks the pre-install properties file for the ZFS3 SP1 Windows inventory markers and names its
 * services. ZENPreludeWindows.main calls checkWhetherInstalled only after ZFS3SP2Windows reports
 * false, and on true it stores stopServices() as INV_STOPSERVICES in ZENStop.pro.
 */
package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

class ZFS3SP1Windows
{
	private static String propInstallFile = "Zenuppre.pro"; 

	/**
	 * Two Windows service names, ZENInventory and zwssrv, joined by a semicolon.
	 */
	private static String invStopServices =  "ZENInventory;zwssrv";

	public static boolean checkWhetherInstalled(String invPreWorkingDir)
	{
		int exists = 0;
		boolean ok = false;
		String propFileName = null;            
		String invServerLocation = null;
		//check for preinstall file
		propFileName = invPreWorkingDir + ZENCPKUtility.getPathSeparator() + propInstallFile;
		File propFile = new File(propFileName);
		if (propFile != null) {
			try {
				// An exception from exists() is swallowed, so the method simply returns false.
				if (propFile.exists() == true) {
					exists = 1;
				} 
			}
			catch (SecurityException se) {
				//Error Condition	
			}
			catch (Exception ex) {	
				//Error Condition
			}            
		}           
		if (propFile != null && exists == 1) {
			try {
				BufferedInputStream inputStream;
				inputStream = new BufferedInputStream( new FileInputStream (propFile));
				Properties prop = new Properties();
				try {
					prop.load(inputStream);
				} finally {
					inputStream.close();
				}

				String invServerLocationStr = prop.getProperty("InvSrvPath");  
				if (invServerLocationStr != null) {
					invServerLocationStr = invServerLocationStr.toLowerCase();
					invServerLocation = new String(invServerLocationStr);
					String invSP1 =  prop.getProperty("ZWSPath");
					String invZFS3SP1 =  prop.getProperty("INV_CPK_FOUND_ZFS3SP1");						
					// All three keys must be present with any value, even an empty one. For
					// example, a file with ZWSPath and INV_CPK_FOUND_ZFS3SP1 but no InvSrvPath
					// returns false.
					if (invSP1 != null && invZFS3SP1 != null)
						ok = true;
				}             
			}
			catch (Exception e) {
				//Could not read the properties file.       
			}           
		}
		return ok;
	}
	public static String stopServices(){
		return invStopServices;
	}

}
