package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.storer.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;
import com.novell.zenworks.desktop.rmaudit.StoreAuditRecords;
import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Vector;

public class DatabaseOperator
{
	//state variables
	private Tracer tracer;
	private Connection conn;
	/**
	 * These hold the outcome of the latest reTryExecute call, and callers read them right after
	 * it. One instance can therefore run only one statement at a time.
	 */
	public java.sql.ResultSet gResultSet;
	public int gRowsUpdated;
	private boolean connectionExistsFlag = false; //set if connected
	private String dbDriver;
	private long current_ucsid$ = -1;
	private boolean doInitPrepare;
	private CheckPoint checkPoint = null;
	
	/**
	 * This is static, so the database type is shared by every instance.
	 */
	private static int currentDatabaseType = 0;
	
	public static int numunique = 0;
	public static int numinit = 0;
	public static int TRIES = 10;
	
	Vector lep_Vector = new Vector();
	Vector ip_Vector = new Vector();
	Vector ipx_Vector = new Vector();
	Vector dns_Vector = new Vector();
	
	int LEP_CLASS$ = -1;
	int IP_CLASS$ = -1;
	int IPX_CLASS$ = -1;
	int DNS_CLASS$ = -1;
	
	public static final String PROCESSING_DUP = StorerConstants.resource.getString("Processing for duplicate workstation entries :");
	public static final String NO_ENTRIES_FOUND = StorerConstants.resource.getString("No entries found ");
	public static final String LIST_COMPLETED = StorerConstants.resource.getString("List completed.");
	public static final String FULL_SCAN_MANUALLY = StorerConstants.resource.getString("Full scan to be manually initiated on ");
	
	/**
	 * remove duplicate workstation data from database
	 * @param doRemove whether to remove duplicates
	 */
	public void processDuplicateWorkstations(boolean doRemove) throws DatabaseException
	{
		PreparedStatement selectStmt = null;
		final String msg = "Duplicate Workstation query ";
		final String msgFinal = "";
		
		System.out.println(PROCESSING_DUP + "(For typelessnames)" );
		try 
		{
			selectStmt = conn.prepareStatement("select typelessname,count(typelessname) from mw_dba.t$locktable group by typelessname having count(typelessname) > 1");
			reTryExecute(selectStmt, msg,TRIES,2);
			ResultSet result = gResultSet;
			int count = 0;
			Vector v = new Vector();
			v.removeAllElements();
			while(result.next())
			{
				count++;
				String wsName = result.getString(1);
				tracePrint(count + ") " + wsName + " [" + result.getInt(2) + "]");
				System.out.println(wsName);
				v.addElement(wsName);						
			}
			if (count == 0)
				System.out.println(NO_ENTRIES_FOUND);
			result.close();
			if (doRemove)
			{
				for(int i=0; i < v.size(); i++)
					deleteWorkstation((String)v.elementAt(i));
			}
			System.out.println(LIST_COMPLETED);
			// Returning here skips the fallback query on the name column. That fallback runs only
			// after the typelessname attempt ends in an exception.
			return;
		}		
		catch(DatabaseException dbe)
		{
			tracePrint("Exception while Processing duplicate typelessname:" + dbe.getMessage());
		}
		catch(SQLException sqe)
		{
			tracePrint("Exception while Processing duplicate typelessname:" + sqe.getMessage());
		}
		finally
		{
			// The statement is closed before selectStmt is reused for the fallback query, so the
			// first one is not left open.
			closeStatement(selectStmt, msgFinal);
		}
		
		// the typelessname query failed, fall back to the name column
		try
		{
			System.out.println(PROCESSING_DUP);
			selectStmt = conn.prepareStatement("select name,count(name) from mw_dba.locktable group by name having count(name) > 1");
			reTryExecute(selectStmt, msg,TRIES,2);
			ResultSet result = gResultSet;
			int count = 0;
			Vector v = new Vector();
			v.removeAllElements();
			while(result.next())
			{
				count++;
				String wsName = result.getString(1);
				tracePrint(count + ") " + wsName + " [" + result.getInt(2) + "]");
				System.out.println(wsName);
				v.addElement(wsName);						
			}
			if (count == 0)
				System.out.println(NO_ENTRIES_FOUND);
			result.close();
			if (doRemove)
			{
				for(int i=0; i < v.size(); i++)
					deleteWorkstation((String)v.elementAt(i));
			}
			System.out.println(LIST_COMPLETED);		
		}
		catch(SQLException sqe)
		{
			connectEx(selectStmt, msgFinal, sqe);
		}
		finally
		{
			closeStatement(selectStmt, msgFinal);
		}
	}
	
	
	/**This method Executes the select query and sets the resultset instance variable
	 *	@param int queryType 	- determines the nature of method to execute (1 update, 2 query, 3 callable)
	 */
	public void reTryExecute(Statement stmt,String msg,int times,int queryType)
										throws DatabaseException
	{
		// Results are reset before each run so a caller never reads a value left over from an
		// earlier statement. A queryType other than 1, 2 or 3 returns without executing anything.
		gRowsUpdated = -1;
		gResultSet = null;		
		for(int i=0;i<times;i++)
		{
			try
			{
				if (queryType == 1)
				       gRowsUpdated = ((PreparedStatement)stmt).executeUpdate();
				else	 if (queryType == 2)
						 gResultSet = ((PreparedStatement)stmt).executeQuery();
					else	 if (queryType == 3)
							 ((CallableStatement)stmt).execute();
				return;		
			}//end of try
			catch(SQLException se)
			{
				// A deadlock rolls back the transaction and throws. Retrying inside the
				// rolled-back transaction would not be valid.
				throwIfDeadLocked(se);
				// The lowercased message is compared whole, and this error is rethrown at once
				// without a retry.
				if(se.getMessage().toLowerCase().equals("socket operation on non-socket"))
					throw new DatabaseException(se.getMessage());
				if(checkSQLState(se))
				{
					connectEx(stmt,"Connection broken:",se);
				}
				// Only timeouts are retried. Any other SQL error goes straight to connectEx on the
				// first attempt.
				if(!isTimedOut(se))
					connectEx(stmt,"Finally throwing:" + msg,se);
				reTryMsg(msg,se);
			// After the last allowed attempt the error is passed on instead of retried. With TRIES
			// = 10 and a 100 ms pause per failure, a query that keeps timing out waits about one
			// second in total before giving up.
			if(i>=times-1)
				connectEx(stmt,"Finally throwing:" + msg,se);
			}	
		}//end of for i
		
	}
	
