package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.Date;
import java.util.StringTokenizer;

/** Class for utility functions DBExport
**/
public class DBExportUtility implements DBExportConstants
{
	/**
	 * Shared by every trace call; tracer stays null when the trace file cannot be opened.
	 */
	private static StringWriter tracer = null;
	private static BufferedWriter traceWriter = null;

	/**
	 * Opens DBExportTracer.txt once, when the class is first loaded. A failure is only reported on
	 * the console.
	 */
	static
	{
		String inventoryTracerFileName = "DBExportTracer.txt";
		try
		{
			tracer = new StringWriter(inventoryTracerFileName, "DEFAULT");	
			traceWriter = tracer.getWriter();
		}catch(DBExportException e)
		{
			// print error to command line
			System.out.println(DB_EXPORT_RESOURCE.getString("Unable_to_log_to_tracer_file"));
		}
	}

	/** Converts a value for export: the scan type becomes a yes/no text, the last scan
	* date a readable date, and string columns are quoted.
	**/
	public static String convert(UserClass userClass, String input, int index, int colType)
	{
		String value = null;
		// index selects the attribute name from the user class's attribute list, so it must be
		// within that list. colType is a code returned by getType.
		String userAttributeName = (String)userClass.getUserAttributes().elementAt(index);
		// This condition is used to modify the data for a specific attribute
		if(userAttributeName.equalsIgnoreCase("LockTable.ScanType"))
		{
			// A scan type of -1 becomes the "no" text and any other integer becomes "yes".
			// Non-numeric input throws NumberFormatException.
			if((Integer.parseInt(input)) == -1)
				value = DB_EXPORT_RESOURCE.getString("DBExport_NO");
			else
				value = DB_EXPORT_RESOURCE.getString("DBExport_YES");
		}else if(userAttributeName.equalsIgnoreCase("InventoryScanner.LastScanDate"))
		{
			// The input is milliseconds since the epoch. For example, "0" gives the epoch start,
			// printed by Date.toString in the default time zone.
			Date date = new Date(Long.parseLong(input));
			value = date.toString();
		}
		else
		{
			// 0 is the string type returned by getType
			if(colType == 0)
				value = quoteString(input);
			else
				value = input;
		}
			
		return value;
	}

	//Reads the Console or terminals text input.
	public static String getCommandLineInput( String aMessage) throws IOException
	{
		// Reads at most 40 characters and stops at a line feed (10), carriage return (13) or end of
		// input. The terminator is not returned, and input past 40 characters stays in the stream.
		System.out.print("\n"+aMessage);
		InputStreamReader aReader = new InputStreamReader(System.in);
		char anInput[] = new char[40];
		int index = 0;
		int aRead = 0;
		for(index = 0; index < anInput.length; index++)
		{
			aRead = aReader.read();
			if(aRead == 10 || aRead == 13 || aRead == -1)
			{
				break;   	// Enter
			}
			else
				anInput[index] = (char)aRead;
		}
		// index is the number of characters stored. For example, typing "1" then Enter gives index
		// 1 and returns "1".
		return new String(anInput, 0, index);
	}
	
	// Returns the tracer writer
	public static BufferedWriter getTraceWriter()
	{
		return traceWriter;
	}

	/**
	Maps the SQL data type of a column to the type used by the export:
	1 for numbers, 0 for strings and 2 for everything else.

	@param colType SQL specific data-type returned from the server 
	@return The export data type of the column
	**/
	public static int getType(int colType)
	{
		int returnType = -1;
		switch(colType)
		{
			case java.sql.Types.BIGINT:
			case java.sql.Types.DECIMAL:
			case java.sql.Types.DOUBLE:
			case java.sql.Types.FLOAT:
			case java.sql.Types.INTEGER:
			case java.sql.Types.NUMERIC:
			case java.sql.Types.REAL:
			case java.sql.Types.SMALLINT:
			case java.sql.Types.TINYINT:
				returnType = 1;
				break;
			case java.sql.Types.CHAR:
			case java.sql.Types.LONGVARCHAR:
			case java.sql.Types.VARCHAR:
				returnType = 0;
				break;
			// Date, binary and all other types get 2, which convert writes without quotes.
			default:
				returnType = 2;
				break;
		}
		return returnType;
	}
	
	/** Adds double quotes to the string 
	*/
	public static String quoteString( String token)
	{
		String aQuote = "\"";
		return(new StringBuffer(aQuote).append(token).append(aQuote).toString());
	}

