/*
 * Finds an existing database on a NetWare, NT or Linux server and returns a configured Sybase
 * DBService for it. getDBService copies its arguments into a DBServiceInfo, stores the OS type in
 * a static field, and calls the finder for that OS. The finder fills in the startup file, load
 * line, engine path and dbType. The NetWare and Linux finders read a startup script, take its
 * first uncommented line that mentions dbsrv, and work out the engine path from that line's
 * tokens. The NT finder asks a utilities provider for the database path.
 */
package com.novell.install.zenworks;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

class DBServiceFactory {
	/**
	 * Holds the OS type from the latest getDBService call, and stays -1 until that call sets it.
	 * getStartupFilePath and getSybaseEnginePath read it to choose the Linux (2) paths over the
	 * NetWare and NT paths.
	 */
	protected static int osTypeFlag = -1;
	
	/**
	 * Gets the DBService that can take care of configuring the database
	 * for use with the given server and the given version of ZENworks.
	 * 
	 * @param treeName the name of the eDirectory tree
	 * @param serverName the NetWare, NT/2000 or Linux server name
	 * @param serverIPAddress the IP address of the server
	 * @param serverDN the fully distinguished name of the server object
	 * @param machineName the machine name of the server
	 * @param dnsName the fully distinguished DNS name of the server
	 * @param cluster is this cluster install
	 * @param clusterNodes names of servers in the cluster
	 * @param tempDir a full path to temporary directory on the server
	 * @param osTypeFlag the type of OS this is run on (0 = NetWare, 1 = NT, 2 = Linux)
	 * @param initType type of database configuration
	 * @param productVersion the version of ZENworks for which the DB is to be configured
	 * @param version version string of the product to be installed
	 * @param supportPack the support pack version of the product to be installed
	 * @param installSource e.g. Support Pack
	 * @param log the MessageLog object
	 * @return the DBService for the database found, or null if none was found
	 */
	static DBService getDBService(String treeName,
								  String serverName, 
								  String serverIPAddress,
							      String serverDN,
							      String machineName, 
								  String dnsName,
								  boolean cluster,
								  String[] clusterNodes,
							      String tempDir, 
								  int osTypeFlag, 
								  int initType,
								  int productVersion,
								  String version,
								  int supportPack,
								  String installSource,
								  MessageLog log){
		
		log.writeToDebugLog("DBServiceFactory: getDBService called",
								"Inventory DBInstallHandler");
		// Stays null unless the chosen finder leaves dbType at 0, the only case handled below. An
		// osTypeFlag outside 0–2 also returns null.
		DBService dbService = null;
		DBServiceInfo info = new DBServiceInfo();
		info.serverName = serverName;
		info.serverIPAddress = serverIPAddress;
		info.serverDN = serverDN;
		info.machineName = machineName;
		info.dnsName = dnsName;
		info.treeName = treeName;
		info.productVersion = productVersion;
		info.version = version;
		info.supportPack = supportPack;
		info.installSource = installSource;
		info.tempDir = tempDir;
		info.cluster = cluster;
		info.clusterNodes = clusterNodes;
		// This must be set before any finder runs, because the helpers read the static field
		// rather than the parameter.
		DBServiceFactory.osTypeFlag = osTypeFlag;
		
		switch(osTypeFlag){
			case 0: // NetWare
				log.writeToDebugLog("DBServiceFactory: getDBService: Finding NW DB.",
										"Inventory DBInstallHandler");
				findDBOnNetWare(info, log);
				log.writeToDebugLog("DBServiceFactory: getDBService: "
										+ "findDBOnNetWare returned: "
										+ info.getDataString(),
										"Inventory DBInstallHandler");
				switch(info.dbType){
					case 0: // Sybase
						// The cluster check comes first, so a NetWare cluster never gets the
						// delta-install service.
						if(info.cluster){
							log.writeToDebugLog("DBServiceFactory: getDBService: "
														+ "creating SybaseNWCSDBService.",
														"Inventory DBInstallHandler");
							
							dbService = new SybaseNWCSDBService(); 
						}else{
							// The delta variant is chosen only when productVersion is 0,
							// supportPack is 1 and installSource equals "Support Pack" in any
							// case. For example, productVersion 0 with supportPack 2 falls through
							// to SybaseNWDBService.
							if(((productVersion == 0) &&
								(supportPack == 1)) && 
									"Support Pack".equalsIgnoreCase(installSource)){
								log.writeToDebugLog("DBServiceFactory: getDBService: "
										+ "creating SybaseNWDBServiceDeltaInstall.",
										"Inventory DBInstallHandler");
								dbService = new SybaseNWDBServiceDeltaInstall();
							}else{ 
								log.writeToDebugLog("DBServiceFactory: getDBService: "
														+ "creating SybaseNWDBService.",
														"Inventory DBInstallHandler");
							
								dbService = new SybaseNWDBService();
							}
						}
						// init gets the same info object the finder filled, so the paths and load
						// line it found reach the service.
						dbService.init(initType,
								       info,
								       log);
						log.writeToDebugLog("DBServiceFactory: getDBService: "
												+ "after creating SybaseDBService.",
												"Inventory DBInstallHandler");
						break;
				}
				break;
			case 1: // NT
				log.writeToDebugLog("DBServiceFactory: getDBService: Finding NT DB.",
										"Inventory DBInstallHandler");
				findDBOnNT(info, log);
				log.writeToDebugLog("DBServiceFactory: getDBService: findDBOnNT returned: " + 
										info.getDataString(),
										"Inventory DBInstallHandler");
				switch(info.dbType){
					case 0: // Sybase
						// NT has no cluster variant, so only the delta-install rule picks the
						// class.
						if(((productVersion == 0) &&
								(supportPack == 1)) && 
									"Support Pack".equalsIgnoreCase(installSource)){
							log.writeToDebugLog("DBServiceFactory: getDBService: "
									+ "creating SybaseNTDBServiceDeltaInstall.",
									"Inventory DBInstallHandler");
							dbService = new SybaseNTDBServiceDeltaInstall();
						}else{
							log.writeToDebugLog("DBServiceFactory: getDBService: "
												+ "creating SybaseNTDBService.",
													"Inventory DBInstallHandler");
						
							dbService = new SybaseNTDBService();
						}
						
						dbService.init(initType,
								       info,
								       log);
						log.writeToDebugLog("DBServiceFactory: getDBService: after creating SybaseDBService.",
												"Inventory DBInstallHandler");
						break;
				}
				break;
			case 2: // Linux
				log.writeToDebugLog("DBServiceFactory: getDBService: Finding Linux DB.",
						"Inventory DBInstallHandler");
				findDBOnLinux(info, log);
				log.writeToDebugLog("DBServiceFactory: getDBService: findDBOnLinux returned: " + 
						info.getDataString(),
						"Inventory DBInstallHandler");
				switch(info.dbType){
					case 0: // Sybase
						// Linux has no delta-install variant, so only the cluster flag picks the
						// class.
						if(info.cluster){
							log.writeToDebugLog("DBServiceFactory: getDBService: "
															+ "creating SybaseLinuxCSDBService.",
															"Inventory DBInstallHandler");
							
							dbService = new SybaseLinuxCSDBService();
						}else{
							log.writeToDebugLog("DBServiceFactory: getDBService: "
													+ "creating SybaseLinuxDBService.",
												"Inventory DBInstallHandler");
						
							dbService = new SybaseLinuxDBService();
						}
						dbService.init(initType,
								       info,
								       log);
						log.writeToDebugLog("DBServiceFactory: getDBService: "
													+ "after creating SybaseLinuxDBService.",
													"Inventory DBInstallHandler");
						break;
				}
		}
		return dbService;
	}
	
