/*
 * Works out which Sybase database service object an install should use for a server, by locating
 * the database engine on a NetWare or NT machine and recording what it finds in a DBServiceInfo.
 * getDBService fills a fresh DBServiceInfo from its arguments, runs the platform's search, and
 * picks a service class from the detected dbType, cluster flag and product/support-pack values. On
 * NetWare the search goes from the startup ncf file, to its first uncommented load line, to the
 * engine file named in that line. On NT it asks the DB utilities provider for the engine path and
 * checks that the file exists. Failures are not thrown; they are logged, added to
 * dbInfo.errorInfo, or just leave fields unset.
 */
package com.novell.install.zenworks;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Holds only static helpers; every method shares state by writing into the DBServiceInfo it is
 * passed.
 */
class DBServiceFactory
{
	/**
	 * Sets pathToEngineFile and dbType 0 only when the engine file exists at its UNC path;
	 * otherwise it records an error or just returns with dbInfo unchanged.
	 */
	private static void findDBOnNT(DBServiceInfo dbInfo, MessageLog log)
	{
		String engine_path = null;
		String temp_path = null;
		int index = -1;
	
		log.writeToDebugLog("DBServiceFactory: findDBOnNT called", 
			"Inventory DBInstallHandler");
	
		// first find the path to the database engine
		temp_path = InvHandlerUtils.getDBUtilsProvider().GetDatabasePath(dbInfo.machineName);
		log.writeToDebugLog("DBServiceFactory: findDBOnNT: dbsrvPath:" + temp_path, 
			"Inventory DBInstallHandler");
	
		// No path registered means nothing to check and no error is recorded.
		if ((temp_path == null) || (temp_path.trim().length() <= 0))
			return;
	
		// strip any arguments following the executable path
		index = temp_path.indexOf(' ');
		// Keeps only the text before the first space, so "C:\dir\engine.exe -opt" becomes
		// "C:\dir\engine.exe".
		if (index == -1)
			engine_path = temp_path;
		else
			engine_path = temp_path.substring(0, index);

		try
		{
			// The local path is turned into a UNC path on dbInfo.machineName so the installer can
			// check the file over the network.
			engine_path = 
				InvNTInstallUtils.getUNCPathFromLocalPath(dbInfo.machineName, dbInfo.tempDir,
				engine_path, log, "Inventory DBInstallHandler");
		}
        catch(InstallException ie)
        {
		  int ec = ie.getErrorCode();
		  log.writeToDebugLog("DBServiceFactory: findDBOnNT: Error getting UNC engine path: " + ec, 
			  "Inventory DBInstallHandler", ie);
	      // The conversion error is copied into dbInfo so the caller sees it; dbType is not set,
	      // so getDBService creates no service.
	      dbInfo.errorInfo.addError(ec, ie.getErrorCategory(), ie.getMessage());
		  return;
        }

		log.writeToDebugLog("DBServiceFactory: findDBOnNT: UNC engine_path:" + engine_path, 
			"Inventory DBInstallHandler");

		if ((engine_path == null) || (engine_path.trim().length() <= 0))
			return;

		File file = new File(engine_path);

		if (InvHandlerUtils.getFileUtilsProvider().fileExists(file, log) == true)
		{
			dbInfo.pathToEngineFile = engine_path;

			// Sybase
			dbInfo.dbType = 0;
			log.writeToDebugLog("DBServiceFactory: findDBOnNT: Found Sybase engine file at: " + 
				dbInfo.pathToEngineFile, "Inventory DBInstallHandler");
		}
		else
		{
			log.writeToDebugLog("DBServiceFactory: findDBOnNT: NT DB does not exist.", 
				"Inventory DBInstallHandler");
			String msgs[] = new String[1];

			msgs[0] = dbInfo.machineName;
			// Error 1106 carries the machine name as its only message argument.
			dbInfo.errorInfo.addError(1106, "1106", msgs);
		}		
	}

