package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/*****************************************************************************
 * AlarmQueryAccess Class. 
 *****************************************************************************/
public class AlarmQueryAccess extends QueryAccess
{
	/* Variables to remember if we have been given a filter for the query */
	private boolean bFilter;
	private boolean bSortProperties;
	/**
	 * bQueryStarted becomes true only after startQuery has filled the ID list. Until then getNext
	 * and getPrevious refuse to run, so the order is start(), then startQuery(), then paging.
	 */
	private boolean bQueryStarted;
	private String sqlString;

	/* Filter and Sort-Properties for this query. */
	private AlarmFilter qFilter;
	private AlarmSortProperties qSortProperties; 

	/**
	 * Set by start() once both connections are open. getAlarmFromID checks it before using the
	 * prepared statements.
	 */
	private boolean enumOpened; //internal flag for if getNext/getPrevious can be called

	private String queryString = "SELECT alarm_ObjID FROM Alarm.T_ALARM";

	/* Tracer object for message */
	static Tracer tracer = null;

	/* Module name for tracer object */
	String MODULE_NAME = "AlarmQueryAccess";

	/**
	 * These exceptions are built once and the same instances are rethrown on every failure, so
	 * their stack traces show where they were constructed, not the failing call.
	 */
	private AMException exRetrieve = new AMException("Error while retrieving Alarm...");
	private AMException exQuery = new AMException("Alarm Query Error.");
	private AMException exNotStarted = new AMException("Query not started.");

	// Prepared statements
	PreparedStatement pstmt_getAlarm;
	PreparedStatement pstmt_getAlarmVariables;
	PreparedStatement pstmt_getAlarmVariableValue;


	/**
	 * Default Constructor
	 */
	public AlarmQueryAccess()
	{
		// A new instance has no connections and all flags false, so start() must run before
		// startQuery().
		clearParameters();
	}

	/**
	 * Restore the class variables to initial values.
	 **/
	private void clearParameters() 
	{
		bFilter = false;
		bSortProperties = false;
		bQueryStarted = false;
		sqlString = null;
		qFilter = null;
		qSortProperties = null;
		// The connection references are dropped here without closing them. stopQuery calls this
		// only after closeQueryAccess has released both.
		con = null;
		con_val = null;
		// The cursor restarts at index 0 of an empty ID list, so a later query begins at the
		// front.
		enumVector = new Vector();
		enumVectorSize = 0;
		enumVectorIndex = 0;
		enumOpened = false;

		pstmt_getAlarm = null;
		pstmt_getAlarmVariables = null;
		pstmt_getAlarmVariableValue = null;

	}

	/**
	 * Starts AlarmEnumerator. Make JDBC calls to obtain what can be achieved that doesn't require a Filter & SortProperties to be set.
	 **/
	public void start() throws AMException
	{
		// enumOpened is set only if both connections open without an AMException.
		try
		{
			con = openQueryAccess();
			con_val = openQueryAccess();
			createStatements();
			if (pstmt_getAlarm == null || pstmt_getAlarmVariables == null || pstmt_getAlarmVariableValue == null)
				throw exQuery;
		}
		catch (AMException e) 
		{
			// Release whatever was opened before the failure.
			try { if (con != null) closeQueryAccess(con); } catch (Exception ce) {}
			try { if (con_val != null) closeQueryAccess(con_val); } catch (Exception ce) {}
			con = null;
			con_val = null;
			throw e;
		}

		// If we got this far, there was no exception.
		enumOpened = true;
	}

	/*****************************************************************************
	 * Close the Prepared statements. Only call this if we have started the statements earlier.
	 *****************************************************************************/
	private void closeStatements()
	{
		// Statements must be closed before stopQuery releases their connections. An SQLException
		// ends this sequence without being reported.
		try {
			pstmt_getAlarm.close();
			pstmt_getAlarmVariables.close();
			pstmt_getAlarmVariableValue.close();
		} catch (SQLException e) {
		}
	}

	/*****************************************************************************
	 * Create the Prepared statements. Call this version of the method if we have already got a Connection object.
	 *****************************************************************************/
	private void createStatements()
	{
		// A failure here is only logged, not thrown. start() checks the statements afterwards.
		try {
			pstmt_getAlarm = con.prepareStatement(
					"SELECT alarm_ObjID, alarm_generator_type, alarm_category, alarm_type, state, severity, source_address, source_address_type, alarm_time, alarm_time_zone, " +
					"affected_object_ID, affected_object_name, affected_object_class, active_state_flag, active_state_time, active_state_time_zone, owner, summary, note " +
					"FROM Alarm.T_ALARM " +
					"WHERE alarm_ObjID = ?");

			pstmt_getAlarmVariables = con.prepareStatement(
					"SELECT * FROM Alarm.T_ALARMVARIABLE " +
					"WHERE alarm_ObjID = ?");

			// This statement is prepared on con_val, not con. getAlarmFromID commits both
			// connections.
			pstmt_getAlarmVariableValue = con_val.prepareStatement(
					"SELECT value FROM Alarm.T_ALARMVARIABLEVALUE " +
					"WHERE alarm_ObjID = ? " +
					"AND var_name = ? " +
					"AND type = ?");
		} catch (SQLException e) {
			printMessage("createStatements " + e.getMessage(), Tracer.BRIEF);
			return;
		}
	}

