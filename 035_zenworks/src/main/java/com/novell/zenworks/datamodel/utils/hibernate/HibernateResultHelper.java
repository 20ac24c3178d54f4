/*
 * Runs a count query or a paged list query inside its own transaction on the given data-model
 * session. The select, from and order-by parts are joined into one query string, and the count
 * uses only the from clause. Parameters may be an array, a map, an iterable or a single value;
 * iterables are copied into a list when stored. When the optimize-search setting is on, a List
 * found inside the parameter list is taken out, its byte-array values are batch-inserted into a
 * temp table before the query runs, and the rest of the parameters are bound. The table is dropped
 * or truncated after the query and before commit. getCount and query follow the same steps and
 * share trimmedParams with prepare and getTempTableParams.
 */
package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.datamodel.utils.SearchHelper;
import com.novell.zenworks.logger.MessageLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.engine.spi.SessionImplementor;

public class HibernateResultHelper
{
	private DataModelSession session;

	/**
	 * The from clause on its own; getCount puts "select count(*)" in front of it, so it must start
	 * at the from keyword.
	 */
	private String fromStr;

	/**
	 * The select, from and order-by parts joined with single spaces; getResults and getAllResults
	 * run this string.
	 */
	private String fullQueryStr;

	private Object parameters;
	/**
	 * A per-call copy of the parameter list from which getTempTableParams removes the temp-table
	 * list; it is set only when parameters is a list.
	 */
	private Object trimmedParams;

	/**
	 * The log4j category used for debug output of the temp-table steps.
	 */
	private static final String loggerName = "com.novell.zenworks.datamodel.session.hibernate.HibernateSearchSession";
	
	/**
	 * Builds a helper with only a from clause and runs getCount on it.
	 */
	public static int getQueryCount ( DataModelSession session, String fromStr, Object parameters ) throws StandardDataModelException
	{
		return new HibernateResultHelper ( session, fromStr, parameters ).getCount ();
	}
	
	protected DataModelSession getDataModelSession ()
	{
		return session;
	}
	
	/**
	 * Binds parameters by their runtime type: arrays are bound by position from 0, map entries by
	 * name (keys must be Strings), other iterables by position in iteration order, and any other
	 * non-null value to position 0. Null binds nothing. For example, Object[]{"a", 5} sets
	 * position 0 to "a" and position 1 to 5.
	 */
	public static void populateParameters(Query q, Object parameters)
	{
		if ( parameters != null )
		{
			if ( parameters instanceof Object[] )
			{
				Object[] array = (Object[])parameters;
				for ( int i=0; i<array.length; i++ )
				{
					q.setParameter( i, array[ i ] );
				}
			}
			else if ( parameters instanceof Map)
			{
				Set<Map.Entry<String, Object>> set = ((Map)parameters).entrySet();
				for ( Map.Entry<String, Object> entry : set )
				{
					// List and Set values in a map are bound as parameter lists. Any other value
					// is bound as one parameter.
					if ( entry.getValue() instanceof List )
						q.setParameterList( entry.getKey(), (List)entry.getValue() );
					else if ( entry.getValue() instanceof Set )
						q.setParameterList( entry.getKey(), (Set)entry.getValue() );
					else
						q.setParameter( entry.getKey(), entry.getValue() );
				}
			}
			else if ( parameters instanceof Iterable )
			{
				Iterator iter =  ((Iterable)parameters).iterator();
				int i = 0;
				while ( iter.hasNext() ) {
					q.setParameter( i, iter.next() );
					i++;
				}
			}
			else 
			{
				q.setParameter( 0, parameters );
			}
		}
	}
	
	public HibernateResultHelper()
	{
	}
	
	/**
	 * Leaves the query strings null, so initialize must be called before this helper runs a query.
	 */
	public HibernateResultHelper ( DataModelSession session )
	{
		this.session = session;
	}
	
	public HibernateResultHelper ( DataModelSession session, String fromStr, Object parameters )
	{
		this ( session, null, fromStr, null, parameters );
	}
	
	/**
	 * Example: "select a", "from A a" and "order by a.name" give "select a from A a order by
	 * a.name". A null select leaves only the from clause, and a null order-by adds nothing.
	 */
	public HibernateResultHelper ( DataModelSession session, String selectStr, String fromStr, String orderByStr, Object parameters )
	{
		this.session = session;
		fullQueryStr = null;
		if ( selectStr != null )
		{
			fullQueryStr = selectStr;
		}
		this.fromStr = fromStr;
		// fullQueryStr can only be null here when selectStr was null.
		fullQueryStr = fullQueryStr == null ? fromStr : selectStr + " " + fromStr;
		if ( orderByStr != null )
		{
			fullQueryStr += " " + orderByStr;
		}
		setParameters(parameters);
	}
	
