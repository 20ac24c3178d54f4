/*
 * Prepares a NetWare server for an inventory upgrade. main takes the working directory as its
 * single argument and loads the key/value file ZENUPPRE.pro from it. It can validate the identity
 * values in that file, then probes a fixed sequence of installed-product checkers and asks the
 * first one that reports an installation to stop its services. The string returned by that
 * stopServices call is written to ZENStop.pro in the same directory, together with the
 * stop-support flag and a status of "ok". All state lives in static fields: workingDir decides
 * where files are read, written and logged, and preInventoryProp holds the loaded properties that
 * lookups search.
 */
package com.novell.install.zenworks.inventory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Properties;

/** 
 * This program checks for previously installed ZENworks Inventory products and
 * stops their services. The properties files are read and written in the
 * working directory given as the only argument (by default sys:\invtemp).
 * This program is for NetWare platform. 
 */
class ZENPreludeNetWare
{

	/**
	 * Default directory, replaced by main's argument; every file path and log call uses whatever
	 * value it holds at that moment, so getters called before main read from here.
	 */
	private static String workingDir = "sys:\\invtemp";
	private static String JREROOTDIR = "JREROOTDIR";
	private static String jreRootDir = null;    
	
	/**
	 * Each upper-case-named field holds a key matched case-insensitively in ZENUPPRE.pro; its
	 * paired pre* field receives the value main or a getter finds, or the string "empty" when the
	 * key is absent.
	 */
	private static String INV_NDSTREE_NAME = "INV_NDSTREE_NAME";
	private static String preNDSTreeName = null;

	private static String INV_NDSSERVER_NAME = "INV_NDSSERVER_NAME";
	private static String preNDSServerName = null;

	private static String INV_LOCALMACHINE_NAME = "INV_LOCALMACHINE_NAME";
	private static String preLocalMachineName = null;

	private static String INV_LOCALMACHINE_IPADDRESS = "INV_LOCALMACHINE_IPADDRESS";
	private static String preLocalMachineIPAddress = null;

	private static String INV_WORKING_DIRECTORY = "INV_WORKING_DIRECTORY";
	private static String preWorkingDirectory = null;

	private static String INV_ZENWORKS_PATH = "ZenworksPath";
	private static String preZenworksPath = null;

	private static String INV_ZWS_PATH = "ZWSPath";
	private static String preZWSPath = null;

	private static String INV_PDS_PATH = "PDSPath";
	private static String prePDSPath = null;

	private static String INV_SRV_PATH = "InvSrvPath";
	private static String preInvSrvPath = null;

	private static String INV_DB_PATH = "InvDBPath";
	private static String preInvDBPath = null;

	private static String INV_STOPSERVICES = "INV_STOPSERVICES";
	/**
	 * Replaced by whatever the chosen checker's stopServices returns, and written under
	 * INV_STOPSERVICES.
	 */
	private static String preStopServices = "";

	private static String INV_CPK_STATUS = "INV_CPK_STATUS";
	/**
	 * Written as INV_CPK_STATUS in ZENStop.pro; nothing in this class changes it.
	 */
	private static String invCPKStatus = "ok";
	private static String invCPKCheckStatus = "check";
    
    
	private static String INV_CPKSTOP_SUPPORT = "INV_CPKSTOP_SUPPORT";
	private static String preCPKStopSupport = null;

	private static String INV_CPKABORT_MISSINGINITIALIZATION = "INV_CPKABORT_MISSINGINITIALIZATION";
	private static String preCPKAbortMissingInitialization = null;

	private static String INV_CPKABORT_FOUND_ZENP1 = "INV_CPKABORT_FOUND_ZENP1";
	/**
	 * This default and the next three are overwritten in main by the file's values, so a missing
	 * key leaves "empty" in them rather than "yes".
	 */
	private static String preCPKAbortFoundZENP1 = "yes";  // Default value

	private static String INV_CPKABORT_FOUND_ZENP1SP1 = "INV_CPKABORT_FOUND_ZENP1SP1";
	private static String preCPKAbortFoundZENP1SP1 = "yes";  // Default value

