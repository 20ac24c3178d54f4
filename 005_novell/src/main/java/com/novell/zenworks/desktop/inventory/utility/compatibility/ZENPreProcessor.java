/*
 * Rewrites inventory query expressions, comma-separated attribute lists and attribute vectors from
 * the 4.0 names into the names held in classpath properties tables, and looks up display names,
 * units, types and icon names for attributes. Construction does all the loading: it reads a
 * resource bundle into the static res field, replaces the operator and connector display strings
 * with localized ones, and loads ten rule files into per-instance Properties maps, throwing if any
 * load returns null. The lookup methods scan those maps with a case-insensitive key comparison and
 * cut the stored value at ',', '|' or '(' to pick out one field. The preprocess methods reset the
 * shared result field, call the lookups for each token or element, and throw
 * ZENPreProcessorException carrying result when it ends as anything but PREPROCESS_SUCCESS. The
 * version strings, the bundle and the display tables are static, so all instances share them.
 */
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
 * This class is used to preprocess old query specified against 4.0 schema to work with 6.5
 */
public class ZENPreProcessor {

    // resource bundle with localized display strings
    private static ResourceBundle res = null;

    // working directory of the user
    private static String    userPath          = ".";
    /**
     * Static, so calling setVersion1 on any instance changes the version that every instance
     * accepts; the public preprocess methods and getIconForQuery compare the caller's version
     * against this value and version_65, ignoring case, and throw PREPROCESS_GENERAL_ERROR when
     * neither matches.
     */
    private static String    version_40        = "4.0";
    private static String    version_65        = "6.5";
   
    /**
     * Set first supported version.
     *   
     * @param version value
     */
    public void setVersion1(String version) {
        version_40 = version;
    }
    
    /**
     * Get first supported version.
     * 
     * @return version value
     */
    public String getVersion1() {
        return version_40;
    }
    
    /**
     * Set second supported version.
     *   
     * @param version value
     */
    public void setVersion2(String version) {
        version_65 = version;
    }
    
    /**
     * Get second supported version.
     * 
     * @return version value
     */
    public String getVersion2() {
        return version_65;
    }
    
    private static String delimeters = new String(" ,\t\n\r\f");
    /**
     * Holds the outcome of the current preprocess call on this instance; each public preprocess
     * method sets it to PREPROCESS_SUCCESS before its work and throws when it holds another code
     * at the end, and it keeps the last call's code after that call has returned or thrown.
     */
    private int           result     = 0;                         // overall result of preprocessing

    /**
     * These codes travel inside ZENPreProcessorException: the constructor uses the two load codes,
     * the expression scanners use the operator, connector, operand and malformed codes, the list
     * and vector methods use the two name codes, and the general code covers version mismatch and
     * unexpected exceptions.
     */
    public static final int PREPROCESS_SUCCESS = 0;   // preprocessing succeeded
    public static final int PREPROCESS_WARNING = 1;   // preprocessing warning was found
    public static final int PREPROCESS_BADOPERATOR_ERROR = 2;   // unable to preprocess expression due to bad operator
    public static final int PREPROCESS_BADCONNECTOR_ERROR = 3;   // unable to preprocess expression due to bad connector
    public static final int PREPROCESS_BADOPERAND_ERROR = 4;   // unable to preprocess expression due to bad operand
    public static final int PREPROCESS_GENERAL_ERROR = 5;   // general preprocessing error
    public static final int PREPROCESS_MALFORMED_ERROR = 6;   // unable to preprocess expression due to bad syntax
    public static final int PREPROCESS_LOADSCHERROR = 7;   // unable to load schema mapping rules
    public static final int PREPROCESS_LOADDISERROR = 8;   // unable to load display mapping rules
    public static final int PREPROCESS_BADNAME_ERROR = 9;   // unable to find mapping for a given name
    public static final int PREPROCESS_BADDISPLAYNAME_ERROR = 10;   // unable to find mapping for given display name

    // contains all operators used in query
    private static Hashtable              operators  = new Hashtable();

    static {
        // Each key maps to itself, so getOperator gives back its argument unchanged. The set holds
        // the one- and two-character comparison operators that the expression scanners build and
        // check with isOperator; a lone '!' not followed by '=' is itself a listed key and is
        // accepted.
        operators.put("!", "!");
        operators.put("!=", "!=");
        operators.put("=", "=");
        operators.put("$", "$");
        operators.put("<", "<");
        operators.put("<=", "<=");
        operators.put(">", ">");
        operators.put(">=", ">=");
    }

    /**
     * This method is used to determine if a token is an operator
     * 
     * @param key
     *           the token to check
     * @return boolean value indicating if query was successful
     */
    private boolean isOperator(String key) {
        // Exact, case-sensitive match against the keys, so only the forms stored above pass.
        return operators.containsKey(key);
    }

    // contains properties for specifying display values of operators used in query
    private static Properties doperators;

    static {
        // English defaults stored under the bundle's key names; setDisplayOperators overwrites
        // each value with the bundle string of the same key, and isDisplayOperator matches words
        // of UI criteria against these values, never against the keys.
        doperators = new Properties();
        doperators.setProperty("Equal_To_Key", "Equal To");
        doperators.setProperty("Not_Equal_To_Key", "Not Equal To");
        doperators.setProperty("Less_Key", "Less");
        doperators.setProperty("Less_Than_or_Equal_To_Key", "Less Than or Equal To");
        doperators.setProperty("Greater_Key", "Greater");
        doperators.setProperty("Greater_Than_or_Equal_To_Key", "Greater Than or Equal To");
        doperators.setProperty("Matches_Key", "Matches");
        doperators.setProperty("On_Key", "On");
        doperators.setProperty("After_Key", "After");
        doperators.setProperty("On_or_After_Key", "On or After");
        doperators.setProperty("Before_Key", "Before");
        doperators.setProperty("On_or_Before_Key", "On or Before");
    }

    /**
     * This method is used to load all operator display values
     * 
     * @return boolean value indicating if all display values for operators were loaded
     */
    private boolean setDisplayOperators() {
        // Starts true and turns false on the first exception, which also ends the loop: values
        // written before it stay localized and the rest keep their English defaults. A missing
        // bundle key raises MissingResourceException and a null res raises NullPointerException;
        // both land in the catch. The constructor does not look at the returned flag.
        boolean ok = true;
        try {
            // The static table is edited in place, so the localized strings apply to every
            // instance and each later constructor run starts from the strings the previous one
            // left.
            Properties doperatorslocal = doperators;
            Enumeration pnames = doperatorslocal.propertyNames();
            while (pnames.hasMoreElements()) {
                String pname = (String) pnames.nextElement();
                String value = res.getString(pname);
                doperatorslocal.setProperty(pname, value);
            }
        } catch (Exception e) {
            ok = false;
        }

        return ok;
    }

    /**
     * This method is used to check with a display value is a valid operator
     * 
     * @param value
     *           the display value to check
     * @return boolean value indicating if value is a valid operator
     */
    private boolean isDisplayOperator(String value) {
        // Linear scan over all values with equalsIgnoreCase, so a UI word 'not equal to' matches
        // the default 'Not Equal To'; a null argument matches nothing and the result is false.
        boolean found = false;
        try {
            Properties doperatorslocal = doperators;
            Enumeration pnames = doperatorslocal.propertyNames();
            while (pnames.hasMoreElements()) {
                String pname = (String) pnames.nextElement();
                String pvalue = doperatorslocal.getProperty(pname);
                if (pvalue.equalsIgnoreCase(value)) {
                    found = true;

                    break;
                }
            }
        } catch (Exception e) {
            found = false;
        }

        return found;
    }

    /**
     * This method is used to get an operator. If the operator can be mapped to an equivalent operator (eg. = -> $), then the new operator is
     * returned.
     * 
     * @param key
     *           the token to check
     * @return the operator used in query
     */
    private String getOperator(String key) {
        // Returns the table's value for a known operator and the key itself otherwise; with the
        // table as filled both cases give back the input.
        String op = key;
        if (operators.containsKey(key)) {
            op = (String) operators.get(key);
        }

        return op;
    }

    // contains all connectors used in query
    private static Hashtable connectors;

    static {
        // Case-sensitive keys: 'and', 'And', 'or' and 'Or' pass isConnector, while 'AND' or 'OR'
        // do not, and in the plain query scanners such a word fails with
        // PREPROCESS_BADCONNECTOR_ERROR because it is not an operator either.
        connectors = new Hashtable();
        connectors.put("and", "and");
        connectors.put("or", "or");
        connectors.put("And", "And");
        connectors.put("Or", "Or");
    }

    /**
     * This method is used to determine if a token is a connector
     * 
     * @param key
     *           the token to check
     * @return boolean value indicating if query was successful
     */
    private boolean isConnector(String key) {
        // Used only by the plain query scanners; UI criteria go through isDisplayConnector
        // instead.
        return connectors.containsKey(key);
    }

    // contains properties for specifying display values of connectors used in query
    private static Properties dconnectors;

    static {
        // Bundle key names mapped to English defaults; setDisplayConnectors swaps in the localized
        // strings and isDisplayConnector compares UI words against them ignoring case.
        dconnectors = new Properties();
        dconnectors.setProperty("and_Key", "and");
        dconnectors.setProperty("or_Key", "or");
    }

    /**
     * This method is used to load all connector display values
     * 
     * @return boolean value indicating if all display values for connectors were loaded
     */
    private boolean setDisplayConnectors() {
        // Same pattern as setDisplayOperators: the first failing bundle lookup stops the loop,
        // leaves the remaining defaults in place and makes the result false.
        boolean ok = true;
        try {
            Properties dconnectorslocal = dconnectors;
            Enumeration pnames = dconnectorslocal.propertyNames();
            while (pnames.hasMoreElements()) {
                String pname = (String) pnames.nextElement();
                String value = res.getString(pname);
                dconnectorslocal.setProperty(pname, value);
            }
        } catch (Exception e) {
            ok = false;
        }

        return ok;
    }

