/*
 * Static helpers that prepare or run SQL on a connection supplied by the caller, turning failures
 * into DBExportException. executeQuery returns an open ResultSet, and getStatement returns a
 * configured Statement for the caller to use and close. Both join the full SQLException chain into
 * one message with code 1109, which includes the SQL text, and map any other exception to code
 * 1125.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

public class SQLExecution implements DBExportConstants{
    
    /**
     * Each call opens a new Statement that this method closes only if the query fails. Per JDBC,
     * maxRows 0 means no row limit.
     */
    public static ResultSet executeQuery(Connection connection, String sql, int maxRows) throws DBExportException {
    	Statement stmt = null;
		ResultSet rs = null;

		try {
		    stmt = connection.createStatement();
			stmt.setMaxRows(maxRows);
			rs = stmt.executeQuery(sql);
		} catch (SQLException sqlExp) {
			// The statement is closed before the error is built so that a failed query does not
			// leave it open; a failure while closing is ignored, so the original error is the one
			// reported.
			if (stmt != null) try { stmt.close(); } catch (SQLException ignored) {}
			//print all SQL exceptions - since each exception has the subsequent exception
			SQLException sqlex = sqlExp;
			String errMessage = sqlex.getMessage();
			StringBuffer errMessages = new StringBuffer(errMessage);
			DBExportUtility.trace("*** SQLException ***"+errMessage);

			// Walks the getNextException chain, tracing each message and concatenating them with
			// no separator.
			while ((sqlex = sqlex.getNextException()) != null) {
		        	errMessage = sqlex.getMessage();
		        	errMessages.append(errMessage);
			        DBExportUtility.trace("*** SQLException ***"+errMessage);
			}

			String multipleMsg = errMessages.toString();
			Object [] args = { sql, multipleMsg };
			String msg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1109"), args);

		    throw new DBExportException(msg, 1109, (byte) 1);
		} catch (Exception e) {
			if (stmt != null) try { stmt.close(); } catch (SQLException ignored) {}
			DBExportUtility.trace("*** Exception ***");
			DBExportUtility.trace(e.getMessage());
			String msg = DB_EXPORT_RESOURCE.getString("Error_1125");

		    throw new DBExportException(msg, 1125, (byte) 1);
		}
		// The statement stays open behind the result set; closing the ResultSet alone does not
		// close it, but rs.getStatement() gives access to it.
		return rs;
    }

    /**
     * The sql argument is not executed here and appears only in the 1109 error message. As with
     * executeQuery, maxRows 0 means no row limit.
     */
    public static Statement getStatement(Connection connection, String sql, int maxRows) throws DBExportException {
        Statement stmt = null;

		try {
		    stmt = connection.createStatement();
			stmt.setMaxRows(maxRows);
		} catch (SQLException sqlExp) {
			//print all SQL exceptions - since each exception has the subsequent exception
			SQLException sqlex = sqlExp;
			String errMessage = sqlex.getMessage();
			StringBuffer errMessages = new StringBuffer(errMessage);
			DBExportUtility.trace("*** SQLException ***"+errMessage);

			while ((sqlex = sqlex.getNextException()) != null) {
		        errMessage = sqlex.getMessage();
		        errMessages.append(errMessage);
			    DBExportUtility.trace("*** SQLException ***"+errMessage);
			}

			String multipleMsg = errMessages.toString();
			Object [] args = { sql, multipleMsg };
			String msg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1109"), args);

		    throw new DBExportException(msg, 1109, (byte) 1);
		} catch (Exception e) {
			DBExportUtility.trace("*** Exception ***");
			DBExportUtility.trace(e.getMessage());
			String msg = DB_EXPORT_RESOURCE.getString("Error_1125");

		    throw new DBExportException(msg, 1125, (byte) 1);
		}
		return stmt;
    }

    
}
