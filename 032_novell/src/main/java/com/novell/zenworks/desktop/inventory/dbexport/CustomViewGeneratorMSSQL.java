/*
 * Supplies the SQL Server form of the custom view hooks from CustomViewGenerator. Joins are
 * written as LEFT OUTER JOIN chains in the FROM clause, so the WHERE join part stays empty, and
 * identifiers may run to 128 characters.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

class CustomViewGeneratorMSSQL extends CustomViewGenerator
{	
	/**
	 * Its length is used to cut the WHERE text out of m_sqlQuery, so that query is expected to end
	 * with this hint.
	 */
	private final String OPTION="OPTION(KEEPFIXED PLAN,FAST 25)";
	private int correlationNameIdx = 0;

	protected String getSelectClause()
	{
		return("SELECT ");
	}

	protected String getFromClause()
	{
		return(" FROM ");
	}

	protected String getWhereClause()
	{
		return("");
	}
	
	protected String getWhereClauseFromFilterCondition()
	{
		// For "... WHERE x=1 OPTION(KEEPFIXED PLAN,FAST 25)" this yields "WHERE x=1 ". With no
		// "WHERE " in the query, indexOf gives -1 and substring throws.
		String whereClause = m_sqlQuery.substring(m_sqlQuery.indexOf("WHERE "), m_sqlQuery.length() - OPTION.length() );

		DBExportUtility.trace("MSSQL, WHERE condition: " + whereClause);
		return whereClause;
	}
	
	/**
	 * Any null argument gives an empty result. Only the first join leads with the alias, so
	 * appended results chain as a LEFT OUTER JOIN b ON a.x=b.y LEFT OUTER JOIN c ON a.z=c.w.
	 */
	protected String buildFromClause( String aliasName, String refUnitName, String newFKCol, String refFKCol, boolean firstJoin)
	{
		String fromClause = "";

		if(aliasName != null && refUnitName != null && newFKCol != null && refFKCol != null)
		{
			if(firstJoin)
			{
				fromClause = aliasName + " LEFT OUTER JOIN " +  refUnitName + " ON "
							+ aliasName + "."+ newFKCol + "=" 
							+ refUnitName + "." + refFKCol ;
			}
			else
			{
				fromClause = " LEFT OUTER JOIN " + refUnitName + " ON "
							+ aliasName + "."+ newFKCol + "=" 
							+ refUnitName + "." + refFKCol ;
			}
		}
		return (fromClause);
	}

	protected String buildWhereClause( String aliasName, String refUnitName, String newFKCol, String refFKCol)
	{
		String whereClause = "";

		return whereClause;
	}
	
	protected boolean checkViewPresence( String viewOwner, String viewName) throws DBExportException
	{	
		// Both sides are lowercased, so the match ignores case.
		String query = "select * from information_schema.views where lower(table_schema) LIKE  '" + viewOwner.toLowerCase() + "' and lower(table_name) LIKE '" + viewName.toLowerCase() + "'";

		return(executeQuery(query));
	}
	
	protected String getCreateViewStatement()
	{
		String createViewStatement = "";
		
		return(createViewStatement);
	}
	
	protected String preCreateView()
	{
		String preViewQuery = "";
		
		return(preViewQuery);
	}
	
	protected String postCreateView()
	{
		String postCreateView = "";
		
		return(postCreateView);
	}

	protected int getIdentifierMaxLength() 
	{
		return 128;
	}

	protected boolean isReserved( String columnName) 
	{
		return(false);
	}
	
	protected String addViewsToFromClause( String fromClause )
	{
		return("");
	}
	
	protected String postSelectStatement()
	{
		return("");
	}
}
