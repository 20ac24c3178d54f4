/*
 * Supplies the Sybase form of the custom view hooks from CustomViewGenerator. Each outer join is a
 * LEFT OUTER JOIN written in FROM, so the WHERE join part is empty. Identifiers may run to 128
 * characters, and no name counts as reserved.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

class CustomViewGeneratorSybase extends CustomViewGenerator
{
	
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
		// Prints the full query and its WHERE part to standard output, then returns that same
		// part, from "WHERE " to the end.
		System.out.println ("getWhereClause Query: " + m_sqlQuery);

		System.out.println ("getWhereClause Where Query: " + m_sqlQuery.substring(m_sqlQuery.indexOf("WHERE "),m_sqlQuery.length() ));
		
		return (m_sqlQuery.substring(m_sqlQuery.indexOf("WHERE "),m_sqlQuery.length() ));
	}
	
	protected String buildFromClause( String aliasName, String refUnitName, String newFKCol, String refFKCol, boolean firstJoin)
	{
		String fromClause = "";

		if(aliasName != null && refUnitName != null && newFKCol != null && refFKCol != null)
		{
			// firstJoin is not used: every join repeats the alias and ends with a comma, as in a
			// LEFT OUTER JOIN b ON a.x=b.y, and any null argument gives an empty string.
			fromClause = aliasName + " LEFT OUTER JOIN " +  refUnitName + " ON "
							+ aliasName + "."+ newFKCol + "=" 
							+ refUnitName + "." + refFKCol + "," ;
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
		String query = "select * from sysviews where lower(vcreator) LIKE '" + viewOwner.toLowerCase() + "' and lower(viewname) LIKE '" + viewName.toLowerCase() + "'";
		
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
	
	protected String postSelectStatement()
	{
		return("");
	}
	
	protected int getIdentifierMaxLength() 
	{
		return 128;
	} 

	protected boolean isReserved( String s) 
	{
		return(false);
	}
}
