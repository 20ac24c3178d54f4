package com.novell.zenworks.desktop.inventory.storer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * Builds and runs inventory lookups (object IDs, parent IDs, sound cards, type-less distinguished
 * names) against the inventory database.
 */
public class DatabaseOperator {
	
    private Connection conn = null;

    private static int currentDatabaseType = 0;
	
	private String dbDriver = null;

    private StringBuffer midStringBuf = new StringBuffer();

    private boolean connectionExistsFlag = false;

    public ResultSet gResultSet = null;
	
	public final boolean TRACE = ( MainThread.testprops.get("trace") != null && MainThread.testprops.get("trace").equals("true")?true:false  );

    public static int TRIES = 10;

	private static Vector idVector = new Vector();

	/**
	 * Rewrites queryString so that null attribute values become IS NULL and only non-null ones
	 * keep a placeholder. The first placeholder always takes parentObjectId, and attribute values
	 * bind from 2 on. When customCount is not -1, the custom-value subquery is appended and bound
	 * last. Returns the first matching id, or -1 if nothing matches.
	 */
	public long getOracleObjectID(boolean objectIDCheck, String queryString, long parentObjectId, 
								  Vector dupOidVector, String[] attribName, String[] attribValue, String[] attribTypes,
								  String[] customNames , String[] customValues , String[] customTypes , String customSQL , int customCount)
	throws DatabaseException, ParseException
	{
		int index=0;
		int start=0;
		PreparedStatement ps = null;
		tracePrint( new StringBuffer().append("InitialOracle Query string ").append(queryString).toString() );
		Vector values = new Vector();
		StringBuffer sb = new StringBuffer();
		try
		{
			int j=0;
			for(int i=0;i<attribValue.length;i++)
			{
				index=queryString.indexOf(attribName[i]);
				if(index==-1)
				{
					//Error. Should never come here. If this condition is true ,some thing is wrong in the map.txt
					throw new ParseException( 
							new StringBuffer().append("Error:While building oracle query , index is -1 some thing wrong in map.txt for ").append(attribName[i]).toString());
				}
				// indexOf finds the first occurrence, so a name that also appears earlier in the
				// text can land behind start. In that case the search is retried from start.
				if(index<start)
				{
					// SOme thing wrong here.Should never come here
					tracePrint( new StringBuffer()
								.append("Warning/Error:While building the oracle query, found an index < start so making a call to indexOf(attribName[i],start)...")
								.append("index=").append(index)
								.append(" start=").append(start).toString());
					index=queryString.indexOf(attribName[i],start);
				}
				if(attribValue[i]==null)
				{
					sb.append(queryString.substring(start,index));
					sb.append(attribName[i]);
					// A double quote (34) before the name means it is a quoted identifier, so the
					// closing quote is added after it.
					if(queryString.charAt(index-1) == 34)
						sb.append("\"");
					sb.append(" IS NULL ");
				}
				else
				{
					j++;
					sb.append(queryString.substring(start,index));
					sb.append(attribName[i]);
					if(queryString.charAt(index-1) == 34)
						sb.append("\"");
					sb.append(" = ? ");
				}
				// Skips past this attribute's own "?" so it is not copied. Example: "... parent =
				// ? and name = ? and size = ?" with values {"x", null} becomes "... parent = ? and
				// name = ?  and size IS NULL ", with parent bound to 1 and "x" bound to 2. Text
				// after the last "?" is dropped unless it holds the extractClass tail.
				start=queryString.indexOf("?",index)+1;
			}
			int ct = queryString.indexOf("mw_dba.extractClass");
			if(ct!=-1)
				sb.append(" and ").append(queryString.substring(ct));
			if(customCount!= -1)
			{
				if(customNames!=null && customNames.length!=0)
				{
					sb.append(" and d.id$ in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=? group by id having count(id)=?) ");
				}
				else
				{
					sb.append(" and d.id$ not in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=?) ");
				}
			}
			if(TRACE) tracePrint( new StringBuffer().append("oracle queryString: ").append(sb).toString() );
			ps = conn.prepareStatement(sb.toString());
			ps.setLong(1,parentObjectId);
			int index1=2;
			// index1 advances only for non-null values, matching the placeholders written above.
			for(int i=0;i<attribValue.length;i++)
			{
				if(attribTypes[i].equals("Integer"))
				{
					if(attribValue[i]!=null)
					{
						try
						{
							ps.setInt(index1,Integer.parseInt(attribValue[i]));
							index1++;
						}catch(NumberFormatException npe)
						{
							ps.setNull( index1 , Types.INTEGER );
							throw new ParseException(
									new StringBuffer().append("A Non Integer insertion for ").append(attribName[i]).toString());
						}
					}
				}
				else if(attribTypes[i].equals("Long"))
				{
					if(attribValue[i]!=null)
					{
						try
						{
							ps.setLong(index1,Long.parseLong(attribValue[i]));
							index1++;
						}catch(NumberFormatException npe)
						{
							ps.setNull( index1 , Types.BIGINT );
							throw new ParseException(
									new StringBuffer().append("A Non Long insertion for ").append(attribName[i]).toString());
						}
					}
				}
				else
				{
					if(attribValue[i]!=null)
					{
						ps.setString(index1,attribValue[i]);
						index1++;
					}
				}
			}
			if(customCount!=-1)
			{
				// customCount binds the extractClass placeholder. When custom names exist, their
				// count binds the having clause.
				ps.setInt(index1,customCount);
				index1++;
				if(customNames!=null && customNames.length>0)
				{
					ps.setInt(index1,customNames.length);					
				}
			}
			ResultSet rs = ps.executeQuery();
			long odbcOid;
			if(customCount!= -1)
			{
				values.removeAllElements();
				// idVector is static and shared by all instances. It is cleared on every call.
				idVector.removeAllElements();
				while(rs.next())
				{
					long temp = rs.getLong(1);
					idVector.addElement(new Long(temp));
					if( objectIDCheck )
					{
						// A second column is read only when objectIDCheck is set, so the query
						// must return one in that case.
						long tt = rs.getLong(2);
						values.addElement( new Long(tt) );
					}
				}
				rs.close();
				if(customNames!=null && customNames.length > 0)
				{
					if(TRACE) tracePrint( new StringBuffer().append("CustomOnes").append(idVector).toString() );
					// these drivers need the statement closed before the custom data lookup
					if(currentDatabaseType == 2)
					{
						if(dbDriver.toLowerCase().indexOf("datadirect")!= -1 || dbDriver.toLowerCase().indexOf("microsoft")!= -1)
						{
									ps.close();
									// Set to null so the finally block does not close it a second
									// time.
									ps=null;
						}
					}
					doCustomDataExists(objectIDCheck, idVector, values, customNames, customValues, customTypes, customSQL, customCount);
				}
				if(idVector.size()>0)
				{
					if(TRACE) tracePrint( new StringBuffer().append("adding ").append(idVector.size()).append(" elements to dupOidvector").toString() );
					if(dupOidVector!=null)
					{
						for(int i=0;i<idVector.size();i++)
							dupOidVector.addElement( idVector.elementAt(i) );
					}
					odbcOid = ((Long) idVector.elementAt(0)).longValue();
				}
				else
				{
					tracePrint( "No object is found matching" );
					odbcOid = -1;
				}
				
			}
			else
			{
				if(rs.next())
				{
					if(TRACE) tracePrint( "getOraclkeObjectID query executed successfully");
					odbcOid=rs.getLong(1);
					rs.close();
				}
				else
				{
					odbcOid=-1;
					rs.close();
				}
			}

			return odbcOid;
		}
		catch(java.sql.SQLException se)
		{
			tracePrint("Exception->while getting OracleObjectId..");
			if(checkSQLState(se))
				this.connectionExistsFlag = false;
			throw new DatabaseException(se.getMessage(),se.getSQLState());
		}
		finally
		{
			if(ps!=null)
			{
				try
				{
					ps.close();
					ps=null;
				}catch(java.sql.SQLException se)
				{
					if(checkSQLState(se))
						this.connectionExistsFlag = false;
					throw new DatabaseException(se.getMessage(),se.getSQLState());
				}
			}				
		}
	}
    public int getOsType(String ostype , boolean maxRequired) throws DatabaseException{
    	
    	midStringBuf.setLength(0);
    	midStringBuf.append("select enum from CIM.OsType_en_us where enumstring ");
    	
    	if(ostype == null || ostype.length() == 0 )
    		midStringBuf.append(" IS NULL ");
    	else
            midStringBuf.append("= '").append(ostype.replace("'", "''")).append("'");
    	String sql = midStringBuf.toString();
    	String maxSQL = "select max(enum) from CIM.OsType_en_us ";
    	ostype = null;
        // When maxRequired is set, ostype is ignored and the highest enum is returned.
        sql = maxRequired? maxSQL:sql;
        return getEnum(sql);
    }

