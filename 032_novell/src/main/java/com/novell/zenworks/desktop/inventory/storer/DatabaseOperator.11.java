package com.novell.zenworks.desktop.inventory.storer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

public class DatabaseOperator
{
    private Connection conn;
    /**
     * Shared by all instances: 0 selects Sybase, 1 Oracle and 2 SQL Server syntax in the methods
     * below.
     */
    private static int currentDatabaseType = 0;
    private String url;
    private String dbDriver; 

    private StringBuffer midStringBuf = new StringBuffer();
    private String prtStr;
    /**
     * Holds the result set of the last reTryExecute call. It is overwritten by each execution.
     */
    public ResultSet gResultSet; //Shared

    private long current_ucsid$ = -1;
    PreparedStatement psmnt_checkDirectory = null;
    PreparedStatement psmnt_delInsProduct = null;
    long nullDirectoryId$ = -1;
    String sql_addInstalledProduct = null;
    String sql_delInstalledProduct = null;

    /**
     * Counts getUniqueObjectID calls across all instances.
     */
    public static int numunique = 0;
    public static int TRIES=10;
    /**
     * On only when the test property "trace" is exactly "true".
     */
    public final boolean TRACE = (MainThread.testprops.get("trace")!=null) && MainThread.testprops.get("trace").equals("true");
    private static Vector idVector   = new Vector();  
    PreparedStatement prod_psmnt = null;
    CallableStatement csmnt_InstalledProduct = null;
    
    // Localized messages for the workstation listings.
    public static final String DIRTY_WKS_LIST = StorerConstants.resource.getString("List of dirty workstations to be triggered for FULL scan");
    public static final String WKS_ENTRIES = StorerConstants.resource.getString("Workstation entries: ");
    public static final String LIST_COMPLETED = StorerConstants.resource.getString("List completed.");

