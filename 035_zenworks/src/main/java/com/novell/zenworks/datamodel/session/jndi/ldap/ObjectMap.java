package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.utils.ldap.schema.Attribute;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Describes one mapped directory type: its LDAP object class values, naming attributes, returned
 * attribute maps and the ZENObject class they populate. m_allAttrs always starts from the naming
 * values.
 */
public class ObjectMap
{
	private String               m_primaryType;
	private String               m_subType;
	private String[]             m_typeValues   = null;
	private String[]             excludedTypes  = null;
	private String[]             m_namingValues = null;
	private AttributeMap[]       m_returnAttrs  = null;
	private Class                m_zenObjectClass;
	private String[]             m_allAttrs     = null;
	private Short                generalType;
	private Method               attributeListSetter;

	public ObjectMap(String       primaryType,
	                 String       subType,
	                 String[]     typeValues,
	                 String[]     namingValues,
	                 AttributeMap[]   returnAttrs,
	                 Class        zenObjectClass,
	                 short        generalType)
	{
		this(primaryType, subType, typeValues, null, namingValues, returnAttrs, zenObjectClass, generalType);
	}
	public ObjectMap(String       primaryType,
	                 String       subType,
	                 String[]     typeValues,
	                 String[]     excludedTypes,
	                 String[]     namingValues,
	                 AttributeMap[]   returnAttrs,
	                 Class        zenObjectClass,
	                 short        generalType)
	{
		m_primaryType = primaryType;
		m_subType = subType;
		m_typeValues = typeValues;
		m_namingValues = namingValues;
		m_returnAttrs = returnAttrs;
		m_zenObjectClass = zenObjectClass;
		this.generalType = generalType;
		this.excludedTypes = excludedTypes;

		// Lowercases the caller's array in place, so the caller sees the change too. A null entry
		// throws a NullPointerException.
		if ( excludedTypes != null )
		{
			for ( int i = 0; i < excludedTypes.length; i++ )
			{
				excludedTypes[i] = excludedTypes[i].toLowerCase();
			}
		}

		if (returnAttrs != null)
		{
			String[] extraAttrs = null;
		
			for (AttributeMap map : returnAttrs)
			{
				Class retClass = map.getReturnClass();
				String setterName = "set" + map.getMethodName();
	
				try
				{
					// In this constructor, an attribute with no return class, or whose setter is
					// missing, is left out of m_allAttrs.
					if ( retClass != null )
					{
						// Only set the setter if the return class has been defined.
						map.setSetter(zenObjectClass.getMethod(setterName, retClass));
						extraAttrs = (String[]) ArrayUtil.addToArray(extraAttrs, map.getBuilder().getAttributeName());
					}
				}
				catch (NoSuchMethodException e)
				{
					// A missing setter is only printed. That attribute keeps no setter and its
					// name is skipped, because the failure comes before line 80.
					e.printStackTrace();
				}
			}

			// The naming values are combined with the names of the return attributes that got a
			// setter.
			m_allAttrs = (String[]) ArrayUtil.combineArrays(m_namingValues, extraAttrs);
		}
		else
			m_allAttrs = namingValues;
	}
	