	/*****************************************************************************
	 *
	 *	Database debug messaging methods.
	 *****************************************************************************/

	/**
	 * Returns the tracer object
	 */
	Tracer getTracer()
	{
		// Created on first use and kept in a static field, so all instances share one tracer.
		if (tracer == null)
		{
			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
		return tracer;
	}

	/**
	 * Prints message to tracer at DEBUG5 level
	 *
	 * @param message message to be printed to tracer
	 */
	public void printMessage(String message)
	{
		printMessage(message, Tracer.DEBUG5);
	}


	/**
	 * Prints message to tracer at TraceLevel passed as an argument
	 *
	 * @param message message to be printed to tracer
	 *
	 * @param tracelevel TraceLevel of the message
	 */
	public void printMessage(String message, TraceLevel tracelevel)
	{
		Tracer trace = getTracer();
		// Falls back to standard output when no tracer is available.
		if (trace != null)
		{
			trace.out(tracelevel, message);
		}
		else
		{
			System.out.println("[" + MODULE_NAME + "] " + message);  
		}
	}

	/**
	 * Prints message and a throwable to tracer at BRIEF level
	 *
	 * @param message message to be printed to tracer
	 *
	 * @param t throwable to be printed to tracer
	 */
	public void printMessage(String message, Throwable t)
	{
		Tracer trace = getTracer();
		if (trace != null)
		{
			trace.out(Tracer.BRIEF, message, t);
		}
		else
		{
			System.out.println("[" + MODULE_NAME + "] " + message);  
		}
	}


	/*****************************************************************************
	 * Assigns the Filter to be applied on the query results to the instance
	 * of the AlarmQueryAccess. A null filter is ignored.
	 *
	 * @param qfilter - Filter containing conditions you would like to apply as
	 *		a filter on the result-set obtained by executing the sql-query.
	 *****************************************************************************/
	public void setFilter(AlarmFilter qfilter) throws AMException
	{
		// A null argument keeps any earlier filter. Only stopQuery (through clearParameters)
		// removes one.
		if (qfilter != null)
		{
			qFilter = qfilter;
			bFilter = true;
		} 
	}

	/*****************************************************************************
	 * Assigns the Sort-Properties to be applied on the query results to the instance
	 * of the AlarmQueryAccess. Null Sort-Properties are ignored.
	 *
	 * @param qsortProperties - Sort-Properties containing properties telling us how
	 *		to sort the result-set obtained by executing the sql-query.
	 *****************************************************************************/
	public void setSortProperties(AlarmSortProperties qsortProperties) throws AMException 
	{
		if (qsortProperties != null)
		{
			qSortProperties = qsortProperties;
			bSortProperties = true;
		} 
	}

	/*****************************************************************************
	 * Builds the query string from the set condition and 
	 * executes the sql-query and receives the result set
	 * 
	 * @throws		AMException if the query could not get executed.
	 *****************************************************************************/
	public void startQuery() throws AMException
	{
		// The generator starts with an empty AlarmFilter, so with neither a filter nor a sort set
		// it gives the unfiltered query.
		AlarmSQLGenerator sqlgen = new AlarmSQLGenerator(new AlarmFilter());

		if(bFilter)
			sqlgen.setFilter(qFilter);

		if(bSortProperties)
			sqlgen.setSortOrder(qSortProperties);

		sqlString = sqlgen.getSQLString();

		/* here if string and filter is blank */
		if (sqlString == null || sqlString == "")
			sqlString = new AlarmSQLGenerator(new AlarmFilter()).getSQLString();

		/* Now we should have some kind of string */
		printMessage("Starting Query: " + sqlString);

		// this calls execute on the con created from start()
		try {
			// If filling fails, bQueryStarted stays false and paging keeps refusing.
			fillEnumVector(sqlString);
		} catch (AMException e) {
			printMessage("startQuery " + e.getMessage(), e);
			throw e;
		}

		bQueryStarted = true;
	}

	/*****************************************************************************
	 * Stops the enumeration and closes statements and connections.
	 * 
	 * @throws		AMException if closing fails.
	 *****************************************************************************/
	public void stopQuery() throws AMException
	{
		try {
			// Order matters: end the enumeration, close statements before their connections, then
			// reset fields so the object can be started again.
			stopEnum();
			closeStatements();
			closeQueryAccess(con);
			closeQueryAccess(con_val);
			clearParameters();
		}
		catch (AMException e){
			printMessage("stopQuery " + e.getMessage(), e);
			throw e;
		}
	}

	/*****************************************************************************
	 * Gets the Next n number of rows in the result set as <code>Vector</code>.
	 * Each Element in the vector is an Alarm object.
	 * 
	 * @param		n Number of rows to be retrieved in Vector
	 * @throws		AMException if query could not get executed.
	 *****************************************************************************/
	public Vector getNext(long n) throws AMException
	{
		Alarm ar = null;
		Vector vec = new Vector((int) n);

		if(!bQueryStarted)
			throw nc;

		//we go from where we are to where we want
		for(int i = 0; i < n; i++)
		{
			// Past the end nothing is added, so the result can be shorter than n. For example,
			// with 5 IDs and the index at 3, getNext(4) returns 2 alarms and leaves the index at
			// 5.
			if(enumVectorIndex < enumVectorSize) //don't do anything if we are at end of Vector.
			{
				try {
					ar = getAlarmFromID(((Long)enumVector.elementAt(enumVectorIndex)).longValue());
				} catch (AMException e) {
					printMessage("getNext " + e.getMessage(), Tracer.BRIEF);
					throw e;
				}
				vec.addElement(ar);
				enumVectorIndex++;
			}

			ar = null;
		}

		return vec;
	}

	/*****************************************************************************
	 * Gets the Previous n number of rows in the result set as <code>Vector</code>.
	 * Each Element in the vector is an Alarm object.
	 * 
	 * @param n - no. of rows to be retrieved in Vector 
	 * 
	 * @throws 		AMException if the query could not be executed. 
	 *****************************************************************************/
	public Vector getPrevious(long n) throws AMException
	{
		Alarm ar = null;
		Vector vec = new Vector((int) n);

		if(!bQueryStarted)
			throw nc;

		//we go from where we are to where we want
		for(int i = 0; i < n; i++)
		{
			// Reads the element just before the index, then moves back. From index 3,
			// getPrevious(2) returns the alarms at positions 2 and 1 and leaves the index at 1.
			// getNext followed by getPrevious therefore returns the same alarms in reverse order.
			if(enumVectorIndex > 0) //don't do anything if we are at beginning of Vector.
			{
				try {
					ar = getAlarmFromID(((Long)enumVector.elementAt(enumVectorIndex-1)).longValue());
				} catch (AMException e) {
					printMessage("getPrevious " + e.getMessage(), Tracer.BRIEF);
					throw e;
				}
				vec.addElement(ar);
				enumVectorIndex--;
			}

			ar = null;
		}

		return vec;
	}

	/*****************************************************************************
	 * Get a single Alarm from the database and return it as an <code>Alarm</code> object.
	 * 
	 * @param id - object id of the alarm 
	 * 
	 * @throws 		AMException if the query could not be executed. 
	 *****************************************************************************/
	private Alarm getAlarmFromID(long id) throws AMException
	{
		if (!enumOpened)
			throw nc;
		Alarm alarm = new Alarm();
		ResultSet alarmAllPropRS;

		try {
			// The same prepared statement is reused for every ID, so old parameters are cleared
			// first.
			pstmt_getAlarm.clearParameters();

			pstmt_getAlarm.setLong(1, id);
			alarmAllPropRS = pstmt_getAlarm.executeQuery();
			// If no row matches, the returned Alarm keeps the defaults of new Alarm() instead of
			// failing.
			while (alarmAllPropRS.next()) {
				alarm.alarm_ObjID = alarmAllPropRS.getLong(1);
				alarm.alarm_generator_type = alarmAllPropRS.getString(2);
				alarm.alarm_category = alarmAllPropRS.getString(3);
				alarm.alarm_type = alarmAllPropRS.getString(4);
				alarm.state = alarmAllPropRS.getShort(5);
				alarm.severity = alarmAllPropRS.getShort(6);
				alarm.source_address = alarmAllPropRS.getString(7);
				alarm.source_address_type = alarmAllPropRS.getShort(8);
				alarm.alarm_time = alarmAllPropRS.getLong(9);
				alarm.alarm_time_zone = alarmAllPropRS.getInt(10);
				alarm.affected_object_ID = alarmAllPropRS.getLong(11);
				alarm.affected_object_name = alarmAllPropRS.getString(12);
				alarm.affected_object_class = alarmAllPropRS.getInt(13);
				alarm.active_state_flag = alarmAllPropRS.getBoolean(14);
				alarm.active_state_time = alarmAllPropRS.getLong(15);
				alarm.active_state_time_zone = alarmAllPropRS.getInt(16);
				alarm.owner = alarmAllPropRS.getString(17);
				alarm.summary = alarmAllPropRS.getString(18);
				alarm.note = alarmAllPropRS.getString(19);
			}

			alarmAllPropRS.close();

			Vector alarmVariablesVector = getVariables(pstmt_getAlarmVariables, pstmt_getAlarmVariableValue, id);
			alarm.alarmVariables = alarmVariablesVector;

			printMessage("Alarm retrieved by AlarmEnumerator. ID = " + id);

			// Both connections are committed after reading, ending the read on each.
			con.commit();
			con_val.commit();
		} catch (SQLException e) {
			printMessage("getAlarmFromID " + e.getMessage(), Tracer.BRIEF);
			// SQL details go only to the trace. The caller gets the shared exRetrieve.
			throw exRetrieve;
		}

		return alarm;
	}


}