    // checks for the table and tries to find the id$ for the given attributes' values
    public long getUniqueObjectID( final String tableName,  String sql,  String[] columnNames,
                                               String[] columnValues,  String[] columnTypes,
                                                String[] customClassAttributes,
                                                String[] customClassValues,  String[] custom_attribType,
                                                int customClassValue) 
                                        throws DatabaseException, ParseException
    {

        numunique++;
        PreparedStatement psmnt = null;
        String query;
        boolean appendANDINFront = true;


        // A caller-supplied sql must end so that a bare column predicate can follow it. No leading
        // "and" is added before the first column.
        if ((sql == null))
            query = new StringBuffer("select  id$ from ").append(tableName).append(" where ").toString();
        else
            query = sql;
        if (TRACE)
            prtStr =query;

        for (int i = 0; i < columnValues.length; i++)	{
            if (!appendANDINFront)
                query= new StringBuffer(query).append(" and ").toString();
            
            // A null value becomes IS NULL and gets no placeholder. The binding loop below skips
            // null values in the same way, so the placeholder numbers stay in step with the
            // non-null values only.
            if(columnValues[i] !=null)
            	query =new  StringBuffer(query).append(" ").append(columnNames[i]).append("= ?").toString();
            else 
            	query= new StringBuffer(query).append(" ").append(columnNames[i]).append(" IS NULL").toString();
            appendANDINFront = false;      
        }
        
        if (TRACE)
            prtStr = query;

        // A customClassValue of -1 means no custom-value filter. With attributes, the id must have
        // exactly as many Customvalue rows of that class as there are attributes. Without
        // attributes, the id must have no custom values at all.
        if ( customClassValue != -1)	{
            if ((customClassAttributes != null) && (customClassAttributes.length != 0))	{
                query =new StringBuffer(query).append(" and id$ in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=? group by id having count(id)=?)")
                		.toString();
                prtStr =new StringBuffer(String.valueOf(prtStr)).append(" and id$ in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=? group by id having count(id)=?)")
                		.toString();
            }
            else 	{
                query = new StringBuffer(query).append(" and  not exists (select id from Zenworks.Customvalue where id=id$) ").toString();
                prtStr =new StringBuffer(String.valueOf(prtStr)).append(" and  not exists (select id from Zenworks.Customvalue where id=id$) ").toString();
                // The not-exists clause has no placeholder. Resetting to -1 keeps the binding step
                // from setting a class parameter that the query lacks.
                customClassValue = -1;
            }
        }

        if (TRACE)
            tracePrint(prtStr);

        // Execute the whole query
        try	{
            psmnt = conn.prepareStatement(query);
            psmnt.clearParameters();
            int parameterNo = 1;
            for (int i = 0; i < columnValues.length; i++)	{
                // columnTypes, columnNames and columnValues are parallel arrays. "Integer" and
                // "Long" are parsed; any other type is bound as a string.
                if (columnTypes[i].equals("Integer"))	{
                    if(columnValues[i] != null){
                        try {
                            psmnt.setInt(parameterNo, Integer.parseInt(columnValues[i]));
                            parameterNo++;
                        } catch (NumberFormatException ne) {
                            // A value that cannot be parsed aborts the lookup with a
                            // ParseException. The statement is still closed in the finally block.
                            psmnt.setNull(parameterNo, java.sql.Types.INTEGER);
                            throw new ParseException(new StringBuffer("GetUniqueObjectId:A Non Integer value used for ").append(columnNames[i]).toString());
                        }
                    }
                } else if (columnTypes[i].equals("Long")) {
                    if(columnValues[i] != null) {
                        try {
                            psmnt.setLong(parameterNo, Long.parseLong(columnValues[i]));
                            parameterNo++;
                        } catch (NumberFormatException ne) {
                            psmnt.setNull(parameterNo, java.sql.Types.BIGINT);
                            throw new ParseException(new StringBuffer("GetUniqueObjectId:A Non Long value used in query for ").append(columnNames[i]).toString());
                        }
                }
                } else {
                    if(columnValues[i] != null)	{
                        psmnt.setString(parameterNo++, columnValues[i]);
                    }
                }
            }
            if (customClassValue != -1)	{
                psmnt.setInt(parameterNo++, customClassValue);
                // This second placeholder exists only when attributes were given, matching the
                // "having count(id)=?" clause added above.
                if ((customClassAttributes != null) && (customClassAttributes.length > 0))	
                    psmnt.setInt(parameterNo++, customClassAttributes.length);
            }

            // reTryExecute leaves its result in the shared gResultSet field, so it is read
            // straight away, before any other execution can replace it.
            reTryExecute(psmnt, prtStr, TRIES, 2);
            ResultSet rs = gResultSet;
            if ((customClassAttributes != null) && (customClassAttributes.length > 0)) {
                // idVector is static and shared by every instance, so it is emptied on each call
                // before being refilled.
                idVector.removeAllElements();
                while (rs.next())	 {
                    idVector.addElement(new Long(rs.getLong(1)));
                }
                if (TRACE)
                    tracePrint(new StringBuffer("CustomOnes").append(idVector).toString());
                
                // With the DataDirect or Microsoft SQL Server driver the statement is
                // closed before the custom data lookup
                if ((currentDatabaseType == 2) && ((dbDriver.toLowerCase().indexOf("datadirect") != -1) ||
                	                                         (dbDriver.toLowerCase().indexOf("microsoft") != -1)))  {
                	psmnt.close();
                	// The statement is set to null so the finally block does not close it a second
                	// time.
                	psmnt = null;
                }   

                return doCustomDataExists(idVector, customClassAttributes, customClassValues, custom_attribType, tableName, customClassValue);
            }

            // Only the first row is used. If several rows match, which id comes back depends on
            // the database's row order. No row gives -1.
            if (rs.next()) {
                if (TRACE)
                    tracePrint("Executed succesfully");
                long idd  = rs.getLong(1);
                if (TRACE)
                    tracePrint(new StringBuffer("(Non-aligned to custom)id=").append(idd).toString());

                return idd;
            }
            else 	{
                return -1;
            }
        } catch (SQLException e) {
        	
            // SQL errors that checkSQLState rejects are dropped here, and the method falls through
            // to return -1.
            if (checkSQLState(e) ) {
                connectEx(psmnt, new StringBuffer("could not obtain UniqueObjectID from ").append(tableName).toString(), e);
            }
        } finally {
            // This closes the shared gResultSet, which holds this call's result set.
            if (gResultSet != null) {
                try {
                    gResultSet.close();
                } catch(SQLException e) {
                	if(checkSQLState(e))
                	{
                		 throw new DatabaseException(e.getMessage(),e.getSQLState());
                	}
                }
            }
            if (psmnt != null) {
            	try {
					psmnt.close();
				} catch (SQLException e) {
					if(checkSQLState(e))
					{
						 throw new DatabaseException(e.getMessage(),e.getSQLState());
					}
					
				}
            }
        }
        
        // Reached only after a caught SQLException that did not lead to a thrown exception.
        return -1;
    }

