/*
 * Parses one inventory query term in the constructor into its class, attribute, relational
 * operator, value and, for custom attributes, a one-character data type, then exposes them through
 * getters and setters. A term whose class is followed directly by ".*" counts as a custom
 * attribute. The class and attribute are looked up in a fresh QueryTable, and the class is
 * replaced when an entry matches, while mainClassName keeps the class as written.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.StringTokenizer;

public class ClassInfo
{
	private String className;
	private String mainClassName;
	private String schemaName;
	private boolean containsCustomAttribute;
	private String attributeName;
	private String newAttributeName;
	private String attributeValue;
	private String relOperator;
	private String attributeDataType;
	private boolean classLevelQuery;
	private boolean classLevelNegationQuery;

	/**
	 * Parses a query expression of the form Class.attribute<operator>value.
	 * A leading '@' marks a class level query, a leading '!' a negated one.
	 */
	public ClassInfo( String className )
	{
		// The parameter shadows the className field: below, the bare name is the whole expression
		// and this.className is the parsed class. The expression must be non-empty, because
		// charAt(0) is read first.
		this.containsCustomAttribute = false;
		this.classLevelQuery = false;
		this.classLevelNegationQuery = false;
		this.mainClassName = null;
		this.className = null;
		this.schemaName = null;
		this.attributeName = null;
		this.newAttributeName = null;
		this.attributeValue = null;
		this.attributeDataType = null;
		this.relOperator = null;

		//remember the attribute name and the relational operator that specifies how the attributevalue should be compared,
		//and if the string contains 'class.*', remember the className
		if(( className.charAt( 0 ) == '@' ) || ( className.charAt( 0 ) == '!' ))
		{
			if( className.charAt( 0 ) == '!' )
			{
				this.classLevelNegationQuery = true;
			}

			// Strips the marker, so "!Processor" yields the class Processor with both flags set,
			// and "@Processor" sets only classLevelQuery.
			className = className.substring( 1, className.length() );
			this.classLevelQuery = true;
		}

		this.className = findTable( className );
		this.mainClassName = this.className;

		if( this.className == null )
		{
			return;
		}

		//Do not process thru this if this is a Class level query
		if( this.classLevelQuery )
		{
			// Class level terms stop here, so the attribute, operator and value stay null.
			return;
		}

		this.containsCustomAttribute = checkCustomAttributeAvailability( className, this.className );

		//get attribute name: the letters, digits and quotes after the first '.', up to the operator
		int counter;
		StringBuffer attributeNameBuffer = new StringBuffer();

		// Scanning starts after the first dot, skips '*' and keeps double quotes, so
		// Inv.*"Color"=X"red" gives the attribute "Color" with its quotes. The first other
		// character ends the name and leaves counter on it.
		counter = className.indexOf( "." ) + 1;

		for( ; counter < className.length() ; counter++ )
		{
			char mchar = className.charAt( counter );
			if( mchar == '*' )
			{
				continue;
			}

			if( (Character.isLetterOrDigit( mchar )) || (mchar == '\"') )
			{
				//append the character to the attributenamebuffer
				attributeNameBuffer.append( mchar );
			}
			else
			{
				this.attributeName = attributeNameBuffer.toString();
				this.newAttributeName = this.attributeName;
				break;
			} 
		}

		// Example: Battery.Manufacturer is looked up as BATTERY.MANUFACTURER and becomes
		// PHYSICALCOMPONENT, while mainClassName stays Battery.
		this.className = getModifiedClassName();

		// The table has no CACHEMEMORY.LEVEL entry, so the class is still CacheMemory here, and
		// Level is then wrapped in double quotes.
		if( this.className.equalsIgnoreCase( "CacheMemory" ) && this.newAttributeName.equalsIgnoreCase( "Level" ))
		{
			this.attributeName = "\"Level\"";
			this.newAttributeName = "\"Level\"";
		}

		//get the relational operator. For a custom attribute the operator and the
		//datatype are read together up to the closing quote.

		StringBuffer relationalTempStr = new StringBuffer();

		if( this.containsCustomAttribute )
		{
			StringBuffer clientDataTypeBuffer = new StringBuffer();
			// Spaces are dropped and the text up to the next double quote is gathered, giving "=X"
			// for the example above and leaving counter on the quote that opens the value.
			for( ; counter < className.length() ; counter++ )
			{
				char mchar = className.charAt( counter );
				if( mchar == ' ' )
				{
					continue;
				}

				if( mchar == '\"' )
				{
					this.attributeDataType = clientDataTypeBuffer.toString();
					break;
				}
				else
				{
					clientDataTypeBuffer.append( mchar );
				}
			}
		}
		else
		{
			// Reads one operator character and checks the next: "=" gives "=", ">=" gives ">=",
			// "$" gives LIKE and "!$" gives NOT LIKE, and in each case counter ends on the first
			// value character.
			char mchar = className.charAt( counter );
			// '$' stands for the 'LIKE' relational operator, '!$' for 'NOT LIKE'

			if( mchar == '$' )
			{
				++counter;
				relationalTempStr.append( " LIKE " );
			}
			else
			{
				relationalTempStr.append(  mchar );
				mchar = className.charAt( ++counter );
				
				if( mchar == '=' )
				{
					++counter;
					relationalTempStr.append( mchar );
				}
				else if( mchar == '$' )
				{
					relationalTempStr = new StringBuffer();
					++counter;
					relationalTempStr.append( " NOT LIKE " );
				}
			}

			this.relOperator = relationalTempStr.toString();
		}

		// remember the attributevalue
		StringBuffer attributeValueStringBuffer = new StringBuffer();
		for( ; counter < className.length() ; counter++ )
		{
			attributeValueStringBuffer.append( className.charAt( counter ));
		}

		this.attributeValue = attributeValueStringBuffer.toString();

		// Double quotes in the value become single quotes, so "red" becomes 'red'.
		this.attributeValue = this.attributeValue.replace('\"','\'');

		if( this.containsCustomAttribute )
		{
			// The gathered text splits into an operator and a one-character type: "=X" gives the
			// operator "=" and the type X, and "!$X" gives NOT LIKE.
			this.relOperator = this.attributeDataType.substring( 0, this.attributeDataType.length() - 1 );

			if( this.relOperator.equalsIgnoreCase( "$" ))
			{
				this.relOperator = " LIKE ";
			}

			if( this.relOperator.equalsIgnoreCase( "!$" ))
			{
				this.relOperator = " NOT LIKE ";
			}

			this.attributeDataType = this.attributeDataType.substring( this.attributeDataType.length() - 1 );
		}

		// A value of "NULL" in any case turns "=" into IS NULL and every other operator into IS
		// NOT NULL.
		if( this.attributeValue.equalsIgnoreCase( "'NULL'" ))
		{
			if( this.relOperator.equalsIgnoreCase( "=" ))
			{
				this.relOperator = " IS ";
			}
			else
			{
				this.relOperator = " IS NOT ";
			}

			this.attributeValue = " NULL ";
		}
	}

	/**
	 * Returns true only when the expression contains the class immediately followed by ".*", as in
	 * Inv.*"Color" for the class Inv.
	 */
	private boolean checkCustomAttributeAvailability( String className, String mainClassName )
	{
		if( className.indexOf( mainClassName ) == -1 )
		{
			return false;
		}
		else if( className.indexOf( mainClassName+".*" ) == -1 )
		{
			return false;
		}

		return true;
	}

	public boolean containsCustomAttribute()
	{
		return this.containsCustomAttribute;
	}

    /** 
     *  Returns the first "."-separated token of the query statement,
     *  or null if there is none.
     */

    private String findTable(String queryStatement )
    {
        // For "Processor.Speed>=100" this gives Processor, and an expression without a dot comes
        // back whole.
        StringTokenizer st = new StringTokenizer( queryStatement, ".");
        String classname;

		if( st.hasMoreTokens())
		{
			classname = st.nextToken();
		}
		else
		{
			classname = null;
		}

		return classname;
	}

	public String getAttributeDataType()
	{
		return this.attributeDataType;
	}
	
	public String getAttributeName()
    {
		return attributeName;
	}
	
	public String getAttributeValue()
    {
		return this.attributeValue;
	}

	public String getClassName()
    {
		return className;
	}
	
	public String getMainClassName()
    {
		return this.mainClassName;
	}
	
	private String getModifiedClassName()
	{
		// Builds a new QueryTable on each call and looks up the upper-cased class and attribute,
		// so attributeName must already be set. Without a match, the class is kept.
		ClassAssociation csObj = new ClassAssociation();
		QueryTable qsTable = new QueryTable();

		csObj = qsTable.getClassAssociationObject( className.toUpperCase() + "." +
			attributeName.toUpperCase() );

		if( csObj == null )
		{
			return className;
		}
		
		return csObj.getNewClass();
	}	

	public String getNewAttributeName()
	{
		return this.newAttributeName;
	}

	public String getRelationalOperator()
	{
		return relOperator;
	}

	public String getSchemaName()
    {
		return schemaName;
	}

	public boolean isClassLevelNegationQuery()
	{
		return this.classLevelNegationQuery;
	}

	public boolean isClassLevelQuery()
	{
		return this.classLevelQuery;
	}

	public void setAttributeName( String attributeName )
    {
		this.attributeName = attributeName;
	}

	public void setClassName( String className )
    {
		this.className = className;
	}

	public void setMainClassName( String mainClassName )
    {
		this.mainClassName = mainClassName;
	}

	public void setNewAttributeName( String newAttributeName )
	{
		this.newAttributeName = newAttributeName;
	}

	public void setRelationalOperator( String relationalOperator )
	{
		this.relOperator = relationalOperator;
	}

	public void setSchemaName( String schemaName )
    {
		this.schemaName = schemaName;
	}
}
