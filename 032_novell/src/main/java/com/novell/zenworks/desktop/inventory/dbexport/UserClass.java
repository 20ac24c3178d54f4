package com.novell.zenworks.desktop.inventory.dbexport;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Vector;

 /**
  * <P>Class UserClass encapsulates one of the class from user interface.
  *
  * It contains the selected attributes information and decides how to assemble the SQL query
  * in order to populate the data in the csv file.
  *
  * It builds the SQL query fragments and provides them to the class QueryData
  */


public class UserClass implements DBExportConstants
{

    public String userClassName = null;
    private Vector userAttributes = null;
    private Vector columnHeadings = null;
    private int numberOfAttributes = 0;

    private String columnHeadingsString = null;
    private String assocStmt = null;
    private String selectStmt = null;
    private String fromStmt = null;
    private String whereStmt = null;
    private String fullQueryStmt = null;
    private String dbClassname = null;
    private String assocFilter = null;

    private boolean isLeaf = false;

    private DBMapping dbMap = null;
    private CustomProperties customProp = null;

    /**
     * Set only at the very end of buildQuery. Until then, the guarded getters throw Info_1132.
     */
    private boolean queryBuilt = false;
	/**
	 * A custom-information class has a userClassName that begins with "*". That first character is
	 * stripped whenever a mapping key is formed.
	 */
	private boolean bCustomClass = false;
	private String customQuery = null;

    /**
      * Constructs a UserClass Object given userclass Name
      *
      * @param userClassName User class Name
      **/
    public UserClass(String userClassName, DBMapping dbMap, CustomProperties customProp)
    {
            this.userClassName = userClassName;
            this.dbMap = dbMap;
            this.customProp = customProp;

            userAttributes = new Vector(10, 2);
            columnHeadings = new Vector(10, 2);
    }

    /**
      * Adds a user attribute name and its heading to vectors
      *
      * @param attributeName Attribute Name
      * @param columnHeading Attribute Heading
      **/
    public void addAttribute(String attributeName, String columnHeading)
    {
            //vectors will automatically grow to accomodate more
            //elements as they are added
            userAttributes.addElement(attributeName);
            columnHeadings.addElement(columnHeading);
    }

    /**
      * Creates SQL String for the subquery for the associations table
      *
      **/
    private void buildAssocStmt() throws DBExportException
    {
    	String cname = null;
    	if(bCustomClass)
    	{
    		// Removes the leading "*" so the mapping key uses the plain class name, e.g. "*Foo"
    		// gives "Foo.assoc".
    		String strCustomClassName = userClassName.substring(1);
        	cname = new StringBuffer(strCustomClassName).append(".").append("assoc").toString();
    	}
    	else
        	cname = new StringBuffer(userClassName).append(".").append("assoc").toString();

        assocStmt = dbMap.getSQLString(cname);
    }

    /**
     * The result ends inside an open "id IN ( " list, so the caller must append the ids and the
     * closing parenthesis. With no attributes, the name list is left empty.
     */
    private void buildCustomQuery(String dbVendor)
    {
       	StringBuffer customQueryStmt = null;

        // Vendor names are compared case-sensitively. Only "ORACLE" gets the rule hint here; every
        // other vendor gets a plain Select.
        if (dbVendor.equals("SYBASE") || dbVendor.equals("MSSQL"))
        {
            customQueryStmt = new StringBuffer( "Select" ).append( " " ); //space seperated
        }
        // We'll force oracle to use rule-based optimizer
        else if (dbVendor.equals("ORACLE"))
        {
            customQueryStmt = new StringBuffer( "Select" ).append( " /*+ RULE */ " ); //space seperated
        }
        else //may be for vendor=db2
        {
            customQueryStmt = new StringBuffer( "Select" ).append(" ");
        }
	   customQueryStmt.append("id,name,value from zenworks.custominformation where name IN ( ");

		int nsize = userAttributes.size();
		String attributeName = null;

		for(int i = 0 ; i < nsize ; i++)
        {
            // Attribute names are embedded as SQL string literals, so their quotes are doubled,
            // e.g. O'Brien becomes 'O''Brien'.
            attributeName = quoteLiteral((String)userAttributes.elementAt(i));
            if (0 == i)
                customQueryStmt.append(new StringBuffer("'").append(attributeName).append("'").toString());
            else
                customQueryStmt.append(new StringBuffer(",'").append(attributeName).append("'").toString());
        }

	    customQueryStmt.append( " ) and id IN ( ");
        customQuery = customQueryStmt.toString();
    }