	// Takes off the double quotes quoteString put around a token. Anything else, null too, is
	// returned as it is.
	public static String unQuoteString( String token)
	{
		String aQuote = "\"";
		if(token != null && token.length() >= 2 && token.startsWith(aQuote) && token.endsWith(aQuote))
			return token.substring(1, token.length()-1);
		return token;
	}
	
	// Separates a Class Name and Attribute Name. If successful, returns an array of 2 string. Else return null
	public static String[] seperateClassNameAndAttributeName( String classAndAttributeName)
	{
		String nameSeperator = ".";
		// Splits at the last dot, so "a.b.c" gives {"a.b", "c"}. A trailing dot gives an empty
		// attribute name.
		int index = classAndAttributeName.lastIndexOf(nameSeperator);
		// Seperator not found
		if(index == -1)
		{
			return null;
		}
		String[] separateStrings = new String[2];
		separateStrings[0] = classAndAttributeName.substring(0, index);	
		separateStrings[1] = classAndAttributeName.substring((index + 1));
		return separateStrings;
	}

	/** Adds a single quote to the string ('string')
	***/	
	public static String singleQuoteString( String token)
	{
		String aQuote = "'";
		return(new StringBuffer(aQuote).append(token).append(aQuote).toString());
	}

	/**
	 * One static pair of timestamps, so timings from overlapping callers overwrite each other.
	 */
	private static long _startTime = 0;
	private static long _stopTime = 0;
	/**
	Begins the timer to clock performance
	**/
	public static void startTime()
	{
		_startTime = System.currentTimeMillis();
	}

	/**
	Stops the timer on the performance
	**/
	public static long stopTime()
	{
		_stopTime = System.currentTimeMillis();
		// Elapsed milliseconds since the last startTime call.
		return(_stopTime - _startTime);
	}

	// Converts a comma separated string into an array of string
	public static String[] tokenizeCSVString( String attrNames)
	{
		// Null or blank input gives null, not an empty array.
		if((attrNames == null) || (attrNames.trim().length() == 0))
		{
			return null;
		}
		String comma = ",";
		// Empty fields between adjacent commas are dropped, so "a,,b" gives {"a","b"}. A field of
		// only spaces, as in "a, ,b", is trimmed to an empty string.
		StringTokenizer tokenizer = new StringTokenizer(attrNames, comma, false);
		int length = tokenizer.countTokens();
		String tokens[] = new String[length];
		for(int index = 0; index < length; index++)
		{
			tokens[index] = (String)tokenizer.nextElement();
			tokens[index] = tokens[index].trim();
		}
		return tokens;

	}

	// Write a trace message (Flush immediate)
	public static void trace( String sMsg)
	{
		if(tracer == null)
		{
			return;
		}
		try
		{
			// Flushed immediately so that trace lines already written are kept if the process
			// stops.
			tracer.writelnImmediately(sMsg);  // flush buffer immediate
		}catch(DBExportException e)
		{
			// print error to command line
			System.out.println(DB_EXPORT_RESOURCE.getString("Unable_to_log_to_tracer_file"));
		}
	}
	
	
	/** Validate whether the file can be over written
	  * Asks the user if he/she wants to over write the file 
	  **/
	public static boolean validateFileOverWrite(String fileName)
		{
		// A missing file returns true without asking. An existing file that cannot be written
		// returns false. Otherwise the result is true only if the user types exactly "1".
		File file = new File(fileName); 
		if(!file.exists())
		{
			return true;
		}
		// File exists but can not be written
		if(!file.canWrite())
		{
			return false;
		}
		// File exists and can be written
		// Ask the user if he/she wants to over write the file
		Object[] messageArguments = {fileName};
		String choice=null;
		try
		{
			choice = DBExportUtility.getCommandLineInput(MessageFormat.format(DB_EXPORT_RESOURCE.getString("File_exists_do_you_want_overwrite"), messageArguments));
		}catch(IOException e)
		{
			DBExportUtility.trace(e.getMessage());
		}
		if("1".equalsIgnoreCase(choice))
		{
			return true;
		}else
		{
			return false;
		}
	}
	
	/** Validate whether the file can be found
	 **/
	public static boolean validateFilePresence(String fileName)
	{
		File file = new File(fileName);
		// File.exists is also true for a directory.
		if(file.exists())
		{
			return true;
		}else
		{
			return false;
		}
	}
}