    public long getParentOID(String sql) throws DatabaseException
    {
        String query =sql;
        if(TRACE) tracePrint( new StringBuffer().append("Parent finding SQL:").append(sql).toString() );
        PreparedStatement ps = null;
		try
		{
            ps = this.conn.prepareStatement(query);
            reTryExecute(ps,query,TRIES,2);

			// Rows are read from gResultSet, not from ps. Returns -1 when there is no row, and
			// also when connectEx returns without throwing.
			ResultSet rs = gResultSet;
			if(rs.next())
			{
				if(TRACE) tracePrint("executed succesfully");
				return rs.getLong(1);
			}
			else
			{
				return -1;
			}
        }catch(java.sql.SQLException se)
        {
           connectEx( ps , new StringBuffer().append("Exception executing for sql=").append(sql).toString() , se);
        }
        finally
        {
			closeStatement(ps, "Exception getting ucs id$ for given  macaddresses..");
        }
		return -1;
	}
	private String getQueryCondition(String attribName,String attribValue)
	{
		StringBuffer qc = new StringBuffer();
		qc.append(" ").append(attribName);
		// A null value gets no placeholder, so the caller must not bind anything for it.
		if(attribValue==null)
			qc.append(" IS NULL ");
		else
			qc.append(" = ? ");
		return qc.toString();
	}
    /**
     * Each element is a String[3] holding description, name and manufacturer. Returns null on an
     * SQL error if connectEx returns.
     */
    public Vector getSoundCard(long pOid) throws DatabaseException{
    	String query = "select description,name,manufacturer from cim.systembuscard d,CIM.ComputerSystemPackage a where d.id$ = a.antecedent and a.dependent = " + pOid;
    	
		Vector v = null;

        PreparedStatement ps = null;
		try
		{
            if(TRACE) tracePrint( new StringBuffer().append("query:").append(query).toString() );
			ps = this.conn.prepareStatement(query);
            reTryExecute(ps, query,TRIES,2);

			ResultSet rs = gResultSet;
			v = new Vector();
			while(rs.next())
			{
				String[] st = new String[3];
				st[0] = rs.getString(1);
				st[1] = rs.getString(2);
				st[2] = rs.getString(3);
				v.addElement(st);
			}
            return v;
        }catch(java.sql.SQLException se)
		{
			connectEx( ps , new StringBuffer().append("Could not execute sql ").append(query).toString(), se);
            return null; 
        }
		finally
		{
			closeStatement(ps, query);
		}
    }

