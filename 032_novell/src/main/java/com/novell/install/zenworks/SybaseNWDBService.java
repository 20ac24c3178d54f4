/*
 * Writes and maintains a NetWare NCF startup file that loads the Sybase `dbsrv7` engine, and
 * checks an existing load line for the switches the code requires. `configureStartupInfo` chooses
 * between rewriting the existing file, when both a startup path and a load line are known, and
 * creating a new one. It then points `dbInfo.pathToStartupFile` at the new file and cleans and
 * extends the server's start, stop and autoexec scripts. `start` later runs that same file through
 * a native call. The methods share their state through `dbInfo`, which caches the server IP
 * address, the load line and the startup path. Path conversions are passed on to
 * `InvNWInstallUtils`, and `init` must run before any method that uses `fileUtils`.
 */
package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

public class SybaseNWDBService extends SybaseDBService {
    /**
     * Variable to provide utilities related to files
     * on NetWare
     */
	protected FileSystemUtils fileUtils;
	
	/**
	 * Builds the db start up command from the
	 * configurations
	 * @param dbLoadCmd
	 *            the db start options of the DB Engine
	 * @return String
	 *            the load command for the DB Engine
	 * @throws InstallException
	 *            throws an InstallException if there is
	 *            any problem creating the command
	 */
	protected String buildLoadCommand(String dbLoadCmd) throws InstallException  {
		StringBuffer sb = new StringBuffer("load").append(" ");
		// The result has the form "load <engine path><sep>dbsrv7 <switches> <db paths>". Because
		// this line already ends with a space and the next append adds another, two spaces fall
		// between `dbsrv7` and the switches.
		sb.append(getInstalledLocalEnginePath()).append(File.separator).append("dbsrv7").append(" ");
		String sw = getSwitches(dbLoadCmd);
		logger.writeToDebugLog("SybaseNWDBService: buildLoadCommand: getSwitches returned: "+sw, "Inventory DBInstallHandler");
		sb.append(" ").append(sw);
		String dbPaths = getDBPaths(dbLoadCmd);
		logger.writeToDebugLog("SybaseNWDBService: buildLoadCommand: getDBPaths returned: "+dbPaths, "Inventory DBInstallHandler");
		sb.append(" ").append(dbPaths);
		return sb.toString();
	}

	/**
	 * Checks if a startup file is known and whether
	 * it holds a valid load line.
	 * @return boolean
	 *            returns a boolean value indicating
	 *           whether a valid startup file is
	 *           available or not
	 */
	protected boolean checkDBStartupFiles() {
		logger.writeToDebugLog("SybaseNWDBService: checkDBStartupFiles: startup file path: "+dbInfo.pathToStartupFile+", engine path: "+dbInfo.pathToEngineFile, "Inventory DBInstallHandler");
		// Returns without touching `dbInfo.validStartupFile`, so that flag keeps whatever value it
		// held before.
		if ((dbInfo.pathToStartupFile == null)) {
			logger.writeToDebugLog("SybaseNWDBService: checkDBStartupFiles: no valid install found.", "Inventory DBInstallHandler");
			return false;
		} else if (!isStartupFileValid()) {
			// Check if startup file is valid.
			dbInfo.validStartupFile = false;
			logger.writeToDebugLog("SybaseNWDBService: checkDBStartupFiles: no valid startup file found.", "Inventory DBInstallHandler");
			return false;
		}	else {
			dbInfo.validStartupFile = true;
			return true;
		}	
	}
	
