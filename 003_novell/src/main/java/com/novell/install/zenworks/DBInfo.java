package com.novell.install.zenworks;

import java.util.HashMap;

/**
 * This class will have information about the Database Engine and the various Database files required.  
 * Contains method to retrieve this information.
 * 
 */
public class DBInfo 
{
	protected InvErrorInfo errorInfo;
	
	/**
	 * Holds one of SYBASE, ORACLE or MSSQL. The constructor sets SYBASE (0).
	 */
	protected int dbType;
	protected boolean installDBEngine;
	protected boolean installInvDBFiles;
	
	protected boolean installNALDBFiles;
	protected boolean dbRunning;
	
	protected String oldEngineNetPath;
	protected String oldInvDBFilesNetPath;
	
	protected String oldNALDBFilesNetPath;
	protected boolean invDBMigrateable;
	protected boolean nalDBMigrateable;
	
	// This flag is used in the dependency checking. If a non-migrateable
	// database is there, dependency checking will check with this flag too.
	protected boolean invDBOldAndNotMigrateable;
	/**
	 * The constructor does not set either OldAndNotMigrateable flag, so both start false as Java
	 * field defaults.
	 */
	protected boolean nalDBOldAndNotMigrateable;
	
	protected boolean incompleteInvInstall;
	
	protected int installedInvDBVersion;
	protected int installedNalDBVersion;
	/**
	 * These flags indicate whether the checks for the Inventory and
	 * the NAL databases must be done. installInvDB defaults to true,
	 * installNalDB defaults to false.
	 *
	 */
	protected boolean installInvDB = true;
	/**
	 * installNalDB also shapes getDataString: when it is false, both NAL migrate flags are left
	 * out.
	 */
	protected boolean installNalDB = false;

	/**
	 * Static, so both maps are shared by every DBInfo instance.
	 */
	protected static HashMap invDbObjNames = new HashMap();
	protected static HashMap nalDbObjNames = new HashMap();
	
	/**
	 * Initialisations 
	 *
	 */
	public DBInfo() 
	{
		dbType = DBHandlerConstants.SYBASE;
		installDBEngine = true;
		installInvDBFiles = true;
		installNALDBFiles = true;
		oldEngineNetPath = null;
		oldInvDBFilesNetPath = null;
		oldNALDBFilesNetPath = null;
		dbRunning = false;
		invDBMigrateable = false;
		nalDBMigrateable = false;
		incompleteInvInstall = false;
		errorInfo = new InvErrorInfo();
		installedInvDBVersion = 0;
		installedNalDBVersion = 0;
	}
	
	/**
	 * returns the type of the DB: SYBASE/Oracle/SQL
	 * @return Returns the type of the DB: SYBASE/Oracle/SQL
	 */
	public int getDBType()
	{
		return dbType;
	}
	
	/**
	 * 
	 * @return Returns a flag indicating whether the DB engine has to be
	 * installed or not
	 */
	public boolean getInstallDBEngine()
	{
		return installDBEngine;
	}
	
	/**
	 * 
	 * @return Returns a flag indicating whether the DB files has to be
	 * installed or not.
	 */
	public boolean getInstallInvDBFiles()
	{
		return installInvDBFiles;
	}
	
	/**
	 * 
	 * @return Returns a flag indicating whether the NAL DB files has to be
	 * installed or not.
	 */
	public boolean getInstallNALDBFiles()
	{
		return installNALDBFiles;
	}
	
	/**
	 * 
	 * @return Returns the Path of a previous instance of the Engine
	 */
	public String getDBEnginePath()
	{
		return oldEngineNetPath;
	}
	
	/**
	 * 
	 * @return Returns Path of a Inv Db previous instance, otherwise null
	 */
	public String getInvDBFilesPath()
	{
		return oldInvDBFilesNetPath;
	}
	
	/**
	 * 
	 * @return Returns Path of a previous instance NAL Db, otherwise null
	 */
	public String getNALDBFilesPath()
	{
		return oldNALDBFilesNetPath;
	}
	
	/**
	 * Returns flag indicating if the Database server (old instance) is running
	 * @return Returns flag indicating if the Database server (old instance) is running
	 */
	public boolean isDBRunning()
	{
		return dbRunning;
	}
	
	/**
	 * 
	 * @return true: if migrateable
	 * false: is not migrateable
	 */
	public boolean isInvDBMigrateable()
	{
		return invDBMigrateable;
	}
	
	/**
	 * 
	 * @return true: if migrateable
	 * false: is not migrateable
	 */
	public boolean isNalDBMigrateable()
	{
		return nalDBMigrateable;
	}
	
	/**
	 * This method will return the value of invDBOldAndNotMigrateable which 
	 * is set if an old and non-migrateable Inventory DB is found. This returned
	 * value is used in dependency checking.
	 * @return true if an old and non-migrateable Inventory DB was found
	 */
	public boolean isInvDBOldAndNotMigrateable()
	{
		return invDBOldAndNotMigrateable;
	}
	
	
	/**
	 * This method will return the value of nalDBOldAndNotMigrateable which 
	 * is set if an old and non-migrateable NAL DB is found. This returned
	 * value is used in dependency checking.
	 * @return true if an old and non-migrateable NAL DB was found
	 */
	public boolean isNalDBOldAndNotMigrateable()
	{
		return nalDBOldAndNotMigrateable;
	}



	/**
	 * Returns incompleteInvInstall, which the constructor sets to false.
	 */
	public boolean isPreviousInvInstallIncomplete()
	{
		return incompleteInvInstall;
	}
	
	
	/**
	 * 
	 * @return Returns an InvErrorInfo object associated with the db
	 */
	public InvErrorInfo getErrorInfo()
	{
		return errorInfo;
	}

	
	/**
	 * 
	 * @return Returns a data string by concatenating
	 *  all the relavent values for this object
	 */
	public String getDataString( )
	{
		StringBuffer dataString = new StringBuffer( );
				
		// Fields are joined with '|', and a null path appears as the text "null". A new DBInfo
		// gives "0|true|true|true|null|null|null|false|false|false|false", which is 11 fields.
		// With installNalDB true there are 13, and the positions after dbRunning shift, so
		// anything splitting the string must know that flag.
		dataString.append( dbType );
		dataString.append( '|' ).append( installDBEngine );
		dataString.append( '|' ).append( installInvDBFiles );
		dataString.append( '|' ).append( installNALDBFiles );
		dataString.append( '|' ).append( oldEngineNetPath );
		
		dataString.append( '|' ).append( oldInvDBFilesNetPath );
		dataString.append( '|' ).append( oldNALDBFilesNetPath );
		dataString.append( '|' ).append( dbRunning );
		// When present, nalDBMigrateable comes before invDBMigrateable.
		if(installNalDB)
		{
			dataString.append( '|' ).append( nalDBMigrateable );
		}
		dataString.append( '|' ).append( invDBMigrateable );
		dataString.append( '|' ).append( incompleteInvInstall );
		dataString.append( '|' ).append( invDBOldAndNotMigrateable );
		if(installNalDB)
		{
			dataString.append( '|' ).append( nalDBOldAndNotMigrateable );
		}
		return dataString.toString( );
	}
	
	public String getErrorString( )
	{
		return errorInfo.getErrorString( );
	}



}
