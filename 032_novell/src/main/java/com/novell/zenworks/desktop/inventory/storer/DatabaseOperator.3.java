package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.Vector;

/**
 * Wraps one JDBC connection with auto-commit off, so changes persist only through commit(). Query
 * results are read from the shared gResultSet after reTryExecute, and closeStatement closes it, so
 * calls on one instance must not overlap.
 */
public class DatabaseOperator {

   private Connection conn;
   private boolean errorFlag;
   private String url;
   private StringBuffer midStringBuf = new StringBuffer();
   private StringBuffer sb = new StringBuffer();
   private boolean connectionExistsFlag = false;
   private static boolean firsttime = true;
   public ResultSet gResultSet;
   public static int TRIES = 10;
   public String dbUser = "MW_DBA";
   public String dbPassword = "DB_PASSWORD_PLACEHOLDER";
   CallableStatement prod_csmnt = null;
   CallableStatement insprod_csmnt = null;
   PreparedStatement insprod_psmnt = null;
   PreparedStatement psmnt_checkDirectory = null;
   PreparedStatement psmnt_delInsProduct = null;
   private boolean doInitPrepare = false;
   /**
    * Read once per instance: true only when the test property "trace" is exactly "true".
    */
   public final boolean TRACE = MainThread.testprops.get("trace") != null && MainThread.testprops.get("trace").equals("true") ? true : false;

   PreparedStatement prod_psmnt = null;
   CallableStatement csmnt_InstalledProduct = null;

   public static final String DIRTY_WKS_LIST = StorerConstants.resource.getString("List of dirty workstations to be triggered for FULL scan");
   public static final String LIST_COMPLETED = StorerConstants.resource.getString("List completed.");

   /**
    * True as soon as one row matches. SQL errors go through connectEx, which always throws, so
    * false means no match was found.
    */
   public boolean checkMacAddress(long machineID, String macAddress) throws DatabaseException {
        boolean found = false;
        PreparedStatement psCreateDestination = null;
        String sql = "select u.id$ from cim.unitarycomputersystem u,cim.hostedaccesspoint h, cim.LANEndPoint e " +
                " where u.id$=h.antecedent and e.id$=h.dependent and e.MACAddress = ?";


        try{

            psCreateDestination=conn.prepareStatement(sql);
            psCreateDestination.clearParameters();
            psCreateDestination.setString(1,macAddress);
            reTryExecute(psCreateDestination, sql, TRIES, 2);
            if(gResultSet.next()){
                found=true;
                tracePrint("executed succesfully");
            }
        }catch(SQLException sqle){
            connectEx(psCreateDestination, "Exception getting ucs id$ for given macaddresses.."+macAddress, sqle);
        }finally{
            closeStatement(psCreateDestination,"Exception getting ucs id$ for given  macaddresses..");
        }
        return found;
    }


    /**
     * Returns 0 when the lock table has no row for machineID.
     */
    public long checkModificationTime(long machineID) throws DatabaseException {

        PreparedStatement prepStmt=null;
        long modTime = 0;
        //SQL Query
        String sql = "select modificationtime from MW_DBA.locktable where id$ = ?";

        tracePrint("CheckmodificationTime query:"+sql);

        // Retries without limit, but only while checkSQLState reports a broken connection. Any
        // other error throws. The finally block also runs on the successful return. Before each
        // retry, createConnection blocks until it reconnects or throws on service stop.
        while (true) {
            try {

                prepStmt = conn.prepareStatement(sql);
                prepStmt.setLong(1,machineID);
                reTryExecute(prepStmt, sql, TRIES, 2);

                if(gResultSet.next()){
                    modTime = gResultSet.getLong(1);
                }
                return modTime;
            }
            catch (SQLException e) {
                tracePrint("Exception->while selecting modification time for machineID "+machineID);
                if(!checkSQLState(e))
                    throw new DatabaseException(e.getMessage(), e.getSQLState());
            }
            finally {
                if(gResultSet!=null){
                    try{gResultSet.close();}catch (SQLException e){ if(checkSQLState(e))throw new DatabaseException(e.getMessage(), e.getSQLState());}
                }
                if(prepStmt!=null){
                    try{prepStmt.close();}catch (SQLException e){ if(!checkSQLState(e))throw new DatabaseException(e.getMessage(), e.getSQLState());}
                }
            }
            // reconnect and retry the query
            createConnection();
        }
    }

