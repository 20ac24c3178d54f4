/*
 * Holds the literals shared by the inventory query code: resource and file names, separator and
 * quoting characters, SQL fragments, substitution markers in angle brackets, datatype names,
 * per-vendor cast templates and a reserved-word list. Nothing here computes anything. ClassInfo,
 * CustomViewFileLoader and InputQuery read several of these values directly, so changing one
 * changes how query names are split, where files are found and how SQL names are quoted.
 */
package com.novell.zenworks.inventory.api;

public class BackendConstants {
	
	// Property file location
	public static final String propertyFilePath 	= "/com/novell/zenworks/inventory/api/properties/";
	
	// name of the parser input file
	public static final String parserFile		= "inputstring.txt";
	
	// characters
	public static final char openBracket		= '(';
	public static final char closeBracket		= ')';
	public static final char doubleQuotes		= '"';
	public static final char singleQuotes      = '\'';
	public static final char backSlash			= 0x5c;
	public static final char qnmark		    = '?';
	
	// escaping characters
	public static final String escapeDoubleQuotes	= "\"\"";
	/**
	 * Each escape string is its character doubled: two double-quote characters, and two
	 * backslashes (four in the Java literal).
	 */
	public static final String escapeBackSlash		= "\\\\";
	
	// strings
	public static final String dot			= ".";
	public static final String delimiter	= "|";
	public static final String comma 		= ",";
	public static final String underscore	= "_";
	public static final String space		= " ";
	/**
	 * ClassInfo treats an attribute that starts with this star as custom: it drops the first and
	 * last characters and wraps what is left in double quotes.
	 */
	public static final String asterix		= "*";
	public static final String equals		= "=";
	public static final String notequals	= "!=";
	public static final String comment		= "#";
	public static final String commentOpenBracket	= "[";
	public static final String commentCloseBracket	= "]";
	
	// SQL constants
	public static final String SELECT			= "SELECT ";
	public static final String DISTINCT		= "DISTINCT ";
	public static final String FROM				= "FROM ";
	public static final String WHERE			= "WHERE ";
	/**
	 * The SQL keywords carry their own spacing, trailing on SELECT, FROM and WHERE and on both
	 * sides of the joiners, so they can be concatenated with column and table text without adding
	 * separators.
	 */
	public static final String AND				= " AND ";
	public static final String OR				= " OR ";
	public static final String IN				= " IN ";
	public static final String NOTIN			= " NOT IN ";
	public static final String GROUPBY			= " GROUP BY ";
	/**
	 * COUNT embeds the same <ATTRIBUTES> marker as ATTRIBUTE, which must be replaced by the column
	 * text; COUNTALL has no marker.
	 */
	public static final String COUNT			= "COUNT(DISTINCT <ATTRIBUTES>) ";
	public static final String COUNTALL		= "COUNT(*) ";
	public static final String EOF				= "<EOF>";
	
	// internal fields mainid, thisid etc
	public static final String MAINID		= "<MAINID>";
	public static final String THISID		= "<THISID>";
	public static final String DEVICEID 	= "<DEVICEID>";
	public static final String PRIMARYID 	= "<PRIMARYID>";
	
	// value of NULL column
	public static final String NULL		= "NULL";
	
	// grouping conditions
	public static final String NOT			= "Not";
	/**
	 * Grouping and simple conditions differ only in letter case ("And" versus "and"), so comparing
	 * them without regard to case would merge the two kinds.
	 */
	public static final String GROUPAND		= "And";
	public static final String GROUPOR		= "Or";
	
	// simple (no grouping) conditions
	public static final String SIMPLEAND	= "and";
	public static final String SIMPLEOR		= "or";
	
	// attribute identifier
	public static final String ATTRIBUTE	= "<ATTRIBUTES>";
	
	// datatypes supported
	public static final String STRING       = "String";
	/**
	 * NUMERIC's text is "Integer", not "Numeric", so compare type names against the constant and
	 * not against its identifier.
	 */
	public static final String NUMERIC      = "Integer";
	public static final String BOOLEAN      = "Boolean";
	public static final String DATE		 = "Date";
	public static final String DOUBLE		 = "Double";
	public static final String FLOAT		 = "Float";
	public static final String ENUM 		 = "Enum";	

	// type of network we are scanning
	public static final int BOTH			= 0;
	/**
	 * The role numbers in dbWksQuery and dbSvrQuery below equal DESKTOPS and SERVERS.
	 */
	public static final int DESKTOPS			= 1;
	public static final int SERVERS			= 2;

	// name attribute of UCS or other workstation
	public static final String UCSNAME	= "UnitaryComputerSystem.Name";
	public static final String ZENDXSWID = "ZENworks.dbexport_sw.id";
	