	private void reTryMsg(String msg,SQLException se)
	{
		tracePrint("Action failed retrying again-> " + msg + "\n" + se);
		try{
		Thread.sleep(100);
		}catch(Exception e){
			//do nothing
		}
	}
	
	
	public void remWsFile(String wsFileName)
	{
		ZenRandomAccessFile wsFile=null;
		try
		{
			wsFile=new ZenRandomAccessFile(wsFileName,"r");
			String str;
			while((wsFile.getFilePointer()<wsFile.length())){//EOF
				str = wsFile.readZenLine();
				if (str == null)
						continue;
				// Lines starting with #, // or -- are comments. Every other line is taken as a
				// workstation name, and a failed delete is printed and skipped.
				if((str.indexOf("#") == 0) || (str.indexOf("//") == 0) || (str.indexOf("--") == 0)) // to skip comments
					continue;
				try{
					deleteWorkstation(str);
				}catch(DatabaseException de)
				{
					System.out.println(de.getMessage());
				}
			}//end of while
		}catch(IOException ioe )	
			{								
			}finally{
				// Close errors are ignored, including the case where the file never opened.
				try{
				wsFile.close();
				}catch(Exception e){
				}
			}
	}
	
	/**
	 * removes access point cache
	 */
	
	public void removeAccessPointId$()
	{
		lep_Vector.removeAllElements();
		ip_Vector.removeAllElements();
		ipx_Vector.removeAllElements();
		dns_Vector.removeAllElements();
	}
	/**
	 * remove dns id from cache if it exists
	 * @param dnsName DNS Name of the id to be removed
	 * @return removed id or -1 if not found
	 */
	public long removeDns(String dnsName)
	{
		// The probe with id 0 serves only to find the cached entry through indexOf. The id
		// returned is the cached entry's id, or -1 when nothing matches.
		AccessPoint dns = new DNS(0, dnsName);
		int index = dns_Vector.indexOf(dns);
		if (index != -1)
		{
			dns = (DNS)dns_Vector.elementAt(index);
			long id = dns.id$;
			dns_Vector.removeElement(dns);
			return id;
		}
		else
			return -1;
	}
		