	/**
	 * An iterable is copied element by element into a new ArrayList, so the later casts to List
	 * and the lookups by index work. Other values are stored as they are.
	 */
	private void setParameters(Object parameters) {
		
		if ( parameters != null && parameters instanceof Iterable )
		{
			List<Object> list = new ArrayList<Object>();
			if((parameters != null ))
			{
				Iterator<Object> iterator = ((Iterable<Object>) parameters).iterator();
				while ( iterator.hasNext() )
				{
					list.add( iterator.next() );
				}
			}
			this.parameters = (Object)list;
		}
		else
		{
			this.parameters = parameters;
		}
	} 

	/**
	 * Same steps as the five-argument constructor, so a helper made with the no-arg constructor
	 * can be set up or reused with a new query.
	 */
	public void initialize ( DataModelSession session, String selectStr, String fromStr, String orderByStr, Object parameters )
	{
		this.session = session;
		fullQueryStr = null;
		if ( selectStr != null )
		{
			fullQueryStr = selectStr;
		}
		this.fromStr = fromStr;
		fullQueryStr = fullQueryStr == null ? fromStr : selectStr + " " + fromStr;
		if ( orderByStr != null )
		{
			fullQueryStr += " " + orderByStr;
		}
		setParameters(parameters);
	}
	
	
	/**
	 * Returns the row count as an int, converted from the Number that Hibernate returns. If
	 * handleException returns without throwing, the result stays 0.
	 */
	public int getCount () throws StandardDataModelException
	{
		int result = 0;
		HibernateSession s = session.getHibernateSession();
		boolean toOptimizeSearch = SearchHelper.getOptimizeSearchSetting();
		List<Object> pathParameters = null;
		DatabaseType dbtype = null;
		try
		{
			boolean closed = false;
			// The transaction begins before the temp-table work. The JDBC connection comes from
			// the same Hibernate session, so the inserts, the query and the cleanup all run on one
			// connection.
			HibernateTransaction t = s.beginTransaction ();
			dbtype = session.getDatabaseType();
			try 
			{
				//getting the hibernate session from the HibernateSession
				//need to cast to SessionImplementor for native SQL connection
				SessionImplementor sessionImpl = (SessionImplementor)(s.getSession()); 
				//getting connection from session
				Connection conn = sessionImpl.connection();
				//cloning the parameters list
				if ( parameters != null && parameters instanceof Iterable ) {
						// This fresh copy must exist before prepare runs, because
						// getTempTableParams casts trimmedParams and removes from it. The stored
						// parameters list stays whole, ready for the next call.
						List <Object> paramList = (List<Object>) parameters;
						List<Object> clonedList = new ArrayList<Object>(paramList);  
						trimmedParams = (Object)clonedList;
				} 
				pathParameters = prepare(toOptimizeSearch, pathParameters, dbtype,
						conn);
				// Example: the from clause "from A a where a.x = ?" becomes "select count(*) from
				// A a where a.x = ?". Passing false tells a subclass this is not the full query.
				String queryStr =  "select count(*) " + fromStr;
				Query q = createQuery ( s.getSession(), queryStr, false );
				// The trimmed list is bound only when a temp-table list was found, even an empty
				// one. Otherwise the original parameters are bound.
				if(null != pathParameters && null != trimmedParams){
					populateParameters ( q, trimmedParams );}
				else{
					populateParameters ( q, parameters );}
				q.setMaxResults ( 1 );
				Object o = q.uniqueResult ();
				// The temp table is cleaned up before the commit, inside the same transaction and
				// on the same connection that created it.
				cleanup(toOptimizeSearch, pathParameters, dbtype, sessionImpl,
						conn);

				t.commitAndClose ();
				closed = true;
				if ( o == null )
					throw new InternalDataModelException ( "Unable to determine the query count." );
				result = ((Number)o).intValue ();
			}
			catch ( HibernateException e ) 
			{
				MessageLogger.debugAlways ( "HibernateResultHelper", String.format ( "getCount: Exception while executing query = {%s}, parameters = {%s}", fromStr, parameters ), e );
				// Setting closed keeps the finally block from committing after this rollback.
				t.rollbackAndClose ();
				closed = true;
				s.handleException ( e );
			}
			catch (SQLException e) {
				MessageLogger.debugAlways ( "HibernateResultHelper", String.format ( "getCount: Exception while executing query = {%s}, parameters = {%s}", fromStr, parameters ), e );
				t.rollbackAndClose ();
				closed = true;
				s.handleException ( e );
			}
			finally
			{
				// A commit happens here only when an exception of some other type escapes before
				// commit or rollback has run.
				if ( !closed )
					t.commitAndCloseNoException ();
			}
		}
		catch ( HibernateException e ) 
		{
			// Covers HibernateExceptions raised outside the inner block, such as from
			// beginTransaction, rollbackAndClose or commitAndClose. The whole session is closed
			// before the exception is handed on.
			MessageLogger.debugAlways ( "HibernateResultHelper", String.format ( "getCount: Exception while executing query = {%s}, parameters = {%s}", fromStr, parameters ), e );
			s.closeCompletely ();
			s.handleException ( e );
		}
			
		return result;
	}
	
