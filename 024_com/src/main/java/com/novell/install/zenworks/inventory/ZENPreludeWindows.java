package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Prelude step of the inventory CPK on Windows. It reads ZENUPPRE.pro from the working directory,
 * finds the one installed inventory product and writes ZENStop.pro with the services to stop. All
 * state is static and shared by main and the getters.
 */
class ZENPreludeWindows {
	/**
	 * Used only until main replaces it with its argument, so the missing-argument abort logs here.
	 */
	private static String workingDir = "c:\\invtemp";
	private static String JREROOTDIR = "JREROOTDIR";
	private static String jreRootDir = null;
	
	/** The tree under which the ZENworks Inventory set up is present. */
	private static String INV_NDSTREE_NAME = "INV_NDSTREE_NAME";
	private static String preNDSTreeName = null;

	/** The NDS Server in which the Inventory set up is present. */
	private static String INV_NDSSERVER_NAME = "INV_NDSSERVER_NAME";
	private static String preNDSServerName = null;
	
	/** The name of the machine in which ZFS was installed */
	private static String INV_LOCALMACHINE_NAME = "INV_LOCALMACHINE_NAME";
	private static String preLocalMachineName = null;
	
	/** The IP address of the machine in which ZFS was installed */
	private static String INV_LOCALMACHINE_IPADDRESS = "INV_LOCALMACHINE_IPADDRESS";
	private static String preLocalMachineIPAddress = null;
	
	/** Working directory of the CPK. */
	private static String INV_WORKING_DIRECTORY = "INV_WORKING_DIRECTORY";
	private static String preWorkingDirectory = null;

	//Start of properties for Unified setup
		/** Path to ZENworks set up. */
		private static String INV_ZENWORKS_PATH = "ZenworksPath";
		private static String preZenworksPath = null;
		
		/** Path to ZENworks Workstation Support set up. */
		private static String INV_ZWS_PATH = "ZWSPath";
		private static String preZWSPath = null;

		/** Path to ZENworks Patch Download Subscriber set up. */
		private static String INV_PDS_PATH = "PDSPath";
		private static String prePDSPath = null;

		/** Path to ZENworks Inventory Server set up. */
		private static String INV_SRV_PATH = "InvSrvPath";
		private static String preInvSrvPath = null;

		/** Path to ZENworks Inventory DB set up. */
		private static String INV_DB_PATH = "InvDBPath";
		private static String preInvDBPath = null;
	//End of properties for Unified setup 


     /** The services of the installed ZENworks set up that need to be stopped */
	private static String INV_STOPSERVICES = "INV_STOPSERVICES";
	/**
	 * Stays empty unless one of the product checks in main matches.
	 */
	private static String preStopServices = "";

	/** The flag to show if all the data in prep for the installation is ok or not */
	private static String INV_CPK_STATUS = "INV_CPK_STATUS";
	private static String invCPKStatus = "ok";

    /** The flag to indicate if running inventory CPK is not supported 
     *  for the current combination of versions. */
	private static String INV_CPKSTOP_SUPPORT = "INV_CPKSTOP_SUPPORT";
	private static String preCPKStopSupport = null;
		 
	/** The flag to indicate if the inventory initialization is missing for the 
	 *  CPK installation to proceed */
	private static String INV_CPKABORT_MISSINGINITIALIZATION = "INV_CPKABORT_MISSINGINITIALIZATION";
	private static String preCPKAbortMissingInitialization = null;	

     /** The flag to indicate if ZFD4 was found on this device */
	private static String INV_CPKABORT_FOUND_ZENP1 = "INV_CPKABORT_FOUND_ZENP1";
	private static String preCPKAbortFoundZENP1 = "yes";		

     /** The flag to indicate if ZFD4 SP1 was found on this device */
	private static String INV_CPKABORT_FOUND_ZENP1SP1 = "INV_CPKABORT_FOUND_ZENP1SP1";
	private static String preCPKAbortFoundZENP1SP1 = "yes";		

