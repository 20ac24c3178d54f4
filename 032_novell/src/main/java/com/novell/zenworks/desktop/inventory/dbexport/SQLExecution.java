/*
 * Runs SQL text on a JDBC connection with a cap on returned rows, turning any failure into a
 * DBExportException. executeQuery creates a statement, caps its rows, runs the query and returns
 * the open result set, while getStatement only creates and caps the statement. Chained SQL errors
 * are joined into one message with code 1109, and any other exception gives code 1125.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

/** This class is invoked to execute any SQL Statement
 */
public class SQLExecution implements DBExportConstants{

public SQLExecution(){
	// empty constructor
}

///////////////////////////////////////////////////////////////////////////
//
// Method : executeQuery
//
// Desc   : This method executes the SQL Statement and obtains the
//			ResultSet object which is returned
//
///////////////////////////////////////////////////////////////////////////
public static ResultSet executeQuery(Connection con, String sqlQuery, int rowLimit) throws DBExportException
{
	ResultSet result = null;
	Statement stmt = null;

	try {
		stmt = con.createStatement();
		// A limit of 0 means no cap under JDBC, while a negative limit raises SQLException and
		// takes the 1109 path.
		stmt.setMaxRows(rowLimit);
		result = stmt.executeQuery(sqlQuery);
	}catch(SQLException e){
		// Nothing is returned on failure, so the statement is closed here; a failure while closing
		// is ignored so the first error is the one reported.
		if (stmt != null) try { stmt.close(); } catch (SQLException ignored) {}
		SQLException sqle = e;
		String message = sqle.getMessage();
		StringBuffer errors = new StringBuffer(message);
		DBExportUtility.trace("*** SQLException ***" + message);

		// Follows getNextException to the end of the chain, adding each message with no separator,
		// so chained errors "A" and "B" give "AB".
		do {
			sqle = sqle.getNextException();
			if (sqle != null){
				message = sqle.getMessage();
				errors.append(message);
				DBExportUtility.trace("*** SQLException ***" + message);
			}

		}while (sqle != null);

		String sqlErrors = errors.toString();
		Object [] args = { sqlQuery, sqlErrors };
		throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1109"),args), 1109, (byte)1);
	}catch(Exception e){
		if (stmt != null) try { stmt.close(); } catch (SQLException ignored) {}
		DBExportUtility.trace("*** Exception ***");
		DBExportUtility.trace (e.getMessage());
		throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte)1);
	}

	return result;
}


public static Statement getStatement(Connection con, String sqlQuery, int rowLimit) throws DBExportException
{
	Statement stmt = null;

	try {
		stmt = con.createStatement();
		stmt.setMaxRows(rowLimit);
	}catch(SQLException e){
		SQLException sqle = e;
		String message = sqle.getMessage();
		StringBuffer errors = new StringBuffer(message);
		DBExportUtility.trace("*** SQLException ***" + message);

		do {
			sqle = sqle.getNextException();
			if (sqle != null){
				message = sqle.getMessage();
				errors.append(message);
				DBExportUtility.trace("*** SQLException ***" + message);
			}

		}while (sqle != null);

		String sqlErrors = errors.toString();
		// The query text is used only in the error message here; this method never executes it.
		Object [] args = { sqlQuery, sqlErrors };
		throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1109"),args), 1109, (byte)1);
	}catch(Exception e){
		DBExportUtility.trace("*** Exception ***");
		DBExportUtility.trace (e.getMessage());
		throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte)1);
	}

	return stmt;
}

} // end of class
