package com.novell.install.zenworks;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 *  This class conatins the functionality to support database service installation in Linux.  
 * 
 */

public class SybaseLinuxDBService extends SybaseDBService {

	/**
	 * Set in init. detectInstalledModules calls it, so init must run first.
	 */
	protected FileSystemUtils fileUtils;

	/**
	 * Calls initialization on the super class.
	 * Sets the file utilities provider.
	 *
	 * @param dbPlat - the code for the platform of this database server class 
	 *					- values are DBHandlerConstants.DB_PLATFORM_IDS.
	 * @param dbSrvInfo - data object containing information about this service
	 * @param logger_p - log to which log messages can be written
	 *
	 * @return - always returns true
	 *
	 */
	public boolean init(int dbPlat, DBServiceInfo dbSrvInfo, 
										MessageLog logger_p) {
		System.out.println("SybaseLinuxDBService::init");
		// The result of super.init is ignored, and this method returns true whatever it reports.
		super.init(dbPlat, dbSrvInfo, logger_p);
		fileUtils =  InvHandlerUtils.getFileUtilsProvider();
		return true;
	}

	/**
	 * Logs the start request for this server.
	 * No action is taken to start the server on Linux.
	 *
	 * @return an empty error collection 
	 *
	 **/
	public InvErrorInfo start() {
		logger.writeToDebugLog("SybaseLinuxDBService: start called for server: "+
							   dbInfo.serverName+", pathToStartupFile: "+
							   dbInfo.pathToStartupFile, "Inventory DBInstallHandler");

		System.out.println("SybaseLinuxDBService::start - start");
		// Nothing is added, so callers always get an empty error collection.
		InvErrorInfo error_info = new InvErrorInfo();
		
		return error_info;
	}

	/**
	 * Logs the stop request for this server.
	 * No action is taken to stop the server on Linux.
	 *
	 * @return an empty error collection
	 *
	 **/
	public InvErrorInfo stop() {
		System.out.println("SybaseLinuxDBService::stop");
		InvErrorInfo error_info = new InvErrorInfo();
		logger.writeToDebugLog("SybaseLinuxDBService: stop called for server: "+
				dbInfo.serverName, "Inventory DBInstallHandler");
		return error_info;
	}

	/**
	 * Sets the data members of the superclass which begin with "install..." 
	 *	to the correct Linux version.
	 *
	 * @param dbInfo_p - data object specifying the path names
	 *
	 * @return - true if the operation succeeds
	 *
	 * @throws InstallException
	 *
	 */
	protected boolean setInstallInformation(DBServiceInfo dbInfo_p) 
						throws InstallException {

		System.out.println("SybaseLinuxDBService::setInstallInformation");

		String invdb_path = null;
		String naldb_path = null;

		// A path is passed only for a database being installed. The other stays null.
		if (dbInfo_p.installInvDB) {
			invdb_path = dbInfo_p.invdbFilesLocalPath;
		}

		if (dbInfo_p.installNalDB) {
			naldb_path = dbInfo_p.naldbFilesLocalPath;
		}

		return DBLinuxUtils.setInstallInformation(dbInfo_p.serverName,
													getInstalledLocalEnginePath(), 
													invdb_path, naldb_path,
													dbInfo_p.zenworksLocalPath,
													dbInfo_p.productVersion,
													dbInfo_p.version, 
													dbInfo_p.supportPack,
													dbInfo_p.installSource,
													logger);
	}

	/**
	 * Writes the file containing the load line command for the Linux version of Sybase,
	 *   from info in dbInfo.
	 * Errors are added to the given error collection.
	 *
	 * @return - always returns true
	 *
	 */
	protected boolean configureStartupInfo(InvErrorInfo errorInfo_p) {
		logger.writeToDebugLog("SybaseLinuxDBService: configureDBStartupInfo called "+
							  "for server: "+dbInfo.serverName, "Inventory DBInstallHandler");
		boolean success = true;
		System.out.println("SybaseLinuxDBService::configureStartupInfo - start");

		String mgmt_sh_path = InstallConstants.MGMTDBS_SH_PATH;
		// Rebuilding from the old switches needs both the existing startup path and its load line.
		// If either is null, a fresh file is built from getSwitchesPrefix and the server IP
		// instead.
		if (dbInfo.pathToStartupFile != null && dbInfo.dbLoadLine != null) {
			// We have a file location and the information needed to supply
			// the contents of that file.

			try {
				modifyMgmtShFile(mgmt_sh_path, dbInfo.pathToStartupFile);
			} catch (InstallException e) {
				int error_code = e.getErrorCode();
				logger.writeToDebugLog("SybaseLinuxDBService: configureDBStartupInfo: "+
									"Error executing modifyMgmtNcfFile: "+
										error_code, "Inventory DBInstallHandler", e);
				errorInfo_p.addError(error_code, e.getErrorCategory(), e.getMessage());

				// Error 827 keeps its own entry, and 1097 is added alongside it with the server
				// name as the argument.
				if (error_code == 827) {
					// Cannot get IP address -- previously reported, so just
					// add an additional error code.
					errorInfo_p.addError(1097, "1097", new Object[] {dbInfo.serverName});
				}
			}
		} else {
			// No usable existing startup information, so create a new file.
			try {
				createMgmtShFile(mgmt_sh_path);
			} catch (InstallException e) {
				int error_code = e.getErrorCode();
				logger.writeToDebugLog("SybaseLinuxDBService: configureDBStartupInfo: "+
									"Error executing createMgmtNcfFile: "+
										error_code, "Inventory DBInstallHandler", e);
				errorInfo_p.addError(error_code, e.getErrorCategory(), e.getMessage());
				// Same handling as the modify branch, but with 1098, so the extra code tells which
				// branch failed.
				if (error_code == 827) {
					// Cannot get IP address -- previously reported, so just
					// add an additional error code.
					errorInfo_p.addError(1098, "1098", new Object[] {dbInfo.serverName});
				}
			}
		}
		// Runs after success and after failure, so pathToStartupFile always names the mgmtdbs path
		// afterwards, even if the file could not be written. The return value is always true, so
		// callers must check errorInfo_p to learn of failures.
		dbInfo.pathToStartupFile = mgmt_sh_path;	

		System.out.println("SybaseLinuxDBService::configureStartupInfo - end");
		return success;
	}

