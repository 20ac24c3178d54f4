/*
 * Caches comma-joined row strings per table name, keyed by row id, so repeated id lookups skip the
 * database. get() serves what it can from the table's cache, completes the caller's query with the
 * missing ids and runs it. It caches each returned row and returns cached and fetched strings
 * together. Each table's cache is made on first use and lives until cleanUp.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;

public class DBExportCache implements DBExportConstants
{
	private Hashtable cachePointer = null;

	public DBExportCache()
	{
		cachePointer = new Hashtable();
	}
	/**
	 * Empties every per-table cache, then the map of tables; finalize calls it too.
	 */
	public void cleanUp()
	{
		Enumeration e = cachePointer.elements();
	
		while (e.hasMoreElements())
		{
			Hashtable tmpCache = (Hashtable)e.nextElement();
			tmpCache.clear();
		}				
		cachePointer.clear();
	}
	public void finalize()
	{
		cleanUp();
	}
	//Gets cache values given its ID's , if values not present it exrecutes query
	// and fills the cache with the names given column numbers
	public String[] get(Statement stmt, String query, int[] colnums, long [] m_colIds, String sTablename) throws DBExportException
	{
		// The caller's query must end ready to take a comma-separated id list, because the missing
		// ids and a closing parenthesis are appended to it.
		Hashtable cache_table = getCorrespondingCache(sTablename);
	
		int noOfCols = m_colIds.length;

		//if no of columns is zero return null.
		if(noOfCols < 1) return null;

		// to store the string values ....
		String[] res = new String[noOfCols];
		
		StringBuffer inconds = new StringBuffer();
		int i = 0, j;
		int fetchedCount = 0;

		Object obj = null;
		String tm_cond = null;
		long colid = 0;
		//First take the results from the cache and collect the ids to be fetched later
		for(i = 0; i < noOfCols; i++){
			colid = m_colIds[i];
			obj = cache_table.get(new Long(colid));
			if(obj == null)
				inconds.append(colid).append(",");
			else
				res[fetchedCount++] = (String)obj;
		}
		if(fetchedCount == noOfCols)
			return res;
		tm_cond = new String(inconds);
		String sCondition = tm_cond.substring(0,tm_cond.length()-1);
		query += sCondition + ")";

		if(Debug.print) 
			DBExportUtility.trace("cache get: " + query);

		try{
			ResultSet query_result = stmt.executeQuery(query);
			if(query_result == null) {
				DBExportUtility.trace("DBExportCache::get: query_result is null");
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
			}
			//If the values are not cached, they are fetched from the db
			String tuple = null;
			long dataid = 0;
			// Column 1 is the row id and columns 2 onward hold values. colnums has one entry per
			// value column, and 0 marks a value to quote. A null value leaves its field empty
			// between commas. Reading stops once res is full.
			while((fetchedCount < noOfCols) && query_result.next()){
				String value = null;
				dataid = query_result.getLong(1);
				StringBuffer tempbuff = new StringBuffer();
				for(j = 0; j < colnums.length-1; j++){
					value = query_result.getString(j+2);
					if(value != null) {
						if (colnums[j] == 0) value = DBExportUtility.quoteString(value);
						tempbuff.append(value);					
					}
					tempbuff.append(",");
				}
				value = query_result.getString(j+2);
				if(value != null) {
					if (colnums[j] == 0) value = DBExportUtility.quoteString(value);
					tempbuff.append(value);				
				}
				tuple = tempbuff.toString();
				cache_table.put(new Long(dataid),tuple);
				res[fetchedCount++] = tuple;
			}
			// Ids with no matching row leave res short, so it is trimmed to the fetched count.
			String[] res_temp = res;
			res = new String[fetchedCount];
			for(j = 0; j < fetchedCount; j++)
				res[j] = res_temp[j];

			return res;
		}catch(SQLException e){
			DBExportUtility.trace("DBExportCache::get " +e);
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
		}
	}
	/**
	 * Creates and registers an empty cache the first time a table name is seen.
	 */
	private Hashtable getCorrespondingCache(String sTableName)
	{
		Object res = cachePointer.get(sTableName);
		if (res != null)
			return (Hashtable)res;
		else
		{
			Hashtable cache_table = new Hashtable();
			cachePointer.put(sTableName, cache_table);
			return cache_table;
		}
		
	}
}