	/**
	 * Sets pathToStartupFile and, if the engine named in it exists, dbType 0.
	 */
	private static void findDBOnNetWare(DBServiceInfo dbInfo, MessageLog log)
	{
		String path = null;
	
		log.writeToDebugLog("DBServiceFactory: findDBOnNetWare called", 
			"Inventory DBInstallHandler");	

		// first look for mgmtdbs.ncf. If it exists, we are done;
		// reading the ncf file gives us the rest of the info we need
		path = getStartupFilePath(dbInfo, log);
	
		if (path != null)
			dbInfo.pathToStartupFile = path;
		else
		{
			// On a cluster the volume search is skipped, so if no node has the ncf file,
			// pathToStartupFile keeps its earlier value, which the constructor sets to null.
			if (!dbInfo.cluster)
			{
				// mgmtdbs.ncf does not exist; search the server volumes
				log.writeToDebugLog("DBServiceFactory: findDBOnNetWare: Finding DB startup file.", 
					"Inventory DBInstallHandler");
	
				File file = searchForStartupFile(dbInfo, log);
	
				if (file != null)
					dbInfo.pathToStartupFile = file.getAbsolutePath();
				else
					dbInfo.pathToStartupFile = null;

				log.writeToDebugLog("DBServiceFactory: findDBOnNetWare: Path to startup file: " + 
					dbInfo.pathToStartupFile, "Inventory DBInstallHandler");
			}
		}			

		if (dbInfo.pathToStartupFile != null)
		{
			// now check for sybase
			File sysfile = new File(dbInfo.pathToStartupFile);
	
			boolean found = sybaseEngineExists(dbInfo, sysfile, log);

			log.writeToDebugLog("DBServiceFactory: findDBOnNetWare: sybaseEngineExists returned: " + 
				found, "Inventory DBInstallHandler");

			if (found == true)
			{
				// Sybase
				dbInfo.dbType = 0;
				log.writeToDebugLog("DBServiceFactory: findDBOnNetWare: Path to Sybase startup file: " + 
					dbInfo.pathToStartupFile, "Inventory DBInstallHandler");
				return;
			}
		}
	}

	/**
	 * Returns null for any platform other than 0 or 1, and whenever the search leaves dbType other
	 * than 0.
	 */
	static DBService getDBService(
		String tree, 
		String server, 
		String ip, 
		String dn, 
		String machine, 
		String dns_name,
		boolean isCluster,
		String[] clusterNodes,
		String tempDir,
		int platform,
		int diskSpaceType, 
		int prod,
		String version,
		int sp,
		String installSource,
		MessageLog log)
	{
		DBService dbService = null;
		DBServiceInfo dbInfo = null;

		log.writeToDebugLog("DBServiceFactory: getDBService called", 
			"Inventory DBInstallHandler");

		dbInfo = new DBServiceInfo();
		dbInfo.serverName = server;
		dbInfo.serverIPAddress = ip;
		dbInfo.serverDN = dn;
        dbInfo.machineName = machine;
        dbInfo.dnsName = dns_name;
        dbInfo.treeName = tree;
		dbInfo.productVersion = prod;
		dbInfo.version = version;
		dbInfo.supportPack = sp;
		dbInfo.installSource = installSource;
        dbInfo.tempDir = tempDir;
	   	dbInfo.cluster = isCluster;
		dbInfo.clusterNodes = clusterNodes;

		switch (platform)
		{
			case 0: // NetWare
				log.writeToDebugLog("DBServiceFactory: getDBService: Finding NW DB.", 
					"Inventory DBInstallHandler");	

				findDBOnNetWare(dbInfo, log);

				log.writeToDebugLog("DBServiceFactory: getDBService: findDBOnNetWare returned: " +
					dbInfo.getDataString(), "Inventory DBInstallHandler");

				switch (dbInfo.dbType)
				{
					case 0: // Sybase
						// A clustered NetWare server always gets the cluster service, whatever the
						// product, support pack or install source.
						if (dbInfo.cluster == true)
						{
				    		log.writeToDebugLog("DBServiceFactory: getDBService: creating SybaseNWCSDBService.", 
					    		"Inventory DBInstallHandler");
					
							dbService = new SybaseNWCSDBService();
						}
						else
						{
							// The delta install variant needs all three: product 0, support pack
							// 1, and an install source equal to "Support Pack" ignoring case.
							if ((prod == 0) &&
								(sp == 1) && 
								("Support Pack".equalsIgnoreCase(installSource)))
							{
								log.writeToDebugLog(
									"DBServiceFactory: getDBService: creating SybaseNWDBServiceDeltaInstall.", 
					    			"Inventory DBInstallHandler");

								dbService = new SybaseNWDBServiceDeltaInstall();
							}
							else
							{
								log.writeToDebugLog("DBServiceFactory: getDBService: creating SybaseNWDBService.", 
					    			"Inventory DBInstallHandler");

								dbService = new SybaseNWDBService();
							}
						}
							
						// init receives the filled dbInfo, so the service starts with the paths
						// and load line found above.
						dbService.init(diskSpaceType, dbInfo, log);

				    	log.writeToDebugLog("DBServiceFactory: getDBService: after creating SybaseDBService.", 
					    	"Inventory DBInstallHandler");
						break;
				}
				break;

			case 1: // NT
				log.writeToDebugLog("DBServiceFactory: getDBService: Finding NT DB.", 
					"Inventory DBInstallHandler");

				findDBOnNT(dbInfo, log);

				log.writeToDebugLog("DBServiceFactory: getDBService: findDBOnNT returned: " +
					dbInfo.getDataString(), "Inventory DBInstallHandler");

				switch (dbInfo.dbType)
				{
					case 0: // Sybase
						// NT has no cluster variant; only the delta install check decides the
						// class.
						if ((prod == 0) &&
							(sp == 1) && 
							("Support Pack".equalsIgnoreCase(installSource)))
						{
							log.writeToDebugLog(
								"DBServiceFactory: getDBService: creating SybaseNTDBServiceDeltaInstall.", 
					    		"Inventory DBInstallHandler");

							dbService = new SybaseNTDBServiceDeltaInstall();
						}
						else
						{
							log.writeToDebugLog("DBServiceFactory: getDBService: creating SybaseNTDBService.", 
					    		"Inventory DBInstallHandler");

							dbService = new SybaseNTDBService();
						}

						dbService.init(diskSpaceType, dbInfo, log);

				    	log.writeToDebugLog("DBServiceFactory: getDBService: after creating SybaseDBService.", 
					    	"Inventory DBInstallHandler");
						break;
				}
				break;

			default:
				break;
		}

		return dbService;
	}
	
