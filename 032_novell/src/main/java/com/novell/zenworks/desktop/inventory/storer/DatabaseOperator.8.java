package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.upgradeService.t$Class;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/** This class is used for execution of SQL statements and procedures. If the connection is not alive,
 * then this class tries to reconnect.
 *
 */

public class DatabaseOperator {
    private Connection conn;
    public ResultSet gResultSet;
    /**
     * Static and public, so changing it alters the retry count for every instance.
     */
    public static int TRIES = 10;

    Vector lep_Vector = new Vector();
    Vector ip_Vector = new Vector();
    Vector ipx_Vector = new Vector();
    /**
     * Evaluated once per instance, and true only when the "trace" test property is exactly "true".
     */
    public final boolean TRACE = (MainThread.testprops.get("trace") != null
				&& MainThread.testprops.get("trace").equals("true"));

/** Returns the OID string of the ZENworks.InstalledProduct class
 * @return String
 * @throws DatabaseException
 */
public String getInsProdOid() throws DatabaseException{
	try{
	String OidStr="";
	// Any SQLException below is rethrown as a DatabaseException carrying only its message.
	t$Class t$Class=new t$Class(1,conn);
	t$Class=t$Class.createt$Class("ZENworks.InstalledProduct");
	OidStr=t$Class.getOidStr();
	tracePrint("OIDSTR="+OidStr);
	t$Class.close();
	return OidStr;
	}
	catch(SQLException sqle){
	throw new DatabaseException(sqle.getMessage());

	}

}

public void getIp()throws DatabaseException{
    IP ip=new IP(0);
    StringBuffer sb= new StringBuffer("select id$,address,subnetmask from cim.ipprotocolendpoint where id$ ");
    String query=sb.toString(); 
    ip.query(query,ip_Vector);
}

public void getIpx()throws DatabaseException{
    IPX ipx=new IPX(0);
    StringBuffer sb= new StringBuffer("select id$,address from cim.ipxprotocolendpoint where id$ ");
    String query=sb.toString();
    ipx.query(query,ipx_Vector);
}

public void getLep()throws DatabaseException{
    LanEndPoint lep=new LanEndPoint(0);
    StringBuffer sb= new StringBuffer("select id$,macaddress from cim.lanendpoint where id$ ");
    String query=sb.toString();
    lep.query(query,lep_Vector);
}

private Vector getLocalFileSystems(long lId) throws DatabaseException {
	StringBuffer sb=new StringBuffer("Select m.id$,m.name,m.fileSystemSize,m.availableSpace from ");
	sb.append(
	"CIM.LocalFileSystem m,");
	sb.append("cim.hostedfilesystem a");
	sb.append(" where a.partcomponent=m.id$ ");
	sb.append("and a.groupcomponent=?");
	String query=sb.toString();
	PreparedStatement ps=null;
		int begin=0;
		Vector machines_Vector=new Vector();
	try {
	ps=conn.prepareStatement(query);
	ps.setLong(1,lId);
	reTryExecute(ps, query,TRIES,2);		
	// Rows come from gResultSet, a field that every query method of this object reads. A new query
	// on the same instance must not run until this loop is done.
	ResultSet rs=gResultSet;
    	
		// Returns an empty Vector when the host has no file systems, or when connectEx returns
		// without throwing.
		while (rs.next()){
			long arrId=rs.getLong(1);
			String name=rs.getString(2);
			long file_sys_size=rs.getLong(3);
			long available_size=rs.getLong(4);
			machines_Vector.add(new LocalFileSystem(arrId,name,file_sys_size,available_size));
		}
	}catch(SQLException sqle){
    	    	connectEx(ps,"Could not execute sql "+sb.toString(),sqle);
	}finally{
closeStatement(ps,sb.toString());
	}
	return machines_Vector;
}

private Vector getLogicalDiskDrives(long lId) throws DatabaseException {
	StringBuffer sb=new StringBuffer("Select m.id$,m.deviceid,m.TotalSize,m.FreeSize from ");
	sb.append(
	"Zenworks.LogicalDiskDrive m,");
	sb.append("cim.systemdevice a");
	sb.append(" where a.partcomponent=m.id$ ");
	sb.append("and a.groupcomponent=?");
	String query=sb.toString();
	PreparedStatement ps=null;
		int begin=0;
		Vector machines_Vector=new Vector();
	try {
	ps=conn.prepareStatement(query);
	ps.setLong(1,lId);
	reTryExecute(ps,query,TRIES,2);	
	ResultSet rs=gResultSet;
    	
		// Each drive is linked to the host through cim.systemdevice, with groupcomponent as the
		// host id and partcomponent as the drive id.
		while (rs.next()){
			long arrId=rs.getLong(1);
			String name=rs.getString(2);
			long file_sys_size=rs.getLong(3);
			long available_size=rs.getLong(4);
			machines_Vector.add(new LogicalDiskDrive(arrId,name,file_sys_size,available_size));
		}
	}catch(SQLException sqle){
    	    	connectEx(ps,"Could not execute sql "+sb.toString(),sqle);
	}finally{
	    closeStatement(ps,sb.toString());
	}
	return machines_Vector;
}

/** Returns the long value received as a result of execution of CallableStatement,
 * or -1 if the statement has more result sets
 * @param cstmt-Instance of CallableStatement
 * @return long
 * @throws SQLException
 */
public long getLong(CallableStatement cstmt)throws SQLException{
	// getMoreResults is false when the next result is an update count or there are no more
	// results. Only then is OUT parameter 1 read; a following ResultSet yields -1. The update
	// count is fetched but its value is dropped.
	boolean hasres=cstmt.getMoreResults();
	if(hasres!=true){
		cstmt.getUpdateCount();
		return cstmt.getLong(1);
	}
	return -1;
}

/** Returns memory details of the respective host as string
 * @param machId -long value which is used as primary key of host
 * @return String
 * @throws DatabaseException
 */
public String getMachineCIMMemory(long machId) throws DatabaseException{
	StringBuffer sb=new StringBuffer("select numberOfBlocks/1024 from CIM.Memory d,CIM.ComputerSystemMemory a where d.id$ = a.partcomponent and a.groupcomponent = ");
    	sb.append(machId);
	String mem_output=null;
        PreparedStatement ps=null;
	String query=sb.toString();        
	try{
	    	if(TRACE){
	  		tracePrint("query:"+sb.toString());
	   	}
	    	
            	ps=conn.prepareStatement(sb.toString());
	    	reTryExecute(ps,query,TRIES,2);
	    	ResultSet rs= gResultSet;
            	
	   	if(rs.next()){
	    		// A quotient of 0, including a SQL NULL that getInt reads as 0, is reported as
	    		// null. For example, 2048 blocks gives "2". Only the first row is used.
	    		mem_output=(rs.getInt(1)==0)?null:String.valueOf(rs.getInt(1));
		}
	    	tracePrint("mem_output="+mem_output);
    		return mem_output;
    	}catch(SQLException sqle){
	    connectEx(ps,"Could not execute sql "+sb.toString(),sqle);	    
	}finally{
		closeStatement(ps,query);
	}
    	tracePrint("mem_output=null");
    	return null;
    }

/** Returns string array containing OS details for the respective host
 * @param machId-long value which is used as primary key of the host
 * @return String[]
 * @throws DatabaseException
 */
public String[] getMachineOs(long machId) throws DatabaseException{
    	String[] os_output=new String[10];
	StringBuffer sb=new StringBuffer("select ostype,version,codepage,installdate,sizestoredinpagingfiles,caption,othertypedescription,totalvirtualmemorysize,totalvisiblememorysize,role from Zenworks.WinOperatingSystem d,CIM.InstalledOS a where d.id$ = a.partcomponent and a.groupcomponent = ");
    	sb.append(machId);
	String query=sb.toString();
        PreparedStatement ps=null;
	try{
	    	if(TRACE){
	  		tracePrint("query:"+sb.toString());
	   	}
	    	
            	ps=conn.prepareStatement(sb.toString());
	    	reTryExecute(ps,query,TRIES,2);
	    	ResultSet rs= gResultSet;
	   
	   	// Slots follow the select column order. Slots 0 and 9 use getInt, so a NULL there becomes
	   	// "0", while slots 4, 7 and 8 turn 0 into null. With no matching row, all ten slots stay
	   	// null but the array is still returned.
	   	if(rs.next()){
	    		os_output[0]=String.valueOf(rs.getInt(1));
	    		os_output[1]=(rs.getString(2)==null)?null:String.valueOf(rs.getString(2));
	    		os_output[2]=(rs.getString(3)==null)?null:String.valueOf(rs.getString(3));
	    		os_output[3]=(rs.getString(4)==null)?null:String.valueOf(rs.getString(4));
	    		os_output[4]=(rs.getLong(5)==0)?null:String.valueOf(rs.getLong(5));
	    		os_output[5]=(rs.getString(6)==null)?null:String.valueOf(rs.getString(6));
	    		os_output[6]=(rs.getString(7)==null)?null:String.valueOf(rs.getString(7));
	    		os_output[7]=(rs.getLong(8)==0)?null:String.valueOf(rs.getLong(8));
	    		os_output[8]=(rs.getLong(9)==0)?null:String.valueOf(rs.getLong(9));
	    		os_output[9]=String.valueOf(rs.getInt(10));
		}
		
    	for(int i=0;i<os_output.length;i++){
		tracePrint("os_output["+i+"]="+os_output[i]);
		
	}
    	return os_output;

    	}catch(SQLException sqle){
		connectEx(ps,"Could not execute sql "+sb.toString(), sqle);
		
	}finally{
		closeStatement(ps,query);
	}
    	tracePrint("os_output=null");
    	return null;

    }


/** Returns the total virtual memory of the host as string
 * @param machId-long value which acts as primary key of the host
 * @return String
 * @throws DatabaseException
 */
public String getMachineZenworksVirtualMemory(long machId) throws DatabaseException{
	StringBuffer sb=new StringBuffer("select TotalVirtualMemorySize/1024 from Zenworks.VirtualMemory d,CIM.SystemDevice a where d.id$ = a.partcomponent and a.groupcomponent = ");
    	sb.append(machId);
	String mem_output=null;
        PreparedStatement ps=null;
	String query=sb.toString();        
	try{
	    	if(TRACE){
	  		tracePrint("query:"+sb.toString());
	   	}
	    	
            	ps=conn.prepareStatement(sb.toString());
	    	reTryExecute(ps,query,TRIES,2);
	    	ResultSet rs= gResultSet;
	   	
	   	if(rs.next()){
	    		// Same mapping as the CIM memory value: 0 or NULL becomes null, and only the first
	    		// row counts.
	    		mem_output=(rs.getInt(1)==0)?null:String.valueOf(rs.getInt(1));
		}
	    	tracePrint("mem_output="+mem_output);
    		return mem_output;
    	}catch(SQLException sqle){
	    connectEx(ps,"Could not execute sql "+sb.toString(),sqle);	    
	}finally{
		closeStatement(ps, query);
	
	}
    	tracePrint("mem_output=null");
    	return null;
    }

/** Returns the maximum value of "id$" field
 * @param table_name String
 * @return long
 * @throws DatabaseException
 */
public long getMaxId$(String table_name) throws DatabaseException{
	// Both login tables share one id sequence through the quoted ManageWise."User" table, and the
	// substitution must come before the table name is appended and before the CIM.Card check
	// compares it. A null table_name fails here with a NullPointerException.
	if(table_name.equalsIgnoreCase("ManageWise.CurrentLogin")){
		table_name="ManageWise.\"User\"";
	}else if(table_name.equalsIgnoreCase("ManageWise.LastLogin")){
		table_name="ManageWise.\"User\"";
	}
	StringBuffer sb=new StringBuffer("select max(id$) from ");
		sb.append(table_name);
	PreparedStatement ps=null;
	if(table_name.equalsIgnoreCase("CIM.Card"))
	{	
		sb.append(" where HostingBoard IS NULL");
	}
	String query=sb.toString();        	
		try{
			ps=conn.prepareStatement(query);
			reTryExecute(ps,query,TRIES,2);
			ResultSet rs=gResultSet;
	        	// max() always yields one row, so an empty table gives SQL NULL, which getLong
	        	// reads as 0. The -1 below is reached only if connectEx returns without throwing.
	        	if(rs.next()){
				return rs.getLong(1);
			}
    		}catch(SQLException sqle){
	        	connectEx(ps,"Could not execute sql",sqle);	        	
	        }finally{
			closeStatement(ps, query);
			
	        }
		return -1;
    
}
/** Returns instance of LockTableData containing the locktable information
 * @param machId-long value which acts as the primary key for getting the locktable information
 * @return LockTableData
 * @throws DatabaseException
 */
public LockTableData getLockTableData(long machId) throws DatabaseException
{
    PreparedStatement ps = null;
    StringBuffer sb = null;
    String query = null;
    sb = new StringBuffer("select * from ");
    sb.append("MW_DBA.locktable where id$ = ?");
    query = sb.toString();
    if(TRACE){
	tracePrint("getLockTableData query:"+query);
	}
    
    // retried after reconnecting as long as checkSQLState accepts the failure
    while(true)
    {
    LockTableData lockTableData = null;
    try
	{
	    ps = conn.prepareStatement(query);
	    ps.setLong(1, machId);
	    reTryExecute(ps,query,TRIES,2);
	    // At most one lock row per machine is read, and null is returned when none exists. Callers
	    // must handle null.
	    if(gResultSet.next())
		{		    
		    lockTableData = new LockTableData();
		    lockTableData.id$ = gResultSet.getLong("id$");
		    lockTableData.sequenceNo = gResultSet.getInt("sequenceNo");
		    lockTableData.scanType = gResultSet.getInt("scanType");
		    lockTableData.busyFlag = gResultSet.getByte("busyFlag");
		    lockTableData.modificationTime = gResultSet.getLong("modificationTime");
		    lockTableData.internalVersion = gResultSet.getInt("internalVersion");
		}else{
		    lockTableData = null;
		}
	    return lockTableData;
	}catch(SQLException sqle)
	{
	    tracePrint("Exception->while selecting str file seqno for machineID "+machId);
	    if(!checkSQLState(sqle))
		throw new DatabaseException(sqle.getMessage(),sqle.getSQLState());
	}finally
	{
	    if (gResultSet != null){
		try{
		    gResultSet.close();
		}catch(SQLException sqle){
		    if(checkSQLState(sqle))
			throw new DatabaseException(sqle.getMessage(),sqle.getSQLState());
		}
		}

	    if (ps != null){
		try{
		    ps.close();
		}catch(SQLException sqle){
		    if(!checkSQLState(sqle))
			throw new DatabaseException(sqle.getMessage(),sqle.getSQLState());
		}
		}
	}
    // Reached only after a caught SQLException that checkSQLState accepted, since a successful
    // select returns from inside the try. The finally block has already closed gResultSet and ps,
    // so each pass prepares a fresh statement on the new connection.
    createConnection();
    }
    }
   
   
   
    /**
     * Row holder built by getLogicalDiskDrives, with fields in select column order.
     */
    class LogicalDiskDrive {
	long mid;
	String deviceid;	
	long totalSize;
	long freeSize;
	public LogicalDiskDrive(long mid,String deviceid,long totalsize,long freesize){
		this.mid=mid;
		this.deviceid=deviceid;
		this.totalSize=totalsize;
		this.freeSize=freesize;
	}
	
    }
    /**
     * Row holder built by getLocalFileSystems. The constructor's totalsize and freesize map to
     * fileSystemSize and availableSpace.
     */
    class LocalFileSystem {
	long mid;
	String name;	
	long fileSystemSize;
	long availableSpace;
	public LocalFileSystem(long mid,String name,long totalsize,long freesize){
		this.mid=mid;
		this.name=name;
		this.fileSystemSize=totalsize;
		this.availableSpace=freesize;
	}
	
    }
}
