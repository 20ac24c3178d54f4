package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.db.notification.DBListener;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * This class implements the Alarm Disposition DataAccess for the Alarm
 * Management Server.
 * 
 */
public class AlarmDispositionDataAccess extends DataAccess {

	// Class private fields
	private Connection con;
	CallableStatement cstmt_addDisposition;
	PreparedStatement pstmt_getDisposition;
	PreparedStatement pstmt_modDisposition;
	PreparedStatement pstmt_delDisposition;
	private boolean dataAccessOpened;

	// The tracer instance
	static Tracer tracer = null;

	/**
	 * The module name is both the tracer name and the prefix for console fallback output.
	 */
	String MODULE_NAME = "AlarmDispositionDataAccess";

	// Return exceptions
	AMException adna = new AMException("Alarm Disposition not added to the Database...");

	AMException adng = new AMException("Error while retrieving Alarm Disposition...");

	AMException adnm = new AMException("Could not modify Alarm Disposition...");

	AMException adnd = new AMException("Could not delete Alarm Disposition...");

	/**
	 * Default implementation of AlarmDispositionDataAccess API.
	 */
	public AlarmDispositionDataAccess() {
		// Initialize the parameters
		clearParameters();
	}

	/**
	 * Opens the connection.
	 * 
	 * @throws AMException
	 */
	public void open() throws AMException {
		// The connection must exist before createStatements runs, because every statement is
		// prepared on it.
		try {
			con = openDataAccess();
		} catch (AMException e) {
			throw e;
		}
		tracer = getTracer();
		createStatements();
		if (pstmt_delDisposition == null) {
			close();
			throw new AMException("Could not prepare Alarm Disposition statements...");
		}
		// The flag is set last, so API methods reject calls until the statements have been
		// prepared.
		dataAccessOpened = true;
	}

	/**
	 * Closes the connection, nulls out the parameters and closes all the
	 * prepared statements used.
	 * 
	 * @throws AMException
	 */
	public void close() throws AMException {
		// The flag is cleared first, so API calls made during or after closing fail at their
		// opened check.
		dataAccessOpened = false;
		try {
			closeStatements();
			closeDataAccess(con);
		} catch (AMException e) {
		}
		// Fields are reset even if closing the statements or the connection failed, because that
		// AMException is discarded.
		clearParameters();
	}

	/**
	 * The finalize method which closes the connection and closes all the
	 * prepared statements used just before this object is destroyed.
	 */
	protected void finalize() {
		try {
			close();
		} catch (AMException e) {
		}
	}// finalize

	/**
	 * Closes all the prepared statements used.
	 */
	private void closeStatements() {
		// The first SQLException ends this sequence, and any statements after it are not closed
		// here.
		try {
			cstmt_addDisposition.close();
			pstmt_getDisposition.close();
			pstmt_modDisposition.close();
			pstmt_delDisposition.close();
		} catch (Exception e) {
		}
	}// closeStatements

	/**
	 * Clears the class parameters.
	 */
	private void clearParameters() {
		// This runs from the constructor and from close, so a fresh or closed object always
		// reports not opened.
		con = null;
		cstmt_addDisposition = null;
		pstmt_getDisposition = null;
		pstmt_modDisposition = null;
		pstmt_delDisposition = null;
		dataAccessOpened = false;
	}

