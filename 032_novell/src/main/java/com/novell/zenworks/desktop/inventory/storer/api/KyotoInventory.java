/*
 * Builds and runs inventory search SQL over a JDBC connection to a Sybase or Oracle database, and
 * turns single rows of component data into vectors of MWDTTypeValue entries. generateSQLQuery
 * splits a user expression into bracketed groups with getQueryGroups and into single conditions
 * with findAtomicQueries. It then walks each condition's association chain through ucsTable back
 * to CIM.UnitaryComputerSystem and joins the pieces into runningQuery, which runQuery executes.
 * Calls share conn, runningQuery, mainClass (set per condition by checkDependentClasses and read
 * by findTOTable and modifyAtomicQuery), rsetMeta and bucket. generateSQLQuery must precede
 * runQuery, registerQuery must precede getQueryResult, and bufferAttributes must precede
 * getTableAttributes.
 */
package com.novell.zenworks.desktop.inventory.storer.api;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class KyotoInventory
{
	/**
	 * Shared by every fillUpAnyCustomData call; each call replaces it with a new statement and
	 * closes it before returning.
	 */
	PreparedStatement custom_psmnt = null;
	//Database connection
	public Connection conn;

	//database login name
	private String userName;

	//database password
	private String password;

	//database ip address
	private String dbServerIPAddress;

	//query string based on search criterion(attrib,op and value)
	private String runningQuery;

	//query string based on site numbers
	private String siteQuery;

	//select and join part of the query
	private String ndsQuery;

	//a bucket vector of results of a query
	private Vector bucket;

	//Resultset of a query
	private ResultSet queryRset;

	//a separate thread to take care of closing a running queries
	private QueryStatement queryThread;

	//tree name the results are filtered on
	private String matchingTree;

	//metadata of the current result set
	private ResultSetMetaData rsetMeta;

	//a hashtable of all the class attributes(key is the Schema prefixed classname)
	//and the value is a vector of attributes present in the class represented by key.
	private Hashtable attrList;

	public final int WINDOW_SIZE = 20;

	//database port number settings
	public String DB_SERVER_PORT_NUMBER;
	/**
	 * Each branch on databaseType tests only one of these two codes, so any other value falls to
	 * whichever database that branch's else covers.
	 */
	public final int SYBASE = 1;
	public final int ORACLE  = 2;

	//user can choose the database to be connected, 1 for Sybase and 2 for Oracle.
	public int databaseType;

	/**
	 * Vendor error code that the credentials constructor turns into an "Invalid username or
	 * password" SQLException.
	 */
	public final int ORACLE_VENDOR_CODE = 1017;

	/**
	 * Keyed by upper-case text: either a class name or "CLASS.MAINCLASS" when a remapped main
	 * class is in effect; values are UCSAssociation entries giving schema, association table and
	 * join attributes.
	 */
	private UCSTable ucsTable;
	/**
	 * Keyed by upper-case "CLASS.ATTRIBUTE"; a hit means queries on that attribute are redirected
	 * to another class.
	 */
	private QueryTable queryTable;
	/**
	 * Original class name of the condition being processed when queryTable remapped it, otherwise
	 * null; it changes the key form used by findTOTable and modifyAtomicQuery.
	 */
	private String mainClass;

	//debug flag 
	private boolean DEBUG = false;

	//set once the standard output and error have been sent to files
	private static boolean streamsRedirected = false;

	/**
	 * Opens no connection and leaves DEBUG false, so conn stays null until assigned through the
	 * public field, and reOpenConnection does nothing.
	 */
	public KyotoInventory (int databaseType)
	{
		this.databaseType = databaseType;
		ucsTable = new UCSTable();
		queryTable = new QueryTable();
	
	}

	/**
	   Constructor.
	   @param userName Database user name
	   @param password Password for the above dbuser
	   @param dbServerIPAddress IP Address of the database server. 
	   @param databaseType User can choose the database to be connected, 1 for Sybase and 2 for Oracle
	   @param matchingTree Tree name the results are filtered on
	*/

	public KyotoInventory(String userName, String password, String dbServerIPAddress, int databaseType, String matchingTree) throws SQLException {
		//set the standard output and error to files for debugging
		try{
		// The flag is static, so only the first credentials-built instance in the JVM redirects
		// output, to output.txt and error.txt in the working directory; it is set before the files
		// are opened, so a failed open is not retried.
		if (!streamsRedirected) {
		streamsRedirected = true;
		System.setOut(new PrintStream(new FileOutputStream("output.txt")));
		System.setErr(new PrintStream(new FileOutputStream("error.txt")));
		}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Only this constructor sets DEBUG, and the flag both enables the console traces and is
		// what lets this constructor and reOpenConnection open a connection.
		DEBUG = true;
		this.userName = userName;
		this.password = password;
		this.dbServerIPAddress = dbServerIPAddress;
		this.databaseType = databaseType;
		this.matchingTree = matchingTree; 


		ucsTable = new UCSTable();
		queryTable = new QueryTable();
	
		try {
			if (DEBUG) {
				getTestDatabaseConnection();
			}
		} catch (SQLException se) {
			// For Oracle, the error codes listed below are replaced by message-only SQLExceptions,
			// which drop the original code; any other code, and every Sybase failure, rethrows the
			// original exception.
			if (databaseType ==ORACLE){
			int errorCode = se.getErrorCode();
			if (errorCode == ORACLE_VENDOR_CODE) {
				throw new SQLException("Invalid username or password");
			} 
			if (errorCode == 1034) {
				throw new SQLException("Inventory Database is not up");
			}
			// A driver-loading failure in getTestDatabaseConnection arrives here as new
			// SQLException() with error code 0, so for Oracle it is reported as "Oracle not
			// installed or not up".
			if (errorCode == 0) {
				throw new SQLException("Oracle not installed or not up");
			}
			if (errorCode == 1090) {
				throw new SQLException("Inventory database shutdown in progress...");
			}
			}
			throw se;
		}
	}

	/**
	 * Only conn is set: ucsTable and queryTable stay null and databaseType stays 0, so this
	 * instance suits methods that use only conn, such as findUCSoid and getComponentSummary.
	 */
	public KyotoInventory (Connection conn) {
		this.conn = conn;
	}

	/**Add the filter condition by siteNumbers into running query. Pass
	   null if you do not want any site related selections.
	*/  
	private void addSiteCondition(int[] siteNumbers) {

		// For siteNumbers {3,7} this yields " IN (3,7)", and siteQuery becomes " ((site.siteid IN
		// (3,7)) and SystemSite.systemsite=site.id$ and
		// SystemSite.ComputerSystem=UnitaryComputerSystem.id$)"; a non-null empty array yields "
		// IN ()".
		StringBuffer subSite = new StringBuffer(" IN (");
		for (int i = 0; siteNumbers != null && i < siteNumbers.length; i++) {
			if (i == 0) {
				subSite.append(siteNumbers[0]);
			} else {
				subSite.append(new StringBuffer(",").append(siteNumbers[i]).toString());
			}
		}
		subSite.append(")");

		if (siteNumbers != null) {
			this.siteQuery = new StringBuffer(" ((site.siteid").append(subSite.toString()).append(")").
							  append(" and SystemSite.systemsite=site.id$ and ").
							  append("SystemSite.ComputerSystem=UnitaryComputerSystem.id$)").toString();
		}else {
			// With null, only the join between site, systemsite and UnitaryComputerSystem remains,
			// so every site matches.
			this.siteQuery = " (SystemSite.systemsite=site.id$ and SystemSite.ComputerSystem=UnitaryComputerSystem.id$)";
		}
	}


	/**
	 * Keeps first-seen order and skips null and duplicate names; contains uses equals, so the
	 * duplicate test is case-sensitive.
	 */
	private void addTableList(Vector tables, String table) {
		if(table != null){
			if (tables.contains(table) == false) {
				tables.addElement(table);
			}
		}
	}

	private void addTreeCondition() {
		// Appended after the final closing parentheses, so the tree filter is ANDed with the whole
		// query; UPPER on both sides makes the tree match case-insensitive.
		this.runningQuery = new StringBuffer(String.valueOf(this.runningQuery)).append(" AND (UPPER(NDSName.Tree) = UPPER('").
				    append(escapeQuotes(this.matchingTree)).append("')").append(")").toString();
	}

	//doubles single quotes so a value can be placed inside a SQL string literal
	private static String escapeQuotes(String value) {
		if (value == null) {
			return null;
		}
		// For example A'B becomes A''B, which the database reads back as A'B inside a quoted
		// literal.
		return value.replace("'", "''");
	}


	/**
	 * from_toTables is a findTOTable array. The next class (element 0) is looked up in turn so its
	 * own schema can qualify it; for {"X","Assoc","a","b","S"} where X maps to schema T, the
	 * result is "T.X.id$=Assoc.b", and without an entry for X it is "X.id$=Assoc.b".
	 */
	private String addUpAssociationQuery(String[] from_toTables) {
		String[] toInfo = null;
		String query = null;

		//try to find the association from the 'to' table as the 'from' table may have 
		//associations to many classes.
		toInfo = this.findTOTable(from_toTables[0]);
		if (toInfo != null) {
			query = new StringBuffer(String.valueOf(toInfo[4])).append(".").append(from_toTables[0]).
						   append(".id$=").append(from_toTables[1]).append(".").append(from_toTables[3]).
						   toString();
		} else
		{
			query = new StringBuffer(String.valueOf(from_toTables[0])).append(".id$=").append(from_toTables[1]).append(".").
						   append(from_toTables[3]).toString();
		}
		return query;
	}

	/**Buffer the whole attributes Hashtable for future use.
	   @param inputPipe InputPipe from where the data has to be read.*/
	public void bufferAttributes(ObjectInputStream inputPipe) {
		try{
			// The stream must hold a Hashtable as its next object; any other type raises an
			// uncaught ClassCastException, while read failures leave an empty table so
			// getTableAttributes returns null instead of failing.
			this.attrList = (Hashtable) inputPipe.readObject();
		}catch(ClassNotFoundException cnfe){
			cnfe.printStackTrace();
			this.attrList = new Hashtable();
		}catch(IOException ioe){
			ioe.printStackTrace();
			this.attrList = new Hashtable();
		}
	}


	public boolean checkDBEmpty() throws SQLException {
		boolean isEmpty = true;
		PreparedStatement checkDBEmptyStatement = null;
		String CHECK_DB_EMPTY;
		try {
			// Each dialect limits the probe to one row: Sybase through "first", Oracle through
			// rownum=1.
			if(databaseType ==SYBASE){
				CHECK_DB_EMPTY = "Select first * from CIM.UnitaryComputerSystem";
			}else{
				CHECK_DB_EMPTY = "Select * from  CIM.UnitaryComputerSystem where rownum=1";
			}
			checkDBEmptyStatement = this.conn.prepareStatement(CHECK_DB_EMPTY);
			checkDBEmptyStatement.clearParameters();
			ResultSet rsUCS = checkDBEmptyStatement.executeQuery();
			boolean hasNext = rsUCS.next();
			isEmpty = !hasNext;
		} catch (SQLException se) {
			throw se;
		}finally{
			// Auto-commit is off on connections opened here, so the read is committed even on
			// failure; closing the statement also closes rsUCS.
			this.conn.commit();
			if(checkDBEmptyStatement != null)
				checkDBEmptyStatement.close();
		}
		return isEmpty;
	}

	/**Replaces the class name when the user has mapped 
	   it to another class and remembers the original class name.*/
	private String checkDependentClasses(String sql) {
		// Runs first for each condition in generateSQLQuery, because the mainClass it sets decides
		// the keys that findTOTable and modifyAtomicQuery use for that same condition.
		StringBuffer newSql = new StringBuffer();
		mainClass = this.verifyAndModifyDependentQuery(sql, newSql);
		if (DEBUG) {
			System.out.println(newSql.toString());
		}
		return newSql.toString();
	}

	public void closeConnection() throws SQLException {
		// Commit comes first because auto-commit is off; without it, open work is left to the
		// driver's behaviour on close.
		this.conn.commit();
		this.conn.close();
	}


	/**
	 * siteNo is the schema-qualified condition, not a site filter. The subquery is left without
	 * its closing parenthesis, which generateSQLQuery appends.
	 */
	private String completeAssociationQuery(Vector tableNames, Vector associations,
					    String associationsStatement, String[] info, String siteNo) {
		String tables = null;
		String query = null;
			
		//first all the association tables
		for (int i = 0; i < associations.size(); i++) {
			// With associations {"A1","A2"} and tableNames {"S.X"}, tables ends as "A1,A2,S.X",
			// the FROM list of the subquery.
			if (i == 0) {
				tables = (String)associations.elementAt(i);
			} else {
				tables = tables + "," + (String)associations.elementAt(i);
			}
		}

		//then append all the schema tables with the association tables
		for (int i = 0; i < tableNames.size(); i++) {
			tables = tables + "," + (String)tableNames.elementAt(i);
		}
		// A not-equal condition is turned around: "!=" becomes " =", and the computer is kept only
		// when it is NOT IN the set of computers having an equal value.
		if(siteNo.indexOf("!=") != -1){
			siteNo = siteNo.replace('!',' ');
			
			query = new StringBuffer("UnitaryComputerSystem.id$ NOT IN (SELECT ").
					  append(info[1]).append(".").append(info[3]).append(" FROM ").
					  append(tables).append(" WHERE ").append(associationsStatement).
					  append(" and ").append(siteNo).toString();
		}else{
			query = new StringBuffer("UnitaryComputerSystem.id$ IN (SELECT  ").append(info[1]).append(".").
					  append(info[3]).append(" FROM ").
					  append(tables).append(" WHERE ").append(associationsStatement).
					  append(" and ").append(siteNo).toString();
		}

		return query;
	}

	/**
	   @param nameValPair Vector passed in, will be the real buffer that
	   has all the values of the attributes that are passed from outside.
	   Any custom data that is there to be added will go into it.
	*/
	public void fillUpAnyCustomData(Vector nameValPair, long id) {
		ResultSet rs = null;
		// id is a long, so only digits are spliced into the text.
		String query = "select name,value from zenworks.customname cn,zenworks.customvalue cv where cn.id = cv.cid and " + "cv.id = " + id;
		try {
			this.custom_psmnt = this.conn.prepareStatement(query);
			rs = this.custom_psmnt.executeQuery();
			while (rs.next()) {
				System.out.println("adding custom->" + rs.getString(1) +"=" + rs.getString(2));
				// Each name/value row becomes an entry with type code 1, added after whatever the
				// caller already placed in nameValPair.
				nameValPair.addElement(new MWDTTypeValue(rs.getString(1),
									 1,
									 rs.getString(2)));
			}
			this.custom_psmnt.close();
			return;
		} catch (SQLException se) {//never mind in case custom data is not available
			System.out.println (se.getMessage());
		}
		finally{
			try{
				if (this.custom_psmnt != null)
					this.custom_psmnt.close();
			}catch(SQLException se){	
			}
		}
	
	
	}


	private boolean fillbucketwithQueryResults() throws SQLException {
		throw new SQLException("Iam not using this method fillbucket...");
	}

	
	/**
	 * Splits one bracket group on spaces outside single quotes; '$' becomes " LIKE ", and quoted
	 * text is copied whole, spaces included. For "P.name$'a b' AND Q.y=3", andQueries gets "P.name
	 * LIKE 'a b'" and "Q.y=3", and andORRelations gets "AND", so conditions must not have spaces
	 * around their operators.
	 */
	private void findAtomicQueries(String orQuery, Vector andQueries,Vector andORRelations) {
		StringBuffer andQuery = new StringBuffer();

		for (int i = 0; i < orQuery.length(); i++) {
			char[] c = new char[1];
			c[0] = orQuery.charAt(i);
			String charAt = new String(c);
			if (charAt.equals(" ")) {
				// A token starting with a space, as when '$' begins it, is dropped.
				if ((andQuery.length()!=0) && (andQuery.charAt(0) != ' ')) {
						andQueries.addElement(andQuery.toString());
				}
				andQuery = new StringBuffer();
			} else {
				if (charAt.equals("$")) {
					andQuery.append(" LIKE ");
				} else {
					andQuery.append(charAt);
				}
				if (charAt.equals("'")) {
					boolean top = true;
					
					// Copies up to and including the closing quote and moves i there, so spaces
					// inside the literal do not split the token.
					for (int j = i+1; j < orQuery.length() && top; j++) {
						char[] cc = new char[1];
						cc[0] = orQuery.charAt(j);
						String sss = new String(cc);
						if (sss.equals("'")) {
							top = false;
							i = j;
						}
						andQuery.append(sss);
					}
				}

				// Checked after every character, so a token reading AND or OR at that moment moves
				// to the relation list and is not kept as a condition.
				if (andQuery.toString().trim().equalsIgnoreCase("AND") || 
				    andQuery.toString().trim().equalsIgnoreCase("OR")) {
					andORRelations.addElement(andQuery.toString());
					andQuery = new StringBuffer();
				}
			}
		}
		if (andQuery != null && andQuery.toString().trim().length() != 0) {
			andQueries.addElement(andQuery.toString()); 
		}
	}

	/**
	 * Returns {toClass, association, fromAttribute, toAttribute, schemaName}, or null when
	 * ucsTable has no entry. The key is "FROM.MAINCLASS" while a remapped mainClass differs from
	 * fromTable, else fromTable alone, upper-cased before lookup.
	 */
	private String[] findTOTable(String fromTable) {
		UCSAssociation object = new UCSAssociation();
		String[] info = null;
		String finalKey = null;

		if ((mainClass != null) && (!mainClass.equalsIgnoreCase(fromTable))) {
			finalKey = new StringBuffer(String.valueOf(fromTable)).append(".").append(mainClass).toString();
		}else {
			finalKey = fromTable;
		}
		object = this.ucsTable.getUCSAssociationObject(finalKey.toUpperCase());
		if (object == null) {
			return null;
		}
		info = new String[5];
		info[0] = object.getToClass();
		info[1] = object.getAssociation();
		info[2] = object.getFromAttribute();
		info[3] = object.getToAttribute();
		info[4] = object.getSchemaName();
		return info;
	}

	/**
	 * Returns the text before the first dot, e.g. "Proc" for "Proc.name='x'"; a string without a
	 * dot is returned whole, and an empty one gives null.
	 */
	private String findTable(String andQuery) {	
		StringTokenizer st = new StringTokenizer(andQuery, ".");
		if (st.hasMoreTokens()) {
			return st.nextToken();
		}
		return null;
	}

	/**
	 * Binds label and tree as parameters; if several hosts match, the last row read wins. Returns
	 * 0 when none match and -1 on any SQLException.
	 */
	public long findUCSoid(String label, String tree) {
		long UCSID = 0;
		String query = "select Host from ManageWise.Designates where Designation = (select id$ from ManageWise.NDSName where label=? and Tree=?)";
		PreparedStatement pmt = null;
		try {

			pmt = this.conn.prepareStatement(query);
			pmt.setString(1, label);
			pmt.setString(2, tree);
			ResultSet rs = pmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					UCSID = rs.getLong(1);
				}
			}
			this.conn.commit();
			pmt.close();
			return UCSID;
		} catch (SQLException se) {
			return -1;
		} finally {
			try {
				if (pmt != null) pmt.close();
			} catch (SQLException se) {
			}
		}

	}

	/**
	 * For table "S.Proc" and association "Assoc" with from-attribute "a" this gives
	 * "S.Proc.id$=Assoc.a", joining the class row to its association row.
	 */
	private String formAssociationQuery(String[] from_toInfo, String table) {
		String associationQuery = null;
		if (from_toInfo == null) {
			return null;
		}
		
		associationQuery = new StringBuffer(String.valueOf(table)).append(".id$=").append(from_toInfo[1]).
					  append(".").append(from_toInfo[2]).toString();
		return associationQuery;
	}

	
	/**
	 * Resets the three query parts and rebuilds runningQuery from SQLQuery, siteNumbers and
	 * matchingTree. querySubCategory chooses between selecting computer id plus label and
	 * selecting a single label.tree string.
	 */
	public void generateSQLQuery(String SQLQuery, int[] siteNumbers, boolean querySubCategory) throws SQLException {

		Vector andOrRelations = new Vector();
		Vector brackets = new Vector();
		String d = null;

		if (SQLQuery == null) {
			throw new SQLException("SQL Query is null string");
		}
		this.runningQuery = null;
		this.siteQuery = null;
		this.ndsQuery = null;

		//can retrive queries in brackets "()"
		if (!getQueryGroups(brackets, andOrRelations, SQLQuery)) {
			return;
		}

		for (int i = 0; i < brackets.size(); i++) {

			Vector andQuries, andORRelations;

			if (brackets.isEmpty()) {
				return;
			}
			
			d = (String)brackets.elementAt(i);
			andORRelations = new Vector();
			andQuries = new Vector();
			if (runningQuery == null) {
				// Opens the two parentheses closed at the end by "))" on Oracle, or by ")" plus
				// the fixed OR clause plus ")" on Sybase.
				runningQuery = " ((";
			}

            findAtomicQueries(d, andQuries, andORRelations);

			int y=0;
	           
			for (int x = 0; x < andQuries.size(); x++) {

				String sss = (String)andQuries.elementAt(x);
				
				// Order matters: remap the class first, then take the class name from the
				// rewritten text, then prefix the schema.
				sss = checkDependentClasses(sss);
				String table = findTable(sss);
				
				sss = modifyAtomicQuery(sss);
				int topCount = 1;
				String associations = null;
				Vector tableNames = new Vector();
				Vector associationTables = new Vector();
				String tableName = table;
				// Walks the association chain one hop per pass from the condition's class toward
				// CIM.UnitaryComputerSystem, collecting schema tables, association tables and join
				// conditions, with each new join placed ahead of the earlier ones.
				while (true) {
					String[] info = this.findTOTable(tableName);
					if (info == null) {
						// A class with no association entry ends the whole build here, leaving
						// runningQuery as a bare fragment without the SELECT part.
						return;
					}
					tableName = new StringBuffer(String.valueOf(info[4])).append(".").append(tableName).toString();
					addTableList(tableNames, tableName);
					String queryPart = formAssociationQuery(info, tableName);
					if (topCount == 1) {
						associations = queryPart;
					} else {
						associations = new StringBuffer(String.valueOf(queryPart)).
							append(" and ").append(associations).toString();
					}
					addTableList(associationTables, info[1]);
					tableName = info[0];
					if (!tableName.equalsIgnoreCase("UnitaryComputerSystem")) {
						associations = new StringBuffer(String.valueOf(associations)).
							append(" and ").append(addUpAssociationQuery(info)).toString();
					}
					topCount++;
					// The loop ends only when a hop's target class equals
					// "CIM.UnitaryComputerSystem", ignoring case; this condition's subquery is
					// then appended and closed.
					if (tableName.equalsIgnoreCase("CIM.UnitaryComputerSystem")) {
						this.runningQuery = new StringBuffer(String.valueOf(this.runningQuery)).
							append(completeAssociationQuery(tableNames, associationTables, associations, info,sss)).
							append(")").toString();
						if (y < andORRelations.size()) {
							try {
								// The relation is taken at the condition's index x, so the AND or
								// OR found after condition x joins it to the next one; y only
								// counts relations already used, and the last condition gets none.
								String associationCondition = new StringBuffer(" ").append((String)andORRelations.elementAt(x)).append(" ").toString();
								this.runningQuery = new StringBuffer(String.valueOf(this.runningQuery)).append(associationCondition).toString();
								y++;
							} catch (ArrayIndexOutOfBoundsException e) {
							}

						}

						
						break;
					} 
				}
			}
			String finalAndOrRelation = null;

			// Relation i, found between bracket groups, joins group i to the next; anything other
			// than AND is written as OR.
			if (i < andOrRelations.size()) {
			
				try {
					finalAndOrRelation = (String)andOrRelations.elementAt(i);
				} catch (ArrayIndexOutOfBoundsException e) {
				}
			}

			if (finalAndOrRelation != null) {
				if (finalAndOrRelation.equalsIgnoreCase("AND")) {
					this.runningQuery = new StringBuffer(String.valueOf(this.runningQuery)).
						append("  AND ").toString();
				} else {
					this.runningQuery = new StringBuffer(String.valueOf(this.runningQuery)).
						append("  OR ").toString();
				}
			}
		}
	
		d = null;
		
		if(querySubCategory){
			if(databaseType == SYBASE){
				d = "SELECT UnitaryComputerSystem.id$,NDSName.label ";
			}else{
				d = "SELECT /*+ RULE */ UnitaryComputerSystem.id$,NDSName.label ";
			}
		}else{
			if(databaseType == ORACLE){
				// Oracle joins text with || and Sybase with +, each producing label.tree per
				// matching computer.
				d = "SELECT /*+ RULE */ NDSName.label||'.'||NDSName.Tree ";	
			}else{
				d = "SELECT NDSName.label +'.'+NDSName.Tree ";
			}
		}

		// Links each computer to its name through Designates; site and systemsite are listed here
		// but joined only by siteQuery.
		this.ndsQuery = new StringBuffer(d).append(" FROM  CIM.UnitaryComputerSystem").
			append(",Managewise.NDSName,Managewise.Designates").
			append(",zenworks.site,zenworks.systemsite WHERE ").
			append("(UnitaryComputerSystem.id$=Designates.Host and NDSName.id$=Designates.Designation) ").
			toString();

		addSiteCondition(siteNumbers);


		// Final shape: SELECT and NDS join, AND site condition, AND the bracketed conditions built
		// above.
		this.runningQuery = new StringBuffer(this.ndsQuery).append(" AND ").
			append(this.siteQuery).append(" AND").
			append(this.runningQuery).toString();

		if (databaseType == SYBASE) {
                    this.runningQuery = new StringBuffer(this.runningQuery).append(") or UnitaryComputerSystem.name='++X$$dyutgszdyugzzsshu'").append(")").toString();
		} else {
			this.runningQuery = new StringBuffer(this.runningQuery).append("))").toString();
		}

		
		if (this.matchingTree != null) {
			addTreeCondition();
		}
	}


	/**param column is the 1-based JDBC column index*/
	private String getAttributeFullName(int column) throws SQLException {
			Object[] attrInfo = null;
			String attrFullname = null;
			
			attrFullname = this.rsetMeta.getColumnName(column);
			return attrFullname;
	}

	private int getAttributeType(int column) throws SQLException  {	
			int attrType = 0;
			// Maps JDBC column types onto MWDTTypeValue categories; types not listed, such as
			// dates, become ATTR_TYPE_INVALID.
			switch(this.rsetMeta.getColumnType(column)){

					case Types.CHAR:
					case Types.VARCHAR:
					case Types.LONGVARCHAR:
						attrType = MWDTTypeValue.ATTR_TYPE_STRING;
						break;
					case Types.TINYINT:
					case Types.BIGINT:
					case Types.NUMERIC:
					case Types.DECIMAL:
					case Types.INTEGER:
					case Types.SMALLINT:
						attrType = MWDTTypeValue.ATTR_TYPE_INT;
						break;
					case Types.FLOAT:
					case Types.REAL:
						attrType = MWDTTypeValue.ATTR_TYPE_FLOAT;
						break;
					case Types.OTHER:
						attrType = MWDTTypeValue.ATTR_TYPE_OTHER;
						break;
					default:
						attrType = MWDTTypeValue.ATTR_TYPE_INVALID;
			}

			return attrType;

 		}

		
	public Vector getComponentSummary(String sql, long id) throws SQLException {
		// Keeps the first column in the output and adds no custom data.
		return this.getComponentSummary(sql, id, true, false);
	}
	public Vector getComponentSummary(String sql, long id,
					StringBuffer oid) throws SQLException {
		// oid receives getValue(0) of the first entry of the first row, which is column 1 when
		// that value is not null; no rows gives null and leaves oid unchanged.
		Vector obj = getComponentSummary(sql, id);
		if (obj.size() == 0){
			return null;
		}
		oid.append(((MWDTTypeValue)((TypeValues)obj.elementAt(0)).getmwdtObjects().elementAt(0)).getValue(0));
		return obj;
	}
	
	public Vector getComponentSummary(String sql, long oid, 
					boolean skipEntireoidColumn, 
					boolean includeCustom) 
				throws SQLException {

		Vector componentSummary = new Vector();
		// Prepared outside the try, so a failed prepare propagates without reaching the finally.
		// sql must have exactly one parameter, bound to oid.
		PreparedStatement pmt = this.conn.prepareStatement(sql);
		try {

			pmt.clearParameters();
			pmt.setLong(1,oid);
			ResultSet rs = pmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					componentSummary.addElement(new TypeValues(getMWDTTypeValueInfo(rs, skipEntireoidColumn,includeCustom)));
				}
			}
			pmt.close();
			return componentSummary;

		} catch (SQLException se) {
			se.printStackTrace();
			throw se;
		} finally {
			pmt.close();
		}
		
	}

	/**
	 * Both false: column 1 is left out and no custom data is read.
	 */
	private Vector getMWDTTypeValueInfo(ResultSet rs) throws SQLException {
		return getMWDTTypeValueInfo(rs, false, false);
	}

	/**@return Vector which basically contains the attribute names and values for this particular resultset*/
	private Vector getMWDTTypeValueInfo(ResultSet rs, boolean skipEntireOIDColumn, boolean skipCustomFlag) throws SQLException {
		String attrFullName = null;
		Vector data = new Vector();
		int attrType = 0;
		rsetMeta = rs.getMetaData();
		int columns = rsetMeta.getColumnCount(); 
		for (int i = 1; i <= columns; i++) {
			// Custom entries go in before any column, but column 1 is later inserted at index 0,
			// giving for example [col1, custom1, custom2, col2, ...].
			if (i == 1){
				if(skipCustomFlag)
					fillUpAnyCustomData(data, rs.getLong(i));
				if(!skipEntireOIDColumn)
					continue;
			}

			MWDTTypeValue dataValue = new MWDTTypeValue();
			 attrType = this.getAttributeType(i);
			attrFullName = this.getAttributeFullName(i);
			String value = "value unknown";
			
			// Type codes 1, 2 and 3 choose getLong, getFloat and getString; any other type keeps
			// "value unknown".
			if (attrType == 1) {
					value =String.valueOf(rs.getLong(i));	
			} else if (attrType == 2) {
					value = String.valueOf(rs.getFloat(i));
			} else if (attrType == 3) {
					value = rs.getString(i);
			}
			
			if(attrType == 1 ){
				// A numeric LastScanDate is read as milliseconds since the epoch and stored as
				// Date.toString text.
				if(attrFullName.equalsIgnoreCase("LastScanDate")){
					value = new Date(rs.getLong(i)).toString();
				}
			}
			//skip columns whose value is null
			boolean test;
			if(!rs.wasNull())
				test  = true;
			else
				test = false;

			if (test) {//always have the ID placed atop.
				if (i == 1) {
					data.insertElementAt(new MWDTTypeValue(attrFullName,attrType,value),0);
				} else {
					data.addElement(new MWDTTypeValue(attrFullName,attrType,value));
				}
			}
		}
		return data;
	}

	/**
	 * Text inside ( ) becomes one group and text outside that trims to AND or OR becomes a
	 * relation. For "(A.x=1 AND B.y=2) OR (C.z=3)", groups are "A.x=1 AND B.y=2" and "C.z=3" and
	 * relations is "OR"; other outside text is carried into the next group.
	 */
	private boolean getQueryGroups(Vector queryVector, Vector andORHandle,String aLine) {
		boolean within = true; 
		String SQLQuery = aLine.trim();
		StringBuffer queryGroup = new StringBuffer();
		for (int i = 0; i < SQLQuery.length(); i++) {
			char[] c = new char[1];
			c[0] = SQLQuery.charAt(i);
			String charAt = new String(c);
			if (charAt.equals("(")) {
				within = true;
			} else if (charAt.equals(")")) {
				within = false;
				if (queryGroup != null) queryVector.addElement(queryGroup.toString().trim());
				queryGroup = null;
			} else {
				if (queryGroup == null) queryGroup = new StringBuffer(charAt);
				else queryGroup.append(charAt);
				if (charAt.equals("'")) {
					boolean termChar = true;
					for (int j = i+1; j < SQLQuery.length() && termChar; j++) {
						char[] cc = new char[1];
						cc[0] = SQLQuery.charAt(j);
						String sss = new String(cc);
						if (sss.equals("'")) {
							termChar = false;
							i = j;
						}
						if (queryGroup == null) queryGroup = new StringBuffer(sss);
						else queryGroup.append(sss);
					}					
				}
				if (within == false) {
					if (queryGroup.toString().trim().equalsIgnoreCase("AND") || 
					    queryGroup.toString().trim().equalsIgnoreCase("OR")) {
						andORHandle.addElement(queryGroup.toString().trim());
						queryGroup = null;
					}
				}
			}
		}
		return true;
	}

	public String[] getQueryResult(int index) throws SQLException {
		// bucket must first be created by registerQuery; an index within it returns the stored row
		// directly.
		if (index > (bucket.size()-1)) {
			if(!fillbucketwithQueryResults())
				return null;
		}
		return (String[])bucket.elementAt(index);
	}

	public String getRunningQuery() {
		return this.runningQuery;
	}
	
	/**
	 * Looks up sourceTable upper-cased and returns "SCHEMA.FROMCLASS", or null when there is no
	 * entry.
	 */
	public String getSchemaClassName(String sourceTable) {
		UCSAssociation obj = this.ucsTable.getUCSAssociationObject(sourceTable.toUpperCase());
		if (obj == null) {
			return null;
		}
		return new StringBuffer(String.valueOf(obj.getSchemaName())).append(".").append(obj.getFromClass()).toString();
			
	}

	/**@return int[] this is an array of site numbers which some one wants to get inventory from*/
	public int[] getSiteNumbers(String[] siteNames) throws SQLException {
		
		if (siteNames == null) {
			return null;
		}
		if (siteNames.length == 0) {
			return null;
		}
		// The single parameter is bound to 10000 by getComponentSummary, so site id 10000 is
		// always excluded.
		StringBuffer sssBuff = new StringBuffer("Select siteID from zenworks.site where siteID!=? and siteName in (");
		for(int i=0;i<siteNames.length;i++) {
			// Names are quoted with their quotes doubled: {"A","B'C"} becomes "siteName in
			// ('A','B''C')".
			if(i==0) 
				sssBuff.append(new StringBuffer("'").append(escapeQuotes(siteNames[i])).
						append("'").toString());
			else
				sssBuff.append(new StringBuffer(",'").append(escapeQuotes(siteNames[i])).
						append("'").toString());
		}
		sssBuff.append(")");
		String sss = sssBuff.toString();
		// Column 1 is kept, so each row's first value is a site id, passed to
		// Convenience.getIntsFromTypeValues for the int array.
		Vector data = this.getComponentSummary(sss, 10000);
		return Convenience.getIntsFromTypeValues(data);
	}

	/**Given the main class and an attribute name, finds up to 1000 unique
	   non-null values of that attribute, puts them into a vector and
	   returns the vector to the caller.
      */
	public Vector getTableAttributeValues(String mainClass, String attrName) throws SQLException {
			
		Statement smt = null;
		String userClass = null;
		String  ORACLE_TABLE_ATTRIBUTE_VALUES_QUERY = null;
		Vector values = new Vector(); 
		ClassAssociation ca = new ClassAssociation(); 
		String key = new StringBuffer(mainClass.toUpperCase()).append(".").append(attrName.toUpperCase()).
															toString();
		if(DEBUG)
			System.out.println ("key : " + key);													
		// A queryTable hit means the attribute lives in another class; the lookup then becomes
		// "NEWCLASS.MAINCLASS" and the field mainClass is overwritten, which also affects later
		// findTOTable and modifyAtomicQuery calls.
		ca = this.queryTable.getClassAssociationObject(key);
		
		String newKey = null; 															
		if(ca == null) {
			if(DEBUG)
				System.out.println ("ca is null");
			newKey = mainClass;
		} else
		{											
			if(DEBUG)
				System.out.println ("ca is not null");
			this.mainClass = mainClass;
			String newClass = ca.getNewClass();
			newKey =  new StringBuffer(newClass.toUpperCase()).append(".").
					append(this.mainClass.toUpperCase()).toString();
		}

		if(DEBUG)
			System.out.println ("key :" + newKey);															
	
		UCSAssociation object = this.ucsTable.getUCSAssociationObject(newKey.toUpperCase());
		
		if(object == null) {
			if(DEBUG)
				System.out.println ("ucs is null");
			// No ucsTable entry gives null, while a rejected attribute name below gives an empty
			// vector.
			return null;
		}
		if(DEBUG)
			System.out.println ("ucs is not null");
	
			userClass =  new StringBuffer(String.valueOf(object.getSchemaName())).append(".").
							append(object.getFromClass()).toString();
			if(DEBUG)
				System.out.println ("userClass :" + userClass);
		// attrName is spliced into the SQL text, so only plain identifiers go through.
		if (!isPlainIdentifier(attrName)) {
			return values;
		}
		try {
			Object[] info = null;
			// Sybase limits rows with "top 1000" and Oracle with rownum <= 1000.
			if(databaseType == SYBASE)
				//sybase
				ORACLE_TABLE_ATTRIBUTE_VALUES_QUERY = new StringBuffer("Select distinct top 1000 ").append(attrName).append(" from ").append(userClass).
						append(" where ").append(attrName).append(" IS NOT NULL ").append(" order by ").append(attrName).toString();
				//oracle
			else
				ORACLE_TABLE_ATTRIBUTE_VALUES_QUERY = new StringBuffer("Select distinct ").append(attrName).append(" from ").append(userClass).
						append(" where rownum <= 1000 and ").append(attrName).append(" IS NOT NULL ").append(" order by ").append(attrName).toString();
				
			if(DEBUG){
			System.out.println (ORACLE_TABLE_ATTRIBUTE_VALUES_QUERY);
			}
			smt = this.conn.createStatement();
			ResultSet rs = smt.executeQuery(ORACLE_TABLE_ATTRIBUTE_VALUES_QUERY);
			while (rs.next()) {
				String vals = rs.getString(1);
				if(vals ==null) continue;
				values.addElement(vals);
			}
			return values;
		} catch (SQLException se) {
					se.printStackTrace();
					throw se;
		}finally{
			if (smt != null){
				this.conn.commit();
				smt.close();
			}
		}
	}


	//true when name is an unquoted SQL identifier (letter first, then letters, digits, _, $ or #)
	private static boolean isPlainIdentifier(String name) {
		if (name == null || name.length() == 0 || !Character.isLetter(name.charAt(0))) {
			return false;
		}
		for (int i = 1; i < name.length(); i++) {
			char ch = name.charAt(i);
			if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '$' && ch != '#') {
				return false;
			}
		}
		return true;
	}

	public Vector getTableAttributes(String tableName) {
		// Returns null for an unknown class; attrList is null until bufferAttributes runs.
		return (Vector)this.attrList.get(tableName);
	}

	/**JDBC Settings*/
	private void getTestDatabaseConnection() throws SQLException {
		
		//create a connection
		String dbURL, driverName;
		// The port must be set before makejdbcURL, which reads DB_SERVER_PORT_NUMBER.
		if(this.databaseType == ORACLE){
			DB_SERVER_PORT_NUMBER = "1521";
			driverName = "oracle.jdbc.driver.OracleDriver";
		}else{
			DB_SERVER_PORT_NUMBER = "2638";
			driverName = "com.sybase.jdbc.SybDriver";
		}

		dbURL = makejdbcURL(this.databaseType);
		
		if(DEBUG)
			System.out.println (" url:  " + dbURL);
		try {
			// The driver is loaded and registered by reflection; its loading failures become
			// message-less SQLExceptions with error code 0.
			DriverManager.registerDriver((Driver)Class.forName(driverName).newInstance());
			this.conn = DriverManager.getConnection(dbURL,userName,password);
			// Auto-commit is off, which is why reads elsewhere in the class commit explicitly.
			this.conn.setAutoCommit(false);
		} catch (ClassNotFoundException e) {
			throw new SQLException();
		}catch(InstantiationException ie){
			throw new SQLException();
		}catch(IllegalAccessException iae){
			throw new SQLException();
		}
	}

	public boolean isConnectionClosed() throws SQLException {
		return this.conn.isClosed();
	}

	private String makejdbcURL(int databaseType){
		String dburl;
		if (databaseType == SYBASE) {
			// For host dbhost this gives
			// "jdbc:sybase:Tds:dbhost:2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", or
			// "jdbc:oracle:thin:@dbhost:1521:orcl" for Oracle.
			dburl = new StringBuffer("jdbc:sybase:Tds:").append(this.dbServerIPAddress).append(":").
				    append(this.DB_SERVER_PORT_NUMBER).append("?SERVICENAME=mgmtdb&JCONNECT_VERSION=4").toString();
		} else {
			dburl = new StringBuffer("jdbc:oracle:thin:@").append(this.dbServerIPAddress).append(":").
				    append(this.DB_SERVER_PORT_NUMBER).append(":orcl").toString();
		}
		return dburl;
	}

	/**
	 * Prefixes the schema: "Proc.name='x'" with schema S becomes "S.Proc.name='x'". The key is
	 * "PROC.MAINCLASS" when mainClass is set, else "Proc" upper-cased; null when there is no
	 * entry.
	 */
	private String modifyAtomicQuery(String atomicQuery) {
		StringTokenizer st = new StringTokenizer(atomicQuery, ".");
		String className = null;

		if (st.hasMoreTokens()) {
			className = st.nextToken();
		}
		int attrPos = atomicQuery.indexOf(".");
		UCSAssociation object = new UCSAssociation();
		String key = null;
                if (mainClass == null) {
				key = className;
		} else {
			key = new StringBuffer(className.toUpperCase()).append(".").append(mainClass.toUpperCase()).toString();
		}
		object = this.ucsTable.getUCSAssociationObject(key.toUpperCase());
		if (object == null) return null;
		return new StringBuffer(String.valueOf(object.getSchemaName())).append(".").append(className).append(atomicQuery.substring(attrPos)).toString();
		
	}
		

	public void reOpenConnection() throws SQLException {
		// Acts only on instances built with credentials, since only they have DEBUG set and the
		// details to reconnect.
		if (DEBUG && !isConnectionClosed()) this.conn.close();
		if (DEBUG) {
			getTestDatabaseConnection();
		}
	}

	public void registerQuery() {
		// Discards any earlier rows; getQueryResult reads from this new vector.
		this.bucket = new Vector();
	}

	public Connection returnConnection() throws SQLException {
		if (!isConnectionClosed()) {
			return this.conn;
		}
		return null;
	}

	public void runQuery() throws SQLException {
		Statement queryStatement;
		if (DEBUG) {
			System.out.println("Check if any " +
					   "previous statement need to be closed");
		}
		// A previous QueryStatement is started before a new one replaces it, and the field is
		// cleared once that thread is running.
		if (queryThread != null) {
			queryThread.start();
			if (queryThread.isAlive()) {
				if (DEBUG) {
					System.out.println("The close thread " +
							   "is alive now...");
				}
				queryThread = null;
			}
		}
		if (DEBUG) {
			System.out.println("Opening a new query statement");
		}
		queryThread = new QueryStatement(this.conn);
		queryStatement = queryThread.getQueryStatement();
		if (DEBUG) {
			System.out.println(this.runningQuery);
		}
		try {
			// On failure the error is swallowed and queryRset keeps whatever it held before.
			this.queryRset = queryStatement.executeQuery(this.runningQuery);
		} catch (SQLException se) {
			// This can happen as result screen for this
			// particular query may be null
			// OR	The query is killed by result window close
			if (DEBUG) {
				System.out.println("The query is killed by " +
						   "result window close");
			}
		}
	}
	
	/**
	   Looks up whether the class of the given query is mapped to another class.
	   Writes the possibly rewritten query into modifiedSQL and returns the
	   original class name, or null if there is no mapping.
	*/

	private String verifyAndModifyDependentQuery(String sql, StringBuffer modifiedSQL) {
		StringTokenizer st = new StringTokenizer(sql, ".");
		String className = null;
		String nextToken = null;
		StringBuffer attr = new StringBuffer();
		if (st.hasMoreTokens()) {
			className = st.nextToken();
		}
		nextToken = sql.substring(sql.indexOf(".")+1);
		char[] s = new char[1];
		for (int i = 0; i < nextToken.length(); i++) {
			s[0] = nextToken.charAt(i);
			if (Character.isLetter(s[0])) {
				attr.append(s[0]);
			} else {
				break;
			}
		}

		ClassAssociation tempClassAssociation = new ClassAssociation();
		String key = new StringBuffer(className.toUpperCase()).append(".").append(attr.toString().toUpperCase()).toString();
		tempClassAssociation = this.queryTable.getClassAssociationObject(key);
		if (tempClassAssociation == null) {
			modifiedSQL.append(sql);
			return null;
		}
		String newClassName = tempClassAssociation.getNewClass();
		modifiedSQL.append(new StringBuffer(String.valueOf(newClassName)).append(".").append(nextToken).toString());
		return className;
		
	}
}
