/*
 * Supplies the Oracle form of the custom view hooks from CustomViewGenerator. Tables are listed
 * comma-separated in FROM, and each outer join becomes a WHERE condition in Oracle's (+) syntax.
 * Column names are checked against a fixed list of reserved words, which the constructor loads
 * into a map, and identifiers are limited to 30 characters. Select statements carry a RULE
 * optimizer hint and end with a semicolon.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.HashMap;

class CustomViewGeneratorOracle extends CustomViewGenerator
{  
	
	/**
	 * Set of reserved words keyed in uppercase. The constructor fills it and isReserved reads it.
	 */
	private HashMap reservedNames = null;

	private static String[] reserved =  
	{
		"ACCESS",
		"ADD",  
		"ALL",
		"ALLOCATE",
		"ALTER",
		"AND",
		"ANY",
		"AS",
		"ASC",
		"AT",
		"AUDIT",
		"AUTHORIZATION",
		"BEGIN",
		"BETWEEN",
		"BY",
		"CASCADE",    
		"CHAR",
		"CHARACTER",
		"CHECK",
		"CLOSE",
		"CLUSTER",
		"COALESCE",
		"COLUMN",
		"COMMENT",
		"COMMIT",
		"COMPRESS",
		"CONNECT",
		"CONSTRAINT",
		"CONSTRAINTS",
		"CONTINUE",
		"CONVERT",
		"COUNT",  
		"CREATE",
		"CURRENT",
		"CURRENT_USER",
		"CURSOR",
		"DATE",
		"DEALLOCATE",
		"DEC",
		"DECLARE",
		"DECIMAL",
		"DEFAULT",
		"DELETE",
		"DESC",
		"DISTINCT",
		"DOUBLE",
		"DROP",
		"ELSE",
		"END",
		"ESCAPE",
		"EXCEPT",
		"EXECUTE",
		"EXCLUSIVE",
		"EXISTS",
		"FILE",
		"FLOAT",
		"FOR",
		"FOREIGN",
		"FROM",
		"GLOBAL",
		"GRANT",
		"GROUP",
		"HAVING",
		"IDENTIFIED",
		"IMMEDIATE",
		"IN",
		"INCREMENT",
		"INDEX",
		"INDICATOR",
		"INITIAL",
		"INSERT",
		"INT",
		"INTEGER",
		"INTERSECT",
		"INTO",
		"IS",
		"ISOLATION",
		"KEY",
		"LEVEL",
		"LIKE",
		"LOCAL",
		"LOCK",
		"LONG",
		"MAX",
		"MAXEXTENTS",
		"MIN",
		"MINUS",
		"MODE",
		"MODIFY",
		"NATIONAL",
		"NCHAR",
		"NEXT",
		"NOAUDIT",
		"NOCOMPRESS",
		"NOT",
		"NOWAIT",
		"NULL",
		"NUMBER",
		"NUMERIC",
		"OF",
		"OFFLINE",
		"ON",
		"ONLINE",
		"ONLY",
		"OPEN",
		"OPTION",
		"OR",
		"ORDER",
		"PCTFREE",
		"PRECISION",
		"PRESERVE",
		"PRIMARY",
		"PRIOR",
		"PRIVILEGES",
		"PROCEDURE",
		"PUBLIC",
		"RAW",
		"READ",
		"REAL",
		"REFERENCES",
		"RENAME",
		"RESOURCE",
		"REVOKE",
		"ROLLBACK",
		"ROW",
		"ROWID",
		"ROWLABEL",
		"ROWNUM",
		"ROWS",
		"SCHEMA",
		"SELECT",
		"SESSION",
		"SET",
		"SHARE",
		"SIZE",
		"SMALLINT",
		"SOME",
		"SQLCODE",
		"SQLERROR",
		"START",
		"SUCCESSFUL",
		"SUM",
		"SYNONYM",
		"SYSDATE",
		"TABLE",
		"TEMPORARY",
		"THEN",
		"TO",
		"TRANSACTION",
		"TRIGGER",
		"UID",
		"UNION",
		"UNIQUE",
		"UNTIL",
		"UPDATE",
		"USAGE",
		"USER",
		"USING",
		"VALIDATE",
		"VALUES",
		"VARCHAR", 
		"VARCHAR2",
		"VARYING",
		"VIEW",
		"WHENEVER",
		"WHERE",
		"WITH",
		"WORK",
		"WRITE"
	};
  
	CustomViewGeneratorOracle() 
	{ 
		reservedNames = new HashMap( 100, (float)0.75); 
  
		// One shared placeholder is the value for every key, since only key presence is checked.
		Object value = new Object(); 
		// fill in hashmap with reserved names 
		for (int i = 0; i < reserved.length; i++) 
		{
			// names are stored uppercase
			reservedNames.put(reserved[i],value); 
		} 
	} 
  
  
	/**
	 * For example "date" becomes "DATE", which is listed, so the result is true. A null name
	 * throws NullPointerException.
	 */
	protected boolean isReserved( String cname) 
	{ 
		// names are stored uppercase, so the candidate is uppercased before the lookup
		return reservedNames.containsKey(cname.toUpperCase());
	} 

	protected String getCreateViewStatement()
	{
		String viewQuery = "";
		
		return(viewQuery);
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
	
	protected boolean checkViewPresence( String viewOwner, String viewName) throws DBExportException
	{
		// Both sides are lowercased, so owner and view name match without regard to case. The
		// result is whatever executeQuery returns for this lookup.
		String query = "select * from sys.all_views where lower(owner) LIKE '" + viewOwner.toLowerCase()+ "' and lower(view_name) LIKE '" + viewName.toLowerCase()+ "'";
		
		return(executeQuery(query));
	}

	protected String buildWhereClause( String aliasName, String refUnitName, String newFKCol, String refFKCol)
	{
		// For alias A, table B and columns x, y this gives "A.x=B.y(+) AND ". The trailing AND
		// lets the next condition follow.
		String fromClause = aliasName + "." +  newFKCol + "=" +  refUnitName + "." + refFKCol + "(+) AND " ;
		
		return (fromClause);
	}
	
	protected String buildFromClause( String tableName )
	{
		String fromClause = tableName+CustomViewGeneratorConstants.COMMA;
		
		return (fromClause);
	}
	
	protected String buildFromClause( String aliasName, String refUnitName, String newFKCol, String refFKCol, boolean firstJoin)
	{
		// Only refUnitName is used, because the join condition comes from buildWhereClause. Here
		// the table is just added to the comma list.
		String fromClause = refUnitName+ CustomViewGeneratorConstants.COMMA;
		
		return (fromClause);
	}
	
	protected String getWhereClauseFromFilterCondition()
	{
		// No trailing hint is cut off here, so the text runs from "WHERE " to the end of the
		// query. Without "WHERE " in the query, substring throws.
		return (m_sqlQuery.substring(m_sqlQuery.indexOf("WHERE "),m_sqlQuery.length() ));
	}
	
	protected String postSelectStatement()
	{
		return String.valueOf(SEMICOLON);
	}

	protected String getSelectClause()
	{
		return "SELECT /*+ RULE */ ";
	}
	
	protected int getIdentifierMaxLength() 
	{
		return 30;
	} 

}