    /** Tells whether the exception indicates a broken database connection
     *
     */

    public boolean checkSQLState(Exception e) {

        //Checking for SQLException
        if(e instanceof SQLException || e instanceof BatchUpdateException){
            // The cast also covers BatchUpdateException, which extends SQLException. The text
            // checks below match the lower-cased message.
            String sqlState = ((SQLException) e).getSQLState();

            //In case the connection breaks
           if (e.getMessage().toLowerCase().indexOf("connection abort") != -1 ||
               e.getMessage().toLowerCase().indexOf("connection refused") != -1 ||
               e.getMessage().toLowerCase().indexOf("no more data to read from socket") != -1 ||
               e.getMessage().toLowerCase().indexOf("bad file number") != -1 ||
               e.getMessage().toLowerCase().indexOf("connection reset by peer") != -1 ||
               e.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1 ||
               e.getMessage().toLowerCase().indexOf("end of tns data channel") != -1 ||
               e.getMessage().toLowerCase().indexOf("oracle instance terminated") != -1 ||
               e.getMessage().toLowerCase().indexOf("shutdown in progress") != -1 ||
               e.getMessage().toLowerCase().indexOf("oracle not available") != -1 ||
				e.getMessage().toLowerCase().indexOf("socket closed") != -1) {
				// Every true result also clears connectionExistsFlag. A false result leaves the
				// flag as it was.
				connectionExistsFlag = false;
				return true;
			}
			else if (sqlState != null) {
				if (sqlState.equals("JZ0C0")) {
					connectionExistsFlag = false;
					return true;
				}
				else if (sqlState.equals("JZ006") ) {

					// This SQLState counts as a lost connection only when the message also names a
					// socket exception or an already closed connection. This match is
					// case-sensitive.
					if((e.getMessage().indexOf("java.net.SocketException")!=-1) ||
						(e.getMessage().indexOf("Connection is already closed")!=-1)) {
						connectionExistsFlag = false;
						return true;
					}
				}
			}
		}

		//Checking for Database Exception
		if(e instanceof DatabaseException) {
			// Same rules as above, applied to the SQLState carried by DatabaseException.
			String sqlState = ((DatabaseException) e).getSQLState();

			//In case the connection breaks
           if (e.getMessage().toLowerCase().indexOf("connection abort") != -1 ||
               e.getMessage().toLowerCase().indexOf("connection refused") != -1 ||
               e.getMessage().toLowerCase().indexOf("no more data to read from socket") != -1 ||
               e.getMessage().toLowerCase().indexOf("bad file number") != -1 ||
               e.getMessage().toLowerCase().indexOf("connection reset by peer") != -1 ||
              e.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1 ||
              e.getMessage().toLowerCase().indexOf("end of tns data channel") != -1 ||
               e.getMessage().toLowerCase().indexOf("oracle instance terminated") != -1 ||
               e.getMessage().toLowerCase().indexOf("shutdown in progress") != -1 ||
               e.getMessage().toLowerCase().indexOf("oracle not available") != -1 ||
				e.getMessage().toLowerCase().indexOf("socket closed") != -1) {
	                connectionExistsFlag = false;
					return true;
			}
			else if(sqlState != null) {
				if(sqlState.equals("JZ0C0")) {
					connectionExistsFlag = false;
					return true;
				}
				else if(sqlState.equals("JZ006")) {
						if((e.getMessage().indexOf("java.net.SocketException")!=-1) ||
							(e.getMessage().indexOf("Connection is already closed")!=-1)) {
							connectionExistsFlag = false;
							return true;
						}
				}
			}
		}
        return false;
    }

