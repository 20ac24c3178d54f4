/*
 * Expands alarm variables such as %s or %(10)s in notification text with values taken from an
 * alarm. processVars runs replace once per variable, in a fixed order, and feeds each result into
 * the next call. replace first swaps every plain occurrence of a marker and then handles the width
 * form of that marker. Values come from the alarm itself, from a lazily loaded resource bundle for
 * severity names, and from the database for the class name. The database connection is opened in
 * the constructor and reopened on demand by getConnection, and tracing goes through a static
 * tracer shared by every instance.
 */
package com.novell.managewise.am.disp.smtpmail;

import com.novell.managewise.am.db.access.AMDBAccess;
import com.novell.managewise.database.DataAccess;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;

public 
class ProcessAlarmVars
{
	/**
	 * Opened by the constructor; it stays null after a failed open, so getConnection can try again
	 * on the next class lookup.
	 */
	private Connection con = null;
    /**
     * Shared by all instances and created on first use by getTracer.
     */
    static Tracer tracer = null;
    static String MODULE_NAME = "ProcessAlarmVars";

 	 /**
 	  * Loaded on the first call to getResourceString and kept for later severity lookups.
 	  */
 	 ResourceBundle resources;
 	 private static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.am.resource.AlarmDetailBoxBundle";

	/**
	 * Each marker is two characters, % and a letter; replace relies on that when it builds the
	 * closing part of the width form.
	 */
	private static String ALARM_ID="%a";
	private static String AFFECTED_CLASS="%c";
	private static String AFFECTED_OBJECT_NO="%o";
	private static String ALARM_SUMMARY_STRING = "%s";
	private static String ALARM_TYPE_STRING = "%t";
	private static String SEVERITY_NUMBER = "%v";
	private static String AFFECTED_OBJECT_NAME= "%n";
	private static String SOURCE_ADDRESS= "%p";

	/**
	 * A failed open is traced, not thrown, so the object is still usable and later class lookups
	 * retry through getConnection.
	 */
	public ProcessAlarmVars()
    {
        tracer = getTracer(); // to create a tracer statically

        try
        {
            con = AMDBAccess.openDB();
        }
        catch (SQLException e)
        {
            con = null;
            printMessage ("1.Unable to get DBConnection " + e.toString(), Tracer.BRIEF);
        }
        catch (Exception e)
        {
            con = null;
            printMessage ("2.Unable to get DBConnection " + e.toString(), Tracer.BRIEF);
        }

    }
    
    /**
     * Closes the connection when the object is collected; any close error is swallowed and the
     * field is cleared either way.
     */
    protected void finalize()
    {
   		try
    	{
       		AMDBAccess.closeDB(con);
        	con = null;
    	}
    	catch (SQLException e)
    	{
        	con = null;
    	}
    	catch (Exception e)
    	{
        	con = null;
    	}
    }
    
    
    /**
     * Returns the open connection, or tries once to open a new one; the result is null when that
     * attempt fails, so callers must check it.
     */
    private Connection getConnection()
    {
        if (con == null)
        {
            try
            {
                con = AMDBAccess.openDB();
            }
            catch (SQLException e)
            {
                con = null;
                printMessage ("1.Failed to get DBConnection " + e.toString(), Tracer.BRIEF);
            }
            catch (Exception e)
            {
                con = null;
                printMessage ("2.Failed to get DBConnection " + e.toString(), Tracer.BRIEF);
            }
            return con;
        }
        else
            return con;
    }
    public static void printMessage(String message)
	{
		printMessage(message, Tracer.DEBUG5);
	}
	/**
	 * Falls back to standard output, prefixed with the module name, when no tracer could be
	 * created.
	 */
	public static void printMessage(String message, TraceLevel level)
	{
		Tracer tracer = getTracer();
		if (tracer != null) 
			tracer.out(level, message);
		else 
			System.out.println("[" + MODULE_NAME + "] " +message);
	}