	/**
	 * Creates all the prepared statements used.
	 */
	private void createStatements() {
		try {
			// There are 31 placeholders. Parameter 1 is both an input and the BIGINT out parameter
			// read back in addDisposition; parameters 2 to 31 follow the AlarmDisp fields in that
			// order.
			cstmt_addDisposition = con.prepareCall("{call Alarm.spAddAlarmDisposition" + "(?,?,?,?,?,?,?,?,?,?,?"
					+ ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			// The column order here must match the 1-to-30 index reads in getDisposition.
			pstmt_getDisposition = con.prepareStatement("SELECT " + "alarm_generator_type, alarm_category, alarm_type, "
					+ "state, severity, archiveInDatabaseOption, launchType, " + "launchApplication, "
					+ "launchApplicationParam, " + "forwardOption, forwardTarget, forwardReservedString, "
					+ "reservedInt, reservedString, " + "beepOption, tickerMsgOption, tickerMsgDuration, "
					+ "commentString, " + "agingAction, agingTimeLimit, agingTimeZone, " + "consolidationOption, "
					+ "consolidationDuration, " + "autoAcknowledged, " + "smtpMailOption, smtpHost, "
					+ "smtpUser, smtpTo, smtpSubject, smtpText FROM Alarm.T_ALARMDISPOSITION WHERE "
					+ "alarm_generator_type = ? AND " + "alarm_category = ? AND " + "alarm_type = ?");
			// Placeholders 1 to 30 are the SET values, and 31 to 33 are the three key columns in
			// the WHERE clause.
			pstmt_modDisposition = con
					.prepareStatement("UPDATE Alarm.T_ALARMDISPOSITION SET " + "alarm_generator_type = ?, "
							+ "alarm_category = ?, " + "alarm_type = ?, " + "state = ?, " + "severity = ?, "
							+ "archiveInDatabaseOption = ?, " + "launchType = ?, " + "launchApplication = ?, "
							+ "launchApplicationParam = ?, " + "forwardOption = ?, " + "forwardTarget = ?, "
							+ "forwardReservedString = ?, " + "reservedInt = ?, " + "reservedString = ?, "
							+ "beepOption = ?, " + "tickerMsgOption = ?, " + "tickerMsgDuration = ?, "
							+ "commentString = ?, " + "agingAction = ?, " + "agingTimeLimit = ?, "
							+ "agingTimeZone = ?, " + "consolidationOption = ?, " + "consolidationDuration = ?, "
							+ "autoAcknowledged = ?, " + "smtpMailOption = ?, " + "smtpHost = ?, " + "smtpUser = ?, "
							+ "smtpTo = ?, " + "smtpSubject = ?, " + "smtpText = ? WHERE "
							+ "alarm_generator_type = ? AND " + "alarm_category = ? AND " + "alarm_type = ?");
			// A disposition is identified only by generator type, category and alarm type.
			pstmt_delDisposition = con.prepareStatement("DELETE FROM Alarm.T_ALARMDISPOSITION WHERE "
					+ "alarm_generator_type = ? AND " + "alarm_category = ? AND " + "alarm_type = ?");
		} catch (SQLException e) {
			printMessage("createStatements " + e.getMessage());
		}
	}

	// Tracing functions

	/**
	 * Returns the Tracer instance
	 * 
	 * @return tracer
	 */
	Tracer getTracer() {
		// The tracer is static, so the first instance to ask for it creates the one shared by all
		// instances.
		if (tracer == null) {
			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
		return tracer;
	}

	/**
	 * Prints all the trace messages passed as a String. The default trace level
	 * used is DEBUG5. This method can be overridden to plug in different type
	 * of tracing.
	 * 
	 * @param msg
	 */
	public void printMessage(String msg) {
		printMessage(msg, Tracer.DEBUG5);
	} // printMessage

	/**
	 * Prints all the trace messages passed as a String using the level
	 * specified.This method can be overridden to plug in different type of
	 * tracing.
	 * 
	 * @param msg
	 * @param traceLevel
	 */
	public void printMessage(String msg, TraceLevel traceLevel) {
		Tracer tracer = getTracer();
		// Output falls back to standard output when no tracer could be obtained.
		if (tracer != null)
			tracer.out(traceLevel, msg);
		else
			System.out.println('[' + MODULE_NAME + "] " + msg);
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
			System.out.println('[' + MODULE_NAME + "] " + msg);
	} // printMessage

	// Alarm Disposition APIs

	/**
	 * This API adds an alarm disposition to the database.
	 * 
	 * @param alarmDisposition
	 *            The alarmDisposition to be added.
	 * @throws AMException
	 */
	public synchronized void addDisposition(AlarmDisp alarmDisposition) throws AMException {
		long id;
		if (!dataAccessOpened)
			throw nc;

		try {
			// The statement is shared and reused, so clearing its parameters keeps values from an
			// earlier call out of this one.
			cstmt_addDisposition.clearParameters();
			// Input Values
			id = 31;
			cstmt_addDisposition.setLong(1, id);
			cstmt_addDisposition.setString(2, alarmDisposition.alarm_generator_type);
			cstmt_addDisposition.setString(3, alarmDisposition.alarm_category);
			cstmt_addDisposition.setString(4, alarmDisposition.alarm_type);
			cstmt_addDisposition.setShort(5, alarmDisposition.state);
			cstmt_addDisposition.setShort(6, alarmDisposition.severity);
			cstmt_addDisposition.setShort(7, alarmDisposition.archiveInDatabaseOption);
			cstmt_addDisposition.setShort(8, alarmDisposition.launchType);
			cstmt_addDisposition.setString(9, alarmDisposition.launchApplication);
			cstmt_addDisposition.setString(10, alarmDisposition.launchApplicationParam);
			cstmt_addDisposition.setShort(11, alarmDisposition.forwardOption);
			cstmt_addDisposition.setString(12, alarmDisposition.forwardTarget);
			cstmt_addDisposition.setString(13, alarmDisposition.forwardReservedString);
			cstmt_addDisposition.setInt(14, alarmDisposition.reservedInt);
			cstmt_addDisposition.setString(15, alarmDisposition.reservedString);
			cstmt_addDisposition.setShort(16, alarmDisposition.beepOption);
			cstmt_addDisposition.setShort(17, alarmDisposition.tickerMsgOption);
			cstmt_addDisposition.setInt(18, alarmDisposition.tickerMsgDuration);
			cstmt_addDisposition.setString(19, alarmDisposition.comment);
			cstmt_addDisposition.setShort(20, alarmDisposition.agingAction);
			cstmt_addDisposition.setLong(21, alarmDisposition.agingTimeLimit);
			cstmt_addDisposition.setInt(22, alarmDisposition.agingTimeZone);
			cstmt_addDisposition.setShort(23, alarmDisposition.consolidationOption);
			cstmt_addDisposition.setLong(24, alarmDisposition.consolidationDuration);
			cstmt_addDisposition.setShort(25, alarmDisposition.autoAcknowledged);
			cstmt_addDisposition.setShort(26, alarmDisposition.smtpMailOption);
			cstmt_addDisposition.setString(27, alarmDisposition.smtpHost);
			cstmt_addDisposition.setString(28, alarmDisposition.smtpUser);
			cstmt_addDisposition.setString(29, alarmDisposition.smtpTo);
			cstmt_addDisposition.setString(30, alarmDisposition.smtpSubject);
			cstmt_addDisposition.setString(31, alarmDisposition.smtpText);

			// Parameter 1 is registered as an out parameter after it is set as an input. The value
			// read back after execution becomes the logged ID.
			cstmt_addDisposition.registerOutParameter(1, Types.BIGINT);
			cstmt_addDisposition.executeUpdate();
			id = cstmt_addDisposition.getLong(1);
			// Listeners are notified only after the commit succeeds, so they never see a change
			// that was rolled back.
			con.commit();
			printMessage("Disposition Archived by AlarmDispositionDataAccess. ID = " + id);
			DBListener.alarmdispositionChanged(alarmDisposition, DBListener.ADDED);
		} catch (SQLException e) {

			printMessage("AddDisposition FAILED " + alarmDisposition.alarm_generator_type + ", "
					+ alarmDisposition.alarm_category + ", " + alarmDisposition.alarm_type, Tracer.BRIEF);
			printMessage("AddDisposition " + e.getMessage(), Tracer.BRIEF);
			// A rollback failure is only logged. The caller always gets adna for the original
			// failure.
			if (con != null) {

				try {
					con.rollback();
				} catch (SQLException ee) {
					printMessage("SQLException: " + ee.getMessage(), Tracer.BRIEF);
				}
			}
			throw adna;
		}
	}

	/**
	 * This API retrieves a disposition from the database.
	 * 
	 * @param alarmGeneratorType
	 *            The generator type to be matched.
	 * @param alarmCategory
	 *            The alarm category to be matched.
	 * @param alarmType
	 *            The alarm type to be matched.
	 * @return AlarmDisp The alarm disposition from the database.
	 * @throws AMException
	 */
	public synchronized AlarmDisp getDisposition(String alarmGeneratorType, String alarmCategory, String alarmType)
			throws AMException {
		AlarmDisp alarmDisposition;
		AlarmDisp ad;
		ResultSet resultSet;

		if (!dataAccessOpened)
			throw nc;

		// The result object is created before the query runs. When no row matches, the caller gets
		// this default AlarmDisp, not null.
		ad = new AlarmDisp();
		try {
			pstmt_getDisposition.clearParameters();

			// alarm_generator_type
			pstmt_getDisposition.setString(1, alarmGeneratorType);

			// alarm_category
			pstmt_getDisposition.setString(2, alarmCategory);

			// alarm_type
			pstmt_getDisposition.setString(3, alarmType);

			resultSet = pstmt_getDisposition.executeQuery();

			// If several rows share the key, each one overwrites the fields and the last row read
			// wins.
			while (resultSet.next()) {
				ad.alarm_generator_type = resultSet.getString(1);
				ad.alarm_category = resultSet.getString(2);
				ad.alarm_type = resultSet.getString(3);
				ad.state = resultSet.getShort(4);
				ad.severity = resultSet.getShort(5);
				ad.archiveInDatabaseOption = resultSet.getShort(6);
				ad.launchType = resultSet.getShort(7);
				ad.launchApplication = resultSet.getString(8);
				ad.launchApplicationParam = resultSet.getString(9);
				ad.forwardOption = resultSet.getShort(10);
				ad.forwardTarget = resultSet.getString(11);
				ad.forwardReservedString = resultSet.getString(12);
				ad.reservedInt = resultSet.getInt(13);
				ad.reservedString = resultSet.getString(14);
				ad.beepOption = resultSet.getShort(15);
				ad.tickerMsgOption = resultSet.getShort(16);
				ad.tickerMsgDuration = resultSet.getInt(17);
				ad.comment = resultSet.getString(18);
				ad.agingAction = resultSet.getShort(19);
				ad.agingTimeLimit = resultSet.getLong(20);
				ad.agingTimeZone = resultSet.getInt(21);
				ad.consolidationOption = resultSet.getShort(22);
				ad.consolidationDuration = resultSet.getLong(23);
				ad.autoAcknowledged = resultSet.getShort(24);
				ad.smtpMailOption = resultSet.getShort(25);
				ad.smtpHost = resultSet.getString(26);
				ad.smtpUser = resultSet.getString(27);
				ad.smtpTo = resultSet.getString(28);
				ad.smtpSubject = resultSet.getString(29);
				ad.smtpText = resultSet.getString(30);
			}

			resultSet.close();
			// The commit ends the read transaction on the connection. No rollback is done if the
			// read fails.
			con.commit();

			printMessage("Disposition retrieved by AlarmDispositionDataAccess.");
			alarmDisposition = ad;

		} catch (SQLException e) {
			printMessage("getDisposition FAILED " + alarmGeneratorType + ", " + alarmCategory + ", "
					+ alarmType, Tracer.BRIEF);
			printMessage("getDisposition " + e.getMessage(), Tracer.BRIEF);
			throw adng;
		}
		return alarmDisposition;
	}

	/**
	 * This API modifies a disposition in the database.
	 * 
	 * @param alarmDisposition
	 *            The alarm disposition to be modified.
	 * @throws AMException
	 */
	public synchronized void modifyDisposition(AlarmDisp alarmDisposition) throws AMException {
		if (!dataAccessOpened)
			throw nc;

		try {
			pstmt_modDisposition.clearParameters();

			// The key columns are set to their own values from the same object. This method
			// therefore cannot change a disposition's key; it only rewrites the other columns of
			// the matching row.
			pstmt_modDisposition.setString(1, alarmDisposition.alarm_generator_type);
			pstmt_modDisposition.setString(2, alarmDisposition.alarm_category);
			pstmt_modDisposition.setString(3, alarmDisposition.alarm_type);
			pstmt_modDisposition.setShort(4, alarmDisposition.state);
			pstmt_modDisposition.setShort(5, alarmDisposition.severity);
			pstmt_modDisposition.setShort(6, alarmDisposition.archiveInDatabaseOption);
			pstmt_modDisposition.setShort(7, alarmDisposition.launchType);
			pstmt_modDisposition.setString(8, alarmDisposition.launchApplication);
			pstmt_modDisposition.setString(9, alarmDisposition.launchApplicationParam);
			pstmt_modDisposition.setShort(10, alarmDisposition.forwardOption);
			pstmt_modDisposition.setString(11, alarmDisposition.forwardTarget);
			pstmt_modDisposition.setString(12, alarmDisposition.forwardReservedString);
			pstmt_modDisposition.setInt(13, alarmDisposition.reservedInt);
			pstmt_modDisposition.setString(14, alarmDisposition.reservedString);
			pstmt_modDisposition.setShort(15, alarmDisposition.beepOption);
			pstmt_modDisposition.setShort(16, alarmDisposition.tickerMsgOption);
			pstmt_modDisposition.setInt(17, alarmDisposition.tickerMsgDuration);
			pstmt_modDisposition.setString(18, alarmDisposition.comment);
			pstmt_modDisposition.setShort(19, alarmDisposition.agingAction);
			pstmt_modDisposition.setLong(20, alarmDisposition.agingTimeLimit);
			pstmt_modDisposition.setInt(21, alarmDisposition.agingTimeZone);
			pstmt_modDisposition.setShort(22, alarmDisposition.consolidationOption);
			pstmt_modDisposition.setLong(23, alarmDisposition.consolidationDuration);
			pstmt_modDisposition.setShort(24, alarmDisposition.autoAcknowledged);
			pstmt_modDisposition.setShort(25, alarmDisposition.smtpMailOption);
			pstmt_modDisposition.setString(26, alarmDisposition.smtpHost);
			pstmt_modDisposition.setString(27, alarmDisposition.smtpUser);
			pstmt_modDisposition.setString(28, alarmDisposition.smtpTo);
			pstmt_modDisposition.setString(29, alarmDisposition.smtpSubject);
			pstmt_modDisposition.setString(30, alarmDisposition.smtpText);

			// where condn
			pstmt_modDisposition.setString(31, alarmDisposition.alarm_generator_type);
			pstmt_modDisposition.setString(32, alarmDisposition.alarm_category);
			pstmt_modDisposition.setString(33, alarmDisposition.alarm_type);

			// If no row matches, this updates nothing but still commits and notifies listeners.
			pstmt_modDisposition.executeUpdate();
			con.commit();

			printMessage("Disposition Modified by AlarmDispositionDataAccess.");
			DBListener.alarmdispositionChanged(alarmDisposition, DBListener.MODIFIED);
		} catch (SQLException e) {
			printMessage("modifyDisposition FAILED " + alarmDisposition.alarm_generator_type + ", "
					+ alarmDisposition.alarm_category + ", " + alarmDisposition.alarm_type, Tracer.BRIEF);
			printMessage("modifyDisposition " + e.getMessage(), Tracer.BRIEF);
			if (con != null) {

				try {
					con.rollback();
				} catch (SQLException ee) {
					printMessage("SQLException: " + ee.getMessage(), Tracer.BRIEF);
				}
			}
			throw adnm;
		}

	}

	/**
	 * This API deletes a disposition from the database.
	 * 
	 * @param alarmGeneratorType
	 *            The generator type to be matched for deletion.
	 * @param alarmCategory
	 *            The alarm category to be matched for deletion.
	 * @param alarmType
	 *            The alarm type to be matched for deletion.
	 * @throws AMException
	 */
	public synchronized void deleteDisposition(String alarmGeneratorType, String alarmCategory, String alarmType)
			throws AMException {
		if (!dataAccessOpened)
			throw nc;

		try {
			pstmt_delDisposition.clearParameters();
			// alarm_generator_type
			pstmt_delDisposition.setString(1, alarmGeneratorType);
			pstmt_delDisposition.setString(2, alarmCategory);
			// alarm_type
			pstmt_delDisposition.setString(3, alarmType);
			// Deleting a key that is not present still commits and notifies listeners.
			pstmt_delDisposition.executeUpdate();
			con.commit();

			printMessage("Disposition Deleted by AlarmDispositionDataAccess.");
			// Listeners receive a new AlarmDisp that carries only the three key values.
			DBListener.alarmdispositionChanged(new AlarmDisp(alarmGeneratorType, alarmCategory, alarmType), DBListener.DELETED);
		} catch (SQLException e) {
			printMessage("deleteDisposition FAILED " + alarmGeneratorType + ", " + alarmCategory + ", " + alarmType,
					Tracer.BRIEF);
			// This call uses the Throwable overload, so the exception is traced at BRIEF with its
			// stack.
			printMessage("deleteDisposition " + e.getMessage(), e);
			if (con != null) {

				try {
					con.rollback();
				} catch (SQLException ee) {
					printMessage("SQLException: " + ee.getMessage(), Tracer.BRIEF);
				}
			}
			throw adnd;
		}
	}

}
