/*
 * Decides from the pre-install properties file whether a ZFS3 SP2 Windows inventory setup is
 * present, and names its services to stop. ZENPreludeWindows.main tries this check first. A true
 * result skips every older-version check, and this class's stopServices string becomes
 * INV_STOPSERVICES in ZENStop.pro.
 */
package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

class ZFS3SP2Windows
{
	private static String propInstallFile = "Zenuppre.pro"; 

	private static String invStopServices =  "ZENInventory;zwssrv";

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
					// When InvSrvPath and ZWSPath are set but INV_CPK_FOUND_ZFS3SP2 is absent, the
					// result stays false. The caller then falls through to the ZFS3 SP1 check.
					if (invSP1 != null){
						if(invZFS3SP2 != null){
							ok = true;
						}
						else{
				    		badInstall = 1;
						}
					}
				}   
				else {
					//No inventory server location, but ZWS is present
					if (prop.getProperty("ZWSPath") != null) {
						// A file with ZWSPath but no InvSrvPath also returns true.
						// ZENPreludeWindows then logs it as a ZFS3 or ZFS3 SP1 Proxy/XML Server
						// whenever its own InvSrvPath value is null or "empty".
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
