package com.novell.zenworks.desktop.inventory.storer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/** 
 * Performs the database operations of the inventory storer.
 */
public class DatabaseOperator {
    
    /** 
     * The connection opened to access the database.
     */
    private Connection conn;
    private static int currentDatabaseType = 0;
    private String dbDriver;
	/**
	 * Shared by every AccessPoint through getAccessSQL, which clears it on each call, so one query
	 * string must be taken out before the next one is built.
	 */
	private StringBuffer midStringBuf = new StringBuffer();	
		
    /**the ResultSet used in some of the functions*/
    public ResultSet gResultSet;
    
    /**number of times to retry the query*/
    public static int TRIES = 10; 
	    
    /**
     * Holds the id$ last found by workstationPresent; -1 until a lookup succeeds.
     */
    private long current_ucsid$ = -1;
    
    /**
     * Must be prepared before updateProd runs; if it is null, the resulting exception is wrapped
     * as a DatabaseException.
     */
    CallableStatement prod_csmnt = null;
    
    class LogicalDiskDrive
    {
    	long mid;
    	String deviceid;  	    	
    	long totalSize;
    	long freeSize; 	
		
    	public LogicalDiskDrive(long mid, String deviceid,long totalSize, long freeSize) {
			this.mid = mid;
    		this.deviceid = deviceid;
			this.totalSize = totalSize; 
			this.freeSize = freeSize;			
		}
    }
    
    class LocalFileSystem
    {
    	long mid;
    	String name;
    	long fileSystemSize;
    	long availableSpace;
		
    	public LocalFileSystem(long mid, String name,long fileSystemSize, long availableSpace) 
    	{
			this.mid = mid;
    		this.name = name;
			this.fileSystemSize = fileSystemSize; 
			this.availableSpace = availableSpace;
		}
    }
    	
    /**
     * Subclasses match a row either by id$ or by their own address fields, so a vector entry whose
     * id$ is not yet known can still be filled in.
     */
    abstract class AccessPoint
    {
    	public long id$;
    	public int state;
		
    	public AccessPoint(long id$) 
    	{		
    		this.id$ = id$;
		}
		
    	/**
    	 * This overloads rather than overrides Object.equals; Vector lookups go through the
    	 * subclasses' equals(Object).
    	 */
    	public boolean equals(long id) {
			return id$ == id;
		}
		
    	/** This function gets the SQL string to execute in order to query common information
		* (like id$) from the database
		*
		* @param query is the start of the query, ending with the column compared against the ids
		* @param commonData is a <code>Vector</code> of <code>Long</code> ids or access points
		* @return the query string or null if passed Vector has no elements
		*/
		
    	public String getAccessSQL(String query, Vector commonData) 
    	{
    		// Clears what the previous call left in the shared buffer.
    		midStringBuf.setLength(0);
		
    		if(commonData.size() > 0) 
    		{
    			midStringBuf.append(query);
			
    			if(commonData.size() == 1) 
    			{
    				// a single id is compared with "=" instead of "in (...)"
    				Object obj = commonData.elementAt(0);
				
    				if(obj instanceof Long) 
    				{
    					Long id$ = (Long)obj;
					
    					midStringBuf.append(
    							new StringBuffer(" = ")
    							.append(id$.longValue())
    							.toString()
    					);
    				}
    				else if(obj instanceof AccessPoint) 
    				{
    					AccessPoint ap = (AccessPoint) obj;
					
    					midStringBuf.append(
    							new StringBuffer(" = ")
    							.append(ap.id$)
    							.toString()
    					);
    				}
    			}
    			else    			
    			{
    				// "in (" has no leading space, so the query must end in whitespace. For ids
    				// 5,7,9 this gives "... in (5,7,9)"; a single id 5 gives "... = 5".
    				midStringBuf.append("in (");			
				
    				for(int i = 0; i < commonData.size(); i++) 
    				{
    					long id$;
					
    					Object obj = commonData.elementAt(i);
					
    					if(obj instanceof Long) 
    					{
    						Long lng_obj = (Long)obj;
    						id$ = lng_obj.longValue();
    					} 
    					else 
    					{
    						// Any element that is not a Long is cast here, so an element of
    						// another type throws ClassCastException.
    						AccessPoint ap = (AccessPoint) obj;
    						id$ = ap.id$;
    					}
					
    					if(i != 0)
    						midStringBuf.append(",");				
					
    					midStringBuf.append(id$);
    				}
    				midStringBuf.append(")");
    			}				
    		} 
    		else
    			return null;
		
    		tracePrint(
    				new StringBuffer("Common data Query:")
    				.append(midStringBuf.toString())
    				.toString()
    		);		
		
    		return midStringBuf.toString();
    	}
	