    /**
     * Selects the ids found by the query for the given machine and deletes
     * each of them from dbtable.
     *
     * @param machineID
     * @param dbtable
     * @param query
     *            - the query to select the ids from the dependent table
     * @param allowedIds
     *            - the ids appended as a list to the query
     * @param opType
     */
    public void clearUnwantedIds(long machineID, String dbtable, String query,
            long allowedIds[], int opType) throws DatabaseException {

        PreparedStatement prepStmt = null;
        //List of ids to be deleted
        Vector unwantedIdList = new Vector();
        boolean result = false;

        // With no allowed ids nothing is selected or deleted, since an empty "()" list could not
        // be built.
        if (allowedIds == null || allowedIds.length == 0)
            return;

        // SQL query to get the list of junk id's
        midStringBuf.setLength(0);
        // The query must have exactly one parameter, bound to machineID, and must end where a
        // parenthesised list can follow. For allowedIds {3, 7, 9} the text becomes query + "
        // (3,7,9)".
        midStringBuf = midStringBuf.append(query);
        sb.setLength(0);
        sb = sb.append(" (");

        for (int k = 0; k < allowedIds.length; k++) {
            if (k != 0)
                sb = sb.append(",");
            sb = sb.append(String.valueOf(allowedIds[k]));
        }
        sb = sb.append(")");
        midStringBuf = midStringBuf.append(sb.toString());
        tracePrint("ClearIdSQL=" + midStringBuf.toString());
        try {

            prepStmt = conn.prepareStatement(midStringBuf.toString());
            prepStmt.setLong(1, machineID);
            reTryExecute(prepStmt, midStringBuf.toString(), TRIES, 2);
            ResultSet rs = gResultSet;

            while (rs.next()) {
                result = true;
                long junkID = rs.getLong(1);
                if(TRACE)tracePrint("Inconsistent entries exist from " + dbtable +" id= "+junkID);
                // Add the junk id to the unwanted id list
                unwantedIdList.addElement(new Long(junkID));
            }
            if (TRACE && !result)
                tracePrint("Could not find incostent entries ");
        }
        catch (SQLException sqle) {
            connectEx(prepStmt,"Could not obtain common unwanted ids", sqle);
        }
        finally {
            closeStatement(prepStmt,midStringBuf.toString());
        }


        // The ids are collected first and deleted only after the select's statement and gResultSet
        // are closed. Deletion is one row per call.
        for (int j = 0; j < unwantedIdList.size(); j++) {
            long idToBeDeleted = ((Long) unwantedIdList.elementAt(j)).longValue();

            // Delete the id from the table
            if(TRACE)tracePrint("Deleting inconsistent entries from " + dbtable +" id= "+idToBeDeleted);

            delete(dbtable, idToBeDeleted);
        }
    }

    public void close() {
        tracePrint("Closing connection for " + dbUser);
        System.out.println("Closing connection for " + dbUser);
        try {
            // Close errors are ignored.
            conn.close();
        }
        catch (SQLException e) {
        }
    }

    public void closeInsProdStmt() {
        // Each field is nulled in finally even when close throws. A field that is already null is
        // also caught here.
        try {
            insprod_csmnt.close();
        }
        catch (Exception e) {
        }
        finally {
            insprod_csmnt = null;
        }
        try {
            insprod_psmnt.close();
        }
        catch (Exception e) {
        }
        finally {
            insprod_psmnt = null;
        }
    }

    //Closes the pre-prepared statements, ignoring errors

    public void closePrepareStatements() {
        // Each statement is closed in its own try, so one failure does not skip the rest. Each
        // call also closes gResultSet.
        try{
            closeStatement(prod_psmnt, "Product prepare statement");
        }catch(DatabaseException de){
        }
        try{
            closeStatement(csmnt_InstalledProduct,"C$InstalledProduct prepare statement");
        }catch(DatabaseException de){
        }
        try{
            closeStatement(psmnt_checkDirectory,"Check Directory prepare statement");
        }catch(DatabaseException de){
        }
        try{
            closeStatement(psmnt_delInsProduct, "D$InstalledProduct prepare statement");
        }catch(DatabaseException de){
        }
        tracePrint("Closing pre-prepared statements");
    }

    public void closeProdStmt() {
        try {
            prod_csmnt.close();
        }
        catch (Exception e) {
        }
        finally {
            prod_csmnt = null;
        }
    }

   /************************************************
    *  Closes gResultSet and the statement passed to it
    *
    *  PARAM:      stmt - The statement that needs to be closed
    *              query - Text used in the error message
    *
    *  RETURN:     None
    ************************************************/

