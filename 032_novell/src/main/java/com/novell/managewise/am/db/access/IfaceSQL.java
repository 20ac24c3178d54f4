/*
 * Holds the SQL text for the alarm store as constants that other code binds by position through
 * JDBC placeholders. The statements cover four linked record groups: alarms, alarm templates, MIB
 * data keyed by trap OID, and dispositions. Each group has add, get, modify and delete forms, and
 * most have child variable and variable-value tables. Inserts list no column names, so each bound
 * value must follow the table's own column order. The last statements purge alarms by age per
 * severity, and count active alarms over a time window for charts and top-ten lists.
 */
package com.novell.managewise.am.db.access;

public class IfaceSQL
{
	/**
	 * The nineteen placeholders line up one-to-one with the nineteen columns that getAlarmSQL
	 * selects, so the same field order can serve both writing and reading an alarm.
	 */
	protected final static String addAlarmSQL = "INSERT INTO Alarm.T_ALARM VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Eight positional values, the same column count as the template and MIB data variable tables,
	 * so one binding routine can fill any of the three.
	 */
	protected final static String addAlarmVariableSQL = "INSERT INTO Alarm.T_ALARMVARIABLE VALUES (?,?,?,?,?,?,?,?)";
	protected final static String addAlarmVariableValueSQL = "INSERT INTO Alarm.T_ALARMVARIABLEVALUE VALUES (?,?,?,?)";
	/**
	 * Lists columns explicitly rather than using *, so the reader can fetch by index 1 to 19 in
	 * the order shown.
	 */
	protected final static String getAlarmSQL = "SELECT alarm_ObjID, alarm_generator_type, alarm_category, alarm_type, state, severity, source_address, source_address_type, alarm_time, alarm_time_zone, affected_object_ID, affected_object_name, affected_object_class, active_state_flag, active_state_time, active_state_time_zone, owner, summary, note FROM Alarm.T_ALARM WHERE alarm_ObjID = ?"; 
	/**
	 * Selects *, so reading code depends on the table's physical column order.
	 */
	protected final static String getAlarmVariablesSQL = "SELECT * FROM Alarm.T_ALARMVARIABLE WHERE alarm_ObjID = ?";
	/**
	 * Three parameters in order: alarm id, variable name, then the type column value.
	 */
	protected final static String getAlarmVariableValueSQL = "SELECT value FROM Alarm.T_ALARMVARIABLEVALUE WHERE alarm_ObjID = ? AND var_name = ? AND type = ?";
	/**
	 * Twenty parameters: positions 1 to 19 are the new values, and position 20 is the id of the
	 * row to change. A new id in position 1 can therefore re-key the alarm.
	 */
	protected final static String modAlarmSQL = "UPDATE Alarm.T_ALARM SET alarm_ObjID = ?, alarm_generator_type = ?, alarm_category = ?, alarm_type = ?, state = ?, severity = ?, source_address = ?, source_address_type = ?, alarm_time = ?, alarm_time_zone = ?, affected_object_ID = ?, affected_object_name = ?, affected_object_class = ?, active_state_flag = ?, active_state_time = ?, active_state_time_zone = ?, owner = ?, summary = ?, note = ? WHERE alarm_ObjID = ?";
	/**
	 * Nine parameters: eight new column values, then the alarm id in position 9. The WHERE matches
	 * on alarm id alone, with no variable name.
	 */
	protected final static String modAlarmVariableSQL = "UPDATE Alarm.T_ALARMVARIABLE SET alarm_ObjID = ?, var_type = ?, var_flags = ?, var_name = ?, valueType = ?, var_value = ?, auxValueType = ?, var_auxValue = ? WHERE alarm_ObjID = ?";
	protected final static String delAlarmSQL = "DELETE FROM Alarm.T_ALARM WHERE alarm_ObjID = ?"; 
	/**
	 * Has no WHERE clause, so it empties the whole alarm table.
	 */
	protected final static String deleteAllAlarmsSQL = "DELETE FROM Alarm.T_ALARM"; 