	/**
	 * First tries the fixed startup-file location. Only a non-cluster server falls back to
	 * scanning volumes. A cluster with no script leaves pathToStartupFile untouched and skips that
	 * scan.
	 */
	private static void findDBOnNetWare(DBServiceInfo dbInfo, MessageLog log){
		log.writeToDebugLog("DBServiceFactory: findDBOnNetWare called",
								"Inventory DBInstallHandler");
		String startupFile = null;
		//First try the usual way, using the startup file paths
		startupFile = getStartupFilePath(dbInfo, log);
		if(startupFile != null) {
			dbInfo.pathToStartupFile = startupFile;
		}else{
			//If the usual way failed, search for the startup file
			if(!dbInfo.cluster){
				log.writeToDebugLog("DBServiceFactory: findDBOnNetWare: Finding DB startup file.",
						"Inventory DBInstallHandler");
				File pathToStartupFile = searchForStartupFile(dbInfo, log);
				if(pathToStartupFile != null){
					dbInfo.pathToStartupFile = pathToStartupFile.getAbsolutePath();
				}else{
					dbInfo.pathToStartupFile = null;
				}
				log.writeToDebugLog("DBServiceFactory: findDBOnNetWare: Path to startup file: " +
						dbInfo.pathToStartupFile, "Inventory DBInstallHandler");
			}	
		}
		// dbType is set only when the load line names an engine file that exists. Otherwise dbInfo
		// keeps its earlier dbType.
		if(dbInfo.pathToStartupFile != null){
			File startupFile_ = new File(dbInfo.pathToStartupFile);
			boolean sybaseEngineDoesExist = sybaseEngineExists(dbInfo, startupFile_, log);
			log.writeToDebugLog("DBServiceFactory: findDBOnNetWare: "
										+ "sybaseEngineExists returned: "
										+ sybaseEngineDoesExist, "Inventory DBInstallHandler");
			if(sybaseEngineDoesExist){
				dbInfo.dbType = 0;
				log.writeToDebugLog("DBServiceFactory: findDBOnNetWare: Path to Sybase startup file: " +
						dbInfo.pathToStartupFile,
						"Inventory DBInstallHandler");
			}
		}
	}
	
