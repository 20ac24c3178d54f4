/*
 * Collects inventory rows for one workstation across a fixed number of configured classes and
 * writes them to the CSV file. Callers register each class with add, may fill the per-class column
 * types through fetchColumnType or setColumnType, and then for each workstation call fetchData,
 * then writeData or writeDataWithoutJoining, then reset. fetchData gets associated object ids
 * through AssociationQuery and runs each class query on statements it opens lazily. It stores
 * every row as one comma-joined string in that class's Vector. Both write methods start each line
 * with the DN from the last fetchData call: writeData joins every row of each class with every row
 * of the others, while writeDataWithoutJoining places rows of equal index side by side.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
* Class to query data from RDBMS, process and write it to csv file.
*
*/
public class QueryData implements DBExportConstants, ReusableObject {

	/**
	 * fetchDataStatement and fetchAssocDataStatement are opened in fetchData on two separate
	 * connections from userInput, and are then kept for the object's life until close.
	 */
	private Statement fetchDataStatement = null;
	private Statement fetchAssocDataStatement = null;
	private ExportController exportController = null;
	private Statement fetchColumnTypeStatement = null;
	/**
	 * Must be set through setCache before fetchData reaches a leaf class, because leaf rows are
	 * obtained only from this cache.
	 */
	private DBExportCache leafCache = null;
	
	/**
	 * The constructor's connection is used only for the column-type statement, and close() closes
	 * it as well, so this object ends up owning it.
	 */
	private Connection dbConnectionHandle;
	private Connection dbconnectionhandleForAssoc;//all connections...
	private Connection dbconnectionhandleForData = null;
	private int numberOfAttributes [] = null;
	private UserInput userInput;
	private UserClass [] userClass = null;
	/**
	 * Holds one Vector per class and one element per result row, each a comma-joined string of
	 * converted values; rows keep piling up until reset.
	 */
	private Vector[] queryResult = null;    // Strn for attributes [row * col]
	/**
	 * Indexed as [class][attribute]. add fills every entry with 1, and fetchColumnType later
	 * replaces these with codes from DBExportUtility.getType.
	 */
	private int [][] resultTypes = null;  // stores datatype of attributes of sqlQuery
	/**
	 * Fixed at construction. Every per-class loop below runs to this count, not to
	 * numberOfUserClassesAdded.
	 */
	private int numberOfUserClasses = 0;
	private int numberOfUserClassesAdded = 0;
    private String[] columnHeadings = null;
	private String[] sqlQuery = null;
	private String[] sqlQueryAssoc = null;
	private String[] userClassName = null;
	private long [] databaseClassId = null;
	private String [] assocFilter = null;
	private StringWriter csvWriter = null;
	private String workstationDN = null;
	private boolean[] isLeaf = null;
	private String [][] appendValue = null;

	public QueryData(UserInput userInput, Connection dbConnectionHandle,
			 StringWriter csvWriter, int numberOfUserClasses) {
	        this.userInput = userInput;
			this.dbConnectionHandle = dbConnectionHandle;
			this.csvWriter = csvWriter;
			this.numberOfUserClasses = numberOfUserClasses;
			this.columnHeadings = new String[this.numberOfUserClasses];
			this.numberOfAttributes = new int[this.numberOfUserClasses];
			this.queryResult = new Vector[this.numberOfUserClasses];
			this.resultTypes = new int[this.numberOfUserClasses][];
			this.sqlQuery = new String[this.numberOfUserClasses];
			this.sqlQueryAssoc = new String[this.numberOfUserClasses];
			this.userClassName = new String[this.numberOfUserClasses];
			this.databaseClassId = new long[this.numberOfUserClasses];
			this.assocFilter = new String[this.numberOfUserClasses];
			this.isLeaf = new boolean[this.numberOfUserClasses];
			this.userClass = new UserClass[this.numberOfUserClasses];

			for(int i = 0; i < this.numberOfUserClasses; i++) {
				this.columnHeadings[i] = null;
				this.numberOfAttributes[i] = 0;
				// Each class gets its own Vector, with an initial capacity of 10 that grows by 2
				// elements at a time.
				this.queryResult[i] = new Vector(10,2);
				this.sqlQuery[i] = null;
				this.sqlQueryAssoc[i] = null;
				this.userClassName[i] = null;
				this.databaseClassId[i] = (long) 0;
				this.assocFilter[i] = null;
				this.isLeaf[i] = false;
				this.userClass[i] = null;
			}
	}