	/**
	 * Six values, matching the six columns that getAlarmTemplateSQL reads back.
	 */
	protected final static String addAlarmTemplateSQL = "INSERT INTO Alarm.T_ALARMTEMPLATE VALUES (?,?,?,?,?,?)";
	protected final static String addAlarmTemplateVariableSQL = "INSERT INTO Alarm.T_ALARMTEMPLATEVARIABLE VALUES (?,?,?,?,?,?,?,?)";
	protected final static String addAlarmTemplateVariableValueSQL = "INSERT INTO Alarm.T_ALARMTEMPLATEVARIABLEVALUE VALUES (?,?,?,?)";
	/**
	 * Looks a template up by its generator type, category and alarm type triple rather than by its
	 * object id. getAlarmTemplateFromIDSQL returns the same columns when only the id is known.
	 */
	protected final static String getAlarmTemplateSQL = "SELECT template_ObjID, alarm_generator_type, alarm_category, alarm_type, state, severity FROM Alarm.T_ALARMTEMPLATE WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?"; 
	protected final static String getAlarmTemplateFromIDSQL = "SELECT template_ObjID, alarm_generator_type, alarm_category, alarm_type, state, severity FROM Alarm.T_ALARMTEMPLATE WHERE template_ObjID = ?"; 
	protected final static String getAlarmTemplateVariablesSQL = "SELECT * FROM Alarm.T_ALARMTEMPLATEVARIABLE WHERE template_ObjID = ?";
	protected final static String getAlarmTemplateVariableValueSQL = "SELECT value FROM Alarm.T_ALARMTEMPLATEVARIABLEVALUE WHERE template_ObjID = ? AND var_name = ? AND type = ?";
	/**
	 * Eight parameters: five new values, then the old generator type, category and alarm type in
	 * positions 6 to 8. The template id is not set here, so it keeps its id while its key triple
	 * may change.
	 */
	protected final static String modAlarmTemplateSQL = "UPDATE Alarm.T_ALARMTEMPLATE SET alarm_generator_type = ?, alarm_category = ?, alarm_type = ?, state = ?, severity = ? WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?";
	/**
	 * Eight parameters: seven new values, then template_ObjID in position 8.
	 */
	protected final static String modAlarmTemplateVariableSQL = "UPDATE Alarm.T_ALARMTEMPLATEVARIABLE SET var_type = ?, var_flags = ?, var_name = ?, valueType = ?, var_value = ?, auxValueType = ?, var_auxValue = ? WHERE template_ObjID = ?";
	protected final static String delAlarmTemplateSQL = "DELETE FROM Alarm.T_ALARMTEMPLATE WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?"; 

	/**
	 * A MIB data row maps a trap OID to an alarm generator type, category and alarm type.
	 */
	protected final static String addAlarmMIBDataSQL = "INSERT INTO Alarm.T_ALARMMIBDATA VALUES (?,?,?,?)";
	protected final static String addAlarmMIBDataVariableSQL = "INSERT INTO Alarm.T_ALARMMIBDATAVARIABLE VALUES (?,?,?,?,?,?,?,?)";
	protected final static String addAlarmMIBDataVariableValueSQL = "INSERT INTO Alarm.T_ALARMMIBDATAVARIABLEVALUE VALUES (?,?,?,?)";
	protected final static String getAlarmMIBDataSQL = "SELECT trapOID, alarm_generator_type, alarm_category, alarm_type FROM Alarm.T_ALARMMIBDATA WHERE trapOID = ?"; 
	protected final static String getAlarmMIBDataVariablesSQL = "SELECT * FROM Alarm.T_ALARMMIBDATAVARIABLE WHERE trapOID = ?";
	protected final static String getAlarmMIBDataVariableValueSQL = "SELECT value FROM Alarm.T_ALARMMIBDATAVARIABLEVALUE WHERE trapOID = ? AND var_name = ? AND type = ?";
	/**
	 * Five parameters: the new trap OID and three key fields in positions 1 to 4, and the existing
	 * trap OID in position 5.
	 */
	protected final static String modAlarmMIBDataSQL = "UPDATE Alarm.T_ALARMMIBDATA SET trapOID = ?, alarm_generator_type = ?, alarm_category = ?, alarm_type = ? WHERE trapOID = ?";
	/**
	 * Nine parameters: eight new column values, then the trap OID in position 9.
	 */
	protected final static String modAlarmMIBDataVariableSQL = "UPDATE Alarm.T_ALARMMIBDATAVARIABLE SET trapOID = ?, var_type = ?, var_flags = ?, var_name = ?, valueType = ?, var_value = ?, auxValueType = ?, var_auxValue = ? WHERE trapOID = ?";
	protected final static String delAlarmMIBDataSQL = "DELETE FROM Alarm.T_ALARMMIBDATA WHERE trapOID = ?"; 

