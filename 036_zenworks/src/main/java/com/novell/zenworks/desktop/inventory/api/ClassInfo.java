/*
 * Parses one inventory query token into a class name, attribute name, relational operator and
 * value. The constructor walks the token once with one index. It strips an '@' or '!' class-level
 * prefix, takes the text before the first '.' as the class and reads the attribute name. It then
 * reads an operator, or for Class.* custom attributes an operator plus a type code, and last the
 * value. A QueryTable lookup may rename the class.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.StringTokenizer;

public class ClassInfo {

    public ClassInfo(String tokenStr) {
				String str = tokenStr;

				//check for a class level ('@') or negated class level ('!') query
				if (str.charAt(0) == '@' || str.charAt(0) == '!') 
				{
					if (str.charAt(0) == '!')
						classLevelNegationQuery	= true;
					//if it is a class level query
					str = str.substring(1,str.length());
					classLevelQuery = true;
				}
				

				className = findTable(str);
				mainClassName  = className;
				int i = 0;
				if (className == null)
					return;
				if (classLevelQuery == true)
					return;

				// The token is custom only when it contains the class name followed by ".*", as in
				// "Processor.*Vendor".
				containsCustomAttribute = checkCustomAttributeAvailability(str, className);
				
				StringBuffer toBeTruncatedSB = new StringBuffer();

				// The attribute name starts after the first '.', skips '*' and ends at the first
				// character that is not a letter, digit or '"'. For "Processor.Speed>=500" it is
				// "Speed", and i stops at '>'.
				i = (str.indexOf(".") + 1);
				while (i < str.length())
		        {

					char ch;

					ch = str.charAt(i);
					if(ch == '*') 
					{
						i++;
						continue;
					}
					if (Character.isLetterOrDigit(ch) || ch == '"')
						toBeTruncatedSB.append(ch);
					else 
				    {
							attributeName = (toBeTruncatedSB.toString());
							newAttributeName = attributeName;
							break;
		        }
					i++;
		        }
				// QueryTable is asked with the key "PROCESSOR.SPEED"; a match replaces className,
				// while mainClassName keeps the token's class.
				className = getModifiedClassName();

				//handling of the Level entry of the CacheMemory class
				if ((className.equalsIgnoreCase("CacheMemory")) && (newAttributeName.equalsIgnoreCase("Level")))
				{
					attributeName = "\"Level\"";
					newAttributeName = "\"Level\"";
				}


				StringBuffer truncatedValue = new StringBuffer();
				if(containsCustomAttribute) 
				{
					StringBuffer truncatedDatatype = new StringBuffer();
					// For a custom attribute, the text before the first '"' is kept without spaces
					// as an operator plus a one-letter type: '=S"abc"' gives "=S".
					while(i < str.length()) 
					{
						char ch = str.charAt(i);
						if(ch == ' ') 
						{
							i++;
							continue;
						}
						if(ch == '"') 
						{
							attributeDataType = truncatedDatatype.toString();
							break;
						}
						else
						{
							truncatedDatatype.append(ch);
							i++;
						}
					}
				}
				else 
				{
					// Here the operator is read from one or two characters: '>' then '=' gives
					// ">=", '$' gives " LIKE ", and '!' then '$' gives " NOT LIKE ".
					char ch = str.charAt(i);
					if (ch == '$')
					{
						truncatedValue = new StringBuffer();
						truncatedValue.append(" LIKE ");
						i++;
					}
					if (ch != '$')
					{
						truncatedValue.append(ch);
						i++;
						char newCh = str.charAt(i);
						if (newCh == '=')
						{
							i++;
							truncatedValue.append(newCh);
						}
						if (newCh == '$')
						{
							truncatedValue = new StringBuffer();
							i++;
							truncatedValue.append(" NOT LIKE ");		
						}

					}

					relOperator = truncatedValue.toString();
				}
				truncatedValue = new StringBuffer();
				while (i < str.length())
				{
					truncatedValue.append(str.charAt(i));
					i++;
				}
				attributeValue = truncatedValue.toString();
				// Double quotes in the value become single quotes, so "abc" is stored as 'abc'.
				attributeValue = attributeValue.replace('\"', '\'');
				if (containsCustomAttribute) 
				{
					// The code "=S" splits into operator "=" and data type "S", and "$" or "!$"
					// become the LIKE forms.
					relOperator = attributeDataType.substring(0,(attributeDataType.length() - 1));
					if (relOperator.equalsIgnoreCase("$"))
					{
						relOperator = " LIKE ";
					}
					if (relOperator.equalsIgnoreCase("!$"))
					{
						relOperator = " NOT LIKE ";
					}
					attributeDataType = attributeDataType.substring(attributeDataType.length() - 1);

				}
				// A quoted NULL, in any case, turns "=" into " IS " and any other operator into "
				// IS NOT ", with the value " NULL ".
				if (attributeValue.equalsIgnoreCase("'NULL'"))
				{
					if (relOperator.equalsIgnoreCase("="))
					{
						relOperator = " IS ";
					}
					else
					{
						relOperator = " IS NOT ";
					}
					attributeValue = " NULL ";
				}

    }

    private boolean checkCustomAttributeAvailability(String query, String mainClassName) 
	{

	//to check whether the class name is there in the query string
		if(query.indexOf(mainClassName) == -1) {
			return false;
		}
		if(query.indexOf((mainClassName + ".*")) == -1) {
			return false;
		}
		return true;
	}

	public boolean isClassLevelQuery(){
		return classLevelQuery;
	}
	public boolean isClassLevelNegationQuery(){
		return classLevelNegationQuery;
	}

	public boolean containsCustomAttribute() 
	{
		return containsCustomAttribute;
	}

	public String getClassName() 
	{
		return className;
	}

	public void setClassName( String claName) 
	{
		className = claName;
	}

	public void setSchemaName( String schema) 
	{
		schemaName = schema;
	}

	public String getSchemaName() 
	{
		return schemaName;
	}

	public String getMainClassName() 
	{
		return mainClassName;
	}

	public void setMainClassName( String mClassName) 
	{
		mainClassName = mClassName;
	}

	public String getAttributeName() 
	{
		return attributeName;
	}

	public void setAttributeName(String attName) 
	{
		attributeName = attName;
	}

	public String getNewAttributeName() 
	{
		return newAttributeName;
	}

	public void setNewAttributeName(String attName) 
	{
		newAttributeName = attName;
	}

	public String getAttributeValue() 
	{
		return attributeValue;
	}

	public String getRelationalOperator() 
	{
		 return relOperator;
	}

	public void setRelationalOperator( String relOp) 
	{
		 relOperator = relOp;
	}

	public String getAttributeDataType() 
	{
		return attributeDataType;
	}

	/**
	 * Returns the text before the first '.', or the whole string if there is no dot; it is null
	 * only for an empty string or one made only of dots.
	 */
	private String findTable(String s) {

		StringTokenizer str = new StringTokenizer(s, ".");
		if(str.hasMoreTokens()) {
			return str.nextToken();
		}
		return null;
	}

	private String getModifiedClassName() 
	{
		ClassAssociation classAssociation = new ClassAssociation();
		QueryTable queryTable = new QueryTable();
		classAssociation = queryTable.getClassAssociationObject(className.toUpperCase() + "." + attributeName.toUpperCase());
		if (classAssociation == null)
		return className;
		else return classAssociation.getNewClass();
	}
			

	public void printInfo()
	{
		System.out.println("CI -> mainClassName :" + mainClassName);
		System.out.println("CI -> className :" + className);
		System.out.println("CI -> attributeName :" + attributeName);
		System.out.println("CI -> newAttributeName :" + newAttributeName);
		System.out.println("CI -> attributeValue :" + attributeValue);
		System.out.println("CI -> attributeDataType :" + attributeDataType);
		System.out.println("CI -> schemaName :" + schemaName);
		System.out.println("CI -> classLevelQuery :" + classLevelQuery);
		System.out.println("CI -> classLevelNegationQuery :" + classLevelNegationQuery);
		System.out.println("CI -> containsCustomAttribute :" + containsCustomAttribute);
		System.out.println("CI -> relOperator :" + relOperator);
	}

	private boolean containsCustomAttribute  = false;
	private boolean classLevelQuery = false;
	private boolean classLevelNegationQuery = false;
	private String mainClassName = null;
	private String className = null;
	private String schemaName = null;
	private String attributeName = null;
	private String newAttributeName = null;
	private String attributeValue = null;
	private String attributeDataType = null;
	private String relOperator = null;
}
