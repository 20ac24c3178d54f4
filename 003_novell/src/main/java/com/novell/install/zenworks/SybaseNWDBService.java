/*
 * Manages a database engine on a server where the engine is launched by an NCF startup file. start
 * converts the stored startup file path from UNC to local form and runs it through NativeDlls,
 * while stop only logs. configureStartupInfo does one of two things. It either renames the old
 * startup file and writes a load line rebuilt from the old switches and database paths, or it
 * creates a new file from a fixed switch prefix, the server IP address and the database file
 * paths. It then stores the new path in dbInfo and edits the server's other NCF scripts.
 * isStartupFileValid judges an existing load line, and detectInstalledModules reads earlier
 * database paths and version flags from the ZENworks properties file on the server. init must run
 * first, because it sets the fileUtils used by the script and properties steps.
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
	 * Set only by init and used by modifyStartupScripts and detectInstalledModules, so both of
	 * those depend on init having been called.
	 */
	protected FileSystemUtils fileUtils;
	
	/**
	 * The result of super.init is ignored; this method returns true in every case.
	 */
	public boolean init(int prodVer, DBServiceInfo dbInfo, MessageLog logger) {
		super.init(prodVer, dbInfo, logger);
		this.fileUtils = InvHandlerUtils.getFileUtilsProvider();
		return true;
	}

	/**
	 * An empty InvErrorInfo on return means the NCF file was executed without error; any failure
	 * adds error 826 naming the server.
	 */
	public InvErrorInfo start() {
		this.logger.writeToDebugLog("SybaseNWDBService: start called for server: " + dbInfo.serverName + ", pathToStartupFile: " + dbInfo.pathToStartupFile, "Inventory DBInstallHandler");
		InvErrorInfo retErrInfo = new InvErrorInfo();
		int errorCode = 0;
		String localPathFromUNCPath = null;
		try
		{
		    // Path conversion must succeed before anything runs; on failure the exception's own
		    // error and 826 are both recorded, and no NCF file is executed.
		    localPathFromUNCPath = getLocalPathFromUNCPath(dbInfo, dbInfo.pathToStartupFile);
		}
		catch(InstallException e){
			errorCode = e.getErrorCode();
			this.logger.writeToDebugLog("SybaseNWDBService: start: Error getting local path: " + errorCode, "Inventory DBInstallHandler", e.getRootException());
			retErrInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
			retErrInfo.addError(826, "826", new Object[]{dbInfo.serverName});
			return retErrInfo;
		}
		this.logger.writeToDebugLog("SybaseNWDBService: start: Local NCF path: " + localPathFromUNCPath, "Inventory DBInstallHandler");
		NativeDlls dlls = new NativeDlls();
		// A nonzero code from the native call is only logged; the caller sees just error 826, not
		// the native code.
		errorCode = dlls.ExecuteNCFFile(dbInfo.serverName, localPathFromUNCPath);
		if(errorCode != 0){
			this.logger.writeToDebugLog("SybaseNWDBService: start: Error executing DB startup ncf file: " + errorCode, "Inventory DBInstallHandler");
			retErrInfo.addError(826, "826", new Object[]{dbInfo.serverName});
		}
		return retErrInfo;
	}
	
	/**
	 * Stopping is not done here; the method only logs and returns an empty error list.
	 */
	public InvErrorInfo stop() {
		InvErrorInfo retErrInfo = new InvErrorInfo();
		this.logger.writeToDebugLog("SybaseNWDBService: stop called for server: " + dbInfo.serverName, "Inventory DBInstallHandler");
		return retErrInfo;
	}

	protected boolean setInstallInformation(DBServiceInfo dbInfo) throws InstallException {
		// A database whose install flag is off is passed as a null path, so only the databases
		// being installed get file locations recorded.
		String invdbFilesPath = (dbInfo.installInvDB == true) ? dbInfo.invdbFilesLocalPath : null;
		String naldbFilesPath = (dbInfo.installNalDB == true) ? dbInfo.naldbFilesLocalPath : null;

   		return DBNWUtils.setInstallInformation(dbInfo.serverName, getInstalledLocalEnginePath(), invdbFilesPath, naldbFilesPath, dbInfo.zenworksLocalPath, dbInfo.productVersion, dbInfo.version, dbInfo.supportPack, dbInfo.installSource, logger);
	}
	
	protected boolean configureStartupInfo(InvErrorInfo retErrInfo) {
		
		// If a load line is known, modify the previous db startup file with it,
		// otherwise create the default mgmtdbs.ncf file.
		this.logger.writeToDebugLog("SybaseNWDBService: configureDBStartupInfo called for server: " + dbInfo.serverName, "Inventory DBInstallHandler");
		
		// path to the new startup file, stored in the DBServiceInfo afterwards
		String startupFilePath = File.separator + File.separator + dbInfo.serverName + InstallConstants.MGMTDBS_NCF_PATH;
		
        // The existing file is rewritten only when both its path and its parsed load line are
        // known; if either is null, a fresh default file is created instead. As an example, with a
        // backslash separator and a server named SRV1, the target path is "\\SRV1" followed by
        // MGMTDBS_NCF_PATH.
        if (dbInfo.pathToStartupFile != null && dbInfo.dbLoadLine != null)
        {	
        	try{
        		modifyMgmtNcfFile(startupFilePath, dbInfo.pathToStartupFile);
        	}
        	catch(InstallException e)
        	{
        		int errorCode = e.getErrorCode();
        		this.logger.writeToDebugLog("SybaseNWDBService: configureDBStartupInfo: Error executing modifyMgmtNcfFile: " + errorCode, "Inventory DBInstallHandler", e);
        	    retErrInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
        	    // Only error code 827 gets the extra follow-up error 1097; other codes are
        	    // recorded as they are.
        	    if (errorCode == 827){
        	    	retErrInfo.addError(1097, "1097", new Object[]{dbInfo.serverName});
        	    }
        	}
        }
        else
        {
                // try and create the file!
	              try{
                    createMgmtNcfFile(startupFilePath);
                }
                catch(InstallException e)
                {
                	int errorCode = e.getErrorCode();
                	this.logger.writeToDebugLog("SybaseNWDBService: configureDBStartupInfo: Error executing createMgmtNcfFile: " + errorCode, "Inventory DBInstallHandler", e);
        			retErrInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
        			// As in the modify branch, only code 827 adds a follow-up, here 1098.
        			// createMgmtNcfFile throws 827 when the server IP address cannot be found.
        			if (errorCode == 827){
        				retErrInfo.addError(1098, "1098", new Object[]{dbInfo.serverName});
        			}
                }
        }
		// The new path is stored even when writing the file failed, so a later start call will try
		// to execute the new file.
		dbInfo.pathToStartupFile = startupFilePath;
		
    // Modify the startup scripts to support DB services
    try{
	      // Script edits run regardless of whether the startup file step failed, and their errors
	      // are added to the same list.
	      modifyStartupScripts();
    }
    catch(InstallException e)
    {
    	int errorCode = e.getErrorCode();
    	this.logger.writeToDebugLog("SybaseNWDBService: configureDBStartupInfo: Error executing createMgmtNcfFile: " + errorCode, "Inventory DBInstallHandler", e);
		retErrInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
    }
		
		// Failures are reported only through retErrInfo; the boolean result is true in every case.
		return true;
	}
	
	/**
	 * Returns false in two cases. A missing startup path leaves validStartupFile unchanged,
	 * whereas an invalid load line sets it to false.
	 */
	protected boolean checkDBStartupFiles(){
		
		this.logger.writeToDebugLog("SybaseNWDBService: checkDBStartupFiles: startup file path: " + dbInfo.pathToStartupFile + ", engine path: " + dbInfo.pathToEngineFile, "Inventory DBInstallHandler");
		
	    if(dbInfo.pathToStartupFile == null){
	        this.logger.writeToDebugLog("SybaseNWDBService: checkDBStartupFiles: no valid install found.", "Inventory DBInstallHandler");
  		    return false;	    	
	    }
	    
	    if(isStartupFileValid() == false){
    		dbInfo.validStartupFile = false;
	        this.logger.writeToDebugLog("SybaseNWDBService: checkDBStartupFiles: no valid startup file found.", "Inventory DBInstallHandler");
	    	return false;
	    }
	    else{
	    	dbInfo.validStartupFile = true;
	        return true;
	    }
	}
	
	// Overriden isStartupFileValid
    protected boolean isStartupFileValid(){
        if(dbInfo.dbLoadLine == null)
        {
		    this.logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: no load line found.", "Inventory DBInstallHandler");
        	return false;
        }
        boolean retVal = false;
        String switches = null;
        Vector switchesPresent = null;
        StringTokenizer st1 = new StringTokenizer(dbInfo.dbLoadLine);
        int count = st1.countTokens();
        this.logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: No of Tokens :" + count, "Inventory DBInstallHandler");
        // A load line with fewer than nine whitespace-separated tokens is rejected outright.
        if(count >= 9)
        {   this.logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: Count is greater than 9", "Inventory DBInstallHandler");
            retVal = true;
    /* The first token must be "load", the second is the engine; the switches
       among the rest must contain all of the required Sybase switches. */
            switches = st1.nextToken();
            // A first token other than "load" (case-insensitive) makes the result false, but the
            // switch check below still runs and logs every missing switch.
            if (!switches.equalsIgnoreCase("load")) retVal = false;
            else this.logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: sw1 is load -"+switches, "Inventory DBInstallHandler");
            // The second token is skipped here.
            switches = st1.nextToken();
            switchesPresent = new Vector();
            // With the first two tokens consumed, this reads count-3 more, so the final token is
            // never examined. For example, with 10 tokens, tokens 3 to 9 are scanned and token 10
            // is left unread.
            for (int i=0;i<count-3;i++)
            { switches = st1.nextToken();
              // Only tokens starting with "-" are kept, so switch values such as sizes are never
              // compared.
              if (switches.startsWith("-")) switchesPresent.addElement(switches);
            }
            for (int i=0;i<DBHandlerConstants.CHECK_SYBASE_SWITCHES.length;i++)
            {
                // Vector.contains uses exact, case-sensitive equality. Every required switch must
                // appear, and each missing one is logged rather than the check stopping at the
                // first.
                if (!switchesPresent.contains(DBHandlerConstants.CHECK_SYBASE_SWITCHES[i]))
                { retVal = false;
                  this.logger.writeToDebugLog("SybaseNWDBService: isStartupFileValid: Switch not found: "+DBHandlerConstants.CHECK_SYBASE_SWITCHES[i], "Inventory DBInstallHandler");
                }
            }
        }
        return retVal;
    }

	protected void modifyMgmtNcfFile(String newPath, String oldPath) throws InstallException
	{
		// keep the existing startup file as a backup, then write the newly built
		// load command to the new path.
		DataOutputStream ds = null;
		this.logger.writeToDebugLog("SybaseNWDBService: modifyMgmtNcfFile called with newPath: " + newPath + ", oldPath: " + oldPath, "Inventory DBInstallHandler");
		String errMsg = "";
		
		try{
			// The rename must succeed before anything is written; otherwise error 836 is thrown
			// and the old file is left in place. That exception is not an IOException, so it
			// passes the catch below unchanged.
			if(InvHandlerUtils.rename(oldPath, logger) == false){
				// could not rename the existing ncf file and keep it as a backup
				this.logger.writeToDebugLog("SybaseNWDBService: modifyMgmtNcfFile: failed to rename mgmtdbs file", "Inventory DBInstallHandler");
				errMsg = InvInstallUtils.getErrorMessage("836", new Object[]{dbInfo.serverName});
				throw new InstallException(836, errMsg);
			}
			// FileOutputStream creates or truncates the target. Unlike createMgmtNcfFile, no line
			// separator is written after the load command.
			ds = new DataOutputStream(new FileOutputStream(newPath));
			byte buffer[] = buildLoadCommand(dbInfo.dbLoadLine).getBytes();
			ds.write(buffer, 0, buffer.length);
		}
		catch (IOException e){
		    this.logger.writeToDebugLog("SybaseNWDBService: modifyMgmtNcfFile: failed to modify mgmtdbs file", "Inventory DBInstallHandler", e);
			errMsg = InvInstallUtils.getErrorMessage("1071", new Object[]{dbInfo.serverName});
			// Any I/O failure while opening or writing becomes error 1071, with the IOException
			// kept as the cause.
			throw new InstallException(1071, errMsg, e);
		}
		finally{
			try{
				if (ds != null) ds.close();
			}
			catch (Exception e){
				// unable to close output stream.  Just grab the trace and forget it.
				this.logger.writeToDebugLog("SybaseNWDBService: modifyMgmtNcfFile: failed to close mgmtdbs file", "Inventory DBInstallHandler", e);
			}
		}
	}

	// builds the dbLoadCommand line depending on which switches are present in the previous load command.
	protected String buildLoadCommand(String dbLoadCmd) throws InstallException
	{
		String gettedSwitches;
		// The result has the form "load <engine path><separator>dbsrv8", then the switches and
		// then the database paths, each separated by spaces. Because a space is also appended
		// after dbsrv8, two spaces come before the switches.
		StringBuffer newLoadCommand = new StringBuffer("load").append(" ");
		newLoadCommand.append(getInstalledLocalEnginePath()).append(File.separator).append("dbsrv8").append(" ");
		// The switches and database paths are taken from the previous load line through
		// getSwitches and getDBPaths, so the old settings carry over into the new command.
		gettedSwitches = getSwitches(dbLoadCmd);
		this.logger.writeToDebugLog("SybaseNWDBService: buildLoadCommand: getSwitches returned: " + gettedSwitches, "Inventory DBInstallHandler");

		newLoadCommand.append(" ").append(gettedSwitches);
		String dbPaths = getDBPaths(dbLoadCmd);
		this.logger.writeToDebugLog("SybaseNWDBService: buildLoadCommand: getDBPaths returned: " + dbPaths, "Inventory DBInstallHandler");

		newLoadCommand.append(" ").append(dbPaths);
		return newLoadCommand.toString();
	}
	
	protected void createMgmtNcfFile(String filepath) throws InstallException {
		
		this.logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile called with path: " + filepath, "Inventory DBInstallHandler");
		String errMsg = "";
		String serverIPAddress = null;
		DataOutputStream ds = null;
		try{
			// The IP address is looked up only when dbInfo lacks one, and a found address is saved
			// in dbInfo for later calls. A failed lookup throws 827 before any file is opened.
			if(dbInfo.serverIPAddress == null){
				// attempt to get the IP address of the server
				serverIPAddress = commonAPIs.getIPAddressOfServer(dbInfo.serverName, logger);
				
				this.logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile: Server IP Address: " + serverIPAddress, "Inventory DBInstallHandler");
				if (serverIPAddress == null){
					this.logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile: Error getting IP address", "Inventory DBInstallHandler");
					errMsg = InvInstallUtils.getErrorMessage("827", new Object[]{dbInfo.serverName});
					throw new InstallException(827, errMsg);
				}
				else{
					dbInfo.serverIPAddress = serverIPAddress;
				}
			}
			// The file is created or truncated. The first write produces "load <engine
			// path><separator>dbsrv8 " followed by getSwitchesPrefix(), the server IP address and
			// " -x tcpip -qp".
			ds = new DataOutputStream(new FileOutputStream(filepath));
			
			// write the startup file
			byte buffer[] = new StringBuffer("load").append(" ").append(getInstalledLocalEnginePath()).append(File.separator).append("dbsrv8").append(" ").append(getSwitchesPrefix()).append(dbInfo.serverIPAddress).append(" -x tcpip -qp").toString().getBytes();
			ds.write(buffer, 0, buffer.length);
			// Each database file path is appended only when its directory is known. The inventory
			// database is always named mgmtdb.db.
			if(dbInfo.invdbFilesLocalPath != null){
				buffer = new StringBuffer(" ").append(dbInfo.invdbFilesLocalPath).append(File.separator).append("mgmtdb.db").toString().getBytes();
				ds.write(buffer, 0, buffer.length);
			}
			// The nal.db path is added only when productVersion is 0, even if naldbFilesLocalPath
			// is set.
			if(dbInfo.naldbFilesLocalPath != null && dbInfo.productVersion == 0){
				buffer = new StringBuffer(" ").append(dbInfo.naldbFilesLocalPath).append(File.separator).append("nal.db").toString().getBytes();
				ds.write(buffer, 0, buffer.length);
			}	
			// add a terminating line separator
			buffer = System.getProperty("line.separator").getBytes();
			ds.write(buffer, 0, buffer.length);
			ds.close();
		}
		catch (IOException e){
		    this.logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile: failed to create mgmtdbs file", "Inventory DBInstallHandler", e);
			errMsg = InvInstallUtils.getErrorMessage("1071", new Object[]{dbInfo.serverName});
			throw new InstallException(1071, errMsg, e);
		}
		finally{
			try{
				if (ds != null) ds.close();
			}
			catch (Exception e){
				// unable to close output stream.  Just grab the trace and forget it.
				this.logger.writeToDebugLog("SybaseNWDBService: createMgmtNcfFile: failed to close mgmtdbs file", "Inventory DBInstallHandler", e);
			}
		}
	}
	
	protected Vector getPlatformSpecificSwitches(){
		// Supplies a single switch entry for this platform: -gss with value 512K and the number
		// 8193.
		Vector specificSwitches = new Vector(1);
		// gss - Sybase Database Switch
		specificSwitches.addElement(new SwitchProperties("-gss", "512K", 8193));
		return specificSwitches;
	}
	
	// overridden method
	protected String getUNCPathFromNetPath(DBServiceInfo dbInfo, String netPath) throws InstallException
	{
		// The UNC conversions use the server name, while the local and net-path conversions below
		// use only the path. All of them delegate to InvNWInstallUtils.
		return InvNWInstallUtils.getUNCPathFromNetPath(dbInfo.serverName, netPath);
	}
	
	// overridden method
	protected String getLocalPathFromNetPath(DBServiceInfo dbInfo, String netPath) throws InstallException
	{
		return InvNWInstallUtils.getLocalPathFromNetPath(netPath);
	}
	
	// overridden method
	protected String getUNCPathFromLocalPath(DBServiceInfo dbInfo, String localPath) throws InstallException
	{
		return InvNWInstallUtils.getUNCPathFromLocalPath(dbInfo.serverName, localPath);
	}

	// overridden method
	protected String getNetPathFromLocalPath(DBServiceInfo dbInfo, String localPath) throws InstallException
	{
		return InvNWInstallUtils.getNetPathFromLocalPath(localPath);
	}
	
	// overridden method
	protected String getNetPathFromUNCPath(DBServiceInfo dbInfo, String uncPath) throws InstallException
	{
		return InvNWInstallUtils.getNetPathFromUNCPath(uncPath);
	}
	
	// overridden method
	protected String getLocalPathFromUNCPath(DBServiceInfo dbInfo, String uncPath) throws InstallException
	{
		return InvNWInstallUtils.getLocalPathFromUNCPath(uncPath);
	}
	
	// overridden method
	protected String getDBCmdLine(DBServiceInfo dbInfo) throws InstallException
	{
		// The stored load line serves as the database command line as-is, and may be null if none
		// was found.
		return dbInfo.dbLoadLine;
	}

	protected String getCurrentEngineDateFile(){
		// Returns the resource name of the engine date properties file for this platform.
		return "/DBFCSNW.properties";
	}
	
	protected boolean modifyStartupScripts() throws InstallException
	{
		String[] linesToRemove = null;
		
		// Check that the default autoexec.ncf file contains the load command and remove it
		linesToRemove = InvHandlerUtils.getList("InvDBServer_Remove_Entries_Autoexec", this.logger);
	    if(linesToRemove != null)
	    {
	      fileUtils.removeOldInvEntriesFromAutoexec(dbInfo.serverName, linesToRemove, "Sybase", this.logger);
	    }

        // Check that the old entries on zfdstart.ncf are removed
	    linesToRemove = InvHandlerUtils.getList("InvDBServer_Remove_Entries_ZfDStart", this.logger);
	    if(linesToRemove != null)
	    {
	      fileUtils.removeEntriesFromFile(dbInfo.serverName, InstallHandlerConstants.ZFD_START_NCF_REL_PATH, linesToRemove, this.logger);
	    }
	    
		// Check that the old entries on zfdstop.ncf are removed
	    linesToRemove = InvHandlerUtils.getList("InvDBServer_Remove_Entries_ZfDStop", this.logger);
	    if(linesToRemove != null)
	    {
	      fileUtils.removeEntriesFromFile(dbInfo.serverName, InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH, linesToRemove, this.logger);
	    }
	    
		// Check that the old entries on invstop.ncf are removed
	    linesToRemove = InvHandlerUtils.getList("InvDBServer_Remove_Entries_InvStop", this.logger);
	    if(linesToRemove != null)
	    {
	      fileUtils.removeEntriesFromFile(dbInfo.serverName, InstallHandlerConstants.INV_STOP_NCF_REL_PATH, linesToRemove, this.logger);
	    }
	    
		// Add entry to the start ncf
	    fileUtils.addDBEntryToStartNcf(dbInfo.serverName, this.logger);

        // Add entry to the stop ncf
	    fileUtils.addDBEntryToStopNcf(dbInfo.serverName, this.logger);
		
		// Returns true whenever no exception escapes.
		return true; 
	}

	protected String[][] getConstantParams()
	{
		return DBHandlerConstants.CONSTANT_PARAMS_NW;
	}
	
	protected String getSwitchesPrefix()
	{
		// The trailing "-n " lets createMgmtNcfFile append the server IP address directly as that
		// switch's value.
		return "-gss 512k -gn 50 -c 128M -tl 300 -ti 0 -m -n ";
	}

	protected String[] detectInstalledModules() throws InstallException
	{
		String invDBPath = null;
		String nalDBPath = null;
	  	String invDBVersion=null; // To detect the installed DB.	
		// Slot 0 holds the inventory database path and slot 1 the NAL database path; either can be
		// null when its property is absent.
		String[] installedPaths = new String[2];

	    try
	    {
	      String zenworksPropsFilePath = InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH;
	      
	      // Check if an Inventory database was previously installed
	      invDBPath = fileUtils.getPathFromZenworksProperties(dbInfo.serverName, zenworksPropsFilePath, "ZENworks.InvDBPath", this.logger);
	      if(invDBPath != null)
	      {
	        // Paths read from the properties file use '/' and are converted to the platform
	        // separator before being returned.
	        invDBPath = invDBPath.replace('/',File.separatorChar);
	        // The version key for product index 0 is checked here and the key for index 1 below.
	        // Both OR their bit into the same installedInvDBVersion field, so either or both can
	        // set it, and bits already present are never cleared.
	        invDBVersion = fileUtils.getPathFromZenworksProperties(dbInfo.serverName, zenworksPropsFilePath, InvHandlerUtils.getKeyForProduct("Inventory_Database_Server.Version", 0) , this.logger);
		      
	          if (invDBVersion != null)
        	  { invDBVersion =invDBVersion.trim();
                // Bit 0x100 is set when isGreaterThanOrEqualToProduct accepts the version against
                // 6.5.0, and bit 0x80 when the version starts with "4.0.2". Any other value is
                // only logged.
                if (InvHandlerUtils.isGreaterThanOrEqualToProduct(invDBVersion, "6.5.0", this.logger, "Inventory DBInstallHandler"))
			        {  this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfD 6.5 Inventory Database or greater, "+ invDBVersion, "Inventory DBInstallHandler");
                       dbInfo.installedInvDBVersion |= 0x100;
			        }
		          else if (invDBVersion.startsWith("4.0.2"))
			        {  this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfD 4.0.l ZfD 4 SP1 Inventory Database, "+ invDBVersion, "Inventory DBInstallHandler");
                       dbInfo.installedInvDBVersion |= 0x80;
			        } 
		          else
			        {  this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: Inventory Database section of Zenworks.properties contains invalid version information, "+ invDBVersion, "Inventory DBInstallHandler");
			        } 
                }
                else {  this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfS 3.x or ZfD 4.x Inventory Database","Inventory DBInstallHandler"); }
	      			        
	      	 // A version is read only when an inventory path exists; without a path, neither
	      	 // version key is consulted.
	      	 invDBVersion = fileUtils.getPathFromZenworksProperties(dbInfo.serverName, zenworksPropsFilePath, InvHandlerUtils.getKeyForProduct("Inventory_Database_Server.Version", 1) , this.logger);
		      	if (invDBVersion != null)
        	        { invDBVersion =invDBVersion.trim();
                       if (InvHandlerUtils.isGreaterThanOrEqualToProduct(invDBVersion, "6.5.0", this.logger, "Inventory DBInstallHandler"))
 		       	   { this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfS 6.5 Inventory Database or greater, "+ invDBVersion,"Inventory DBInstallHandler");
                         dbInfo.installedInvDBVersion |= 0x100;
 		       	   }
		           else if (invDBVersion.startsWith("4.0.2"))
			        {  this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfS 3.0.2 or ZfS 3 SP2 Inventory Database, "+ invDBVersion, "Inventory DBInstallHandler");
                           dbInfo.installedInvDBVersion |= 0x80;
		                   this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: dbInfo.installedInvDBVersion: "+ dbInfo.installedInvDBVersion, "Inventory DBInstallHandler");
			        } 
		           else
			           { this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: Inventory Database section of Zenworks.properties contains invalid version information, "+ invDBVersion, "Inventory DBInstallHandler");
			           }
                }
                else
                {	this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfS 3.x or ZfD 4.x Inventory Database","Inventory DBInstallHandler"); }
	       }
	       else
	       {
	        this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: Either No inventory Database or prior to ZfD 4 or ZfS 3 Inventory Database", "Inventory DBInstallHandler");
	       }
	      
	       // Check if an Nal database was previously installed
		   nalDBPath = fileUtils.getPathFromZenworksProperties(dbInfo.serverName, zenworksPropsFilePath, "ZENworks.NALDBPath", this.logger);
	       if(nalDBPath != null){
		     nalDBPath = nalDBPath.replace('/',File.separatorChar);

	          // Only the product index 0 key is checked for the NAL database, and the variable
	          // invDBVersion is reused to hold its version.
	          invDBVersion = fileUtils.getPathFromZenworksProperties(dbInfo.serverName, zenworksPropsFilePath, InvHandlerUtils.getKeyForProduct("NAL_Database_Server.Version", 0) , this.logger);
	          if (invDBVersion != null)
        	     { invDBVersion =invDBVersion.trim();
		           // Unlike the inventory check, this is a plain prefix match on "6.5.0". For
		           // example, "6.5.2" fails both tests, is logged as invalid and sets no bit.
		           if (invDBVersion.startsWith("6.5.0"))
			          { this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfD 6.5 Nal Database, "+ invDBVersion,"Inventory DBInstallHandler");
                        dbInfo.installedNalDBVersion |= 0x100;
			          }
		           else if (invDBVersion.startsWith("4.0.2"))
			          { this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfD 4.0.l ZfD 4 SP1 Nal Database, "+ invDBVersion,"Inventory DBInstallHandler");
                        dbInfo.installedNalDBVersion |= 0x80;
			          } 
		           else
			          { this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: Nal Database section of Zenworks.properties contains invalid version information, "+ invDBVersion,"Inventory DBInstallHandler");
			          } 
                }
                else {  this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: ZfS 3.x or ZfD 4.x Nal Database","Inventory DBInstallHandler"); }
	       }
	       else
	       {
	         this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: Either No inventory Database or prior to ZfD 4 Nal Database", "Inventory DBInstallHandler");
	       }
		      installedPaths[0] = invDBPath;
		      installedPaths[1] = nalDBPath;
		      
		      return installedPaths;
	    }
	    catch(Exception e)
	    {
	      // Any exception, including a null fileUtils, is turned into error 1105. The original
	      // exception is logged but not attached as the cause.
	      this.logger.writeToDebugLog("SybaseNWDBService: detectInstalledModules: Error getting paths.", "Inventory DBInstallHandler", e);
		  String errMsg = InvInstallUtils.getErrorMessage("1105", new Object[]{dbInfo.serverName});
		  throw new InstallException(1105, errMsg);
	    }
	}
	
}