	/**
	 *	@return	Tracer
	 */
	public static Tracer getTracer()
	{
		if (tracer == null)
		{
	    	tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
		return tracer;
	}




	/**
	 * Replacements run in the order below, each on the output of the one before, so a value that
	 * itself contains a later marker, such as a summary holding %n, is expanded too. The casts to
	 * AlarmData throw ClassCastException for any other Alarm type.
	 */
	public String
	processVars(com.novell.managewise.am.base.Alarm alarm,
				com.novell.managewise.am.base.AlarmDisp alarmDisp, String str)
	{
        String retMessage = str;

		retMessage = replace(retMessage,ALARM_ID,convertToStr(alarm.alarm_ObjID));

		retMessage = replace(retMessage,AFFECTED_CLASS,
					getAffectedClassFromID(alarm.affected_object_class));

		retMessage = replace(retMessage, AFFECTED_OBJECT_NO,				 convertToStr(alarm.affected_object_ID));

		retMessage = replace(retMessage, ALARM_SUMMARY_STRING,alarm.summary);

		retMessage = replace(retMessage, ALARM_TYPE_STRING,
					 ((com.novell.managewise.am.base.AlarmData)alarm).alarm_type);

		retMessage = replace(retMessage,SEVERITY_NUMBER,
					convertToSevStr(((com.novell.managewise.am.base.AlarmData)alarm).severity));

		retMessage = replace(retMessage, AFFECTED_OBJECT_NAME,
					getAffectedObjectName(alarm.affected_object_name));

		retMessage = replace(retMessage, SOURCE_ADDRESS, alarm.source_address);

		return retMessage;
	}

	/**
	 * Has three outcomes: the class name from the database; an empty string when there is no
	 * connection or no name; or the id as text, e.g. "7" for id 7, when the lookup throws.
	 */
	private String
	getAffectedClassFromID(int affectedClassID)
	{

		DataAccess da=null;
		String retString = new String("");
		try
		{
			String className = null;
			Connection conn = getConnection();
			if ( conn != null)
			{
				da = new DataAccess();
				className = da.getClassName(conn, affectedClassID);
			}
		
			if (className == null)
				return retString;
		
			return className;

		}
		catch (Exception e)
		{
			printMessage ("Unable to get AffectedClass " + e.toString(), Tracer.BRIEF);
	    return convertToStr((long)affectedClassID);
		}
  		

	}

	/**
	 * Maps a null name to an empty string, because string concatenation in replace would otherwise
	 * insert the text "null".
	 */
	private String
	getAffectedObjectName(String str)
	{
		String retstr = new String("");
		if (str == null)
		return retstr ;
		
		return str;
			
	}

	/**
	 * Maps severity 1 to 4 to the Informational, Minor, Major and Critical bundle entries; any
	 * other value, including 0 and negatives, gets Unknown.
	 */
	private String
	convertToSevStr(short s)
	{
		String retString = new String();
		switch(s)
		{
			case 1 :
			retString = new String (getResourceString("Informational"));
			break;

			case 2 :
			retString = new String (getResourceString("Minor"));
    
			break;

			case 3 :
			retString = new String (getResourceString("Major"));
    
			break;

			case 4 :
			retString = new String (getResourceString("Critical"));
    
			break;

			default :
			retString = new String (getResourceString("Unknown"));
    
			break;
		}
		return retString;
	}

	private String
	convertToStr(long num)
	{
		Long longnum = new Long(num);
		return (longnum.toString());
	}


	/**
	 * ResourceBundle.getString throws MissingResourceException when a key is absent from the
	 * bundle.
	 */
	private String
	getResourceString(String key)
	{
		if (resources == null) {
      	resources =
        	ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );
     		}
    	return (resources.getString(key) );
	}