     /** The flag to indicate if ZFS3 SP1 was found on this device */
	private static String INV_CPKABORT_FOUND_ZFS3SP1 = "INV_CPKABORT_FOUND_ZFS3SP1";
	private static String preCPKAbortFoundZFS3SP1 = "yes";		

     /** The flag to indicate if ZFS3 SP2 was found on this device */
	private static String INV_CPKABORT_FOUND_ZFS3SP2 = "INV_CPKABORT_FOUND_ZFS3SP2";
	private static String preCPKAbortFoundZFS3SP2 = "yes";		

     /** The flag to indicate if ZFS3 Patch01 was found on this device */
	private static String INV_CPKABORT_FOUND_ZFS3P1 = "INV_CPKABORT_FOUND_ZFS3P1";
	private static String preCPKAbortFoundZFS3P1 = "no";		

	/** Path to the log files. */
	private static String INV_LOG_PATH = "INV_LOG_PATH";
	private static String preLogPath = null;	

	/** Path to the temp directory. */
	private static String INV_TEMP_PATH = "INV_TEMP_PATH";
	private static String preTempPath = null;

	/* Pointing the above properties read from ZENUPPRE.pro */
	private static Properties preInventoryProp = null;
	
	/**
	 * Returns true only when the file existed and was deleted; any exception is swallowed and
	 * reads as false.
	 */
	private static boolean deleteResults(String filename) {
		boolean ok = false;
		String propFileName = workingDir + ZENCPKUtility.getPathSeparator() + filename;
		File propFile = new File(propFileName);
		if (propFile != null) {
			try {
				if (propFile.exists() == true) {
					ok = propFile.delete();
				} 
			}
			catch (Exception ex) {
			}
		}   
		return ok;
	}
	
	/**
	 * Loads ZENUPPRE.pro on first use and caches the value. An absent key caches "empty", so only
	 * a missing or unreadable file leaves null, logs Critical and reloads on the next call. Each
	 * load replaces the shared preInventoryProp.
	 */
	public static String getInvDBPath() {
		if (preInvDBPath == null){
			preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
			if (preInventoryProp == null){
				System.out.println("Validation file not found, install will not proceed.");	
				ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical",true);				
			}else{
				preInvDBPath = getInventoryPropFromPreFile(INV_DB_PATH);	
			}
		}
		return preInvDBPath;
	}

	/**
	 * @return Returns the inventory server path.
	 */
	public static String getInvSrvPath() {
		// Same lazy load and caching as getInvDBPath.
		if (preInvSrvPath == null){
			preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
			if (preInventoryProp == null){
				System.out.println("Validation file not found, install will not proceed.");	
				ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical",true);				
			}else{
				preInvSrvPath = getInventoryPropFromPreFile(INV_SRV_PATH);	
			}		
		}
		return preInvSrvPath;
	}

	/**
	 * Case-insensitive match on JVM system property names, e.g. key "inv_log_path" finds
	 * "INV_LOG_PATH". Returns "empty" when no name matches, and callers test for that string.
	 */
	public static String getInventoryProp(String key){
		String prop = "empty";
		try{
			Properties props = System.getProperties();
			Enumeration e = props.propertyNames();
			while (e.hasMoreElements()) { 
			  String name = (String)e.nextElement();
			  if (name.equalsIgnoreCase(key)) {								  	
				prop = props.getProperty(name);
				break;
			  }
			}		
		}catch(Exception e){}
		return prop;
	}
	
	/**
	 * Same case-insensitive lookup against preInventoryProp. Returns "empty" when the key is
	 * absent, and also before any file is loaded, because the null dereference is caught.
	 */
	public static String getInventoryPropFromPreFile(String key){
		String prop = "empty";
		try{
			Properties props = preInventoryProp;
			Enumeration e = props.propertyNames();
			while (e.hasMoreElements()) { 
			  String name = (String)e.nextElement();
			  if (name.equalsIgnoreCase(key)) {								  	
				prop = props.getProperty(name);
				break;
			  }
			}		
		}catch(Exception e){}
		return prop;
	}
	