    	public void print() 
    	{
    		System.out.println(toString());
    	}
		
    	// Each access point will define its own process function		
    	public abstract void processResults(ResultSet rs, Vector commonData) throws SQLException;
		
    	/**
    	 * An empty vector runs nothing. Rows are read into this instance and copied onto the
    	 * matching elements of commonData.
    	 */
    	public void query(String sql, Vector commonData) throws DatabaseException { 
    		try {
    			if(commonData.size() > 0) 
    			{
    				sql = getAccessSQL(sql, commonData);
				
    				if(sql!= null) 
    				{					
    					PreparedStatement stmt = conn.prepareStatement(sql);
					
    					ResultSet rs = stmt.executeQuery();
    					int i=0;
    					processResults(rs, commonData);
					
    					rs.close();
    					stmt.close();
    				}
    			}
    		} 
    		catch (SQLException e) 
    		{
    			if(checkSQLState(e))
    				throw (new DatabaseException(e.getMessage()));
    			else
    				throw(new DatabaseException(e.getMessage()));
    		}
    	}
		
    	public String toString() 
    	{
    		return String.valueOf(id$);
    	}	
    }
	
    class DNS extends AccessPoint {	
		public DNS(long id$) {
			super(id$);
		}
		
		public DNS(long id$, String label) {
			super(id$);
			this.label = label;
		}
		
		public boolean equals(Object o) {
			if(o instanceof DNS) {				
				DNS dns = (DNS) o;
				return super.equals(dns.id$) || equals(dns.label);
			}
			else
				return false;
		}	
		
		public boolean equals(String label) {
			return this.label.equals(label);
		}
	
    	public String label;
		
		/**
		 * Each row overwrites this object, which then serves as the probe for the lookup below.
		 */
		public void processResults(ResultSet rs, Vector commonData) throws SQLException {
			
			while(rs.next()) 
			{
				id$ = rs.getLong(1);
				label = rs.getString(2);
				
				tracePrint(new StringBuffer("DNS(ProcessResults)->")
						.append(toString())
						.toString()
				);
				
				// Vector.indexOf calls this.equals on each element, so a row matches by id$ or by
				// label. Only the first match is updated.
				int index = commonData.indexOf(this);
				
				if(index != -1) {
					DNS dns = (DNS) commonData.elementAt(index); 					
					dns.id$ = id$;
					dns.label = label;
					tracePrint("DNS updated");					
				}
				else
					tracePrint("Could not find the dns in the vector and hence not updated");								
			}						
		}
	
		public String toString() {
			return new StringBuffer(String.valueOf(id$)).append(",").append(label).toString();
		}
    }
	
    class IP extends AccessPoint {
		
    	public String address;
    	public String subnetmask;
		
    	public IP(long id$) {
			super(id$);
		}
		
    	public IP(long id$, String address, String subnetmask) {
			super(id$);
			this.address = address;
			this.subnetmask = subnetmask;
		}
		
    	public boolean equals(Object o) {
			if(o instanceof IP) {
				IP ip = (IP) o;
				return super.equals(ip.id$) || equals(ip.address, ip.subnetmask);
			}
			else
				return false;
		}
		