    /**
     * This method is used to check with a display value is a valid connector
     * 
     * @param value
     *           the display value to check
     * @return boolean value indicating if value is a valid connector
     */
    private boolean isDisplayConnector(String value) {
        // Case-insensitive scan over the values, so 'AND' in UI criteria matches 'and' here even
        // though isConnector would reject that spelling in the query format.
        boolean found = false;
        try {
            Properties dconnectorslocal = dconnectors;
            Enumeration pnames = dconnectorslocal.propertyNames();
            while (pnames.hasMoreElements()) {
                String pname = (String) pnames.nextElement();
                String pvalue = dconnectorslocal.getProperty(pname);
                if (pvalue.equalsIgnoreCase(value)) {
                    found = true;

                    break;
                }
            }
        } catch (Exception e) {
            found = false;
        }

        return found;
    }

    /**
     * This method is used as the default constructor which loads the mapping rules for schema, query, and display
     *
     */
    public ZENPreProcessor() throws ZENPreProcessorException {
        // A missing bundle only prints a message: res keeps its earlier value (null unless another
        // instance set it) and the display tables are not localized, so later methods that read
        // res either throw or return "error".
        try {
            res = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessorResourceBundle",
                Locale.getDefault());
            setDisplayOperators();
            setDisplayConnectors();
        } catch (MissingResourceException e) {
            System.out.println("Missing ZENPreProcessor resource bundle.");
        }