  /**
   * Replaces every occurrence of the marker with replaceString, then processes the width forms of
   * that marker in the result. Example: with the value "Disk full", "x %s %(3)s" first becomes "x
   * Disk full %(3)s" and then "x Disk full Dis".
   */
  private String
  replace( String string, String searchString2, String replaceString )
  {
    int     start = 0;
    int     i = 0;

    int index = 0;
    String searchString = "";
    // First pass: copies the text between matches and appends replaceString after each piece;
    // start skips past each match, so the inserted value is never searched again.
    index = string.indexOf(searchString2,start);
    while (index != -1)
    {
        searchString =
            searchString + string.substring(start,index)
            + replaceString;
            start = index + searchString2.length();
            index = string.indexOf(searchString2,start);
    }
    searchString = searchString + string.substring(start);

    /*
	A variable may also be given with a width, written as %(width)x,
	for example %(10)s. The variable's value is then cut to at most
	width characters (never more than the value's length; the width
	itself is bounded by 1024). An empty width or a width of 0 drops
	the variable; a width that is not a number leaves the text as it is.
    */

    int x=0;
    int beginIndex = 0;
    int endIndex = 0;
    searchString2 =  new String(searchString2);
    String formString = searchString;
    String fromString = new String("");
    int newStartFindIndex=0;
    int numVariableBytes=0;
    int varLen=0;
    if (replaceString !=  null)
        varLen = replaceString.length();
    char c = '%';
    char d = ')';
    // closing part of the width form, e.g. ")s" for "%s"
    String convformat = searchString2.replace(c,d);

    String retString2 = new String("");
    // With no "%(" left after the first pass, the text is returned unchanged.
    beginIndex = formString.indexOf("%(", beginIndex);
    if (beginIndex == -1)
        return formString;
    
    while (beginIndex != -1)
    {
        // beginIndex is the index for the % in the % (
        endIndex = formString.indexOf(convformat, beginIndex );
        if (endIndex == -1)
        {
            return formString;
        }
        if ( (endIndex -1) < (beginIndex+1) )
        {
            return formString;
        }
        
        // x is the first ")" after "%("; the parenthesised text belongs to this marker only when
        // that ")" is the start of the closing part.
        x = formString.indexOf(')', beginIndex);
        
        if ( (x == -1) || (x == endIndex) )
            x = endIndex;
        else
        {
            // The first ")" comes before the closing part, so this is the width form of another
            // variable; leave it and look further on
            fromString = formString;
            beginIndex = formString.indexOf("%(", x + 1);
            continue;
        }
        // The width is the text between "%(" and ")" read as an int: 0 when empty, -1 when not a
        // number, and capped at 1024.
        numVariableBytes = calculateVariableWidth(
                  formString,beginIndex,x);

        // x+2 skips the closing ")" and the letter, so "a%()sb" becomes "ab".
        if (numVariableBytes == 0)
        {
          // drop the variable
          retString2 = formString.substring(0,beginIndex);

          retString2 = retString2 +
                       formString.substring(x+2);
          fromString = retString2;
          newStartFindIndex = beginIndex;
          beginIndex = fromString.indexOf("%(",newStartFindIndex);
          formString = fromString;
      	}

      	else if (numVariableBytes > 0)
        {
          // There is variable size calculation

          if (numVariableBytes >= varLen)
            numVariableBytes = varLen;

          // Keeps the first numVariableBytes characters of the value after clamping to its length,
          // so "%(20)s" with "Disk" inserts all four characters.
          retString2 = formString.substring(0,beginIndex);
          if (replaceString != null)
            retString2 = retString2 +
            replaceString.substring(0,numVariableBytes);

          retString2 = retString2 + formString.substring(x+2);

          fromString = retString2;
          // The next search starts after the inserted characters, so a "%(" inside the value is
          // not treated as a width form.
          newStartFindIndex = beginIndex  + numVariableBytes;
          beginIndex = fromString.indexOf("%(",newStartFindIndex);
          formString = fromString;
        }

      	else if (numVariableBytes < 0)
        {
          // not a width, leave the text and look further on
          fromString = formString;
          // Skips past the ")" and letter of the rejected form, so "%(ab)s" stays in the text as
          // it is.
          newStartFindIndex = x + 2;
          beginIndex = fromString.indexOf("%(",newStartFindIndex);
          formString = fromString;
        }
    	}
    	return fromString;
  	}




	/**
	 * Parses the characters between starts+2 and ends, trimmed, as the width; a negative number
	 * such as "-5" is returned as it is and so also leaves the text alone.
	 */
	private int
	calculateVariableWidth( String str,
							int starts,
							int ends)
	{
    	int number=0;
    	int y=0;
    	char d=0;
    	int i=0;
    	i = starts +2;
    	int j = ends;
    	if (j == i)
    		return 0;
    
    	String str2 = str.substring(i,j);
    	str2 = str2.trim();
    	try
    	{
        	int endResult = Integer.parseInt(str2);
        	if (endResult > 1024)
            	endResult = 1024;
        	return endResult;
    	}
    	catch(NumberFormatException n)
    	{
        	return -1;
    	}
	}
}