	/**
	* Method to add Queries to the queryData object.
	*/

    public void add(String columnHeadings, int noOfAttributes, String sqlquery, String sqlqueryassoc,
			        String userclassname, boolean isleaf, long databaseclassid, String assocfilter,
			        UserClass userclass) {
			        	

                // Writes into the next free slot. A call beyond numberOfUserClasses overruns the
                // arrays and throws ArrayIndexOutOfBoundsException.
                this.columnHeadings[numberOfUserClassesAdded] = columnHeadings;
                this.numberOfAttributes[numberOfUserClassesAdded] = noOfAttributes;
                // Every attribute gets type 1 until fetchColumnType or setColumnType supplies real
                // types.
                this.resultTypes[numberOfUserClassesAdded] = new int[noOfAttributes];
                for(int i = 0; i < noOfAttributes; i++)
				{
	                this.resultTypes[numberOfUserClassesAdded][i] = 1;
				}
				this.sqlQuery[numberOfUserClassesAdded] = sqlquery;
				this.sqlQueryAssoc[numberOfUserClassesAdded] = sqlqueryassoc;
				this.userClassName[numberOfUserClassesAdded] = userclassname;
				this.databaseClassId[numberOfUserClassesAdded] = databaseclassid;
				this.assocFilter[numberOfUserClassesAdded] = assocfilter;
				this.isLeaf[numberOfUserClassesAdded] = isleaf;
				this.userClass[numberOfUserClassesAdded] = userclass;

				numberOfUserClassesAdded = numberOfUserClassesAdded + 1;
	}

    /**
     * Closes all connections and statements, ignoring SQL errors.
     */
	protected void close()
	{
		// Connections are closed before statements. An SQLException from any handle is dropped, so
		// each remaining handle still gets its close attempt.
		closeQuietly(this.dbConnectionHandle);
		closeQuietly(dbconnectionhandleForAssoc);
		closeQuietly(dbconnectionhandleForData);
		closeQuietly(this.fetchAssocDataStatement);
		closeQuietly(this.fetchDataStatement);
		closeQuietly(this.fetchColumnTypeStatement);
	}

	private static void closeQuietly(Connection connection)
	{
		try {
			if (connection != null)
				connection.close();
		} catch (SQLException e) {
			//ignore
		}
	}

	private static void closeQuietly(Statement statement)
	{
		try {
			if (statement != null)
				statement.close();
		} catch (SQLException e) {
			//ignore
		}
	}

	/**
	*Method to get the datatypes of the fields to be fetched in the query
	*from the RDBMS to be later used while converting into CSV format.
	*/
	public int[][] fetchColumnType() throws DBExportException {

		if (this.fetchColumnTypeStatement == null) {
			try {
			    this.fetchColumnTypeStatement = this.dbConnectionHandle.createStatement();
			} catch (SQLException e) {
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
			}
		}

		String sql;

		ResultSet resultSet = null;
		ResultSetMetaData resultSetMetaData = null;

		for(int i = 0; i < this.numberOfUserClasses; i++) {

			// Completes the query text by appending 0) where fetchData would append an id list, so
			// the query runs only to read its result metadata.
			sql = new StringBuffer(this.sqlQuery[i]).append("0").append(")").toString();

			try {
				resultSet = this.fetchColumnTypeStatement.executeQuery(sql);
				if (resultSet == null) {
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
				}
				resultSetMetaData = resultSet.getMetaData();
				int columnType = 0;
				int type = 0;

				for(int j = 0; j < this.numberOfAttributes[i]; j++){

					// Leaf classes skip result column 1, so attribute j is read from column j+2;
					// for other classes it is read from column j+1. JDBC columns are 1-based.
					if(this.isLeaf[i] == true){
						columnType = resultSetMetaData.getColumnType(j + 2);
					}
					else {
						columnType = resultSetMetaData.getColumnType(j + 1);
					}
					type = DBExportUtility.getType(columnType);
					this.resultTypes[i][j] = type;
				}
			} catch (SQLException e) {
			    throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
			}


		}
		// Returns the shared array itself, not a copy, so later changes through it are also seen
		// by fetchData.
		return resultTypes;
	}

