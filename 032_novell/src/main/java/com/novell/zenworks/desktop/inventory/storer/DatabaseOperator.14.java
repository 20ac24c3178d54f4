package com.novell.zenworks.desktop.inventory.storer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

public class DatabaseOperator
{
	private Connection conn;
	private String UpdateProcPart1 = "update ";
	private String UpdateProcPart2 = " set ";
	private String  UpdateProcPart5 = " where id$ = ";
	
	private String  prtStr;
        
	public ResultSet gResultSet;
	public	static int TRIES = 10;
	private	long current_ucsid$ = -1;
	
	/**
	 * Tracing is on only when the "trace" test property is exactly "true"; a missing property
	 * leaves it off.
	 */
	public final boolean TRACE = (MainThread.testprops.get("trace") != null && 
					MainThread.testprops.get("trace").equals("true")) ? true : false;

	private final String[] RE_ATTRIB_NAMES = {"antecedent", "dependent"};
	private final String[] SD_ATTRIB_TYPES = {"Long", "Long"};

	class LogicalDiskDrive
	{
		long mid;
		String deviceid;
		long totalSize;
		long freeSize;

		public LogicalDiskDrive(long mid,String id,long total,long free)
		{
			this.mid = mid;
			deviceid = id;
			totalSize = total;
			freeSize = free;
		}
	}

	class LocalFileSystem
	{
		long mid;
		String name;
		long fileSystemSize;
		long availableSpace;