	protected boolean configureStartupInfo(InvErrorInfo errInfo) {
		logger.writeToDebugLog("SybaseNWDBService: configureDBStartupInfo called for server: "+dbInfo.serverName, "Inventory DBInstallHandler");
		// The new startup file always sits at this fixed location on the named server, whatever
		// the old file's path was.
		String mgmtdbs_path = File.separator+File.separator+dbInfo.serverName+InstallConstants.MGMTDBS_NCF_PATH;
		// Modify the existing startup file if a load line is known, otherwise create a new one
		if ((dbInfo.pathToStartupFile != null) && (dbInfo.dbLoadLine != null)) {
			try {
				modifyMgmtNcfFile(mgmtdbs_path, dbInfo.pathToStartupFile);
			}
			catch(InstallException ex) {
				int code = ex.getErrorCode();
				logger.writeToDebugLog("SybaseNWDBService: configureDBStartupInfo: Error executing modifyMgmtNcfFile: "+code, "Inventory DBInstallHandler", ex);
				errInfo.addError(code, ex.getErrorCategory(), ex.getMessage());
				// 827 is the code `createMgmtNcfFile` throws when the server IP cannot be found. A
				// second, more specific error is recorded next to the original one.
				if (code == 827)  {
					errInfo.addError(1097, "1097", new Object[] {dbInfo.serverName });
				}
			}
		}
		else {
			try {
				createMgmtNcfFile(mgmtdbs_path);
			}
			catch(InstallException ex) {
				int code = ex.getErrorCode();
				logger.writeToDebugLog("SybaseNWDBService: configureDBStartupInfo: Error executing createMgmtNcfFile: "+code, "Inventory DBInstallHandler", ex);
				errInfo.addError(code, ex.getErrorCategory(), ex.getMessage());
				if (code == 827)  {
					errInfo.addError(1098, "1098", new Object[] {dbInfo.serverName });
				}
			}
		}
		// Set even when the create or modify step failed, so a later `start` runs this path
		// whether or not it was written.
		dbInfo.pathToStartupFile = mgmtdbs_path;
		try {
			// Errors are only collected in `errInfo`, and the method still returns true. Callers
			// must inspect `errInfo` to detect a failure.
			modifyStartupScripts();
		}
		catch(InstallException ex) {
			int code = ex.getErrorCode();
			logger.writeToDebugLog("SybaseNWDBService: configureDBStartupInfo: Error executing createMgmtNcfFile: "+code, "Inventory DBInstallHandler", ex);
			errInfo.addError(code, ex.getErrorCategory(), ex.getMessage());
		}

		return true;
	}
	
	protected void createMgmtNcfFile(String mgmtNcf_path) throws InstallException {
		DataOutputStream dos = null;
		logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile called with path: "+mgmtNcf_path, "Inventory DBInstallHandler");

		try {
			/* Get IP address of the server */
			if (dbInfo.serverIPAddress == null) {
				String serverIP = commonAPIs.getIPAddressOfServer(dbInfo.serverName, logger);
				logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile: Server IP Address: "+serverIP, "Inventory DBInstallHandler");
				if (serverIP==null) {
					// Error getting server IP address
					logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile: Error getting IP address", "Inventory DBInstallHandler");
					String errorMessage = InvInstallUtils.getErrorMessage("827",
																				new Object[] {dbInfo.serverName });
					throw new InstallException(827, errorMessage);
				}
				dbInfo.serverIPAddress = serverIP;
			}

			// `FileOutputStream` truncates any existing file at this path.
			dos = new DataOutputStream(new FileOutputStream(mgmtNcf_path));
			StringBuffer buffer = new StringBuffer("load ");
			buffer.append(getInstalledLocalEnginePath()).append(File.separator).append("dbsrv7").append(" ");
			/* Build the Start up command for Server DB */
			buffer.append(getSwitchesPrefix());
			buffer.append(dbInfo.serverIPAddress).append(" -x tcpip")
						.append(" ").append(dbInfo.invdbFilesLocalPath).append(File.separator).append("mgmtdb.db");
			String buf = buffer.toString();
			// `getBytes()` encodes with the platform default charset.
			byte[] temp = buf.getBytes();
			dos.write(temp, 0, temp.length);
			// The second database file is added to the same load line only when `productVersion`
			// is 0.
			if (dbInfo.productVersion == 0) {
				temp = (" "+dbInfo.naldbFilesLocalPath+File.separator+"nal.db").getBytes();
				dos.write(temp, 0, temp.length);
			}
			// The line is ended with the platform line separator; on success the stream is closed
			// right after.
			temp = System.getProperty("line.separator").getBytes();
			dos.write(temp, 0, temp.length);
			dos.close();
		}
		catch (IOException ex)  {
			// Error creating the file
			logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile: failed to create mgmtdbs file", "Inventory DBInstallHandler", ex);
			// The stream is closed here only on the I/O failure path. The 827 throw above happens
			// before `dos` is opened, so it needs no close.
			if (dos != null) {
				try {
					dos.close();
				}
				catch(Exception closeEx) {
					logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile: failed to close mgmtdbs file", "Inventory DBInstallHandler", closeEx);
				}
			}
			String errorMessage = InvInstallUtils.getErrorMessage("1071",
																		new Object[] {dbInfo.serverName });
			throw new InstallException(1071, errorMessage, ex);
		}
	}