	/**
	* Method to fetch query from the RDBMS
	*
	* @param objectId the workstation id
	* @param workstationDN the workstation DN for which the data has to be exported
	*/

	public void fetchData(long objectId, String workstationDN)throws DBExportException {

		this.workstationDN = workstationDN;
		//check whether the fetch statement is null or not

		String sqla = null;
		String sql = null;
		
		String JAVA_VERSION = null;
		AssociationQuery assocQuery = null;

		long[] objectids = null;

		for(int i = 0; i < this.numberOfUserClasses; i++) {


			// The association query is built as template + objectId + assocFilter +
			// databaseClassId. For vendors other than SYBASE, an Oracle-style RULE optimizer hint
			// is inserted at character offset 7, which falls right after the keyword when the
			// template begins with "SELECT ".
			if(userInput.getDbVendor().equals("SYBASE") ){
					sqla = new StringBuffer(this.sqlQueryAssoc[i]).append(objectId).append(this.assocFilter[i]).append(this.databaseClassId[i]).toString();
			}
			else {
			sqla = new StringBuffer(this.sqlQueryAssoc[i]).insert(7,"/*+RULE*/ ").append(objectId).append(this.assocFilter[i]).append(this.databaseClassId[i]).toString();
    		}

			if (this.fetchAssocDataStatement == null) {
			    try {
					dbconnectionhandleForAssoc = userInput.makeDBConnection();

					JAVA_VERSION = (String) System.getProperties().get("java.version");

					this.fetchAssocDataStatement = dbconnectionhandleForAssoc.createStatement();

				} catch (SQLException e) {
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
				}
			}

			if(this.fetchDataStatement == null) {
				try {
					dbconnectionhandleForData = userInput.makeDBConnection();
					JAVA_VERSION = (String) System.getProperties().get("java.version");
					this.fetchDataStatement = dbconnectionhandleForData.createStatement();
				} catch (SQLException e) {
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
				}
			}

			ResultSet rs = null;
			StringBuffer result = null;
			// Stays 1 until any row arrives for this class; if it is still 1 afterwards, a
			// placeholder row is stored below.
			int noResults = 1;
			assocQuery = new AssociationQuery(sqla, this.fetchAssocDataStatement, userInput);

			// For non-leaf classes, each id batch from assocQuery.next() is appended to the class
			// query and closed with a parenthesis, then every returned row is formatted here.
			if((this.isLeaf[i] == false)) {
				String objids;
				while((objids = assocQuery.next()) != null) {
					sql = new StringBuffer(this.sqlQuery[i]).append(objids).append(")").toString();
							try {
								rs = this.fetchDataStatement.executeQuery(sql);
								if (rs == null) {
										System.out.println("fetchDataStatement No data: "+sql);
									throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
								}
								while (rs.next()) {
									noResults = 0;
									result = new StringBuffer();
									String invalue = null;
									int j;
									// Every attribute except the last is followed by a comma, and
									// a null column leaves its field empty. For example, 3
									// attributes with values a, null, c give a,,c, where a and c
									// are the strings returned by DBExportUtility.convert.
									for(j = 0; j < ((this.numberOfAttributes[i]) - 1); j++) {
										invalue = rs.getString(j + 1);

										if(invalue != null) {
												result.append(DBExportUtility.convert(this.userClass[i], invalue, j, this.resultTypes[i][j]));
										}
										result.append(",");
									}
									invalue = rs.getString(j + 1);

									if(invalue != null) {
										result.append(DBExportUtility.convert(this.userClass[i], invalue, j, this.resultTypes[i][j]));
									}

									this.queryResult[i].addElement(result.toString());
								}
								// The result set is closed here only on success; on an
								// SQLException it is left to the statement, which closes it at its
								// next executeQuery.
								rs.close();
								rs = null;
							}  catch (SQLException e) {
                                System.out.println("SQLException No data: "+e.getMessage());
								throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
							}
					}
			}
			else {

				// For leaf classes, ids arrive as long arrays. leafCache.get receives
				// fetchDataStatement, the class query, its types and the ids, and its returned
				// strings are stored unchanged as rows.
				while((objectids = assocQuery.nextLongs()) != null) {
					String [] opres = this.leafCache.get(fetchDataStatement,this.sqlQuery[i], this.resultTypes[i], objectids, this.userClassName[i]);
					int no = opres.length;
					if(no > 0) {
						noResults = 0;
					}
					for(int j = 0; j < no; j++){
						this.queryResult[i].addElement(opres[j]);
					}
				}
			}
			// With no rows, numberOfAttributes-1 commas are stored so the class still contributes
			// empty fields; for example, 3 attributes give ",,". This also guarantees the at least
			// one row per class that joinAllData needs.
			if(noResults == 1){
				result = new StringBuffer();
				for(int l = 0; l < this.numberOfAttributes[i] - 1; l++){
					result.append(",");
				}
				this.queryResult[i].addElement(result.toString());
			}


		}
		return;
		}
	protected void finalize()
	{
		this.close();
	}
	public String getColumnHeadings(int i) {
			return this.columnHeadings[i];
	}
    public int[] getColumnTypes(int i) {
	    return resultTypes[i];
	}
	public int getNumberOfAttributes(int i) {
		return this.numberOfAttributes[i];
	}
	public int getNumberOfUserClassesAdded(){
			return numberOfUserClassesAdded;
	}
	public String getSqlQuery(int i) {
		return this.sqlQuery[i];
	}

