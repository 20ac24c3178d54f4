package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

		public class DatabaseOperator {
	private Connection conn;
	/**
	 * Static, so the value is shared by every instance.
	 */
	private static int currentDatabaseType = 0;
	private String IntiProcPart1_syb = "{ call ";	
	private String IntiProcPart1_mssql="{call ";
	public ResultSet gResultSet;	
	
	public static int TRIES = 10;
	
	/**
	 * Tracing is on only when the property is exactly "true".
	 */
	public final boolean TRACE = 	(MainThread.testprops.get("trace") != null && 
			MainThread.testprops.get("trace").equals("true"));
	
	public final boolean SHOW_DELAPI_TIMES = 	(MainThread.testprops.get("showdelapitimes") != null && 	MainThread.testprops.get("showdelapitimes").equals("true"));	
	
	public static final String DIRTY_WKS_LIST = 
	StorerConstants.resource.getString("List of dirty workstations to be triggered for FULL scan");
	
	public void deleteWorkstation(long machineID,int OSVersion) throws DatabaseException {
		if(SHOW_DELAPI_TIMES) System.out.println("called delete workstation for ucs ="+machineID);
		long time_started = System.currentTimeMillis();
		// Types 0, 1 and 2 all run deleteAllProducts before the procedure call.
		if(currentDatabaseType == 0 || 
				currentDatabaseType == 1 ||
				currentDatabaseType == 2)	{
			deleteAllProducts();
		}	
	
		String sp = "MW_DBA.del_ComputerSystem";
        
        CallableStatement cstmt = null;
        
        try {
            long ret = -2 ;

			String cp = IntiProcPart1_syb+sp+"(?,?)}";
			
			// Type 2 uses the "{call " prefix, and every other type uses "{ call ".
			if(currentDatabaseType == 2)
			cp = IntiProcPart1_mssql+sp+"(?,?)}";

			// A negative machineID returns at once, so no procedure runs and no delete time is
			// traced.
			if(machineID >= 0 ) {

				tracePrint("Delete Workstation called "+ cp);
    			cstmt = conn.prepareCall(cp);
    		
					cstmt.clearParameters();

					cstmt.registerOutParameter(1, java.sql.Types.BIGINT);

					cstmt.setInt(1, 0);

					cstmt.setLong(2, machineID);
										
					ret=0;


					reTryExecute(cstmt,"deleteworkstation("+machineID+","+OSVersion+")",TRIES,3);
					if(SHOW_DELAPI_TIMES)System.out.println("del api executed,  getting results");
					
					// The out value is read only when the type is not 2.
					if( currentDatabaseType != 2 ) {
					
					// This loop makes a single pass, so the rethrow below fires only when TRIES is
					// 1. Otherwise a failed read is logged and ret keeps 0.
					for(int i=0;i<1;i++){
						try {                        
							ret = cstmt.getLong(1);
							
							if(SHOW_DELAPI_TIMES) System.out.println("status="+OSVersion+" oid="+ret);
														
							if(TRACE) this.tracePrint("status="+OSVersion+" oid="+ret);
							
							if(ret>0) break;
						}
						catch (SQLException ex3) {               
							this.tracePrint("Trying again...");
							ex3.printStackTrace();
							StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "COULD NOT DELETE WORKSTATION" ,ex3);
							if(i==TRIES-1) {
							this.tracePrint("delete workstation failed after "+i+"attempts");            
							throw new DatabaseException(ex3+"",ex3.getSQLState());
								}
							}
						}
					}
					// The network rows are removed only when the commondata property is exactly
					// "false".
					if( (MainThread.testprops.getProperty("commondata") != null && MainThread.testprops.getProperty("commondata").equals("false")) ) {
						sp = "MW_DBA.DEL_NETWORK";
						
							deleteObject(sp,machineID);
										
					}

			}else{
				System.out.println("machineID="+machineID+" is not available so cannot delete..");
				return;
				}

        }catch (SQLException ex) {
	    	if(TRACE) ex.printStackTrace();
	        connectEx(cstmt, "Could not delete workstation ", ex);
  		}finally{
			closeStatement(cstmt,"Exception:"+"deleteworkstation("+machineID+","+OSVersion+")");
		}

		long time_consumed = System.currentTimeMillis() - time_started ;
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "ws deletetime : "+time_consumed );
		if(SHOW_DELAPI_TIMES)System.out.println("ws deletetime : "+time_consumed);
	}
	
	/**
	 * noSP is not read. Each procedure gets its own statement, which is closed before the next
	 * one, and every procedure is passed the same id.
	 */
	public void deleteWorkstation(long id, int OSVersion, boolean noSP) throws DatabaseException {
		PreparedStatement pstmt = null;
		String query_innew = "";
		long time_moda1 = System.currentTimeMillis();
		String []  tablelist = {	"MW_DBA.Del_InventoryScanner",
									"MW_DBA.Del_SystemInfo",
									"MW_DBA.Del_NDSName"		
									,"MW_DBA.Del_Processor",
									"MW_DBA.Del_PointingDevice",
									"MW_DBA.del_KeyBoard",
									"MW_DBA.Del_SerialPort",
									"MW_DBA.Del_ParallelPort",
									"MW_DBA.Del_Bus",
									"MW_DBA.Del_OperatingSystem",
									"MW_DBA.Del_NetwareClient",
									"MW_DBA.Del_DeviceDrivers",
									"MW_DBA.Del_Product",
									"MW_DBA.Del_Modem",
									"MW_DBA.Del_SoundAdapter",
									"MW_DBA.Del_NetworkAdapter",
									"MW_DBA.Del_BIOS",
									"MW_DBA.Del_Monitor",
									"MW_DBA.Del_DMA",                                    
									"MW_DBA.Del_IRQ",
									"MW_DBA.Del_Motherboard",
									"MW_DBA.Del_PowerSupply",
									"MW_DBA.Del_CacheMemory",
									"MW_DBA.Del_Battery",
									"MW_DBA.Del_Card",
									"MW_DBA.Del_DisketteDrive",
									"MW_DBA.Del_DiskDrive",
									"MW_DBA.Del_CDROMDrive",
									"MW_DBA.Del_LoginDetails",
									"MW_DBA.Del_CustomInformation"	};
		for (int i = 0; i < tablelist.length; i++) {
			try{
				query_innew = "{call "+tablelist[i]+"(?)}";
				pstmt = conn.prepareCall(query_innew);
				pstmt.clearParameters();
				pstmt.setLong(1, id);
				reTryExecute(pstmt,tablelist[i]+" for "+id ,TRIES,3);
				// This is the time since the method started, not per procedure. If the first call
				// takes 40 ms and the second 30 ms, the second line shows 70.
				long time_moda2 = System.currentTimeMillis() - time_moda1;
				if(TRACE)	this.tracePrint(tablelist[i]+" = "+time_moda2);
				if(SHOW_DELAPI_TIMES) System.out.println(tablelist[i]+" = "+time_moda2);
			}catch (SQLException ex) {
				// Whether the loop continues after a failure depends on connectEx.
				connectEx(pstmt, "Could not delete workstation ",ex);
			}finally{
				closeStatement(pstmt,"Exception:"+"deleteworkstation("+id+","+OSVersion+")");
		   }
	    }
		long time_consumed = System.currentTimeMillis() - time_moda1 ;
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "ws deletetime : "+time_consumed );
		if(SHOW_DELAPI_TIMES)System.out.println("ws delete time="+time_consumed);
	}
	
	/**
	 * -1 adds no internalVersion filter to the lookup.
	 */
	public void deleteWorkstation(String name) throws DatabaseException {
		deleteWorkstation(name,-1);
		}
		
	public void deleteWorkstation(String name,int OSVersion) throws DatabaseException {
		PreparedStatement pstmt = null;
		
		try{
			Vector duplicateIDs = new Vector();
			String query ="select id$ from mw_dba.locktable where name ";
			
			if(name == null) query = " is null ";
			
			// A name containing % is matched with like, and any other name is matched with =.
			if(name.indexOf("%") != -1) query += " like ?"; 
			else query += " = ?";
			
			// A positive OSVersion matches that internalVersion, 0 matches a null internalVersion,
			// and a negative value adds no version filter.
			if(OSVersion > 0){
				query +=" and internalVersion = "+OSVersion;
				}
			else if(OSVersion == 0) {
				query += " and internalVersion is null";
			}
			
			StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,"Query:"+query);
			
			pstmt = conn.prepareStatement(query);
			pstmt.setString(1, name);
			
			reTryExecute(pstmt, "Delete Workstation for "+name,TRIES,2);
			
			// reTryExecute leaves its result in gResultSet, which is read here.
			ResultSet rs = this.gResultSet;
			
			while(rs.next()){
				long workstationID = rs.getLong(1);
				duplicateIDs.addElement(new Long(workstationID));
				}
			rs.close();	
			
			if(duplicateIDs.size() > 0){
				System.out.println(ABOUT_TO_DEL_DUP+name);
				deleteWorkstation(duplicateIDs);
				}
			else
				tracePrint("could not find the entry "+name);
			
		}catch(SQLException ex){
			connectEx(pstmt,"Could not delete workstation ",ex);
			}finally{
		   closeStatement(pstmt,"");
            }
	
		// This always runs after the lookup, and its DatabaseException is discarded. The call
		// therefore completes even if this step fails.
		try{
			deleteTypeLessWorkstation(name,OSVersion);
		}catch(DatabaseException ex){
			
		}
	}
	
	public static final String ABOUT_TO_DEL_DUP = 
	StorerConstants.resource.getString(
	"About to Delete all duplicates of ");
	
	public void deleteWorkstation(Vector ids) throws DatabaseException{
		// A null or empty vector does nothing. Elements must be Long.
		if(ids == null || ids.size() <= 0){
			return;
			}
		
		long idsArr[] = new long[ids.size()];
		
		for(int i = 0; i< idsArr.length;i++){
			idsArr[i] = ((Long)ids.elementAt(i)).longValue(); 
			}
			
		deleteWorkstation(idsArr);
		}
	
	public void deleteWorkstation(long ids[]) throws DatabaseException{
		if(ids == null){
			return;
			}
		for(int i = 0; i<ids.length;i++){
			long id = ids[i];
			tracePrint("Deleting inventory for "+id);
			// Calls the (long, int) overload with OSVersion 2, then removes the
			// cim.unitarycomputersystem row.
			deleteWorkstation(id,2);
			delete("cim.unitarycomputersystem",id);
			// Commits after every id, so ids already handled stay deleted if a later one fails.
			commit();
			}
		
		}
	
	/**
	 * Prints the usage text, then ends the JVM with status 0.
	 */
	private static void displayDupRemoveHelp(){
		System.out.println(DUPREM_UTILITY);
		System.out.println();
		System.out.println(HINT);
		System.out.println();
		System.out.println(CON_PARAMS);
		System.out.println("-host=          ["+IP_DB+"]");
		System.out.println("-dbtype=        ["+DB_TYPE+"]");
		System.out.println("-sid=           ["+DB_SID+"]");
		System.out.println("-port=          ["+DB_PORT+"]");
		System.out.println();
		System.out.println(FUNCTIONS_AVAILABLE);
		System.out.println("-listwsdup      ["+LISTS_DUP_WKS+"]");
		System.out.println("-listwsdirty    ["+DIRTY_WKS_LIST+"]");
		System.out.println("-correctwsdirty ["+TRIG_FULL_WKS+"]");
		System.out.println("-listwspattern= ["+LISTS_WKS_NAME_PATTERN+"]");
		System.out.println("-remwspattern=  ["+REMOVES_WKS_NAME_PATTERN+"]");
		System.out.println("-remwsdup=      ["+REMOVES_DUP_WKS+"]");
		System.out.println("-version=       ["+VERSION+"]");
		System.out.println("-correctwsfile= ["+TRIG_FULL_WKS_IN_FILE+"]");
		System.out.println("-remwsfile=     ["+REMOVES_WKS_IN_FILE+"]");
		System.out.println("-redirect=      ["+REDIRECT+"]");
		System.exit(0);
	}
	
	public static final String CON_PARAMS = 
	StorerConstants.resource.getString("Connectivity parameters:");
	public static final String HINT = 
	StorerConstants.resource.getString("Hint:");
	public static final String FUNCTIONS_AVAILABLE = 
	StorerConstants.resource.getString("Functions available:");
	public static final String IP_DB = 
	StorerConstants.resource.getString("IP address of the database server");
	public static final String DB_TYPE = 
	StorerConstants.resource.getString("Database type(sybase=0,oracle=1,ms-sql=2)");
	public static final String DB_SID =
	StorerConstants.resource.getString("Oracle instance sid(Eg: orcl for oracle)");
	public static final String DB_PORT = 
	StorerConstants.resource.getString("Database port");
	public static final String VERSION = 
	StorerConstants.resource.getString("0 or 1401(for zfd3x workstations) and 1400 (for zfd4)");
	public static final String REDIRECT = 
	StorerConstants.resource.getString("redirection file path");
	public static final String DUPREM_UTILITY = 
	StorerConstants.resource.getString("Dupremove utility");
	
	/**
	 * Static fields initialise in textual order, so the parts joined here must already be set when
	 * these lines run.
	 */
	public static final String LISTS_DUP_WKS = DatabaseOperator.LISTS+DatabaseOperator.DUP_WKS;
	public static final String LISTS_WKS_NAME_PATTERN = DatabaseOperator.LISTS+DatabaseOperator.WKS_NAME_PATTERN;
	public static final String REMOVES_DUP_WKS = DatabaseOperator.REMOVES+DatabaseOperator.DUP_WKS;
	public static final String REMOVES_WKS_NAME_PATTERN = DatabaseOperator.REMOVES+DatabaseOperator.WKS_NAME_PATTERN;
	public static final String REMOVES_WKS_IN_FILE = DatabaseOperator.REMOVES+DatabaseOperator.WKS_IN_FILE;
	public static final String TRIG_FULL_WKS = DatabaseOperator.TRIG_FULL+DatabaseOperator.DIRTY_WKS;
	public static final String TRIG_FULL_WKS_IN_FILE = DatabaseOperator.TRIG_FULL+DatabaseOperator.WKS_IN_FILE;

	/**
	 * Returns the first id in vcdata whose custom values equal every name/value pair, or -1 when
	 * vcdata is null or empty, nothing matches, or an SQLException occurs. name, datatype and
	 * value are read as parallel arrays indexed by name.length.
	 */
	public long doCustomDataExists(Vector vcdata, String name[],String datatype[], String value[], String usedbyclass, long usedby) throws DatabaseException {
		long id = -1;
		if(vcdata == null || vcdata.size() == 0) return id;
		PreparedStatement ps = null;
		try
		{
			String customVal = 
			" select value from Zenworks.Customvalue where "+
			"mw_dba.extractClass(id)=? and id = ? ";
			String pquery = customVal +
			" and cid=(select id from Zenworks.Customname where"+
			" class=? and name=? and type=?)";
			boolean matchesFound = false;
			ps = conn.prepareStatement(pquery);
			// Parameters 1 and 3 stay fixed for every pass, and only 2, 4 and 5 change inside the
			// loops.
			ps.setLong(1,usedby);
			ps.setString(3,usedbyclass);
			for(int i=0;i<vcdata.size();i++)
			{
				long uid = ((Long)vcdata.elementAt(i)).longValue();
				if(TRACE) this.tracePrint("Setting id="+uid);
				ps.setLong(2,uid);
				for(int j=0;j<name.length;j++)
				{
					ps.setString(4,name[j]);
					try
					{
						int type = Integer.parseInt(datatype[j]);
						ps.setInt(5,type);
					}
					catch(Exception ex)
					{
						// A datatype that does not parse as an int is queried as type 1.
						ps.setInt(5,1);
					}
					this.reTryExecute(ps,pquery, TRIES,  2);
					ResultSet rset = gResultSet;
					if(rset.next())
					{
						if(value[j].equals(rset.getString(1)))
						{
							matchesFound=true;
							if(TRACE) this.tracePrint(name[j]+"="+value[j]+" is present");
						}
						else
						{
							matchesFound=false;
							if(TRACE) this.tracePrint("breaking loop since value mis matched");
							break;
						}
					}
					else
					{
						matchesFound=false;
						if(TRACE) this.tracePrint("breaking loop since name mis matched");
						break;
					}
					if(TRACE) this.tracePrint("rset is closing..");
					rset.close();
				}
				// matchesFound stays true only if every name matched with an equal value. An empty
				// name array therefore matches nothing.
				if(matchesFound)
				{
					id = uid;
					if(TRACE) this.tracePrint("Returning from doCustomDataExist="+id);
					return id;
				}
			}
			if(TRACE) this.tracePrint("Returning from doCustomDataExist="+id);
		}catch(SQLException ex)
		{
			connectEx(ps,"Could not find custom data",ex);
			id=-1;
		}finally
		{
			closeStatement(ps,"Statement closed..");
		}
		return id;
	}
	
	}