	/**
	 * @return Returns the Patch Download Subscriber path
	 */
	public static String getPDSPath() {
		// Same lazy load and caching as getInvDBPath.
		if (prePDSPath == null){
			preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
			if (preInventoryProp == null){
				System.out.println("Validation file not found, install will not proceed.");	
				ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical",true);				
			}else{				
				prePDSPath = getInventoryPropFromPreFile(INV_PDS_PATH);	
			}			
		}
		return prePDSPath;
	}

	/**
	 * @return Returns the Workstation Support path
	 */
	public static String getZWSPath() {
		// Same lazy load and caching as getInvDBPath.
		if (preZWSPath == null){
			preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
			if (preInventoryProp == null){
				System.out.println("Validation file not found, install will not proceed.");	
				ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical",true);				
			}else{
				preZWSPath = getInventoryPropFromPreFile(INV_ZWS_PATH);	
			}			
		}
		return preZWSPath;
	}
	
	/**
	 * Same lazy load and caching as getInvDBPath.
	 */
	public static String getZenworksPath() {
		if (preZenworksPath == null){
			preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
			if (preInventoryProp == null){
				System.out.println("Validation file not found, install will not proceed.");	
				ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical",true);				
			}else{				
				preZenworksPath = getInventoryPropFromPreFile(INV_ZENWORKS_PATH);	
			}			
		}
		return preZenworksPath;
	}
		
	/**
	 * Returns null when the file is absent or cannot be read or parsed. Callers treat null as
	 * "validation file not found".
	 */
	public static Properties loadInventoryPropFromPreFile(String preFileName) {
		Properties prop = null;
		File preFile;
		BufferedInputStream inputStream = null;
		String fileName = workingDir+ZENCPKUtility.getPathSeparator()+preFileName;
		preFile = new File(fileName);		
		if(preFile!=null && preFile.exists() == true){
			try {
                inputStream = new BufferedInputStream( new FileInputStream (preFile));
                prop = new Properties();
                prop.load(inputStream);
                inputStream.close();
				ZENCPKLog.LogEntry(workingDir, "Loaded inventory properties from  " + preFileName, "Informational",true);					
			}
			catch (Exception ex) {
				prop = null;
				if (inputStream != null) {
					try { inputStream.close(); } catch (Exception e) {}
				}
			}
		}		
		return prop;		
	}
		