   private void closeStatement(Statement stmt,String query) throws DatabaseException{

        // gResultSet is closed before the statement. connectEx always throws, so the first failure
        // ends the method.
        try{
	    if(gResultSet!=null)
			gResultSet.close();
	    }catch(SQLException e){
                connectEx( stmt, "couldnt close gResultSet:"+query, e);
        }

        try{
            if( stmt!=null)
                stmt.close();
        }catch(SQLException e){
                connectEx( stmt,"couldnt close statement:"+query, e);
        }
    }


    /**
     * committed a transaction to the database
     **/
    public void commit() throws DatabaseException {

        try {
            conn.commit();
            tracePrint("committed succesfully");
        }
        catch (SQLException sqle) {
            tracePrint("Exception->while commiting");
            // checkSQLState already clears the flag when the connection is broken. The rethrown
            // exception carries only the message.
            if(checkSQLState(sqle))
			{
				connectionExistsFlag = false;
			}
			throw new DatabaseException(sqle.getMessage());
        }
    }

    ///////////////// Exceptions

     private void connectEx(Statement prepStmt,String query, SQLException sqle) throws DatabaseException{
        tracePrint("Exception:" + query + "" + sqle + " SQLState=" +
                sqle.getSQLState() + " sqlerrorcode+" + sqle.getErrorCode());
        // The flag stays true unless the error looks like a lost connection. Always throws,
        // keeping SQLState and error code.
        connectionExistsFlag = !checkSQLState(sqle);
        DatabaseException de = new DatabaseException(sqle.getMessage(),sqle.getSQLState(),sqle.getErrorCode());
        throw de;
    }

