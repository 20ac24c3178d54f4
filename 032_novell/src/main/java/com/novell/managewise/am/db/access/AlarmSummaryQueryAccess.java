/*
 * Gives summary counts of alarms for charts over one shared database connection: startQuery opens
 * the connection and prepares every statement, the three getters bind a time window, run one
 * statement and turn its rows into parallel name/count or count/time arrays, and stopQuery closes
 * it all. The queryAccessOpened flag is the state they share, and each getter checks it first, so
 * calls made before startQuery or after stopQuery return an empty or null result instead of
 * touching the statements. BasicPlotData holds one result row while the rows are counted into
 * arrays.
 */
package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.BarGraphData;
import com.novell.managewise.am.base.PiChartData;
import com.novell.managewise.am.base.TrendData;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class AlarmSummaryQueryAccess extends QueryAccess
{

	/**
	 * Row holder: the first constructor keeps a label and a count for pie and bar charts, the
	 * second a count and a time for trend points, with the unused field left empty or zero.
	 */
	class BasicPlotData {
		public String name;
		public int value;
		public long long_value;

		public BasicPlotData(String n, int v) {
			name = n;
			value = v;
			long_value = 0;
		}

		public BasicPlotData(int v, long time) {
			name = "";
			value = v;
			long_value = time;
		}
	}

	/**
	 * Set true as soon as the connection opens, before any statement is prepared, which is why
	 * both failure paths in startQuery set it back to false.
	 */
	boolean queryAccessOpened = false;
	Statement execute_stmt;

	PreparedStatement pstmt_getPiChartBySeverity;
	PreparedStatement pstmt_getPiChartByCategory;
	PreparedStatement pstmt_getPiChartByOwner;
	PreparedStatement pstmt_getPiChartByState;
	PreparedStatement pstmt_getTopNType;
	PreparedStatement pstmt_getTopNSource;
	PreparedStatement pstmt_getTopNAffectedObj;

	/**
	 * The three placeholders are bound in getTrendData as start time, end time and interval, in
	 * that order.
	 */
	private String queryStringTrend_ArrivalRate = "{call Alarm.GetTrendData( ?, ?, ?)}";
	CallableStatement cstmt_callTrendData;
	PreparedStatement pstmt_getTrendData;

	/* Module name for tracer object */
	static final String MODULE_NAME = "AlarmSummaryQueryAccess";
	/**
	 * Created once when the class loads and shared by every instance, so printMessage never has to
	 * check it for null.
	 */
	static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

	private AMException exAccessFailed =  new AMException("[AMSummaryQueryAccess]: Failed to open Database connection ...");
    private AMException exSqlException = new AMException("[AMSummaryQueryAccess]: Failed to Create Prepared Statements  ...");
    private AMException exCloseAccessFailed = new AMException("[AMSummaryQueryAccess]: Failed to open Database connection ...");
    private AMException exCloseSqlFailed = new AMException ("[AMSummaryQueryAccess]: Failed to open Database connection ...");

	/**
	 * On failure the caller gets one of the preallocated exceptions, not the original one; the
	 * original message is only written to the tracer at BRIEF level.
	 */
	public void startQuery() throws AMException 
	{
		try {
			con = openQueryAccess();
			queryAccessOpened = true;
			pstmt_getPiChartBySeverity = con.prepareStatement("SELECT severity , count( severity ) " +
					"FROM Alarm.T_Alarm where alarm_ObjID in ( " +
					"SELECT alarm_ObjID from Alarm.T_Alarm " +
					"WHERE alarm_time <= ? " +
					"AND alarm_time > ? AND active_state_flag = 1) GROUP BY severity " +
					"ORDER BY count(severity) desc");
			pstmt_getPiChartByCategory = con.prepareStatement("SELECT alarm_category , count( alarm_category ) " +
					"FROM Alarm.T_Alarm where alarm_ObjID in ( " +
					"SELECT alarm_ObjID from Alarm.T_Alarm " +
					"WHERE alarm_time <= ? " +
					"AND alarm_time > ? AND active_state_flag = 1) GROUP BY alarm_category " +
					"ORDER BY count(alarm_category) desc");
			pstmt_getPiChartByOwner = con.prepareStatement("SELECT owner , count( owner ) " +
					"FROM Alarm.T_Alarm where alarm_ObjID in ( " +
					"SELECT alarm_ObjID from Alarm.T_Alarm " +
					"WHERE alarm_time <= ? " +
					"AND alarm_time > ? AND active_state_flag = 1) GROUP BY owner " +
					"ORDER BY count(owner) desc ");
			// Unlike the other chart queries, this one has no active_state_flag = 1 condition, so
			// both flag values are grouped and counted.
			pstmt_getPiChartByState = con.prepareStatement("SELECT active_state_flag , count( active_state_flag ) " +
					"FROM Alarm.T_Alarm where alarm_ObjID in ( " +
					"SELECT alarm_ObjID from Alarm.T_Alarm " +
					"WHERE alarm_time <= ? " +
					"AND alarm_time > ? ) GROUP BY active_state_flag " +
					"ORDER BY count(active_state_flag) desc ");
			// Each top-N query is capped at ten rows in SQL, most frequent value first.
			pstmt_getTopNType = con.prepareStatement("SELECT TOP 10 alarm_type, count(*) " +
					"FROM Alarm.T_Alarm where alarm_ObjID in ( " +
					"SELECT alarm_ObjID from Alarm.T_Alarm " +
					"WHERE alarm_time <= ? " +
					"AND alarm_time > ? AND active_state_flag = 1) GROUP BY  alarm_type " +
					"ORDER BY count(*) desc ");
			pstmt_getTopNSource = con.prepareStatement("SELECT TOP 10 source_address, count(*) " +
					"FROM Alarm.T_Alarm where alarm_ObjID in ( " +
					"SELECT alarm_ObjID from Alarm.T_Alarm " +
					"WHERE alarm_time <= ? " +
					"AND alarm_time > ? AND active_state_flag = 1) GROUP BY source_address " +
					"ORDER BY count(*) desc");
			pstmt_getTopNAffectedObj = con.prepareStatement("SELECT TOP 10 affected_object_name , count(*) " +
					"FROM Alarm.T_Alarm where alarm_ObjID in ( " +
					"SELECT alarm_ObjID from Alarm.T_Alarm " +
					"WHERE alarm_time <= ? " +
					"AND alarm_time > ? AND active_state_flag = 1) GROUP BY affected_object_name " +
					"ORDER BY count(*) desc");

			cstmt_callTrendData = con.prepareCall(queryStringTrend_ArrivalRate);
			pstmt_getTrendData = con.prepareStatement("SELECT alarmCount, alarmTime " +
					"From Alarm.T_AlarmTemporary");
		} catch (AMException e) {
			queryAccessOpened = false;
			printMessage ("FAILED to Open Database " + e.getMessage(), Tracer.BRIEF);
			throw exAccessFailed;
	    } catch (SQLException e) {
			queryAccessOpened = false;
			printMessage ("FAILED in Creating Prepared/Callable Statement " + e.getMessage(), Tracer.BRIEF);
			throw exSqlException;
		}
	}

	/**
	 * The connection is closed first and the flag cleared before any statement is closed, so
	 * getters are refused even if a later close throws.
	 */
	public void stopQuery() throws AMException 
	{
		try {
			closeQueryAccess(con);
			queryAccessOpened = false;
			pstmt_getPiChartBySeverity.close();
			pstmt_getPiChartByCategory.close();
			pstmt_getPiChartByOwner.close();
			pstmt_getPiChartByState.close();
			pstmt_getTopNType.close();
			pstmt_getTopNSource.close();
			pstmt_getTopNAffectedObj.close();
			cstmt_callTrendData.close();
			pstmt_getTrendData.close();
		} catch (AMException e) {
			printMessage("FAILED to Close Database" + e.getMessage(), Tracer.BRIEF);
			queryAccessOpened = false;
			throw exCloseAccessFailed;
	    } catch (SQLException e) {
			queryAccessOpened = false;
			printMessage("FAILED in Closing Prepared/Callable Statement " + e.getMessage(), Tracer.BRIEF);
			throw exCloseSqlFailed;
		}
	}

	private void printMessage(String message, TraceLevel traceLevel)
	{
		tracer.out(traceLevel, message);
	}

	/* property: 1 = severity, 2 = category, 3 = owner, 4 = state */
	public PiChartData getPiChartData(short property, long startTime, long endTime, String timeZoneInfo)
	{
		// property selects the statement: 1 severity, 2 category, 3 owner, 4 state.
		PreparedStatement ps = null;
		ResultSet rset;
		String pieStatus[] = null;
		int pieTotal[] = null;
		if (!queryAccessOpened) {
			return (new PiChartData(null, null));	
		}
		try
		{
			switch (property) {
			case 1:
				ps = pstmt_getPiChartBySeverity;
				break;
			case 2:
				ps = pstmt_getPiChartByCategory;
				break;
			case 3:
				ps = pstmt_getPiChartByOwner;
				break;
			case 4:
				ps = pstmt_getPiChartByState;
				break;
			}

			// The same two time values fill the upper and lower alarm_time bounds of the inner
			// SELECT in every chart statement.
			ps.setLong(1, startTime);
			ps.setLong(2, endTime);
			rset = ps.executeQuery();
			Vector rows = new Vector();
			while (rset.next()) {
				String nameVal;
				int totalVal;
				// A null group value, such as an alarm with no owner, is shown as "Unknown" and
				// not passed to getNameForValue.
				if (rset.getString(1) == null) {
					nameVal = new String("Unknown");
				}
				else {
					nameVal = new String(getNameForValue(property, rset.getString(1)));
				}

				totalVal = rset.getInt(2);
				rows.addElement(new BasicPlotData(nameVal, totalVal));
			}
			rset.close();

			// With no rows both arrays stay null, so an empty window yields the same
			// PiChartData(null, null) as the error and not-started paths. With three severity
			// groups they get length 3, in the query's count-descending order.
			int count = rows.size();
			if (count > 0) {
				pieStatus = new String[count];
				pieTotal = new int[count];
				for (int i = 0; i < count; i++) {
					pieStatus[i] = ((BasicPlotData)rows.elementAt(i)).name;
					pieTotal[i] = ((BasicPlotData)rows.elementAt(i)).value;
				}
			}

		} catch (SQLException e) {
			printMessage("SQLException : getPiChartData " + e.getMessage(), Tracer.BRIEF);
			System.out.println("[" + MODULE_NAME + "] getPiChartData " + e.getMessage());
			return (new PiChartData(null, null));	
		}

		return (new PiChartData(pieStatus, pieTotal));
	}

	/* barType: 1 = source, 2 = affected object, 3 = type */
	public BarGraphData  getTopNData(short barType, short topN, long startTime, long endTime, String timeZoneInfo)
	{
		// barType selects the statement: 1 source address, 2 affected object name, 3 alarm type.
		PreparedStatement ps = null;
		ResultSet rset;
		String bowStatus[] = null;
		int bowTotal[] = null;
		if (!queryAccessOpened) {
			System.out.println("queryAccessOpened is NULL");
			return (new BarGraphData(null, null));	
		}
		switch (barType) {
		case 1:
			ps = pstmt_getTopNSource;
			break;
		case 2:
			ps = pstmt_getTopNAffectedObj;
			break;
		case 3:
			ps = pstmt_getTopNType;
			break;
		}
		try
		{
			ps.setLong(1, startTime);
			ps.setLong(2, endTime);
			rset = ps.executeQuery();
			Vector rows = new Vector();
			while (rset.next()) {
				int totalVal;
				String nameVal;
				if (rset.getString(1) == null) {
					nameVal = new String("Unknown");
				}
				else {
					// barType is passed as the mapping key, so its number decides which of
					// getNameForValue's display-name tables is applied.
					nameVal = new String(getNameForValue(barType, rset.getString(1)));
				}
				totalVal = rset.getInt(2);
				rows.addElement(new BasicPlotData(nameVal, totalVal));
			}
			// Rows are copied into arrays the same way as in getPiChartData, with null arrays when
			// nothing matched.
			rset.close();

			int count = rows.size();
			if (count > 0) {
				bowStatus = new String[count];
				bowTotal = new int[count];
				for (int i = 0; i < count; i++) {
					bowStatus[i] = ((BasicPlotData)rows.elementAt(i)).name;
					bowTotal[i] = ((BasicPlotData)rows.elementAt(i)).value;
				}
			}

		} catch (SQLException e) {
			printMessage("SQLException : getTopNData " + e.getMessage(), Tracer.BRIEF);
			System.out.println("[" + MODULE_NAME + "] getTopNData " + e.getMessage());
			return (new BarGraphData(null, null));	
		}

		return (new BarGraphData(bowStatus, bowTotal));
	}

	/* Maps severity (1) and state (4) column values to display names */
	private String getNameForValue(short severity, String value)
	{
		// The first parameter is a chart selector, not a severity: 1 maps severity codes and 4
		// maps the active-state flag, and any other selector or unmatched value comes back
		// unchanged. Example: (1, "3") gives "Major", (4, "0") gives "Handled", (2, "3") gives
		// "3".
		String nameVal = value;

		if (severity == 1) {
			if (value.compareTo("4") ==0) {
				nameVal= new String("Severe");
			}
			else if (value.compareTo("3") == 0) {
				nameVal= new String("Major");
			}
			else if (value.compareTo("2") == 0) {
				nameVal= new String("Minor");
			}
			else if (value.compareTo("1") == 0) {
				nameVal= new String("Informational");
			}
			else if (value.compareTo("5") == 0) {
				nameVal = new String("Unknown");
			}
		}
		else if (severity == 4) {
			if (value.compareTo("1") == 0) {
				nameVal = new String("Active");
			}
			else if (value.compareTo("0") == 0) {
				nameVal = new String("Handled");
			}
		}
		return (nameVal);
	}

	/**
	 * Returns null in three cases: the query was not started, an SQLException occurred, or no rows
	 * came back; callers cannot tell these apart.
	 */
	public TrendData getTrendData(short trendCriteria, long startTime, long endTime, long interval, String timeZoneInfo)
	{
		ResultSet rset;
		if (!queryAccessOpened) {
			return (null);	
		}
		try
		{
			// The stored procedure runs with the window and interval before the plain SELECT reads
			// Alarm.T_AlarmTemporary on the same connection, so the two must stay in this order.
			cstmt_callTrendData.setLong(1, startTime);
			cstmt_callTrendData.setLong(2, endTime);
			cstmt_callTrendData.setLong(3, interval);
			cstmt_callTrendData.executeUpdate();
			pstmt_getTrendData.clearParameters();
			rset = pstmt_getTrendData.executeQuery();
			Vector rows = new Vector();
			while (rset.next()) {
				int totalVal;
				long timeVal;
				totalVal = rset.getInt(1);
				timeVal = rset.getLong(2);
				rows.addElement(new BasicPlotData(totalVal, timeVal));
			}
			rset.close();
			// Commits on the shared connection after the result set is closed, ending the work
			// done by the procedure call and the read.
			con.commit();

			int count = rows.size();
			if (count > 0) {
				// Parallel arrays: rowTotal[i] is the alarm count for the point at rowTime[i],
				// kept in the order the rows were returned.
				int rowTotal[] = new int[count];
				long rowTime[] = new long[count];
				for (int i = 0; i < count; i++) {
					rowTotal[i] = ((BasicPlotData)rows.elementAt(i)).value;
					rowTime[i] = ((BasicPlotData)rows.elementAt(i)).long_value;
				}
				return (new TrendData(rowTotal, rowTime));
			}

		} catch (SQLException e) {
			printMessage("SQLException : getTrendData " + e.getMessage(), Tracer.BRIEF);
			System.out.println("[" + MODULE_NAME + "] getTrendData " + e.getMessage());
			return (null);	
		}

		return (null);
	}
}