    	public boolean equals(String addr, String mask) {
			return this.address.equals(addr) && this.subnetmask.equals(mask);
		}
		
    	public void processResults(ResultSet rs, Vector commonData) throws SQLException {
			
			while(rs.next()) 
			{
				id$ = rs.getLong(1);
				address = rs.getString(2);
				subnetmask = rs.getString(3);
				
				tracePrint(new StringBuffer("IP(ProcessResults)->")
						.append(toString())
						.toString()
				);					
				
				// Matches by id$, or by address and subnet mask together.
				int index = commonData.indexOf(this);
				
				if(index != -1) {
					IP ip = (IP) commonData.elementAt(index);
					ip.id$ = id$;
					ip.address = address;
					ip.subnetmask = subnetmask;
					tracePrint("IP updated");
				}
				else
					tracePrint("Could not find the ip in the vector and hence not updated");				
			}
		}
	
		public String toString() {
			return new StringBuffer(String.valueOf(id$)).append(",").append(address).append(",").append(subnetmask).toString();
		}
    }
	
    class IPX extends AccessPoint {
		
		public IPX(long id$) {
			super(id$);
		}
		
		public IPX(long id$, String address) {
			super(id$);
			this.address = address;
		}
		
		public boolean equals(Object o) {
			if(o instanceof IPX) {
				IPX ipx = (IPX) o;
				return super.equals(ipx.id$) || equals(ipx.address);
			}
			else
				return false;
		}
		
		public boolean equals(String address) {
			return this.address.equals(address);
		}
	
    	public String address;
		
    	public void processResults(ResultSet rs, Vector commonData) throws SQLException {
			
			while(rs.next()) 
			{
				id$ = rs.getLong(1);
				address = rs.getString(2);
				
				tracePrint(new StringBuffer("IPX(ProcessResults)->")
						.append(toString())
						.toString()
				);								
				
				// Matches by id$ or by address.
				int index = commonData.indexOf(this);
				
				if(index != -1) {
					IPX ipx = (IPX) commonData.elementAt(index);
					ipx.id$ = id$;
					ipx.address = address;
					tracePrint("IPX updated");
				}
				else
					tracePrint("Could not find the ipx in the vector and hence not updated");				
			}
		}
	
		public String toString() {
			return new StringBuffer(String.valueOf(id$)).append(",").append(address).toString();
		}
    }
	
    class LanEndPoint extends AccessPoint
    {
    	public String macAddress;
    	
    	public LanEndPoint(long id$) 
    	{ 
    		super(id$);	
    	}	
		
    	public LanEndPoint(long id$, String macAddr) 
    	{ 
    		super(id$); 
    		this.macAddress = macAddr; 
    	}	
    	
 		/**
 		 * Removes the BINDSTO rows where this endpoint is the dependent, so id$ must already hold
 		 * the database id.
 		 */
 		public void deleteBindsToLink() throws DatabaseException
		{
 			String deleteSQL = new StringBuffer()
 				.append("DELETE FROM CIM.BINDSTO WHERE DEPENDENT=")
 				.append(id$)
 				.toString();

 			int rowsDeleted = executeUpdate(deleteSQL);
 			tracePrint(new StringBuffer()
				.append("macAddress:")
				.append(macAddress)
				.append(" BindsTO Link deleted=")
				.append(rowsDeleted)
				.toString()
			);
		}    	
		
    	public boolean equals(Object o) 
    	{
    		if(o instanceof LanEndPoint) 
    		{
    			LanEndPoint lep = (LanEndPoint) o;
    			return super.equals(lep.id$) || macAddress.equals(lep.macAddress);
    		}
    		else
    			return false;
    	}
		
