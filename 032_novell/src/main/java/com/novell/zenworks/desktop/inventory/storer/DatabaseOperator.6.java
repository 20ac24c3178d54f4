package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;
import java.util.Vector;

public class DatabaseOperator {
    private Connection conn;
    private static int currentDatabaseType = 0;
    private StringBuffer midStringBuf = new StringBuffer();
    public ResultSet gResultSet;
    public int gRowsUpdated;
    public static int TRIES = 10;
    Statement findProdStmt;
    private StringBuffer tempBuff = new StringBuffer();
    // tracing
    public final boolean TRACE = MainThread.testprops.get("trace") != null
	    && MainThread.testprops.get("trace").equals("true");

    public long doCustomDataExists(boolean useSecondScanTypeLeafIds,
	    Vector leafIds, Vector leafIds2, String[] customNames,
	    String[] customTypes, String[] customValues, String className,
	    long classId) throws DatabaseException {

	// Returns -1 without querying when there are no candidate leaf ids.
	if (leafIds == null || leafIds.size() == 0) {
	    return -1;
	}

	// If second leaf ids are specified then check
	if (useSecondScanTypeLeafIds
		&& (leafIds2 == null || leafIds2.size() != leafIds.size())) {
	    // When the second vector is used it is indexed in step with leafIds, so it must have the
	    // same size.
	    return -1;
	}

	// Parameters: 1 class id, 2 leaf id, 3 class name, 4 custom name, 5 custom type.
	StringBuffer customsql = new StringBuffer(
		" select value from Zenworks.Customvalue where ");
	customsql.append("mw_dba.extractClass(id)=?");
	customsql.append(" and id = ? ");
	customsql
		.append(" and cid=(select id from Zenworks.Customname where class=? and name=? and type=?)");
	String query = customsql.toString();
	// This local shadows the field; after each execution it is loaded from the field gResultSet,
	// which holds the query result once reTryExecute returns.
	ResultSet gResultSet = null;
	if (TRACE) {
	    if (customNames != null && customNames.length > 0) {
		tracePrint("classname=" + className + " class$=" + classId);
		tracePrint("Listing the custom names and values");
		for (int i = 0; i < customNames.length; i++)
		    tracePrint(customNames[i] + "=" + customValues[i]);
	    }
	}
	PreparedStatement customsta = null;
	int numLeafIds = 0;
	long vclassPK = -1;
	try {
	    customsta = conn.prepareStatement(query);

	    vclassPK = classId;
	    // Parameters 1 and 3 are set once and keep their values across every execution below; only
	    // 2, 4 and 5 change.
	    customsta.setLong(1, vclassPK);
	    if (TRACE) {
		tracePrint("class$=" + vclassPK);
	    }

	    customsta.setString(3, className);
	    if (TRACE) {
		tracePrint("classname=" + className);
	    }
	    // Rejected leaf ids are removed from the caller's vectors in place, so the caller sees
	    // only the survivors.
	    for (int leafnum = 0; leafnum < leafIds.size(); leafnum++) {
		long currentLeafId = -1;

		// Here check whether second set of leaf ids specified
		if (useSecondScanTypeLeafIds && leafIds2 != null
			&& !leafIds2.isEmpty()) {
		    // The query uses the id from the second vector, but the removal below still uses the
		    // same position in both vectors.
		    currentLeafId = ((Long) leafIds2.elementAt(leafnum))
			    .longValue();
		    if (TRACE) {
			tracePrint("Using second vector");
		    }
		} else
		    currentLeafId = ((Long) leafIds.elementAt(leafnum))
			    .longValue();

		if (TRACE) {
		    tracePrint("Setting id=" + currentLeafId);
		}
		customsta.setLong(2, currentLeafId);
		// customValues and customTypes are indexed in step with customNames, so all three must
		// have at least as many entries.
		int numCustomsRequired = customNames.length;
		int found = 0;
		for (int i = 0; i < numCustomsRequired; i++) {

		    customsta.setString(4, customNames[i]);
		    if (TRACE) {
			tracePrint("Setting Customname=" + customNames[i]);
		    }
		    try {
			// A type that does not parse as an int is sent as 1.
			customsta.setInt(5, Integer.parseInt(customTypes[i]));
			if (TRACE) {
			    tracePrint("Setting CustomType=" + customTypes[i]);
			}
		    } catch (Exception e) {
			// unparsable custom type falls back to type 1
			customsta.setInt(5, 1);
		    }
		    gResultSet = null;
		    reTryExecute(customsta, query, TRIES, 2);
		    gResultSet = this.gResultSet;
		    if (gResultSet.next()) {

			String customvalue = gResultSet.getString(1);
			// A stored value that differs from the expected one rejects this leaf id, and the
			// remaining names are not checked.
			if (!customValues[i].equals(customvalue)) {
			    if (TRACE) {
				tracePrint("Removing the " + currentLeafId
					+ " b'cos custom value mismatched");
			    }
			    found = 0;
			    leafIds.removeElementAt(leafnum);
			    try {
				if (useSecondScanTypeLeafIds && leafIds2 != null) {
				    leafIds2.removeElementAt(leafnum);
				}
			    } catch (Exception e) {
				if (TRACE) {
				    tracePrint("No element in leafIds at"
					    + leafnum);
				}
			    }
			    if (TRACE) {
				tracePrint("breaking loop since value mis matched");
			    }
			    break;
			} else {
			    found = 1;
			    if (TRACE) {
				tracePrint(customNames[i] + "="
					+ customValues[i] + " is present");
			    }

			}
			if (TRACE) {
			    tracePrint("rset is closing..");
			}
			gResultSet.close();
		    } else {

			// No row means the leaf has no such custom name, which also rejects it.
			if (TRACE) {
			    tracePrint("Removing the " + currentLeafId
				    + " b'cos custom name mismatched");
			}
			found = 0;
			leafIds.removeElementAt(leafnum);
			try {
			    if (useSecondScanTypeLeafIds && leafIds2 != null) {
				leafIds2.removeElementAt(leafnum);
			    }
			} catch (Exception e) {
			    if (TRACE) {
				tracePrint("No element in leafIds at" + leafnum);
			    }
			}
			if (TRACE) {
			    tracePrint("breaking loop since name mis matched");
			}
			break;
		    }

		}

	    }

	    /*
	     * Current Leafid match lets return it
	     */
	    if (leafIds.size() > 0) {
		if (TRACE) {
		    tracePrint("Returning from doCustomDataExist="
			    + ((Long) leafIds.firstElement()).longValue());
		}
		// Only the first surviving leaf id is returned, even if several match.
		return ((Long) leafIds.firstElement()).longValue();
	    } else {
		if (TRACE) {
		    tracePrint("Returning from doCustomDataExist=-1");
		}
		return -1;
	    }
	}

	catch (SQLException se) {

	    connectEx(customsta, "Could not find custom data", se);

	} finally {
	    closeStatement(customsta, "Statement closed..");
	}
	// Reached only if connectEx returns without throwing.
	return -1;
    }

