package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Runs inventory lookups on one JDBC connection. Most queries return their rows through the shared
 * gResultSet field, so each caller reads it right after reTryExecute and before the next query.
 */
public class DatabaseOperator {
	private Connection conn;
	private boolean errorFlag;

	/**
	 * Static, so the database type is shared by all instances.
	 */
	private static int currentDatabaseType = 0;

	private StringBuffer midStringBuf = new StringBuffer();
	private StringBuffer sb = new StringBuffer();

	public ResultSet gResultSet;
	public static int TRIES = 10;
	private long current_ucsid$=-1;
    Vector dns_Vector = new Vector();
	int DNS_CLASS$=-1;
	/**
	 * Read once per instance, when it is constructed.
	 */
	public final boolean TRACE = MainThread.testprops.get("trace") != null && MainThread.testprops.get("trace").equals("true"); //debug option

	public long findProductPath(String prodPath) throws DatabaseException{
		ResultSet rs = null;
		PreparedStatement st = null;
		long foundFlg=-1;
		try{
			// A null path is matched with IS NULL, because "= NULL" never matches a row.
			String prodpath_q = (prodPath == null ? " IS NULL " : " = ? ");
			String finalQuery = new StringBuffer("select id$ from cim.directory where name ").append(prodpath_q).toString();
			tracePrint(finalQuery);
			st = conn.prepareStatement(finalQuery);
			if(prodPath != null)
				st.setString(1, prodPath);
			rs = st.executeQuery();
			if(rs.next())
				foundFlg= (long) rs.getLong(1);
		}
		catch (SQLException e) {
			checkSQLState(e);
			throw new DatabaseException(e.getMessage());
		}
		finally{
			// If prepareStatement failed, st is null. The resulting exception is swallowed here.
			try{st.close();}catch(Exception e){}
		}
		return foundFlg;
	}

	/**
	 * prod_array must have at least five elements.
	 */
	public long findProduct(String[] prod_array) throws DatabaseException{
		return findProduct(prod_array[0], prod_array[1], prod_array[2], prod_array[3], prod_array[4]);
	}

	public long findUcsEntry(String ucsName,String computersystemlabelId) throws DatabaseException {
		PreparedStatement pst = null;
		// reconnect and try again as long as checkSQLState accepts the failure
		while (true) {
			try{
				// The UCS name is ucsName plus "." and the label. A name starting with "cn=" in
				// any case gets "T=" before the label, so "cn=ws1" and "lab" give "cn=ws1.T=lab".
				// If the label is null, ucsName is used as is. ucsName must not be null.
				String ucsname = computersystemlabelId != null ? ucsName + "." + computersystemlabelId : ucsName;
				if (ucsName.toLowerCase().startsWith("cn=") && computersystemlabelId != null)
					ucsname = ucsName + "." + "T=" + computersystemlabelId;
				String ExecuteUcsQuery = "select u.id$ from cim.unitarycomputersystem u where u.name = ?";
				pst = conn.prepareStatement(ExecuteUcsQuery);
				pst.setString(1, ucsname);

				reTryExecute(pst, ExecuteUcsQuery, TRIES, 2);
				ResultSet rs = gResultSet;
				if (!rs.next())
					return -1L;
				// The id is cached only when a row exists. A missing UCS leaves the previous
				// current_ucsid$ in place.
				this.current_ucsid$ = rs.getLong(1);
				tracePrint(new StringBuffer("ucsNamePresent Executed succesfully ->")
								   .append(this.current_ucsid$).toString());
				// The return value is read before the finally block closes gResultSet.
				return rs.getLong(1);
			}
			catch(SQLException ex){
				if(!checkSQLState(ex)){
					throw new DatabaseException(ex.getMessage(),ex.getSQLState());
				}
			}
			finally{
				if(this.gResultSet != null) {
					try{ this.gResultSet.close(); }
					catch(SQLException e){ if(!checkSQLState(e)) throw new DatabaseException(e.getMessage(),e.getSQLState()); }
				}
				if(pst != null){
					try{ pst.close(); }
					catch(SQLException e){ if(!checkSQLState(e)) throw new DatabaseException(e.getMessage(),e.getSQLState()); }
				}
			}
			// This is reached only after checkSQLState accepted the failure. There is no limit on
			// the number of attempts.
			createConnection();
		}
	}


