package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The class uses the result set and returns the DN value and its associated class ids.
 *
 */
public class WorkstationIdentity implements DBExportConstants{		
	ResultSet result;
	Statement statement;
	String name = null;
	int count = 0;
	
	
	/**
     * WorkStationIdentity class constructor.
     *
     * @param dnFilter DN filter for the SQL query
     * @param dbHandle database connection handle
     * @param assocQuery SQL query corresponding to effective rights and associations
     * @throws DBExportException
     */
	public WorkstationIdentity(String dnFilter, Connection dbHandle, String assocQuery)throws DBExportException{ 
	        try {      
		  statement = dbHandle.createStatement();
		  String javaVer = (String)System.getProperties().get("java.version");
		  
		  result = statement.executeQuery(assocQuery);
		  if (result == null) {
		  	statement.close();
		  	throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1));	
		  }	
		} catch (SQLException e ) {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException ce) {
					// closing errors are ignored
				}
			}
			// The SQLException detail is dropped. A failed query and a null result both surface as
			// error 1125.
			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1));
		}		
	}
	
	
	/**
     * Closes the result set and statement.
     *
     */
	public void close() {
		// The result set is closed before its statement. Errors while closing are ignored.
		try{
		  result.close();
		  statement.close();
		} catch(SQLException e1){
		}
	}
	
	/**
	 * Releases the JDBC resources if the caller never calls close, so close may run twice.
	 */
	protected void finalize() {
		close();
	}
	
	/**
     * Returns the distinguished name value.
     *
     * @return String dno name
     */
	public String getDNName() {
		return name;
	}
	
	/**
     * Returns the id$ value pointed to by cursor and also sets the DN value
     *
     * @return long id$ value
     */
	public long nextElement() {
		// 0 is returned for no result, end of data and SQL errors alike, so callers must treat 0
		// as the end.
		if (result == null)	{
			return 0L;
		}
		try {
			if(result.next()) {
				// Column 2 holds the DN and column 1 the id$. The name is set only when a row
				// exists, so at the end it keeps the last value.
				name = DBExportUtility.quoteString(result.getString(2));
				return result.getLong(1);
			} else {
				return 0L;
			}
		} catch (SQLException e2){
		}
		return 0L;
	}
}