    	public void processResults(ResultSet rs, Vector commonData) throws SQLException 
    	{			
			
    		while(rs.next()) 
    		{	
    			id$ = rs.getLong(1);
    			macAddress = rs.getString(2);
    			tracePrint(new StringBuffer("LEP(ProcessResults)-> ")
    					.append(toString())
    					.toString()
    			);
				
				
    			// Matches by id$ or by MAC address; only the first matching element gets the row's
    			// values.
    			int index = commonData.indexOf(this);
				
    			if(index != -1) 
    			{
    				LanEndPoint lep = (LanEndPoint) commonData.elementAt(index);
    				lep.id$ = id$;
    				lep.macAddress = macAddress;
    				tracePrint("LEP:updated the macaddress.." );
    			}
    			else
    				tracePrint(" this LEP not found in vector hence macaddress could not be updated");				
    		}
    	}
    	
		
    	public String toString() 
    	{
    		return new StringBuffer(String.valueOf(id$))
			.append(",")
			.append(macAddress)
			.append(",")
			.append(state)
			.toString();
    	}
    }
	
	
    /**
     * inc selects the increment or the decrement procedure. Returns the procedure's out value, or
     * -1 after an SQLException that connectEx does not turn into a DatabaseException.
     */
    public int updateUcsCount(boolean inc) throws DatabaseException{
    	CallableStatement csmnt = null;
    	
    	String procName = (inc)?
					    	"{call mw_dba.IncUcsCount(?)}":
					    	"{call mw_dba.DecUcsCount(?)}";
    	 
    	int val = -1;
    	
    	try {
			csmnt = conn.prepareCall(procName);
			
			// The out parameter has to be registered before the call executes, or getInt cannot
			// read it.
			csmnt.registerOutParameter(1,java.sql.Types.INTEGER);
			
			reTryExecute(csmnt, procName, TRIES, 3);
			
			// SQL Server accessed through the DataDirect or Microsoft driver
			if(currentDatabaseType==2 &&
					(dbDriver.toLowerCase().indexOf("datadirect")!=-1 ||
					 dbDriver.toLowerCase().indexOf("microsoft")!=-1))
			{
				// For these drivers emptyBuffer runs before the out value is read. The statement
				// is then closed and nulled so the finally block does not close it a second time.
				emptyBuffer(csmnt);
				
				val = csmnt.getInt(1);
				
				closeStatement(csmnt,"");
				csmnt = null;
			}
			else
				val = csmnt.getInt(1);
			
		} catch (SQLException e) {
			
			connectEx(csmnt, "Could not update workstation count ", e);
			
			return -1;
		}
		finally{
			if (csmnt != null)
				closeStatement(csmnt,("problem while closing " + procName));
		    
		}	
    	return val;
    } 
    
    public void updatePerfTable(long perfValue1, long perfValue2, long perfValue3, long perfValue4, int perfValue5)
    		throws DatabaseException {
    	PreparedStatement pstmt = null;
    	
    	String procName = "{call mw_dba.updatePerfTable(?,?,?,?,?)}";
    	
    	try {
			pstmt = conn.prepareCall(procName);
			
			// Narrowing wraps values above Integer.MAX_VALUE, e.g. 3000000000L becomes
			// -1294967296.
			pstmt.setInt(1, (int) perfValue1);
			pstmt.setInt(2, (int) perfValue2);
			pstmt.setInt(3, (int) perfValue3);
			pstmt.setInt(4, (int) perfValue4);
			pstmt.setInt(5, perfValue5);
			
			reTryExecute(pstmt, procName, TRIES, 3);
			
		} catch (SQLException e) {
			
			connectEx(pstmt, "Could not update workstation count ", e);
		}
		finally{
			if (pstmt != null)
				closeStatement(pstmt,("problem while closing " + procName));
		}
    }
	