	protected String[][] getConstantParams() {
		return DBHandlerConstants.CONSTANT_PARAMS_NW;
	}

	protected String getCurrentEngineDateFile() {
		return "/DBFCSNW.properties";
	}
	
	protected String getDBCmdLine(DBServiceInfo service_db_info) throws InstallException {
		return service_db_info.dbLoadLine;
	}

	protected String getLocalPathFromNetPath(DBServiceInfo main_info, String netPath) throws InstallException {
		return InvNWInstallUtils.getLocalPathFromNetPath(netPath);
	}

	protected String getLocalPathFromUNCPath( DBServiceInfo main_info, String uncPath) throws InstallException  {
		return InvNWInstallUtils.getLocalPathFromUNCPath(uncPath);
	}

	protected String getNetPathFromLocalPath(DBServiceInfo main_info, String localPath) throws InstallException  {
		return InvNWInstallUtils.getNetPathFromLocalPath(localPath);
	}

	protected String getNetPathFromUNCPath(DBServiceInfo main_info, String UNCPath) throws InstallException{
		return InvNWInstallUtils.getNetPathFromUNCPath(UNCPath);
	}

	protected String getSwitchesPrefix() {
		// Ends in "-n " so that whatever the caller appends next becomes the argument to `-n`.
		return "-gn 50 -c 32M -tl 300 -ti 0 -m -n ";
	}
	
	protected String getUNCPathFromLocalPath(DBServiceInfo main_info, String localPath) throws InstallException {
		return InvNWInstallUtils.getUNCPathFromLocalPath(main_info.serverName, localPath);
	}
	
	protected String getUNCPathFromNetPath(DBServiceInfo main_info, String netPath) throws InstallException {
		return InvNWInstallUtils.getUNCPathFromNetPath(main_info.serverName, netPath);
	}

