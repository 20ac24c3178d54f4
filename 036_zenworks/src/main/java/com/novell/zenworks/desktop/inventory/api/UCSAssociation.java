/*
 * Mutable record of nine fields: schema name, from and to class, association name, from and to
 * attribute, a category number, a from-class type number and a dependent-class flag. Each setter
 * stores its argument unchanged with no checks, and each getter returns it. printInfo writes every
 * field to standard output.
 */
package com.novell.zenworks.desktop.inventory.api;

public class UCSAssociation
{

    public void setFromClass(String fc)
    {
        fromClass = fc;
    }

    public String getFromClass()
    {
        return fromClass;
    }

    public void setToClass(String tc)
    {
        toClass = tc;
    }

    public String getToClass()
    {
        return toClass;
    }

    public void setAssociation(String uiAsc)
    {
        association = uiAsc;
    }

    public String getAssociation()
    {
        return association;
    }

    public void setFromAttribute(String fAtt)
    {
        fromAttribute = fAtt;
    }

    public String getFromAttribute()
    {
        return fromAttribute;
    }

    public void setToAttribute(String tAtt)
    {
        toAttribute = tAtt;
    }

    public String getToAttribute()
    {
        return toAttribute;
    }

    public void setSchemaName(String sname)
    {
        schemaName = sname;
    }

    public String getSchemaName()
    {
        return schemaName;
    }

    public void setAttributeDependentClass(boolean adc)
    {
        attributeDependentClass = adc;
    }

    public boolean getAttributeDependentClass()
    {
        return attributeDependentClass;
    }

    /**
     * Accessor names mix case (setAttributecategory, setfromClassType), so callers must use these
     * exact spellings.
     */
    public void setAttributecategory(int category)
    {
        attributeCategory = category;
    }

    public int getAttributecategory()
    {
        return attributeCategory;
    }

    public void setfromClassType(int classType)
    {
        fromClassType = classType;
    }

    public int getfromClassType()
    {
        return fromClassType;
    }

    /**
     * Until set, string fields are null, the flag false and the numbers 0, per Java field
     * defaults.
     */
    public UCSAssociation()
    {
    }

    /**
     * Prints one line per field in a fixed order starting with schemaName, with unset strings
     * shown as null.
     */
    public void printInfo()
    {
        System.out.println("UCSA -> schemaName : " + schemaName);
        System.out.println("UCSA -> fromClass : " + fromClass);
        System.out.println("UCSA -> fromClassType : " + fromClassType);
        System.out.println("UCSA -> association : " + association);
        System.out.println("UCSA -> toClass : " + toClass);
        System.out.println("UCSA -> fromAttribute : " + fromAttribute);
        System.out.println("UCSA -> toAttribute : " + toAttribute);
        System.out.println("UCSA -> attributeCategory : " + attributeCategory);
        System.out.println("UCSA -> attributeDependentClass : " + attributeDependentClass);
    }

    private String fromClass;
    private String toClass;
    private String association;
    private String fromAttribute;
    private String toAttribute;
    private String schemaName;
    private boolean attributeDependentClass;
    private int attributeCategory;
    private int fromClassType;
}
