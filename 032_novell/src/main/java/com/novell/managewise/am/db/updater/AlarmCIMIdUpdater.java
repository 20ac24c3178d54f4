package com.novell.managewise.am.db.updater;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.db.access.AMDBAccess;
import com.novell.managewise.am.db.access.CIMObjectInfo;
import com.novell.managewise.am.db.access.IfaceUtils;
import com.novell.managewise.am.db.notification.DBListener;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Thread that periodically assigns CIM objects to alarms without one,
 * using the migrated MAC addresses in the AlarmIDtoMAC table and the
 * source addresses of the alarms.
 */
public class AlarmCIMIdUpdater extends Thread
{

	/** DB Connection */
	private Connection con;

	/** general purpose Executable Statement */
	Statement stmt_get_distinct_MAC;

	/** get CIM objectID for given MAC  */
	PreparedStatement pstmt_get_cim_for_MAC;

	/** get AlarmObjectId for given Mac used to updating the alarm table with CIM object id */
	PreparedStatement pstmt_get_alarmObjID;

	/** updating AlarmTable with CIM object id and name */
	PreparedStatement pstmt_update_CIM_in_AlarmTable;

	/** deleting the rows from AlarmIDtoMAC table */
	PreparedStatement pstmt_delete_mac;

	/** get the alarm for an alarm object id */
	PreparedStatement pstmt_get_alarm_from_id;

	/** get number of MAC to be are updated */
	PreparedStatement pstmt_get_no_of_macs_to_be_processed;

	/** get number of alarms to be processed for updating the CIM object */
	PreparedStatement pstmt_get_no_of_alarms_to_be_processed;

	/** get the alarms without a CIM object */
	PreparedStatement pstmt_get_alarm;

	private IfaceUtils m_ifaceUtils;

    /**
	 * Sql Select statement to get Alarms from Alarm Table to update the CIM objectID/name
	 */
	private static final String AM_GET_ALARM_SQL = "SELECT alarm_ObjID, source_address FROM Alarm.T_Alarm where affected_object_id = 0";

	/**
	 * Sql Select statement to get no of Alarms to be processed for CIM update
	 */
	private static final String AM_GET_NO_OF_ALARMS_TO_PROCESS_SQL = "SELECT count(*) FROM Alarm.T_Alarm where affected_object_id = 0";

	/**
 	 * No of MACs to updated with CIM objects
	 */
	private static final String AM_GET_NUMBER_OF_MAC_TO_PROCESS_SQL = "SELECT count(*) FROM Alarm.T_AlarmIDtoMAC";

	/**
	 * select distinct MACs from AlarmIDtoMAC table and update the CIM object in AlarmTable
	 */
	private static final String AM_GET_DISTINCT_MAC_SQL = "SELECT DISTINCT mac_address FROM Alarm.T_AlarmIDtoMAC";

	/**
 	 * Sql Update statement to update the CIM objectID and Name in the alarm table for a given AlarmObjectId
	 */
	private static final String AM_UPDATE_CIMID_SQL = "UPDATE Alarm.T_Alarm SET affected_object_ID = ?, affected_object_name = ? WHERE alarm_objID = ?";

	/**
 	 * Sql Select statement to get CIMObject ID and Name of the computer system hosting the L2ProtocolEndPoint with a given address
     */
	private static final String AM_GET_CIM_FOR_MAC_SQL = "select FIRST ucs.id$, Maps.GetPrioritizedName(ucs.id$) FROM CIM.UnitaryComputerSystem ucs, CIM.HostedAccessPoint hap, CIM.L2ProtocolEndPoint pe WHERE hap.Antecedent = ucs.id$ AND hap.Dependent = pe.id$ AND pe.Address = ? ";

