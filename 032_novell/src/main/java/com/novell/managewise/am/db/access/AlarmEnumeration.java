package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * This class implements the Alarm Enumerator class which is used to retrieve
 * alarms from the database.
 * 
 */
public class AlarmEnumeration extends QueryAccess {

  // Private class fields
  private boolean enumOpened;

  private String queryString;

  // The tracer instance
  static Tracer tracer = null;

  String MODULE_NAME = "AlarmEnumeration";

  // Return exceptions
  AMException ang = new AMException("Error while retrieving Alarm...");

  // SQL Statements
  PreparedStatement pstmt_getAlarm;

  PreparedStatement pstmt_getAlarmVariables;

  PreparedStatement pstmt_getAlarmVariableValue;

  /**
   * Default implementation of AlarmEnumeration API.
   */
  public AlarmEnumeration() {
    // Every alarm ID in the table is loaded into the enumeration when startEnum runs.
    queryString = "SELECT alarm_ObjID FROM Alarm.T_ALARM";
    clearParameters();
  }

  /**
   * Nulls out the parameters.
   */
  private void clearParameters() {
    // The cursor goes back to 0 and the vector is emptied, so the next startEnum begins from the
    // first ID.
    con = null;
    con_val = null;
    enumVector = new Vector();
    enumVectorSize = 0;
    enumVectorIndex = 0;
    enumOpened = false;
    pstmt_getAlarm = null;
    pstmt_getAlarmVariables = null;
    pstmt_getAlarmVariableValue = null;
  }

  /**
   * Creates the connections and creates all the prepared statements used. Also
   * fills the enumVector from the query string.
   */
  public void startEnum() throws AMException {
    try {
      con = openQueryAccess();
      // A second connection is opened. The variable-value statement is prepared on it, while the
      // alarm and variable statements use the first connection.
      con_val = openQueryAccess();
      // Fill the enumVector with the IDs returned by the query string
      fillEnumVector(queryString);
      createStatements();
      if (pstmt_getAlarm == null || pstmt_getAlarmVariables == null
          || pstmt_getAlarmVariableValue == null) {
        throw new AMException("Error while preparing Alarm statements...");
      }
    } catch (AMException e) {
      closeStatements();
      try {
        closeQueryAccess(con);
      } catch (Exception ce) {
        printMessage("Error closing connection", ce);
      }
      try {
        closeQueryAccess(con_val);
      } catch (Exception ce) {
        printMessage("Error closing connection", ce);
      }
      clearParameters();
      throw e;
    }
    // The flag is set only after both connections, the ID list and the statements are in place.
    enumOpened = true;

  }

  /**
   * Closes all the connections and closes all the prepared statements used.
   */
  public void stopEnum() throws AMException {
    try {
      // The superclass is stopped first, then the statements, then both connections. Fields are
      // cleared even if one of these throws.
      super.stopEnum();
      try {
        closeStatements();
        closeQueryAccess(con);
      } finally {
        try {
          closeQueryAccess(con_val);
        } finally {
          clearParameters();
        }
      }
    } catch (AMException e) {
      System.out.println("Error stopping Query: " + e);
      printMessage("Error in Stopping Query", e);
      throw e;
    }
  }

  /**
   * Closes all the prepared statements used.
   */
  private void closeStatements() {
    PreparedStatement[] statements = { pstmt_getAlarm,
        pstmt_getAlarmVariables, pstmt_getAlarmVariableValue };
    for (int i = 0; i < statements.length; i++) {
      try {
        if (statements[i] != null)
          statements[i].close();
      } catch (SQLException e) {
        printMessage("CloseStatements", e);
      }
    }
  }

  /**
   * Creates all the prepared statements used.
   */
  private void createStatements() {
    try {
      pstmt_getAlarm = con
          .prepareStatement("SELECT " + "alarm_ObjID, alarm_generator_type, "
              + "alarm_category, alarm_type, " + "state, severity, "
              + "source_address, source_address_type, "
              + "alarm_time, alarm_time_zone, "
              + "affected_object_ID, affected_object_name, "
              + "affected_object_class, active_state_flag, "
              + "active_state_time, active_state_time_zone, "
              + "owner, summary, note FROM Alarm.T_ALARM WHERE "
              + "alarm_ObjID = ?");
      pstmt_getAlarmVariables = con
          .prepareStatement("SELECT * FROM Alarm.T_ALARMVARIABLE WHERE "
              + "alarm_ObjID = ?");
      pstmt_getAlarmVariableValue = con_val
          .prepareStatement("SELECT value FROM Alarm.T_ALARMVARIABLEVALUE WHERE "
              + "alarm_ObjID = ? AND var_name = ? AND type = ?");

    } catch (SQLException e) {
      printMessage("CreateStatements", e);
    }
  }

  // ALL tracing related functions

  /**
   * Returns the Tracer instance
   * 
   * @return tracer
   */
  Tracer getTracer() {
    if (tracer == null) {
      tracer = Tracer
          .getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
    }
    return tracer;
  }

  /**
   * Prints all the trace messages passed as a String. The default trace level
   * used is DEBUG5. This method can be overridden to plug in different type of
   * tracing.
   * 
   * @param msg
   */
  public void printMessage(String msg) {
    printMessage(msg, Tracer.DEBUG5);
  } // printMessage