	/**
	 * remove ip access point from cache
	 * @param tcpName tcpname of the IP address
	 */
	public long removeIp(String tcpName,String ipName)
	{
		AccessPoint ip = new IP(0, tcpName, ipName);
		int index = ip_Vector.indexOf(ip);
		if (index != -1)
		{
			ip = (IP)ip_Vector.elementAt(index);
			long id = ip.id$;
			ip_Vector.removeElement(ip);
			return id;
		}
		else
			return -1;
	}
	
	/**
	 * remove ipx access point from cache
	 * @param ipName name of the IPX address
	 */
	public long removeIpx(String ipName)
	{
		AccessPoint ipx = new IPX(0, ipName);
		int index = ipx_Vector.indexOf(ipx);
		if (index != -1)
		{
			ipx = (IPX)ipx_Vector.elementAt(index);
			long id = ipx.id$;
			ipx_Vector.removeElement(ipx);
			return id;
		}
		else
			return -1;
	}
	
	/**
	 * remove lep id 
	 */
	public long removeLep(String lepName)
	{
		AccessPoint lep = new LanEndPoint(0, lepName);
		int index = lep_Vector.indexOf(lep);
		if (index != -1)
		{
			lep = (LanEndPoint)lep_Vector.elementAt(index);
			long id = lep.id$;
			lep_Vector.removeElement(lep);
			return id;			
		}
		else
			return index;
	}	
	
	/**
	  * delete Bindstolinks of the cached lan end points
	  */
	public void removeLepBindsToLink() throws DatabaseException
	{			
		int numFiles = 0;
		LanEndPoint lep;
		for(int i=0; i < lep_Vector.size(); i++)
		{
			lep = (LanEndPoint)lep_Vector.elementAt(i);
			tracePrint(lep.toString());
			lep.deleteBindsToLink();
		}		
	}