	/**
	 * Strips the type prefix up to the first '=' in every element and keeps the dots. For example,
	 * "CN=admin.O=corp" becomes "admin.corp". Null or empty input gives "".
	 */
	public String getTypeLessDN(String dn) {
		String typeLessDN = "";
		
		if (dn == null || dn.length() == 0 || dn == "")
			return typeLessDN;

		
		StringBuffer tempDN = new StringBuffer();
		int numberOfElements = 0;

		// Get individual element of DN.
		StringTokenizer tokenizer = new StringTokenizer (dn, ".", true);
		while(tokenizer.hasMoreTokens()) {
			String element = null;
			element = tokenizer.nextToken();
			
			// to get an element without type
			int delimPos = -1;
			delimPos = element.indexOf('=');

			if (delimPos > -1 ){
				tempDN.append(element.substring(delimPos + 1));
			} 
			else {
				tempDN.append(element);
			}
		}

		return tempDN.toString();
	}
    public long getUniqueObjectID(String tableName, String matchAttribute,
                                    String[] attribName, String[] attribValue, String[] attribTypes) throws DatabaseException,
                                                                                                            ParseException
    {
        return getUniqueObjectID(tableName, matchAttribute,
                                attribName, attribValue, attribTypes,null,null,null,-1);
    }

}
