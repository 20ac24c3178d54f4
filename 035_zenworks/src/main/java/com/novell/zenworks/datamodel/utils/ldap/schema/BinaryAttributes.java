/*
 * Serializable holder for a list of binary attribute names. equals and hashCode work element by
 * element through java.util.Arrays, so order counts: {"a","b"} and {"b","a"} are unequal.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

import java.io.Serializable;
import java.util.Arrays;

public class BinaryAttributes  implements Serializable
{

    private String[] _Attribute;

    public BinaryAttributes()
    {
    }


    public BinaryAttributes(String[] AttributeVal)
    {

        setAttribute(AttributeVal);
   }

    public String[] getAttribute()
    {
        return this._Attribute;
    }

    public void setAttribute(String[] AttributeVal)
    {
        // Stores the caller's array itself rather than a copy, so later changes to that array show
        // through here.
        this._Attribute = AttributeVal;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.utils.ldap.schema.BinaryAttributes={");
        buffer.append("_Attribute=" +Arrays.toString(_Attribute)); 
        buffer.append("}");
        return buffer.toString();

    }

    public boolean equals(Object object)
    {
        if(object == null)
            return false;
        
        if(!BinaryAttributes.class.isAssignableFrom(object.getClass()))
            return false;
        
        BinaryAttributes obj = (BinaryAttributes)object;
            
        if(_Attribute == null)
        {
            if(obj._Attribute != null)
                return false;
        }else
        {
            // Arrays.equals also returns false when the other array is null, so a null array
            // equals only another null array.
            if(!Arrays.equals(_Attribute, obj._Attribute))
                return false;
        }
    return true;
}

    public int hashCode()
    {
        return Arrays.hashCode(_Attribute);
    }

}
