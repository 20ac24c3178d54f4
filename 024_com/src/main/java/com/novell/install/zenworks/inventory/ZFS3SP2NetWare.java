/*
 * Decides from the pre-install properties file in the working directory whether a ZFS3 SP2 NetWare
 * inventory setup is present, and returns the NetWare services to stop. Unlike the SP1 check, it
 * also accepts a file that has ZWSPath without InvSrvPath.
 */
package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

class ZFS3SP2NetWare
{
	private static String propInstallFile = "Zenuppre.pro"; 

	private static String invStopServices =  "ZENworks Inventory Service;ZWS";

	public static boolean checkWhetherInstalled(String preWorkingDir)
	{
		int exists = 0;
		boolean ok = false;
		int badInstall = 0;
		String propFileName = null;            
		String invServerLocation = null;
		File propFile = null;
		BufferedInputStream inputStream = null;
		Properties prop = null;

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
		// The file is read only when it was found. A missing file or a load error gives false.
		if (propFile != null && exists == 1) {
			try {
				inputStream = new BufferedInputStream( new FileInputStream (propFile));
				prop = new Properties();
				try {
					prop.load(inputStream);
				}
				finally {
					inputStream.close();
				}

				String invServerLocationStr = prop.getProperty("InvSrvPath");  
				if (invServerLocationStr != null) {
					invServerLocationStr = invServerLocationStr.toLowerCase();
					invServerLocation = new String(invServerLocationStr);
					String invSP1 =  prop.getProperty("ZWSPath");
					String invZFS3SP2 =  prop.getProperty("INV_CPK_FOUND_ZFS3SP2");						
					// When InvSrvPath is present, ZWSPath and INV_CPK_FOUND_ZFS3SP2 must both be
					// present too, though their values are not examined.
					if (invSP1 != null && invZFS3SP2 != null)
						ok = true;
				}   
				else {
					//No inventory server location, but ZWS is present
					if (prop.getProperty("ZWSPath") != null) {
						// For example, a file holding only ZWSPath=x returns true here, while the
						// same file gives false in ZFS3SP1NetWare.
						ok = true;
    					badInstall = 1;
					}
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
