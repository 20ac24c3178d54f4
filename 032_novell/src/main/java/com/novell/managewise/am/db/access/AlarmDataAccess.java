/*
 * Stores, reads, changes and deletes alarm rows in the Alarm schema tables over JDBC, and reports
 * each committed add, modify or delete to DBListener.alarmChanged. open() takes two connections
 * from the inherited openDataAccess and prepares the statements once. The alarm methods then reuse
 * those statements. close() releases the statements and connections and resets every field, so
 * open can run again. Every change is committed on con; on SQLException it is rolled back and a
 * fixed AMException is thrown. Methods that change rows read the affected alarms with getAlarm
 * first, so listeners receive old and new values; most public methods are synchronized because
 * they share the prepared statements.
 */
package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.mwAlarmModificationStruct;
import com.novell.managewise.am.db.notification.DBListener;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public class AlarmDataAccess extends DataAccess {

	    /**
	     * Connection for every statement except the variable-value query; all commits and
	     * rollbacks after a change go through it.
	     */
	    private Connection con;
	    /**
	     * Second connection, used only to prepare pstmt_getAlarmVariableValue; getAlarm commits it
	     * together with con.
	     */
	    private Connection con_val;
	    /**
	     * Stored-procedure call with 19 placeholders: parameter 1 is registered as a BIGINT output
	     * that returns the new object id, and parameters 2 to 19 carry the alarm fields.
	     */
	    CallableStatement cstmt_addAlarm;
	    PreparedStatement pstmt_addAlarmVariable;
		PreparedStatement pstmt_addAlarmVariableValue;
	    PreparedStatement pstmt_getAlarm;
		PreparedStatement pstmt_getAlarmVariables;
		PreparedStatement pstmt_getAlarmVariableValue;
	    PreparedStatement pstmt_modAlarm;
	    PreparedStatement pstmt_delAlarm;
		PreparedStatement pstmt_deleteAlarms;
		PreparedStatement pstmt_deleteAllAlarms;

	    /**
	     * Set to true only as the last step of a successful open() and cleared first in close();
	     * addAlarm, getAlarm, modifyAlarm and deleteAlarm throw nc while it is false.
	     */
	    private boolean dataAccessOpened;
	    
	    /**
	     * The tracer is static, so all instances share the one created lazily by getTracer.
	     */
	    static TraceLevel TRACER_DEFAULT = com.novell.utility.trace.Tracer.DEBUG5;
	    static Tracer tracer = null;
	    String MODULE_NAME = "AlarmDataAccess";

		/**
		 * Each instance throws these same four exception objects for every failure of the matching
		 * kind; the SQL detail goes only to the trace and stderr.
		 */
		AMException addFailure = new AMException("Alarm not added to Database...");
		AMException getFailure = new AMException("Error while retrieving Alarm...");
		AMException modifyFailure = new AMException("Could not modify Alarm...");
		AMException deleteFailure = new AMException("Could not delete Alarm...");
	    /**
	     * Name of the resource bundle containing localized messages
	     */
		private static final String RESOURCE_BUNDLE_NAME =
			"com.novell.managewise.am.resource.AlarmServerErrorsBundle";
		/**
		 * Loaded when the class initialises; the message texts themselves are used as keys into
		 * this bundle.
		 */
		static ResourceBundle resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
	    
	    /**
	     * No database work happens here; fields start null until open() succeeds.
	     */
	    public AlarmDataAccess()
	    {
	        clearParameters();
		    tracer = getTracer();
	    }
	    
	    /**
	     * Order matters: both connections, then the statements, then the flag, so the alarm
	     * methods never see a half-built state.
	     */
	    public void open() throws AMException
	    {	
	        try
	        {
	            con = openDataAccess();
	            try
	            {
	                // If the second connection fails, the first is closed and con nulled before
	                // the original exception is rethrown, so no single open connection is left
	                // behind.
	                con_val = openDataAccess();
	            }
	            catch (AMException e)
	            {
	                try
	                {
	                    closeDataAccess(con);
	                }
	                catch (AMException ce)
	                {
	                    // NOTUSED : No Action needs to be taken
	                }
	                con = null;
	                throw e;
	            }
	        }
	        catch (AMException e)
	        {
	    		// Reached for a failure on either connection; the exception is logged and passed
	    		// on unchanged.
	    		printMessage("Open Failed " + e.getMessage(), Tracer.BRIEF);
	    		throw e;
	        }
	        // createStatements swallows its SQLException, so success is judged by
	        // pstmt_deleteAllAlarms, the last statement it prepares: after construction or close
	        // it is non-null only if every earlier prepare also succeeded.
	        createStatements();
	        if (pstmt_deleteAllAlarms == null)
	        {
	            // Releases any statements that were prepared and both connections before reporting
	            // the failure.
	            close();
	            throw new AMException("DB Connection Lost : Database May be down ");
	        }
	        dataAccessOpened = true;
	    }
	    
	    /**
	     * The flag is cleared first so the alarm methods refuse work, and statements are closed
	     * before the connections that own them; close errors are ignored so every resource is
	     * attempted.
	     */
	    public void close() throws AMException
	    {
	        dataAccessOpened = false;
	        closeStatements();
	        try
	        {
	            closeDataAccess(con);
	        }
	        catch(AMException e)
	        {
	            // NOTUSED : No Action needs to be taken
	        }
	        try
	        {
	            closeDataAccess(con_val);
	        }
	        catch(AMException e)
	        {
	            // NOTUSED : No Action needs to be taken
	        }
	        // Nulls every field so a later open() starts from the state its pstmt_deleteAllAlarms
	        // check expects.
	        clearParameters();
	    }
	    
	    /**
	     * Runs close() when the object is garbage-collected; its AMException is discarded.
	     */
	    protected void finalize()
	    {
	        try
	        {
	            close();
	        }
	        catch(AMException e)
	        {
	            
	        }
	    }
	    
	    //Statements
	    private void closeStatements()
	    {
	        // Each statement is closed on its own, so an SQLException on one does not skip the
	        // closes after it.
	        closeStatement(cstmt_addAlarm);
	        closeStatement(pstmt_addAlarmVariable);
			closeStatement(pstmt_addAlarmVariableValue);
	        closeStatement(pstmt_getAlarm);
			closeStatement(pstmt_getAlarmVariables);
			closeStatement(pstmt_getAlarmVariableValue);
	        closeStatement(pstmt_modAlarm);
	        closeStatement(pstmt_delAlarm);
			// never prepared in createStatements
			closeStatement(pstmt_deleteAlarms);
			closeStatement(pstmt_deleteAllAlarms);
	    }

	    /**
	     * Statements that were never prepared are still null and are skipped.
	     */
	    private void closeStatement(Statement stmt)
	    {
	        if (stmt == null)
	            return;
	        try
	        {
	            stmt.close();
	        }
	        catch (SQLException e)
	        {
	            // NOTUSED : No Action needs to be taken
	        }
	    }
	    
	    //Member Variable Init
	    private void clearParameters()
	    {
	        // Both connections and every statement are reset to null, which closeStatement and
	        // open() rely on as the "not prepared" marker.
	        con = null;
	        con_val = null;
	        cstmt_addAlarm = null;
	        pstmt_addAlarmVariable = null;
	        pstmt_addAlarmVariableValue = null;
	        pstmt_getAlarm = null;
			pstmt_getAlarmVariables = null;
			pstmt_getAlarmVariableValue = null;
	        pstmt_modAlarm = null;
	        pstmt_delAlarm = null;
			pstmt_deleteAlarms = null;
			pstmt_deleteAllAlarms = null;
	        dataAccessOpened = false;
	    }
	    
	    /**
	     * Prepares every statement on con except the variable-value query, which goes on con_val;
	     * a failure part way leaves the remaining fields null.
	     */
	    private void createStatements()
	    {
	        try
	        {
	            // The output id is read back by getLong(1) in addAlarm after executeUpdate.
	            cstmt_addAlarm = con.prepareCall("{call Alarm.spAddAlarm(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
	            cstmt_addAlarm.registerOutParameter(1, Types.BIGINT);

	            pstmt_addAlarmVariable = con.prepareStatement("INSERT INTO Alarm.T_ALARMVARIABLE " +
	                    "VALUES (?,?,?,?,?,?,?,?)");

				pstmt_addAlarmVariableValue = con.prepareStatement("INSERT INTO Alarm.T_ALARMVARIABLEVALUE " +
						"VALUES (?,?,?,?)");

	            // The column order here fixes the indices 1 to 19 read in getAlarm.
	            pstmt_getAlarm = con.prepareStatement("SELECT alarm_ObjID, " +
	                    "alarm_generator_type, alarm_category, alarm_type, state, " +
	                    "severity, source_address, source_address_type, alarm_time, " +
	                    "alarm_time_zone, affected_object_ID, affected_object_name, " +
	                    "affected_object_class, active_state_flag, active_state_time, " +
	                    "active_state_time_zone, owner, summary, note " +
	                    "FROM Alarm.T_ALARM WHERE alarm_ObjID = ?");
				pstmt_getAlarmVariables = con.prepareStatement("SELECT * FROM Alarm.T_ALARMVARIABLE " +
						"WHERE alarm_ObjID = ?");
				// Prepared on con_val rather than con, and passed to getVariables together with
				// pstmt_getAlarmVariables.
				pstmt_getAlarmVariableValue = con_val.prepareStatement("SELECT value FROM Alarm.T_ALARMVARIABLEVALUE " +
						"WHERE alarm_ObjID = ? AND var_name = ? AND type = ?");
	            // Parameter 1 rewrites alarm_ObjID and parameter 20 selects the row; modifyAlarm
	            // binds both to the same id, so the key does not change.
	            pstmt_modAlarm = con.prepareStatement("UPDATE Alarm.T_ALARM " +
	                    "SET alarm_ObjID = ?, alarm_generator_type = ?, " +
	                    "alarm_category = ?, alarm_type = ?, state = ?, " +
	                    "severity = ?, source_address = ?, source_address_type = ?, " +
	                    "alarm_time = ?, alarm_time_zone = ?, affected_object_ID = ?, " +
	                    "affected_object_name = ?, affected_object_class = ?, " +
	                    "active_state_flag = ?, active_state_time = ?, " +
	                    "active_state_time_zone = ?, owner = ?, summary = ?, note = ? " +
	                    "WHERE alarm_ObjID = ?");
	
	            pstmt_delAlarm = con.prepareStatement("DELETE FROM Alarm.T_ALARM " +
	                    "WHERE alarm_ObjID = ?");

				pstmt_deleteAllAlarms = con.prepareStatement("DELETE FROM Alarm.T_ALARM");
	        }
	        catch (SQLException e)
	        {
				// Only logs; open() detects the failure through the null pstmt_deleteAllAlarms.
				System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("DB Connection Lost : Database May be down "));
	    		printMessage("createStatements" + e.getMessage(), Tracer.BRIEF);
	        }
	    }
	    
	    
	    /**
	     * Creates the shared tracer on first use; later calls return the existing one.
	     */
	    Tracer getTracer()
	    {
	   		if(tracer == null)
	   		{
		    	tracer = com.novell.utility.trace.Tracer.
			    getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
	   		}
	   		return tracer;
	    }
	   
	    
	    //Utility Functions
	    public void printMessage(String message) 
	    {
	    	printMessage(message, TRACER_DEFAULT);
	    }

	    /**
	     * Falls back to stdout with the module name as prefix when no tracer could be obtained.
	     */
	    public void printMessage(String message, TraceLevel tl) 
	    {
	   		Tracer tracer = getTracer();
	   		if(tracer != null)
	   		{
	   			tracer.out(tl, message);
	   		}
	   		else
	   		{ 
				System.out.println("[" + MODULE_NAME +"] " + message);
	   		}
	    }
	   	/**
	   	 * Always traces at BRIEF; the stdout fallback prints the message but not the throwable.
	   	 */
	   	public void printMessage(String message, Throwable t) 
	   	{
	   		Tracer tracer = getTracer();
	   		if(tracer != null)
	   		{
	   			tracer.out(Tracer.BRIEF, message, t);
	   		}
	   		else
	   		{ 
	   			System.out.println("[" + MODULE_NAME +"] " + message);
	   		}
	   	}

	    // Alarm Specific Functions
	    /**
	     * addAlarm
	     * @param alarm the Alarm object to be added to the database
	     * @return the addAlarm method returns the object id of the alarm added to the database
	     * @exception AMException
	     */
	    public synchronized long addAlarm(Alarm alarm) throws AMException
	    {
			   
		    // Requires a successful open(); otherwise nc is thrown before any parameter is bound.
		    if (!dataAccessOpened)
		    {
				   throw nc;
		    }
	        long newObjID = 0;
			try
			{
			   // Input binding starts at index 2 because index 1 is the output id.
			   cstmt_addAlarm.setString(2, alarm.alarm_generator_type);
			   cstmt_addAlarm.setString(3, alarm.alarm_category);
			   cstmt_addAlarm.setString(4, alarm.alarm_type);
			   cstmt_addAlarm.setShort(5, alarm.state);
			   cstmt_addAlarm.setShort(6, alarm.severity);
			   cstmt_addAlarm.setString(7, alarm.source_address);
			   cstmt_addAlarm.setShort(8, alarm.source_address_type);
			   cstmt_addAlarm.setLong(9, alarm.alarm_time);
			   cstmt_addAlarm.setInt(10, alarm.alarm_time_zone);
			   cstmt_addAlarm.setLong(11, alarm.affected_object_ID);
			   cstmt_addAlarm.setString(12, alarm.affected_object_name);
			   cstmt_addAlarm.setInt(13, alarm.affected_object_class);
			   cstmt_addAlarm.setBoolean(14, alarm.active_state_flag);
			   cstmt_addAlarm.setLong(15, alarm.active_state_time);
			   cstmt_addAlarm.setInt(16, alarm.active_state_time_zone);
			   cstmt_addAlarm.setString(17, alarm.owner);
			   cstmt_addAlarm.setString(18, alarm.summary);
			   cstmt_addAlarm.setString(19, alarm.note);

			   cstmt_addAlarm.executeUpdate();
			   newObjID = cstmt_addAlarm.getLong(1);
			   // Committed before notifying, so listeners only hear about alarms that are stored.
			   con.commit();
			   if(tracer.traceEnabled(TRACER_DEFAULT))
				   printMessage("Alarm Archived by AlarmDataAccess. ID = " +
			            newObjID);
			
			// alarm archived
			DBListener.alarmChanged(alarm,
			                        alarm,
			                        DBListener.ADDED);
	        // On success the id from the procedure is returned; newObjID stays 0 only on the
	        // failure path, which throws instead.
	        return newObjID;
			}
			catch(SQLException e)
			{	
				System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("Add Alarm Failed "));
				printMessage("Add Alarm "+ e.getMessage(), Tracer.BRIEF);
			    // Only con is rolled back; the failure is then reported as addFailure.
			    if (con != null)
			    {
				try
				{
				    con.rollback();
				}
				catch (SQLException ex)
				{
					System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("DB Connection Lost : Database May be down "));
				}
			    }
			   throw addFailure;
			}
	    }
	    
	    /**
	     * getAlarm
	     * @param alarmID the obj id of the alarm to be retrieved
	     * @return the getAlarm() method returns the Alarm object corresponding to the object ID
	     * For details on the object, refer to com.novell.managewise.am.base.Alarm
	     * @exception AMException
	     */
	    public synchronized Alarm getAlarm(long alarmID) throws AMException
	    {

		    if (!dataAccessOpened)
		    {
	            throw nc;
		    }
	        // If no row matches alarmID, the loop body never runs and this default Alarm, with
	        // variables still filled by getVariables, is returned instead of null or an exception.
	        Alarm alarm = new Alarm();

	        try
	        {
	            pstmt_getAlarm.clearParameters();
	            pstmt_getAlarm.setLong(1, alarmID);
	            ResultSet alarmResultset = pstmt_getAlarm.executeQuery();
	            // The id selects at most one row in normal use; if several matched, the last row's
	            // values would win.
	            while (alarmResultset.next())
	            {
	                alarm.alarm_ObjID = alarmResultset.getLong(1);
	                alarm.alarm_generator_type = alarmResultset.getString(2);
	                alarm.alarm_category = alarmResultset.getString(3);
	                alarm.alarm_type = alarmResultset.getString(4);
	                alarm.state = alarmResultset.getShort(5);
	                alarm.severity = alarmResultset.getShort(6);
	                alarm.source_address = alarmResultset.getString(7);
	                alarm.source_address_type = alarmResultset.getShort(8);
	                alarm.alarm_time = alarmResultset.getLong(9);
	                alarm.alarm_time_zone = alarmResultset.getInt(10);
	                alarm.affected_object_ID = alarmResultset.getLong(11);
	                alarm.affected_object_name = alarmResultset.getString(12);
	                alarm.affected_object_class = alarmResultset.getInt(13);
	                alarm.active_state_flag = alarmResultset.getBoolean(14);
	                alarm.active_state_time = alarmResultset.getLong(15);
	                alarm.active_state_time_zone = alarmResultset.getInt(16);
	                alarm.owner = alarmResultset.getString(17);
	                alarm.summary = alarmResultset.getString(18);
	                alarm.note = alarmResultset.getString(19);
	            }
	            alarmResultset.close();

				//retrieve the Alarm Variables
				alarm.alarmVariables = getVariables(pstmt_getAlarmVariables,
						pstmt_getAlarmVariableValue,
						alarmID);

				if(tracer.traceEnabled(TRACER_DEFAULT))
					printMessage("Alarm retrieved by AlarmDataAccess. ID = " +
		            alarmID);
	            // Both connections are committed to end the read transactions opened by the
	            // queries.
	            con.commit();
	            con_val.commit();
	            return alarm;
	        }
	        catch (SQLException e)
	        {
				System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("Get Alarm Failed "));
				printMessage("getAlarm "+ e.getMessage(), Tracer.BRIEF);
				throw getFailure;
	        }
	    }
	    
	    /**
	     * modifyAlarm
	     * @param newObj The details of the new alarm. The alarm with
	     * object id same as newObj.alarm_ObjID will be replaced with
	     * this Alarm object
	     * @return the modifyAlarm() method does not return any object. It throws an exception in
	     * case of failure.
	     * @exception AMException
	     */
	    public synchronized void modifyAlarm(Alarm newObj) throws AMException
	    {
			
			if (!dataAccessOpened)
			{
			   throw nc;
			}

	    	// The current row is read first so listeners get the old value; a failed read is
	    	// tolerated and then suppresses the notification.
	    	Alarm oldObj = null;
			try
			{
				oldObj = getAlarm(newObj.alarm_ObjID);
			} 
			catch(AMException ainf)
			{
				// This is ok
			}
	        try
	        {
	            pstmt_modAlarm.clearParameters();
	            pstmt_modAlarm.setLong(1, newObj.alarm_ObjID);
	            pstmt_modAlarm.setString(2, newObj.alarm_generator_type);
	            pstmt_modAlarm.setString(3, newObj.alarm_category);
	            pstmt_modAlarm.setString(4, newObj.alarm_type);
	            pstmt_modAlarm.setShort(5, newObj.state);
	            pstmt_modAlarm.setShort(6, newObj.severity);
	            pstmt_modAlarm.setString(7, newObj.source_address);
	            pstmt_modAlarm.setShort(8, newObj.source_address_type);
	            pstmt_modAlarm.setLong(9, newObj.alarm_time);
	            pstmt_modAlarm.setInt(10, newObj.alarm_time_zone);
	            pstmt_modAlarm.setLong(11, newObj.affected_object_ID);
	            pstmt_modAlarm.setString(12, newObj.affected_object_name);
	            pstmt_modAlarm.setInt(13, newObj.affected_object_class);
	            pstmt_modAlarm.setBoolean(14, newObj.active_state_flag);
	            pstmt_modAlarm.setLong(15, newObj.active_state_time);
	            pstmt_modAlarm.setInt(16, newObj.active_state_time_zone);
	            pstmt_modAlarm.setString(17, newObj.owner);
	            pstmt_modAlarm.setString(18, newObj.summary);
	            pstmt_modAlarm.setString(19, newObj.note);
	            pstmt_modAlarm.setLong(20, newObj.alarm_ObjID);
	            // An update that matches no row is not treated as an error; it still commits and
	            // notifies.
	            pstmt_modAlarm.executeUpdate();
	            con.commit();
				if(tracer.traceEnabled(TRACER_DEFAULT))
					printMessage("Alarm Modified by AlarmDataAccess. ID = " +
		            newObj.alarm_ObjID);
	            // alarm modified
	            if (oldObj != null)
	                    DBListener.alarmChanged(oldObj,
	                    			newObj,
	                    			DBListener.MODIFIED);
	        }
	        catch (SQLException e)
	        {
				System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("Modify Alarm Failed "));
	        		printMessage("Modify Alarm "+ e.getMessage() +
					    	" For " + newObj.alarm_ObjID, Tracer.BRIEF);
			    	if (con != null)
			    	{
			    		try
						{
		    				con.rollback();
						}
						catch (SQLException ex)
						{
							// Logs the original update error e, not the rollback error ex.
							printMessage("SQL Error [modifyAlarm]: " + e.getMessage(),
										  Tracer.BRIEF);
						}
			    	}
	        	throw modifyFailure;
	        }
	    }
	    
	    /**
	     * deleteAlarm
	     * @param alarmID the object id of the alarm to be deleted
	     * @return nothing
	     * @exception AMException
	     */
	    public synchronized void deleteAlarm(long alarmID) throws AMException
	    {
	    	if (!dataAccessOpened)
 	    	{
			   throw nc;
	    	}

	    	// The row is read before deletion because afterwards it can no longer be fetched for
	    	// the DELETED notification.
	    	Alarm objToDelete = null;
			try
			{
				objToDelete = getAlarm(alarmID);
			} 
			catch(AMException ainf)
			{
				//This is ok
			}
	        try
	        {
	            pstmt_delAlarm.clearParameters();
	            pstmt_delAlarm.setLong(1, alarmID);
	            // Deleting an id with no row is not an error.
	            pstmt_delAlarm.executeUpdate();
	            con.commit();
				if(tracer.traceEnabled(TRACER_DEFAULT))
					printMessage("Alarm Deleted by AlarmDataAccess. ID = " +
	    	        alarmID);
	            // alarm deleted
	            if (objToDelete != null)
	                  DBListener.alarmChanged(objToDelete,
	                    			objToDelete,
	                    			DBListener.DELETED);
	        }
	        catch (SQLException e)
	        {
				System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("Delete Alarm Failed "));
	        		printMessage("Delete Alarm Failed for Alarm = "+ alarmID, Tracer.BRIEF);
	        		printMessage("Delete Alarm "+ e.getMessage(), Tracer.BRIEF);
			    	if (con != null)
			    	{
			    		try
						{
		    				con.rollback();
						}
						catch (SQLException ex)
						{
		    				printMessage("Delete Alarm ", e);
						}
			    	}
	        	throw deleteFailure;
	        }
	    }

		/**
		 * Not synchronized itself; each addAlarm call is, and each alarm is committed on its own.
		 * With three alarms where the second fails, the first stays stored, no ids are returned
		 * and addFailure is thrown.
		 */
		public long[] addAlarms(Vector alarm_collection) throws AMException
		{
			long [] objIDs = new long[alarm_collection.size()];
			for(int i=0; i<objIDs.length; i++)
			{
				objIDs[i] = 0;
			}
			try
			{
				Enumeration x = alarm_collection.elements();
				int i = 0;
				while(x.hasMoreElements())
				{
					// A non-Alarm element raises ClassCastException, which is not caught by the
					// AMException handler.
					objIDs[i] = addAlarm((Alarm) x.nextElement());
					i++;
				}
			}
			catch(AMException amex)
			{
			   printMessage("Add Alarms "+ amex.getMessage(), Tracer.BRIEF);
			   throw addFailure;
			}	
		   return objIDs;
		}
	    
	    /**
	     * modifyAlarms
	     * @param collection This collection contains only mwAlarmModificationStruct
	     * @return the modifyAlarms() method does not return any object. It throws an exception in
	     * case of failure.
	     * @exception AMException
	     */
	    public synchronized void modifyAlarms(Vector collection) throws AMException
	    {
			// A null vector is only logged; nothing is read or changed.
			if (collection == null)
			{
			   printMessage(" NULL Vector Received [modifyAlarms] ", Tracer.BRIEF);
			   return;
			}

			Vector oldAlarms = new Vector();
			Vector newAlarms = new Vector();
			// Old values are read before the update; getAlarm throws if the object is not open, so
			// the update is never reached.
			for(int j=0; j<collection.size(); j++)
			{
				Alarm somealarm = getAlarm(((mwAlarmModificationStruct) (collection.elementAt(j))).alarmOID);
				oldAlarms.addElement(somealarm);
			}

			StringBuffer query = new StringBuffer("UPDATE Alarm.T_Alarm SET ");
			// owner or note value, bound as the single statement parameter
			String value = null;
			boolean hasValue = false;
			Enumeration tmpEn1 = collection.elements();
			// Only the first struct picks the SET clause, and it is applied to every listed id. A
			// zero active_state clears the flag; otherwise owner_changed wins over note_changed.
			if(tmpEn1.hasMoreElements()) {
				mwAlarmModificationStruct temp = (mwAlarmModificationStruct) tmpEn1.nextElement();
				if(temp.active_state == 0) {
					query.append("active_state_flag = 0 WHERE alarm_ObjID IN ( ");
				}
				else {
					if(temp.owner_changed == 1) {
						query.append("owner = ?" +
										" WHERE alarm_ObjID IN ( ");
						// The owner or note comes from the first struct only and is bound as the
						// single parameter, not spliced into the SQL.
						value = temp.owner;
						hasValue = true;
					}
					else if (temp.note_changed == 1) {
						query.append("note = ?" +
										" WHERE alarm_ObjID IN ( ");
						value = temp.note;
						hasValue = true;
					}
				}
			}

			try
			{
				// Ids are appended as literals. For structs with ids 5 and 9 and owner_changed set
				// on the first, this yields "UPDATE Alarm.T_Alarm SET owner = ? WHERE alarm_ObjID
				// IN ( 5,9)".
				Enumeration tmpEn = collection.elements();
				if(tmpEn.hasMoreElements()) {
					mwAlarmModificationStruct temp = (mwAlarmModificationStruct) tmpEn.nextElement();
					query.append(temp.alarmOID);			
				}
				while(tmpEn.hasMoreElements()) {

					mwAlarmModificationStruct temp = (mwAlarmModificationStruct) tmpEn.nextElement();
					query.append("," + temp.alarmOID);
				}	
				query.append(")");
				// The query text differs per call, so a statement is prepared here on con and
				// closed in the finally block even when execution fails.
				Connection conn = con;
				try
				{
					String sqlQuery = query.toString();
					PreparedStatement stm = conn.prepareStatement(sqlQuery);
					try
					{
						if(hasValue)
							stm.setString(1, value);
						stm.executeUpdate();
					}
					finally
					{
						stm.close();
					}
					// One commit covers every listed id together.
					conn.commit();

					// Alarms are re-read after the commit to get their new values; index j pairs
					// each with its old copy because both vectors follow the collection's order.
					for(int j=0; j<collection.size(); j++)
					{
						Alarm somealarm = getAlarm(((mwAlarmModificationStruct) (collection.elementAt(j))).alarmOID);
						newAlarms.addElement(somealarm);
						Alarm tmpAlarm = (Alarm) oldAlarms.elementAt(j);
						// alarm modified
						if(tmpAlarm != null)
						    DBListener.alarmChanged(
						        (Alarm) oldAlarms.elementAt(j),
						        somealarm,
						    		DBListener.MODIFIED);
					}
				}
				catch (SQLException ex)
				{
					System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("Modify Alarms Failed "));
					// Logs with the throwable, rolls back on con, then throws modifyFailure, which
					// the outer handler logs again and rethrows.
					printMessage("Modify Alarms "+ ex.getMessage(), ex);
					if (conn != null)
					{
						try
						{
							conn.rollback();
						}
						catch (SQLException eb)
						{
							printMessage("Modify Alarms (roll back) "+ eb.getMessage(), Tracer.BRIEF);
						}
					}
					throw modifyFailure;
				}
			}
			catch(Exception ex)
			{
			   printMessage("Modify Alarms ", ex);
			   throw modifyFailure;	
			}	
	    }
	    
		/**
		 * Ids are joined with OR. For example, {4, 8} gives "DELETE FROM Alarm.T_ALARM WHERE
		 * alarm_ObjID = 4 OR alarm_ObjID = 8".
		 */
		private String createQueryFromInput(long[] oids)
		{	
			// Reads oids[0] unguarded; deleteAlarms returns early on an empty array before calling
			// this.
			StringBuffer temp = new StringBuffer("DELETE FROM Alarm.T_ALARM WHERE ");
			temp.append("alarm_ObjID = " + oids[0]);
			for(int i=1; i< oids.length; i++)
			{
				temp.append(" OR alarm_ObjID = " + oids[i]);
			}
			return temp.toString();
		}
	   
	    /**
	     * deleteAlarms
	     * @param oids an array of object ids of the alarms to be deleted
	     * @return nothing
	     * @exception AMException
	     */
	    public synchronized void deleteAlarms(long[] oids) throws AMException
	    {	
			// An empty array returns at once with no query and no notification.
			if (oids.length == 0)
				return;
			Alarm[] oldObjects = null;
			String query = createQueryFromInput(oids);
			oldObjects = new Alarm[oids.length];
			// Snapshots every alarm before deleting; getAlarm throws if the object is not open,
			// which stops the method before any row is removed.
			for(int i=0; i<oids.length; i++)
			{
				Alarm somealarm = getAlarm(oids[i]);
				oldObjects[i] = somealarm;
			}
	    	if(tracer.traceEnabled(TRACER_DEFAULT))
	    		printMessage("Query String for deleteAlarms: " + query);
			try
			{
				Connection conn = con;
				// A plain Statement is used because the ids are already in the query text.
				Statement stm = conn.createStatement();
				int i;
				try
				{
					i = stm.executeUpdate(query);
				}
				finally
				{
					stm.close();
				}
				conn.commit();
				// alarm deleted
				for (i=0; i<oldObjects.length; i++)
				{
					if(oldObjects[i] != null)
						DBListener.alarmChanged(oldObjects[i],
											oldObjects[i],
											DBListener.DELETED);
				}
				// Lists the deleted ids separated by spaces for the trace.
				StringBuffer tmpStr = new StringBuffer("Alarms Deleted. ID = ");
				for(int j=0; j<oids.length; j++)
				{
					tmpStr.append(oids[j] + " ");
				}
				if(tracer.traceEnabled(TRACER_DEFAULT))
					printMessage(tmpStr.toString());
			}
			catch (SQLException e)
			{
				System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("Delete Alarms Failed "));
				printMessage("Delete Alarms "+ e.getMessage(), e);
				// Rolls back on con before throwing deleteFailure.
				if (con != null)
				{	
					try
					{
						con.rollback();
					}
					catch (SQLException ex)
					{
						printMessage("SQL Error [deleteAlarms]: " + ex.getMessage(),
							Tracer.BRIEF);
					}
				}
	        	throw deleteFailure;
			}
	    }

	    /**
	     * deleteAllAlarms
	     * @return nothing
	     * @exception AMException
	     */
	    public synchronized void deleteAllAlarms() throws AMException
	    {	
			// Unlike the other deletes, no alarms are read first and no DBListener notification is
			// sent.
			try
			{
				pstmt_deleteAllAlarms.executeUpdate();
				con.commit();
		    	// The early return only skips the trace message; the delete has already been
		    	// committed.
		    	if(!(tracer.traceEnabled(TRACER_DEFAULT)))
					return;
				printMessage(
					"All Alarms in the Database Deleted.");
			}
			catch (SQLException e)
			{
				System.err.println(resources.getString("[AlarmManager] : ") +
							resources.getString("DB Connection Lost : Database May be down "));
				// Logs with the throwable; the rollback below keeps the table unchanged when the
				// delete fails before commit.
				printMessage("Delete All Alarms" + e.getMessage(), e);
				if (con != null)
				{	
					try
					{
						con.rollback();
					}
					catch (SQLException ex)
					{
						printMessage("SQLError: " + ex.getMessage(), Tracer.BRIEF);
					}
				}
	        	throw deleteFailure;
			}
	    }
}