	/**
	* Method to concatenate the matching parts of the classes
	*/
    private void joinAllData(StringBuffer commonstring, int userClassIndex) throws DBExportException {

        String tempresult = null;
        StringBuffer result = null;

		// This is reached only when there are no classes at all, because the loop below writes at
		// the last class instead of recursing; the line then holds only the prefix.
		if(userClassIndex == numberOfUserClasses) {
			result = commonstring;
			csvWriter.writelnImmediately(result.toString());
			return;
		}

		// Builds a cross product: each row of this class extends the prefix, and the result
		// recurses into the next class. For example, a DN with 2 rows in class 0 and 3 rows in
		// class 1 gives 6 lines. Slot 0 is assigned unconditionally, so noelems must be at least
		// 1.
		int noelems = this.queryResult[userClassIndex].size();
		StringBuffer strbuffer[] = new StringBuffer[noelems];
		strbuffer[0] = commonstring;
		// Copies are taken before any append, so each branch starts from the unchanged prefix.
		// Slot 0 reuses the caller's buffer, which the caller never reads again.
		for(int i = 1; i < noelems; i++) {
			strbuffer[i] = new StringBuffer(commonstring.toString());
		}

		for(int i = 0; i < noelems; i++) {
		    tempresult = (String) this.queryResult[userClassIndex].elementAt(i);
			strbuffer[i].append(",").append(tempresult);
			if(userClassIndex == numberOfUserClasses-1){
				result = strbuffer[i];
				csvWriter.writelnImmediately(result.toString());
			}
			else {
				joinAllData(strbuffer[i], userClassIndex + 1);
			}
		}
	}
	/**
	 * Debug dump to standard output; the rows of one class are printed on a single line, separated
	 * by spaces.
	 */
	public void printAllData() throws DBExportException {

			int noelems;

			for(int i = 0; i < this.numberOfUserClasses; i++){
				System.out.println("Printing Data for User Class "+i);
				noelems = this.queryResult[i].size();
				for(int j = 0; j < noelems; j++) {
						System.out.print((String) this.queryResult[i].elementAt(j) + " ");
				}
			}
	}
	/**
	 * Clears only the collected rows; queries, types and open statements stay in place for the
	 * next fetchData.
	 */
	public void reset(){
				for(int i = 0; i < this.numberOfUserClasses; i++){
					this.queryResult[i].removeAllElements();
				}
	}
    public void setCache(DBExportCache cache){
		    this.leafCache = cache;
	}
	/**
	 * Replaces the whole array by reference. Each inner array needs an entry per attribute,
	 * because fetchData and leafCache.get index into it.
	 */
	public void setColumnType(int[][] types)
	{
        this.resultTypes = types;
	}
	public void setExportController(ExportController controller) {
		this.exportController = controller;
	}
	public void writeData() throws DBExportException {
		StringBuffer commonString = new StringBuffer(this.workstationDN);
		int userClassIndex = 0;
	    joinAllData(commonString, userClassIndex);
	}