    /**
     * Gets the list of the workstations that matches the  given pattern
     * @param instr pattern to be matched against name column of cim.unitarycomputersystem
     * @throws DatabaseException
     */
    public void getWSListOnPattern(String instr)
                                   throws DatabaseException
    {
        // -1 lists matching workstations of every internal version.
        getWSListOnPattern(instr,-1);
    }

    /**
     * Gets the list of the workstations that matches the  given pattern
     * @param instr pattern to be matched against name column of cim.unitarycomputersystem
     * @param internalVersion internalversion
     * @throws DatabaseException
     */
    public void getWSListOnPattern(String instr, int internalVersion)
                                   throws DatabaseException
    {
        PreparedStatement psmnt = null;
        try {
            System.out.println(DatabaseOperator.WKS_ENTRIES);
            String sqlStmt = "select name from cim.unitarycomputersystem where name ";
            if (instr == null) {
                sqlStmt=new StringBuffer(sqlStmt).append(" is null ").toString();
            } else if (instr.indexOf("%") != -1) {
                sqlStmt=new StringBuffer(sqlStmt).append(" like ?").toString();
            } else {
                sqlStmt=new StringBuffer(sqlStmt).append(" = ?").toString();
            }
            // An internalVersion above 0 filters on that value, 0 selects rows with no version,
            // and a negative value applies no version filter.
            if (internalVersion > 0) 
                sqlStmt=new StringBuffer(sqlStmt).append(" and internalVersion = ").append(internalVersion).toString();
            else if (internalVersion == 0)
            	sqlStmt=new StringBuffer(sqlStmt).append(" and internalVersion is null").toString();
            
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, sqlStmt);
            psmnt = conn.prepareStatement(sqlStmt);
            if (instr != null)
                psmnt.setString(1, instr);
            reTryExecute(psmnt, sqlStmt, TRIES, 2);
            ResultSet rs = gResultSet;
            while (rs.next())	{
                String name  = rs.getString(1);
                System.out.println(name);
            }
            rs.close();
            System.out.println(DatabaseOperator.LIST_COMPLETED);
        } catch (SQLException e) {
            connectEx(psmnt, "", e);
        } finally {
            closeStatement(psmnt, "");
        }
    }

    /**
     * Prints the workstations marked dirty in mw_dba.t$locktable, ordered by modification time
     * @param internalVersion internalversion
     */
    public void getWsDirty(int internalVersion)
    {
        PreparedStatement psmnt = null;
        
        try {
            // A row counts as dirty when busyflag is 0 or scanType is -1.
            String sqlStmt = "select l.modificationtime,l.name,l.internalVersion from mw_dba.t$locktable l where (l.busyflag=0 OR l.scanType=-1) ";
            if (internalVersion > 0)
                sqlStmt =new StringBuffer(sqlStmt).append(" and internalVersion = ").append(internalVersion).toString();
            else if (internalVersion == 0)
            	sqlStmt =new StringBuffer(sqlStmt).append(" and internalVersion is null").toString();
            sqlStmt= new StringBuffer(sqlStmt).append(" order by l.modificationtime").toString();
            StorerServiceInit.tracer.out(ServerConstants.DEVELOPER , new StringBuffer("Query:").append(sqlStmt).toString());
            psmnt = this.conn.prepareStatement(sqlStmt);
            // Executed once without reTryExecute. Any SQLException is only traced and never thrown
            // to the caller.
            ResultSet rs = psmnt.executeQuery();
            int counter = 0;
            System.out.println(DatabaseOperator.DIRTY_WKS_LIST);
            while(rs.next()) {
                // The first column is read as milliseconds since the epoch, e.g. 0 prints as the
                // start of 1970 in the local time zone.
                System.out.println(new StringBuffer(String.valueOf(String.valueOf(new Date(rs.getLong(1))))).append(",").append(rs.getString(2))
                           .append(",").append(rs.getInt(3)).toString());
            }
            System.out.println(DatabaseOperator.LIST_COMPLETED);
        }catch (SQLException e) {
            StorerServiceInit.tracer.out(ServerConstants.SUPPORT, e.getMessage());
        } finally {
            if (psmnt != null) {
                try {
                    psmnt.close();
                }catch (SQLException se) {}
            }
        }
    }

    /**
     * Calls mw_dba.addGmtMac for the given MAC address and the current computer system
     * and returns the id it gives back, or -1 on failure.
     * @param macaddress of the machine
     */
    public int gmtMacId(String macaddress)
                        throws DatabaseException
    {
        CallableStatement cs = null;
        String sql_addGMTMac = "{call mw_dba.addGmtMac(?,?,?)}";
        
        try {
            cs = conn.prepareCall(sql_addGMTMac);
            cs.registerOutParameter(1, java.sql.Types.INTEGER);
            cs.setString(2, macaddress);
            // The computer system id comes from current_ucsid$, which starts at -1.
            cs.setLong(3, current_ucsid$);
            reTryExecute(cs, sql_addGMTMac, DatabaseOperator.TRIES, 3);

            int gmtmacid = -1;
            if ((currentDatabaseType == 2) && ((dbDriver.toLowerCase().indexOf("datadirect") != -1) ||
                                                         (dbDriver.toLowerCase().indexOf("microsoft") != -1)))  {
                // With these drivers the output parameter is read only after emptyBuffer has
                // processed the statement. The statement is then closed and set to null so the
                // finally block skips it.
                emptyBuffer(cs);
                gmtmacid = cs.getInt(1);
                closeStatement(cs, "");
                cs = null;
            }   else  {
                gmtmacid = cs.getInt(1);
            }
            return gmtmacid;
        } catch (SQLException sqle) {
            connectEx(cs, "Could not get gmtMacId " , sqle);
        } finally {
            if (cs!=null)
                closeStatement(cs, new StringBuffer("problem while closing ").append(sql_addGMTMac).toString());
        }
        return -1;
    }
    
    public void initPrepareStatements() 
            throws DatabaseException
   {
		try {
			if (currentDatabaseType == 0)
			{
				// The named-parameter syntax differs by database type: "=" for type 0, "=>" for
				// type 1 and "@name=" for type 2.
				sql_addInstalledProduct = "{Call zenworks.c$InstalledProduct(?,p$ComputerSystem=?,p$Product=?)}";
				sql_delInstalledProduct = "DELETE FIRST FROM Zenworks.InstalledProduct where computersystem=? and product=?";
			}
			else if (currentDatabaseType == 1)
			{
				sql_addInstalledProduct = "{Call zenworks.c$InstalledProduct(?,p$ComputerSystem=>?,p$Product=>?)}";
				sql_delInstalledProduct = "DELETE FROM Zenworks.InstalledProduct where computersystem=? and product=? and rownum < 2";
			}
			else if (currentDatabaseType == 2)
			{
				sql_addInstalledProduct = "{Call zenworks.c$InstalledProduct(?,@p$ComputerSystem=?,@p$Product=?)}";
				// Each dialect deletes only one matching row (FIRST, rownum < 2, top 1). Duplicate
				// installed-product rows are therefore removed one per execution.
				sql_delInstalledProduct = "DELETE from Zenworks.InstalledProduct where id$=(select top 1 id$ from zenworks.installedproduct where computersystem=? and product=?)";
			}

			prod_psmnt = this.conn.prepareStatement("select d.id$ from cim.product d,zenworks.installeddirectory a where d.Name = ? and d.Vendor = ? and d.Version = ?  and d.IdentifyingNumber = ? and a.product=d.id$ and a.directory=?");
			
			csmnt_InstalledProduct = this.conn.prepareCall(this.sql_addInstalledProduct);
			
			psmnt_checkDirectory = this.conn.prepareStatement("select id$ from cim.directory where name=?");
			
			// delete statements
			psmnt_delInsProduct = this.conn.prepareStatement(sql_delInstalledProduct);
			
			nullDirectoryId$ = checkDirectoryId$(null);
			
			tracePrint(new StringBuffer("NullDirectoryID$=").append(nullDirectoryId$).toString());
		} 
		catch (SQLException e) {
			throw new DatabaseException(e.getMessage());
		}   
    }

    /**
     * Builds the JDBC url for the given database type and loads the matching driver class
     * @param databasetype int
     * @param hostname String
     * @param port int
     * @param databasename String as Service Name in case of Oracle
     */
    public void initUrlAndDriver(int databasetype, String hostname, int port, String databasename) 
            throws DatabaseException
    {
        StringBuffer midStringBuf = this.midStringBuf;
        // midStringBuf belongs to the instance and is reused, so it is cleared before building a
        // new url.
        midStringBuf.setLength(0);

        try {
            switch (databasetype) {
                case 0:
                    // Example: host "db1", port 2638, name "inv" gives
                    // "jdbc:sybase:Tds:db1:2638?ServiceName=inv&JCONNECT_VERSION=4".
                    this.url = midStringBuf.append("jdbc:sybase:Tds:").append(hostname).append(new StringBuffer(":").append(port).toString()).append("?ServiceName=").append(databasename).append("&JCONNECT_VERSION=4").toString();
                    this.dbDriver = "com.sybase.jdbc.SybDriver";
                    break;
                case 1:
                    // Example: host "db1", port 1521, name "inv" gives
                    // "jdbc:oracle:thin:@db1:1521:inv".
                    this.url = midStringBuf.append("jdbc:oracle:thin:@").append(hostname).append(new StringBuffer(":").append(port).append(":").toString()).append(databasename).toString();
                    this.dbDriver = "oracle.jdbc.driver.OracleDriver";
                    break;
                case 2:
                    // For type 2 the database name is not part of the url.
                    this.url = midStringBuf.append("jdbc:microsoft:sqlserver://").append(hostname).append(new StringBuffer(":").append(port).toString()).toString();
                    this.dbDriver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
            }
            
            tracePrint(new StringBuffer("Driver:").append(this.dbDriver).append(" url=").append(this.url).toString());
            Class.forName(this.dbDriver);
        }
        catch (ClassNotFoundException clfe) {
            // A failure to record the status error is only traced, so the driver load failure is
            // still thrown.
            try {
            	if (StorerServiceInit.serverstatuslog != null){
                    StorerServiceInit.serverstatuslog.addServerErrorMessage(102, System.currentTimeMillis());
                    StorerServiceInit.serverstatuslog.update();
                }
            }
            catch (Exception e){
                tracePrint(e.getMessage());
            }
            throw new DatabaseException(StorerConstants.resource.getString("DB Driver Load Failed"));
        }
        
    }

    public void initUrlAndDriver(int databasetype, String hostname, int port, String databasename, String url_options)
            throws DatabaseException
    {
        StringBuffer midStringBuf = this.midStringBuf;
        midStringBuf.setLength(0);

        try {
            switch (databasetype) {
                case 0:
                    // url_options is appended verbatim, so it must carry its own separator. For
                    // type 0 that is "&", since the query string has already started.
                    this.url = midStringBuf.append("jdbc:sybase:Tds:").append(hostname).append(new StringBuffer(":").append(port).toString()).append("?ServiceName=").append(databasename).append("&JCONNECT_VERSION=4").append(url_options).toString();
                    this.dbDriver = "com.sybase.jdbc.SybDriver";
                    break;
                case 1:
                    this.url = midStringBuf.append("jdbc:oracle:thin:@").append(hostname).append(new StringBuffer(":").append(port).append(":").toString()).append(databasename).append(url_options).toString();
                    this.dbDriver = "oracle.jdbc.driver.OracleDriver";
                    break;
                case 2:
                    this.url = midStringBuf.append("jdbc:microsoft:sqlserver://").append(hostname).append(new StringBuffer(":").append(port).toString()).append(url_options).toString();
                    this.dbDriver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
            }
            
            tracePrint(new StringBuffer("Driver:").append(this.dbDriver).append(" url=").append(this.url).toString());
            Class.forName(this.dbDriver);
        }
        catch (ClassNotFoundException clfe) {
            try {
            	if (StorerServiceInit.serverstatuslog != null){
                    StorerServiceInit.serverstatuslog.addServerErrorMessage(102, System.currentTimeMillis());
                    StorerServiceInit.serverstatuslog.update();
                }
            }
            catch (Exception e){
                tracePrint(e.getMessage());
            }
            throw new DatabaseException(StorerConstants.resource.getString("DB Driver Load Failed"));
        }   
    }    
}
