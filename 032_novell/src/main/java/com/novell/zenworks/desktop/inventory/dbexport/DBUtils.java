/*
 * Manages custom views listed in MW_DBA.ZENViews and their saved configurations in
 * MW_DBA.ZENViewsConfig, all over one JDBC connection held in m_dbHandle. Most methods open that
 * connection lazily when it is null, run their statements and commit in a finally block.
 * deleteCustomViews closes and nulls the connection when it ends, so the next call reconnects.
 * Deleting with children uses getChildViewsList and checkViewPresence to drop each dependent view
 * before the row is removed. A configuration is three objects that serializeObjects gzips to
 * temporary files, storeViewConfiguration inserts as blobs, and retrieveViewConfiguration reads
 * back and puts in a fixed order.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class DBUtils implements DBExportConstants, CustomViewGeneratorConstants
{
	/**
	 * Only the nine-argument constructor sets this; with the five-argument one it stays -1.
	 */
	int m_dbType = -1;
	String m_dbVendor;
	String m_ipAddress;
	String m_port;
	String m_user;
	String m_password;
	String m_sid;
	String m_dbDriver;
	String m_dbURL;
	/**
	 * Matches the category case-insensitively through lower(), so rows stored as 'Custom' or
	 * 'CUSTOM' are listed too.
	 */
	private static final String QUERY = "SELECT view_name FROM MW_DBA.ZENViews WHERE " +
			"owner LIKE 'MW_DBA' AND lower(category) LIKE 'custom'";

	/**
	 * Unlike QUERY, the category and owner are compared exactly, and the view name is bound
	 * unchanged, not lowercased.
	 */
	private static final String DELETE_QUERY = "DELETE FROM MW_DBA.ZENViews WHERE " +
			"category='custom' AND owner='MW_DBA' AND view_name=?";

	/**
	 * The bound name must already be lowercased; other_views holds a comma-separated list that
	 * getChildViewsList splits.
	 */
	private static final String VIEWLIST_QUERY = "SELECT other_views from MW_DBA.ZENViews "
			+ "WHERE lower(view_name)=?";

	/**
	 * The three blob columns come back in the order storeViewConfiguration wrote them: export,
	 * config, filter.
	 */
	private static final String QUERY_VIEWCONFIG = "SELECT exp_config, cfg_config, ser_config "
			+ "FROM MW_DBA.ZENViewsConfig WHERE owner='MW_DBA' AND "
			+ "lower(view_name)=?";

	/**
	 * Positional insert relying on the table's column order: owner, view name, then the three
	 * blobs.
	 */
	private static final String STORE_VIEWCONFIG = "INSERT INTO MW_DBA.ZENViewsConfig "
			+ "VALUES( ?, ?, ?, ?, ?)";

	/**
	 * Shared by every method; null means the next method that needs it connects again.
	 */
	Connection m_dbHandle = null;
	/**
	 * The same Vector is cleared, refilled and returned on each getCustomViewsList call, so a
	 * caller's earlier reference changes too.
	 */
	Vector m_customViewsList = null;
	/**
	 * Set only by the five-argument constructor; without it getMappedList returns an empty list.
	 */
	DBMapping m_customViewProp = null;

	/**
	 * Stores settings without connecting; the first database method opens the connection. The list
	 * starts with room for 20 names and grows by 10.
	 */
	public DBUtils(String dbVendor, int dbType, String ipAddress, String port,
		String user, String password, String sid, String dbDriver, String dbURL)
	{
		m_dbType = dbType;
		m_dbVendor = dbVendor;
		m_ipAddress = ipAddress;
		m_port = port;
		m_user = user;
		m_password = password;
		m_sid = sid;
		m_dbDriver = dbDriver;
		m_dbURL = dbURL;

		m_customViewsList  = new Vector(20, 10);
	}

	/**
	 * Connects at once, so a bad driver, URL or login fails here, then loads the view-to-class
	 * mapping used by getMappedList.
	 */
	public DBUtils(String dbDriver, String dbURL, String dbVendor,
							String user, String password) throws DBExportException
	{
		m_dbVendor = dbVendor;
		m_user = user;
		m_password = password;
		m_dbDriver = dbDriver;
		m_dbURL = dbURL;
		m_customViewsList  = new Vector(20, 10);

		m_dbHandle = SQLConnection.connectDatabase(m_dbDriver, m_dbURL, m_user,
				m_password, m_dbVendor);
		m_customViewProp = new DBMapping(m_dbHandle,
				"/com/novell/zenworks/desktop/inventory/dbexport/CustomView.prop");
	}

	public Vector getCustomViewsList() throws DBExportException
	{
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			DBExportUtility.trace("DBUtils:getCustomViewsList: getCustomViewsList called, Query: "
				+ QUERY);
			if(m_dbHandle == null)
			{
				m_dbHandle = SQLConnection.connectDatabase(m_dbDriver,
						m_dbURL, m_user, m_password, m_dbVendor);
			}

			stmt = m_dbHandle.createStatement();
			rs = stmt.executeQuery(QUERY);
			String viewName = null;

			// Cleared first so names from an earlier call do not remain; an empty result leaves an
			// empty list.
			m_customViewsList.removeAllElements();
			while ( rs.next() )
			{
				viewName = rs.getString(1);
				DBExportUtility.trace("DBUtils:getCustomViewsList: " +
					viewName);
				m_customViewsList.addElement(viewName);
			}
		}
		catch(DBExportException dbe)
		{
			// Passed on unchanged so the general catch below does not replace a connection error
			// with code 1125.
			throw dbe;
		}
		catch (SQLException errorMsg)
		{
			DBExportUtility.trace("DBUtils:getCustomViewsList, exception, " +
					"errorCode: " + errorMsg.getMessage() + "," + errorMsg.getErrorCode());
			String message = errorMsg.getErrorCode() + ":" + errorMsg.getMessage();
			Object[] errorMessage;
			errorMessage = new Object[2];
			errorMessage[0] = "DROP VIEW";
			errorMessage[1] = message;
			// SQL failures are reported as error 1109, with the message built as
			// "errorCode:message".
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString(
				"Error_1109"), errorMessage),
				1109, (byte) 1);
		}
		catch(Exception errorMsg)
		{
			DBExportUtility.trace("DBUtils:getCustomViewsList, " +
					"generalException: " + errorMsg.getMessage());
			throw new DBExportException(
			DB_EXPORT_RESOURCE.getString("Error_1125"),
			1125, (byte) 1);
		}
		finally
		{
			// Even this read is committed; each close is in its own try, so a null result set or
			// statement after a failed connect is ignored.
			try
			{
				m_dbHandle.commit();
			}
			catch(Exception ex) {}

			try
			{
				rs.close();
			}
			catch(Exception ex) {}

			try
			{
				stmt.close();
			}
			catch(Exception ex) {}
		}

		return m_customViewsList;
	}

	/**
	 * Wraps one name in a list so both forms share one loop.
	 */
	protected void deleteCustomViews(String viewName, boolean bInclChildren,
			boolean bRemoveFromViewTab) throws DBExportException
	{
		Vector viewsList = new Vector(1, 1);
		viewsList.addElement(viewName);
		deleteCustomViews(viewsList, bInclChildren, bRemoveFromViewTab);
	}

	/**
	 * For each name, optionally drops the view and its children, then optionally deletes its
	 * ZENViews row. A single commit follows the loop, and true is returned only when the loop and
	 * the commit succeed.
	 */
	public boolean deleteCustomViews(Vector viewsList, boolean bInclChildren,
			boolean bRemoveFromViewTab) throws DBExportException
	{
		Statement stmt = null;
		PreparedStatement pstmt = null;

		boolean bReturn = false;
		try
		{
			DBExportUtility.trace("DBUtils:deleteCustomViews: called, Query: "
					+ DELETE_QUERY);
			if(m_dbHandle == null)
			{
				m_dbHandle = SQLConnection.connectDatabase(m_dbDriver,
						m_dbURL, m_user, m_password, m_dbVendor);
			}

			stmt = m_dbHandle.createStatement();
			pstmt = m_dbHandle.prepareStatement(DELETE_QUERY);
			String viewName = null;
			String dropViewStmt = null;
			ArrayList chViewsList;
			String chViewName;

			for(int i=0; i<viewsList.size(); i++)
			{
				viewName = (String)viewsList.elementAt(i);

				if(bInclChildren == true)
				{
					// A null list means the child lookup's SQL failed; raising SQLException
					// reports it as error 1109.
					chViewsList = getChildViewsList(viewName);
					if(chViewsList == null)
					throw new SQLException("Child views lookup failed: " + viewName);

					// The named view is appended after its children, so its own DROP runs last.
					// Example: other_views "MW_DBA.V1,MW_DBA.V2" for X gives drops of V1, V2, then
					// X.
					chViewsList.add(viewName);
					for(int chViews=0; chViews<chViewsList.size(); chViews++)
					{
						chViewName = (String)chViewsList.get(chViews);
						// Names already absent are skipped, so a DROP is issued only for views the
						// catalog still lists.
						if(checkViewPresence("MW_DBA", chViewName))
						{
							dropViewStmt = "DROP VIEW " + "MW_DBA" + "." +
									quoteIdentifier(chViewName);
							stmt.executeUpdate(dropViewStmt);
							DBExportUtility.trace("DBUtils:deleteCustomViews: " +
									"view deleted:" + dropViewStmt);
						}
					}
				}

				// One prepared statement is reused, rebinding the name for each view.
				if(bRemoveFromViewTab == true)
				{
					pstmt.setString(1, viewName);
					pstmt.executeUpdate();
				}
			}

			m_dbHandle.commit();
			bReturn = true;
		}
		catch(DBExportException dbe)
		{
			throw dbe;
		}
		catch (SQLException errorMsg)
		{
			DBExportUtility.trace("DBUtils:deleteCustomViews, exception, " +
					"errorCode: " + errorMsg.getMessage() + "," + errorMsg.getErrorCode());
			String message = errorMsg.getErrorCode() + ":" + errorMsg.getMessage();
			Object[] errorMessage;
			errorMessage = new Object[2];
			errorMessage[0] = "DROP VIEW";
			errorMessage[1] = message;
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString(
				"Error_1109"), errorMessage),
				1109, (byte) 1);
		}
		catch(Exception errorMsg)
		{
			DBExportUtility.trace("DBUtils:deleteCustomViews, " + errorMsg.getMessage());
			throw new DBExportException(
			DB_EXPORT_RESOURCE.getString("Error_1125"),
			1125, (byte) 1);
		}
		finally
		{
			// Closes the statements, commits and closes the connection; the inner finally nulls
			// m_dbHandle even if a close throws, so later calls reconnect.
			try
			{
				stmt.close();
				pstmt.close();
				m_dbHandle.commit();
				m_dbHandle.close();
				m_dbHandle = null;
			}
			catch(Exception ex) {}
			finally
			{
				m_dbHandle = null;
			}
		}

		return bReturn;
	}

	/**
	 * Builds a vendor-specific catalog query for SYBASE, ORACLE or MSSQL, lowering both sides so
	 * the match ignores case; with LIKE, '%' and '_' in a name act as wildcards.
	 */
	public boolean checkViewPresence(String owner, String viewName)
															throws DBExportException
	{
		String viewQuery = null;
		if(m_dbVendor.equalsIgnoreCase("SYBASE"))
		{
			viewQuery = "select * from sysviews where lower(vcreator) LIKE '" +
					escapeQuote(owner.toLowerCase()) + "' and lower(viewname) LIKE '" +
					escapeQuote(viewName.toLowerCase()) + "'";
		}
		else if(m_dbVendor.equalsIgnoreCase("ORACLE"))
		{
			viewQuery = "select * from sys.all_views where lower(owner) LIKE '" +
					escapeQuote(owner.toLowerCase()) + "' and lower(view_name) LIKE '" +
					escapeQuote(viewName.toLowerCase()) + "'";
		}
		else if(m_dbVendor.equalsIgnoreCase("MSSQL"))
		{
			viewQuery = "select * from information_schema.views where "
					+ "lower(table_schema) LIKE  '" +
					escapeQuote(owner.toLowerCase()) + "' and lower(table_name) LIKE '" +
					escapeQuote(viewName.toLowerCase()) + "'";
		}

		return checkViewPresence(viewQuery);
	}

	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuote(String value)
	{
		// Example: it's becomes it''s; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	// quotes a name as a delimited identifier, keeping the case the database
	// would give the same name when written without quotes
	private String quoteIdentifier(String name) throws SQLException
	{
		// JDBC metadata supplies the quote string; a blank one makes this throw, which
		// deleteCustomViews reports as error 1109.
		java.sql.DatabaseMetaData meta = m_dbHandle.getMetaData();
		String quote = meta.getIdentifierQuoteString();
		if(quote == null || quote.trim().length() == 0)
		{
			throw new SQLException("Identifier quoting not supported: " + name);
		}
		quote = quote.trim();
		// Example: where identifiers are stored upper case, v_sales becomes "V_SALES", the name an
		// unquoted CREATE VIEW would have produced.
		if(meta.storesUpperCaseIdentifiers())
		{
			name = name.toUpperCase();
		}
		else if(meta.storesLowerCaseIdentifiers())
		{
			name = name.toLowerCase();
		}
		// Quote characters inside the name are doubled, so a"b becomes "a""b".
		return quote + name.replace(quote, quote + quote) + quote;
	}

	/**
	 * Reads other_views for the view, splits it on commas and keeps the text after each token's
	 * first dot. It returns an empty list when there is no row or the column is null, and null
	 * when the SQL fails.
	 */
	public ArrayList getChildViewsList(String viewName) throws DBExportException
	{
		ArrayList chViewsList = new ArrayList(10);
		String viewList = null;
		ResultSet rs = null;
		PreparedStatement pstmt = null;
		try
		{
			DBExportUtility.trace("DBUtils:getChildViewsList: called, " +
					"Query: " + VIEWLIST_QUERY + "," + viewName);
			if(m_dbHandle == null)
			{
				m_dbHandle = SQLConnection.connectDatabase(m_dbDriver,
						m_dbURL, m_user, m_password, m_dbVendor);
			}

			pstmt = m_dbHandle.prepareStatement(VIEWLIST_QUERY);
			pstmt.setString(1, viewName.toLowerCase());

			rs = pstmt.executeQuery();
			String chViewName = null;
			// Only the first matching row is read.
			if ( rs.next() )
			{
				viewList = rs.getString(1);
				if(viewList != null)
				{
					StringTokenizer st = new StringTokenizer(viewList, ",");
					while(st.hasMoreTokens())
					{
						chViewName = st.nextToken();
						// Example: "MW_DBA.V1" gives "V1"; a token without a dot is kept whole
						// because indexOf gives -1 and -1 + 1 is 0. Tokens are not trimmed, so a
						// space after a comma stays in the name.
						chViewName = chViewName.substring(
								chViewName.indexOf(".") + 1);
						chViewsList.add(chViewName);
					}
				}
			}
		}
		catch(DBExportException dbe)
		{
			throw dbe;
		}
		catch (SQLException errorMsg)
		{
			DBExportUtility.trace("DBUtils:getChildViewsList, exception, " +
					"errorCode: " + errorMsg.getMessage() + "," + errorMsg.getErrorCode());

			System.out.println("DBUtils:getChildViewsList , exception, " +
					"errorCode: " + errorMsg.getMessage() + "," + errorMsg.getErrorCode());
			// Null, rather than an empty list, tells deleteCustomViews that the lookup itself
			// failed.
			chViewsList = null;
		}
		finally
		{
			try
			{
				rs.close();
				pstmt.close();
				m_dbHandle.commit();
			}
			catch(Exception ex) {}
		}

		return chViewsList;
	}

	/**
	 * True when the query returns at least one row. An SQL error gives false instead of an
	 * exception; only a failed connect throws.
	 */
	public boolean checkViewPresence(String viewQuery)
															throws DBExportException
	{
		boolean bRetVal;
		ResultSet rs = null;
		Statement stmt = null;
		try
		{
			DBExportUtility.trace("DBUtils:checkViewPresence: called, " +
					"Query: " + viewQuery);
			if(m_dbHandle == null)
			{
				m_dbHandle = SQLConnection.connectDatabase(m_dbDriver,
									m_dbURL, m_user, m_password, m_dbVendor);
			}

			stmt = m_dbHandle.createStatement();
			rs = stmt.executeQuery(viewQuery);
			while ( rs.next () )
			{
				bRetVal = true;
				// Returning here still runs the finally block, so the result set and statement are
				// closed and a commit is issued.
				return bRetVal;
			}

			bRetVal = false;
		}
		catch(DBExportException dbe)
		{
			throw dbe;
		}
		catch (SQLException errorMsg)
		{
			DBExportUtility.trace("DBUtils:checkViewPresence, exception, " +
					"errorCode: " + errorMsg.getMessage() + "," + errorMsg.getErrorCode());

			System.out.println("DBUtils:checkViewPresence , exception, " +
					"errorCode: " + errorMsg.getMessage() + "," + errorMsg.getErrorCode());
			bRetVal = false;
		}
		finally
		{
			try
			{
				rs.close();
				stmt.close();
				m_dbHandle.commit();
			}
			catch(Exception ex) {}
		}

		return bRetVal;
	}

	/**
	 * Writes each object, Java-serialized and gzip-compressed, to dirPath joined directly with
	 * expFile.zip, cfgFile.zip and serFile.zip. dirPath therefore works as a name prefix, not only
	 * a directory. Each object must be Serializable; any failure becomes DBExportException with
	 * code 0.
	 */
	public void serializeObjects(Object obj1, Object obj2, Object obj3,
			String dirPath) throws DBExportException
	{
		ObjectOutputStream os1 = null;
		ObjectOutputStream os2 = null;
		ObjectOutputStream os3 = null;
		try
		{
			os1 = new ObjectOutputStream(
					new GZIPOutputStream(	new FileOutputStream(
							dirPath + "expFile.zip")));
			os1.writeObject(obj1);
			os1.flush();
			// Closing each stream before opening the next writes the gzip trailer; the second
			// close in finally has no further effect.
			os1.close();

			os2 = new ObjectOutputStream(
					new GZIPOutputStream(	new FileOutputStream(
							dirPath+"cfgFile.zip")));
			os2.writeObject(obj2);
			os2.flush();
			os2.close();

			os3 = new ObjectOutputStream(
					new GZIPOutputStream(	new FileOutputStream(
							dirPath+"serFile.zip")));
			os3.writeObject(obj3);
			os3.flush();
			os3.close();
		}
		catch(Exception e)
		{
			System.out.println("DBUtils:serializeObjects, Exception, " +
					"errorCode: " + e.getMessage());
			throw new DBExportException(e.getMessage(),
				0, (byte) 1);
		}
		finally
		{
			try{os1.close();}catch(Exception ex){}
			try{os2.close();}catch(Exception ex){}
			try{os3.close();}catch(Exception ex){}
		}
	}

	/**
	 * Serializes the three objects to temporary files, inserts them as blobs in one new row, then
	 * deletes the files. Example: if createTempFile returns /tmp/viewcfg1.tmp, the files are
	 * /tmp/viewcfg1.tmpexpFile.zip and so on.
	 */
	public void storeViewConfiguration(String viewName, Properties exportProps,
			Properties configProps, Object columnFilter) throws DBExportException
	{
		PreparedStatement pstmt = null;
		FileInputStream fis_exp = null;
		FileInputStream fis_config  = null;
		FileInputStream fis_filter  = null;
		String tmpPrefix = null;
		try
		{
			String tmpDir = System.getProperty("java.io.tmpdir");
			if(tmpDir != null && !tmpDir.endsWith(File.separator))
			{
				tmpDir = tmpDir + File.separator;
			}
			DBExportUtility.trace("DBUtils:storeViewConfiguration, temp Dir.: " +
					tmpDir);
			// The empty temp file reserves a unique prefix so separate calls write to different
			// file names; it is deleted with the three data files.
			tmpPrefix = File.createTempFile("viewcfg", null).getPath();
			serializeObjects(exportProps, configProps, columnFilter, tmpPrefix);

			File fp_exp = new File(tmpPrefix + "expFile.zip");
			fis_exp = new FileInputStream(tmpPrefix + "expFile.zip");

			File fp_config = new File(tmpPrefix + "cfgFile.zip");
			fis_config  = new FileInputStream(tmpPrefix + "cfgFile.zip");

			File fp_filter = new File(tmpPrefix + "serFile.zip");
			fis_filter = new FileInputStream(tmpPrefix + "serFile.zip");

			DBExportUtility.trace("DBUtils:storeViewConfiguration, EXP length:" +
					fp_exp.length());
			DBExportUtility.trace("DBUtils:storeViewConfiguration, CFG length:" +
					fp_config.length());
			DBExportUtility.trace("DBUtils:storeViewConfiguration, SER length:" +
					fp_filter.length());

			DBExportUtility.trace("DBUtils:storeViewConfiguration: called, " +
					"Query: " + STORE_VIEWCONFIG + "," + viewName);
			// Any open connection is closed and a fresh one opened before the insert.
			if(m_dbHandle != null)
			{
				try{m_dbHandle.close();}catch(Exception e){}
			}

			m_dbHandle = SQLConnection.connectDatabase(m_dbDriver,
							m_dbURL, m_user, m_password, m_dbVendor);

			pstmt = m_dbHandle.prepareStatement(STORE_VIEWCONFIG);

			pstmt.setString(1, "MW_DBA");
			pstmt.setString(2, viewName);
			// setBinaryStream reads this many bytes from each stream; the length is cast to int.
			pstmt.setBinaryStream(3, fis_exp, (int)fp_exp.length());
			pstmt.setBinaryStream(4, fis_config, (int)fp_config.length());
			pstmt.setBinaryStream(5, fis_filter, (int)fp_filter.length());

			// Each call adds a row; retrieveViewConfiguration reads only the first row it finds
			// for the name.
			pstmt.executeUpdate();
		}
		catch(SQLException sqlex)
		{
			DBExportUtility.trace("DBUtils:storeViewConfiguration, SQL " +
					"exception, errorCode: " + sqlex.getMessage() + "," +
					sqlex.getErrorCode());
			System.out.println("DBUtils:storeViewConfiguration, SQL " +
					"exception, errorCode: " + sqlex.getMessage() + "," +
					sqlex.getErrorCode());
			throw new DBExportException(sqlex.getMessage(),
				0, (byte) 1);
		}
		catch(IOException ioex)
		{
			System.out.println("DBUtils:storeViewConfiguration, IO " +
					"exception, errorCode: " + ioex.getMessage());
			throw new DBExportException(ioex.getMessage(),
				0, (byte) 1);
		}
		finally
		{
			// Streams are closed before the files are deleted, and a commit is attempted even
			// after a failure.
			try{pstmt.close();}catch(Exception ex){}
			try{fis_exp.close();}catch(Exception ex){}
			try{fis_config.close();}catch(Exception ex){}
			try{fis_filter.close();}catch(Exception ex){}
			if(tmpPrefix != null)
			{
				new File(tmpPrefix + "expFile.zip").delete();
				new File(tmpPrefix + "cfgFile.zip").delete();
				new File(tmpPrefix + "serFile.zip").delete();
				new File(tmpPrefix).delete();
			}
			try{m_dbHandle.commit();}catch(Exception ex){}
		}
	}

	/**
	 * Returns [export Properties, config Properties, filter object], or throws error 1137 when no
	 * row exists. SQL errors throw with code 0. Other failures, such as a bad cast or unreadable
	 * data, are printed and the vector is returned with whatever was added so far, possibly empty.
	 */
	public Vector retrieveViewConfiguration(String viewName) throws DBExportException
	{
		Vector vector = new Vector(3);
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try
		{
			Object obj1 = null;
			Object obj2 = null;
			Object obj3 = null;

			DBExportUtility.trace("DBUtils:retrieveViewConfiguration: called, " +
					"Query: " + QUERY_VIEWCONFIG + "," + viewName.toLowerCase());
			if(m_dbHandle == null)
			{
				m_dbHandle = SQLConnection.connectDatabase(m_dbDriver,
								m_dbURL, m_user, m_password, m_dbVendor);
			}

			pstmt = m_dbHandle.prepareStatement(QUERY_VIEWCONFIG);
			pstmt.setString(1, viewName.toLowerCase());

			rs = pstmt.executeQuery();
			if(rs.next())
			{
				InputStream is = rs.getBinaryStream(1);
				GZIPInputStream gis1 = new GZIPInputStream(is);
				ObjectInputStream ois1 = new ObjectInputStream(gis1);
				obj1 = ois1.readObject();
				// The export blob must deserialize to Properties; otherwise the general catch
				// handles the ClassCastException.
				vector.addElement((Properties)obj1);

				is = rs.getBinaryStream(2);
				GZIPInputStream gis2 = new GZIPInputStream(is);
				ObjectInputStream ois2 = new ObjectInputStream(gis2);
				obj2 = ois2.readObject();

				is = rs.getBinaryStream(3);
				GZIPInputStream gis3 = new GZIPInputStream(is);
				ObjectInputStream ois3 = new ObjectInputStream(gis3);
				obj3 = ois3.readObject();


				DBExportUtility.trace("DBUtils:retrieveViewConfiguration: " +
						"(obj1 instanceof Properties):" +
						(obj2 instanceof Properties));
				// Whichever of the last two blobs is Properties goes to index 1. Example: if
				// cfg_config holds the filter and ser_config holds Properties, they are swapped.
				if(obj2 instanceof Properties)
				{
					vector.addElement((Properties)obj2);
					vector.addElement(obj3);
				}
				else
				{
					vector.addElement((Properties)obj3);
					vector.addElement(obj2);
				}
			}
			else
			{
				Object[] errorMessage;
				errorMessage = new Object[1];
				errorMessage[0] = viewName;
				throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString(
					"Error_1137"), errorMessage),
					1137, (byte) 1);
			}
		}
		catch(SQLException e)
		{
			DBExportUtility.trace("DBUtils:storeViewConfiguration, SQL " +
					"exception, errorCode: " + e.getMessage() + "," +
					e.getErrorCode());
			System.out.println("DBUtils:storeViewConfiguration, SQL " +
					"exception, errorCode: " + e.getMessage() + "," +
					e.getErrorCode());
			throw new DBExportException(e.getMessage(),
				0, (byte) 1);
		}
		catch(DBExportException dbe)
		{
			throw dbe;
		}
		catch (InvalidObjectException e)
		{
			System.out.println("invalid collection! "+e.getMessage());
		}
		catch (Exception e)
		{
			System.out.println("exception thrown! "+e);
			e.printStackTrace();
		}
		finally
		{
			try{rs.close();}catch(Exception ex){}
			try{pstmt.close();}catch(Exception ex){}
			try{m_dbHandle.commit();}catch(Exception ex){}
		}
		return vector;
	}

	/**
	 * Safe to call repeatedly; nulling the field makes later methods reconnect.
	 */
	public void close()
	{
		try
		{
			if(m_dbHandle != null)
			{
				m_dbHandle.close();
				m_dbHandle = null;
			}
		}
		catch(Exception e)
		{
			System.out.println("DBUtils.close() Exception thrown: " + e.getMessage());
		}
	}

	/**
	 * Each element is a Vector whose first item is "View.attribute". The view part is looked up as
	 * "<view>.internalviewname", and that result plus ".AttributeClassName" gives the class. The
	 * entry becomes "View.attribute=Class_attr". Example: "SystemInfo.ModelNumber" with class C
	 * gives "SystemInfo.ModelNumber=C_ModelNumber"; a missing property shows as "null" in the
	 * string.
	 */
	public Vector getMappedList(Vector selList)
	{
		Vector firstRow = null;
		Vector mappedList = new Vector(20);
		if(selList != null)
		{
			if(m_customViewProp != null)
			{
				Enumeration elements = selList.elements();
				while(elements.hasMoreElements())
				{
					firstRow = (Vector)elements.nextElement();
					String attrib = (String)firstRow.elementAt(0);
					// Each entry must contain a dot, or substring(0, -1) below throws.
					String attVal = attrib.substring(attrib.indexOf(".")+1,
							attrib.length());
					String viewName = attrib.substring(0,
							attrib.indexOf(".")); // name of view
					String property = viewName + "." + "internalviewname";
					String internalViewName = m_customViewProp.getProperty(property);
					String keyName = internalViewName+ "." + "AttributeClassName";
					String classVal = m_customViewProp.getProperty(keyName);
					// Keeps only the last dotted segment: "A.b.c" gives "b.c" above, then "c"
					// here.
					attVal = attVal.substring(attVal.lastIndexOf(".")+1,
							attVal.length());
					String mappedVal = classVal + "_" + attVal;
					DBExportUtility.trace(attrib + "=" + mappedVal);
					mappedList.addElement(attrib + "=" + mappedVal);
				}
			}
		}

		return mappedList;
	}

	/**
	 * Arguments are driver, URL, vendor, user and password in that order; the mapped result
	 * appears only in the trace output.
	 */
	public static void main(String[] args)
	{
		try
		{
			DBUtils dbUtils = new DBUtils(args[0], args[1], args[2],
					args[3], args[4]);
			Vector selList = new Vector();
			Vector firstRow = new Vector();
			firstRow.addElement("SystemInfo.ModelNumber");
			selList.addElement(firstRow);
			dbUtils.getMappedList(selList);
		}
		catch(DBExportException dbe)
		{
			System.out.println("DBExportException thrown: " + dbe.getMessage());
		}
		catch(Exception ee)
		{
			System.out.println("Exception thrown: " + ee.getMessage());
		}
	}
}