	/**
	 * Follows the NetWare steps without the volume scan. A missing script on a non-cluster server
	 * sets the path to null, so no engine check follows.
	 */
	private static void findDBOnLinux(DBServiceInfo dbInfo, MessageLog log){
		log.writeToDebugLog("DBServiceFactory: findDBOnLinux called",
								"Inventory DBInstallHandler");
		String startupFile = null;
		//First try the usual way, using the startup file paths
		startupFile = getStartupFilePath(dbInfo, log);
		if(startupFile != null) {
			dbInfo.pathToStartupFile = startupFile;
		}else{
			if(!dbInfo.cluster){
				log.writeToDebugLog("DBServiceFactory: findDBOnLinux: Finding DB startup file.",
						"Inventory DBInstallHandler");
				dbInfo.pathToStartupFile = null;
				log.writeToDebugLog("DBServiceFactory: findDBOnLinux: Path to startup file: " +
						dbInfo.pathToStartupFile, "Inventory DBInstallHandler");
			}	
		}
		if(dbInfo.pathToStartupFile != null){
			File startupFile_ = new File(dbInfo.pathToStartupFile);
			boolean sybaseEngineDoesExist = sybaseEngineExists(dbInfo, startupFile_, log);
			log.writeToDebugLog("DBServiceFactory: findDBOnLinux: "
										+ "sybaseEngineExists returned: "
										+ sybaseEngineDoesExist, "Inventory DBInstallHandler");
			if(sybaseEngineDoesExist){
				dbInfo.dbType = 0;
				log.writeToDebugLog("DBServiceFactory: findDBOnLinux: Path to Sybase startup file: " +
						dbInfo.pathToStartupFile,
						"Inventory DBInstallHandler");
			}
		}
	}