	/**
	 * Checks for validity of files associated with the possessing database service.
	 *
	 * dbInfo.pathToStartupFile must be set to the full path (local) to the startup file,
	 *   and the DBServiceInfo.validStartupFile boolean is set to the result.
	 *
	 * @return - true if the install is valid, false otherwise
	 *	 */
	protected boolean checkDBStartupFiles() {

		logger.writeToDebugLog("SybaseLinuxDBService: checkDBStartupFiles: "+
								"startup file path: "+dbInfo.pathToStartupFile+
								", engine path: "+dbInfo.pathToEngineFile,
								"Inventory DBInstallHandler");

		System.out.println("SybaseLinuxDBService::checkDBStartupFiles - start");

		// A null path returns false without touching validStartupFile. Only the invalid-file
		// branch below clears it.
		if (dbInfo.pathToStartupFile == null) {
			// We have encountered an error finding the old install information
			// -- can't do anything else
			logger.writeToDebugLog("SybaseLinuxDBService: checkDBStartupFiles: "+
									"no valid install found.", "Inventory DBInstallHandler");
			return false;
		} else {
			//check for strings in the mgmtdbs file
			if ( !isStartupFileValid() ) {
				dbInfo.validStartupFile = false;
				logger.writeToDebugLog("SybaseLinuxDBService: checkDBStartupFiles: "+
										"no valid startup file found.", 
										"Inventory DBInstallHandler");
				return false;
			}
		}
		
		// Reached only when the load line has passed isStartupFileValid.
		dbInfo.validStartupFile = true;

		System.out.println("SybaseLinuxDBService::checkDBStartupFiles - end");

		return true;		
	}

	/**
	 * @return - a boolean indicating whether the startup file in place looks 
	 *			like one that can be used to start the current database server.
	 *
	 */
	protected boolean isStartupFileValid() {

		System.out.println("SybaseLinuxDBService::isStartupFileValid - begin");

		// The load line held in dbInfo is what gets checked, not the file on disk. A null line is
		// always invalid.
		if (dbInfo.dbLoadLine == null) {
			logger.writeToDebugLog("SybaseLinuxDBService: isStartupFileValid: "+
									"no load line found.", "Inventory DBInstallHandler");
			return false;
		}

		boolean valid_mgmt_sh = false;

		StringTokenizer tok = new StringTokenizer(dbInfo.dbLoadLine);
		int num_tokens = tok.countTokens();
		logger.writeToDebugLog("SybaseLinuxDBService: isStartupFileValid: No of Tokens :" +num_tokens,
			 		"Inventory DBInstallHandler");

		//if we have at least (number of switches + number of paths + word dbsrv8)
		if (num_tokens >= 8) {
			logger.writeToDebugLog("SybaseLinuxDBService: isStartupFileValid: Count is greater than 9",
			 							"Inventory DBInstallHandler");
										
			valid_mgmt_sh = true;

			// The first token is taken as the executable and is not checked.
			tok.nextToken(); //dbsrv8

			//get all switches
			Vector switches = new Vector();
			// Reads num_tokens - 3 tokens after the first, so the last two tokens are never
			// examined as switches. With 10 tokens: one executable, seven scanned, two left
			// unread. Only tokens beginning with "-" are kept, so switch values such as sizes are
			// skipped and only switch names are compared.
			for (int i = 0; i < (num_tokens - 3); i++) {	//3 - for	dbpaths	
				String nextToken = tok.nextToken();
				if (nextToken.startsWith("-")) {
					switches.addElement(nextToken);
				}
			}	
			
			//check that all required switches are present
			for (int i = 0; i < DBHandlerConstants.CHECK_SYBASE_SWITCHES.length; i++) {
				if (!switches.contains(DBHandlerConstants.CHECK_SYBASE_SWITCHES[i])) {
					valid_mgmt_sh = false;
					logger.writeToDebugLog("SybaseLinuxDBService: isStartupFileValid: "+
											"Switch not found: "+DBHandlerConstants.CHECK_SYBASE_SWITCHES[i],
											"Inventory DBInstallHandler");
				}
			}		
		}	
		System.out.println("SybaseLinuxDBService::isStartupFileValid - end  valid_mgmtsh = "+ valid_mgmt_sh);
		return valid_mgmt_sh;
	}