	/**
	 * Builds the map from a schema definition. Every failure in the body, including the
	 * InternalDataModelExceptions thrown inside it, is wrapped once more by the outer catch as
	 * "The object map is invalid".
	 */
	public ObjectMap(com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMap map)
		throws InternalDataModelException
	{
		m_primaryType = map.getPrimaryType();
		m_subType = map.getSubType();
		m_typeValues = map.getObjectClass();
		this.excludedTypes = map.getExcludedObjectClass();
		
		if ( this.excludedTypes != null )
		{
			for ( int i = 0; i < excludedTypes.length; i++ )
			{
				excludedTypes[i] = excludedTypes[i].toLowerCase();
			}
		}
		
		m_namingValues = map.getNamingAttribute();

		try
		{
			try
			{
				m_zenObjectClass = Class.forName(map.getClassName());
				// The configured class must be a ZENObject subtype or construction fails.
				if ( !ZENObject.class.isAssignableFrom(m_zenObjectClass) )
					throw new InternalDataModelException("The class does not extend ZENObject: " + map.getClassName());
			}
			catch (ClassNotFoundException e)
			{
				throw new InternalDataModelException("The object class could not be found: " + map.getClassName());
			}
			
			String listProperty = map.getAttributeListProperty();
			try
			{
				if ( listProperty != null )
				{
					String setterName = "set" + listProperty;
					// The list setter must take a single Map. If it cannot be found, this is only
					// logged and attributeListSetter stays null.
					attributeListSetter = m_zenObjectClass.getMethod(setterName, new Class[] {Map.class}); 
				}
			}
			catch ( Exception e )
			{
				Logger.getLogger(this.getClass()).warn("Failed to find setter for LDAP property (" + listProperty + ") in the class: " + m_zenObjectClass, e);
			}
			
			// When no general type is configured, generalType stays null and getGeneralType
			// reports 2.
			if ( map.getGeneralType() != null )
				this.generalType = map.getGeneralType().shortValue();

			if (map.getAttribute() != null)
			{
				String[]       extraAttrs = null;
				List<AttributeMap> list = new ArrayList<AttributeMap>();
				Attribute[]    attributeArray = map.getAttribute();
	
				for ( Attribute attr : attributeArray )
				{
					try
					{
						AttributeMap attrMap = new AttributeMap(attr);
	
						// A setter is looked up only for attributes flagged first-class. All other
						// attributes are still returned and still requested.
						if ( attr.getFirstClass() != null && attr.getFirstClass() )
						{
							Class retClass = attrMap.getReturnClass();
							String setterName = "set" + attrMap.getMethodName();
	
							try
							{
								if ( retClass != null )
								{
									// Only set the setter if the return class has been defined.
									attrMap.setSetter(m_zenObjectClass.getMethod(setterName, retClass));
								}
							}
							catch (NoSuchMethodException e)
							{
								e.printStackTrace();
							}
						}
	
						// Unlike the first constructor, every attribute name is requested here,
						// whether or not a setter was found.
						extraAttrs = (String[]) ArrayUtil.addToArray(extraAttrs, attrMap.getBuilder().getAttributeName());
						list.add(attrMap);
					}
					catch ( Exception e )
					{
						// One bad attribute aborts the whole map.
						throw new InternalDataModelException("The attribute map is invalid: " + attr.getName(), e);
					}
				}
	
				m_returnAttrs = list.toArray(new AttributeMap[list.size()]);
				m_allAttrs = (String[]) ArrayUtil.combineArrays(m_namingValues, extraAttrs);
			}
			else
				m_allAttrs = m_namingValues;
		}
		catch ( Exception e )
		{
			throw new InternalDataModelException("The object map is invalid: " + map.getClassName(), e);
		}
	}
	
	/**
	 * Method getPrimaryType.
	 * @return String
	 */
	public String getPrimaryType()
	{
		return m_primaryType;
	}

	/**
	 * Method getZenObjectClass.
	 * @return Class
	 */
	public Class getZenObjectClass()
	{
		return m_zenObjectClass;
	}

	/**
	 * Method getSubType.
	 * @return String
	 */
	public String getSubType()
	{
		return m_subType;
	}

	/**
	 * Method getTypeValues.
	 * @return String[]
	 */
	public String[] getTypeValues()
	{
		return m_typeValues;
	}
	
	public String[] getExcludedTypes()
	{
		return excludedTypes;
	}

	/**
	 * Method getNamingValues.
	 * @return String[]
	 */
	public String[] getNamingValues()
	{
		return m_namingValues;
	}

	/**
	 * Method getReturnAttrs.
	 * @return AttributeMap[]
	 */
	public AttributeMap[] getReturnAttrs()
	{
		return m_returnAttrs;
	}

	/**
	 * Method getAllAttrs.
	 * @return String[]
	 */
	public String[] getAllAttrs()
	{
		return m_allAttrs;
	}

	/**
	 * Returns the generalType, or 2 if none has been set.
	 * @return short
	 */
	public short getGeneralType()
	{
		return generalType == null ? (short) 2 : generalType.shortValue();
	}