	/**
	 * generate inventory report for a workstation
	 * @param packageName of the workstation
	 * @param ucsid of the UCS
	 */
	public void reportSummary(String packageName, long ucsid)
	{
		try
		{
			int report = (currentDatabaseType == 1) ? 1 : 0;
			KyotoInventoryQuery query = new KyotoInventoryQuery(conn, ucsid, 
				currentDatabaseType, true,packageName);
			query.fullSummary();
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * reinitializes the db operator to initial state
	 */
	public void reset()
	{
		numunique = 0;
		numinit = 0;
		// The insert statement and the prepared statements are closed together with the counter
		// and cached ucs id reset, so the next run starts from the initial state.
		closeInsProdStmt();
		current_ucsid$ = -1;
		closePrepareStatements();			
	}

	/**
	 * store audit records in the database
	 * @param srcProviderName name of the audit src class provider
	 * @param destProviderName name of the audit target class provider
	 * @throws DatabaseException if the connection is closed after a database problem
	 */	
	public void rmAuditStore(String srcProviderName, String destProviderName) throws DatabaseException
	{
					try
					{
						StoreAuditRecords.store(conn,StorerServiceInit.tracer,srcProviderName,destProviderName,currentDatabaseType);						
					}catch(SQLException sq)
					{
						checkSQLState(sq);
						// An SQL error is rethrown only if the connection has been closed.
						// Otherwise storing continues, and non-SQL errors are ignored.
						boolean hasClosed = false;
						try { 
							hasClosed = conn.isClosed(); 
						} catch (SQLException sqe) 	{ }
						if(hasClosed)
							throw new DatabaseException(sq.getMessage());
						//else just go ahead
					}catch(Exception e)
					{
					}
	}
	
	
	/**
	 * roll back changes to database
	 * @throws DatabaseException if the rollback fails
	 */
	public void rollback() throws DatabaseException
	{
		try 
			{
				conn.rollback(); 
				tracePrint("rolled back succesfully");
			}
		catch(SQLException sqe)
			{tracePrint("Exception->while rolling back " + sqe);
				// A failed rollback whose SQL state checkSQLState flags marks the connection as
				// gone before the exception is thrown.
				if (checkSQLState(sqe))
					connectionExistsFlag = false;
				throw new DatabaseException(sqe.getMessage());
			}
	}
		
	/**
	 * Will set class id$ value for lep ,ip ,ipx and dns...
	 * Will try the underscore names if the dotted names do not exist...
	 */
	public void setAccessPointClass$() throws DatabaseException
	{
			/*lanendpoint*/
			LEP_CLASS$ = getClass$("CIM.LANENDPOINT");
			if (LEP_CLASS$ == -1)
				LEP_CLASS$ = getClass$("CIM_LANENDPOINT",true);
			if (LEP_CLASS$ == -1)
			throw new DatabaseException("Unable to find class$ for Lanendpoint");
			/*IP*/
			IP_CLASS$ = getClass$("CIM.IPPROTOCOLENDPOINT");
			if (IP_CLASS$ == -1)
				IP_CLASS$ = getClass$("CIM_IPPROTOCOLENDPOINT",true);
			if (IP_CLASS$ == -1)
			throw new DatabaseException("Unable to find class$ for Ipprotocolendpoint");
			/*IPX*/
			IPX_CLASS$ = getClass$("CIM.IPXPROTOCOLENDPOINT");
			if (IPX_CLASS$ == -1)
				IPX_CLASS$ = getClass$("CIM_IPXPROTOCOLENDPOINT",true);
			if (IPX_CLASS$ == -1)
			throw new DatabaseException("Unable to find class$ for Ipxprotocolendpoint");
			/*DNS*/
			DNS_CLASS$ = getClass$("MANAGEWISE.DNSNAME");
			if (DNS_CLASS$ == -1)
				DNS_CLASS$ = getClass$("MANAGEWISE_DNSNAME",true);
			if (DNS_CLASS$ == -1)
			throw new DatabaseException("Unable to find class$ for DNSName");		
	}//end of setAccessPointClass$			
	
	public void setCheckPoint(CheckPoint checkPoint)
	{
		this.checkPoint = checkPoint;
	}
	
	/**
	 * if set to true will make Storer prepare all statements at init time
	 * @param doInit if true will make Storer prepare all statements at init time
	 */
	public void setDoInitPrepare(boolean doInit)
	{
		doInitPrepare = doInit;
	}
	
	/**
	 * store stringfile
	 * @param pStrFileId
	 * @param pAggrFileId
	 * @param pLogicalDiskId
	 * @param pPathId
	 * @param pScanNumber
	 * @param pFileSize
	 * @param name
	 * @return id returned by the stored procedure, -1 on failure
	 */
	public int strFileId(int pStrFileId, int pAggrFileId, 
		int pLogicalDiskId, int pPathId, int pScanNumber, long pFileSize,int name) throws DatabaseException
	{
		CallableStatement strFileIdStmt = null;		
		String sa = "{call mw_dba.addStrFile(?,?,?,?,?,?,?,?)}";
		try
		{
			strFileIdStmt = conn.prepareCall(sa);							
			strFileIdStmt.registerOutParameter(1, Types.INTEGER);
			strFileIdStmt.setInt(2,pStrFileId);
			strFileIdStmt.setInt(3,pAggrFileId);
			strFileIdStmt.setInt(4,pLogicalDiskId);
			strFileIdStmt.setInt(5,pPathId );
			// The scan number and name are narrowed to short, so values outside -32768..32767
			// wrap.
			strFileIdStmt.setShort(6,(short)pScanNumber);
			// The size is narrowed to int, so files larger than 2147483647 bytes wrap. For
			// example, 3000000000 is stored as -1294967296.
			strFileIdStmt.setInt(7,(int)pFileSize);
			strFileIdStmt.setShort(8,(short)name);
			reTryExecute(strFileIdStmt,sa,TRIES,3);
			int id = 0;
			// For database type 2 with a DataDirect or Microsoft driver, pending results are
			// drained before the out parameter is read. The statement is then closed and nulled so
			// the finally block does not close it a second time.
			if (currentDatabaseType == 2 && 
				(dbDriver.toLowerCase().indexOf("datadirect") != -1 ||
				dbDriver.toLowerCase().indexOf("microsoft") != -1))
			{
				emptyBuffer(strFileIdStmt);
				id = strFileIdStmt.getInt(1);
				closeStatement(strFileIdStmt,"");
				strFileIdStmt = null;
			}
			else
				id = strFileIdStmt.getInt(1);
			return id;
		}
		catch(SQLException se)
		{
			connectEx(strFileIdStmt, "Could not get strFileId ", se);
			return -1;
		}
		finally
		{
			if (strFileIdStmt != null)
				closeStatement(strFileIdStmt, "problem while closing " + sa);
		}	
	}
	
	/**
	 * does db supports batch update
	 * @return true if db supports batch update
	 */
	public boolean supportsBatchUpdates()
	{
		try
		{
			// Any failure while reading metadata counts as no batch support.
			return conn.getMetaData().supportsBatchUpdates();
		}
		catch(Exception e)
		{
			return false;
		}
	}

	/**
	 * check if it is a deadlock exception and throws exception
	 * @throws DatabaseException if deadlock is detected
	 */
	public void throwIfDeadLocked(DatabaseException dbe) throws DatabaseException
	{
		String msg = dbe.getMessage().toLowerCase();
		if (msg.indexOf("deadlock") != -1)
		{
			// The message match is case-insensitive. A failing rollback throws its own exception
			// in place of the deadlock one.
			rollback();
			throw new DatabaseException("deadlock detected", dbe.getMessage());
		}
	}
	
	/**
	 * check if it is a deadlock exception and throws exception
	 * @throws DatabaseException if deadlock is detected
	 */
	public void throwIfDeadLocked(SQLException se) throws DatabaseException
	{
		if (checkDeadLock(se))
		{
			rollback();
			throw new DatabaseException("deadlock detected", se.getMessage());
		}
	}
	
	private void tracePrint(String msg)
	{
		// Tracing is skipped when no tracer is set.
		if (tracer != null)
			tracer.out(ServerConstants.DEVELOPER, msg);
	}
	
	/**
	 * Routine to trigger full scan
	 * @param packageName fully qualified name of package to be scanned
	 */
	private void triggerFullScan(String packageName)
	{
		// The name splits at its last dot: "a.b.ws1" gives ou "a.b" and package "ws1". A name with
		// no dot does nothing.
		int index = packageName.lastIndexOf(".");
		if (index != -1 && index < packageName.length())
		{
			String ou = packageName.substring(0,index);
			String pkgName = packageName.substring(index + 1);
			try
			{
				
				// Setting the scan number to -1 requests a full scan. On failure or any Throwable,
				// the user is told to start the scan by hand.
				boolean success = NDSUpdates.setScanNumber(ou,pkgName,
				-1, StorerServiceInit.tracer);				
				if (success)
				{		
					System.out.println(
						MessageFormat.format(StorerConstants.resource.getString
						("Storer: Full scan will be initiated "),
						new String[]{ou}));
				}
				else
					System.out.println(FULL_SCAN_MANUALLY + ou);	
			}
			catch(Throwable t)
			{
				System.out.println(FULL_SCAN_MANUALLY + ou);
			}
		}
	}

	/**
	 * check if systemidentifier exists in db
	 * @param systemIdentifier systemidentifier of systeminfo row
	 * @return Ucs id of the system if exists else returns -1
	 */
	public long ucsNamePresent(String systemIdentifier)
								throws DatabaseException
	{
		PreparedStatement pStmt = null;
		String sqlStr = "select a.dependent from zenworks.systeminfo d, cim.computersystempackage a,cim.unitarycomputersystem u" +
											 " where d.id$=a.antecedent and a.dependent=u.id$ and d.systemidentifier=?";

		// The loop ends on success or on an SQL error that checkSQLState does not flag. A flagged
		// error closes the resources, reconnects below and runs the query again.
		while (true)
		{
			// This stays -1 when no system has this identifier. When a row is found,
			// current_ucsid$ is also updated.
			long retVal = -1;
			
			try
			{				
				pStmt = conn.prepareStatement(sqlStr);
				pStmt.setString(1,systemIdentifier);
				reTryExecute(pStmt,sqlStr,TRIES,2);
				java.sql.ResultSet rs = gResultSet;
				if (rs.next())
				{
					current_ucsid$ = rs.getLong(1);
					tracePrint("ucsNamePresent Executed succesfully ->" + current_ucsid$);
					retVal = rs.getLong(1);
				}
				return retVal;
			}
			catch(SQLException se)
			{
				if (!checkSQLState(se))
					throw new DatabaseException(se.getMessage(),se.getSQLState());
			}
			finally
			{
				//free any resources
				if (gResultSet != null)
				{
					try
					{
						gResultSet.close();
					}
					catch(SQLException se)
					{
						if (!checkSQLState(se))
							throw new DatabaseException(se.getMessage(),se.getSQLState());
					}
				}
				if (pStmt != null)
				{
					try
					{
						pStmt.close();
					}
					catch(SQLException se)
					{
						if (!checkSQLState(se))
							throw new DatabaseException(se.getMessage(),se.getSQLState());
					}
				}
			}
			// connection was broken: reconnect and query again
			createConnection();
		}
	} //end of ucsNamePresent				
}
