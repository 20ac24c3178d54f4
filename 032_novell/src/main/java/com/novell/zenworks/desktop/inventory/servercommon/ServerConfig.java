/*
 * Loads, at service start, the configuration that every inventory server needs and publishes it in
 * one static Hashtable, which other code reads through getServerConfigProperties. start builds an
 * instance and runs getConfigurationFromDirectory. That method copies DNs and the tree name from
 * system properties, creates the shared status logger, reads the inventory service object's role,
 * scan path, rollup init time and component status, and builds an InventoryService from them.
 * Depending on that object's role, it then resolves the database location policy and database
 * object, checks the database version with retries, and resolves the rollup policy's next-level
 * server, firewall proxy and version. A non-zero result code makes start pass the code to the
 * error logger; on zero the service state is advanced and a ServerConfigManageable is returned.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceErrorLogger;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.AuthenticationConstants;
import com.novell.zenworks.desktop.inventory.zencommon.DirectoryAttribute;
import com.novell.zenworks.desktop.inventory.zencommon.NetAddressAttribute;
import com.novell.zenworks.desktop.inventory.zencommon.NetAddressValue;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * This class is used to get configuration information from the 
 * directory that is required by all servers.
 * 
 */
public class ServerConfig implements ZENWorksInventoryConstants,
                                     NDSSchemaConstants,
                                     ServiceManagerErrorConstants,
                                     ZENStatusConstantsIfc,
                                     AuthenticationConstants
{

	//default port number to be used in case the ZWS port
	//can't be parsed.
	private static final int DEFAULT_PORT_NUMBER = 8089;

	/**
	*  This stores data in the following keys, among others
	*  InvNdsTree
	*	InvServiceObj:InventoryService Object
	*	DbObj : ZENDatabaseObject
	* 	DatabaseLocationPolicyDN
	*	RollUpPolicyDN
	*	NextLevelServerIPAddress
	* 	NextLevelServerDN
	* 	PortNumberForXMLRPC
	*/
	private static Hashtable invProp;

	/**
	 *  The String value of the InventoryService DN
	 **/
	private String invServiceDN;

	private String nextLevelInvServiceDn;

	/**
	 *  The String value of the RollUpPolicy DN
	 **/
	private String rollupPolicyDn;

	/**
	 *  The String value of the DatabaseLocationPolicy DN
	 **/
	private String dbLocationPolicyDn;

	/**
	 *  The status logger used by this server
	 **/
	protected static ServerCommonStatusLogger serverLog = null;

	/**
	 *  The tracer used by this server
	 **/
	private static Tracer tracer = Tracer.getTracer("Z_Server_Config", "ZENInv - Server Config", Tracer.BACKGROUND);

	// Result of checkDatabaseVersion when the database version is supported
	private static final int DATABASE_VERSION_SUPPORTED=0;

	/**
	 *  Checks the version of the database, retrying while the database
	 *  can't be reached. Returns 0 if the version is supported, else an
	 *  error code.
	 **/
	private int checkDatabaseVersion(ZenDatabaseObject dbObject)
	{
		// -1 until a result is known; it is mapped to 622 at the end
		int result = -1;
		boolean value;
		// wait time between retries
		int sleepTime = 5000;
		// With 5000 ms between attempts, 48 attempts let the loop wait roughly 48 × 5 s = 240 s in
		// total before giving up on an unreachable database.
		int numIter = 48;
		int i = 0;

		String message = null;
		// English fallback used when the server bundle can't be loaded or lacks DB_CONNECT_FAILED;
		// the try below replaces it only after CHECKING_DB_VERSION was found and printed.
		String dbConnectfailureMessage = "Unable to connect to the database, Please ensure database is running. Retrying...";
		
		try {
			// get the messages from the Server bundle
			message = ResourceLoader.getServerBundle().getString(
					"CHECKING_DB_VERSION");
			System.out.println(message);
			// Get the DB failure message
			dbConnectfailureMessage = ResourceLoader.getServerBundle().getString(
					"DB_CONNECT_FAILED");
		} catch (Exception e) {
			//ignore it
		}

		// Each pass builds a fresh DatabaseConnectivity and asks whether dbObject's database
		// version is supported; a definite yes or no sets result and ends the loop, while a
		// connection failure sleeps and tries again.
		for (i = 0; i < numIter; i++) {
			try {
				DatabaseConnectivity dbConnectivity = new DatabaseConnectivity();
				value = dbConnectivity.checkVersion(dbObject);
				tracer.out(ServerConstants.DEVELOPER, "the value is " + value);
				// true maps to 0 (DATABASE_VERSION_SUPPORTED) and false maps to
				// DATABASE_VERSION_NOT_SUPPORTED; both stop retrying because the version was
				// actually read.
				if (value) {
					result = 0;
				} else {
					result = DATABASE_VERSION_NOT_SUPPORTED;
				}
				break;
			} catch (ZENDatabaseConnectivityException ze) {
				// print out the message to the console
				if (ze.toString().equalsIgnoreCase("NOT CONNECTED")) {
					System.out
							.println(dbConnectfailureMessage);

					tracer.out(ServerConstants.SUPPORT,
							"Unable to connect to the database: "
									+ ze.toString());
									
					// wait before retrying
					try {
						// An interrupt during the wait is swallowed, so the loop simply starts the
						// next attempt early.
						Thread.sleep(sleepTime);
					} catch (InterruptedException e) {
					}
						
				} else {
					tracer
							.out(ServerConstants.SUPPORT,
									"Got a ZENDatabaseConnectivityException "
											+ ze.toString());
					tracer
							.out(ServerConstants.SUPPORT,
									"Please check the database object and also the jdbc/ odbc driver classes");
					break;
				}
			} catch (SQLException exp) {

				// print out the message to the console
				System.out
						.println(dbConnectfailureMessage);

				// A SQLException is always treated as retryable, with the same pause as a NOT
				// CONNECTED failure.
				tracer.out(ServerConstants.SUPPORT,
						dbConnectfailureMessage + exp.getMessage());
				
				// wait before retrying
				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException e) {
				}
				
				}
		}
		// result is still -1 when all 48 attempts failed to connect or a non-retryable
		// connectivity exception broke the loop.
		if (result == -1) {
			result = UNABLE_TO_GET_INFO_FROM_DATABASE;
		}
		return result;
	}

	/**
	 * Logs the policy problem and returns DB_LOC_PLOICY_NOT_CONFIGURED, so callers can trace and
	 * return the code in one step.
	 */
	private int dbNotConfigured()
	{
		tracer.out(ServerConstants.SUPPORT, "DB Location Policy not configured properly...");
		return DB_LOC_PLOICY_NOT_CONFIGURED;
	}

	/**
	 * Same pattern as dbNotConfigured, returning DB_OBJECT_MISCONFIGURED for problems with the
	 * database object's own attributes.
	 */
	private int dbObjectNotConfigured()
	{
		tracer.out(ServerConstants.SUPPORT, "DB Object not configured properly...");
		return DB_OBJECT_MISCONFIGURED;
	}

	/**
	 *  Reads the configuration information required by all servers from the 
	 *  DIB. Makes the InventoryService object, ZenDatabaseObject, 
	 *  RollUpPolicyDN and DatabaseLocationPolicyDN available in a Hashtable
	 *  in use by other servers. These values should be modified here only
	 *  but read by other servers.
	 *
	 * @return The error code or 0 
	 **/
	private int getConfigurationFromDirectory()
	{
		// Everything below runs inside one try. Any exception not caught by an inner handler ends
		// the method with -1, including a role that fails to parse or a missing ServerType
		// property.
		try 
		{
			// A fresh table replaces the static one on every call, so values from an earlier run
			// are dropped before the new ones are added.
			invProp = new Hashtable();
			Properties serverProp = System.getProperties();
			
			// These three identifying values come from JVM system properties, not from the
			// directory, and are stored under the keys other servers look up.
			String invServiceDN = serverProp.getProperty("InventoryServiceDN");
			String invServerDN = serverProp.getProperty("InventoryServerDN");
			String invNDSTree = serverProp.getProperty("NDSTree");

			String fStoreRolledupAuditData = serverProp
					.getProperty("StoreRolledupAuditData");
			invProp.put("InventoryServerDN", invServerDN);
			invProp.put("InventoryServiceDN", invServiceDN);
			invProp.put("InvNdsTree", invNDSTree);
			// Hashtable rejects null values, so the optional StoreRolledupAuditData entry is put
			// only when the property is set.
			if (fStoreRolledupAuditData != null) {
				invProp.put("StoreRolledupAuditData",
						fStoreRolledupAuditData);
			}
			/* get a reference to the status logger used by all servers in
			 * this Service ZENinventory
			 **/
			try
			{
					tracer.out(ServerConstants.DEVELOPER, "Getting ServerCommonStatusLogger for serverConfig");
					// The logger is kept in the static serverLog so that later error paths and
					// start can report through it; if creation fails, NDS_GENERIC_ERROR is
					// returned before any directory attribute is read.
					serverLog = new ServerCommonStatusLogger(6, invNDSTree, invServiceDN, null);

			} catch (ZENStatusException exp)
			{
					tracer.out(ServerConstants.DEVELOPER, " got an Exception in new ServerCommonStatusLogger");
					tracer.out(ServerConstants.DEVELOPER, "" + exp + "");
					return NDS_GENERIC_ERROR;
			}
			/*
			 * Get the type of inventory server this is , the path of the scan
			 * files
			 */
			//getting the name of the inventory server
			String invServerName = InventoryAuthUtilities.getName(invServerDN,
					tracer);
			invProp.put("InventoryServerName", invServerName);
			tracer.out(ServerConstants.DEVELOPER, "Server Name is "
					+ invServerName + "");
			String invScanPath = null;
			String invComponentStatusHex = null;
			AttributesReturn attrReturn;
			int invServiceRoleInt = -1;
			int serverType;
			InventoryService invService = null;
			long cascadeInitTimeInSeconds;
			// The returned vector is read by position in the order these names were requested: 0
			// role, 1 scan file path, 2 rollup init time, 3 component status. A null slot means
			// the attribute is absent.
			attrReturn = InventoryAuthUtilities.getAttributes (invServiceDN,
						new String[]
								{
					"zeninvRole",
					"zeninvScanFilePath",
					"zeninvRollUpInitTime",
					"zeninvComponentStatus" },
		tracer);
							
			// Only returnValue 100 is treated as success here. 101 goes to logErrorAndExit with
			// INV_SERVICE_AUTH_FAILURE; 102 and every other value go to onFatalError with
			// NDS_GENERIC_ERROR.
			if (attrReturn.returnValue == 101) 
			{
				InventoryServiceErrorLogger.logErrorAndExit(serverLog, tracer,
							15, INV_SERVICE_AUTH_FAILURE);
			} else if (attrReturn.returnValue == 102) {
				InventoryServiceErrorLogger.onFatalError(serverLog, tracer,
						invServiceDN, 15, NDS_GENERIC_ERROR);
			} else if (attrReturn.returnValue != 100) 
			{
				InventoryServiceErrorLogger.onFatalError(serverLog, tracer,
							invServiceDN, 15, NDS_GENERIC_ERROR);
			}

			tracer.out(ServerConstants.DEVELOPER,
			" The  return value of AttributesReturn is "
			+ attrReturn.returnValue + "");
			Vector attrVector = attrReturn.directoryAttributes;
			int size = attrVector.size();
			tracer.out(ServerConstants.DEVELOPER,
			"The number of attributes returned" + size + "");
			tracer
			.out(ServerConstants.DEVELOPER,
					"Getting the role of the inventory server");
					
			if (((DirectoryAttribute) attrVector.elementAt(0)) == null) 
			{
				InventoryServiceErrorLogger.onFatalError(
					serverLog,
					tracer,
					invServiceDN,
					15,
					ROLE_CORRUPTED);
			}
			// The role is stored as text in the directory and parsed to an int; a non-numeric
			// value throws NumberFormatException, which the outer catch turns into -1.
			invServiceRoleInt =
				Integer.parseInt(
				((DirectoryAttribute) attrVector.elementAt(0))
	.get()
	.toString());
	
	tracer.out(
	ServerConstants.DEVELOPER,
	"The role of the inventory server is "
	+ invServiceRoleInt
	+ "");
	
			tracer.out(
				ServerConstants.DEVELOPER,
				"Getting the scan file path  of the inventory server"
			+ ((DirectoryAttribute) attrVector.elementAt(1))
			+ "");
			if (((DirectoryAttribute) attrVector.elementAt(1))
	== null) 
	{
	InventoryServiceErrorLogger.onFatalError(
				serverLog,
				tracer,
			invServiceDN,
				15,
				SCAN_FILE_PATH_CORRUPTED);
		}
				invScanPath =
				((DirectoryAttribute) attrVector.elementAt(1))
						.get()
						.toString();
				tracer.out(ServerConstants.DEVELOPER,
				"The scan file path " + invScanPath + "");
	
	tracer.out(
			ServerConstants.DEVELOPER,
			"Getting zeninvcomponentstatus");
			if (((DirectoryAttribute) attrVector.elementAt(3))
						== null) {
						InventoryServiceErrorLogger.onFatalError(
							serverLog,
							tracer,
							invServiceDN,
							15,
							INSTALL_NOT_COMPLETE);
					}
					DirectoryAttribute dAttr = (
							DirectoryAttribute) attrVector
							.elementAt(3);
					byte[] byteOut = null;
					tracer.out(
							ServerConstants.DEVELOPER,
							"The zeninvComponentStatus"
									+ dAttr
											.get()
											.getClass()
											.getName()
									+ "");
					// The component status value is a byte array and is turned into a String with
					// the platform default charset before being passed to InventoryService.
					invComponentStatusHex =
							new String((byte[]) dAttr
									.get());
					tracer.out(
							ServerConstants.DEVELOPER,
							"The zeninvcomponentStatus"
									+ invComponentStatusHex
									+ "");

		   tracer.out(ServerConstants.DEVELOPER, "Getting Server type");
		   // ServerType must have been stored in the system properties as an Integer object; a
		   // missing entry or a String value throws, and the outer catch returns -1.
		   serverType = ((Integer) serverProp.get("ServerType")).intValue();      
		   tracer.out(ServerConstants.DEVELOPER, "Server's Operating system  type is " + serverType + "");   

			try
			{
			/**
			 * The server type comes from the system properties; the
			 * InventoryService object decides whether we need a rollup policy. 
			 **/   
			invService = new InventoryService (serverType, invServiceRoleInt, invScanPath, invComponentStatusHex); 
			} catch (IndexOutOfBoundsException iex)
			{
			// An IndexOutOfBoundsException from the InventoryService constructor is reported as a
			// corrupted scan file path.
			tracer.out(ServerConstants.SUPPORT, "The Scan file path not configured properly...");
			InventoryServiceErrorLogger.onFatalError(serverLog, tracer, invServiceDN, 15, SCAN_FILE_PATH_CORRUPTED);
			}

			  // The object is published before any policy is read, so it is in the table even when
			  // a later step returns an error code.
			  invProp.put("InvServiceObj",invService);
	
			   // Read back from the table only to trace the scan directory that the object
			   // resolved.
			   InventoryService invService1 = (InventoryService)invProp.get("InvServiceObj");
			   tracer.out(ServerConstants.DEVELOPER, "Scandir "+invService1.getScanDir());

			/*
			 * This is not a mandatory field expected to be non-null.
			 */
			tracer.out(ServerConstants.SUPPORT, "Getting Cascade INit time");
			// The rollup init time is optional; without it the stored value is 0.
			cascadeInitTimeInSeconds = 0;
			if (((DirectoryAttribute) attrVector.elementAt(2)) != null)
			{
					cascadeInitTimeInSeconds = Long.parseLong(((DirectoryAttribute) attrVector.elementAt(2)).get().toString()); 
			}

			// The directory holds seconds and the table holds milliseconds: for example, 90
			// becomes 90 × 1000 = 90000.
			Long RollUpInitTimeMilliSeconds = new Long(cascadeInitTimeInSeconds*1000);
			invProp.put("CascadeInitTime", RollUpInitTimeMilliSeconds);

			/**
			 * retrieve the rollup policy and database location policy only 
			 * if this inventory server thinks it needs it.
			 **/ 

			boolean rollUpPresent = false ;
			boolean dbLoc = false ;
			// A rollup policy is needed only when the role provides staging or inventory service
			// and is not standalone. A database location policy is needed only when the role has a
			// database. Both flags may be true.
			if ( (invService.providesStagingService() ||
						invService.providesInventoryService()) &&
					( !invService.isStandAlone() ) )
			{
				rollUpPresent = true ;
				tracer.out(ServerConstants.DEVELOPER, "Role indicates it needs a Rollup policy configured");
			}
			if (invService.hasDatabase())
			{
				dbLoc = true ;
				tracer.out(ServerConstants.DEVELOPER, "Role indicates that it needs a database location policy also configured");
			}

			if (rollUpPresent)
			{
				AttributesReturn rReturn;
				// The rollup policy is located from the server's DN, not the service DN, and only
				// its DN is captured here; its contents are read after the database steps.
				rReturn = InventoryAuthUtilities.getRollUpPolicy (invServerDN, tracer);
				tracer.out(ServerConstants.DEVELOPER,
						" The  return value of AttributesReturn for RollUp Policy: "
								+ rReturn.returnValue + "");

				// Same result handling as for the service attributes, except that a value other
				// than 100, 101 or 102 is reported as ROLL_UP_POLICY_NOT_CONFIGURED.
				if (rReturn.returnValue == 101) 
				{
					InventoryServiceErrorLogger.logErrorAndExit(
							serverLog,
							tracer,
							15,
							INV_SERVICE_AUTH_FAILURE);
				} 
				else if (rReturn.returnValue == 102) 
				{
					InventoryServiceErrorLogger.onFatalError(
							serverLog,
							tracer,
							invServerDN,
							15,
							NDS_GENERIC_ERROR);
				} 
				else if (rReturn.returnValue != 100) 
				{
					InventoryServiceErrorLogger.onFatalError(
							serverLog,
							tracer,
							invServerDN,
							15,
							ROLL_UP_POLICY_NOT_CONFIGURED);
				}
				Vector rVector = rReturn.directoryAttributes;
				tracer.out(
						ServerConstants.DEVELOPER,
						"Getting the rollup policy dn");
				if (((DirectoryAttribute) rVector
						.elementAt(0)) == null) {
					InventoryServiceErrorLogger.onFatalError(
							serverLog,
							tracer,
							invServerDN,
							15,
							ROLL_UP_POLICY_NOT_CONFIGURED);
				}
				rollupPolicyDn =
						((DirectoryAttribute) rVector
								.elementAt(0))
								.get()
								.toString();
				tracer.out(
						ServerConstants.SUPPORT,
						"Roll-Up Policy DN is "
								+ rollupPolicyDn
								+ "");

			}
			
			if (dbLoc)
			{
			AttributesReturn dbReturn;
			// The database location policy DN is found the same way, from the server DN, with
			// unexpected results reported as DB_LOC_PLOICY_NOT_CONFIGURED.
			dbReturn = InventoryAuthUtilities.getDatabaseLocationPolicy (invServerDN, tracer);
	 		tracer.out(ServerConstants.DEVELOPER,
				" The  return value of AttributesReturn for DB Loc. Policy: "
				+ dbReturn.returnValue + "");

			if (dbReturn.returnValue == 101) 
			{
			InventoryServiceErrorLogger.logErrorAndExit(
				serverLog,
				tracer,
				15,
				INV_SERVICE_AUTH_FAILURE);
			} 
			else if (dbReturn.returnValue == 102) 
			{
				InventoryServiceErrorLogger.onFatalError(
					serverLog,
					tracer,
								invServerDN,
					15,
					NDS_GENERIC_ERROR);
				} 
					else if (dbReturn.returnValue != 100) 
				{
					InventoryServiceErrorLogger.onFatalError(
						serverLog,
						tracer,
						invServerDN,
						15,
						DB_LOC_PLOICY_NOT_CONFIGURED);
				}
				Vector rVector = dbReturn.directoryAttributes;
				tracer.out(
						ServerConstants.DEVELOPER,
						"Getting the database location policy dn");
				if (((DirectoryAttribute) rVector
						.elementAt(0)) == null) {
					InventoryServiceErrorLogger.onFatalError(
							serverLog,
							tracer,
							invServerDN,
							15,
							DB_LOC_PLOICY_NOT_CONFIGURED);
					}
				dbLocationPolicyDn =
						((DirectoryAttribute) rVector
								.elementAt(0))
								.get()
								.toString();
				tracer.out(
						ServerConstants.SUPPORT,
						"Database Location  Policy DN is "
								+ dbLocationPolicyDn
								+ "");

			}
					/**
					 * OK now we can read the policys' information.
					 * 
					 **/
			if (dbLoc)
			{
	
			//read the DatabaseLocationPolicy only if the InventoryService
	//has a local Database configured...   
	
					if (dbLocationPolicyDn == null) {
									// From here on, failures are returned as codes instead of
									// being passed to the fatal-error helper; start then logs
									// them.
									return dbNotConfigured();
					} else {
							invProp.put("DatabaseLocationPolicyDN", dbLocationPolicyDn);
					}
		
					AttributesReturn attrDbPolicy;
		
					attrDbPolicy =
					InventoryAuthUtilities.getAttributes(
							dbLocationPolicyDn,
									new String[] { "zenlocDatabaseObject" },
									tracer);
		
					// The combined test is true for every returnValue other than 100.
					if (attrDbPolicy.returnValue != 100
							|| attrDbPolicy.returnValue == 102
							|| attrDbPolicy.returnValue == 101)
					{
					tracer.out(ServerConstants.DEVELOPER, "getAttributes of DB Loc. Policy returned: "+attrDbPolicy.returnValue);
					return dbNotConfigured();
					}
		
														   Vector attrVector2 = attrDbPolicy.directoryAttributes;
		
		
		 if (((DirectoryAttribute)attrVector2.elementAt(0)) == null)
		 {
										return dbNotConfigured();
					}
		
		dAttr = (DirectoryAttribute)attrVector2.elementAt(0);
		Object obj = null;
		// The policy's zenlocDatabaseObject value names the database object whose attributes are
		// read next.
		String dbObjectName = dAttr.get().toString();
		tracer.out(ServerConstants.DEVELOPER, "db object name... "+dbObjectName);
			// read the DbObject from the database location policy
		// Get the atttributes from the DbObject
		String[] dbObjectAttrs = new String[] {
				//retrieving the networkaddress or host server first...
						"Network Address", "Host Server", "zendbUser",
						"zendbPassword", "zendbJDBCDriver",
						"zendbJDBCProtocol", "zendbJDBCSubProtocol",
						"zendbJDBCSubName", "zendbDatabaseType",
						"zendbJDBCPort", "zendbJDBCFlags", "zendbJDBCSIDService",
						"zendbURL"};
		// This overload reads the named database object's attributes through the policy DN. The
		// result vector follows dbObjectAttrs order, so index 0 is Network Address, 1 Host Server,
		// 8 the database type and 12 the URL.
		AttributesReturn attrDbObject;
													 attrDbObject =
	InventoryAuthUtilities.getAttributes(
	dbLocationPolicyDn,
		dbObjectAttrs,
				dbObjectName,
		tracer);
		if (attrDbObject.returnValue != 100
							|| attrDbObject.returnValue == 102
							|| attrDbObject.returnValue == 101)
						{
							tracer.out(ServerConstants.DEVELOPER, "getAttributes of DB Object returned: "+attrDbObject.returnValue);
							   return dbObjectNotConfigured();
				   }
		Vector attrVector3 = attrDbObject.directoryAttributes;
						  // At least one of Network Address and Host Server must be present; the
						  // address is taken from whichever is found first, in that order.
						  if (((DirectoryAttribute)attrVector3.elementAt(0)) == null && ((DirectoryAttribute)attrVector3.elementAt(1)) == null)
		   {
												return dbObjectNotConfigured();
						}
		
								
			// dbObjectAttrs has 13 entries, so this checks indexes 2 through 9 (user up to JDBC
			// port) as mandatory; JDBC flags, SID/service and URL at indexes 10 to 12 are not
			// required by this loop.
			for (int i = 2 ; i < dbObjectAttrs.length - 3 ; i++)
			{
					if (((DirectoryAttribute)attrVector3.elementAt(i)) == null)
						return dbObjectNotConfigured();
									
			}

		// create a ZENDatabase Object

		attrVector3  = attrDbObject.directoryAttributes;
		Vector ipAddress;
		// Returns null when neither address attribute has a value, which is reported as a
		// misconfigured database object.
		ipAddress = getNetAddrVectorFromDBObject(
							(DirectoryAttribute)attrVector3.elementAt(0),
							(DirectoryAttribute)attrVector3.elementAt(1));
		if (ipAddress == null) return dbObjectNotConfigured();

		String dbUserName = null;
		byte[] dbPassword = null;
		String jdbcDriver = null;
		String jdbcProtocol = null;
		String jdbcSubProtocol = null;
		String jdbcSubName = null;
		int dbPort = 0;
		int dbType = -1;
		int jdbcDBPort	= 0;
		String sid = "not required for sybase";
		try{
					// dbPort is parsed from the value at index 10, the zendbJDBCFlags slot in the
					// request order; if that value is absent or not a number, dbPort stays 0.
					dbPort = Integer.parseInt(((DirectoryAttribute)attrVector3.elementAt(10)).get().toString());
		}catch (Exception e){
		}

		dAttr = ((DirectoryAttribute)attrVector3.elementAt(8));
		// The database type is mandatory and is parsed outside the guarded block below, so a
		// non-numeric value ends the method through the outer catch with -1.
		dbType = Integer.parseInt(dAttr.get().toString());
		tracer.out(ServerConstants.DEVELOPER, "Database used is type"+dbType+"");
		// Only type 1 reads the SID/service value at index 11. The value is trimmed, and an empty
		// value or any exception, such as an absent attribute, falls back to 'orcl'. Other types
		// keep the text set above.
		if ( dbType == 1){
				try{
					dAttr = ((DirectoryAttribute)attrVector3.elementAt(11));
					sid = new String ((byte[]) dAttr.get());
					if (sid == null) sid = new String();
					sid = sid.trim();
					tracer.out(ServerConstants.DEVELOPER, "Getting SID->"+sid+"<-as this");
					if (sid.equals(""))
					 sid = "orcl";
		   
				}catch (Exception e)
						{
							 tracer.out(ServerConstants.DEVELOPER, "Got an exception  "+e+"");
						 sid = "orcl";
				}
		}

		// Within this block, a NullPointerException, such as from a missing attribute value, maps
		// to DB_LOC_PLOICY_NOT_CONFIGURED; any other exception maps to
		// UNABLE_TO_GET_INFO_FROM_DATABASE.
		try{
					dbUserName = new String ((byte[]) ((DirectoryAttribute)attrVector3.elementAt(2)).get());
				// The password is kept as the raw byte array, while the other string attributes
				// are decoded with the platform default charset.
				dbPassword = (byte[]) ((DirectoryAttribute)attrVector3.elementAt(3)).get(); //Only byte arrays...
				jdbcDriver = new String ((byte[]) ((DirectoryAttribute)attrVector3.elementAt(4)).get());
				jdbcProtocol = new String ((byte[]) ((DirectoryAttribute)attrVector3.elementAt(5)).get());
				jdbcSubProtocol = new String ((byte[]) ((DirectoryAttribute)attrVector3.elementAt(6)).get());
				jdbcSubName = new String ((byte[]) ((DirectoryAttribute)attrVector3.elementAt(7)).get());
				// jdbcDBPort comes from the zendbJDBCPort slot at index 9 and must parse as an
				// int.
				jdbcDBPort = Integer.parseInt(new String ((byte[]) ((DirectoryAttribute)attrVector3.elementAt(9)).get()));
		
					//Add for the dbURL ..and we simply obtain the one we need..
				dAttr = (DirectoryAttribute)attrVector3.elementAt(12);
				String dbURL;

				// The URL at index 12 is required here, even though the earlier loop did not check
				// it.
				if( (dAttr == null) )
				return dbObjectNotConfigured();

				dbURL = dAttr.get().toString();
				tracer.out(ServerConstants.DEVELOPER, "dbURL is: " + dbURL);

			  ZenDatabaseObject  dbObject = new ZenDatabaseObject(
																		  dbUserName,
																		  dbPassword,
																		  jdbcDriver,
																		  jdbcProtocol,
																		  jdbcSubProtocol,
																		  jdbcSubName,
																		  sid,
																		  jdbcDBPort,dbPort,
																		  ipAddress,
																		  dbType, dbURL);

		// This call can block for the whole retry period while the database is unreachable.
		int ret = checkDatabaseVersion(dbObject);

		// Only a supported version publishes DbObj; any other code is returned unchanged, so the
		// rollup steps do not run.
		if (ret == DATABASE_VERSION_SUPPORTED){
				tracer.out(ServerConstants.DEVELOPER, "returned from checking database version validity");
				//set the objects also into a hashtable and return back
				invProp.put("DbObj",dbObject);

		}else{
				return ret;
		}

			}catch (NullPointerException npe){
						   tracer.out(ServerConstants.SUPPORT, "One or More attributes of the DB object is not configured ...");
						   return DB_LOC_PLOICY_NOT_CONFIGURED;
		}catch (Exception e){
		   tracer.out(ServerConstants.DEVELOPER, e);
				   return UNABLE_TO_GET_INFO_FROM_DATABASE;
		}
		   }
		   // Rollup is processed after the database block, so a database failure keeps it from
		   // running.
		   if (rollUpPresent)
		   {
			  tracer.out(ServerConstants.DEVELOPER, "Provides rollup service ...");   
				 if (rollupPolicyDn == null) {
					  tracer.out(ServerConstants.SUPPORT, "Roll-Up policy not configured...");
					 return ROLL_UP_POLICY_NOT_CONFIGURED;
				 } else {
				tracer.out(ServerConstants.DEVELOPER, "reading Roll-Up policy...222");
				invProp.put("RollUpPolicyDN", rollupPolicyDn);
					}
		
				AttributesReturn attrRollUpPolicy;
						 // The result vector is read by position: 0 the next-level server
						 // addresses, 1 the next-level server name, 2 the optional firewall proxy
						 // address.
						 attrRollUpPolicy =
		 InventoryAuthUtilities.getAttributes(
		rollupPolicyDn,
												new String[] {
											"zeninvInventoryServerIPAddress",
								"zeninvInventoryServer",
								"zeninvProxyServerIPAddress"
								},
								tracer);
			   
		   tracer.out(ServerConstants.DEVELOPER, "getAttributes on roll up policy returned: "+(Object)attrRollUpPolicy);
			   tracer.out(ServerConstants.DEVELOPER, "getAttributes on roll up policy returned error code: "+attrRollUpPolicy.returnValue+"");
		// Every non-100 result, including 101 and 102, is returned as
		// ROLL_UP_POLICY_NOT_CONFIGURED.
		if (attrRollUpPolicy.returnValue == 102) {
				tracer.out(ServerConstants.SUPPORT, "The Roll-Up Policy not configured properly. Error code: "+attrRollUpPolicy.returnValue);
						return ROLL_UP_POLICY_NOT_CONFIGURED;
				} else if (attrRollUpPolicy.returnValue == 101) {
				tracer.out(ServerConstants.SUPPORT, "The Roll-Up Policy not configured properly. Error code: "+attrRollUpPolicy.returnValue);
						return ROLL_UP_POLICY_NOT_CONFIGURED;
				}  else if (attrRollUpPolicy.returnValue != 100) {
					tracer.out(ServerConstants.SUPPORT, "The Roll-Up Policy not configured properly. Error code: "+attrRollUpPolicy.returnValue);
						return ROLL_UP_POLICY_NOT_CONFIGURED;
				}  else {
								   Vector attrVector3 = attrRollUpPolicy.directoryAttributes;
									  // Both the address list and the server name must be present;
									  // the proxy is optional.
									  if (((DirectoryAttribute)attrVector3.elementAt(0)) == null || ((DirectoryAttribute)attrVector3.elementAt(1)) == null)
										  {
									tracer.out(ServerConstants.SUPPORT, "The Roll-Up Policy not configured properly...");
										return ROLL_UP_POLICY_NOT_CONFIGURED;
										   }
										  else
										   {
										 dAttr = (DirectoryAttribute)attrVector3.elementAt(0);
										tracer.out(ServerConstants.DEVELOPER, "getAttributes on roll up policy returned element 1: "+dAttr+"");
										Object obj = null;
									Vector agentAddress = new Vector(5);
								// getAll gives every value of the multi-valued address attribute.
								// Each value becomes a NetAddress with port 0: TCP_IP for a byte
								// array, and HOST from toString for anything else.
								Vector vVector = dAttr.getAll();
								tracer.out(ServerConstants.DEVELOPER, "No. of Rollup Address"+vVector.size()+"");
								Object obj1 = null;
								Object obj2 = null;
								for (int i = 0; i < vVector.size(); i++)
								{
											obj = vVector.elementAt(i);
											obj1 = null;
											// Only byte arrays, string, int ..
										if (obj instanceof byte[])
											obj1 = new NetAddress(
										NetAddress.TCP_IP,
										0,
													(byte[]) obj);
										else
											obj1 = new NetAddress(NetAddress.HOST, 0 , obj.toString());
		   
							   tracer.out(ServerConstants.DEVELOPER, "The Address"+(((NetAddress)obj1).getAddressAsString())+"");
							   agentAddress.addElement(obj1);
							}
							// The addresses keep directory order; the first one is used for the
							// version check below.
							agentAddress.trimToSize();
		String loginName = null;
		loginName =
			((DirectoryAttribute) attrVector3.elementAt(1))
	.get()
	.toString();
	
		tracer.out(
			ServerConstants.DEVELOPER,
			"IP Address of next level server"
			+ (agentAddress.firstElement())
			+ "");
		tracer.out(
			ServerConstants.DEVELOPER,
			"The dn.tree of the next level server is "
			+ loginName
			+ "");
	  // The table holds the whole address Vector, while the version check uses only its first
	  // element.
	  invProp.put("NextLevelServerIPAddress", agentAddress);
		invProp.put("NextLevelServerDN", loginName);
		
		//Populating the portNumber now.
		invProp.put("PortNumberForXMLRPC", new Integer(getZWSPortNumber()));
		Object obj3 = null;
		dAttr = (DirectoryAttribute) attrVector3.elementAt(2);
		if (dAttr != null) {
			// The raw attribute is cast to NetAddressAttribute, and a different type throws into
			// the outer catch. The proxy port comes from the value itself, unlike the next-level
			// addresses, which use port 0.
			obj3 =
	(
			(NetAddressAttribute) dAttr
					.getAttribute())
					.getAddressValue();
			NetAddressValue naValue = (NetAddressValue) obj3;
			obj3 = null;
			// Type 9 is built as a TCP_IP address from the raw bytes; every other type is built as
			// a HOST address from the value's string form.
			switch (naValue.getType()) {
									case 9 :
											//treat this address as a byte array
											obj3 =
							new NetAddress(
							NetAddress.TCP_IP,
							naValue.getPort(),
										(byte[]) naValue.getAddress());
												   break;
																			  default :
											obj3 =
							new NetAddress(
							NetAddress.HOST,
							naValue.getPort(),
										naValue.getAddress().toString());
								   }
			// FirewallProxyAddress is put only when the proxy attribute exists, so readers of the
			// table must allow it to be missing.
			invProp.put("FirewallProxyAddress", obj3);
			tracer.out(
				ServerConstants.DEVELOPER,
				"IP Address of firewall proxy: "
			+ ((NetAddress) obj3)
					.getAddressAsString());
			tracer.out(
				ServerConstants.DEVELOPER,
				"Port of firewall proxy: "
			+ ((NetAddress) obj3).getPortNum());
							}
		
										/** Check whether the next level server 
										 * is 4.x or not.
										 */
				try
				{
					// The console message is optional; a missing bundle entry is only traced.
					String message = ResourceLoader.getServerBundle().getString("CHECKING_NEXT_LEVEL_SERVER");
					System.out.println(message);
				} catch (Exception exp)
				{
					tracer.out(ServerConstants.DEVELOPER, "Exception getting messages." , exp);
				}

									// The check gets the first name component of loginName, the
									// part of loginName before the separator ahead of the
									// component picked by the second getNameComponent call, and
									// the first next-level address as text. If that call returned
									// 'TREE' for 'srv.ctx.TREE', lastIndexOf gives 8 and
									// substring(0, 7) yields 'srv.ctx'. If the component is not
									// found, substring throws and the outer catch returns -1.
									if (!InventoryAuthUtilities.isServerVersion4x(
											InventoryAuthUtilities.getNameComponent(loginName, 0 ,
													 false, false, tracer),
											loginName.substring(0, (loginName.lastIndexOf(InventoryAuthUtilities.getNameComponent(loginName, 0, false, true, tracer))-1)), ((Vector)invProp.get("NextLevelServerIPAddress")).firstElement().toString(), tracer))
							   {
									tracer.out(ServerConstants.DEVELOPER,
									"Next level server is not 4.x");
									// An older next-level server yields this error code, which
									// start passes to the error logger.
									return OLDER_NEXT_LEVEL_SERVER;
									}
								   // Success return for the rollup path; a role without rollup
								   // falls through to the final return 0.
								   return 0; 
					  }
				}
		   }

		   }catch(Exception e){
					tracer.out(ServerConstants.DEVELOPER, "Exception", e);
					return -1;
		 }
		   return 0 ;
		}

		/**
		 * Resolves the Network Address values of the object named by a database object's Host
		 * Server value, reading it through dbLocationPolicyDn, so that field must already be set.
		 * The result test below is true for every returnValue other than 100. Every value is
		 * converted in directory order, with port 0 and the same byte-array or host rule used for
		 * the rollup addresses.
		 */
		private Vector getNetAddrOfNCPServer(DirectoryAttribute dAttr)
		{
				Vector agentAddress = new Vector (5);
				String dbObjectName = dAttr.get().toString();

		   
			// read the DbObject from the database location policy
			// Get the atttributes from the DbObject
			AttributesReturn attrDbObject;
			attrDbObject =
			InventoryAuthUtilities.getAttributes(
							dbLocationPolicyDn,
									new String[] { "Network Address" },
								dbObjectName,
						tracer);
			if ((attrDbObject.returnValue == 102 )||
						  (attrDbObject.returnValue == 101 )||
						  ( (attrDbObject.returnValue != 100) &&
						  (attrDbObject.returnValue != 102 )&&
						  (attrDbObject.returnValue != 101 )))
				   {
			tracer.out(ServerConstants.SUPPORT, "The Database Location Policy is notconfigured properly...");
			InventoryServiceErrorLogger.logErrorAndExit(serverLog, tracer, 15, DB_LOC_PLOICY_NOT_CONFIGURED);
				}

				Vector attrVector3 = attrDbObject.directoryAttributes;
			   if (((DirectoryAttribute)attrVector3.elementAt(0)) == null)
				   {
			tracer.out(ServerConstants.SUPPORT, "The Database Location Policy is notconfigured properly...");
			InventoryServiceErrorLogger.logErrorAndExit(serverLog, tracer, 15, DB_LOC_PLOICY_NOT_CONFIGURED);
				   }
		Vector vVector = ((DirectoryAttribute)attrVector3.elementAt(0)).getAll();
		Object obj1 = null;
		Object obj2 = null;
		Object obj = null;
		for (int i = 0; i < vVector.size(); i++)
					{
				obj = vVector.elementAt(i);
				obj1 = null;
											// Only byte arrays, string, int ..
				if (obj instanceof byte[])
				obj1 =
		new NetAddress(
									   NetAddress.TCP_IP,
				0,
							  (byte[])obj);
										else
				obj1 = new NetAddress(NetAddress.HOST, 0 , obj.toString());

				tracer.out(ServerConstants.DEVELOPER, "The Address"+(((NetAddress)obj1).getAddressAsString())+"");
				agentAddress.addElement(obj1);
					}
					agentAddress.trimToSize();
					return agentAddress;
		}

	/**
	 * Prefers the database object's own Network Address, turned into a one-element Vector with
	 * port 0. Only when that value is absent does it resolve the Host Server's addresses, and with
	 * neither it returns null.
	 */
	private Vector getNetAddrVectorFromDBObject(
																	 DirectoryAttribute networkAddr,
																			 DirectoryAttribute hostServer)
	{
	  Vector agentAddress = null;
	  NetAddress na = null;

				   if ((networkAddr != null) && (networkAddr.get() != null)){
					tracer.out(ServerConstants.DEVELOPER, "The networkAddress"+networkAddr+"");
		agentAddress = new Vector (1);

														Object obj = null;
														obj = networkAddr.get();
									Object obj1 = null;
														if (obj instanceof byte[])
													 na = new NetAddress(
													NetAddress.TCP_IP,
																 0,
														  (byte[])obj);
														   else
													  na = new NetAddress(NetAddress.HOST, 0 , obj.toString());

										tracer.out(ServerConstants.DEVELOPER, "The Address"+(na.getAddressAsString())+"");
									agentAddress.addElement(na);
														   return agentAddress;
														}
		else if ((hostServer != null) && ((hostServer.get()) != null))
		{
						 return getNetAddrOfNCPServer(hostServer);
		}
		else
		{
						  return agentAddress;
		}
	}

	/**
	 *  Returns invProp.
	 *
	 * @return    The serverConfigProperties value
	 **/
	public static Hashtable getServerConfigProperties()
	{
		// Returns the live static table, so callers share it and see later puts. The field is null
		// until getConfigurationFromDirectory first runs, and a later run replaces the field with
		// a new table instead of clearing this one.
		return invProp;
	}

	/**
	 * Get port number for ZWS 
	 * 
	 * @return Returns the port number
	 **/
	public static int getZWSPortNumber()
	{
		int portNumberToReturn = DEFAULT_PORT_NUMBER;
		try
		{
			// Integer.parseInt also throws NumberFormatException for null, so a missing ZWS port
			// falls back to DEFAULT_PORT_NUMBER the same way as malformed text.
			portNumberToReturn = Integer.parseInt(ZWSConfig.getZWSPort());
		}
		catch (NumberFormatException nfe)
		{
			tracer.out(ServerConstants.DEVELOPER, "Exception getting ZWS port number." , nfe);
		}

		return portNumberToReturn;
	}

        public static ManageableService start(
		ServiceDataAccessor serviceDataAccessor,
		String[] args)
	{
		// The state is set to 3 before loading and to 2 only after getConfigurationFromDirectory
		// has returned 0.
		serviceDataAccessor.setState(3);
	tracer.out(ServerConstants.SUPPORT, "The severconfig service start is pending...");
			ServerConfig serverConfig = new ServerConfig ();

			// Load the Inventory service and Server specific properties
			int retVal = serverConfig.getConfigurationFromDirectory ();
			   tracer.out(ServerConstants.DEVELOPER, "The getConfigurationFromDirectory() returned" + retVal);
		if (retVal != 0)
				   {
		// Any non-zero code, including -1 from an unexpected exception, is passed to
		// logErrorAndExit together with the static serverLog.
		InventoryServiceErrorLogger.logErrorAndExit (serverLog,
				tracer,
				15,
				retVal);
				   }
		   serviceDataAccessor.setState (2);
	   tracer.out(ServerConstants.DEVELOPER, "Before Calling testing");
		   tracer.out(ServerConstants.SUPPORT, "The severconfig service is started...");
		   return new ServerConfigManageable();
		}

		public static void testingUma()
		{
	NDSUpdates.ScanNumberInfo scanNumberInfo = NDSUpdates.getScanNumberInfo("testws.ws.sample.example","SAMPLE-TREE",tracer);
	
		tracer.out(ServerConstants.DEVELOPER, "scaninfo1" + scanNumberInfo.seqNum + "");
		tracer.out(ServerConstants.DEVELOPER, "scaninfo1" + scanNumberInfo.modificationTime + "");
		NDSUpdates.setScanNumber("testws.ws.sample.example","SAMPLE-TREE", 3, tracer);
		scanNumberInfo = NDSUpdates.getScanNumberInfo("testws.ws.sample.example","SAMPLE-TREE",tracer);
		tracer.out(ServerConstants.DEVELOPER, "scaninfo" + scanNumberInfo.seqNum + "");
		tracer.out(ServerConstants.DEVELOPER, "scaninfo" + scanNumberInfo.modificationTime + "");
	}

	}