	/**
	 * Renames the old startup file.
	 * In the event of an error, an InstallException is thrown 
	 *  with error code 2717.
	 * After the old file is saved off, a new mgmtdbs file is
	 * created with updated information.
	 *
	 * @param newPath_p - path where the new starup file is to be placed
	 * @param pathToOldMgmtDbs_p - path of the old startup file
	 *
	 * @throws InstallException
	 *
	 */
	protected void modifyMgmtShFile(String newPath_p, String pathToOldMgmtDbs_p) 
															throws InstallException {
		PrintWriter mgmt_sh_out = null;

		logger.writeToDebugLog("SybaseLinuxDBService: modifyMgmtShFile called "+
							"with newPath: "+newPath_p+", oldPath: "+pathToOldMgmtDbs_p,
							"Inventory DBInstallHandler");

		System.out.println("SybaseLinuxDBService::modifyMgmtShFile - begin   "+
					 "newPath = "+newPath_p+"  oldPath = "+pathToOldMgmtDbs_p);

		try {
			// The old file is renamed before the new one is opened. The new path can be the same
			// as the old one, because a previous run stores the mgmtdbs path in pathToStartupFile,
			// so this order saves the old contents before FileWriter truncates the path. If the
			// rename fails, 2717 is thrown and nothing is written.
			if ( !InvHandlerUtils.rename(pathToOldMgmtDbs_p, logger) ) {
				logger.writeToDebugLog("SybaseLinuxDBService: modifyMgmtShFile: "+
										"failed to rename mgmtdbs file", 
										"Inventory DBInstallHandler");
				String error_str = InvInstallUtils.getErrorMessage("2717",
													new Object[] {dbInfo.serverName});
				throw new InstallException(2717, error_str);
			}

 			// PrintWriter does not throw on write errors, so the IOException handler only covers
 			// FileWriter failing to open the path.
 			mgmt_sh_out = new PrintWriter(new FileWriter(newPath_p));

			mgmt_sh_out.println("export SYBASE=/opt/sybase/novell/dbengine");
			mgmt_sh_out.println("export ASANY8=/opt/sybase/novell/dbengine/");
			mgmt_sh_out.println("export LD_LIBRARY_PATH="+
								"$LD_LIBRARY_PATH:/opt/novell/zenworks/lib");
			// An InstallException from buildLoadCommand passes up unchanged after the export lines
			// are already written. The finally block still closes the file.
			String db_load_line = buildLoadCommand(dbInfo.dbLoadLine);
			mgmt_sh_out.println(db_load_line);			
		} catch (IOException ioe) {
			logger.writeToDebugLog("SybaseLinuxDBService: modifyMgmtShFile: "+
									"failed to modify mgmtdbs file", 
									"Inventory DBInstallHandler", ioe);
			String error_str = 
				InvInstallUtils.getErrorMessage("2718", new Object[] {dbInfo.serverName});
			throw new InstallException(2718, error_str, ioe);
		} finally {
			if (mgmt_sh_out != null) {
				try { mgmt_sh_out.close(); } 
				catch (Exception e) {
					logger.writeToDebugLog("SybaseLinuxDBService: modifyMgmtShFile: "+
						"failed to close mgmtdbs file", "Inventory DBInstallHandler", e);
				}
			}
		}
		// make the startup script executable
		try {
			// Runs only after the finally block has closed the file. A failure here throws 2711
			// and leaves the written file in place.
			modifyPermissions( newPath_p, "ug+x" );
		} catch (Exception e) {
			logger.writeToDebugLog("SybaseLinuxDBService: createMgmtShFile: "+
								"failed to set execute permissions to mgmtdbs file",
								"Inventory DBInstallHandler", e);
			String error_str = 
				InvInstallUtils.getErrorMessage("2711", new Object[] {dbInfo.serverName});
			throw new InstallException(2711, error_str, e);
		}
		System.out.println("SybaseLinuxDBService::modifyMgmtShFile - end");
	}