	/**
	 * index is the zero-based offset of the first row, and count is the page size; a count of zero
	 * or less means no limit.
	 */
	public List getResults ( int index, int count ) throws StandardDataModelException
	{
		return query ( index, count );
	}
	
	public List getAllResults () throws StandardDataModelException
	{
		return query ( 0, -1 );
	}

	public void close ()
	{
	}
	
	/**
	 * Builds an HQL query and ignores fullQuery; subclasses override this to build other kinds of
	 * query.
	 */
	protected Query createQuery ( Session s, String queryStr, boolean fullQuery )
	{
		return s.createQuery ( queryStr );
	}

	/**
	 * Scans the list for elements that are Lists. If there are several, the last one is returned.
	 * That list is then removed from trimmedParams, and the positions of later parameters shift
	 * down by one. Example: ["x", [g1, g2], 7] returns [g1, g2], and the bound list becomes ["x",
	 * 7], so 7 is bound to position 1. Arrays and maps are never searched.
	 */
	private List<Object> getTempTableParams() {
		
		List<Object> pathParameters = null;
		boolean found = false;
		if(parameters != null)
		{
			//get the temp table parameters from the params list
			if(parameters instanceof Iterable)
			{
				Logger.getLogger(loggerName).debug("its list");
				List<Object> params = (List<Object>) parameters;
				Logger.getLogger(loggerName).debug("size of parameter list="+params.size());
				for (int i = 0; i < params.size(); i++) {
					Object obj = params.get(i);
					if(obj instanceof List){
						pathParameters = (List<Object>)obj;
						Logger.getLogger(loggerName).debug("found pathparam at index "+i);
						found = true;
					} 
				}
				
				if(found){
					//remove the path parameter
					List<Object> paramList = (List<Object>)trimmedParams;
					boolean isRemoved = paramList.remove(pathParameters);
					Logger.getLogger(loggerName).debug("removed pathParam from parameters list="+isRemoved);
				}
			}
			else
			{
				Logger.getLogger(loggerName).debug("there are no temp table parameters");
			}
		}
		return pathParameters;
	}
	
	/**
	 * On SQL Server this executes a CREATE TABLE for a #-prefixed temp table with a single 16-byte
	 * binary column. On other databases nothing runs here. Whenever it returns normally, the
	 * result is true; failures propagate as SQLException after they are logged.
	 */
	private boolean createTempTable(Connection conn, DatabaseType dbtype) throws SQLException
	{
		Statement statement = null;
		//create temp table
		String tableCreate = "CREATE TABLE #ZCCSearchTemp (ZUID BINARY(16))";
		boolean isCreated = true;
		
		if(dbtype == DatabaseType.SQLServer){
			try{
				statement = conn.createStatement();
				boolean executed = statement.execute(tableCreate);
				Logger.getLogger(loggerName).debug("temp table creation done="+executed);
			} catch (SQLException e) {
				Logger.getLogger(loggerName).debug("Exception in creating temp table:", e);
				MessageLogger.debugAlways("HibernateResultHelper", "Exception in creating temp table", e);
				isCreated = false;
				throw e;
			} finally {
				if(statement != null) {
					try {
						statement.close();
					} catch (SQLException e) {
						Logger.getLogger(loggerName).debug("Exception during temp table creation:", e);
						MessageLogger.debugAlways("HibernateResultHelper", "Exception during temp table creation", e);
						throw e;
					}
				}
			}
		}
		else{
			Logger.getLogger(loggerName).debug("dbtype="+dbtype);
		}

		return isCreated;
	}
	
