/*
 * Serializable holder of four group settings: two single strings and two string arrays, any of
 * which may be null. Values pass unchanged through the constructor and setters. The getters return
 * the same array references, so changing a returned array changes this object. equals compares
 * strings with equals and arrays element by element. hashCode comes from toString, which prints
 * the arrays by content, so objects that are equal give the same text and the same hash.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

public class Groups implements java.io.Serializable
{
    private String _MemberAttribute;
    private String [] _GroupLookupAttributes;
    private String _GroupAttribute;
    private String [] _MemberLookupAttributes;

    /**
     * Default ctor
     */
    public Groups()
    {

    }

     /**
      *
      * @param MemberAttributeVal
      * @param GroupLookupAttributesVal
      * @param GroupAttributeVal
      * @param MemberLookupAttributesVal
     */
    public Groups(java.lang.String MemberAttributeVal,
                    java.lang.String [] GroupLookupAttributesVal,
                    java.lang.String GroupAttributeVal,
                    java.lang.String [] MemberLookupAttributesVal)
    {
        // The four-argument constructor goes through the setters, so it stores exactly what the
        // setters would.
        setMemberAttribute(MemberAttributeVal);
        setGroupLookupAttributes(GroupLookupAttributesVal);
        setGroupAttribute(GroupAttributeVal);
        setMemberLookupAttributes(MemberLookupAttributesVal);

    }

    public java.lang.String getMemberAttribute()
    {
        return _MemberAttribute;
    }

    public void setMemberAttribute(java.lang.String MemberAttributeVal)
    {
      _MemberAttribute = MemberAttributeVal;
    }
    
    public java.lang.String[] getGroupLookupAttributes()
    {
        return _GroupLookupAttributes;
    }

    public void setGroupLookupAttributes(java.lang.String[] GroupLookupAttributesVal)
    {
      _GroupLookupAttributes = GroupLookupAttributesVal;
    }
    
    public java.lang.String getGroupAttribute()
    {
        return _GroupAttribute;
    }

    public void setGroupAttribute(java.lang.String GroupAttributeVal)
    {
      _GroupAttribute = GroupAttributeVal;
    }
    
    public java.lang.String[] getMemberLookupAttributes()
    {
        return _MemberLookupAttributes;
    }

    public void setMemberLookupAttributes(java.lang.String[] MemberLookupAttributesVal)
    {
      _MemberLookupAttributes = MemberLookupAttributesVal;
    }
    

	/** (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.utils.ldap.schema.Groups={");
		buffer.append("_MemberAttribute=" + _MemberAttribute);
		buffer.append(",");
		// Arrays.toString prints contents, e.g. {"cn","uid"} becomes [cn, uid], and a null array
		// prints as null; hashCode relies on this content-based text.
		buffer.append("_GroupLookupAttributes=" + java.util.Arrays.toString(_GroupLookupAttributes));
		buffer.append(",");
		buffer.append("_GroupAttribute=" + _GroupAttribute);
		buffer.append(",");
		buffer.append("_MemberLookupAttributes=" + java.util.Arrays.toString(_MemberLookupAttributes));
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

		// isAssignableFrom lets an instance of a Groups subclass match a Groups with the same
		// field values.
		if(!Groups.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}

		Groups obj = (Groups)object;

		if(_MemberAttribute == null)
		{
			if(obj._MemberAttribute != null)
			{
				return false;
			}
		}
		else
		{
			if(!_MemberAttribute.equals(obj._MemberAttribute))
			{
				return false;
			}
		}
		// Each field follows one pattern: both null counts as equal, one null returns false,
		// otherwise the values are compared.
		if(_GroupLookupAttributes == null)
		{
			if(obj._GroupLookupAttributes != null)
			{
				return false;
			}
		}
		else
		{
			// Arrays.equals checks length and each element in order, so {"a","b"} matches a
			// separate {"a","b"} array but not {"b","a"}.
			if(!java.util.Arrays.equals(_GroupLookupAttributes, obj._GroupLookupAttributes))
			{
				return false;
			}
		}
		if(_GroupAttribute == null)
		{
			if(obj._GroupAttribute != null)
			{
				return false;
			}
		}
		else
		{
			if(!_GroupAttribute.equals(obj._GroupAttribute))
			{
				return false;
			}
		}
		if(_MemberLookupAttributes == null)
		{
			if(obj._MemberLookupAttributes != null)
			{
				return false;
			}
		}
		else
		{
			if(!java.util.Arrays.equals(_MemberLookupAttributes, obj._MemberLookupAttributes))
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
        // Hashes the toString text, so two objects with memberAttribute "member" and every other
        // field null get the same hash; a field added later has to appear in both toString and
        // equals to keep the two consistent.
        return toString().hashCode();
    }



}