	/**
	 * This method builds the commdnd line to run the database from the
	 *   switches and database paths of the old load command.
	 *
	 * @param oldLoadCommand_p - the original command line from the old install
	 *
	 * @return - the actual command line, suitable for this version of the database
	 *
	 */	
	protected String buildLoadCommand(String oldLoadCommand_p) throws InstallException {
		System.out.println("SybaseLinuxDBService::buildLoadCommand - begin  "+
					"oldLoadCommand = "+oldLoadCommand_p);

		// The result has the form "<engine path>/dbsrv8  <switches> <db paths>".
		StringBuffer cmd_buf = new StringBuffer(getInstalledLocalEnginePath());
		cmd_buf.append(File.separator);
		cmd_buf.append("dbsrv8");

		// Together with the space added before the switches, this leaves two spaces after dbsrv8.
		// The shell treats them as one separator.
		cmd_buf.append(" ");

		// add switches
		String switch_str = getSwitches(oldLoadCommand_p);
		logger.writeToDebugLog("SybaseLinuxDBService: buildLoadCommand: "+
								"getSwitches returned: "+switch_str,
								"Inventory DBInstallHandler");
		cmd_buf.append(" ").append(switch_str);

		String db_str = getDBPaths(oldLoadCommand_p);
		logger.writeToDebugLog("SybaseLinuxDBService: buildLoadCommand: "+
								"getDBPaths returned: "+db_str,
								"Inventory DBInstallHandler");
		cmd_buf.append(" ").append(db_str);

		System.out.println("SybaseLinuxDBService::buildLoadCommand - end "
					+"cmd_buf.toString() = "+cmd_buf.toString());

		return cmd_buf.toString();
	}

	/**
	 * Write the file which contains the load string which starts the server.
	 *
	 * @param path_p - path where the startup file is to be placed
	 *
	 * @throws InstallException
	 *
	 */
	protected void createMgmtShFile(String path_p) throws InstallException {

		PrintWriter mgmt_sh_out = null;

		logger.writeToDebugLog("SybaseLinuxDBService: createMgmtShFile called with "+
							  "path: "+path_p, "Inventory DBInstallHandler");

		System.out.println("SybaseLinuxDBService::createMgmtShFile: begin   "+
					 "path = "+path_p);

		try {
			// The IP is looked up only when it is not already known, and it is kept in dbInfo so
			// later calls reuse it. A failed lookup throws 827 before the file is opened, so no
			// file is created.
			if (dbInfo.serverIPAddress == null) {
				// We need to get IP address of server for the file to create
				String ip = commonAPIs.getIPAddressOfServer(dbInfo.serverName, logger);
				logger.writeToDebugLog("SybaseLinuxDBService: createMgmtShFile: "+
									"Server IP Address: "+ip, "Inventory DBInstallHandler");
				if (ip == null) {
					logger.writeToDebugLog("SybaseLinuxDBService: createMgmtShFile: "+
											"Error getting IP address", "Inventory DBInstallHandler");
					String error_str = InvInstallUtils.getErrorMessage("827", 
												new Object[] {dbInfo.serverName});
					throw new InstallException(827, error_str);
				}
				dbInfo.serverIPAddress = ip;
			}

 			mgmt_sh_out = new PrintWriter(new FileWriter(path_p));

			mgmt_sh_out.println("export SYBASE=/opt/sybase/novell/dbengine");
			mgmt_sh_out.println("export ASANY8=/opt/sybase/novell/dbengine/");
			mgmt_sh_out.println("export LD_LIBRARY_PATH="+
								"$LD_LIBRARY_PATH:/opt/novell/zenworks/lib");
			mgmt_sh_out.print(getInstalledLocalEnginePath());
			mgmt_sh_out.print(File.separator);
			mgmt_sh_out.print("dbsrv8");
			mgmt_sh_out.print(" ");
			// The prefix ends with "-n ", so the IP printed next becomes the server name argument.
			// The result looks like "<engine>/dbsrv8 -ud ... -m -n <ip> -x tcpip -qp <inv
			// path>/mgmtdb.db".
			mgmt_sh_out.print(getSwitchesPrefix());
			mgmt_sh_out.print(dbInfo.serverIPAddress);
			mgmt_sh_out.print(" -x tcpip -qp");

			if (dbInfo.invdbFilesLocalPath != null) {
				mgmt_sh_out.print(" "+dbInfo.invdbFilesLocalPath+File.separator+
									"mgmtdb.db");
			}
			// nal.db is added only when productVersion is 0. For any other version, a set NAL path
			// is left out.
			if (dbInfo.naldbFilesLocalPath != null &&
				dbInfo.productVersion == 0) {
				mgmt_sh_out.print(" "+dbInfo.naldbFilesLocalPath+File.separator+
									"nal.db");
			}

			mgmt_sh_out.println();

		} catch (IOException ioe) {
			logger.writeToDebugLog("SybaseLinuxDBService: createMgmtShFile: failed "+
								"to create mgmtdbs file", "Inventory DBInstallHandler", ioe);
			String error_str = InvInstallUtils.getErrorMessage("2718", 
								new Object[] {dbInfo.serverName});
			throw new InstallException(2718, error_str, ioe);
		} finally {
			if (mgmt_sh_out != null) {
				try { mgmt_sh_out.close(); } 
				catch (Exception e) {
					logger.writeToDebugLog("SybaseLinuxDBService: createMgmtShFile: failed "+
						"to close mgmtdbs file", "Inventory DBInstallHandler", e);
				}
			}
		}
		
		// make the startup script executable
		try {
			modifyPermissions( path_p, "ug+x" );
		} catch (Exception e) {
			logger.writeToDebugLog("SybaseLinuxDBService: createMgmtShFile: failed "+
									"to set execute permissions to mgmtdbs file", "Inventory DBInstallHandler", e);
			String error_str = InvInstallUtils.getErrorMessage("2711", 
													new Object[] {dbInfo.serverName});
			throw new InstallException(2711, error_str, e);
		}
		System.out.println("SybaseLinuxDBService::createMgmtShFile: end");
	}

