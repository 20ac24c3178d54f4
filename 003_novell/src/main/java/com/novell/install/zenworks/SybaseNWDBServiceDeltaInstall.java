/*
 * Handles a delta install, which leaves the existing startup files alone. The install-check, path
 * and directory-object steps do nothing and return dbInfo or an empty error list, and configuring
 * startup info only records install information for each database that is flagged.
 */
package com.novell.install.zenworks;

public class SybaseNWDBServiceDeltaInstall extends SybaseNWDBService {
public DBInfo checkDBInstall(String useDBLoadFile){
	
	    // The argument is ignored and the inherited dbInfo is returned unchanged.
	    return dbInfo;
	
}

public InvErrorInfo setInstalledPaths(String invdbFilesPath, String naldbFilesPath, String installedEnginePath){
	   return new InvErrorInfo();
}

public InvErrorInfo configureDBStartupInfo(){
	InvErrorInfo retErrInfo = new InvErrorInfo();
	
	try{
		// Only the install information is recorded here, and any failure becomes an entry in the
		// returned list.
		setInstallInformation(dbInfo);
	}
	catch(InstallException e)
	{
		int errorCode = e.getErrorCode();
		this.logger.writeToDebugLog("SybaseNWDBServiceDeltaInstall: configureDBStartupInfo: Exception: " + errorCode, "Inventory InvServerInstallHandler", e);
		retErrInfo.addError(errorCode, e.getErrorCategory(), e.getMessage());
	}
	return retErrInfo;
}

public InvErrorInfo createDBObjectsinDS()
{
   return new InvErrorInfo();	
}

protected boolean setInstallInformation(DBServiceInfo dbInfo) throws InstallException{
	       if(dbInfo.installInvDB)
	       {
	  		 // Each database is recorded only when its install flag is set. Exceptions propagate
	  		 // to the caller, and the result is true otherwise.
	  		 DBNWUtils.setInvDBInstallInformation(dbInfo.serverName, dbInfo.productVersion, dbInfo.version, dbInfo.supportPack, dbInfo.installSource, logger);
	       }
		   if(dbInfo.installNalDB)
		   {  
			  DBNWUtils.setNalDBInstallInformation(dbInfo.serverName, dbInfo.productVersion, dbInfo.version, dbInfo.supportPack, dbInfo.installSource, logger);
		   }
		   return true;
}
}