	public boolean init(int server_number, DBServiceInfo service_db_info, MessageLog messageLog) {
		super.init(server_number, service_db_info, messageLog);
		// Runs after the parent's `init`, so `dbInfo` and `logger` are presumably already set up
		// when the file utilities are fetched.
		fileUtils = InvHandlerUtils.getFileUtilsProvider();
		return true;
	}
	
	
	protected boolean isStartupFileValid() {
		/* Checks that the load line starts with "load" and
		* holds all the required switches
		*/

		if (dbInfo.dbLoadLine == null)  {
			logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: no load line found.", "Inventory DBInstallHandler");
			return false;
		}

		boolean flag = false;

		// The default `StringTokenizer` splits on spaces, tabs and line breaks.
		StringTokenizer st = new StringTokenizer(dbInfo.dbLoadLine); // Delimeter = whitespace
		int count = st.countTokens();

		logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: No of Tokens :"+count, "Inventory DBInstallHandler");

		// A line with fewer than 9 tokens is invalid at once. Otherwise token 1 must be "load" (in
		// any case), token 2 is skipped, and the next count-3 tokens are scanned. The last token
		// is never read; with 9 tokens, tokens 3 to 8 are scanned.
		if (count >= 9) {
			logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: Count is greater than 9", "Inventory DBInstallHandler");
			flag = true;

			String sw1 = st.nextToken();

			if (!sw1.equalsIgnoreCase("load")) {
				flag = false;
			}
			else {
				logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: sw1 is load -"+sw1, "Inventory DBInstallHandler");
			}
			// Skips the engine path that follows "load".
			st.nextToken();

			// Vector to hold the switches that we found
			Vector tokens = new Vector();

			for (int i=0; i<(count-3); i++) {

				// Get the Next Token
				String token = st.nextToken();

				// If the token starts with a hyphen, then it is a switch.
				if (token.startsWith("-")) {
					tokens.addElement(token);
				}
			}

			// Check if all the switches exist.
			for (int i=0; i<DBHandlerConstants.CHECK_SYBASE_SWITCHES.length; i++) {
				// `Vector.contains` compares with `equals`, so each required switch must match
				// exactly, case included. Every missing switch is logged, not only the first one
				// found.
				if (!tokens.contains(DBHandlerConstants.CHECK_SYBASE_SWITCHES[i])) {
					flag = false;
					logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: Switch not found: "+DBHandlerConstants.CHECK_SYBASE_SWITCHES[i], "Inventory DBInstallHandler");
				}
			}
		}
		return flag;
	}
	
	protected void modifyMgmtNcfFile(String mgmtNcf_path, String old_mgmtNcf_path) throws InstallException {
		DataOutputStream dos = null;
		logger.writeToDebugLog("SybaseNWDBService: modifyMgmtNcfFile called with newPath: "+mgmtNcf_path+", oldPath: "+old_mgmtNcf_path, "Inventory DBInstallHandler");
		try {
			// The old file is renamed before the new one is written. If the rename fails, 836 is
			// thrown and nothing is written.
			boolean renameStatus = InvHandlerUtils.rename(old_mgmtNcf_path, logger);
			if (!renameStatus) {
				logger.writeToDebugLog("SybaseNWDBService: modifyMgmtNcfFile: failed to rename mgmtdbs file","Inventory DBInstallHandler");
				// Error renaming the old file
				String errorMessage = InvInstallUtils.getErrorMessage("836",
																			new Object[] {dbInfo.serverName });
				throw new InstallException(836, errorMessage);
			}

			// Unlike `createMgmtNcfFile`, no line separator is written after the load line.
			dos = new DataOutputStream(new FileOutputStream(mgmtNcf_path));
			/* Build the Start up command for Server DB */
			String loadLine = buildLoadCommand(dbInfo.dbLoadLine);
			byte[] temp = loadLine.getBytes();
			dos.write(temp, 0, temp.length);
		}
		catch (IOException ex)  {
			// Error creating the file
			logger.writeToDebugLog("SybaseNWDBService: modifyMgmtNcfFile: failed to modify mgmtdbs file", "Inventory DBInstallHandler", ex);
			String errorMessage = InvInstallUtils.getErrorMessage("1071",
																		new Object[] {dbInfo.serverName });
			throw new InstallException(1071, errorMessage, ex);
		}
		finally  {
			// The `finally` block closes the stream on every path, including when
			// `buildLoadCommand` throws.
			if (dos != null) {
				try {
					dos.close();
				}
				catch(Exception ex) {
					logger.writeToDebugLog("SybaseNWDBService: modifyMgmtNcfFile: failed to close mgmtdbs file", "Inventory DBInstallHandler", ex);
				}
			}
		}
	}
	
