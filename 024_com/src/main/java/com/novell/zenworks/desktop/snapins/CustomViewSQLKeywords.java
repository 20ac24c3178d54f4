package com.novell.zenworks.desktop.snapins;

/**
 * SQL reserved words that a custom view may not be named after: the view is created in the
 * inventory database (Sybase, Oracle or MS SQL Server), whose parsers reject these words as
 * object names. The wizard compares a view name with each entry, ignoring case.
 */
public class CustomViewSQLKeywords
{
	public static final String[] m_table =
	{
		"ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "AUTHORIZATION", "BACKUP", "BEGIN",
		"BETWEEN", "BREAK", "BY", "CASCADE", "CASE", "CHAR", "CHECK", "CHECKPOINT", "CLOSE",
		"CLUSTERED", "COLUMN", "COMMENT", "COMMIT", "COMPRESS", "COMPUTE", "CONNECT",
		"CONSTRAINT", "CONTINUE", "CONVERT", "CREATE", "CROSS", "CURRENT", "CURSOR", "DATABASE",
		"DATE", "DECIMAL", "DECLARE", "DEFAULT", "DELETE", "DESC", "DISTINCT", "DOUBLE", "DROP",
		"ELSE", "END", "ESCAPE", "EXCEPT", "EXCLUSIVE", "EXEC", "EXECUTE", "EXISTS", "EXIT",
		"FETCH", "FILE", "FLOAT", "FOR", "FOREIGN", "FROM", "FULL", "GOTO", "GRANT", "GROUP",
		"HAVING", "IDENTIFIED", "IDENTITY", "IF", "IMMEDIATE", "IN", "INDEX", "INNER", "INSERT",
		"INT", "INTEGER", "INTERSECT", "INTO", "IS", "JOIN", "KEY", "LEFT", "LEVEL", "LIKE",
		"LOCK", "LONG", "MINUS", "MODE", "MODIFY", "NOT", "NULL", "NUMBER", "NUMERIC", "OF",
		"OFF", "ON", "OPEN", "OPTION", "OR", "ORDER", "OUTER", "PRIMARY", "PRIOR", "PRIVILEGES",
		"PROCEDURE", "PUBLIC", "RAW", "REFERENCES", "RENAME", "RESOURCE", "RETURN", "REVOKE",
		"RIGHT", "ROLLBACK", "ROW", "ROWID", "ROWNUM", "ROWS", "RULE", "SAVE", "SCHEMA",
		"SELECT", "SESSION", "SET", "SHARE", "SIZE", "SMALLINT", "START", "SYNONYM", "SYSDATE",
		"TABLE", "THEN", "TO", "TOP", "TRANSACTION", "TRIGGER", "TRUNCATE", "UNION", "UNIQUE",
		"UPDATE", "USER", "USING", "VALUES", "VARCHAR", "VARCHAR2", "VIEW", "WHEN", "WHERE",
		"WHILE", "WITH"
	};

	public static final int MAX_SQLIDENTIFIERS = m_table.length;
}