	// the internal system table that does locking
	public static final String lockTableName	= "ZENworks.InternalLockTable";
	/**
	 * These queries use the same View.Attribute=value shape as InputQuery's sample query, with
	 * lockTableName as the view part.
	 */
	public static final String dbWksQuery	= "ZENworks.InternalLockTable.mc_Role=1";
	public static final String dbSvrQuery 	= "ZENworks.InternalLockTable.mc_Role=2";
	
	
	/**
	 * ClassInfo.setDBName strips this suffix from an attribute name and flags it as enum;
	 * getDBName(true) adds it back.
	 */
	public static final String enumIdentifier = "_enum";
	// keywords
	public static final String internalviewname = "INTERNALVIEWNAME";
	public static final String lhs				= "LEFTBINDING";
	public static final String rhs 				= "RIGHTBINDING";
	public static final String fk	 				= "FOREIGNKEY"; 		// foreign key
	public static final String pk	 				= "PRIMARYKEY";			// primary key
	public static final String dk				= "DEVICEKEY";

	// class level and custom inventory
	public static final int NOT_CLASS_LEVEL	= 0;
	public static final int CLASS_LEVEL_TRUE	= 1;
	public static final int CLASS_LEVEL_FALSE	= 2;
	
	public static final  String classTrue		= "@";
	public static final  String classFalse 		= "!";
		
	// custom inventory identifiers
	public static final String CUSTNUM		= "<CUSTNUM>";
	public static final String CUSTDATE		= "<CUSTDATE>";
	
	// left hand side cast
	public static final String oraLHSDateTypeCast	= "TO_DATE((SELECT <ATTRIBUTES> FROM DUAL WHERE MW_DBA.ISDATE(<ATTRIBUTES>)=1),'yyyy-mm-dd')";
	/**
	 * Each left-hand template holds the <ATTRIBUTES> marker twice, so both must be filled, for
	 * example with InvAPIUtilities.replace; replaceFirstOccurrence would leave the second marker
	 * in place. The ora, mssql and syb prefixes match the vendor id names below.
	 */
	public static final String mssqlLHSDateTypeCast	= "CAST((SELECT <ATTRIBUTES> WHERE ISDATE(<ATTRIBUTES>)=1) as datetime)";
	public static final String sybLHSDateTypeCast	= "CAST((SELECT <ATTRIBUTES> WHERE MW_DBA.ISDATE(<ATTRIBUTES>)=1) as datetime)";
	public static final String oraLHSNumTypeCast	= "TO_NUMBER(SELECT <ATTRIBUTES> FROM DUAL WHERE MW_DBA.ISNUMERIC(<ATTRIBUTES>)=1)";
	public static final String mssqlLHSNumTypeCast	= "CAST((SELECT <ATTRIBUTES> WHERE ISNUMERIC(<ATTRIBUTES>)=1) as FLOAT)";
	public static final String sybLHSNumTypeCast	= "CAST((SELECT <ATTRIBUTES> WHERE MW_DBA.ISNUMERIC(<ATTRIBUTES>)=1) as REAL)";

	// right hand side cast
	public static final String oraRHSDateTypeCast			= "TO_DATE(<ATTRIBUTES>,'yyyy-mm-dd')";
	/**
	 * Right-hand templates hold the marker only once.
	 */
	public static final String mssqlRHSDateTypeCast		= "CAST(<ATTRIBUTES> as datetime)";
	public static final String sybRHSDateTypeCast			= "CAST(<ATTRIBUTES> as datetime)";
	public static final String oraRHSNumTypeCast			= "TO_NUMBER(<ATTRIBUTES>)";
	public static final String mssqlRHSNumTypeCast			= "CAST(<ATTRIBUTES> as FLOAT)";
	public static final String sybRHSNumTypeCast			= "CAST(<ATTRIBUTES> as REAL)";
	
	// upper string
	public static final String upper		= "upper(<ATTRIBUTES>)";
	
	// vendor ids
	public static final int SYBASE	= 0;
	public static final int ORACLE	= 1;
	public static final int MSSQL	= 2;
	/**
	 * MIDAS_DB shares the value 0 with SYBASE, so a bare int does not tell which of the two sets
	 * it belongs to.
	 */
	public static final int ATLAS_DB = 3;
	// database types
	public static final int MIDAS_DB	= 0;

	/**
	 * ClassInfo.isReserved compares attribute names against each entry while ignoring case, so
	 * adding a word here makes an attribute of that name come out in double quotes.
	 */
	public static String[] reserved =
		{	"ACCESS",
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


    
};