		public LocalFileSystem(long mid,String name, long fileSystemSize, 
				long availableSpace)
		{
			this.mid = mid;
			this.name = name;
			this.fileSystemSize = fileSystemSize;
			this.availableSpace = availableSpace;
		}
	}
	public long ucsNamePresent(String name,String group_name) throws DatabaseException
	{
		PreparedStatement pStmt = null;
	
		// Retries with a fresh connection as long as the SQL state allows it
		while(true)
		{
			try
			{
				// For "cn=" names the group gets a "T=" prefix: name "cn=PC1" with group "G" gives
				// "cn=PC1.T=G", while "PC1" with "G" gives "PC1.G". A null group uses the name
				// alone. A null name throws before any query.
				String fullName = (group_name != null) ? name+"."+group_name : name;
				if((name.toLowerCase()).startsWith("cn=") && (group_name != null))
					fullName = name+"."+"T="+group_name;
				ResultSet rs=null;
				String sq = "select /*+ FIRST_ROWS INDEX(l i$LockTable$Name$) CACHE(l) */ id$ from mw_dba.t$locktable l where l.name = ?";
				pStmt = conn.prepareStatement(sq);
				pStmt.setString(1,fullName);
				reTryExecute(pStmt,sq,TRIES,2);
				// The result set comes from the shared gResultSet field set by reTryExecute, so it
				// must be read before the finally block closes it.
				rs=gResultSet;
				
				// The method returns -1 when no row matches, and then leaves current_ucsid$
				// unchanged.
				long id = -1l;
				if(rs.next())
				{
					current_ucsid$ = rs.getLong(1);
					tracePrint("ucsNamePresent Executed succesfully ->" +current_ucsid$);
					id = rs.getLong(1);
				}
				return id;
			}
			catch(SQLException ex)
			{
				if(!checkSQLState(ex))
                			throw new DatabaseException(ex.getMessage(),ex.getSQLState());				
			}
			finally
			{
				if(gResultSet != null)
				{
					try
					{
						gResultSet.close();
					}
					catch(SQLException ex)
					{
						if(!checkSQLState(ex))
                        				throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
				if(pStmt != null)
				{
					try
					{
						pStmt.close();
					}
					catch(SQLException ex)
					{
						if(!checkSQLState(ex))
                        				throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
			}
			// This is reached only after a SQLException that checkSQLState accepted. A successful
			// return skips it, so the loop opens a new connection only before a retry.
			createConnection();
		}
	}

	public long ucsTypeLessNamePresent(String name,String group_name) throws DatabaseException
	{
		PreparedStatement pStmt = null;
	
		// Retries with a fresh connection as long as the SQL state allows it
		while(true)
		{
			try
			{
				// This builds the same full name as ucsNamePresent but matches it against the
				// typelessname column.
				String fullName = (group_name != null) ? name+"."+group_name : name;
				if((name.toLowerCase()).startsWith("cn=") && (group_name != null))
					fullName = name+"."+"T="+group_name;
				ResultSet rs=null;
				String sq = "select /*+ FIRST_ROWS INDEX(l i$LockTable$Name$) CACHE(l) */ id$ from mw_dba.t$locktable l where l.typelessname = ?";
				pStmt = conn.prepareStatement(sq);
				pStmt.setString(1,fullName);
				reTryExecute(pStmt,sq,TRIES,2);
				rs=gResultSet;
				
				long id = -1l;
				if(rs.next())
				{
					current_ucsid$ = rs.getLong(1);
					tracePrint("ucsNamePresent Executed succesfully ->" +current_ucsid$);
					id = rs.getLong(1);
				}
				return id;
			}
			catch(SQLException ex)
			{
				if(!checkSQLState(ex))
                			throw new DatabaseException(ex.getMessage(),ex.getSQLState());				
			}
			finally
			{
				if(gResultSet != null)
				{
					try
					{
						gResultSet.close();
					}
					catch(SQLException ex)
					{
						if(!checkSQLState(ex))
                        				throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
				if(pStmt != null)
				{
					try
					{
						pStmt.close();
					}
					catch(SQLException ex)
					{
						if(!checkSQLState(ex))
                        				throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
			}
			createConnection();
		}
	}

	public void update(String tableName,String column,
	String value,String valueType,long mid)
		throws DatabaseException
	{
		 update(tableName,new String[] {column},
		 new String[] { value }, new String[] { valueType }, mid);
	}

	/**
	 * Only columns.length drives the loops, so values and valueTypes need at least that many
	 * entries. mid is appended as a literal: columns {a,b} with mid 42 give "update T set a = ?,b
	 * = ? where id$ = 42".
	 */
	public void update(String tableName,String[] columns,
		String[] values,String[] valueTypes,long mid)
		throws DatabaseException
	{
		
		PreparedStatement updatePStmt = null;
		StringBuffer sb = null;

		try
		{
			int colLen = columns.length;
			
			sb = new StringBuffer();
			sb.append(UpdateProcPart1);
			sb.append(tableName);
			sb.append(UpdateProcPart2);
			// prtStr is a field holding the readable statement with values filled in. Tracing and
			// error messages use it.
			prtStr = "UPDATE " + tableName + " SET ";
			
			for(int i = 0;i < colLen;i ++)
			{
				sb.append(columns[i]);
				sb.append(" = ?");
				prtStr = prtStr + columns[i] + "=" + values[i] + ", ";
				if (i != (colLen-1))
					sb.append(",");
			}
			sb.append(UpdateProcPart5);
			sb.append(mid);
			prtStr = prtStr + UpdateProcPart5 + mid;
			tracePrint("updateString: " + prtStr);
			
			updatePStmt = conn.prepareStatement(sb.toString());
			updatePStmt.clearParameters();

			for(int i = 0;i < colLen;i ++)
			{
				if(valueTypes[i].equalsIgnoreCase("String"))
				{
					updatePStmt.setString(i+1,values[i]);
				}
				else if(valueTypes[i].equalsIgnoreCase("Integer"))
				{
					try
					{
						updatePStmt.setInt(i+1,Integer.parseInt(values[i]));
					}
					catch(NumberFormatException ex1)
					{
						try
						{
							// A decimal string is truncated, not rounded: "3.9" binds 3. Text that
							// parses as neither binds SQL NULL.
							updatePStmt.setInt(i+1,(Float.valueOf(values[i])).intValue());
						}
						catch(NumberFormatException ex2)
						{
							updatePStmt.setNull(i+1,Types.INTEGER);
						}
					}
				}
				else if(valueTypes[i].equalsIgnoreCase("Long"))
				{
					try
					{
						updatePStmt.setLong(i+1,Long.parseLong(values[i]));
					}
					catch(NumberFormatException ex1)
					{
						try
						{
							// The same fallback as for Integer: "3.9" binds 3, and unparseable
							// text binds NULL.
							updatePStmt.setLong(i+1,(Float.valueOf(values[i])).longValue());
						}
						catch(NumberFormatException ex2)
						{
							updatePStmt.setNull(i+1,Types.BIGINT);
						}
					}
				}
			}

			reTryExecute(updatePStmt,prtStr,TRIES,1);
			
		}
		catch (SQLException ex)
		{
			connectEx(updatePStmt,"Could not "+prtStr,ex);
		}
		finally
		{
			closeStatement(updatePStmt,prtStr);
		}
	}

	public void updateFileSystemAndLogicalDiskParams(long mid) 
			throws DatabaseException,ParseException
	{
		Vector fLfS = getLocalFileSystems(mid);
		Vector fLdD = getLogicalDiskDrives(mid);
		LogicalDiskDrive lDD[] = new LogicalDiskDrive[fLdD.size()];
		fLdD.copyInto(lDD);

		LocalFileSystem lFS[] = new LocalFileSystem[fLfS.size()];
		fLfS.copyInto(lFS);

		// When the counts differ, every file system of this machine is deleted and rebuilt from
		// the drives. Otherwise drive i is paired with file system i, so both lists must come in
		// matching order.
		if(fLfS.size() != fLdD.size())
		{
			for(int i = 0;i < lFS.length;i++)
				delete("Cim.LocalFileSystem",lFS[i].mid);
			addLocalFileSystem(lDD,mid);
		}
		else
			updateLocalFileSystem(lDD,lFS);
	}
	
	private void updateLocalFileSystem(LogicalDiskDrive lDD,
		LocalFileSystem lFS) throws DatabaseException,ParseException
	{
		String sq;
		String lDDF;
		String lDDT;

		update("CIM.ManagedSystemElement","name",
			String.valueOf(lDD.deviceid),"String",lFS.mid);
		// A size of 0 is stored as SQL null, not 0: freeSize 0 writes "availablespace = null".
		lDDF = (lDD.freeSize == 0) ? "null" :
			String.valueOf(lDD.freeSize);

		lDDT = (lDD.totalSize == 0) ? "null" :
			String.valueOf(lDD.totalSize);

		sq = "update cim.localfilesystem "+
			"set filesystemsize = "+lDDT+", "+
			"availablespace = "+lDDF+" "+
			"where id$="+lFS.mid;
	
		executeUpdate(sq);

		// Old links for this drive are deleted before the new antecedent/dependent row is
		// inserted, so repeated updates leave one link per drive.
		sq = "delete from cim.residesonextent where antecedent = "
			+ lDD.mid;
		executeUpdate(sq);

		initialise("CIM.ResidesOnExtent",RE_ATTRIB_NAMES,
			new String[] {String.valueOf(lDD.mid),
			String.valueOf(lFS.mid)},SD_ATTRIB_TYPES);
		
	}
	private void updateLocalFileSystem(Vector lDD,Vector lFS)
		throws DatabaseException,ParseException
	{
		LogicalDiskDrive lDDArr[] = new LogicalDiskDrive[lDD.size()];
		lDD.copyInto(lDDArr);

		LocalFileSystem lFSArr[] = new LocalFileSystem[lFS.size()];
		lFS.copyInto(lFSArr);

		updateLocalFileSystem(lDDArr,lFSArr);
	}
	private void updateLocalFileSystem(LogicalDiskDrive lDD[],
		LocalFileSystem lFS[])
		throws DatabaseException,ParseException
	{
		// lFS must hold at least as many entries as lDD.
		for(int i=0;i < lDD.length;i++)
			updateLocalFileSystem(lDD[i],lFS[i]);
	}

    public void updateLockTable(long lckMid,int busyflag,long modTime,
				boolean iPT,int scanType,
				int sequenceNo,int internalVer)
				throws DatabaseException
	{
		String sql = null;
		String updateStmt = "Select id$ from MW_DBA.LockTable where id$="+
								lckMid;
		boolean executeSQL = executeSQL(updateStmt);
		if(executeSQL)
		{
			// Releasing the lock only clears the busy flag
			if(busyflag == 0)
			{
				sql = "update MW_DBA.LockTable set "+
				"busyFlag = " + Integer.toString(busyflag)+
				" where id$="+lckMid;
			}
			else
			{
				sql = "update MW_DBA.LockTable set "+
					"busyFlag = " + Integer.toString(busyflag)+
					",modificationtime= "+modTime+
					",scanType="+Integer.toString(scanType)+
					",sequenceNo="+Integer.toString(sequenceNo)+
					",internalVersion="+Integer.toString(internalVer)+
					" where id$="+lckMid;
			}
		}
		else
		{
			// This insert lists no columns, so the values must follow the table's column order.
			// The busy flag is always 1 here, whatever busyflag was passed.
			sql = "insert into MW_DBA.LockTable values( "+
					Long.toString(lckMid) + ",1,"+
					Long.toString(modTime) + "," +
					Integer.toString(scanType) + ","+
					Integer.toString(sequenceNo)+","+
					Integer.toString(internalVer)+")";
		}

		tracePrint("updateLockTable:"+sql);
		executeUpdate(sql);

	}
    //update the locktable and update database
    public void updateLockTable(long lckMid,int busyflag,long modTime,
				boolean iPT,int scanType,
				int sequenceNo,int internalVer,String deviceName)
				throws DatabaseException
	{
		String sql = null;
		PreparedStatement pStmt = null;
		PreparedStatement typeLessPStmt = null;
		boolean bUpdate = false;
		// Whether the row exists decides between update and insert. All three SQL forms take the
		// device name as parameter 1.
		bUpdate = executeSQL("Select id$ from MW_DBA.t$LockTable where id$="+lckMid);
		if (bUpdate)
		{
			//the LockTable has inserted into the record for this computer, just update
			if(busyflag == 0)
			{
				// Releasing here still records time, scan type, sequence and name, but not
				// internalVersion.
				sql = "update MW_DBA.t$LockTable set busyFlag = 0"+
					",modificationtime= "+modTime+
					",scanType="+scanType+
					",sequenceNo="+sequenceNo+
					",name=?"+
					" where id$="+lckMid;
			}
			else
			{
				sql = "update MW_DBA.t$LockTable set "+
					"busyFlag = " + Integer.toString(busyflag)+
					",modificationtime= "+modTime+
					",scanType="+Integer.toString(scanType)+
					",sequenceNo="+Integer.toString(sequenceNo)+
					",internalVersion="+Integer.toString(internalVer)+
					",name=?"+
					" where id$="+lckMid;
			}
		}
		else
		{
			//insert into locktable here
			sql = "insert into MW_DBA.t$LockTable(id$,name,busyFlag,modificationTime,scanType,sequenceNo,internalVersion) "+
					"values( "+
					Long.toString(lckMid) + "," +
					"?"+","+
					"1"+","+
					Long.toString(modTime) + "," +
					Integer.toString(scanType) + ","+
					Integer.toString(sequenceNo)+","+
					Integer.toString(internalVer)+")";
		}
		if(TRACE)
			tracePrint("updateLockTable:"+sql);
		try
		{
			pStmt = conn.prepareStatement(sql);
			pStmt.setString(1,deviceName);
			reTryExecute(pStmt,sql,TRIES,1);
			if (TRACE)
			{
				if(bUpdate)
					tracePrint("Updated into LockTable ");
				else
					tracePrint("Inserted into LockTable ");
			}
		}
		catch (SQLException ex)
		{
			connectEx(pStmt,"while preparing itself!!",ex);
		}
		finally
		{
			closeStatement(pStmt,sql);
		}
		// store the typeless form of the device DN in mw_dba.t$locktable.typelessname
		try
		{
			tracePrint("update mw_dba.t$locktable set typelessname=? where id$=" + lckMid);
        	typeLessPStmt = conn.prepareStatement("update mw_dba.t$locktable set typelessname=? where id$=" + lckMid);
			typeLessPStmt.setString(1,getTypeLessDN(deviceName));
			reTryExecute(typeLessPStmt,"update mw_dba.t$locktable set typelessname=? where id$=" + lckMid,TRIES,1);
		}
		catch (SQLException ex)
		{
			connectEx(typeLessPStmt,"while preparing update typeless name into locktable",ex);
		}
		finally
        {
                closeStatement(typeLessPStmt,"update mw_dba.t$locktable set typelessname=? where id$=" + lckMid);
        }
	}

    public void updateLockTable(long lckMid,int busyflag,long modTime,
				boolean iPT,int scanType,
				int sequenceNo,int internalVer,
				String type,long timeTaken)
				throws DatabaseException
	{

		String updateStmt;
		String sql = null;
		updateStmt = "Select id$ from MW_DBA.LockTable where id$="+
								lckMid;
		boolean executeSQL = executeSQL(updateStmt);
		if(executeSQL)
		{
			// Releasing the lock only clears the busy flag
			if(busyflag == 0)
			{
				sql = "update MW_DBA.LockTable set "+
				"busyFlag = " + Integer.toString(busyflag)+
				" where id$="+lckMid;
			}
			else
			{
				// type is spliced into column names: type "X" with timeTaken 35 gives "XScans =
				// XScans + 1,XTime = XTime + 35". The counters move only on a non-zero busy flag
				// for an existing row. The insert branch never sets them.
				sql = "update MW_DBA.LockTable set "+
					"busyFlag = " + Integer.toString(busyflag)+
					",modificationtime= "+modTime+
					",scanType="+Integer.toString(scanType)+
					",sequenceNo="+Integer.toString(sequenceNo)+
					",internalVersion="+Integer.toString(internalVer)+
					","+type+"Scans = "+type+"Scans + 1"+
					","+type+"Time = "+type+"Time + "+
					Long.toString(timeTaken)+
					" where id$="+lckMid;
			}
		}
		else
		{
			sql = "insert into MW_DBA.LockTable values( "+
					Long.toString(lckMid) + ",1,"+
					Long.toString(modTime) + "," +
					Integer.toString(scanType) + ","+
					Integer.toString(sequenceNo)+","+
					Integer.toString(internalVer)+")";
		}

		tracePrint("updateLockTable:"+sql);
		executeUpdate(sql);

	}

};