	public void getAccessPoints(long mcsid$) throws DatabaseException{
		int classId = 0;
		String ExecuteUcsQuery = "select dependent, mw_dba.extractClass(dependent) from cim.hostedaccesspoint where antecedent = ?";
		PreparedStatement pst = null;
		int flag = 0;
		long value = 0;
		long id = 0L;
		int flag1 = 0;
		try{
			pst = conn.prepareStatement(ExecuteUcsQuery);
			pst.setLong(1,mcsid$);
			tracePrint(new StringBuffer("Setting the machineId to get access points->")
		                  .append(mcsid$).append(" for sql = ").append(ExecuteUcsQuery).toString());
			reTryExecute(pst, ExecuteUcsQuery, TRIES, 2);
			ResultSet rs = gResultSet;
			while(rs.next()) {
				flag1=1;
				value = rs.getLong(1);
				classId = rs.getInt(2);
				StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("id$=").append(value).append(" class$=").append(classId).toString());
				addToVector(classId,value);
			}
			rs.close();
			if(flag1 == 0)
				tracePrint("NO HOSTED ACCESS POINTS AVAILABLE!!! ");
		}
		catch (SQLException e) {
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "Exception while getting access points ", e);
			removeAccessPointId$() ;
			connectEx(pst,"",e);
		}
		finally {
			closeStatement(pst,"");
		}
		int flag2 = 0;
		// DNS_CLASS$ is put into the SQL text, not bound as a parameter.
		ExecuteUcsQuery = new StringBuffer("select designation from managewise.designates where host = ? and mw_dba.extractClass(designation) = ").append(DNS_CLASS$).toString();
		pst = null;
		long value1 = 0;
		try{
			pst = conn.prepareStatement(ExecuteUcsQuery);
			pst.setLong(1,mcsid$);
			reTryExecute(pst, ExecuteUcsQuery, TRIES, 2);
			ResultSet rs = gResultSet;
			while(rs.next()) {
				flag2=1;
				value1 = rs.getLong(1);
				StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer().append("dns_designation=").append(value1).append(" class$=").append(DNS_CLASS$).toString());
				addToVector(DNS_CLASS$,value1);
			}
			rs.close();
			if(flag2 == 0)
				tracePrint("DNS Name is not found for this ws");
		}
		catch (SQLException e) {
			removeAccessPointId$() ;
			connectEx(pst,"",e);
		}
		finally {
			closeStatement(pst,"");
		}
	}

	/**
	 * Each element is {description, maxdatawidth, thermalrating}, read as strings. The result is
	 * null, not empty, when there are no rows or the query fails.
	 */
	public Vector getCardSlot(long ucsid) throws DatabaseException {
		String query = new StringBuffer("select d.description,d1.maxdatawidth,d1.thermalrating from CIM.Card d,CIM.ComputerSystemPackage a,CIM.Slot d1,CIM.CardInSlot a1 where a1.antecedent=d1.id$ and a1.dependent=d.id$ and d.id$ = a.antecedent and d1.description IS NULL and d.description is not null and a.dependent = ").append(ucsid).toString();
        Vector result = null;
        PreparedStatement pst = null;
        try{
        	if(TRACE) tracePrint(new StringBuffer("query:").append(query).toString());
		    pst = conn.prepareStatement(query);
		    reTryExecute(pst, query, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
            while(gResultSet.next()) {
            	if(result==null) result = new Vector();
            	String[] uru = new String[3];
                uru[0] = gResultSet.getString(1);
                uru[1] = gResultSet.getString(2);
                uru[2] = gResultSet.getString(3);
                result.addElement(uru);
            }
        }
        catch(SQLException e) {
            connectEx(pst,new StringBuffer().append("Could not execute sql ").append(query).toString(),e);
            return null;
        }
		finally{
			closeStatement(pst, query);
		}
		return result;
	}


	/**
	 * Underscores become dots before uppercasing, so "cim_card" looks up "CIM.CARD". Returns -1 if
	 * no class is found.
	 */
	public int getClass$(String tab) throws DatabaseException {
		int class$ = -1;
		String query = "select id from mw_dba.t$class where upper(classname)=?" ;
		PreparedStatement pst = null;
		try{
		    pst = conn.prepareStatement(query);
		    pst.setString(1, tab.replace('_','.').toUpperCase());
		    reTryExecute(pst, query, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
            if(gResultSet.next()) {
                class$ = gResultSet.getInt(1);
            }
        }
        catch(SQLException e) {
            connectEx(pst,"Could not find class$" ,e);
        }
		finally{
			closeStatement(pst, "Statement closed..");
		}

		return class$;

	}

	/**
	 * The name is only uppercased here. Underscores are kept.
	 */
	public int getClass$(String tab, boolean upper) throws DatabaseException {
		int class$ = -1;

		String query = "select id from mw_dba.t$class where upper(classname)=?" ;

		PreparedStatement pst = null;
		try{
		    pst = conn.prepareStatement(query);
		    pst.setString(1, tab.toUpperCase());
		    reTryExecute(pst, query, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
            if(gResultSet.next()) {
                class$ = gResultSet.getInt(1);
            }
        }
        catch(SQLException e) {
            connectEx(pst,"Could not find class$" ,e);
        }
		finally{
			closeStatement(pst, "Statement closed..");
		}

		return class$;

	}
	public Connection getConnection(){
		return conn;

	}
    public String  getConstraintName(String parentTblName) throws DatabaseException{
	 PreparedStatement pst = null;
	 int  lastIndex = -1;

        // Everything up to the first dot is dropped, so "cim.card" gives "CARD". A name without a
        // dot is used whole.
        lastIndex = parentTblName.indexOf(".");
        String tabname = parentTblName.substring(lastIndex +1);
	    tabname = tabname.toUpperCase();
        String query_constraint = "Select constraint_name from all_constraints "+
								 "where constraint_type = 'R' and table_name = ?";
        try{
		    pst = conn.prepareStatement(query_constraint);
        	pst.setString(1, tabname);
		    reTryExecute(pst, query_constraint, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
		    // Only the first foreign-key constraint is returned. The result is null if there is
		    // none.
		    if(gResultSet.next()){
                String constraint_name = gResultSet.getString(1);
			    return constraint_name;
		    }
		} catch(SQLException e) {
			throw new DatabaseException(e.getMessage(),e.getSQLState(),e.getErrorCode());
		}
		finally{
			closeStatement(pst, query_constraint);
		}
        return null;
    }

	/**
	 * Access the currently set database type.
	 */
	public int getDatabaseType(){
		return DatabaseOperator.currentDatabaseType;
	}

	public void getDns() throws DatabaseException {
		DNS dnsObject = new DNS(0L);
		dnsObject.query("select id$,label from managewise.DNSName where id$ ",dns_Vector);

	}

	/**
	 * Run a query and return the int in the first column of the first row.
	 *
	 * @return the value found, or -1 if there is no row or the query failed
	 */
	public int getEnum(String sql) throws DatabaseException {
		int valueIn = -1;
		PreparedStatement pst = null;
		try{
			tracePrint(new StringBuffer("query:").append(sql).toString());
			pst = conn.prepareStatement(sql);
			reTryExecute(pst, sql, TRIES, 2);
			ResultSet gResultSet = this.gResultSet;
			if (gResultSet.next())
				valueIn = gResultSet.getInt(1);  
        }
        catch(SQLException e) { 
	        connectEx(pst,"Could not execute sql" ,e);
		    return valueIn;  
        }
        finally{
			closeStatement(pst, sql);
		}
		return valueIn;
	}


	public boolean getErrorFlag() {
		return this.errorFlag;
	}



	public int getFamilyType(String desc, boolean findNull) throws DatabaseException {
		int type;
		String query = null;

		this.midStringBuf.setLength(0);
		this.midStringBuf.append("select enum from CIM.Family_en_us where enumstring ");
		// A null or empty description is matched with IS NULL. Single quotes are doubled, so A'B
		// is written as 'A''B'.
		if (desc == null || desc.length() == 0)
			this.midStringBuf.append(" IS NULL ");
		else
			this.midStringBuf.append("= '").append(desc.replace("'", "''")).append("'");
		query = this.midStringBuf.toString();

		//to find the highest eunm
		String max_enum_q = "select max(enum) from CIM.Family_en_us ";
		// When findNull is set, the highest enum is returned and desc is not used.
		type = getEnum(findNull ? max_enum_q : query);

		return type;
	}



	/**
	 * attribs, values and datatype are parallel arrays. A parameter is bound only for a non-null
	 * value, so the conditions need one placeholder per non-null value. For example, values {"a",
	 * null, "5"} bind positions 1 and 2.
	 */
	private long getId$ForQuery(String query, String[] attribs, String[] values, String[] datatype) throws DatabaseException, ParseException {
		long id$ = -1L;
		PreparedStatement pst = null;
		ResultSet resultSet = null;
		int i=0;
		int index=0;
		// sb is shared by every call on this instance and is reset here.
		sb.setLength(0);
		sb.append(query);
		for (int j=0; j<attribs.length; j++){
			if(j!=0)
				sb.append(" AND ");
			sb.append(getQueryCondition(attribs[j], values[j]));
		}

		try{
			pst = conn.prepareStatement(sb.toString());
			for (i=0; i < values.length; i++){
				if(values[i] != null){
					index++;
					// An unrecognised datatype leaves that parameter unbound.
					if(datatype[i].equalsIgnoreCase("String")){
						pst.setString(index, values[i]);
					} else if(datatype[i].equalsIgnoreCase("Long")){
						pst.setLong(index, Long.parseLong(values[i]));
					} else if(datatype[i].equalsIgnoreCase("Integer")){
						pst.setInt(index, Integer.parseInt(values[i]));
					} else if(datatype[i].equalsIgnoreCase("Float")){
						pst.setFloat(index, Float.parseFloat(values[i]));
					}
				}
			}
			resultSet = pst.executeQuery();
			if(resultSet.next()){
				id$ = resultSet.getLong(1);
			}
			resultSet.close();
		} catch(SQLException e1){
			throw new DatabaseException(new StringBuffer("Exception while preparing/executing Query").append(e1.getMessage()).toString());
		} catch(NumberFormatException ne){
			// i still points at the value that failed to parse.
			throw new ParseException(new StringBuffer("A Non-")
					.append(datatype[i]).append(" Insertion for ")
					.append(attribs[i])
					.append(" value read is ")
					.append(values[i])
					.toString());
		} finally{
			closeStatement(pst, "Could not close Query statement");
		}
		return id$;
	}

	private long[] getIds(String query) throws DatabaseException{
		long arrId[] = null;
		PreparedStatement pst = null;
		Vector v = new Vector();
		try{
			if(TRACE) tracePrint(new StringBuffer("query:").append(query).toString());
		    pst = conn.prepareStatement(query);
		    reTryExecute(pst, query, TRIES, 2);
		    ResultSet gResultSet = this.gResultSet;
		    while(gResultSet.next())
			    v.addElement(new Long(gResultSet.getLong(1)));
        }
        catch(SQLException e) {
            connectEx(pst,new StringBuffer().append("Could not execute sql ").append(query).toString() ,e);
        }
		finally{
			closeStatement(pst, query);
		}
		// The result is null, not an empty array, when no ids are found.
		if(v.size() > 0 ){
			arrId = new long[v.size()];
			for(int i=0;i<v.size();i++)
				arrId[i] = ((Long)(v.elementAt(i))).longValue();
		}
		return arrId;
	}

}