	/**
	 * Looks the path up by machineName, not serverName. Errors go into dbInfo.errorInfo instead of
	 * being thrown. An empty path from the provider returns without recording anything.
	 */
	private static void findDBOnNT(DBServiceInfo dbInfo, MessageLog log){
		log.writeToDebugLog("DBServiceFactory: findDBOnNT called",
								"Inventory DBInstallHandler");
		String serverName = dbInfo.machineName;
		String dbsrvPath = InvHandlerUtils.getDBUtilsProvider().GetDatabasePath(serverName);
		log.writeToDebugLog("DBServiceFactory: findDBOnNT: dbsrvPath:"+dbsrvPath,
								"Inventory DBInstallHandler");
		String engine_path = null;
		// The provider's value may carry arguments after the executable. Only the text before the
		// first space is kept: "dbsrv.exe -c 8M" gives "dbsrv.exe".
		if(dbsrvPath != null && dbsrvPath.trim().length() > 0){
			int pos = dbsrvPath.indexOf(' ');
			if(pos == -1){
				engine_path = dbsrvPath;
			}else{
				engine_path = dbsrvPath.substring(0, pos);					
			}
			String UNC_engine_path = null;
			// Turns the server-local path into a UNC path so the engine file can be checked from
			// the machine running the install.
			try{
				UNC_engine_path = InvNTInstallUtils.getUNCPathFromLocalPath(serverName, 
   					                                                        dbInfo.tempDir, engine_path, 
   					                                                        log, "Inventory DBInstallHandler");        
			}catch(InstallException ie){
				int errorCode = ie.getErrorCode();
				log.writeToDebugLog("DBServiceFactory: findDBOnNT: Error getting UNC engine path: " +
						errorCode, "Inventory DBInstallHandler", ie);
				dbInfo.errorInfo.addError(errorCode,
				   	       				   ie.getErrorCategory(),
				   	       				   ie.getMessage());   	
				// Returns early, so dbType stays unset and getDBService returns null for this
				// server.
				return;
			}
			log.writeToDebugLog("DBServiceFactory: findDBOnNT: UNC engine_path:"+UNC_engine_path,
									"Inventory DBInstallHandler");
			if (UNC_engine_path != null && UNC_engine_path.trim().length() > 0){
				File dbsrv_executable = new File(UNC_engine_path);
				boolean doesEngineExists = 
							InvHandlerUtils.getFileUtilsProvider().fileExists(dbsrv_executable,
									                                          log);
				if (doesEngineExists == true) {
					dbInfo.pathToEngineFile = UNC_engine_path;
					dbInfo.dbType = 0;
					log.writeToDebugLog("DBServiceFactory: findDBOnNT: "
												+ "Found Sybase engine file at: " + 
												dbInfo.pathToEngineFile,
												"Inventory DBInstallHandler");
				}else{
				  log.writeToDebugLog("DBServiceFactory: findDBOnNT: NT DB does not exist.",
											"Inventory DBInstallHandler");
				  String errorParams[] = {dbInfo.machineName};
				   // Records error 1106 with the machine name as its only parameter when the
				   // reported engine file cannot be found.
				   dbInfo.errorInfo.addError(1106,
							   	       		 "1106",
							   	       		 errorParams);
				}
			}
		}
		return;
	}
		
	/**
	 * Sets dbLoadLine as soon as a dbsrv line is found, even if the engine file later proves
	 * missing. It sets pathToEngineFile only when the file exists.
	 */
	private static boolean sybaseEngineExists(DBServiceInfo dbInfo, File startupFile, 
												MessageLog log){
		String loadTokens = getSybaseLoadLine(startupFile, log);
		log.writeToDebugLog("DBServiceFactory: sybaseEngineExists: load line: " +
				loadTokens,
				"Inventory DBInstallHandler");
		if(loadTokens == null){
			return false;
		}
		dbInfo.dbLoadLine = loadTokens;
		String enginePath = getSybaseEnginePath(dbInfo, loadTokens, log);
		log.writeToDebugLog("DBServiceFactory: sybaseEngineExists: engine path: " +
				enginePath,
				"Inventory DBInstallHandler");
		if(enginePath == null){
			log.writeToDebugLog("DBServiceFactory: sybaseEngineExists: engine path is null.",
									"Inventory DBInstallHandler");
			return false;
		}
		File enginePath_ = new File(enginePath);
		boolean engineExists = 
				InvHandlerUtils.getFileUtilsProvider().fileExists(enginePath_, log);
		log.writeToDebugLog("DBServiceFactory: sybaseEngineExists: engine path exists: " +
				engineExists, "Inventory DBInstallHandler");
		if(engineExists){
			dbInfo.pathToEngineFile = enginePath;
		}
 		return engineExists;
	}
	