	/**
	 * Builds each candidate as two separators, a host name and MGMTDBS_NCF_PATH, which is a UNC
	 * path when the separator is a backslash.
	 */
	private static String getStartupFilePath(DBServiceInfo dbInfo, MessageLog log)
	{
		String file_path = null;
		File file = null;
		String path = null;
		FileSystemUtils fsUtils = null;

		fsUtils = InvHandlerUtils.getFileUtilsProvider();
		if (dbInfo.cluster)
		{	
			// The first cluster node whose ncf file exists wins; if none has it the method returns
			// null.
			for (int i = 0; i < dbInfo.clusterNodes.length; ++i)
			{
				// get the file name
				file_path = File.separator + File.separator + dbInfo.clusterNodes[i] + 
					InstallConstants.MGMTDBS_NCF_PATH;

				log.writeToDebugLog("DBServiceFactory: getStartupFilePath: Checking mgmtdbs.ncf in path: " +
					file_path, "Inventory DBInstallHandler");

				file = new File(file_path);
				
				if (fsUtils.fileExists(file, log) == true)
				{
					log.writeToDebugLog("DBServiceFactory: getStartupFilePath: mgmtdbs.ncf exists.",
						"Inventory DBInstallHandler");

					return file.getAbsolutePath();
				}
			}
	
			return path;
		}
		else
		{
			// get the file name
			file_path = File.separator + File.separator + dbInfo.serverName +
				InstallConstants.MGMTDBS_NCF_PATH;

			log.writeToDebugLog("DBServiceFactory: getStartupFilePath: Checking mgmtdbs.ncf in path: " +
				file_path, "Inventory DBInstallHandler");

			file = new File(file_path);

			if (fsUtils.fileExists(file, log) == true)
			{
				log.writeToDebugLog("DBServiceFactory: getStartupFilePath: mgmtdbs.ncf exists.", 
					"Inventory DBInstallHandler");
	
				path = file.getAbsolutePath();
			}		

			return path;
		}
	}

	/**
	 * Returns null only when the load line has no tokens at all.
	 */
	private static String getSybaseEnginePath(DBServiceInfo dbInfo, String loadLine, MessageLog log)
	{
		String path = null;
		StringTokenizer st = new StringTokenizer(loadLine);
		int count = 0;

		// the engine path is the second token of the load line
		while ((count < 2) && st.hasMoreTokens())
		{
			path = st.nextToken();			
			++count;
		}
		
		if (path != null)
		{
			// Colons are passed to removeChar before the path is placed under the server name as a
			// UNC path.
			path = InvHandlerUtils.removeChar(path, ':');
			path = File.separator + File.separator + dbInfo.serverName + File.separator + path;

			// The check lowercases first, so "DBSRV.NLM" is kept as is, while "dbsrv" becomes
			// "dbsrv.nlm".
			if (path.toLowerCase().endsWith(".nlm") == false)
				path = path + ".nlm";
		}

		return path;
	}
	
	/**
	 * Returns the first line that isLineCommented rejects, or null for an empty file, a file whose
	 * lines are all commented, or a read error.
	 */
	private static String getSybaseLoadLine(File file, MessageLog log)
	{
		FileInputStream input = null;
		BufferedReader reader = null;
		String line = null;
		String tline = "";

		try
		{
			input = new FileInputStream(file);

			reader = new BufferedReader(new InputStreamReader(input));

			while ((tline = reader.readLine()) != null)
			{
				if (InvHandlerUtils.isLineCommented(tline) == false)
				{
					line = tline;
					break;
				}
			}
	
			if (line == null)
				log.writeToDebugLog("DBServiceFactory: getSybaseLoadLine: Line is null***", 
					"Inventory DBInstallHandler");

			// The finally block also closes the raw input stream, so the file is released even
			// when readLine throws before this line runs.
			reader.close();
		}
		catch (IOException e)
		{
			log.writeToDebugLog("DBServiceFactory: getSybaseLoadLine: Error", 
				"Inventory DBInstallHandler", e);
		}
		finally
		{
			if (input != null)
			{
				try
				{
					input.close();
				}
				catch (IOException ce)
				{
				}
			}
		}

		return line;
	}

