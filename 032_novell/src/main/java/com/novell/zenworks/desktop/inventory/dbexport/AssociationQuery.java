/*
 * Runs a single association query when constructed, then hands out its rows in batches. next()
 * joins up to a batch of first-column strings with commas, nextLongs() returns first-column longs,
 * and customNext() returns one string per call. The batch size comes from numberOfAssociations,
 * which the constructor sets to MORE_NUMBER_OF_ASSOCIATIONS. When the query names the installed
 * product class, the constructor closes a parenthesis on it. When software filtering also applies,
 * it appends the revised data filter from KyotoInventoryQuery instead. All three readers share one
 * ResultSet cursor, so mixing them consumes the same rows.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

class AssociationQuery implements DBExportConstants
{
	public static final int LESS_NUMBER_OF_ASSOCIATIONS = 1;
	/**
	 * Batch size the constructor uses: with 24, next() and nextLongs() each return at most 24 rows
	 * per call.
	 */
	public static final int MORE_NUMBER_OF_ASSOCIATIONS = 24;
	private String	query = null;
	private ResultSet result = null;
	private int numberOfAssociations = 0;
	private String m_dataFilter = null;
	private String m_englishLikeQuery = null;
	private Boolean m_bswFilter = null;
	private Boolean m_bSoftware_only_query = null;  
	private boolean m_bCIMProductExport = false;
	private UserInput userInput = null;
	// The Query constructor with defalt number of associations ....
	public AssociationQuery(String query, Statement stmt, UserInput userInput) throws DBExportException
	{
		this.numberOfAssociations = MORE_NUMBER_OF_ASSOCIATIONS;
		this.query = query;
		this.userInput = userInput;
		try{
			if(result != null){
				result.close();
				result = null;
			}
			if (m_englishLikeQuery == null)
				m_englishLikeQuery = userInput.getEnglishLikeQuery();
			if (m_bswFilter == null)
				m_bswFilter = new Boolean (userInput.getSWDataFilter());
			if (m_bSoftware_only_query == null)
				m_bSoftware_only_query = new Boolean(KyotoInventoryQuery.queryContainsOnlyProductClass(m_englishLikeQuery));			
		
			// The product text must appear after position 0. Only the local parameter is rewritten
			// here; this.query keeps the text without the parenthesis, and the filtered branch
			// below adds the parenthesis and the data filter to it.
			if(query.indexOf("Zenworks.InstalledProduct.Product") > 0)
			{				
				m_bCIMProductExport = true;
				String assocQ = new String(query);
				query = appendCloseBraces(assocQ, false);
			}else
			{
				m_bCIMProductExport = false;
			}
			if(Debug.print)
			{
				DBExportUtility.trace("Assoc. Query: " + query);
				DBExportUtility.trace("Query: " + this.query);
				DBExportUtility.trace("Is SW query: " + m_bCIMProductExport);				
				DBExportUtility.trace("Software Filter: " + m_bswFilter);
				DBExportUtility.trace("Is software Only Query Harlow API: " + m_bSoftware_only_query);
				DBExportUtility.trace("Data Filter from harlow API: " + KyotoInventoryQuery.getRevisedUserQuery(m_englishLikeQuery));
			}
			// The three Booleans unbox here, so all must be non-null. m_dataFilter has to be set
			// before appendCloseBraces(..., true) because that call concatenates it. Otherwise the
			// local query runs, with its closing parenthesis only when the product text matched.
			if (m_bswFilter && m_bSoftware_only_query && m_bCIMProductExport)
			{
				if (m_dataFilter == null)
					m_dataFilter = KyotoInventoryQuery.getRevisedUserQuery(m_englishLikeQuery);				
				this.query = appendCloseBraces(this.query, true);
				result = stmt.executeQuery(this.query);
			}
			else
				result = stmt.executeQuery(query);
		}catch(SQLException e){
			DBExportUtility.trace("AssociationQuery::AssociationQuery() " +e);
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
		}
	}
	/**
	 * Closes the parenthesis the query leaves open. For MSSQL the text goes in just before the '
	 * OPTION(KEEPFIXED PLAN, FAST 100)' hint so the hint stays last; other vendors get it at the
	 * end. With confPath true, ' and ' plus m_dataFilter follows the parenthesis: for filter F, 'A
	 * OPTION(...)' becomes 'A) and F OPTION(...)'.
	 */
	private String appendCloseBraces(String query, boolean confPath)
	{
		String assocQ = null;
		if (userInput.getDbVendor().equals("MSSQL"))
		{
			int fastQuery_index = query.indexOf(" OPTION(KEEPFIXED PLAN, FAST 100)");
			if (confPath)
				assocQ = query.substring(0, fastQuery_index) + ") and " + m_dataFilter + query.substring(fastQuery_index);
			else
				assocQ = query.substring(0, fastQuery_index) + ") " + query.substring(fastQuery_index);
			
		}else
		{
			if (confPath)
			{
				assocQ = query + ") and " + m_dataFilter;
			}
			else
			{
				assocQ = query + ")"; 
			}
		}
		return assocQ; 
	}
	/**
	 * Returns the first column of the next row, or null when there is no ResultSet or the rows are
	 * used up.
	 */
	public String customNext() throws DBExportException
	{
		if(result == null){
			return null;
		}
		try{
			if(result.next())
				return result.getString(1);
		}catch(SQLException e){
			DBExportUtility.trace("QueryData::customNext " +e);
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
		}
		return null;
	}
	/**
	 * Returns the first line of filter.txt in the working directory, or null if the file is empty
	 * or cannot be read.
	 */
	private String getDataFilterCondition()
	{
		System.out.println("getDataFilterCondition called");
		String sCondition = null;
		try
		{
			BufferedReader br = new BufferedReader(new FileReader("filter.txt"));
			sCondition = br.readLine();
			br.close();
		}
		catch(IOException ie)
		{
			ie.printStackTrace();			
		}
		return sCondition;
	}
	public String next() throws DBExportException
	{
		if(result == null){
			return null;
		}
		try{
			StringBuffer tempBuffer = new StringBuffer();
			int i = 0;
			boolean no_data = true;
			// The counter check runs before result.next(), so no row is read past the batch limit.
			// Each value is followed by a comma, and the substring below strips the last one.
			while(i++ < numberOfAssociations && result.next())
			{
				no_data = false;
				tempBuffer.append(result.getString(1));
				tempBuffer.append(",");
			}
			if(no_data) return null;
			String res = null;
			String temp = new String(tempBuffer);
			res = temp.substring(0,temp.length()-1);
			return res;
		}catch(SQLException e){
			DBExportUtility.trace("AssociationQuery::next() " +e);
			e.printStackTrace();
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
		}
	}
	public long[] nextLongs() throws DBExportException
	{
		if(result == null){
			return null;
		}
		try{
			long[] tempBuffer = new long[numberOfAssociations];
			int i = 0;
			boolean no_data = true;
			while(i < numberOfAssociations && result.next())
			{
				no_data = false;
				tempBuffer[i++] = result.getLong(1);
			}
			if(no_data) return null;
			long[] res;
			// A full batch returns the work array itself, and a short last batch is copied to its
			// exact length. For example, 30 rows in batches of 24 give 24, then 6, then null.
			if(i == numberOfAssociations)
				res = tempBuffer;
			else{
				res = new long[i];
				for(int j = 0; j < i; j++)
					res[j] = tempBuffer[j];
			}
			return res;
		}catch(SQLException e){
			DBExportUtility.trace("AssociationQuery::nextLongs() " +e);
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
		}
	}
}
