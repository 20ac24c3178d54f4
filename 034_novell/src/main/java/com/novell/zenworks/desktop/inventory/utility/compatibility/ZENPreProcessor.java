package com.novell.zenworks.desktop.inventory.utility.compatibility;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.text.StringCharacterIterator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class converts an expression containing attribute strings from an earlier version into its equivalent new version using
 * mapping rule files.
 */
public class ZENPreProcessor
{
	/**
	 Display criteria rules map.
	 */
	private Properties displaymap = new Properties();
	/**
	 Icon rules map.
	 */
	private Properties iconsmap = new Properties();
	/**
	 Query criteria rules map.
	 */
	private Properties querymap = new Properties();
	/**
	 Resource rules map.
	 */
	private Properties resmap = new Properties();
	
	/**
	 Schema rules map.
	 */
	private Properties schemamap = new Properties();

	/**
	 * Resource bundle.
	 */
	private static ResourceBundle res = null;

	/**
	 * User path.
	 */
	private static String userPath =".";

	/**
	 * Operators rule table.
	 */
	private static Hashtable operators;
	
	/**
	 * Operators rule table with an alternate name added for the key
     */
	private static Properties doperators;

	/**
	 * Connectors rule table.
	 */
	private static Hashtable connectors;
	
	/**
	 * Connectors rule table with an alternate name added for the key
     */
	private static Properties dconnectors;
	
	/**
	 * string tokenizer delimeters
	 */
	private static String delimeters = new String(" ,\t\n\r\f");
	
	/**
	 * Operation result
	 */
	private int result = 0;
	
	/**
	 * Operation is successful
	 */
	public static final int PREPROCESS_SUCCESS = 0;

	/**
	 * Operation was a success but has a warning
	 */
	public static final int PREPROCESS_WARNING = 1;

	/**
	 * Condition contains a bad operator
	 */
	public static final int PREPROCESS_BADOPERATOR_ERROR = 2;

	/**
	 * Condition contains a bad connector (and, or)
	 */
	public static final int PREPROCESS_BADCONNECTOR_ERROR = 3;

	/**
	 * Condition contains a bad operand
	 */
	public static final int PREPROCESS_BADOPERAND_ERROR = 4;
	
	/**
	 * 	Operation failed
	 */
	public static final int PREPROCESS_GENERAL_ERROR = 5;
	
	/**
	 * 	Criteria syntax is malformed
	 */
	public static final int PREPROCESS_MALFORMED_ERROR = 6;

	/**
	 * 	Unable to load schema rules
	 */
	public static final int PREPROCESS_LOADSCHERROR = 7;
	
	/**
	 * 	Unable to load display rules
	 */
	public static final int PREPROCESS_LOADDISERROR = 8;
	
	/**
	 * 	Name is not defined properly in the rule map 
	 */
	public static final int PREPROCESS_BADNAME_ERROR = 9;
	
	/**
	 * 	Display Name is not defined properly in the rule map 
	 */
	public static final int PREPROCESS_BADDISPLAYNAME_ERROR = 10;
	
	/**
	 * version passed thru to the methods.
	 */
	private static String version = "4.0";
	
	// Built-in table of operators.
	static{
		operators = new Hashtable();
		operators.put("!","!");
		operators.put("!=","!=");
		operators.put("=","=");
		operators.put("$","$");
		operators.put("<","<");
		operators.put("<=","<=");
		operators.put(">",">");
		operators.put(">=",">=");
	}
	
	// Built-in table of operator resource keys and display names.
	static{
		doperators = new Properties();
		doperators.setProperty("Equal_To_Key","Equal To");
		doperators.setProperty("Not_Equal_To_Key","Not Equal To");
		doperators.setProperty("Less_Key","Less");
		doperators.setProperty("Less_Than_or_Equal_To_Key","Less Than or Equal To");
		doperators.setProperty("Greater_Key","Greater");
		doperators.setProperty("Greater_Than_or_Equal_To_Key","Greater Than or Equal To");
		doperators.setProperty("Matches_Key","Matches");
		doperators.setProperty("On_Key","On");
		doperators.setProperty("After_Key","After");
		doperators.setProperty("On_or_After_Key","On or After");
		doperators.setProperty("Before_Key","Before");
		doperators.setProperty("On_or_Before_Key","On or Before");

	}
	
	// Built-in table of connectors.
	static{
		connectors = new Hashtable();
		connectors.put("and","and");
		connectors.put("or","or");
		connectors.put("And","And");
		connectors.put("Or","Or");
	}

	// Built-in table of connector resource keys and display names.
	static{
		dconnectors = new Properties();
		dconnectors.setProperty("and_Key","and");
		dconnectors.setProperty("or_Key","or");
	}