	private static String INV_CPKABORT_FOUND_ZFS3SP1 = "INV_CPKABORT_FOUND_ZFS3SP1";
	private static String preCPKAbortFoundZFS3SP1 = "yes";  // Default value

	private static String INV_CPKABORT_FOUND_ZFS3SP2 = "INV_CPKABORT_FOUND_ZFS3SP2";
	private static String preCPKAbortFoundZFS3SP2 = "yes";  // Default value

	private static String INV_CPKABORT_FOUND_ZFS3P1 = "INV_CPKABORT_FOUND_ZFS3P1";
	private static String preCPKAbortFoundZFS3P1 = "no";  // Default value

	private static String INV_LOG_PATH = "INV_LOG_PATH";
	private static String preLogPath = null;

	private static String INV_TEMP_PATH = "INV_TEMP_PATH";
	private static String preTempPath = null;

	/**
	 * Shared by main and the getters; each load replaces it, and getInventoryPropFromPreFile reads
	 * whatever it currently holds.
	 */
	private static Properties preInventoryProp = null;

	/**
	 * Returns true only when the file existed and was removed; a missing file returns false, the
	 * same as a failed delete.
	 */
	private static boolean deleteResults(String resultsFileName)
	{
		File resultsFile = null;
		boolean deleted = false;

		String filePath = workingDir + ZENCPKUtility.getPathSeparator() + resultsFileName;
		resultsFile = new File(filePath);

		if (resultsFile != null)
		{
			try
			{
				// Any exception from exists or delete is swallowed, so it also ends as a false
				// result.
				if (resultsFile.exists())
				{
					deleted = resultsFile.delete();
				}
			}
			catch (Exception e)
			{}
		}

		return deleted;
	}

	/**
	 * Loads ZENUPPRE.pro on first use and caches the InvDBPath value. An absent key caches
	 * "empty", which is non-null, so the file is not read again. If the file is missing the field
	 * stays null, so each later call retries the load and logs the critical message again.
	 */
	public static String getInvDBPath()
	{
        if(preInvDBPath == null)
        {
            preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
            if(preInventoryProp == null)
            {
                System.out.println("Validation file not found, install will not proceed.");
                ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical", true);
            }
            else
            {
                preInvDBPath = getInventoryPropFromPreFile(INV_DB_PATH);
            }   
        }
		return preInvDBPath;
	}

	/**
	 * Same lazy pattern as getInvDBPath, for the InvSrvPath key; the load also replaces
	 * preInventoryProp for every other lookup.
	 */
	public static String getInvSrvPath()
	{
        if(preInvSrvPath == null)
        {
            preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
            if(preInventoryProp == null)
            {
                System.out.println("Validation file not found, install will not proceed.");
                ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical", true);
            }
            else
            {
                preInvSrvPath = getInventoryPropFromPreFile(INV_SRV_PATH);
            }
        }
		return preInvSrvPath;
	}

	/**
	 * Scans the JVM system properties, not the file, matching the name while ignoring case and
	 * taking the first match in enumeration order. It returns "empty" when nothing matches. For
	 * example, asking for "invdbpath" finds a system property named "InvDBPath".
	 */
	public static String getInventoryProp(String property)
	{
		Properties prop = new Properties();
		String path = "empty";
		
		try
		{
	   		prop = System.getProperties();
			Enumeration propertyNames = prop.propertyNames();
			String aProp = null;
			while(propertyNames.hasMoreElements())
			{
				aProp = (String)propertyNames.nextElement();		
				if(aProp.equalsIgnoreCase(property))
				{
					path = prop.getProperty(aProp);
					break;
				}
			}
		}
		catch(Exception ex)
		{}
		
		return path;			
	}
    
	/**
	 * Case-insensitive lookup over preInventoryProp. If nothing has been loaded, the null
	 * reference throws inside the try and the result is "empty", the same as for an absent key, so
	 * callers cannot tell the two apart.
	 */
	public static String getInventoryPropFromPreFile(String property)
	{
		Properties prop = preInventoryProp;
		String path = "empty";
		
		try
		{
			Enumeration propertyNames = prop.propertyNames();
			String aProp = null;
			while(propertyNames.hasMoreElements())
			{
				aProp = (String)propertyNames.nextElement();		
				if(aProp.equalsIgnoreCase(property))
				{
					path = prop.getProperty(aProp);
					break;
				}
			}
		}
		catch(Exception ex)
		{}
		
		return path;			
	}