	/**
	 * Returns the first line that mentions "dbsrv" in any case, skipping lines that
	 * InvHandlerUtils.isLineCommented reports as commented. It returns null if there is no such
	 * line or if reading fails. Closing the BufferedReader also closes the wrapped
	 * FileInputStream.
	 */
	private static String getSybaseLoadLine(File startupFile, MessageLog log){
		String line = null;
		String loadTokens = null;
		FileInputStream fis = null;
		BufferedReader br = null;
		try{
			fis = new FileInputStream(startupFile);
			br = new BufferedReader(new InputStreamReader(fis));
			
			while((line = br.readLine()) != null){
				if(InvHandlerUtils.isLineCommented(line)){ 
					continue;
				}
				//line is valid, line would not be null here
				if(line.toLowerCase().indexOf("dbsrv".toLowerCase())
										!= -1) {
					break;
				}
			}
			// line is null here only when end of file came before a match, because the loop breaks
			// while line still holds the match.
			if(line == null){
				loadTokens = null;
				log.writeToDebugLog("DBServiceFactory: getSybaseLoadLine: no load line found",
										"Inventory DBInstallHandler");
			}else{
				loadTokens = line;
				log.writeToDebugLog("DBServiceFactory: getSybaseLoadLine: load line is: "
										+ loadTokens, "Inventory DBInstallHandler");
			}
		}catch(IOException ie){
			log.writeToDebugLog("DBServiceFactory: getSybaseLoadLine: Error",
									"Inventory DBInstallHandler",
									ie);
		}finally{
			if(br != null){
				try{
					br.close();
				}catch(Exception e){}
			}
		}
		return loadTokens;
	}
	
	/**
	 * Linux takes the first token as the engine path. Other systems take the second token, or the
	 * only token when there is one. An empty load line gives null.
	 */
	private static String getSybaseEnginePath(DBServiceInfo dbInfo, 
												String loadTokens, 
												MessageLog log){
		String enginePath = null;
		StringTokenizer tok = new StringTokenizer(loadTokens);
		// On Linux the engine is the first token, elsewhere the second
		if (osTypeFlag == 2 && (tok.hasMoreTokens())) {
			enginePath = tok.nextToken();
		} else {
			// The loop keeps the last token it read. For "LOAD X -c" it returns "X", and for the
			// single token "X" it returns "X".
			for(int i = 0; i < 2; i++){
				if(tok.hasMoreTokens()){
					enginePath = tok.nextToken();
				}
			}
		}
		
		// Non-Linux engine paths get ':' passed to removeChar, then a prefix of two separators and
		// serverName. ".nlm" is appended unless the path already ends with it in any case. Because
		// File.separator is used, the result follows the separator of the machine running this
		// code.
		if(enginePath != null && osTypeFlag != 2){
			String tName = InvHandlerUtils.removeChar(enginePath, ':');
			enginePath = File.separator +
						File.separator + 
						dbInfo.serverName +
						File.separator +
						tName;
			if(!enginePath.toLowerCase().endsWith(".nlm")){
				enginePath += ".nlm";
			}
		}
		
		return enginePath;
	}

	/**
	 * Lists the volumes of machineName and checks each one for a database directory made of
	 * serverName, the volume and RELATIVE_OLD_DB_ENGINE_PATH. A volume counts only if that
	 * directory holds zeninv.db. There, mgmtdbs.ncf wins over sybase.ncf, and the first matching
	 * volume ends the search.
	 */
	private static File searchForStartupFile(DBServiceInfo dbInfo, 
											  MessageLog log){
		File startupFile = null;
		File pathToVolume = null;
		Vector voluemsList = null;
		ZfDCommon commonAPIs = InvHandlerUtils.getCommonAPIsProvider(log);
		try{
			voluemsList = commonAPIs.listServerVolumes(dbInfo.machineName, 
					                              dbInfo.tempDir, 
					                              0, 
					                              log);
		}catch(InstallException ie){
			int errorCode = ie.getErrorCode();
			log.writeToDebugLog("DBServiceFactory: searchForStartupFile: Error getting server volumes: "
									+ errorCode, 
									"Inventory DBInstallHandler", 
									ie);
			// The volume-listing failure is recorded and null is returned, which leaves
			// findDBOnNetWare with no startup file.
			dbInfo.errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
			return null;
		}
		String volume = null;
		String PATH_TO_DBDIR = null;
		for (int i = 0; i < voluemsList.size(); i++) {
			volume = voluemsList.elementAt(i).toString();
			PATH_TO_DBDIR = File.separator + File.separator + 
								dbInfo.serverName + 
								File.separator + 
								volume +
								File.separator + 
								DBHandlerConstants.RELATIVE_OLD_DB_ENGINE_PATH;
			pathToVolume = new File(PATH_TO_DBDIR, "zeninv.db");
			if(pathToVolume.exists()){
				pathToVolume = new File(PATH_TO_DBDIR, "mgmtdbs.ncf");
				if(pathToVolume.exists()){
					startupFile = pathToVolume;
					// installedProductVersion records which script was found: 1 for mgmtdbs.ncf
					// and 2 for sybase.ncf. It stays 0 when nothing matches.
					dbInfo.installedProductVersion = 1;
					log.writeToDebugLog("DBServiceFactory: searchForStartupFile: Detected ZfS1.",
											"Inventory DBInstallHandler");
					break;
				}else{
					pathToVolume = new File(PATH_TO_DBDIR, "sybase.ncf");
					if(pathToVolume.exists()){
						startupFile = pathToVolume;
						dbInfo.installedProductVersion = 2;
						log.writeToDebugLog("DBServiceFactory: searchForStartupFile: Detected ZEN2.",
												"Inventory DBInstallHandler");
						break;
					}
				}
			}
		}
		return startupFile;
	}
	