	/**
	 * Get the AttributeMap for an attribute.
	 * @param name The name of the attribute
	 * @return The AttributeMap associated for the name.  If one is not
	 * found, null is returned.
	 */
	public AttributeMap getAttributeMap(String name)
	{
		AttributeMap retMap = null;
		if ( m_returnAttrs != null)
		{
			for ( AttributeMap map : this.m_returnAttrs )
			{
				// Exact, case-sensitive match, and the first match wins. A null name throws once
				// any return attributes exist.
				if ( name.equals(map.getName()) )
				{
					retMap = map;
					break;
				}
			}
		}
		
		return retMap;
	}

	/**
	 * Returns the setter that takes the attribute list as a Map.
	 * @return Method
	 */
	public Method getAttributeListSetter()
	{
		return attributeListSetter;
	}

	/**
	 * Perform a merge between this ObjectMap and another one.
	 * @param curr The ObjectMap to merge with.  The result of the merge
	 * will be stored in this one.
	 */
	public void mergeWith(ObjectMap curr)
		throws InternalDataModelException
	{
		// Scalar fields must agree or be null on one side, while arrays are combined. If a merge
		// throws, the fields assigned before it keep their new values.
		m_primaryType = merge(m_primaryType, curr.m_primaryType);
		m_subType = merge(m_subType, curr.m_subType);
		m_typeValues = (String[])ArrayUtil.combineArrays(m_typeValues, curr.m_typeValues);
		excludedTypes = (String[])ArrayUtil.combineArrays(excludedTypes, curr.excludedTypes);
		m_namingValues = (String[])ArrayUtil.combineArrays(m_namingValues, curr.m_namingValues);
		m_allAttrs = (String[])ArrayUtil.combineArrays(m_allAttrs, curr.m_allAttrs);
		m_zenObjectClass = merge(m_zenObjectClass, curr.m_zenObjectClass);
		// Method equality compares the declaring class, name, parameter types and return type, so
		// two identical setters found separately still merge.
		attributeListSetter = merge(attributeListSetter, curr.attributeListSetter);
		generalType = merge(generalType, curr.generalType);
		m_returnAttrs = (AttributeMap[])ArrayUtil.combineArrays(m_returnAttrs, curr.m_returnAttrs);
	}

	/*
	 * Merge two values.  If a value is null and the other isn't, then the
	 * non-null is selected.  If both are non-null, they must be equivalent
	 * or an error is thrown.
	 */
	private String merge(String value1,
	                     String value2)
		throws InternalDataModelException
	{
		String result;

		if ( value1 == null )
			result = value2;
		else if ( value2 == null )
			result = value1;
		else if ( value2.equals(value1) )
			result = value1;
		else
			throw new InternalDataModelException("Conflicting values: " + value1 + ", " + value2);

		return result;
	}

	/*
	 * Merge two values.  If a value is null and the other isn't, then the
	 * non-null is selected.  If both are non-null, they must be equivalent
	 * or an error is thrown.
	 */
	private Short merge(Short value1,
	                    Short value2)
		throws InternalDataModelException
	{
		Short result;

		if ( value1 == null )
			result = value2;
		else if ( value2 == null )
			result = value1;
		else if ( value2.equals(value1) )
			result = value1;
		else
			throw new InternalDataModelException("Conflicting values: " + value1 + ", " + value2);

		return result;
	}

	/*
	 * Merge two values.  If a value is null and the other isn't, then the
	 * non-null is selected.  If both are non-null, they must be equivalent
	 * or an error is thrown.
	 */
	private Class merge(Class value1,
	                    Class value2)
		throws InternalDataModelException
	{
		Class result;

		if ( value1 == null )
			result = value2;
		else if ( value2 == null )
			result = value1;
		else if ( value2.equals(value1) )
			result = value1;
		else
			throw new InternalDataModelException("Conflicting values: " + value1 + ", " + value2);

		return result;
	}

	/*
	 * Merge two values.  If a value is null and the other isn't, then the
	 * non-null is selected.  If both are non-null, they must be equivalent
	 * or an error is thrown.
	 */
	private Method merge(Method value1,
	                     Method value2)
		throws InternalDataModelException
	{
		Method result;

		if ( value1 == null )
			result = value2;
		else if ( value2 == null )
			result = value1;
		else if ( value2.equals(value1) )
			result = value1;
		else
			throw new InternalDataModelException("Conflicting values: " + value1 + ", " + value2);

		return result;
	}
}
