/*
 * Serializable value holder of nine fields: four strings, a BigInteger, three string arrays and
 * one array of this package's Attribute type. The constructor passes each argument to its setter,
 * and the setters store references as given. The getters return those same references, so arrays
 * are shared with callers, not copied. equals compares the fields in declaration order and returns
 * false at the first difference, using equals for single values and Arrays.equals for arrays.
 * hashCode hashes the toString text, so both equality and hashing depend on how the Attribute
 * elements implement equals and toString.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

public class ObjectMap implements java.io.Serializable
{
    private String _ClassName;
    private String _PrimaryType;
    private String _SubType;
    /**
     * Compared by numeric value in equals and printed in decimal by toString.
     */
    private java.math.BigInteger _GeneralType;
    private String _AttributeListProperty;
    private String [] _ObjectClass;
    private String [] _ExcludedObjectClass;
    private String [] _NamingAttribute;
    /**
     * Arrays.equals and Arrays.toString on this array call each Attribute's own equals and
     * toString.
     */
    private com.novell.zenworks.datamodel.utils.ldap.schema.Attribute[] _Attribute;

    /**
     * Default ctor
     */
    public ObjectMap()
    {

    }

    /**
     *
     * @param ClassNameVal
     * @param PrimaryTypeVal
     * @param SubTypeVal
     * @param GeneralTypeVal
     * @param AttributeListPropertyVal
     * @param ObjectClassVal
     * @param ExcludedObjectClassVal
     * @param NamingAttributeVal
     * @param AttributeVal
     */
    public ObjectMap(java.lang.String ClassNameVal,
                    java.lang.String PrimaryTypeVal,
                    java.lang.String SubTypeVal,
                    java.math.BigInteger GeneralTypeVal,
                    java.lang.String AttributeListPropertyVal,
                    java.lang.String[] ObjectClassVal,
                    java.lang.String[] ExcludedObjectClassVal,
                    java.lang.String[] NamingAttributeVal,
                    com.novell.zenworks.datamodel.utils.ldap.schema.Attribute[] AttributeVal)
    {
        // Every constructor argument goes through its setter, so the constructor stores exactly
        // what the setters would, in declaration order.
        setClassName(ClassNameVal);
        setPrimaryType(PrimaryTypeVal);
        setSubType(SubTypeVal);
        setGeneralType(GeneralTypeVal);
        setAttributeListProperty(AttributeListPropertyVal);
        setObjectClass(ObjectClassVal);
        setExcludedObjectClass(ExcludedObjectClassVal);
        setNamingAttribute(NamingAttributeVal);
        setAttribute(AttributeVal);

    }

    public java.lang.String getClassName()
    {
        return _ClassName;
    }

    public void setClassName(java.lang.String ClassNameVal)
    {
      _ClassName = ClassNameVal;
    }
    
    public java.lang.String getPrimaryType()
    {
        return _PrimaryType;
    }

    public void setPrimaryType(java.lang.String PrimaryTypeVal)
    {
      _PrimaryType = PrimaryTypeVal;
    }
    
    public java.lang.String getSubType()
    {
        return _SubType;
    }

    public void setSubType(java.lang.String SubTypeVal)
    {
      _SubType = SubTypeVal;
    }
    
    public java.math.BigInteger getGeneralType()
    {
        return _GeneralType;
    }

    public void setGeneralType(java.math.BigInteger GeneralTypeVal)
    {
      _GeneralType = GeneralTypeVal;
    }
    
    public java.lang.String getAttributeListProperty()
    {
        return _AttributeListProperty;
    }

    public void setAttributeListProperty(java.lang.String AttributeListPropertyVal)
    {
      _AttributeListProperty = AttributeListPropertyVal;
    }
    
    public java.lang.String[] getObjectClass()
    {
        return _ObjectClass;
    }

    public void setObjectClass(java.lang.String[] ObjectClassVal)
    {
      _ObjectClass = ObjectClassVal;
    }
    
    public java.lang.String[] getExcludedObjectClass()
    {
        return _ExcludedObjectClass;
    }

    public void setExcludedObjectClass(java.lang.String[] ExcludedObjectClassVal)
    {
      _ExcludedObjectClass = ExcludedObjectClassVal;
    }
    
    public java.lang.String[] getNamingAttribute()
    {
        return _NamingAttribute;
    }

    public void setNamingAttribute(java.lang.String[] NamingAttributeVal)
    {
      _NamingAttribute = NamingAttributeVal;
    }
    
    public com.novell.zenworks.datamodel.utils.ldap.schema.Attribute[] getAttribute()
    {
        return _Attribute;
    }

    public void setAttribute(com.novell.zenworks.datamodel.utils.ldap.schema.Attribute[] AttributeVal)
    {
      _Attribute = AttributeVal;
    }
    

    /** (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
    	StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.utils.ldap.schema.ObjectMap={");
    	buffer.append("_ClassName=" + _ClassName);
    	buffer.append(",");
    	buffer.append("_PrimaryType=" + _PrimaryType);
    	buffer.append(",");
    	buffer.append("_SubType=" + _SubType);
    	buffer.append(",");
    	// String concatenation prints a BigInteger in decimal, e.g. a value of 5 appends
    	// _GeneralType=5, and a null appends _GeneralType=null.
    	buffer.append("_GeneralType=" + _GeneralType);
    	buffer.append(",");
    	buffer.append("_AttributeListProperty=" + _AttributeListProperty);
    	buffer.append(",");
    	// Arrays.toString renders contents, e.g. {"top","group"} becomes [top, group]; a null
    	// array renders as null.
    	buffer.append("_ObjectClass=" + java.util.Arrays.toString(_ObjectClass));
    	buffer.append(",");
    	buffer.append("_ExcludedObjectClass=" + java.util.Arrays.toString(_ExcludedObjectClass));
    	buffer.append(",");
    	buffer.append("_NamingAttribute=" + java.util.Arrays.toString(_NamingAttribute));
    	buffer.append(",");
    	// Each element is printed through Attribute's toString, so this text, and the hash built
    	// from it, reflect however that type renders itself.
    	buffer.append("_Attribute=" + java.util.Arrays.toString(_Attribute));
        buffer.append("}");
    	return buffer.toString();
    }

    /** (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object)
    {
    	if(object == null)
    	{
    		return false;
    	}

    	// isAssignableFrom lets an instance of an ObjectMap subclass match an ObjectMap with the
    	// same field values.
    	if(!ObjectMap.class.isAssignableFrom(object.getClass()))
    	{
    		return false;
    	}

    	ObjectMap obj = (ObjectMap)object;

    	// Each field uses one pattern: both null is equal, exactly one null returns false,
    	// otherwise the values' equals decides.
    	if(_ClassName == null)
    	{
    		if(obj._ClassName != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		if(!_ClassName.equals(obj._ClassName))
    		{
    			return false;
    		}
    	}
    	if(_PrimaryType == null)
    	{
    		if(obj._PrimaryType != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		if(!_PrimaryType.equals(obj._PrimaryType))
    		{
    			return false;
    		}
    	}
    	if(_SubType == null)
    	{
    		if(obj._SubType != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		if(!_SubType.equals(obj._SubType))
    		{
    			return false;
    		}
    	}
    	// BigInteger.equals compares values, so two separate instances both holding 10 match.
    	if(_GeneralType == null)
    	{
    		if(obj._GeneralType != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		if(!_GeneralType.equals(obj._GeneralType))
    		{
    			return false;
    		}
    	}
    	if(_AttributeListProperty == null)
    	{
    		if(obj._AttributeListProperty != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		if(!_AttributeListProperty.equals(obj._AttributeListProperty))
    		{
    			return false;
    		}
    	}
    	if(_ObjectClass == null)
    	{
    		if(obj._ObjectClass != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		// Arrays.equals is order-sensitive: {"top","group"} does not equal {"group","top"},
    		// and arrays of different length never match.
    		if(!java.util.Arrays.equals(_ObjectClass, obj._ObjectClass))
    		{
    			return false;
    		}
    	}
    	if(_ExcludedObjectClass == null)
    	{
    		if(obj._ExcludedObjectClass != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		if(!java.util.Arrays.equals(_ExcludedObjectClass, obj._ExcludedObjectClass))
    		{
    			return false;
    		}
    	}
    	if(_NamingAttribute == null)
    	{
    		if(obj._NamingAttribute != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		if(!java.util.Arrays.equals(_NamingAttribute, obj._NamingAttribute))
    		{
    			return false;
    		}
    	}
    	if(_Attribute == null)
    	{
    		if(obj._Attribute != null)
    		{
    			return false;
    		}
    	}
    	else
    	{
    		// Each pair of Attribute elements is compared with Attribute.equals; two null elements
    		// at the same position count as equal.
    		if(!java.util.Arrays.equals(_Attribute, obj._Attribute))
    		{
    			return false;
    		}
    	}

    	return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Hashes the toString text, so equal objects share a hash as long as their Attribute
        // elements print identically; any field added later has to appear in both toString and
        // equals.
        return toString().hashCode();
    }



}
