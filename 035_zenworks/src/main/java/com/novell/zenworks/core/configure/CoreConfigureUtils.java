package com.novell.zenworks.core.configure;

/**
 *
 * This class contains static utility methods for the configuration of
 * a core ZENworks system.
 *
 */
public class CoreConfigureUtils
{
	/**
	 * Entries are matched as substrings anywhere in the value, not as whole words. For example,
	 * "my zone" fails because it contains " ".
	 */
	public static final String ZONE_NAME_INVALID_CHARACTERS[] = {" ", "[", "]", "/", "\\", ":", "*", "?", "|", "<",
		">", "\"", "@", "$"};
	
    /**
     * Check for various invalid characters within an string.
     *
     * @param in_data string check for invalid characters
     * @param DATABASE_INVALID_CHARACTERS an String of invalid characters to check for
     * @return false , if string is null, empty or contains any of the invalid characters
     * true,otherwise
     */
    public static boolean validateDatabaseSpecialCharacters(String in_data, String DATABASE_INVALID_CHARACTERS[])
    {
        // A null, empty or whitespace-only value is rejected before the list is consulted. This is
        // the opposite of validateDatabaseSensitiveString, which accepts such values.
        if((null == in_data) || (in_data.trim().equals("")))
        {
            return false;
        }
        
        boolean invalid = false;

        // The untrimmed value is searched, so leading or trailing spaces count when " " is in the
        // list. The first match is enough to reject.
        for(int i=0; i<DATABASE_INVALID_CHARACTERS.length; i++)
        {
            if(in_data.indexOf(DATABASE_INVALID_CHARACTERS[i])!=-1)
            {
                invalid = true;
                break;
            }
        }

        return (invalid)?false:true;
    }
    
    

    /**
     * Convert array of chars to a printable string.
     *
     */
    public static String invalidCharsToString(String invalidCharStrings[])
    {

        StringBuffer invalidChars = new StringBuffer();

        // Every entry is prefixed with a space, so the result begins with one. For example, {" ",
        // "["} gives " ' ' [", and an empty array gives "".
        for (String invalidCharString : invalidCharStrings)
        {
            // Any entry containing a space is shown as a quoted blank, because a bare space would
            // be invisible in a message.
            if(invalidCharString.indexOf(" ")!=-1)
                invalidChars.append(" ' '");
            else
                invalidChars.append(" ").append(invalidCharString);

        }

        return invalidChars.toString();
    }
    
  
    
    /**
     * Check for various SQL reserved words.
     *
     * @param in_data string to check for sql reserved words
     * @return false, if string is one of the sql reserved words
     *         true, otherwise
     */
    public static boolean validateDatabaseSensitiveString(String in_data)
    {
        // Null or blank input is reported as valid here, not as a reserved word. Callers needing a
        // non-empty value must check that themselves.
        if((null == in_data) || (in_data.trim().equals("")))
        {
            return true;
        }

        boolean invalid = false;

        String DATABASE_INVALID_STRING_ARRAY[] =
                {"all", "alter", "and", "any", "array", "as", "asc", "at", "authid",
                "avg", "begin", "between", "binary_integer", "body", "boolean",
                "bulk", "by", "char", "char_base", "check", "close", "cluster",
                "coalesce", "collect", "comment", "commit", "compress", "connect",
                "constant", "create", "current", "currval", "cursor", "date",
                "day", "decimal", "declare", "default",
                "delete", "desc", "distinct", "do", "drop", "else", "elsif",
                "end", "exception", "exclusive", "execute", "exists", "exit",
                "extends", "extract", "false", "fetch", "float", "for", "forall",
                "from", "function", "goto", "group", "having", "heap", "hour",
                "if", "immediate", "in", "index", "indicator", "insert",
                "integer", "interface", "intersect", "interval", "into", "is",
                "isolation", "java", "level", "like", "limited", "lock", "long",
                "loop", "max", "min", "minus", "minute", "mlslabel", "mod", "mode",
                "month", "natural", "naturaln", "new", "nextval",
                "nocopy", "not", "nowait", "null", "nullif", "number",
                "number_base", "ocirowid", "of", "on", "opaque",
                "open", "operator", "option", "or", "order", "organization",
                "others", "out", "package", "partition", "pctfree", "pls_integer",
                "positive", "positiven", "pragma", "prior", "private", "procedure",
                "public", "raise", "range", "raw", "real", "record", "ref",
                "release", "return", "reverse", "rollback", "row", "rowid",
                "rownum", "rowtype", "savepoint", "second", "select", "seperate",
                "set", "share", "smallint", "space", "sql", "sqlcode",
                "sqlerrm", "start", "stddev", "subtype", "successful", "sum",
                "synonym", "sysdate", "table", "then", "time", "timestamp",
                "timezone_abbr", "timezone_hour", "timezone_minute", 
                "timezone_region", "to", "trigger", "true", "type", "ui", 
                "union", "unique", "update", "use", "user", "validate", 
                "values", "varchar", "varchar2", "variance", "view",
                "when", "whenever", "where", "while", "with", "work", "write",
                "year", "zone"};
 
        int index = 0;

        for (String element : DATABASE_INVALID_STRING_ARRAY)
        {
            // The match is case-insensitive but exact and untrimmed. "SELECT" is rejected, while
            // "selection" and " select" pass.
            if(in_data.toLowerCase().equals(element))
                return false;
        }

        return true;
    }
}