    /**
      * Doubles single quotes so the value can be placed inside an SQL string literal
      *
      **/
    private static String quoteLiteral(String value)
    {
        // Example: "it's" becomes "it''s". The extra 8 characters of capacity leave room for a few
        // doubled quotes. A null value throws NullPointerException.
        StringBuffer quoted = new StringBuffer(value.length() + 8);
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\'')
                quoted.append('\'');
            quoted.append(c);
        }
        return quoted.toString();
    }

     /**
      * Returns table def of db class mapping to this ui class
      *
      **/
    private void buildFromStmt() throws DBExportException
    {
        // The text comes from the mapping key "<class>.from". A failed lookup propagates as
        // DBExportException.
        String cname = new StringBuffer(userClassName).append(".").append("from").toString();
        fromStmt = new StringBuffer("From").append(" ").append(dbMap.getSQLString(cname)).toString();
    }

    /**
      * Constructs a Comma seperated string of all column headings
      *
      **/
    private void buildFullColumnHeadingsString()
    {
        // Joins the headings with commas and turns dots into underscores, e.g. "Disk.Size","Name"
        // gives "Disk_Size,Name". At least one heading is required; an empty list makes
        // elementAt(-1) throw ArrayIndexOutOfBoundsException.
        int    size = 0;
        StringBuffer temp = new StringBuffer();
        String strHeading = null;

	// Only the headings are sorted, in natural String order. userAttributes keeps its insertion
	// order.
	if(bCustomClass)
		Collections.sort(columnHeadings);

        size = columnHeadings.size();
        for(int i = 0 ; i < size - 1; i++)
        {
            strHeading = ((String)columnHeadings.elementAt(i)).replace('.','_');
            temp.append(strHeading).append(",");
        }

        strHeading = ((String)columnHeadings.elementAt(size - 1)).replace('.','_');
        temp.append(strHeading);
        columnHeadingsString = temp.toString();
    }

    /**
      * Construct a Full query statement
      *
      **/
    private void buildFullQueryStmt()
    {
        fullQueryStmt = new StringBuffer(selectStmt).append(" ").append(fromStmt).append(" ").append(whereStmt).toString();
    }

    /**
      * Builds the query pieces into a full query fragments.
      *
      * @param dbVendor name of the db vendor
      **/
    public void buildQuery(String dbVendor) throws DBExportException
    {
        // Order matters here. The headings are built first because both branches use them. The
        // leaf flag is set before the select is built. If any lookup throws, queryBuilt stays
        // false.
        numberOfAttributes = userAttributes.size();
        // A class with no selected attributes, custom or not, is rejected with Info_1131, which
        // names the class; the select list is built only after this check.
        if (0 == numberOfAttributes)
        {
            Object[] className = { userClassName };
            throw (new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Info_1131"), className), 1131, (byte) 2));
        }
        buildFullColumnHeadingsString();

	if(!bCustomClass)
        {
                //checkLeafProperty needs to be computed even before calling buildSelectStmt since
                //dbm/c class query will need leaf info
                checkLeafProperty();
                buildSelectStmt(dbVendor);
                buildFromStmt();
                buildWhereStmt();
                buildFullQueryStmt();
        }else
        {
                buildCustomQuery(dbVendor);
        }

	/* Get the DB Class name and the association filter and statement
	   for the association table query */
        setDbClassName();
        setAssocFilter();
        buildAssocStmt();

        queryBuilt = true;
    }

    /**
      * Builds select statement
      *
      * @param dbVendor name of the db vendor
      **/
    private void buildSelectStmt(String dbVendor) throws DBExportException
    {
        int nsize = userAttributes.size();
        String attributeName = null;
        String selectPhrase = null;
        StringBuffer tempStr = null;

        /* The '/ *+ RULE * /' hint forces Oracle to
         * use the rule-based optimizer; it is added for every vendor
         * except Sybase and MS SQL.
         */

        if (dbVendor.equals("SYBASE") || dbVendor.equals("MSSQL"))
        {
            tempStr = new StringBuffer( "Select" ).append( " " ); //space seperated
        }
        else
        {
            tempStr = new StringBuffer( "Select" ).append( " /*+ RULE */ " ); //space seperated
        }

        String strAttribute = null;

        for(int i = 0 ; i < nsize ; i++)
        {
            attributeName = (String)userAttributes.elementAt(i);
            selectPhrase = dbMap.getSQLString(attributeName);
            if (0 == i)
            {
                if (isLeaf)
                    tempStr.append(" id$, ");
                strAttribute = selectPhrase;
                tempStr.append(strAttribute);
            }
            else
            {
                tempStr.append(", ");
                strAttribute = selectPhrase;
                tempStr.append(strAttribute);
            }
        }

        selectStmt = tempStr.toString();
    }

     /**
      * Builds the where statement
      *
      **/
    private void buildWhereStmt() throws DBExportException
    {
        String cname = new StringBuffer(userClassName).append(".").append("where").toString();
        whereStmt = new StringBuffer("Where").append(" ").append(dbMap.getSQLString(cname)).toString();
    }

    /**
      * Sets the the isLeaf property in the UserClass object
      *
      **/
    private void checkLeafProperty()
    {
        String cname = new StringBuffer(userClassName).append(".").append("isleaf").toString();

        try
        {
            String propertyName = dbMap.getSQLString(cname);
            // Only the mapped value "true", in any case, marks a leaf. A missing key counts as not
            // a leaf.
            isLeaf = ("true").equalsIgnoreCase(propertyName);
        }
        catch (DBExportException dbException)
        {
            isLeaf = false;
        }
    }

     /**
      * Returns association filter for the Assoctable
      *
      **/
    public String getAssocFilter()
    {
        return assocFilter;
    }

     /**
      * Returns the sub query for Assoctable
      *
      **/
    public String getAssocStmt() throws DBExportException
    {
        if (!queryBuilt)
        {
            throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
        }
        return assocStmt;
    }

     /**
      * Returns the custom information query
      *
      **/
    public String getCustomQuery()
    {
        return customQuery;
    }

     /**
      * Returns db Class name
      *
      **/
    public String getDbClassName()
    {
        DBExportUtility.trace("getDbClassName-db Class Name:" + dbClassname);
        return dbClassname;
    }

    /**
      * Returns from statement for SQL query
      *
      **/
    public String getFromStmt() throws DBExportException
    {
        if (!queryBuilt)
        {
            throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
        }
        return fromStmt;
    }

   /**
      * Returns column headings as a string seperated by comma
      *
      **/

    public String getFullColumnHeadingsString() throws DBExportException
    {
        if (!queryBuilt)
        {
            throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
        }
        return columnHeadingsString;
    }

    /**
      * Returns the full query statement
      *
      **/
    public String getFullQueryStmt() throws DBExportException
    {
        if (!queryBuilt)
        {
            throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
        }

	// Custom classes return the custom-information query prefix instead of select/from/where.
	if(bCustomClass)
		return customQuery;

        return fullQueryStmt;
    }

    /**
      * Returns boolean on whether this is a custombject class
      *
      **/
	public boolean getIsCustomClass()
	{
		return bCustomClass;
	}

    /**
      * Returns reference to leaf attribute
      *
      **/
    public boolean getLeafProperty()
    {
        return isLeaf;
    }

    /**
      * Returns number of Attributes for this Class
      *
      **/
    public int getNumberOfAttributes() throws DBExportException
    {
        if (!queryBuilt)
        {
            throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
        }
        return numberOfAttributes;
    }

     /**
      * Returns select statement
      *
      **/
    public String getSelectStmt() throws DBExportException
    {
        if (!queryBuilt)
        {
            throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
        }
        return selectStmt;
    }

     /**
      * Returns a vector of user attribute names
      *
      **/
    public Vector getUserAttributes()
    {
        return userAttributes;
    }

    /**
      * Returns user class Name
      *
      **/
    public String getUserClassName()
    {
        return userClassName;
    }

    /**
      * Returns where Statement for SQL query
      *
      **/
    public String getWhereStmt() throws DBExportException
    {
        if (!queryBuilt)
        {
            throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
        }
        return whereStmt;
    }

     /**
      * Creates and assigns the association filter
      *
      **/
    private void setAssocFilter() throws DBExportException
    {
        assocFilter = null;

        // A null customProp means no filter. useAssocFilter receives the unstripped name,
        // including any leading "*".
        if (customProp != null && customProp.useAssocFilter(userClassName))
        {
			String tempAssocName = null;
	
			if(bCustomClass)
			{
				String strCustomClassName = userClassName.substring(1);
				tempAssocName = new StringBuffer(strCustomClassName).append(".").append("assocfilter").toString();
			}
			else
	            tempAssocName = new StringBuffer(userClassName).append(".").append("assocfilter").toString();

            String propertyValue = dbMap.getSQLString(tempAssocName);
            // The result looks like " and mw_dba.extractclass(X ) =". It ends with "=", so the
            // caller appends the value to compare.
            assocFilter = new StringBuffer(" and mw_dba.extractclass(").append(propertyValue).append(" ) =").toString();
        }
    }

    /**
      * Sets db class Name
      *
      **/
    private void setDbClassName() throws DBExportException
    {
        String cname = null;

	if(bCustomClass)
	{
		String strCustomClassName = userClassName.substring(1);
			cname = new StringBuffer(strCustomClassName).append(".").append("classname").toString();
	}
	else
		cname = new StringBuffer(userClassName).append(".").append("classname").toString();

	DBExportUtility.trace("UserClass::setDbClassName cname:" + cname);
        // This lookup runs once for the trace and again below. A failure in either throws before
        // dbClassname is set.
        DBExportUtility.trace("UserClass::setDbClassName dbMap.getSQLString(cname):" + dbMap.getSQLString(cname));

        dbClassname = dbMap.getSQLString(cname);
    }

    /**
      * Set whether it is a customobject class
      *
      **/
	public void setIsCustomClass(boolean bValue)
	{
		bCustomClass = bValue;
	}
 
    /**
      * Returns the headings of the attributes, in the order they were added
      **/
    public Vector getReadableAttributeNames()
    {
            return columnHeadings;
    }

    /**
      * Returns the unit of each attribute; the export mapping names no units, so each is null
      **/
    public Vector getUnits()
    {
            Vector units = new Vector(columnHeadings.size());
            units.setSize(columnHeadings.size());
            return units;
    }

    /**
      * A regular class may be followed by its "Second_" class (the attributes the mapping
      * reads from the second device); a custom or "Second_" class is not
      **/
    public boolean getHasSecondDevice()
    {
            return !bCustomClass && !userClassName.startsWith("Second_");
    }

    /**
      * Returns the class name without the "*" of a custom class or the "Second_" prefix
      **/
    public String getReadableDeviceName()
    {
            String name = userClassName;
            if (name.startsWith("*"))
                    name = name.substring(1);
            if (name.startsWith("Second_"))
                    name = name.substring("Second_".length());
            return name;
    }
}
