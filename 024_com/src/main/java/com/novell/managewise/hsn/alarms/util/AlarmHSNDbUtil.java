package com.novell.managewise.hsn.alarms.util;

import com.novell.managewise.hsn.utility.HSNInitializationException;
import com.novell.managewise.hsn.utility.HSNUtility;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class wraps all the DB stored procedure calls, within a class.
 * Multiple threads can ask for db access and db connections to the HSN
 * database is maintained by this class. In addition, all operations are wrapped
 * in synchronized methods to make things safe under multi-threaded
 * environments.
 */


public class AlarmHSNDbUtil {
	/*
	 * The single database connection which is used to make Stored
	 * Procedure calls.
	 */
	protected Connection dbConn;

	/*
	 * The singleton instance of the DbUtil class.
	 */
	private static AlarmHSNDbUtil dbUtil = null;

    /*
     * The reference count for all the clients.
     */
    private static int clientCount = 0;

	/*
	 * The CallableStatement object which is used to make the specific HSN
	 * Stored Procedure calls. All access to each statement MUST be synchronized
	 * as they are not thread safe.
	 */
	private CallableStatement createObjStatus;

	private CallableStatement createDesStatus;

	private CallableStatement deleteObjStatus;

	private CallableStatement deleteDesStatus;

	private CallableStatement updateObjStatus;

	private CallableStatement updateDesStatus;

	private CallableStatement getObjStatus;

	private CallableStatement getDesStatus;

	/*************************************************************************
	 ******************************** Public Functions **************
	 ************************************************************************/

	/*
	 * The private constructor ensures that the static getInstance has to be
	 * used to get an instance of the class.
	 */
	private AlarmHSNDbUtil() throws HSNInitializationException {
		// Without the role service there is no way to open the database, so construction fails
		// instead of leaving dbConn unset.
		RoleServiceforServer rService = RoleServiceforServer.getInstance();
		if (rService == null) {
			/*
			 * No RBS connection, cannot make any DB calls and must error out.
			 */
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer.out(Tracer.DEBUG1,
						"RoleServiceforServer getInstance returned NULL !!!");
			}
			throw new HSNInitializationException(
					"RoleServiceforServer getInstance returned NULL");
		}