    public int updateProd() throws DatabaseException {
    	  try {
    	    	
    	    	prod_csmnt.execute();    	    	
    	    	
	    		// JDBC returns -1 here when the call produced a result set or no update count.
	    		int rc = prod_csmnt.getUpdateCount();
											
			return rc;   		
    	  } catch (Exception e) {
    	     e.printStackTrace();
    	     throw new DatabaseException(e.getMessage());
    	  }    	  
	}    
    
    
   public void updateTypeLessName() throws DatabaseException{
        String ulsql ="";
        long id=0;
        long ct=0;
        String typeless_name=null;
        try { 
	        	// A failed ALTER, for example because the column already exists, is only traced,
	        	// so this method can run again. Any other database type adds no column.
	        	if (currentDatabaseType==0)
	        		this.executeUpdate("ALTER TABLE mw_dba.t$LockTable add typelessname varchar(254) null");
	        	else if  (currentDatabaseType==1)
	        		this.executeUpdate("ALTER TABLE mw_dba.t$LockTable add typelessname varchar2(254) null");
	        	else if (currentDatabaseType ==2)
	        		this.executeUpdate("ALTER TABLE mw_dba.t$LockTable add typelessname nvarchar(254) null");
	        	
        	} catch (Exception e) {  	          
                tracePrint("ADDING Typeless COLUMN="+e.getMessage());        	  
        	}
		   
		   try	{
			   
			   // Only rows still lacking a typeless name are selected, so a later run continues
			   // where an earlier one stopped.
			   PreparedStatement pstmt = conn.prepareStatement("select id$,name from mw_dba.t$LockTable where typelessname is null");
			   PreparedStatement pstmt1 = conn.prepareStatement("UPDATE mw_dba.t$LockTable SET typelessname=? where id$=?");
			   
			   ResultSet rs = pstmt.executeQuery();
			
			   while (rs.next()){
				
				  ct=ct+1;
					
				  id=rs.getLong(1);    
				
				  ulsql = rs.getString(2);
				
				  tracePrint("id="+id+" name="+ulsql);
				
				  typeless_name = getTypeLessDN(ulsql);
				
				  pstmt1.setString(1, typeless_name);
				  pstmt1.setLong(2, id);
				  pstmt1.executeUpdate();
				
				// commit every 100 updated rows
				if (ct%100 ==0)
	    			     this.commit();
			}
			
			// Commits the rows left after the last full hundred: for 250 rows the commits come at
			// 100 and 200, and this one covers the last 50.
			this.commit();			
			
			rs.close();
			pstmt.close();
			pstmt1.close();
		
		}catch(SQLException sqe) 
		{
	       throw new DatabaseException(sqe.getMessage());
		}
	}
	
   /**
    * Every row labelled label_old gets the new label, and tree is set to username.
    */
   public void updateNDSName(String label, String username, String label_old)
		throws DatabaseException {
		String ulsql =
			"update managewise.ndsname set label = ?,tree = ? where label = ?";
		tracePrint("update string: " + ulsql);
	
		PreparedStatement pstmt = null;
	
		try {
			pstmt = conn.prepareStatement(ulsql);
			pstmt.setString(1, label);
			pstmt.setString(2, username);
			pstmt.setString(3, label_old);
			reTryExecute(pstmt, ulsql, TRIES, 1);
			pstmt.clearParameters();
		
		} catch (SQLException sqe) {
			connectEx(pstmt, "Could not update NDSName...", sqe); 
		} finally {
			// gResultSet is shared by the whole class and is closed here even though this method
			// runs no query. A close failure is raised only when checkSQLState returns true.
			if (gResultSet != null) {
				try { 	gResultSet.close (); } 
				catch (SQLException sqe) {
				
					if(checkSQLState(sqe))
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
				}
			}
		
			if (pstmt != null) {
				try{ 	pstmt.close (); } 
				catch (SQLException sqe) { 
					if(checkSQLState(sqe))
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
				}
			}	
		}
	
	}	
   