        try {
            // A SecurityException or any other failure is ignored and userPath keeps its previous
            // value.
            userPath = System.getProperty("user.dir");
        } catch (Exception e) {
        }
        // Instance field initializers have already run, so every map exists before these loads.
        // Each kind is loaded 4.0 first and 6.5 second; loadSchemaRules, loadResourceRules and
        // loadIconRules overwrite their single map on every call, so after construction schemamap,
        // resmap and iconsmap hold the 6.5 files, while query and display rules are split into
        // separate 4.x and 6.5 maps by the version entry inside each file. A null result from any
        // load throws with a load error code.
        if (loadSchemaRules("4.0", "/com/novell/zenworks/desktop/inventory/utility/compatibility/SchemaRules4x.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADSCHERROR, "Unable to load SchemaRules4x.properties");
        }
        if (loadSchemaRules("6.5", "/com/novell/zenworks/desktop/inventory/utility/compatibility/SchemaRules.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADSCHERROR, "Unable to load SchemaRules.properties");
        }
        if (loadQueryRules("4.0", "/com/novell/zenworks/desktop/inventory/utility/compatibility/QueryRules4x.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR, "Unable to load QueryRules4x.properties");
        }
        if (loadQueryRules("6.5", "/com/novell/zenworks/desktop/inventory/utility/compatibility/QueryRules.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADSCHERROR, "Unable to load QueryRules.properties");
        }
        if (loadDisplayRules("4.0", "/com/novell/zenworks/desktop/inventory/utility/compatibility/DisplayRules4x.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR, "Unable to load DisplayRules4x.properties");
        }
        if (loadDisplayRules("6.5", "/com/novell/zenworks/desktop/inventory/utility/compatibility/DisplayRules.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR, "Unable to load DisplayRules.properties");
        }
        if (loadResourceRules("4.0", "/com/novell/zenworks/desktop/inventory/utility/compatibility/ResourceRules4x.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR, "Unable to load ResourceRules4x.properties");
        }
        if (loadResourceRules("6.5", "/com/novell/zenworks/desktop/inventory/utility/compatibility/ResourceRules.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR, "Unable to load ResourceRules.properties");
        }
        if (loadIconRules("4.0", "/com/novell/zenworks/desktop/inventory/utility/compatibility/QueryIcons4x.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR, "Unable to load QueryIcons4x.properties");
        }
        if (loadIconRules("6.5", "/com/novell/zenworks/desktop/inventory/utility/compatibility/QueryIcons.properties") == null) {
            throw new ZENPreProcessorException(PREPROCESS_LOADDISERROR, "Unable to load QueryIcons.properties");
        }
    }

    // contains schema mapping rules
    private Properties schemamap4x = new Properties();
    /**
     * Replaced by loadSchemaRules with each file it loads and set to null when a load fails.
     * Values are read as text before and after the first comma: getNewSchemaName takes the part
     * before it, getNewName and getNewNameDefault the part after it.
     */
    private Properties schemamap   = new Properties();

    // contains query mapping rules
    private Properties querymap4x  = new Properties();
    /**
     * Holds the 6.5 query rules after construction; a value has the form type|units,name, so for a
     * value A|B,C(D) getNewTypeForQuery gives A, getNewUnitsForQuery gives B and
     * getNewNameForQuery gives C(D), or C without units. The 4.0 rules sit in querymap4x, and the
     * lookups choose between them by their version argument.
     */
    private Properties querymap    = new Properties();

    // contains display mapping rules for the UI
    private Properties displaymap4x  = new Properties();
    /**
     * Display rules map a display name, whose key may carry a parenthesized suffix, to a display
     * string whose '(' ... ')' part holds units. For an entry Size(MB)=Size(MB), the attribute
     * Size matches through the key's text before '(' and yields Size without units and MB as its
     * units.
     */
    private Properties displaymap  = new Properties();

    // contains resource mapping rules
    private Properties resmap4x  = new Properties();
    /**
     * Resource rules map a bundle key to another bundle key written before the first comma;
     * getNewDisplayNameFromBundle and getNewDisplayUnitsFromBundle follow that link to reach the
     * localized text.
     */
    private Properties resmap  = new Properties();

    // contains icons mapping rules for query nodes
    private Properties iconsmap4x  = new Properties();
    /**
     * Icon rules; getIconForQuery returns the part of a matched value before its first comma, or
     * the whole value when there is none.
     */
    private Properties iconsmap  = new Properties();

    /**
     * This method is used to get the path separator used by the system
     *
     */
    public static String getPathSeparator() {
        // Falls back to a backslash when reading file.separator throws; an undefined property
        // makes new String(null) throw NullPointerException, which the generic catch also turns
        // into the backslash.
        String sep = "\\";
        try {
            sep = new String(System.getProperty("file.separator"));
        } catch (SecurityException e) {
        } catch (Exception e) {
        }

        return sep;
    }

    /**
     * This method is used load schema mapping rules
     *
     * @param version
     *           the version to load
     * @param filename
     *           the resource containing the rules
     * @return the loaded rules or null if loading failed
     */
    public Properties loadSchemaRules(String version, String filename) {
        Properties     p = null;
        // An absolute path is resolved against the classpath; a missing resource gives null, which
        // skips the try and ends with both schemamap and the result null.
        InputStream is = this.getClass().getResourceAsStream(filename);
        if (is != null) {
        try {            
            BufferedInputStream bis = new BufferedInputStream(is);
            p = new Properties();
            p.load(bis);
            bis.close();
            // The new file is wrapped as defaults of a fresh Properties and put in schemamap
            // before the check, because getSchemaRulesVersion reads schemamap rather than p;
            // propertyNames includes default keys, so the file's entries are visible through the
            // wrapper.
            schemamap = new Properties(p);

            // Check if version is okay
        	String pversion40 = getSchemaRulesVersion("version");
        	// A file with no version key, or with a version value lacking a comma, reports "error"
        	// and is accepted; only a stated version that differs from the argument, ignoring
        	// case, rejects the file. For a value version=6.5,x the version read is 6.5.
        	if (!pversion40.equalsIgnoreCase("error") && !pversion40.equalsIgnoreCase(version))
        		p = null;
        } catch (Exception e) {
            p = null;
        }
        }
        // Swaps the wrapper for the loaded table itself, or for null after a missing resource, a
        // version mismatch or an exception.
        schemamap = p;

        return p;
    }

    /**
     * This method is used load query mapping rules
     *
     * @param version
     *           the version to load
     * @param filename
     *           the resource containing the rules
     * @return the loaded rules or null if loading failed
     */
    public Properties loadQueryRules(String version, String filename) {
        Properties     p = null;
        String pversion = "error";
        InputStream is = this.getClass().getResourceAsStream(filename);
        if (is != null) {
        try {            
            BufferedInputStream bis = new BufferedInputStream(is);
            p = new Properties();
            p.load(bis);
            bis.close();
            // Temporary wrapper so that getQueryRulesVersion reads the new file through querymap.
            querymap = new Properties(p);

        	// Check if version is okay
        	pversion = getQueryRulesVersion("version");
        	// Without a version entry the wrapper stays in querymap and p is returned. With a
        	// matching version the plain table goes to querymap when the version is the literal
        	// "6.5" and to querymap4x otherwise. On a mismatch the method returns null and
        	// querymap keeps the wrapper built above.
        	if (!pversion.equalsIgnoreCase("error")) {
        		if (!pversion.equalsIgnoreCase(version))
        			p = null;
        		else {
        			if (pversion.equalsIgnoreCase("6.5"))
        				querymap = p;
        			else
        				querymap4x = p;
        		}
        	}
        } catch (Exception e) {
            p = null;
        }
        }

        return p;
    }

    /**
     * This method is used load display mapping rules
     *
     * @param version
     *           the version to load
     * @param filename
     *           the resource containing the rules
     * @return the loaded rules or null if loading failed
     */
    public Properties loadDisplayRules(String version, String filename) {
        Properties     p = null;
        String pversion = "error";
        InputStream is = this.getClass().getResourceAsStream(filename);
        if (is != null) {
        try {            
            BufferedInputStream bis = new BufferedInputStream(is);
            p = new Properties();
            p.load(bis);
            bis.close();
            // Same steps as loadQueryRules: displaymap is the temporary slot used by
            // getDisplayRulesVersion, and a matching version other than "6.5" sends the table to
            // displaymap4x.
            displaymap = new Properties(p);

        	// Check if version is okay
        	pversion = getDisplayRulesVersion("version");
        	if (!pversion.equalsIgnoreCase("error")) {
        		if (!pversion.equalsIgnoreCase(version))
        			p = null;
        		else {
        			if (pversion.equalsIgnoreCase("6.5"))
        				displaymap = p;
        			else
        				displaymap4x = p;
        		}
        	}
        } catch (Exception e) {
            p = null;
        }
        }

        return p;
    }

    /**
     * This method is used load resource mapping rules
     *
     * @param version
     *           the version to load
     * @param filename
     *           the resource containing the rules
     * @return the loaded rules or null if loading failed
     */
    public Properties loadResourceRules(String version, String filename) {
        // Same steps as loadSchemaRules applied to resmap: the map ends as this call's table, or
        // null when the resource is missing, mismatched or fails to load.
        Properties     p = null;
        InputStream is = this.getClass().getResourceAsStream(filename);
        if (is != null) {
        try {            
            BufferedInputStream bis = new BufferedInputStream(is);
            p = new Properties();
            p.load(bis);
            bis.close();
            resmap = new Properties(p);
        	// Check if version is okay
        	String pversion = getResourceRulesVersion("version");
        	if (!pversion.equalsIgnoreCase("error") && !pversion.equalsIgnoreCase(version))
        		p = null;
        } catch (Exception e) {
            p = null;
        }
        }
        resmap = p;

        return p;
    }

    /**
     * This method is used load icon mapping rules for query nodes
     *
     * @param version
     *           the version to load
     * @param filename
     *           the resource containing the rules
     * @return the loaded rules or null if loading failed
     */
    public Properties loadIconRules(String version, String filename) {
        // Same steps as loadSchemaRules applied to iconsmap, which ends as this call's table or
        // null.
        Properties     p = null;
        InputStream is = this.getClass().getResourceAsStream(filename);
        if (is != null) {
        try {            
            BufferedInputStream bis = new BufferedInputStream(is);
            p = new Properties();
            p.load(bis);
            bis.close();
            iconsmap = new Properties(p);
        	// Check if version is okay
        	String pversion = getIconRulesVersion("version");
        	if (!pversion.equalsIgnoreCase("error") && !pversion.equalsIgnoreCase(version))
        		p = null;
        } catch (Exception e) {
            p = null;
        }
        }
        iconsmap = p;

        return p;
    }

    /**
     * This method is used print schema mapping rules
     */
    public void printSchemaRules() {
        // Prints each key=value pair, defaults included, in the table's enumeration order; a null
        // map left by a failed load throws NullPointerException inside the try and nothing is
        // printed.
        try {
            Properties schemamaplocal = schemamap;
            Enumeration e = schemamaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = schemamaplocal.getProperty(key);
                System.out.println(key + "=" + value);
            }

        } catch (Exception ex) {
        }
    }

    /**
     * This method is used print query mapping rules
     */
    public void printQueryRules() {
        // Prints the 6.5 table and then the 4.0 table; each has its own try, so an exception in
        // the first block still lets the second one print.
        try {
            Properties querymaplocal = querymap;
            Enumeration e = querymaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = querymaplocal.getProperty(key);
                System.out.println(key + "=" + value);
            }

        } catch (Exception ex) {
        }

        try {
            Properties querymaplocal4x = querymap4x;
            Enumeration e = querymaplocal4x.propertyNames();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = querymaplocal4x.getProperty(key);
                System.out.println(key + "=" + value);
            }

        } catch (Exception ex) {
        }
    }

    /**
     * This method is used print display mapping rules
     */
    public void printDisplayRules() {
        // Same pattern as printSchemaRules for displaymap only; the 4.0 display table is not
        // printed.
        try {
            Properties displaymaplocal = displaymap;
            Enumeration e = displaymaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = displaymaplocal.getProperty(key);
                System.out.println(key + "=" + value);
            }

        } catch (Exception ex) {
        }

    }

    /**
     * This method is used print resource mapping rules
     */
    public void printResourceRules() {
        // Same pattern as printSchemaRules for resmap, which after construction holds the 6.5
        // resource rules.
        try {
            Properties resourcemaplocal = resmap;
            Enumeration e = resourcemaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = resourcemaplocal.getProperty(key);
                System.out.println(key + "=" + value);
            }

        } catch (Exception ex) {
        }

    }

    /**
     * This method is used print  icon mapping rules for query nodes
     */
    public void printIconRules() {
        // Same pattern as printSchemaRules for iconsmap, which after construction holds the 6.5
        // icon rules.
        try {
            Properties iconmaplocl = iconsmap;
            Enumeration e = iconmaplocl.propertyNames();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = iconmaplocl.getProperty(key);
                System.out.println(key + "=" + value);
            }

        } catch (Exception ex) {
        }

    }

    /**
     * This method is used get schema mapping rules version
     */
    public String getSchemaRulesVersion(String key) {
        // Compares each key with the argument ignoring case, so 'VERSION' also finds a 'version'
        // entry, and returns at once with the text before the first comma of the first match in
        // schemamap. A match without a comma gives "error". No match, or an exception such as a
        // null schemamap, leaves "error" and only then is schemamap4x searched the same way; its
        // answer, or "error", is returned.
        String keylocal = key;
        String version = "error";
        try {
            Properties schemamaplocal = schemamap;
            Enumeration e = schemamaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = schemamaplocal.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    return version;
                }
            }

        } catch (Exception ex) {
            version = "error";
        }
        try {
            Properties schemamaplocal4x = schemamap4x;
            Enumeration e = schemamaplocal4x.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = schemamaplocal4x.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    break;
                }
            }
        } catch (Exception ex) {
            version = "error";
        }
        return version;
    }

    /**
     * This method is used get query mapping rules version
     */
    public String getQueryRulesVersion(String key) {
        // Same two-stage search as getSchemaRulesVersion over querymap and then querymap4x; during
        // loadQueryRules querymap holds the file being loaded, so the first stage answers for that
        // file.
        String keylocal = key;
        String version = "error";
        try {
            Properties querymaplocal = querymap;
            Enumeration e = querymaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = querymaplocal.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    
                    return version;
                }
            }
        } catch (Exception ex) {
            version = "error";
        }
        try {
            Properties querymaplocal4x = querymap4x;
            Enumeration e = querymaplocal4x.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = querymaplocal4x.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    
                    break;
                }
            }
        } catch (Exception ex) {
            version = "error";
        }
        return version;
    }

    /**
     * This method is used get display mapping rules version
     */
    public String getDisplayRulesVersion(String key) {
        // Same two-stage search over displaymap and then displaymap4x; loadDisplayRules relies on
        // displaymap holding the file being loaded.
        String keylocal = key;
        String version = "error";
        try {
            Properties displaymaplocal = displaymap;
            Enumeration e = displaymaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = displaymaplocal.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    
                    return version;
                }
            }
        } catch (Exception ex) {
            version = "error";
        }
        try {
            Properties displaymaplocal4x = displaymap4x;
            Enumeration e = displaymaplocal4x.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = displaymaplocal4x.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    break;
                }
            }
        } catch (Exception ex) {
            version = "error";
        }
        return version;
    }

    /**
     * This method is used get resource mapping rules version
     */
    public String getResourceRulesVersion(String key) {
        // Same two-stage search over resmap and then resmap4x, used by loadResourceRules on the
        // file it has just placed in resmap.
        String keylocal = key;
        String version = "error";
        try {
            Properties resmaplocal = resmap;
            Enumeration e = resmaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = resmaplocal.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    return version;
                }
            }

        } catch (Exception ex) {
            version = "error";
        }
        try {
            Properties resmaplocal4x = resmap4x;
            Enumeration e = resmaplocal4x.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = resmaplocal4x.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    break;
                }
            }
        } catch (Exception ex) {
            version = "error";
        }
        return version;
    }

    /**
     * This method is used get icon mapping rules version for query nodes
     */
    public String getIconRulesVersion(String key) {
        // Same two-stage search over iconsmap and then iconsmap4x, used by loadIconRules on the
        // file it has just placed in iconsmap.
        String keylocal = key;
        String version = "error";
        try {
            Properties iconmaplocal = iconsmap;
            Enumeration e = iconmaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = iconmaplocal.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    return version;
                }
            }

        } catch (Exception ex) {
            version = "error";
        }
        try {
            Properties iconmaplocal4x = iconsmap4x;
            Enumeration e = iconmaplocal4x.propertyNames();
            while (e.hasMoreElements()) {
                String keyx = (String) e.nextElement();
                if (keyx.equalsIgnoreCase(keylocal)) {
                    String value = iconmaplocal4x.getProperty(keyx);
                    int index = value.indexOf(",");
                    if ( index == -1)
                    	version = "error";
                    else 
                    	version = value.substring(0, index);
                    break;
                }
            }
        } catch (Exception ex) {
            version = "error";
        }
        return version;
    }

    /**
     * This method is used to get icon for query node based on version and query attribute name.
     *
     * @param version
     *           the schema version used for query specifier
     * @param attribute
     *           the name in schema for specified version
     * @return corresponding icon name, the given name if no mapping exists, or error if an error occurred
     */
    public String getIconForQuery(String version, String attribute) throws ZENPreProcessorException {
        // The version only gates the call against the two supported strings; the lookup always
        // uses iconsmap. An unknown attribute comes back unchanged, a value a,b gives a, a value
        // without a comma is returned whole, and an exception such as a null iconsmap gives
        // "error".
        String key = attribute;
        String icon = attribute;

        // Error checking
        if (!version.equalsIgnoreCase(getVersion1()) && !version.equalsIgnoreCase(getVersion2())) {
            throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Mismatch in version expected by preprocessor");
        }

        try {
            Properties iconmaplocal = iconsmap;
            Enumeration e = iconmaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keylocal = (String) e.nextElement();
                if (keylocal.equalsIgnoreCase(key)) {
                    String value = iconmaplocal.getProperty(keylocal);
                    int index = value.indexOf(",");
                    if ( index != -1)
                    	icon = value.substring(0, index);
                    else
                    	icon = value;
                    break;
                }
            }
        } catch (Exception ex) {
            icon = "error";
        }

        return icon;
    }

    /**
     * This method is used to get resource rules entry based on attribute name.
     *
     * @param attribute
     *           the resource key
     * @return corresponding resource rules entry or error
     */
    public String getResourceRulesEntry(String attribute) {
        // Never returns null: no match or an exception gives "error", and a matched value is cut
        // at its first comma or kept whole, so the bundle methods receive either a bundle key or
        // "error".
        String key = attribute;
        String value = "error";

        try {
            Properties resmaplocal = resmap;
            Enumeration e = resmaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keylocal = (String) e.nextElement();
                if (keylocal.equalsIgnoreCase(key)) {
                    String av = resmaplocal.getProperty(keylocal);
                    int index = av.indexOf(",");
                    if ( index != -1)
                    	value = av.substring(0, index);
                    else
                    	value = av;
                    break;
                }
            }
        } catch (Exception ex) {
            value = "error";
        }

        return value;
    }

    /**
     * This method is used to get new name in schema based on 4.0 name.
     *
     * @param attribute
     *           the 4.0 name in schema
     * @return corresponding name in new schema or error
     */
    public String getNewSchemaName(String attribute) {
        // Takes the text before the first comma, so a value such as "x",y yields "x" with its
        // leading quote, which preProcessVector uses to drop that attribute. No match, no comma or
        // an exception all give "error".
        String key = attribute;
        String value = "error";

        try {
            Properties schemamaplocal = schemamap;
            Enumeration e = schemamaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keylocal = (String) e.nextElement();
                if (keylocal.equalsIgnoreCase(key)) {
                    String av = schemamaplocal.getProperty(keylocal);
                    int index = av.indexOf(",");
                    if ( index == -1)
                    	value = "error";
                    else
                    	value = av.substring(0, index);
                    break;
                }
            }
        } catch (Exception ex) {
            value = "error";
        }

        return value;
    }

    /**
     * This method is used to get new type for a query string. Type could be empty.
     *
     * @param version
     *           the schema version used to specify query string
     * @param attribute
     *           the name in schema for specified version
     * @return corresponding type in new schema or empty string
     */
    public String getNewTypeForQuery(String version, String attribute) {
        // The version picks the table by the literal strings "6.5" and "4.0", ignoring case, and
        // any other version leaves an empty string. The type is the text before the first '|', so
        // A|B,C gives A, and a value without '|' gives an empty type.
        String key = attribute;
        String value = "";

        try {
            if (version.equalsIgnoreCase("6.5")) {
                Properties querymaplocal = querymap;
                Enumeration e = querymaplocal.propertyNames();
                while (e.hasMoreElements()) {
                    String keylocal = (String) e.nextElement();
                    if (keylocal.equalsIgnoreCase(key)) {
                        String av = querymaplocal.getProperty(keylocal);
                        int index = av.indexOf("|");
                        if (index == -1)
                        	value = "";
                        else
                        	value = av.substring(0, index);
                        break;
                    }
                }
            } else if (version.equalsIgnoreCase("4.0")) {
                Properties querymaplocal4x = querymap4x;
                Enumeration e = querymaplocal4x.propertyNames();
                while (e.hasMoreElements()) {
                    String keylocal = (String) e.nextElement();
                    if (keylocal.equalsIgnoreCase(key)) {
                        String av = querymaplocal4x.getProperty(keylocal);
                        int index = av.indexOf("|");
                        if (index == -1)
                        	value = "";
                        else
                        	value = av.substring(0, index);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            value = "";
        }

        return value;
    }

    /**
     * This method is used to get new units for a query string. Units could be empty.
     *
     * @param version
     *           the schema version used to specify query string
     * @param attribute
     *           the name in schema for specified version
     * @return corresponding units in new schema or empty string
     */
    public String getNewUnitsForQuery(String version, String attribute) {
        // Units lie between the first '|' and the first ','; A|B,C gives B and A|,C gives an empty
        // string. When the comma is missing or comes before the '|', substring throws and the
        // catch returns an empty string.
        String key = attribute;
        String value = "";

        try {
            if (version.equalsIgnoreCase("6.5")) {
                Properties querymaplocal = querymap;
                Enumeration e = querymaplocal.propertyNames();
                while (e.hasMoreElements()) {
                    String keylocal = (String) e.nextElement();
                    if (keylocal.equalsIgnoreCase(key)) {
                        String av = querymaplocal.getProperty(keylocal);
                        int index = av.indexOf("|");
                        if (index == -1)
                        	value = "";
                        else
                        	value = av.substring(index + 1, av.indexOf(","));
                        break;
                    }
                }
            } else if (version.equalsIgnoreCase("4.0")) {
                Properties querymaplocal4x = querymap4x;
                Enumeration e = querymaplocal4x.propertyNames();
                while (e.hasMoreElements()) {
                    String keylocal = (String) e.nextElement();
                    if (keylocal.equalsIgnoreCase(key)) {
                        String av = querymaplocal4x.getProperty(keylocal);
                        int index = av.indexOf("|");
                        if (index == -1)
                        	value = "";
                        else 
                        	value = av.substring(index + 1, av.indexOf(","));
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            value = "";
        }

        return value;
    }

    /**
     * This method is used to get new name for a query string based on version and given query string
     *
     * @param version
     *           the schema version used to specify query string
     * @param attribute
     *           the name in schema for specified version
     * @param withunits
     *           indicates whether units should exist or not
     * @return corresponding new name in schema or error
     */
    public String getNewNameForQuery(String version, String attribute, boolean withunits) {
        // Takes everything after the first comma, so A|B,C(D) gives C(D), and with withunits false
        // cuts at the first '(' to give C. An unknown key, a value without a comma, or a version
        // other than "6.5" or "4.0" gives "error".
        String key = attribute;
        String value = "error";

        try {
            if (version.equalsIgnoreCase("6.5")) {
                Properties querymaplocal = querymap;
                Enumeration e = querymaplocal.propertyNames();
                while (e.hasMoreElements()) {
                    String keylocal = (String) e.nextElement();
                    if (keylocal.equalsIgnoreCase(key)) {
                        String av = querymaplocal.getProperty(keylocal);
                        int index = av.indexOf(",");
                        if (index == -1)
                        	value = "error";
                        else {
                        	value = av.substring(index + 1, av.length());
                        	if (!withunits) {
                        		index = value.indexOf("(");
                        		if (index != -1)
                        			value = value.substring(0, index);
                        	}
                        }
                        break;
                    }
                }
            } else if (version.equalsIgnoreCase("4.0")) {
                Properties querymaplocal4x = querymap4x;
                Enumeration e = querymaplocal4x.propertyNames();
                while (e.hasMoreElements()) {
                    String keylocal = (String) e.nextElement();
                    if (keylocal.equalsIgnoreCase(key)) {
                        String av = querymaplocal4x.getProperty(keylocal);
                        int index = av.indexOf(",");
                        if (index == -1)
                        	value = "error";
                        else {
                        	value = av.substring(index + 1, av.length());
                        	if (!withunits) {
                        		index = value.indexOf("(");
                        		if (index != -1)
                        			value = value.substring(0, index);
                        	}
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            value = "error";
        }

        return value;
    }

    /**
     * This method is used to get default new name in schema based on 4.0 name .
     *
     * @param attribute
     *           the 4.0 name in schema
     * @param withunits
     *           indicates whether units should exist or not
     * @return corresponding name in new schema or old name if name not found
     */
    public String getNewNameDefault(String attribute, boolean withunits) {
        // Same parsing as getNewNameForQuery on schemamap, but an attribute absent from the table
        // comes back unchanged; only a matched value with no comma, or an exception, gives
        // "error". The list and vector methods depend on this pass-through for names that have no
        // rule.
        String key = attribute;
        String value = attribute;

        try {
            Properties schemamaplocal = schemamap;
            Enumeration e = schemamaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keylocal = (String) e.nextElement();
                if (keylocal.equalsIgnoreCase(key)) {
                    String av = schemamaplocal.getProperty(keylocal);
                    int index = av.indexOf(",");
                    if (index == -1)
                    	value = "error";
                    else {
                    	value = av.substring(index + 1, av.length());
                    	if (!withunits) {
                    		index = value.indexOf("(");
                    		if (index != -1)
                    			value = value.substring(0, index);
                    	}
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            value = "error";
        }

        return value;
    }

    /**
     * This method is used to get new name in schema based on 4.0 name
     *
     * @param attribute
     *           the 4.0 name in schema
     * @param withunits
     *           indicates whether units should exist or not
     * @return corresponding name in new schema or error if name not found
     */
    public String getNewName(String attribute, boolean withunits) {
        // Same as getNewNameDefault except that an absent attribute gives "error", which the
        // expression scanners take as the signal to copy the operand unchanged.
        String key = attribute;
        String value = "error";

        try {
            Properties schemamaplocal = schemamap;
            Enumeration e = schemamaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keylocal = (String) e.nextElement();
                if (keylocal.equalsIgnoreCase(key)) {
                    String av = schemamaplocal.getProperty(keylocal);
                    int index = av.indexOf(",");
                    if (index == -1)
                    	value = "error";
                    else {
                    	value = av.substring(index + 1, av.length());
                    	if (!withunits) {
                    		index = value.indexOf("(");
                    		if (index != -1)
                    			value = value.substring(0, index);
                    	}
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            value = "error";
        }

        return value;
    }

    /**
     * This method is used to convert a property name to friendly display name .
     *
     * @param attribute
     *           the schema name in schema
     * @return friendly display name
     */
    public String getPropFriendlyDisplayName(String attribute) {
        String key = attribute;
        String value = "";

        // Replaces each space with an underscore, so Memory Size becomes Memory_Size. Each char is
        // narrowed to its low byte and the bytes are decoded with the platform default charset.
        // The iterator and the length are taken before the try, so a null attribute throws
        // NullPointerException instead of returning an empty string.
        StringCharacterIterator it = new StringCharacterIterator(key);
        int i = 0;
        byte[] chars = new byte[key.length()];
        try {
            char current = it.first();
            while (i < key.length()) {
                if (current != ' '){
                	chars[i] = (byte) current;
                }
                else {
                	chars[i] = (byte) '_';
                }
                i++;
                current = it.next();
            }

            value = new String(chars);
        } catch (Exception ex) {
        	value = "";
        }

        return value;
    }

    /**
     * This method is used to get new localized display name based on 4.0 display name.
     *
     * @param attribute
     *           the 4.0 display name
     * @param withunits
     *           indicates whether units should exist or not
     * @return corresponding name in new schema or old name
     */
    public String getNewDisplayNameDefault(String attribute, boolean withunits) {
        // A map key matches when it equals the attribute ignoring case, or when its text before
        // '(' does, so Size finds a key Size(MB). The first match in Hashtable enumeration order
        // wins, and that order is unspecified when both Size and Size(MB) are keys. With withunits
        // false the value is cut at its first '('. An absent attribute is returned unchanged; an
        // exception is printed and gives "error".
        String key = attribute;
        String value = attribute;

        try {
            Properties displaymaplocal = displaymap;
            Enumeration e = displaymaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keylocal = (String) e.nextElement();
                if (keylocal.equalsIgnoreCase(key)) {
                    value = displaymaplocal.getProperty(keylocal);
                    if (!withunits) {
                		int index = value.indexOf("(");
                		if (index != -1)
                			value = value.substring(0, index);
                	}
                    break;
                }
                else {
                	int index = keylocal.indexOf("(");
                	if (index != -1) {
                		String temp = keylocal.substring(0, index);
                		if (temp.equalsIgnoreCase(key)) {
                			value = displaymaplocal.getProperty(keylocal);
                            if (!withunits) {
                        		index = value.indexOf("(");
                        		if (index != -1)
                        			value = value.substring(0, index);
                        	}
                            break;
                		}
                	}
                }
            }
        } catch (Exception ex) {
        	System.out.println(ex);
            value = "error";
        }

        return value;
    }
    
    /**
     * This method is used to get new localized display name based on 4.0 display name from the resource bundle.
     *
     * @param attribute
     *           the 4.0 display name
     * @param withunits
     *           indicates whether units should exist or not
     * @return corresponding name in new schema or error 
     */
    public String getNewDisplayNameFromBundle(String attribute, boolean withunits) {
       
        // Works backwards through the bundle: it finds the first bundle key whose localized string
        // equals the attribute ignoring case, maps that key through the resource rules to a second
        // bundle key, and returns that key's string, cut at '(' when withunits is false.
        String key = attribute;
        String value = "error";

        // A null res throws NullPointerException on the first call and the generic catch turns it
        // into "error".
        try {
        	String reskey = null;
        	String qkey = null;
        	Enumeration keys = res.getKeys();
        	while(keys.hasMoreElements()) {
        		reskey = (String)keys.nextElement();
        		String avalue = res.getString(reskey);
        	
        		if (avalue.equalsIgnoreCase(key)) {
        			qkey = getResourceRulesEntry(reskey);
        			break;
                 }
          	}
          			
            // qkey stays null when no bundle string matched, which leaves "error". When the
            // resource rules have no entry, the key passed on is "error" itself, and res.getString
            // throws MissingResourceException unless the bundle has such a key, which also ends in
            // "error".
            if (reskey != null && qkey != null)	{
            	value = res.getString(qkey);
            	if (!withunits) {
        			int index = value.indexOf("(");
                	if (index != -1)
                		value = value.substring(0, index);
        		}    
            	
            }
             
        } catch (MissingResourceException mrex) {
        	value = "error";
        } catch (Exception ex) {
           value = "error";
        }

        return value;
    }

    
    /**
     * This method is used to get new localized display name based on 4.0 display name.
     *
     * @param attribute
     *           the 4.0 display name
     * @param withunits
     *           indicates whether units should exist or not
     * @return corresponding name in new schema or error
     */
    public String getNewDisplayName(String attribute, boolean withunits) {
        String key = attribute;
        String value = "error";
        // Same key matching as getNewDisplayNameDefault, but a match returns at once and no match
        // leaves "error", which then sends the lookup on to the resource bundle.
        try {
            Properties displaymaplocal = displaymap;
            Enumeration e = displaymaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keylocal = (String) e.nextElement();
                if (keylocal.equalsIgnoreCase(key)) {
                    value = displaymaplocal.getProperty(keylocal);
                    if (!withunits) {
                		int index = value.indexOf("(");
                		if (index != -1)
                			value = value.substring(0, index);
                	}
                    return value;
                }
                else {
                	int index = keylocal.indexOf("(");
                	if (index != -1) {
                		String temp = keylocal.substring(0, index);
                		if (temp.equalsIgnoreCase(key)) {
                			value = displaymaplocal.getProperty(keylocal);
                			if (!withunits) {
                        		index = value.indexOf("(");
                        		if (index != -1)
                        			value = value.substring(0, index);
                        	}
                			return value;
                		}
                	}
                }
            }
        } catch (Exception ex) {
        	System.out.println(ex);
            value = "error";
        }

        //If error- search the resource bundle
        if (value.equalsIgnoreCase("error"))
        	value = getNewDisplayNameFromBundle(key, withunits);
      	
         
        return value;
    }
        
    /**
     * This method is used to get units for new localized display name based on 4.0 display name from the resource bundle.
     *
     * @param attribute
     *           the 4.0 display name
     * @return corresponding units or error 
     */
    public String getNewDisplayUnitsFromBundle(String attribute) {
       
        // Same bundle walk as getNewDisplayNameFromBundle; the units are the text between the
        // first '(' and the first ')' of the final string, so Size (MB) gives MB. A string with no
        // '(' gives "error", and one whose first ')' is missing or comes before the '(' throws
        // inside the try and also gives "error".
        String key = attribute;
        String value = "error";

        try {
        	String reskey = null;
        	String qkey = null;
        	Enumeration keys = res.getKeys();
        	while(keys.hasMoreElements()) {
        		reskey = (String)keys.nextElement();
        		String avalue = res.getString(reskey);
        	
        		if (avalue.equalsIgnoreCase(key)) {
        			qkey = getResourceRulesEntry(reskey);
        			break;	
                 }
          	}
          			
            if (reskey != null && qkey != null)	{
            	value = res.getString(qkey);
            	int index = value.indexOf("(");
            	if (index != -1) 
            		value = value.substring(index + 1, value.indexOf(")"));
    			else
    				value = "error"; 
            }
             
        } catch (MissingResourceException mrex) {
        	value = "error";
        } catch (Exception ex) {
           value = "error";
        }

        return value;
    }

    
    /**
     * This method is used to get units for new localized display name based on 4.0 display name.
     *
     * @param attribute
     *           the 4.0 display name
     * @return corresponding units or error
     */
    public String getNewDisplayNameUnits(String attribute) {
        // Matches keys the way getNewDisplayName does. A match whose value has no '(' returns an
        // empty string, which is not "error" and so skips the bundle fallback, while no match at
        // all falls through to getNewDisplayUnitsFromBundle.
        String key = attribute;
        // Set to error value
        String value = "error";

        try {
            Properties displaymaplocal = displaymap;
            Enumeration e = displaymaplocal.propertyNames();
            while (e.hasMoreElements()) {
                String keylocal = (String) e.nextElement();
                if (keylocal.equalsIgnoreCase(key)) {
                    String dvalue = displaymaplocal.getProperty(keylocal);                   
                    int index = dvalue.indexOf("(");
                    if (index == -1)
                    	value = "";
                    else
                    	value = dvalue.substring(index + 1, dvalue.indexOf(")"));
                    return value;
                }
                else {
                	int index = keylocal.indexOf("(");
                	if (index != -1) {
                		String temp = keylocal.substring(0, index);
                		if (temp.equalsIgnoreCase(key)) {
                			String dvalue = displaymaplocal.getProperty(keylocal);
                			index = dvalue.indexOf("(");
                            if (index == -1)
                            	value = "";
                            else
                            	value = dvalue.substring(index + 1, dvalue.indexOf(")"));
                            return value;
                		}
                	}
                }
            }
        } catch (Exception ex) {
            value = "error";
        }

        // If error- search the resource bundle
        if (value.equalsIgnoreCase("error"))
        	value = getNewDisplayUnitsFromBundle(key);
    
        return value;
    }
    

    /**
     * This method is used to map the list of attributes to their new schema names.
     *
     * @param version
     *           the version used in query
     * @param list
     *           the comma separated names
     * @return mapped list (comma separated)
     */
    public String preProcessList(String version, String list) throws ZENPreProcessorException {
        // Splits on commas and line breaks only, so spaces stay inside tokens and must match the
        // table keys exactly, and empty tokens between adjacent delimiters are skipped. An empty
        // list returns an empty string.
        String mappedlist = new String();

        // Error checking
        if (!version.equalsIgnoreCase(getVersion1()) && !version.equalsIgnoreCase(getVersion2())) {
            throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Mismatch in version expected by \tpreprocessor");
        }

        // Reset here, so a failure code left by an earlier call cannot fail this one.
        result = PREPROCESS_SUCCESS;

        StringTokenizer st = new StringTokenizer(list, ",\r\n");
        while (st.hasMoreElements()) {
            try {
                String key = st.nextToken();
                // Each token goes through getNewNameDefault without units, so a list a,b where
                // only a has the rule x,A(u) becomes A,b.
                String temp = getNewNameDefault(key, false);
                if (!temp.equalsIgnoreCase("error")) {
                	if (mappedlist.length() == 0)
                		mappedlist = temp;
                    else
                    	mappedlist = mappedlist + "," + temp;
                } else
                    result = PREPROCESS_BADNAME_ERROR;
            } catch (Exception e) {
            	result = PREPROCESS_GENERAL_ERROR;
            }

            // The first failure stops the loop; the partial list is discarded because the method
            // then throws with the stored code.
            if (result != PREPROCESS_SUCCESS)
                break;
        }

        if (result != PREPROCESS_SUCCESS)
        	throw new ZENPreProcessorException(result, "Unable to preprocess list of attributes");

        return mappedlist;
    }

    /**
     * This method is used to map the list of attributes specified in a query to their new names.
     *
     * @param version
     *           the version used in query
     * @param list
     *           the comma separated names
     * @return mapped list (comma separated)
     */
    public String preProcessListForQuery(String version, String list) throws ZENPreProcessorException {
        String mappedlist = new String();

        // Error checking
        if (!version.equalsIgnoreCase(getVersion1()) && !version.equalsIgnoreCase(getVersion2())) {
            throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Mismatch in version expected by preprocessor");
        }

        result = PREPROCESS_SUCCESS;

        StringTokenizer st = new StringTokenizer(list, ",\r\n");
        while (st.hasMoreElements()) {
            try {
                String key = st.nextToken();
                // The query table for the given version is tried first and the schema table
                // second, so a name unknown to both passes through unchanged via
                // getNewNameDefault; looping and error handling match preProcessList.
                String temp = getNewNameForQuery(version, key, false);
                if (temp.equalsIgnoreCase("error")) {
                	temp = getNewNameDefault(key, false);
                }
                if (!temp.equalsIgnoreCase("error")) {
                	if (mappedlist.length() == 0)
                		mappedlist = temp;
                    else
                    	mappedlist = mappedlist + "," + temp;
                } else
                    result = PREPROCESS_BADNAME_ERROR;
            } catch (Exception e) {
            	result = PREPROCESS_GENERAL_ERROR;
            }

            if (result != PREPROCESS_SUCCESS)
                break;
        }

        if (result != PREPROCESS_SUCCESS)
        	throw new ZENPreProcessorException(result, "Unable to preprocess list of attributes");

        return mappedlist;
    }

    /**
     * This method is used to construct a vector representing the specified attribute.
     *
     * @param version
     *           the version used in query
     * @param attribute
     *           the name
     * @return vector representing the specified attribute
     */
    public Vector getQueryVector(String version, String attribute) throws ZENPreProcessorException {
        Vector pvector = new Vector();

        // Error checking
        if (!version.equalsIgnoreCase(getVersion1()) && !version.equalsIgnoreCase(getVersion2()))
            throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Mismatch in version expected by preprocessor");

        result = PREPROCESS_SUCCESS;

        // Builds a three-element Vector of new name, type and units. With a query rule A|B,C(D) it
        // holds C, A and B; without one it holds the schema mapping or the attribute itself,
        // followed by two empty strings. PREPROCESS_BADNAME_ERROR is thrown only when the schema
        // fallback returns "error".
        String attribLongName = getNewNameForQuery(version, attribute, false);
        if (attribLongName.equalsIgnoreCase("error")) {
            String temp = getNewNameDefault(attribute, false);
            if (!temp.equalsIgnoreCase("error")) {
            	pvector.addElement(temp);
            	pvector.addElement("");
            	pvector.addElement("");
            } else
                result = PREPROCESS_BADNAME_ERROR;
        } else {
        	pvector.addElement(attribLongName);
        	pvector.addElement(getNewTypeForQuery(version, attribute));
        	pvector.addElement(getNewUnitsForQuery(version, attribute));
        }

        if (result != PREPROCESS_SUCCESS)
        	throw new ZENPreProcessorException(result, "Unable to construct vector for attribute " + attribute);

        return pvector;
    }

    /**
     * This method is used to preprocess the vector of attributes and use appropriate new localized display name .
     *
     * @param version
     *           the version used in query
     * @param vector
     *           the vector of names
     * @return processed vector
     */
    public Vector preProcessVector(String version, Vector vector) throws ZENPreProcessorException {
        Vector revector = new Vector();

        // Error checking
        if (!version.equalsIgnoreCase(getVersion1()) && !version.equalsIgnoreCase(getVersion2())) {
            throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Mismatch in version expected by preprocessor");
        }

        result = PREPROCESS_SUCCESS;

        // each element holds schema name, display name and units; the result holds new name, display name and units
        int size = vector.size();
        // Output elements keep the input order, but skipped attributes leave no element, so the
        // output can be shorter than the input.
        for (int i = 0; i < size; ++i) {
            try {
                Vector pvector = (Vector) vector.elementAt(i);
                String key = (String) pvector.elementAt(0); // schema name
                String value = (String) pvector.elementAt(1); // display name
                String units = (String) pvector.elementAt(2); // units
                Vector temp = new Vector();
                // getNewSchemaName returns "error" for a name with no rule, and "error" does not
                // start with a quote, so such attributes are kept and their name is then passed
                // through getNewNameDefault.
                String schemaName = getNewSchemaName(key); // new schema name
                // attributes whose new schema name starts with a quote are left out
                if (schemaName.indexOf('"') != 0) {
                	// A failed name lookup stops the whole loop with PREPROCESS_BADNAME_ERROR;
                	// elements converted so far are lost because the method then throws.
                	String temps = getNewNameDefault(key, false);
                	if (!temps.equalsIgnoreCase("error")) {
                		temp.addElement(temps);
                	} else {
                		result = PREPROCESS_BADNAME_ERROR;
                		break;
                	}
                	int index = value.indexOf("(");
                	// The display name is tried in three forms in turn: as given, with spaces as
                	// underscores, and finally through getNewDisplayNameDefault, which returns the
                	// given name when nothing matches. Only an "error" from that last step fails
                	// the call.
                	String names = getNewDisplayName(value, false);
                	if (names.equalsIgnoreCase("error")) {
                		String prop = getPropFriendlyDisplayName(value);
                        names = getNewDisplayName(prop, false);
                        if (names.equalsIgnoreCase("error")) {
                        	names = getNewDisplayNameDefault(value, false);
                        	if (names.equalsIgnoreCase("error")) {
                        		result = PREPROCESS_BADDISPLAYNAME_ERROR;
                        		break;
                        	}
                        }
                	}
                	temp.addElement(names);
                	// Units follow the same order and end with the units carried in the input
                	// element, so an attribute with no display rule keeps its old units.
                	names = getNewDisplayNameUnits(value);
                	if (names.equalsIgnoreCase("error")) {
                		names = getNewDisplayNameUnits(getPropFriendlyDisplayName(value));
                		if (names.equalsIgnoreCase("error"))
                			names = units;
                	}
                	temp.addElement(names);
                	revector.addElement(temp);
                }
            } catch (ArrayIndexOutOfBoundsException ae) {
                // An element with fewer than three entries lands here. A non-Vector element or a
                // non-String entry raises ClassCastException, which the next clause catches; both
                // end the loop with PREPROCESS_GENERAL_ERROR.
                System.out.println("Unable to preprocess element at " + i);
                result= PREPROCESS_GENERAL_ERROR;
                break;
            } catch (Exception e) {
               System.out.println("Unable to preprocess element at " + i);
               result = PREPROCESS_GENERAL_ERROR;
               
               break;
            }
        }

        if (result != PREPROCESS_SUCCESS)
        	throw new ZENPreProcessorException(result, "Unable to preprocess vector of attributes");

        return revector;
    }

    /**
     * This method is used to preprocess a query expression for use in a query
     *
     * @param version
     *           the version used in query
     * @param expression
     *           the expression to preprocess
     * @param ispoperties
     *           indicates if expression is in UI format (not supported)
     * @return processed expression
     */
    public String preProcessExpressionForQuery(String version, String expression, boolean ispoperties) throws ZENPreProcessorException {
        String pexpression = "error";
        char currentchar = ';';
        String includeKey = "";

        // Error checking
        if (!version.equalsIgnoreCase(getVersion1()) && !version.equalsIgnoreCase(getVersion2())) {
            throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Mismatch in version expected by preprocessor");
        }

        if (ispoperties)
        	throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "UI expressions for query are not supported by preprocessor");
        	
        if (!ispoperties) {
            // The query scanner turns single-quoted values into double-quoted ones and renames
            // operands; for example (a='x' and b='y') becomes (a="x" and b="y"), with a and b
            // replaced by their new names when rules exist.
            result = PREPROCESS_SUCCESS;
            pexpression = "";

            // One pass with a one-character lookahead held in currentchar: ';' means nothing is
            // pending, any other value is a character already read by the previous step that the
            // next step must handle first. i is advanced as characters are consumed and ends the
            // loop when it reaches the expression length, while current moves with the iterator.
            StringCharacterIterator it = new StringCharacterIterator(expression);
            int i = 0;
            // Tokens are gathered here one byte per char; an operand, quoted value or connector
            // longer than 255 characters overflows the array, and the exception becomes
            // PREPROCESS_MALFORMED_ERROR in the catch below.
            byte[] chars = new byte[255];
            try {
                char current = it.first();
                while (i < expression.length()) {

                    // The nested tests pick one of five cases from the current and pending
                    // characters: '(' and ')' are copied, a space starts a connector, an operator
                    // character starts an operator, and anything else starts an operand.
                    if ((current != '(') && (currentchar != '('))
                        if ((current != ')') && (currentchar != ')'))
                            if ((current != ' ') && (currentchar != ' '))
                                if ((current != '!') && (current != '<') && (current != '>') && (current != '$') && (current != '=')
                                        && (currentchar != '!') && (currentchar != '<') && (currentchar != '>') && (currentchar != '$')
                                        && (currentchar != '=')) {
                                    // Parse out an operand
                                    int bcount = 0;
                                    // A pending character is the operand's first letter, left over
                                    // from the previous step, such as the first character of an
                                    // unquoted value after an operator.
                                    if (currentchar != ';') {
                                        chars[bcount] = (byte) currentchar;
                                        currentchar = ';';
                                        ++bcount;
                                    }
                                    chars[bcount] = (byte) current;
                                    ++i;
                                    current = it.next();
                                    // The operand ends at a space, a parenthesis or any operator
                                    // character, and that stopping character becomes the pending
                                    // one.
                                    while (current > 0) {
                                        if (current == ' ')
                                            break;
                                        else if (current == '(')
                                            break;
                                        else if (current == ')')
                                            break;
                                        else if (current == '=')
                                            break;
                                        else if (current == '<')
                                            break;
                                        else if (current == '>')
                                            break;
                                        else if (current == '!')
                                            break;
                                        else if (current == '$')
                                            break;
                                        else {
                                            ++i;
                                            ++bcount;
                                            chars[bcount] = (byte) current;
                                        }

                                        current = it.next();
                                    }
                                    if (current <= 0) {
                                        System.out.println("Unable to preprocess expression due to bad operand");
                                        result = PREPROCESS_BADOPERAND_ERROR;
                                        break;
                                    } else
                                        currentchar = current;

                                    // bcount held the index of the last stored byte, so it is
                                    // raised by one to become a length before copying.
                                    ++bcount;
                                    byte[] newchars = new byte[bcount];
                                    System.arraycopy(chars, 0, newchars, 0, bcount);
                                    String operand = new String(newchars);
                                    // The operand is looked up in the query table for this
                                    // version, then in the schema table, and copied unchanged when
                                    // neither has it; with a rule a=T|U,B(u) the operand a becomes
                                    // B. Unquoted right-hand values take this path too.
                                    String temp = getNewNameForQuery(version, operand, false);
                                    if (temp.equalsIgnoreCase("error"))
                                    	temp = getNewName(operand, false);
                                    
                                    if (temp.equalsIgnoreCase("error"))
                                    	pexpression = pexpression.concat(operand);
                                    else
                                    	pexpression = pexpression.concat(temp);                
                                } else {
                                    // The first operator character is either the pending one or
                                    // the current one. A following '=' joins it, so '<' then '='
                                    // forms <=, and '=' then '=' forms ==, which isOperator
                                    // rejects with PREPROCESS_BADOPERATOR_ERROR; any other
                                    // following character becomes pending.
                                    ++i;
                                    int bcount = 0;
                                    if (currentchar != ';') {
                                        chars[bcount] = (byte) currentchar;
                                        currentchar = ';';
                                    } else {
                                        chars[bcount] = (byte) current;
                                        current = it.next();
                                    }

                                    if (current == '=') {
                                        ++bcount;
                                        chars[bcount] = (byte) current;
                                        currentchar = it.next();
                                        ++i;
                                    } else
                                        currentchar = current;

                                    ++bcount;
                                    byte[] newchars = new byte[bcount];
                                    System.arraycopy(chars, 0, newchars, 0, bcount);
                                    String operator = new String(newchars);

                                    if (isOperator(operator)) {
                                        pexpression = pexpression.concat(operator);

                                        // a quoted value follows the operator
                                        if (currentchar == '\'') {
                                            // The characters up to the closing single quote are
                                            // counted, and the text is then re-read from the
                                            // expression by index, so the value keeps its full
                                            // characters rather than the byte copies.
                                            bcount = 0;
                                            current = it.next();
                                            while (current > 0) {
                                                if (current == '\'')
                                                    break;
                                                else {
                                                    ++i;
                                                    chars[bcount] = (byte) current;
                                                    ++bcount;
                                                }

                                                current = it.next();
                                            }

                                            if (current != '\'') {
                                                System.out.println("Unable to preprocess expression due to bad syntax");
                                                result = PREPROCESS_MALFORMED_ERROR;
                                                break;
                                            }

                                            // it.getIndex() sits on the closing quote, so the
                                            // bcount characters just before it are the quoted
                                            // text.
                                            String operand = expression.substring(it.getIndex() - bcount, it.getIndex());
                                            pexpression = pexpression.concat("\"");
                                            pexpression = pexpression.concat(operand);
                                            pexpression = pexpression.concat("\"");

                                            // The character after the closing quote becomes the
                                            // pending one.
                                            currentchar = it.next();
                                            ++i;
                                        }
                                    } else {
                                        System.out.println("Unable to preprocess expression due to bad operator");
                                        result = PREPROCESS_BADOPERATOR_ERROR;
                                        break;
                                    }

                                    ++i;
                                }
                            else {
                                // A space writes one space; when the space is the current
                                // character rather than a pending one, the iterator moves past it
                                // to the word. The word up to the next space must be a connector
                                // from the case-sensitive table or an operator, so an = written
                                // with spaces around it passes here as a word. The trailing space
                                // and the cleared pending character make the next step start
                                // fresh.
                                ++i;
                                pexpression = pexpression.concat(" ");

                                if (currentchar == ';')
                                    current = it.next();

                            	// Now read the connector
                            	int bcount = 0;
                            	while (current > 0) {
                            		if (current == ' ')
                            			break;
                            		else {
                                        ++i;
                                        chars[bcount] = (byte) current;
                                        ++bcount;
                            		}
                            		current = it.next();
                            	}
                            		
                            	byte[] newchars = new byte[bcount];
                            	System.arraycopy(chars, 0, newchars, 0, bcount);
                            	String connector = new String(newchars);

                            	if (isConnector(connector))
                            		pexpression = pexpression.concat(connector);
                            	else {
                            		if (isOperator(connector)) {
                            			 pexpression = pexpression.concat(connector);
                            		}
                            		else {
                            			System.out.println("Unable to preprocess expression due to bad connector");
                            			result = PREPROCESS_BADCONNECTOR_ERROR;
                            			break;
                            		}
                            	}
                            	++i;

                                
                                pexpression = pexpression.concat(" ");
                                currentchar = ';';
                            }
                        else {
                            // A closing parenthesis is copied; when it was only pending, current
                            // already holds the next character, which becomes the new pending one
                            // unless the end of the expression has been reached.
                            ++i;
                            pexpression = pexpression.concat(")");

                            if (current == ')')
                                currentchar = ';';
                            else {
                                if (i == expression.length())
                                    currentchar = ';';
                                else
                                    currentchar = current;
                            }
                        }
                    else {
                        // A '(' at position 0 starts pexpression. Every later '(' and all other
                        // output is appended to what pexpression already holds.
                        if (i == 0)
                            pexpression = new String("(");
                        else
                            pexpression = pexpression.concat("(");

                        ++i;

                        // Same lookahead rule as for ')': a pending '(' hands the current
                        // character on as the next pending one.
                        if (current == '(')
                            currentchar = ';';
                        else
                            currentchar = current;
                    }

                    // Advances on every pass, even when a branch has left a character pending in
                    // currentchar.
                    current = it.next();
                }
            } catch (Exception e) {
                // Any runtime exception, such as a token overflowing the byte buffer, is reported
                // as PREPROCESS_MALFORMED_ERROR together with the output produced so far.
                throw new ZENPreProcessorException(PREPROCESS_MALFORMED_ERROR, "Unable to preprocess " + expression + ", error after " + pexpression);
            }

            // A character still pending at the end is appended, narrowed to one byte.
            if ((currentchar != ';') && (result == PREPROCESS_SUCCESS)) {
                byte[] value = new byte[1];
                value[0] = (byte) currentchar;
                pexpression = pexpression.concat(new String(value));
            }
        }

        // Errors set inside the loop break out of it and are thrown here with the partial output.
        if (result != PREPROCESS_SUCCESS)
        	throw new ZENPreProcessorException(result, "Unable to preprocess " + expression + ", error after " + pexpression);

        return pexpression;
    }

    /**
     * This method is used to preprocess a query expression, either in UI format or in query format
     *
     * @param version
     *           the version used in query
     * @param expression
     *           the expression to preprocess
     * @param ispoperties
     *           indicates if expression is in UI format
     * @return processed expression
     */
    public String preProcessExpression(String version, String expression, boolean ispoperties) throws ZENPreProcessorException {
        String pexpression = "error";
        int index = 0;
        char currentchar = ';';
        String temppexpress = "";
        String includeKey = "";

        // Error checking
        if (!version.equalsIgnoreCase(getVersion1()) && !version.equalsIgnoreCase(getVersion2())) {
            throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Mismatch in version expected by preprocessor");
        }

        if (ispoperties) {

            try {
                // The include text is the localized Include_Key entry; a missing entry becomes
                // PREPROCESS_GENERAL_ERROR.
                includeKey = res.getString("Include_Key");
            } catch (MissingResourceException mex) {
                throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Missing a resource bundle entry needed by preprocessor");
            }

            // The include text may appear anywhere for this check, but the scan below drops the
            // first includeKey.length() characters as if it were a prefix.
            index = expression.indexOf(includeKey);
            if (index == -1)
                throw new ZENPreProcessorException(PREPROCESS_GENERAL_ERROR, "Mismatch in the criteria format expected by preprocessor");

            result = PREPROCESS_SUCCESS;

            //remove include key from expression
            String criteria = new String(expression.substring(includeKey.length(), expression.length()));

            StringCharacterIterator it = new StringCharacterIterator(criteria);
            int i = 0;
            // Buffers of 512 entries hold one word; cha keeps the full char values used to build
            // the operand string, while chars keeps byte copies.
            byte[] chars = new byte[512];
            Character[] cha = new Character[512];
            try {
                // UI criteria are read word by word. Words collect in temppexpress, a pending
                // phrase, until the phrase is recognized: a connector is written at once, a phrase
                // equal to a localized operator is written as it stands, and a phrase containing a
                // dot is treated as an attribute display name and replaced by its new display
                // name. A parenthesis writes the pending phrase out unchanged.
                char current = it.first();
                while (i < criteria.length()) {

                    if ((current != '(') && (currentchar != '('))
                        if ((current != ')') && (currentchar != ')')) {
                            // When nothing is pending, the current space goes straight to the
                            // output and is skipped; when a space is pending from the previous
                            // word, it is added to temppexpress instead, so multi-word phrases
                            // keep their inner spaces.
                            if ((current == ' ') || (currentchar == ' ')) {
                                ++i;

                                if (currentchar == ';') {
                                    pexpression = pexpression.concat(" ");
                                    current = it.next();
                                } else
                                    temppexpress = temppexpress.concat(" ");

                                int bcount = 0;
                                while (current > 0) {
                                    if ((current == ' ') || (current == '(') || (current == ')'))
                                        break;
                                    else {
                                        ++i;
                                        chars[bcount] = (byte) current;
                                        cha[bcount] = new Character(current);
                                        ++bcount;
                                    }

                                    current = it.next();
                                }
                                if (current <= 0) {
                                    System.out.println("Unable to preprocess expression due to bad syntax");
                                    result = PREPROCESS_MALFORMED_ERROR;
                                    break;
                                }

                                currentchar = current;
                                byte[] newchars = new byte[bcount];
                                System.arraycopy(chars, 0, newchars, 0, bcount);
                                String operand = "";

                                // The operand string is built from the Character copies rather
                                // than the byte buffer, so characters above one byte keep their
                                // value.
                                for (int u = 0; u < bcount; ++u) {
                                    operand = operand + cha[u].toString();
                                }

                                // Connectors are compared ignoring case against the localized
                                // connector table, and the phrase gathered before the connector is
                                // written out unchanged ahead of it.
                                if (isDisplayConnector(operand)) {
                                    pexpression = pexpression.concat(temppexpress);
                                    pexpression = pexpression.concat(operand);
                                    temppexpress = "";
                                } else {
                                    if (operand.length() > 0) {
                                        temppexpress = temppexpress.concat(operand);
                                    }

                                    // With the default English values, Not Equal To arrives as
                                    // three words: Not and Not Equal match no operator and contain
                                    // no dot, so they wait in temppexpress, and the trimmed Not
                                    // Equal To matches and is written out.
                                    if (isDisplayOperator(temppexpress.trim())) {
                                        pexpression = pexpression.concat(temppexpress);
                                        temppexpress = "";
                                    } else {
                                        // attribute names contain a dot
                                        if (temppexpress.indexOf('.') != -1) {
                                            // The name is tried as written and then with spaces as
                                            // underscores; if both fail, the phrase stays pending
                                            // and collects the next word. A leading space on the
                                            // phrase is written back before the new name.
                                            String temp = getNewDisplayName(temppexpress.trim(), false);
                                            if (temp.equalsIgnoreCase("error")) {
                                                temp = getNewDisplayName(getPropFriendlyDisplayName(temppexpress.trim()), false);
                                                if (!temp.equalsIgnoreCase("error")) {
                                                	if (temppexpress.startsWith(" "))
                                                		pexpression = pexpression.concat(" ");
                                                	pexpression = pexpression.concat(temp);
                                                    temppexpress = "";
                                                }
                                            } else {
                                            	if (temppexpress.startsWith(" "))
                                            		pexpression = pexpression.concat(" ");
                                            	pexpression = pexpression.concat(temp);
                                                temppexpress = "";
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A closing parenthesis writes out the pending phrase as it is, then a
                            // space if one was pending, then ')'.
                            ++i;
                            pexpression = pexpression.concat(temppexpress);

                            if (currentchar == ' ') {
                                pexpression = pexpression.concat(" ");
                                ++i;
                            }

                            pexpression = pexpression.concat(")");
                            temppexpress = "";

                            if (current == ')')
                                currentchar = ';';
                            else if (i == criteria.length()) {
                                currentchar = ';';
                            } else
                                currentchar = current;
                        }
                    else {
                        // At the first position the output restarts as the include text; elsewhere
                        // the pending phrase and any pending space are written before the '('.
                        if (i == 0)
                            pexpression = new String(includeKey);
                        else {
                            pexpression = pexpression.concat(temppexpress);

                            if (currentchar == ' ') {
                                pexpression = pexpression.concat(" ");
                                ++i;
                            }
                        }

                        pexpression = pexpression.concat("(");
                        ++i;
                        temppexpress = "";

                        if (current == '(')
                            currentchar = ';';
                        else
                            currentchar = current;
                    }

                    current = it.next();
                }
            } catch (Exception e) {
                throw new ZENPreProcessorException(PREPROCESS_MALFORMED_ERROR, "Unable to preprocess " + expression + ", error after " + pexpression);
            }

            // At the end, any phrase still waiting is written, followed by the pending character
            // narrowed to one byte.
            if ((currentchar != ';') && (result == PREPROCESS_SUCCESS)) {
                byte[] value = new byte[1];
                value[0] = (byte) currentchar;

                if (temppexpress.length() > 0) {
                    pexpression = pexpression.concat(temppexpress);
                }

                pexpression = pexpression.concat(new String(value));
            }
        } else if (!ispoperties) {
            // Plain query format: the same scanner as preProcessExpressionForQuery, except for how
            // operands are renamed.
            result = PREPROCESS_SUCCESS;
            pexpression = "";

            StringCharacterIterator it = new StringCharacterIterator(expression);
            int i = 0;
            byte[] chars = new byte[255];
            try {
                char current = it.first();
                while (i < expression.length()) {

                    if ((current != '(') && (currentchar != '('))
                        if ((current != ')') && (currentchar != ')'))
                            if ((current != ' ') && (currentchar != ' '))
                                if ((current != '!') && (current != '<') && (current != '>') && (current != '$') && (current != '=')
                                        && (currentchar != '!') && (currentchar != '<') && (currentchar != '>') && (currentchar != '$')
                                        && (currentchar != '=')) {
                                    // Parse out an operand
                                    int bcount = 0;
                                    if (currentchar != ';') {
                                        chars[bcount] = (byte) currentchar;
                                        currentchar = ';';
                                        ++bcount;
                                    }
                                    chars[bcount] = (byte) current;
                                    ++i;
                                    current = it.next();
                                    while (current > 0) {
                                        if (current == ' ')
                                            break;
                                        else if (current == '(')
                                            break;
                                        else if (current == ')')
                                            break;
                                        else if (current == '=')
                                            break;
                                        else if (current == '<')
                                            break;
                                        else if (current == '>')
                                            break;
                                        else if (current == '!')
                                            break;
                                        else if (current == '$')
                                            break;
                                        else {
                                            ++i;
                                            ++bcount;
                                            chars[bcount] = (byte) current;
                                        }

                                        current = it.next();
                                    }
                                    if (current <= 0) {
                                        System.out.println("Unable to preprocess expression due to bad operand");
                                        result = PREPROCESS_BADOPERAND_ERROR;
                                        break;
                                    } else
                                        currentchar = current;

                                    ++bcount;
                                    byte[] newchars = new byte[bcount];
                                    System.arraycopy(chars, 0, newchars, 0, bcount);
                                    String operand = new String(newchars);
                                    // Only the schema table is consulted, so the version argument
                                    // merely gates the call here; an operand with no rule is
                                    // copied unchanged.
                                    String temp = getNewName(operand, false);
                                    if (temp.equalsIgnoreCase("error"))
                                    	pexpression = pexpression.concat(operand);
                                    else
                                    	pexpression = pexpression.concat(temp);
                                } else {
                                    ++i;
                                    int bcount = 0;
                                    if (currentchar != ';') {
                                        chars[bcount] = (byte) currentchar;
                                        currentchar = ';';
                                    } else {
                                        chars[bcount] = (byte) current;
                                        current = it.next();
                                    }

                                    if (current == '=') {
                                        ++bcount;
                                        chars[bcount] = (byte) current;
                                        currentchar = it.next();
                                        ++i;
                                    } else
                                        currentchar = current;

                                    ++bcount;
                                    byte[] newchars = new byte[bcount];
                                    System.arraycopy(chars, 0, newchars, 0, bcount);
                                    String operator = new String(newchars);

                                    if (isOperator(operator)) {
                                        pexpression = pexpression.concat(operator);

                                        // a quoted value follows the operator
                                        if (currentchar == '\'') {
                                            bcount = 0;
                                            current = it.next();
                                            while (current > 0) {
                                                if (current == '\'')
                                                    break;
                                                else {
                                                    ++i;
                                                    chars[bcount] = (byte) current;
                                                    ++bcount;
                                                }

                                                current = it.next();
                                            }

                                            if (current != '\'') {
                                                System.out.println("Unable to preprocess expression due to bad syntax");
                                                result = PREPROCESS_MALFORMED_ERROR;
                                                break;
                                            }

                                            String operand = expression.substring(it.getIndex() - bcount, it.getIndex());

                                            pexpression = pexpression.concat("\"");
                                            pexpression = pexpression.concat(operand);
                                            pexpression = pexpression.concat("\"");

                                            currentchar = it.next();
                                            ++i;
                                        }
                                    } else {
                                        System.out.println("Unable to preprocess expression due to bad operator");
                                        result = PREPROCESS_BADOPERATOR_ERROR;
                                        break;
                                    }

                                    ++i;
                                }
                            else {
                                ++i;
                                pexpression = pexpression.concat(" ");

                                if (currentchar == ';')
                                    current = it.next();

                                // Now read the connector
                                int bcount = 0;
                                while (current > 0) {
                                    if (current == ' ')
                                        break;
                                    else {
                                        ++i;
                                        chars[bcount] = (byte) current;
                                        ++bcount;
                                    }
                                    current = it.next();
                                }

                                byte[] newchars = new byte[bcount];
                                System.arraycopy(chars, 0, newchars, 0, bcount);
                                String connector = new String(newchars);

                                if (isConnector(connector))
                                    pexpression = pexpression.concat(connector);
                                else {
                                    if (isOperator(connector)) {
                                        pexpression = pexpression.concat(connector);
                                    } else {
                                        System.out.println("Unable to preprocess expression due to bad connector");
                                        result = PREPROCESS_BADCONNECTOR_ERROR;
                                        break;
                                    }
                                }
                                ++i;

                                pexpression = pexpression.concat(" ");
                                currentchar = ';';
                            }
                        else {
                            ++i;
                            pexpression = pexpression.concat(")");

                            if (current == ')')
                                currentchar = ';';
                            else {
                                if (i == expression.length())
                                    currentchar = ';';
                                else
                                    currentchar = current;
                            }
                        }
                    else {
                        if (i == 0)
                            pexpression = new String("(");
                        else
                            pexpression = pexpression.concat("(");

                        ++i;

                        if (current == '(')
                            currentchar = ';';
                        else
                            currentchar = current;
                    }

                    current = it.next();
                }
            } catch (Exception e) {
                throw new ZENPreProcessorException(PREPROCESS_MALFORMED_ERROR, "Unable to preprocess " + expression + ", error after " + pexpression);
            }

            if ((currentchar != ';') && (result == PREPROCESS_SUCCESS)) {
                byte[] value = new byte[1];
                value[0] = (byte) currentchar;
                pexpression = pexpression.concat(new String(value));
            }
        }

        if (result != PREPROCESS_SUCCESS)
        	throw new ZENPreProcessorException(result, "Unable to preprocess " + expression + ", error after " + pexpression);

        return pexpression;
    }

    /**
     * Builds a preprocessor, which loads all rule files, and prints the query vector of one 6.5
     * attribute; a load or lookup failure prints the exception's code and text.
     */
    public static void main(String[] args) {
        try {
            ZENPreProcessor pre = new ZENPreProcessor();
            System.out.println("Result: " + pre.getQueryVector("6.5", "Product.IdentifyingNumber"));
        } catch (ZENPreProcessorException e) {
            System.out.println("ErrorCode: " + e.code + ",Error: " + e.toString());
        }
    }
}
