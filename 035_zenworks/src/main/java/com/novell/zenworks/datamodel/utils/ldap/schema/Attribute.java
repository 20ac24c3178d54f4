/*
 * Serializable bean for one attribute entry of the LDAP schema definition, holding seven nullable
 * settings: five strings and two Boolean flags. equals compares all seven null-safely. hashCode
 * hashes the toString text, which prints the same seven fields, so equal objects hash alike.
 * AttributeMarshaler fills instances from XML and writes back only the non-null fields.
 */
package com.novell.zenworks.datamodel.utils.ldap.schema;

import java.io.Serializable;

public class Attribute  implements Serializable
{
    /**
     * AttributeMarshaler requires this when reading XML, as it does the LDAP name and builder; the
     * other fields are optional there.
     */
    private String _Name;
    private String _Alias;
    private String _LdapName;
    private String _Builder;
    private String _Converter;
    /**
     * Boxed, so null means the flag was not given, and AttributeMarshaler then leaves it out of
     * its output.
     */
    private Boolean _MultiValued;
    private Boolean _FirstClass;

    public Attribute()
    {
    }

    /**
     * Sets each field through its setter in declaration order; any argument may be null.
     */
    public Attribute(java.lang.String NameVal, java.lang.String AliasVal, java.lang.String LdapNameVal, java.lang.String BuilderVal, java.lang.String ConverterVal, java.lang.Boolean MultiValuedVal, java.lang.Boolean FirstClassVal)
    {

        setName(NameVal);
        setAlias(AliasVal);
        setLdapName(LdapNameVal);
        setBuilder(BuilderVal);
        setConverter(ConverterVal);
        setMultiValued(MultiValuedVal);
        setFirstClass(FirstClassVal);
   }

    public java.lang.String getName()
    {
        return this._Name;
    }

    public void setName(java.lang.String NameVal)
    {
        this._Name = NameVal;
    }
    public java.lang.String getAlias()
    {
        return this._Alias;
    }

    public void setAlias(java.lang.String AliasVal)
    {
        this._Alias = AliasVal;
    }
    public java.lang.String getLdapName()
    {
        return this._LdapName;
    }

    public void setLdapName(java.lang.String LdapNameVal)
    {
        this._LdapName = LdapNameVal;
    }
    public java.lang.String getBuilder()
    {
        return this._Builder;
    }

    public void setBuilder(java.lang.String BuilderVal)
    {
        this._Builder = BuilderVal;
    }
    public java.lang.String getConverter()
    {
        return this._Converter;
    }

    public void setConverter(java.lang.String ConverterVal)
    {
        this._Converter = ConverterVal;
    }
    public java.lang.Boolean getMultiValued()
    {
        return this._MultiValued;
    }

    public void setMultiValued(java.lang.Boolean MultiValuedVal)
    {
        this._MultiValued = MultiValuedVal;
    }
    public java.lang.Boolean getFirstClass()
    {
        return this._FirstClass;
    }

    public void setFirstClass(java.lang.Boolean FirstClassVal)
    {
        this._FirstClass = FirstClassVal;
    }
    
    /**
     * Prints every field, with null shown as "null"; since hashCode is derived from this text, a
     * field printed here but not compared in equals would let equal objects hash differently.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.zenworks.datamodel.utils.ldap.schema.Attribute={");
        buffer.append("_Name=" +_Name); 
        buffer.append(",");
        buffer.append("_Alias=" +_Alias); 
        buffer.append(",");
        buffer.append("_LdapName=" +_LdapName); 
        buffer.append(",");
        buffer.append("_Builder=" +_Builder); 
        buffer.append(",");
        buffer.append("_Converter=" +_Converter); 
        buffer.append(",");
        buffer.append("_MultiValued=" +_MultiValued); 
        buffer.append(",");
        buffer.append("_FirstClass=" +_FirstClass); 
        buffer.append("}");
        return buffer.toString();

    }

    /**
     * Accepts Attribute or any subclass, then compares fields in turn, treating two nulls as equal
     * and returning false at the first difference.
     */
    public boolean equals(Object object)
    {
        if(object == null)
            return false;
        
        if(!Attribute.class.isAssignableFrom(object.getClass()))
            return false;
        
        Attribute obj = (Attribute)object;
            
        if(_Name == null)
        {
            if(obj._Name != null)
                return false;
        }else
        {
            if(!_Name.equals(obj._Name))
                return false;
        }
        if(_Alias == null)
        {
            if(obj._Alias != null)
                return false;
        }else
        {
            if(!_Alias.equals(obj._Alias))
                return false;
        }
        if(_LdapName == null)
        {
            if(obj._LdapName != null)
                return false;
        }else
        {
            if(!_LdapName.equals(obj._LdapName))
                return false;
        }
        if(_Builder == null)
        {
            if(obj._Builder != null)
                return false;
        }else
        {
            if(!_Builder.equals(obj._Builder))
                return false;
        }
        if(_Converter == null)
        {
            if(obj._Converter != null)
                return false;
        }else
        {
            if(!_Converter.equals(obj._Converter))
                return false;
        }
        if(_MultiValued == null)
        {
            if(obj._MultiValued != null)
                return false;
        }else
        {
            if(!_MultiValued.equals(obj._MultiValued))
                return false;
        }
        if(_FirstClass == null)
        {
            if(obj._FirstClass != null)
                return false;
        }else
        {
            if(!_FirstClass.equals(obj._FirstClass))
                return false;
        }
    return true;
}

    /**
     * Example: two attributes named "cn" with all else null give the same toString text and so the
     * same hash.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }

}
