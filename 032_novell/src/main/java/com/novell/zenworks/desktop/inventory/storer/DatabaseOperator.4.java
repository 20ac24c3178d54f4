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
	 * This value is static, so it is shared by every instance. 0, 1 and 2 pick the SQL and call
	 * syntax used throughout this class.
	 */
	private static int  currentDatabaseType = 0;


    /************************ Stored Procedure name modifiers*********************/
    private String IntiProcPart1_mssql = "{call ";
    /**
     * This is wrapped around a procedure name to make a one-argument call for database type 2.
     */
    private String IntiProcPart2_mssql = "(?)}";

    private boolean debugFlag;

    /**
     * This holds the rows read after reTryExecute, so only one query's results can be read from it
     * at a time.
     */
    public ResultSet gResultSet;

	/**
	 * Number of times to retry any failed database access
	 */
    public static int  TRIES = 10;

	/**
	 * The unique id of the current computer system object
	 */
    private long current_ucsid$     = -1;
    PreparedStatement psmnt_delInsProduct=null;

	/**
	 * Used to hold interface information from the database
	 */
	Vector lep_Vector =new Vector();
	
	/**
	 * Used to hold interface information from the database
	 */
	Vector ip_Vector =new Vector();
	
	/**
	 * Used to hold interface information from the database
	 */
	Vector ipx_Vector =new Vector();
	
	/**
	 * Used to hold interface information from the database
	 */
	Vector dns_Vector =new Vector();
	/**
	 * This is true only when the test property "trace" is exactly "true"; a missing property
	 * leaves tracing off.
	 */
	public final boolean TRACE = ((MainThread.testprops.get("trace")!= null) && (MainThread.testprops.get("trace").equals("true")));

	public static final String ABOUT_TO_DEL_DUP = 
		StorerConstants.resource.getString("About to Delete all duplicates of ");

	/**
	 * Contains information about a logical disk drive so that it can be easily deleted later
	 */
	class LogicalDiskDrive {
	
	
		/**
		 * Constructor
		 * 
		 * @param mid The id of the LogicalDiskDrive
		 * @param deviceid The deviceid of the LogicalDiskDrive
		 * @param totalSize The total size of the LogicalDiskDrive
		 * @param freeSize The amount of free space left on the LogicalDiskDrive
		 */
		public LogicalDiskDrive ( long mid , String deviceid , long totalSize , long freeSize) {
			this.mid = mid;
			this.deviceid = deviceid;
			this.totalSize = totalSize;
			this.freeSize = freeSize;
		}
	
	
		/**
		 * The id of the LogicalDiskDrive
		 */
		long mid;
	
		/**
		 * The deviceid of the LogicalDiskDrive
		 */
		String deviceid;
	
		/**
		 * The total size of the LogicalDiskDrive
		 */
		long totalSize;
	
		/**
		 * The amount of free space left on the LogicalDiskDrive
		 */
		long freeSize;
	
	}

	/**
	 * Contains information about a local file system so that it can be easily deleted later
	 */
	class LocalFileSystem {
	
	
		/**
		 * Constructor for LocalFileSystem that is used very similarly to the LogicalDiskDrive object
		 * 
		 * @param mid The id of the LocalFileSystem
		 * @param name The name of the LocalFileSystem
		 * @param fileSystemSize The total size of the LocalFileSystem
		 * @param availableSpace The amount of available space on the LocalFileSystem
		 */
		public LocalFileSystem ( long mid , String name , long fileSystemSize , long availableSpace ) {
			this.mid = mid;
			this.name = name;
			this.fileSystemSize = fileSystemSize;
			this.availableSpace = availableSpace;
		}
	
	
		/**
		 * The id of the LocalFileSystem
		 */
		long mid;
	
		/**
		 * The name of the LocalFileSystem
		 */
		String name;
	
		/**
		 * The total size of the LocalFileSystem
		 */
		long fileSystemSize;
	
		/**
		 * The amount of available space on the LocalFileSystem
		 */
		long availableSpace;
	
	}

	/**
	 * Creates the index i$Product$Vendor$Name$Version on CIM.t$PRODUCT and the index
	 * i$InstalledDirectory$Product$Directory on zenworks.t$InstalledDirectory, then drops the
	 * InstalledProduct trigger. Only done for database type 0; errors are ignored.
	 */
	public void createProductIndex(){
		if(currentDatabaseType == 0){
			String sql = "IF NOT EXISTS(SELECT INDEX_NAME FROM SYSINDEX WHERE INDEX_NAME='i$Product$Vendor$Name$Version')"+
				" THEN CREATE INDEX i$Product$Vendor$Name$Version ON CIM.t$PRODUCT(Vendor,Name,Version) IN CIM2 END IF";
			String folderindexSQL = "IF NOT EXISTS(SELECT INDEX_NAME FROM SYSINDEX WHERE INDEX_NAME="+
        		"'i$InstalledDirectory$Product$Directory') THEN CREATE INDEX i$InstalledDirectory$Product$Directory ON "+
				"zenworks.t$InstalledDirectory(Product,Directory) IN CIM8 END IF";
			String dropTrigger = "drop trigger x$ZENworks$InstalledProduct";
			// All three statements share one try, so a failure in any step skips the steps after
			// it and is silently dropped. The IF NOT EXISTS guards let the index steps run again
			// on every start without failing.
			try{
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Creating product index");
				executeUpdate(sql);
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Creating InstalledDirectory index");
				executeUpdate(folderindexSQL);
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Deleting InstalledProduct trigger");
				executeUpdate(dropTrigger);
			}catch(DatabaseException ex){}
		}
	}


	/**
	 * Stores custom information entries for the given id by calling Zenworks.c$CustomInformation
	 * once per name. A type that is not a number is stored as 1.
	 */
	public void customInitialise(long mse_id, String className, 
								 String[] names, String[] customtypes, String[] vals) throws DatabaseException{

		String sql;
		CallableStatement sprt=null;
		String name = null, type = null, value = null;
		int i;

		// A null or empty names array returns before any statement is prepared.
		if((names == null) || (names.length == 0))
			return;

		try{
			// Type 1 uses "=>" named parameters, type 0 uses "=", and any other type uses
			// "@"-prefixed names. Parameter 1 is the out parameter in every form.
			if (currentDatabaseType == 1)
				sql = "{ call Zenworks.c$CustomInformation(?,p$mse_id$ => ?, "+ 
				  "p$Name => ?, p$Type => ?, p$Class => ?,p$Value => ?)}";
			else if (currentDatabaseType == 0)
				sql ="{ call Zenworks.c$CustomInformation(?,p$mse_id$=?,p$Name=?,p$Type=?,p$Class=?,p$Value=?)}";
			else
				sql = "{call Zenworks.c$CustomInformation(@p$oid=?,@p$mse_id$=?,@p$Name=?,@p$Type=?,@p$Class=?,@p$Value=?)}";
						
			sprt = conn.prepareCall(sql);
			
			// customtypes and vals are indexed by the same i, so each must have at least
			// names.length entries.
			for(i=0 ; i < names.length ; i++){
				sprt.clearParameters();
				name = names[i];
				type = customtypes[i];
				value = vals[i];
				
				if (TRACE)
					tracePrint(name+";"+type+";"+ value);
				
				sprt.registerOutParameter(1, java.sql.Types.INTEGER);
				sprt.setLong(2, mse_id);
				sprt.setString(3, name);
				// A null or non-numeric type makes parseInt throw NumberFormatException, so the
				// entry is stored with type 1.
				try{
					sprt.setInt(4, (Integer.parseInt(type)));
				}catch(NumberFormatException ex){
					sprt.setInt(4, 1);
				}
				sprt.setString(5, className);
				sprt.setString(6, value);

				reTryExecute(sprt, "Zenworks.c$CustomInformation()",
							 TRIES, 3);
			
			}
		} catch(SQLException ex) {
			connectEx(sprt, "Could not execute Custominitialise", ex);
		} finally {
			closeStatement(sprt, "Could not execute Custominitialise");
		}
	
	}

	private void debug(String s){
		if(debugFlag)
		System.out.println(s);
	
	}

	/**
	 * Deletes all current login users for the specified Client
	 * 
	 * @param client The id of the Client whose current login user should be deleted
	 * @throws DatabaseException Thrown if an error occurs while deleting the current login user
	 */
	public void delCurrentLoginUser(long client)
		throws DatabaseException{
	
		long   delete_me = -1;
		String sql = "select s.id$ "+
					 "from ManageWise.\"User\"  m, "+
					 "ManageWise.CurrentLoginUser  s "+
					 "where m.id$ = s.Owner and "+
					 "s.Client = "+client;
		PreparedStatement stmt = null;
	
		try {
			tracePrint("query:"+sql);		
			stmt = conn.prepareStatement(sql);
			this.reTryExecute(stmt, sql, TRIES, 2);
			// The query's rows are read from gResultSet after reTryExecute rather than from a
			// value it returns.
			ResultSet rs = this.gResultSet;
			// Only the first matching row's id is read, so at most one CurrentLoginUser row is
			// deleted per call.
			if (rs.next()){
			delete_me = rs.getLong(1);
			}
		}catch(SQLException se){
			connectEx(stmt, "Could not execute sql", se);
		}finally {
			closeStatement(stmt, sql);
		}
		// -1 means no row matched, so nothing is deleted.
		if (delete_me != -1)
			delete("ManageWise.CurrentLoginUser", delete_me);
	
	}

	/**
	 * Deletes all last login users for the specified Client
	 * 
	 * @param client The id of the Client whose last login user should be deleted
	 * @throws DatabaseException Thrown if an error occurs while deleting the last login user
	 */
	public void delLastLoginUser(long client)
		throws DatabaseException{
	
		long   delete_me = -1;
		String sql = "select s.id$ "+
					 "from ManageWise.\"User\"  m, "+
					 "ManageWise.LastLoginUser  s "+
					 "where m.id$ = s.Owner and "+
					 "s.Client = "+client;
		PreparedStatement stmt = null;
	
		try {
			tracePrint("query:"+sql);		
			stmt = conn.prepareStatement(sql);
			this.reTryExecute(stmt, sql, TRIES, 2);
			ResultSet rs = this.gResultSet;
			// Only the first matching row's id is read, so at most one LastLoginUser row is
			// deleted per call.
			if (rs.next()){
			delete_me = rs.getLong(1);
			}
		}catch(SQLException se){
			connectEx(stmt, "Could not execute sql", se);
		}finally {
			closeStatement(stmt, sql);
		}
	
		if (delete_me != -1)
			delete("ManageWise.LastLoginUser", delete_me);
	}

	/**
	 * Calls the stored procedure d$CustomInformation for the given mse_id with null name, type
	 * and class.
	 * @param mse_id The id whose custom information is deleted
	 * @throws DatabaseException Thrown if the deletion fails
	 */
	public void del_CustomInformation(long mse_id) 
		throws DatabaseException{		
		del_CustomInformation(mse_id, null, null, null);
	}
	
	/**
	 * Deletes custom information entries for the given id by calling Zenworks.d$CustomInformation,
	 * once per name, or once with null values when no names are given.
	 */
	public void del_CustomInformation(long mse_id, String className, 
									  String[] names, String[] customtypes) throws DatabaseException{

		CallableStatement sprt=null;
		String name = null, type = null;
		int i;
		String sql = "";
		String sql_Sybase = "{ call Zenworks.d$CustomInformation"+
							"(p$id=?,p$Name=?,p$Type=?,p$Class=?)}";
		String sql_Oracle = "{ call Zenworks.d$CustomInformation"+
							"(p$id=>?,p$Name=>?,p$Type=>?,p$Class=>?)}";
		String sql_MSsql = "{call Zenworks.d$CustomInformation"+
							"(@p$id=?,@p$Name=?,@p$Type=?,@p$Class=?)}";


		if (currentDatabaseType == 1)
			sql = sql_Oracle;
		else if (currentDatabaseType == 0)
			sql = sql_Sybase;
		else
			sql = sql_MSsql;
		
		try{
			sprt = conn.prepareCall(sql);
			// A null names array makes exactly one call with only the id set, and all other
			// arguments are null. An empty array makes no call at all.
			if(names == null){
				sprt.setLong(1, mse_id);
				sprt.setString(2, null);
				sprt.setNull(3, java.sql.Types.INTEGER);
				sprt.setString(4, null);
				
				
				reTryExecute(sprt, "Zenworks.d$CustomInformation() for "+mse_id,TRIES, 
							 3);
				return;
			}
			
			for(i=0 ; i < names.length ; i++){
				sprt.clearParameters();
				name = names[i];
				type = customtypes[i];
				
				if (TRACE)
					tracePrint(name+";"+type);
				
				sprt.setLong(1, mse_id);
				sprt.setString(2, name);
				// A type that is not a number is passed as SQL NULL here, whereas customInitialise
				// stores 1 in the same case.
				try{
					sprt.setInt(3, (Integer.parseInt(type)));
				}catch(NumberFormatException ex){
					sprt.setNull(3, java.sql.Types.INTEGER);
				}
				sprt.setString(4, className);

				reTryExecute(sprt, "Zenworks.d$CustomInformation()",TRIES,
							 3);
				
			}
		} catch(SQLException ex) {
			connectEx(sprt, "Could not execute Customdelete", ex);
		} finally {
			closeStatement(sprt,"Could not execute Customdelete");
		}
	}
	
	/**
	 * Deletes an object from the database
	 * 
	 * @param objName String The name of the object to delete
	 * @param objectId long The id of the object to delete
	 * @throws DatabaseException thrown if an error occurs during the deletion
	 */
	public void delete(String objName, long objectId) throws DatabaseException {
	
		PreparedStatement cstmt=null;
		try {
			long tim = System.currentTimeMillis();
			String dPackage = "";
			String dObj = objName;
			int index = objName.indexOf(".");
			if (index != -1) {
				dPackage = objName.substring(0,index);
				dObj = objName.substring(index+1,objName.length());
			}
			// The first dot splits package from object, and the object name gets a "d$" prefix.
			// For example "ManageWise.CurrentLoginUser" becomes "{ call
			// ManageWise.d$CurrentLoginUser(?) }", and "A.B.C" gives package "A" and object "B.C".
			String sql = "{ call "+dPackage+".d$"+dObj+"(?) }";
			// For type 2 the same call is built without the space after "{", as "{call
			// ManageWise.d$CurrentLoginUser(?)}".
			if (currentDatabaseType == 2)
				sql = IntiProcPart1_mssql+dPackage+".d$"+dObj+
					IntiProcPart2_mssql;
			if(TRACE) {
				tracePrint("delete proc: "+sql+objectId);
			}
			cstmt = conn.prepareCall(sql);
			cstmt.clearParameters();
			cstmt.setLong(1,objectId);
			reTryExecute(cstmt,sql,TRIES,3);
			long delTime = System.currentTimeMillis() - tim; 
	
		} catch(SQLException ex) {
			connectEx(cstmt, "Could not delete data on "+objectId+" from "+objName, ex);
		} finally {
			closeStatement(cstmt,objName);
		}
	}


	/**
	 * Deletes all of the products associated to the Workstation that is stored in the current computer system UCSID
	 * 
	 * @throws DatabaseException will be thrown if there is an error deleting the products
	 */
	public void deleteAllProducts() throws DatabaseException {
		String delSql = "DELETE FROM Zenworks.InstalledProduct WHERE "+
			"ComputerSystem="+this.current_ucsid$;
		// current_ucsid$ stays -1 until it is set, and the id is concatenated straight into the
		// SQL.
		int count = this.executeUpdate(delSql);
		tracePrint("Products deleted="+count);
	}


	public void deleteCard(long dependent) throws DatabaseException {
		
		String query = "select a.id$ from "+
			"cim.computersystempackage a,CIM.Card d,CIM.Slot d1,CIM.CardInSlot a1 where "+
			"a.antecedent=d.id$ and a1.antecedent=d1.id$ and "+
			"a1.dependent=d.id$ and d1.description is null and d.description is not null and "+
			"a.dependent="+dependent;
		PreparedStatement stmt = null;
		long delItem = -1;
		Vector delItems = new Vector();
		
		try {
			if (TRACE) tracePrint("query:"+query);		
			stmt = conn.prepareStatement(query);
			this.reTryExecute(stmt, query, TRIES, 2);
			ResultSet rs = this.gResultSet;
			// All ids are gathered and the query closed before the first delete, so no delete runs
			// while this result set is open.
			while (rs.next()){
				delItems.addElement(new Long(rs.getLong(1)));
			}
		}catch(SQLException se){
			connectEx(stmt, "Could not execute sql", se);
		}finally {
			closeStatement(stmt, query);
		}
		for (int i=0;i<delItems.size();i++) {
			delete("CIM.computersystempackage", ((Long)delItems.elementAt(i)).longValue());
		}
		
	}


	public void deleteDnsNames(long host) throws DatabaseException{

		 long[] ids;
		 String sql = "select designation from managewise.designates h,"+
		 "managewise.dnsname i where i.id$=h.designation and "+
		 "h.host="+host;

		 ids = getIds(sql);
		 // A null or empty result means the host has no DNS names, so nothing is deleted.
		 if((ids == null)  || (ids.length <= 0))
			 return;

		 for(int i = 0; i < ids.length ; i++){
			 delete("ManageWise.DNSName",ids[i]);
		 }
	 }



	/**
	 * Deletes the InstalledProducts of the current computer system that are related to the specified Product id
	 * 
	 * @param pid The id of the installed product to delete
	 * @throws SQLException Thrown if an SQL error occurs while deleting the product
	 * @throws DataAbsentException Thrown if unable to delete the product specified
	 */
	private void deleteInstalledProduct(long pid) 
		throws SQLException,DataAbsentException{	
	
		// The statement must already be prepared before this runs. Parameter 1 is the current
		// computer system and parameter 2 is the product id.
		psmnt_delInsProduct.clearParameters();
		psmnt_delInsProduct.setLong(1,this.current_ucsid$);
		psmnt_delInsProduct.setLong(2,pid);
		int delCount = psmnt_delInsProduct.executeUpdate();
		tracePrint("deleting "+pid+" records="+delCount);
	
		// Only a negative count throws; zero deleted rows is accepted without error.
		if(delCount < 0)
			throw new DataAbsentException("Could not delete "+pid);
	
	}


	/**
	 * Deletes all of the IPs in the database that are related to the specified host id
	 * 
	 * @param host The host whose IPs need to be deleted
	 * @throws DatabaseException Thrown if an error occurs while deleting the IPs
	 */
	public void deleteIps(long host) throws DatabaseException{

		long[] ids;
		String sql = "select dependent from cim.hostedaccesspoint h,"+
		"cim.ipprotocolendpoint i where i.id$=h.dependent and "+
		"h.antecedent="+host;

		ids = getIds(sql);
		// A null or empty result means no IP end points are linked to this host.
		if((ids == null)  || (ids.length <= 0))
			return;

		for(int i = 0; i < ids.length ; i++){
			delete("CIM.IPProtocolEndPoint",ids[i]);
		}
	}

	/**
	 * Deletes all of the IPXs in the database that are related to the specified host id
	 * 
	 * @param host The id of the host whose IPXs need to be deleted
	 * @throws DatabaseException Thrown if an error occurs while deleting the IPXs
	 */
	public void deleteIpxs (long host) throws DatabaseException{

		long[] ids;
		String sql = "select dependent from cim.hostedaccesspoint h,"+
		"cim.ipxprotocolendpoint i where i.id$=h.dependent and "+
		"h.antecedent="+host;
	
		ids = getIds(sql);
		// A null or empty result means no IPX end points are linked to this host.
		if((ids == null)  || (ids.length <= 0))
			return;
	
		for(int i = 0; i < ids.length ; i++){
			delete("CIM.IPXProtocolEndPoint",ids[i]);
		}
	}

	/**
	 * Deletes all of the LocalFileSystems that are specified for the provided host ID
	 * 
	 * @param host The host id of the Host that is associated to the LocalFileSystem in question
	 * @throws DatabaseException Exception if a database error occurs during the deletion
	 * @throws ParseException Declared for parse errors
	 */
	public void deleteLocalFileSystems(long host)
		throws DatabaseException,ParseException{
	
	
		Vector systems = getLocalFileSystems(host);
	
	
		if(systems.size() <= 0)
			return;
	
		// copyInto requires every element to be a LocalFileSystem, otherwise it throws
		// ArrayStoreException. Only mid is used for the delete.
		LocalFileSystem[] local_sys = new LocalFileSystem[systems.size()];
		systems.copyInto(local_sys);
	
		for(int i = 0; i < local_sys.length ; i++){
			delete("CIM.LocalFileSystem",local_sys[i].mid);
		}
	}

	/**
	 * Deletes all of the LogicalDiskDrives that are specified for the provided host ID
	 * 
	 * @param host The host id of the Host that is associated to the LogicalDiskDrive in question
	 * @throws DatabaseException Exception if a database error occurs during the deletion
	 * @throws ParseException Declared for parse errors
	 */
	public void deleteLogicalDiskDrives(long host)
		throws DatabaseException,ParseException{
	
	
		Vector disks = getLogicalDiskDrives(host);
	
	
		if(disks.size() <= 0)
			return;
	
		// copyInto requires every element to be a LogicalDiskDrive, otherwise it throws
		// ArrayStoreException. Only mid is used for the delete.
		LogicalDiskDrive[] hds = new LogicalDiskDrive[disks.size()];
		disks.copyInto(hds);
	
		for(int i = 0; i < hds.length ; i++){
			delete("Zenworks.LogicalDiskDrive",hds[i].mid);
		}
	}

	/**
	 * Deletes all MacAddresses that are associated to the host with the passed host id
	 * 
	 * @param host The host id of the host whose MAC addresses need to be deleted
	 * @throws DatabaseException Thrown if an error occurs while trying to delete the MAC addresses
	 */
	public void deleteMacs(long host) throws DatabaseException{

		long[] ids;
		String sql = "select dependent from cim.hostedaccesspoint h,"+
		"cim.lanendpoint i where i.id$=h.dependent and "+
		"h.antecedent="+host;

		ids = getIds(sql);
		// A null or empty result means no LAN end points are linked to this host.
		if((ids == null)  || (ids.length <= 0))
			return;

		for(int i = 0; i < ids.length ; i++){
			delete("CIM.LANEndPoint",ids[i]);
		}

	}

	/**
	 * Deletes a generic object from the database
	 * 
	 * @param procedure The name of the procedure that should be called to delete the object
	 * @param id The id of the object to delete
	 * @throws DatabaseException Thrown if an error occurs while trying to delete the object
	 */
	public void deleteObject(String procedure,long id) throws DatabaseException {

		PreparedStatement cstmt=null;
		try {
			// The two forms differ only in the space after "{"; type 2 gets the form with no
			// space.
			if (currentDatabaseType == 2)
				cstmt = conn.prepareCall(new StringBuffer("{call ")
										.append(procedure).append("(?)}").toString());
			else
				cstmt = conn.prepareCall(new StringBuffer("{ call ")
										.append(procedure).append("(?)}").toString());
			cstmt.clearParameters();
			cstmt.setLong(1,id);
			reTryExecute(cstmt,procedure+" for "+id,TRIES,
					3);
	
		} catch(SQLException ex) {
			connectEx(cstmt, "In deleteObject Could not execute for "+procedure, ex);
		} finally {
			closeStatement(cstmt,"deleteObject failed");
		}
	}

	/**
	 * Deletes all of the AccessPoints held in the access point vectors
	 * 
	 * @throws DatabaseException Exception if a database error occurs during the deletion
	 */
	public void deleteObsoleteAccessPoints() throws DatabaseException{

		tracePrint("Trying to delete obsolete access points");
		// Each vector must hold only AccessPoint objects, or the cast throws ClassCastException.
		// The vectors are not cleared here, so a second call repeats the same deletes.
		for(int i = 0; i < lep_Vector.size(); i++){
			AccessPoint ap = (AccessPoint)lep_Vector.elementAt(i);
			deleteObject("CIM.d$LanEndPoint",ap.id$);
			if(TRACE)
				tracePrint("Deleting "+ ap.id$);
		}
	
		for(int i = 0; i < ip_Vector.size(); i++){
			AccessPoint ip = (AccessPoint)ip_Vector.elementAt(i);
			deleteObject("CIM.d$IPProtocolEndPoint",ip.id$);
			if(TRACE)
				tracePrint("Deleting "+ ip.id$);
		}
	
		for(int i = 0; i < ipx_Vector.size(); i++){
			AccessPoint ipx = (AccessPoint)ipx_Vector.elementAt(i);
			deleteObject("CIM.d$IPXProtocolEndPoint",ipx.id$);
			if(TRACE)
				tracePrint("Deleting "+ ipx.id$);
		}
	
		for(int i = 0; i < dns_Vector.size(); i++){
			AccessPoint dns = (AccessPoint)dns_Vector.elementAt(i);
			deleteObject("ManageWise.d$DNSName",dns.id$);
			if(TRACE)
				tracePrint("Deleting "+ dns.id$);
		}
	}



	/**
	 * Deletes a product from the database
	 * 
	 * @param identifyingProperties String array containing identifying properties for the installed product
	 * @throws DatabaseException Throws a database exception if a database error occurs
	 * @throws DataAbsentException Thrown if the data cannot be deleted
	 * @throws ParseException Thrown if some of the data cannot be parsed
	 */
	public void deleteProduct(String[] identifyingProperties)
		throws DatabaseException,DataAbsentException,ParseException{

		try {
			long pid = prepareProductSQL(identifyingProperties);
			deleteInstalledProduct(pid);
		}catch(SQLException aoEx){
			// This path reads index 1, so identifyingProperties needs at least two entries when an
			// SQL error occurs.
			tracePrint("Exception while deleting "+identifyingProperties[1]);
			throw new DatabaseException(aoEx.getMessage());
		}
	}

	public void deleteSoundCard(long dependent) 
		throws DatabaseException{
		
		
		String query = "select a.id$ from "+
		"cim.computersystempackage a,cim.systembusCard d where "+
		"a.antecedent=d.id$ and a.dependent="+dependent;
		PreparedStatement stmt = null;
		long delItem = -1;
	
		try {
			if (TRACE) tracePrint("query:"+query);		
			stmt = conn.prepareStatement(query);
			this.reTryExecute(stmt, query, TRIES, 2);
			ResultSet rs = this.gResultSet;
			// Only the first matching package row is deleted.
			if (rs.next()){
				delItem = rs.getLong(1);
			}
		}catch(SQLException se){
			connectEx(stmt, "Could not execute sql", se);
		}finally {
			closeStatement(stmt, query);
		}
		
		if (delItem != -1)
			delete("cim.computersystempackage", delItem);
	
		
	}

	/**
	 * Deletes all workstations whose typeless name matches the given name; a value below zero
	 * for the internal version matches any version.
	 */
	private void deleteTypeLessWorkstation(String typeLess, int intVer)
		throws DatabaseException{
		PreparedStatement stmt = null;
		try{
			
			Vector toDel = new Vector();
			String str = getTypeLessDN(typeLess);
			
	
		    String searchStr =
			"select id$ from mw_dba.t$locktable where typelessname ";
		
		    if(str == null)
		    	searchStr = " is null ";
		
		    String sql = null;
		    // When the name contains a '%' it is matched with LIKE, otherwise with '='; the name
		    // is always bound as the single parameter.
		    if(str.indexOf("%") != -1){
			sql = searchStr+ " like ?";
		    }else{
				sql = searchStr+ " = ?";
			}

			// A positive version must match exactly, zero matches rows with no internal version,
			// and a negative value adds no version filter, so every version matches.
			if(intVer > 0){
				sql += " and internalVersion = "+intVer;
			}else if(intVer == 0){
				sql += " and internalVersion is null";
			}

      		StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,"Query:"+sql);

		
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, str);
			reTryExecute(stmt,"Delete Workstation for "+str,TRIES,
					2);

		
			ResultSet rs = this.gResultSet;
			while(rs.next() ) {
				long ucsid = rs.getLong(1);
				toDel.addElement(new Long(ucsid));
			}
			rs.close();

			// Every matching id is removed in one deleteWorkstation call, so duplicates of the
			// same typeless name all go together.
			if(toDel.size() > 0){
				System.out.println("TYpeless "+ABOUT_TO_DEL_DUP+str);
				deleteWorkstation(toDel);
			}else{
				tracePrint("could not find the entry "+str);
			}
			
		}catch( SQLException sEx) {
			connectEx(stmt, "[Typelessname delete]Could not delete workstation ", sEx);
		}finally{
			closeStatement(stmt,"");
		}
	}

	public void deleteWorkstation(long Ucsid$)
		throws DatabaseException{
		// A single id is wrapped in a one-element array and deleted the same way as several ids.
		deleteWorkstation(new long[] {Ucsid$});
	}

}
