package com.novell.application.rbs;

/**
 * The definition of a directory schema attribute: its name, syntax id, flags, ASN.1 id (or null)
 * and the lower and upper limits of its values.
 */
public class RbsAttributeDef
{
    public String m_Name;
    public int m_Syntax;
    public int m_Flags;
    public String m_Asn1;
    public int m_LowerLimit;
    public int m_UpperLimit;

    public RbsAttributeDef(String name, int syntax, int flags, String asn1, int lowerLimit, int upperLimit)
    {
        m_Name = name;
        m_Syntax = syntax;
        m_Flags = flags;
        m_Asn1 = asn1;
        m_LowerLimit = lowerLimit;
        m_UpperLimit = upperLimit;
    }
}
