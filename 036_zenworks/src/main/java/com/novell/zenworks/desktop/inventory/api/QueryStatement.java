/*
 * Opens a dedicated connection from the given KyotoInventory plus one Statement on it, exposed
 * through getQueryStatement. run, usually invoked by starting this Thread, later closes the
 * statement and then the connection.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

class QueryStatement extends Thread {

	private Statement queryStmt = null;

	private Connection exec_Conn = null;

	private boolean DEBUG = false;

	public QueryStatement(KyotoInventory k_inv) throws SQLException,
			DBConnectionDownException {
		try {
			exec_Conn = k_inv.getNewDatabaseConnection();
		} catch (java.sql.SQLException e) {
			throw new DBConnectionDownException();
		}
		try {
			queryStmt = exec_Conn.createStatement();
		} catch (SQLException e) {
			// Closing the fresh connection before rethrowing keeps a failed construction from
			// leaving it open.
			try {
				exec_Conn.close();
			} catch (SQLException closeEx) {
			}
			throw e;
		}
		if (DEBUG) {
			System.out
					.println("InvAPI::QueryStatement. Created new connection");
			System.out
					.println("InvAPI::QueryStatement. Created new query statement");
		}
	}

	public Statement getQueryStatement() {
		return queryStmt;
	}

	public void run() {

		try {
			if (DEBUG)
				System.out.println("InvAPI::QueryStatement. Started closing...");

			if (queryStmt != null)
				queryStmt.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			System.gc();
		}

		// A separate try, so the connection is still closed when closing the statement failed.
		try {
			if (exec_Conn != null) {
				exec_Conn.close();
			}
			if (DEBUG)
				System.out
						.println("InvAPI::QueryStatement. Finished closing...CLOSED");
		} catch (SQLException sqle1) {
			sqle1.printStackTrace();
			System.gc();
		}
	}

}