	/**
	 * Same lazy pattern as getInvDBPath, for the PDSPath key.
	 */
	public static String getPDSPath()
	{
        if(prePDSPath == null)
        {
            preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
            if(preInventoryProp == null)
            {
                System.out.println("Validation file not found, install will not proceed.");
                ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical", true);
            }
            else
                prePDSPath = getInventoryPropFromPreFile(INV_PDS_PATH);
        }
		return prePDSPath;
	}

	/**
	 * Same lazy pattern as getInvDBPath, for the ZWSPath key.
	 */
	public static String getZWSPath()
	{
        if(preZWSPath == null)
        {
            preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
            if(preInventoryProp == null)
            {
                System.out.println("Validation file not found, install will not proceed.");
                ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical", true);
            }
            else
                preZWSPath = getInventoryPropFromPreFile(INV_ZWS_PATH);
        }
		return preZWSPath;
	}

	/**
	 * Same lazy pattern as getInvDBPath, for the ZenworksPath key.
	 */
	public static String getZenworksPath()
	{
        if(preZenworksPath == null)
        {
            preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
            if(preInventoryProp == null)
            {
                System.out.println("Validation file not found, install will not proceed.");
                ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found.", "Critical", true);
            }
            else
                preZenworksPath = getInventoryPropFromPreFile(INV_ZENWORKS_PATH);
        }

		return preZenworksPath;
	}

	/**
	 * Builds the path from workingDir and the platform separator. Returns null when the file is
	 * missing or any read error occurs, and logs only a successful load.
	 */
	public static Properties loadInventoryPropFromPreFile(String inputFileName)
	{
		File resultsFile = null;
		Properties prop = null;

		String filePath = workingDir + ZENCPKUtility.getPathSeparator() + inputFileName;
		resultsFile = new File(filePath);
		if ((resultsFile != null) && resultsFile.exists())
		{
			try
			{				
				// The inner finally closes the stream even if load fails; the outer catch then
				// turns that failure into a null result.
				BufferedInputStream bin = new BufferedInputStream(new FileInputStream(resultsFile));
				prop = new Properties();
				try
				{
					prop.load(bin);
				}
				finally
				{
					bin.close();
				}
				ZENCPKLog.LogEntry(workingDir, "Loaded inventory properties from  " + inputFileName,
					"Informational", true);
			}
			catch (Exception e)
			{
				prop = null;
			}        	
		}
		return prop;        
	}
	