	/**
	 * Constructor for ZENPreProcessor. Initializes I18N.
	 */
	public ZENPreProcessor() throws ZENPreProcessorException
	{
		try {
		    res = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessorResourceBundle", Locale.getDefault());
		    setDisplayOperators();
		    setDisplayConnectors();
		}
		catch (MissingResourceException mre) {
		    System.out.println("Missing ZENPreProcessor resource bundle.");
		}
		try {
			// Remember the user directory.
			userPath = System.getProperty("user.dir");
		} catch (Exception ex) {
		}
		// get the rules from the jar or package
		if(loadSchemaRules("4.0",
		  	"/com/novell/zenworks/desktop/inventory/utility/compatibility/SchemaRules.properties") == null)
		{
			throw new ZENPreProcessorException(PREPROCESS_LOADSCHERROR,
			  	"Unable to load SchemaRules.properties");
		}
		if(loadQueryRules("4.0",
			"/com/novell/zenworks/desktop/inventory/utility/compatibility/QueryRules.properties") == null)
		{
			throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR,
			  	"Unable to load QueryRules.properties");
		}
		if(loadDisplayRules("4.0",
			"/com/novell/zenworks/desktop/inventory/utility/compatibility/DisplayRules.properties") == null)
		{
			throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR,
			  	"Unable to load DisplayRules.properties");
		}
		if(loadResourceRules("4.0",
			"/com/novell/zenworks/desktop/inventory/utility/compatibility/ResourceRules.properties") == null)
		{
			throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR,
			  	"Unable to load ResourceRules.properties");
		}
		if(loadIconRules("4.0",
			"/com/novell/zenworks/desktop/inventory/utility/compatibility/QueryIcons.properties") == null)
		{
			throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR,
			  	"Unable to load IconRules.properties");
		}
	}
	
	/**
	 *	Get the version id of the rules file
	 *	@param	rulefname	Rules table key
	 * 	@return String	version id of the rules file
	 */
	public String getDisplayRulesVersion(String rulefname)
	{
		String version = "error";
		try{
			Enumeration keys = displaymap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(rulefname))
				{
					String nvalue = displaymap.getProperty(key);
					// separate the version string from the rest of the string
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						version = "error";
						break;
					}
					else
					{
						version = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return version;
	}	
	
	/**
	 *	Get the icon file name used with queries
	 *	@param	version	version id of string expected to be translated
	 *	@param	name	Rules table key
	 * 	@return String	icon file name
	 * 	@exception ZENPreProcessorException
	 */
	public String getIconForQuery(String version, String name) throws ZENPreProcessorException
	{
		String icon = name;
		if(! version.equalsIgnoreCase(getVersion()))
		{
			throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  	"Mismatch in version expected by preprocessor");
		}
		try{
			Enumeration keys = iconsmap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(name))
				{
					String nvalue = iconsmap.getProperty(key);
					// separate the icon name from the rest of the string
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						icon = nvalue;
						break;
					}
					else
					{
						icon = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			icon = "error";
		}
		return icon;
	}
	
	/**
	 *	Get the version id of the rules file
	 *	@param	rulefname	Rules table key
	 * 	@return String	version id of the rules file
	 */
	public String getIconRulesVersion(String rulefname)
	{
		String version = "error";
		try{
			Enumeration keys = iconsmap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
                if (key.equalsIgnoreCase(rulefname))
				{
					String nvalue = iconsmap.getProperty(key);
					// separate the version string from the rest of the string
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						version = "error";
						break;
					}
					else
					{
						version = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return version;
	}
	
	/**
	 *	Translate a display name in the earlier version to accommodate 
	 *	change within scope of version id being queried.
	 *	@param	name	Rules table key
	 * 	@param	unit	If true then name parameter does include the units
	 * 	@return String	New Display attribute name
	 */
	public String getNewDisplayName(String name, boolean unit)
	{
		String dis_name = "error";
		try
		{
			Enumeration keys = displaymap.propertyNames();
			while(keys.hasMoreElements())
		{
			String key = (String)keys.nextElement();
			boolean matched = false;
			if (key.equalsIgnoreCase(name)){
				matched = true;
			}
			else{
				// strip off the units string
				int indexperpos = key.indexOf("(");
				if (indexperpos != -1){
					String key_wo = key.substring(0,indexperpos);
					if (key_wo.equalsIgnoreCase(name)){
						matched = true;
					}
				}
			}
			if (matched)
			{
				String nvalue = displaymap.getProperty(key);
				if (! unit)
				{
					int indexperpos = nvalue.indexOf("(");
					if (indexperpos != -1)
					{						
						nvalue = nvalue.substring(0,indexperpos);
					}
				}		
				dis_name = nvalue;
				break;
			}
		}
		}
		catch(Exception e)
		{
			System.out.println(e);
			dis_name = "error";
		}
		// Not found in the display rules: look the name up in the resource bundle.
		if (dis_name.equalsIgnoreCase("error"))
		{
			dis_name = getNewDisplayNameFromBundle(name, unit);
		}	
		return dis_name;
	}
	/**
	 *	Get the default display name, which is the name itself when the
	 *	display rules hold no conversion for it.
	 *	@param	name	Rules table key
	 * 	@param	unit	If true then name parameter does include the units
	 * 	@return String	New Display attribute name
	 */
	public String getNewDisplayNameDefault(String name, boolean unit)
	{
		String dis_name = name;
		try
		{
			Enumeration keys = displaymap.propertyNames();
			while(keys.hasMoreElements())
		{
			String key = (String)keys.nextElement();
			boolean matched = false;
			if (key.equalsIgnoreCase(name)){
				matched = true;
			}
			else{
				// strip off the units string
				int indexperpos = key.indexOf("(");
				if (indexperpos != -1){
					String key_wo = key.substring(0,indexperpos);
					if (key_wo.equalsIgnoreCase(name)){
						matched = true;
					}
				}
			}
			if (matched)
			{
				String nvalue = displaymap.getProperty(key);
				if (! unit)
				{
					int indexperpos = nvalue.indexOf("(");
					if (indexperpos != -1)
					{						
						nvalue = nvalue.substring(0,indexperpos);
					}
				}		
				dis_name = nvalue;
				break;
			}
		}
		}
		catch(Exception e)
		{
			System.out.println(e);
			dis_name = "error";
		}
		return dis_name;
	}
	/**
	 *	Translate a display name from the resource bundle to the one used 
	 *	in the earlier version to accommodate 
	 *	change within scope of version id being queried.
	 *	@param	name	Rules table key
	 * 	@param	unit	If true then name parameter does include the units
	 * 	@return String	New Display attribute name
	 */
	public String getNewDisplayNameFromBundle(String name, boolean unit)
	{
		String dis_name = "error";
		try
		{
			
			Enumeration keys = res.getKeys();
			String key = null;
			String key_resource = null;
			boolean matched = false;
			while(keys.hasMoreElements())
			{
				key = (String)keys.nextElement();
				String nvalue = res.getString(key);
				if (nvalue.equalsIgnoreCase(name)){
					key_resource = getResourceRulesEntry(key);
					matched = true;
					break;
				}
			}
			if (matched)
			{
				String nvalue = res.getString(key_resource);
				if (! unit)
				{
					int indexperpos = nvalue.indexOf("(");
					if (indexperpos != -1)
					{						
						nvalue = nvalue.substring(0,indexperpos);
					}
				}		
				dis_name = nvalue;
			}
		}
		catch(MissingResourceException mre){
			dis_name = "error";
		}
		catch(Exception e)
		{
			dis_name = "error";
		}
		return dis_name;
	}	
	/**
	 *	Translate a units string in an earlier version to conform to a name
	 *	change in the scope of version id being queried.
	 *	@param	name	Rules table key
	 * 	@return String	New units attribute
	 */
	public String getNewDisplayNameUnits(String name)
	{
		String unit = "error";
		try
		{
			Enumeration keys = displaymap.propertyNames();
			while(keys.hasMoreElements())
		{
			String key = (String)keys.nextElement();
			boolean matched = false;
			if (key.equalsIgnoreCase(name)){
				matched = true;
			}
			else{
				// strip off the units string
				int indexperpos = key.indexOf("(");
				if (indexperpos != -1){
					String key_wo = key.substring(0,indexperpos);
					if (key_wo.equalsIgnoreCase(name)){
						matched = true;
					}
				}
			}
			if (matched)
			{
				String nvalue = displaymap.getProperty(key);
				int indexpos = nvalue.indexOf("(");
				if (indexpos == -1)
				{						
					unit = "";
				}
				else
				{
					int indexrtparenpos = nvalue.indexOf(")");
					String unit_string = nvalue.substring(indexpos+1,indexrtparenpos);
					unit = unit_string;
				}
				
				break;
			}
		}
		}
		catch(Exception e)
		{
			unit = "error";
		}
		// Not found in the display rules: look the units up in the resource bundle.
		if (unit.equalsIgnoreCase("error"))
		{
			unit = getNewDisplayUnitsFromBundle(name);
		}	
		
		return unit;
	}
	
	/**
	 *	Get the units for a display name from the resource bundle.
	 *	@return String	New units attribute
	 */
	public String getNewDisplayUnitsFromBundle(String name)
	{
		String unit = "error";
		try
		{
			Enumeration keys = res.getKeys();
			String key = null;
			String key_resource = null;
			boolean matched = false;
			while(keys.hasMoreElements())
			{
				key = (String)keys.nextElement();
				String nvalue = res.getString(key);
				if (nvalue.equalsIgnoreCase(name)){
					key_resource = getResourceRulesEntry(key);
					matched = true;
					break;
				}
			}
			if (matched)
			{
				String nvalue = res.getString(key_resource);
				int indexpos = nvalue.indexOf("(");
				if (indexpos != -1)
				{
					int indexrtparenpos = nvalue.indexOf(")");
					String unit_string = nvalue.substring(indexpos+1,indexrtparenpos);
					unit = unit_string;
				}
			}
		}
		catch(MissingResourceException mre){
			unit = "error";
		}
		catch(Exception e)
		{
			unit = "error";
		}	
		return unit;
	}

	/**
	 *	Translate an attribute name in an earlier version to conform to a name
	 *	change in the scope of version id being queried.
	 *	@param	name	Rules table key
	 * 	@param	unit	If true then name parameter does include the units
	 * 	@return String	New attribute name
	 */
	public String getNewName(String name, boolean unit)
	{
		String fullname = "error";
		try{
			Enumeration keys = schemamap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(name))
				{
					String nvalue = schemamap.getProperty(key);
					// the new name follows the first comma
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						fullname = "error";
						break;
					}
					else
					{
						String tfullname = nvalue.substring(indexcommapos+1, nvalue.length());
						if(unit)
						{
							fullname = tfullname;
						}
						else
						{
							int indexperpos = tfullname.indexOf("(");
							if(indexperpos != -1)
							{
								fullname = tfullname.substring(0,indexperpos);
							}
							else
							{
								fullname = tfullname;
							}
						}
				
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			fullname = "error";
		}
		return fullname;
	}

	/**
	 *	Get the default name, which is the name itself when the
	 *	schema rules hold no conversion for it.
	 *	@param	name	Rules table key
	 * 	@param	unit	If true then name parameter does include the units
	 * 	@return String	New attribute name
	 */
	public String getNewNameDefault(String name, boolean unit)
	{
		String fullname = name;
		try{
			Enumeration keys = schemamap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(name))
				{
					String nvalue = schemamap.getProperty(key);
					// the new name follows the first comma
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						fullname = "error";
						break;
					}
					else
					{
						String tfullname = nvalue.substring(indexcommapos+1, nvalue.length());
						if(unit)
						{
							fullname = tfullname;
						}
						else
						{
							int indexperpos = tfullname.indexOf("(");
							if(indexperpos != -1)
							{
								fullname = tfullname.substring(0,indexperpos);
							}
							else
							{
								fullname = tfullname;
							}
						}
				
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			fullname = "error";
		}
		return fullname;
	}
	/**
	 *	Get the version id of the rules file
	 *	@param	rulefname	Rules table key
	 * 	@return String	version id of the rules file
	 */
	public String getQueryRulesVersion(String rulefname)
	{
		String version = "error";
		try{
			Enumeration keys = querymap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(rulefname))
				{
					String nvalue = querymap.getProperty(key);
					// separate the version string from the rest of the string
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						version = "error";
						break;
					}
					else
					{
						version = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return version;
	}
	/**
	 *	Translate an attribute name in an earlier version to conform to a name
	 *	change in the scope of version id being queried used by queries.
	 *	@param	name	Rules table key
	 * 	@param	unit	If true then name parameter does include the units
	 * 	@return String	New attribute name
	 */
	public String getNewNameForQuery(String name, boolean unit)
	{
		String fullname = "error";
		try{
			Enumeration keys = querymap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(name))
				{
					String nvalue = querymap.getProperty(key);
					// the new name follows the first comma
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						fullname = "error";
						break;
					}
					else
					{
						String tfullname = nvalue.substring(indexcommapos+1, nvalue.length());
						if(unit)
						{
							fullname = tfullname;
						}
						else
						{
							int indexperpos = tfullname.indexOf("(");
							if(indexperpos != -1)
							{
								fullname = tfullname.substring(0,indexperpos);
							}
							else
							{
								fullname = tfullname;
							}
						}
				
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			fullname = "error";
		}
		return fullname;
	}

	/**
	 *	Translate a class name in an earlier version to conform to a name
	 *	change in the scope of version id being queried.
	 *	@param	name	Rules table key
	 * 	@return String	New class name
	 */
	public String getNewSchemaName(String name)
	{
		String schemaname = "error";		
		try{
			Enumeration keys = schemamap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(name))
				{
					String nvalue = schemamap.getProperty(key);
					// the schema name precedes the first comma
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						schemaname = "error";
						break;
					}
					else
					{
						schemaname = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			schemaname = "error";
		}
		return schemaname;
	}

	/**
	 *	Translate an attribute name in an earlier version to return the appropriate
	 *	attribute type used by queries.
	 *	@param	name	Rules table key
	 * 	@return String	attribute type, or an empty string
	 */
	public String getNewTypeForQuery(String name)
	{
		String units = "";
		try{
			Enumeration keys = querymap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(name))
				{
					String nvalue = querymap.getProperty(key);
					// the type precedes the first |
					int indexcommapos = nvalue.indexOf("|");
					if (indexcommapos == -1)
					{
						units = "";
						break;
					}
					else
					{
						 units = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			units = "";
		}
		return units;
	}
	
	/**
	 *	Translate an attribute name in an earlier version to return the units
	 *	used by queries.
	 *	@param	name	Rules table key
	 * 	@return String	units, or an empty string
	 */
	public String getNewUnitsForQuery(String name)
	{
		String units = "";
		try{
			Enumeration keys = querymap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(name))
				{
					String nvalue = querymap.getProperty(key);
					int indexruleseppos = nvalue.indexOf("|");
					if (indexruleseppos == -1)
					{
						units = "";
						break;
					}
					else
					{
						// everything between the | and the first , 
						// is the new units to be used.
						 int unitseppos = nvalue.indexOf(",");
						 units = nvalue.substring(indexruleseppos+1,unitseppos);
						 break;
					}
				}
			}
		}
		catch(Exception e)
		{
			units = "";
		}
		return units;
	}
		

	/**
	* Gets the operator.
	* @param	key		key representing the operator
	* @return	String		operator
	*/
	private String getOperator(String key)
	{
		String resid = key; 

		if (operators.containsKey(key))
		{
			resid = (String)operators.get(key);
		}
		
		return resid;
	}
	
	/**
	 *	Get the platform specific path separator
	 * 	@return String	path separator
	 */
	public static String getPathSeparator()
	{
		String path = "\\";
		try
		{
			String osname = new String(System.getProperty("file.separator"));
			path = osname;
		} 
		catch (SecurityException se) {
		} 
		catch (Exception ex) {
		}
		return path;
	}
	/**
	*	Replaces the spaces in a display name with underscores.
	*	@param	name	display name to convert
	* 	@return String	converted name
	*/
	public String getPropFriendlyDisplayName(String name)
	{
		String fstring = "";
		
		StringCharacterIterator iter = new StringCharacterIterator(name);
		byte[] processed = new byte[name.length()];
		try
		{
			int positer = 0;
			char chtmp = iter.first();
			while(positer < name.length())
			{
				if (chtmp != ' ') {
					processed[positer] = (byte)chtmp;
				}
				else {
					processed[positer] = (byte)'_';
				}
				positer++;
				chtmp = iter.next();			
			}
			String st = new String(processed);
			fstring = st;
		} 
		catch (Exception ex) {
			fstring = "";
		}
		return fstring;
	}
	
	/**
	 *	Builds the query name, type and units of an attribute.
	 *	@param	version	version id of string expected to be translated
	 *	@param	name	attribute name
	 * 	@return Vector	query name, type and units
	 * 	@exception ZENPreProcessorException
	 */
	public Vector getQueryVector(String version, String name) throws ZENPreProcessorException
	{
		Vector attrinfo = new Vector();
		if(! version.equalsIgnoreCase(getVersion()))
		{
			throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  	"Mismatch in version expected by preprocessor");
		}
		result = 0;
		String fullname = getNewNameForQuery(name, false);
		if (fullname.equalsIgnoreCase("error"))
		{
			String defaultname = getNewNameDefault(name, false);
			if (defaultname.equalsIgnoreCase("error"))
			{
				result = PREPROCESS_BADNAME_ERROR;
			}
			else
			{
				attrinfo.addElement(defaultname);
				attrinfo.addElement("");
				attrinfo.addElement("");
			}
		}
		else
		{
			attrinfo.addElement(fullname);
			attrinfo.addElement(getNewTypeForQuery(name));
			attrinfo.addElement(getNewUnitsForQuery(name));
		}
		if(result != 0)
		{
			throw new ZENPreProcessorException(result,
				"Unable to construct vector for attribute "+name);
		}
		return attrinfo;
	}
	
	/**
	 *	Get the resource bundle key mapped to a resource rules key
	 *	@param	name	Rules table key
	 * 	@return String	mapped resource bundle key
	 */
	public String getResourceRulesEntry(String name)
	{
		String key = "error";
		try{
			Enumeration keys = resmap.propertyNames();
			while(keys.hasMoreElements())
			{
				String lkey = (String)keys.nextElement();
				if (lkey.equalsIgnoreCase(name))
				{
					String nvalue = resmap.getProperty(lkey);
					// the entry is the first column of a comma
					// separated string.
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1){
						key = nvalue;
						break;
					}
					else{
						key = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		return key;
	}
	/**
	 *	Get the version id of the rules file
	 *	@param	rulefname	Rules table key
	 * 	@return String	version id of the rules file
	 */
	public String getResourceRulesVersion(String rulefname)
	{
		String version = "error";
		try{
			Enumeration keys = resmap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
                if (key.equalsIgnoreCase(rulefname))
				{
					String nvalue = resmap.getProperty(key);
					// separate the version string from the rest of the string
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						version = "error";
						break;
					}
					else
					{
						version = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return version;
	}

	/**
	 *	Get the version id of the rules file
	 *	@param	rulefname	Rules table key
	 * 	@return String	version id of the rules file
	 */
	public String getSchemaRulesVersion(String rulefname)
	{
		String version = "error";
		try{
			Enumeration keys = schemamap.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (key.equalsIgnoreCase(rulefname))
				{
					String nvalue = schemamap.getProperty(key);
					// separate the version string from the rest of the string
					int indexcommapos = nvalue.indexOf(",");
					if (indexcommapos == -1)
					{
						version = "error";
						break;
					}
					else
					{
						version = nvalue.substring(0,indexcommapos);
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		
		return version;
	}
	
	/**
	 *	Get current version
	 * 	@return String	current version
	 */
	public String getVersion()
	{
		return version;
	}
	
	/**
	 *	Determines if param is connector
	 * 	@param	token	word
	 *	@return boolean true if connector else false
	 */
	private boolean isConnector(String token)
	{
		boolean ret = false;
		if (connectors.containsKey(token)){
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 *	Determines if param is a display connector
	 * 	@param	token	word
	 *	@return boolean true if connector else false
	 */
	private boolean isDisplayConnector(String token)
	{
		boolean ret = false;
		try{
			Enumeration keys = dconnectors.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (dconnectors.getProperty(key).equalsIgnoreCase(token))
				{
					ret = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
		}	
		return ret;
	}
	
	/**
	 *	Determines if param is a display operator
	 * 	@param	token	word
	 *	@return boolean true if operator else false
	 */
	private boolean isDisplayOperator(String token)
	{
		boolean ret = false;
		try{
			Enumeration keys = doperators.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				if (doperators.getProperty(key).equalsIgnoreCase(token))
				{
					ret = true;
					break;
				}
			}
		}
		catch(Exception e)
		{
		}	
		return ret;
	}
	
	/**
	 *	Determines if param is operator
	 * 	@param	token	word
	 *	@return boolean true if operator else false
	 */
	private boolean isOperator(String token)
	{
		boolean ret = false;
		if (operators.containsKey(token)){
			ret = true;
		}
		
		return ret;
	}
	
	/**
	 *	Load Display rules
	 *	@param	srcversion	Version the rules file is expected to have.
	 *	@param	rulefname	Rules file name
	 * 	@return Properties	the loaded rules, or null if they could not be loaded or the version does not match.
	 */
	
	public Properties loadDisplayRules(String srcversion, String rulefname)
	{
		Properties props = null;
		InputStream inStream = this.getClass().getResourceAsStream(rulefname);
		if (inStream != null){
			try
			{
				BufferedInputStream abs = new BufferedInputStream(inStream);
				props = new Properties();
				props.load(abs);
				abs.close();
				displaymap = new Properties(props);
				// check for version but not complain if the entry is not found.
				String fversion = getDisplayRulesVersion("version");
				if (! fversion.equalsIgnoreCase("error") ){
					if (! fversion.equalsIgnoreCase(srcversion)){
						props = null;
					}
				}
			} catch (Exception e) {
				props = null;
			}
		}
		displaymap = props;
		return props;
	}
	
	/**
	 *	Load Icons rules
	 *	@param	srcversion	Version the rules file is expected to have.
	 *	@param	rulefname	Rules file name
	 * 	@return Properties	the loaded rules, or null if they could not be loaded or the version does not match.
	 */
	public Properties loadIconRules(String srcversion, String rulefname)
	{
		Properties props = null;
		InputStream inStream = this.getClass().getResourceAsStream(rulefname);
		if (inStream != null){
			try
			{
				BufferedInputStream abs = new BufferedInputStream(inStream);
				props = new Properties();
				props.load(abs);
				abs.close();
				iconsmap = new Properties(props);
				// check for version but not complain if the entry is not found.
				String fversion = getIconRulesVersion("version");
				if (! fversion.equalsIgnoreCase("error") ){
					if (! fversion.equalsIgnoreCase(srcversion)){
						props = null;
					}
				}
			} catch (Exception e) {
				props = null;
			}
		}
		iconsmap = props;
		return props;
	}
	
	/**
	 *	Load Query rules
	 *	@param	srcversion	Version the rules file is expected to have.
	 *	@param	rulefname	Rules file name
	 * 	@return Properties	the loaded rules, or null if they could not be loaded or the version does not match.
	 */
	
	public Properties loadQueryRules(String srcversion, String rulefname)
	{
		Properties props = null;
		InputStream inStream = this.getClass().getResourceAsStream(rulefname);
		if (inStream != null){
			try
			{
				BufferedInputStream abs = new BufferedInputStream(inStream);
				props = new Properties();
				props.load(abs);
				abs.close();
				querymap = new Properties(props);
				// check for version but not complain if the entry is not found.
				String fversion = getQueryRulesVersion("version");
				if (! fversion.equalsIgnoreCase("error") ){
					if (! fversion.equalsIgnoreCase(srcversion)){
						props = null;
					}
				}
			} catch (Exception e) {
				props = null;
			}
		}
		querymap = props;
		return props;
	}

	/**
	 *	Load Resource bundle map
	 *	@param	srcversion	Version the rules file is expected to have.
	 *	@param	rulefname	Rules file name
	 * 	@return Properties	the loaded rules, or null if they could not be loaded or the version does not match.
	 */
	
	public Properties loadResourceRules(String srcversion, String rulefname)
	{
		Properties props = null;
		InputStream inStream = this.getClass().getResourceAsStream(rulefname);
		if (inStream != null){
			try
			{
				BufferedInputStream abs = new BufferedInputStream(inStream);
				props = new Properties();
				props.load(abs);
				abs.close();
				resmap = new Properties(props);
				// check for version but not complain if the entry is not found.
				String fversion = getResourceRulesVersion("version");
				if (! fversion.equalsIgnoreCase("error") ){
					if (! fversion.equalsIgnoreCase(srcversion)){
						props = null;
					}
				}
			} catch (Exception e) {
				props = null;
			}
		}
		resmap = props;
		return props;
	}	
	/**
	*	Load Schema rules
	*	@param	srcversion	Version the rules file is expected to have.
	*	@param	rulefname	Rules file name
	*	@return Properties	the loaded rules, or null if they could not be loaded or the version does not match.
	*/
	
	public Properties loadSchemaRules(String srcversion, String rulefname)
	{
		Properties props = null;
		InputStream inStream = this.getClass().getResourceAsStream(rulefname);
		if (inStream != null){
			try
			{
				BufferedInputStream abs = new BufferedInputStream(inStream);
				props = new Properties();
				props.load(abs);
				abs.close();
				schemamap = new Properties(props);
				// check for version but not complain if the entry is not found.
				String fversion = getSchemaRulesVersion("version");
				if (! fversion.equalsIgnoreCase("error") ){
					if (! fversion.equalsIgnoreCase(srcversion)){
						props = null;
					}
				}
			} catch (Exception e) {
				props = null;
			}
		}
		schemamap = props;
		return props;
	}
	
	/**
	 * Main program.
	 */
	public static void main(String args[])
	{
		try{
			ZENPreProcessor zpreproc = new ZENPreProcessor();
			String expr  = "(Processor.Family!=98) And (\"User\".CurrentLoginName$'%' or SoundCard.Description$' test this ' or SoundCard.Description$'test that') Or (Memory.NumberOfBlocks >= 100) Or (PointingDeviceDeviceDriver.Name$'PS/2')";
			String result = zpreproc.preProcessExpression(version,expr,false);
			System.out.println("Result: "+result);
			String displayCrit = "Include entries where ... ( Network Adapter.Max. Speed Not Equal To 0 ) And ( Windows.Role Equal To Managed Server or Scanner Information.Inventory Server Matches test this and Physical Memory.Physical Memory Size Not Equal To 100 )";
			result = zpreproc.preProcessExpression(version,displayCrit,true);
			System.out.println("Result: "+result);
			String attr_list = "PointingDeviceDeviceDriver.Name,EthernetAdapter.MaxSpeed,Processor.Role";
			result = zpreproc.preProcessListForQuery(version,attr_list);
			System.out.println("Result: "+result);
			attr_list = "Memory.NumberOfBlocks";
			result = zpreproc.preProcessListForQuery(version,attr_list);
			System.out.println("Result: "+result);
			String fullname = "PhysicalDiskette.PhysicalCylinders";
			Vector attrinfo = zpreproc.getQueryVector(version,fullname);
            System.out.println("Result: "+attrinfo.elementAt(0)+","+attrinfo.elementAt(1)+","+attrinfo.elementAt(2));
			String icon = zpreproc.getIconForQuery(version, "CurrentLoginUser");
			System.out.println("Result: "+icon);

			String result_expr = zpreproc.preProcessExpressionForQuery(version,expr,false);
			System.out.println("Result: "+result_expr);

			Vector dis_attrs = new Vector();
			Vector dis_attr1 = new Vector();
			dis_attr1.addElement("EthernetAdapter.MaxSpeed");
			String netadapdisname = res.getString("Network_Adapter.Max._Speed_Key");
			dis_attr1.addElement(netadapdisname);
			dis_attr1.addElement("");
			dis_attrs.addElement(dis_attr1);
			Vector dis_attr2 = new Vector();
			dis_attr2.addElement("ZenOperatingSystem.SizeStoredInPagingFiles");
			String osdisname = res.getString("Operating_Systems.Size_Stored_In_Paging_Files_Key");
			dis_attr2.addElement(osdisname);
			dis_attr2.addElement("");
			dis_attrs.addElement(dis_attr2);
			Vector dis_attr3 = new Vector();
			dis_attr3.addElement("LogicalSCSIDrive.DeviceID");
			String diskdrivedisname = "ZENDiskDrive.Name";
			dis_attr3.addElement(diskdrivedisname);
			dis_attr3.addElement("");
			dis_attrs.addElement(dis_attr3);
			Vector dis_attr4 = new Vector();
			dis_attr4.addElement("PhysicalCDROM.Name");
			String cdromdisname = "CDROMDrive.DeviceID";
			dis_attr4.addElement(cdromdisname);
			dis_attr4.addElement("");
			dis_attrs.addElement(dis_attr4);
			Vector dis_attr5 = new Vector();
			dis_attr5.addElement("MotherBoard.HostingBoard");
			String modispname = "MotherBoard.HostingBoard";
			dis_attr5.addElement(modispname);
			dis_attr5.addElement("");
			dis_attrs.addElement(dis_attr5);
			Vector dis_attrs_rtf = zpreproc.preProcessVector(version,dis_attrs);
			int upperlimit = dis_attrs_rtf.size();
			for (int i=0; i < upperlimit; i++)
			{
				Vector elem = (Vector)dis_attrs_rtf.elementAt(i);
				String full_attr = (String)elem.elementAt(0);
				String dis_attr = (String)elem.elementAt(1);
				String unit_attr = (String)elem.elementAt(2);
				System.out.println("Result: "+full_attr+","+dis_attr+","+unit_attr);
			}
			result_expr = zpreproc.preProcessExpression(version,"(PhysicalDiskette.Description!='3 1/2 Inch Floppy Drive')",false);
			System.out.println("Result: "+result_expr);
		}
		catch(ZENPreProcessorException zze)
		{
			System.out.println("ErrorCode: "+zze.code+",Error: "+zze.toString());
		}
	}

	/**
	 * Translates an expression from an earlier version, either a query
	 * expression or (if display is true) a display criteria string.
	 */
	public String preProcessExpression(String version, String cohevquerystring, boolean display)
                                   throws ZENPreProcessorException
	{
		String prestring = "error";
		String concat_string = "error";
		char current_char;
		char prev_char = ';';
		String pending_operation = "";
		
		if(! version.equalsIgnoreCase(getVersion()))
		{
			throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  	"Mismatch in version expected by preprocessor");
		}
		if (display)
		{
			String res_key_new;
			try
			{
				res_key_new = res.getString("Include_Key");
			}
			catch(MissingResourceException mre)
			{
				throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  		"Missing a resource bundle entry needed by preprocessor");
			}
			int indexofinclude = cohevquerystring.indexOf(res_key_new);
			if(indexofinclude != -1)
			{
				result = 0;
				String astring  = new String(cohevquerystring.substring(res_key_new.length(),cohevquerystring.length()));
				
				StringCharacterIterator iter = new StringCharacterIterator(astring);
				byte[] stringbuf = new byte[512];
				final Character createchs[] = new Character[512];

				try
				{	
					int positer = 0;
					current_char = iter.first();
					while(positer < astring.length())
					{
						if ((current_char == '(') || (prev_char == '('))
						{
							if (positer == 0)
							{
								concat_string = new String(res_key_new);
								concat_string = concat_string.concat("(");
							}
							else{
								concat_string = concat_string.concat(pending_operation);
								if (prev_char == ' '){
									concat_string = concat_string.concat(" ");
									positer++;
								}
								concat_string = concat_string.concat("(");
							}
							positer++;
							pending_operation = "";
							if (current_char == '('){
								prev_char = ';';
							}
							else{
								prev_char = current_char;
							}						
						}
						else if (( current_char == ')') || (prev_char == ')'))
						{
							
							positer++;
							
							concat_string = concat_string.concat(pending_operation);
							if (prev_char == ' '){
								concat_string = concat_string.concat(" ");
								positer++;
							}
	
							concat_string = concat_string.concat(")");
							pending_operation = "";
	
							if (current_char == ')'){
								prev_char = ';';
							}
							else if(positer == astring.length()) {
								prev_char = ';';
							}
							else{
								prev_char = current_char;
							}						
						}
						else if ((current_char == ' ') || (prev_char == ' '))
						{
							positer++;
							
							if (prev_char == ';'){
								concat_string = concat_string.concat(" ");
								current_char = iter.next();
							}
							else{
								pending_operation = pending_operation.concat(" ");
							}
							int j = 0;
							while((current_char > '\u0000') &&
							   (current_char != '(') &&
							   (current_char != ')') &&
							   (current_char != ' '))
							{
								positer++;
								stringbuf[j] = (byte)current_char;
								createchs[j] = new Character(current_char);
								j++;
								current_char = iter.next();
							}
	
							if (current_char > '\u0000')
							{
								prev_char = current_char;
								
								byte[] words = new byte[j];
								System.arraycopy(stringbuf, 0, words, 0, j);
								String line = new String();
								for(int jj = 0; jj < j; jj++) {
									line = line + createchs[jj].toString();
								}
								if(isDisplayConnector(line))
								{
									concat_string = concat_string.concat(pending_operation);
									concat_string = concat_string.concat(line);
									pending_operation = "";
								}
								else
								{
									// get the complete operator string
									if(line.length() > 0)
									{
										pending_operation = pending_operation.concat(line);
									}
									if (isDisplayOperator(pending_operation.trim()))
									{
										concat_string = concat_string.concat(pending_operation);
										pending_operation = "";
									}
									else
									{
										int sepperiodpos = pending_operation.indexOf('.');
										if (sepperiodpos != -1)
										{
											// get its new display name.
											String oldfullname;
											String newdisplayname;
											oldfullname = getNewDisplayName(pending_operation.trim(),false);
											if (oldfullname.equalsIgnoreCase("error"))
											{
												oldfullname = getPropFriendlyDisplayName(pending_operation.trim());
												newdisplayname = getNewDisplayName(oldfullname,false);
												if ((! newdisplayname.equalsIgnoreCase("error")))
												{
													if(pending_operation.startsWith(" "))
													{
														concat_string = concat_string.concat(" ");
													}
													
													concat_string = concat_string.concat(newdisplayname);
													pending_operation = "";
												}
											}
											else{
												if(pending_operation.startsWith(" ")){
													concat_string = concat_string.concat(" ");
												}
												concat_string = concat_string.concat(oldfullname);
												pending_operation = "";
											}
										}
									}
								}
							}
							else
							{
								System.out.println("Unable to preprocess expression due to bad syntax");
								result = 6;
								break;
							}
						}
						current_char = iter.next();
					}
				}
				catch(Exception e)										
				{
					throw new ZENPreProcessorException(PREPROCESS_MALFORMED_ERROR,
			  			"Unable to preprocess "+cohevquerystring+", error after "+concat_string);
				}

				if ((prev_char != ';') && (result == 0) )
				{
					byte[] bytes = new byte[1];
					bytes[0] = (byte)prev_char;
					if(pending_operation.length() > 0)
					{
						concat_string = concat_string.concat(pending_operation);
					}
					concat_string = concat_string.concat(new String(bytes));
				}
				if(result == 0)
				{
					prestring = concat_string;
				}
			} 
			else
			{
				throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
					"Mismatch in the criteria format expected by preprocessor");
			}
		}
		else if(! display)
		{
			result = 0;
			concat_string = "";
			StringCharacterIterator iter = new StringCharacterIterator(cohevquerystring);
			int positer = 0;
			byte[] stringbuf = new byte[255];
			try
			{	
				current_char = iter.first();
				while(positer < cohevquerystring.length())
				{
					if ((current_char == '(') || (prev_char == '('))
					{
						if (positer == 0)
						{
							concat_string = new String("(");
						}
						else{
							concat_string = concat_string.concat("(");
						}
						positer++;

						if (current_char == '('){
							prev_char = ';';
						}
						else{
							prev_char = current_char;
						}						
					}
					else if (( current_char == ')') || (prev_char == ')'))
					{
						
						positer++;
						
						concat_string = concat_string.concat(")");
						
						if (current_char == ')'){
							prev_char = ';';
						}
						else if(positer == cohevquerystring.length()) {
							prev_char = ';';
						}
						else{
							prev_char = current_char;
						}						
					}
					else if ((current_char == ' ') || (prev_char == ' '))
					{
						positer++;
						
						concat_string = concat_string.concat(" ");
						if (prev_char == ';'){
							current_char = iter.next();
						}
						int j = 0;
						while((current_char > '\u0000') &&
						   (current_char != ' '))
						{
							positer++;
							stringbuf[j] = (byte)current_char;
							j++;
							current_char = iter.next();
						}

						byte[] oplocator = new byte[j];
						System.arraycopy(stringbuf, 0, oplocator, 0, j);
						String line = new String(oplocator);

						if(isConnector(line))
						{
							concat_string = concat_string.concat(line);
						}
						else if(isOperator(line))
						{
							concat_string = concat_string.concat(line);
						}
						else
						{
							System.out.println("Unable to preprocess expression due to bad connector");
							result = 3;
							break;
						}
						positer++;
						
						concat_string = concat_string.concat(" ");
						prev_char = ';';
					}
					else if((current_char == '!') || (current_char == '<') ||
					   (current_char == '>') || (current_char == '$') || 
					   (current_char == '=') || (prev_char == '!') ||
					   (prev_char == '<') || (prev_char == '>') || 
					   (prev_char == '$') || (prev_char == '='))
					{
						// operator, optionally followed by a quoted value
						positer++;
						int index = 0;
						
						if (prev_char != ';')
						{
							stringbuf[index] = (byte)prev_char;
						}
						else
						{
							stringbuf[index] = (byte)current_char;
							current_char = iter.next();	
						}

						if (current_char == '=')
						{
							index++;
							stringbuf[index] = (byte)current_char;
							prev_char = iter.next();
							positer++;
						}
						else
						{
							prev_char = current_char;
						}

						index++;
						byte[] oprloc = new byte[index];
						System.arraycopy(stringbuf, 0, oprloc, 0, index);
						String line  = new String(oprloc);
						if(! isOperator(line))
						{
							System.out.println("Unable to preprocess expression due to bad operator");
							result = 2;
							break;
						}
						concat_string = concat_string.concat(line);
						if(prev_char == '\'')
						{
							int j;
							j = 0;
							current_char = iter.next();	
							while((current_char > '\u0000') && (current_char != '\''))
							{
								positer++;
								stringbuf[j] = (byte)current_char;
								j++;
								current_char = iter.next();
							}

							if (current_char != '\'')
							{
								System.out.println("Unable to preprocess expression due to bad syntax");
								result = 6;
								break;
							}
							String resid  = cohevquerystring.substring(iter.getIndex() - j, iter.getIndex());
							concat_string = concat_string.concat("\"");
							concat_string = concat_string.concat(resid);
							concat_string = concat_string.concat("\"");
							prev_char = iter.next();	
							positer++;
						}
						positer++;
					}
					else
					{
						// operand
						int index = 0;
						if (prev_char != ';')
						{
							stringbuf[index] = (byte)prev_char;
							index++;
							prev_char = ';';
						}

						stringbuf[index] = (byte)current_char;
						positer++;

						current_char = iter.next();
						while ((current_char > '\u0000') && (current_char != ' ') && (current_char != '(') &&
						(current_char != ')') && (current_char != '=') && 
						(current_char != '<') && (current_char != '>') &&
						(current_char != '!') && (current_char != '$'))
						{
							positer++;
							index++;
							stringbuf[index] = (byte)current_char;
							current_char = iter.next();
						}
						if (current_char <= '\u0000')
						{
							System.out.println("Unable to preprocess expression due to bad operand");
							result = 4;
							break;
						}
						prev_char = current_char;
						index++;

						byte[] resloc = new byte[index];
						System.arraycopy(stringbuf, 0, resloc, 0, index);
						String line  = new String(resloc);
						String reskey = getNewName(line,false);
						if(reskey.equalsIgnoreCase("error"))
						{
							concat_string = concat_string.concat(line);
						}
						else
						{
							concat_string = concat_string.concat(reskey);
						}
					}
					current_char = iter.next();
				}
			}
			catch(Exception e)										
			{
				throw new ZENPreProcessorException(PREPROCESS_MALFORMED_ERROR,
			  		"Unable to preprocess "+cohevquerystring+", error after "+concat_string);
			}

			if ((prev_char != ';') && (result == 0))
			{
				byte[] bytes = new byte[1];
				bytes[0] = (byte)prev_char;
				concat_string = concat_string + new String(bytes);
			}
			prestring = concat_string;
		}
		if(result != 0){

			throw new ZENPreProcessorException(result,
			  	"Unable to preprocess "+cohevquerystring+", error after "+concat_string);
		}
		return prestring;
	}

	/**
	 * Translates a query expression from an earlier version, preferring the query rules.
	 */
	public String preProcessExpressionForQuery(String version, String cohevquerystring,
                                           boolean display) throws ZENPreProcessorException
	{
		String prestring = "error";
		String concat_string = "error";
		char current_char;
		char prev_char = ';';
		
		if(! version.equalsIgnoreCase(getVersion()))
		{
			throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  	"Mismatch in version expected by preprocessor");
		}
		if (display)
		{
			throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  	"UI expressions for query are not supported by preprocessor");
		}
		else if(! display)
		{
			result = 0;
			concat_string = "";
			StringCharacterIterator iter = new StringCharacterIterator(cohevquerystring);
			int positer = 0;
			byte[] stringbuf = new byte[255];
			try
			{	
				current_char = iter.first();
				while(positer < cohevquerystring.length())
				{
					if ((current_char == '(') || (prev_char == '('))
					{
						if (positer == 0)
						{
							concat_string = new String("(");
						}
						else{
							concat_string = concat_string.concat("(");
						}
						positer++;

						if (current_char == '('){
							prev_char = ';';
						}
						else{
							prev_char = current_char;
						}						
					}
					else if (( current_char == ')') || (prev_char == ')'))
					{
						
						positer++;
						
						concat_string = concat_string.concat(")");
						
						if (current_char == ')'){
							prev_char = ';';
						}
						else if(positer == cohevquerystring.length()) {
							prev_char = ';';
						}
						else{
							prev_char = current_char;
						}						
					}
					else if ((current_char == ' ') || (prev_char == ' '))
					{
						positer++;
						
						concat_string = concat_string.concat(" ");
						if (prev_char == ';'){
							current_char = iter.next();
						}
						int j = 0;
						while((current_char > '\u0000') &&
						   (current_char != ' '))
						{
							positer++;
							stringbuf[j] = (byte)current_char;
							j++;
							current_char = iter.next();
						}

						byte[] oplocator = new byte[j];
						System.arraycopy(stringbuf, 0, oplocator, 0, j);
						String line = new String(oplocator);

						if(isConnector(line))
						{
							concat_string = concat_string.concat(line);
						}
						else if(isOperator(line))
						{
							concat_string = concat_string.concat(line);
						}
						else
						{
							System.out.println("Unable to preprocess expression due to bad connector");
							result = 3;
							break;
						}
						positer++;
						
						concat_string = concat_string.concat(" ");
						prev_char = ';';
					}
					else if((current_char == '!') || (current_char == '<') ||
					   (current_char == '>') || (current_char == '$') || 
					   (current_char == '=') || (prev_char == '!') ||
					   (prev_char == '<') || (prev_char == '>') || 
					   (prev_char == '$') || (prev_char == '='))
					{
						// operator, optionally followed by a quoted value
						positer++;
						int index = 0;
						
						if (prev_char != ';')
						{
							stringbuf[index] = (byte)prev_char;
						}
						else
						{
							stringbuf[index] = (byte)current_char;
							current_char = iter.next();	
						}

						if (current_char == '=')
						{
							index++;
							stringbuf[index] = (byte)current_char;
							prev_char = iter.next();
							positer++;
						}
						else
						{
							prev_char = current_char;
						}

						index++;
						byte[] oprloc = new byte[index];
						System.arraycopy(stringbuf, 0, oprloc, 0, index);
						String line  = new String(oprloc);
						if(! isOperator(line))
						{
							System.out.println("Unable to preprocess expression due to bad operator");
							result = 2;
							break;
						}
						concat_string = concat_string.concat(line);
						if(prev_char == '\'')
						{
							int j;
							j = 0;
							current_char = iter.next();	
							while((current_char > '\u0000') && (current_char != '\''))
							{
								positer++;
								stringbuf[j] = (byte)current_char;
								j++;
								current_char = iter.next();
							}

							if (current_char != '\'')
							{
								System.out.println("Unable to preprocess expression due to bad syntax");
								result = 6;
								break;
							}
							String resid  = cohevquerystring.substring(iter.getIndex() - j, iter.getIndex());
							concat_string = concat_string.concat("\"");
							concat_string = concat_string.concat(resid);
							concat_string = concat_string.concat("\"");
							prev_char = iter.next();	
							positer++;
						}
						positer++;
					}
					else
					{
						// operand
						int index = 0;
						if (prev_char != ';')
						{
							stringbuf[index] = (byte)prev_char;
							index++;
							prev_char = ';';
						}

						stringbuf[index] = (byte)current_char;
						positer++;

						current_char = iter.next();
						while ((current_char > '\u0000') && (current_char != ' ') && (current_char != '(') &&
						(current_char != ')') && (current_char != '=') && 
						(current_char != '<') && (current_char != '>') &&
						(current_char != '!') && (current_char != '$'))
						{
							positer++;
							index++;
							stringbuf[index] = (byte)current_char;
							current_char = iter.next();
						}
						if (current_char <= '\u0000')
						{
							System.out.println("Unable to preprocess expression due to bad operand");
							result = 4;
							break;
						}
						prev_char = current_char;
						index++;

						byte[] resloc = new byte[index];
						System.arraycopy(stringbuf, 0, resloc, 0, index);
						String line  = new String(resloc);
						String reskey = getNewNameForQuery(line,false);
						if(reskey.equalsIgnoreCase("error"))
						{
							reskey = getNewName(line,false);
						}
						if(reskey.equalsIgnoreCase("error"))
						{
							concat_string = concat_string.concat(line);
						}
						else
						{
							concat_string = concat_string.concat(reskey);
						}
					}
					current_char = iter.next();
				}
			}
			catch(Exception e)										
			{
				throw new ZENPreProcessorException(PREPROCESS_MALFORMED_ERROR,
			  		"Unable to preprocess "+cohevquerystring+", error after "+concat_string);
			}

			if ((prev_char != ';') && (result == 0))
			{
				byte[] bytes = new byte[1];
				bytes[0] = (byte)prev_char;
				concat_string = concat_string + new String(bytes);
			}
			prestring = concat_string;
		}
		if(result != 0){

			throw new ZENPreProcessorException(result,
			  	"Unable to preprocess "+cohevquerystring+", error after "+concat_string);
		}
		return prestring;
	}
	/**
	 * Translates a comma separated list of attribute names.
	 */	
	public String preProcessList(String version, String cohevquerystring)
                                   throws ZENPreProcessorException
	{
		String prestring;
		String reselements = new String();
		String result_element;
		
		if(! version.equalsIgnoreCase(getVersion()))
		{
			throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  	"Mismatch in version expected by preprocessor");
		}
		result = 0;
		StringTokenizer tokenizer = new StringTokenizer(cohevquerystring,",\r\n");
		while (tokenizer.hasMoreElements())
		{
			String element = null;
			try{
				
				element = (String)tokenizer.nextToken();
				result_element = getNewNameDefault(element, false);
				if(! result_element.equalsIgnoreCase("error"))
				{
					if (reselements.length() == 0){
						reselements = result_element;
					}
					else{
						reselements = reselements + ","+result_element;
					}
					result = 0;
				}
				else
				{
					result = PREPROCESS_BADNAME_ERROR;
					break;
				}
				
			}
			catch(Exception e)
			{
				result = PREPROCESS_GENERAL_ERROR;
				break;
			}
		}
		if(result != 0)
		{
			throw new ZENPreProcessorException(result,"Unable to preprocess list of attributes");
		}
		else
		{
			prestring = reselements;
		}
		return prestring;
	}
	
	/**
	 * Translates a comma separated list of attribute names, preferring the query rules.
	 */	
	public String preProcessListForQuery(String version, String cohevquerystring)
                                   throws ZENPreProcessorException
	{
		String prestring;
		String reselements = new String();
		String result_element;
		
		if(! version.equalsIgnoreCase(getVersion()))
		{
			throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  	"Mismatch in version expected by preprocessor");
		}
		result = 0;
		StringTokenizer tokenizer = new StringTokenizer(cohevquerystring,",\r\n");
		while (tokenizer.hasMoreElements())
		{
			String element = null;
			try{
				
				element = (String)tokenizer.nextToken();
				result_element = getNewNameForQuery(element, false);
				if (result_element.equalsIgnoreCase("error")){
					result_element = getNewNameDefault(element, false);
				}
				if(! result_element.equalsIgnoreCase("error"))
				{
					if (reselements.length() == 0){
						reselements = result_element;
					}
					else{
						reselements = reselements + ","+result_element;
					}
					result = 0;
				}
				else
				{
					result = PREPROCESS_BADNAME_ERROR;
					break;
				}
				
			}
			catch(Exception e)
			{
				result = PREPROCESS_GENERAL_ERROR;
				break;
			}
		}
		if(result != 0)
		{
			throw new ZENPreProcessorException(result,"Unable to preprocess list of attributes");
		}
		else
		{
			prestring = reselements;
		}
		return prestring;
	}
	/**
	 * Translates a vector of attributes. Each element is a vector holding the
	 * attribute name, its display name and its units.
	 */	
	public Vector preProcessVector(String version, Vector attributevector)
                                   throws ZENPreProcessorException
	{
		Vector vresultelements = new Vector();
		
		if(! version.equalsIgnoreCase(getVersion()))
		{
			throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR,
			  	"Mismatch in version expected by preprocessor");
		}
		result = 0;
		int upperlimit = attributevector.size();
		for (int i=0; i < upperlimit; i++)
		{
			try
			{
				Vector elem = (Vector)attributevector.elementAt(i);
				String full_attr = (String)elem.elementAt(0);
				String dis_attr = (String)elem.elementAt(1);
				String unit_attr = (String)elem.elementAt(2);
				Vector fullattrinfo = new Vector(); 
				String schemaname = getNewSchemaName(full_attr);
				// attributes whose schema name begins with a quote are skipped.
				int posfirstquote = schemaname.indexOf('\"');
				if (posfirstquote != 0)
				{
					String fullname = getNewNameDefault(full_attr,false);
					if(fullname.equalsIgnoreCase("error"))
					{
						result = PREPROCESS_BADNAME_ERROR;
						break;
					}
					else
					{
						fullattrinfo.addElement(fullname);
						String disname = getNewDisplayName(dis_attr, false);
						if (disname.equalsIgnoreCase("error"))
						{
							disname = getNewDisplayName(getPropFriendlyDisplayName(dis_attr), false);
							if (disname.equalsIgnoreCase("error"))
							{
								disname = getNewDisplayNameDefault(dis_attr, false);
								if (disname.equalsIgnoreCase("error"))
								{
									result = PREPROCESS_BADDISPLAYNAME_ERROR;
									break;
								}
							}
						}
						fullattrinfo.addElement(disname);
						String disunit = getNewDisplayNameUnits(dis_attr);
						if (disunit.equalsIgnoreCase("error"))
						{
							disunit = getNewDisplayNameUnits(getPropFriendlyDisplayName(dis_attr));
							if (disunit.equalsIgnoreCase("error"))
							{
								disunit = unit_attr;
							}
						}
						fullattrinfo.addElement(disunit);
						vresultelements.addElement(fullattrinfo);
						result = 0;
					}
				}
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				System.out.println("Unable to preprocess element at "+i);
				result = PREPROCESS_GENERAL_ERROR;
				break;
			}
			catch(Exception e)
			{
				System.out.println("Unable to preprocess element at "+i);
				result = PREPROCESS_GENERAL_ERROR;
				break;
			}
		}
		if(result != 0)
		{
			throw new ZENPreProcessorException(result,"Unable to preprocess vector of attributes");
		}
		return vresultelements;
	}

	/**
	 *	Print Display rules
	 */
	public void printDisplayRules()
	{
		try{
			Enumeration keys = displaymap.propertyNames();
			while(keys.hasMoreElements())
			{
				String keyelement = (String)keys.nextElement();
				String element = displaymap.getProperty(keyelement);
				System.out.println(keyelement+"="+element);
			}
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 *	Print Icon rules
	 */
	public void printIconRules()
	{
		try{
			Enumeration keys = iconsmap.propertyNames();
			while(keys.hasMoreElements())
			{
				String keyelement = (String)keys.nextElement();
				String element = iconsmap.getProperty(keyelement);
				System.out.println(keyelement+"="+element);
			}
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 *	Print Query rules
	 */
	public void printQueryRules()
	{
		try{
			Enumeration keys = querymap.propertyNames();
			while(keys.hasMoreElements())
			{
				String keyelement = (String)keys.nextElement();
				String element = querymap.getProperty(keyelement);
				System.out.println(keyelement+"="+element);
			}
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 *	Print Resource rules
	 */
	public void printResourceRules()
	{
		try{
			Enumeration keys = resmap.propertyNames();
			while(keys.hasMoreElements())
			{
				String keyelement = (String)keys.nextElement();
				String element = resmap.getProperty(keyelement);
				System.out.println(keyelement+"="+element);
			}
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 *	Print schema rules
	 */
	public void printSchemaRules()
	{
		try{
			Enumeration keys = schemamap.propertyNames();
			while(keys.hasMoreElements())
			{
				String keyelement = (String)keys.nextElement();
				String element = schemamap.getProperty(keyelement);
				System.out.println(keyelement+"="+element);
			}
		}
		catch(Exception e)
		{
		}
	}

	/**
	 * Constructs display connectors
	 */
	private boolean setDisplayConnectors()
	{
		boolean done = true;
		try{
			Enumeration keys = dconnectors.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				dconnectors.setProperty(key,res.getString(key));
			}
		}
		catch(Exception e)
		{
			done = false;
		}
		return done;
	}
	/**
	 * Constructs display operators
	 */
	private boolean setDisplayOperators()
	{
		boolean done = true;
		try{
			Enumeration keys = doperators.propertyNames();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				doperators.setProperty(key,res.getString(key));
			}
		}
		catch(Exception e)
		{
			done = false;
		}
		return done;
	}
	/**
	 *	Sets the current version
	 *	@param	nversion	current version
	 */
	public void setVersion(String nversion)
	{
		version = nversion;
	}
}