		dbConn = rService.openMWDatabase();
		if (dbConn == null) {
			/*
			 * Unable to get DB connection.
			 */
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer.out(Tracer.DEBUG1,
						"Unable to open HSN Database");
			}
			throw new HSNInitializationException(
					"Unable to open HSN Database");
		}

		try {
			// With auto-commit off, every public method must call commit itself. Otherwise its
			// changes stay pending on the one connection that all clients share.
			dbConn.setAutoCommit(false);

			createObjStatus = dbConn
					.prepareCall("{call HSN.c$HSNAlarmObjectStatus( ?, ? )}");
			createDesStatus = dbConn
					.prepareCall("{call HSN.c$HSNAlarmDescendantStatus( ?, ? )}");
			deleteObjStatus = dbConn
					.prepareCall("{call HSN.d$HSNAlarmObjectStatus( ? )}");
			deleteDesStatus = dbConn
					.prepareCall("{call HSN.d$HSNAlarmDescendantStatus( ? )}");
			updateObjStatus = dbConn
					.prepareCall("{call HSN.u$HSNAlarmObjectStatus( ?, ? )}");
			updateDesStatus = dbConn
					.prepareCall("{call HSN.u$HSNAlarmDescendantStatus( ?, ? )}");
			getObjStatus = dbConn
					.prepareCall("{call HSN.q$getHSNAlarmObjectStatus( ? )}");
			getDesStatus = dbConn
					.prepareCall("{call HSN.q$getHSNAlarmDescendantStatus( ? )}");
		} catch (SQLException e) {
			/*
			 * Unable to prepare the calls.
			 */
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer
						.out(
								Tracer.DEBUG1,
								"Unable to setup Stored Procedure calls in HSN Database: ",
								e);
			}
			try {
				dbConn.close();
			} catch (SQLException ce) {
				if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
					AlarmHSNDefs.tracer.out(Tracer.DEBUG1,
							"Unable to close Alarm HSN Database", ce);
				}
			}
			dbConn = null;
			throw new HSNInitializationException(
					"Unable to setup Stored Procedure calls in HSN Database",
					e);
		}
	} // end of private constructor


	/*
	 * The static method which returns an instance of the AlarmHSNDbUtil class. This
	 * method ensures that only one instance of the AlarmHSNDbUtil class is created,
	 * and we will need that to ensure that database transactions are safe.
	 */
	public static synchronized AlarmHSNDbUtil getInstance()
			throws HSNInitializationException {
		// If the constructor throws, dbUtil stays null and the count is not raised, so the next
		// call tries to build the instance again.
		if (dbUtil == null) {
			dbUtil = new AlarmHSNDbUtil();
		}
        // Every successful call, including the one that creates the instance, adds a client, so
        // each caller must call shutdown exactly once.
        clientCount++;
		return dbUtil;
	} /* end of getInstance() */

	/*
	 * This method is called by clients to shutdown connection to the database.
	 * The client should also stop referencing this object after the method
	 * returns.
	 */
	public void shutdown() {
		/*
         * The count and the singleton are changed under the same class lock
         * that getInstance holds, so the two cannot interleave.
         */
        synchronized (AlarmHSNDbUtil.class) {
        clientCount--;
        
        // The connection is closed only when the last client shuts down.
        if(clientCount != 0) {
            return;
        }
        
        try {
			dbConn.close();
		} catch (SQLException e) {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer.out(Tracer.DEBUG1,
						"Unable to close Alarm HSN Database", e);
			}
		}
		// Clearing dbUtil makes the next getInstance build a new instance with a fresh connection
		// and freshly prepared statements.
		dbConn = null;
		dbUtil = null;
        }
	} /* end of shutdown() */

	/**
	 * This method is used to delete a given Descendant Status Object from the HSN Database.
	 */
	public synchronized void deleteDescendantStatus(String name) {
		try {
			// A failed delete is only traced, so the caller is never told whether the row was
			// removed.
			deleteDesStatus.setString(1, name);
			deleteDesStatus.executeUpdate();
			dbConn.commit();

			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
				HSNUtility.printWarnings(deleteDesStatus.getWarnings());
			}

		} catch (SQLException e) {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer
						.out(
								Tracer.DEBUG1,
								"Unable to delete Descendant Status Object in HSN Database: "
										+ name, e);
			}
		}
	}

	/**
	 * This method is used to delete a given Object Status Object from the HSN Database.
	 */
	public synchronized void deleteObjectStatus(String name) {
		try {
			deleteObjStatus.setString(1, name);
			deleteObjStatus.executeUpdate();
			dbConn.commit();

			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
				HSNUtility.printWarnings(deleteObjStatus.getWarnings());
			}

		} catch (SQLException e) {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer
						.out(
								Tracer.DEBUG1,
								"Unable to delete Object Status Object in HSN Database: "
										+ name, e);
			}
		}
	}

	/**
	 * This method is used to get the Descendant Status object value.
	 */
	public synchronized short getDescendantStatusValue(String name) {
		// -1000 is returned both when no row exists and when the call fails, so callers cannot
		// tell these two cases apart.
		short value = -1000;

		try {
			getDesStatus.setString(1, name);
			ResultSet rs = getDesStatus.executeQuery();
			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
				HSNUtility.printWarnings(getDesStatus.getWarnings());
			}
			if (rs.next()) {
				value = rs.getShort(1);
			} else {
				// The Object doesnt exist, so add one.
				addDescendantStatusObject(name, value);
			}
			rs.close();
			// Even a pure read opens a transaction when auto-commit is off; committing ends it so
			// it is not held across calls.
			dbConn.commit();

		} catch (SQLException e) {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer
						.out(
								Tracer.DEBUG1,
								"Unable to get Descendant Status Object in HSN Database: "
										+ name, e);
			}
		}

		return value;
	}

	/**
	 * This method is used to get the Object Status value.
	 */
	public synchronized short getObjectStatusValue(String name) {
		short value = -1000;

		try {
			getObjStatus.setString(1, name);
			ResultSet rs = getObjStatus.executeQuery();
			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
				HSNUtility.printWarnings(getObjStatus.getWarnings());
			}
			// Unlike the descendant lookup, a missing object status row is not created here.
			if (rs.next()) {
				value = rs.getShort(1);
			}
			rs.close();
			dbConn.commit();

		} catch (SQLException e) {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer
						.out(Tracer.DEBUG1,
								"Unable to get Object Status Object in HSN Database: "
										+ name, e);
			}
		}
		return value;
	}

	/**
	 * This method is used set the Descendant Status Object Value. If the
	 * object didn't exist earlier, the object will also be created.
	 */
	public synchronized boolean setDescendantStatusValue(String name,
			short value) {
		boolean retval = true;

		try {
			ResultSet rs;
			getDesStatus.setString(1, name);
			rs = getDesStatus.executeQuery();
			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
				HSNUtility.printWarnings(getDesStatus.getWarnings());
			}
			// The lookup decides between update and insert. The whole sequence runs under this
			// object's lock, so no other thread using this instance can interleave between the
			// check and the write.
			if (rs.next()) {
				updateDesStatus.setString(1, name);
				updateDesStatus.setShort(2, value);
				updateDesStatus.executeUpdate();
				if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
					HSNUtility.printWarnings(updateDesStatus.getWarnings());
				}
			} else {
				// addDescendantStatusObject throws on failure, so the catch below turns that
				// failure into false. Its own commit has already run before the commit further
				// down.
				retval = addDescendantStatusObject(name, value);
			}
			rs.close();
			dbConn.commit();
		} catch (SQLException e) {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer
						.out(
								Tracer.DEBUG1,
								"Unable to set Descendant Status Object in HSN Database: "
										+ name, e);
			}
			retval = false;

		}
		return retval;
	}

	/**
	 * This method is used set the Object Status Value. If the object didn't
	 * exist earlier, the object will also be created.
	 */
	public synchronized boolean setObjectStatusValue(String name, short value) {
		boolean retval = true;

		try {
			ResultSet rs;

			getObjStatus.setString(1, name);
			rs = getObjStatus.executeQuery();
			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
				HSNUtility.printWarnings(getObjStatus.getWarnings());
			}
			if (rs.next()) {
				updateObjStatus.setString(1, name);
				updateObjStatus.setShort(2, value);
				updateObjStatus.executeUpdate();
				if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
					HSNUtility.printWarnings(updateObjStatus.getWarnings());
				}
			} else {
				// addObjectStatusObject catches its own errors and returns false, so the outer
				// commit still runs after a failed insert.
				retval = addObjectStatusObject(name, value);
			}
			rs.close();
			dbConn.commit();
		} catch (SQLException e) {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer
						.out(
								Tracer.DEBUG1,
								"Unable to set Object Status Object in HSN Database: "
										+ name, e);
			}
			retval = false;
		}
		return retval;
	}

	/*************************************************************************
	 ******************************** Private Functions **************
	 ************************************************************************/

	/**
	 * This method is used to create a new Descendant Status Object in the database.
	 */
	private synchronized boolean addDescendantStatusObject(String name,
			short value) throws SQLException {
		// This method is reached only from synchronized methods. The lock is reentrant, so
		// declaring it synchronized here does not block.
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
					"Adding a new Descendant Status Object in HSN Database: "
							+ name + " Value: " + value);
		}

		boolean retval = true;

		createDesStatus.setString(1, name);
		createDesStatus.setShort(2, value);
		createDesStatus.executeUpdate();
		// The insert is committed at once, so the new row persists even if the caller fails
		// afterwards.
		dbConn.commit();
		if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
			HSNUtility.printWarnings(createDesStatus.getWarnings());
		}
		return retval;
	}

	/**
	 * This method is used to create a new Object Status Object in the
	 * database.
	 */
	public synchronized boolean addObjectStatusObject(String name, short value) {
		if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
			AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
					"Adding a new Individual Status Object in HSN Database: "
							+ name + " Value: " + value);
		}

		// This method is public and catches its own errors, unlike the descendant variant. On
		// failure it reports false and does not throw.
		try {
			createObjStatus.setString(1, name);
			createObjStatus.setShort(2, value);
			createObjStatus.executeUpdate();
			dbConn.commit();
			if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
				HSNUtility.printWarnings(createObjStatus.getWarnings());
			}

		} catch (SQLException e) {
			if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG1)) {
				AlarmHSNDefs.tracer
						.out(
								Tracer.DEBUG1,
								"Unable to add Object Status Object in HSN Database: "
										+ name, e);
			}
			return false;
		}

		return true;
	}
}