	protected boolean modifyStartupScripts() throws InstallException {

		String entries[] = null;

		// `entries` is reused for each of the three lists, and a null list skips that file.
		entries = InvHandlerUtils.getList("InvDBServer_Remove_Entries_Autoexec",logger);
		if (entries != null)  {
			// Autoexec is cleaned through a separate helper that also receives the "Sybase" tag,
			// while the ZfD files use `removeEntriesFromFile`.
			fileUtils.removeOldInvEntriesFromAutoexec(dbInfo.serverName,entries, "Sybase", logger);
		}

		entries = InvHandlerUtils.getList("InvDBServer_Remove_Entries_ZfDStart",logger);
		if (entries != null)  {
			fileUtils.removeEntriesFromFile(dbInfo.serverName, InstallHandlerConstants.ZFD_START_NCF_REL_PATH,entries, logger);
		}

		entries = InvHandlerUtils.getList("InvDBServer_Remove_Entries_ZfDStop",logger);
		if (entries != null)  {
			fileUtils.removeEntriesFromFile(dbInfo.serverName, InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH,entries, logger);
		}

		// The DB entries are added only after the old entries are removed, so the start and stop
		// files end up with the current entries and not stale ones.
		fileUtils.addDBEntryToStartNcf(dbInfo.serverName, logger);
		fileUtils.addDBEntryToStopNcf(dbInfo.serverName, logger);
		return true;
	}
	
	protected boolean setInstallInformation(DBServiceInfo service_db_info) throws InstallException {
		return DBNWUtils.setInstallInformation(service_db_info.serverName, getInstalledLocalEnginePath(), service_db_info.invdbFilesLocalPath,
				service_db_info.naldbFilesLocalPath, service_db_info.zenworksLocalPath, service_db_info.productVersion,
				service_db_info.version, service_db_info.supportPack, service_db_info.installSource, logger);
	}
	
	
	/**
	 * This method is used to start the Sybase Database service.
	 *
	 * @return  InvErrorInfo object containing the code related to
	 *			starting the database service.
	 */
	public InvErrorInfo start() {
		logger.writeToDebugLog("SybaseNWDBService: start called for server: "+dbInfo.serverName+", pathToStartupFile: "+dbInfo.pathToStartupFile, "Inventory DBInstallHandler");
		InvErrorInfo errInfo = new InvErrorInfo();
		String localStartupPath = null;
		try {
			// A startup path that cannot be converted to a local path records the original error
			// plus 826 and returns without trying to run anything.
			localStartupPath = getLocalPathFromUNCPath(dbInfo, dbInfo.pathToStartupFile);
		}
		catch(InstallException ex) {
			int code = ex.getErrorCode();
			logger.writeToDebugLog("SybaseNWDBService: start: Error getting local path: "+code, "Inventory DBInstallHandler", ex.getRootException());
			errInfo.addError(code, ex.getErrorCategory(), ex.getMessage());
			errInfo.addError(826, "826", new Object [] {dbInfo.serverName});
			return errInfo;
		}

		logger.writeToDebugLog("SybaseNWDBService: start: Local NCF path: "+localStartupPath, "Inventory DBInstallHandler");
		NativeDlls ndll = new NativeDlls();
		// Any nonzero status from the native NCF execution counts as a failure and is reported as
		// 826.
		int status = ndll.ExecuteNCFFile(dbInfo.serverName, localStartupPath);
		if (status != 0) {
			logger.writeToDebugLog("SybaseNWDBService: start: Error executing DB startup ncf file: "+status, "Inventory DBInstallHandler");
			errInfo.addError(826, "826", new Object [] {dbInfo.serverName});
		}
		return errInfo;
	}

	/**
	 * Only logs and returns an empty error object; no shutdown is performed.
	 */
	public InvErrorInfo stop() {
		InvErrorInfo errInfo = new InvErrorInfo();
		logger.writeToDebugLog("SybaseNWDBService: stop called for server: "+dbInfo.serverName, "Inventory DBInstallHandler");
		return errInfo;
	}
}