	protected final static String addAlarmDispositionSQL = "INSERT INTO Alarm.T_ALARMDISPOSITION VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Thirty columns are read back, and disp_ObjID is not among them. Callers that look up by id
	 * must already hold it.
	 */
	protected final static String getAlarmDispositionSQL = "SELECT alarm_generator_type, alarm_category, alarm_type, state, severity, archiveInDatabaseOption, launchType, launchApplication, launchApplicationParam, forwardOption, forwardTarget, forwardReservedString, reservedInt, reservedString, beepOption, tickerMsgOption, tickerMsgDuration, commentString, agingAction, agingTimeLimit, agingTimeZone, consolidationOption, consolidationDuration, autoAcknowledged, smtpMailOption, smtpHost, smtpUser, smtpTo, smtpSubject, smtpText FROM Alarm.T_ALARMDISPOSITION WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?";
	protected final static String getAlarmDispositionFromIDSQL = "SELECT alarm_generator_type, alarm_category, alarm_type, state, severity, archiveInDatabaseOption, launchType, launchApplication, launchApplicationParam, forwardOption, forwardTarget, forwardReservedString, reservedInt, reservedString, beepOption, tickerMsgOption, tickerMsgDuration, commentString, agingAction, agingTimeLimit, agingTimeZone, consolidationOption, consolidationDuration, autoAcknowledged, smtpMailOption, smtpHost, smtpUser, smtpTo, smtpSubject, smtpText FROM Alarm.T_ALARMDISPOSITION WHERE disp_ObjID = ?";
	/**
	 * Thirty-three parameters: thirty new values, then the old generator type, category and alarm
	 * type in positions 31 to 33.
	 */
	protected final static String modAlarmDispositionSQL = "UPDATE Alarm.T_ALARMDISPOSITION SET alarm_generator_type = ?, alarm_category = ?, alarm_type = ?, state = ?, severity = ?, archiveInDatabaseOption = ?, launchType = ?, launchApplication = ?, launchApplicationParam = ?, forwardOption = ?, forwardTarget = ?, forwardReservedString = ?, reservedInt = ?, reservedString = ?, beepOption = ?, tickerMsgOption = ?, tickerMsgDuration = ?, commentString = ?, agingAction = ?, agingTimeLimit = ?, agingTimeZone = ?, consolidationOption = ?, consolidationDuration = ?, autoAcknowledged = ?, smtpMailOption = ?, smtpHost = ?, smtpUser = ?, smtpTo = ?, smtpSubject = ?, smtpText = ? WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?";
	protected final static String delAlarmDispositionSQL = "DELETE FROM Alarm.T_ALARMDISPOSITION WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?"; 