  /**
   * Prints all the trace messages passed as a String using the level specified.
   * This method can be overridden to plug in different type of tracing.
   * 
   * @param msg
   * @param traceLevel
   */
  public void printMessage(String msg, TraceLevel traceLevel) {
    Tracer tracer = getTracer();
    if (tracer != null)
      tracer.out(traceLevel, msg);
    else
      System.out.println('[' + MODULE_NAME + ']' + ' ' + msg);
  } // printMessage

  /**
   * Prints all the trace messages passed as a String and Throwable using the
   * level specified. The default trace level is BRIEF. This method can be
   * overridden to plug in different type of tracing.
   * 
   * @param msg
   * @param throwable
   */
  public void printMessage(String msg, Throwable throwable) {
    Tracer tracer = getTracer();
    if (tracer != null)
      tracer.out(Tracer.BRIEF, msg, throwable);
    else
      System.out.println('[' + MODULE_NAME + ']' + ' ' + msg);
  } // printMessage

  // Alarm Enumeration APIs

  /**
   * This API retrieves the next "count" alarms (if possible).
   * 
   * @param count
   *            The number of alarms to be retrieved.
   * @return Vector The vector containing all the Alarms retrieved.
   * @throws AMException
   */
  public Vector getNext(long count) throws AMException {
    int i;
    AMException e = null;
    Vector v = null;
    Alarm alarmVector = null;
    // A negative count makes the Vector constructor throw IllegalArgumentException before the
    // opened check is reached.
    v = new Vector((int) count);
    if (!enumOpened) {
      throw nc;
    }
    // The index points at the next ID to return. When the IDs run out, fewer than count alarms are
    // returned. For example, with size 5, index 3 and count 4, elements 3 and 4 are returned and
    // the index becomes 5.
    for (i = 0; i < count; i++) {
      if (enumVectorIndex < enumVectorSize) {
        try {
          alarmVector = getAlarmFromID(((Long) enumVector
              .elementAt(enumVectorIndex)).longValue());
        } catch (AMException ee) {
          // Alarms fetched earlier in this call are not returned. The index has already moved past
          // them, and it stays on the element that failed.
          throw ee;
        }
        v.addElement(alarmVector);
        enumVectorIndex++;
      }
      alarmVector = null;
    }
    return v;
  }

  /**
   * This API retrieves the previous "count" Alarms (if possible).
   * 
   * @param count
   *            The number of alarms to be retrieved.
   * @return Vector The vector containing all the Alarms retrieved.
   * @throws AMException
   */
  public Vector getPrevious(long count) throws AMException {
    int i;
    AMException e = null;
    Vector v = null;
    Alarm alarmVector = null;
    v = new Vector((int) count);
    if (!enumOpened) {
      throw nc;
    }
    for (i = 0; i < count; i++) {
      // This reads the element just before the index, then moves back. For example, from index 5
      // with count 2, it returns elements 4 and 3 and leaves the index at 3, so a following
      // getNext(2) returns 3 and 4 again.
      if (enumVectorIndex > 0) {
        try {
          alarmVector = getAlarmFromID(((Long) enumVector
              .elementAt(enumVectorIndex - 1)).longValue());
        } catch (AMException ee) {
          throw ee;
        }
        v.addElement(alarmVector);
        enumVectorIndex--;
      }
      alarmVector = null;
    }
    return v;

  }

  /**
   * This API retrieves the Alarm from the Database which matches the ID passed
   * to this method.
   * 
   * @param ID
   *            The ID of the alarm to be retrieved.
   * @return Alarm The Alarm retrieved.
   * @throws AMException
   */
  private Alarm getAlarmFromID(long ID) throws AMException {
    Alarm a;
    ResultSet rs = null;
    if (!enumOpened) {
      throw nc;
    }
    // Get the alarm
    a = new Alarm();
    try {
      pstmt_getAlarm.clearParameters();
      pstmt_getAlarm.setLong(1, ID);

      rs = pstmt_getAlarm.executeQuery();
      while (rs.next()) {
        a.alarm_ObjID = rs.getLong(1);
        a.alarm_generator_type = rs.getString(2);
        a.alarm_category = rs.getString(3);
        a.alarm_type = rs.getString(4);
        a.state = rs.getShort(5);
        a.severity = rs.getShort(6);
        a.source_address = rs.getString(7);
        a.source_address_type = rs.getShort(8);
        a.alarm_time = rs.getLong(9);
        a.alarm_time_zone = rs.getInt(10);
        a.affected_object_ID = rs.getLong(11);
        a.affected_object_name = rs.getString(12);
        a.affected_object_class = rs.getInt(13);
        a.active_state_flag = rs.getBoolean(14);
        a.active_state_time = rs.getLong(15);
        a.active_state_time_zone = rs.getInt(16);
        a.owner = rs.getString(17);
        a.summary = rs.getString(18);
        a.note = rs.getString(19);
      }
      rs.close();

      a.alarmVariables = getVariables(pstmt_getAlarmVariables,
          pstmt_getAlarmVariableValue, ID);

      printMessage("Alarm retrieved by AlarmEnumerator. ID = " + ID);

      // Commit
      con.commit();
      con_val.commit();

      return a;

    } catch (SQLException e1) {
      printMessage("SQLException: " + e1.getMessage(), Tracer.BRIEF);
      throw ang;
    }

  }

}