    public void dropProductIndex(){
    	// Index drops run only for database type 0.
    	if(currentDatabaseType == 0){
    		String cmdProdIndex="IF EXISTS(SELECT INDEX_NAME FROM SYSINDEX WHERE INDEX_NAME='i$Product$Vendor$Name$Version') THEN DROP INDEX i$Product$Vendor$Name$Version " +
    				" END IF";
    		String cmdDirIndex="IF EXISTS(SELECT INDEX_NAME FROM SYSINDEX WHERE INDEX_NAME='i$InstalledDirectory$Product$Directory') THEN DROP INDEX i$InstalledDirectory$Product$Directory END IF";
    		try{
        		// If the first drop fails, the second is not attempted, and the failure is
        		// silently ignored.
        		executeUpdate(cmdProdIndex);
        		executeUpdate(cmdDirIndex);
        		StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Dropping product index");
        	} catch (DatabaseException e){}
    	}
    }
    public static void dupremove(String[] args1) throws Exception {
	Tracer tracer = Tracer.getTracer("Z_Storer", "ZENInv - Storer",
		Tracer.BACKGROUND);

	// default values
	String user = "mw_dba";
	String password = "<DB_PASSWORD>";
	int dbtype = 0;
	String host = "127.0.0.1";
	String sid = "orcl";
	int port = -1;

	// command line options
	String remwsdup = null;
	String listwsdup = null;
	String remwspattern = null;
	String listwsdirty = null;
	String listwspattern = null;
	String correctwsfile = null;
	String remwsfile = null;

	int version = -1;
	int correctwsdirty = 0;

	if (args1.length == 0) {
	    displayDupRemoveHelp();
	}

	// Option names match without regard to case, and the value is everything after the first "=";
	// a value that is not a number for dbtype, port or version throws NumberFormatException out of
	// this method.
	for (int i = 0; i < args1.length; i++) {
	    if (args1[i].toLowerCase().startsWith("-dbtype=")) {
		dbtype = Integer.parseInt(args1[i].substring(args1[i]
			.indexOf("=") + 1));
		System.out.println("dbtype=" + dbtype);
	    }

	    else {
		if (args1[i].toLowerCase().startsWith("-sid=")) {
		    sid = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-user=")) {
		    user = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-password=")) {
		    password = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-port=")) {
		    port = Integer.parseInt(args1[i].substring(args1[i]
			    .indexOf("=") + 1));
		} else if (args1[i].toLowerCase().startsWith("-host=")) {
		    host = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-remwsdup=")) {
		    remwsdup = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-listwspattern=")) {
		    listwspattern = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-remwspattern=")) {
		    remwspattern = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-listwsdup")) {
		    listwsdup = "true";
		} else if (args1[i].toLowerCase().startsWith("-listwsdirty")) {
		    listwsdirty = "true";
		} else if (args1[i].toLowerCase().startsWith("-version=")) {
		    version = Integer.parseInt(args1[i].substring(args1[i]
			    .indexOf("=") + 1));
		} else if (args1[i].toLowerCase().startsWith("-correctwsdirty")) {
		    correctwsdirty = 1;
		} else if (args1[i].toLowerCase().startsWith("-correctwsfile=")) {
		    correctwsfile = args1[i]
			    .substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-remwsfile=")) {
		    remwsfile = args1[i].substring(args1[i].indexOf("=") + 1);
		} else if (args1[i].toLowerCase().startsWith("-redirect=")) {
		    try {
			System.setOut(new PrintStream(new FileOutputStream(
				(args1[i].substring(args1[i].indexOf("=") + 1)))));
		    } catch (Exception e) {
		    }
		} else if ((args1[i].toLowerCase()).indexOf("help") != -1
			|| args1[i].toLowerCase().equals("-?")
			|| args1[i].toLowerCase().equals("/?")) {
		    displayDupRemoveHelp();
		}

	    }
	}

	DatabaseOperator dbop = null;
	try {

	    if (dbtype == 0)

	    {
		// For database type 0 the sid is always "mgmtdb", and any -sid value is ignored.
		sid = "mgmtdb";
	    }
	    if (dbtype == 2)

	    {
		System.out.println("It is MSSQL-1");
		// Type 2 always uses the port constructor with the cursor select method, even when no port
		// was given.
		dbop = new DatabaseOperator(dbtype, sid, host, port, user,
			password, tracer, true,
			";selectmethod=cursor");
		System.out.println("It is MSSQL-2");

	    } else {
		// A port of -1 means no -port option was given.
		if (port == -1) {
		    dbop = new DatabaseOperator(dbtype, sid, host, user,
			    password, tracer, true);
		} else {
		    dbop = new DatabaseOperator(dbtype, sid, host, port, user,
			    password, tracer, true);
		}

	    }

	    // Actions run in this fixed order whatever the order on the command line, and they are all
	    // committed together at the end.
	    if (correctwsfile != null) {
		dbop.correctWsFile(correctwsfile);
	    }
	    if (remwsfile != null) {
		dbop.remWsFile(remwsfile);
	    }
	    if (listwsdup != null) {
		dbop.processDuplicateWorkstations(false);
	    }
	    if (listwsdirty != null) {
		dbop.getWsDirty(version);
	    }

	    if (listwspattern != null) {
		System.out.println("listwspattern=" + listwspattern);
		dbop.getWSListOnPattern(listwspattern, version);
	    }

	    if (correctwsdirty != 0) {
		dbop.correctWsDirty(version);
	    }
	    if (remwsdup != null) {
		// A value starting with "*" processes all duplicates instead of deleting one workstation.
		if (remwsdup.startsWith("*")) {
		    dbop.processDuplicateWorkstations(true);
		} else {
		    dbop.deleteWorkstation(remwsdup, version);
		}
	    }

	    if (remwspattern != null) {
		if (remwspattern.startsWith("*")) {
		    dbop.processDuplicateWorkstations(true);
		} else {

		    dbop.deleteWorkstation(remwspattern, version);
		}
	    }
	    dbop.commit();

	} catch (DatabaseException e) {
	    e.printStackTrace();
	} finally {
	    if (dbop != null) {
		dbop.close();
	    }
	}

    }

