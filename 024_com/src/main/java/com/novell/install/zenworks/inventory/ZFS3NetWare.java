/*
 * Decides from the pre-install properties file in the working directory whether a ZFS3 NetWare
 * inventory setup is present, and supplies the services to stop for it. checkWhetherInstalled
 * needs the file to exist and to define InvSrvPath, ZWSPath and INV_CPK_FOUND_ZFS3, and it also
 * needs Desktop3x.jar to be absent under the inventory server path. stopServices returns a fixed
 * string and keeps no state.
 */
package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

class ZFS3NetWare
{
	private static String propInstallFile = "Zenuppre.pro"; 

	/**
	 * Two service names, ZENworks Inventory Service and ZWS, separated by a semicolon.
	 */
	private static String invStopServices =  "ZENworks Inventory Service;ZWS";

	public static boolean checkWhetherInstalled(String invPreWorkingDir)
	{
		int exists = 0;
		boolean ok = false;
		String propFileName = null;            
		String invServerLocation = null;
		//check for preinstall file
		propFileName = invPreWorkingDir + ZENCPKUtility.getPathSeparator() + propInstallFile;
		File propFile = new File(propFileName);
		// If exists() is false or throws, exists stays 0 and the method returns false without
		// reading the file.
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
					String invZFS3 =  prop.getProperty("INV_CPK_FOUND_ZFS3");						
					// Only the presence of each key counts, so INV_CPK_FOUND_ZFS3= with an empty
					// value still passes. getProperty matches keys exactly, so a key with
					// different case counts as absent.
					if (invSP1 != null && invZFS3 != null)
						ok = true;
				}             
			}
			catch (Exception e) {
				//Could not read the properties file.       
			}           
		}
		
		if(ok){
			//Check for desktop3x.jar
			String invSP1Jar = invServerLocation + ZENCPKUtility.getPathSeparator() + "Server" + ZENCPKUtility.getPathSeparator() + "WmInv" 
				+ ZENCPKUtility.getPathSeparator() + "lib" + ZENCPKUtility.getPathSeparator() + "Desktop3x.jar";
			File file = new File(invSP1Jar);
			if(file != null){
				try{
					if(file.exists() == true){
						ok = false;
					}
				}catch (SecurityException se) {
					//Error Condition	
				}
				catch (Exception ex) {	
					//Error Condition
				}
			}			
		}
		return ok;
	}
	public static String stopServices(){
		return invStopServices;
	}
}
