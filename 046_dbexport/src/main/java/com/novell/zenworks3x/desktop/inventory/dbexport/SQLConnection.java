package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * Class implementing methods to make connection to RDBMS table and disconnect 
 * the RDBMS table
 */
public class SQLConnection implements DBExportConstants{
	
    /**
     * Static method to make DB connection
     * 
     * @param driver JDBC driver class name
     * @param databaseurl Database URL
     * @param login Username
     * @param password Password
     * @param server unused
     * @return the open connection
     * @throws DBExportException
     */
    public static Connection connectDatabase(String driver, String databaseurl,
                                             String login, String password, String server)
											 throws DBExportException {

		Connection connection = null;
		try {
		    // Loading the class registers the driver with DriverManager. Creating an instance also
		    // registers drivers that register only on construction.
		    Class driverInstance = Class.forName(driver);
			driverInstance.newInstance();

			connection = DriverManager.getConnection(databaseurl, login, password);
		} catch (ClassNotFoundException ex) {
			Object[] args = {
				driver
			};
			DBExportUtility.trace("ClassNotFoundException " + ex.getMessage());
			String msg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1104"), args);
			throw new DBExportException(msg, 1104, (byte) 1);
		} catch (SQLException sqlExp) {
			//print all SQL exceptions - since each exception has the subsequent
			//exception
			String errMsg = null;
			SQLException sqlex = sqlExp;
			errMsg = sqlExp.getMessage();
			StringBuffer errMsgs = new StringBuffer(errMsg);

			DBExportUtility.trace("SQLException " + errMsg);

			// Appends each chained SQLException message with no separator. The combined text and
			// the URL go into error 1105.
			while ((sqlex = sqlex.getNextException()) != null) {
				errMsg = sqlex.getMessage();
				errMsgs.append(errMsg);

				DBExportUtility.trace("SQLException " + errMsg);
			}

			String multipleMsg = errMsgs.toString();
			Object[] args = {
				databaseurl, multipleMsg
			};
			String msg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1105"), args);
			throw new DBExportException(msg, 1105, (byte) 1);
		} catch (Exception ex) {
			DBExportUtility.trace("Exception " + ex.getMessage());
			String msg = DB_EXPORT_RESOURCE.getString("Error_1106");

			throw new DBExportException(msg, 1106, (byte) 1);
		}

		return connection;
    }

	/**method to disconnect connection*/
	public static void disconnectDatabase(Connection connection)
		throws DBExportException {

		try {
			// A null or already closed connection is left alone. Every failure becomes error 1108.
			if (connection != null && (!connection.isClosed())) {

				connection.close();
			}
		} catch (SQLException sqlExp) {
			//print all SQL exceptions - since each exception has the subsequent
			//exception
			String errMessage = null;
			SQLException sqlex = sqlExp;

			errMessage = sqlExp.getMessage();

			StringBuffer errMessages = new StringBuffer(errMessage);
			DBExportUtility.trace("SQLException " + errMessage);

			while ((sqlex = sqlex.getNextException()) != null) {
				errMessage = sqlex.getMessage();
				errMessages.append(errMessage);

				DBExportUtility.trace("SQLException " + errMessage);
			}
			String multipleMsg = errMessages.toString();
			String msg = DB_EXPORT_RESOURCE.getString("Error_1108");

			throw new DBExportException(msg, 1108, (byte) 1);
		} catch (Exception ex) {
			DBExportUtility.trace("Exception " + ex.getMessage());
			String msg = DB_EXPORT_RESOURCE.getString("Error_1108");

			throw new DBExportException(msg, 1108, (byte) 1);
		}
	}
}