    public String editSingleQuote(String recvStr) {
	// Doubles every single quote for use inside an SQL literal, e.g. O'Neil becomes O''Neil. The
	// result is built in the shared instance buffer tempBuff.
	StringTokenizer strtok = new StringTokenizer(recvStr, "'", true);
	String singleQuote = null;
	String token = null;

	// clear the content tempBuff
	tempBuff.setLength(0);

	while (strtok.hasMoreTokens()) {
	    token = strtok.nextToken();
	    if (token.equals("'")) {
		tempBuff.append("''");
	    } else {
		tempBuff.append(token);
	    }
	}

	// Printed whatever TRACE is set to.
	tracePrint("QuotedOnes!!=" + tempBuff.toString());

	return tempBuff.toString();
    }

    private static void emptyBuffer(CallableStatement cs) throws SQLException {
	// A null statement is accepted and does nothing.
	if (cs == null) {
	    return;
	}
	ResultSet rs = null;
	int ruc = -1;

	// skip over all pending update counts
	while (true) {
	    // getUpdateCount returns -1 once the current result is a result set or there are no more
	    // results, which ends the loop.
	    ruc = cs.getUpdateCount();
	    if (ruc > 0) {
		cs.getMoreResults();
		continue;
	    } else if (ruc == 0) {
		cs.getMoreResults();
		continue;
	    }
	    break;
	}
	rs = cs.getResultSet();
	if (rs != null) {
	    while (rs.next()) {
		cs.getMoreResults();
	    }
	}

	return;
    }