	public void writeDataWithoutJoining() throws DBExportException {
		// Lines are aligned by row index: line j holds the DN and row j of every class. For
		// example, 3 rows in class 0 and 1 row in class 1 give 3 lines, with the last two padded
		// for class 1.
		int maxelements = 0;
		int noelems = 0;
		StringBuffer result;
		String commonstring = null;
		for(int i = 0; i < this.numberOfUserClasses; i++) {
                noelems = this.queryResult[i].size();
				if(maxelements < noelems){
					maxelements = noelems;
				}
		}
		StringBuffer [] strbuffer = new StringBuffer[maxelements];
		for(int i = 0; i < maxelements; i++){
			strbuffer[i] = new StringBuffer(this.workstationDN);
		}
		for(int i = 0; i < this.numberOfUserClasses; i++) {
			noelems = this.queryResult[i].size();

			int j;
			for(j = 0; j < noelems; j++) {
				commonstring = (String) this.queryResult[i].elementAt(j);
				(strbuffer[j].append(",")).append(commonstring);

			}
			// Pads the missing lines with numberOfAttributes commas. This equals what a real row
			// adds: one separator plus numberOfAttributes-1 inner commas.
			if(j != maxelements) {
				result = new StringBuffer();
				int no = this.numberOfAttributes[i];
				for(int k = 0; k < no; k++){
					result.append(",");
				}
				commonstring = result.toString();
				for(int k = j; k < strbuffer.length; k++) {
					strbuffer[k].append(commonstring);
				}
			}
		}
		// If no class has rows, maxelements is 0 and nothing is written, yet the count still
		// increments, so setExportController must have been called first.
		for(int i = 0; i < strbuffer.length; i++){
			csvWriter.writelnImmediately(strbuffer[i].toString());
		}
        this.exportController.incrementWorkstationCount(1);	
	}
	
	/**
	 * Writes a localized work_station_dn label followed by each class heading, comma-separated,
	 * which matches the DN-first layout of the data lines.
	 */
	public void writeHeadings() throws DBExportException {
			StringBuffer commonString = new StringBuffer(DB_EXPORT_RESOURCE.getString("work_station_dn"));
			for(int i = 0; i < this.numberOfUserClasses; i++) {
				commonString.append(",").append(this.columnHeadings[i]);
			}
			csvWriter.writelnImmediately(commonString.toString());
	}
}