	/**
	 * Returns the absolute path of the first existing startup script, or null. Linux always uses
	 * MGMTDBS_SH_PATH. Otherwise the path is two separators plus a host name plus
	 * MGMTDBS_NCF_PATH. The host is each cluster node in array order for a cluster, or serverName
	 * for a single server.
	 */
	private static String getStartupFilePath(DBServiceInfo dbInfo,
												  MessageLog log){
		String dbScriptPath = null;
		File pathToStartupFile = null;
		FileSystemUtils fsUtils = InvHandlerUtils.getFileUtilsProvider();
		if(dbInfo.cluster){
			if (osTypeFlag == 2) {
				dbScriptPath = InstallConstants.MGMTDBS_SH_PATH;
				log.writeToDebugLog("DBServiceFactory: getStartupFilePath: Checking "
						+ "mgmtdbs.ncf/mgmtdbs.sh in path: " + dbScriptPath,
						"Inventory DBInstallHandler");
				pathToStartupFile = new File(dbScriptPath);
				if(fsUtils.fileExists(pathToStartupFile, log)){
					log.writeToDebugLog("DBServiceFactory: getStartupFilePath: "
							+ "mgmtdbs.ncf/mgmtdbs.sh exists.",
							"Inventory DBInstallHandler");
						return pathToStartupFile.getAbsolutePath();
				}
			} else {
				// Nodes are tried in order and the first node whose script exists wins. An empty
				// clusterNodes array leads to null.
				for(int i = 0; i < dbInfo.clusterNodes.length; i++){
					dbScriptPath = File.separator +
					File.separator + 
					dbInfo.clusterNodes[i] + 
					InstallConstants.MGMTDBS_NCF_PATH;
					log.writeToDebugLog("DBServiceFactory: getStartupFilePath: "
							+ "Checking mgmtdbs.ncf in path: " + dbScriptPath,
							"Inventory DBInstallHandler");
					pathToStartupFile = new File(dbScriptPath);
					if(fsUtils.fileExists(pathToStartupFile, log)){
						log.writeToDebugLog("DBServiceFactory: getStartupFilePath: "
								+ "mgmtdbs.ncf exists.",
								"Inventory DBInstallHandler");
						return pathToStartupFile.getAbsolutePath();
					}
				}
			}
		}else{
			if (osTypeFlag == 2) {
				dbScriptPath = InstallConstants.MGMTDBS_SH_PATH;
			} else {
				dbScriptPath = File.separator + File.separator + 
				dbInfo.serverName + 
				InstallConstants.MGMTDBS_NCF_PATH;
			}
			log.writeToDebugLog("DBServiceFactory: getStartupFilePath: Checking "
					+ "mgmtdbs.ncf/mgmtdbs.sh in path: " + dbScriptPath,
					"Inventory DBInstallHandler");
			pathToStartupFile = new File(dbScriptPath);
			if(fsUtils.fileExists(pathToStartupFile, log)){
				log.writeToDebugLog("DBServiceFactory: getStartupFilePath: "
						+ "mgmtdbs.ncf/mgmtdbs.sh exists.",
						"Inventory DBInstallHandler");
				return pathToStartupFile.getAbsolutePath();
			}
		}
		return null;
	}	
}