    //Triggers a full scan for every dirty workstation in the lock table.
    public void correctWsDirty(int ver) {
        String sqlQuery;
        int counter = 0;
        PreparedStatement pstmt = null;
        try {
            // Filter on ver: a positive value matches that internal version, 0 matches rows with
            // no version, and a negative value adds no filter. Rows come oldest modification
            // first, and column 2 is the workstation name.
            sqlQuery = "select l.modificationtime,l.name,l.internalVersion from mw_dba.t$locktable l where (l.busyflag=0 OR l.scanType=-1) ";
            if(ver>0)
                sqlQuery = sqlQuery+" and internalVersion = "+ver;
            else if(ver==0){
                sqlQuery = sqlQuery+" and internalVersion is null";

            }
            sqlQuery = sqlQuery + " order by l.modificationtime";
            StorerServiceInit.tracer.out(ServerConstants.DEVELOPER, "Query:"+sqlQuery);
            pstmt = conn.prepareStatement(sqlQuery);
            ResultSet rs = pstmt.executeQuery();

            counter = 0;
            System.out.println(DIRTY_WKS_LIST);
            while (rs.next()) {
                    triggerFullScan(rs.getString(2));
            }
            System.out.println(LIST_COMPLETED);

        } catch (SQLException sqle) {
            // Errors are only traced. Workstations not yet reached get no trigger.
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, sqle.getMessage());
        } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ignored) {
            }
        }
    }

    //Reads a file of workstation names (skipping comment lines) and triggers a full scan for each

    public void correctWsFile(String fileName) {

        RandomAccessFile in = null;

        try {
            in = new RandomAccessFile(fileName, "r");

            String str = null;
            // Lines starting with "#", "//" or "--" are skipped. readLine maps each byte to one
            // character. An IOException silently ends the run.
            while (in.getFilePointer() < in.length()) {
                str = in.readLine();
               if( str != null  &&
                   !str.startsWith("#") &&
                   !str.startsWith("//") &&
                   !str.startsWith("--") )
                {
                    triggerFullScan(str);
                }

            }
        } catch (IOException ioe) {

        } finally {

            try {
                // If the open failed, in is null and the resulting exception is swallowed here.
                in.close();
            } catch (Exception e) {

            }
        }

    }

    /**
     * creates a connection to database, retrying until it succeeds or the service is stopped
     */
    public void createConnection() throws DatabaseException {


        // 1 on the first attempt prints "Connect". Later attempts print "Reconnect".
        int errCnt = 1;
        boolean postStatusMsg = true;


        Properties connectionProps = new Properties();

          while(true) {

            if (isServiceStopped())
                throw new DatabaseException("Service to be Stopped");

            if (errCnt == 0)
                System.out.println(StorerConstants.resource.getString("Reconnect") + " -> " + this.dbUser);
            else
                System.out.println(StorerConstants.resource.getString("Connect") + " -> " + this.dbUser);


            try {

                connectionProps.put("user", this.dbUser);
                connectionProps.put("password", this.dbPassword);
                connectionProps.put("CHARSET", "utf8");

                System.out.println(this.url);
                conn = DriverManager.getConnection(url, connectionProps);

                conn.setAutoCommit(false);

                // Statements are prepared up front only when doInitPrepare is set and the user is
                // not "dba".
                if ((!dbUser.equals("dba")) && doInitPrepare)                        
                    this.initPrepareStatements();
                
                setAccessPointClass$();

                this.errorFlag = false;

                connectionExistsFlag = true;


                tracePrint(StorerConstants.resource.getString("Success_DB"));
                try {
                      if (StorerServiceInit.serverstatuslog != null) {
                      StorerServiceInit.serverstatuslog.addServerStatusMessage(106, System.currentTimeMillis());
                      StorerServiceInit.serverstatuslog.update();
                       }
                } catch (Exception ise) {
                       tracePrint(ise.getMessage());
                }
                // Static, so this is shared by every instance.
                firsttime = false;
                break;

            } catch (java.sql.SQLException sqle) {
                // Called only to update connectionExistsFlag. The message check below throws
                // immediately instead of retrying.
                checkSQLState(sqle);
    			if(sqle.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1)
    				throw new DatabaseException(sqle.getMessage());

                this.errorFlag = true;
                StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "SQLException Connection failure " + sqle.getMessage(),sqle);
                try {
                    // Status log messages are posted only on the first failed attempt. A refused
                    // connection or unknown host adds 104 before the usual 105.
                    if (postStatusMsg && StorerServiceInit.serverstatuslog != null) {
                        if ( sqle.getMessage().indexOf("Connection refused") != -1 ||
                                        sqle.getMessage().indexOf("UnknownHostException") != -1 ) {
                            StorerServiceInit.serverstatuslog.addServerErrorMessage(104, System.currentTimeMillis());
                            StorerServiceInit.serverstatuslog.update();
                            tracePrint("Unknown host.." );
                        }
                        StorerServiceInit.serverstatuslog.addServerErrorMessage(105, System.currentTimeMillis());
                        StorerServiceInit.serverstatuslog.update();
                    }
                    if ( sqle.getMessage().indexOf("Connection refused") != -1 ||
                                    sqle.getMessage().indexOf("UnknownHostException") != -1 )
                         tracePrint("Unknown host.." );
                    System.out.println(StorerConstants.resource.getString("DB Connect failed"));

                    tracePrint("Could not connect to database");

                } catch (Exception exs) {
                      tracePrint("DBConnect failed->"+exs.getMessage());
                }
                // *** To ensure that we do not retry in case the user or/and the password is bad
                String SQLState = sqle.getSQLState();
                if(SQLState != null ){
					if(SQLState.equals("JZ00L")) { // This might occur when the user/password is incorrect
                        SQLException ne = sqle.getNextException();
                        if(ne != null)
                            tracePrint("Invalid user/password  State: "+ ne.getSQLState());
                        throw new DatabaseException(sqle.getMessage());
					}
                }

            } catch (DatabaseException e) {
        		if(e.getMessage().toLowerCase().indexOf("socket operation on non-socket") != -1)
        			throw e;

				if (!checkSQLState(e)) {
					throw e;
				}

				if (postStatusMsg) {
					tracePrint("Adding to Status Log DBConnect Error:105");
					if (StorerServiceInit.serverstatuslog != null) {
						try {
							StorerServiceInit.serverstatuslog.addServerErrorMessage(105, System.currentTimeMillis());
							StorerServiceInit.serverstatuslog.update();
						} catch (Exception exs) {
						}
					}
				}
            }

            try {
                // Waits 10 s between attempts. Interrupts are ignored, so a stop request is seen
                // only by isServiceStopped at the top of the loop.
                Thread.sleep(10000L);
            } catch (InterruptedException ie) {
            }
			// Post a status \error message only the very first time
            postStatusMsg = false;
            errCnt = 0;
        }
		// Reached only through the break after a successful connect.
		System.out.println(StorerConstants.resource.getString("Success_DB"));
    }

}