	/** 
	 * Checks the files supplied by the user for the Inventory database.  
	 * No check is done on Linux.
	 *
	 * @param dbInfo_p - gives us access to the location of the database files
	 * @param dirName_p - the directory, in UNC format, where the data files reside
	 * @param foundFiles_p - a collection of any database files found in the directory
	 * 
	 * @return always false
	 *
	 * @throws InstallException
	 *
	 */
	protected boolean checkInvDBDataFiles(DBServiceInfo dbInfo_p, 
											String dirName_p, Vector foundFiles_p) 
													throws InstallException {
		logger.writeToDebugLog("SybaseLinuxDBService: checkInvDBDataFiles: ", 
								"Inventory DBInstallHandler");

		System.out.println("SybaseLinuxDBService::checkInvDBDataFiles");

		// Always false, and foundFiles_p is left untouched, so no data files are ever reported
		// here.
		return false;
	}

	/**
	 * Gets the set of platform-specific switches.
	 * Returns a special switch for the Sybase Linux version.
	 *
	 * @return - a vector of platform-dependent switches
	 *
	 */
	protected Vector getPlatformSpecificSwitches() {
		// The properties vector only holds the three constructor arguments. The result always has
		// exactly one SwitchProperties entry, for "-gss".
		Vector linux_switches = new Vector(1);
        Vector properties_array = null;
        properties_array = new Vector(3);		
		properties_array.addElement("-gss");
		properties_array.addElement("512K");
		properties_array.addElement(new Integer(8192 + 1));
		linux_switches.addElement(new SwitchProperties(
			(String)properties_array.elementAt(0),
					(String)properties_array.elementAt(1),
					((Integer)properties_array.elementAt(2)).intValue()));

		System.out.println("SybaseLinuxDBService::getPlatformSpecificSwitches   "+
					"linux_switches = "+linux_switches);

		return linux_switches;
	}

	/**
	 * Converts the given network path into a valid UNC path.
	 *
	 * @param dbServiceInfo_p - supplies the server name
	 * @param relNetworkPath_p - of form server/volume/dir
	 *
	 * @return UNC path to the given directory - of form //server/volume/dir
	 *
	 */
	protected String getUNCPathFromNetPath(DBServiceInfo dbServiceInfo_p, 
											String relNetworkPath_p) 
												throws InstallException {

		System.out.println("SybaseLinuxDBService:: getUNCPathFromNetPath   "+
					"relNetworkPath = "+ relNetworkPath_p);

		String unc_path = null;

		unc_path =  InvLinuxInstallUtils.getUNCPathFromNetPath(dbServiceInfo_p.serverName,
															   relNetworkPath_p);
		return unc_path;
	}

	/**
	 * Converts the given network path into the local path of the server.
	 *
	 * @param relNetworkPath_p - of form server/volume/dir
	 *
	 * @return - the local path equivalent of the given network path
	 *
	 */
	protected String getLocalPathFromNetPath(DBServiceInfo dbServiceInfo_p, 
												String relNetworkPath_p) 
													throws InstallException {
		System.out.println("SybaseLinuxDBService:: getLocalPathFromNetPath   "+
					"relNetworkPath = "+ relNetworkPath_p);
		String local_path = null;

		// dbServiceInfo_p is not used, because this conversion needs no server name.
		local_path =  InvLinuxInstallUtils.getLocalPathFromNetPath(relNetworkPath_p);

		return local_path;
	}

	/**
	 * Converts the given local path into UNC format for the server
	 *	specified by serverName.
	 *
	 * @param dbServiceInfo_p - supplies the server name
	 * @param localPath_p - the local path
	 *
	 * @return UNC path of localPath
	 *
	 */
	protected String getUNCPathFromLocalPath(DBServiceInfo dbServiceInfo_p, 
													String localPath_p) 
														throws InstallException {
		System.out.println("SybaseLinuxDBService:: getUNCPathFromLocalPath   "+
					"localPath = "+ localPath_p);

		String unc_path = null;
		unc_path =  InvLinuxInstallUtils.getUNCPathFromLocalPath(dbServiceInfo_p.serverName,
																 localPath_p);
		return unc_path;
	}