	/**
	 * Takes five cutoff times, one per severity from 1 to 5 in that order. An alarm is deleted
	 * only when it is older than its own severity's cutoff. For example, with cutoffs t1 to t5, a
	 * severity 3 alarm goes only if alarm_time < t3. Alarms whose severity is outside 1 to 5 never
	 * match.
	 */
	protected final static String purgeAlarmsWithSeverityWaitSQL = "DELETE FROM Alarm.T_ALARM WHERE (T_Alarm.severity = 1 AND T_alarm.alarm_time < ?) OR (T_Alarm.severity = 2 AND T_alarm.alarm_time < ?) OR (T_Alarm.severity = 3 AND T_alarm.alarm_time < ?) OR (T_Alarm.severity = 4 AND T_alarm.alarm_time < ?) OR (T_Alarm.severity = 5 AND T_alarm.alarm_time < ?)";
	/**
	 * Uses the same five cutoffs as purgeAlarmsWithSeverityWaitSQL but returns only the matching
	 * alarm ids. Results are ordered by affected object, then severity, so the alarms a purge
	 * would remove can be read first.
	 */
	protected final static String purgeGetAlarmIDsWithSeverityWaitSQL = "SELECT alarm_ObjID FROM Alarm.T_ALARM WHERE (T_Alarm.severity = 1 AND T_alarm.alarm_time < ?) OR (T_Alarm.severity = 2 AND T_alarm.alarm_time < ?) OR (T_Alarm.severity = 3 AND T_alarm.alarm_time < ?) OR (T_Alarm.severity = 4 AND T_alarm.alarm_time < ?) OR (T_Alarm.severity = 5 AND T_alarm.alarm_time < ?) ORDER BY T_Alarm.affected_object_ID, T_Alarm.severity";
	/**
	 * Takes no parameters and reads every row of the temporary table.
	 */
	protected final static String getTrendDataFromTable = "SELECT alarmCount, alarmTime From Alarm.T_AlarmTemporary";
 
	/**
	 * First parameter is the inclusive upper time bound, second the exclusive lower bound. For the
	 * window (t0, t1], bind t1 then t0. Only active alarms (active_state_flag = 1) are counted,
	 * largest group first.
	 */
	protected final static String getPiChartBySeveritySQL = "SELECT severity , count( severity ) FROM Alarm.T_Alarm where alarm_ObjID in ( SELECT alarm_ObjID from Alarm.T_Alarm WHERE alarm_time <= ? AND alarm_time > ? AND active_state_flag = 1) GROUP BY severity ORDER BY count(severity) desc";
	protected final static String getPiChartByCategorySQL = "SELECT alarm_category , count( alarm_category ) FROM Alarm.T_Alarm where alarm_ObjID in ( SELECT alarm_ObjID from Alarm.T_Alarm WHERE alarm_time <= ? AND alarm_time > ? AND active_state_flag = 1) GROUP BY alarm_category ORDER BY count(alarm_category) desc";
	protected final static String getPiChartByOwnerSQL = "SELECT owner , count( owner ) FROM Alarm.T_Alarm where alarm_ObjID in ( SELECT alarm_ObjID from Alarm.T_Alarm WHERE alarm_time <= ? AND alarm_time > ? AND active_state_flag = 1) GROUP BY owner ORDER BY count(owner) desc ";
	/**
	 * Unlike the other chart queries, it counts alarms of every state, grouped by their flag.
	 */
	protected final static String getPiChartByStateSQL = "SELECT active_state_flag , count( active_state_flag ) FROM Alarm.T_Alarm where alarm_ObjID in ( SELECT alarm_ObjID from Alarm.T_Alarm WHERE alarm_time <= ? AND alarm_time > ? ) GROUP BY active_state_flag ORDER BY count(active_state_flag) desc ";

	/**
	 * Same time window and active-only filter as the chart queries. TOP 10 limits the result to
	 * the ten most frequent groups.
	 */
	protected final static String getTopNTypeSQL = "SELECT TOP 10 alarm_type, count(*) FROM Alarm.T_Alarm where alarm_ObjID in ( SELECT alarm_ObjID from Alarm.T_Alarm WHERE alarm_time <= ? AND alarm_time > ? AND active_state_flag = 1) GROUP BY  alarm_type ORDER BY count(*) desc ";
	protected final static String getTopNSourceSQL = "SELECT TOP 10 source_address, count(*) FROM Alarm.T_Alarm where alarm_ObjID in ( SELECT alarm_ObjID from Alarm.T_Alarm WHERE alarm_time <= ? AND alarm_time > ? AND active_state_flag = 1) GROUP BY source_address ORDER BY count(*) desc";
	protected final static String getTopNAffectedObjSQL = "SELECT TOP 10 affected_object_name , count(*) FROM Alarm.T_Alarm where alarm_ObjID in ( SELECT alarm_ObjID from Alarm.T_Alarm WHERE alarm_time <= ? AND alarm_time > ? AND active_state_flag = 1) GROUP BY affected_object_name ORDER BY count(*) desc";

}