   /**
    * osid is appended as a number; only the name is bound as a parameter.
    */
   public void updateUCSName(String ucsname, long osid) throws DatabaseException {
		String ulsql =
			"update cim.unitarycomputersystem set name = ? where id$="
				+ osid;
	
		tracePrint("update string: " + ulsql);
	
		PreparedStatement pstmt = null;
	
		try {
			pstmt = conn.prepareStatement(ulsql);
	
			pstmt.setString(1, ucsname);
	
			reTryExecute(pstmt, ulsql, TRIES, 1);
			pstmt.clearParameters();
	
		} catch (SQLException sqe) {
			connectEx(pstmt, "Could not update UCSName...", sqe);
		} finally {
			if (gResultSet != null) {
				try { 	gResultSet.close (); } 
				catch (SQLException sqe) {
					if(checkSQLState(sqe)) { 
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
					}
				}
			}
	
			if (pstmt != null) {
				try { 	pstmt.close (); } 
				catch (SQLException sqe) {
					if(checkSQLState(sqe))
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
				}
			}
		}
	
	}
   
   public void updateUCSName(String ucsname, String domainname, String label_old)
		throws DatabaseException {
		String ulsql =
			"update cim.unitarycomputersystem set name = ? where name = ?";
		tracePrint("update string: " + ulsql);
	
		PreparedStatement pstmt = null;
	
		try {
			pstmt = conn.prepareStatement(ulsql);
	
			// Names are stored as "name.domain", e.g. "pc1" and "corp" give "pc1.corp"; the old
			// name is matched in the same form.
			pstmt.setString(1, ucsname + "." + domainname);
			pstmt.setString(2, label_old + "." + domainname);
	
			reTryExecute(pstmt, ulsql, TRIES, 1);
			pstmt.clearParameters();
	
		} catch (SQLException sqe) {
			connectEx(pstmt, "Could not update UCSName...", sqe);
		} finally {
			if (gResultSet != null) {
				try { 	gResultSet.close (); } 
				catch (SQLException sqe) {
					if(checkSQLState(sqe)) { 
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
					}
				}
			}
	
			if (pstmt != null) {
				try { 	pstmt.close (); } 
				catch (SQLException sqe) {
					if(checkSQLState(sqe))
						throw new DatabaseException(sqe.getMessage(),sqe.getSQLState());
				}
			}
		}
	
	}  
  
    /**
     * The MACs are tried in order and the first match wins. An empty array or no match returns -1;
     * a hit also sets current_ucsid$.
     */
    public long workstationPresent(String mac_addr[]) throws DatabaseException {
    	
    	String query = "select u.id$ from cim.unitarycomputersystem u,cim.hostedaccesspoint h, cim.LANEndPoint e " ;
        query += " where u.id$=h.antecedent and e.id$=h.dependent and e.MACAddress = ?";

        // after a connection failure the connection is recreated and the lookup runs again
        while (true) {
        PreparedStatement pstmt=null;
        try    {
				pstmt = conn.prepareStatement(query);
				pstmt.clearParameters();

   				for (int i =0; i<mac_addr.length;i++) {
	                        pstmt.setString(1,mac_addr[i]);
	                        
	                        reTryExecute(pstmt, query, TRIES, 2);
	                        // The rows are read from gResultSet, which reTryExecute is relied on
	                        // to fill for this query.
	                        ResultSet rs = gResultSet;
	
	                        if(rs.next()) {
	                                tracePrint("Executed succesfully");
	
	                                current_ucsid$ = rs.getLong(1);
	
	                                return rs.getLong(1);//returns ucs#.
	
	                        }
	                        
	                }
   				return -1;
        } catch (SQLException sqe) { 
        	 // The sense is inverted from the other methods: when checkSQLState returns true,
        	 // control falls through to createConnection and the whole lookup repeats, with no
        	 // limit on the number of rounds.
        	 if(!checkSQLState(sqe))
                 throw(new DatabaseException(sqe.getMessage(),sqe.getSQLState()));
	     } finally {
	                try { if(pstmt!=null)pstmt.close(); } 
					catch (SQLException sqe) { 
						if(!checkSQLState(sqe))
							throw(new DatabaseException(sqe.getMessage(),sqe.getSQLState()));
					}
			}
	     createConnection();
        }
	}   

}
