/*
 * Reports whether the pre-install properties file in the given working directory describes a ZFS3
 * SP1 NetWare inventory setup, and supplies the NetWare services to stop. checkWhetherInstalled
 * returns true only when the file exists, loads, and defines InvSrvPath, ZWSPath and
 * INV_CPK_FOUND_ZFS3SP1. Failing to find or read the file gives false.
 */
package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

class ZFS3SP1NetWare
{
	private static String propInstallFile = "Zenuppre.pro"; 

	/**
	 * Two service names separated by a semicolon. ZFS3NetWare and ZFS3SP2NetWare return the same
	 * string.
	 */
	private static String invStopServices =  "ZENworks Inventory Service;ZWS";

	public static boolean checkWhetherInstalled(String preWorkingDir)
	{
		int exists = 0;
		boolean ok = false;
		String propFileName = null;            
		String invServerLocation = null;
		File propFile;
		BufferedInputStream inputStream;
		Properties prop;

		//check for preinstall file
		propFileName = preWorkingDir + ZENCPKUtility.getPathSeparator() + propInstallFile;
		propFile = new File(propFileName);
		if (propFile != null) {
			try {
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
				inputStream = new BufferedInputStream( new FileInputStream (propFile));
				prop = new Properties();
				try {
					// The finally block closes the stream even when load fails. The exception then
					// reaches the outer catch, and the result stays false.
					prop.load(inputStream);
				}
				finally {
					inputStream.close();
				}

				String invServerLocationStr = prop.getProperty("InvSrvPath");
				//Check for location of the inventory server 
				if (invServerLocationStr != null) {
					invServerLocationStr = invServerLocationStr.toLowerCase();
					invServerLocation = new String(invServerLocationStr);
					String invSP1 =  prop.getProperty("ZWSPath");
					String invZFS3SP1 =  prop.getProperty("INV_CPK_FOUND_ZFS3SP1");						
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