	/**
	 * Converts the given local path into network format.
	 *
	 * @param dbServiceInfo_p - not used
	 * @param localPath_p - the local path
	 *
	 * @return network path to localPath
	 *
	 */
	protected String getNetPathFromLocalPath(DBServiceInfo dbServiceInfo_p, 
														String localPath_p) 
															throws InstallException {
		System.out.println("SybaseLinuxDBService:: getNetPathFromLocalPath   "+
					"localPath = "+ localPath_p);
		String unc_path = null;

		unc_path =  InvLinuxInstallUtils.getNetPathFromLocalPath(localPath_p);

		return unc_path;
	}

	/**
	 * Converts the given UNC path to the corresponding network path.
	 *
	 * @param dbServiceInfo_p - not used
	 * @param uncPath_p - of form //server/volume/dir
	 *
	 * @return network path equivalent of the given UNC path
	 *
	 */
	protected String getNetPathFromUNCPath(DBServiceInfo dbServiceInfo_p, 
											String uncPath_p) throws InstallException {

		System.out.println("SybaseLinuxDBService:: getNetPathFromUNCPath   "+
					"uncPath = "+uncPath_p);

		String netpath = null;

		netpath =  InvLinuxInstallUtils.getNetPathFromUNCPath(uncPath_p);

		return netpath;
	}

	/**
	 * Converts the given UNC path to the corresponding local path of this
	 *	server.
	 *
	 * @param dbServiceInfo_p - not used
	 * @param uncPath_p - of form //server/volume/dir
	 *
	 * @return local path equivalent
	 *
	 */
	protected String getLocalPathFromUNCPath(DBServiceInfo dbServiceInfo_p, 
									String uncPath_p) throws InstallException {

		System.out.println("SybaseLinuxDBService:: getLocalPathFromUNCPath   "+
					"uncPath = "+uncPath_p);

		String localpath = null;

		localpath =  InvLinuxInstallUtils.getLocalPathFromUNCPath(uncPath_p);

		return localpath;
	}

	/**
	 * Gets the command-line string necessary to fully run this database.
	 *
	 * @param dbInfo_p - object with reference to the database load line
	 *
	 * @return - the load line stored in dbInfo_p
	 *
	 */
	protected String getDBCmdLine(DBServiceInfo dbInfo_p) throws InstallException {
		System.out.println("SybaseLinuxDBService:: getDBCmdLine  "+
					"dbLoadLine = "+dbInfo_p.dbLoadLine);

		// Returned as stored, without rebuilding, so it may be null.
		return dbInfo_p.dbLoadLine;
	}

	/**
	 * @return - the path, past the directory where db properties files live,
	 *	of the current engine's date file.  
	 * @return the Linux specific path on the server to the file containing the
	 *   date of the installed engine.
	 * This file may or may not exist.  
	 *
	 */
	protected String getCurrentEngineDateFile() {
		System.out.println("SybaseLinuxDBService:: getCurrentEngineDateFile   "+
					"LINUX_ENGINE_DATE_FILE = /DBFCSLINUX.properties");
		// The leading slash is needed because this is appended to the properties directory.
		return "/DBFCSLINUX.properties";
	}

	/**
	 * No startup scripts need to be adjusted on Linux.
	 *
	 * @return true - always
	 *
	 *
	 */
	protected boolean modifyStartupScripts() throws InstallException {
		System.out.println("SybaseLinuxDBService:: modifyStartupScripts");

		//this operation is not necessary for Linux.  The files are there not matter where they
		//are located on the file system.

		return true;
	}

	/**
	 * @return - an array of constant parameters for the database.
	 *
	 */
	protected String[][] getConstantParams() {
		System.out.println("SybaseLinuxDBService:: getConstantParams "+
					"DBHandlerConstants.CONSTANT_PARAMS_LINUX = "+
					DBHandlerConstants.CONSTANT_PARAMS_LINUX);
		return DBHandlerConstants.CONSTANT_PARAMS_LINUX;
	}

	/**
	 * @return - the Sybase switch substring that appears between the executable
	 *				and the IP address of the server.
     * Server name is not included.
	 *
	 */
	protected String getSwitchesPrefix() {
		System.out.println("SybaseLinuxDBService:: getSwitchesPrefix "+
					"DBHandlerConstants.SYBASE_SWITCHES_PREFIX_LINUX = "+
					"-ud -gss 512k -gn 50 -c 128M -tl 300 -ti 0 -m -n ");
		// The trailing space is required, because createMgmtShFile prints the IP address directly
		// after this string.
		return "-ud -gss 512k -gn 50 -c 128M -tl 300 -ti 0 -m -n ";
	}

