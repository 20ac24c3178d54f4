package com.novell.application.rbs;

/**
 * The definition of a directory schema class: its name, super classes, naming attributes,
 * containment classes, flags, ASN.1 id (or null) and mandatory and optional attributes. As a
 * modification of an existing class only the name and the optional attributes are set; the other
 * lists may be null.
 */
public class RbsClassDef
{
    public String m_Name;
    public String[] m_SuperClasses;
    public String[] m_NamingAttributes;
    public String[] m_ContainmentClasses;
    public int m_Flags;
    public String m_Asn1;
    public String[] m_MandatoryAttributes;
    public String[] m_OptionalAttributes;

    public RbsClassDef(String name, String[] superClasses, String[] namingAttributes,
                       String[] containmentClasses, int flags, String asn1,
                       String[] mandatoryAttributes, String[] optionalAttributes)
    {
        m_Name = name;
        m_SuperClasses = superClasses;
        m_NamingAttributes = namingAttributes;
        m_ContainmentClasses = containmentClasses;
        m_Flags = flags;
        m_Asn1 = asn1;
        m_MandatoryAttributes = mandatoryAttributes;
        m_OptionalAttributes = optionalAttributes;
    }
}