    public int executeProc(String sql) throws DatabaseException {
	CallableStatement cs = null;
	try {
	    cs = conn.prepareCall(sql);
	    cs.clearParameters();
	    reTryExecute(cs, sql, TRIES, 3);
	    // gRowsUpdated changes only when the next result is an update count; otherwise the value
	    // from earlier is returned.
	    if (!cs.getMoreResults()) {
		gRowsUpdated = cs.getUpdateCount();
	    }
	    return gRowsUpdated;
	} catch (SQLException sq) {

	    connectEx(cs, "while preparing itself!!", sq);
	    return -1;
	} finally {
	    closeStatement(cs, sql);
	}
    }

    public boolean executeSQL(String query) throws DatabaseException {
	PreparedStatement sta = null;
	try {
	    if (TRACE) {
		tracePrint("query:" + query);
	    }
	    sta = conn.prepareStatement(query);
	    reTryExecute(sta, query, TRIES, 2);
	    // True when the query returns at least one row; the result set is read from the field.
	    return gResultSet.next();
	} catch (SQLException se) {

	    connectEx(sta, "Could not execute sql", se);
	    return false;
	} finally {
	    closeStatement(sta, query);
	}
    }

    public int executeUpdate(String str) throws DatabaseException {
	PreparedStatement ps = null;

	if (TRACE) {
	    tracePrint(str);
	}
	// Statements starting with "call", in any case, are run as procedures.
	if (str.toLowerCase().startsWith("call")) {
	    return executeProc(str);
	}
	try {
	    ps = conn.prepareStatement(str);
	    ps.clearParameters();
	    reTryExecute(ps, str, TRIES, 1);
	    return gRowsUpdated;
	} catch (SQLException se) {

	    connectEx(ps, "while preparing itself!!", se);
	    return -1;
	} finally {
	    closeStatement(ps, str);
	}

    }

