/*
 * Pages through the rows of a database view in fixed-size chunks of strings and can export the
 * whole current query to an XML file. A constructor opens one JDBC connection and a scrollable
 * read-only statement, adds the "mw_dba." prefix to the view and builds the base select. One of
 * the create*RowSet methods must run next: it adds grouping or ordering, executes the query and
 * starts a ResultSetCountThread, which counts the view's rows on its own connection and reports
 * back through fireResultSetCount. getNextChunk, getPreviousChunk and getCurrentChunk move the
 * cursor to a chunk's first row and refill the shared rowSet buffer. exportData re-runs the same
 * query on a separate connection in an ExportThread, which writes each chunk through exportChunk
 * and notifies listeners when it finishes.
 */
package com.novell.zenworks.desktop.snapins;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class CVQuery implements CVQExportEventListener, ResultSetCountEventListener {
	/** Fires when the resultSet count of CV is ready */
	public void fireResultSetCount(int count) {

		// Called by ResultSetCountThread on the counting thread once the count query ends. The
		// chunk count is the ceiling of maxRows / CHUNK_SIZE: with 10 rows and a CHUNK_SIZE of 3,
		// 10 / 3 gives 3 and the remainder 1 adds a fourth chunk. CHUNK_SIZE must be positive, or
		// the division throws.
		maxRows = count;
		noOfChunks = maxRows / CHUNK_SIZE;
		if (maxRows % CHUNK_SIZE != 0) {
			noOfChunks++;
		}
		System.out.println("Updated the maxRows:" + maxRows + "  noOfChunks="
		    + noOfChunks);
	}

	/** Fires when the export of CV into a file is complete */
	public void handleCVQExportEvent(CVQExportEvent event) {
		// CVQuery always adds itself as the first export target, so this runs on the export thread
		// for every finished, stopped or failed export.
		System.out.println("Export complete Event " + event.toString());

	}

	final String Syb_driver = "com.sybase.jdbc2.jdbc.SybDriver";
	Connection conn = null;
	ResultSet rset = null;
	Statement stmt = null;

	final int FORWARD = 1000;
	final int BACKWARD = 1001;
	/**
	 * Passed as the namespace to every serializer tag and attribute call, so the XmlPull
	 * serializer writes all elements and attributes without a namespace.
	 */
	private static final String NAMESPACE = null;

	public static final String indent = "   ";
	public static final boolean m_bAddNewLine = true;
	/**
	 * Set by populateRowSet: true when the cursor could move to a row after the last row it
	 * filled, false once it ran out of rows.
	 */
	public boolean bHasMoreRecords = false;
	/**
	 * Returned by populateChunk when there is no row set to read. It is also the initial value of
	 * chunkNoBeforeExport.
	 */
	public final int NO_ROW_SET_FOUND = -1;
	public final int SYBASE = 0;
	public final int ORACLE = 1;
	public final int MS_SQL = 2;
	/**
	 * Rows per chunk, fixed by the constructor. It sizes rowSet and the export buffer and is
	 * passed to the statement as its fetch size.
	 */
	public final int CHUNK_SIZE;
	/**
	 * Chunk size used by the constructors that take no size.
	 */
	public static final int SOME_CHUNK_SIZE = 3;
	int dbType = SYBASE;
	int currentDirection = FORWARD;
	int numberOfColumns = 0;
	String[] columns = null;
	int[] types = null;
	/**
	 * The one buffer, CHUNK_SIZE rows by numberOfColumns columns, that buildRowSet allocates and
	 * every chunk call refills. An array returned by a chunk method points at these rows, so the
	 * next call overwrites its contents.
	 */
	String[][] rowSet = null;
	int maxRows = 0;
	int noOfChunks = 0;
	/**
	 * Zero-based index of the chunk last loaded. resetResultSet sets it to -1, so the first
	 * getNextChunk lands on chunk 0.
	 */
	int currentChunk = 0;

	/**
	 * exportData stores currentChunk here when it starts an export.
	 */
	int chunkNoBeforeExport = NO_ROW_SET_FOUND;

	int lastLeftOver = 0;
	/**
	 * Full SQL of the last createRowSet, with any group by and order by added. reQuery and
	 * exportData run it again.
	 */
	String query = null;
	String simpleQuery = null;
	String view = null; // views

	/**
	 * JDBC URL, either given to a URL constructor or built by getConnection. The count and export
	 * threads open their own connections with it.
	 */
	String url = null;

	/**
	 * XML element or attribute names
	 */
	public static final String INVENTORYINFORMATION = "InventoryInformation";
	public static final String MACHINE = "Machine";
	public static final String DEVICE = "Class";
	public static final String ATTRIBUTE = "Attribute";
	public static final String VALUE = "value";
	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String UNITS = "units";
	public static final String INSTANCE = "instance";

	/**
	 * Serializer writing the export file.
	 */
	public XmlSerializer serializer = null;

	/**
	 * Replaced by a new thread on each buildRowSet. main joins it before closing.
	 */
	public Thread tResultSetCountThread = null;
	/**
	 * Reference to the listener to resultSet count completion event, at the
	 * minimum for the interface it should be frontend
	 */
	public ResultSetCountEventListener cvqFrontEnd = null;

	/**
	 * DTD for XML document.
	 */
	final String DTD_DECLARATION = " INVENTORYINFORMATION [\n<!ELEMENT "
	    + ATTRIBUTE + " (" + VALUE + ") >\n<!ATTLIST " + ATTRIBUTE + "\n" + NAME
	    + " CDATA #REQUIRED\n" + ">\n<!ELEMENT Record (" + ATTRIBUTE + "*) >\n"
	    + "<!ATTLIST Record\n" + INSTANCE + " CDATA #REQUIRED\n>\n" + "<!ELEMENT "
	    + "INVENTORYINFORMATION" + " (Record+)>\n" + "<!ELEMENT " + VALUE
	    + " (#PCDATA)>" + "]";

	// end of XML element or attribute names

	public void displayColumnNames() {
		// columns stays null until a row set has been built.
		for (int index = 0; index < columns.length; index++) {
			display(columns[index]);
		}
	}

	/**
	 * Arguments in order: numeric database type (0, 1 or 2), host, server name and view name. The
	 * default chunk size is used. The calls load chunk 0, then chunk 1, then step back to chunk 0.
	 */
	public static void main(String[] args) throws Exception {
		CVQuery cv = new CVQuery(Integer.parseInt(args[0]), args[2], args[1],
		    args[3]);
		cv.createSimpleRowSet();
		Object obj = null;
		int i = 0;

		obj = cv.getNextChunk();

		cv.displayRowSet();
		cv.getNextChunk();

		cv.displayRowSet();
		display("Doing previous");
		cv.getPreviousChunk();

		cv.displayRowSet();

		// Waits for the count thread so it finishes before the connection is closed.
		cv.tResultSetCountThread.join();

		cv.close();
	}

	boolean exportComplete = false;

	public boolean isExportComplete() {
		// Set to true by ExportThread only when it has read to the end of the data without a read
		// error. exportData resets it to false.
		return exportComplete;
	}

	/**
	 * Method to test the working of Next and Previous with simple query
	 */
	public void testDisplayNextChunk() throws Exception {
		String[][] obj = getNextChunk();

		if (obj != null) {
			// Prints only the filled rows, which can be fewer than CHUNK_SIZE in the last chunk.
			displayRowSet(obj.length);
		} else {
			display("\nNO RECORDS FOUND");
		}

	}

	/** Test method for getting the previous chunk */
	public void testDisplayPreviousChunk() throws Exception {
		String[][] obj = getPreviousChunk();

		if (obj != null) {
			displayRowSet(obj.length);
		} else {
			display("\nNO RECORDS FOUND");
		}

	}

	/**
	 * Closes the cursor, the statement and the XML output but leaves the connection open. All four
	 * steps share one try block, so the first failure skips the rest.
	 */
	public void closeStatements() {
		try {
			rset.close();
			stmt.close();
			serializer.endDocument();
			bufWriter.close();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

	}

	/**
	 * The XML handles and the database handles are closed in separate try blocks, so a failure on
	 * the XML side still lets the cursor, statement and connection be closed.
	 */
	public void close() {
		try {
			bufWriter.close();
			serializer.endDocument();
		} catch (Exception e) {
			System.out.println("Exception while closing xml handles "
			    + e.getMessage());
		}

		try {
			rset.close();
			stmt.close();
			conn.close();
		} catch (Exception e) {
			System.out.println("Excxeption while closing connection "
			    + e.getMessage());
		}

	}

	/**
	 * cvqFrontEnd is this object, so the count thread reports its result back here. Any
	 * SQLException that checkSQLState does not judge a lost connection is only printed, which can
	 * leave stmt and simpleQuery unset.
	 */
	public CVQuery(int dbType, String server, String connHost, String view,
	    int chunkSize) throws DBDownException {
		CHUNK_SIZE = chunkSize;

		this.dbType = dbType;
		try {
			conn = getConnection(dbType, server, connHost);
			cvqFrontEnd = this;
			// The statement must be scroll-insensitive because chunk navigation jumps with
			// absolute(), including backwards.
			stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
			    ResultSet.CONCUR_READ_ONLY);
			stmt.setFetchSize(CHUNK_SIZE);
			// The prefix check ignores case: "Inventory" becomes "mw_dba.Inventory", while
			// "MW_DBA.Inventory" is kept as it is.
			if (view.toLowerCase().indexOf("mw_dba.") == -1) {
				view = "mw_dba." + view;
			}
			this.view = view;
			simpleQuery = "select * from " + view;

		} catch (SQLException e) {
			if (checkSQLState(e, conn)) {
				throw new DBDownException(e.getMessage());
			}
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Delegates with the default chunk size.
	 */
	public CVQuery(int dbType, String server, String connHost, String view)
	    throws DBDownException {
		this(dbType, server, connHost, view, SOME_CHUNK_SIZE);
	}

	/**
	 * Connects using the given JDBC URL; the listener is notified when the row
	 * count is known.
	 */
	public CVQuery(String urlString, String userName, String view, int dbType,
	    ResultSetCountEventListener listener) throws DBDownException {
		CHUNK_SIZE = SOME_CHUNK_SIZE;
		this.dbType = dbType;
		try {
			// The URL is stored before getConnection runs, so that getConnection uses it instead
			// of building one from host and port. For the SYBASE type it still replaces the tail
			// starting at "JCONNECT".
			url = urlString;
			conn = getConnection(dbType, null, null);
			cvqFrontEnd = listener;

			stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
			    ResultSet.CONCUR_READ_ONLY);
			stmt.setFetchSize(CHUNK_SIZE);
			if (view.toLowerCase().indexOf("mw_dba.") == -1) {
				view = "mw_dba." + view;
			}
			this.view = view;
			simpleQuery = "select * from " + view;
			display(simpleQuery);

		} catch (SQLException e) {
			if (checkSQLState(e, conn)) {
				throw new DBDownException(e.getMessage());
			}
			System.out.println(e.getMessage());
		}

	}

	/**
	 * Connects using the given JDBC URL and chunk size; the listener is notified
	 * when the row count is known.
	 */
	public CVQuery(String urlString, String userName, String view, int dbType,
	    int chunkSize, ResultSetCountEventListener listener)
	    throws DBDownException {
		// Same setup as the URL constructor above, but with a caller-chosen chunk size.
		CHUNK_SIZE = chunkSize;
		this.dbType = dbType;
		try {
			url = urlString;
			conn = getConnection(dbType, null, null);
			cvqFrontEnd = listener;

			stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
			    ResultSet.CONCUR_READ_ONLY);
			stmt.setFetchSize(CHUNK_SIZE);
			if (view.toLowerCase().indexOf("mw_dba.") == -1) {
				view = "mw_dba." + view;
			}
			this.view = view;
			simpleQuery = "select * from " + view;
			display(simpleQuery);

		} catch (SQLException e) {
			if (checkSQLState(e, conn)) {
				throw new DBDownException(e.getMessage());
			}
			System.out.println(e.getMessage());
		}

	}

	/** Returns the Column Names for the given query */
	public String[] getColumnNames() {
		// Returns the shared array itself, which the next buildRowSet replaces.
		return columns;
	}

	/** Reset the ResultSet */
	protected void resetResultSet() throws SQLException {
		// Closes the previous cursor and clears all metadata and paging state. currentChunk goes
		// to -1 so that the next getNextChunk reads chunk 0.
		if (rset != null) {
			rset.close();
		} // close previous pointers
		numberOfColumns = 0;
		columns = null;
		types = null;
		rowSet = null;
		maxRows = 0;
		noOfChunks = 0;
		currentChunk = -1;
		lastLeftOver = 0;

	}

	private void buildRowSet() throws SQLException {
		buildRowSet(simpleQuery);
	}

	/**
	 * Runs the SQL, copies the column names and puts the cursor on the first row. It then
	 * allocates the chunk buffer and starts a new count thread. The count thread counts the rows
	 * of view itself, whatever grouping or ordering the query adds.
	 */
	private void buildRowSet(String sql) throws SQLException {
		int i = 0;
		resetResultSet();

		rset = stmt.executeQuery(sql);
		// Get Meta Data
		ResultSetMetaData meta = rset.getMetaData();

		numberOfColumns = meta.getColumnCount();
		columns = new String[numberOfColumns];
		types = new int[numberOfColumns];

		// JDBC columns are 1-based, so column i is stored at index i - 1.
		for (i = 1; i <= columns.length; i++) {
			columns[i - 1] = meta.getColumnName(i);
		}

		// Get the record set
		rset.first();

		// Prepare for loop
		rowSet = new String[CHUNK_SIZE][numberOfColumns];
		tResultSetCountThread = new ResultSetCountThread(this, view, dbType,
		    cvqFrontEnd);
		tResultSetCountThread.start();

	}

	public int getRecordCount() {
		// Stays 0 until the count thread has reported.
		return maxRows;
	}

	public int getMaxChunks() {
		return noOfChunks;
	}

	public boolean hasMoreRecords() {
		return bHasMoreRecords;
	}

	/**
	 * Get the record id of the record that would eventually be populated in
	 * rowset[0]
	 * 
	 * @return
	 */
	public int getCurrentRecordNumber() {
		try {
			// Returns the 1-based row under the cursor, or 0 when there is none or the driver
			// fails.
			return rset.getRow(); // Using RS row number
		} catch (SQLException e) {
			return 0;
		}
	}

	/**
	 * 
	 * @return The index of the current page
	 */

	public int getCurrentChunkNumber() {
		return currentChunk;
	}

	/**
	 * 
	 * @return boolean value of whether currentChunk is the First chunk or not
	 */
	public boolean isFirst() {
		// Also true at -1, before any chunk has been loaded.
		return (currentChunk <= 0);
	}

	/**
	 * 
	 * @return boolean value of whether currentChunk is the LastChunk or not
	 */
	public boolean isLast() {
		// With 4 chunks, index 3 is the last. While the count is still pending, noOfChunks is 0
		// and this returns true for any index of -1 or more.
		return (currentChunk >= noOfChunks - 1);
	}

	/**
	 * Reused query buffer for createRowSet. It is reset with setLength(0) before each build.
	 */
	StringBuffer sb = new StringBuffer();

	/**
	 * Build an unordered record set based on a query
	 * 
	 */
	public void createRowSet() throws DBDownException {
		createRowSet(null, null);
	}

	/**
	 * Build a record set ordered ascending by the given column
	 * 
	 * @param column
	 */

	public void createOrderedRowSet(String column) throws DBDownException {
		createOrderedRowSet(column, true); // ascending by default
	}

	public void createOrderedRowSet(int columnIndex) throws DBDownException {
		// The index is zero-based into columns from the last built row set, so a row set must have
		// been built first.
		createOrderedRowSet(columns[columnIndex]);
	}

	public void createOrderedRowSet(int column, boolean sortOrder)
	    throws DBDownException {
		createOrderedRowSet(columns[column], sortOrder);
	}

	public void createOrderedRowSet(String column, boolean sortOrder)
	    throws DBDownException {
		createRowSet(null, new CVQOrderBy[] { new CVQOrderBy(column, sortOrder) });
	}

	public void createOrderedRowSet(String[] columns, boolean[] sortOrders)
	    throws DBDownException {
		// Parallel arrays: sortOrders must have at least as many entries as columns.
		CVQOrderBy[] orderByStruct = new CVQOrderBy[columns.length];
		for (int i = 0; i < orderByStruct.length; i++) {
			orderByStruct[i] = new CVQOrderBy(columns[i], sortOrders[i]);
		}
		createOrderedRowSet(orderByStruct);
	}

	public void createOrderedRowSet(String[] orderByColumns)
	    throws DBDownException {
		CVQOrderBy[] orderByStruct = new CVQOrderBy[orderByColumns.length];
		for (int i = 0; i < orderByStruct.length; i++) {
			orderByStruct[i] = new CVQOrderBy(orderByColumns[i], true);
		}
		createOrderedRowSet(orderByStruct);
	}

	public void createOrderedRowSet(CVQOrderBy[] orderByStruct)
	    throws DBDownException {
		createRowSet(null, orderByStruct);
	}

	/**
	 * @param params
	 *          group-by columns
	 * @return query counting the rows per distinct value of the columns
	 */
	private String getGroupByQuery(String[] params) {
		// For {"os","cpu"} and view mw_dba.X this builds " select os,cpu,count(*)  from mw_dba.X
		// group by os,cpu". The column names are inserted into the SQL exactly as given.
		int i = 0;
		StringBuffer sb = new StringBuffer();
		sb.append(" select ");
		// add the distinct columns 1 by 1
		for (i = 0; i < params.length; i++) {
			if (i != 0) {
				sb.append(",");
			}
			sb.append(params[i]);
		}

		// add the count(*)
		sb.append(",count(*) ");
		// add the from group by stuff
		sb.append(" from ").append(view).append(" ");
		sb.append(" group by ");
		// Add the column parmas
		for (i = 0; i < params.length; i++) {
			if (i != 0) {
				sb.append(",");
			}
			sb.append(params[i]);

		}

		return sb.toString();

	}

	public void createSimpleRowSet() throws DBDownException {
		createRowSet(null, null);
	}

	public void createGroupedRowSet(String column) throws DBDownException {
		createRowSet(new String[] { column }, null);
	}

	public void createGroupedRowSet(String[] columns) throws DBDownException {
		createRowSet(columns, null);
	}

	/**
	 * Picks the group-by or the simple query as the base and appends an order by clause. Entries
	 * with a null column are skipped. For ("os", true) and ("ram", false) the code appends " order
	 * by  os ASC , ram DESC ". Column names go into the SQL verbatim.
	 */
	protected void createRowSet(String[] groupByColumns, CVQOrderBy[] orderByList)
	    throws DBDownException {
		try {
			// A closed connection fails fast, before any query text is built.
			if (conn.isClosed()) {
				throw new DBDownException("Database is Down while creatingRowSet");
			}
			if (groupByColumns != null) {
				sb.setLength(0);
				sb.append(getGroupByQuery(groupByColumns));
			} else {
				// reset query
				sb.setLength(0);
				sb.append(simpleQuery);
			}

			if ((orderByList != null)) {
				sb.append(" order by ");
				for (int i = 0; i < orderByList.length; i++) {
					if (orderByList[i].column != null) {
						String order = (orderByList[i].sortOrder) ? " ASC "
						    : // apply desc or asc
						    " DESC ";
						if (i != 0) {
							sb.append(",");
						}
						sb.append(" ").append(orderByList[i].column).append(order);
					}

				}

			}
			query = sb.toString(); // update the current query
			display(query);
			buildRowSet(query);
		} catch (SQLException e) {
			if (checkSQLState(e, conn)) {
				throw new DBDownException(e.getMessage());
			}
			System.out.println(e.getMessage());
		}

	}

	/**
	 * REQUERY method. It requeries the database by re-executing the current query
	 * and getting a FRESH resultSet.
	 */
	public void reQuery() throws SQLException {
		// Re-runs the stored query, which resets paging to before chunk 0 and starts another count
		// thread. A row set must have been created first, or query is still null.
		buildRowSet(query);
	}

	/**
	 * Copies the row under the cursor into row, reading column j + 1 for slot j. SQL NULL becomes
	 * an empty string. It always returns true.
	 */
	protected boolean populateRow(String[] row) throws SQLException {
		int i = 1;

		for (int j = 0; j < row.length; j++) {
			if (rset.getString(j + 1) == null) {
				row[j] = "";
			} else {
				row[j] = rset.getString(j + 1);
				i = 0;
			}
		}
		return true;
	}

	protected void clearRowSet() {
		// Nulls every cell, so slots a short chunk does not fill are left null.
		for (int i = 0; i < CHUNK_SIZE; i++) {
			for (int j = 0; j < numberOfColumns; j++) {
				rowSet[i][j] = null;
			}
		}
	}

	public static void display() {
		System.out.println();
	}

	public static void display(String desc) {
		display(desc, m_bAddNewLine);
	}

	/**
	 * With newLine false the text is printed without a line break, which displayRowSet uses to
	 * keep one row on one line.
	 */
	public static void display(String desc, boolean newLine) {
		if (!newLine) {
			System.out.print(desc);
		} else {
			System.out.println(desc);
		}
	}

	public void displayRowSet() {
		displayRowSet(CHUNK_SIZE);
	}

	/**
	 * lines must not exceed CHUNK_SIZE. Unfilled slots print as "null".
	 */
	public void displayRowSet(int lines) {
		int i = 0, j = 0;

		display();
		for (i = 0; i < numberOfColumns; i++) {
			display(columns[i] + "    ", false);
		}
		for (i = 0; i < lines; i++) {

			display();
			for (j = 0; j < numberOfColumns; j++) {
				display(rowSet[i][j] + " ", false);
			}
		}

	}

	/**
	 * Reloads chunk currentChunk without moving to another chunk: chunk 2 with a size of 3 starts
	 * at row 2 * 3 + 1 = 7. An SQL error that does not mean a lost connection leaves total at 0,
	 * so the method returns null.
	 */
	public String[][] getCurrentChunk() throws DBDownException {

		String[][] retSet = null;
		int total = 0;
		try {

			if (conn.isClosed() || isConnClosed()) {
				throw new DBDownException("Database is Down while getting next chunk");
			}

			// Move cursor to the correct start position
			rset.absolute(currentChunk * CHUNK_SIZE + 1);
			total = populateRowSet();
			if (total == 0) {
				return null;
			}
		} catch (DBDownException e) {
			throw e;
		} catch (SQLException e) {
			if (checkSQLState(e, conn)) {
				throw new DBDownException(e.getMessage());
			}
			System.out.println(e.getMessage());
		}

		if (total == 0) {
			retSet = null;

			// If CHUNK_SIZE left over rows >0 , reduce the size of rowSet to return
		} else if (total != CHUNK_SIZE && total > 0) {

			// A short last chunk gets a new outer array of total rows. Its rows are still rowSet's
			// own row arrays.
			retSet = new String[total][]; // build with only leftover
			// copy the data
			for (int i = 0; i < retSet.length; i++) {
				retSet[i] = rowSet[i];
			}

		} else {
			retSet = rowSet;

		}

		return retSet;
	}

	/**
	 * Checks whether the connection is unusable by running a trivial query.
	 * 
	 * @return true if the query fails
	 */
	private boolean isConnClosed() {
		// Probes the connection with a trivial query on a fresh statement. The ORACLE type needs
		// "from dual" to run it.
		Statement tempStatement = null;
		boolean isConnClosed = false;
		try {
			tempStatement = conn.createStatement();
			if (dbType == ORACLE) {
				tempStatement.executeQuery("select 1 from dual");
			} else {

				tempStatement.executeQuery("select 1");
			}

		} catch (SQLException e) {
			isConnClosed = true;
		} finally {
			try {
				if (tempStatement != null) {
					tempStatement.close();
				}
			} catch (SQLException e) {
			}
		}

		return isConnClosed;
	}

	/**
	 * getNextChunk
	 * 
	 * @return String[][] - NULL if there is no next chunk at all. An array of
	 *         Strings for the resultant rows returned.
	 * @throws DBDownException
	 */
	public String[][] getNextChunk() throws DBDownException {

		String[][] retSet = null;

		int total = 0;

		try {
			if (conn.isClosed() || isConnClosed()) {
				throw new DBDownException(
				    "Database is Down while getting next chunk");
			}
			// try moving to the next chunk. If absolute returns false
			if (!rset.absolute(++currentChunk * CHUNK_SIZE + 1)) {
				currentChunk--;
				return null;
			}
			// Populate the RowSet
			total = populateRowSet();
			if (total == 0) {
				return null;
			}
		} catch (DBDownException e) {
			throw e;
		} catch (SQLException e) {
			if (checkSQLState(e, conn)) {
				throw new DBDownException(e.getMessage());
			}
			// Unlike getCurrentChunk, an SQL error that does not mean a lost connection returns
			// null here straight away.
			e.printStackTrace();
			System.out.println(e.getMessage());
			return null;
		}
		// If CHUNK_SIZE left over rows >0 , reduce the size of rowSet to return
		if (total != CHUNK_SIZE && total > 0) { // Valid last row of chunks
			// Build a new rowSet
			retSet = new String[total][]; // build with only leftover
			// copy the data
			for (int i = 0; i < retSet.length; i++) {
				retSet[i] = rowSet[i];
			}
		} else {
			retSet = rowSet;
		}

		return retSet;
	}

	/**
	 * Gets the previous chunk from the view
	 * 
	 * @return String[][] - NULL if there is no previous chunk. Return an array of
	 *         Strings with the resultant rows returned
	 */

	public String[][] getPreviousChunk() throws DBDownException {

		String[][] retSet = null;
		int total = -1;

		try {
			if (conn.isClosed() || isConnClosed()) {
				throw new DBDownException(
				    "Database is Down while getting previous chunk");
			}
			// try moving to the previous chunk. If absolute returns false
			if (currentChunk <= 0) {
				return null;
			}
			// Pre-decrement steps back one chunk, and the index is restored if the move fails.
			if (!rset.absolute(--currentChunk * CHUNK_SIZE + 1)) {
				currentChunk++;
				return null;
			}
			// Populate the RowSet
			total = populateRowSet();
			if (total == 0) {
				return null;
			}
		} catch (DBDownException e) {
			throw e;
		} catch (SQLException e) {
			if (checkSQLState(e, conn)) {
				throw new DBDownException(e.getMessage());
			}
			System.out.println(e.getMessage());
		}

		// total starts at -1, so an error path that skips populateRowSet returns null.
		if (total <= 0) {
			retSet = null;
		}
		// If CHUNK_SIZE left over rows >0 , reduce the size of rowSet to return
		else if (total != CHUNK_SIZE && total > 0) { // valid few rows retuned
			// Build a new rowSet
			retSet = new String[total][]; // build with only leftover
			// copy the data for easier return
			for (int i = 0; i < retSet.length; i++) {
				retSet[i] = rowSet[i];
			}
		} else {
			retSet = rowSet;
		}
		return retSet;
	}

	/**
	 * Populate the current chunk
	 * 
	 * @return The number of records fetched
	 */
	protected int populateChunk(int chunk) throws SQLException {
		// Unlike populateRowSet, this puts the cursor just before the chunk and reads with next().
		// Chunk 2 with a size of 3 goes to row 6, and next() then reads rows 7 to 9. When maxRows
		// is 0 or currentChunk is outside 0..noOfChunks, it clamps the index and returns
		// NO_ROW_SET_FOUND.
		int j = 0;
		String[] row;

		if (maxRows == 0 || currentChunk > noOfChunks || currentChunk < 0) {
			// No more records found
			if (currentChunk > noOfChunks) {
				currentChunk = noOfChunks;
			} else {
				currentChunk = -1;
			}
			return NO_ROW_SET_FOUND;
		}

		// Move cursor
		// the first chunk starts before the first row
		if (chunk == 0) {
			rset.beforeFirst();
		} else {
			rset.absolute((chunk) * CHUNK_SIZE);
		}

		// Prepare for loop
		clearRowSet();

		for (j = 0; rset.next() && j < CHUNK_SIZE; j++) {
			row = rowSet[j];
			populateRow(row);
		}

		return j;
	}

	/**
	 * Populate the current chunk
	 */
	protected int populateRowSet() throws SQLException {
		// Expects the cursor already on the chunk's first row. It reads that row, then advances,
		// and stops when next() fails. With 10 rows and a size of 3, chunk 3 starts at row 10,
		// reads it and finds no next row, returning 1. Because populateRow always returns true,
		// iCnt equals the number of rows read.
		String[] row;
		clearRowSet();
		int j = 0;
		int iCnt = 0;
		// Get next chunk
		for (j = 0; j < CHUNK_SIZE; j++) {
			row = rowSet[j];
			if (populateRow(row)) {
				iCnt++;
			}

			if (!rset.next()) {
				bHasMoreRecords = false;
				break;
			} else {
				bHasMoreRecords = true;
			}
		}
		return iCnt;
	}

	/**
	 * Thread to calculate the resultSet count
	 */
	static class ResultSetCountThread extends Thread {

		Connection _conn = null;
		boolean isResultSetCountDBConnectionDown = false;
		Statement _stmt = null;
		String _query = null;
		ResultSet _rset = null;
		ResultSetCountEventListener _listener = null;
		int _lastRow = 0;
		private final CVQuery cvQuery;
		/**
		 * The parameters are not used. It connects to the outer object's url with the same account
		 * as the main connection, so url must already be set.
		 */
		private Connection getResultSetCountConnection(int dbType, String dbServer,
		    String connHost) throws SQLException {
			Connection conn = null;

			conn = DriverManager.getConnection(cvQuery.url, "mw_dba", "<db-password>");

			return conn;
		}

		/**
		 * The thread opens its own connection, so the count runs while the main statement is
		 * paging. An SQLException that checkSQLState does not judge a lost connection is swallowed
		 * here.
		 */
		public ResultSetCountThread(CVQuery baseCvQuery, String view, int dbType,
		    ResultSetCountEventListener listener) throws DBDownException {
			cvQuery=baseCvQuery;
			_stmt = null;
			_query = null;
			_rset = null;
			_lastRow = 0;
			_conn = null;
			isResultSetCountDBConnectionDown = false;
			try {
				_conn = getResultSetCountConnection(dbType, null, null);
				_stmt = _conn.createStatement();
				// Counts the whole view, whatever query the row set used.
				_query = "select count(*) from " + view;
				_listener = listener;
			} catch (SQLException e) {
				if (baseCvQuery.checkSQLState(e, _conn)==true) {
					throw new DBDownException("DB Down while getting result set count");
				}
			}
		}

		/**
		 * Reads the count from the first column and reports it first to the CVQuery, then to the
		 * listener. On an SQLException neither is notified and maxRows stays 0. The statement and
		 * connection are closed in finally either way.
		 */
		public void run() {
			long startTime = System.currentTimeMillis();
			System.out.println("Starting the thread for getting resultset count");

			try {
				_rset = _stmt.executeQuery(_query);
				if (_rset.next()) {
					_lastRow = _rset.getInt(1);
				}
				_rset.close();
				cvQuery.fireResultSetCount(_lastRow);
				_listener.fireResultSetCount(_lastRow);
			} catch (SQLException e) {
				isResultSetCountDBConnectionDown = cvQuery.checkSQLState(e, _conn);
				e.printStackTrace();
			} finally {
				try {
					_stmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
				try {
					_conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}

			}

			long diff = System.currentTimeMillis() - startTime;

			System.out.println("Ending the thread for getting resultset count="
			    + _lastRow + " in " + diff + " ms ");

		}
	}

	/* Private helper methods */

	/**
	 * Loads the driver and connects to the database
	 */
	private Connection getConnection(int dbType, String dbServer, String connHost)
	    throws SQLException {
		// Returns the existing connection, so each constructor opens only one.
		if (conn != null) {
			return conn;
		}

		try {
			// Loads the driver class for the chosen type. A default URL is built from the host,
			// and for ORACLE also the server name, only when no URL was given.
			if (dbType == SYBASE) {
				Class.forName("com.sybase.jdbc2.jdbc.SybDriver");
				if (url == null) {
					url = "jdbc:sybase:Tds:" + connHost + ":2638"
					    + "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
				}
				// Everything from "JCONNECT" onward is replaced, so the default
				// "...&JCONNECT_VERSION=4" becomes "...&JCONNECT_VERSION=5". A given URL without
				// "JCONNECT" makes substring throw, and that exception is rethrown below as an
				// SQLException.
				String urltemp = url.substring(0, url.indexOf("JCONNECT"));
				url = urltemp + "JCONNECT_VERSION=5";
			} else if (dbType == ORACLE) {
				Class.forName("oracle.jdbc.driver.OracleDriver");
				if (url == null) {
					url = "jdbc:oracle:thin:@" + connHost + ":1521:" + dbServer;
				}
			} else { // MS SQL
				Class.forName("com.microsoft.jdbc.sqlserver.SQLServerDriver");
				if (url == null) {
					url = "jdbc:microsoft:sqlserver://" + connHost + ":1433";
				}
			}

			conn = DriverManager.getConnection(url, "mw_dba", "<db-password>");
			display("com.sybase.jdbc2.jdbc.SybDriver");
			display("URL=" + url);

			display("connected to db");
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw sqle;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SQLException(e.toString());
		}
		return conn;
	}

	/**
	 * Written by ExportThread from its constructor and its run method. exportData reads it right
	 * after the thread is constructed.
	 */
	boolean isExportDbConnectionDown = false;

	/**
	 * Thread exporting the rows of a query to the XML file
	 */
	static class ExportThread extends Thread {
		/**
		 * cvq supplies exportChunk, the writer and the serializer, while cvQuery supplies settings
		 * and shared flags. exportData passes the same object for both.
		 */
		CVQuery cvq = null;
		Connection exportConnection;
		/**
		 * Set by stopExport from another thread and checked once per chunk, so a stop takes effect
		 * after the current chunk has been written.
		 */
		public volatile boolean bShouldStop = false; // indicates when main thread wants to
		// stop an ongoing export
		Statement exportStatement = null;
		ResultSet exportResultSet = null;
		String exportQuery = null;
		String[][] exportRowSet;
		/**
		 * Tells the two cases apart in which getNextExportChunk returns null: the end of the data,
		 * or a read failure.
		 */
		private SQLException exportReadError = null;
		/**
		 * Holds the CVQuery first, then the optional listener, notified in that order.
		 */
		public Vector eventTargets = new Vector();
		private final CVQuery cvQuery;

		private Connection getExportConnection() throws SQLException {
			Connection newExportConn;

			newExportConn = DriverManager.getConnection(cvQuery.url, "mw_dba", "<db-password>");

			return newExportConn;
		}

		public ExportThread(CVQuery baseCVQ, CVQuery cv, String query)
		    throws DBDownException {
			this(baseCVQ, cv, null, cv.dbType, query);
		}

		public ExportThread(CVQuery baseCVQ, CVQuery cv, CVQExportEventListener listener,
		    int dbType, String query) throws DBDownException {
			cvQuery=baseCVQ;
			// The buffer is sized from the base object's CHUNK_SIZE and current column count, so a
			// row set must be built before an export starts.
			exportRowSet = new String[cvQuery.CHUNK_SIZE][cvQuery.numberOfColumns];
			try {
				exportConnection = getExportConnection();
				exportStatement = exportConnection.createStatement(
				    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				baseCVQ.isExportDbConnectionDown = false;
			} catch (SQLException e) {
				// If the connection fails but is not judged down, the thread still starts. Its
				// null statement then raises an SQLException in run, which fires a -1 event
				// because exportConnection is null.
				baseCVQ.isExportDbConnectionDown = baseCVQ.checkSQLState(e, exportConnection);
				if(baseCVQ.isExportDbConnectionDown==true) {
					throw new DBDownException("Could not connect at the contructor");
				}
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

			cvq = cv;
			exportQuery = query;
			eventTargets.add(cv);
			if (listener != null) {
				eventTargets.add(listener);
			}
			// The constructor starts the thread itself, so creating an ExportThread begins the
			// export.
			start();
		}

		/**
		 * Completion codes used by run: -1 for failure, 0 for a finished export, 1 when a stop was
		 * requested. Targets are called on the export thread.
		 */
		public void fireExportEventToTargets(int completionCode, String msg) {

			if (eventTargets != null) {
				CVQExportEvent targetEvent = new CVQExportEvent(completionCode, msg);

				for (int indx = 0; indx < eventTargets.size(); indx++) {
					((CVQExportEventListener) eventTargets.elementAt(indx))
					    .handleCVQExportEvent(targetEvent);
				}
			}
		}

		/**
		 * The cursor starts before the chunk, so next() is called first and the row is then
		 * copied. With 7 rows and a size of 3, successive calls return 3, 3, 1 and then 0.
		 */
		protected int populateExportRowSet() throws SQLException {
			String[] row;
			clearExportRowSet();
			int j = 0;
			// Get next chunk
			for (j = 0; j < cvQuery.CHUNK_SIZE; j++) {
				row = exportRowSet[j];
				display("The current row to be exported" + exportResultSet.getRow());
				if (!exportResultSet.next()) {
					break;
				}
				populateExportRow(row);
			}
			return j;
		}

		/**
		 * Same conversion as populateRow: SQL NULL becomes an empty string.
		 */
		protected void populateExportRow(String[] row) throws SQLException {
			int i = 1;

			for (int j = 0; j < row.length; j++) {

				if (exportResultSet.getString(j + 1) == null) {
					row[j] = "";
				} else {
					row[j] = exportResultSet.getString(j + 1);
					i = 0;

				}
			}
		}

		protected void clearExportRowSet() {

			for (int i = 0; i < cvQuery.CHUNK_SIZE; i++) {
				for (int j = 0; j < cvQuery.numberOfColumns; j++) {
					exportRowSet[i][j] = null;
				}
			}
		}

		/**
		 * Returns null both at the end of the data and on a read error. The error is kept in
		 * exportReadError, and a lost connection also sets the base object's flag.
		 */
		protected String[][] getNextExportChunk() {
			String[][] retSet = null;

			int total = 0;
			try {

				total = populateExportRowSet();
				// Populate the RowSet
				if (total == 0) {
					return null;
				}

			} catch (SQLException e) {
				if (cvQuery.checkSQLState(e, exportConnection)) {
					cvQuery.isExportDbConnectionDown = true;
				}

				else {
					System.out.println(e.getMessage());
				}
				exportReadError = e;
				return null;
			}

			if (total == 0) {// No more records
				retSet = null; // OK

			}

			else if (total != cvQuery.CHUNK_SIZE && total > 0) {
				// Valid few rows retuned
				// Build a new rowSet
				retSet = new String[total][]; // build with only leftover
				// copy the data for easier return
				for (int i = 0; i < retSet.length; i++) {
					retSet[i] = exportRowSet[i];
				}
			} else {
				retSet = exportRowSet;
			}

			return retSet;
		}

		/**
		 * Runs the query, writes chunks until there is no data or a stop is requested, and fires
		 * one completion event. In every case finally closes the XML file and the export handles.
		 */
		public void run() {

			String[][] tempRowSet = null;
			int totalChunks = 0;

			try {
				// Check if the connection is still alive
				if (exportStatement == null) {
					throw new SQLException("Connection is already closed");
				}

				display("Export Query executing " + exportQuery);
				exportResultSet = exportStatement.executeQuery(exportQuery);

				// Puts the cursor before row 1, as populateExportRowSet expects.
				exportResultSet.beforeFirst();
				cvQuery.exportComplete = false;
				long startTime = System.currentTimeMillis();
				long startTotal = startTime;
				do {
					// If main thread is canceling the export
					try {
						tempRowSet = getNextExportChunk();
						// Null without a read error means every row has been written, which is the
						// only path that marks the export complete.
						if (tempRowSet == null) {
							if (exportReadError == null) {
								exportComplete_set();
							}
							break;
						}

						// The start row keeps Record numbering continuous: the third chunk of size
						// 3 starts at 6, so its records are numbered 7 to 9.
						cvq.exportChunk(tempRowSet, (totalChunks) * cvq.CHUNK_SIZE);
						totalChunks++;
						long endTime = System.currentTimeMillis();
						long totalTime = endTime - startTime;
						System.out.println((new StringBuffer()).append("Chunk ").append(
						    totalChunks).append(" exported in ").append(totalTime).append(
						    " ms ").toString());

					} catch (SQLException e) {

						cvQuery.isExportDbConnectionDown = cvQuery.checkSQLState(e, exportConnection);

						if (cvQuery.isExportDbConnectionDown==true) {
							fireExportEventToTargets(-1,
							    "Export cancelled due to DBDown state");
						}
					} catch (Exception e) {
						// Any non-SQL failure, such as a serializer write error, ends the loop.
						break; // Some error occured
					}
				} while (!bShouldStop);

				// After a read failure a -1 event is fired and the method returns. The finally
				// block still closes the file and the connection.
				if (exportReadError != null) {
					fireExportEventToTargets(-1,
					    cvQuery.isExportDbConnectionDown ? "Export cancelled due to DBDown state"
					        : "Export failed while reading data");
					return;
				}


				long endTotal = System.currentTimeMillis();
				long totalTotal = endTotal - startTotal;
				// Code 1 if a stop had been requested by the time the loop ended, otherwise 0.
				fireExportEventToTargets(bShouldStop ? 1 : 0, "Data exported in "
				    + totalTotal + " ms ");
				cvq.bufWriter.flush();
				cvq.serializer.flush();
			} catch (SQLException e) {
				e.printStackTrace();
				cvQuery.isExportDbConnectionDown = cvQuery.checkSQLState(e, exportConnection);
				display("isExportDbConnectionDown=" + cvQuery.isExportDbConnectionDown);
				if (cvQuery.isExportDbConnectionDown==true) {
					fireExportEventToTargets(-1,
					    "Export cancelled due to DBDown state");
				}
			} catch (Exception e) {
				e.printStackTrace();
				cvQuery.isExportDbConnectionDown = cvQuery.checkSQLState(e, exportConnection);
				display("isExportDbConnectionDown=" + cvQuery.isExportDbConnectionDown);
				if (cvQuery.isExportDbConnectionDown==true) {
					fireExportEventToTargets(-1,
					    "Export cancelled due to DBDown state");
				}
			} finally {
				// xmlClose ends the document and closes the file. The cursor, statement and
				// connection are then closed in that order, each only if it was opened.
				cvq.xmlClose();
				try {
					if (exportResultSet != null) {
						exportResultSet.close();
					}
					if (exportStatement != null) {
						exportStatement.close();
					}
					if (exportConnection != null) {
						exportConnection.close();
					}
				} catch (SQLException e) {
				}
			}
			display("No OfChunks exported=" + totalChunks + " Attempted to stop="
			    + bShouldStop);

		}

		private void exportComplete_set() {
			cvQuery.exportComplete = true;
		}
	}

	/**
	 * The most recent export thread, which stopExport signals.
	 */
	Thread tExportThread = null;

	/**
	 * Export data with listener object
	 * 
	 * @param listener
	 * @throws DBDownException
	 */
	public void exportData(CVQExportEventListener listener)
	    throws DBDownException {
		exportData(new File("c:\\cvq.xml"), listener);
	}

	/**
	 * Export data to a given file
	 * 
	 * @param reportFile
	 * @throws DBDownException
	 */
	public void exportData(File reportFile) throws DBDownException {
		exportData(reportFile, null);
	}

	/**
	 * Export data to a given file on a separate connection
	 * 
	 * @param reportFile
	 * @param listener
	 * @throws DBDownException
	 */
	public void exportData(File reportFile, CVQExportEventListener listener)
	    throws DBDownException {

		try {
			// The connection is checked before the output file is created, so a dead database
			// leaves no file behind.
			if (conn.isClosed() || isConnClosed()) {
				throw new DBDownException(
				    "Database is Down while trying for export");
			}

			xmlInit(reportFile);
			// xmlInit sets serializer to null on any failure.
			if (serializer == null) {
				throw new DBDownException("Unable to create export file " + reportFile);
			}

			exportComplete = false;
			// Remember which chunk we are at before we do this export.
			chunkNoBeforeExport = currentChunk;
			System.out
			    .println((new StringBuffer())
			        .append("Storing the current chunk before export  ").append(
			            chunkNoBeforeExport).toString());
			try {
				// The constructor starts the export thread, so this method returns without
				// waiting. Completion arrives through the listeners or isExportComplete.
				tExportThread = new ExportThread(this, this, listener, dbType, query);
			} catch (DBDownException e) {
				// Closes the file already opened, because no thread will close it.
				xmlClose();
				throw e;
			}
			if (isExportDbConnectionDown) {
				throw new DBDownException("Unable to connect to database");
			}
		} catch (DBDownException e) {
			throw e;

		} catch (SQLException e) {
			if (checkSQLState(e, conn)) {
				throw new DBDownException(e.getMessage());
			}

		} catch (Exception e) {
			// Other exceptions are only printed.
			System.out.println((new StringBuffer()).append(
			    "Exception while exporting ").append(e.getMessage()).toString());
		}

	}

	/**
	 * Main exportData method
	 */
	public void exportData() throws DBDownException {
		exportData(new File("c:\\cvq.xml"), null);
	}

	/**
	 * Stop current export operation
	 */
	public void stopExport() {
		// Only raises the flag. The thread finishes its current chunk, then reports code 1.
		if (tExportThread != null) {
			((ExportThread) tExportThread).bShouldStop = true;
		}

	}

	/**
	 * Export a chunk of resultset to a XML file
	 * 
	 * @param tempRowSet
	 * @param startRow
	 * @throws Exception
	 */
	protected void exportChunk(String[][] tempRowSet, int startRow)
	    throws Exception {

		// Each row becomes a Record whose instance is startRow + i + 1, holding one Attribute per
		// column named after columns[j]. Writer and serializer are flushed after each record, so
		// the file grows while the export runs.
		if (tempRowSet == null) {
			return;
		}
		String[] strRecord = null;
		int k = 0;

		display(" export rowset length=" + tempRowSet.length);
		for (int i = 0; i < tempRowSet.length; i++) {
			int curDocRow = startRow + i + 1;
			serializer.startTag(NAMESPACE, "Record");
			serializer.attribute(NAMESPACE, "instance", String.valueOf(curDocRow));

			for (int j = 0; j < numberOfColumns; j++) {
				String attributeNameStr = columns[j];
				String attributeValueStr = tempRowSet[i][j];
				writeAttribute(attributeNameStr, attributeValueStr);
			}
			serializer.endTag(NAMESPACE, "Record");

			bufWriter.flush();
			serializer.flush();
		}

	}

	/**
	 * Writes an Attribute element with a name attribute, then a newline, a value element holding
	 * the trimmed text, and another newline. A null value leaves only the name. Exported rows
	 * replace SQL NULL with "", so their value element is present but empty.
	 */
	protected void writeAttribute(String name, String value) throws Exception {
		serializer.startTag(NAMESPACE, ATTRIBUTE);
		serializer.attribute(NAMESPACE, NAME, name);

		serializer.text("\n"); // between Attribute and Value

		if (value != null) {
			serializer.startTag(NAMESPACE, VALUE).text(value.trim()).endTag(NAMESPACE,
			    VALUE);
			serializer.text("\n"); // beyween Value and endAttribute
		}

		serializer.endTag(NAMESPACE, "Attribute");
	}

	BufferedWriter bufWriter = null;

	/**
	 * Initialize the XML export file: writes the prolog, the DTD and opens the
	 * root element.
	 */
	protected void xmlInit() {
		xmlInit(new File("c:\\cvq.xml"));
	}

	protected void xmlInit(File reportFile) {
		try {
			// FileWriter replaces any existing file at this path.
			bufWriter = new BufferedWriter(new FileWriter(reportFile));
			// The factory picks its implementation from the class names in the system property
			// named by PROPERTY_NAME.
			XmlPullParserFactory factory = XmlPullParserFactory
			    .newInstance(
			        System.getProperty(XmlPullParserFactory.PROPERTY_NAME),
			        null);
			serializer = factory.newSerializer();
			// Each nesting level of the output is indented with the indent string.
			serializer.setProperty(
			    "http://xmlpull.org/v1/doc/properties.html#serializer-indentation",
			    indent);
			serializer.setOutput(bufWriter);
			serializer.startDocument("UTF-8", null);
			serializer.ignorableWhitespace("\n\n");
			// define the DTD
			serializer.docdecl(DTD_DECLARATION);
			serializer.text("\n");
			// The root element opened here stays open across every exportChunk. endDocument in
			// xmlClose closes it.
			serializer.startTag(NAMESPACE, "INVENTORYINFORMATION");
		} catch (Exception e) {
			// A null serializer is what exportData checks to detect that the file could not be set
			// up.
			e.printStackTrace();
			serializer = null;
		}
	}

	public void xmlClose() {
		try {
			serializer.endDocument();
			bufWriter.close();

		} catch (Exception e) {
			System.out.println((new StringBuffer()).append(
			    "Exception while xmlClose(): ").append(e.getMessage()).toString());
		}
	}

	/**
	 * Judges the database down only from the exception message, matched case-insensitively against
	 * known phrases for lost or refused connections.
	 */
	public boolean checkSQLState(Exception e) {

		boolean isDBDown = false;
		if ((e.getMessage().toLowerCase().indexOf("connection is already closed") != -1)
		    || (e.getMessage().toLowerCase().indexOf("connection abort") != -1)
		    || (e.getMessage().toLowerCase().indexOf("connection refused") != -1)
		    || (e.getMessage().toLowerCase().indexOf(
		        "no more data to read from socket") != -1)
		    || (e.getMessage().toLowerCase().indexOf("bad file number") != -1)
		    || (e.getMessage().toLowerCase().indexOf("connection reset by peer") != -1)
		    || (e.getMessage().toLowerCase().indexOf("socket on non socket") != -1)
		    || (e.getMessage().toLowerCase().indexOf("end of tns data channel") != -1)
		    || (e.getMessage().toLowerCase().indexOf("oracle instance terminated") != -1)
		    || (e.getMessage().toLowerCase().indexOf("shutdown in progress") != -1)
		    || (e.getMessage().toLowerCase().indexOf("oracle not available") != -1)
		    || (e.getMessage().toLowerCase().indexOf("java.net.socketexception") != -1)
		    || (e.getMessage().toLowerCase().indexOf("connection is already closed") != -1)) {
			isDBDown = true;
		}

		return isDBDown;
	}

	/**
	 * A null connection, a closed one, or one whose isClosed throws counts as down without looking
	 * at the message. Otherwise the message is matched as in the one-argument version, plus "error
	 * establishing socket". With an open connection, "Connection reset by peer" lowercases to a
	 * listed phrase, so the result is true.
	 */
	public boolean checkSQLState(Exception e, Connection connObj) {

		boolean isDBDown = false;
		try {
			if ((connObj == null)||(connObj.isClosed())) {
				isDBDown = true;
			}
		} catch (SQLException sqle) {
			isDBDown = true;
		}
		if (isDBDown == true) {
			// connection is unusable; the message need not be inspected
		} else if ((e.getMessage().toLowerCase().indexOf(
		    "connection is already closed") != -1)
		    || (e.getMessage().toLowerCase().indexOf("connection abort") != -1)
		    || (e.getMessage().toLowerCase().indexOf("connection refused") != -1)
		    || (e.getMessage().toLowerCase().indexOf(
		        "no more data to read from socket") != -1)
		    || (e.getMessage().toLowerCase().indexOf("bad file number") != -1)
		    || (e.getMessage().toLowerCase().indexOf("connection reset by peer") != -1)
		    || (e.getMessage().toLowerCase().indexOf("socket on non socket") != -1)
		    || (e.getMessage().toLowerCase().indexOf("end of tns data channel") != -1)
		    || (e.getMessage().toLowerCase().indexOf("oracle instance terminated") != -1)
		    || (e.getMessage().toLowerCase().indexOf("shutdown in progress") != -1)
		    || (e.getMessage().toLowerCase().indexOf("oracle not available") != -1)
		    || (e.getMessage().toLowerCase().indexOf("java.net.socketexception") != -1)
		    || (e.getMessage().toLowerCase().indexOf("connection is already closed") != -1)
		    || (e.getMessage().toLowerCase().indexOf("error establishing socket") != -1)) {
			isDBDown = true;
		}

		return isDBDown;
	}

}
