package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class includes buffering code for caching a relationship
 * table to reduce the number of queries performed on a very large relationship
 * table.  Since the relationship tables do not get updated often while the
 * tool is executing, this cache does not get updated.  The cache
 * "may" need to be cleared if the data in the database is cleared while the
 * tool is executing.
 * 
 */
public class DBExportCache implements DBExportConstants
{
	private Hashtable cachePointer = null;
	
	public DBExportCache()
	{
		cachePointer = new Hashtable();
	}
	
	public void cleanUp()
	{
		// cleanup each cache
		Enumeration caches = cachePointer.elements();
		while (caches.hasMoreElements())
		{
			Hashtable cache = (Hashtable)caches.nextElement();
			cache.clear();
		}
		
	    cachePointer.clear();
	}
	
	public void finalize()
	{
		cleanUp();		
	}
	
	/**
	 * Returns one formatted row per id, using cached rows first and querying only the rest. query
	 * must end where a comma list of ids and ")" can be appended. Rows come back with cached rows
	 * first, then rows in result-set order, not in idArray order. Ids the database lacks give a
	 * shorter array, and an empty idArray returns null.
	 */
	public String[] get(
		java.sql.Statement statement,
		String query,
		int[] dataTypes,
		long[] idArray,
		String relationship)
		throws DBExportException
	{
		// Each relationship name has its own cache keyed by id.
		Hashtable cache = getCorrespondingCache(relationship);
				
		String[] result = null;
		
		int idArrayLen = idArray.length;
		
		if (idArrayLen < 1)
			return result;
			
		result = new String[idArrayLen];
			
		// build query out of ids that are not cached
		// keep track of ids that are found in the cache, the 
		// content is stored in the resultArray
		StringBuffer queryBuffer = new StringBuffer();
		int numResults = 0;
		// A duplicate uncached id is appended to the query twice. A duplicate cached id is
		// returned twice.
		for (int i = 0; i < idArrayLen; i++)
		{
			long currentID = idArray[i];
			String hashContent = (String)cache.get(new Long(currentID));
			if (hashContent == null)
			{
				// append this id to the query
				queryBuffer.append(idArray[i]).append(COMMA);
			}
			else
			{
				// add the cached content to result array
				result[numResults++] = hashContent;
			}
		}
		
		// Every id was cached, so no query is run.
		if (numResults == idArrayLen)
		{
			// all content was found in the cache
			return result;
		}
		
		String tempQueryStr = null;
		
		String queryStr = new String(queryBuffer);
		// Drops the trailing comma, so ids 7 and 9 give "7,9" before the ")" is appended.
		queryStr = queryStr.substring(0, queryStr.length() -1);
		String newQuery = new StringBuffer(query).append(queryStr).append(")").toString();

		// execute query & start receiving rows
		ResultSet resultSet = null;
		try
		{
			resultSet = statement.executeQuery(newQuery);
			if (resultSet == null)
			{
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, DBExportConstants.ERROR);
			}
			
			// Stops once the result array is full, even if more rows remain.
			while (numResults < idArrayLen)
			{				
				if (resultSet.next() == false)
					break;
				
				// Column 1 is the id. dataTypes[j] describes column j+2, so the value columns span
				// 2 to dataTypes.length+1. An empty dataTypes array would index out of range.
				long dbID = resultSet.getLong(1);
					
				StringBuffer resultBuffer = new StringBuffer();
					
				String tempStr = null;
				int j = 0;
				int totQueryObjs = dataTypes.length;

				// to prevent an extra comma
				for (j = 0; j < (totQueryObjs - 1); j++)
				{
					tempStr = resultSet.getString(j+2);
		
					// A null value leaves an empty field between commas. STRING columns are quoted
					// and other types are written as is.
					if (tempStr != null)
					{
						if (dataTypes[j] == STRING)
		    			{
							resultBuffer.append(DBExportUtility.quoteString(tempStr));
						}
						else
		    			{
							resultBuffer.append(tempStr);
						}
					}
		    		resultBuffer.append(COMMA);
				}
					
				// the last column of result
				tempStr = resultSet.getString(j+2);
				if (tempStr != null)
				{
		    			if (dataTypes[j] == STRING)
		    			{
						resultBuffer.append(DBExportUtility.quoteString(tempStr));
					}
		    			else
		    			{
						resultBuffer.append(tempStr);
					}
				}
				
				// put the record in the cache
				cache.put(new Long(dbID), resultBuffer.toString());
				
				// add the record to the result array
				result[numResults] = resultBuffer.toString();
				
				numResults++;
			}

			// allocate the right amount of space for the result
			String[] actualResult = new String[numResults];
			for (int i = 0; i < numResults; i++)
			{
				actualResult[i] = result[i];
			}
			
			result = actualResult;
		}
		catch (SQLException e)
		{
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, DBExportConstants.ERROR);
		}			

		return result;
	}
		
	private Hashtable getCorrespondingCache(String relationship)
	{	
		Object obj = cachePointer.get(relationship);
		if (obj != null)
		{
			return (Hashtable)obj;
		}
		else
		{
			Hashtable newCache = new Hashtable();
			cachePointer.put(relationship, newCache);
			return newCache;
		}
	}
}