    public int executeVoidProc(String sql) throws DatabaseException {
	Statement sta = null;
	int ruc = -1;
	try {
	    sta = conn.prepareCall(sql);
	    reTryExecute(sta, sql, TRIES, 3);
	    // Returns -1 when the next result is a result set rather than an update count.
	    if (!sta.getMoreResults()) {
		ruc = sta.getUpdateCount();
	    }
	    return ruc;
	} catch (SQLException se) {
	    se.printStackTrace();
	    // Unlike the other execute methods, the error is wrapped and thrown here rather than
	    // passed to connectEx.
	    throw new DatabaseException(se.getMessage());
	} finally {
	    closeStatement(sta, sql);
	}
    }

    public long findProduct(String vendor, String name, String version,
	    String IdentifyingNumber, String directory) throws DatabaseException {
	long directoryID;
	// An unknown directory means the product cannot exist, so -1 is returned without a query.
	if ((directoryID = findProductPath(directory)) == -1) {
	    return -1;
	}

	midStringBuf.setLength(0);
	midStringBuf
		.append("select d.id$ from cim.product d,zenworks.installeddirectory a where a.product=d.id$ and vendor ");

	// A null column is matched with IS NULL because "= NULL" never matches in SQL; placeholders
	// are added only for values that are not null.
	if (vendor == null)
	    midStringBuf.append(" IS NULL ");
	else
	    midStringBuf.append(" = ?");

	midStringBuf.append(" and name ");
	if (name == null)
	    midStringBuf.append(" IS NULL ");
	else
	    midStringBuf.append("= ?");

	midStringBuf.append(" and version ");
	if (version == null)
	    midStringBuf.append(" IS NULL ");
	else
	    midStringBuf.append(" = ?");

	midStringBuf.append(" and IdentifyingNumber ");
	if (IdentifyingNumber == null)
	    midStringBuf.append(" IS NULL ");
	else
	    midStringBuf.append(" = ?");

	// directoryID is a long, so it is appended as a literal instead of being bound.
	midStringBuf.append(" and directory = ").append(directoryID);

	if (TRACE) {
	    tracePrint(midStringBuf.toString());
	}

	long productID = -1;
	ResultSet rs = null;
	try {
	    PreparedStatement findProdPs = conn.prepareStatement(midStringBuf
		    .toString());
	    findProdStmt = findProdPs;
	    // The index advances only for values that are not null, keeping the bindings aligned with
	    // the placeholders built above.
	    int paramIndex = 1;
	    if (vendor != null)
		findProdPs.setString(paramIndex++, vendor);
	    if (name != null)
		findProdPs.setString(paramIndex++, name);
	    if (version != null)
		findProdPs.setString(paramIndex++, version);
	    if (IdentifyingNumber != null)
		findProdPs.setString(paramIndex++, IdentifyingNumber);
	    rs = findProdPs.executeQuery();

	    // Only the first matching row is used; no row leaves -1.
	    if (rs.next()) {
		productID = rs.getLong(1);
	    }
	} catch (SQLException e) {
	    checkSQLState(e);
	    throw new DatabaseException("sql="+midStringBuf.toString()+" "+e.getMessage());
	} finally {
	    try {
		findProdStmt.close();
	    } catch (Exception e) {
	    }
	}
	return productID;

    }

}
