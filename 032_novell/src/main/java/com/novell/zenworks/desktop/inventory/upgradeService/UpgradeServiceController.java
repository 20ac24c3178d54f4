/*
 * Drives an inventory database upgrade as a chain of numbered states kept in a housekeeping table
 * row of version and state. init loads a state table from the UpgradeServiceStates resource and
 * runs a StateMachine over this object, calling its public methods whose names begin with a.
 * aStartOperations must run first, because it sets hkTable, zenDbObject, treeName and hasDatabase,
 * which the other methods share. aCheckStatus then ensures the housekeeping row exists, and
 * aInitMigration builds the AlterProcedure that the data steps use. Each step method acts only
 * when the stored state matches its own state, then writes the next state, so a step that is run
 * again does nothing and returns 0.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.DatabaseEnumsModifier;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateMachine;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateTable;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ServiceManagerErrorConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * UpgradeServiceController looks after the complete upgrade of the database.
 *
 **/
public class UpgradeServiceController
    implements
        ZENWorksInventoryConstants,
        NDSSchemaConstants,
        ServiceManagerErrorConstants,
        UpgradeServiceConstants
{

    /**
     * Static, so it is shared by every instance; the no-argument constructor sets it, and print
     * falls back to the console while it is still null.
     */
    private static Tracer tracer ;
    /**
     * Stays null until init loads it, and init skips loading and running when it is already set.
     */
    private StateTable state_table;
    private InventoryService invService;
    private ZenDatabaseObject zenDbObject;
    /**
     * Created by aInitMigration; the IRQ, full-scan, schema, data and second-database steps call
     * it, so they need that method to have run first.
     */
    private AlterProcedure ap = null;
    /**
     * Gives every step the current version and state row; it is null until aStartOperations runs,
     * and only set there when a database exists.
     */
    private HouseKeepingTable hkTable = null;

    private String invServiceDN = null;
    /**
     * Read from the InventoryService in normal mode and forced true in debug mode;
     * getStatusOfServer returns 2 when it is false.
     */
    private boolean hasDatabase;
    private String treeName = null;
    /**
     * Last state parsed from the housekeeping row; each step method reads it again before acting
     * instead of trusting the previous value.
     */
    private int dbState;
    private String zenDBVersion;
    /**
     * Set only in getStatusOfServer, where it is compared with ZEN_DB_VERSION_D to decide whether
     * the row must be rewritten.
     */
    private double zenDBVersionNumber;
   
    private int inventoryStatus = 0;
    /**
     * True only for instances built by the six-argument constructor; it switches aStartOperations
     * and aInitMigration to the explicit connection fields and stops status log updates.
     */
    private boolean isDebugProcess = false;
	private String dbIPAddress;
	private String dbURL;
	private String dbUser;
	private String dbPassword;
	private String dbCurrentDriver;
	/**
	 * Stays -1 unless the debug constructor parses a value into it.
	 */
	private int dbType = -1;

	/**
	 * Holds the console messages printed by the steps; ResourceBundle.getBundle throws
	 * MissingResourceException when the bundle cannot be found, so construction fails in that
	 * case.
	 */
	ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.upgradeService.UpgradeServiceResourceBundle");
	/**
	 * @supplierCardinality 0..1
	 * @clientCardinality 1..1
	 * @undirected 
	 */
	UpgradeServiceStatusLogger serverStatusLog = null;

	
	/**
	 * Used by the normal service path; it sets only the shared tracer, and aStartOperations later
	 * takes every other value from ServerConfig.
	 */
	public UpgradeServiceController()
	{
		tracer = UpgradeService.getTracerInstance();
	}
	
	
	/**
	 * Debug entry point used by main; it stores explicit connection settings and leaves the static
	 * tracer untouched.
	 */
	public UpgradeServiceController (String dbIPAddress, String dbURL, 
			String dbUser, String dbPassword, String dbCurrentDriver, String dbTypeText)
	{
		this.dbIPAddress = dbIPAddress;
		this.dbURL = dbURL;
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		this.dbCurrentDriver = dbCurrentDriver; 
		// Throws NumberFormatException when dbTypeText is not an integer, so the object is never
		// built in that case.
		this.dbType = Integer.parseInt(dbTypeText); 
		this.isDebugProcess = true;
		
	}
	
    /**
     * Add all the i18n tables through trigger for T1 and F1 enum values. 
     * @return
     **/
	public int aAddi18nEnumTableTrigger()
	{
		
		// The step methods share one pattern: lock the housekeeping table, read the version and
		// state row, act only when the state matches this step, then write version "4.2" with the
		// next state.
		print(ServerConstants.DEVELOPER, "in aAddi18nEnumTableTrigger() method");
		
		boolean done = false;
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	Read current row from house keeping table
			String[] entry = hkTable.readHKTableRow();
			// A missing version or state means the table has no usable row; returning 1 stops the
			// step without writing anything.
			if (entry[0] == null || entry[1] == null)
			{
				print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
				return 1;
			}
			else
			{
				zenDBVersion = entry[0];
				dbState = Integer.parseInt(entry[1]);
			}
	
			if (dbState == 7)
			{
				System.out.println(resource.getString("Key_String_UpgradeService_Add_i18n_Enum_Tables_Trigger"));
				
				//	Add the i18n tables at this stage
				EnumMap enumMapper = new EnumMap(zenDbObject, tracer);
				// On success the row becomes ("4.2", 8), and getStatusOfServer treats state 8 as
				// already ready; on failure done stays false and the method returns 1.
				if (enumMapper.InsertEnumValues())
				{
					//	All T1 enums have been added to all T1 tables
					//	successfully
					done = hkTable.updateRowInHKTable("4.2", 8);
	
				}
				else
				{
					print(ServerConstants.SUPPORT, "aAddi18nEnumTableTrigger() failed in EnumMapper");
				}
			}
			else
			{
				// Any other state means this step does not apply, which counts as success.
				done = true;
			}
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aAddi18nEnumTableTrigger()", e);
			return 1;
		}
	
		// done is also true when the state was not 7, so the completion message is printed in that
		// case too.
		if (done)
		{
			print(ServerConstants.SUPPORT, "The database has been successfully migrated.");
			System.out.println(resource.getString("Key_String_UpgradeService_DB_Migration_Completed_Successfully"));
		}
	
		if (done)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}

    /**
     * Add all the i18n tables for T1 and F1 enum values. 
     * @return
     **/
	public int aAddi18nEnumTables()
	{
	
		print(ServerConstants.DEVELOPER, "in aAddi18nEnumTables() method");
		boolean done = false;
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	Read current row from house keeping table
			String[] entry = hkTable.readHKTableRow();
			if (entry[0] == null || entry[1] == null)
			{
				print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
				return 1;
			}
			else
			{
				zenDBVersion = entry[0];
				dbState = Integer.parseInt(entry[1]);
			}
	
			// State 6 moves to 7 only when InsertEnumValues succeeds; for example, a row of
			// ("4.2","6") becomes ("4.2","7").
			if (dbState == 6)
			{
//				 Add the i18n tables at this stage
				System.out.println(resource.getString("Key_String_UpgradeService_Add_i18n_Enum_Tables"));
				EnumMap enumMapper = new EnumMap(zenDbObject, tracer);
				if (enumMapper.InsertEnumValues())
				{
					done = hkTable.updateRowInHKTable("4.2", 7);
	
				}
				else
				{
					print(ServerConstants.SUPPORT, "aAddi18nEnumTables() failed in EnumMapper");
				}
			}
			else
			{
				done = true;
			}
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aAddi18nEnumTables()", e);
			return 1;
		}
	
		if (done)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}
	
	/**
     * Identify all workstations those have been set with profile dddatetime = 0.
     * and set profile ddmmddhhmmss to -1 
     * @return
     **/
	public int aApplyWorkstationFullScan()
	{

		print(ServerConstants.DEVELOPER, "in aApplyWorkstationFullScan() method");
		
		boolean done = false;
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	Read current row from house keeping table
			String[] entry = hkTable.readHKTableRow();
			if (entry[0] == null || entry[1] == null)
			{
				print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
				return 1;
			}
			else
			{
				zenDBVersion = entry[0];
				dbState = Integer.parseInt(entry[1]);
			}
	
			if (dbState == 4)
			{
				System.out.println(resource.getString("Key_String_UpgradeService_Correct_Request_Full_Scan"));
				
				// Get MissedDeviceDNs and MultipleMACDNs
				Vector vectorOfMissedDeviceDNs = ap.getVectorOfMissedDeviceDNs();
				Vector vectorOfTwoMACDNs = ap.getVectorOfTwoMACDNs(1);
				
				// When either list is null neither list is processed, yet the row still advances
				// from state 4 to 5.
				if (vectorOfMissedDeviceDNs == null || vectorOfTwoMACDNs == null)
				{
					print(ServerConstants.DEVELOPER, "No need to set fullscan for workstations");
				}
				else
				{
					print(ServerConstants.DEVELOPER, "Number of MissedDeviceDNs = " +  vectorOfMissedDeviceDNs.size());
					print(ServerConstants.DEVELOPER, "Number of MultipleMACDNs  = " +  vectorOfTwoMACDNs.size());
					print(ServerConstants.DEVELOPER, "Treename = " + treeName);
	
					// Each listed DN in tree treeName gets a scan number of -1 through NDSUpdates,
					// first for the missed devices, then for the DNs from getVectorOfTwoMACDNs.
					for (int i = 0; i < vectorOfMissedDeviceDNs.size(); i++)
					{
						print(ServerConstants.DEVELOPER, "MissedDeviceDNs[" + i + "] = " +
							(String) vectorOfMissedDeviceDNs.elementAt(i));
						NDSUpdates.setScanNumber((String) vectorOfMissedDeviceDNs.elementAt(i),
							treeName, -1, tracer);
					}

					for (int i = 0; i < vectorOfTwoMACDNs.size(); i++)
					{
						print(ServerConstants.DEVELOPER, "MultipleMACDNs[" + i + "] = " +
							(String) vectorOfTwoMACDNs.elementAt(i));
						NDSUpdates.setScanNumber((String) vectorOfTwoMACDNs.elementAt(i),
							treeName, -1, tracer);
					}

				}

				//update dbState in HouseKeepingTable
				done = hkTable.updateRowInHKTable("4.2", 5);
			}
			else
			{
				done = true;
			}
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aApplyWorkstationFullScan()", e);
			return 1;
		}
	
		if (done)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}

	
    /**
     * Checks the state of the database and returns the next action.
     **/

	public int aCheckStatus()
	{
	

		print(ServerConstants.DEVELOPER, "in aCheckStatus() method");
	
		try
		{
			print(ServerConstants.DEVELOPER, "database present : " + hasDatabase);
	
			// Any exception thrown while checking the status is turned into the return code 1
			// below.
			return getStatusOfServer();
	
		}
		catch (Exception e)
		{
	
			print(ServerConstants.DEVELOPER, "Exception occured in aCheckStatus()", e);
			return 1;
	
		}
	
	}
	
	/**
     * Cleans up all the resources as a part of finishing all TO-DOs.
     **/

	 
	public int aCleanup()
	{

		print(ServerConstants.DEVELOPER, "in aCleanup() method");
	
		try
		{
			// The enum tables are rewritten with the credentials held by zenDbObject before the
			// connections below are closed; a failure here is only traced.
			if (hasDatabase)
			{
				try
				{
					if (DatabaseEnumsModifier.modifyEnumTables
						(
							zenDbObject.getJDBCDriver(),
							zenDbObject.getDatabaseURL(),
							zenDbObject.getDatabaseType(),
							zenDbObject.getJDBCUser(),
							new String(zenDbObject.getJDBCPassword()),
							tracer
						))
					{
						print(ServerConstants.DEVELOPER, "Updated all the Enum Tables successfully");
					}
					else
					{
						print(ServerConstants.DEVELOPER, "Failed to update the Enum Tables");
					}
				}
				catch (Exception ex)
				{
					print(ServerConstants.DEVELOPER, "Exception occured in DatabaseEnumsModifier.modifyEnumTables()", ex);
				}
	
			}
	
	
			if (hasDatabase)
			{
					System.out.println(resource.getString("Key_String_UpgradeService_Clean_Resources"));
					// Each helper is checked for null because cleanup can run after a failure that
					// happened before ap or hkTable was created.
					if (ap != null)
					{
						ap.closeDbConnection();
						ap.removeMigrateDirectories();
					}
	
					if (hkTable != null)
					{
						hkTable.closeDBConnection();
					}
			}
	
	
		}
		catch (Exception e)
		{
			// errors during cleanup are ignored
		}
		
		
		print(ServerConstants.DEVELOPER, "UpgradeService CleanUp done");
		// Always returns 0, since every exception in cleanup is swallowed above.
		return 0;
	
	}
	
	  /**
     * Collects all the IRQs of multiple devices under one DN.
     **/

	public int aCorrectCIMIRQ()
	{
	
	
		print(ServerConstants.DEVELOPER, "in aCorrectCIMIRQ() method");
		
		boolean done = false;
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	Read current row from house keeping table
			String[] entry = hkTable.readHKTableRow();
			if (entry[0] == null || entry[1] == null)
			{
				print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
				return 1;
			}
			else
			{
				zenDBVersion = entry[0];
				dbState = Integer.parseInt(entry[1]);
			}
	
			// State 3 merges the IRQ data through ap.correctIRQ and then writes state 4; ap must
			// already exist, otherwise the exception is caught and 1 is returned.
			if (dbState == 3)
			{
				System.out.println(resource.getString("Key_String_UpgradeService_Correct_IRQ"));
				
				//  Read the statics and collect all the IRQ's under one DN
				ap.correctIRQ();
	
				//update dbState in HouseKeepingTable
				done = hkTable.updateRowInHKTable("4.2", 4);
			}
			else
			{
				done = true;
			}
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aCorrectCIMIRQ()", e);
			return 1;
		}
	
		if (done)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}
	
    /**
     * Intialization of DB action. This in turn returns the next state.
     **/
     
	 
	public int aInitMigration()
	{
	
		print(ServerConstants.DEVELOPER, "in aInitMigration() method");
	
		// For database type 2 no AlterProcedure is built and no migration files are prepared; the
		// next action is chosen straight from the stored state.
		if (zenDbObject.getDatabaseType() == 2)
		{
	
			return getNextMigrationAction();
		}
	
		try
		{
			
			// Normal mode builds ap from the database object, while debug mode builds it from
			// dbType, a fixed database name and port, and dbIPAddress.
			if(!isDebugProcess)
				ap = new AlterProcedure(zenDbObject, tracer);
			else
			{
				int svrPort;
				String dbName = null;
				// dbType 1 passes the name "orcl" with port 1521; any other value passes a null
				// name with port 2638.
				if (dbType == 1)
				{
					dbName = "orcl";
					svrPort = 1521;
					ap = new AlterProcedure(dbType, dbName, dbIPAddress, svrPort);
				}
				else
				{
					svrPort = 2638;
					ap = new AlterProcedure(dbType, null, dbIPAddress, svrPort);
				}				
			}
			

		}
		catch(Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aInitMigration()", e);
			return 1;
		}

		// The migration archive is unzipped and its SQL transformed before any state step runs;
		// either failure returns 1 without touching the row.
		boolean done = ap.unzipMigrateZipFile();
		if (!done)
		{
			print(ServerConstants.SUPPORT, "unzipMigrateZipFile() failed in AlterProcedure");
			return 1;
		}
	
		done = ap.transformMigSqls();
		if (!done)
		{
			print(ServerConstants.SUPPORT, "transformMigSqls() failed in AlterProcedure");
			return 1;
		}
	
		// The stored state, not the work just done, picks the result; see getNextMigrationAction.
		return getNextMigrationAction();
	
	}
	
	/**
     * Scrap action handling routine
     * 
     **/
    
	
	public int aLogError()
	{
		System.out.println(resource.getString(
			"Key_String_UpgradeService_Exit_Error"));
	
		print(ServerConstants.DEVELOPER, "in aLogError() method");
	
		String msg = "Upgrade to ZfD4.0 or ZFS3.0 SP1 failed. "
			+ "Reinstall ZFD4.0 or ZFS3.0 SP1 and start the inventory server again";
		
		print(ServerConstants.SUPPORT, msg);
		
		// Update the service status log with the upgrade error.
		upDateServerStatusLog(1177, null);
	
		// Returns 0 after printing, tracing and recording status error 1177, so the error path
		// itself is reported as finished.
		return 0;
	
	}
	
	/**
     * Migrate data to P1
     **/
     
	public int aMigrateDbToP1Data()
	{
	
		print(ServerConstants.DEVELOPER, "in aMigrateDbToP1Data() method");
		
		boolean done = false;
	
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	Read current row from house keeping table
			String[] entry = hkTable.readHKTableRow();
			if (entry[0] == null || entry[1] == null)
			{
				print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
				return 1;
			}
			else
			{
				zenDBVersion = entry[0];
				dbState = Integer.parseInt(entry[1]);
			}
	
			if (dbState == 2)
			{
				System.out.println(resource.getString("Key_String_UpgradeService_Data_Migration"));
				
				// migrateDbToP1(false) runs the data stage; on failure status error 1179 is
				// logged, done stays false and the method returns 1.
				if (ap.migrateDbToP1(false)){
						//		Migration done bring to next state 
					done = hkTable.updateRowInHKTable("4.2", 3);
				}else{
					print(ServerConstants.SUPPORT, "migrateDbToP1(false) failed in AlterProcedure");					
					upDateServerStatusLog(1179, null);			
				}
				
			}
			else
			{
				done = true;
			}
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aMigrateDbToP1Data()", e);
			return 1;
		}
	
		if (done)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	
	}
	
	/**
     * Migrate scheme to P1
     **/
     
	public int aMigrateDbToP1Schema()
	{
	
		print(ServerConstants.DEVELOPER, "in aMigrateDbToP1Schema() method");
		
		boolean done = false;
	
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	Read current row from house keeping table
			String[] entry = hkTable.readHKTableRow();
			if (entry[0] == null || entry[1] == null)
			{
				print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
				return 1;
			}
			else
			{
				zenDBVersion = entry[0];
				dbState = Integer.parseInt(entry[1]);
			}
	
			if (dbState == 1)
			{
				System.out.println(resource.getString("Key_String_UpgradeService_Scheme_Migration"));
				
		
				// migrateDbToP1(true) runs the schema stage and moves state 1 to 2; on failure
				// status error 1178 is logged and 1 is returned.
				if (ap.migrateDbToP1(true)){
						//		Migration done bring to next state 
					done = hkTable.updateRowInHKTable("4.2", 2);
				}else{
					print(ServerConstants.SUPPORT, "migrateDbToP1(true) failed in AlterProcedure");					
					upDateServerStatusLog(1178, null);			
				}
				
			}
			else
			{
				done = true;
			}
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occurred in aMigrateDbToP1Schema()", e);
			return 1;
		}
	
		if (done)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	
	}
	
	/**
     * Migrate indy database to P1
     **/
     
	public int aMigrateIndyDBToP1DB()
	{
	
		print(ServerConstants.DEVELOPER, "in aMigrateIndyDBToP1DB() method");
		
		boolean done = false;
	
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	Read current row from house keeping table
			String[] entry = hkTable.readHKTableRow();
			if (entry[0] == null || entry[1] == null)
			{
				print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
				return 1;
			}
			else
			{
				zenDBVersion = entry[0];
				dbState = Integer.parseInt(entry[1]);
			}
	
			// State 5 moves to 6 only when MigrateIndyDBToP1DB succeeds.
			if (dbState == 5)
			{
				System.out.println(resource.getString("Key_String_UpgradeService_Migrated_IndyDB_TO_P1DB"));
				
	
				if (ap.MigrateIndyDBToP1DB()){
	
					done = hkTable.updateRowInHKTable("4.2", 6);
				}else{
					// Unlike the schema and data steps, this failure adds no status log entry; it
					// only traces and returns 1.
					print(ServerConstants.SUPPORT, "MigrateIndyDBToP1DB() failed in AlterProcedure");
						
				}
				
			}
			else
			{
				done = true;
			}
	
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aMigrateIndyDBToP1DB()", e);
	
			return 1;
		}
	
		if (done)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	
	}
	
	   /**
     * SetDb to DB_READY_STATE.
     *
     * @return  
     */

	public int aSetReady()
	{
	
		
		print(ServerConstants.DEVELOPER, "in aSetReady()method");
		
		boolean done = false;
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	Read current row from house keeping table
			String[] entry = hkTable.readHKTableRow();
			if (entry[0] == null || entry[1] == null)
			{
				print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
				return 1;
			}
			else
			{
				zenDBVersion = entry[0];
				dbState = Integer.parseInt(entry[1]);
			}
	
			// State 0 jumps straight to 8 and skips states 1 to 7, so no migration step acts on
			// this row afterwards.
			if (dbState == 0)
			{
				System.out.println(resource.getString("Key_String_UpgradeService_Set_Ready_State"));
				
				done = hkTable.updateRowInHKTable("4.2", 8);
			}
			else
			{
				done = true;
			}
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aSetReady()", e);
			return 1;
		}
	
		if (done)
		{
			return 0;
		}
		else
		{
			return 1;
		}
	}
	
	
	
	/**
     * Service is starting. Pick up reference to the InventoryService and get
     *      the ZENWorks Database object.If no inventory database exists, then
     *      set the database exists flag to false.
     *
     * @return  
     */
	public int aStartOperations()

	{
	    print(ServerConstants.DEVELOPER, "in aStartOperations() method");
		
		try
		{

			// Normal mode takes the inventory service, database object, tree name and service DN
			// from the properties ServerConfig loaded.
			if(!isDebugProcess)
			{
				// initialize operations at this stage.
				Hashtable loadedProperties = ServerConfig.getServerConfigProperties();
		
				invService = (InventoryService) loadedProperties.get("InvServiceObj");
		
				zenDbObject = (ZenDatabaseObject) loadedProperties.get("DbObj");
		
				treeName = (String) loadedProperties.get("InvNdsTree");
		
				invServiceDN = (String) loadedProperties.get("InventoryServiceDN");
		
				hasDatabase = invService.hasDatabase();
		
				// hkTable is created only when a database exists; getStatusOfServer returns 2
				// before using it when there is none.
				if (hasDatabase)
				{		
			  		// when service starts it check status first
			  		// so we need not check it here
					hkTable = new HouseKeepingTable(zenDbObject, tracer);
				}
			}
			else
			{
				// Debug mode builds the housekeeping table from the explicit connection fields,
				// assumes a database exists and uses a fixed tree name.
				hkTable = new HouseKeepingTable(dbURL, dbUser, dbPassword, dbCurrentDriver, dbType);
				hasDatabase = true;
				treeName = "SAMPLE_TREE";
			}
			
			print(ServerConstants.DEVELOPER, "InventoryTree : " + treeName + ",InventoryServerDN : " + invServiceDN);
			return 0;
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in aStartOperations()", e);
			return 1;
		}
	}

	/**
	 * ===================================================================
	 */

	private int getNextMigrationAction()
	{
	
		//	Read current row from house keeping table
		String[] entry = hkTable.readHKTableRow();
	
		// Reads the row again because the earlier steps may have changed the state.
		if (entry[0] == null || entry[1] == null)
		{
			//	This will not happen.
			//	Just to take care of some unforeseen events
			//	Need to raise some message saying "BUG"
	
			print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
			return 1;
		}
		else
		{
			zenDBVersion = entry[0];
			dbState = Integer.parseInt(entry[1]);
			// Maps the stored state to a result code: state 1 returns 0, and states 2 to 7 return
			// 5 to 10; for example, a row of ("4.2","5") returns 8. States 0, 8 and any other
			// value return 1.
			switch (dbState)
			{
				case 1:
					return 0;
				case 2:
					return 5;
				case 3:
					return 6;
				case 4:
					return 7;
				case 5:
					return 8;
				case 6:
					return 9;
				case 7:
					return 10;
				default:
					print(ServerConstants.DEVELOPER, "Error !!! Undetermine state. "
						+ "There could be a serious problem in DB.");
					return 1;
			}
		}
	}

	private int getStatusOfServer()
	{
	
		//	First things first.
		//	Check for DB existence
		if (!hasDatabase)
		{
	
			// Result codes here: 2 for no database, 1 for any error, 3 for a fresh state 0, 0 for
			// states 1 to 7, and 4 for the ready state 8.
			return 2;
		}
	
	//	Check for the house keeping table. If not hit the road
		//		and get dug in
		if (!hkTable.isHKTablePresent())
		{
			// A missing housekeeping table is created before the row is read; if creation fails, 1
			// is returned.
			print(ServerConstants.DEVELOPER, "HouseKeepingTable doesn't exist. Need to create HKTable");
			if (!hkTable.createHKTable())
			{
				print(ServerConstants.DEVELOPER, "Failed to create HouseKeepingTable!!!");
				return 1;
			}
	
			print(ServerConstants.DEVELOPER, "HouseKeepingTable Created successfully");
		}
		else
		{
			print(ServerConstants.DEVELOPER, "HouseKeepingTable already exist");
		}
	
	//	Read current row from house keeping table
		String[] entry = hkTable.readHKTableRow();
	
		if (entry[0] == null || entry[1] == null)
		{
			//	This will not happen.
			//	Just to take care of some unforeseen events
	
			//	Need to raise some message saying "BUG"
	
			print(ServerConstants.DEVELOPER, "No row in HouseKeepingTable. This should not happen");
			return 1;
		}
		else
		{
			zenDBVersion = entry[0];
			// Double.parseDouble throws for a version text that is not numeric; aCheckStatus
			// catches that and returns 1.
			zenDBVersionNumber = Double.parseDouble(zenDBVersion);
			dbState = Integer.parseInt(entry[1]);
		}
	// Older database: move it to the current version, and a fresh one to its ready state
	
	String newDBVersion = "4.2";
	// Starts from the stored state, so an older database that is partway through keeps its state
	// and only gets the new version.
	int newModifyDbState = dbState;
	if( zenDBVersionNumber < ZEN_DB_VERSION_D )
	{
		print(ServerConstants.DEVELOPER, "This is having older verion of ZEN database. " +
					"DBVersion="+ zenDBVersion +
					" ,State="+ dbState
				);

		// Only an older database in state 0 is looked up in VersionReadyStateInfo to get the state
		// its version maps to.
		if(dbState == 0)
		{
			// Rows compare their first column with the parsed version as doubles; the first equal
			// row supplies the state in its second column, and without a match state 0 is kept.
			for(int i=0; i  < VersionReadyStateInfo.length-1;i++)
			{
				if(VersionReadyStateInfo[i][0] == zenDBVersionNumber)
				{
						newModifyDbState = (int)VersionReadyStateInfo[i][1];
						print(ServerConstants.DEVELOPER, "This is having fresh verion of older ZEN database. " +
										"Hence updating Version="+ newDBVersion +
										" ,State="+ newModifyDbState
									);
					break;
				 }
			}
		}
		
		// The rewritten row must be stored before going on; if storing fails, 1 is returned with
		// the old values still in the fields.
		if (updateNewVerionAndState(newDBVersion, newModifyDbState) == false)
		{
			print(ServerConstants.DEVELOPER,
				"Error!! Unable to update new verion and state. There could be a serious problem in DB.");
			return 1;
			
		}

		zenDBVersion = newDBVersion;
		// Parsed again from newDBVersion so that the equality check below sees the rewritten
		// version.
		zenDBVersionNumber = Double.parseDouble(zenDBVersion);
		dbState = newModifyDbState;
	}
	
		// It is same of future version
		// it can be any one of the states 0 to 8
		if( zenDBVersionNumber == ZEN_DB_VERSION_D)
		{
			// Checked only when the version equals ZEN_DB_VERSION_D; a larger version, or a state
			// outside 0 to 8, falls through to return 1.
			switch(dbState) {
				case 0:
						print(ServerConstants.DEVELOPER, "This is a fresh install of P1 database." +
										"Go to ready state and exit");
						return 3;
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
							print(ServerConstants.DEVELOPER, "This is a older ZfD database. Do all the corrections and migrate DB"); 
						return 0;
				case 8:
						System.out.println(resource.getString("Key_String_UpgradeService_DB_Ready_State"));
						print(ServerConstants.DEVELOPER, "Database was already set to ready state.");
						return 4;
			}
		}

		// Reached for a version greater than ZEN_DB_VERSION_D or an unlisted state.
		print(ServerConstants.DEVELOPER, "Error !!! Undetermine state. There could be a serious problem in DB.");
		return 1;
	}


	public void init()
	{
		print(ServerConstants.DEVELOPER, "init() of usc called ...");

		// The null check makes later calls do nothing once the table has been loaded.
		if (state_table == null)
		{
			//load
			Class stateClass = this.getClass();
			InputStream is = stateClass.getResourceAsStream("UpgradeServiceStates");
			InputStreamReader reader = new InputStreamReader(is);
			try
			{
				state_table = new StateTable(reader, stateClass);
				// The machine runs synchronously over this object, so init returns only after
				// execute ends; its exceptions are only traced.
				new StateMachine(state_table, this, 0, 12, 0).execute();
			}
			catch (Exception e)
			{
				//this should never happen
				print(ServerConstants.DEVELOPER, "This should never happen exception", e);
			}
		}

	}
	
	public static void main (String args[])
	{
		// Expects six arguments in order: IP address, URL, user, password, driver and a numeric
		// database type.
		UpgradeServiceController usc = new UpgradeServiceController(args[0],args[1],args[2],args[3],args[4],args[5]);
		usc.init();		
	}

	private void print(TraceLevel level, String msg)
	{
		// Falls back to standard output with a class prefix when no tracer has been set.
		if (tracer != null)
		{
			tracer.out(level, msg);
		}
		else
		{
			System.out.println("UpgradeServiceController : "+msg);
		}
	}

	/**
	 * Same fallback as above, but to standard error, with the exception appended.
	 */
	private void print(TraceLevel level, String msg, Exception e)
	{
		if (tracer != null)
		{
			tracer.out(level, msg, e);
		}
		else
		{
			System.err.println("UpgradeServiceController : "+msg+", Exception : "+e);
		}

	}

	private void sleep()
	{
		try
		{
			System.out.println("Thread sleep");
			Thread.sleep(20000);
			System.out.println("Thread sleep over");
		}
		catch (InterruptedException e)
		{
			System.out.println("Thread error" + e);
		}
	}

	/**
	 * Does nothing in debug mode, so debug runs never write to the status log.
	 */
	void upDateServerStatusLog(int errorCode, String[] args)
	{
		// don't print anthing when it is debug process
		if(isDebugProcess)
			return;
		
		
		try
		{
			// A new logger is built on every call; one error with the current time is added and
			// then written by update, and only ZENStatusException is caught.
			serverStatusLog = new UpgradeServiceStatusLogger(treeName, invServiceDN, null, 0);

			if (args != null)
			{
				serverStatusLog.addServerErrorMessage(errorCode, System.currentTimeMillis(),
					args);
			}
			else
			{
				serverStatusLog
					.addServerErrorMessage(errorCode, System.currentTimeMillis());
			}

			serverStatusLog.update();
		}
		catch (ZENStatusException se)
		{
			print(ServerConstants.DEVELOPER, "Error in updating StatusLog with error code="
				+ errorCode, se);
		}
	}

	
	/**
	 * Locks the table and writes the given version and state; returns false when the update fails
	 * or throws, which getStatusOfServer turns into 1.
	 */
	public boolean updateNewVerionAndState(String newDBVersion, int newModifyDbState)
	{	 	
	
		print(ServerConstants.DEVELOPER, "in setNewVerionAndState()method");
		
		boolean done = false;
		try
		{
			//	Lock House Keeping Table
			hkTable.lockHouseKeepingTable();
	
			//	update version and dbState in HouseKeepingTable
			done = hkTable.updateRowInHKTable(newDBVersion,
					newModifyDbState);
		}
		catch (Exception e)
		{
			print(ServerConstants.DEVELOPER, "Exception occured in setNewVerionAndState()", e);
			return false;
		}
	
		if (done)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
}