	/**
	 * Each element must be a byte[], or the cast throws ClassCastException. All rows are sent in
	 * one batch. Returns true when the batch reports one result per element, for example three
	 * results for three GUIDs.
	 */
	private boolean populateParametersTempTable(List<Object> pathParameters, Connection conn, DatabaseType dbtype) throws SQLException{

		PreparedStatement stmt = null;
		String tableName = null;
		boolean inserted = false;
		
		if(dbtype == DatabaseType.SQLServer )
		{
			tableName = "#ZCCSearchTemp";
		}
		else
		{
			tableName = "ZCCSearchTemp";
		}

		String insertQuery = "insert into "+ tableName + "(ZUID) values (?)";
		try {
			stmt = conn.prepareStatement(insertQuery);
			for (Object guid : pathParameters) 
			{
				//each path parameter is a guid as a byte array
				byte[] bytes = (byte[])guid;

				Logger.getLogger(loggerName).debug("putting guid="+RandomGUID.toHexString(bytes));
				stmt.setBytes(1, bytes);
				stmt.addBatch();
			}
			int ret[] = stmt.executeBatch();
			//check if the return value indicates a successful execute batch(number of rows affected = 
			//number of rows in pathParameters
			if(ret != null){
				int noOfRowsInserted = ret.length;
				int actualRowCount = pathParameters.size(); 

				Logger.getLogger(loggerName).debug("no. of rows modified by insert query="+
						noOfRowsInserted +", no. of parameters list=" + actualRowCount);
				
				if(noOfRowsInserted == actualRowCount){
					inserted = true;
				}
			}

		} catch (SQLException e) {
			Logger.getLogger(loggerName).debug("Exception while executing insert in temp table", e);
			MessageLogger.debugAlways("HibernateResultHelper", "Exception while executing insert in temp table", e);
			throw e;
		} finally {
			if(stmt != null){
				try {
					stmt.close();
				} catch (SQLException e) {
					Logger.getLogger(loggerName).debug("Exception in closing prepared statement:", e);
					MessageLogger.debugAlways("HibernateResultHelper", "Exception in closing prepared statement", e);
					throw e;
				}
			}
		}
		return inserted;
	}
	
	/**
	 * SQL Server drops its # table, so the next create on the same connection does not meet an
	 * existing table. Other databases truncate the table and then count its rows for the debug
	 * log.
	 */
	private void truncateOrDropTempTable(Connection conn, DatabaseType dbtype) throws SQLException{

		Statement tableCleanup = null; 
		String query = null;
		
		if(dbtype == DatabaseType.SQLServer ){
			query = "DROP TABLE #ZCCSearchTemp"; 
		}
		else{
			query = "TRUNCATE table ZCCSearchTemp"; 
		}
		ResultSet result = null;
		try
		{
				tableCleanup = conn.createStatement();
				boolean cleaned = tableCleanup.execute(query);
				Logger.getLogger(loggerName).debug("Drop/truncate temp table done="+cleaned);
				
				//log the remaining row count of the truncated table
				if(dbtype != DatabaseType.SQLServer ){
					// For SQL Server, result stays null, so the row count is not read.
					result = tableCleanup.executeQuery("select count(*) from ZCCSearchTemp");
				}
				if(result != null && result.next()){
					int rcount = result.getInt(1);
					Logger.getLogger(loggerName).debug("table count="+rcount);
				}
		
		} catch(SQLException e){
			Logger.getLogger(loggerName).debug("Exception while cleaning temp table:", e);
			MessageLogger.debugAlways("HibernateResultHelper", "Exception while cleaning temp table", e);
			throw e;
		} finally {
			if(tableCleanup != null) {
					try {
						tableCleanup.close();
					} catch (SQLException e) {
						Logger.getLogger(loggerName).debug("Exception in closing statement during temp table cleanup:", e);
						MessageLogger.debugAlways("HibernateResultHelper", "Exception in closing statement during temp table cleanup", e);
						throw e;
					}
			}
		}
	}
	