	/**
	 * Reads the Zenworks properties for the existing NAL database and
	 *	returns the paths of the installed modules.
	 * Any previously installed module will be represented in the location of the array
	 *	corresponding to that module (index 1 is the NAL database).
	 * If the module is not installed, its entry will be null.
	 *
	 * @return - array of path to the installed modules
	 *
	 * @throws - an InstallException if reading the paths reports an error
	 *
	 */
	protected String[] detectInstalledModules() throws InstallException {
		System.out.println("SybaseLinuxDBService:: detectInstalledModules  - begin");

		// Index 0 is never filled here, so the inventory entry is always null. Only index 1, the
		// NAL path, can be set.
		String[] module_paths = new String[2];

		//get NAL install path
		try {
			String path =  InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH_LINUX;
			String pathInLocalFormat = null;

			// get the nalpath from zenworks.properties file.
			pathInLocalFormat = fileUtils.getPathFromZenworksProperties(dbInfo.serverName,
				path, "ZENworks.NALDBPath", logger );

			if (pathInLocalFormat != null) {
				// On Linux File.separatorChar is '/', so this leaves the path unchanged there.
				pathInLocalFormat = pathInLocalFormat.replace('/', File.separatorChar);
				module_paths[1] = pathInLocalFormat;

				// get the NAL version from Zenworks.properties file.
				pathInLocalFormat = fileUtils.getPathFromZenworksProperties(dbInfo.serverName,
					path,InvHandlerUtils.getKeyForProduct("NAL_Database_Server.Version",0), logger );

				if (pathInLocalFormat != null) {
					pathInLocalFormat = pathInLocalFormat.trim();
					// Only a trimmed version string starting with "1.0.0" sets bit 0x200. Other
					// values are only logged. The OR keeps any bits already set in
					// installedNalDBVersion.
					if (pathInLocalFormat.startsWith("1.0.0")) {
						logger.writeToDebugLog("SybaseLinuxDBService: detectInstalledModules: "+
									"ZfD 1.0 Nal Database, "+pathInLocalFormat,
									"Inventory DBInstallHandler");
						dbInfo.installedNalDBVersion |= 0x200;
					} else {
						logger.writeToDebugLog("SybaseLinuxDBService: detectInstalledModules: "+
										"Nal Database section of Zenworks.properties contains "+
										"invalid version information, "+pathInLocalFormat,
										"Inventory DBInstallHandler");
					}
				} else {
						logger.writeToDebugLog("SybaseLinuxDBService: detectInstalledModules: "+
										"ZfS 3.x or ZfD 4.x Nal Database", 
										"Inventory DBInstallHandler");
				}
			} else {		
					logger.writeToDebugLog("SybaseLinuxDBService: detectInstalledModules: "+
					"Either No inventory Database or prior to ZfD 4 Nal Database", 
					"Inventory DBInstallHandler");
			}
 
		} catch (Exception e) {
			logger.writeToDebugLog("SybaseLinuxDBService: detectInstalledModules: "+
							"Error getting paths.", 
							"Inventory DBInstallHandler", e);
			String error_str = InvInstallUtils.getErrorMessage("1105", 
							new Object[] {dbInfo.serverName});
			throw new InstallException(1105, error_str);
		}

		System.out.println("SybaseLinuxDBService:: detectInstalledModules - end  "+
					" module_paths  invdb = "+ module_paths[0]+
					"  naldb =     "+ module_paths[1]);
		return module_paths;
	}

	/**
	 * Sets the given permissions on a file by running chmod.
	 */
	 
	protected void modifyPermissions(String filePath, String permissions) throws Exception {
		logger.writeToDebugLog("SybaseLinuxDBService: modifyPermissions: pathToFile: "+
							   filePath+", permissions: "+permissions, 
							   "Inventory DBInstallHandler");
		String cmd = "chmod "+permissions+" "+filePath;
		logger.writeToDebugLog("SybaseLinuxDBService: modifyPermissions: executing "+
							   "command: "+cmd, "Inventory DBInstallHandler");
		// Runtime.exec(String) splits the command on whitespace, so filePath must not contain
		// spaces.
		Process chmod = Runtime.getRuntime().exec(cmd);
		// Blocks until chmod ends. The exit value is only logged, so a nonzero exit does not
		// throw. Only failures of exec, waitFor or the streams reach the caller.
		chmod.waitFor();
		logger.writeToDebugLog("SybaseLinuxDBService: modifyPermissions: "+
							   "Execution of chmod returned exitValue: "+
							   chmod.exitValue(), "Inventory DBInstallHandler");
		BufferedReader chmod_out = null;
		try {
			chmod_out = new BufferedReader(new InputStreamReader(chmod.getInputStream()));
			// Only the first line of standard output and of standard error is read and logged.
			// Either may be null when chmod prints nothing.
			String line = chmod_out.readLine();
			logger.writeToDebugLog("SybaseLinuxDBService: modifyPermissions: "+
								   "Execution of chmod returned: "+line, 
								   "Inventory DBInstallHandler");
			chmod_out.close();

			chmod_out = new BufferedReader(new InputStreamReader(chmod.getErrorStream()));

			line = chmod_out.readLine();
			logger.writeToDebugLog("SybaseLinuxDBService: modifyPermissions: "+
								   "Execution of chmod returned error: "+line, 
								   "Inventory DBInstallHandler");
		} finally {
			try { if (chmod_out != null) { chmod_out.close(); } } 
			catch (Exception e) { }
		}
	}