	/**
	 * Steps run in a fixed order: set the directory, clear old output, load and validate the file,
	 * detect an installation, then write the stop results.
	 */
	public static void main(String args[])
	{
		// Exactly one argument is required; otherwise the abort is logged to the default directory
		// and the process ends.
		if (args.length != 1)
		{
			ZENCPKLog.LogEntry(workingDir, "Aborting Prelude package execution as "
				+ "required parameter not found", "Critical", false);
			System.exit(0);
		}

		// Must happen before any file work, since every path below is built from workingDir.
		workingDir = args[0];

		// Delete the output file if it exists
		deleteResults("ZENSTOP.pro");

		ZENCPKLog.LogEntry(workingDir, "Processing the Prelude package", "Informational", false);

		// Check the scan results for the Prelude package
		if (ZENCPKUtility.InScanResults(workingDir, "ZENUPPRE.pro"))
		{
			ZENCPKLog.LogEntry(workingDir, "Will process the Prelude package", "Informational", false);
		}

		// Reloading here replaces anything a getter loaded earlier, possibly from the default
		// directory.
		preInventoryProp = loadInventoryPropFromPreFile("ZENUPPRE.pro");
		if(preInventoryProp == null)
		{
			System.out.println("Validation file not found, install will not proceed.");
			ZENCPKLog.LogEntry(workingDir, "Validation file (ZENUPPRE.pro) not found, "
				+ "install will not proceed.", "Critical", true);
			System.exit(0);
		}
        
        	// Absent keys come back as "empty", so the null tests in the validation below matter
        	// only if a stored value is itself null.
        	preNDSTreeName = getInventoryPropFromPreFile(INV_NDSTREE_NAME);
       		preNDSServerName = getInventoryPropFromPreFile(INV_NDSSERVER_NAME);
		preLocalMachineName =  getInventoryPropFromPreFile(INV_LOCALMACHINE_NAME);
		preLocalMachineIPAddress = getInventoryPropFromPreFile(INV_LOCALMACHINE_IPADDRESS);
		preZenworksPath = getInventoryPropFromPreFile(INV_ZENWORKS_PATH);
		preZWSPath = getInventoryPropFromPreFile(INV_ZWS_PATH);
		prePDSPath = getInventoryPropFromPreFile(INV_PDS_PATH);
		preInvSrvPath = getInventoryPropFromPreFile(INV_SRV_PATH);
		preInvDBPath = getInventoryPropFromPreFile(INV_DB_PATH);
		preCPKStopSupport = getInventoryPropFromPreFile(INV_CPKSTOP_SUPPORT);

		preCPKAbortMissingInitialization = getInventoryPropFromPreFile(INV_CPKABORT_MISSINGINITIALIZATION);
		preCPKAbortFoundZFS3SP1 = getInventoryPropFromPreFile(INV_CPKABORT_FOUND_ZFS3SP1);
		preCPKAbortFoundZFS3SP2 = getInventoryPropFromPreFile(INV_CPKABORT_FOUND_ZFS3SP2);
		preCPKAbortFoundZENP1 = getInventoryPropFromPreFile(INV_CPKABORT_FOUND_ZENP1);
		preCPKAbortFoundZENP1SP1 = getInventoryPropFromPreFile(INV_CPKABORT_FOUND_ZENP1SP1);

		preWorkingDirectory = getInventoryPropFromPreFile(INV_WORKING_DIRECTORY);
        preLogPath = getInventoryPropFromPreFile(INV_LOG_PATH);
        preTempPath = getInventoryPropFromPreFile(INV_TEMP_PATH);

		if(preCPKAbortMissingInitialization.equalsIgnoreCase("yes"))
		{
			if((preNDSTreeName == null) || (preNDSServerName == null) 
					|| preNDSTreeName.equalsIgnoreCase("empty") || preNDSServerName.equalsIgnoreCase("empty")
					|| (((preLocalMachineName == null) || preLocalMachineName.equalsIgnoreCase("empty"))
						&& ((preLocalMachineIPAddress == null) || preLocalMachineIPAddress.equalsIgnoreCase("empty"))))
			{
				System.out.println("Validation failed, install will not proceed.");
				ZENCPKLog.LogEntry(workingDir, "Validation failed, install will not proceed.", "Critical", true);
				System.exit(0);

			}    		
		}

		// Set only when a checker reports an installation; without it no ZENStop.pro is written.
		boolean processStopServices = false;

		ZENCPKLog.LogEntry(workingDir, "Checking for installed ZENworks Inventory products"
				, "Informational", true);

		ZENCPKLog.LogEntry(workingDir, "Checking for ZFS3 SP2 Inventory presence"
			, "Informational", true);

		// Checkers run in this fixed order, and only the first that reports an installation has
		// its services stopped; the later checkers are not consulted.
		if(ZFS3SP2NetWare.checkWhetherInstalled(workingDir))
		{
            String logMessage ="ZFS3 SP2 Inventory installed.";

			// A missing InvSrvPath changes only the log wording; the same stopServices call runs
			// either way.
			if((preInvSrvPath == null) || (preInvSrvPath.equalsIgnoreCase("empty")))
			{
				logMessage = "ZFS3 or ZFS3 SP1 Inventory Proxy/XML server installed.";
			}
            ZENCPKLog.LogEntry(workingDir, logMessage, "Informational", true);
			preStopServices = ZFS3SP2NetWare.stopServices();
			processStopServices = true;		
		}
		else
		{
			ZENCPKLog.LogEntry(workingDir, "Checking for ZFS3 SP1 Inventory presence"
				, "Informational", true);

			if(ZFS3SP1NetWare.checkWhetherInstalled(workingDir))
			{
				ZENCPKLog.LogEntry(workingDir, "ZFS3 SP1 Inventory installed."
					, "Informational", true);
				preStopServices = ZFS3SP1NetWare.stopServices();
				processStopServices = true;
			}
			else
			{
				ZENCPKLog.LogEntry(workingDir, "Checking for ZFS3 Inventory presence"
					, "Informational", true);

				if(ZFS3NetWare.checkWhetherInstalled(workingDir))
				{
					ZENCPKLog.LogEntry(workingDir, "ZFS3 installed.", "Informational", true);
					preStopServices = ZFS3NetWare.stopServices();
					processStopServices = true;
				}
				else
				{
					ZENCPKLog.LogEntry(workingDir, "Checking for ZFD4 SP1 Inventory presence"
						, "Informational", true);

					if(ZENP1SP1NetWare.checkWhetherInstalled(workingDir))
					{
						ZENCPKLog.LogEntry(workingDir, "ZFD4 SP1 Inventory installed."
							, "Informational", true);
						preStopServices = ZENP1SP1NetWare.stopServices();
						processStopServices = true;
					}
					else
					{
						ZENCPKLog.LogEntry(workingDir, "Checking for ZFD4 Inventory presence"
							, "Informational", true);

						if(ZENP1NetWare.checkWhetherInstalled(workingDir))
						{
							ZENCPKLog.LogEntry(workingDir, "ZFD4 Inventory installed."
								, "Informational", true);
							preStopServices = ZENP1NetWare.stopServices();
							processStopServices = true;
						}
					}
				}
			}
		}
		
		if(processStopServices)
		{

              	    	// If any value is null, Properties.setProperty throws, the catch discards
              	    	// the whole set, and nothing is written or logged.
              	    	Properties stopProp = new Properties();

        	            try
                    		{
                    			stopProp.setProperty(INV_CPKSTOP_SUPPORT,preCPKStopSupport);
                    			stopProp.setProperty(INV_STOPSERVICES, preStopServices);
                    			stopProp.setProperty(INV_CPK_STATUS, invCPKStatus);
                    		}
                    		catch(Exception exp)
                    		{
                        		stopProp = null;
                    		}

            		if(stopProp != null)
			{
				// A false result is logged as critical, but main still returns normally.
				if (writeResults("ZENStop.pro", stopProp))
				{
					ZENCPKLog.LogEntry(workingDir, "Created the ZENStop.properties file successfully"
						, "Informational", true);
					ZENCPKLog.LogEntry(workingDir, "Completed processing the Prelude package"
						, "Informational", true);
				}
				else
				{
					ZENCPKLog.LogEntry(workingDir, "An error occurred in processing the Prelude package"
						+ ", the SP1 installation will abort", "Critical", true);
				}
			}
		}
	}

	/**
	 * Returns true only when the old file is gone (or never existed) and the new one is fully
	 * written and closed.
	 */
	private static boolean writeResults(String resultsFileName, Properties prop)
	{
		boolean stored = false;
		int i = 0;
		File resultsFile = null;
		boolean deleted = false;
		String filePath = workingDir + ZENCPKUtility.getPathSeparator() + resultsFileName;
		resultsFile = new File(filePath);

		if (resultsFile != null)
		{
			try
			{
				// An existing file must be deleted first; if delete returns false or throws,
				// deleted stays false and the write is skipped.
				if (resultsFile.exists())
				{
					deleted = resultsFile.delete();
				}
				else
				{
        		deleted = true;
				}	
			}
			catch (Exception e)
			{}
		}

		if (deleted && (prop != null))
		{
			try
			{
				BufferedOutputStream bout = new BufferedOutputStream(new FileOutputStream(
					resultsFile));
				try
				{
					// store writes the "[RESULTS]" header comment and a timestamp line before the
					// entries; stored becomes true only after the stream closes without error.
					prop.store(bout, "[RESULTS]");
				}
				finally
				{
					bout.close();
				}
				stored = true;
			}
			catch (Exception e)
			{}
		}
		return stored;
	}
}