	public static void main(String[] args) {
		// The only argument is the working directory; any other count aborts.
		if(args.length != 1){
			//Only the working directory is expected as input.
			ZENCPKLog.LogEntry(workingDir, "Aborting Prelude package execution as required parameter not found","Critical",false);
			// Status 0 here and on every other abort path, so the result shows only in the log and
			// in whether ZENStop.pro exists.
			System.exit(0);
		}
		
		// Must be set before deleteResults and any logging, because every file path is built from
		// workingDir.
		workingDir = args[0];
		//Clear older results.
		deleteResults("ZENSTOP.pro");

		ZENCPKLog.LogEntry(workingDir, "Processing the Prelude package", "Informational",false);
		
		//Load the properties ZENUPPRE.pro file
		preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");		
		if (preInventoryProp == null){
			System.out.println("Validation file not found, install will not proceed.");	
			ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found, install will not proceed.", "Critical", true);
			System.exit(0);
		}		

		// Get the Inventory properties
		preNDSTreeName = getInventoryPropFromPreFile(INV_NDSTREE_NAME);
		preNDSServerName = getInventoryPropFromPreFile(INV_NDSSERVER_NAME);
		preLocalMachineName = getInventoryPropFromPreFile(INV_LOCALMACHINE_NAME);
		preLocalMachineIPAddress = getInventoryPropFromPreFile(INV_LOCALMACHINE_IPADDRESS);
		preZenworksPath = getInventoryPropFromPreFile(INV_ZENWORKS_PATH);
		preZWSPath = getInventoryPropFromPreFile(INV_ZWS_PATH);
		prePDSPath = getInventoryPropFromPreFile(INV_PDS_PATH);
		preInvSrvPath = getInventoryPropFromPreFile(INV_SRV_PATH);
		preInvDBPath = getInventoryPropFromPreFile(INV_DB_PATH);
		preCPKStopSupport = getInventoryPropFromPreFile(INV_CPKSTOP_SUPPORT);
		preCPKAbortMissingInitialization = getInventoryPropFromPreFile(INV_CPKABORT_MISSINGINITIALIZATION);
		preCPKAbortFoundZFS3SP1 =  getInventoryPropFromPreFile(INV_CPKABORT_FOUND_ZFS3SP1);
		preCPKAbortFoundZFS3SP2 = getInventoryPropFromPreFile(INV_CPKABORT_FOUND_ZFS3SP2);					
		preCPKAbortFoundZENP1 = getInventoryPropFromPreFile(INV_CPKABORT_FOUND_ZENP1);					
		preCPKAbortFoundZENP1SP1 = getInventoryPropFromPreFile(INV_CPKABORT_FOUND_ZENP1SP1);					
		
		preWorkingDirectory = getInventoryPropFromPreFile(INV_WORKING_DIRECTORY);
		preLogPath = getInventoryPropFromPreFile(INV_LOG_PATH);
		preTempPath = getInventoryPropFromPreFile(INV_TEMP_PATH);					
		
		// A missing INV_CPKABORT_MISSINGINITIALIZATION reads as "empty", so the initialization
		// check is skipped.
		if (preCPKAbortMissingInitialization.equalsIgnoreCase("yes"))
		{
			// Needs tree and server, plus at least one of machine name or IP address.
			if (preNDSTreeName == null || preNDSTreeName.equalsIgnoreCase("empty") ||
					preNDSServerName == null || preNDSServerName.equalsIgnoreCase("empty") ||
					((preLocalMachineName == null || preLocalMachineName.equalsIgnoreCase("empty")) && (preLocalMachineIPAddress == null || preLocalMachineIPAddress.equalsIgnoreCase("empty"))) )
					{
						System.out.println("Validation failed, install will not proceed.");
						ZENCPKLog.LogEntry(workingDir, "Validation failed, install will not proceed.", "Critical", true);
						System.exit(0);
					}
		}

		boolean retVal = false;
		int installedCount = 0;
		
		ZENCPKLog.LogEntry(workingDir, "Checking for installed ZENworks Inventory products", "Informational", true);					
		// Check for Unified or already installed Inventory
		ZENCPKLog.LogEntry(workingDir, "Checking for ZFS3 SP2 Inventory presence", "Informational", true);					
		// Checks run from ZFS3 SP2 down to ZFD4 and the first match wins. installedCount therefore
		// ends at 0 or 1, and only that product's service list is kept.
		retVal = ZFS3SP2Windows.checkWhetherInstalled(workingDir);
		if (retVal == true) {
			String invProduct = "ZFS3 SP2 Inventory installed.";
			// The SP2 check also matches a file with ZWSPath but no InvSrvPath. Here the absent
			// key reads as "empty" and the install is reported as an older Proxy/XML Server.
			if ((preInvSrvPath == null) || (preInvSrvPath.equalsIgnoreCase("empty") == true))
				invProduct = "ZFS3 or ZFS3 SP1 Inventory Proxy/XML Server installed.";
			ZENCPKLog.LogEntry(workingDir, invProduct, "Informational", true);					
			preStopServices = ZFS3SP2Windows.stopServices();
			installedCount++;
		}
		else {
			ZENCPKLog.LogEntry(workingDir, "Checking for ZFS3 SP1 Inventory presence", "Informational", true);					
			retVal = ZFS3SP1Windows.checkWhetherInstalled(workingDir);
			if (retVal == true) {
				ZENCPKLog.LogEntry(workingDir, "ZFS3 SP1 Inventory installed.", "Informational", true);					
				preStopServices = ZFS3SP1Windows.stopServices();
				installedCount++;
			}
			else {
				ZENCPKLog.LogEntry(workingDir, "Checking for ZFS3 Inventory presence", "Informational", true);					
				retVal = ZFS3Windows.checkWhetherInstalled(workingDir);
				if (retVal == true) {
					ZENCPKLog.LogEntry(workingDir, "ZFS3 installed.", "Informational", true);					
					preStopServices = ZFS3Windows.stopServices();
					installedCount++;
				}
				else {
					ZENCPKLog.LogEntry(workingDir, "Checking for ZFD4 SP1 Inventory presence", "Informational", true);					
					retVal = ZENP1SP1Windows.checkWhetherInstalled(workingDir);			
					if (retVal == true) {
						ZENCPKLog.LogEntry(workingDir, "ZFD4 SP1 Inventory installed.", "Informational", true);					
						preStopServices = ZENP1SP1Windows.stopServices();
						installedCount++;
					}
					else {
						ZENCPKLog.LogEntry(workingDir, "Checking for ZFD4 Inventory presence", "Informational", true);					
						retVal = ZENP1Windows.checkWhetherInstalled(workingDir);	
						if (retVal == true) {
							ZENCPKLog.LogEntry(workingDir, "ZFD4 Inventory installed.", "Informational", true);					
							preStopServices = ZENP1Windows.stopServices();
							installedCount++;
						}
					}
				}
			}
		}
				
		// Decide on whether to stop Inventory and if the CPK should proceed.
		if (installedCount == 1)
		{
			// Results are written only when exactly one product matched. With none, no ZENStop.pro
			// exists after the run, since any old one was deleted at start.
			Properties props = new Properties();
			try {
				// setProperty throws on a null value. props then becomes null and nothing is
				// written.
				props.setProperty(INV_CPKSTOP_SUPPORT, preCPKStopSupport);
				props.setProperty(INV_STOPSERVICES, preStopServices);
				props.setProperty(INV_CPK_STATUS, invCPKStatus);
			}
			catch(Exception ex) {
				props = null;
			}
			if (props != null) {
				// The same file deleted at start as "ZENSTOP.pro"; Windows file names ignore case.
				retVal = writeResults("ZENStop.pro", props);
				if (retVal)
				{
					ZENCPKLog.LogEntry(workingDir, "Created the ZENStop.properties file successfully", "Informational",true);					
					ZENCPKLog.LogEntry(workingDir, "Completed processing the Prelude package", "Informational",true);					
				}
				else
				{
					ZENCPKLog.LogEntry(workingDir, "An error occurred in processing the Prelude package, the SP1 installation will abort", "Critical",true);
				}
			}
		}
		return;		
	}

	/**
	 * Deletes any existing file first. If that delete fails, prop is null or the write throws,
	 * returns false. store writes "#[RESULTS]" and a timestamp line before the entries.
	 */
	private static boolean writeResults(String filename, Properties prop) {
		boolean ok = false;
		File propFile;
		BufferedOutputStream outputStream = null;
		String propFileName = workingDir + ZENCPKUtility.getPathSeparator() + filename;
		propFile = new File(propFileName);
		if (propFile != null) {
			try {
				if (propFile.exists() == false) {
					ok = true;
				} else {
					// Delete the file.
					ok = propFile.delete();
				} 
			}
			catch (Exception ex) {
			}
		}   
		if (ok == true) {
			try {
				if ((prop != null)) {
					outputStream = new BufferedOutputStream( new FileOutputStream (propFile));  
					prop.store(outputStream, "[RESULTS]");
					outputStream.close();
				}
				else 
					ok = false;
			}
			catch (Exception ex) {
				ok = false;
				if (outputStream != null) {
					try { outputStream.close(); } catch (Exception e) {}
				}
			}
		}
		return ok;
	}
}