	/**
	 * This method creates all necessary objects in the database.  In this case, 
	 * it has the database add the appropriate RMS objects to the Inventory database.
	 *
	 * @param info - is the DB Service Info object carried between calls
	 * @param logger - is the log to which logging information can be written
	 *
	 * @return true if the operation succeeded
	 *
	 */
	protected boolean createDatabaseObjects(DBServiceInfo info, MessageLog logger) 
														throws InstallException {
		// Either bit 0x20 or bit 0x40 set in installedProductVersion counts as current, and a
		// value of 0 counts as a fresh install, so the two never hold together. p1Install is only
		// logged.
		boolean current = (info.installedProductVersion & 0x60) > 0;
		boolean fresh_install = 
					(info.installedProductVersion == 0);

		//
		//checking if the current version is p1 ZFD nal
		//
		boolean p1Install = info.productVersion == 0; 

		logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: installedProductVersion = "+
							    dbInfo.installedProductVersion+", current = "+current+
								", fresh_install = "+fresh_install+", p1_install = "+p1Install,
								"Inventory DBInstallHandler");
		logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"info.installedInvDBVersion: "+info.installedInvDBVersion,
								"Inventory DBInstallHandler");
		logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"info.installedNalDBVersion: "+info.installedNalDBVersion,
								"Inventory DBInstallHandler");
		logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"info.installInvDB: "+info.installInvDB,
								"Inventory DBInstallHandler");
		logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"info.installNalDB: "+info.installNalDB,
								"Inventory DBInstallHandler");

		//
		//
		//When putting Inventory just create the list of objects that differ between 
		//pre-midas and post-midas.
		//

		if (info.installInvDB) {
			boolean preMidasInvInstallExist= preMidasInvDBInstallExists(logger);
			logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"preMidasInvInstallExist: "+preMidasInvInstallExist,
								"Inventory DBInstallHandler");
			// dsUtils must be a LinuxNDSUtils here, or the cast throws ClassCastException.
			String invDbObjName = 
				((LinuxNDSUtils)dsUtils).makeInvDatabaseObjectChanges(info.treeName,
						   							info.serverDN,  //note that for 
						   										  //this operation
						   										  //this needs to be
					   											  //fully distinguished
					   											  //not relative.
							   						//server where the database resides
												   info.serverIPAddress, getHostName(), 
												   //true if this is a (supported) 
												   //upgrade or reinstall:
												   current, 
												   //true if this is a new install:
												   fresh_install,
												   //true if no Configuration Files
												   //or Configuration Files (NDS) 
												   //right now but no old Inventory:
												   preMidasInvInstallExist,
												   info.forceConfigure,
												   logger);
			// Names go into maps held on DBInfo and keyed by server IP address. A later put for
			// the same address replaces the earlier name.
			DBInfo.invDbObjNames.put(info.serverIPAddress, invDbObjName);
			logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"invDbObjName: "+invDbObjName,
						   		"Inventory DBInstallHandler");
			logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"info.serverIPAddress: "+info.serverIPAddress,"Inventory DBInstallHandler");								
		}

		if (info.installNalDB) {
			boolean preMidasNalInstallExist= preMidasNalDBInstallExists();
			logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"preMidasNalInstallExist: "+preMidasNalInstallExist,
								"Inventory DBInstallHandler");
			String nalDbObjName = 
				((LinuxNDSUtils)dsUtils).makeNALDatabaseObjectChanges(info.treeName,
						   							info.serverDN,    //note that for 
						   											  //this operation
						   											  //this needs to be
					   											  //fully distinguished
					   											  //not relative.
							   					//server where the database resides
												info.serverIPAddress, getHostName(), 
												//true if this is a (supported) 
												//upgrade or reinstall:
												current, 
												//true if this is a new install:
												fresh_install, 
												//true if no Configuration Files
												//or Configuration Files (NDS) 
												//right now but no old Inventory:
												preMidasNalInstallExist, 
												info.forceConfigure,logger);
			// Keyed by server IP address like the inventory map, so a later put for the same
			// address replaces the earlier name.
			DBInfo.nalDbObjNames.put(info.serverIPAddress, nalDbObjName);
			logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"nalDbObjName: "+nalDbObjName,
						   		"Inventory DBInstallHandler");
			logger.writeToDebugLog("SybaseDBService: createDatabaseObjects: "+
								"info.serverIPAddress: "+info.serverIPAddress,"Inventory DBInstallHandler");
		}	
        return true;
	}
}