	/**
	 * Sql Select statement to select AlarmObjID for a given MAC from AlarmIDtoMAC table
	 * AlarmIDtoMAC table used especially for retrieving the AlarmObjectIDs
     */
	private static final String AM_GET_ALARM_OBJ_ID_SQL = "select alarm_id from Alarm.T_AlarmIDtoMAC where mac_address = ?";

	private static final String AM_DELETE_MAC_SQL = "delete from Alarm.T_AlarmIDtoMAC where mac_address = ?";

	private static final String AM_GET_ALARM_FROM_ID = 	"SELECT alarm_ObjID, alarm_generator_type, alarm_category," +
														" alarm_type, state, severity, source_address," +
														" source_address_type, alarm_time, alarm_time_zone," +
														" affected_object_ID, affected_object_name, affected_object_class," +
														" active_state_flag, active_state_time, active_state_time_zone," +
														" owner, summary, note" +
														" FROM Alarm.T_ALARM WHERE alarm_ObjID = ?";

	private boolean dataBaseReadyFlag = false;

	public volatile boolean stopUpdaterThreadFlag = false;

	/**
	 * number of failed attempts to open the database connection
	 */
	private int retryCount ;

    static String MODULE_NAME = "AlarmCIMUpdater";

	/** Creates Alarm CIM Object Id Updater thread */
	public AlarmCIMIdUpdater()
	{
		super("Alarm_CIMId_Updater");
		if (tracer == null)
		{
			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
	}

	/**
	 * Initialised when the class loads. The printMessage methods write to standard output if it is
	 * null.
	 */
	static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

	/**
	 * Prints the debug messages
	 * @param message debug messages
	 */
	private static void printMessage(String message)
	{
		if (tracer != null)
		{
			tracer.out(Tracer.BRIEF,message);
		}
		else
		{
			System.out.println("[AlarmCIMupdater] : " + message);
		}
	}

	/**
	 * Prints the debug messages
	 * @param message debug messages
	 * @param e Exception
	 */
	private static void printMessage(String message, Throwable e)
	{
		if (tracer != null)
		{
			tracer.out(Tracer.BRIEF,message, e);
		}
		else
		{
			System.out.println("[AlarmCIMupdater] : " + message);
		}
	}

	
	/**
	 * Stops the updater service
	 */
	public void stopService()
	{
		stopUpdaterThreadFlag = true;
	}

	/**
	 * Database Open
	 */
	private void openDB()
	{
		Connection conn = null;
        try
        {
			con = AMDBAccess.openDB();
			dataBaseReadyFlag = true;
		}
		catch (AMException e)
		{
			printMessage("Unable to Open DB Connection ", e);
			dataBaseReadyFlag = false;
			retryCount++;
		}
		catch (Exception e)
		{
			printMessage("Unable to Open DB Connection ", e);
			dataBaseReadyFlag = false;
			retryCount++;
		}
		// Statements are only prepared when a connection exists.
		if(con != null)
			createStatements() ;
	}

	/**
	 * Closes the Database
	 */
	private void closeDB()
	{
		try
		{
            closeStatements();
			AMDBAccess.closeDB(con);
			dataBaseReadyFlag = false;
		} catch (AMException e)
		{
			dataBaseReadyFlag = false;
			printMessage("Unable to Close DB Connection");
		}
		catch (Exception e)
		{
			dataBaseReadyFlag = false;
			printMessage("Unable to cloase DB Connection");
		}
	}

	/** Creates set of predefined paramterised Statements
	 * predefined Statements used as new Statements
	 * values needs to be set before Executing
	 */
	private void createStatements()
	{
		try
		{
			stmt_get_distinct_MAC = con.createStatement();
			pstmt_get_cim_for_MAC = con.prepareStatement(AM_GET_CIM_FOR_MAC_SQL);
			pstmt_get_alarmObjID = con.prepareStatement(AM_GET_ALARM_OBJ_ID_SQL);
			pstmt_update_CIM_in_AlarmTable = con.prepareStatement(AM_UPDATE_CIMID_SQL);
			pstmt_delete_mac = con.prepareStatement(AM_DELETE_MAC_SQL);
			pstmt_get_alarm_from_id = con.prepareStatement(AM_GET_ALARM_FROM_ID);
			pstmt_get_no_of_macs_to_be_processed = con.prepareStatement(AM_GET_NUMBER_OF_MAC_TO_PROCESS_SQL);
			pstmt_get_no_of_alarms_to_be_processed = con.prepareStatement(AM_GET_NO_OF_ALARMS_TO_PROCESS_SQL);
			pstmt_get_alarm = con.prepareStatement(AM_GET_ALARM_SQL);
		}
		catch (SQLException e)
		{
			printMessage("Unable to Create Statement",e);
		}
	}

	/** Closes all the statement objects  */
	private void closeStatements()
	{
		closeStatement(stmt_get_distinct_MAC);
		closeStatement(pstmt_get_cim_for_MAC);
		closeStatement(pstmt_get_alarmObjID);
		closeStatement(pstmt_update_CIM_in_AlarmTable);
		closeStatement(pstmt_delete_mac);
		closeStatement(pstmt_get_alarm_from_id);
		closeStatement(pstmt_get_no_of_macs_to_be_processed);
		closeStatement(pstmt_get_no_of_alarms_to_be_processed);
		closeStatement(pstmt_get_alarm);
	}

	/** Closes one statement object if it exists */
	private static void closeStatement(Statement s)
	{
		try
		{
			if (s != null)
				s.close();
		}
		catch (SQLException e)
		{
			printMessage("[Updater] Unable to Close Statements ... ",e);
		}
	}

	/**
	 * Finalizer
	 */
	protected void finalize()
	{
		try
		{
			closeDB();
		}
		catch (Exception e)
		{
			printMessage("[AlarmUpdater] Ignore this exception, Finalize getting called ...");
		}
	}

	/** Thread which does continuosly updating of CIM Object Id in Alarm table */
	public void run()
	{
		boolean migrationDone = false;

		openDB();

		if(dataBaseReadyFlag)
		{
			m_ifaceUtils = new IfaceUtils(con);
		}

		while (!stopUpdaterThreadFlag)
		{
		
			// Retries every 10 seconds until a connection opens or stop is requested. The
			// interface helper is rebuilt for each new connection.
			while ( (dataBaseReadyFlag == false ) && ( stopUpdaterThreadFlag == false ))
			{
				try
				{
					printMessage("Retrying for DB Connection after 10 Seconds ...");
					Thread.sleep(10000);
				}
				catch (Exception e)
				{
				}
				
				openDB();
				if(dataBaseReadyFlag)
				{
					m_ifaceUtils = new IfaceUtils(con);
				}
			}

			if (stopUpdaterThreadFlag)
				break;

			// New MAC rows restart migration even after an earlier pass found the table empty.
			if ( noOfMacsToBeProcessed() > 0 )
			{
				migrationDone = false;
			}

			// Repeats full passes until a pass finds the AlarmIDtoMAC table empty. Rows whose MAC
			// has no CIM match are never deleted, so passes keep repeating while any remain, until
			// stop or a database error.
			while ( ( !migrationDone ) && ( dataBaseReadyFlag ) && ( !( stopUpdaterThreadFlag ) ) )
			{
				migrationDone = updateMigratedCIMIds();
			}

			try
			{
				// Stop requests are only checked between steps, so stopService can take up to
				// about 50 seconds, plus any 30 second batch pause, to take effect.
				Thread.sleep(50000);
			}
			catch (Exception e){ }
			
			updateCIMIds();
		}    

		printMessage("Existing Updater Thread after CloseDB ...");
		// The connection is also closed when the loop ends after a stop request.
		closeDB();
	}

	/**
	 * Updates the CIM Object id for the alarms 
	 * updation done through JDBC Layer
	 */
	private void updateCIMIds()
	{
		long noOfAlarmsToBeProcessed = 0, count = 0;
		long noOfCIMObjectsUpdated = 0;

		// get the no of alarms to be processed for assigning CIM Ids
		try
		{
			ResultSet rs = pstmt_get_no_of_alarms_to_be_processed.executeQuery();
			while (rs.next())
			{
				noOfAlarmsToBeProcessed = rs.getLong(1);
			}
		}
		catch(SQLException e )
		{
			// A failed count is treated as nothing to do, so the alarm scan is skipped this cycle.
			noOfAlarmsToBeProcessed = 0;
		}

		if (noOfAlarmsToBeProcessed == 0)
			return ;


		try
		{
			// get the Alarms to update the CIMID/Name
			ResultSet alarm_result_set = pstmt_get_alarm.executeQuery();

			while (alarm_result_set.next())
			{
				long alarm_objID = alarm_result_set.getLong(1);
				String alarm_source_address = alarm_result_set.getString(2);

				// Alarms with no matching computer system keep affected_object_id 0 and are tried
				// again every cycle.
				CIMObjectInfo cimObjectInfo = m_ifaceUtils.getUnitaryComputerSystemForIPAddress (alarm_source_address);

				if (cimObjectInfo != null)
				{
					// update the alarm table with CIMOjectId and Name
					pstmt_update_CIM_in_AlarmTable.setLong(1, cimObjectInfo.id);
					pstmt_update_CIM_in_AlarmTable.setString(2, cimObjectInfo.name);
					pstmt_update_CIM_in_AlarmTable.setLong(3, alarm_objID);
					pstmt_update_CIM_in_AlarmTable.execute();
					noOfCIMObjectsUpdated++;
				}

				if (stopUpdaterThreadFlag)
					break;
				// commit in batches of 15 and pause between them
				if (noOfCIMObjectsUpdated == 15 )
				{
					con.commit();
					try
					{
						Thread.sleep(30000);
					} catch (Exception e){ }
					noOfCIMObjectsUpdated = 0;
				}
			}
			con.commit();
		}
		catch (SQLException e)
		{
			printMessage("Unable to update CIM Ids ", e);
			try
			{
				con.rollback();
			}
			catch (SQLException ee)
			{
				printMessage("Unable to roll back ", ee);
			}
			closeDB();
		}
	}

	/**
	 * Updates alarm table with CIMOjbect Id's and Name from
	 * Migrated AlarmIDtoMAC table 
	 * @return true if no MAC addresses were left to process
	 */
	private boolean updateMigratedCIMIds()
	{
		String mac;
		ResultSet rs;
		long alarm_Obj_ID;
		long cimId;
		String name;
		boolean noRows = true;
		ResultSet allMACsRS;

		// Get all the MAC's from AlarmIDtoMAC table and update the CIM Object ID and Name in alarm table
		try
		{
			allMACsRS = stmt_get_distinct_MAC.executeQuery(AM_GET_DISTINCT_MAC_SQL);
			while (allMACsRS.next())
			{
				noRows = false;
				mac = allMACsRS.getString(1);
				// get the CIM ID for this MAC in CIM Database
				pstmt_get_cim_for_MAC.setString(1, mac);
				rs = pstmt_get_cim_for_MAC.executeQuery();
				if (rs.next())
				{
					cimId = rs.getLong(1);
					name = rs.getString(2);
					printMessage("CIMId = " + cimId + ", Name = " + name);
					// A CIM id of 0 counts as no match, and this MAC's rows are kept for a later
					// pass.
					if (cimId != 0)
					{
						pstmt_get_alarmObjID.setString(1, mac);
						ResultSet r = pstmt_get_alarmObjID.executeQuery();
						while (r.next())
						{
							alarm_Obj_ID = r.getLong(1);
							pstmt_update_CIM_in_AlarmTable.setLong(1, cimId);
							pstmt_update_CIM_in_AlarmTable.setString(2, name);
							pstmt_update_CIM_in_AlarmTable.setLong(3, alarm_Obj_ID);
							pstmt_update_CIM_in_AlarmTable.execute();
                            // This reads back on the same connection before the commit, so the
                            // alarm already carries the new CIM id and name.
                            Alarm alarmChanged = getAlarm(alarm_Obj_ID);
                            DBListener.alarmChanged(alarmChanged, alarmChanged, DBListener.CHANGED_FROM_INACTIVE);
						}
						// Rows for this MAC are deleted only after all of its alarms are updated.
						// The commit below is per MAC, so work done on earlier MACs survives a
						// later failure.
						pstmt_delete_mac.setString(1, mac);
						pstmt_delete_mac.execute();
					}
				}
				con.commit();
				if (stopUpdaterThreadFlag)
					break;
				try
				{
					Thread.sleep(3000);
				} catch (Exception e){ }
			}
		} catch (SQLException e)
		{
			// The current MAC's uncommitted updates are rolled back. closeDB marks the connection
			// unusable, so the run loop sleeps and reopens it before the next pass.
			e.printStackTrace();
			try
			{
				if (con != null)
				{
					con.rollback();
				}
			} catch (Exception ee)
			{
				ee.printStackTrace();
			}
			closeDB();
			return false;
		}

		if (noRows == false)
			return false;

		// True only when the distinct query returned no rows. A pass that saw any MAC, or failed,
		// returns false.
		return true;
	}

	/** 
	 * Gets number of MAC addresses to be updated with CIM objects
	 * @return Number of MAC address for CIM update
	 */
	private long noOfMacsToBeProcessed()
	{
		// Returns 0 on a query error or an empty result, which leaves the migration flag
		// unchanged.
		long i = 0;
        try
        {
			ResultSet r = pstmt_get_no_of_macs_to_be_processed.executeQuery();
			while (r.next())
			{
				i = r.getLong(1);
				return i;
			}
		} catch (SQLException e)
		{
			return i;
		}
		return i;
	}


    /**
     * Reads an alarm from the alarm table
     * @param alarmObjId
     * @return Alarm
     */
	public Alarm getAlarm(long alarmObjId)
	{
		// Never returns null. When no row matches, or the query fails, the alarm keeps its default
		// field values.
		Alarm	anAlarm = new Alarm();
		try
		{
			pstmt_get_alarm_from_id.clearParameters();

			pstmt_get_alarm_from_id.setLong(1, alarmObjId);

			ResultSet rs = pstmt_get_alarm_from_id.executeQuery();
			while (rs.next())
			{
				anAlarm.alarm_ObjID = 			rs.getLong(1);
				anAlarm.alarm_generator_type = 	rs.getString(2);
				anAlarm.alarm_category = 		rs.getString(3);
				anAlarm.alarm_type =			rs.getString(4);
				anAlarm.state = 				rs.getShort(5);
				anAlarm.severity = 				rs.getShort(6);
				anAlarm.source_address = 		rs.getString(7);
				anAlarm.source_address_type = 	rs.getShort(8);
				anAlarm.alarm_time = 			rs.getLong(9);
				anAlarm.alarm_time_zone = 		rs.getInt(10);
				anAlarm.affected_object_ID = 	rs.getLong(11);
				anAlarm.affected_object_name = 	rs.getString(12);
				anAlarm.affected_object_class =	rs.getInt(13);
				anAlarm.active_state_flag = 	rs.getBoolean(14);
				anAlarm.active_state_time = 	rs.getLong(15);
				anAlarm.active_state_time_zone = rs.getInt(16);
				anAlarm.owner = rs.getString(17);
				anAlarm.summary = rs.getString(18);
				anAlarm.note = rs.getString(19);
			}
			rs.close();
		}
		catch (SQLException e)
		{
			printMessage("SQL Exception ", e);
		}
		return anAlarm;
	}
}