	/**
	 * Returns the ncf file found in the first volume that holds zeninv.db and one of the two ncf
	 * files, or null if no volume matches or the volume list fails.
	 */
	private static File searchForStartupFile(DBServiceInfo dbInfo, MessageLog log)
	{
		Vector volumes = null;
		String volume = null;
		File file = null;
		String path = null;
		ZfDCommon zfdCommonProvider = null;
	
		zfdCommonProvider = InvHandlerUtils.getCommonAPIsProvider(log);
		try
		{
			volumes = zfdCommonProvider.listServerVolumes(dbInfo.machineName, 
				dbInfo.tempDir, 0, log);
        }
        catch(InstallException ie)
        {
		  int ec = ie.getErrorCode();
		  log.writeToDebugLog("DBServiceFactory: searchForStartupFile: Error getting server volumes: "
			+ ec, "Inventory DBInstallHandler", ie);
	      dbInfo.errorInfo.addError(ec, ie.getErrorCategory(), ie.getMessage());
		  return null;
        }
	
		// Volumes are checked in the order listServerVolumes returns them, and the loop stops at
		// the first match.
		for (int i = 0; i < volumes.size(); ++i)
		{
			volume = volumes.elementAt(i).toString();
	
			// check if zeninv.db file exists in this volume
			path = File.separator + File.separator + dbInfo.serverName + 
				File.separator + volume + File.separator + 
				DBHandlerConstants.RELATIVE_OLD_DB_ENGINE_PATH;

			File dummy = new File(path, "zeninv.db");
			if (dummy.exists() == true)
			{
				// got the path to the invdb file
				// first check zfs1
				file = new File(path, "mgmtdbs.ncf");
				// mgmtdbs.ncf is checked before sybase.ncf, so a directory holding both is treated
				// as version 1.
				if (file.exists() == true)
				{
					dbInfo.installedProductVersion = 1;
					log.writeToDebugLog("DBServiceFactory: searchForStartupFile: Detected ZfS1.", 
						"Inventory DBInstallHandler");
					break;
				}

        		// now check zen2
				file = new File(path, "sybase.ncf");
				if (file.exists() == true)
				{
					dbInfo.installedProductVersion = 2;
					log.writeToDebugLog("DBServiceFactory: searchForStartupFile: Detected ZEN2.", 
						"Inventory DBInstallHandler");
					break;
				}
			}

			// Clearing file on every pass without a match means a zeninv.db directory lacking both
			// ncf files does not leave a stale File to return.
			file = null;
		}
	
		return file;
	}

	/**
	 * Sets dbLoadLine whenever the file yields an uncommented line, but sets pathToEngineFile only
	 * when the engine file named there exists.
	 */
	private static boolean sybaseEngineExists(DBServiceInfo dbInfo, File file, MessageLog log)
	{
		String load_line = null;
		String engine_path =  null;
		File engine_file = null;

		load_line = getSybaseLoadLine(file, log);

		log.writeToDebugLog("DBServiceFactory: sybaseEngineExists: load line: " +
			load_line, "Inventory DBInstallHandler");

		if (load_line == null)
			return false;

		// The load line is stored before the engine path is checked, so it stays in dbInfo even
		// when this method returns false.
		dbInfo.dbLoadLine = load_line;
		
		engine_path = getSybaseEnginePath(dbInfo, load_line, log);

		log.writeToDebugLog("DBServiceFactory: sybaseEngineExists: engine path: " +
			engine_path, "Inventory DBInstallHandler");

		if (engine_path == null)
		{
			log.writeToDebugLog("DBServiceFactory: sybaseEngineExists: engine path is null.", 
				"Inventory DBInstallHandler");
			return false;
		}

		engine_file = new File(engine_path);

		// now check if engine_path exists
		boolean exists = InvHandlerUtils.getFileUtilsProvider().fileExists(engine_file, log);

		log.writeToDebugLog("DBServiceFactory: sybaseEngineExists: engine path exists: " + 
			exists, "Inventory DBInstallHandler");

		if (exists)
			dbInfo.pathToEngineFile = engine_path;

		return exists;				
	}		
}
