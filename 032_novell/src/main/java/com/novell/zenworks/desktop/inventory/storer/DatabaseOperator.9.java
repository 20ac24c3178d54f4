package com.novell.zenworks.desktop.inventory.storer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

/**
 * This class performs the operations like connecting to
 * database,insert,execute ,select..
 */
public class DatabaseOperator 
{
	private Connection conn;
	private static int currentDatabaseType = 0;
	private String dbDriver;
	private StringBuffer sb = new StringBuffer();
	private String prtStr;
	private boolean	connectionExistsFlag = false;
    public ResultSet gResultSet;
    /**
     * Retry count passed to reTryExecute.
     */
    public static int TRIES = 10;
	
    public final boolean TRACE;
    {
    	// TRACE is true only when the "trace" test property is exactly "true".
    	Object traceString=MainThread.testprops.get("trace");
    	TRACE= (null!=traceString && traceString.equals("true"));
    }
	private static Vector idVector = new Vector();

	/**
	 * Gets the NDSName of the given machine identified by machineId.
	 * @param machineId
	 * @return the Computer's NDS name, null if it doesn't have one.
	 * @throws DatabaseException thrown in case of database communications error
	 */
	public String getNDSName(long machineId) throws DatabaseException 
	{
		String query;
		Statement stmt = null;
		// machineId is a long, so it is concatenated into the query text.
		query = "select label from ManageWise.NDSName n ,CIM.Unitarycomputersystem u ,ManageWise.Designates d where u.id$ = d.host and n.id$ = d.designation and u.id$ = "+machineId;
		tracePrint("nds Query string "+query);
		try {
			stmt= conn.prepareStatement(query); 
			reTryExecute(stmt, query, TRIES, 2);
			// The result of reTryExecute is read from gResultSet, and the finally block closes it.
			ResultSet result = this.gResultSet;

			if(result.next()){
				tracePrint("Executed succesfully");
				return result.getString(1);
			}
		} catch (SQLException e) {
			if(checkSQLState(e)){
				connectEx(stmt,"Could not obtain NDSName for "+machineId, e);
			}
		} finally{
			if (gResultSet != null) {
				try {
					gResultSet.close();
				} catch (SQLException ex) {
					if(checkSQLState(ex)){
						throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
			}
			if(stmt!=null){
				try{
					stmt.close();	
				}catch(SQLException ex){
					if(checkSQLState(ex)){
						throw new DatabaseException(ex.getMessage(),ex.getSQLState());
					}
				}
			}
		}
		// null when no row matches.
		return null;
	}
	/**
	 * Gets the Id$ of the directory where name is Null.
	 *
	 * @return long null directory's id$; the directory is added if it is not found
	 * @throws DatabaseException
	 */
	public long getNullDirectoryId$() throws DatabaseException 
	{
		long nullDirectory$=-1;
		long[] temp = getIds("select id$ from cim.directory where name is null");
		// If no null-named directory exists, one is inserted and its id returned. If several
		// exist, the first is used.
		if(temp==null || temp.length==0){
			try{
				// A ParseException from the insert is rethrown as a DatabaseException.
				nullDirectory$=initialise("CIM.Directory" , "name" , null , "String");
			}catch(ParseException ex){
				throw new DatabaseException("Cim.Directory->null directory could not be added "+ex.getMessage());
			}
		}
		else
			nullDirectory$=temp[0];

		return nullDirectory$;
	}

	/**
	 * This is the wrapper function of the getObjectID without custom data
	 * and duplicate id collection.
	 */
	public long getObjectID(String theQuery, long machineID, String[] fieldNames, String[] values, String[] types) throws DatabaseException, ParseException {
		return getObjectID( false,theQuery, machineID, null, fieldNames, values, types, null, null,null,null,-1 );
	}

	/**
	 * This method returns the objectID if object exists in the database.
	 *
	 * @param collect
	 * @param theQuery
	 * @param machineID
	 * @param dupOidvec
	 * @param fieldNames
	 * @param values
	 * @param types
	 * @param cFieldNames
	 * @param cValues
	 * @param cTypes
	 * @param cClass
	 * @param cNum
	 * @return long Returns the objectID/id$
	 * @throws DatabaseException
	 * @throws ParseException
	 */
	public long getObjectID( boolean collect, String theQuery, long machineID, Vector dupOidvec, String[] fieldNames, String[] values, String[] types , String[] cFieldNames, String[] cValues, String[] cTypes, String cClass, int cNum) throws DatabaseException, ParseException {
		long objectID = -1;
		PreparedStatement stmt = null;
		Vector tempIdsVec = new Vector();
		String trmQuery;

		// Database types 1 and 2 go through a separate lookup and never reach the code below.
		if( currentDatabaseType == 1 || currentDatabaseType == 2  ){
			objectID =	getOracleObjectID(collect, theQuery, machineID, dupOidvec, fieldNames, values, types  , cFieldNames, cValues, cTypes, cClass, cNum );
		}
		else{
			// A cNum of -1 means no custom class filter; the query is used as given.
			if( cNum != -1 ){
				sb.setLength( 0 );
				sb.append( theQuery );

				if( cFieldNames != null && cFieldNames.length!=0){
					// The clause goes right after the last '?', so its placeholders come after the
					// field placeholders and take the last parameter indexes. With cFieldNames it
					// keeps only ids whose custom value count of class cNum equals the number of
					// custom fields.
					sb.insert(theQuery.lastIndexOf('?')+1, " and d.id$ in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=? group by id having count(id)=?) ");
				}
				else {
					// With no custom fields it drops every id that has any custom value of class
					// cNum.
					sb.insert(theQuery.lastIndexOf('?')+1, " and d.id$ not in (select id from Zenworks.Customvalue where mw_dba.extractClass(id)=?) ");
				}
				theQuery = sb.toString();
			}

			trmQuery = theQuery ;
			prtStr = trmQuery +"\n" ;
			try{
				stmt = (PreparedStatement)conn.prepareStatement(trmQuery);
				stmt.clearParameters();
				stmt.setLong(1, machineID );
				prtStr+= "machineID="+machineID+"\n ";

				int startIndex= 1;//for loop right through

				// fieldNames, values and types are read in parallel and must be at least
				// values.length long.
				for(int i=0 ; i < values.length ; i++){

					prtStr +=  " and "+fieldNames[i]+"="+values[i];

					if(types[i].equals("Integer")){
						if(values[i]!=null){
							try{
								stmt.setInt(i+startIndex+1, Integer.parseInt(values[i]));
							}catch(NumberFormatException e){
								stmt.setNull(i+startIndex+1, Types.INTEGER);
								throw new ParseException("GetObjectId:A Non Integer value used in query for "+fieldNames[i]);
							}
						}
						else
							stmt.setNull(i+startIndex+1, Types.INTEGER);
					}
					else if(types[i].equals("Long")){
						if(values[i]!=null){
							try{
								stmt.setLong(i+startIndex+1, Long.parseLong(values[i]));
							}catch(NumberFormatException e){
								stmt.setNull(i+startIndex+1, Types.BIGINT);

								throw new ParseException("GetObjectId:A Non Long value used in query for "+fieldNames[i]);}
						}
						else
							stmt.setNull(i+startIndex+1, Types.BIGINT);
					}
					else {
						if(values[i]!=null){
							stmt.setString(i+startIndex+1, values[i]);
						}
						else
							stmt.setNull(i+startIndex+1, Types.VARCHAR);
					}
				}
				// Index 1 is machineID and field i is bound at i+2. With three values, fields take
				// 2..4, cNum takes 5 and the custom field count takes 6.
				startIndex =startIndex+values.length;

				if(TRACE) tracePrint("Query:"+prtStr);

				// set the mw_dba.extractClass values to the query
				if( cNum != -1 ){
					stmt.setInt( startIndex+1 , cNum );
					startIndex++;
					if(cFieldNames != null && cFieldNames.length>0){
						stmt.setInt( startIndex+1 , cFieldNames.length );
					}
				}

				reTryExecute(stmt, prtStr, TRIES,2);
				ResultSet result = this.gResultSet;

				if( cNum != -1 ){
					tempIdsVec.removeAllElements();
					// idVector is static, so every instance shares it; it is emptied before each
					// filtered lookup.
					idVector.removeAllElements();
					while(result.next()){
						idVector.addElement(new Long(result.getLong(1)));
						if( collect ){
							// With collect set, the query must return a second column; its values
							// are gathered alongside the ids.
							tempIdsVec.addElement(new Long(result.getLong(2)));
						}
					}
					this.gResultSet.close();
					if( cFieldNames != null && cFieldNames.length > 0){
						if(TRACE) tracePrint("CustomOnes"+idVector);
						// Close the current statement before the custom data lookup.
						if(currentDatabaseType == 2 && (dbDriver.toLowerCase().indexOf("datadirect")!= -1 || dbDriver.toLowerCase().indexOf("microsoft")!= -1) ){
							stmt.close();
							stmt=null;
						}
						doCustomDataExists( collect , idVector,tempIdsVec,cFieldNames,cValues,cTypes,cClass,cNum);
					}
					// The size is read after doCustomDataExists has been given idVector, not
					// straight from the query rows.
					if(idVector.size()>0){
						if(TRACE)tracePrint("adding "+idVector.size()+" elements to dupOidvector");
						if(dupOidvec !=null){
							for(int i=0;i<idVector.size();i++){
								dupOidvec.addElement(idVector.elementAt(i));
							}
						}
						// The first id in query order is returned; every id found is also appended
						// to dupOidvec when one is supplied.
						objectID=((Long)idVector.elementAt(0)).longValue();
						return objectID;
					}
					else{
						tracePrint("No object is found matching");
						return -1;
					}

				}

				// Without a class filter only the first row is used.
				if(result.next()){
					objectID = result.getLong(1);
					return objectID;
				}

				return -1;
			}catch (SQLException e) {
				connectEx(stmt ,"Could not obtain object for machineID" +machineID, e);
			} finally{
				closeStatement(stmt ,"Could not obtain object for machineID" +machineID);
			}
		}

		return objectID;
	}

	/**
	 * This method returns the objectID if object exists in the database specifically for ORACLE.
	 *
	 * @param theQuery
	 * @param machineID
	 * @param fieldNames
	 * @param values
	 * @param types
	 * @return Returns the objectID/id$ of the object if it exists, else -1
	 * @throws DatabaseException
	 * @throws ParseException
	 */
	public long getOracleObjectID(String theQuery, long machineID, String[] fieldNames, String[] values, String[] types) throws DatabaseException, ParseException {
		PreparedStatement stmt1 = null;
		String trmQuery;

		trmQuery = theQuery;

		tracePrint("Oracle Query string "+trmQuery);
		long objectID =-1;
		int i=0, n=0, k=0, j=1;   /* i- field count, j-query location index */
		StringBuffer queryString = new StringBuffer();
		try {
			n=0;
			for(i=0 ; i < values.length ; i++){
				if( (k= trmQuery.indexOf(fieldNames[i])) == -1 )
					debug("index is -1 some thing wrong in map.txt "+fieldNames[i]);
				// A null value becomes IS NULL and takes no parameter, so later parameters shift
				// down.
				if(values[i]==null) {
					queryString.append(trmQuery.substring(n, k));
					queryString.append(fieldNames[i]);
					// The copied text ends at the field name, so an opening quote before it needs
					// its closing quote here.
					if( trmQuery.charAt(k-1) == '"' )
						queryString.append("\"");
					queryString.append(" IS NULL ");
				} else {
					j++;
					queryString.append(trmQuery.substring(n, k));
					queryString.append(fieldNames[i]);
					if( trmQuery.charAt(k-1) == '"' )
						queryString.append("\"");
					queryString.append(" = ? ");
				}
				// Skip past the '?' that follows this field, so fields must appear in the query in
				// array order, each with its own placeholder.
				n = trmQuery.indexOf("?", k)+1;
			}
			if(TRACE)tracePrint("oracle queryString: "+queryString);
			// Text after the last field placeholder is dropped unless it holds the extractClass
			// clause, which is appended from that point on.
			int classIndex =trmQuery.indexOf("mw_dba.extractClass");
			if (classIndex!=-1){
				queryString.append(" and ").append(trmQuery.substring(classIndex));
			}
			stmt1 = conn.prepareStatement(queryString.toString());
			stmt1.setLong(1, machineID);
			// machineID is parameter 1 and only non-null values are bound, from 2 upward. For
			// values {"5", null, "x"}, "5" is bound at 2 and "x" at 3.
			n=2;
			for(i=0 ; i < values.length ; i++){
				if(types[i].equals("Integer")){
					if(values[i]!=null){
						try{
							stmt1.setInt(n, Integer.parseInt(values[i]));
							n++;
						} catch(NumberFormatException e){
							stmt1.setNull(n, Types.INTEGER);
							throw new ParseException( "A Non Integer insertion for " + fieldNames[i] );
						}
					}
				}else if(types[i].equals("Long")){
					if(values[i]!=null){
						try{
							stmt1.setLong(n, Long.parseLong(values[i]));
							n++;
						} catch(NumberFormatException e){
							stmt1.setNull(n, Types.BIGINT);
							throw new ParseException( "A Non Long insertion for " + fieldNames[i] );
						}
					}
				}else{
					if (values[i]!=null) {
						stmt1.setString(n,values[i]);
						n++;
					}
				}
			}

			ResultSet rs=stmt1.executeQuery();
			if(rs.next()){
				if(TRACE) tracePrint("getOraclkeObjectID query executed successfully");
				objectID = rs.getLong(1);
				rs.close();
				return objectID;
			}
			else{
				rs.close();
				return -1;
			}
		} catch (SQLException e) {
			tracePrint("Exception->while getting OracleObjectId..");
			if(checkSQLState(e)){
				connectionExistsFlag = false;
			}
			throw new DatabaseException(e.getMessage(),e.getSQLState());
		}finally {
			if( stmt1!= null ) {
				try {
					stmt1.close();
				} catch( SQLException ex ) {
					if(checkSQLState(ex)){
						connectionExistsFlag = false;
					}
					throw new DatabaseException(ex.getMessage(),ex.getSQLState());
				}
			}
		}
	}
	
	
	
}