	/**
	 * Same steps as getCount, but it runs fullQueryStr, passes true to createQuery and applies the
	 * offset and limit. Returns null if handleException returns without throwing.
	 */
	private List query ( int index, int count ) throws StandardDataModelException
	{
		List results = null;
		HibernateSession s = session.getHibernateSession();
		boolean toOptimizeSearch = SearchHelper.getOptimizeSearchSetting();
		List<Object> pathParameters = null;
		DatabaseType dbtype = null;
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction ();
			dbtype = session.getDatabaseType();
			try 
			{
				//getting the hibernate session from the HibernateSession
				//need to cast to SessionImplementor for native SQL connection
				SessionImplementor sessionImpl = (SessionImplementor)(s.getSession()); 
				//getting connection from session
				Connection conn = sessionImpl.connection();
				//cloning the parameters list
				if ( parameters != null && parameters instanceof Iterable ) {
						List <Object> paramList = (List<Object>) parameters;
						List<Object> clonedList = new ArrayList<Object>(paramList);  
						trimmedParams = (Object)clonedList;
				} 
				pathParameters = prepare(toOptimizeSearch, pathParameters, dbtype,
						conn);
				Query q = createQuery ( s.getSession(), fullQueryStr, true );
				if(null!=pathParameters && null!=trimmedParams)
				{
					populateParameters ( q, trimmedParams );
				}
				
				else
				{
				populateParameters ( q, parameters );
				}
				// Example: getResults(20, 10) skips 20 rows and returns at most 10. getAllResults
				// passes -1, which sets no limit.
				q.setFirstResult ( index );
				if ( count > 0 ) {
					q.setMaxResults ( count );
					}
				results = q.list ();
				
				cleanup(toOptimizeSearch, pathParameters, dbtype, sessionImpl,
						conn);

				t.commitAndClose ();
				closed = true;
			}
			catch ( HibernateException e ) 
			{
				MessageLogger.debugAlways ( "HibernateResultHelper", String.format ( "getCount: Exception while executing query = {%s}, parameters = {%s}", fromStr, parameters ), e );
				t.rollbackAndClose ();
				closed = true;
				s.handleException ( e );
			}
			catch (SQLException e) {
				MessageLogger.debugAlways ( "HibernateResultHelper", String.format ( "getCount: Exception while executing query = {%s}, parameters = {%s}", fromStr, parameters ), e );
				t.rollbackAndClose ();
				closed = true;
				s.handleException ( e );
			}
			finally
			{
				if ( !closed )
					t.commitAndCloseNoException ();
			}
		}
		catch ( HibernateException e ) 
		{
			MessageLogger.debugAlways ( "HibernateResultHelper", String.format ( "getCount: Exception while executing query = {%s}, parameters = {%s}", fromStr, parameters ), e );
			s.closeCompletely ();
			s.handleException ( e );
		}
			
		return results;

	}

	/**
	 * The condition matches prepare's, so truncate or drop runs only when prepare put a non-empty
	 * list into the table.
	 */
	private void cleanup(boolean toOptimizeSearch, List<Object> pathParameters,
			DatabaseType dbtype, SessionImplementor sessionImpl, Connection conn)
			throws SQLException {
		if(toOptimizeSearch){
			if(sessionImpl != null && pathParameters != null && pathParameters.size() != 0){
				//clean/drop temp table
				truncateOrDropTempTable(conn, dbtype);
			}else{
				Logger.getLogger(loggerName).debug("temp table was not used");
			}
		}
	}

	/**
	 * The pathParameters argument is replaced with the list found by getTempTableParams when
	 * optimize-search is on and parameters is non-null; otherwise it is returned unchanged. An
	 * empty list skips the table work but is still returned as non-null, so the trimmed parameters
	 * are bound.
	 */
	private List<Object> prepare(boolean toOptimizeSearch,
			List<Object> pathParameters, DatabaseType dbtype, Connection conn)
			throws SQLException {
		if(toOptimizeSearch)
		{
			if(parameters != null){
				//pathParams
				pathParameters = getTempTableParams();
				if(pathParameters != null && pathParameters.size() != 0){
					//create temp table
					createTempTable(conn, dbtype);
					//insert rows into the temp table
					populateParametersTempTable(pathParameters, conn, dbtype);
				}else{
					Logger.getLogger(loggerName).debug("no temp table params");
				}
				
			} else{
				Logger.getLogger(loggerName).debug("parameters list is null");
			}
		}
		return pathParameters;
	}
}
